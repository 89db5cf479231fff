package com.game.rummy7777.ui.base;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.game.rummy7777.RummyApp;
import com.game.rummy7777.data.models.responses.ChooseServerResponseModel;
import com.game.rummy7777.data.models.responses.SignUpBanner;
import com.game.rummy7777.data.models.responses.UserSessionResponse;
import com.game.rummy7777.data.module.DecryptUtils;
import com.game.rummy7777.ui.main.account.model.UserAvatarListModelItemKt;
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse;
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse;
import com.game.rummy7777.ui.signup.createAccount.state.model.StateResponseData;
import com.game.rummy7777.utils.SharedPreferenceExtension;
import com.game.rummy7777.utils.SpanUtilsKt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;

/**
 * Base of the app's view models: the stored session (tokens, user, state), the REST helpers
 * (error LiveData, the coroutine job and its exception handler, auth headers) and the shared
 * validation messages. Written in Java so that subclasses can use both getX() and the property
 * form x.
 */
public class BaseViewModel extends AndroidViewModel {
    /** Avatar pictures are file names joined to this base: setting avatar.url, as read for UserAvatarListModelItem. */
    private static final String AVATAR_BASE_URL = UserAvatarListModelItemKt.getAvatarBaseUrl();

    private final MutableLiveData<String> apiError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingIndicator = new MutableLiveData<>();
    private Job coroutineJob;
    private UserSessionResponse userSession;

    private final CoroutineExceptionHandler apiExceptionHandler =
            CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
                Log.e("BaseViewModel", "API call failed", throwable);
                onError("Exception handled: " + throwable.getLocalizedMessage());
                return Unit.INSTANCE;
            });

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** For view models made without a factory argument: the application is RummyApp's instance. */
    public BaseViewModel() {
        this(RummyApp.Companion.getInstance());
    }

    public MutableLiveData<String> getApiError() {
        return apiError;
    }

    public MutableLiveData<Boolean> getLoadingIndicator() {
        return loadingIndicator;
    }

    public CoroutineExceptionHandler getApiExceptionHandler() {
        return apiExceptionHandler;
    }

    public Job getCoroutineJob() {
        return coroutineJob;
    }

    public void setCoroutineJob(Job job) {
        coroutineJob = job;
    }

    public void onError(String message) {
        apiError.postValue(message);
        loadingIndicator.postValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (coroutineJob != null) coroutineJob.cancel((CancellationException) null);
    }

    public Context getApplicationContext() {
        return getApplication().getApplicationContext();
    }

    public RummyApp getRummyApp() {
        return (RummyApp) getApplication();
    }

    public Drawable getDrawableResource(int id) {
        return ContextCompat.getDrawable(getApplicationContext(), id);
    }

    /* region stored session */
    /** A stored string, "" when it was never saved. */
    private String stringPreference(String key) {
        String value = SharedPreferenceExtension.INSTANCE.getStringPreference(getApplicationContext(), key);
        return value != null ? value : "";
    }

    public String getAccessToken() {
        return stringPreference("accessTokens");
    }

    public String getRefreshToken() {
        return stringPreference("refreshToken");
    }

    public boolean isUserLoggedIn() {
        return SharedPreferenceExtension.INSTANCE.getBooleanPreferenceWithDefaultValue(getApplicationContext(), "userLoggedIn", false);
    }

    public String getLoggedInUserMobileNumber() {
        return stringPreference("userMobileNumber");
    }

    /** The state the device was located in (saved by the lobby), "" when unknown. */
    public String getUserState() {
        return stringPreference("prefKeyUserState");
    }

    /**
     * The session is parsed once from the stored JSON and kept, so a change made on the returned
     * object (e.g. the chips) is what storeUserSessionResponse(getUserSessionResponse().toString())
     * writes back.
     */
    public UserSessionResponse getUserSessionResponse() {
        if (userSession == null) {
            userSession = new Gson().fromJson(
                    stringPreference("userSessionResponse"),
                    UserSessionResponse.class);
        }
        return userSession;
    }

    public void storeUserSessionResponse(String json) {
        SharedPreferenceExtension.INSTANCE.setStringPreferenceAsynchronous(getApplicationContext(), "userSessionResponse", json);
        userSession = new Gson().fromJson(json, UserSessionResponse.class);
    }

    public String getLoggedInUserId() {
        UserSessionResponse session = getUserSessionResponse();
        return session != null ? session.get_id() : "";
    }

    /** True when the user's state is among the banned states of the stored state list. */
    public boolean checkLoggedInUserStateIsBanned() {
        String states = stringPreference("otpStatesData");
        if (states.isEmpty()) return false;
        StateResponseData data = new Gson().fromJson(states, StateResponseData.class);
        String state = getUserState();
        if (data == null || data.getBanned_states() == null || state.isEmpty()) return false;
        for (String banned : data.getBanned_states()) {
            if (banned.equalsIgnoreCase(state)) return true;
        }
        return false;
    }
    /* endregion */

    public String formAvatarUrl(String pic) {
        return AVATAR_BASE_URL + pic;
    }

    /** Headers of the authenticated REST calls (uploads): the access token. */
    public Map<String, String> getAuthenticationTokenHeadersForAll() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", getAccessToken());
        return headers;
    }

    public Map<String, String> authenticationTokenHeadersForAll() {
        return getAuthenticationTokenHeadersForAll();
    }

    /** The chooser's body is the server's one encrypted string, as a JSON string literal. */
    public ChooseServerResponseModel decryptChooseServerResponse(String body) {
        return new Gson().fromJson(DecryptUtils.INSTANCE.decryptResponse(body), ChooseServerResponseModel.class);
    }

    /** The sign-up banners of the server choice (kept in memory, else the stored copy). */
    public List<SignUpBanner> getOnBoardingItems() {
        ChooseServerResponseModel response = getRummyApp().getChooseServerResponse();
        if (response == null) {
            response = new Gson().fromJson(
                    stringPreference("chooseServerResponseModel"),
                    ChooseServerResponseModel.class);
        }
        List<SignUpBanner> banners = response != null ? response.getSignUpBanner() : null;
        return banners != null ? banners : new ArrayList<>();
    }

    public FindTableStateResponse parseFindTableStateResponse(JsonElement resData) {
        return new Gson().fromJson(resData, FindTableStateResponse.class);
    }

    public RummyRejoinResponse parseRummyRejoinResponse(JsonElement resData) {
        return new Gson().fromJson(resData, RummyRejoinResponse.class);
    }

    /* region validation messages (mobile number: SpannableString; referral: error flag and text) */
    public ViewModelEvent<SpannableString> resetMobileNumberValidation() {
        return new ViewModelEvent<>(new SpannableString(""));
    }

    public ViewModelEvent<SpannableString> enterValidMobileNumber() {
        return new ViewModelEvent<>(SpanUtilsKt.getErrorValidMobileNumberSpannableString(getApplicationContext()));
    }

    public ViewModelEvent<SpannableString> errorMessageFromSocketApi(String message) {
        return new ViewModelEvent<>(new SpannableString(message != null ? message : ""));
    }

    public ViewModelEvent<Pair<Boolean, String>> resetReferralCodeValidation() {
        return new ViewModelEvent<>(new Pair<>(false, ""));
    }

    public ViewModelEvent<Pair<Boolean, String>> congratsValidReferralCode() {
        return new ViewModelEvent<>(new Pair<>(false, "Congratulations! The code is applied."));
    }

    public ViewModelEvent<Pair<Boolean, String>> invalidReferralOrCouponCode() {
        return new ViewModelEvent<>(new Pair<>(true, "Invalid referral or coupon code."));
    }
    /* endregion */
}

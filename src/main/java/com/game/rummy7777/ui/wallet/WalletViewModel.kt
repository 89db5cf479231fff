package com.game.rummy7777.ui.wallet

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.wallet.model.WalletResponse
import com.google.gson.Gson

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * ViewModel responsible for managing wallet-related data and operations.
 * Handles socket communication for wallet details and loads FAQs from the API.
 */
class WalletViewModel(application: Application) : BaseViewModel(application) {

    /**
     * LiveData for API wallet response.
     * Emits data as a [ViewModelEvent] wrapping a WalletResponse object.
     */
    var apiWalletResponse = MutableLiveData<ViewModelEvent<WalletResponse>>()

    /**
     * LiveData for API FAQs response.
     * Emits FAQs data wrapped in a [ViewModelEvent] as an [IGBFaqsResponse] object.
     */
    var igbFAQsResponse = MutableLiveData<ViewModelEvent<IGBFaqsResponse>>()

    /**
     * Fetches wallet data by emitting a socket event to the server.
     */
    fun getData() {
        SocketEmitters.emitGetWalletDetail(accessToken)
    }

    /**
     * Processes wallet details received from the socket response.
     * Parses the response data and updates the LiveData object.
     *
     * @param socketCommonResponse Nullable SocketCommonResponse containing wallet data.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun getWalletDetailData(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // A non-null response only posts wallet data when both the code is "0000" and the flag
            // is set. A "401" triggers a token refresh and no post. Any other code, or a null
            // response, is dropped with nothing emitted.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                // resData is parsed from its string form, so it must serialize to JSON whose keys
                // match the WalletResponse field names exactly.
                val homeListResponse = Gson().fromJson(
                    socketCommonResponse.resData.toString(),
                    WalletResponse::class.java
                )
                // postValue is used because socket callbacks may arrive off the main thread. Each
                // result is wrapped in a ViewModelEvent.
                apiWalletResponse.postValue(ViewModelEvent(homeListResponse))
            } else if (socketCommonResponse.errorCode == "401") {
                // Only the refresh is requested here. The wallet request is not re-sent, so the
                // caller must call getData again once the new token arrives.
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }

    /**
     * Checks if the logged-in user is in a banned state.
     *
     * @return Boolean indicating whether the user is banned.
     */
    fun checkBannedState(): Boolean = checkLoggedInUserStateIsBanned()

    /**
     * Fetches FAQs related to wallet operations from the API.
     * Handles API responses asynchronously.
     */
    fun getFaqs() {
        // The launched job is handed to setCoroutineJob, and failures thrown inside it go to
        // apiExceptionHandler.
        setCoroutineJob(
            CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
                val response = RetrofitBuilder.apiService.walletRelated()
                // The switch to Main happens before parsing and posting, so Gson runs on the main
                // thread here.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // Retrofit treats any 2xx as successful. A 2xx other than 200 lands in the
                        // else branch and goes to apiError instead of the FAQ LiveData.
                        if (response.code() == 200) {
                            val homeListResponse = Gson().fromJson(
                                response.body().toString(), IGBFaqsResponse::class.java
                            )
                            igbFAQsResponse.postValue(ViewModelEvent(homeListResponse))
                        } else {
                            apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                        }
                    } else {
                        // A non-2xx response reports only the HTTP status message, not the error
                        // body.
                        onError("Error: " + response.message())
                    }
                }
            })
    }
}

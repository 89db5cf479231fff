/*
 * Backs the power-coin screen by sending reward-point and burn requests over the socket and
 * fetching FAQs over HTTP. Socket replies handed to getPowerCoinData and getUserRewardPointBurn
 * are parsed with Gson and posted to LiveData, while a 401 code emits an auth refresh instead. The
 * FAQ call runs on the IO dispatcher and switches to the main dispatcher to post to
 * igbFAQsResponse, apiError or onError. Text edits seen by pcWatcher flow out through enterPC.
 */
package com.game.rummy7777.ui.powerCoin

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.powerCoin.model.PowerCoinResponse
import com.game.rummy7777.ui.powerCoin.model.UserRewardResponse
import com.game.rummy7777.utils.Constants
import com.google.gson.Gson

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.io.readText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

class PowerCoinViewModel(application: Application) : BaseViewModel(application)  {

    var powerCoinResponse = MutableLiveData<ViewModelEvent<PowerCoinResponse>>()
    var userRewardResponse = MutableLiveData<ViewModelEvent<UserRewardResponse>>()
    var igbFAQsResponse = MutableLiveData<ViewModelEvent<IGBFaqsResponse>>()

    var enterPC = MutableLiveData<ViewModelEvent<String>>()
    var level: Int = 0

    fun socketCalling() {
        // Sends the request with the inherited access token; nothing is returned here.
        SocketEmitters.emitGetRewardPointRequestDetails(accessToken)
    }

    fun burnSocketCalling(text: Editable?) {
       // Passes the Editable's text as is, without parsing it to a number.
       SocketEmitters.emitUserRewardPointBurnDetails(text.toString(),accessToken)
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
        JSONException::class
    )
    fun getPowerCoinData(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            // Success needs both errorCode "0000" and flag true; "401" triggers a token refresh,
            // and any other code or a null response posts nothing.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                powerCoinResponse.postValue(ViewModelEvent(Gson().fromJson(socketCommonResponse.resData.toString(),PowerCoinResponse::class.java)))
            } else if (socketCommonResponse.errorCode == "401") {
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
        JSONException::class
    )
    fun getUserRewardPointBurn(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            // Same rule as getPowerCoinData: "0000" with flag true posts a UserRewardResponse,
            // "401" refreshes auth, anything else is ignored.
            if(socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag){
                userRewardResponse.postValue(ViewModelEvent(Gson().fromJson(socketCommonResponse.resData.toString(),
                    UserRewardResponse::class.java)))
            } else if (socketCommonResponse.errorCode == "401") {
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }

    fun getFaqs() {
        // The job replaces the reference in coroutineJob; exceptions from the network call itself,
        // outside the try block, go to the inherited apiExceptionHandler.
        coroutineJob = CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
            val response = RetrofitBuilder.apiService.faqPowerCoins()
            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        // isSuccessful covers every 2xx code, so a 204, for example, falls to the
                        // else branch and posts the error body or message to apiError.
                        if (response.code() == 200) {
                            igbFAQsResponse.postValue(
                                ViewModelEvent(
                                    Gson().fromJson(response.body().toString(),
                                        IGBFaqsResponse::class.java)
                                )
                            )
                        } else {
                            apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                        }
                    } else {
                        // Non-2xx responses go to onError with the HTTP message.
                        onError("Error: ${response.message()}")
                    }
                } catch (e: Exception) {
                    // Catches failures in parsing or posting, such as a malformed body that Gson
                    // rejects.
                    e.printStackTrace()
                    onError("Error: ${e.message}")
                }
            }
        }
    }

    fun getBundleExtras(): Bundle {
        // Fixed bundle tagging the screen name; it holds no per-user data.
        return bundleOf("screenName" to "PowerCoin")
    }

    /**
     * Read once when the ViewModel is built.
     */
    val arrayOfLevels = Constants.getLevelsArray()

    val pcWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every keystroke posts the whole current text, not just the change.
            enterPC.postValue(ViewModelEvent(s.toString()))
        }

        override fun afterTextChanged(s: Editable?) { }
    }

    val burnFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            v.background = getDrawableResource(R.drawable.bg_input_focus_state)
        }
    }
}

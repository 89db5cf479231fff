/*
 * Fetches in-game bonus data for the screen and publishes it as LiveData events. The bonus list is
 * requested over the socket by socketCalling, and its reply comes back separately through
 * getIGBData, so the two must be paired by whoever listens to the socket. FAQs come from a
 * Retrofit call in getFaqs, which posts either parsed data or an error message. Tokens,
 * coroutineJob, apiExceptionHandler, apiError and onError all come from BaseViewModel.
 */
package com.game.rummy7777.ui.inGameBonus

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.inGameBonus.model.IGBResponse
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

class InGameBonusViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each value is wrapped in a ViewModelEvent and set with postValue, so it can be posted from
     * whatever thread delivers the socket reply.
     */
    var igbResponse: MutableLiveData<ViewModelEvent<IGBResponse>> = MutableLiveData()
    var igbFAQsResponse: MutableLiveData<ViewModelEvent<IGBFaqsResponse>> = MutableLiveData()

    fun socketCalling() {
        SocketEmitters.emitInGameBonusListDetails(accessToken)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    /**
     * A null response is ignored. Data is parsed only when errorCode is "0000" and flag is true;
     * "401" triggers a token refresh instead, and any other code posts nothing.
     */
    fun getIGBData(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                igbResponse.postValue(ViewModelEvent(Gson().fromJson(socketCommonResponse.resData.toString(), IGBResponse::class.java)))
            } else if (socketCommonResponse.errorCode == "401") {
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }

    fun getFaqs() {
        // The launched job is stored in coroutineJob, and failures thrown by the call go to
        // apiExceptionHandler instead of crashing the IO coroutine.
        coroutineJob =
            CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
                val response = RetrofitBuilder.apiService.faqInGameBonus()
                val errorResponse: String?
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful response can still carry another 2xx code, for example 204,
                        // and that case falls to the error branch below.
                        if (response.code() == 200) {
                            igbFAQsResponse.postValue(
                                ViewModelEvent(
                                    Gson().fromJson(
                                        response.body().toString(),
                                        IGBFaqsResponse::class.java
                                    )
                                )
                            )
                        } else {
                            // The error body's text is preferred, and the HTTP status message is
                            // the fallback when there is no error body.
                            errorResponse = response.errorBody()?.charStream()?.readText() ?: response.message()
                            apiError.postValue(errorResponse)
                        }
                    } else {
                        onError("Error: ${response.message()}")
                    }
                }
            }
    }
}

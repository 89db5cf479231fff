/*
 * Holds the loyalty program screen's data, which comes in two ways. socketCalling sends a loyalty
 * request over the socket with the inherited access token. getLoyaltyProgramData parses a socket
 * response that its caller passes in. getFaqs fetches FAQs over Retrofit. Results are posted as
 * ViewModelEvent values in loyaltyResponse and igbFAQsResponse.
 */
package com.game.rummy7777.ui.loyaltyProgram

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.loyaltyProgram.model.LoyaltyResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class LoyaltyProgramViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Gets a value only on a "0000" response whose flag is true; postValue lets any thread write
     * it.
     */
    var loyaltyResponse = MutableLiveData<ViewModelEvent<LoyaltyResponse>>()
    var igbFAQsResponse = MutableLiveData<ViewModelEvent<IGBFaqsResponse>>()

    fun socketCalling() {
        SocketEmitters.emitGetLoyaltyPointDetails(accessToken)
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
     * A null response is ignored. "0000" with flag true parses resData into a LoyaltyResponse.
     * "401" asks for an auth refresh with refreshToken and posts nothing. Any other code, or
     * "0000" with flag false, does nothing.
     */
    fun getLoyaltyProgramData(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            when {
                socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag -> {
                    loyaltyResponse.postValue(
                        ViewModelEvent(
                            Gson().fromJson(
                                socketCommonResponse.resData.toString(),
                                LoyaltyResponse::class.java
                            )
                        )
                    )

                }

                socketCommonResponse.errorCode == "401" -> {
                    SocketEmitters.emitAuthRefresh(refreshToken)
                }

            }
        }
    }

    fun getFaqs() {
        // Each call builds a new scope on the IO dispatcher with apiExceptionHandler, and hands
        // its job to setCoroutineJob.
        val scope = CoroutineScope(Dispatchers.IO + apiExceptionHandler)
        setCoroutineJob(scope.launch {
            // This call sits outside the try below, so its exceptions go to apiExceptionHandler,
            // not onError.
            val response = RetrofitBuilder.getApiService().faqLoyalityProgram()
            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        // Only 200 is parsed. Other 2xx codes, such as 204, post the error body
                        // text, or else the status message, to apiError.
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
                            apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                        }
                    } else {
                        // Non-2xx responses go to onError with the status message.
                        onError("Error: ${response.message()}")
                    }
                } catch (e: Exception) {
                    // Parse failures are logged and reported through onError.
                    e.printStackTrace()
                    onError("Error: ${e.message}")
                }
            }
        })
    }

    /**
     * Returns a new Bundle on each call, holding only "screenName" mapped to "Loyalty".
     */
    fun getBundleExtras(): Bundle = bundleOf("screenName" to "Loyalty")

}

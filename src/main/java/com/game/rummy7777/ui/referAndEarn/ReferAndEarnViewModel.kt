/*
 * Supplies the refer-and-earn screen with referral data, FAQs and share text through LiveData
 * fields that the screen observes. socketCalling only emits a referral-details request over the
 * socket. getIGBData takes a socket reply and either parses it into referResponse or asks for a
 * token refresh. getFaqs fetches FAQs through Retrofit on a background coroutine and posts the
 * result or an error. onClick maps the share buttons to message strings taken from the app-wide
 * playStoreResponse.
 */
package com.game.rummy7777.ui.referAndEarn

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.inGameBonus.model.IGBFaqsResponse
import com.game.rummy7777.ui.referAndEarn.model.ReferAndEarnResponse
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

class ReferAndEarnViewModel(application: Application) : BaseViewModel(application), View.OnClickListener {

    /**
     * Holds the parsed referral details posted by getIGBData; only replies with code "0000" and a
     * true flag reach it.
     */
    var referResponse: MutableLiveData<ViewModelEvent<ReferAndEarnResponse>> =
        MutableLiveData()

    /**
     * Each share LiveData gets the text for its button from onClick, or an empty string when
     * playStoreResponse is null.
     */
    val openShareDataFacebook = MutableLiveData<String>()
    val openShareDataWhatsUp = MutableLiveData<String>()
    val openShareDataAll = MutableLiveData<String>()

    var igbFAQsResponse: MutableLiveData<ViewModelEvent<IGBFaqsResponse>> =
        MutableLiveData()

    /**
     * Only emits the request with the current access token and returns nothing; referResponse
     * changes only when getIGBData is called with a reply.
     */
    fun socketCalling() {
        SocketEmitters.emitMyReferralInfoDetails(accessToken)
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
     * A null reply is ignored.
     */
    fun getIGBData(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            // Both checks must pass, so errorCode "0000" with flag false posts nothing; resData is
            // turned into a string with toString and re-parsed by Gson into ReferAndEarnResponse.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                referResponse.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(), ReferAndEarnResponse::class.java
                        )
                    )
                )
            } else if (socketCommonResponse.errorCode == "401") {
                // On "401" a token refresh is emitted with refreshToken instead of posting, and
                // any other error code is dropped without notice.
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }

    fun getFaqs() {
        setCoroutineJob(
            CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
                val response = RetrofitBuilder.apiService.faqReferAndEarn()
                withContext(Dispatchers.Main) {
                    // isSuccessful is true for any 2xx code, so a 204 reaches the else branch and
                    // is reported through apiError rather than parsed.
                    if (response.isSuccessful) {
                        when (response.code()) {
                            200 -> {
                                igbFAQsResponse.postValue(
                                    ViewModelEvent(
                                        Gson().fromJson(
                                            response.body().toString(), IGBFaqsResponse::class.java
                                        )
                                    )
                                )
                            }

                            else -> {
                                // Falls back to the HTTP status message when there is no error
                                // body.
                                apiError.postValue(response.errorBody()?.charStream()?.readText() ?: response.message())
                            }
                        }
                    } else {
                        // Non-2xx responses go to onError with the status message.
                        onError("Error: ${response.message()}")
                    }
                }
            }
        )
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing is posted.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clFacebook -> openShareDataFacebook.postValue(
                rummyApp.playStoreResponse?.OFF_WHATAPP_MSG ?: ""
            )

            R.id.clWhatsUp -> openShareDataWhatsUp.postValue(
                rummyApp.playStoreResponse?.WHATAPP_MSG ?: ""
            )

            R.id.clMoreOptions -> openShareDataAll.postValue(
                rummyApp.playStoreResponse?.OFF_WHATAPP_MSG ?: ""
            )
        }
    }


}

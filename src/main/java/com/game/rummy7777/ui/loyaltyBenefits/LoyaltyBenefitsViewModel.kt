/*
 * Requests loyalty benefit details over the socket and turns the reply into an observable model.
 * getData only emits the request with the access token. The reply is handled separately by
 * getLoyaltyBenefitsList, which parses the payload with Gson and posts it through
 * getLoyaltyBenefitResponse, or asks for a token refresh on a 401 code.
 */
package com.game.rummy7777.ui.loyaltyBenefits

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.loyaltyBenefits.model.LBModel
import com.google.gson.Gson
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONException

class LoyaltyBenefitsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each successful reply is posted wrapped in a ViewModelEvent; postValue lets this run off the
     * main thread.
     */
    var getLoyaltyBenefitResponse: MutableLiveData<ViewModelEvent<LBModel>> = MutableLiveData()

    fun getData() {
        SocketEmitters.emitGetLoyaltyBenefitsListDetails(getAccessToken())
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
     * A null reply, or one matching neither branch below, is ignored and observers are not
     * notified.
     */
    fun getLoyaltyBenefitsList(socketCommonResponse: SocketCommonResponse?) {
        if ((socketCommonResponse != null)) {
            // Success needs both code "0000" and a true flag; for example, "0000" with flag false
            // is dropped.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                getLoyaltyBenefitResponse.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            LBModel::class.java
                        )
                    )
                )
            } else if (socketCommonResponse.errorCode == "401") {
                // Unauthorized: ask the server for a fresh access token
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }
}

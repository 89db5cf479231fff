/*
 * Sends bank-account list and removal requests over the socket with the stored access token, and
 * turns the socket replies into one-shot LiveData events for the screen. getData and
 * removeBankEmit only emit; the replies come back separately and must be handed to getBankList and
 * removeBank. A reply counts as success only when errorCode is "0000" and flag is true.
 */
package com.game.rummy7777.ui.withdrawMethods

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.withdrawMethods.model.BankListResponse
import com.google.gson.Gson
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class WithdrawMethodsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the parsed account list wrapped in ViewModelEvent; both fields are set with postValue,
     * so they may be updated from any thread.
     */
    var getBankListResponse: MutableLiveData<ViewModelEvent<BankListResponse?>> = MutableLiveData()
    var removeBankResponse: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()

    fun getData() {
        SocketEmitters.emitGetBankDetailsListDetails(getAccessToken())
    }

    fun removeBankEmit(bankId: String) {
        SocketEmitters.emitBankRemove(bankId, getAccessToken())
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
     * A null reply is ignored. A "401" reply asks for a token refresh instead of posting, and any
     * other failing reply posts nothing, so observers get no event in those cases.
     */
    fun getBankList(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            // Both checks must pass: for example, errorCode "0000" with flag false falls to the
            // next branch and, not being "401", posts nothing.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                // resData is turned back into a JSON string and parsed by Gson into
                // BankListResponse.
                getBankListResponse.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            BankListResponse::class.java
                        )
                    )
                )
            } else if (socketCommonResponse.errorCode == "401") {
                // expired access token: ask for a new one
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }

    /**
     * Unlike getBankList, every reply posts an event: true only for "0000" with flag set, and
     * false for anything else, including "401".
     */
    fun removeBank(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
            removeBankResponse.postValue(ViewModelEvent(true))
        } else {
            removeBankResponse.postValue(ViewModelEvent(false))
        }
    }


}

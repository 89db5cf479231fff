/*
 * Sends bank account details over the socket and turns the server's add-bank reply into a LiveData
 * event. emitCalling passes the entered fields, plus the accessToken property, to the socket
 * emitter. getIsBankAdded reads a SocketCommonResponse and posts a success or failure pair on
 * getBankAdded. Four focus listeners swap input backgrounds, and three of them also post the focus
 * state on their field's error LiveData.
 */
package com.game.rummy7777.ui.addBank

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.Gson
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class AddBankViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The pair holds a success flag and a message: (true, "") on success, or (false, server msg)
     * on failure.
     */
    var getBankAdded: MutableLiveData<ViewModelEvent<Pair<Boolean, String?>>> = MutableLiveData()
    var getNameErrorMessage: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var getAccNoErrorMessage: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var getIFSCErrorMessage: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()


    /**
     * The emitter takes the same values in a different order, with ifscCode first and fullName
     * after nickName, so the call below must keep that order.
     */
    fun emitCalling(
        fullName: String,
        accountNumber: String,
        ifscCode: String,
        nickName: String,
        bankName: String,
        bankCode: String,
        bankbranch: String,
        tin: String,
        tinDate: String,
        bsb: String,
        bankDoc: String
    ) {
        SocketEmitters.emitAddBankAccountDetails(
            ifscCode,
            accountNumber,
            nickName,
            fullName,
            accessToken,
            bankName,
            bankCode,
            bankbranch,
            tin,
            tinDate,
            bsb,
            bankDoc
        )
    }

    /**
     * Focus gained posts true and sets the focus background; focus lost posts false and restores
     * the default field background. If several posts come before the main thread runs, observers
     * get only the last one.
     */
    public val nameFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        getNameErrorMessage.postValue(ViewModelEvent(hasFocus))
        if (hasFocus) view.background = getDrawableResource(R.drawable.bg_input_focus_state)
        else view.background = getDrawableResource(R.drawable.bg_input_field)
    }

    public val accountNumberFocusChangedListener =
        View.OnFocusChangeListener { view, hasFocus ->
            getAccNoErrorMessage.postValue(ViewModelEvent(hasFocus))
            if (hasFocus) view.background =
                getDrawableResource(R.drawable.bg_input_focus_state)
            else view.background = getDrawableResource(R.drawable.bg_input_field)
        }

    public val ifscCodeFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        getIFSCErrorMessage.postValue(ViewModelEvent(hasFocus))
        if (hasFocus) view.background = getDrawableResource(R.drawable.bg_input_focus_state)
        else view.background = getDrawableResource(R.drawable.bg_input_field)
    }

    /**
     * Unlike the other three listeners, this one only restyles the field and posts no error event.
     */
    public val nickNameFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) view.background = getDrawableResource(R.drawable.bg_input_focus_state)
        else view.background = getDrawableResource(R.drawable.bg_input_field)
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
     * A null response returns without posting anything, so observers of getBankAdded get no result
     * for it.
     */
    public fun getIsBankAdded(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            // Success needs errorCode "0000" and flag true together; for example "0000" with flag
            // false takes the failure branch.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) getBankAdded.postValue(
                ViewModelEvent(Pair(true, ""))
            ) else {
                // Unauthorized: ask the server for a fresh access token
                if (socketCommonResponse.errorCode == "401") {
                    SocketEmitters.emitAuthRefresh(refreshToken)
                }
                // The parsed body is never read; a missing or malformed resData yields null and
                // the failure event is still posted.
                val response: BankResponse? = runCatching { Gson().fromJson(
                    socketCommonResponse.resData.toString(),
                    BankResponse::class.java
                ) }.getOrNull()
                // Posted for every response that is not a success, including a 401 after the
                // refresh is emitted.
                getBankAdded.postValue(ViewModelEvent(Pair(false, socketCommonResponse.msg)))
            }
        }
    }
}

package com.game.rummy7777.ui.account.aadhaar.viewModels

import android.app.Application
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.account.email.model.UpdateUserEmailModel
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.getAadhaarSpannable
import com.game.rummy7777.utils.interfaces.ISpanTermsClick
import com.google.gson.Gson

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import org.json.JSONException

/**
 * Holds the three 4-digit parts of an aadhaar number, one per field, and sends them joined as a
 * single 12-digit value.
 */
class AadhaarViewModel(application: Application) : BaseViewModel(application) {

    var _userInputEmail: String = ""
    var _userInputEmail1: String = ""
    var _userInputEmail2: String = ""
    var navigateEmailOtp = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    var validEmail = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    var showLoader = MutableLiveData<Boolean>()
    var validEmail2 = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    var validEmail3 = MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    private var _updateUserEmailModel: UpdateUserEmailModel? = null
    var launchUrl = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Each of the three watchers stores the current text of its field and posts true only when
     * that field holds exactly 4 characters, so an over-long paste also reads as invalid.
     */
    val emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputEmail = s.toString()
            if (s.toString().length == 4) {
                validEmail.postValue(ViewModelEvent(true to ""))
            } else {
                validEmail.postValue(ViewModelEvent(false to ""))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    val emailWatcher1 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputEmail1 = s.toString()
            if (s.toString().length == 4) {
                validEmail2.postValue(ViewModelEvent(true to ""))
            } else {
                validEmail2.postValue(ViewModelEvent(false to ""))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    val emailWatcher2 = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputEmail2 = s.toString()
            if (s.toString().length == 4) {
                validEmail3.postValue(ViewModelEvent(true to ""))
            } else {
                validEmail3.postValue(ViewModelEvent(false to ""))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    val emailFocusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            view.background = getDrawableResource(R.drawable.bg_input_field)
        }
    }

    /**
     * Checks the first part for emptiness before the joined length, so an empty first field gets
     * the "enter" message rather than the "valid" one.
     */
    fun buttonSaveEmailClicked() {
        if (_userInputEmail.isNotEmpty()) {
            // the aadhaar number is entered as three 4-digit parts
            if ((_userInputEmail + _userInputEmail1 + _userInputEmail2).length == 12) {
                validEmail.postValue(ViewModelEvent(true to ""))
                // The loader is shown here and is not hidden anywhere in this class when the
                // response arrives.
                showLoader.postValue(true)
                SocketEmitters.emitUpdateUserAadhaar(
                    aadhaar = (_userInputEmail + _userInputEmail1 + _userInputEmail2),
                    accessToken = getAccessToken()
                )
            } else {
                validEmail.postValue(ViewModelEvent(false to "Please enter a valid aadhaar no"))
            }
        } else {
            validEmail.postValue(ViewModelEvent(false to "Please enter your aadhaar no"))
        }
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
     * A null response is ignored silently, with no message posted.
     */
    fun handleUpdateEmailResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // "0000" is the success code; any other code posts the server message to validEmail.
            if (socketCommonResponse.errorCode == "0000") {
                _updateUserEmailModel = Gson().fromJson(
                    socketCommonResponse.resData,
                    UpdateUserEmailModel::class.java
                )
                // The OTP screen is opened only if resData parsed to a non-null model, and it is
                // handed the joined 12-digit number.
                _updateUserEmailModel?.apply {
                    navigateEmailOtp.postValue(ViewModelEvent(true to (_userInputEmail + _userInputEmail1 + _userInputEmail2)))
                }
            } else {
                // On 401 a token refresh is sent, but the update itself is not re-sent here.
                if (socketCommonResponse.errorCode == "401") {//refresh token api mandatory
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
                validEmail.postValue(ViewModelEvent(false to socketCommonResponse.msg))
            }
        }
    }

    /**
     * termsClicked posts true and privacyPolicyClicked posts false, so observers of launchUrl tell
     * the two links apart by the boolean.
     */
    fun getTermsSpannableString(): SpannableString {
        return getAadhaarSpannable(getApplicationContext(),
                object : ISpanTermsClick {
                    override fun termsClicked() {
                        launchUrl.postValue(
                                ViewModelEvent(true))
                    }

                    override fun privacyPolicyClicked() {
                        launchUrl.postValue(
                                ViewModelEvent(false))
                    }

                })
    }
}

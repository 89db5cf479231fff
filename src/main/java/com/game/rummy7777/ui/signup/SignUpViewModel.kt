/*
 * Drives the sign-up form. Text watchers record the mobile number and the referral code, and once
 * each is long enough they ask the socket layer to validate it. The socket replies arrive through
 * the `updateUIValidating…` methods, which set the validated and error-showing flags and post
 * messages as LiveData. `buttonSignUpClicked` emits registration only if those flags allow it, and
 * `validateNewUserRegistration` turns the server's reply into a true or false result. Every
 * keystroke clears the matching validated flag, so a validation reply must arrive after the last
 * edit and before the button is pressed.
 */
package com.game.rummy7777.ui.signup

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.ValidationUtils
import com.game.rummy7777.utils.getLoginErrorMessageForSignUp
import com.game.rummy7777.utils.interfaces.ISpanClick
import com.game.rummy7777.utils.interfaces.ISpanTermsClick
import com.game.rummy7777.utils.setTermsSpannableString

class SignUpViewModel(application: Application) : BaseViewModel(application) {

    /**
     * These flags are set by the socket replies. The focus listeners read them to keep the error
     * background, and the text watchers read them to decide whether to post a reset message.
     */
    private var _mobileNumberErrorShowing = false
    private var _referralCodeErrorShowing = false

    var userInputMobileNumber : String = ""
    var userInputReferralCode : String = ""
    /**
     * Each validated flag becomes true only on a "0000" reply for the current text, and it
     * controls whether registration may be sent.
     */
    private var mobileNumberValidated: Boolean = false
    private var referralCodeValidated: Boolean = false


    var navigateLogin = MutableLiveData<ViewModelEvent<Boolean>>()
    var validationFailedErrorMessage =  MutableLiveData<ViewModelEvent<SpannableString>>()
    var validationReferralCodeErrorMessage =  MutableLiveData<ViewModelEvent<Pair<Boolean, String>>>()
    /**
     * This holds a plain `Boolean` rather than an event wrapper, so LiveData delivers the last
     * result again to any new observer.
     */
    var singUpUserResponse =  MutableLiveData<Boolean>()
    var launchUrl = MutableLiveData<ViewModelEvent<Boolean>>()

    val mobileNumberFocusChangedListener = View.OnFocusChangeListener {
            view, focused ->
        if (focused) {
            // Focus gained
            view.background = getDrawableResource(R.drawable.bg_input_field_mobile_number_focus_state)
        } else {
            // Focus lost
            if (!_mobileNumberErrorShowing) {
                view.background = getDrawableResource(R.drawable.bg_input_field_mobile_number)
            }
        }
    }

    val referralCodeFocusChangedListener = View.OnFocusChangeListener {
            view, focused ->
        if (focused) {
            // Focus gained
            view.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            // Focus lost
            if (!_referralCodeErrorShowing) {
                view.background = getDrawableResource(R.drawable.bg_input_field)
            }
        }
    }

    val mobileNumberTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Typing "1234567890" stores "+91-1234567890". The length check below uses the raw
            // ten-character text, not the prefixed fourteen-character value.
            userInputMobileNumber = "+91-$s"
            mobileNumberValidated = false
            if (s.toString().length == 10) {
                // if mobile number entered is equal to 10 digits, then only validate it
                SocketEmitters.emitValidateMobileNumber(userInputMobileNumber, "signup")
            } else {
                // A reset is posted only once, on the first edit that moves away from an error
                // state. Later edits post nothing until another error is shown.
                if (_mobileNumberErrorShowing) {
                    _mobileNumberErrorShowing = false
                    validationFailedErrorMessage.postValue(resetMobileNumberValidation())
                }
            }
        }
    }

    val referralCodeTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            userInputReferralCode = s.toString()
            referralCodeValidated = false
            // "ABCD" sends nothing and "ABCDE" sends a request. Every further keystroke sends a
            // new request, and clearing the field leaves an empty code, which the button treats as
            // "no referral".
            if (userInputReferralCode.length >= 5) {
                // if referral code length is greater than or equal to five, then only validate it
                SocketEmitters.emitValidateReferralCode(userInputReferralCode, accessToken)
            } else {
                if (_referralCodeErrorShowing) {
                    _referralCodeErrorShowing = false
                    validationReferralCodeErrorMessage.postValue(resetReferralCodeValidation())
                }
            }
        }
    }
    fun updateUIValidatingMobileNumber(socketCommonResponse: SocketCommonResponse?) {
        // A null reply is ignored. "1051" shows the already-registered message with a login link,
        // "0000" marks the number valid without posting a message, and any other code shows the
        // server's own text.
        socketCommonResponse?.let {
            when (socketCommonResponse.errorCode) {
                "1051"  -> {
                    mobileNumberValidated = false
                    _mobileNumberErrorShowing = true
                    showErrorMessageForMobileNumberAlreadyExists()
                }
                "0000" -> {
                    _mobileNumberErrorShowing = false
                    mobileNumberValidated = true
                }
                else -> {
                    _mobileNumberErrorShowing = true
                    mobileNumberValidated = false
                    validationFailedErrorMessage.postValue(errorMessageFromSocketApi(socketCommonResponse.msg))
                }
            }
        }
    }

    fun updateUIValidatingReferralCode(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // Only "0000" and "1050" are handled. Any other code posts nothing and leaves the
            // referral code unvalidated, as the last keystroke left it.
            when (socketCommonResponse.errorCode) {
                "0000"  -> {
                    referralCodeValidated = true
                    _referralCodeErrorShowing = false
                    validationReferralCodeErrorMessage.postValue(congratsValidReferralCode())
                }
                "1050" -> {
                    _referralCodeErrorShowing = true
                    referralCodeValidated = false
                    validationReferralCodeErrorMessage.postValue(invalidReferralOrCouponCode())
                }
            }
        }
    }

    fun buttonSignUpClicked() {
        // With an empty referral code, registration depends only on the server-validated mobile
        // flag, and nothing is posted if that flag is false. With a referral code that has not
        // been validated, the invalid-code message is posted whatever the state of the mobile
        // number.
        if (ValidationUtils.isMobileNumberValidated(userInputMobileNumber)) {
            if (userInputReferralCode.isEmpty()) {
                if (mobileNumberValidated) {
                    invokeRegistration()
                }
            } else {
                if (referralCodeValidated) {
                    if (mobileNumberValidated) {
                        invokeRegistration()
                    }
                } else {
                    validationReferralCodeErrorMessage.postValue(invalidReferralOrCouponCode())
                }
            }
        } else {
            validationFailedErrorMessage.postValue(enterValidMobileNumber())
        }
    }

    private fun invokeRegistration() {
        // This only emits the request; the server's answer comes back through
        // `validateNewUserRegistration`.
        SocketEmitters.emitNewUserRegistration(userInputReferralCode, userInputMobileNumber)
    }

    fun validateNewUserRegistration(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // Success requires both `errorCode` "0000" and `flag` true. Any other combination
            // posts false.
            if ((socketCommonResponse.errorCode == "0000") && socketCommonResponse.flag) {
                singUpUserResponse.postValue(true)
            } else {
                singUpUserResponse.postValue(false)
            }
        }
    }

    fun getTermsSpannableString(): SpannableString {
        return setTermsSpannableString(applicationContext, object : ISpanTermsClick {

            override fun termsClicked() {
                // Both links post the same `true` event, so an observer cannot tell whether terms
                // or privacy policy was tapped.
                launchUrl.postValue(ViewModelEvent(true))
            }

            override fun privacyPolicyClicked() {
                launchUrl.postValue(ViewModelEvent(true))
            }
        })
    }

    fun getBundleExtras() : Bundle {
        // The "mobileNumber" value carries the "+91-" prefix added by the text watcher.
        return bundleOf("isFrom" to Constants.Redirections.IS_FROM_SIGN_UP, "mobileNumber" to userInputMobileNumber)
    }

    private fun showErrorMessageForMobileNumberAlreadyExists() {
        // Tapping the span in this message posts `navigateLogin`, so the user can move to login
        // for an existing number.
        val spannableString = getLoginErrorMessageForSignUp(applicationContext, object : ISpanClick {
            override fun spanClicked() {
                navigateLogin.postValue(ViewModelEvent(true))
            }
        })
        validationFailedErrorMessage.postValue(ViewModelEvent(spannableString))
    }
}

/*
 * Drives a login screen where the user types an email address into a field whose members are named
 * for a mobile number, and turns input, clicks and socket responses into one-shot ViewModelEvent
 * values on LiveData. The text watcher stores the typed text and sets mobileNumberValidated on
 * every change, and buttonLoginClicked emits the socket login only once that flag is set. Socket
 * responses come back through updateUIValidatingMobileNumber and validateNewUserLoginResponse,
 * which update the same flags and post error or navigation events. The _mobileNumberErrorShowing
 * flag is shared by these handlers, the text watcher and the focus listener, and decides whether
 * the field keeps its error look when it loses focus.
 */
package com.game.rummy7777.ui.login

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
import com.game.rummy7777.utils.getSignUpErrorMessageForLogin
import com.game.rummy7777.utils.interfaces.ISpanClick
import com.game.rummy7777.utils.interfaces.ISpanTermsClick
import com.game.rummy7777.utils.setTermsSpannableString

class LoginViewModel(application: Application):BaseViewModel(application) {

    /**
     * Posts true after a successful login response and false after any failed one.
     */
    var navigateOtp = MutableLiveData<ViewModelEvent<Boolean>>()
    var navigateSignUp = MutableLiveData<ViewModelEvent<Boolean>>()
    var userInputMobileNumber = ""
    /**
     * Set by the text watcher on each change and by the validation response, and read only by
     * buttonLoginClicked to decide whether to emit.
     */
    private var mobileNumberValidated = false
    /**
     * While true, the focus listener leaves the field's background alone on blur, so an error
     * background stays. The next text change clears it.
     */
    private var _mobileNumberErrorShowing = false
    var validationFailedErrorMessage = MutableLiveData<ViewModelEvent<CharSequence>>()
    var launchUrl = MutableLiveData<ViewModelEvent<Boolean>>()
    var validEmail = MutableLiveData<ViewModelEvent<Pair<Boolean,String>>>()

    /**
     * Extras for the next screen, naming login as the origin under "isFrom" and carrying the
     * entered text under "mobileNumber".
     */
    fun getBundleExtras() : Bundle{
        return bundleOf(Pair("isFrom",Constants.Redirections.IS_FROM_LOGIN),Pair("mobileNumber",userInputMobileNumber))
    }

    /**
     * A null response is ignored. Codes other than the two known ones show the server's own
     * message, with the flag cleared.
     */
    fun updateUIValidatingMobileNumber(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // "0000" is success, "1052" means no account exists for the input
            if (socketCommonResponse.errorCode == "0000") {
                mobileNumberValidated = true
                _mobileNumberErrorShowing = false
            } else if (socketCommonResponse.errorCode == "1052") {
                mobileNumberValidated = false
                _mobileNumberErrorShowing = true
                showErrorMessageForMobileNumberDoesNotExists()
            } else {
                mobileNumberValidated = false
                _mobileNumberErrorShowing = false
                validationFailedErrorMessage.postValue(ViewModelEvent(socketCommonResponse.msg))
            }
        }
    }

    /**
     * Checks run in order: an empty input gives "Please enter your email id", a non-empty but
     * unvalidated one gives "Please enter a valid email id", and only input that passes both
     * reaches the socket.
     */
    fun buttonLoginClicked() {
        if (userInputMobileNumber.isEmpty()){
            _mobileNumberErrorShowing = true
            validationFailedErrorMessage.postValue(ViewModelEvent("Please enter your email id"))
        }else if (!mobileNumberValidated){
            _mobileNumberErrorShowing = true
            validationFailedErrorMessage.postValue(ViewModelEvent("Please enter a valid email id"))
        }else{
            SocketEmitters.emitNewUserLogin(userInputMobileNumber)
        }
    }

    /**
     * Gaining focus always applies the focus background. Losing focus restores the plain
     * background only when no error is flagged.
     */
    private val mobileNumberFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus){
             v.background = getDrawableResource(R.drawable.bg_input_field_mobile_number_focus_state)
        } else {
            if (!_mobileNumberErrorShowing)
                v.background = getDrawableResource(R.drawable.bg_input_field_mobile_number)
        }
    }

    fun getMobileNumberFocusChangedListener() = mobileNumberFocusChangedListener

    private val mobileNumberTextWatcher = object : TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            userInputMobileNumber = p0.toString()
            // Posting an empty message clears any error text already shown, before the new input
            // is checked.
            validationFailedErrorMessage.postValue(ViewModelEvent(""))
            // If an error was flagged, it is cleared and an invalid state is posted first. The
            // checks below then post the real result for the current text.
            if (_mobileNumberErrorShowing) {
                _mobileNumberErrorShowing = false
                validEmail.postValue(ViewModelEvent(Pair(false,"Please enter a valid email id")))
            }
            // Empty text and text that fails ValidationUtils.isValidEmail both leave the flag
            // false, each with its own message.
            if (userInputMobileNumber.isNotEmpty()){
                if (ValidationUtils.isValidEmail(userInputMobileNumber)){
                    mobileNumberValidated = true
                    validEmail.postValue(ViewModelEvent(Pair(true,"")))
                }
                else{
                    mobileNumberValidated = false
                    validEmail.postValue(ViewModelEvent(Pair(false,"Please enter a valid email id")))
                }
            }else{
                mobileNumberValidated = false
                validEmail.postValue(ViewModelEvent(Pair(false,"Please enter your email id")))
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    fun getMobileNumberTextWatcher() = mobileNumberTextWatcher

    /**
     * Builds the terms text with two click targets: terms posts true on launchUrl and privacy
     * policy posts false.
     */
    fun getTermsSpannableString(): SpannableString {
        return setTermsSpannableString(
            applicationContext,
            object : ISpanTermsClick {
                override fun termsClicked() {
                    launchUrl.postValue(ViewModelEvent(true))
                }
                override fun privacyPolicyClicked() {
                   launchUrl.postValue(ViewModelEvent(false))
                }
            }
        )
    }

    private fun showErrorMessageForMobileNumberDoesNotExists() {
        // The span text is shown as the error; tapping its "Signup." part routes to sign-up.
        val spannableString = getSignUpErrorMessageForLogin(
            applicationContext,
            object : ISpanClick {
                override fun spanClicked() {
                    navigateSignUp.postValue(ViewModelEvent(true))
                }
            },
        )
        validationFailedErrorMessage.postValue(ViewModelEvent(spannableString))
    }

    /**
     * Success needs both errorCode "0000" and flag true. For example, "0000" with flag false takes
     * the failure branch, which also sets the error flag so the field keeps its error background.
     */
    fun validateNewUserLoginResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag)
                navigateOtp.postValue(ViewModelEvent(true))
            else {
                _mobileNumberErrorShowing = true
                navigateOtp.postValue(ViewModelEvent(false))
            }
        }
    }
}

/*
 * Drives the create-account form: it collects a user name, a referral code, a state chosen
 * elsewhere and a mobile number from the launching bundle, and turns them into socket requests
 * through SocketEmitters. A confirm tap checks the name locally and asks the server to verify it.
 * The verify reply, passed to updateUIForUserName, either submits registration or first validates
 * the referral code, and that reply, in updateUIValidatingReferralCode, submits in turn. The
 * private flags carry state between these asynchronous replies, and results reach the screen
 * through LiveData, with one-shot outcomes wrapped in ViewModelEvent.
 */
package com.game.rummy7777.ui.signup.createAccount

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import java.util.Locale
import java.util.regex.Pattern

class CreateAccountViewModel(application: Application): BaseViewModel(application) {

    var userInputUserName = ""
    var userInputReferralCode = ""
    /**
     * Set true only by a "0000" referral reply and false by "1050"; emitRegistration refuses a
     * non-empty code while this is false.
     */
    private var referralCodeValidated = false
    /**
     * Set by a successful verify reply, cleared by each checkUserName and when a valid referral
     * reply uses it, so one name check leads to at most one submit from that path.
     */
    private var userNameVerified = false
    /**
     * Every caller sets this true before checkReferralCode, which clears it when it posts the
     * short-code error, so that error is posted once per check.
     */
    private var _referralCodeErrorShowing = false
    /**
     * This starts empty, so the state checks fail until handleResultData sets a state; a result
     * bundle without "selectedState" sets it to "".
     */
    private var _userSelectedState = ""
    /**
     * Filled only by parseBundle; otherwise it stays "" and is sent as it is.
     */
    private var _userMobileNumber = ""

    var selectedState: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the markers "focus" and "ok", an empty string once a verify request is sent, or a
     * message to show.
     */
    var userNameErrorMessage: MutableLiveData<String> = MutableLiveData()
    var userStateErrorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the success flag, the server message and the typed user name.
     */
    var userCreateAccountResponse: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>> = MutableLiveData()
    /**
     * Each referral edit posts (false, "") here to clear any shown error.
     */
    var validationReferralCodeErrorMessage: MutableLiveData<ViewModelEvent<Pair<Boolean, String>>> =
        MutableLiveData()

    /**
     * Each edit copies the whole untrimmed text into userInputUserName and posts "focus" so the
     * screen leaves any error state.
     */
    fun bindUserNameTextWatcher(etCreateAccountUserName: AppCompatEditText) {
        etCreateAccountUserName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    userInputUserName = s.toString()
                    userNameErrorMessage.postValue("focus")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
    }

    /**
     * A null intent or missing extras leaves the held state unchanged.
     */
    fun handleResultData(intentData: Intent?) {
        val extras = intentData?.extras
        extras?.let { bundle ->
            _userSelectedState = bundle.getString("selectedState", "")
            selectedState.postValue(_userSelectedState)
        }
    }

    val referralCodeFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            v.background = getDrawableResource(R.drawable.bg_input_focus_state)
        } else {
            v.background = getDrawableResource(R.drawable.bg_input_field)
        }
    }
    /**
     * Gaining focus is reported through userNameErrorMessage instead of setting a background here.
     */
    val userNameFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            userNameErrorMessage.postValue("focus")
        } else {
            v.background = getDrawableResource(R.drawable.bg_input_field)
        }
    }
    val referralCodeTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            userInputReferralCode = s.toString()
            validationReferralCodeErrorMessage.postValue(ViewModelEvent(Pair(false, "")))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun updateUIValidatingReferralCode(
        socketCommonResponse: SocketCommonResponse?,
        userState: String
    ) {
        socketCommonResponse?.let { respData ->
            if (respData.errorCode == "0000") {
                referralCodeValidated = true
                _referralCodeErrorShowing = false
                validationReferralCodeErrorMessage.postValue(resetReferralCodeValidation())
                // A valid code goes on to registration once the user name has been verified, so the
                // same validation reply both clears the error and submits.
                if (userNameVerified) {
                    userNameVerified = false
                    emitRegistration(userState)
                }

            } else if (respData.errorCode == "1050") {
                _referralCodeErrorShowing = true
                referralCodeValidated = false
                validationReferralCodeErrorMessage.postValue(invalidReferralOrCouponCode())
            }
        }
    }

    fun updateUIForUserName(
        socketCommonResponse: SocketCommonResponse?,
        userState: String
    ) {
        socketCommonResponse?.let { respData ->
            if (respData.errorCode == "0000" && respData.flag) {
                userNameErrorMessage.postValue("ok")
                userNameVerified = true
                // With a state chosen, a non-empty referral code is validated first and
                // registration waits for that reply.
                if (_userSelectedState.isNotEmpty()) {
                    if (userInputReferralCode.isNotEmpty()) {
                        _referralCodeErrorShowing = true
                        checkReferralCode()
                    } else {
                        emitRegistration(userState)
                    }
                } else {
                    userStateErrorMessage.postValue(getApplicationContext().getString(R.string.select_state))
                }
            } else {
                userNameErrorMessage.postValue(respData.msg)
            }
        }
    }

    private fun checkReferralCode() {
        // The length check trims but the untrimmed code is sent; for example "AB12 " trims to 4
        // and gets the error without a request.
        if (userInputReferralCode.trim().length >= 5) {
            SocketEmitters.emitValidateReferralCode(userInputReferralCode, accessToken)
        } else {
            if (_referralCodeErrorShowing) {
                _referralCodeErrorShowing = false
                validationReferralCodeErrorMessage.postValue(invalidReferralOrCouponCode())
            }
        }
    }

    fun buttonConfirmClicked() {
        checkUserName()
    }

    private fun emitRegistration(userState: String) {
        // The untrimmed name must still be 4 to 16 characters, and the state must be set, before
        // anything is sent.
        if (userInputUserName.length in 4..16) {
            if (_userSelectedState.isNotEmpty()) {
                if (userInputReferralCode.isEmpty()) {
                    invokeRegistration(userState)
                } else {
                    if (referralCodeValidated) {
                        invokeRegistration(userState)
                    } else {
                        _referralCodeErrorShowing = true
                        validationReferralCodeErrorMessage.postValue(invalidReferralOrCouponCode())
                    }
                }
            } else {
                userStateErrorMessage.postValue(getApplicationContext().getString(R.string.select_state))
            }
        } else {
            userNameErrorMessage.postValue(getApplicationContext().getString(R.string.enter_valid_user_name))
        }
    }

    private fun checkUserName() {
        // Clearing this first keeps an earlier verify reply from counting for this attempt.
        userNameVerified = false
        val length = userInputUserName.trim().length
        if (length in 4..16) {
            if (atLeastOneChar(userInputUserName)) {
                SocketEmitters.emitVerifyUserName(userInputUserName, accessToken)
                // Set with value, so this call must run on the main thread.
                userNameErrorMessage.value = ""
            } else {
                userNameErrorMessage.postValue(getApplicationContext().getString(R.string.at_least_one_alphabet))
            }
        } else {
            if (userInputUserName.isEmpty()) {
                userNameErrorMessage.postValue(getApplicationContext().getString(R.string.enter_valid_user_name))
            } else if (length in 0..3) {
                userNameErrorMessage.postValue(getApplicationContext().getString(R.string.enter_valid_user_name_min))
            } else {
                userNameErrorMessage.postValue(getApplicationContext().getString(R.string.enter_valid_user_name))
            }
        }
        // This runs even when the name check failed, so the referral and verify replies can come
        // back in either order.
        if (userInputReferralCode.isNotEmpty()) {
            _referralCodeErrorShowing = true
            checkReferralCode()
        }
    }
    /**
     * The whole string must match optional leading digits, one letter, then letters or digits
     * only; "123abc" passes, while "1234" and "ab_c" fail.
     */
    private fun atLeastOneChar(validateString: String): Boolean {
        val letters = "^\\d*[a-zA-Z][a-zA-Z0-9]*$"
        val p = Pattern.compile(letters)
        val m = p.matcher(validateString)
        return m.matches()
    }

    private fun invokeRegistration(userState: String) {
        // Reads the Secure ANDROID_ID setting; the !! below throws if it is null.
        val deviceId = Settings.Secure.getString(getApplicationContext().contentResolver, "android_id")
        // The name is lowercased with the default locale, and the state sent is the caller's
        // argument, not _userSelectedState.
        SocketEmitters.emitUserCreateRequest(
            userInputUserName.lowercase(Locale.getDefault()),
            _userMobileNumber,
            deviceId!!,
            userState,
            userInputReferralCode,
            accessToken
        )
    }

    /**
     * Writes the held state under the same key handleResultData reads.
     */
    fun getBundleValues(): Bundle {
        return bundleOf(
            Pair("selectedState", _userSelectedState)
        )
    }

    /**
     * A missing "mobileNumber" key leaves the number as "".
     */
    fun parseBundle(bundleExtras: Bundle) {
        _userMobileNumber = bundleExtras.getString("mobileNumber", "")
    }

    /**
     * On success the response data is stored as a string before the result is posted; a null
     * response posts nothing.
     */
    fun validateCreateAccountResponse(socketCommonResponse : SocketCommonResponse?) {
        socketCommonResponse?.let { respData ->
            if (respData.errorCode == "0000" && respData.flag) {
                storeUserSessionResponse(respData.resData.toString())
                userCreateAccountResponse.postValue(ViewModelEvent(Triple(true, respData.msg, userInputUserName)))
            } else {
                userCreateAccountResponse.postValue(ViewModelEvent(Triple(false, respData.msg, userInputUserName)))
            }
        }
    }
}

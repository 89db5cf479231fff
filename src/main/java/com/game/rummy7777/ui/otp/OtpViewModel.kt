/*
 * Verifies a one-time code sent to a mobile number and chooses where the user goes next. The
 * verify request can come from a text watcher, which sends it once six characters are typed, or
 * from the button handler. A 60-second countdown posts mm:ss text and then enables resend. On a
 * successful verify, tokens and the number are saved to preferences. Existing users then get a
 * session-restore emit, whose response goes to restoreUserSession, and new users get
 * navigateCreateAccount set to true. parseBundle should run first, because the verify and resend
 * emits read userMobileNumber.
 */
package com.game.rummy7777.ui.otp

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.otp.model.OtpResponse
import com.game.rummy7777.ui.signup.createAccount.state.model.StateResponseData
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson

class OtpViewModel(application: Application) : BaseViewModel(application) {
    var userMobileNumber = ""
    var userEnteredOtp: String = ""
    var isFrom = -1
    var otpFailedErrorMessage = MutableLiveData<String>()
    var otpTimer = MutableLiveData<String>()
    var enableResendOtp = MutableLiveData<Boolean>()
    var navigateCreateAccount = MutableLiveData<Boolean>()

    private val _otpCountDownTimer: CountDownTimer =
        object : CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms gives 59 s, which is 0 mins and 59 sec,
                // shown as "00:59".
                val mins = (millisUntilFinished / 1000).toInt() / 60
                val sec = (millisUntilFinished / 1000).toInt() % 60
                val minsFormat = String.format("%02d", mins)
                val secFormat = String.format("%02d", sec)
                val timerTxt: String = "$minsFormat:$secFormat"
                otpTimer.postValue(timerTxt)
            }

            override fun onFinish() {
                // Blanks the timer text and lets the user request a new code.
                otpTimer.postValue("")
                enableResendOtp.postValue(true)
            }
        }

    private val otpCodeTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Every edit is kept so that buttonVerifyOtpClicked checks the latest text.
            userEnteredOtp = s.toString()
            // Any change that leaves exactly six characters sends a new verify. Edits that leave
            // it shorter or longer clear the error instead.
            if (s.toString().length == 6) {
                SocketEmitters.emitVerifyOTP(
                    s.toString(), userMobileNumber, Settings.Secure.getString(
                        applicationContext.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            } else {
                otpFailedErrorMessage.postValue("")
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    fun updateUIForVerifyOTP(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // A response counts as success only if the code is "0000" and flag is true. Anything
            // else, including a missing resData, falls to the error branch.
            if (it.errorCode == "0000" && it.flag) {
                // The same resData is read into two models: OtpResponse for the newUser flag, and
                // StateResponseData for the tokens.
                val response =
                    Gson().fromJson(socketCommonResponse.resData.toString(), OtpResponse::class.java)

                val otpStateData =
                    Gson().fromJson(socketCommonResponse.resData, StateResponseData::class.java)

                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    applicationContext,
                    "accessTokens",
                    otpStateData.tokens.accessToken
                )
                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    applicationContext,
                    "refreshToken",
                    otpStateData.tokens.refreshToken
                )
                // 2 = new user, 1 = existing user
                isFrom = if (response.newUser) Constants.Redirections.IS_FROM_SIGN_UP else Constants.Redirections.IS_FROM_LOGIN
                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    applicationContext,
                    "otpStatesData",
                    Gson().toJson(socketCommonResponse.resData)
                )
                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    applicationContext,
                    "userMobileNumber",
                    userMobileNumber
                )
                // Existing users wait for the session-restore reply before navigation, which is
                // handled in restoreUserSession.
                if (isFrom == Constants.Redirections.IS_FROM_LOGIN) {
                    SocketEmitters.emitUserRestoreSession(
                        userMobileNumber,
                        Settings.Secure.getString(
                            applicationContext.contentResolver,
                            Settings.Secure.ANDROID_ID
                        ),
                        getAccessToken()
                    )
                } else {
                    navigateCreateAccount.postValue(true)
                }
            } else {
                // Failure posts false and the server's message.
                navigateCreateAccount.postValue(false)
                otpFailedErrorMessage.postValue(socketCommonResponse.msg)
            }
        }
    }

    fun parseBundle(bundleExtras: Bundle) {
        // A missing extra leaves isFrom at -1 and the number empty.
        isFrom = bundleExtras.getInt("isFrom", -1)
        userMobileNumber = bundleExtras.getString("mobileNumber").orEmpty()
    }

    /**
     * Resend stays disabled until onFinish re-enables it.
     */
    fun startOtpCountDownTimer() {
        enableResendOtp.postValue(false)
        _otpCountDownTimer.start()
    }

    fun emitCalling() {
        SocketEmitters.emitResentOTP(userMobileNumber)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops ticks from posting after the view model is gone.
        _otpCountDownTimer.cancel()
    }

    fun buttonVerifyOtpClicked() {
        // Six characters sends the code. One to five characters, or more than six, gives
        // "Incorrect otp". An empty field asks for the code.
        if (userEnteredOtp.isNotEmpty() && userEnteredOtp.length == 6) {
            SocketEmitters.emitVerifyOTP(
                userEnteredOtp,
                userMobileNumber,
                Settings.Secure.getString(
                    applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        } else if (userEnteredOtp.isNotEmpty()) {
            otpFailedErrorMessage.postValue("Incorrect otp")
        } else {
            otpFailedErrorMessage.postValue("Please enter OTP")
        }
    }

    /**
     * Carries only the mobile number to the next screen.
     */
    fun getBundleExtras(): Bundle {
        return bundleOf(
            "mobileNumber" to userMobileNumber,
        )
    }

    fun restoreUserSession(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            // Posts the same true signal as the new-user path. A failed restore posts nothing.
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                storeUserSessionResponse(socketCommonResponse.resData.toString())
                navigateCreateAccount.postValue(true)
            }
        }
    }

    /**
     * Returns the same watcher instance on each call.
     */
    fun getOtpCodeTextWatcher(): TextWatcher {
        return otpCodeTextWatcher
    }

}

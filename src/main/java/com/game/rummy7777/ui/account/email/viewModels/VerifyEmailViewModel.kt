/*
 * Runs the email OTP check: parseBundle takes the email handed over by the previous screen, the
 * text watcher sends a verify request once six characters are typed, and handleVerifyEmailResponse
 * turns the reply into a success event. A 60-second countdown publishes mm:ss text and enables
 * resend when it ends. startOtpCountDownTimer must be called to begin it, and onCleared cancels
 * it.
 */
package com.game.rummy7777.ui.account.email.viewModels

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONException

class VerifyEmailViewModel(application: Application) : BaseViewModel(application) {

    private var _userInputOtp = ""
    /**
     * Set by parseBundle; verify and resend requests send it as-is, so it is empty if no email was
     * passed.
     */
    var _userInputEmail = ""

    var otpVerifiedSuccess = MutableLiveData<ViewModelEvent<Boolean>>()

    var otpTimer = MutableLiveData<String>()
    var enableResendOtp = MutableLiveData<Boolean>()
    var otpFailedErrorMessage = MutableLiveData<String>()

    private val _otpCountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Remaining time shown as mm:ss
            val seconds = (millisUntilFinished / 1000).toInt()
            // Example: 59500 ms left gives 59 seconds, 0 minutes and 59 seconds left, shown as
            // 00:59.
            val minutes = seconds / 60
            val secondsLeft = seconds - minutes * 60
            val minute = String.format("%02d", minutes)
            val second = String.format("%02d", secondsLeft)
            val formattedTime = "$minute:$second"
            otpTimer.postValue(formattedTime)
        }

        override fun onFinish() {
            otpTimer.postValue("")
            enableResendOtp.postValue(true)
        }
    }

    private val otpWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputOtp = s.toString()
            // Six characters send the verify request right away; any other length clears the error
            // message.
            if (s.toString().length == 6) {
                SocketEmitters.emitVerifyEmail(_userInputEmail, _userInputOtp, getAccessToken())
            } else {
                otpFailedErrorMessage.postValue("")
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    fun parseBundle(extras: Bundle?) {
        extras?.let {
            _userInputEmail = extras.getString("userEmail", "")
        }
    }


    fun getOtpWatcher(): TextWatcher = otpWatcher

    /**
     * Does nothing unless the code has six characters; buttonVerifyOtpClicked makes the same check
     * but also posts an error.
     */
    fun buttonVerifyClicked() {
        if (_userInputOtp.isNotEmpty()) {
            if (_userInputOtp.length == 6) {
                SocketEmitters.emitVerifyEmail(_userInputEmail, _userInputOtp, getAccessToken())
            }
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
     * Only success and 401 are acted on; other error codes post nothing, and 401 triggers a token
     * refresh without a success event.
     */
    fun handleVerifyEmailResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.errorCode == "0000") {
                otpVerifiedSuccess.postValue(ViewModelEvent(true))
            } else {
                if (socketCommonResponse.errorCode == "401") {
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    fun buttonVerifyOtpClicked() {
        if (_userInputOtp.isNotEmpty() && _userInputOtp.length == 6) {
            SocketEmitters.emitVerifyEmail(_userInputEmail, _userInputOtp, getAccessToken())
        } else {
            // Non-empty input of the wrong length gets "Incorrect otp"; empty input gets "Please
            // enter OTP".
            var errorMessage = "Incorrect otp"
            if (_userInputOtp.isNotEmpty()) {
                errorMessage = "Incorrect otp"
            } else {
                errorMessage = "Please enter OTP"
            }
            otpFailedErrorMessage.postValue(errorMessage)
        }
    }

    /**
     * Repeats the update-email request to get a new code; it does not restart the countdown.
     */
    fun resentOtp(){
        SocketEmitters.emitUpdateUserEmail(_userInputEmail, getAccessToken())
    }

    fun startOtpCountDownTimer(){
        enableResendOtp.postValue(false)
        _otpCountDownTimer.start()
    }

    override fun onCleared() {
        // Stops ticks from posting to LiveData after the view model is cleared.
        _otpCountDownTimer.cancel()
        super.onCleared()
    }

}

/*
 * Verifies a 6-character OTP for a number received through a Bundle, runs a 60-second resend
 * countdown and reports success from the socket reply. parseBundle must run before OTP entry,
 * because both the watcher and the button send _userInputAadhaar. startOtpCountDownTimer disables
 * resend until the timer's onFinish enables it again. Typing the sixth character sends the OTP at
 * once; the button sends the same request on demand.
 */
package com.game.rummy7777.ui.account.aadhaar.viewModels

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

/**
 * Holds the number being verified in _userInputAadhaar, filled from the "userEmail" extra, and sends
 * it with a 6-digit OTP.
 */
class VerifyAadhaarViewModel(application: Application) : BaseViewModel(application) {

    private var _userInputOtp: String = ""
    var _userInputAadhaar: String = ""
    var otpVerifiedSuccess = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Holds "mm:ss" text while counting and an empty string once the countdown ends.
     */
    var otpTimer = MutableLiveData<String>()
    var enableResendOtp = MutableLiveData<Boolean>()
    var otpFailedErrorMessage = MutableLiveData<String>()

    /**
     * Counts 60000 ms with 1000 ms ticks; seconds are floored, e.g. 59400 ms gives 59 seconds and
     * "00:59", and 5000 ms gives "00:05".
     */
    private val _otpCountDownTimer =
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = (millisUntilFinished / 1000).toInt()
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    val formattedTime = "${String.format("%02d", minutes)}:${
                        String.format(
                                "%02d",
                                remainingSeconds
                        )
                    }"
                    otpTimer.postValue(formattedTime)
                }

                // Clears the time text and enables resend.
                override fun onFinish() {
                    otpTimer.postValue("")
                    enableResendOtp.postValue(true)
                }
            }

    val otpWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            _userInputOtp = s.toString()
            // Any change that leaves exactly 6 characters sends the OTP, including re-editing back
            // to 6; every other length clears the error message.
            if (s.toString().length == 6) {
                SocketEmitters.emitVerifyAadhaar(
                    userEmail = _userInputAadhaar,
                    userOtp = _userInputOtp,
                    accessToken = getAccessToken()
                )
            } else {
                otpFailedErrorMessage.postValue("")
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * A null bundle leaves the number empty.
     */
    fun parseBundle(extras: Bundle?) {
        extras?.let {
            _userInputAadhaar = extras.getString("userEmail", "")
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
     * Only "0000" posts an event; other codes post nothing to observers, and 401 requests a token
     * refresh without resending the OTP.
     */
    fun handleVerifyAadhaarResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.errorCode == "0000") {
                otpVerifiedSuccess.postValue(ViewModelEvent(true))
            } else {
                if (socketCommonResponse.errorCode == "401") {//refresh token api mandatory
                    SocketEmitters.emitAuthRefresh(getRefreshToken())
                }
            }
        }
    }

    fun buttonVerifyOtpClicked() {
        // Any OTP length other than 6 gives "Incorrect otp"; an empty one asks for the OTP.
        if (_userInputOtp.isNotEmpty() && _userInputOtp.length == 6) {
            // Same emit as the watcher, so an OTP already auto-sent at 6 characters is sent again
            // on press.
            SocketEmitters.emitVerifyAadhaar(
                userEmail = _userInputAadhaar,
                userOtp = _userInputOtp,
                accessToken = getAccessToken()
            )
        } else if (_userInputOtp.isNotEmpty()) {
            otpFailedErrorMessage.postValue("Incorrect otp")
        } else {
            otpFailedErrorMessage.postValue("Please enter OTP")
        }
    }

    /**
     * Reuses the update emit used to save the number, with the stored number; it does not restart
     * the countdown, so the caller must also call startOtpCountDownTimer.
     */
    fun resentOtp() {
        SocketEmitters.emitUpdateUserAadhaar(
            aadhaar = _userInputAadhaar,
            accessToken = getAccessToken()
        )
    }

    fun startOtpCountDownTimer() {
        // Resend is disabled before the timer starts so that it stays off for the whole countdown.
        enableResendOtp.postValue(false)
        _otpCountDownTimer.start()
    }

    override fun onCleared() {
        // Cancelling stops ticks from posting after the ViewModel is cleared.
        _otpCountDownTimer.cancel()
        super.onCleared()
    }
}

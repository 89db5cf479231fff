/*
 * Shows an Aadhaar OTP entry screen whose state lives in VerifyAadhaarViewModel: the activity
 * reads launch extras into the view model, feeds OTP typing to it, and renders its timer, resend
 * and error LiveData. Verification replies arrive as "VERIFY_AADHAR" EventBus events and are
 * passed to the view model. Once it reports success, the screen returns RESULT_OK to its caller
 * and closes.
 */
package com.game.rummy7777.ui.account.aadhaar

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityVerifyAadhaarBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.account.aadhaar.viewModels.VerifyAadhaarViewModel
import com.game.rummy7777.ui.base.BaseTopBarActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextColor

class VerifyAadhaarActivity : BaseTopBarActivity() {
    private lateinit var _activityVerifyAadhaarBinding: ActivityVerifyAadhaarBinding
    private val verifyAadhaarVM by viewModels<VerifyAadhaarViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityVerifyAadhaarBinding = ActivityVerifyAadhaarBinding.inflate(layoutInflater)
        addContentView(_activityVerifyAadhaarBinding.root)
        setTopBarTitle("")
        // Extras are parsed before the watcher, timer and observers are set up, so the view model
        // has its input before any OTP work starts.
        verifyAadhaarVM.parseBundle(intent.extras)
        _activityVerifyAadhaarBinding.etOtpPinView.addTextChangedListener(verifyAadhaarVM.otpWatcher)
        // The event is consumed once, so a redelivery after rotation does not finish the activity
        // a second time; a false value leaves the screen open.
        verifyAadhaarVM.otpVerifiedSuccess.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { shouldNavigateToNextScreen ->
                if (shouldNavigateToNextScreen) {
                    saveDataInPre()
                }
            }
        }
        // The countdown starts as soon as the screen opens, so the resend link begins in its
        // disabled state.
        verifyAadhaarVM.startOtpCountDownTimer()
        observeForTimer()
        bindClicks()
        observeForResendOtp()
        observeOtpError()
        observeOtpCodeValidation()
    }

    /**
     * Only sets RESULT_OK and closes; no data is put in the result.
     */
    private fun saveDataInPre() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so events are only received while the screen is in
        // the foreground, and the bus never holds it twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun bindClicks() {
        _activityVerifyAadhaarBinding.btnVerify.setOnClickListener {
            verifyAadhaarVM.buttonVerifyOtpClicked()
        }

        _activityVerifyAadhaarBinding.tvRequestOTP.setOnClickListener {
                // Hiding the link first blocks a second tap while the new countdown and resend
                // request start.
                _activityVerifyAadhaarBinding.tvRequestOTP.hide()
                verifyAadhaarVM.startOtpCountDownTimer()
                verifyAadhaarVM.resentOtp()
        }
    }

    private fun observeOtpError() {
        verifyAadhaarVM.otpFailedErrorMessage.observe(this) {
            // A null message changes nothing here; an empty one hides the error but keeps its
            // space through inVisible.
            it?.let { otpErrorMessage ->
                if (otpErrorMessage.isNotEmpty()) {
                    _activityVerifyAadhaarBinding.tvOtpError.show()
                    _activityVerifyAadhaarBinding.tvOtpError.text = otpErrorMessage
                }else {
                    _activityVerifyAadhaarBinding.tvOtpError.inVisible()
                    _activityVerifyAadhaarBinding.tvOtpError.text = ""
                }
            }
        }
    }

    private fun observeOtpCodeValidation() {
        // Observes the same message as observeOtpError but only sets the text; null clears it
        // without touching visibility.
        verifyAadhaarVM.otpFailedErrorMessage.observe(this) {
            if (it != null) {
                if(it.isNotEmpty())
                    _activityVerifyAadhaarBinding.tvOtpError.text = it
                else
                    _activityVerifyAadhaarBinding.tvOtpError.text = ""
            } else {
                _activityVerifyAadhaarBinding.tvOtpError.text = ""
            }
        }
    }

    private fun observeForTimer() {
        verifyAadhaarVM.otpTimer.observe(this) {
            if (it != null) {
                // An empty timer string gives the short prompt; a value such as "42" is formatted
                // into did_not_receive_full.
                if (it.isEmpty()) {
                    _activityVerifyAadhaarBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive)
                } else {
                    _activityVerifyAadhaarBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive_full, it)
                }
            }
        }
    }

    private fun observeForResendOtp() {
        verifyAadhaarVM.enableResendOtp.observe(this) {
            if (it != null) {
                if (it) {
                    _activityVerifyAadhaarBinding.tvRequestOTP.show()
                    _activityVerifyAadhaarBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive)
                    _activityVerifyAadhaarBinding.tvRequestOTP.setTextColor(this.getContextColor(R.color.sign_up_btn_bg))
                } else {
                    _activityVerifyAadhaarBinding.tvRequestOTP.hide()
                    // When disabled, the prompt is filled with the fixed "60" rather than the
                    // current timer value.
                    _activityVerifyAadhaarBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive_full, "60")
                    _activityVerifyAadhaarBinding.tvRequestOTP.setTextColor(this.getContextColor(R.color.textview_text_hint))
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Every other event name is ignored.
        when (messageEvent.eventName) {
            "VERIFY_AADHAR" -> verifyAadhaarVM.handleVerifyAadhaarResponse(messageEvent.socketCommonResponse)
        }
    }
}

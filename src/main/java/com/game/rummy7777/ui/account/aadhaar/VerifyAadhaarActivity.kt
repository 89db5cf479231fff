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
    private lateinit var _activityVerifyEmailBinding: ActivityVerifyAadhaarBinding
    private val verifyEmailVM by viewModels<VerifyAadhaarViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityVerifyEmailBinding = ActivityVerifyAadhaarBinding.inflate(layoutInflater)
        addContentView(_activityVerifyEmailBinding.root)
        setTopBarTitle("")
        // Runs before the timer starts and before any click can reach the view model, so it sees
        // the intent extras first.
        verifyEmailVM.parseBundle(intent.extras)
        _activityVerifyEmailBinding.etOtpPinView.addTextChangedListener(verifyEmailVM.otpWatcher)
        // The event wrapper hands its content out once, so a configuration change re-delivering
        // the last value does not finish the screen a second time.
        verifyEmailVM.otpVerifiedSuccess.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { shouldNavigateToNextScreen ->
                if (shouldNavigateToNextScreen) {
                    saveDataInPre()
                }
            }
        }
        verifyEmailVM.startOtpCountDownTimer()
        observeForTimer()
        bindClicks()
        observeForResendOtp()
        observeOtpError()
        observeOtpCodeValidation()
    }

    private fun saveDataInPre() {
        // Returns RESULT_OK to the caller as the sign that the OTP was verified; finishing without
        // it leaves the default result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume so the bus never holds this activity once it leaves
        // the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun bindClicks() {
        _activityVerifyEmailBinding.btnVerify.setOnClickListener {
            verifyEmailVM.buttonVerifyOtpClicked()
        }

        // Hides the link at once so it cannot be tapped again until enableResendOtp turns true.
        _activityVerifyEmailBinding.tvRequestOTP.setOnClickListener {
                _activityVerifyEmailBinding.tvRequestOTP.hide()
                verifyEmailVM.startOtpCountDownTimer()
                verifyEmailVM.resentOtp()
        }
    }

    private fun observeOtpError() {
        verifyEmailVM.otpFailedErrorMessage.observe(this) {
            it?.let { otpErrorMessage ->
                if (otpErrorMessage.isNotEmpty()) {
                    _activityVerifyEmailBinding.tvOtpError.show()
                    _activityVerifyEmailBinding.tvOtpError.text = otpErrorMessage
                }else {
                    _activityVerifyEmailBinding.tvOtpError.inVisible()
                    _activityVerifyEmailBinding.tvOtpError.text = ""
                }
            }
        }
    }

    private fun observeOtpCodeValidation() {
        // Observes the same otpFailedErrorMessage as observeOtpError; this one also clears the
        // text on null, while visibility is left to observeOtpError.
        verifyEmailVM.otpFailedErrorMessage.observe(this) {
            if (it != null) {
                if(it.isNotEmpty())
                    _activityVerifyEmailBinding.tvOtpError.text = it
                else
                    _activityVerifyEmailBinding.tvOtpError.text = ""
            } else {
                _activityVerifyEmailBinding.tvOtpError.text = ""
            }
        }
    }

    private fun observeForTimer() {
        verifyEmailVM.otpTimer.observe(this) {
            if (it != null) {
                // An empty timer value falls back to the string without a format argument.
                if (it.isEmpty()) {
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive)
                } else {
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive_full, it)
                }
            }
        }
    }

    private fun observeForResendOtp() {
        verifyEmailVM.enableResendOtp.observe(this) {
            if (it != null) {
                if (it) {
                    _activityVerifyEmailBinding.tvRequestOTP.show()
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive)
                    _activityVerifyEmailBinding.tvRequestOTP.setTextColor(this.getContextColor(R.color.sign_up_btn_bg))
                } else {
                    _activityVerifyEmailBinding.tvRequestOTP.hide()
                    // The hint text is fixed at "60" here, separate from whatever otpTimer later
                    // posts.
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive_full, "60")
                    _activityVerifyEmailBinding.tvRequestOTP.setTextColor(this.getContextColor(R.color.textview_text_hint))
                }
            }
        }
    }


    /**
     * Only reaches this screen between onResume and onPause, while registered; a "VERIFY_AADHAR"
     * response arriving while paused is not delivered here. Other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "VERIFY_AADHAR" -> verifyEmailVM.handleVerifyEmailResponse(messageEvent.socketCommonResponse)
        }
    }
}

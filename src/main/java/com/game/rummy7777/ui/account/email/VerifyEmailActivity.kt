/*
 * Runs an email OTP verification screen. It inflates the layout, hands the intent extras to
 * VerifyEmailViewModel, and wires the PIN field, the verify button and the resend link to that
 * view model. The view model's LiveData streams drive the views: timer text, resend availability,
 * error message and verification success. A true success stores the verified status and finishes
 * with RESULT_OK. Socket responses arrive through EventBus while the activity is resumed, and
 * events named "VUE" are passed back to the view model.
 */
package com.game.rummy7777.ui.account.email

import android.os.Bundle
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityVerifyEmailBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.account.email.viewModels.VerifyEmailViewModel
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.getContextColor
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class VerifyEmailActivity :BaseTopBarActivity() {

    private lateinit var _activityVerifyEmailBinding: ActivityVerifyEmailBinding
    /**
     * Created lazily by viewModels() and scoped to this activity, so its timer and state outlive
     * configuration changes.
     */
    private val verifyEmailVM : VerifyEmailViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityVerifyEmailBinding =
            ActivityVerifyEmailBinding.inflate(
                layoutInflater
            )
        addContentView(_activityVerifyEmailBinding.root)

        setTopBarTitle("")

        // The extras are handed over before the subtitle reads _userInputEmail and before the
        // countdown starts.
        verifyEmailVM.parseBundle(intent.extras)

        _activityVerifyEmailBinding.btnVerify.setOnClickListener {
           verifyEmailVM.buttonVerifyClicked()
        }

        // The view model supplies the watcher, so each PIN edit is reported to it rather than read
        // here.
        _activityVerifyEmailBinding.etOtpPinView.addTextChangedListener(verifyEmailVM.getOtpWatcher())

        verifyEmailVM.otpVerifiedSuccess.observe(this){
            // A null from contentIfNotHandledOrReturnNull skips the block, so only a non-null true
            // saves the status and closes the screen.
            it.contentIfNotHandledOrReturnNull?.let {
                if(it){
                    saveDataInPre()
                }
            }
        }
        _activityVerifyEmailBinding.tvOtpSubTitle.text = getString(R.string.otp_sent_msg,verifyEmailVM._userInputEmail)
        verifyEmailVM.startOtpCountDownTimer()
        observeForTimer()
        bindClicks()
        observeForResendOtp()
        observeOtpError()
        observeOtpCodeValidation()
    }

    private fun saveDataInPre(){
        // Marks the e-mail as verified (status 2)
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, "userEmailStatus", 2)
        // The caller receives RESULT_OK before the activity closes.
        setResult(RESULT_OK)
        finish()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this);
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause keeps the calls paired, so onEvent
        // receives events only while the activity is in the foreground.
        EventBus.getDefault().register(this);
    }

    private fun bindClicks(){
        _activityVerifyEmailBinding.btnVerify.setOnClickListener {
            verifyEmailVM.buttonVerifyOtpClicked()
        }

        _activityVerifyEmailBinding.tvRequestOTP.setOnClickListener {
            // The link stays hidden until enableResendOtp emits true again, and the countdown
            // restarts before the resend request goes out.
            _activityVerifyEmailBinding.tvRequestOTP.hide()
            verifyEmailVM.startOtpCountDownTimer()
            verifyEmailVM.resentOtp()
        }
    }

    private fun observeOtpError() {
        verifyEmailVM.otpFailedErrorMessage.observe(this) {
            it?.let {
                // A null message is ignored. A non-empty message shows the error view, and an
                // empty one makes it invisible and clears its text.
                if (it.isNotEmpty()) {
                    _activityVerifyEmailBinding.tvOtpError.show()
                    _activityVerifyEmailBinding.tvOtpError.text = it
                } else {
                    _activityVerifyEmailBinding.tvOtpError.inVisible()
                    _activityVerifyEmailBinding.tvOtpError.text = ""
                }
            }
        }
    }

    private fun observeOtpCodeValidation() {
        verifyEmailVM.otpFailedErrorMessage.observe(this) {
            // This second observer on the same stream treats null and empty alike by clearing the
            // text, and it never changes visibility.
            if (it != null) {
                if (it.isNotEmpty()) {
                    _activityVerifyEmailBinding.tvOtpError.text = it
                } else {
                    _activityVerifyEmailBinding.tvOtpError.text = ""
                }
            } else {
                _activityVerifyEmailBinding.tvOtpError.text = ""
            }
        }
    }

    private fun observeForTimer() {
        verifyEmailVM.otpTimer.observe(this) {
            it?.let {
                // An empty timer string shows the message without a countdown.
                if (it.isEmpty()) {
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive)
                } else {
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive_full, it)
                }
            }
        }
    }

    private fun observeForResendOtp() {
        verifyEmailVM.enableResendOtp.observe(this) {
            it?.let {
                // When the stream emits true, the link is shown in sign_up_btn_bg color. When it
                // emits false, the link is hidden in the hint color, and the label is formatted
                // with the fixed "60" rather than the live countdown value.
                if (it) {
                    _activityVerifyEmailBinding.tvRequestOTP.show()
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive)
                    _activityVerifyEmailBinding.tvRequestOTP.setTextColor(getContextColor(R.color.sign_up_btn_bg))
                } else {
                    _activityVerifyEmailBinding.tvRequestOTP.hide()
                    _activityVerifyEmailBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive_full, "60")
                    _activityVerifyEmailBinding.tvRequestOTP.setTextColor(getContextColor(R.color.textview_text_hint))
                }
            }
        }
    }
    /**
     * Events are delivered on the main thread, so the view model is called on the UI thread, and
     * any event name other than "VUE" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.eventName == "VUE") {
            verifyEmailVM.handleVerifyEmailResponse(messageEvent.socketCommonResponse)
        }
    }
}

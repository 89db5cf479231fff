package com.game.rummy7777.ui.otp

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityOtpBinding
import com.game.rummy7777.databinding.LayoutLoginSignupTopBarBinding
import com.game.rummy7777.ext.hideKeyboard
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.signup.createAccount.CreateAccountActivity
import com.game.rummy7777.utils.Constants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextColor


/*
* this class Used to handle otp screen UI/ Events
* */
class OtpActivity : BaseActivity() {

    private lateinit var _otpBinding: ActivityOtpBinding
    private lateinit var _otpVM: OtpViewModel
    private lateinit var _topBarBinding: LayoutLoginSignupTopBarBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _otpBinding = ActivityOtpBinding.inflate(layoutInflater)
        // The top bar is bound from the root of the OTP layout, so that layout has to contain the
        // shared top bar views.
        _topBarBinding = LayoutLoginSignupTopBarBinding.bind(_otpBinding.root)
        setContentView(_otpBinding.root)
        initializeVM()
        bindIntentData()
        bindUI()
        bindClicks()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so socket events reach this screen
        // only while it is in the foreground; an event sent while paused is not delivered here.
        EventBus.getDefault().register(this)
    }

    /*
    * - Reading intent data and prepare bundle data to set in viewmodel*/
    private fun bindIntentData() {
        // Runs after initializeVM, since parseBundle needs _otpVM; with no extras the view model
        // keeps its own defaults.
        intent?.extras?.let { bundle -> _otpVM.parseBundle(bundle) }
    }

    /*
    *   common topbar details
    *   In otp screen we need show top bar view with backarrow*/
    private fun bindUI() {
        _topBarBinding.apply {
            ivTopAppLogo.inVisible()
            tvTopRight.inVisible()
            ivTopBack.show()
            ivTopBack.setOnClickListener {
                this@OtpActivity.onBackPressed()
            }
        }
        _otpBinding.apply {
            // Relies on bindIntentData having run first, so userMobileNumber is set before the
            // message is built.
            val setText = getString(R.string.otp_sent_msg,_otpVM.userMobileNumber)
            tvOtpSubTitle.text= setText
        }


    }

    /*
    *   Defined button click events and pass it to viewMode
    *   click verfiy button and resend otp click events*/
    private fun bindClicks() {
        _otpBinding.apply {
            btnVerify.setOnClickListener {
                _otpVM.buttonVerifyOtpClicked()
            }
            tvRequestOTP.setOnClickListener {
                // Hidden at once so a second tap cannot start another resend before the view model
                // turns enableResendOtp off.
                tvRequestOTP.hide()
                _otpVM.startOtpCountDownTimer()
                _otpVM.emitCalling()
            }
        }
    }

    private fun initializeVM() {
        _otpVM = ViewModelProvider(this).get(OtpViewModel::class.java)
        observeVM()
        // The watcher comes from the view model, so typed OTP digits are handled there rather than
        // in the activity.
        _otpBinding.etOtpPinView.addTextChangedListener(_otpVM.getOtpCodeTextWatcher())
        // The countdown starts as soon as the screen opens, so resend stays unavailable until the
        // timer allows it.
        _otpVM.startOtpCountDownTimer()

    }

    private fun observeVM() {
        observeOtpCodeValidation()
        observeForTimer()
        observeForResendOtp()
        observeForNavigation()
        observeOtpError()
    }

    /*
    *  Observer for resend timer string value for this metod
    * If it is empty at that time show hint
    * If it's have values show timer string to displays
    * */
    private fun observeForTimer() {
        _otpVM.otpTimer.observe(this) {
            it?.let {
                // An empty timer string shows the message without a countdown.
                if (it.isEmpty()) {
                    _otpBinding.tvDidNotReceiveOTP.text = getString(R.string.did_not_receive)
                } else {
                    _otpBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive_full, it)
                }
            }
        }
    }

    /*
    * Observer for enable/disable resend otp button
    * If it is true resend otp button visble otherwise hide view
    * */
    private fun observeForResendOtp() {
        _otpVM.enableResendOtp.observe(this) {
            it?.let { isResendEnabled ->
                if (isResendEnabled) {
                    _otpBinding.tvRequestOTP.show()
                    _otpBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive)
                    _otpBinding.tvRequestOTP.setTextColor(this.getContextColor(R.color.sign_up_btn_bg))

                } else {
                    _otpBinding.tvRequestOTP.hide()
                    // Shows the full 60 before the first tick arrives from otpTimer.
                    val setTimer = "60"
                    _otpBinding.tvDidNotReceiveOTP.text =
                        getString(R.string.did_not_receive_full, setTimer)
                    _otpBinding.tvRequestOTP.setTextColor(this.getContextColor(R.color.textview_text_hint))

                }
            }
        }
    }

    /*
    * Observer for navigation from viewmodel: main screen or CreateAccountActivity*/
    private fun observeForNavigation() {
        _otpVM.navigateCreateAccount.observe(this) {
            it?.let { isNavigate ->
                if (isNavigate) {
                    hideKeyboard(this@OtpActivity)
                    // sign-up goes to account creation and login to the main screen; any other
                    // value leaves the user on this screen with the keyboard hidden.
                    when (_otpVM.isFrom) {
                        Constants.Redirections.IS_FROM_SIGN_UP -> {
                            val intent = Intent(this, CreateAccountActivity::class.java)
                            // Passes the view model's bundleExtras on, so CreateAccountActivity
                            // receives the data parsed in bindIntentData.
                            intent.putExtras(_otpVM.getBundleExtras())
                            this.startActivityWithAnimations(intent)
                            // finishAffinity clears this task's back stack, so Back from account
                            // creation does not return to the OTP screen.
                            finishAffinity()
                        }
                        Constants.Redirections.IS_FROM_LOGIN -> {
                            navigateToMainActivity()
                        }
                    }
                }
            }
        }
    }

    /*
        *   observe change OTP from  viewModel otp Failed Error Message to set this to error message textview*/
    private fun observeOtpError() {
        _otpVM.otpFailedErrorMessage.observe(this) { errorMsg ->
            errorMsg?.let { msg ->
                if (msg.isNotEmpty()) {
                    _otpBinding.tvOtpError.show()
                    _otpBinding.tvOtpError.text = msg
                } else {
                    _otpBinding.tvOtpError.inVisible()
                    _otpBinding.tvOtpError.text = ""
                }
            }
        }
    }

    /*
    * observe change OTP from  viewModel otp Failed Error Message to set this to error message textview
    * */
    private fun observeOtpCodeValidation() {
        // Both this observer and observeOtpError watch otpFailedErrorMessage, and they are
        // registered in this order, so this one runs first and observeOtpError's later call
        // decides the visibility of tvOtpError on each change.
        _otpVM.otpFailedErrorMessage.observe(this) { msg ->
            msg?.let {
                if (it.isNotEmpty()) {
                    _otpBinding.tvOtpError.text = it
                } else {
                    _otpBinding.tvOtpError.text = ""
                }
            } ?: run {
                _otpBinding.tvOtpError.text = ""
            }
        }
    }

    /**
     * Runs on the main thread because the view model updates that follow drive LiveData observers
     * that touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when {
            // Only the "VOTP" and "SP" event names are handled; every other MessageEvent is
            // ignored.
            messageEvent.eventName.equals("VOTP") -> {
                _otpVM.updateUIForVerifyOTP(messageEvent.socketCommonResponse)
            }

            messageEvent.eventName.equals("SP") -> {
                _otpVM.restoreUserSession(messageEvent.socketCommonResponse)
            }

        }

    }

}

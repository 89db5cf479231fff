/*
 * Runs the sign-up screen. It wires the ViewModel's focus listeners and text watchers to the
 * mobile-number and referral fields, then reacts to the ViewModel's LiveData by marking fields as
 * errors or successes, opening the terms URL, going to login, or opening the OTP screen. Socket
 * replies arrive through EventBus and are routed by event name into ViewModel validation methods.
 * Their results come back through the same observed LiveData, which closes the loop. The activity
 * is registered with EventBus only between onResume and onPause, so it handles replies only while
 * in the foreground.
 */
package com.game.rummy7777.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivitySignUpBinding
import com.game.rummy7777.databinding.LayoutLoginSignupTopBarBinding
import com.game.rummy7777.ext.applyColorFilter
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.login.LoginActivity
import com.game.rummy7777.ui.otp.OtpActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable

class SignUpActivity : BaseActivity() {
    private lateinit var _signUpBinding: ActivitySignUpBinding
    private lateinit var _signUpVM: SignUpViewModel
    private lateinit var _topBarBinding: LayoutLoginSignupTopBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _signUpBinding = ActivitySignUpBinding.inflate(layoutInflater)
        // The top bar is bound from the sign-up root rather than inflated, so its views must sit
        // inside that layout, and this must follow the inflate above.
        _topBarBinding = LayoutLoginSignupTopBarBinding.bind(_signUpBinding.root)
        setContentView(_signUpBinding.root)
        customStatusBar(_signUpBinding.mainLayout)
        // The order matters: bindUI and bindClicks both read the lateinit _signUpVM. Calling
        // either one before initializeVM would throw UninitializedPropertyAccessException.
        initializeVM()
        bindUI()
        bindClicks()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the register call in onResume. EventBus throws if a subscriber registers
        // twice, so the calls must stay balanced. Events posted while the activity is paused are
        // not delivered here.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        _signUpBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    //BindUi will bind the initial data to UI Components like labels, etc.
    private fun bindUI() {
        _signUpBinding.tvSignUpTermsOfUse.text = _signUpVM.getTermsSpannableString()
        // Without LinkMovementMethod, clickable spans in the spannable text would not react to
        // taps.
        _signUpBinding.tvSignUpTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

    //Initialize the VM and Observer
    private fun initializeVM() {
        // Because the provider is scoped to this activity, the ViewModel outlives configuration
        // changes. The observers below use the activity as their lifecycle owner.
        _signUpVM = ViewModelProvider(this)[SignUpViewModel::class.java]

        // Observers are attached before the listeners, so any LiveData change caused by field
        // input already has a subscriber.
        observeVM()

        //Set focus & addTextChangedListeners of ET's
        _signUpBinding.etSignUpReferralCode.onFocusChangeListener =
            _signUpVM.referralCodeFocusChangedListener
        _signUpBinding.etSignUpReferralCode.addTextChangedListener(_signUpVM.referralCodeTextWatcher)

        _signUpBinding.etSignUpMobileNumber.onFocusChangeListener =
            _signUpVM.mobileNumberFocusChangedListener
        _signUpBinding.etSignUpMobileNumber.addTextChangedListener(_signUpVM.mobileNumberTextWatcher)
    }

    // Method to bind the click's
    private fun bindClicks() {
        _topBarBinding.tvTopRight.text = getString(R.string.login)

        //Listener for navigating to Login
        _topBarBinding.tvTopRight.setOnClickListener {
            navigateLoginActivity()
        }

        //Listener for Sign Up button
        _signUpBinding.btnSignUp.setOnClickListener {
            _signUpVM.buttonSignUpClicked()
        }
    }

    //Navigate to Login Activity
    private fun navigateLoginActivity() {
        startActivityWithAnimations(
            this,
            Intent(this, LoginActivity::class.java)
        )
        // Finishing removes sign-up from the back stack, so pressing back on the login screen does
        // not return here.
        finish()
    }

    //Observe all the observers in VM
    private fun observeVM() {
        observeMobileNumberValidation()
        observeReferralCodeValidation()
        observeSignUpResponse()
        observeForTermsPrivacyPolicy()
        // Navigation happens only when the unwrapped value is true. A value of false, or an
        // already handled event, does nothing.
        _signUpVM.navigateLogin.observe(this) { navigate ->
            navigate.contentIfNotHandledOrReturnNull?.let { if (it) navigateLoginActivity() }
        }
    }

    // Observes if user clicked on "terms of service" Link [If yes their click handling will be done here.]
    private fun observeForTermsPrivacyPolicy() {
        _signUpVM.launchUrl.observe(this) { isLaunchUrl ->
            isLaunchUrl.contentIfNotHandledOrReturnNull?.let { if (it) launchChromeIntents(getString(R.string.terms_url)) }
        }
    }

    //Observes the SignUp response and navigates to the OTP screen on success
    private fun observeSignUpResponse() {
        // nur is a nullable Boolean. Both null and false do nothing. On true, the OTP screen
        // receives the ViewModel's bundle. This activity is not finished, so back returns to it.
        _signUpVM.singUpUserResponse.observe(this) { nur ->
            nur?.let {
                if (nur) {
                    val otpIntent = Intent(this, OtpActivity::class.java)
                    otpIntent.putExtras(_signUpVM.getBundleExtras())
                    startActivityWithAnimations(this, otpIntent)
                }
            }
        }
    }

    //Observers for referral Code validation and performs action according to success or failure
    private fun observeReferralCodeValidation() {
        // The pair is (isErrorState, errorMessage). An empty message hides both views, restores
        // the focus background and clears the text. For example, (true, "Invalid") shows the error
        // background and icon, while (false, "Applied") shows the success background and icon.
        // When contentIfNotHandledOrReturnNull gives null, only the text is cleared and visibility
        // stays as it was.
        _signUpVM.validationReferralCodeErrorMessage.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { (isErrorState, errorMessage) ->
                setVisibleIfTrue(_signUpBinding.tvSignUpReferralErrorMessage) { errorMessage.isNotEmpty() }
                setVisibleIfTrue(_signUpBinding.ivSignUpReferralErrorState) { errorMessage.isNotEmpty() }
                if (errorMessage.isNotEmpty()) {
                    updateViewForReferralErrorStates(isErrorState)
                    _signUpBinding.tvSignUpReferralErrorMessage.text = errorMessage
                } else {
                    resetReferralState()
                    _signUpBinding.tvSignUpReferralErrorMessage.text = ""
                }
            } ?: kotlin.run { _signUpBinding.tvSignUpReferralErrorMessage.text = "" }
        }
    }

    //Reset the XML state of the Referral Code
    private fun resetReferralState() {
        _signUpBinding.etSignUpReferralCode.background =
            getContextDrawable( R.drawable.bg_input_focus_state)
    }

    //Reset the XML state of the MobileNumber
    private fun resetMobileState() {
        _signUpBinding.etSignUpMobileNumber.background =
            getContextDrawable( R.drawable.bg_input_field_mobile_number_focus_state)
    }

    //Observe mobile number and add the error validations to the UI
    private fun observeMobileNumberValidation() {
        // This works like the referral observer, but it carries only a message. A non-empty
        // message always means an error. Links inside the message are made tappable.
        _signUpVM.validationFailedErrorMessage.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let { message ->
                setVisibleIfTrue(_signUpBinding.tvSignUpErrorMessage) { message.isNotEmpty() }
                setVisibleIfTrue(_signUpBinding.ivSignUpErrorState) { message.isNotEmpty() }
                if (message.isNotEmpty()) {
                    updateViewForErrorStates()
                    _signUpBinding.tvSignUpErrorMessage.text = message
                    _signUpBinding.tvSignUpErrorMessage.movementMethod =
                        LinkMovementMethod.getInstance()
                } else {
                    resetMobileState()
                    _signUpBinding.tvSignUpErrorMessage.text = ""
                }
            } ?: kotlin.run { _signUpBinding.tvSignUpErrorMessage.text = "" }

        }
    }

    //Update XML status for MobileNumber (error)
    private fun updateViewForErrorStates() {
        _signUpBinding.etSignUpMobileNumber.background =
            getContextDrawable(R.drawable.bg_input_field_mobile_number_error_state)
        // This show duplicates the setVisibleIfTrue call made just before it, but keeps this
        // method usable on its own.
        show(_signUpBinding.ivSignUpErrorState)
        _signUpBinding.ivSignUpErrorState.applyColorFilter(this, R.color.red_4)
    }

    //Update XML status for Referral Code (success / error)
    private fun updateViewForReferralErrorStates(isErrorState: Boolean) {
        // Exactly one of the two referral icons is visible after either branch runs.
        if (isErrorState) {
            _signUpBinding.etSignUpReferralCode.background =
                getContextDrawable(R.drawable.bg_input_error_state)
            show(_signUpBinding.ivSignUpReferralErrorState)
            hide(_signUpBinding.ivSignUpReferralSuccessState)
        } else {
            _signUpBinding.etSignUpReferralCode.background =
                getContextDrawable(R.drawable.bg_input_success_state)
            hide(_signUpBinding.ivSignUpReferralErrorState)
            show(_signUpBinding.ivSignUpReferralSuccessState)
        }
    }

    //EventBus Subscribe handler triggers when a socket response arrives and takes specific action in VM
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Because of ThreadMode.MAIN, this runs on the main thread, so the ViewModel can update
        // LiveData directly. Event names other than the three listed are ignored.
        when (messageEvent.eventName) {
            "NUR" -> {
                _signUpVM.validateNewUserRegistration(messageEvent.socketCommonResponse)
            }
            "CMN" -> {
                _signUpVM.updateUIValidatingMobileNumber(messageEvent.socketCommonResponse)
            }
            "CROC" -> {
                _signUpVM.updateUIValidatingReferralCode(messageEvent.socketCommonResponse)
            }
        }
    }
}

/*
 * Drives a login screen: it inflates the layout, wires the mobile-number field and buttons to
 * LoginViewModel, and reacts to one-shot view-model events. Those events switch the field between
 * error, success and focus backgrounds, or move to the sign-up or OTP screens. A login click goes
 * to the view model unless the country name stored in shared preferences equals "INDIA" ignoring
 * case; in that case a dialog is shown instead. Socket replies arrive over EventBus while the
 * activity is resumed and are handed to the view model, whose observed events then update this
 * screen.
 */
package com.game.rummy7777.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.R
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityLogInBinding
import com.game.rummy7777.databinding.LayoutLoginSignupTopBarBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.otp.OtpActivity
import com.game.rummy7777.ui.signup.SignUpActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable
import unnamed.noButtonDialog

class LoginActivity : BaseActivity() {

    private lateinit var _loginBinding: ActivityLogInBinding
    private lateinit var _loginVM: LoginViewModel
    private lateinit var _topBarBinding: LayoutLoginSignupTopBarBinding
    private var countryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _loginBinding = ActivityLogInBinding.inflate(layoutInflater)
        // The top bar is bound from the login root, so its views must exist inside that layout,
        // and both bindings share one view tree.
        _topBarBinding = LayoutLoginSignupTopBarBinding.bind(_loginBinding.root)
        setContentView(_loginBinding.root)
        // This must run before bindUI and bindClicks, since both read the lateinit _loginVM, which
        // throws if it is read before assignment.
        initializeVM()
        bindUI()
        bindClicks()
        checkCountryBlockLocation()
    }

    private fun checkCountryBlockLocation() {
        // Any exception while reading the preference is caught here, so a failed read leaves
        // countryName empty instead of crashing onCreate.
        countryName = try {
            SharedPreferenceExtension.getStringPreference(
                RummyApp.context, "countryName").toString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so onEvent is delivered only while the
        // screen is in the foreground and the activity is never registered twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        _loginBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    private fun bindUI() {
        _loginBinding.tvSignUpTermsOfUse.text = _loginVM.getTermsSpannableString()
        // Link movement makes any clickable spans in the terms text respond to taps.
        _loginBinding.tvSignUpTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClicks() {
        _topBarBinding.tvTopRight.text = getString(R.string.sign_up)

        _topBarBinding.tvTopRight.setOnClickListener {
            this@LoginActivity.navigateSignUpActivity()
        }

        _loginBinding.btnLogin.setOnClickListener {
            // Login is not offered when the stored country is India
            if (countryName.equals("INDIA", ignoreCase = true))
                noButtonDialog(
                    this@LoginActivity,
                    "Sorry, this service isn\u2019t accessible from your current location.")
            else {
                // The view model decides what happens next; this screen only reacts through the
                // events it observes in observeVM.
                _loginVM.buttonLoginClicked()
            }
        }
    }

    private fun navigateSignUpActivity() {
        startActivityWithAnimations(this@LoginActivity, Intent(this@LoginActivity, SignUpActivity::class.java))
        // Finishing removes login from the back stack, so pressing back on sign-up does not return
        // here.
        finish()
    }

    private fun initializeVM() {
        _loginVM = ViewModelProvider(this).get(LoginViewModel::class.java)

        observeVM()

        // The focus and text listeners come from the view model, so validation while typing
        // happens there and reaches the views only through the observed events.
        _loginBinding.etLoginMobileNumber.onFocusChangeListener = _loginVM.getMobileNumberFocusChangedListener()
        _loginBinding.etLoginMobileNumber.addTextChangedListener(_loginVM.getMobileNumberTextWatcher())
    }

    private fun resetMobileState() {
        _loginBinding.etLoginMobileNumber.background = getContextDrawable(
            this@LoginActivity,
            R.drawable.bg_input_field_mobile_number_focus_state
        )
    }

    private fun observeVM() {
        _loginVM.validationFailedErrorMessage.observe(this) {
            val errorMsg = it.getContentIfNotHandledOrReturnNull()
            // A null result only clears the message text. An empty message hides the text and icon
            // and restores the focus background. A message such as "Invalid number" shows both
            // views and sets the error background and text.
            if (errorMsg != null) {
                _loginBinding.tvLoginErrorMessage.setVisibleIfTrue {
                    errorMsg.isNotEmpty()
                }
                _loginBinding.ivLoginErrorState.setVisibleIfTrue {
                    errorMsg.isNotEmpty()
                }
                if (errorMsg.isNotEmpty()) {
                    this@LoginActivity.updateViewForErrorStates()
                    _loginBinding.tvLoginErrorMessage.text = errorMsg
                    // The message may contain clickable spans, so link movement is enabled on it,
                    // as on the terms text.
                    _loginBinding.tvLoginErrorMessage.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    this@LoginActivity.resetMobileState()
                    _loginBinding.tvLoginErrorMessage.text = ""
                }
            } else {
                _loginBinding.tvLoginErrorMessage.text = ""
            }
        }

        _loginVM.validEmail.observe(this) {

            val itEvent = it.getContentIfNotHandledOrReturnNull()
            if (itEvent != null) {
                val (isValid, mobileOrEmail) = itEvent
                // A valid result clears the message, sets the success background and hides the
                // icon. An invalid one sets the error background and shows the icon but leaves the
                // message text as it was.
                if (isValid) {
                    _loginBinding.tvLoginErrorMessage.text = ""
                    _loginBinding.etLoginMobileNumber.background = getContextDrawable(
                        this@LoginActivity,
                        R.drawable.bg_input_success_state
                    )
                    _loginBinding.ivLoginErrorState.hide()
                } else {
                    this@LoginActivity.updateViewForErrorStates()
                }
            }
        }

        _loginVM.navigateSignUp.observe(this) {
            val itEvent = it.getContentIfNotHandledOrReturnNull()
            // The event is a nullable Boolean, so both false and null leave the screen in place.
            if (itEvent != null && itEvent)
                this@LoginActivity.navigateSignUpActivity()
        }

        observeLoginResponse()
        observeForTermsPrivacyPolicy()
    }

    private fun observeForTermsPrivacyPolicy() {
        _loginVM.launchUrl.observe(this) {
            val itEvent = it.getContentIfNotHandledOrReturnNull()
            if (itEvent != null)
                itEvent
        }
    }

    private fun updateViewForErrorStates() {
        _loginBinding.etLoginMobileNumber.background = getContextDrawable(
            this@LoginActivity,
            R.drawable.bg_input_field_mobile_number_error_state
        )
        _loginBinding.ivLoginErrorState.show()
    }

    /**
     * ThreadMode.MAIN runs this handler on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent){
        when(messageEvent.eventName){
            "CMN" -> {

            }
            "NUL" -> {
                // Only "NUL" events pass their socket response on for validation; names other than
                // "CMN" and "NUL" match no branch and are ignored.
                _loginVM.validateNewUserLoginResponse(messageEvent.socketCommonResponse)
            }
        }
    }

    private fun observeLoginResponse() {
        _loginVM.navigateOtp.observe(this) {
            val itEvent = it.getContentIfNotHandledOrReturnNull()
            // Unlike the sign-up path, this does not finish the activity, so pressing back on the
            // OTP screen returns to login.
            if (itEvent != null && itEvent){
                val intent = Intent(this@LoginActivity, OtpActivity::class.java)
                // The extras are read when the event fires, so the OTP screen receives whatever
                // the view model holds at that moment.
                intent.putExtras(_loginVM.getBundleExtras())
                startActivityWithAnimations(
                    this@LoginActivity,
                    intent
                )
            }
        }
    }
}

package com.game.rummy7777.ui.account.aadhaar

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityAadhaarBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.account.aadhaar.viewModels.AadhaarViewModel
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AadhaarActivity : BaseTopBarActivity() {

    private val addEmailVM: AadhaarViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * result API requires. A successful verification closes this screen as well.
     */
    private val stateResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityAddEmailBinding = ActivityAadhaarBinding.inflate(layoutInflater)
        this.addContentView(_activityAddEmailBinding.root)
        this.setTopBarTitle("")
        bindListeners()
        bindUI()
        observeForTermsPrivacyPolicy()
    }

    private fun observeForTermsPrivacyPolicy() {
        // Each event is consumed once through contentIfNotHandledOrReturnNull, so a configuration
        // change does not open the web page again. True opens terms of use, false opens privacy
        // policy.
        addEmailVM.launchUrl.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let { status ->
                if (status) {
                    startActivity(
                        Intent(this, WebViewActivity::class.java)
                            .putExtra("screenName", getString(R.string.terms_of_use_title))
                    )
                } else {
                    startActivity(
                        Intent(this, WebViewActivity::class.java)
                            .putExtra("screenName", getString(R.string.privacy_policy_title))
                    )
                }
            }
        }
    }

    private fun bindUI() {
        // LinkMovementMethod is needed for the clickable spans in this text to receive taps.
        _activityAddEmailBinding.tvAadhaarTermsOfUse.text = addEmailVM.getTermsSpannableString()
        _activityAddEmailBinding.tvAadhaarTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindListeners() {
        _activityAddEmailBinding.btnSaveEmail.setOnClickListener {
            addEmailVM.buttonSaveEmailClicked()
        }
        _activityAddEmailBinding.etAadhaar1.addTextChangedListener(addEmailVM.emailWatcher)
        _activityAddEmailBinding.etAadhaar2.addTextChangedListener(addEmailVM.emailWatcher1)
        _activityAddEmailBinding.etAadhaar3.addTextChangedListener(addEmailVM.emailWatcher2)

        addEmailVM.navigateEmailOtp.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let { status ->
                if (status.first) {
                    navigateToVerifyAadhaarActivity(stateResultLauncher,status.second)
                }
            }
        }

        addEmailVM.showLoader.observe(this) { isLoading ->
            if (isLoading) {
                mCustomDialogClass.gifLoader(this)
            }
        }

        addEmailVM.validEmail.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let {status->
                if (addEmailVM._userInputEmail.length == 4) {
                    _activityAddEmailBinding.etAadhaar2.requestFocus()
                }else if (addEmailVM._userInputEmail1.length == 4) {
                    _activityAddEmailBinding.etAadhaar3.requestFocus()
                }
                // An invalid result hides the success icon; a valid result clears the error icon
                // and message and shows the success icon.
                if (!status.first) {
                    _activityAddEmailBinding.ivEmailSuccessState.hide()
                    // An empty message means the input is incomplete rather than wrong, so the
                    // error is cleared instead of shown.
                    if (status.second.isEmpty()) {
                        resetEmailState()
                    } else {
                        updateViewForErrorStates(status.second)
                    }
                } else {
                    resetEmailState()
                    _activityAddEmailBinding.ivEmailSuccessState.show()
                }
            }
        }

        addEmailVM.validEmail2.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let {status->

                if (addEmailVM._userInputEmail1.length == 4) {
                    _activityAddEmailBinding.etAadhaar3.requestFocus()
                }
                // The key listener is reattached on every validEmail2 event; each call replaces
                // the previous one, so only one listener is active at a time.
                _activityAddEmailBinding.etAadhaar2.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && _activityAddEmailBinding.etAadhaar2.text.toString().isEmpty()) {
                        _activityAddEmailBinding.etAadhaar1.requestFocus()
                        return@setOnKeyListener true
                    }
                    false
                }

                if (!status.first) {
                    _activityAddEmailBinding.ivEmailSuccessState.hide()
                    if (status.second.isEmpty()) {
                        resetEmailState()
                    } else {
                        updateViewForErrorStates(status.second)
                    }
                }
            }

        }

        addEmailVM.validEmail3.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let {status->

                _activityAddEmailBinding.etAadhaar3.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && _activityAddEmailBinding.etAadhaar3.text.toString().isEmpty()) {
                        // Same backward step for the third box: delete while it is empty returns
                        // focus to the second box.
                        _activityAddEmailBinding.etAadhaar2.requestFocus()
                        return@setOnKeyListener true
                    }
                    false
                }

                if (!status.first) {
                    _activityAddEmailBinding.ivEmailSuccessState.hide()
                    if (status.second.isEmpty()) {
                        resetEmailState()
                    } else {
                        updateViewForErrorStates(status.second)
                    }
                }
            }

        }
    }

    private fun resetEmailState() {
        _activityAddEmailBinding.ivEmailErrorState.hide()
        _activityAddEmailBinding.tvEmailErrorMessage.text = ""
    }

    private fun updateViewForErrorStates(msg: String) {
        _activityAddEmailBinding.ivEmailErrorState.show()
        _activityAddEmailBinding.tvEmailErrorMessage.text = msg
    }

    override fun onPause() {
        super.onPause()
        // Registration is tied to the visible period, so socket events that arrive while paused
        // are not delivered to this screen.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun showData() {
        // A status of 2 shows the toast, and both stored values are then reset whatever the status
        // was.
        if (SharedPreferenceExtension.getIntPreference(this, "userEmailStatus") == 2) {
            showToast()
        }
        SharedPreferenceExtension.setStringPreferenceAsynchronous(this, "userEmail", "")
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, "userEmailStatus", 0)
    }

    /**
     * Handles socket response events
     * @param messageEvent : MessageEvent (eventName and Event Data))
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "ADD_AADHAR" -> {
                // The loader started by showLoader is paused before the response is handled, so it
                // no longer covers the screen once the reply arrives.
                mCustomDialogClass.pauseGifLoader()
                addEmailVM.handleUpdateEmailResponse(messageEvent.socketCommonResponse)
            }
        }
    }


    override fun onBackPressed() {
        // The animated finish runs after the default back handling.
        super.onBackPressed()
        finishActivityWithAnimations()
    }

    private lateinit var _activityAddEmailBinding: ActivityAadhaarBinding
}

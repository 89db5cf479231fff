/*
 * Collects an Aadhaar number typed across three input fields and reflects the view model's
 * validation, navigation and loader events on screen. Each field's text goes to its own watcher in
 * AadhaarViewModel, which emits the validAadhaar1/2/3 events that the observers here use to move
 * focus, install backspace handling and toggle the error and success icons. When
 * navigateAadhaarOtp fires, the verify screen is opened through stateResultLauncher, and an OK
 * result from it closes this activity. While the activity is resumed, the server reply arrives
 * over EventBus and is passed back to the view model.
 */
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

    private val aadhaarVM: AadhaarViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Any result code other than RESULT_OK leaves the user on
     * this screen.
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
        // The binding must be assigned before bindListeners and bindUI run, since both read this
        // lateinit property and would throw UninitializedPropertyAccessException otherwise.
        _activityAadhaarBinding = ActivityAadhaarBinding.inflate(layoutInflater)
        this.addContentView(_activityAadhaarBinding.root)
        this.setTopBarTitle("")
        bindListeners()
        bindUI()
        observeForTermsPrivacyPolicy()
    }

    private fun observeForTermsPrivacyPolicy() {
        // Events for which contentIfNotHandledOrReturnNull yields null are skipped. A true value
        // opens the terms of use page, and a false value opens the privacy policy page; both use
        // WebViewActivity and differ only in the screenName extra.
        aadhaarVM.launchUrl.observe(this) { data ->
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
        _activityAadhaarBinding.tvAadhaarTermsOfUse.text = aadhaarVM.getTermsSpannableString()
        // Without LinkMovementMethod, clickable spans in the terms text would render but ignore
        // taps.
        _activityAadhaarBinding.tvAadhaarTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindListeners() {
        _activityAadhaarBinding.btnSaveEmail.setOnClickListener {
            aadhaarVM.buttonSaveAadhaarClicked()
        }
        _activityAadhaarBinding.etAadhaar1.addTextChangedListener(aadhaarVM.aadhaarWatcher1)
        _activityAadhaarBinding.etAadhaar2.addTextChangedListener(aadhaarVM.aadhaarWatcher2)
        _activityAadhaarBinding.etAadhaar3.addTextChangedListener(aadhaarVM.aadhaarWatcher3)

        // The value is a pair: first decides whether to navigate, and second is handed to the
        // verify screen.
        aadhaarVM.navigateAadhaarOtp.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let { status ->
                if (status.first) {
                    navigateToVerifyAadhaarActivity(stateResultLauncher,status.second)
                }
            }
        }

        // Only true is acted on; a false value does not hide the loader. The loader is paused in
        // onEvent when the server reply arrives.
        aadhaarVM.showLoader.observe(this) { isLoading ->
            if (isLoading) {
                mCustomDialogClass.gifLoader(this)
            }
        }

        // Focus follows the stored inputs rather than the field that changed. For example, with
        // inputs "1234" and "" focus moves to the second field; with "12" and "5678" it moves to
        // the third.
        aadhaarVM.validAadhaar1.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let {status->
                if (aadhaarVM._userInputAadhaar1.length == 4) {
                    _activityAadhaarBinding.etAadhaar2.requestFocus()
                }else if (aadhaarVM._userInputAadhaar2.length == 4) {
                    _activityAadhaarBinding.etAadhaar3.requestFocus()
                }
                // An invalid result hides the success icon; a valid result clears the error icon
                // and message and shows the success icon.
                if (!status.first) {
                    _activityAadhaarBinding.ivEmailSuccessState.hide()
                    // An invalid result with an empty message clears any shown error instead of
                    // displaying a blank one.
                    if (status.second.isEmpty()) {
                        resetAadhaarState()
                    } else {
                        updateViewForErrorStates(status.second)
                    }
                } else {
                    resetAadhaarState()
                    _activityAadhaarBinding.ivEmailSuccessState.show()
                }
            }
        }

        // Unlike the first field, a valid result here does not show the success icon or clear the
        // error; it only leaves the icons as they are.
        aadhaarVM.validAadhaar2.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let {status->

                if (aadhaarVM._userInputAadhaar2.length == 4) {
                    _activityAadhaarBinding.etAadhaar3.requestFocus()
                }
                // The key listener is reattached on every validAadhaar2 event; each call replaces
                // the previous one, so only one listener is active at a time.
                _activityAadhaarBinding.etAadhaar2.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && _activityAadhaarBinding.etAadhaar2.text.toString().isEmpty()) {
                        // Backspace in an empty second field jumps back to the first field, and
                        // returning true consumes the key so the first field's text is not edited
                        // by the same press.
                        _activityAadhaarBinding.etAadhaar1.requestFocus()
                        return@setOnKeyListener true
                    }
                    false
                }

                if (!status.first) {
                    _activityAadhaarBinding.ivEmailSuccessState.hide()
                    if (status.second.isEmpty()) {
                        resetAadhaarState()
                    } else {
                        updateViewForErrorStates(status.second)
                    }
                }
            }

        }

        // As the last field, this one never advances focus; it only steps back to the second field
        // on backspace when empty.
        aadhaarVM.validAadhaar3.observe(this) { data ->
            data.contentIfNotHandledOrReturnNull?.let {status->

                _activityAadhaarBinding.etAadhaar3.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && _activityAadhaarBinding.etAadhaar3.text.toString().isEmpty()) {
                        _activityAadhaarBinding.etAadhaar2.requestFocus()
                        return@setOnKeyListener true
                    }
                    false
                }

                if (!status.first) {
                    _activityAadhaarBinding.ivEmailSuccessState.hide()
                    if (status.second.isEmpty()) {
                        resetAadhaarState()
                    } else {
                        updateViewForErrorStates(status.second)
                    }
                }
            }

        }
    }

    /**
     * Leaves the success icon untouched; callers show or hide it separately.
     */
    private fun resetAadhaarState() {
        _activityAadhaarBinding.ivEmailErrorState.hide()
        _activityAadhaarBinding.tvEmailErrorMessage.text = ""
    }

    private fun updateViewForErrorStates(msg: String) {
        _activityAadhaarBinding.ivEmailErrorState.show()
        _activityAadhaarBinding.tvEmailErrorMessage.text = msg
    }

    override fun onPause() {
        super.onPause()
        // Pairing unregister here with register in onResume keeps the subscription balanced, so a
        // second register call never happens on the same instance. Events posted while paused are
        // not delivered here.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun showData() {
        // A toast is shown only when the stored status equals 2; both stored values are then reset
        // in either case.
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
        // Any event name other than "ADD_AADHAR" is ignored. The loader is paused before the
        // response is handed to the view model, which then emits the resulting events.
        when (messageEvent.eventName) {
            "ADD_AADHAR" -> {
                mCustomDialogClass.pauseGifLoader()
                aadhaarVM.handleUpdateAadhaarResponse(messageEvent.socketCommonResponse)
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations()
    }

    private lateinit var _activityAadhaarBinding: ActivityAadhaarBinding
}

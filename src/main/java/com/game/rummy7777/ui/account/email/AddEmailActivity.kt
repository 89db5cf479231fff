/*
 * Screen where the user enters an email address to save. The text field's focus changes, its text
 * changes and the save button all feed AddEmailViewModel, and the activity only reacts to the
 * LiveData events that model emits. A validEmail event switches the field between success, neutral
 * and error looks. A navigateEmailOtp event with a true flag stores the address with status 1 in
 * preferences, then opens the verification screen through a result launcher that closes this
 * screen on RESULT_OK. While resumed, the activity is registered on the default EventBus so that
 * socket replies named "UUE" reach the view model, and each resume clears the stored email and
 * status.
 */
package com.game.rummy7777.ui.account.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityAddEmailBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.account.email.viewModels.AddEmailViewModel
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.utils.SharedPreferenceExtension.getIntPreference
import com.game.rummy7777.utils.SharedPreferenceExtension.setIntegerPreferenceAsynchronous
import com.game.rummy7777.utils.SharedPreferenceExtension.setStringPreferenceAsynchronous
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.Throws
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.getContextDrawable

class AddEmailActivity : BaseTopBarActivity() {
    private val addEmailVM: AddEmailViewModel by viewModels()
    private lateinit var _activityAddEmailBinding: ActivityAddEmailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityAddEmailBinding = ActivityAddEmailBinding.inflate(layoutInflater)
        addContentView(_activityAddEmailBinding.root)
        setTopBarTitle("")
        bindListeners()
    }

    /**
     * The launcher is registered as a field initializer because the Activity Result API needs
     * registration before the activity is STARTED. An OK result from the verification screen
     * finishes this screen too.
     */
    private val stateResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    private fun bindListeners() {
        _activityAddEmailBinding.btnSaveEmail.setOnClickListener { addEmailVM.buttonSaveEmailClicked() }
        _activityAddEmailBinding.etEmail.onFocusChangeListener = addEmailVM.getEmailFocusChangedListener()
        _activityAddEmailBinding.etEmail.addTextChangedListener(addEmailVM.getEmailWatcher())

        // The pair holds a success flag and the email; a false flag does nothing.
        addEmailVM.navigateEmailOtp.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull
                ?.let { results ->
                    if (results.first) {
                        // Status 1 stored here is reset to 0, and the email to empty, by showData
                        // when this screen resumes again.
                        applicationContext.setStringPreferenceAsynchronous("userEmail", results.second)
                        applicationContext.setIntegerPreferenceAsynchronous("userEmailStatus", 1)
                        navigateToVerifyEmailActivity(stateResultLauncher, results.second)
                    } else null
                }

        }
        addEmailVM.validEmail.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull
                ?.let { results ->
                    if (results.first) {
                        _activityAddEmailBinding.etEmail.background =
                            getContextDrawable(R.drawable.bg_input_success_state)
                        _activityAddEmailBinding.ivEmailSuccessState.show()
                    } else {
                        _activityAddEmailBinding.ivEmailSuccessState.hide()
                        // An invalid result with an empty message has no error to show, so the
                        // field goes back to its focused look and the error text is cleared.
                        if (results.second.isEmpty()) {
                            resetEmailState()
                        } else {
                            updateViewForErrorStates(results.second)
                        }
                    }
                }
        }
    }

    private fun resetEmailState() {
        _activityAddEmailBinding.etEmail.background =
            getContextDrawable(R.drawable.bg_input_focus_state)
        _activityAddEmailBinding.ivEmailErrorState.hide()
        _activityAddEmailBinding.tvEmailErrorMessage.text = ""
    }

    private fun updateViewForErrorStates(msg: String) {
        _activityAddEmailBinding.etEmail.background =
            getContextDrawable(R.drawable.bg_input_error_state)
        _activityAddEmailBinding.ivEmailErrorState.show()
        _activityAddEmailBinding.tvEmailErrorMessage.text = msg
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, so events arrive only while the
        // screen is in the foreground. EventBus throws if the same subscriber is registered twice,
        // so this pairing is needed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        showData()
    }

    private fun showData() {
        // Status 2 is checked before the reset below, because the reset overwrites it with 0.
        if (getIntPreference("userEmailStatus") == 2) showToast()
        setStringPreferenceAsynchronous("userEmail", "")
        setIntegerPreferenceAsynchronous("userEmailStatus", 0)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    ) @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only events named UUE are passed on; the view model handles the response, and the
        // exceptions declared above come from that handling.
        if (messageEvent.eventName == "UUE") {
            addEmailVM.handleUpdateEmailResponse(messageEvent.socketCommonResponse)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations()
    }
}

/*
 * Collects passport identity details and one picked image on a form, hands them to AddPanViewModel
 * for saving, and shows the view model's validation and save results on the fields. Field input
 * goes through TextWatchers and focus listeners that the view model owns, and results come back
 * through observed LiveData events carrying a Boolean and a message. The save reply arrives as an
 * EventBus MessageEvent, so the activity is subscribed to the bus from onResume to onPause and
 * passes matching events to the view model. The three date fields share the same dash-inserting
 * formatter.
 */
package com.game.rummy7777.ui.account.panCard

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityAddPanBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.utils.getIntPreference
import com.game.rummy7777.utils.setIntegerPreferenceAsynchronous
import com.game.rummy7777.utils.setStringPreferenceAsynchronous
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable
import unnamed.ImagePickerManager

class AddPanActivity : BaseTopBarActivity() {
    /**
     * Assigned in onCreate after bindListeners, which works because the picker is only read when
     * the image-info text is tapped.
     */
    private lateinit var imagePickerManager: ImagePickerManager

    /**
     * Assigned at the start of onCreate, before any listener or observer below touches a view.
     */
    private lateinit var _activityAddPanBinding: ActivityAddPanBinding
    private val addPanVM by viewModels<AddPanViewModel>()
    /**
     * Empty means no image picked yet, and submit is refused until both this and passportBack are
     * non-empty.
     */
    var passportFront: String = ""
    var passportBack: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        // The inflated root is passed to the base class's addContentView rather than
        // setContentView, so the base top bar stays in place.
        _activityAddPanBinding = ActivityAddPanBinding.inflate(layoutInflater);
        addContentView(_activityAddPanBinding.root)
        setTopBarTitle("")
        bindListeners()
        imagePickerManager = ImagePickerManager(this)
        setDateTextChanger()
    }


    private fun bindListeners() {
        _activityAddPanBinding.tvPassportImagesInfo.setOnClickListener {

            // On success the same base64 string goes into both passportBack and passportFront, so
            // a single pick meets the submit check; on failure the error text is shown as a toast
            // and both fields keep their previous values.
            imagePickerManager.showImagePicker(
                { base64, fileName ->
                    passportBack = base64;
                    passportFront = base64;
                    _activityAddPanBinding.tvPassportImagesInfo.text =
                        "Image Uploaded. Click again to change."
                },
                { error ->
                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                }
            )
        }
        _activityAddPanBinding.btnSubmitId.setOnClickListener {
            // Only the image fields are checked here; the text fields are sent as typed, even when
            // blank.
            if (passportBack.isNotEmpty() && passportFront.isNotEmpty()) {
                // Arguments are positional and nearly all Strings, so swapping two fields still
                // compiles; this order must match the view model's parameter list, with the
                // literal true in eighth place.
                addPanVM.buttonSavePassportClicked(
                    _activityAddPanBinding.etNationality.text.toString(),
                    _activityAddPanBinding.etPanCard.text.toString(),
                    _activityAddPanBinding.etFullName.text.toString(),
                    _activityAddPanBinding.etDateOfBirth.text.toString(),
                    _activityAddPanBinding.etIssueDate.text.toString(),
                    _activityAddPanBinding.etExpiryDate.text.toString(),
                    _activityAddPanBinding.etPlaceOfIssue.text.toString(),
                    true,
                    _activityAddPanBinding.etCountry.text.toString(),
                    _activityAddPanBinding.etStreet.text.toString(),
                    _activityAddPanBinding.etCity.text.toString(),
                    _activityAddPanBinding.etState.text.toString(),
                    _activityAddPanBinding.etPassportName.text.toString(),
                    passportFront,
                    passportBack
                )
            } else {
                Toast.makeText(this, "Please upload passport Image", Toast.LENGTH_LONG).show()
            }

        }
        // Validation lives in the view model: these listeners feed it focus and text changes, and
        // the results come back through validPan and validName below.
        _activityAddPanBinding.etPanCard.onFocusChangeListener = addPanVM.panNoFocusChangedListener
        _activityAddPanBinding.etFullName.onFocusChangeListener =
            addPanVM.panNameFocusChangedListener
        _activityAddPanBinding.etPanCard.addTextChangedListener(addPanVM.panWatcher)
        _activityAddPanBinding.etFullName.addTextChangedListener(addPanVM.nameWatcher)
        // Pair.first true means the save succeeded, so the message is shown and the screen closes;
        // false shows the message and leaves the form open for another try.
        addPanVM.navigatePassPortMessage.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                if (it.first) {
                    Toast.makeText(this, it.second, Toast.LENGTH_LONG).show()
                    finishActivityWithAnimations()
                }else{
                    Toast.makeText(this, it.second, Toast.LENGTH_LONG).show()
                }
            }
        }
        // Three outcomes: first true shows the success background; false with an empty message
        // returns the field to its focus look; false with a message shows the error look and text.
        addPanVM.validPan.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                if (it.first) {
                    _activityAddPanBinding.etPanCard.background =
                        getContextDrawable(R.drawable.bg_input_success_state)
                } else {
                    if (it.second.isEmpty()) {
                        // reset PAN edit text background and error msg.
                        resetPanState()
                    } else {
                        updateViewForErrorStates(it.second)
                    }
                }
            }
        }
        // Same three-way handling as validPan, applied to the full-name field and its own error
        // label.
        addPanVM.validName.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                if (it.first) {
                    _activityAddPanBinding.etFullName.background =
                        getContextDrawable(R.drawable.bg_input_success_state)
                } else {
                    if (it.second.isEmpty()) {
                        // reset name edit text background and error msg.
                        resetNameState()
                    } else {
                        updateViewForErrorStates2(it.second)
                    }
                }
            }
        }
    }

    /**
     * Restores the focus background rather than a neutral one, and clears the error label.
     */
    private fun resetNameState() {
        _activityAddPanBinding.etFullName.background =
            getContextDrawable(R.drawable.bg_input_focus_state)
        _activityAddPanBinding.tvNameErrorMessage.text = ""
    }

    private fun resetPanState() {
        _activityAddPanBinding.etPanCard.background =
            getContextDrawable(R.drawable.bg_input_focus_state)
        _activityAddPanBinding.tvPanErrorMessage.text = ""
    }

    /**
     * Applies only to the PAN field and its error label; updateViewForErrorStates2 is the
     * name-field counterpart.
     */
    private fun updateViewForErrorStates(msg: String) {
        _activityAddPanBinding.etPanCard.background =
            getContextDrawable(R.drawable.bg_input_error_state)
        _activityAddPanBinding.tvPanErrorMessage.text = msg
    }

    private fun updateViewForErrorStates2(msg: String) {
        _activityAddPanBinding.etFullName.background =
            getContextDrawable(R.drawable.bg_input_error_state)
        _activityAddPanBinding.tvNameErrorMessage.text = msg
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume; EventBus rejects registering a subscriber that
        // is already registered, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering here means save replies are only delivered while the screen is in the
        // foreground.
        EventBus.getDefault().register(this);
    }

    private fun showData() {
        // The toast shows only when the stored status equals 2; both preferences are then cleared
        // either way, and because the writes are asynchronous a read made right after may still
        // see old values.
        if (this.getIntPreference("userEmailStatus") == 2) {
            showToast()
        }

        this.setStringPreferenceAsynchronous("userEmail", "")
        this.setIntegerPreferenceAsynchronous("userEmailStatus", 0)
    }


    /**
     * MAIN delivery runs the handler on the UI thread, where the view model's LiveData updates
     * reach the observers above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Events with any other name are ignored.
        if (messageEvent.eventName == "VERIFY_PASSPORT") {
            addPanVM.handleUpdatePanResponse(messageEvent.socketCommonResponse)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has already started finishing the activity, adding this screen's exit
        // animation.
        finishActivityWithAnimations()
    }
    /**
     * Declared as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires; the screen closes only when the launched activity returns
     * RESULT_OK.
     */
    private val stateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * The three watchers are identical apart from the field they edit; a change to the format has
     * to be made in all three.
     */
    private fun setDateTextChanger() {
        _activityAddPanBinding.etDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Existing dashes are stripped first so the text can be rebuilt from scratch on
                // every edit; other characters are not checked, so letters get dashes too.
                val input = s.toString().replace("-", "")

                // Leave input longer than eight digits untouched
                if (input.length > 8) return

                // Insert dashes after the second and fourth digit
                val formatted = when {
                    // Branch order matters: the longer case must be tested first. For example
                    // "01152" becomes "01-15-2", "0115" becomes "01-15", "011" becomes "01-1", and
                    // "01" is left as is.
                    input.length > 4 -> {
                        val month = input.substring(0, 2)
                        val day = input.substring(2, 4)
                        val year = input.substring(4)
                        "$month-$day-$year"
                    }
                    input.length > 2 -> {
                        val month = input.substring(0, 2)
                        val day = input.substring(2)
                        "$month-$day"
                    }
                    else -> input
                }

                // Only update if different to avoid infinite loop
                if (formatted != s.toString()) {
                    // Removing the watcher before setText stops the change from calling
                    // afterTextChanged again on this same watcher.
                    _activityAddPanBinding.etDateOfBirth.removeTextChangedListener(this)
                    // Rewriting the text also drops a trailing dash on delete: backspacing "01-1"
                    // leaves "01-", whose digits "01" format to "01", so the field shows "01".
                    _activityAddPanBinding.etDateOfBirth.setText(formatted)
                    // Puts the cursor at the end, because setText would otherwise reset it to the
                    // start.
                    _activityAddPanBinding.etDateOfBirth.setSelection(formatted.length)

                    _activityAddPanBinding.etDateOfBirth.addTextChangedListener(this)
                }
            }
        })
        // Same formatting as the date-of-birth watcher: for example "01152" becomes "01-15-2" and
        // nine or more digits are left unchanged.
        _activityAddPanBinding.etIssueDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString().replace("-", "")

                // Leave input longer than eight digits untouched
                if (input.length > 8) return

                // Insert dashes after the second and fourth digit
                val formatted = when {
                    input.length > 4 -> {
                        val month = input.substring(0, 2)
                        val day = input.substring(2, 4)
                        val year = input.substring(4)
                        "$month-$day-$year"
                    }
                    input.length > 2 -> {
                        val month = input.substring(0, 2)
                        val day = input.substring(2)
                        "$month-$day"
                    }
                    else -> input
                }

                // Only update if different to avoid infinite loop
                if (formatted != s.toString()) {
                    // Detached while the text is rewritten so the update does not re-enter this
                    // watcher.
                    _activityAddPanBinding.etIssueDate.removeTextChangedListener(this)
                    _activityAddPanBinding.etIssueDate.setText(formatted)
                    _activityAddPanBinding.etIssueDate.setSelection(formatted.length)

                    _activityAddPanBinding.etIssueDate.addTextChangedListener(this)
                }
            }
        })
        // Same formatting as the other two date fields, applied to the expiry date.
        _activityAddPanBinding.etExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString().replace("-", "")

                // Leave input longer than eight digits untouched
                if (input.length > 8) return

                // Insert dashes after the second and fourth digit
                val formatted = when {
                    input.length > 4 -> {
                        val month = input.substring(0, 2)
                        val day = input.substring(2, 4)
                        val year = input.substring(4)
                        "$month-$day-$year"
                    }
                    input.length > 2 -> {
                        val month = input.substring(0, 2)
                        val day = input.substring(2)
                        "$month-$day"
                    }
                    else -> input
                }

                // Only update if different to avoid infinite loop
                if (formatted != s.toString()) {
                    // Detached while the text is rewritten, then added back once the cursor has
                    // been moved to the end.
                    _activityAddPanBinding.etExpiryDate.removeTextChangedListener(this)
                    _activityAddPanBinding.etExpiryDate.setText(formatted)
                    _activityAddPanBinding.etExpiryDate.setSelection(formatted.length)

                    _activityAddPanBinding.etExpiryDate.addTextChangedListener(this)
                }
            }
        })
    }

}

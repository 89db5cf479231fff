/*
 * Collects a full name, birth date, PAN number and a card image, checks them, and hands them to
 * PanCardViewModel. Tapping the image starts ImagePicker, and the chosen picture comes back in
 * onActivityResult, which shows it and asks the view model to upload it. The getPanAddedResponse
 * observer then stores the returned image path and hides the progress bar. Submit styles every
 * field and calls emitData only when all four pass. While resumed, "SPD" bus events go to
 * getIsPANAdded, and a true getPanAdded result closes the screen with RESULT_OK.
 */
package com.game.rummy7777.ui.account.panCard

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityPanCardBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.account.adapter.PanAdapter
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PanCardActivity : BaseTopBarActivity(), View.OnClickListener, TextWatcher {
    private val panCardVM: PanCardViewModel by viewModels()
    /**
     * Filled from the "faqsList" extra and stays null when the extra is absent.
     */
    private var panIssueList: ArrayList<String>? = null
    /**
     * Stays empty until an upload response reports success, and validation reads an empty value as
     * a missing image.
     */
    private var imagePath = ""
    private var _panAdapter: PanAdapter? = null
    private lateinit var _activityPanCardBinding: ActivityPanCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activityPanCardBinding = ActivityPanCardBinding.inflate(layoutInflater)
        addContentView(_activityPanCardBinding.root)
        setTopBarTitle(resources.getString(R.string.add_identity_details))
        if (intent?.extras != null) {
            panIssueList = intent.extras?.getStringArrayList("faqsList")
        }
        bindAdapter()
        initView()
    }

    private fun bindAdapter() {
        _panAdapter = PanAdapter(this)
        _activityPanCardBinding.rvPanIssues.adapter =
            _panAdapter
        // The adapter gets items only when the list exists and has entries, so the view starts
        // empty otherwise.
        if (panIssueList != null && panIssueList?.isNotEmpty() == true) {
            _panAdapter?.addItems(panIssueList!!)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so bus events are handled only while the
        // screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        _activityPanCardBinding.etFullName.onFocusChangeListener = panCardVM.nameFocusChangedListener
        _activityPanCardBinding.etPanCard.onFocusChangeListener = panCardVM.panNoFocusChangedListener
        _activityPanCardBinding.etPanCard.addTextChangedListener(this)

        _activityPanCardBinding.ivPanCard.setOnClickListener(this)
        _activityPanCardBinding.etDateOfBirth.setOnClickListener(this)
        _activityPanCardBinding.btnSubmitId.setOnClickListener(this)

        // Acts only on a non-null value from getContentIfNotHandledOrReturnNull, and only a true
        // flag ends the screen.
        panCardVM.getPanAdded.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isAdded ->
                if (isAdded) {
                    setResult(Activity.RESULT_OK)
                    finishActivityWithAnimations(this)
                }
            }
        }
        panCardVM.getPanAddedResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { panDto ->
                if (panDto.isUploaded) {
                    imagePath = panDto.image
                    hide(_activityPanCardBinding.pbUploadImage)
                }
            }
        }
    }

    private fun imagePicker() {
        // Asks for a 3:2 crop, passes 1024 to compress, and caps the result at 1080 by 1080.
        ImagePicker.with(this)
            .crop(3.0F, 2.0F)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches on resultCode alone. A cancelled pick matches neither case and changes nothing.
        when (resultCode) {
            RESULT_OK -> {
                val uri: Uri = data?.data!!
                // Clears the old path first, so submitting cannot pass the image check until this
                // new upload succeeds.
                imagePath = ""
                _activityPanCardBinding.ivPanCard.setImageURI(uri)
                show(_activityPanCardBinding.pbUploadImage)
                panCardVM.uploadPanCard(uri)
            }

            // Only reports the error and keeps any image already shown.
            ImagePicker.RESULT_ERROR -> Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPanCard -> imagePicker()
            R.id.etDateOfBirth -> dataPicker()
            R.id.btnSubmitId -> validation()
        }
    }

    private fun dataPicker() {
        // Resets any error or success styling left from an earlier submit.
        _activityPanCardBinding.etDateOfBirth.background =
            getDrawable(R.drawable.bg_input_field)
        val cal = Calendar.getInstance()
        val DOBDatePicker = DatePickerDialog(
            this,
            { datePicker, year, monthOfYear, dayOfMonth ->
                val day = if (dayOfMonth > 9) "$dayOfMonth" else "0$dayOfMonth"
                // monthOfYear is zero-based and both parts are zero-padded. For example, day 5
                // with monthOfYear 2 gives "05/03/" followed by the year.
                val month = if (monthOfYear + 1 > 9) "${monthOfYear + 1}" else "0${monthOfYear + 1}"
                _activityPanCardBinding.etDateOfBirth.setText("$day/$month/$year")
            },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH], cal[Calendar.DATE]
        )
        // Latest selectable birth date lies about 18 years back
        DOBDatePicker.datePicker.maxDate = cal.timeInMillis - (568025136000L)
        DOBDatePicker.show()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Any other event name is ignored.
        when (messageEvent.eventName) {
            "SPD" -> {
                panCardVM.getIsPANAdded(messageEvent.socketCommonResponse)
            }
        }
    }

    private fun validation() {
        //Name
        if (_activityPanCardBinding.etFullName.text.toString().trim().isEmpty()) {
            _activityPanCardBinding.etFullName.background =
                getDrawable(R.drawable.bg_input_error_state)
        } else {
            _activityPanCardBinding.etFullName.background =
                getDrawable(R.drawable.bg_input_success_state)
        }
        //DOB
        if (_activityPanCardBinding.etDateOfBirth.text.toString().trim().isEmpty()) {
            _activityPanCardBinding.etDateOfBirth.background =
                getDrawable(R.drawable.bg_input_error_state)
        } else {
            _activityPanCardBinding.etDateOfBirth.background =
                getDrawable(R.drawable.bg_input_success_state)
        }
        //Pan Card No
        if (!panCardVM.isValidPanNo(_activityPanCardBinding.etPanCard.text.toString().trim())) {
            _activityPanCardBinding.etPanCard.background =
                getDrawable(R.drawable.bg_input_error_state)
        } else {
            _activityPanCardBinding.etPanCard.background =
                getDrawable(R.drawable.bg_input_success_state)
        }
        //Image
        if (imagePath.isEmpty()) {
            _activityPanCardBinding.cvPanCard.setBackgroundResource(R.drawable.bg_pan_error_state)
        } else {
            _activityPanCardBinding.cvPanCard.setBackgroundResource(R.drawable.bg_pan_success_state)
        }

        // Repeats the four checks, and emitData runs only when all hold. The text is trimmed, so a
        // name of only spaces counts as empty.
        if (_activityPanCardBinding.etFullName.text.toString().trim().isNotEmpty()
            && _activityPanCardBinding.etDateOfBirth.text.toString().trim().isNotEmpty()
            && panCardVM.isValidPanNo(_activityPanCardBinding.etPanCard.text.toString().trim())
            && imagePath.isNotEmpty()){
            val name = _activityPanCardBinding.etFullName.text.toString().trim()
            val dob = _activityPanCardBinding.etDateOfBirth.text.toString().trim()
            val panCardNo = _activityPanCardBinding.etPanCard.text.toString().trim()
            panCardVM.emitData(name, dob, panCardNo, imagePath)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the exit uses the shared animation helper.
        finishActivityWithAnimations(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself rather than s and trims it before choosing a keyboard.
        val enterChar = _activityPanCardBinding.etPanCard.text.toString().trim()
        setKeyboardForPAN(enterChar)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    // Characters 6 to 9 of a PAN are digits, so a numeric keyboard is shown for them
    private fun setKeyboardForPAN(enterText: String){
        // For example, once "ABCDE" is entered (length 5) the digit keyboard appears. After the
        // ninth character (length 9) the field returns to capitalised text.
        if (enterText.length in 5..8){
            _activityPanCardBinding.etPanCard.inputType =  InputType.TYPE_CLASS_NUMBER
        }else{
            _activityPanCardBinding.etPanCard.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        // Keeps the cursor at the end of the text after the input type has been switched.
        _activityPanCardBinding.etPanCard.setSelection(enterText.length)
    }
}

/*
 * Collects bank account details and a base64 document image, checks the required fields, and hands
 * everything to the view model for submission. The reply arrives as an EventBus "ABA" event.
 * onEvent passes it to the view model, which reports back through getBankAdded. Success returns
 * RESULT_OK and closes the screen; failure shows a warning and a toast. The picked image lives
 * only in selectedImageBase64, which the picker callback writes and validation reads.
 */
package com.game.rummy7777.ui.addBank

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityAddBankBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import unnamed.ImagePickerManager
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class AddBankActivity : BaseActivity(), View.OnClickListener {
    private val _addBankVM: AddBankViewModel by viewModels()
    private lateinit var _addBankBinding: ActivityAddBankBinding
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private lateinit var imagePickerManager: ImagePickerManager
    /**
     * An empty string means no document has been picked yet. validation refuses to submit until
     * the picker callback fills this in.
     */
    private var selectedImageBase64: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _addBankBinding = ActivityAddBankBinding.inflate(layoutInflater)
        // The header binding is bound to the same root as the activity layout, so its views come
        // from that layout. Both bindings must exist before initView runs.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_addBankBinding.root)
        setContentView(_addBankBinding.root)
        imagePickerManager = ImagePickerManager(this)
        initView()
    }
    /**
     * The screen is registered with EventBus only between onResume and onPause. An "ABA" reply
     * posted while it is paused does not reach this activity.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)

    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

    }

    private fun initView(){
        _topBarBinding.tvTitle.text = getString(R.string.add_bank_details)
        hide(_topBarBinding.tvCAllSupport)
        _topBarBinding.ivBack.setOnClickListener(this)
        _addBankBinding.btnConfirm.setOnClickListener(this)
        _addBankBinding.etDocUpload.setOnClickListener(this)
        _addBankBinding.etFullName.onFocusChangeListener = _addBankVM.nameFocusChangedListener
        _addBankBinding.etAccountNumber.onFocusChangeListener = _addBankVM.accountNumberFocusChangedListener
        _addBankBinding.etIFSC.onFocusChangeListener = _addBankVM.ifscCodeFocusChangedListener
        _addBankBinding.etNickName.onFocusChangeListener = _addBankVM.nickNameFocusChangedListener

        // The pair's first value is the success flag and its second is the message. When
        // contentIfNotHandledOrReturnNull returns null, nothing is done.
        _addBankVM.getBankAdded.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if(it.first){
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }else{
                    // Puts back the button label that validation changed while the request was in
                    // flight.
                    _addBankBinding.btnConfirm.text = getString(R.string.confirm_bank_details)
                    _addBankBinding.tvWarningSubMsg.text = it.second + " " + getString(R.string.please_try_again)
                    show(_addBankBinding.layoutWarning)
                    Toast.makeText(this@AddBankActivity, it.second, Toast.LENGTH_LONG).show()
                }
            }
        }

        // These three observers only hide the error texts, whatever value arrives. Showing them
        // happens in validation.
        _addBankVM.getNameErrorMessage.observe(this) {
            hide(_addBankBinding.tvNameErrorMessage)
        }
       _addBankVM.getAccNoErrorMessage.observe(this) {
            hide(_addBankBinding.tvAccNoErrorMessage)
        }
        _addBankVM.getIFSCErrorMessage.observe(this) {
            hide(_addBankBinding.tvIFSCErrorMessage)
        }

    }

    /**
     * The animation helper runs after super.onBackPressed. Both the back icon and a successful
     * save come through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations(this)
    }

    override fun onClick(view: View?) {
        // A null view matches no id, so the click is ignored.
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.btnConfirm ->{
                validation()
            }
            R.id.etDocUpload ->{
                // Picking again replaces the stored base64. The second callback value is ignored.
                imagePickerManager.showImagePicker(
                    onImageSelected = { base64, _ ->
                        this.selectedImageBase64 = base64
                        _addBankBinding.etDocUpload.text = "Image Uploaded. Click again to change."
                    },
                    onError = { errorMessage ->
                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                    }
                )
            }
        }
    }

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
    /**
     * Only the "ABA" event name is handled; any other MessageEvent does nothing here.
     */
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            // Add-bank result from the socket
            "ABA" -> {
                _addBankVM.getIsBankAdded(messageEvent.socketCommonResponse)
            }
        }
    }
    /**
     * Checks run in the fixed order name, account number, document, and only the first failing
     * field is flagged. For example, a name of only spaces trims to empty, so the name error shows
     * and nothing is sent. IFSC and the other fields are not checked here. The values are sent
     * untrimmed.
     */
    private fun validation(){
        if(_addBankBinding.etFullName.text.toString().trim().isEmpty()){
            _addBankBinding.etFullName.background = getDrawable(R.drawable.bg_input_error_state)
            show(_addBankBinding.tvNameErrorMessage)
        }else if(_addBankBinding.etAccountNumber.text.toString().trim().isEmpty()){
            _addBankBinding.etAccountNumber.background = getDrawable(R.drawable.bg_input_error_state)
            show(_addBankBinding.tvAccNoErrorMessage)
        }else if(selectedImageBase64.trim().isEmpty()){
            _addBankBinding.etDocUpload.background = getDrawable(R.drawable.bg_input_error_state)
            show(_addBankBinding.tvDocUploadErrorMessage)
        }else{
            // The button shows the confirming label until a reply comes through getBankAdded. Only
            // the failure path restores it.
            _addBankBinding.btnConfirm.text = getString(R.string.confirming_bank_details)
            _addBankVM.emitCalling(
                fullName = _addBankBinding.etFullName.text.toString(),
                accountNumber = _addBankBinding.etAccountNumber.text.toString(),
                ifscCode = _addBankBinding.etIFSC.text.toString(),
                nickName = _addBankBinding.etNickName.text.toString(),
                bankName = _addBankBinding.etBankName.text.toString(),
                bankCode = _addBankBinding.etBankCode.text.toString(),
                bankbranch = _addBankBinding.etBankBranch.text.toString(),
                tin = _addBankBinding.etTin.text.toString(),
                tinDate = _addBankBinding.etTinDate.text.toString(),
                bsb = _addBankBinding.etBsb.text.toString(),
                bankDoc = selectedImageBase64
            )
        }
    }
}

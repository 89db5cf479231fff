/*
 * Collects a card number, holder name, expiry and CVV for a payment whose order and socket models
 * arrive as intent extras, and shows the socket model's amount. Text watchers group the card
 * number into blocks of four and add or remove the expiry slash, moving focus on when a field is
 * full. A card-type JSON string from AddCardVM sets the brand icon and the isValidCard flag, which
 * validation needs before it asks the view model to proceed. Outcomes are read from
 * CashFreeUtils.addCaseResponse, and "ACS" EventBus events, received only between onResume and
 * onPause, are passed to CashFreeUtils.
 */
package com.game.rummy7777.ui.addCard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.JustPayOrderModel
import com.game.rummy7777.data.models.responses.JustPayResponseSocketModel
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.databinding.ActivityAddCardBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.hideKeyboard
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.addCard.model.CardTypeRes
import com.game.rummy7777.ui.addCard.viewModel.AddCardVM
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.google.gson.Gson
import io.shipbook.shipbooksdk.Log
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable

class AddCardActivity : BaseTopBarActivity() {

    private lateinit var _addCardBinding: ActivityAddCardBinding
    private val addCardVM: AddCardVM by viewModels()
    private var _justPayOrderModel: JustPayOrderModel? = null
    private var _justPaySocketResponseModel: JustPayResponseSocketModel? = null
    /**
     * Starts false and is changed only by the card-type observer; validation will not proceed
     * while it is false, and a full-length number is marked as an error while it is false.
     */
    private var isValidCard : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)

        _addCardBinding = ActivityAddCardBinding.inflate(layoutInflater)

        addContentView(_addCardBinding.root)
        setTopBarTitle("Add a debit/credit card")

        // The as? cast leaves the field null when the extra is missing or has another type, so
        // later reads use ?. or ?.let.
        _justPayOrderModel = intent?.extras?.get("justPayOrderModel") as? JustPayOrderModel

        _justPaySocketResponseModel =
            intent?.extras?.get("justPaySocketResponseModel") as? JustPayResponseSocketModel

        val rs = getString(R.string.rs)

        _addCardBinding.tvToDepositBalance.text =
            rs + _justPaySocketResponseModel?.amount.toString()

        initView()
        bindClicks()
        observeVM()
    }

    private fun initView(){
        // Focus handling for all four inputs comes from the view model, so per-field focus styling
        // is decided there.
        _addCardBinding.etCardNumber.onFocusChangeListener = addCardVM.getCardNoFocusChangedListener()
        _addCardBinding.etCardHolderName.onFocusChangeListener = addCardVM.getCardHolderNameFocusChangedListener()
        _addCardBinding.etExpiration.onFocusChangeListener = addCardVM.getExpiryFocusChangedListener()
        _addCardBinding.etCvv.onFocusChangeListener = addCardVM.getCvvFocusChangedListener()
    }

    private fun observeVM(){
        addCardVM.cardName.observe(this){
            // Only non-null content reaches this block; an empty response string is treated like a
            // card with no brand.
            it.contentIfNotHandledOrReturnNull?.let { response ->
                if (response.isNotEmpty()){
                    val cardTypeRes = Gson().fromJson(response, CardTypeRes::class.java)
                    _addCardBinding.ivCardIcon.show()
                    if (cardTypeRes.brand.isNotEmpty()) {
                        // Lowercasing with Locale.ROOT turns the brand into a drawable name, so
                        // "VISA" becomes "visa" and is looked up as drawable/visa.
                        val brand = cardTypeRes.brand.lowercase(Locale.ROOT)
                        showCardIcon(brand)
                        _addCardBinding.tvVpaErrorMessage.text = ""
                        _addCardBinding.etCardNumber.background =
                            getContextDrawable(this, R.drawable.bg_input_focus_state)
                        isValidCard = true
                    }else {
                        // An empty brand clears validity and shows the error text and error
                        // background, the same as an empty response.
                        showCardIcon("None")
                        _addCardBinding.etCardNumber.background =
                            getContextDrawable(this, R.drawable.bg_input_error_state)
                        _addCardBinding.tvVpaErrorMessage.text = "Invalid card number."
                        isValidCard = false
                    }
                }else {
                    showCardIcon("None")
                    _addCardBinding.etCardNumber.background =
                        getContextDrawable(this, R.drawable.bg_input_error_state)
                    _addCardBinding.tvVpaErrorMessage.text = "Invalid card number."
                    isValidCard = false
                }
            }
        }
        addCardVM.jusProceedPay.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {  execute ->
                if (execute){
                    val reset_url = mutableListOf<String>()
                    _justPayOrderModel?.return_url?.let { it1 -> reset_url.add(it1) }
                }
            }
        }
    }

    /**
     * The icon is looked up by resource name at runtime, so a brand shows an icon only when a
     * drawable with exactly that name exists.
     */
    private fun showCardIcon(brand: String){
        try {
            val stringPath = "drawable/$brand"
            val imgId: Int = resources.getIdentifier(stringPath, null, packageName)
            _addCardBinding.ivCardIcon.setImageDrawable(getContextDrawable(this, imgId))
        } catch (ex: java.lang.Exception) {
            // Unknown brand: fall back to the generic card icon
            val imgId: Int = resources.getIdentifier("drawable/none", null, packageName)
            _addCardBinding.ivCardIcon.setImageDrawable(getContextDrawable(this, imgId))
        }
    }

    private fun bindClicks() {
        _addCardBinding.btnProceedToPay.setOnClickListener {
            validation()
        }
        // The second value of the pair picks the screen: 1 success, 2 pending, 3 failed; any other
        // value does nothing, and the event is passed on unchanged.
        CashFreeUtils.addCaseResponse.observe(this){
            it.contentIfNotHandledOrReturnNull?.let { response ->
                val event = response.first
                when(response.second) {
                    1 -> navigateToPaymentSuccessSettings(event)
                    2 -> navigateToPaymentPendingSettings(event)
                    3 -> navigateToPaymentFailedSettings(event)
                }
            }
        }
        // The text watchers are attached here, so the input formatting starts once bindClicks has
        // run.
        cardNumberFormat()
    }

    private fun validation(){
        hideKeyboard()

        val cardNo = _addCardBinding.etCardNumber.text.toString()
        val cardExpire = _addCardBinding.etExpiration.text.toString()
        val cardCvv = _addCardBinding.etCvv.text.toString()

        // Fields are checked in order and only the first failing one is marked. 19 characters is
        // 16 digits plus the three spaces the card watcher adds, and 5 is the MM/YY form with its
        // slash.
        if (cardNo.isEmpty() || cardNo.length != 19) {
            _addCardBinding.etCardNumber.background =
                getContextDrawable(this, R.drawable.bg_input_error_state)
        } else if (_addCardBinding.etCardHolderName.text.toString().isEmpty()) {
            _addCardBinding.etCardHolderName.background =
                getContextDrawable(this, R.drawable.bg_input_error_state)
        } else if (cardExpire.isEmpty() || cardExpire.length != 5) {
            _addCardBinding.etExpiration.background =
                getContextDrawable(this, R.drawable.bg_input_error_state)
        } else if (cardCvv.isEmpty() || cardCvv.length != 3) {
            _addCardBinding.etCvv.background =
                getContextDrawable(this, R.drawable.bg_input_error_state)
        } else{
            // Even when every length is right, nothing happens unless the card-type result has set
            // isValidCard.
            if (isValidCard){
                addCardVM.proceedToPayClicked()
            }
        }
    }

    private fun cardNumberFormat() {
        _addCardBinding.etExpiration.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cursor is kept at the end, so the checks below only see typing and deleting
                // at the end of the text.
                _addCardBinding.etExpiration.setSelection(_addCardBinding.etExpiration.text.toString().length)

                // Append '/' after the month, drop it again when deleting back
                if (start == 1 && (start + count) == 2  && s != null){
                    if (!s.contains('/')) {
                        _addCardBinding.etExpiration.setText("$s/")
                    }
                }else{
                    // Deleting the character after the slash, as in "12/3" to "12/", gives start 3
                    // and before 1, so the slash is removed and the text becomes "12".
                    if (start == 3 && (start - before) == 2 ){
                        if(s != null && s.contains('/')) {
                            _addCardBinding.etExpiration.setText(s.toString().replace("/",""))
                        }
                    }
                }

                // Five characters is a full MM/YY, so focus moves on to the CVV.
                if (_addCardBinding.etExpiration.text.toString().length == 5){
                    _addCardBinding.etCvv.requestFocus()
                }

            }
            override fun afterTextChanged(s: Editable?) {

            }
        })

        _addCardBinding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Group the digits in blocks of four
                val formatting: String = s.toString().replace(" ", "").chunked(4).joinToString(" ")
                val empty = formatting  == s.toString()
                if (!empty) {
                    _addCardBinding.etCardNumber.setText(formatting)
                    _addCardBinding.etCardNumber.setSelection(formatting.length)
                }

                // Below seven characters (fewer than six digits), any earlier icon and error are
                // cleared.
                if (formatting.length < 7){
                    _addCardBinding.ivCardIcon.hide()

                    _addCardBinding.tvVpaErrorMessage.text = ""
                    _addCardBinding.etCardNumber.background =
                        getContextDrawable(this@AddCardActivity, R.drawable.bg_input_focus_state)
                }

                // Seven characters means six digits and one space; nineteen means sixteen digits,
                // after which focus moves to the holder name.
                when (formatting.length) {
                    7 -> {
                        _justPayOrderModel?.let {
                            // At this length the only action is a log line, and only when an order
                            // model was passed in.
                            Log.e(addCardVM.getTAG(), " call api for check card type ")
                        }
                    }
                    19 -> {
                        if (!isValidCard){
                            _addCardBinding.etCardNumber.background =
                                getContextDrawable(this@AddCardActivity, R.drawable.bg_input_error_state)
                        }
                        _addCardBinding.etCardHolderName.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })
    }

    override fun onResume() {
        super.onResume()
        _addCardBinding.root.invalidate()
        // Registering here and unregistering in onPause means events sent while the screen is
        // paused are not delivered to this activity.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only the "ACS" event name is handled; its socket response is handed to CashFreeUtils,
        // and any other name is ignored.
        when (messageEvent.eventName) {
            "ACS" -> {
               CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
            }
        }
    }
}

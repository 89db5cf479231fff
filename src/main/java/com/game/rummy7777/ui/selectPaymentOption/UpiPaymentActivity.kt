/*
 * Lets the player enter a UPI VPA to pay a deposit, and sends them to a success, pending or failed
 * screen depending on the result. The order model and socket response arrive as intent extras, and
 * the deposit amount shown comes from the socket response. Every text change checks the VPA and
 * turns the pay button on or off. While the screen is resumed it listens on EventBus: "ACS" socket
 * events go to CashFreeUtils, and the result returns through CashFreeUtils.addCaseResponse, which
 * initView observes to choose where to navigate.
 */
package com.game.rummy7777.ui.selectPaymentOption

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.JustPayOrderModel
import com.game.rummy7777.data.models.responses.JustPayResponseSocketModel
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.databinding.ActivityUpiPaymentBinding
import com.game.rummy7777.ext.hideKeyboard
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.selectPaymentOption.viewModel.UpiViewModel
import com.game.rummy7777.utils.ValidationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable

class UpiPaymentActivity : BaseTopBarActivity(),TextWatcher {

    private lateinit var _activityUpiBinding: ActivityUpiPaymentBinding
    private val _upiVM by viewModels<UpiViewModel>()
    private var _justPayOrderModel: JustPayOrderModel? = null
    private var _justPaySocketResponseModel: JustPayResponseSocketModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityUpiBinding = ActivityUpiPaymentBinding.inflate(layoutInflater)
        addContentView(_activityUpiBinding.root)
        setTopBarTitle("Add a UPI")
        // Both extras must be read before the amount line below, because that line uses the socket
        // model.
        _justPayOrderModel = getDataFromExtras()
        _justPaySocketResponseModel = getDataFromSocketResponse()
        _activityUpiBinding.tvToDepositBalance.text =
            getString(R.string.rs) + _justPaySocketResponseModel?.amount
        initView()
    }

    private fun getDataFromExtras(): JustPayOrderModel? {
        intent?.extras?.run {
            // The safe cast `as?` gives null when the extra is missing or of another type, so the
            // field simply stays null instead of throwing.
            return get("justPayOrderModel") as? JustPayOrderModel
        }
        return null
    }

    private fun getDataFromSocketResponse(): JustPayResponseSocketModel? {
        intent?.extras?.run {
            return get("justPaySocketResponseModel") as? JustPayResponseSocketModel
        }
        return null
    }

    private fun initView() {
        // The field's background switches between the focused and normal drawables as focus enters
        // and leaves.
        _activityUpiBinding.etVPA.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.background = getContextDrawable(this, R.drawable.bg_input_focus_state)
            } else v.background = getContextDrawable(this, R.drawable.bg_input_field)
        }
        _activityUpiBinding.btnVerifyAndPay.setOnClickListener {
            hideKeyboard()
            _justPayOrderModel?.let {
            }
        }
        _upiVM.vpaValid.observe(this) {
            // The handler acts only on content the wrapper returns as not yet handled; a null
            // result skips the block.
            it.getContentIfNotHandledOrReturnNull()?.let { it ->
                if (it) {
                    buttonClick()
                } else {
                    // If validation fails, the error text and the error background stay until the
                    // next keystroke, because onTextChanged clears both.
                    _activityUpiBinding.tvVpaErrorMessage.text = "Please enter correct VPA ID"
                    _activityUpiBinding.etVPA.background = getContextDrawable(this, R.drawable.bg_input_error_state)
                }
            }
        }
        CashFreeUtils.addCaseResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { response ->
                when (response.second.toInt()) {
                    1 -> {
                        navigateToPaymentSuccessSettings(response.first)
                    }
                    2 -> {
                        navigateToPaymentPendingSettings(response.first)
                    }
                    3 -> {
                        navigateToPaymentFailedSettings(response.first)
                    }
                }
            }
        }
        // The watcher is attached last, after the focus and click listeners and the observers are
        // set up.
        _activityUpiBinding.etVPA.addTextChangedListener(this)
    }

    private fun buttonClick() {
        _activityUpiBinding.etVPA.text.toString()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        _activityUpiBinding.tvVpaErrorMessage.text = ""
        _activityUpiBinding.etVPA.background = getContextDrawable(this, R.drawable.bg_input_focus_state)
        if (ValidationUtils.isValidVPA(_activityUpiBinding.etVPA.text.toString())) {
            _activityUpiBinding.btnVerifyAndPay.isClickable = true
            _activityUpiBinding.btnVerifyAndPay.isFocusable = true
            _activityUpiBinding.btnVerifyAndPay.alpha = 1.0F

        } else {
            _activityUpiBinding.btnVerifyAndPay.isClickable = false
            _activityUpiBinding.btnVerifyAndPay.isFocusable = false
            _activityUpiBinding.btnVerifyAndPay.alpha = 0.3F
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the two calls paired, so socket
        // events reach this screen only while it is in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only "ACS" events are handled here, and every other event name is ignored. CashFreeUtils
        // turns the response into the addCaseResponse value observed in initView.
        when (messageEvent.eventName) {

            "ACS" -> {
                CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
            }
        }
    }
}

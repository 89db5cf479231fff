/*
 * Shows the details of a failed add-cash payment and lets the user request a callback or leave the
 * screen. onCreate inflates the binding first, then reads an AddCaseSuccessRes from the
 * "addCashDetails" parcelable extra and hands it to setData to fill in the amount, time and
 * transaction ID. After that it wires up three click listeners. Try again and close both finish
 * the screen with animations.
 */
package com.game.rummy7777.ui.paymentStatus

import android.os.Bundle
import com.game.rummy7777.data.models.responses.AddCaseSuccessRes
import com.game.rummy7777.databinding.ActivityPaymentFailedBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity

class PaymentFailedActivity : BaseActivity() {
    private lateinit var _activityPaymentFailedBinding: ActivityPaymentFailedBinding
    private var _dataAddCash: AddCaseSuccessRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityPaymentFailedBinding = ActivityPaymentFailedBinding.inflate(layoutInflater)
        setContentView(_activityPaymentFailedBinding.root)

        // If there are no extras, or nothing is stored under the key, _dataAddCash stays null and
        // setData is skipped, so the text views keep their layout defaults.
        intent?.extras?.let {
            _dataAddCash = it.getParcelable("addCashDetails")
        }

        _dataAddCash?.let { setData(it) }

        // Reveals the callback confirmation text and its divider, then dims the button to 30%
        // opacity and disables it so the request can only be made once per screen.
        _activityPaymentFailedBinding.tvRequestCallback.setOnClickListener {
            _activityPaymentFailedBinding.tvShowCallBack.show()
            _activityPaymentFailedBinding.view2.show()
            _activityPaymentFailedBinding.tvRequestCallback.alpha = 0.3f
            _activityPaymentFailedBinding.tvRequestCallback.isFocusable = false
            _activityPaymentFailedBinding.tvRequestCallback.isClickable = false
        }

        _activityPaymentFailedBinding.tvTryAgain.setOnClickListener {
            finishActivityWithAnimations()
        }

        _activityPaymentFailedBinding.ivClose.setOnClickListener {
            finishActivityWithAnimations()
        }
    }

    /**
     * The binding must already be assigned. The amount is shown through toString with no currency
     * or decimal formatting.
     */
    private fun setData(addCaseSuccessRes: AddCaseSuccessRes) {
        _activityPaymentFailedBinding.tvAmount.text = addCaseSuccessRes.amount.toString()
        _activityPaymentFailedBinding.tvDate.text = addCaseSuccessRes.time
        _activityPaymentFailedBinding.tvTransactionID.text = addCaseSuccessRes.tranId
    }
}

/*
 * Shows the details of a pending add-cash payment, taken from the "addCashDetails" parcelable
 * extra. onCreate assigns the binding before setData fills in the amount, time and transaction ID.
 * The close button is the only control, and it finishes the screen with animations.
 */
package com.game.rummy7777.ui.paymentStatus

import android.os.Bundle
import com.game.rummy7777.data.models.responses.AddCaseSuccessRes
import com.game.rummy7777.databinding.ActivityPaymentPendingBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity

class PaymentPendingActivity : BaseActivity() {
    private lateinit var _activityPaymentPendingBinding: ActivityPaymentPendingBinding
    private var _dataAddCash: AddCaseSuccessRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityPaymentPendingBinding = ActivityPaymentPendingBinding.inflate(layoutInflater)
        setContentView(_activityPaymentPendingBinding.root)

        // With no extras or no value under the key, _dataAddCash stays null and the layout's
        // default text remains.
        intent?.extras?.let {
            _dataAddCash = it.getParcelable("addCashDetails")
        }

        _dataAddCash?.let { setData(it) }

        _activityPaymentPendingBinding.ivClose.setOnClickListener {
            finishActivityWithAnimations()
        }
    }

    /**
     * The amount is shown through toString with no formatting.
     */
    private fun setData(addCaseSuccessRes: AddCaseSuccessRes) {
        _activityPaymentPendingBinding.tvAmount.text = addCaseSuccessRes.amount.toString()
        _activityPaymentPendingBinding.tvDate.text = addCaseSuccessRes.time
        _activityPaymentPendingBinding.tvTransactionID.text = addCaseSuccessRes.tranId
    }
}

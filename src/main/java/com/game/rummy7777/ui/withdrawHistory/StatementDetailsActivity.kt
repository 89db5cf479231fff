/*
 * Shows the details of one withdrawal record passed in through the launching intent. onCreate
 * inflates the screen and binds the included wallet header from the same root. initializeVM then
 * wires the back button and reads the record, and setData fills the text fields before setStatus
 * adjusts labels, icons and visibility to match the record's status. Tapping the back button
 * reaches onClick, which closes the screen with an animation.
 */
package com.game.rummy7777.ui.withdrawHistory

import android.os.Bundle
import android.view.View

import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityStatementDetailsBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.withdrawHistory.model.WithdrawHistoryResponse

class StatementDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private lateinit var _statementDetailsBinding: ActivityStatementDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasSoftKeyBackgroundColorChange(this)
        _statementDetailsBinding = ActivityStatementDetailsBinding.inflate(layoutInflater)
        // The header views sit inside the activity layout, so binding to the already inflated root
        // reaches them without inflating a second time.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_statementDetailsBinding.root)
        setContentView(_statementDetailsBinding.root)
        customStatusBar(_statementDetailsBinding.mainLayout)
        initializeVM()
    }

    private fun initializeVM() {
        _topBarBinding.tvTitle.text = ""
        _topBarBinding.ivBack.setOnClickListener(this)

        // The launcher must put a WithdrawHistoryResponse.Data parcelable under the key "DATA". If
        // that extra is missing, data is null and the !! on the next line throws, so the screen
        // never opens.
        val data = intent.extras?.getParcelable<WithdrawHistoryResponse.Data>("DATA")
        setData(data!!)
    }

    private fun setData(data: WithdrawHistoryResponse.Data) {
        _statementDetailsBinding.apply {
            tvPrice.text = data.withdrawAmount.toString()
            tvApprovedHour.text = data.reason
            appCompatTextView16.text = data._id
            tvCreatedDate.text = data.updateDate
            tvUpdateDate.text = data.createdDate
            tvWithdrawId.text = data.transferId
            tvBankInfo.text = data.bankName
            // Puts the currency string resource in front of the transfer amount, so a
            // tranferAmount of 500 shows as that prefix followed by 500.
            tvNetMoney.text = "${getString(R.string.rs)}${data.tranferAmount}"
            setStatus(data.status)
        }
    }

    private fun setStatus(status: String) {
        _statementDetailsBinding.apply {
            // The raw status is the fallback text. Any status not matched below, such as "on
            // hold", is shown as it is, and the icons and visibility stay as the layout inflated
            // them.
            tvStatus.text = status
            tvMsgLabel.text = status
            // Matching is case-insensitive, so both "Pending" and "PENDING" take the first branch.
            when (status.lowercase()) {
                "pending" -> {
                    tvMsgLabel.text = "Waiting for approval"
                    tvStatus.text = "Waiting for approval"
                    tvCreatedDate.hide()
                    ivIcon.setImageResource(R.drawable.ic_round_access_time)
                    _statementDetailsBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_round_access_time, 0, 0, 0
                    )
                    tvApprovedHour.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }

                "approved" -> {
                    // Only the message label changes here, and tvStatus keeps the raw status text
                    // set above.
                    tvMsgLabel.text = "Withdraw successful"
                }

                "rejected" -> {
                    tvNetMoneyLabel.hide()
                    tvNetMoney.hide()
                    tvMsgLabel.text = "Withdraw request rejected"
                    ivIcon.setImageResource(R.drawable.ic_state_rejected)
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_state_rejected,
                        0,
                        0,
                        0
                    )
                    tvApprovedHour.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }

                "cancelled" -> {
                    // Unlike the other branches, cancelled shows the money-added views and hides
                    // the bank details.
                    tvMoneyAddedLabel.show()
                    tvMoneyAddedMsg.show()
                    tvMoneyLabel.hide()
                    tvBankInfo.hide()
                    tvMsgLabel.text = "Withdraw cancelled"
                    tvStatus.text = "Withdraw cancelled"
                    ivIcon.setImageResource(R.drawable.ic_round_next_plan)
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_round_next_plan,
                        0,
                        0,
                        0
                    )

                    tvApprovedHour.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A click on any other view, or a null view, is ignored.
            R.id.ivBack -> finishActivityWithAnimations()
        }
    }
}

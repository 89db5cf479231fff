/*
 * Shows the details of one account-statement transaction. The screen is first filled from the
 * intent extras, then it asks the view model for full details by transaction ID and overwrites the
 * fields when the reply arrives. Socket replies reach this screen through EventBus, which is
 * registered only between onResume and onPause. "GSTD" events are handed to the view model, and
 * its LiveData calls setData.
 */
package com.game.rummy7777.ui.accountStatement

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityAccountStatementDetailBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.accountStatement.model.StatementDetailsResponse
import com.game.rummy7777.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextColor

class AccountStatementDetailActivity : BaseActivity(), View.OnClickListener {
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private val accountStatementVM: AccountStatementViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.hasSoftKeyBackgroundColorChange(this)
        _statementDetailsBinding = ActivityAccountStatementDetailBinding.inflate(layoutInflater)
        // The header binding is bound to the statement layout's root, so the header views belong
        // to that layout and need no inflate of their own.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_statementDetailsBinding.root)
        setContentView(_statementDetailsBinding.root)
        customStatusBar(_statementDetailsBinding.mainLayout)
        initializeVM()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private lateinit var _statementDetailsBinding: ActivityAccountStatementDetailBinding
    private fun initializeVM() {
        // The title is left blank on purpose; tapping the back icon goes to onClick.
        _topBarBinding.tvTitle.text = ""
        _topBarBinding.ivBack.setOnClickListener(this)
        val ID = intent.extras?.getString("ID") ?: ""
        // When extras are null the safe call gives null, which toString turns into "null". When
        // extras exist but the key is missing, Bundle.getDouble gives 0.0, so this shows "0.0".
        val amount = intent.extras?.getDouble("amount").toString()
        val date = intent.extras?.getString("time") ?: ""
        val msg = intent.extras?.getString("msg") ?: ""
        // The request is sent before the observer below is attached. LiveData still hands the
        // latest posted value to a new observer, so a fast reply is not lost.
        accountStatementVM.getDetails(ID)
        _statementDetailsBinding.tvMsgLabel.text = msg
        _statementDetailsBinding.tvDate.text = date
        _statementDetailsBinding.tvTransactionId.text = ID
        _statementDetailsBinding.tvPrice.text = resources.getString(R.string.rs) + amount
        // The sign is read from the text form of the amount: -250.0 becomes "-250.0", which
        // contains "-" and is shown in red.
        if (amount.contains("-", true)) {
            _statementDetailsBinding.tvPrice.setTextColor(getContextColor(this, R.color.red_4))
        }
        accountStatementVM.getAccountDetailsResponse.observe(this) {
            // A null result here skips setData, so the values taken from the extras stay on
            // screen.
            val item = it.getContentIfNotHandledOrReturnNull()
            item?.let {
                setData(item)
            }
        }
    }

    /**
     * Replaces the text taken from the extras with the server values. The price colour set in
     * initializeVM is not changed here, and the game-ID rows are only ever shown, never hidden
     * again.
     */
    private fun setData(accountHistoryResponse: StatementDetailsResponse) {
        _statementDetailsBinding.tvMsgLabel.text = accountHistoryResponse.title
        _statementDetailsBinding.tvDate.text = accountHistoryResponse.cd
        _statementDetailsBinding.tvTransactionId.text = accountHistoryResponse._id
        _statementDetailsBinding.tvPrice.text =
            resources.getString(R.string.rs) + accountHistoryResponse.Trnx_Amount
        if (accountHistoryResponse.Game_ID.isNotEmpty()) {
            _statementDetailsBinding.tvGameIDLabel.show()
            _statementDetailsBinding.tvGameId.show()
            _statementDetailsBinding.tvGameId.text = accountHistoryResponse.Game_ID
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> {
                this.finishActivityWithAnimations()
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread. Because registration happens in
     * onResume, events sent while the screen is paused are not received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "GSTD" -> {
                accountStatementVM.getAccountDetails(messageEvent.socketCommonResponse);
            }
        }
    }
}

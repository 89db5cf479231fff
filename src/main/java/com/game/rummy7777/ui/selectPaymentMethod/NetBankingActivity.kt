/*
 * Shows the net banking screen with the deposit amount and a bank list whose adapter comes from
 * PaymentVM. The order and socket response models arrive as Intent extras. The activity observes
 * CashFreeUtils.addCaseResponse and moves to the success, pending or failed screen according to a
 * status code. EventBus messages reach onEvent only between onResume and onPause, and an "ACS"
 * event is handed to CashFreeUtils.getAddCaseSuccess.
 */
package com.game.rummy7777.ui.selectPaymentMethod

import android.os.Bundle
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.JustPayOrderModel
import com.game.rummy7777.data.models.responses.JustPayResponseSocketModel
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.databinding.ActivityNetBankingBinding
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.selectPaymentMethod.viewModel.PaymentVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NetBankingActivity : BaseTopBarActivity() {

    private lateinit var _activityNBBinding: ActivityNetBankingBinding
    private var _justPayOrderModel: JustPayOrderModel? = null
    private var _justPaySocketResponseModel: JustPayResponseSocketModel? = null
    private val paymentVM by viewModels<PaymentVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activityNBBinding = ActivityNetBankingBinding.inflate(layoutInflater)
        addContentView(_activityNBBinding.root)
        setTopBarTitle(getString(R.string.net_banking))
        // The as? casts give null when an extra is absent or of another type, instead of throwing.
        _justPayOrderModel = intent?.extras?.get("justPayOrderModel") as? JustPayOrderModel
        _justPaySocketResponseModel = intent?.extras?.get("justPaySocketResponseModel") as? JustPayResponseSocketModel
        // With no socket response or amount, the label shows only the R.string.rs text.
        _activityNBBinding.tvToDepositBalance.text = "${getString(R.string.rs)}${_justPaySocketResponseModel?.amount ?: ""}"
        setUpRecyclerView()
        paymentVM.parseBundle()
        observeVM()
    }

    private fun observeVM() {
        // The activity is the lifecycle owner, so updates stop after it is destroyed. Navigation
        // runs only when getContentIfNotHandledOrReturnNull returns a non-null pair.
        CashFreeUtils.addCaseResponse.observe(this@NetBankingActivity,  { eventDetails ->
            eventDetails.getContentIfNotHandledOrReturnNull()?.let { pair ->
                val addCaseSuccessRes = pair.first
                // The pair's second value picks the screen: 1 goes to success, 2 to pending and 3
                // to failed. Any other value does nothing.
                when (pair.second) {
                    1 -> {
                        navigateToPaymentSuccessSettings(addCaseSuccessRes)
                    }
                    2 -> {
                        navigateToPaymentPendingSettings(addCaseSuccessRes)
                    }
                    3 -> {
                        navigateToPaymentFailedSettings(addCaseSuccessRes)
                    }
                }
            }
        })
    }

    private fun setUpRecyclerView() {
        _activityNBBinding.rvAllBankList.adapter = paymentVM.secondaryBanksAdapter
    }

    /**
     * Registration in onResume is paired with unregistration in onPause. These calls must stay
     * balanced, because EventBus throws when the same subscriber registers twice.
     */
    override fun onResume() {
        super.onResume()
        //Register EventBus
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        //Unregister EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread. Event names other than "ACS" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when(messageEvent.eventName){
            "ACS"
            ->{
                CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
            }
        }
    }
}

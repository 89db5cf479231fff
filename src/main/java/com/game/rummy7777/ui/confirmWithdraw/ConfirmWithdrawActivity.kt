/*
 * Shows a confirmation screen for a bank withdrawal, computing the transfer fee and net payout
 * from the amount and rate passed in the launching intent. Pressing confirm emits a socket
 * request. The reply comes back as an EventBus event named "CWR", which is passed to the view
 * model. When the view model's LiveData yields content, the activity sets a global withdraw-done
 * flag and finishes. EventBus registration lasts from onResume to onPause, so replies that arrive
 * while the screen is paused never reach this activity.
 */
package com.game.rummy7777.ui.confirmWithdraw

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityConfirmWithdrawBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.withdrawCash.WithdrawCashViewModel
import com.game.rummy7777.ui.withdrawMethods.model.BankListResponse
import com.game.rummy7777.utils.Constants
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class ConfirmWithdrawActivity : BaseActivity(), View.OnClickListener {

    private val withdrawCashVM: WithdrawCashViewModel by viewModels()

    private var data: BankListResponse.Data? = null
    private var transferRate: Double = 0.0

    /**
     * Assigned only inside the intent-extras block; initViewAndSetData reads it, so the launching
     * intent must carry extras including a numeric "Amount".
     */
    private lateinit var amount: String
    private var panCard: String? = null
    private var requestedAmount: String = ""

    private var localCurrency: String = ""
    private var serverFxRate: String = ""

    /**
     * Filled by initViewAndSetData as the formatted amount minus the fee.
     */
    private lateinit var netAmount: String

    private lateinit var _confirmWithdrawBinding: ActivityConfirmWithdrawBinding
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _confirmWithdrawBinding = ActivityConfirmWithdrawBinding.inflate(layoutInflater)
        // Binds the wallet header views found inside the same root, so both bindings share one
        // view tree.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_confirmWithdrawBinding.root)
        setContentView(_confirmWithdrawBinding.root)
        intent.extras?.let {
            data = it.getParcelable("DATA")
            transferRate = it.getDouble("TransferRate")
            amount = it.getString("Amount").orEmpty()
            panCard = it.getString("PanCard").orEmpty()
            requestedAmount = it.getString("reqAmount").orEmpty()
            localCurrency = it.getString("localCurrency").orEmpty()
            serverFxRate = it.getString("serverFxRate").orEmpty()
        }

        initViewAndSetData()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun initViewAndSetData() {
        _topBarBinding.tvTitle.text = getString(R.string.confirm_withdraw_details)
        _topBarBinding.tvCAllSupport.hide()
        _topBarBinding.ivBack.setOnClickListener(this)
        _confirmWithdrawBinding.btnConfirmWithdraw.setOnClickListener(this)

        _confirmWithdrawBinding.tvBankName.text = data?.bankName
        _confirmWithdrawBinding.tvFullName.text = data?.name
        _confirmWithdrawBinding.tvNickName.text = data?.nickName
        _confirmWithdrawBinding.tvWithdrawBalance.text = "${localCurrency} $amount"
        // Fee is amount times rate. For example, "100" at rate 0.02 gives a fee of 2.0 and a net
        // of 98.0, shown as "98". A non-numeric amount throws NumberFormatException here.
        val transferFee: Double = (amount.toDouble() * transferRate)
        _confirmWithdrawBinding.tvTransferFee.text = localCurrency + " " + setFloatValues(transferFee)
        netAmount = formatDoubleValue(amount.toDouble() - transferFee)

        _confirmWithdrawBinding.tvNetBalance.text = "${localCurrency} $netAmount"
        _confirmWithdrawBinding.tvPanMsg.text = "This withdrawal amount will be credited to your bank account."

        // Registered once from onCreate and scoped to this activity's lifecycle. Only content the
        // wrapper returns as not yet handled marks the withdrawal done and closes the screen.
        withdrawCashVM.cashWalletReqResponse.observe(this) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                Constants.ScreenNavigation.IS_WITHDRAW_DONE = true
                finish()
            }

        }
    }

    /**
     * Whole values drop the decimals, for example 98.0 becomes "98". Other values are rounded to
     * two places with US formatting, so 97.5 becomes "97.50" and 97.456 becomes "97.46".
     */
    fun formatDoubleValue(value: Double): String {
        // Check if the value is a whole number
        return if (value % 1.0 == 0.0) {
            // If yes, show it as an integer (without decimals)
            value.toInt().toString()
        } else {
            // If no, format with two decimal places
            String.format(Locale.US, "%.2f", value)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                finishActivityWithAnimations()
            }

            R.id.btnConfirmWithdraw -> {
                // Sends the server FX rate, the requested and local amounts, the bank record id
                // (empty when no bank data was passed) and the access token. The result returns
                // asynchronously through onEvent rather than from this call.
                SocketEmitters.emitGetCashWithdrawDetails(
                    serverFxRate,
                    requestedAmount,
                    amount,
                    data?._id.orEmpty(),
                    accessToken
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
     * Delivered on the main thread while the activity is registered. Only the "CWR" event name is
     * acted on, and all other names are ignored.
     */
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "CWR" -> {
                withdrawCashVM.cashWithdrawRequest(messageEvent.socketCommonResponse)
            }
        }
    }
}

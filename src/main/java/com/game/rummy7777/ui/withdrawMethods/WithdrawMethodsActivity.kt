/*
 * Shows the user's saved bank accounts as withdrawal targets and passes the chosen one, with the
 * amount and rate details this screen was started with, on to the withdraw confirmation screen.
 * Bank data comes in as socket events through EventBus. onResume registers for events and asks the
 * view model for data, onEvent hands the "GBDL" and "RBA" payloads to the view model, and the
 * LiveData observers set up in initView refresh the adapter. Removing an account goes through a
 * bottom sheet whose positive button emits the removal for the stored bankId, after which the list
 * is requested again.
 */
package com.game.rummy7777.ui.withdrawMethods

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.databinding.ActivityWithdrawMethodsBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showBottomSheetBankAccountRemoved
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.confirmWithdraw.ConfirmWithdrawActivity
import com.game.rummy7777.ui.withdrawMethods.adapter.BankListAdapter
import com.game.rummy7777.ui.withdrawMethods.model.BankListResponse
import com.game.rummy7777.utils.Constants
import com.game.rummy7777.utils.interfaces.IBottomSheetTwoButtonCallback
import com.game.rummy7777.utils.interfaces.ItemBankClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class WithdrawMethodsActivity : BaseActivity(), View.OnClickListener, ItemBankClick,
    IBottomSheetTwoButtonCallback {

    private lateinit var _withdrawMethodsBinding: ActivityWithdrawMethodsBinding
    private val _withdrawMethodsVM: WithdrawMethodsViewModel by viewModels()
    private var _bankListAdapter: BankListAdapter? = null
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    /**
     * These values are read from the intent extras in initView and forwarded unchanged to
     * ConfirmWithdrawActivity under the same keys.
     */
    private var transferRate: Double = 0.0
    private lateinit var amount: String
    private var requestedAmount = ""
    private var localCurrency = ""
    private var serverFxRate = ""
    private lateinit var pancard: String
    private lateinit var title: String
    /**
     * Set in onItemRemove before the bottom sheet opens and read by onPositiveButtonClicked, so
     * the sheet must only be opened through onItemRemove or the lateinit read throws.
     */
    private lateinit var bankId: String

    /**
     * Registered while the activity is constructed, as the Activity Result API requires. RESULT_OK
     * only shows the banner; the list itself reloads in onResume when this screen returns.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                showMessageOnToast(getString(R.string.bank_account_added_successfully))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _withdrawMethodsBinding = ActivityWithdrawMethodsBinding.inflate(layoutInflater)
        // The header views are bound from the same inflated root, so both bindings point into one
        // view hierarchy.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_withdrawMethodsBinding.root)
        setContentView(_withdrawMethodsBinding.root)
        customStatusBar(_withdrawMethodsBinding.mainLayout)
        // The adapter must exist before initView, because the bank-list observer calls addItems on
        // it.
        initializeAdapter()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so events reach only a resumed screen and the
        // next resume does not register twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        _topBarBinding.tvTitle.text = getString(R.string.select_withdraw_methods)
        _topBarBinding.tvCAllSupport.hide()
        _topBarBinding.ivBack.setOnClickListener(this)
        _withdrawMethodsBinding.btnWithdrawCash.setOnClickListener(this)
        val bundle = intent?.extras
        amount = bundle?.getString("Amount") ?: ""
        transferRate = bundle?.getDouble("TransferRate") ?: 0.0
        pancard = bundle?.getString("PanCard") ?: ""
        title = bundle?.getString("Title") ?: ""
        requestedAmount = bundle?.getString("reqAmount") ?: ""
        localCurrency = bundle?.getString("localCurrency") ?: ""
        serverFxRate = bundle?.getString("serverFxRate") ?: ""
        // A non-empty title switches the screen to a different mode: the header shows the title,
        // the balance views are hidden, the adapter receives true, and onItemClicked does nothing.
        if (!(title.isNullOrEmpty())) {
            _topBarBinding.tvTitle.text = title
            _withdrawMethodsBinding.tvWithdrewInfo.hide()
            _withdrawMethodsBinding.tvWithdrawBalance.hide()
            _withdrawMethodsBinding.view1.hide()
        }
        // For example, localCurrency "INR" and amount "500" display as "INR 500".
        _withdrawMethodsBinding.tvWithdrawBalance.text = "$localCurrency $amount"

        _withdrawMethodsVM.getBankListResponse.observe(this, { it ->
            it.getContentIfNotHandledOrReturnNull()?.let {
                // No more accounts can be added once three are saved
                if(it.list.size == 3){
                    _withdrawMethodsBinding.clAddBank.hide()
                } else {
                    _withdrawMethodsBinding.clAddBank.show()
                }
                _bankListAdapter?.addItems(
                    it.list, title.isNotEmpty()
                )
            }
        })
        _withdrawMethodsVM.removeBankResponse.observe(this, {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    // After a successful removal the list is requested again, so the rows and the
                    // add-bank visibility reflect the new count.
                    _withdrawMethodsVM.getData()
                    showMessageOnToast(getString(R.string.bank_account_removed_successfully))
                }
            }

        })
    }

    private fun initializeAdapter() {
        _bankListAdapter = BankListAdapter(this, this)
        _withdrawMethodsBinding.rvBank.adapter = _bankListAdapter
    }

    override fun onResume() {
        super.onResume()
        // When the global withdraw-done flag is set, the screen finishes as soon as it resumes.
        // The registration and data request below still run in this call.
        if (Constants.ScreenNavigation.IS_WITHDRAW_DONE) {
            finish()
        }
        EventBus.getDefault().register(this)
        _withdrawMethodsVM.getData()
        _withdrawMethodsBinding.root.invalidate()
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
     * ThreadMode.MAIN delivers events on the main thread, so the view model calls run there. Any
     * other event name is ignored.
     */
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "GBDL" -> _withdrawMethodsVM.getBankList(messageEvent.socketCommonResponse)
            "RBA" -> _withdrawMethodsVM.removeBank(messageEvent.socketCommonResponse)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finishActivityWithAnimations(this)
            // The withdraw-cash button opens the add-bank flow through resultLauncher, so its
            // result reaches the callback above.
            R.id.btnWithdrawCash -> navigateToAddBank(resultLauncher)
        }
    }


    override fun onItemClicked(position: Int, data: BankListResponse.Data) {
        // Navigation only happens when no title was passed in, so in titled mode tapping a row
        // does nothing.
        if (title.isNullOrEmpty())
            startActivityWithAnimations(
                this, Intent(
                    this,
                    ConfirmWithdrawActivity::class.java
                ).putExtra("DATA", data)
                    .putExtra("TransferRate", transferRate)
                    .putExtra("Amount", amount)
                    .putExtra("PanCard", pancard)
                    .putExtra("localCurrency", localCurrency)
                    .putExtra("serverFxRate", serverFxRate)
                    .putExtra("reqAmount", requestedAmount)
            )
    }

    override fun onItemRemove(data: BankListResponse.Data) {
        bankId = data._id
        showBottomSheetBankAccountRemoved(this, this, data.bankName, data.nickName)
    }

    private fun showMessageOnToast(message: String) {
        _withdrawMethodsBinding.tvAddedSuccessfully.text = message
        _withdrawMethodsBinding.tvAddedSuccessfully.show()
        // Each call posts its own hide. With one message at 0 ms and another at 1500 ms, the
        // second is hidden at 2000 ms by the first call's callback.
        Handler(mainLooper).postDelayed({
            _withdrawMethodsBinding.tvAddedSuccessfully.hide()
        }, 2000)
    }

    override fun onPositiveButtonClicked() {
        _withdrawMethodsVM.removeBankEmit(bankId)
    }

    /**
     * Dismissing the sheet emits nothing. bankId keeps its value until the next onItemRemove.
     */
    override fun onNegativeButtonClicked() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityWithAnimations(this)
    }
}

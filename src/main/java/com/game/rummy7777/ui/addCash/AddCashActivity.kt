/*
 * Runs the deposit screen. The user types an amount, each edit asks the server for a currency
 * conversion, coupon tabs and cards come from a details response, and a bottom sheet picks a
 * gateway and method before the order is sent through AddCashViewModel. Socket events arrive on
 * the main thread through EventBus in onEvent and are handed to the view model. The view model
 * publishes one-shot events, which observeVM turns into view updates and into the currency, limit
 * and coupon fields kept here. EventBus registration starts in onResume and lasts until onDestroy,
 * so events still arrive while the screen is paused.
 */
package com.game.rummy7777.ui.addCash

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.appsflyer.AppsFlyerLib
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutTheme
import com.cashfree.pg.ui.api.upi.intent.CFIntentTheme
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckout
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.models.responses.AddCaseSuccessRes
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityAddCashBinding
import com.game.rummy7777.databinding.LayoutWalletHeaderBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.addCash.adapter.BonusAdapter
import com.game.rummy7777.ui.addCash.adapter.BonusTabAdapter
import com.game.rummy7777.ui.addCash.adapter.PaymentMethodsAdapter
import com.game.rummy7777.ui.addCash.model.ForexCurrencyConversion
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.cashFree.PaymentGatewayActivity
import com.game.rummy7777.ui.loading.LoadingActivity
import com.game.rummy7777.ui.referBenefits.model.BenefitTypes
import com.game.rummy7777.ui.selectPaymentOption.SelectPaymentOptionActivity
import com.game.rummy7777.utils.interfaces.AppliedCouponDetails
import com.game.rummy7777.utils.interfaces.ItemBenefits
import com.game.rummy7777.utils.interfaces.ItemCouponDetails
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getContextDrawable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * Serves as its own click listener, amount text watcher, coupon callbacks (ItemCouponDetails,
 * AppliedCouponDetails, ItemBenefits) and payment callback, so adapters and views created here are
 * all handed `this`.
 */
class AddCashActivity: BaseActivity(), View.OnClickListener, ItemCouponDetails, TextWatcher, AppliedCouponDetails,
    ItemBenefits, CFCheckoutResponseCallback{
    /**
     * True while the bonus details panel is expanded. setCouponAmount only asks the view model to
     * recompute the bonus when this is set.
     */
    private var isDetailsOpen: Boolean = false
    lateinit var _addCashBinding: ActivityAddCashBinding
    private lateinit var _topBarBinding: LayoutWalletHeaderBinding
    private lateinit var _addCashVM: AddCashViewModel
    private var _bonusAdapter: BonusAdapter? = null
    private var _tabAdapter: BonusTabAdapter? = null
    /**
     * Stays 0 until setData runs. Until then any amount of 1 or more exceeds it, so
     * navigateToScreen rejects every order.
     */
    private var maxAmount: Int = 0
    private var miniAmount: Int = 0
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    /**
     * Null until setCurrencyParams copies it from the details response. setupPaymentGateway reads
     * it to decide how many radio slots to show.
     */
    private var paymentGateways: List<GetAddCashDetailsRes.PaymentGateway>? = null
    private var currencyPaymentModes: List<GetAddCashDetailsRes.CurrencyPaymentModes>? = null
    /**
     * Written only by the PaymentMethodsAdapter callback. The Pay Now button refuses to proceed
     * while it is null.
     */
    private var selectedPaymentMethod: GetAddCashDetailsRes.CurrencyPaymentModes? = null
    /**
     * Shared by both checkout builders, so every session created here targets the sandbox
     * environment.
     */
    private var cfEnvironment = CFSession.Environment.SANDBOX
    /**
     * Optional prefill amount read from the launching intent in onCreate. It must be read before
     * initializeVM, which consumes it.
     */
    private var addCashValue = ""

    /**
     * Collects tab types through a HashSet, so the order they are read back in setAdapterForTab is
     * not the order the server sent.
     */
    private val tabItem = HashSet<BenefitTypes>()
    /**
     * Ordered tabs given to BonusTabAdapter. onItemClicked indexes this list with the adapter
     * position, so both must stay in the same order.
     */
    private val tabItems =ArrayList<BenefitTypes>()

    /**
     * Coupons of the currently selected tab. onAppliedClicked indexes it with the bonus adapter
     * position, so it must match what the adapter was last given.
     */
    private val selectedList = ArrayList<GetAddCashDetailsRes.Lists>()
    /**
     * Every coupon from every tab. Its entries are the same objects as those in selectedList, so
     * visibility flags set through one list show in the other.
     */
    private val allDataList = ArrayList<GetAddCashDetailsRes.Lists>()

    /**
     * Raw amount text copied in onTextChanged. navigateToScreen parses it, and anything
     * non-numeric becomes 0.0.
     */
    private var enteredAmount = ""
    /**
     * The applied coupon, or null when none is applied. removeCoupon clears it, and so does every
     * shakeAnim call.
     */
    private var couponDetails: GetAddCashDetailsRes.Lists? = null
    private lateinit var tooltip: CustomPopupTooltip
    private var localDepositTotal= ""
    private var baseCurrency=""
    private var userCurrency= ""
    private var finalDepositLocalCurrency = ""
    private var enteredAmountBaseCurrency= ""
    private var price =""
    private var fxAmountWithCurrency = ""
    /**
     * Server markup rate rounded to two places, used only to build the price line for the tooltip.
     */
    private var localRate: Double = 0.0
    /**
     * Formatted fx margin from the last forex response. It is parsed back to a double for the
     * order, with 0.0 used while it is empty.
     */
    private var serverFxRate = ""
    private var serverConvertedAmount = ""
    /**
     * Starts as a single space and becomes the first gateway's name once rbPG1 is checked. It is
     * sent as is with the order.
     */
    private var selectedPaymentGateway = " "
    var addCaseSuccessRespWebCheckout: AddCaseSuccessRes? = null


    /**
     * The order in onCreate matters. The binding is created first, the intent extra is read before
     * initializeVM uses it, and setupClickListeners runs last so its proceed-button listener
     * replaces the one set in initializeVM.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _addCashBinding = ActivityAddCashBinding.inflate(layoutInflater)
        // The wallet header is bound on the same root, so its views must be part of the add-cash
        // layout.
        _topBarBinding = LayoutWalletHeaderBinding.bind(_addCashBinding.root)
        setContentView(_addCashBinding.root)
       customStatusBar(_addCashBinding.mainLayout)

        tooltip = CustomPopupTooltip(this)

        _addCashBinding.tooltipIcon.setOnClickListener {
            // The tooltip strings stay empty until the first forex and details responses have
            // filled them.
            tooltip.show(_addCashBinding.tvAddCashRangeLocal,fxAmountWithCurrency,localDepositTotal ,price,"${finalDepositLocalCurrency} ${userCurrency}" )
        }


        intent.extras?.let { bundle ->
           addCashValue = bundle.getString("addCashValue","") }

        initializeVM()
        initializeAdapter()
        setupPaymentGateway()
        setupClickListeners()
    }


    /**
     * Builds a UPI-intent checkout for an order and payment session, then launches it through
     * CFPaymentGatewayService. A CFException is only printed, so the caller receives no signal
     * that the launch failed.
     */
    fun doDropCheckoutPayment(orderID:String,session : String) {
        try {
            val cfSession = CFSession.CFSessionBuilder()
                .setEnvironment(cfEnvironment)
                .setPaymentSessionID(session)
                .setOrderId(orderID)
                .build()
            val cfTheme = CFIntentTheme.CFIntentThemeBuilder()
                .setPrimaryTextColor("#000000")
                .setBackgroundColor("#FFFFFF")
                .build()
            val cfUPIIntentCheckout = CFUPIIntentCheckout.CFUPIIntentBuilder().build()

            val cfUPIIntentCheckoutPayment = CFUPIIntentCheckoutPayment.CFUPIIntentPaymentBuilder()
                .setSession(cfSession)
                .setCfUPIIntentCheckout(cfUPIIntentCheckout)
                .setCfIntentTheme(cfTheme)
                .build()

            CFPaymentGatewayService.getInstance().doPayment(this, cfUPIIntentCheckoutPayment)
        } catch (exception: CFException) {
            exception.printStackTrace()
        }
    }

    /**
     * Same session setup as the UPI path but opens the hosted web checkout with a black navigation
     * bar. Builder errors are likewise only printed.
     */
    private fun doWebCheckoutPayment(orderID: String, session: String) {
        try {
            val cfSession = CFSession.CFSessionBuilder()
                .setEnvironment(cfEnvironment)
                .setPaymentSessionID(session)
                .setOrderId(orderID)
                .build()
            val theme = CFWebCheckoutTheme.CFWebCheckoutThemeBuilder()
                .setNavigationBarBackgroundColor("#000000")
                .setNavigationBarTextColor("#FFFFFF")
                .build()
            val cfWebCheckoutPayment = CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                .setSession(cfSession)
                .setCFWebCheckoutUITheme(theme)
                .build()

            CFPaymentGatewayService.getInstance().doPayment(this, cfWebCheckoutPayment)
        } catch (exception: CFException) {
            exception.printStackTrace()
        }
    }

    /**
     * Builds the coupon tabs from the details response. Coupons are appended to allDataList and
     * tab types to tabItem/tabItems without clearing them first, so a later response adds to what
     * is already there. Daily, Club and Special always appear: any that no coupon names is
     * appended after the server tabs. For example, coupons tagged only Club give tabs Club, Daily,
     * Special.
     */
    private fun setAdapterForTab(lists: ArrayList<GetAddCashDetailsRes.Lists>) {
        allDataList.addAll(lists)
        _tabAdapter = BonusTabAdapter(this, this)
        _addCashBinding.rvTab.adapter = _tabAdapter
        for(list in lists){
            val stringList = BenefitTypes(list.tab_type, false)
            tabItem.add(stringList)
        }
        var isDaily = false
        var isClub = false
        var isSpecial = false

        val stringList1 = BenefitTypes("Daily", false)
        val stringList2 = BenefitTypes("Club", false)
        val stringList3 = BenefitTypes("Special", false)

        for(list in tabItem){
            val stringList = BenefitTypes(list.benefitType, list.selected)
            tabItems.add(stringList)

            // The presence checks ignore case, but coupon matching below and in onItemClicked uses
            // exact equality. A server tab spelled "daily" therefore suppresses the extra Daily
            // tab, yet only coupons spelled exactly like the tab are listed under it.
            if(list.benefitType.equals("Daily", true)){
                isDaily=true
            }
            if(list.benefitType.equals("Club", true)){
                isClub=true
            }
            if(list.benefitType.equals("Special", true)){
                isSpecial=true
            }
        }

        // Tabs that came without any coupon are still shown
        if(!isDaily){
            tabItems.add(stringList1)
        }
        if(!isClub){
            tabItems.add(stringList2)
        }
        if(!isSpecial){
            tabItems.add(stringList3)
        }
        // tabItems holds at least the three fixed tabs at this point, so this branch always runs.
        // The first tab is preselected and its coupons are shown.
        if(tabItems.size>0){
            tabItems[0].selected = true
            _tabAdapter?.addItems(tabItems)

            for(list in lists){
                if(tabItems[0].benefitType == list.tab_type){
                    selectedList.add(list)
                }
            }
            // _bonusAdapter already exists because initializeAdapter runs in onCreate, before any
            // details response can be observed.
            _bonusAdapter?.addItems(selectedList)
            if(selectedList.size > 0){
                _addCashBinding.rvBonus.show()
                _addCashBinding.llNoCoupons.hide()
            }else{
                _addCashBinding.rvBonus.hide()
                _addCashBinding.llNoCoupons.show()
            }
        }


    }



    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible again, including when returning from the
        // payment screens.
        _addCashVM.resetValues()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume. The check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Creates a fresh BonusAdapter and attaches it. onItemClicked calls this again on every tab
     * switch, so the old adapter's contents are discarded.
     */
    private fun initializeAdapter() {
        _bonusAdapter = BonusAdapter(this, this, this)
        _addCashBinding.rvBonus.adapter = _bonusAdapter
    }

    /**
     * Wires the amount field to two watchers. The view model's is added before this activity's, so
     * both run on every edit, including the programmatic prefill below.
     */
    private fun initializeVM() {
        _topBarBinding.tvTitle.text = getString(R.string.add_cash)
        _addCashVM = ViewModelProvider(this)[AddCashViewModel::class.java]
        // Data is requested before observers attach. This is safe because LiveData hands its
        // latest value to an observer once the lifecycle is started.
        _addCashVM.getData()
        observeVM()
        _addCashBinding.etAmount.onFocusChangeListener = _addCashVM.amountFocusChangedListener
        _addCashBinding.etAmount.addTextChangedListener(_addCashVM.amountTextWatcher)
        _topBarBinding.ivBack.setOnClickListener(this)
        _addCashBinding.btnProceedToPay.setOnClickListener(this)
        _addCashBinding.etAmount.addTextChangedListener(this)
        _addCashBinding.tvRemove.setOnClickListener {
            removeCoupon()
        }
        changeIconAsPerLevelTag(_addCashVM.getUserLevel())
            if(addCashValue.isNotEmpty()){
                // Normalises the extra to a whole number, for example "1500.0" becomes "1500" and
                // "99.9" becomes "99". A non-numeric extra would throw here.
                addCashValue =  addCashValue.toDouble().toInt().toString()
            _addCashBinding.etAmount.setText(addCashValue)
            // Half a second after the prefill, clears the error text and restores the focused
            // border, overriding whatever the amount watchers showed for the prefilled value.
            Handler(mainLooper).postDelayed({
                _addCashBinding.tvAmountErrorMessage.text = ""
                _addCashBinding.llAmount.background = (getContextDrawable(R.drawable.bg_input_focus_state))
            }
            , 500)
        }

        // Deposit results arrive through CashFreeUtils. Flag 1 logs the AppsFlyer event and then
        // opens the success screen, 2 opens pending, 3 opens failed, and any other flag is
        // ignored.
        CashFreeUtils.addCaseResponse.observe(this)
        {
            it.getContentIfNotHandledOrReturnNull()?.let { (res, flag) ->
                if (flag == 1) {
                            appsflyerAddCashEvent(res.amount, res.isFirstDeposit)
                            navigateToPaymentSuccessSettings(res)
                } else if (flag == 2) {
                    navigateToPaymentPendingSettings(res)
                } else if (flag == 3) {
                    navigateToPaymentFailedSettings(res)
                }
            }
        }

    }

    /**
     * Applies currency settings from the details response: labels, the rounded rate and the
     * gateway lists. The currency-null check is repeated but both branches test the same value. If
     * baseCurrency is null, the previous value is kept.
     */
    private fun setCurrencyParams(getAddCashDetailsRes: GetAddCashDetailsRes) {
        if (!getAddCashDetailsRes.markUpData.currency.isNullOrEmpty())
        {
            _addCashBinding.appCompatTextViewLocal.text = getAddCashDetailsRes.markUpData.currency
            _addCashBinding.localCurrencyTv.text = getAddCashDetailsRes.markUpData.currency
        }

        if (!getAddCashDetailsRes.markUpData.currency.isNullOrEmpty())
        {
            userCurrency = getAddCashDetailsRes.markUpData.currency!!
            _addCashBinding.tvDepositAmount.text = userCurrency
        }
        if (getAddCashDetailsRes.markUpData.baseCurrency != null)
            baseCurrency = getAddCashDetailsRes.markUpData.baseCurrency!!

        // BigDecimal of the double rounded half-up to two places. A rate of 83.456 gives 83.46,
        // and price reads "1 <base> = 83.46 <user>".
        localRate = BigDecimal(getAddCashDetailsRes.markUpData.rate).setScale(2, RoundingMode.HALF_UP).toDouble()
        price = "1 $baseCurrency = ${formatDoubleValue(localRate)} $userCurrency"

        // Both lists must be assigned before setupPaymentGateway runs. Checking rbPG1 there can
        // fire the checked listener from the earlier call, which reads currencyPaymentModes and
        // paymentGateways.
        paymentGateways = getAddCashDetailsRes.paymentGateways
        currencyPaymentModes = getAddCashDetailsRes.markUpData.currencyPaymentModes
        setupPaymentGateway()

    }


    /**
     * Stores one forex response in the fields used by the tooltip, the order and the local amount
     * box. For example, with 10 typed, convertedAmount 834.6, fxMargin 16.7 and totalAmount 851.3,
     * it produces "10 <base> = 834.60 <user>", "16.70 <user>" and a deposit label "<user> 851.30".
     */
    private fun setForexExchangeParams(getForexDetailsRes: ForexCurrencyConversion) {
        serverFxRate = formatDoubleValue(getForexDetailsRes.fxMargin)
        fxAmountWithCurrency = "${serverFxRate} ${userCurrency}"
        serverConvertedAmount = formatDoubleValue(getForexDetailsRes.convertedAmount)
        // Uses the amount text current when the response arrives, which can differ from the amount
        // the request was sent for if the user kept typing.
        localDepositTotal = "${enteredAmountBaseCurrency} $baseCurrency = ${ formatDoubleValue(getForexDetailsRes.convertedAmount)} $userCurrency"
        finalDepositLocalCurrency = formatDoubleValue(getForexDetailsRes.totalAmount)
        _addCashBinding.tvDepositAmount.text = "${userCurrency} ${ finalDepositLocalCurrency}"
        _addCashBinding.etAmountLocal.setText(finalDepositLocalCurrency)

    }


    // round off only with double
    fun roundToTwoDecimals(value: Double): Double {
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Chooses the first-deposit event name or the purchase event name from the flag. The currency
     * is always sent as INR, whatever userCurrency holds.
     */
    private fun appsflyerAddCashEvent(amount: Double, isFirstDeposit: Boolean) {
        val eventType = if (isFirstDeposit) "af_ftd" else "af_purchase"
        val values: MutableMap<String, Any?> = HashMap()
        values["af_price"] = amount
        values["af_currency"] = "INR"
        val repeatType = if (isFirstDeposit) "first" else "repeat"
        values["af_param_1"] = repeatType
        AppsFlyerLib.getInstance().logEvent(applicationContext, eventType, values)
    }

    /**
     * Clears the applied coupon and resets every coupon card to visible. Only selectedList is
     * re-submitted to the adapter; allDataList entries are the same objects, so they are reset for
     * later tab switches.
     */
    private fun removeCoupon() {
        _addCashBinding.cvShowInfo.hide()
        _addCashBinding.ivBonusBooster.hide()
        _addCashBinding.laBonusBooster.show()
        couponDetails = null
        for (list in selectedList) {
            list.is_visible = true
        }
        _bonusAdapter?.addItems(selectedList)

        for (list in allDataList) {
            list.is_visible = true
        }
    }

    /**
     * Resolves the tag drawable by name, for example level 3 looks up drawable/tag_3.
     * getIdentifier returns 0 when no such resource exists.
     */
    private fun changeIconAsPerLevelTag(level: Int) {
        val iconName = "drawable/tag_$level"
        val resID: Int =
            resources.getIdentifier(iconName, null, packageName)
        _addCashBinding.ivTag.setImageDrawable(getContextDrawable(resID))

    }

    /**
     * Every observer unwraps its event with getContentIfNotHandledOrReturnNull and does nothing
     * when that yields null.
     */
    private fun observeVM() {
        _addCashVM.navigatePaymentActivity.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { (justPayOrderModel, jSocketRes) ->
                val intent = Intent(
                    this,
                    SelectPaymentOptionActivity::class.java
                )
                // Passes the applied coupon, which may be null, with both order models to
                // SelectPaymentOptionActivity. Bundle values must be types a Bundle can hold.
                intent.putExtras(
                    bundleOf(
                        "couponDetails" to couponDetails,
                        "justPayOrderModel" to justPayOrderModel,
                        "justPaySocketResponseModel" to jSocketRes
                    )
                )
                startActivityWithAnimations(intent)
            }
        }

        // An empty balance string hides that wallet's label, balance, info message, percentage and
        // divider. A non-empty one shows them and sets the balance text.
        _addCashVM.showBonus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { (rummyIcBalance, fantasyBalance, igbBalance) ->

                if (rummyIcBalance.isNotEmpty()) {
                    _addCashBinding.tvRummyICLabel.show()
                    _addCashBinding.tvRummyICBalance.show()
                   _addCashBinding.tvRummyICInfoMsg.show()
                  _addCashBinding.tvRummyICPer.show()
                    _addCashBinding.view.show()
                    _addCashBinding.tvRummyICBalance.text = rummyIcBalance
                } else {
                    _addCashBinding.tvRummyICLabel.hide()
                    _addCashBinding.tvRummyICBalance.hide()
                    _addCashBinding.tvRummyICInfoMsg.hide()
                   _addCashBinding.tvRummyICPer.hide()
                    _addCashBinding.view.hide()
                }
                if (fantasyBalance.isNotEmpty()) {
                    _addCashBinding.tvFantasyICLabel.show()
                    _addCashBinding.tvFantasyICBalance.show()
                  _addCashBinding.tvFantasyICPer.show()
                   _addCashBinding.tvFantasyICInfoMsg.show()
                  _addCashBinding.view2.show()
                   _addCashBinding.tvFantasyICBalance.text = fantasyBalance
                } else {
                    _addCashBinding.tvFantasyICLabel.hide()
                    _addCashBinding.tvFantasyICBalance.hide()
                  _addCashBinding.tvFantasyICInfoMsg.hide()
                   _addCashBinding.tvFantasyICPer.hide()
                   _addCashBinding.view2.hide()

                }
                if (igbBalance.isNotEmpty()) {
                    _addCashBinding.tvIGBBalance.text = igbBalance
                    _addCashBinding.tvIGBLabel.show()
                    _addCashBinding.tvIGBBalance.show()
                   _addCashBinding.tvReleasedIGBInfoMsg.show()
                  _addCashBinding.tvIGBPer.show()
                } else {
                    _addCashBinding.tvIGBLabel.hide()
                   _addCashBinding.tvIGBBalance.hide()
                   _addCashBinding.tvReleasedIGBInfoMsg.hide()
                    _addCashBinding.tvIGBPer.hide()
                }
            }
        }

        _addCashVM.showOtherBonus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { (callBreak, poker, releasedIGB) ->

                if (callBreak.isNotEmpty()) {
                    _addCashBinding.tvCallBreakLabel.show()
                   _addCashBinding.tvCallBreakBalance.show()
                   _addCashBinding.tvCallBreakInfoMsg.show()
                   _addCashBinding.tvCallBreakPer.show()
                  _addCashBinding.view10.show()
                   _addCashBinding.tvCallBreakBalance.text = callBreak
                } else {
                    _addCashBinding.tvCallBreakLabel.hide()
                   _addCashBinding.tvCallBreakBalance.hide()
                  _addCashBinding.tvCallBreakInfoMsg.hide()
                   _addCashBinding.tvCallBreakPer.hide()
                   _addCashBinding.view10.hide()
                }

                if (poker.isNotEmpty()) {
                    _addCashBinding.tvPokerLabel.show()
                   _addCashBinding.tvPokerBalance.show()
                   _addCashBinding.tvPokerPer.show()
                    _addCashBinding.tvPokerInfoMsg.show()
                    _addCashBinding.view11.show()
                   _addCashBinding.tvPokerBalance.text = poker
                } else {
                    _addCashBinding.tvPokerLabel.hide()
                   _addCashBinding.tvPokerBalance.hide()
                   _addCashBinding.tvPokerInfoMsg.hide()
                   _addCashBinding.tvPokerPer.hide()
                    _addCashBinding.view11.hide()
                }
                // The released-IGB message text comes from this event, while its visibility is
                // decided by the IGB balance in showBonus.
                _addCashBinding.tvReleasedIGBInfoMsg.text = releasedIGB
            }
        }

        _addCashVM.showBonusPer.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { (rummyIcPer, fantasyPer, igbIcPer) ->
                _addCashBinding.tvRummyICPer.text = rummyIcPer
                _addCashBinding.tvFantasyICPer.text = fantasyPer
                _addCashBinding.tvIGBPer.text = igbIcPer
            }
        }

        _addCashVM.showOtherBonusPer.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { (callBreakPer, pokerPer) ->
                _addCashBinding.tvCallBreakPer.text = callBreakPer
                _addCashBinding.tvPokerPer.text = pokerPer

            }
        }

        // Focus swaps the input border and clears the error text on gaining focus. The error text
        // is left as is on losing focus.
        _addCashVM.focuse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {focus->

                    if (focus) {
                        _addCashBinding.tvAmountErrorMessage.text = ""
                        _addCashBinding.llAmount.background =
                            (getContextDrawable(R.drawable.bg_input_focus_state))
                    } else {
                        _addCashBinding.llAmount.background =
                            (getContextDrawable(R.drawable.bg_input_field))
                    }

            }
        }

        _addCashVM.bottomLayoutShow.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {show->
                if (show) {
                    _addCashBinding.layoutBottom.show()
                } else {
                    _addCashBinding.layoutBottom.hide()
                }
            }
        }

        // Opens PaymentGatewayActivity with the order id, session and URL as extras, without the
        // animated transition used elsewhere.
        _addCashVM.paymentNavigation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { (orderID, session, paymentUrl) ->
                val intent = Intent(
                    this,
                    PaymentGatewayActivity::class.java
                )
                intent.putExtra("orderID", orderID)
                intent.putExtra("session", session)
                intent.putExtra("paymentUrl", paymentUrl)
                startActivity(intent)
            }
        }
        // Tabs are built first, then limits and tickers, then currency data. setCurrencyParams
        // rebuilds the payment method adapter last.
        _addCashVM.getAddCashDetailsResponse.observe(this)
        {
            it.getContentIfNotHandledOrReturnNull()?.let { data ->
                setAdapterForTab(data.lists)
                setData(data)
                setCurrencyParams(data)
            }
        }

        _addCashVM.getForexCurrencyDetailsResponse.observe(this)
        {
            it.getContentIfNotHandledOrReturnNull()?.let { data ->
                    setForexExchangeParams(data)
            }
        }

        // An empty message still counts. It clears the error text and returns the border to its
        // focused state.
        _addCashVM.errorMessage.observe(this)
        {
            it.getContentIfNotHandledOrReturnNull()?.let { message ->
                if(message.isNotEmpty()){
                    _addCashBinding.tvAmountErrorMessage.text = message
                    _addCashBinding.llAmount.background =
                        (getContextDrawable(R.drawable.bg_input_error_state))
                }else{
                    _addCashBinding.tvAmountErrorMessage.text = message
                    _addCashBinding.llAmount.background =
                        (getContextDrawable(R.drawable.bg_input_focus_state))
                }

            }
        }

        // Toggles the bonus details panel. Closing it swaps the arrow icon and shows the animated
        // booster again; opening it goes through showDetails, which also recomputes the bonus.
        _addCashBinding.tvDetails.setOnClickListener {
            if (isDetailsOpen) {
                isDetailsOpen = false
                _addCashBinding.tvDetails.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_details_close,
                    0
                )
                _addCashBinding.clShowDetails.hide()
                _addCashBinding.laBonusBooster.show()
                _addCashBinding.ivBonusBooster.hide()
            } else {
                showDetails()
            }
        }
    }

    /**
     * The server value is shifted by one before this call, so a signifier of 0 loads
     * drawable/wallet_health_1.
     */
    private fun setWalletSignifier(walletSignifier: Int) {
        val iconName = "drawable/wallet_health_$walletSignifier"
        val resID: Int =
            resources.getIdentifier(iconName, null, packageName)
        _addCashBinding.ivWalletSignifier.setImageDrawable(getContextDrawable(resID))

    }

    /**
     * For limits 10 and 5000 the range reads "<min_rs>10 - <max_rs>5000". These limits drive the
     * checks in navigateToScreen.
     */
    private fun setData(data: GetAddCashDetailsRes) {
        miniAmount = data.addCashMiniLimit
        maxAmount = data.addCashMaxLimit
        _addCashBinding.tvAddCashRange.text = getString(R.string.min_rs).plus("$miniAmount - ").plus(
            getString(R.string.max_rs)).plus("$maxAmount")
        _addCashBinding.tvWithdrawBalance.text =
            showDouble(data.totalWallet)
        showTickers(data)
        setWalletSignifier(data.wallet_signifier.plus(1))
    }

    /**
     * Joins all tickers with three spaces into one line and slides it in. The worker thread only
     * posts back to the UI thread, which does the actual work.
     */
    private fun showTickers(data: GetAddCashDetailsRes) {
        val an = AnimationUtils.loadAnimation(
            this,
            R.anim.slide_in_right
        )
        val runnable = object : Runnable {
            override fun run() {
                runOnUiThread {
                    _addCashBinding.tvTicker.text = data.tickers.joinToString("   ")
                    _addCashBinding.tvTicker.startAnimation(an)
                }
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Delivered on the main thread. Event names are matched exactly, and any other name is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "GACD" -> {
                _addCashVM.getAddCashDetailsData(messageEvent.socketCommonResponse)
            }
            "GACOD" -> {
                _addCashVM.bindPaymentInitiateResponse(messageEvent.socketCommonResponse)
            }
            "FRXC" -> {
                _addCashVM.getCurrencyForexChange(messageEvent.socketCommonResponse)
            }
            "ACS" -> {
                CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
            }
        }
    }

    /**
     * Only the back button is handled here. The proceed button's listener registered in
     * initializeVM is replaced in setupClickListeners.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finishActivityWithAnimations()
            }

        }
    }

    /**
     * localamount holds the etAmount text and baseAmount holds the etAmountLocal text (the
     * converted total). The order is created only when the amount is at least 1 and at least
     * miniAmount, and no more than
     * maxAmount. For example, with maxAmount 5000 an entry of 6000 shows the upper-limit message.
     * Every rejection goes through shakeAnim, which also removes the applied coupon.
     */
    private fun navigateToScreen() {
        val localamount = _addCashBinding.etAmount.text.toString().trim()
        val baseAmount = _addCashBinding.etAmountLocal.text.toString().trim()

        if (localamount.isNotEmpty()) {
            var enteredAmountValue = 0.0
            // Text that does not parse as a number, such as ".", counts as 0.0.
            enteredAmountValue = localamount.toDoubleOrNull() ?: 0.0
            if (enteredAmountValue < 1.0 || enteredAmountValue < miniAmount) {
                shakeAnim("Enter an amount greater than or equal to $" + miniAmount)
                return
            }
            if (enteredAmountValue > maxAmount) {
                shakeAnim("Enter an amount lower than or equal to $" + maxAmount)
                return
            }

            val couponDetails = couponDetails
            // Uses the copy taken in onTextChanged, which matches the etAmount text. Missing fx
            // data is sent as 0.0 or as empty strings.
            val amountDouble = enteredAmount.toDoubleOrNull() ?: 0.0
            val fxRate = serverFxRate.toDoubleOrNull() ?: 0.0

            val methodParameter = selectedPaymentMethod?.methodParameter ?: ""


        // Without a coupon the id and code are sent as empty strings. Otherwise the applied
        // coupon's id and code go with the order.
        if (couponDetails == null)
                _addCashVM.emitCreateOrder(
                    amountDouble,
                    baseAmount,
                    serverConvertedAmount,
                    fxRate,
                    "",
                    "",
                    methodParameter,
                    selectedPaymentGateway
                )
            else
                _addCashVM.emitCreateOrder(
                    amountDouble,
                    baseAmount,
                    serverConvertedAmount,
                    fxRate,
                    couponDetails.id,
                    couponDetails.code,
                    methodParameter,
                    selectedPaymentGateway
                )
        }
        else {
            // An empty amount shakes the field with no message. It still clears any applied
            // coupon.
            shakeAnim("")
            return
        }
    }

    /**
     * Every validation failure passes through here, so showing an error always drops the applied
     * coupon as well.
     */
    private fun shakeAnim(msg: String) {
        val an = AnimationUtils.loadAnimation(this, R.anim.shake)
        _addCashBinding.llAmount.startAnimation(an)
        _addCashBinding.tvAmountErrorMessage.text = msg
        _addCashBinding.llAmount.background = (getContextDrawable(R.drawable.bg_input_error_state))

        removeCoupon()
    }

    override fun onResume() {
        super.onResume()
        _addCashBinding.root.invalidate()
        // Registers on every resume unless already registered, because onDestroy is the only place
        // that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Sends a conversion request for every edit, including an empty string. The local box is then
     * set to the previous response's total, because the new one arrives later through
     * setForexExchangeParams.
     */
    override fun afterTextChanged(s: Editable?) {
        SocketEmitters.emitForexConversion(s.toString(),"deposit",accessToken)
        _addCashBinding.etAmountLocal.setText(finalDepositLocalCurrency)
        val amount: Double? = enteredAmountBaseCurrency.toDoubleOrNull()

    }

    /**
     * Runs before afterTextChanged. With a coupon applied, each keystroke re-checks it against its
     * minimum and can remove it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        enteredAmount = s.toString()
        enteredAmountBaseCurrency = s.toString()
        if (couponDetails != null) {
            setCouponAmount()
        }
    }

    /**
     * Applies a coupon. A non-zero recommendation first replaces the amount, which fires the
     * watchers. The coupon is accepted only if the whole-number amount reaches the first slab's
     * minimum. For example, with a minimum of 100 and 50 typed, it shakes with "Minimum $100 to be
     * added for CODE" and clears any applied coupon. The first slab must exist, and amount text
     * that does not parse as a number counts as 0.
     */
    override fun onAppliedClicked(position: Int, data: GetAddCashDetailsRes.Lists, recommendations:Int) {
        for (list in selectedList) {
            list.is_visible = true
        }
        val slab = data.slabs.get(0)
        if (recommendations != 0)
        {
            _addCashBinding.etAmount.setText(recommendations.toString())
        }
        val value =  _addCashBinding.etAmount.text.toString().trim()
        if (value.isNotEmpty()) {
            val actualAmount = value.toDoubleOrNull()?.toInt() ?: 0
            if (actualAmount >= slab.min) {
                isDetailsOpen = false
                _addCashBinding.clShowDetails.hide()
                couponDetails = data
                setCouponAmount()

                for (list in allDataList) {
                    // Hides the applied coupon's card in every tab by id, and keeps every other
                    // card visible.
                    list.is_visible = list.id != data.id
                }
                // The adapter position must still match selectedList; a tab switch since the list
                // was bound would make this index a different coupon.
                selectedList[position].is_visible = false
                _addCashBinding.tvAmountErrorMessage.text = ""
                _addCashBinding.llAmount.background = (getContextDrawable(R.drawable.bg_input_focus_state))
            } else {
                val minAmt = slab.min
                shakeAnim("Minimum $" + minAmt + " to be added for " + data.code.uppercase(Locale.getDefault()))
            }
        } else {
            val minAmt = slab.min
            shakeAnim("Minimum $" + minAmt + " to be added for " + data.code.uppercase(Locale.getDefault()))
        }
        _bonusAdapter?.notifyDataSetChanged()

    }

    /**
     * Re-validates the applied coupon against the current amount. At or above the first slab's
     * minimum, it recomputes the bonus only if details are open. Below the minimum it hides the
     * info card but keeps couponDetails set. An empty field goes through showToast and shakeAnim,
     * which removes the coupon.
     */
    private fun setCouponAmount() {
        val addCash = _addCashBinding.etAmount.text.toString()
        if (addCash.isNotEmpty()) {
            _addCashBinding.cvShowInfo.show()
            _addCashBinding.tvCode.text = couponDetails?.code

            if(couponDetails!=null){
                val data = couponDetails
                val actualAddCash = addCash.toDoubleOrNull()?.toInt() ?: 0
                _addCashBinding.laBonusBooster.cancelAnimation()
                // Plays the with-booster animation only when the coupon reports the booster
                // enabled. A null result falls to the without-booster animation.
                val bonusBoosterEnableAnim = when (data?.is_bonus_booster_enabled) {
                    true -> R.raw.with_bonus_booster
                    else -> R.raw.without_bonus_booster
                }

                    _addCashBinding.laBonusBooster.setAnimation(bonusBoosterEnableAnim)
                    _addCashBinding.laBonusBooster.playAnimation()

                    val slab = data!!.slabs.get(0)
                    val minAddCash = slab.min
                    if (actualAddCash >= minAddCash) {
                        if(isDetailsOpen)
                            _addCashVM.calculateBonus(data, actualAddCash)
                    } else {
                        for (list in selectedList) {
                            list.is_visible = true
                        }
                        _bonusAdapter?.notifyDataSetChanged()
                        _addCashBinding.cvShowInfo.hide()
                    }
                }
            }

             else {
            if(couponDetails!=null){
                val data =  couponDetails
                for (list in selectedList) {
                    list.is_visible = true
                }

                _bonusAdapter?.notifyDataSetChanged()
                this@AddCashActivity.showToast(data!!.slabs.get(0).min, data.code)
                _addCashBinding.cvShowInfo.hide()
            }
        }
    }

    /**
     * Expands the details panel and, with a coupon applied, shows booster info and asks the view
     * model for the bonus. Text that does not parse as a number counts as 0.
     */
    private fun showDetails() {
        isDetailsOpen = true
        _addCashBinding.tvDetails.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_details_open,
            0
        )
        _addCashBinding.clShowDetails.show()
        _addCashBinding.laBonusBooster.inVisible()
        _addCashBinding.ivBonusBooster.show()
        val data = couponDetails
        if(data!=null){
            if (data.is_bonus_booster_enabled) {
                _addCashBinding.tvBonusBoosterValue.show()
                _addCashBinding.ivBonusBooster.setImageResource(R.drawable.vector)
                _addCashBinding.tvBonusBoosterValue.text =
                    "Bonus booster " + data.bonus_boost + "%"
            } else
                _addCashBinding.ivBonusBooster.setImageResource(R.drawable.icon_flash)

            var addCash = _addCashBinding.etAmount.text.toString().toDoubleOrNull()?.toInt() ?: 0
            _addCashVM.calculateBonus(data, addCash)
        }

    }


    /**
     * Despite the name, this shakes the amount field with the minimum message and so also removes
     * the applied coupon.
     */
    fun showToast(min: Int, code: String) {
        shakeAnim("Minimum $" + min + " to be added for " + code.uppercase(Locale.getDefault()))
    }

    /**
     * Switches tabs by rebuilding the bonus adapter and refilling selectedList with coupons whose
     * tab_type exactly equals the clicked tab's type. An empty result shows the no-coupons view.
     */
    override fun onItemClicked(position: Int) {
        initializeAdapter()
        selectedList.clear()
        for(list in allDataList){
            if(tabItems.get(position).benefitType == list.tab_type){
                selectedList.add(list)
            }
        }
        _bonusAdapter?.addItems(selectedList)

        if(selectedList.size > 0){
            _addCashBinding.rvBonus.show()
            _addCashBinding.llNoCoupons.hide()
        }else{
            _addCashBinding.rvBonus.hide()
            _addCashBinding.llNoCoupons.show()
        }

    }

    override fun onItemClicked(lists: GetAddCashDetailsRes.Lists) {
        navigateToCouponDetails(lists)
    }


    /**
     * Opens LoadingActivity on verification. The order id is not used here.
     */
    override fun onPaymentVerify(orderID: String?) {
        startActivityWithAnimations(Intent(this, LoadingActivity::class.java))
    }

    /**
     * Does nothing on failure.
     */
    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {}

    /**
     * "#.##" drops trailing zeros, so 3.0 becomes "3" and 2.5 becomes "2.5". DecimalFormat rounds
     * half-even and uses the default locale's decimal separator.
     */
    private fun roundToTwoDecimals_2(value: Double): String {
        return DecimalFormat("#.##").format(value)
    }

    fun formatDoubleValue(value: Double): String {
        return if (value % 1.0 == 0.0) {
            value.toInt().toString() // Return as integer if the value is whole
        } else {
            String.format(Locale.US, "%.2f", value) // Format to 2 decimal places if there is a fractional part
        }
    }

    private fun setupPaymentGateway()
    {

        // Called once from onCreate and again from setCurrencyParams, each time with a new
        // adapter. The click callback only records the chosen method.
        paymentMethodsAdapter = PaymentMethodsAdapter { paymentMethod ->
            selectedPaymentMethod = paymentMethod
        }

        _addCashBinding.rvPaymentMethods.layoutManager = GridLayoutManager(this, 3)
        _addCashBinding.rvPaymentMethods.adapter = paymentMethodsAdapter



        // With exactly one gateway, the first radio slot is labelled and checked. Any other count,
        // including null, leaves slot 0 as it is and hides slots 1 to 3.
        if (paymentGateways?.size == 1) {
            _addCashBinding.rbPG1.text = paymentGateways!![0].name
            _addCashBinding.rbPG1.isActivated = true
            _addCashBinding.rbPG1.setChecked(true)
            _addCashBinding.rgPaymentGateway[0].visibility = View.VISIBLE
            _addCashBinding.rgPaymentGateway[1].visibility = View.GONE
            _addCashBinding.rgPaymentGateway[2].visibility = View.GONE
            _addCashBinding.rgPaymentGateway[3].visibility = View.GONE

        } else  {
            _addCashBinding.rgPaymentGateway[1].visibility = View.GONE
            _addCashBinding.rgPaymentGateway[2].visibility = View.GONE
            _addCashBinding.rgPaymentGateway[3].visibility = View.GONE
        }
        // The listener reads the paymentMethodsAdapter field when it fires, so it fills whichever
        // adapter was created most recently with the currency's payment modes.
        _addCashBinding.rgPaymentGateway.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rbPG1 -> {
                    currencyPaymentModes?.let {
                        paymentMethodsAdapter.submitList(it)
                    }
                    selectedPaymentGateway = paymentGateways?.get(0)?.name ?: ""
                }
            }
        }

    }

    /**
     * Proceed only opens the sheet, tapping the dim layer closes it, and Pay Now proceeds to order
     * creation only once a payment method is chosen.
     */
    private fun setupClickListeners() {
        _addCashBinding.btnProceedToPay.setOnClickListener {
            showPaymentGatewayOverlay()
        }

        _addCashBinding.dimBackground.setOnClickListener {
            hidePaymentGatewayOverlay()
        }

        _addCashBinding.btnPayNow.setOnClickListener {
            if (selectedPaymentMethod != null) {
                navigateToScreen()
            } else {
                Toast.makeText(this, "Please select a payment method", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPaymentGatewayOverlay()  {
        // 1) Show dim background
        _addCashBinding.dimBackground.visibility = View.VISIBLE

        // 2) Show the bottom sheet
        _addCashBinding.paymentGatewaySheet.visibility = View.VISIBLE

        // 3) Slide it up from below the screen by animating translationY
        _addCashBinding.paymentGatewaySheet.translationY =
            _addCashBinding.paymentGatewaySheet.height.toFloat()
        // The sheet starts one sheet-height below its resting place and slides up over 300 ms. The
        // height is the last laid-out height of the sheet.
        _addCashBinding.paymentGatewaySheet.animate()
            .translationY(0f)
            .setDuration(300)
            .start()

        // The button label uses the converted local total from etAmountLocal, for example "Pay
        // <user> 851.30 Now". It shows 0 while that box is empty.
        val baseAmount = _addCashBinding.etAmount.text.toString().toDoubleOrNull()
        val localAmount = _addCashBinding.etAmountLocal.text.toString().toDoubleOrNull() ?: 0.0

        val amountToShow = localAmount
        _addCashBinding.btnPayNow.text = "Pay ${userCurrency} ${formatDoubleValue(amountToShow)} Now"
    }

    private fun hidePaymentGatewayOverlay() {
        // Animate sliding back down, then set visibility GONE
        _addCashBinding.paymentGatewaySheet.animate()
            .translationY(_addCashBinding.paymentGatewaySheet.height.toFloat())
            .setDuration(300)
            .withEndAction {
                // Hiding waits for the slide-down to end, so the dim layer keeps catching taps
                // until the sheet is off screen.
                _addCashBinding.dimBackground.visibility = View.GONE
                _addCashBinding.paymentGatewaySheet.visibility = View.GONE
            }
            .start()
    }


    /**
     * Shows the conversion breakdown in a PopupWindow placed above an anchor, clamped inside the
     * screen width, with its arrow moved to point at the anchor's centre.
     */
    class CustomPopupTooltip(private val context: Context) {

        private var tooltipPopup: PopupWindow? = null

        fun show(
            anchor: View,
            fxRate: String,
            totalDeposit: String,
            price : String,
            depositAmt: String
        ) {
            val inflater = LayoutInflater.from(context)
            // Inflating with a null root ignores the layout's root layout params, and the popup's
            // WRAP_CONTENT sizes apply instead.
            val tooltipView = inflater.inflate(R.layout.custom_tooltip_layout, null)
            tooltipView.findViewById<TextView>(R.id.price).text = price
            tooltipView.findViewById<TextView>(R.id.Deposit).text = totalDeposit
            tooltipView.findViewById<TextView>(R.id.fx_rates).text = fxRate
            tooltipView.findViewById<TextView>(R.id.total_deposit).text = depositAmt

            // Measure tooltip view
            tooltipView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The view is measured unconstrained before showing so its natural size can be used
            // for placement.
            val tooltipWidth = tooltipView.measuredWidth
            val tooltipHeight = tooltipView.measuredHeight

            // Get screen width
            val screenWidth = context.resources.displayMetrics.widthPixels

            // Anchor view's center X
            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            val anchorCenterX = anchorLocation[0] + anchor.width / 2

            // Calculate popup X coordinate centered with anchor but within screen bounds
            var popupX = anchorCenterX - tooltipWidth / 2
            val edgeMargin = dpToPx(20)
            if (popupX < edgeMargin) popupX = edgeMargin
            else if (popupX + tooltipWidth > screenWidth - edgeMargin) popupX = screenWidth - tooltipWidth - edgeMargin

            // The arrow view inside tooltip
            val arrowView = tooltipView.findViewById<View>(R.id.tooltip_arrow)
            val arrowParent = arrowView.parent as FrameLayout

            // Calculate arrow X margin to keep arrow pointing at anchor center
            var arrowXinTooltip = anchorCenterX - popupX
            val arrowWidthPx = dpToPx(12)  // arrow width
            val minMargin = dpToPx(20)
            val maxMargin = tooltipWidth - minMargin - arrowWidthPx

            if (arrowXinTooltip < minMargin) arrowXinTooltip = minMargin
            else if (arrowXinTooltip > maxMargin) arrowXinTooltip = maxMargin

            // The arrow must sit in a FrameLayout, because its layout params are cast to
            // FrameLayout.LayoutParams.
            val arrowLp = arrowView.layoutParams as FrameLayout.LayoutParams
            arrowLp.leftMargin = arrowXinTooltip
            arrowView.layoutParams = arrowLp

            // Create PopupWindow
            tooltipPopup = PopupWindow(
                tooltipView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                  true
            ).apply {
                isOutsideTouchable = true
                isFocusable = false
                // Setting a background drawable together with isOutsideTouchable lets a tap
                // outside dismiss the popup.
                setBackgroundDrawable(ColorDrawable())
                elevation = 10f
            }

            // Show the popup above the anchor view without gap from bottom:
            val popupY = anchorLocation[1] - tooltipHeight - dpToPx(8) // 8dp margin above anchor

            tooltipPopup?.showAtLocation(
                anchor,
                Gravity.NO_GRAVITY,
                popupX,
                popupY
            )
        }

        /**
         * Dismisses the popup most recently shown and drops the reference.
         */
        fun dismiss() {
            tooltipPopup?.dismiss()
            tooltipPopup = null
        }

        /**
         * Truncates toward zero, so 12 dp at density 2.625 gives 31 px rather than 32.
         */
        private fun dpToPx(dp: Int): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density).toInt()
        }
    }


}

/*
 * Starts payment for an order created before this screen opens, using the Cashfree SDK. The order
 * ID, payment session ID and amount come from the launching intent. Each option row either runs a
 * UPI intent checkout for one app or opens the hosted web checkout, and both paths build a
 * CFSession from the same orderID, session and cfEnvironment. Socket events named "ACS" arrive
 * over EventBus while the screen is resumed and are handed to CashFreeUtils, and its
 * addCaseResponse LiveData is observed here to route status codes 1, 2 and 3 to the success,
 * pending or failed navigation.
 */
package com.game.rummy7777.ui.selectPaymentOption

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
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
import com.game.rummy7777.data.models.responses.JustPayOrderModel
import com.game.rummy7777.data.models.responses.JustPayResponseSocketModel
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.databinding.ActivitySelectPaymentOptionBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.showBottomSheetCouponDetails
import com.game.rummy7777.ext.startActivityWithAnimations
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.ui.selectPaymentMethod.NetBankingActivity
import com.game.rummy7777.ui.selectPaymentOption.adapter.PaymentMethodAdapter
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * contains all Payments Options like UPI + Net Banking + Wallet
 */

class SelectPaymentOptionActivity : BaseTopBarActivity(), CFCheckoutResponseCallback {

    /**
     * Assigned in onCreate before the listeners and observers are set up, so every later access
     * depends on inflation having run first.
     */
    private lateinit var _activityPaymentBinding: ActivitySelectPaymentOptionBinding
    private var _upiAdapter: PaymentMethodAdapter? = null

    /**
     * Passed as extras to the UPI and net banking screens, and its amount feeds the coupon bottom
     * sheet.
     */
    private var _justPayOrderModel: JustPayOrderModel? = null
    private var _justPaySocketResponseModel: JustPayResponseSocketModel? = null

    /**
     * Filled from intent extras in onCreate, and orderID together with session identifies the
     * order in every CFSession built here.
     */
    private var orderID = ""
    private var session = ""
    private var amount = ""

    /**
     * When null, showCouponDetails hides the code, applied and details views.
     */
    private var couponDetails: GetAddCashDetailsRes.Lists? = null

    /**
     * Read by both session builders, so changing it switches the environment for the UPI intent
     * and web checkout paths together.
     */
    var cfEnvironment: CFSession.Environment = CFSession.Environment.SANDBOX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)

        /**
         * Inflate screen buildup
         */
        _activityPaymentBinding = ActivitySelectPaymentOptionBinding.inflate(layoutInflater)
        // The inflated root is handed to the base top bar activity rather than passed to
        // setContentView.
        addContentView(_activityPaymentBinding.root)

        /**
         * Set top bar title
         */
        setTopBarTitle("Select payment option")

        /**
         * Data receive from clicked payment screen
         */
        orderID = intent.extras?.getString("orderID")!!
        // The !! on these three reads throws NullPointerException if the extras are missing or a
        // key is absent, so the launching intent must supply orderID, session and amount as
        // Strings.
        session = intent.extras?.getString("session")!!
        amount = intent.extras?.getString("amount")!!

        // The amount is shown exactly as received, so "500" appears as the rupee string followed
        // by "500", with no number formatting.
        _activityPaymentBinding.tvToDepositBalance.text = getString(R.string.rs) + amount

        initializeAdapter()

        paymentMethodClick()

        observes()

        try {
            // Registers this activity for checkout results, and a CFException is only printed so
            // the screen still opens.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
        } catch (e: CFException) {
            e.printStackTrace()
        }
    }

    // Intent Checkout
    private fun intentCheck(apps: CFUPIIntentCheckout.CFUPIApps) {
        try {
            // The local val shadows the session field, which is why the field is reached as
            // this.session.
            val session = CFSession.CFSessionBuilder()
                .setEnvironment(cfEnvironment)
                .setPaymentSessionID(this.session)
                .setOrderId(orderID)
                .build()
            val cfIntentTheme = CFIntentTheme.CFIntentThemeBuilder()
                .setPrimaryTextColor("#000000")
                .setBackgroundColor("#FFFFFF")
                .build()
            // The order list puts BHIM first and then the tapped app, so PHONEPE gives [BHIM,
            // PHONEPE] and passing BHIM lists it twice.
            val cfUPIIntentCheckout =
                CFUPIIntentCheckout.CFUPIIntentBuilder()
                    .setOrderUsingPackageName(listOf("com.dreamplug.androidapp", "in.org.npci.upiapp"))
                    .setOrder(listOf(CFUPIIntentCheckout.CFUPIApps.BHIM, apps))
                    .build()
            val cfUPIIntentCheckoutPayment = CFUPIIntentCheckoutPayment.CFUPIIntentPaymentBuilder()
                .setSession(session)
                .setCfUPIIntentCheckout(cfUPIIntentCheckout)
                .setCfIntentTheme(cfIntentTheme)
                .build()
            // Any CFException from the builders or from doPayment is printed, and the click then
            // ends with no further action.
            CFPaymentGatewayService.getInstance().doPayment(this, cfUPIIntentCheckoutPayment)
        } catch (e: CFException) {
            e.printStackTrace()
        }
    }

    private fun showWebView() {
        try {
            // Re-registers the callback before each web checkout, the same registration onCreate
            // makes.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
            doWebCheckoutPayment(orderID, session)
        } catch (e: CFException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the order ID and token as parameters, and showWebView supplies the orderID and session
     * fields.
     */
    private fun doWebCheckoutPayment(orderId: String, token: String) {
        try {
            val session = CFSession.CFSessionBuilder()
                .setEnvironment(cfEnvironment)
                .setPaymentSessionID(token)
                .setOrderId(orderId)
                .build()
            val theme = CFWebCheckoutTheme.CFWebCheckoutThemeBuilder()
                .setNavigationBarBackgroundColor("#000000")
                .setNavigationBarTextColor("#FFFFFF")
                .build()
            val cfWebCheckoutPayment = CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                .setSession(session)
                .setCFWebCheckoutUITheme(theme)
                .build()
            CFPaymentGatewayService.getInstance().doPayment(this, cfWebCheckoutPayment)
        } catch (e: CFException) {
            e.printStackTrace()
        }
    }

    private fun showCouponDetails() {
        // Each view is shown only when a coupon is present, and all three follow the same null
        // check.
        _activityPaymentBinding.tvCode.setVisibleIfTrue { couponDetails != null }
        _activityPaymentBinding.tvApplied.setVisibleIfTrue { couponDetails != null }
        _activityPaymentBinding.tvDetails.setVisibleIfTrue { couponDetails != null }
        // The code text is set only when a coupon exists, so a hidden view keeps whatever text it
        // had.
        couponDetails?.let {
            _activityPaymentBinding.tvCode.text = it.code
        }
    }

    /**
     * handle clicks on UPI apps, wallets, net banking, card and UPI options
     */
    private fun paymentMethodClick() {
        // The enum passed in each listener, not the row's view ID, decides which app goes into the
        // UPI order list.
        _activityPaymentBinding.layoutApps.llPaytm.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.PAYTM)
        }
        _activityPaymentBinding.layoutApps.llPhonePe.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.PHONEPE)
        }
        _activityPaymentBinding.layoutApps.llAmazonPay.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.AMAZON_PAY)
        }
        _activityPaymentBinding.layoutApps.llAirtel.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.CRED)
        }
        _activityPaymentBinding.layoutApps.llFreecharge.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.BHIM)
        }
        _activityPaymentBinding.layoutApps.llMobikwik.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.GOOGLE_PAY)
        }
        _activityPaymentBinding.layoutApps.llOlaMoney.setOnClickListener {
            intentCheck(CFUPIIntentCheckout.CFUPIApps.ICICI_IMOBILE)
        }
        _activityPaymentBinding.tvDetails.setOnClickListener {
            // The amount argument is null whenever the socket response model is null.
            showBottomSheetCouponDetails(
                this,
                couponDetails,
                _justPaySocketResponseModel?.amount?.toInt()
            )
        }

        // Every wallet row, every net banking row, the card option and view more banks open the
        // same web checkout. The tapped row is not passed on, so the actual method is picked
        // inside the hosted page.
        _activityPaymentBinding.layoutWallets.llPaytm.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutWallets.llPhonePe.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutWallets.llAirtel.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutWallets.llFreecharge.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutWallets.llMobikwik.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutWallets.llOlaMoney.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutWallets.llAmazonPay.setOnClickListener {
            showWebView()
        }

        _activityPaymentBinding.layoutNetBanking.llHDFC.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutNetBanking.llICICI.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutNetBanking.llSBI.setOnClickListener {
            showWebView()
        }
        _activityPaymentBinding.layoutNetBanking.llAxis.setOnClickListener {
            showWebView()
        }

        _activityPaymentBinding.tvAddUPI.setOnClickListener {
            // bundleOf throws IllegalArgumentException at runtime if a model type cannot be stored
            // in a Bundle.
            val intent = Intent(this, UpiPaymentActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "justPayOrderModel" to _justPayOrderModel,
                    "justPaySocketResponseModel" to _justPaySocketResponseModel
                )
            )
            startActivityWithAnimations(intent)
        }

        _activityPaymentBinding.tvAddCreditAndDebitCards.setOnClickListener {
            showWebView()
        }

        _activityPaymentBinding.tvViewMoreBanks.setOnClickListener {
            showWebView()
        }

    }

    private fun navigatePaymentMethodsActivity() {
        // Sends the same two model extras as the UPI screen, under the same keys.
        val intent = Intent(this, NetBankingActivity::class.java)
        intent.putExtras(
            bundleOf(
                "justPayOrderModel" to _justPayOrderModel,
                "justPaySocketResponseModel" to _justPaySocketResponseModel
            )
        )
        startActivityWithAnimations(intent)
    }

    private fun observes() {

        // getContentIfNotHandledOrReturnNull lets each emitted event be handled only once, so
        // re-observing after recreation does not navigate again.
        CashFreeUtils.addCaseResponse.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                val response = it.first
                val status = it.second
                // Status codes other than 1, 2 and 3 fall through the when, and nothing happens.
                when (status) {
                    1 -> {
                        navigateToPaymentSuccessSettings(response)
                    }
                    2 -> {
                        navigateToPaymentPendingSettings(response)
                    }
                    3 -> {
                        navigateToPaymentFailedSettings(response)
                    }
                }
            }
        }


        // Returns null when nothing is stored under this key.
        val upiAppsJson = SharedPreferenceExtension.getStringPreference(applicationContext, "prefKeyUpiAppsData")

        // stop the loading placeholder once UPI app data is stored
        upiAppsJson?.let {
            // A null or empty string leaves the shimmer placeholder visible and running.
            if (it.isNotEmpty()) {
                _activityPaymentBinding.shimmerLayout.hide()
                _activityPaymentBinding.shimmerLayout.stopShimmer()
            }
        }

    }

    private fun initializeAdapter() {}

    override fun onPaymentVerify(orderID: String?) {}

    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {}

    private fun justPayRequestForWallet(paymentMethod: String, isWallet: Boolean) {}

    override fun onResume() {
        super.onResume()
        // Registration is paired with unregistration in onPause, so the subscriber is never
        // registered twice and receives events only while resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

        // Only the "ACS" event name is acted on, and every other name is ignored.
        when (messageEvent.eventName) {

            "ACS" -> {
                // The socket payload is passed on unchanged, and this screen's observer reacts to
                // addCaseResponse separately.
                CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
            }

            else -> {}
        }

    }


}

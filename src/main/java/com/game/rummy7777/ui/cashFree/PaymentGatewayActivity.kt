/*
 * Drives one payment: the activity registers itself as the checkout callback, builds a session
 * from the intent's session and order ids, and starts the web checkout. Meanwhile an observer on
 * CashFreeUtils.addCaseResponse waits for a (response, status) pair, navigates by status and
 * finishes. While the activity is resumed it is on EventBus, and each "ACS" message is passed to
 * CashFreeUtils.getAddCaseSuccess. The checkout's verify and failure callbacks only log.
 */
package com.game.rummy7777.ui.cashFree

import android.os.Bundle
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment
import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.remote.cashFree.CashFreeUtils
import com.game.rummy7777.ui.base.BaseActivity
import io.shipbook.shipbooksdk.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Runs the Cashfree web checkout for the order that AddCashActivity created ("orderID" and
 * "session" extras), then waits, as LoadingActivity does, for the server's "ACS" result of that
 * order and opens the payment success, pending or failed screen. The checkout's own answer only
 * ends the checkout: whether money arrived is the server's word.
 */
class PaymentGatewayActivity : BaseActivity(), CFCheckoutResponseCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)

        // Status codes: 1 = success, 2 = pending, 3 = failed
        CashFreeUtils.addCaseResponse.observe(this) {
            // The event yields its pair once, so a repeat delivery, such as re-observing after a
            // rotation, navigates nowhere. A status outside 1 to 3 opens no screen, but finish()
            // still runs.
            it.contentIfNotHandledOrReturnNull?.let { (res, status) ->
                when (status) {
                    1 -> navigateToPaymentSuccessSettings(res)
                    2 -> navigateToPaymentPendingSettings(res)
                    3 -> navigateToPaymentFailedSettings(res)
                }
                finish()
            }
        }

        try {
            // Set before doPayment so that the checkout's verify and failure callbacks reach this
            // activity.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
            val cfSession = CFSession.CFSessionBuilder()
                .setEnvironment(CFSession.Environment.SANDBOX)
                .setPaymentSessionID(intent.getStringExtra("session") ?: "")
                .setOrderId(intent.getStringExtra("orderID") ?: "")
                .build()
            val cfWebCheckoutPayment = CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                .setSession(cfSession)
                .build()
            CFPaymentGatewayService.getInstance().doPayment(this, cfWebCheckoutPayment)
        } catch (exception: CFException) {
            // On a CFException the trace is printed and nothing else happens, so the loading
            // layout stays up and the addCaseResponse observer is still waiting.
            exception.printStackTrace()
        }
    }

    override fun onPaymentVerify(orderID: String?) {
        Log.e("PaymentStatus", "checkout verified for $orderID")
    }

    override fun onPaymentFailure(cfErrorResponse: CFErrorResponse?, orderID: String?) {
        Log.e("PaymentStatus", "checkout not paid for $orderID")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.eventName == "ACS") {
            CashFreeUtils.getAddCaseSuccess(messageEvent.socketCommonResponse)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration follows onResume and onPause, so ACS messages are received only while the
        // activity is in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }
}

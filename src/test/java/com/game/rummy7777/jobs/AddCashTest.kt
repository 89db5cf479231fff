package com.game.rummy7777.jobs

import com.cashfree.pg.api.CFPaymentGatewayService
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.addCash.AddCashActivity
import com.game.rummy7777.ui.paymentStatus.PaymentActivity
import com.game.rummy7777.ui.paymentStatus.PaymentFailedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** One class a test, so that each runs in an app of its own (a JVM each). */
abstract class AddCashJob {
    protected val driver = AppDriver()

    @After
    fun unpaidAgain() {
        CFPaymentGatewayService.testVerdict = null
        driver.closeApp()
    }

    /** Signs in, opens add cash from the lobby and types [amount]. */
    protected fun addCash(amount: String): String {
        val email = freshName() + "@mail.test"
        signIn(driver, email)
        driver.tap("btnAddCash")
        driver.until(AddCashActivity::class.java)
        driver.until(10, "coupons") { it.find("WELCOME") != null }
        driver.type("etAmount", amount)
        return email
    }

    protected fun pay() {
        driver.tap("btnProceedToPay").tap("UPI").tap("btnPayNow")
    }
}

class AddCashTest : AddCashJob() {
    @Test
    fun paidDepositWithCouponReachesTheWallet() {
        CFPaymentGatewayService.testVerdict = CFPaymentGatewayService.TestVerdict { true }
        // a coupon applied to a decimal amount, then its best deal of 100
        val mobile = addCash("100.5")
        driver.tap("tvTapToApply").tap("llBestDeal")
        pay()
        driver.until(PaymentActivity::class.java)
        // 100 added, 50 instant cash and 100 in-game bonus from the coupon
        driver.until(10, "the receipt") { "₹250.0" in it.texts() && "WELCOME" in it.texts() }
        val wallet = Server.wallet(mobile)
        assertEquals(100.0, Server.call(wallet, "getDeposit"))
        assertEquals(50.0, Server.call(wallet, "getOtcRummy"))
    }
}

class UnpaidCheckoutShowsTheFailureAndAddsNothingTest : AddCashJob() {
    @Test
    fun unpaidCheckoutShowsTheFailureAndAddsNothing() {
        // a lone point is refused on the screen
        val mobile = addCash(".")
        pay()
        driver.type("etAmount", "60").tap("btnPayNow")
        driver.until(PaymentFailedActivity::class.java)
        assertTrue(driver.texts().toString(), "60.0" in driver.texts())
        assertEquals(0.0, Server.call(Server.wallet(mobile), "getDeposit"))
    }
}

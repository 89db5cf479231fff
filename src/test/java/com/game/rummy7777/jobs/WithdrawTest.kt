package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.account.panCard.AddPanActivity
import com.game.rummy7777.ui.addBank.AddBankActivity
import com.game.rummy7777.ui.confirmWithdraw.ConfirmWithdrawActivity
import com.game.rummy7777.ui.wallet.WalletActivity
import com.game.rummy7777.ui.withdrawCash.WithdrawCashActivity
import com.game.rummy7777.ui.withdrawHistory.WithdrawHistoryActivity
import com.game.rummy7777.ui.withdrawMethods.WithdrawMethodsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** One class a test, so that each runs in an app of its own (a JVM each). */
abstract class WithdrawJob {
    protected val driver = AppDriver()
    protected val email = freshName() + "@mail.test"

    @After
    fun close() = driver.closeApp()

    /** Signs in a Bronze user with 500 in winnings and opens the wallet. */
    protected fun wallet(verified: Boolean = true): WalletActivity {
        signIn(driver, email)
        Server.fund(email, winning = 500.0, verified = verified, loyalty = 500.0)
        return driver.tap("btnWallet").reach(WalletActivity::class.java)
    }

    protected fun winning(): Any? = Server.call(Server.wallet(email), "getWinning")

    @Suppress("UNCHECKED_CAST")
    protected fun serverList(name: String): MutableList<Any> = Server.call(Server.obj("MoneyHandlers"), name) as MutableList<Any>

    protected fun serverClass(name: String) = Class.forName("standin.server.$name", true, ClassLoader.getSystemClassLoader())

    /** A bank account of the user, on the server. */
    protected fun bank(): Any = Server.run {
        val userId = Server.call(Server.user(email), "getId")
        serverClass("Bank").constructors.first().newInstance("B-$userId", userId, "Asha Rao", "Salary", "State Bank", "123456789012", "SBIN0001234")
            .also { serverList("getBanks").add(it) }
    }
}

class WithdrawTest : WithdrawJob() {
    @Test
    fun winningsGoToANewBankAccount() {
        wallet()
        driver.tap("btnWithdrawCash").reach(WithdrawCashActivity::class.java)
        driver.type("etAmount", "200").tap("btnReqWithdraw").reach(WithdrawMethodsActivity::class.java)
        driver.tap("btnWithdrawCash").reach(AddBankActivity::class.java)
        driver.type("etFullName", "Asha Rao").type("etAccountNumber", "123456789012").type("etIFSC", "SBIN0001234")
            .type("etNickName", "Salary").type("etBankName", "State Bank")
        driver.tap("etDocUpload").pickImage().tap("btnConfirm").reach(WithdrawMethodsActivity::class.java)
        driver.until(10, "the new account") { it.find("State Bank") != null }.tap("State Bank").reach(ConfirmWithdrawActivity::class.java)
        driver.tap("btnConfirmWithdraw").reach(WalletActivity::class.java)
        driver.until(10, "winnings left") { "300.0" in it.texts() }
        assertEquals(300.0, winning())
        val mine = Server.run { serverList("getWithdrawals").filter { Server.call(it, "getUserId") == Server.call(Server.user(email), "getId") } }
        assertEquals(listOf("Pending"), mine.map { Server.call(it, "getStatus") })
    }
}

class BankWithAWrongIfscIsRefusedTest : WithdrawJob() {
    @Test
    fun bankWithAWrongIfscIsRefused() {
        wallet()
        driver.tap("btnWithdrawCash").reach(WithdrawCashActivity::class.java)
        driver.tap("btnWithdrawOptions").reach(WithdrawMethodsActivity::class.java)
        driver.tap("btnWithdrawCash").reach(AddBankActivity::class.java)
        driver.type("etFullName", "Asha Rao").type("etAccountNumber", "123456789012").type("etIFSC", "SBIN123")
        driver.tap("etDocUpload").pickImage().tap("btnConfirm")
        driver.until(10, "the refusal") { it.texts().any { t -> t.startsWith("Please enter a valid IFSC code") } }
        assertTrue(driver.current is AddBankActivity)
    }
}

class WithdrawAsksForKycFirstTest : WithdrawJob() {
    @Test
    fun withdrawAsksForKycFirst() {
        wallet(verified = false)
        driver.tap("btnWithdrawCash")
        driver.until(10, "KYC sheet") { "Please complete your KYC to withdraw" in sheetTexts() }
        driver.tapInSheet("btnGoToLoyalty").reach(AddPanActivity::class.java)
    }
}

class BankAccountCanBeRemovedTest : WithdrawJob() {
    @Test
    fun bankAccountCanBeRemoved() {
        wallet()
        bank()
        driver.tap("btnWithdrawCash").reach(WithdrawCashActivity::class.java)
        driver.tap("btnWithdrawOptions").reach(WithdrawMethodsActivity::class.java)
        driver.until(10, "the account") { it.find("State Bank") != null }.tap("tvRemove")
        driver.tapInSheet("Remove").until(10, "no account") { it.find("State Bank") == null }
        assertTrue(Server.run { serverList("getBanks").none { Server.call(it, "getName") == "Asha Rao" && Server.call(it, "getUserId") == Server.call(Server.user(email), "getId") } })
    }
}

class PendingWithdrawalIsCancelledFromTheHistoryTest : WithdrawJob() {
    @Test
    fun pendingWithdrawalIsCancelledFromTheHistory() {
        wallet()
        Server.run {
            val u = Server.user(email)
            val w = serverClass("Withdrawal").constructors.first { it.parameterCount == 6 }
                .newInstance("W-" + Server.call(u, "getId"), Server.call(u, "getId"), 200.0, bank(), "TR-1", System.currentTimeMillis())
            Server.call(Server.obj("Ledger"), "withdraw", u, 200.0, Server.call(w, "getId"))
            serverList("getWithdrawals").add(w)
        }
        driver.tap("btnWithdrawHistory").reach(WithdrawHistoryActivity::class.java)
        driver.until(10, "the pending withdrawal") { "Pending" in it.texts() }.tap("btnCancel")
        driver.tapInSheet("Cancel Withdrawal").reach(WalletActivity::class.java)
        driver.until(10, "winnings back") { "500.0" in it.texts() }
        assertEquals(500.0, winning())
    }
}

/*
 * Tests withdrawal from the wallet. The cases are a new bank account, a refused IFSC, a KYC prompt
 * for an unverified user, removing an account, cancelling a pending withdrawal, an amount of only
 * a decimal point, and the add-bank section returning below three accounts. WithdrawJob holds the
 * shared setup: wallet() signs in and funds 500 in winnings. Its server helpers create and read
 * banks, withdrawals and balances directly by reflection. Each test sits in a subclass of its own.
 */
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
/** One class a test, so that each runs in an app of its own (a JVM each). */
abstract class WithdrawJob {
    protected val driver = AppDriver()
    /**
     * JUnit makes a new instance for each test, so each test signs in with an email of its own.
     */
    protected val email = freshName() + "@mail.test"

    @After
    fun close() = driver.closeApp()

    /** Signs in a Bronze user with 500 in winnings and opens the wallet. */
    protected fun wallet(verified: Boolean = true): WalletActivity {
        signIn(driver, email)
        Server.fund(email, winning = 500.0, verified = verified, loyalty = 500.0)
        val wallet = driver.tap("btnWallet").until(WalletActivity::class.java)
        // the wallet's buttons answer once its balances came
        driver.until(10, "the balances") { "500.0" in it.texts() }
        return wallet
    }

    /** A small image file, as a person's photo of a document. */
    protected fun image(): File = File.createTempFile("document", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /**
     * Read from the server's wallet and not from the screen, so the amount booked can be compared
     * with the amount shown.
     */
    protected fun winning(): Any? = Server.call(Server.wallet(email), "getWinning")

    /**
     * The tests add banks and withdrawals to the list this returns, and they expect the app to see
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun serverList(name: String): MutableList<Any> = Server.call(Server.obj("MoneyHandlers"), name) as MutableList<Any>

    /**
     * Resolves a class of the standin.server package by its simple name through the system class
     * loader, running its static initialisers.
     */
    protected fun serverClass(name: String) = Class.forName("standin.server.$name", true, ClassLoader.getSystemClassLoader())

    /** A bank account of the user, on the server. */
    protected fun bank(): Any = Server.run {
        val userId = Server.call(Server.user(email), "getId")
        // The first constructor is taken, so the arguments must follow its order: an id built from
        // the user id, the user id, then the holder's name, nickname, bank name, account number
        // and IFSC, the same values the bank form test types.
        serverClass("Bank").constructors.first().newInstance("B-$userId", userId, "Asha Rao", "Salary", "State Bank", "123456789012", "SBIN0001234")
            .also { serverList("getBanks").add(it) }
    }
}

class WithdrawTest : WithdrawJob() {
    @Test
    fun winningsGoToANewBankAccount() {
        wallet()
        driver.tap("btnWithdrawCash").until(WithdrawCashActivity::class.java)
        // Asks for 200 of the 500 in winnings, which leaves 300 for the wallet and server checks
        // below.
        driver.type("etAmount", "200").tap("btnReqWithdraw").until(WithdrawMethodsActivity::class.java)
        driver.tap("btnWithdrawCash").until(AddBankActivity::class.java)
        driver.type("etFullName", "Asha Rao").type("etAccountNumber", "123456789012").type("etIFSC", "SBIN0001234")
            .type("etNickName", "Salary").type("etBankName", "State Bank")
        driver.tap("etDocUpload").pick(image()).tap("btnConfirm").until(WithdrawMethodsActivity::class.java)
        // The new account is listed by its bank name; tapping it goes on to the confirmation
        // screen.
        driver.until(10, "the new account") { it.find("State Bank") != null }.tap("State Bank").until(ConfirmWithdrawActivity::class.java)
        driver.tap("btnConfirmWithdraw").until(WalletActivity::class.java)
        driver.until(10, "winnings left") { "300.0" in it.texts() }
        assertEquals(300.0, winning())
        // Only this user's withdrawals, matched by user id, since the list may hold other users'
        // entries.
        val mine = Server.run { serverList("getWithdrawals").filter { Server.call(it, "getUserId") == Server.call(Server.user(email), "getId") } }
        // Exactly one withdrawal is expected, and it is still Pending.
        assertEquals(listOf("Pending"), mine.map { Server.call(it, "getStatus") })
    }
}

class BankWithAWrongIfscIsRefusedTest : WithdrawJob() {
    @Test
    fun bankWithAWrongIfscIsRefused() {
        wallet()
        driver.tap("btnWithdrawCash").until(WithdrawCashActivity::class.java)
        // The options button reaches the methods screen without entering an amount.
        driver.tap("btnWithdrawOptions").until(WithdrawMethodsActivity::class.java)
        driver.tap("btnWithdrawCash").until(AddBankActivity::class.java)
        // SBIN123 has 7 characters, where an IFSC code has 11.
        driver.type("etFullName", "Asha Rao").type("etAccountNumber", "123456789012").type("etIFSC", "SBIN123")
        driver.tap("etDocUpload").pick(image()).tap("btnConfirm")
        driver.until(10, "the refusal") { it.texts().any { t -> t.startsWith("Please enter a valid IFSC code") } }
        assertTrue(driver.current is AddBankActivity)
    }
}

class WithdrawAsksForKycFirstTest : WithdrawJob() {
    @Test
    fun withdrawAsksForKycFirst() {
        // With the user not verified, the withdraw button shows a KYC sheet instead of opening the
        // withdraw screen.
        wallet(verified = false)
        driver.tap("btnWithdrawCash")
        driver.until(10, "KYC sheet") { "Please complete your KYC to withdraw" in it.texts() }
        driver.tap("btnGoToLoyalty").until(AddPanActivity::class.java)
    }
}

class BankAccountCanBeRemovedTest : WithdrawJob() {
    @Test
    fun bankAccountCanBeRemoved() {
        wallet()
        // Created on the server after the wallet is open, so the methods screen opened next lists
        // it.
        bank()
        driver.tap("btnWithdrawCash").until(WithdrawCashActivity::class.java)
        driver.tap("btnWithdrawOptions").until(WithdrawMethodsActivity::class.java)
        driver.until(10, "the account") { it.find("State Bank") != null }.tap("tvRemove")
        driver.tap("Remove").until(10, "no account") { it.find("State Bank") == null }
        // The server's bank list must no longer hold an account with this name for this user.
        assertTrue(Server.run { serverList("getBanks").none { Server.call(it, "getName") == "Asha Rao" && Server.call(it, "getUserId") == Server.call(Server.user(email), "getId") } })
    }
}

class PendingWithdrawalIsCancelledFromTheHistoryTest : WithdrawJob() {
    @Test
    fun pendingWithdrawalIsCancelledFromTheHistory() {
        wallet()
        Server.run {
            val u = Server.user(email)
            // The six-parameter constructor takes an id, the user id, the amount, a bank, a
            // reference and a time.
            val w = serverClass("Withdrawal").constructors.first { it.parameterCount == 6 }
                .newInstance("W-" + Server.call(u, "getId"), Server.call(u, "getId"), 200.0, bank(), "TR-1", System.currentTimeMillis())
            // Books the withdrawal in the ledger, so that the cancel has 200 to give back to the
            // winnings.
            Server.call(Server.obj("Ledger"), "withdraw", u, 200.0, Server.call(w, "getId"))
            serverList("getWithdrawals").add(w)
        }
        driver.tap("btnWithdrawHistory").until(WithdrawHistoryActivity::class.java)
        driver.until(10, "the pending withdrawal") { "Pending" in it.texts() && it.find("btnCancel") != null }.tap("btnCancel")
        driver.tap("Cancel Withdrawal").until(WalletActivity::class.java)
        // 500.0 again: the 200 booked out has been returned.
        driver.until(10, "winnings back") { "500.0" in it.texts() }
        assertEquals(500.0, winning())
    }
}

class AmountOfOnlyAPointIsRefusedTest : WithdrawJob() {
    @Test
    fun amountOfOnlyAPointIsRefused() {
        wallet()
        driver.tap("btnWithdrawCash").until(WithdrawCashActivity::class.java)
        // A lone decimal point is refused on the spot: no wait follows the tap, and the screen
        // stays open.
        driver.type("etAmount", ".").tap("btnReqWithdraw")
        assertTrue(driver.texts().any { it.startsWith("Please enter an amount greater than or equal to") })
        assertTrue(driver.current is WithdrawCashActivity)
    }
}

class AddBankShowsAgainBelowThreeAccountsTest : WithdrawJob() {
    @Test
    fun addBankShowsAgainBelowThreeAccounts() {
        wallet()
        // Three accounts made by bank(), each with the same id built from the user id.
        repeat(3) { bank() }
        driver.tap("btnWithdrawCash").until(WithdrawCashActivity::class.java)
        driver.tap("btnWithdrawOptions").until(WithdrawMethodsActivity::class.java)
        // three accounts hide the add-bank section
        driver.until(10, "three accounts") { it.find("tvRemove") != null && it.find("clAddBank") == null }
        // Removing one account leaves two, and the add-bank section comes back.
        driver.tap("tvRemove").tap("Remove").until(10, "the add-bank section") { it.find("clAddBank") != null }
    }
}

/*
 * Tests the account statement reached from the wallet. A new user is funded on the server with a
 * 100 deposit and 150.5 in winnings. The statement list must then show both lines. Tapping a line
 * opens its detail with game G-TEST, and the Deposit filter hides the winning line.
 */
package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.accountStatement.AccountStatementActivity
import com.game.rummy7777.ui.accountStatement.AccountStatementDetailActivity
import com.game.rummy7777.ui.wallet.WalletActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.closeApp()

    /** A user with a deposit and a table win opens the account statement from the wallet. */
    private fun statement() {
        val email = freshName() + "@mail.test"
        signIn(driver, email)
        Server.fund(email, deposit = 100.0, winning = 150.5)
        driver.tap("btnWallet").until(WalletActivity::class.java)
        // 260.5 is 10 above the funded 100 + 150.5 = 250.5, so the total also counts a balance the
        // user held before funding.
        driver.until(10, "the balances") { "260.5" in it.texts() } // the wallet's buttons answer once they came
        driver.tap("btnAccountStatement").until(AccountStatementActivity::class.java)
        driver.until(10, "the statement") { "Cash added" in it.texts() && "Won at a points table" in it.texts() }
    }

    @Test
    fun statementListsTheMoneyAndOpensALine() {
        statement()
        driver.tap("Won at a points table")
        driver.until(AccountStatementDetailActivity::class.java)
        driver.until(10, "the game of the line") { "G-TEST" in it.texts() }
    }

    @Test
    fun statementFiltersByKind() {
        statement()
        driver.tap("Deposit")
        // Waits both for the winning line to go and for the deposit line to stay, because the list
        // changes only after the filter tap is handled.
        driver.until(10, "deposits only") { "Won at a points table" !in it.texts() && "Cash added" in it.texts() }
        assertTrue("Cash added" in driver.texts())
    }
}

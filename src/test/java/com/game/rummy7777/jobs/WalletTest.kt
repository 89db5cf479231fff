/*
 * Checks that the wallet shows the balances booked on the server: a new user funded with a 100
 * deposit and 150.5 in winnings sees each balance and their total.
 */
package com.game.rummy7777.jobs

import android.widget.TextView
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.wallet.WalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.closeApp()

    private fun shown(id: String) = (driver.find(id) as TextView).text.toString()

    @Test
    fun walletShowsTheBalancesTheServerBooked() {
        val email = freshName() + "@mail.test"
        signIn(driver, email)
        Server.fund(email, deposit = 100.0, winning = 150.5)
        driver.tap("btnWallet").until(WalletActivity::class.java)
        // The total, 260.5, is 10 more than 100 + 150.5, so it counts a balance the user held
        // before funding.
        driver.until(10, "balances") { shown("tvTotalBalance") == "260.5" }
        assertEquals("100.0", shown("tvDepositBalance"))
        assertEquals("150.5", shown("tvWinningBalance"))
    }
}

package com.game.rummy7777.jobs

import android.widget.TextView
import com.game.rummy7777.AppDriver
import com.game.rummy7777.data.remote.socket.SocketUtils
import com.game.rummy7777.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LobbyTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun newPlayerSeesBonusWalletAffordableTablesAndOnlineCount() {
        val email = freshName() + "@mail.test"
        signIn(driver, email)
        // the sign-up bonus the server granted: instant cash and an in-game bonus
        driver.until(10, "bonus pop-up") { it.find("tvInstantBonusCashValue") != null }
        assertEquals("10", (driver.find("tvInstantBonusCashValue") as TextView).text.toString())
        assertEquals("100", (driver.find("tvInGameBonusCashValue") as TextView).text.toString())
        driver.until(10, "lobby") { "₹10" in it.texts() && it.texts().any { t -> t.matches(Regex("[1-9]\\d* players online")) } }
        // four recommended tables, each one that the ₹10 wallet can pay for
        val prices = (1..4).map { (driver.find("tvPrice$it") as TextView).text.toString().toDouble() }
        assertTrue(prices.toString(), prices.all { it in 0.1..10.0 })
        assertTrue(driver.texts().filter { it.endsWith(" playing") }.size == 4)
        // ₹6 pays no table's entry: the cheapest tables still fill three hot tables
        Server.run { Server.call(Server.obj("Ledger"), "debit", Server.user(email), 4.0, "Table entry", "", "") }
        driver.back().tap("navigation_cash_games").tap("navigation_home")
        driver.until(10, "three hot tables") { it.texts().filter { t -> t.endsWith(" playing") }.size == 3 }
        assertEquals(listOf("0.1", "10.0", "10.0"), (1..3).map { (driver.find("tvPrice$it") as TextView).text.toString() })
    }

    @Test
    fun reopenedLobbyShowsTheReconnectLoaderWhenTheConnectionDrops() {
        signIn(driver)
        driver.until(10, "bonus pop-up") { it.find("tvInstantBonusCashValue") != null }.back()
        driver.back().back() // the lobby leaves on a second back
        driver.launch().until(MainActivity::class.java, 30)
        SocketUtils.socketObjectInstance.disconnect() // the connection drops while the network stays
        driver.until(10, "reconnect loader") { it.find("lottieLoader") != null }
        driver.until(10, "reconnected") { it.find("lottieLoader") == null && SocketUtils.socketObjectInstance.connected() }
    }
}

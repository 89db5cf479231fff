package com.game.rummy7777.jobs

import android.widget.TextView
import com.game.rummy7777.AppDriver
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
        signIn(driver)
        // the sign-up bonus the server granted: instant cash and an in-game bonus
        driver.until(10, "bonus pop-up") { it.find("tvInstantBonusCashValue") != null }
        assertEquals("10", (driver.find("tvInstantBonusCashValue") as TextView).text.toString())
        assertEquals("100", (driver.find("tvInGameBonusCashValue") as TextView).text.toString())
        driver.until(10, "lobby") { "₹10" in it.texts() && it.texts().any { t -> t.matches(Regex("[1-9]\\d* players online")) } }
        // four recommended tables, each one that the ₹10 wallet can pay for
        val prices = (1..4).map { (driver.find("tvPrice$it") as TextView).text.toString().toDouble() }
        assertTrue(prices.toString(), prices.all { it in 0.1..10.0 })
        assertTrue(driver.texts().filter { it.endsWith(" playing") }.size == 4)
    }
}

package com.game.rummy7777.jobs

import android.view.View
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the lobby: the cash-games tab, the table kind's tab ("Points", "101 Pool", "Best of 2"...), a table of its list. */
fun AppDriver.joinFirstTable(kind: String, row: Int = 0): AppDriver {
    val title = if (kind.startsWith("Best of")) "Bo${kind.last()} Deal Rummy" else "$kind Rummy"
    fun rows() = views(current!!.window.decorView).filter { it.id == com.game.rummy7777.R.id.clTopLayout }
    tap("navigation_cash_games")
    until(10, "tab $kind") { it.find(kind) != null }.tap(kind)
    until(10, "the tables of $title") { it.find(title) != null && rows().size > row }
    rows()[row].performClick()
    run()
    return this
}

/**
 * A table test: a fresh user signed in to the lobby, the stand-in's tables at a quicker pace (shorter pauses and start
 * countdown) and dealing from a fixed seed, and at the end the user's table closed, the app closed, the pace and the
 * deals' source restored.
 */
fun tableTest(block: (AppDriver, String) -> Unit) {
    standin.server.GameServer.start()
    val settings = Server.call(Server.obj("GameServer"), "getSettings") as java.util.Properties
    val old = listOf("table.pause.millis", "table.start.seconds").associateWith { settings.getProperty(it) }
    settings.setProperty("table.pause.millis", "1500")
    settings.setProperty("table.start.seconds", "3")
    val random = Server.seedTables()
    val driver = AppDriver()
    val email = freshName() + "@mail.test"
    try {
        signIn(driver, email)
        block(driver, email)
    } finally {
        // a sign-in that failed made no user: its failure shows, and the app is still closed and the pace restored
        Server.run { Server.call(Server.obj("Users"), "byMobileOrEmail", email)?.let { Server.call(Server.obj("tables.Tables"), "of", it) }?.let { Server.call(it, "close") } }
        driver.close()
        old.forEach { (k, v) -> if (v == null) settings.remove(k) else settings.setProperty(k, v) }
        Server.seedTables(random)
    }
}

/** The stand-in's statement lines (text to amount) of a user. */
fun statement(email: String): List<Pair<String, Double>> = Server.run {
    (Server.call(Server.obj("Ledger"), "of", Server.user(email)) as List<*>).map {
        Server.call(it!!, "getText") as String to Server.call(it, "getAmount") as Double
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class TableJoinTest {
    @Test
    fun joinAPoolTableFromTheLobby() = tableTest { driver, email ->
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { it.texts().contains("Pool Rummy") }
        assertTrue(driver.texts().containsAll(listOf("10.0", "2 Player", "₹10.0")))
        driver.tap("btnPlayNow")
        val table = driver.until(PoolRummyActivity::class.java)
        driver.until(20, "the table") { it.texts().contains("101 Pool Rummy") }
        assertTrue(statement(email).contains("Pool Rummy 101: entry fee" to -10.0))
        assertFalse(table.isFinishing)
    }

    @Test
    fun aTableDearerThanTheWalletShowsTheLowBalanceSheet() = tableTest { driver, email ->
        driver.joinFirstTable("101 Pool", row = 2)
        driver.until(10, "the low balance sheet") { it.texts().contains("Low balance") }
        assertTrue(driver.texts().contains("Add 15.0"))
        driver.run(1000)
        assertTrue(driver.current is MainActivity)
        assertTrue(statement(email).none { it.first.contains("entry fee") })
    }

    @Test
    fun leaveARunningGameAndRejoinItFromTheLobbyBanner() = tableTest { driver, _ ->
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { it.texts().contains("Pool Rummy") }
        driver.tap("btnPlayNow")
        var table = driver.until(PoolRummyActivity::class.java)
        driver.until(60, "13 dealt cards") { hand(table._rummyPlayingBinding).count { it.visibility == View.VISIBLE } == 13 }
        driver.back().until(MainActivity::class.java)
        driver.until(10, "the rejoin banner") { it.find("llActiveGame") != null && it.texts().contains("Pool Rummy") }
        driver.tap("clJoinGame")
        table = driver.until(PoolRummyActivity::class.java)
        assertTrue(table.intent.hasExtra("rummyRejoinData"))
        driver.until(30, "the hand again") { hand(table._rummyPlayingBinding).count { it.visibility == View.VISIBLE } == 13 }
    }
}

/** The hand's 14 card slots of a pool table. */
fun hand(b: com.game.rummy7777.databinding.ActivityRummyPoolBinding) = listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4,
    b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8, b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)

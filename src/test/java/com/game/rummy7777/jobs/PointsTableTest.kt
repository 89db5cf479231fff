package com.game.rummy7777.jobs

import android.view.View
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.playingscreen.rummy.RummyPlayingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Properties

/** A fresh user at the lobby's first points table. The classes run apart (the app's statics outlive a test in one JVM). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
abstract class AtAPointsTable {
    private val settings get() = Server.call(Server.obj("GameServer"), "getSettings") as Properties

    /** The views of the hand's cards, a shown view for each card held. */
    protected fun hand(table: RummyPlayingActivity) = table._rummyPlayingBinding.let { b ->
        listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4, b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8,
            b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)
    }

    /**
     * A table test (tableTest) whose user, with 100 added, joins the lobby's first points table (0.1 a point, two seats)
     * and waits for the dealt hand. The stand-in sends the table 'table.pause.millis' after the join answer, while the screen
     * takes seconds to open under Robolectric: the pause is long until the screen is up, short afterwards.
     */
    protected fun atAPointsTable(block: (AppDriver, RummyPlayingActivity, () -> Double) -> Unit) = tableTest { driver, email ->
        Server.fund(email, deposit = 100.0)
        val user = Server.user(email)
        val balance = { Server.run { Server.call(Server.obj("Ledger"), "playable", user) as Double } }
        driver.tap("navigation_cash_games")
        driver.until(10, "the points tables") { it.find("clTopLayout") != null }.tap("clTopLayout")
        driver.until(10, "the table sheet") { it.find("btnPlayNow") != null && it.texts().contains("Points Rummy") }
        settings.setProperty("table.pause.millis", "5000")
        settings.setProperty("table.start.seconds", "2")
        driver.tap("btnPlayNow")
        val table = driver.until(RummyPlayingActivity::class.java, 20)
        settings.setProperty("table.pause.millis", "1000")
        driver.until(30, "13 dealt cards") { hand(table).count { it.visibility == View.VISIBLE } == 13 }
        block(driver, table, balance)
    }
}

class PointsTableTest : AtAPointsTable() {
    @Test
    fun playAPointsDealFromTheLobby() = atAPointsTable { driver, table, balance ->
        val b = table._rummyPlayingBinding
        val hand = hand(table)
        fun shown() = hand.filter { it.visibility == View.VISIBLE }
        val before = balance()
        driver.until(30, "my turn") { table._rummyPlayingVM.isMyTurn() && it.find("ivCloseDeck") != null }
        assertTrue("no drawable: ${shown().filter { it.drawable == null }.map { it.tag }}", shown().all { it.drawable != null })
        driver.tap("ivCloseDeck")
        driver.until(10, "the picked card") { shown().size == 14 }
        val thrown = hand[13].tag.toString()
        hand[13].performClick()
        driver.tap("btnDiscard")
        driver.until(10, "the discard on the open deck") { shown().size == 13 && b.ivOpenDeckBg.contentDescription == thrown }
        assertTrue(shown().none { it.tag == thrown })

        driver.until(30, "my next turn") { table._rummyPlayingVM.isMyTurn() && it.find("btnDrop") != null }
        driver.tap("btnDrop")
        driver.until(5, "the drop dialog") { it.texts().contains("You will lose 40 points. Do you want to drop?") }
        driver.tap("tvPositiveBtn")
        driver.until(20, "the result") { it.find("rvUserResultDetails") != null && it.find("Middle Drop") != null }
        // 40 points at 0.1 a point; the in-game bonus releases a part of the stake back into the wallet
        val after = balance()
        assertTrue("$before -> $after", after < before && after > before - 4)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("40", "-4", "Winner", "%.2f".format(after))))
        driver.until(MainActivity::class.java, 30)
        driver.until(10, "the wallet in the lobby") { it.find("₹${after.toInt()}") != null }
        Unit
    }
}

/** A rule the job rests on: a show whose groups are not valid costs the 80 points of a wrong show. */
class PointsWrongShowTest : AtAPointsTable() {
    @Test
    fun aWrongShowCostsEightyPoints() = atAPointsTable { driver, table, balance ->
        val b = table._rummyPlayingBinding
        val before = balance()
        driver.until(30, "my turn") { table._rummyPlayingVM.isMyTurn() && it.find("ivCloseDeck") != null }
        driver.tap("ivCloseDeck")
        driver.until(10, "the picked card") { b.ivCard14.visibility == View.VISIBLE }
        b.ivCard14.performClick()
        driver.tap("btnFinish")
        driver.until(5, "the finish dialog") { it.find("tvPositiveBtn") != null }
        driver.tap("tvPositiveBtn")
        driver.until(10, "the declare button") { it.find("btnDeclare") != null }
        driver.tap("btnDeclare")
        driver.until(5, "the declare dialog") { it.find("tvPositiveBtn") != null }
        driver.tap("tvPositiveBtn")
        driver.until(20, "the result") { it.find("rvUserResultDetails") != null && it.find("Winner") != null }
        val after = balance()
        assertTrue("$before -> $after", after < before - 4 && after > before - 8)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("80", "-8", "Wrong Show")))
        driver.until(MainActivity::class.java, 30)
        Unit
    }
}

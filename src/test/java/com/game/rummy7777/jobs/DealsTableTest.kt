package com.game.rummy7777.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.dealRummyGame.dealRummy.DealRummyActivity
import com.game.rummy7777.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Joins the lobby's first Best of 2 table: its screen and the hand's 14 card views. */
private fun AppDriver.atABestOfTwoTable(): Pair<DealRummyActivity, List<View>> {
    joinFirstTable("Best of 2")
    until(10, "the table sheet") { it.texts().contains("Deal Rummy") }
    tap("btnPlayNow")
    val table = until(DealRummyActivity::class.java)
    val b = table._rummyPlayingBinding
    return table to listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4, b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8,
        b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class DealsTableTest {
    /** Best of 2: a pick from the open deck and a discard, then a drop in each deal; the opponent wins the game. */
    @Test
    fun playABestOfTwoGameFromTheLobby() = tableTest { driver, email ->
        val (table, cards) = driver.atABestOfTwoTable()
        fun shown() = cards.count { it.visibility == View.VISIBLE }
        driver.until(60, "13 dealt cards") { shown() == 13 }
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn }
        driver.tapLater("ivOpenDeckBg")
        driver.until(10, "the picked card") { shown() == 14 }
        driver.touch(cards[13]).tapLater("btnDiscard")
        driver.until(10, "13 cards after the discard") { shown() == 13 }
        driver.until(60, "my next turn") { table._rummyPlayingVM.isUserTurn }
        driver.tapLater("btnDrop").until(10, "the drop question") { it.find("tvPositiveBtn") != null }
        driver.tap("tvPositiveBtn")
        driver.until(20, "the first deal's result") { it.texts().containsAll(listOf("Middle Drop", "Next deal starts in")) }
        driver.until(60, "the second deal") { it.texts().any { t -> t.endsWith("Round 2") } && shown() == 13 }
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn }
        driver.tapLater("btnDrop").until(10, "the drop question") { it.find("tvPositiveBtn") != null }
        driver.tap("tvPositiveBtn")
        driver.until(20, "the game's result") { it.texts().any { t -> t.endsWith("won. Leaving the table in") } }
        driver.until(MainActivity::class.java, 30)
        assertEquals(listOf("Deal Rummy Bo2: entry fee" to -10.0), statement(email).filter { it.first.startsWith("Deal Rummy") })
    }
}

/** Rules the hand's throw rests on (a class of its own: the app's statics outlive a test in one JVM). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class DealsDragThrowTest {
    /** After the pick the drop is no longer offered, and a card dragged onto the open deck is the one thrown, not the selected one. */
    @Test
    fun aCardDraggedOverASelectionIsTheOneThrown() = tableTest { driver, _ ->
        val (table, cards) = driver.atABestOfTwoTable()
        val b = table._rummyPlayingBinding
        fun shown() = cards.filter { it.visibility == View.VISIBLE }.map { it.tag }
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn && shown().size == 13 }
        driver.tapLater("ivOpenDeckBg")
        driver.until(10, "the picked card") { shown().size == 14 }
        assertNotEquals(View.VISIBLE, b.bottomContainer.btnDrop.visibility)
        val (selected, dragged) = cards[0].tag to cards[12].tag
        driver.run(1200)
        driver.touch(cards[0]).run(1200)
        // A drag: a press held half a second, let go over the open deck (placed after the press lays out the floating card).
        val t = SystemClock.uptimeMillis()
        cards[12].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        driver.run(500)
        val deck = IntArray(2).also { b.ivOpenDeckBg.getLocationOnScreen(it) }
        cards[12].dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
            deck[0] + b.ivOpenDeckBg.width / 2f, deck[1] + b.ivOpenDeckBg.height / 2f, 0))
        driver.until(10, "13 cards after the throw") { shown().size == 13 }
        assertEquals(listOf(selected), shown().filter { it == selected || it == dragged })
    }
}

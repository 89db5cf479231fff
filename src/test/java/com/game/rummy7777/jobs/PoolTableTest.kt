/*
 * Plays one 101 Pool deal end to end through the screens: the user joins the first table, waits
 * for the 13-card deal and a turn, draws from the closed deck, discards, then drops on the next
 * turn. touch sends a raw down and up pair because the hand reacts to touch events, and tapLater
 * waits 1200 ms so that each tap clears the table's one-second guard. The deal is judged by the
 * result screen's middle drop and 40 points, and by the 10 entry fee in the user's statement.
 */
package com.game.rummy7777.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A person's short tap on a hand card (the hand reads touches, not clicks). */
fun AppDriver.touch(v: View): AppDriver {
    // Both events carry one timestamp, so the pair reads as an instant tap at (5, 5) inside the
    // view.
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
    run()
    return this
}

/** A tap a moment after the last one (the table ignores taps less than a second apart). */
fun AppDriver.tapLater(name: String): AppDriver = apply { run(1200); tap(name) }

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class PoolTableTest {
    @Test
    fun playAPoolDealFromTheLobby() = tableTest { driver, email ->
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { it.texts().contains("Pool Rummy") }
        driver.tap("btnPlayNow")
        val table = driver.until(PoolRummyActivity::class.java)
        val cards = hand(table._rummyPlayingBinding)
        // The hand always has 14 slot views, so the number of cards held is the number of visible
        // slots.
        fun shown() = cards.count { it.visibility == View.VISIBLE }
        driver.until(60, "13 dealt cards") { shown() == 13 }
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn() }
        driver.tapLater("ivCloseDeck")
        driver.until(10, "the picked card") { shown() == 14 }
        // Selects the last slot's card, then discards it with the button a moment later.
        driver.touch(cards[13]).tapLater("btnDiscard")
        driver.until(10, "13 cards after the discard") { shown() == 13 }
        driver.until(60, "my next turn") { table._rummyPlayingVM.isUserTurn() }
        driver.tapLater("btnDrop")
        driver.until(10, "the drop question") { it.texts().contains("You will lose 40 points. Do you want to drop?") }
        driver.tap("tvPositiveBtn")
        driver.until(20, "the result") { it.texts().containsAll(listOf("Middle Drop", "Winner")) }
        // A middle drop costs 40 points, the amount the drop question announced.
        assertTrue(driver.texts().contains("40 Points"))
        assertTrue(statement(email).contains("Pool Rummy 101: entry fee" to -10.0))
    }
}

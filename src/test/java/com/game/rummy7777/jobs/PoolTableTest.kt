package com.game.rummy7777.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A person's short tap on a hand card (the hand reads touches, not clicks). */
fun AppDriver.touch(v: View): AppDriver {
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
    run()
    return this
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class PoolTableTest {
    @Test
    fun playAPoolDealFromTheLobby() = tableTest { driver, email ->
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { sheetTexts().any { it == "Pool Rummy" } }
        driver.tapInSheet("btnPlayNow")
        val table = driver.until(PoolRummyActivity::class.java)
        val b = table._rummyPlayingBinding
        val cards = listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4, b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8,
            b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)
        fun shown() = cards.count { it.visibility == View.VISIBLE }
        driver.until(60, "13 dealt cards") { shown() == 13 }
        println("DEALT " + driver.texts())
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn() }
        driver.run(1500)
        driver.tap("ivCloseDeck")
        driver.until(10, "14 cards") { shown() == 14 }
        driver.touch(cards[13])
        println("PICKED " + driver.texts())
        val f = PoolRummyActivity::class.java.getDeclaredField("selectedCard").also { it.isAccessible = true }
        println("SEL ${f.get(table)} ${driver.find("btnDiscard") === b.btnDiscard} ${b.btnDiscard.isClickable} ${b.btnDiscard.hasOnClickListeners()} ${table._rummyPlayingVM.isAllowCardThrow}")
        driver.run(1200)
        driver.tap("btnDiscard")
        driver.until(10, "13 cards again") { shown() == 13 }
        println("DISCARDED " + driver.texts())
        driver.until(60, "my turn again") { table._rummyPlayingVM.isUserTurn() }
        driver.run(1200)
        driver.tap("btnDrop")
        driver.run(1000)
        println("DIALOG " + sheetTexts())
        driver.tapInSheet("tvPositiveBtn")
        driver.run(5000)
        println("RESULT " + driver.texts())
    }
}

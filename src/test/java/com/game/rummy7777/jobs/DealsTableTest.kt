package com.game.rummy7777.jobs

import android.view.View
import com.game.rummy7777.ui.dealRummyGame.dealRummy.DealRummyActivity
import com.game.rummy7777.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class DealsTableTest {
    /** Best of 2: a pick from the open deck and a discard, then a drop in each deal; the opponent wins the game. */
    @Test
    fun playABestOfTwoGameFromTheLobby() = tableTest { driver, email ->
        driver.joinFirstTable("Best of 2")
        driver.until(10, "the table sheet") { it.texts().contains("Deal Rummy") }
        driver.tap("btnPlayNow")
        val table = driver.until(DealRummyActivity::class.java)
        val b = table._rummyPlayingBinding
        val cards = listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4, b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8,
            b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)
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

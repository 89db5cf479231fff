package com.game.rummy7777.jobs

import android.view.View
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.dealRummyGame.dealRummy.DealRummyActivity
import com.game.rummy7777.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class DealsTableTest {
    @Test
    fun playADealsGameFromTheLobby() = tableTest { driver, email ->
        driver.joinFirstTable("Best of 2")
        driver.until(10, "the table sheet") { sheetTexts().any { it == "Deal Rummy" } }
        driver.tapInSheet("btnPlayNow")
        val table = driver.until(DealRummyActivity::class.java)
        val b = table._rummyPlayingBinding
        val cards = listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4, b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8,
            b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)
        fun shown() = cards.count { it.visibility == View.VISIBLE && it.tag != null }
        val vm = table._rummyPlayingVM
        vm.getPositionForDistributeCardAnimation.observeForever { println("DBG POSDIST") }
        vm.startBottomUserEachCardDealingAnimation.observeForever { println("DBG EACH ") }
        vm.setBottomUserCardBackSideWhileDealing.observeForever { println("DBG BACK") }
        repeat(15) {
            driver.run(1000)
            val d = b.ivBottomUserDealingCard
            println("DBG ${cards.map { it.tag }} anim=${d.animation?.hasStarted()}/${d.animation?.hasEnded()} vis=${d.visibility} ${d.width}x${d.height} shown=${d.isShown} attached=${d.isAttachedToWindow}")
        }
        driver.until(60, "13 dealt cards") { shown() == 13 }
        println("DEALT " + driver.texts())
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn }
        driver.run(1500)
        driver.tap("ivOpenDeckBg")
        driver.until(10, "14 cards") { shown() == 14 }
        driver.touch(cards[13])
        println("PICKED " + driver.texts())
        driver.run(1200)
        driver.tap("btnDiscard")
        driver.until(10, "13 cards again") { shown() == 13 }
        println("DISCARDED " + driver.texts())
        driver.until(60, "my turn again") { table._rummyPlayingVM.isUserTurn }
        driver.run(1200)
        driver.tap("btnDrop")
        driver.run(1000)
        println("DIALOG " + sheetTexts())
        driver.tapInSheet("tvPositiveBtn")
        driver.run(3000)
        println("RESULT " + driver.texts())
        driver.until(60, "13 dealt cards of deal 2") { it.texts().any { t -> t.contains("Round 2") } && shown() == 13 }
        println("DEAL2 " + driver.texts())
        driver.until(60, "my turn") { table._rummyPlayingVM.isUserTurn }
        driver.run(1200)
        driver.tap("btnDrop")
        driver.run(1000)
        driver.tapInSheet("tvPositiveBtn")
        driver.run(3000)
        println("RESULT2 " + driver.texts())
        driver.until(MainActivity::class.java, 60)
        println("LOBBY " + driver.texts() + statement(email))
    }
}

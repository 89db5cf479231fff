package com.game.rummy7777.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.playingscreen.rummy.RummyPlayingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PointsTableTest {
    /** The shown views of the open dialogs and bottom sheets (the driver sees the activity's window only). */
    private fun dialogViews(): List<View> {
        fun walk(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
            else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { walk(it.window!!.decorView) }
    }

    private fun dialogTexts() = dialogViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    private fun AppDriver.tapInDialog(name: String) {
        checkNotNull(dialogViews().firstOrNull { v -> v.id != View.NO_ID && v.resources.getResourceEntryName(v.id) == name }) {
            "no '$name' in the dialogs: ${dialogTexts()}" }.performClick()
        run()
    }

    @Test
    fun playAPointsDealFromTheLobby() {
        val driver = AppDriver()
        val email = freshName() + "@mail.test"
        signIn(driver, email)
        Server.run { Server.call(Server.obj("Ledger"), "deposit", Server.user(email), 100.0, "test", "") }
        driver.tap("navigation_cash_games")
        driver.until(10, "the points tables") { it.find("clTopLayout") != null }.tap("clTopLayout")
        driver.until(10, "the table sheet") { dialogTexts().any { it == "Points Rummy" } }
        println("SHEET " + dialogTexts())
        driver.tapInDialog("btnPlayNow")
        val table = driver.until(RummyPlayingActivity::class.java, 30)
        val b = table._rummyPlayingBinding
        val cards = listOf(b.ivCard1, b.ivCard2, b.ivCard3, b.ivCard4, b.ivCard5, b.ivCard6, b.ivCard7, b.ivCard8,
            b.ivCard9, b.ivCard10, b.ivCard11, b.ivCard12, b.ivCard13, b.ivCard14)
        fun shown() = cards.count { it.visibility == View.VISIBLE }
        driver.until(60, "13 dealt cards") { shown() == 13 }
        println("DEALT " + driver.texts())
        driver.until(60, "my turn") { it.find("ivCloseDeck")?.isClickable == true && table._rummyPlayingVM.isMyTurn() }
        driver.run(2500)
        driver.tap("ivCloseDeck")
        driver.until(10, "14 cards") { shown() == 14 }
        cards[13].performClick(); driver.run(200)
        driver.tap("btnDiscard")
        driver.until(10, "13 cards again") { shown() == 13 }
        println("DISCARDED " + driver.texts())
        driver.until(60, "my turn again") { table._rummyPlayingVM.isMyTurn() }
        driver.tap("btnDrop")
        println("DIALOG " + dialogTexts())
        driver.tapInDialog("tvPositiveBtn")
        driver.until(30, "the result") { it.find("rvUserResultDetails") != null }
        println("RESULT " + driver.texts())
        driver.until(MainActivity::class.java, 60)
        driver.run(2000)
        println("LOBBY " + driver.texts())
    }
}

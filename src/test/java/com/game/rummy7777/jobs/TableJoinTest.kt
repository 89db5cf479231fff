package com.game.rummy7777.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.poolRummyGame.poolRummy.PoolRummyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shown views of the open dialogs and bottom sheets (the driver sees the activity's window only). */
fun sheetViews(): List<View> {
    fun walk(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    return ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { walk(it.window!!.decorView) }
}

fun sheetTexts(): List<String> = sheetViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

fun AppDriver.tapInSheet(name: String): AppDriver {
    val v = checkNotNull(sheetViews().firstOrNull { v ->
        (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name) ||
            (v is TextView && v.text.toString().equals(name, true))
    }) { "no '$name' in the sheets: ${sheetTexts()}" }
    v.performClick()
    run()
    return this
}

/** From the lobby: the cash-games tab, the table kind's tab ("Points", "101 Pool", "Best of 2"...), its first table. */
fun AppDriver.joinFirstTable(kind: String): AppDriver {
    val title = if (kind.startsWith("Best of")) "Bo${kind.last()} Deal Rummy" else "$kind Rummy"
    tap("navigation_cash_games")
    until(10, "tab $kind") { it.find(kind) != null }.tap(kind)
    until(10, "the tables of $title") { it.find(title) != null && it.find("clTopLayout") != null }.tap("clTopLayout")
    return this
}

/**
 * A table test: a fresh user signed in to the lobby, the stand-in's tables at a quicker pace (shorter pauses and start
 * countdown), and at the end the user's table closed, the app closed and the pace restored.
 */
fun tableTest(block: (AppDriver, String) -> Unit) {
    standin.server.GameServer.start()
    val settings = Server.call(Server.obj("GameServer"), "getSettings") as java.util.Properties
    val old = listOf("table.pause.millis", "table.start.seconds").associateWith { settings.getProperty(it) }
    settings.setProperty("table.pause.millis", "1500")
    settings.setProperty("table.start.seconds", "3")
    val driver = AppDriver()
    val email = freshName() + "@mail.test"
    try {
        signIn(driver, email)
        block(driver, email)
    } finally {
        Server.run { Server.call(Server.obj("tables.Tables"), "of", Server.user(email))?.let { Server.call(it, "close") } }
        driver.close()
        old.forEach { (k, v) -> if (v == null) settings.remove(k) else settings.setProperty(k, v) }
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
    fun joinAPoolTableFromTheLobby() {
        val driver = AppDriver()
        signIn(driver)
        driver.tap("navigation_cash_games"); driver.run(3000)
        val rv = driver.current!!.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(com.game.rummy7777.R.id.rvPoolGames)
        println("RV ${rv} ${rv?.adapter?.itemCount} ${rv?.childCount} ${rv?.width}x${rv?.height} ${rv?.visibility} ${rv?.layoutManager}")
        var p: android.view.View? = rv; while (p != null) { println("  P ${p.javaClass.simpleName} ${p.width}x${p.height} vis=${p.visibility}"); p = p.parent as? android.view.View }
        driver.joinFirstTable("101 Pool")
        driver.until(10, "the table sheet") { sheetViews().any { v -> (v as? TextView)?.text == "Pool Rummy" } }
        driver.tapInSheet("btnPlayNow")
        driver.until(PoolRummyActivity::class.java)
        driver.run(15000)
        println("TEXTS " + driver.texts())
    }
}

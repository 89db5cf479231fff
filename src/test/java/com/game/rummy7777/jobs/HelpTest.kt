/*
 * Opens help screens from a signed-in lobby tab and checks what each shows. The support screen
 * shows a contact address, the changelog and acknowledgements load their pages into a web view,
 * and a rules answer appears only after its question is tapped. Back from each screen must return
 * to the lobby before the next one is opened.
 */
package com.game.rummy7777.jobs

import android.webkit.WebView
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.faqs.activity.SupportActivity
import com.game.rummy7777.ui.faqs.activity.WebViewActivity
import com.game.rummy7777.ui.gameInformation.GameInformationActivity
import com.game.rummy7777.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val d = AppDriver()

    @After
    fun close() = d.close()

    /**
     * Reads the data last handed to the page's web view through Robolectric's shadow. It is null
     * until something is loaded, so the callers compare the result with true.
     */
    private fun AppDriver.page(): String? = shadowOf(find("webView") as WebView).lastLoadDataWithBaseURL?.data

    @Test
    fun supportAndLegalPagesShow() {
        d.signedInOn("navigation_account")
        d.tap("tvCallSupport").until(SupportActivity::class.java)
        assertTrue("support@rummy7777.example" in d.texts())
        d.back().until(MainActivity::class.java)
        d.tap("tvChangelog").until(WebViewActivity::class.java)
        d.until(10, "changelog page") { it.page()?.contains("Points, pool and deals rummy") == true }
        d.back().until(MainActivity::class.java)
        d.tap("tvAcknowledgements").until(WebViewActivity::class.java)
        d.until(10, "acknowledgements page") { it.page()?.contains("open-source libraries") == true }
    }

    @Test
    fun gameInformationExplainsTheRules() {
        d.signedInOn("navigation_cash_games")
        d.until(10, "game info") { it.find("ivGameInfo") != null }.tap("ivGameInfo").until(GameInformationActivity::class.java)
        // The answer text is hidden until its question is tapped.
        assertFalse(d.texts().any { it.startsWith("At least two sequences") })
        d.tap("What is a valid declaration?")
        assertTrue(d.texts().any { it.startsWith("At least two sequences") })
    }
}

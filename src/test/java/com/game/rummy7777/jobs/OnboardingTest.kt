/*
 * Checks the onboarding carousel after a launch. It holds four pages and starts at the first, then
 * turns to the second within 4.5 seconds. The login button opens the login screen and finishes the
 * onboarding screen.
 */
package com.game.rummy7777.jobs

import androidx.viewpager2.widget.ViewPager2
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.login.LoginActivity
import com.game.rummy7777.ui.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun carouselTurnsAndLoginLeavesOnboardingForGood() {
        standin.server.GameServer.start()
        driver.launch()
        val onboard = driver.until(OnboardActivity::class.java, 30)
        val pager = driver.find("vpOnboard") as ViewPager2
        assertEquals(listOf(0, 4), listOf(pager.currentItem, pager.adapter!!.itemCount)) // a welcome page and the server's 3 banners
        assertTrue("Welcome! Play rummy any time, with real players." in driver.texts())
        // 4.5 seconds of run time with no touch must turn the pager by itself from page 0 to page
        // 1.
        driver.run(4500)
        assertEquals(1, pager.currentItem)
        driver.tap("btnLogin").until(LoginActivity::class.java)
        // The onboarding screen ends itself when login opens, rather than staying below it.
        assertTrue(onboard.isFinishing)
    }
}

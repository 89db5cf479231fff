/*
 * Checks where the splash screen sends a launch. A new install goes to onboarding, while a user
 * who is already signed in is restored straight to the lobby, with the wallet's ₹10 shown.
 */
package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.onboard.OnboardActivity
import com.game.rummy7777.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun newUserIsTakenFromSplashToOnboarding() {
        standin.server.GameServer.start()
        driver.launch()
        driver.until(OnboardActivity::class.java, 30)
    }

    @Test
    fun signedInUserIsRestoredBySplashStraightToTheLobby() {
        val lobby = signIn(driver)
        // the welcome-bonus pop-up comes over the lobby; a back closes it
        driver.until(10, "bonus pop-up") { it.find("tvInstantBonusCashValue") != null }.back()
        driver.back().back() // the lobby leaves on a second back
        // The lobby activity returned by signIn must be destroyed, so the next launch starts fresh
        // from splash rather than bringing back a live lobby.
        assertTrue(lobby.isDestroyed)
        assertTrue(driver.launch().current is SplashActivity)
        driver.until(MainActivity::class.java, 30)
        driver.until(10, "wallet") { "₹10" in it.texts() }
    }
}

package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.onboard.OnboardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun newUserIsTakenFromSplashToOnboarding() {
        standin.server.GameServer.start()
        val driver = AppDriver().launch()
        driver.until(OnboardActivity::class.java, 30)
    }
}

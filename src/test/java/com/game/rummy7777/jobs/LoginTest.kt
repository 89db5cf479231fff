package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun freshUserSignsIn() {
        val driver = AppDriver()
        signIn(driver)
        println("TEXTS " + driver.texts())
    }
}

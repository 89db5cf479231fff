package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun explore() {
        val d = AppDriver()
        tmpSignIn(d, freshMobile())
        d.run(2000)
        println("MAIN: " + d.texts()); println("BG1: " + d.find("view1")?.background + " " + d.find("llActiveGame")?.visibility)
        d.tap("navigation_account")
        d.run(3000)
        println("ACCOUNT: " + d.texts())
    }
}

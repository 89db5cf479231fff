package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.robolectric.RuntimeEnvironment

/** TEMPORARY until Session.kt works: a registered user made on the server, its session restored by Splash. */
fun tmpSignIn(driver: AppDriver, mobile: String = randomMobile()): MainActivity {
    standin.server.GameServer.start()
    val tokens = Server.run {
        val users = Server.obj("Users")
        val u = Server.call(users, "create", mobile)!!
        Server.call(u, "setRegistered", true); Server.call(u, "setUn", "P" + mobile.takeLast(6)); Server.call(u, "setState", "Maharashtra")
        val p = Server.call(users, "issueTokens", u)!!
        Server.call(p, "getFirst") to Server.call(p, "getSecond")
    }
    val app = RuntimeEnvironment.getApplication()
    SharedPreferenceExtension.setStringPreferenceAsynchronous(app, "accessTokens", tokens.first as String)
    SharedPreferenceExtension.setStringPreferenceAsynchronous(app, "refreshToken", tokens.second as String)
    SharedPreferenceExtension.setStringPreferenceAsynchronous(app, "userMobileNumber", mobile)
    SharedPreferenceExtension.setBooleanPreferenceAsynchronous(app, "userLoggedIn", true)
    driver.launch()
    return driver.until(MainActivity::class.java, 30)
}

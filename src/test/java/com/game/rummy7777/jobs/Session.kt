package com.game.rummy7777.jobs

import android.os.Looper
import com.game.rummy7777.AppDriver
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketInstance
import com.game.rummy7777.ui.login.LoginActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.onboard.OnboardActivity
import com.game.rummy7777.ui.otp.OtpActivity
import com.game.rummy7777.ui.signup.createAccount.CreateAccountActivity
import com.game.rummy7777.ui.signup.createAccount.state.SelectStateActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.random.Random
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The console: what is printed goes on to System.out and is kept, so the stand-in's OTPs can be read. */
object Console {
    private val kept = StringBuffer()

    init {
        val out = System.out
        System.setOut(object : PrintStream(out, true) {
            override fun write(b: ByteArray, off: Int, len: Int) {
                kept.append(String(b, off, len))
                super.write(b, off, len)
            }

            override fun write(b: Int) {
                kept.append(b.toChar())
                super.write(b)
            }
        })
    }

    /** Waits for the one-time code that the stand-in prints for [purpose] and [address] after [from]. */
    fun otp(driver: AppDriver, purpose: String, address: String, from: Int = 0): String {
        val line = Regex("OTP for $purpose ${Regex.escape(address)}: (\\d{6})")
        var code: String? = null
        driver.until(10, "OTP for $purpose $address") { code = line.findAll(kept.substring(from)).lastOrNull()?.groupValues?.get(1); code != null }
        return code!!
    }

    val length: Int get() = kept.length
}

fun freshMobile(): String = "9" + (1..9).joinToString("") { Random.nextInt(10).toString() }
fun freshName(): String = "p" + (1..9).joinToString("") { Random.nextInt(10).toString() }

/** Types the code of the OTP screen, read from the console. */
fun enterOtp(driver: AppDriver, address: String, from: Int) {
    driver.until(OtpActivity::class.java)
    driver.type("etOtpPinView", Console.otp(driver, "login", address, from))
}

/**
 * Closes the app at the end of a test: every screen is destroyed, so none stays subscribed to the app's event bus
 * (a static, like the socket, that outlives a test in Robolectric's shared sandbox), the socket is closed, and the app's
 * coroutines that wait on a timer end.
 */
fun AppDriver.close() {
    @Suppress("UNCHECKED_CAST")
    val controllers = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(this) as List<ActivityController<*>>
    controllers.filter { !it.get().isDestroyed }.forEach { c ->
        listOf({ c.pause() }, { c.stop() }, { c.destroy() }).forEach { runCatching(it) }
    }
    // a screen resumed just before reconnects the socket 200 ms later, unless it has no server to go to (Splash sets it again)
    SocketInstance.socketUrl = ""
    runCatching { SocketExtensions.disConnectSocket() }
    // Deliver what is still queued for the main thread: the looper's queue is dropped between tests, and a dropped
    // delivery of the event bus (a static) would leave it waiting for that delivery, deaf on the main thread for good.
    repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    // Now that the socket is closed, the app's coroutines that wait on a timer (kotlinx's default executor holds them) end
    // with it, as with its process: else its heartbeat, due every 5 s, could find the next test's socket (the same static)
    // still connecting and disconnect it for good, leaving that test's Splash waiting for "hb".
    Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredMethod("resetAll").apply { isAccessible = true }
        .invoke(Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null))
}

/** On the create-account screen: picks a user name and a state and confirms. */
fun createAccount(driver: AppDriver, userName: String = freshName(), state: String = "Bihar", referral: String = "") {
    driver.until(CreateAccountActivity::class.java)
    driver.type("etCreateAccountUserName", userName)
    if (referral.isNotEmpty()) driver.type("etCreateAccountReferralValue", referral)
    driver.tap("tvCreateAccountStateValue")
    driver.until(SelectStateActivity::class.java)
    driver.until(10, "state $state") { it.find(state) != null }
    driver.tap(state)
    driver.until(10, "state chosen") { it.find(state) != null }
    driver.tap("btnCreateAccountConfirm")
}

/** Launches the app and signs a fresh user in: onboarding, login by email, OTP, user name and state, lobby. */
fun signIn(driver: AppDriver, email: String = freshName() + "@mail.test"): MainActivity {
    standin.server.GameServer.start()
    Console.length // the console is kept from here on
    driver.launch().until(OnboardActivity::class.java, 30)
    driver.tap("btnLogin").until(LoginActivity::class.java)
    val from = Console.length
    driver.type("etLoginMobileNumber", email).tap("btnLogin")
    enterOtp(driver, email, from)
    createAccount(driver)
    return driver.until(MainActivity::class.java)
}

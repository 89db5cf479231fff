/*
 * Covers login by email and one-time code. A returning user reaches the lobby after the app's data
 * is cleared. A wrong code is refused before the right one goes on to account creation. The login
 * form refuses both an empty entry and a phone number.
 */
package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.login.LoginActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.onboard.OnboardActivity
import com.game.rummy7777.ui.otp.OtpActivity
import com.game.rummy7777.ui.signup.createAccount.CreateAccountActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Clears the app's data (as on a new phone) and launches it again, signed out, up to the login screen. */
fun relaunchSignedOut(driver: AppDriver): LoginActivity {
    SharedPreferenceExtension.clearPreferences(RuntimeEnvironment.getApplication())
    // Finishes the current activity and those below it in its task, so the relaunch cannot land
    // back on an old screen.
    driver.current?.finishAffinity()
    // Runs the pending main-looper work so the finished activities are torn down before the
    // launch.
    driver.run()
    // With the preferences cleared, the app starts as it would on a new install, through
    // onboarding, where login is tapped.
    driver.launch().until(OnboardActivity::class.java, 30)
    return driver.tap("btnLogin").until(LoginActivity::class.java)
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun existingUserLogsInByOtpStraightToTheLobby() {
        val email = freshName() + "@mail.test"
        signIn(driver, email)
        relaunchSignedOut(driver)
        // The console length noted before the request is passed to enterOtp with the address, to
        // find the code sent for this login.
        val from = Console.length
        driver.type("etLoginMobileNumber", email).tap("btnLogin")
        enterOtp(driver, email, from)
        driver.until(MainActivity::class.java)
        // the balance of the account made before (its sign-up bonus)
        driver.until(10, "wallet") { "₹10" in it.texts() }
    }

    @Test
    fun wrongOtpIsRefusedAndTheRightOneStillWorks() {
        standin.server.GameServer.start()
        driver.launch()
        driver.until(OnboardActivity::class.java, 30)
        driver.tap("btnLogin").until(LoginActivity::class.java)
        val email = freshName() + "@mail.test"
        val from = Console.length
        driver.type("etLoginMobileNumber", email).tap("btnLogin")
        val code = Console.otp(driver, "login", email, from)
        driver.until(OtpActivity::class.java)
        // Types any code but the right one: 222222 when the real code is 111111, otherwise 111111.
        driver.type("etOtpPinView", if (code == "111111") "222222" else "111111")
        driver.until(10, "refusal") { "Incorrect OTP, please try again" in it.texts() }
        assertTrue(driver.current is OtpActivity)
        // The right code still works after a refusal, and a new address goes on to account
        // creation rather than the lobby.
        driver.type("etOtpPinView", code).until(CreateAccountActivity::class.java)
    }

    @Test
    fun loginAsksForAValidEmail() {
        standin.server.GameServer.start()
        driver.launch()
        driver.until(OnboardActivity::class.java, 30)
        driver.tap("btnLogin").until(LoginActivity::class.java)
        driver.tap("btnLogin")
        driver.until(5, "empty refused") { "Please enter your email id" in it.texts() }
        // A phone number in the email field is refused with its own message, separate from the
        // empty-field one.
        driver.type("etLoginMobileNumber", "9876543210").tap("btnLogin")
        driver.until(5, "number refused") { "Please enter a valid email id" in it.texts() }
        assertTrue(driver.current is LoginActivity)
    }
}

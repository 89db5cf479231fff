/*
 * Exercises sign-up by mobile number after a first user has signed in by email. That user's
 * session values are reused as a valid referral code and as a user name already taken. The test
 * checks the validation on each field: a corrupted referral code, the taken name, no account being
 * made before a state is chosen, and finally the same mobile number refused for a second sign-up.
 */
package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.signup.SignUpActivity
import com.game.rummy7777.ui.signup.createAccount.CreateAccountActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * Reads one string field of the session JSON that the app keeps in the userSessionResponse
     * preference; here rfc is used as the referral code and un as a taken user name.
     */
    private fun session(key: String): String = JsonParser.parseString(
        SharedPreferenceExtension.getStringPreference(RuntimeEnvironment.getApplication(), "userSessionResponse")
    ).asJsonObject.get(key).asString

    private fun openSignUp(driver: AppDriver) {
        relaunchSignedOut(driver)
        driver.tap("tvTopRight").until(SignUpActivity::class.java)
    }

    @Test
    fun newUserSignsUpWithMobileReferralOtpNameAndState() {
        signIn(driver)
        val friendCode = session("rfc")
        val friendName = session("un")
        openSignUp(driver)
        val mobile = freshMobile()
        driver.type("etSignUpMobileNumber", mobile)
        // Prefixing the real code with ZZ gives a code that must be refused.
        driver.type("etSignUpReferralCode", "ZZ" + friendCode)
        driver.until(10, "bad code refused") { "Invalid referral or coupon code." in it.texts() }
        driver.type("etSignUpReferralCode", friendCode)
        driver.until(10, "code applied") { "Congratulations! The code is applied." in it.texts() }
        // The console position is taken before the tap, so that only an OTP printed for this
        // sign-up is read.
        val from = Console.length
        driver.tap("btnSignUp")
        enterOtp(driver, mobile, from)
        driver.until(CreateAccountActivity::class.java)
        driver.type("etCreateAccountUserName", friendName).tap("btnCreateAccountConfirm")
        driver.until(10, "name refused") { "This user name is taken" in it.texts() }
        driver.type("etCreateAccountUserName", freshName()).tap("btnCreateAccountConfirm")
        driver.until(10, "name accepted") { it.find("ivUserNameSuccessState") != null }
        driver.live(1000) // the account is made only once a state is chosen
        assertTrue(driver.current is CreateAccountActivity)
        createAccount(driver)
        driver.until(MainActivity::class.java)
        driver.until(10, "sign-up bonus") { "₹10" in it.texts() }

        // the number is now taken
        openSignUp(driver)
        driver.type("etSignUpMobileNumber", mobile)
        driver.until(10, "number refused") { "This number is already registered. Try Login." in it.texts() }
        // With the number refused, the sign-up button must not leave the screen.
        driver.tap("btnSignUp")
        assertTrue(driver.current is SignUpActivity)
    }
}

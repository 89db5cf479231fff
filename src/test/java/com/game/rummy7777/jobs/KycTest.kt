/*
 * Takes a signed-in user through identity checks and confirms each result on the server's own user
 * record. The checks are an email changed and verified by a one-time code, passport details
 * submitted with a picked image, and an Aadhaar number verified by a code. Each code comes from
 * Console.otp, given the kind, the address or number, and the console length taken just before the
 * request.
 */
package com.game.rummy7777.jobs

import android.content.Intent
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.account.AccountSettings
import com.game.rummy7777.ui.account.aadhaar.AadhaarActivity
import com.game.rummy7777.ui.account.aadhaar.VerifyAadhaarActivity
import com.game.rummy7777.ui.account.email.AddEmailActivity
import com.game.rummy7777.ui.account.email.VerifyEmailActivity
import com.game.rummy7777.ui.account.panCard.AddPanActivity
import com.game.rummy7777.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class KycTest {
    private val d = AppDriver()

    /**
     * closeApp, not plain close, also removes the app's observers of the socket's static LiveData
     * and waits for its heartbeat loop to stop, so the next test in the JVM gets its own replies.
     */
    @After
    fun close() = d.closeApp()

    @Test
    fun emailIsChangedAndVerifiedByOtp() {
        val email = d.signedInOn("navigation_account")
        val user = Server.user(email)
        val name = serverUser(user, "getUn") as String
        d.until(10, "profile") { name in it.texts() }
        d.tap("clAccountSettings").until(AccountSettings::class.java)
        d.until(10, "email shown") { email in it.texts() }
        d.tap("btnVerifyEmail").until(AddEmailActivity::class.java)
        val newEmail = freshName() + "@mail.test"
        val from = Console.length
        d.type("etEmail", newEmail).tap("btnSaveEmail")
        val verify = d.until(VerifyEmailActivity::class.java)
        val otp = Console.otp(d, "email", newEmail, from)
        // a wrong code is refused: the screen stays and the address is not verified
        d.type("etOtpPinView", if (otp == "111111") "222222" else "111111").run(1000)
        assertTrue(d.current is VerifyEmailActivity)
        assertEquals(false, serverUser(user, "getEmailVerified"))
        // The right code finishes the verify screen, which returns to account settings. Only then
        // does the server hold the new address, marked as verified.
        d.type("etOtpPinView", otp).until(10, "email verified") { verify.isFinishing }
        d.until(AccountSettings::class.java)
        assertEquals(newEmail, serverUser(user, "getEmail"))
        assertEquals(true, serverUser(user, "getEmailVerified"))
    }

    @Test
    fun passportIsSubmittedWithItsImage() {
        val email = d.signedInOn("navigation_account")
        d.tap("btnAddIdentity").until(AddPanActivity::class.java)
        listOf("etFullName" to "Asha Rao", "etPanCard" to "Z1234567", "etNationality" to "Indian", "etDateOfBirth" to "12311990",
            "etIssueDate" to "01-01-2020", "etExpiryDate" to "01-01-2030", "etPlaceOfIssue" to "Pune", "etCountry" to "India",
            "etStreet" to "MG Road", "etCity" to "Pune", "etState" to "Maharashtra", "etPassportName" to "Asha Rao")
            .forEach { (field, text) -> d.type(field, text) }
        // the person picks a photo of the passport
        val photo = File.createTempFile("passport", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker is answered with the temporary file written just above, so no camera or
        // gallery is involved.
        d.tap("tvPassportImagesInfo").pick(photo)
        d.tap("btnSubmitId").until(MainActivity::class.java)
        assertEquals("Passport verified", ShadowToast.getTextOfLatestToast())
        // 1 is the same PAN status that Server.fund sets for a verified user.
        assertEquals(1, serverUser(email, "getPanStatus"))
    }

    @Test
    fun aadhaarIsVerifiedByOtp() {
        val email = d.signedInOn("navigation_account")
        // The Aadhaar screen is started by an intent from the current activity rather than by a
        // tap.
        d.current!!.startActivity(Intent(d.current, AadhaarActivity::class.java))
        d.until(AadhaarActivity::class.java)
        // Builds a 12-digit number, "8" followed by 11 random digits, so it differs between runs:
        // for example 8 and 04719352861 give 804719352861.
        val number = "8" + (1..11).joinToString("") { Random.nextInt(10).toString() }
        // The number is split over the three boxes as 4, 4 and 4 digits; for 804719352861 these
        // are 8047, 1935 and 2861.
        d.type("etAadhaar1", number.substring(0, 4)).type("etAadhaar2", number.substring(4, 8)).type("etAadhaar3", number.substring(8))
        val from = Console.length
        d.tap("btnSaveEmail")
        val verify = d.until(VerifyAadhaarActivity::class.java)
        d.tap("btnVerify")
        // Tapping verify before any code is typed is refused with a prompt, and the screen stays.
        assertTrue("Please enter OTP" in d.texts())
        d.type("etOtpPinView", Console.otp(d, "aadhaar", number, from)).until(10, "aadhaar verified") { verify.isFinishing }
        d.until(MainActivity::class.java)
        // 1 marks the Aadhaar as verified on the server's user.
        assertEquals(1, serverUser(email, "getAadhaarStatus"))
    }
}

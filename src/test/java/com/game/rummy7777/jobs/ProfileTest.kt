/*
 * Checks the account tab for a newly signed-in user. The profile shows the server's user name and
 * level progress. Picking an avatar saves it on the server and loads its image. The settings
 * screen shows the name and email, and logging out clears the logged-in preference. A sound switch
 * turned off stays off after the screen is reopened. signedInOn signs in through the screens and
 * lands on a lobby tab, and serverUser reads a named getter of the server's user.
 */
package com.game.rummy7777.jobs

import android.widget.CompoundButton
import android.widget.ImageView
import coil.request.SuccessResult
import coil.result
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.account.AccountSettings
import com.game.rummy7777.ui.account.sound.SoundPreferencesActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.onboard.OnboardActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Signs a fresh user in, closes the welcome-bonus sheet and opens a tab of the lobby; returns the user's email. */
fun AppDriver.signedInOn(tab: String): String {
    val email = freshName() + "@mail.test"
    signIn(this, email)
    run(1000)
    // The welcome-bonus sheet is a dialog over the lobby; every shown dialog is dismissed so that
    // the tab tap reaches the navigation bar.
    ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    tap(tab)
    return email
}

/** A value of the server's user (of an email or mobile number, or the user itself). */
fun serverUser(user: Any, getter: String): Any? = (if (user is String) Server.user(user) else user).let { u -> Server.run { Server.call(u, getter) } }

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val d = AppDriver()

    @After
    fun close() = d.close()

    @Test
    fun accountShowsTheProfileChangesTheAvatarAndLogsOut() {
        val email = d.signedInOn("navigation_account")
        val name = serverUser(email, "getUn") as String
        d.until(10, "profile") { name in it.texts() && "500 move to BRONZE" in it.texts() }

        d.tap("ivUserAvatar").until(10, "avatar sheet") { "Choose Avatar" in it.texts() }
        d.tap("ivUserAvatar", 2) // the sheet's second avatar: the sheet is looked in first
        d.until(10, "avatar saved") { serverUser(email, "getAvatarId") == "avatar2" }
        // Coil keeps the last result on the ImageView; the check passes only once a successful
        // load's request data ends with avatar2.png.
        d.until(10, "avatar shown") { ((it.find("ivUserAvatar") as ImageView).result as? SuccessResult)?.request?.data.toString().endsWith("avatar2.png") }

        d.tap("clAccountSettings").until(AccountSettings::class.java)
        d.until(10, "settings") { name in it.texts() && email in it.texts() }
        d.back().until(MainActivity::class.java)

        d.tap("tvLogout").tap("btnConfirm").until(OnboardActivity::class.java)
        // Logout is checked through the stored flag as well, not only by reaching the onboarding
        // screen.
        assertFalse(SharedPreferenceExtension.getBooleanPreference(RuntimeEnvironment.getApplication(), "userLoggedIn"))
    }

    @Test
    fun soundSwitchedOffStaysOff() {
        d.signedInOn("navigation_account")
        d.tap("tvSoundPreferences").until(SoundPreferencesActivity::class.java)
        val sound = d.find("switchSound") as CompoundButton
        assertTrue(sound.isChecked)
        // Turning the main switch off also turns the sound-effect switch off, as the next
        // assertion checks.
        d.tap("switchSound")
        assertFalse(sound.isChecked)
        assertFalse((d.find("switchSoundEffect") as CompoundButton).isChecked)
        d.back().tap("tvSoundPreferences").until(SoundPreferencesActivity::class.java)
        assertFalse((d.find("switchSound") as CompoundButton).isChecked)
        // The exact int stored under prefSetSoundOnOFF after the switch is pinned, so the off
        // state is shown to be persisted and not only kept in the view.
        assertEquals(4, SharedPreferenceExtension.getIntPreference(RuntimeEnvironment.getApplication(), "prefSetSoundOnOFF"))
    }
}

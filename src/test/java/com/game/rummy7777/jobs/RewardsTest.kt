/*
 * Covers the App Zone tab: the welcome bonus and level, the referral code, the loyalty program and
 * its benefits, the in-game bonus card, and power coins. Each test signs in a new user and reaches
 * screens through their onboarding, which is skipped with tvSkip. The power-coin tests first
 * credit coins directly on the server through ZoneHandlers.rewardCoins. They then check that the
 * app's balance, the burn and the history agree with the server's own record.
 */
package com.game.rummy7777.jobs

import android.widget.TextView
import com.game.rummy7777.AppDriver
import com.game.rummy7777.ui.inGameBonus.InGameBonusActivity
import com.game.rummy7777.ui.inGameBonusOB.IGBOnBoardActivity
import com.game.rummy7777.ui.loyaltyBenefits.LoyaltyBenefitsActivity
import com.game.rummy7777.ui.loyaltyProgram.LoyaltyProgramActivity
import com.game.rummy7777.ui.loyaltyProgramOB.LoyaltyProgramOBActivity
import com.game.rummy7777.ui.main.MainActivity
import com.game.rummy7777.ui.powerCoin.PowerCoinActivity
import com.game.rummy7777.ui.powerCoinHistory.PowerCoinHistoryActivity
import com.game.rummy7777.ui.referAndEarn.ReferAndEarnActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    /**
     * A new driver per test, closed after each one.
     */
    private val d = AppDriver()

    @After
    fun close() = d.close()

    @Test
    fun appZoneShowsRewardsAndTheReferralCode() {
        val email = d.signedInOn("navigation_app_zone")
        // the welcome in-game bonus and the user's level
        d.until(10, "app zone") { "₹100" in it.texts() && "IRON" in it.texts() }
        d.tap("clReferAndEarn").until(ReferAndEarnActivity::class.java)
        // The code is read from the server after sign-in, so the screen is compared with the value
        // this user was given.
        val code = serverUser(email, "getReferralCode") as String
        d.until(10, "referral code") { code in it.texts() }
    }

    @Test
    fun loyaltyProgramShowsTheLevelAndItsBenefits() {
        d.signedInOn("navigation_app_zone")
        d.tap("cvLoyaltyProgram").until(LoyaltyProgramOBActivity::class.java)
        d.tap("tvSkip").until(LoyaltyProgramActivity::class.java)
        // the level, the journey's required points up to the top level, and the level's game information
        d.until(10, "level") { "IRON" in it.texts() && "250000 LP" in it.texts() && "10 LP" in it.texts() && "How do I move up a level?" in it.texts() }
        d.tap("clLoyaltyBenefits").until(LoyaltyBenefitsActivity::class.java)
        d.until(10, "benefits") { "10%" in it.texts() }
        // The top level's tab is tapped by its label; the benefit shown changes from 10% to 30%.
        d.tap("VIP ROYALE").until(10, "the top level's benefits") { "30%" in it.texts() }
    }

    @Test
    fun inGameBonusShowsTheWelcomeCard() {
        d.signedInOn("navigation_app_zone")
        d.tap("clInGameBonus").until(IGBOnBoardActivity::class.java)
        d.tap("tvSkip").until(InGameBonusActivity::class.java)
        d.until(10, "bonus card") { "WELCOME" in it.texts() && "Expires in 30 days" in it.texts() }
    }

    @Test
    fun powerCoinsAreBurntForInstantCash() {
        val email = d.signedInOn("navigation_app_zone")
        val user = Server.user(email)
        // Credits 150 coins under the text Played, so that the balance can reach the 100-coin
        // minimum the screen names.
        Server.run { Server.call(Server.obj("ZoneHandlers"), "rewardCoins", user, 150.0, "Played", 5, emptyMap<String, Any>()) }
        // Read after the credit, so later checks compare against the real server balance and not
        // an assumed 150.
        val coins = serverUser(user, "getPowerCoins") as Double
        d.tap("clPowerCoins").until(LoyaltyProgramOBActivity::class.java)
        d.tap("tvSkip").until(PowerCoinActivity::class.java)
        // The hint appears only once the balance has loaded, and it starts with the 100-coin
        // minimum.
        d.until(10, "balance") { it.texts().any { t -> t.startsWith("You may burn between 100 coins") } }
        // the field holds the minimum, 100 coins: burnt for 10 in instant cash
        d.tap("btnBurnNow").tap("btnConfirm")
        d.until(10, "instant cash") { (it.find("tvBurnPC") as? TextView)?.text?.toString() == "10.0" }
        // The server's balance drops by exactly the 100 burnt; for example, 150 before leaves 50.
        assertEquals(coins - 100, serverUser(user, "getPowerCoins"))
        // left at once, past its reopening time for a balance under the minimum, the screen stays closed
        d.until(10, "balance") { (it.find("tvPowerCoins") as? TextView)?.text?.toString() == (coins - 100).toInt().toString() }
        d.back().back().until(MainActivity::class.java)
        d.run(4000)
        assertTrue(d.current is MainActivity)
        d.tap("clPowerCoins").until(PowerCoinActivity::class.java)
        d.tap("tvPCHistory").until(PowerCoinHistoryActivity::class.java)
        d.until(10, "history") { "Power coins burnt" in it.texts() && "- 100.0" in it.texts() }
    }

    @Test
    fun powerCoinHistoryTabsKeepTheirOwnKind() {
        val email = d.signedInOn("navigation_app_zone")
        val user = Server.user(email)
        Server.run { Server.call(Server.obj("ZoneHandlers"), "rewardCoins", user, 150.0, "Played", 5, emptyMap<String, Any>()) }
        // A burn of 100 coins carrying a bonus of 10, so that the history holds one earn and one
        // burn.
        Server.run { Server.call(Server.obj("ZoneHandlers"), "rewardCoins", user, -100.0, "Power coins burnt", 11, mapOf("bonus" to 10.0)) }
        d.tap("clPowerCoins").until(LoyaltyProgramOBActivity::class.java)
        d.tap("tvSkip").until(PowerCoinActivity::class.java)
        d.tap("tvPCHistory").until(PowerCoinHistoryActivity::class.java)
        d.until(10, "all coins") { "Played" in it.texts() && "Power coins burnt" in it.texts() }
        // The Earns tab is found by its label, and 3000 ms gives its list time to load.
        d.tap("Earns").run(3000)
        // the Earns tab shows its earn, and the All tab laid out beside it keeps the burn
        assertEquals(2, d.texts().count { it == "Played" })
        assertTrue("Power coins burnt" in d.texts())
    }
}

package com.game.rummy7777.ui.referAndEarn.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "MRI" reply: the user's referral code, the bonuses, the referral summary and one Config per
 * loyalty tier (IRON first), which ReferBenefitsActivity shows tab by tab.
 */
data class ReferAndEarnResponse(
    val code: String,
    val config: ArrayList<Config>,
    val referDepositBonus: Int,
    val referSignupBonus: Int,
    val refer_user_linked_signup_bonus: Int,
    val userReferSummary: UserReferSummary
) {
    data class UserReferSummary(
        val depositUserCount: Int,
        val referOtcBonus: Double,
        val referRewardPoint: Int,
        val userCount: Int
    )

    /**
     * Benefits of one tier: the f* fields for the sign-up, then the first, second (s*) and third
     * (t*) deposits; *rp are power coins, *ib / *igb in-game bonus, *icu the instant cash percent
     * and *ic its cap.
     */
    @Parcelize
    data class Config(
        val fsrp: Int,
        val fsigb: Int,
        val fsicb: Int,
        val frp: Int,
        val fib: Int,
        val ficu: Int,
        val fic: Int,
        val srp: Int,
        val sib: Int,
        val sicu: Int,
        val sic: Int,
        val trp: Int,
        val tib: Int,
        val ticu: Int,
        val tic: Int
    ) : Parcelable
}

/*
 * Carries one immutable record of order, user, amount, coupon, bonus and wagering values, nesting
 * a PaymentSessionInfo object; it adds no logic beyond what a Kotlin data class generates.
 */
package com.game.rummy7777.data.models.responses

/**
 * All properties are non-nullable, so every value must be supplied; the generated equals,
 * hashCode, toString and copy cover all of them.
 */
data class JustPayResponseSocketModel (
    val OrderId: String,
    val UserId: String,
    val _id: String,
    val addCashMiniLimit: Int,
    val amount: Double,
    val bonus_card_status: Int,
    val booster_percentage: Int,
    val booster_status: Int,
    val cd: String,
    val couponCode: String,
    val couponId: String,
    val depositCounter: Int,
    val email: String,
    val id: Int,
    val level_id: Int,
    val max: Int,
    val min: Int,
    val otc_callbreak_percent: Int,
    val otc_fantasy_percent: Int,
    val otc_max: Int,
    val otc_percent: Int,
    val otc_poker_percent: Int,
    val otc_rummy_percent: Int,
    val payment_session_info: PaymentSessionInfo,
    val productId: String,
    val release_ratio_callbreak: Int,
    val release_ratio_fantasy: Int,
    val release_ratio_poker: Int,
    val release_ratio_rummy: Int,
    val returnUrl: String,
    val slabs_id: String,
    val status: String,
    val unique_id: String,
    val wager_bonus_expiry: Int,
    val wager_to_release_ratio_denominator: Int,
    val wager_to_release_ratio_numerator: Int,
    val wagered_max: Int,
    val wagered_percent: Int
)

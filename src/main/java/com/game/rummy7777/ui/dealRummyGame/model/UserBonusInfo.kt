/*
 * Describes one bonus code: its issue date, expiry days, release and wager amounts, and a
 * numerator and denominator pair.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class UserBonusInfo(
    val code: String,
    val expiryDays: String,
    val issueDate: String,
    val numerator: Int,
    val releaseAmount: Double,
    val rummyDenominator: Int,
    val wagerAmount: Int
)

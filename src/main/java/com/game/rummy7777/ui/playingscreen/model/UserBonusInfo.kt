/*
 * Bonus record that keeps dates as strings and keeps amounts, numerator and denominator as
 * numbers.
 */
package com.game.rummy7777.ui.playingscreen.model

data class UserBonusInfo(
    val code: String,
    val expiryDays: String,
    val issueDate: String,
    val numerator: Int,
    val releaseAmount: Double,
    val rummyDenominator: Int,
    val wagerAmount: Int
)

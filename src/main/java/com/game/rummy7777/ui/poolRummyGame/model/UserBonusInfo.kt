/*
 * Holds seven values: code, expiryDays and issueDate stay text, releaseAmount is a Double, and the
 * rest are Int.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class UserBonusInfo(
    val code: String,
    val expiryDays: String,
    val issueDate: String,
    val numerator: Int,
    val releaseAmount: Double,
    val rummyDenominator: Int,
    val wagerAmount: Int
)

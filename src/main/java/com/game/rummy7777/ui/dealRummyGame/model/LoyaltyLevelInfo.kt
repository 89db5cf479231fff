/*
 * Holds a player's loyalty level and points toward the next level.
 */
package com.game.rummy7777.ui.dealRummyGame.model

/**
 * The level is an Int here, but nextLevel is a String.
 */
data class LoyaltyLevelInfo(
    val currentLevel: Int,
    val currentPoint: Double,
    val nextLevel: String,
    val nextLevelPoint: Double,
    val rummy_denominator: Int,
    val rummy_numerator: Int
)

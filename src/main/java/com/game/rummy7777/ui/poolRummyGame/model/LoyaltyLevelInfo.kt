/*
 * Pairs current and next loyalty levels with their points; currentLevel is numeric while nextLevel
 * is text.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class LoyaltyLevelInfo(
    val currentLevel: Int,
    val currentPoint: Double,
    val nextLevel: String,
    val nextLevelPoint: Double,
    val rummy_denominator: Int,
    val rummy_numerator: Int
)

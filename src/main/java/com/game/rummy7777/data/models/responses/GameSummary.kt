/*
 * Carries net winnings, winner count and time range, all as non-null Doubles.
 */
package com.game.rummy7777.data.models.responses

data class GameSummary(
    val netWinnings: Double,
    val numWinners: Double,
    val timeRange: Double
)

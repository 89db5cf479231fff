/*
 * Three Double totals that RummyPoolGamesResponse carries in its summaryDetails field.
 */
package com.game.rummy7777.data.models.responses

data class SummaryDetails(
    val walletBalance: Double,
    val winners: Double,
    val winningAmount: Double
)

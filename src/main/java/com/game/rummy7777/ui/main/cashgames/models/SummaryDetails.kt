/*
 * Holds a wallet balance, winner count and winning amount together as one value.
 */
package com.game.rummy7777.ui.main.cashgames.models

data class SummaryDetails(
    val walletBalance: Double,
    val winners: Int,
    val winningAmount: Double
)

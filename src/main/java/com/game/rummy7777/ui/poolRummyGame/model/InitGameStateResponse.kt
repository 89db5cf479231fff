/*
 * Holds an initial game snapshot: dealer fields, round, prize amount, toast message and per-user
 * point totals, with no default values.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class InitGameStateResponse(
    val dealerSi: Int,
    val electDealer: List<ElectDealer>,
    val gameId: String,
    val switchDealer: Boolean,
    val round: Int,
    val toastMessage: String,
    val prizeAmount: Double,
    val userTotalPoints: List<UserTotalPoint>
)

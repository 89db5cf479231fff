/*
 * Describes a game's opening state: dealerSi, the dealer election list and switch flag, toast,
 * prize, round and per-user point totals.
 */
package com.game.rummy7777.ui.playingscreen.model

data class InitGameStateResponse(
    val dealerSi: Int,
    val electDealer: List<ElectDealer>,
    val gameId: String,
    val switchDealer: Boolean,
    val toastMessage: String,
    val prizeAmount: Int,
    val round: Int,
    val userTotalPoints: List<UserTotalPoint>
)

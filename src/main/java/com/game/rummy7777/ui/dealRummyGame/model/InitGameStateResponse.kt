/*
 * Carries a game's starting data, including ElectDealer and UserTotalPoint lists and a prize
 * amount; tie_round is false unless given.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class InitGameStateResponse(
    val dealerSi: Int,
    val electDealer: List<ElectDealer>,
    val gameId: String,
    val switchDealer: Boolean,
    val tie_round: Boolean = false,
    val round: Int,
    val toastMessage: String,
    val prizeAmount:Double,
    val userTotalPoints: List<UserTotalPoint>
)

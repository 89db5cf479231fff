/*
 * Carries a deal's number, state, timer, player list and final-winner flag.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyWinnerViewResponse(
    val gameId: String,
    val timer: Int,
    val playerInfo: ArrayList<PlayerInfo>,
    val _id: String,
    val deal: Int,
    val finalWinner: Boolean,
    val gameState: String,
    val hukum: String
)

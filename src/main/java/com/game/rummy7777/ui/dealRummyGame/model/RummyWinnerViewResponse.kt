/*
 * Carries a round result: the players' entries, the deal number, a timer, and whether a final
 * winner is set.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyWinnerViewResponse(
    val gameId: String,
    val timer: Int,
    val playerInfo: ArrayList<PlayerInfo>,
    val _id : String ,
    val deal : Int ,
    val finalWinner: Boolean,
    val gameState: String,
    val hukum: String
)

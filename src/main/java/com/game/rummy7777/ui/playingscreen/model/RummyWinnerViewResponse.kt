package com.game.rummy7777.ui.playingscreen.model

/**
 * Represents the winner view data in a Rummy game.
 */
data class RummyWinnerViewResponse(
    val gameId: String,
    var timer: Int,
    val playerInfo: ArrayList<PlayerInfo>,
    val deal: Int = 0,
    val subType: String = "",
    val finalWinner: Boolean,
    val gameState: String,
   val hukum: String
)

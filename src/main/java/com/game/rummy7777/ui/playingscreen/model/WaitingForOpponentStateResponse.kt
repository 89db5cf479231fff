/*
 * Gives a player count for the table that the string tableId names.
 */
package com.game.rummy7777.ui.playingscreen.model

data class WaitingForOpponentStateResponse(
    val noOfPlayers: Int,
    val tableId: String
)

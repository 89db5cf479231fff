/*
 * Pairs an Int noOfPlayers with a String tableId; neither value is nullable.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class WaitingForOpponentStateResponse(
    val noOfPlayers: Int,
    val tableId: String
)

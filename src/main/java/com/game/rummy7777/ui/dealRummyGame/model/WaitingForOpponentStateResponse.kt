/*
 * Reports the table tableId and its noOfPlayers while opponents are awaited.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class WaitingForOpponentStateResponse(
    val noOfPlayers: Int,
    val tableId: String
)

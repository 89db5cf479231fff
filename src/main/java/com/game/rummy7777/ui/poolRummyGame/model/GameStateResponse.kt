/*
 * Plain holder for a game state string and a toast message, both empty by default.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class GameStateResponse(
    val gameState: String = "",
    val toastMessage: String = "",
)

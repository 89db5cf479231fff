/*
 * Carries a game state string and a toast message, both empty unless supplied.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class GameStateResponse(
    val gameState: String = "",
    val toastMessage: String = ""
)

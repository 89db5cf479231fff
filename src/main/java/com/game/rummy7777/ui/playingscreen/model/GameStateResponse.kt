/*
 * Pairs a game state with a toast message, and both have default values.
 */
package com.game.rummy7777.ui.playingscreen.model

data class GameStateResponse(
    val gameState: String = "",
    val toastMessage: String = ""
)

/*
 * Carries a nullable game id and an integer time for a round timer start.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RoundTimerStartResponse(
    val gameId: String?,
    val time: Int
)

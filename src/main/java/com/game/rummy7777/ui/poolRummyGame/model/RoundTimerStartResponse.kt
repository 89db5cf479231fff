/*
 * Carries an optional game id with an integer time for a round timer start.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RoundTimerStartResponse(
    val gameId: String?,
    val time: Int
)

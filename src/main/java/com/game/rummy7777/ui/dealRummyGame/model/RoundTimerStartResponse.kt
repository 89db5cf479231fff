/*
 * Holds an integer time value together with an optional game id.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RoundTimerStartResponse(
    val gameId: String?,
    val time: Int
)

/*
 * Wraps a single Int timer, with generated equality and copy.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyGameStartTimerResponse(
    val timer: Int
)

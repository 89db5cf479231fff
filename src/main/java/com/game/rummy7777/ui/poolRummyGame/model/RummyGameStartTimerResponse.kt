/*
 * Single-field immutable data class carrying one integer timer value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyGameStartTimerResponse(
    val timer: Int
)

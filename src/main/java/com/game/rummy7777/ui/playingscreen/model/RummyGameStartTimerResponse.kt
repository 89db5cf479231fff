/*
 * Wraps a single integer timer value in an immutable data class.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyGameStartTimerResponse(
    val timer: Int
)

/*
 * Holds a message text together with an integer timer value.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyWaitOppoTimeoutResponse(
    val msg: String,
    val timer: Int
)

/*
 * Holds a message string with an integer timer, both set at construction.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyWaitOppoTimeoutResponse(
    val msg: String,
    val timer: Int
)

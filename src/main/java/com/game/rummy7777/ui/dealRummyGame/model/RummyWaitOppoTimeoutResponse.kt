/*
 * Pairs a message string with an integer timer, both fields read-only.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyWaitOppoTimeoutResponse(
    val msg : String,
    val timer : Int
)

/*
 * Pairs a string c with an integer si, with no behavior.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyThrowCardOnDeckResponse(
    val c: String,
    val si: Int
)

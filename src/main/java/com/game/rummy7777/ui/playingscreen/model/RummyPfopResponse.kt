/*
 * Holds two strings, c and pc, plus the integer si.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyPfopResponse(
    val c: String,
    val pc: String,
    val si: Int
)

/*
 * Holds two integers, nt and pt, with no further logic.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyUserTurnStartResponse(
    val nt: Int,
    val pt: Int
)

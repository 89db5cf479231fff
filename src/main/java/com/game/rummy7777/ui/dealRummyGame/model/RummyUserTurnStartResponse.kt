/*
 * Holds two read-only integers, nt and pt, with no further logic.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyUserTurnStartResponse(
    val nt : Int,
    val pt : Int
)

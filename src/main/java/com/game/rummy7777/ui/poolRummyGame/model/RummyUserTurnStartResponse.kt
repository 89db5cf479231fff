/*
 * Holds two integer fields, nt and pt, and no other data.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyUserTurnStartResponse(
    val nt: Int,
    val pt: Int
)

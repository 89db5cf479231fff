/*
 * Carries a bid-selection turn's three integer indices and its integer time.
 */
package com.game.rummy7777.ui.playingscreen.model

data class SelectBidTurnResponse(
    val bssi: Int,
    val pbs: Int,
    val pbsSi: Int,
    val time: Int
)

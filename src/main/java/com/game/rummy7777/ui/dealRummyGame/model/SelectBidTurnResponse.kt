/*
 * Holds four integer values for a bid turn, one of them a time.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class SelectBidTurnResponse(
    val bssi: Int,
    val pbs: Int,
    val pbsSi: Int,
    val time: Int
)

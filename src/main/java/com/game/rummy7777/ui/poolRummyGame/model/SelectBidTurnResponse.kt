/*
 * Four integer fields for a bid turn, including its time.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class SelectBidTurnResponse(
    val bssi: Int,
    val pbs: Int,
    val pbsSi: Int,
    val time: Int,
)

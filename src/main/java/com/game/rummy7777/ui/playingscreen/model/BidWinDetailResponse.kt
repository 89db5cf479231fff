/*
 * Immutable holder of three integers: bid, bidWinCounter and bidWinSi.
 */
package com.game.rummy7777.ui.playingscreen.model

data class BidWinDetailResponse(
    val bid: Int,
    val bidWinCounter: Int,
    val bidWinSi: Int
)

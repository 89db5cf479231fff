/*
 * Carries three required integers: bid, bidWinCounter and bidWinSi, compared by value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class BidWinDetailResponse(
    val bid: Int,
    val bidWinCounter: Int,
    val bidWinSi: Int
)

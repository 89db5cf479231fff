/*
 * Carries three required integers: bid, bidWinCounter and bidWinSi.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class BidWinDetailResponse(val bid:Int, val bidWinCounter:Int, val bidWinSi:Int)

/*
 * Pairs a read-only string c with a read-only integer si.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyThrowCardOnDeckResponse(
    val c : String,
    val si : Int
)

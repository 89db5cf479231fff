/*
 * Pairs one string field, c, with one integer field, si.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyThrowCardOnDeckResponse(
    val c: String,
    val si: Int
)

/*
 * Carries a single integer field, si, with no other data or behaviour.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyPfcpOpponentResponse(
    val si: Int
)

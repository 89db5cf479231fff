/*
 * Carries one read-only integer field, si, with no other data or logic.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyPfcpOpponentResponse(
    val si : Int
)

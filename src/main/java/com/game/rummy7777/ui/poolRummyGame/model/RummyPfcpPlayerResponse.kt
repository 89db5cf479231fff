/*
 * Carries a single string field, c, with no other data or behaviour.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyPfcpPlayerResponse(
    val c: String
)

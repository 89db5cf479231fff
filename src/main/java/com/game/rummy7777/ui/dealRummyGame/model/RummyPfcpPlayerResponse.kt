/*
 * Carries a single read-only string field, c, and nothing else.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyPfcpPlayerResponse(
    val c : String
)

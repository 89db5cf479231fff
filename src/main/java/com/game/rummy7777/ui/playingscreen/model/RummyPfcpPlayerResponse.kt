/*
 * Carries a single string field, c, and has no other state.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyPfcpPlayerResponse(
    val c: String
)

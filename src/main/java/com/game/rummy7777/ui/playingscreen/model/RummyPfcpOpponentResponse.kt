/*
 * Carries a single integer field, si, and has no other state.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyPfcpOpponentResponse(
    val si: Int
)

/*
 * Immutable record of an integer, a uid string and a reason string.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyLeaveTableResponse(
    val si: Int,
    val uid: String,
    val reason: String
)

/*
 * Immutable data class of one integer and two strings, none nullable.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyLeaveTableResponse(
    val si: Int,
    val uid: String,
    val reason: String
)

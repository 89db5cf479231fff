/*
 * Bundles si, uid and reason, and none of the three is nullable.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyLeaveTableResponse(
    val si: Int,
    val uid: String,
    val reason: String
)

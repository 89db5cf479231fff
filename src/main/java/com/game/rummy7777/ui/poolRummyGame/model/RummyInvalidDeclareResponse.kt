/*
 * Immutable data class; totalPointCut is held as text, not as a number.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyInvalidDeclareResponse(
    val si: Int,
    val userName: String,
    val msg: String,
    val status: String,
    val totalPointCut: String
)

/*
 * All five values are non-null, and totalPointCut is a String, so callers parse it before any
 * arithmetic.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyInvalidDeclareResponse(
    val si: Int,
    val userName: String,
    val msg: String,
    val status: String,
    val totalPointCut: String
)

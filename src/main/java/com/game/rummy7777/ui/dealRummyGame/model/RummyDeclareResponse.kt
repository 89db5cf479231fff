/*
 * Keeps the declare fields as plain values: two messages, a timer, a user name and si.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyDeclareResponse(
    val oppoMsg: String,
    val si: Int,
    val timer: Int,
    val userMsg: String,
    val userName: String
)

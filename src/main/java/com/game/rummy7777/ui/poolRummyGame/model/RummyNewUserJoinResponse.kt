/*
 * Immutable data class of required fields; only status accepts null.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyNewUserJoinResponse(
    val Chips: Int,
    val _id: String,
    val id: Int,
    val pp: String,
    val queueJoinDt: String,
    val sck: String,
    val totalPointCut: String = "0",
    val si: Int,
    val un: String,
    val unique_id: String,
    val status: String?,
)

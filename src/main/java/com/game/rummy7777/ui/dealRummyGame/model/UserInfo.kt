/*
 * Identifies a queued player by _id, id, unique_id, un, pp, sck and queueJoinDt.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class UserInfo(
    val _id: String,
    val id: Int,
    val pp: String,
    val queueJoinDt: String,
    val sck: String,
    val un: String,
    val unique_id: String
)

/*
 * Holds seven values, all of them text except the Int id; queueJoinDt is also kept as text.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class UserInfo(
    val _id: String,
    val id: Int,
    val pp: String,
    val queueJoinDt: String,
    val sck: String,
    val un: String,
    val unique_id: String
)

/*
 * User record whose queue join time is kept as a string.
 */
package com.game.rummy7777.ui.playingscreen.model

data class UserInfo(
    val _id: String,
    val id: Int,
    val pp: String,
    val queueJoinDt: String,
    val sck: String,
    val un: String,
    val unique_id: String
)

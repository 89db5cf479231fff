/*
 * An immutable record of a player's table-join reply, filled from JSON by Gson.
 */
package com.game.rummy7777.ui.playingscreen.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads totalPoint from the JSON key pms, and every other field from a key with its own name.
 */
data class JoinTableResonse(
    val Chips: Double?,
    val _id: String?,
    val _ir: Int,
    val _ivip: String,
    val _lvl: String,
    val bbv: Int,
    val id: Int,
    val playStore: Int,
    val pp: String,
    val sck: String,
    val si: Int,
    val un: String,
    val unique_id: String,
    val vchips: Long?,
    @SerializedName("pms")
    val totalPoint: Int?
)

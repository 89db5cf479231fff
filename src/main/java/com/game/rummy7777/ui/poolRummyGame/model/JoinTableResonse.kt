/*
 * Gson fills these fields by their own names, except the JSON key pms, which maps to totalPoint;
 * only Chips, _id, vchips and totalPoint accept null.
 */
package com.game.rummy7777.ui.poolRummyGame.model

import com.google.gson.annotations.SerializedName

data class JoinTableResonse(
    val Chips: Double?,
    val _id: String?,
    val _ir: Int,
    val  _ivip: String,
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
    @SerializedName("pms") val totalPoint: Int?
)

/*
 * Value holder with a Double Chips amount and three string fields, nested as pInfo.ui.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class uInfo(
    val Chips: Double,
    val _id: String,
    val pp: String,
    val un: String
)

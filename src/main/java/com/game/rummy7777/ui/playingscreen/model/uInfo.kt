/*
 * Plain data holder of a Double chip amount and three strings.
 */
package com.game.rummy7777.ui.playingscreen.model

data class uInfo(
    val Chips: Double,
    val _id: String,
    val pp: String,
    val un: String
)

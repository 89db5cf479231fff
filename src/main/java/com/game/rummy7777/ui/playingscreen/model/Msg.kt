/*
 * Holds message text with a color string and integer; compared by value.
 */
package com.game.rummy7777.ui.playingscreen.model

data class Msg(
    val color: String,
    val msg: String,
    val si: Int
)

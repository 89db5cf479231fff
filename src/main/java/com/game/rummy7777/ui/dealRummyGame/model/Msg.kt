/*
 * Holds one message's text with a color string and an integer si.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class Msg(
    val color: String,
    val msg: String,
    val si: Int
)

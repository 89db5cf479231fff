/*
 * Carries a message string with its color and an si value, none nullable.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class Msg(
    val color: String,
    val msg: String,
    val si: Int
)

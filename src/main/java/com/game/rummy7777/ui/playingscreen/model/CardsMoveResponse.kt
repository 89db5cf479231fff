/*
 * Data holder for a card move, with tcard, turnSi and an optional msg.
 */
package com.game.rummy7777.ui.playingscreen.model

data class CardsMoveResponse(
    val msg: String?,
    val tcard: String,
    val turnSi: Int
)

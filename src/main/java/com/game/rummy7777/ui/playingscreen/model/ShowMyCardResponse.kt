/*
 * Wraps a mutable list of card strings in one data class.
 */
package com.game.rummy7777.ui.playingscreen.model

data class ShowMyCardResponse(
    val cards: ArrayList<String>,
)

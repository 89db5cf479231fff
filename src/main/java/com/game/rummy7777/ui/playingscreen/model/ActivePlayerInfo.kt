/*
 * Holds a list of discarded card strings and an optional un value.
 */
package com.game.rummy7777.ui.playingscreen.model

data class ActivePlayerInfo(
    val disCards: ArrayList<String>,
    val un: String?
)

/*
 * Holds a message text, an integer timer and the string thc.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyReshuffleCardResponse(
    val msg: String,
    val timer: Int,
    val thc: String
)

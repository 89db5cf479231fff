/*
 * Immutable holder of two message strings, a user name and two integers.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyDeclareResponse(
    val oppoMsg: String,
    val si: Int,
    val timer: Int,
    val userMsg: String,
    val userName: String
)

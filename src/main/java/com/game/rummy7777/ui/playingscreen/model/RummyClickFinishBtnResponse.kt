/*
 * Carries the user, opponent and declare messages plus the user name and short-named fields.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyClickFinishBtnResponse(
    val c: String,
    val oppoMsg: String,
    val si: Int,
    val t: Int,
    val userName: String,
    val userMsg: String,
    val declareMsg: String
)

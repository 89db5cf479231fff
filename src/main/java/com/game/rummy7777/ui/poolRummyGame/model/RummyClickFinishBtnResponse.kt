/*
 * Plain response data: a seat index, a user name and separate user, opponent and declare messages.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyClickFinishBtnResponse(
    val c: String,
    val oppoMsg: String,
    val si: Int,
    val t: Int,
    val userName: String,
    val userMsg: String,
    val declareMsg: String
)

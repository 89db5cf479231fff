/*
 * Holds a previous-state string, an si number and a nullable UserInfo.
 */
package com.game.rummy7777.ui.playingscreen.model

data class PlayersInfo(
    val previousState: String,
    val si: Int,
    val ui: UserInfo?
)

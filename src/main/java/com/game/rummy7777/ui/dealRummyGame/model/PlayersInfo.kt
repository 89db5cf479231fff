/*
 * Pairs an si number and a previous-state string with optional user info.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class PlayersInfo(
    val previousState: String,
    val si: Int,
    val ui: UserInfo?
)

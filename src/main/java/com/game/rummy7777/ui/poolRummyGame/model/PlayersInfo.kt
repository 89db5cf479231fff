/*
 * Pairs a seat index with an optional user and a previous-state string.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class PlayersInfo(
    val previousState: String,
    val si: Int,
    val ui: UserInfo?
)

/*
 * Immutable holder for table details and a player list; only playersInfo is non-nullable.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class OpponentFoundState(
    val friendlyName: String?,
    val maxPlayer: Int?,
    val playersInfo: List<PlayersInfo>,
    val tableId: String?
)

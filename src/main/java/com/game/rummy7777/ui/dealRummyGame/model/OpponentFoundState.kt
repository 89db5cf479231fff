/*
 * Groups a table id, friendly name and player cap, all nullable, with a player info list that
 * cannot be null.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class OpponentFoundState(
    val friendlyName: String?,
    val maxPlayer: Int?,
    val playersInfo: List<PlayersInfo>,
    val tableId: String?
)

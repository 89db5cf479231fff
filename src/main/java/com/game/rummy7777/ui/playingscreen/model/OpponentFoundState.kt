/*
 * Groups table id, friendly name, player limit and a non-null players list.
 */
package com.game.rummy7777.ui.playingscreen.model

data class OpponentFoundState(
	val friendlyName: String?,
	val maxPlayer: Int?,
	val playersInfo: List<PlayersInfo>,
	val tableId: String?
)

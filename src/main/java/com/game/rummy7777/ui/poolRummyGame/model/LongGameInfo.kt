/*
 * Groups deck settings with drop values and timers for turns, shows, rounds and leaving, all as
 * non-null integers with no unit stated.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class LongGameInfo(
    val cardDecks: Int,
    val deckPerJocker: Int,
    val disconnectAutoLeave: Int,
    val gameStarTime: Int,
    val initDrop: Int,
    val leaveTable: Int,
    val midDrop: Int,
    val nextDealStart: Int,
    val roundBufferTime: Int,
    val showTime: Int,
    val turnTime: Int,
    val userLeaveTimer: Int,
    val wrongShow: Int
)

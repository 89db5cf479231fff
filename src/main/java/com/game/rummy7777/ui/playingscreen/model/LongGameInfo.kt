/*
 * Groups one game's whole-number settings (deck counts, drops and several timers) into a single
 * immutable value.
 */
package com.game.rummy7777.ui.playingscreen.model

data class LongGameInfo(
    val cardDecks:Int,
    val deckPerJocker:Int,
    val disconnectAutoLeave:Int,
    val gameStarTime:Int,
    val initDrop:Int,
    val leaveTable:Int,
    val midDrop:Int,
    val nextDealStart:Int,
    val roundBufferTime:Int,
    val showTime:Int,
    val turnTime:Int,
    val userLeaveTimer:Int,
    val wrongShow:Int
)

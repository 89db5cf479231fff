/*
 * Carries a deal-rummy table's rule settings and timers as plain integers.
 */
package com.game.rummy7777.ui.dealRummyGame.model

/**
 * All thirteen fields are non-nullable Ints without defaults.
 */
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

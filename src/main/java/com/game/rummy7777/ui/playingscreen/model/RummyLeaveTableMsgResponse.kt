/*
 * Wraps a single non-null leaveMsg value as its only field.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyLeaveTableMsgResponse(
    val msg: leaveMsg
)

/*
 * Wraps one value of type leaveMsg as its only field.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyLeaveTableMsgResponse(
    val msg: leaveMsg
)

/*
 * Wraps a single value of type leaveMsg under the property msg.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyLeaveTableMsgResponse(
    val msg: leaveMsg
)

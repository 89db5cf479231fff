/*
 * Wraps a single notificationMsg value under the property name msg.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyNotificaionResponse(
    val msg: notificationMsg
)

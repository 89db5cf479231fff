/*
 * Wraps one notificationMsg value as this data class's only field.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyNotificaionResponse(
    val msg : notificationMsg
)

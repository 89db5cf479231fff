/*
 * Wraps a single non-null notificationMsg value as its only field.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyNotificaionResponse(
    val msg: notificationMsg
)

/*
 * Wraps a single dropMsg value as the payload of the drop alert popup.
 */
package com.game.rummy7777.ui.playingscreen.model

data class DropAlertPopupResponse(
    val msg: dropMsg
)

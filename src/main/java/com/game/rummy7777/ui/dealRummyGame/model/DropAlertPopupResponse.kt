/*
 * Wraps one non-nullable dropMsg value in the msg field.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class DropAlertPopupResponse(val msg:dropMsg)

/*
 * True when popupMsg, fixed at construction, has any character, including whitespace.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class PopupMessageNotEmpty(private val popupMsg: String) : () -> Boolean {
    override fun invoke(): Boolean = popupMsg.isNotEmpty()
}

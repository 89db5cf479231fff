/*
 * True when the message captured at construction has at least one character.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class PopupMessageNotEmpty(private val popupMsg: String) : () -> Boolean {
    override fun invoke(): Boolean = popupMsg.length > 0
}

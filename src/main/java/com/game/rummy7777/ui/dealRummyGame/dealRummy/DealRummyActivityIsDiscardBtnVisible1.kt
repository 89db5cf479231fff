/*
 * Captures a visibility flag when constructed and returns that same value unchanged on every call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityIsDiscardBtnVisible1(private val isVisible: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return isVisible
    }
}

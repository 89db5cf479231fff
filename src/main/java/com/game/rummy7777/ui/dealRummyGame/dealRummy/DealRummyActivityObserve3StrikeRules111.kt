/*
 * Captures a show flag when constructed and returns that same value unchanged on every call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserve3StrikeRules111(private val isShow: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return isShow
    }
}

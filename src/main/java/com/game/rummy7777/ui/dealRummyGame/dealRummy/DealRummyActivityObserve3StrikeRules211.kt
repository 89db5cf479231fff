/*
 * Returns true on each call when the captured message has at least one character; an empty string
 * gives false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserve3StrikeRules211(private val descMsg: String) : () -> Boolean {
    override fun invoke(): Boolean {
        return descMsg.isNotEmpty()
    }
}

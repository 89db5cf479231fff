/*
 * Returns true only when the captured progress is above zero; zero or negative values give false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserveUserTurnStart1311(private val turProgress: Int) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return turProgress > 0
    }
}

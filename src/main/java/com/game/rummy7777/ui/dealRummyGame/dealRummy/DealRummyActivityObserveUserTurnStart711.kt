/*
 * Returns true only when the captured timer is above zero; zero or negative values give false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

class DealRummyActivityObserveUserTurnStart711(private val timer:Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return timer>0
    }
}

/*
 * True when the timer value fixed at construction is above zero.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class TimerPositive(private val timer: Int) : () -> Boolean {
    override fun invoke(): Boolean = timer > 0
}

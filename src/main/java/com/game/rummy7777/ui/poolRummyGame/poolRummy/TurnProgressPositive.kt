/*
 * True when the turn progress fixed at construction is above zero.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class TurnProgressPositive(private val turProgress: Int) : () -> Boolean {
    override fun invoke(): Boolean = turProgress > 0
}

/*
 * True only for turProgress above zero; zero and negative values give false.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class TurnProgressPositive(private val turProgress: Int) : () -> Boolean {
    override fun invoke(): Boolean = turProgress > 0
}

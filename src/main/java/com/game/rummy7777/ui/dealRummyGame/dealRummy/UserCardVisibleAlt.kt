/*
 * Behaves like UserCardVisible: each call returns the constructor's isVisible flag.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class UserCardVisibleAlt(private val isVisible: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = isVisible
}

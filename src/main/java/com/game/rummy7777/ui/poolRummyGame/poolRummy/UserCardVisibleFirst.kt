/*
 * Returns the visibility flag given at construction, unchanged on every call.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class UserCardVisibleFirst(private val isVisible: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = isVisible
}

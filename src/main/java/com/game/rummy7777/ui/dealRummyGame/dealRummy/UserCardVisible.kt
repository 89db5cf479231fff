/*
 * Hands back the isVisible flag captured at construction on every call.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class UserCardVisible(private val isVisible: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = isVisible
}

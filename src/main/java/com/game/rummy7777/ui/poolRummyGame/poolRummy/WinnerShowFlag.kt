/*
 * Returns the show flag captured at construction, constant across calls.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class WinnerShowFlag(private val isShow: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = isShow
}

/*
 * Supplies the isShow flag, fixed at construction, as a no-argument Boolean function.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

internal class WinnerViewVisibility(private val isShow: Boolean) : () -> Boolean {

    override fun invoke(): Boolean = isShow

}

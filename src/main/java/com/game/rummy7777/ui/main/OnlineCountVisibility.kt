/*
 * Returns, on every call, the flag fixed when the object was built.
 */
package com.game.rummy7777.ui.main

internal class OnlineCountVisibility(private val showOrHide: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        return showOrHide
    }
}

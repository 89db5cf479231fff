/*
 * Yields the negation of a flag captured at construction, fixed thereafter.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

internal class NotFromOnCreate(private val isFromOnCreate: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = !isFromOnCreate
}

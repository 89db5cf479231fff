/*
 * Wraps a single required isNextGameLeave flag with data class equality and copy.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class DoNotDealResponse(
    val isNextGameLeave: Boolean,
)

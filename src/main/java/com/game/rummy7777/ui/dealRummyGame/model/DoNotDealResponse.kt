/*
 * Carries a single required flag, isNextGameLeave, and no other state.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class DoNotDealResponse(val isNextGameLeave:Boolean)

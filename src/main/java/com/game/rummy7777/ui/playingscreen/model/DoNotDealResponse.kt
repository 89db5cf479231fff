/*
 * Carries a single flag, isNextGameLeave, for a do-not-deal response.
 */
package com.game.rummy7777.ui.playingscreen.model

data class DoNotDealResponse(
    val isNextGameLeave: Boolean
)

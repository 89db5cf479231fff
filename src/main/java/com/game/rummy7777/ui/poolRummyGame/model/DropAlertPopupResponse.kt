/*
 * Wraps one non-null msg value typed as dropMsg, compared by value.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class DropAlertPopupResponse(
    val msg: dropMsg,
)

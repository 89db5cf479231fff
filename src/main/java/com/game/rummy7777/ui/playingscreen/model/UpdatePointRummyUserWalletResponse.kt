/*
 * Carries a Double chips balance together with an Int si value.
 */
package com.game.rummy7777.ui.playingscreen.model

data class UpdatePointRummyUserWalletResponse (
    val Chips : Double,
    val si : Int,
)

/*
 * Groups integer deal indexes, a hukam string and a thc string list that may be null.
 */
package com.game.rummy7777.ui.playingscreen.model

data class RummyIrsTableResponse(
    val cardDealIndexs: List<Int>,
    val hukam: String,
    val thc: List<String>?
)

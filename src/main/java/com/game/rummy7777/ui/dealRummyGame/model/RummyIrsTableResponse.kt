/*
 * cardDealIndexs is always present, while thc may be null.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class RummyIrsTableResponse(
    val cardDealIndexs: List<Int>,
    val hukam: String,
    val thc: List<String>?
)

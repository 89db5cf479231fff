/*
 * Only thc may be null; the index list and hukam are required.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class RummyIrsTableResponse(
    val cardDealIndexs: List<Int>,
    val hukam: String,
    val thc: List<String>?
)

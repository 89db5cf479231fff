/*
 * Holds one table's state in a single object; hukam, thc, timer and dealerSi are nullable, so
 * readers must handle their absence.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class FullTableInfoResponse(
    val _id: String,
    val bv: Double,
    val gameState: String,
    val gt: String,
    val subType: String,
    val hukam: String?,
    val longGameInfo: LongGameInfo,
    val ms: Int,
    val pi: List<pInfo>,
    val thc: List<String>?,
    val winAmount: Double,
    val timer: Int?,
    val dealerSi: Int?,
    val turnIndex: Int,
    val gameId: String = "",
)

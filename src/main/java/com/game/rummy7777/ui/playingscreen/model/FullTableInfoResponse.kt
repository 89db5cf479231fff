/*
 * Holds one snapshot of a whole table: state, players, turn and amounts. hukam, thc, timer and
 * dealerSi may be null.
 */
package com.game.rummy7777.ui.playingscreen.model

data class FullTableInfoResponse(
    val _id: String,
    val bv: Double,
    val gameState: String,
    val gt: String,
    val hukam: String?,
    val longGameInfo: LongGameInfo,
    val ms: Int,
    val pi: List<pInfo>,
    val thc: List<String>?,
    val winAmount: Double,
    val timer:Int?,
    val dealerSi:Int?,
    val turnIndex: Int,
    val gameId: String = "",
)

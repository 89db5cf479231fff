package com.game.rummy7777.data.models.responses

/**
 * The "RG" reply: the table the user is still seated at, shown as the rejoin banner in
 * MainActivity.
 */
data class ActiveRunningGameRes(
    val gameId: String,
    val gt: String,
    val ms: Int,
    val bv: Double
)

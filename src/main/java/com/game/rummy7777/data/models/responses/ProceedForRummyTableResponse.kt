/*
 * Carries a table's ids, counts, bv and walletBalance; as a plain class it gets reference
 * equality, not data-class equality.
 */
package com.game.rummy7777.data.models.responses

class ProceedForRummyTableResponse(
    val _id: String,
    val gt: String,
    val bv: Double,
    val subType: String,
    val activePlayers: Int,
    val catId: String,
    val ap: Int,
    val ms: Int,
    val walletBalance: Double,
)

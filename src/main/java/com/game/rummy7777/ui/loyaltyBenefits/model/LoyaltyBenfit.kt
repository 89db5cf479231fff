package com.game.rummy7777.ui.loyaltyBenefits.model

// Property names match the JSON keys read by Gson
data class LoyaltyBenfit(
    val bb: String = "",
    val bicb: String = "",
    val cc: String = "",
    val drm: Boolean,
    val fdb: Int = 0,
    val ffdb: Int = 0,
    val fsdb: Int = 0,
    val ftdb: Int = 0,
    val g4w: Boolean,
    val glb: Int = 0,
    val jpc: String = "",
    val reicb: Int = 0,
    val reigb: Int = 0,
    val rpfs: Int = 0,
    val icbpb: Int = 0,
    val wpd: Int = 0
)

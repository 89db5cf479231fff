package com.game.rummy7777.data.models.responses

/**
 * Field names match their keys exactly, including capitals and spelling, so renaming breaks
 * mapping.
 */
data class UCResponse(
    val Chips: Double,
    val Deposit: Int,
    val Game_Winning: Double,
    val OTC: Int,
    val OTC_CALLBREAK: Int,
    val OTC_FANTASY: Int,
    val OTC_POKER: Int,
    val OTC_RUMMY: Int,
    val Realease_Bonus: Double,
    val t: String
) {
    // Readers use the lower-case name; JvmName keeps it apart from Chips' getter.
    @get:JvmName("chipsValue")
    val chips: Double
        get() = Chips
}

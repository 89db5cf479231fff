/*
 * Immutable holder for per, levelPoint and currentLevel; equality compares all three.
 */
package com.game.rummy7777.data.models.responses

data class UulliResponse(
    val per: Int,
    val levelPoint: Int,
    val currentLevel: Int
)

/*
 * An immutable record of a player's current loyalty level and points, and the next level.
 */
package com.game.rummy7777.ui.playingscreen.model

data class LoyaltyLevelInfo(
    val currentLevel:Int,
    val currentPoint:Double,
    val nextLevel:String,
    val nextLevelPoint:Double,
    val rummy_denominator:Int,
    val rummy_numerator:Int

)

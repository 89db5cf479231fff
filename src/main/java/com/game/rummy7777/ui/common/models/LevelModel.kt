/*
 * Holds one level's display name, its number and the drawable id shown for it.
 */
package com.game.rummy7777.ui.common.models

data class LevelModel(
    val levelName: String,
    val level: Int,
    val drawableResource: Int
)

/*
 * A message with a title and an index, where every field may be null.
 */
package com.game.rummy7777.ui.poolRummyGame.model

data class Msgs(
    val index: Int?,
    val msg: String?,
    val title: String?
)

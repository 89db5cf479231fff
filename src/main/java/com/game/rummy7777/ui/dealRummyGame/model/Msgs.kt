/*
 * Bundles an index, message text and title, any of which may be null.
 */
package com.game.rummy7777.ui.dealRummyGame.model

data class Msgs(
    val index: Int?,
    val msg: String?,
    val title: String?
)

package com.game.rummy7777.utils.interfaces

/** Play now on the table-to-play bottom sheet, with the table's category id. */
interface IPlayGame {
    fun onPlayNowClicked(categoryId: String)
}

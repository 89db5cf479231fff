package com.game.rummy7777.utils.interfaces

/** A level icon clicked. */
interface IconCallback {
    fun onItemsClicked(position: Int)
}

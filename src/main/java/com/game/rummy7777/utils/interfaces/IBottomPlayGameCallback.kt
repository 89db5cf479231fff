package com.game.rummy7777.utils.interfaces

/** The choice made in the play-game bottom sheet (0 rummy, 1 fantasy, 2 call break). */
interface IBottomPlayGameCallback {
    fun onItemClicked(position: Int)
}

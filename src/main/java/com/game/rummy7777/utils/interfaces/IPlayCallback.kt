package com.game.rummy7777.utils.interfaces

/** The play action of a lobby row or banner. */
interface IPlayCallback {
    fun onPlayClicked(position: Int)
}

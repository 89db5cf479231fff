package com.game.rummy7777.utils.interfaces

/** A help-and-support topic clicked: its position and title. */
interface IHelpAndSupport {
    fun onItemClicked(position: Int, clickType: String)
}

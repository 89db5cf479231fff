package com.game.rummy7777.utils.interfaces

/** An avatar picked: its id and image URL. */
interface IItemAvatar {
    fun onItemClicked(id: String, url: String)
}

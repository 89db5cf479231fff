package com.game.rummy7777.utils.interfaces

/** A click on the link part of a spannable message. */
interface ISpanClick {
    fun spanClicked()
}

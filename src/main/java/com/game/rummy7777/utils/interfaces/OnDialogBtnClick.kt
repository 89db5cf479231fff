package com.game.rummy7777.utils.interfaces

/** A button of a custom dialog clicked. */
fun interface OnDialogBtnClick {
    fun onBtnClick()
}

package com.game.rummy7777.utils.interfaces

/** The add-cash action of the wallet sheets, with the amount to add ("" for none). */
interface IAddCash {
    fun onAddCashClicked(addCash: String)
}

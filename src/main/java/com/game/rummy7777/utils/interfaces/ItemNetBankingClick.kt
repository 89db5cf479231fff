package com.game.rummy7777.utils.interfaces

/** A net-banking bank picked, with the list type. */
interface ItemNetBankingClick {
    fun onItemClicked(position: Int, type: Int)
}

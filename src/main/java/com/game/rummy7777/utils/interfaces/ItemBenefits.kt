package com.game.rummy7777.utils.interfaces

/** A benefits/bonus tab clicked. */
interface ItemBenefits {
    fun onItemClicked(position: Int)
}

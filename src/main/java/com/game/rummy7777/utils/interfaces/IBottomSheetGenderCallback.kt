package com.game.rummy7777.utils.interfaces

/** A gender picked in the gender bottom sheet: its position and value. */
interface IBottomSheetGenderCallback {
    fun onItemClicked(position: Int, gender: String)
}

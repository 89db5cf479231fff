package com.game.rummy7777.utils.interfaces

/** The two buttons of a confirmation bottom sheet or dialog. */
interface IBottomSheetTwoButtonCallback {
    fun onPositiveButtonClicked()
    fun onNegativeButtonClicked()
}

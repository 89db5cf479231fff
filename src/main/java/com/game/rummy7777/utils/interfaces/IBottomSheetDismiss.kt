package com.game.rummy7777.utils.interfaces

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Hands over the bottom sheet that was shown, so the caller can dismiss it later. */
interface IBottomSheetDismiss {
    fun onItemClicked(dialog: BottomSheetDialog)
}

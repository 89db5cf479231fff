package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.withdrawMethods.model.BankListResponse

/** A bank account row chosen or removed. */
interface ItemBankClick {
    fun onItemClicked(position: Int, data: BankListResponse.Data)
    fun onItemRemove(data: BankListResponse.Data)
}

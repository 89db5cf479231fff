package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.accountStatement.model.AccountHistoryData

/** An account statement row clicked. */
interface AccountHistoryCallback {
    fun onItemClicked(position: Int, data: AccountHistoryData)
}

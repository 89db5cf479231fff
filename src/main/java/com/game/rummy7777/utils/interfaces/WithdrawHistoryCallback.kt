package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.withdrawHistory.model.WithdrawHistoryResponse

/** A withdraw-history row clicked, or its (cancel) button. */
interface WithdrawHistoryCallback {
    fun onItemClicked(position: Int, data: WithdrawHistoryResponse.Data)
    fun onButtonClicked(position: Int, data: WithdrawHistoryResponse.Data)
}

package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.powerCoinHistory.model.Data

/** A power-coin history row clicked, with the whole list. */
interface PowerCoinHistoryCallback {
    fun onItemClicked(position: Int, data: ArrayList<Data>)
}

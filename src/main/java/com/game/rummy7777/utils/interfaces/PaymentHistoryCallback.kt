package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.data.models.responses.Data

/** A payment method row clicked, with the whole list. */
interface PaymentHistoryCallback {
    fun onItemClicked(position: Int, data: ArrayList<Data>)
}

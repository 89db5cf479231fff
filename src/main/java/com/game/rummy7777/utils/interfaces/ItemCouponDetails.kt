package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes

/** View details of a coupon. */
interface ItemCouponDetails {
    fun onItemClicked(lists: GetAddCashDetailsRes.Lists)
}

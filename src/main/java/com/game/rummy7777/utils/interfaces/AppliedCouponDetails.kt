package com.game.rummy7777.utils.interfaces

import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes

/** A coupon applied, with the amount to fill in (0 when none). */
interface AppliedCouponDetails {
    fun onAppliedClicked(position: Int, data: GetAddCashDetailsRes.Lists, recommendations: Int)
}

/*
 * Holds the coupon for the details screen, unpacked once from the intent extras so the activity
 * can read it after parseBundle.
 */
package com.game.rummy7777.ui.couponDetails

import android.app.Application
import android.os.Bundle
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes
import com.game.rummy7777.ui.base.BaseViewModel

class CouponDetailsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays null until parseBundle finds a parcelable under the couponDetails key.
     */
    var couponDetailsData: GetAddCashDetailsRes.Lists? = null

    // Reads the coupon passed in the launching intent's extras
    fun parseBundle(bundle: Bundle?) {
        // A null bundle leaves the earlier value untouched.
        if (bundle != null) {
            couponDetailsData = bundle.getParcelable("couponDetails")
        }
    }
}

// Stand-in for CleverTap's display-unit listener (com.clevertap.android.sdk.displayunits); the stand-in has no display units.
package com.clevertap.android.sdk.displayunits

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit

interface DisplayUnitListener {
    fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>)
}

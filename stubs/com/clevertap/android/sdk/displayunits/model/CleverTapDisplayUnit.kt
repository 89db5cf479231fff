// Stand-in for CleverTap's display unit (com.clevertap.android.sdk.displayunits.model, server-sent banners); none is ever made here.
package com.clevertap.android.sdk.displayunits.model

import org.json.JSONObject

class CleverTapDisplayUnit(val jsonObject: JSONObject?, val contents: ArrayList<CleverTapDisplayUnitContent>)

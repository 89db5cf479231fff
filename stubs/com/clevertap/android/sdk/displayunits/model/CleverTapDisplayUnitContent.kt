// Stand-in for CleverTap's display-unit content (com.clevertap.android.sdk.displayunits.model): a banner's image and link.
package com.clevertap.android.sdk.displayunits.model

class CleverTapDisplayUnitContent(val media: String, val actionUrl: String)

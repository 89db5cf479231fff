// Stand-in for CleverTap's in-app button listener (com.clevertap.android.sdk); the stand-in shows no in-app messages.
package com.clevertap.android.sdk

interface InAppNotificationButtonListener {
    fun onInAppButtonClick(payload: HashMap<String, String>)
}

// Stand-in for the ShipBook SDK (io.shipbook.shipbooksdk, a cloud logging service): nothing is sent anywhere; it logs locally at most.
package io.shipbook.shipbooksdk

import android.app.Application

object ShipBook {
    private const val TAG = "ShipBook"
    private var innerLog = false

    fun start(application: Application, appId: String, appKey: String) {
        if (innerLog) android.util.Log.i(TAG, "start for ${application.packageName} (stand-in, no upload)")
    }

    fun registerUser(
        userId: String,
        userName: String? = null,
        fullName: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        additionalInfo: Map<String, String>? = null
    ) {
        if (innerLog) android.util.Log.i(TAG, "registerUser $userId")
    }

    fun enableInnerLog(enable: Boolean) {
        innerLog = enable
    }
}

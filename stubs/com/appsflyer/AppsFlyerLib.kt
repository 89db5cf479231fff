// Stand-in for AppsFlyerLib (com.appsflyer, an install-attribution service): nothing is sent anywhere; it logs locally at most.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {
    private var debugLog = false

    fun setDebugLog(enable: Boolean) {
        debugLog = enable
    }

    /**
     * The dev key and listener are dropped, so no conversion callback comes, unlike the real SDK.
     */
    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    fun start(context: Context) {
        log("start (stand-in, no attribution)")
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        log("logEvent $eventName $eventValues")
    }

    private fun log(msg: String) {
        if (debugLog) Log.d("AppsFlyer", msg)
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}

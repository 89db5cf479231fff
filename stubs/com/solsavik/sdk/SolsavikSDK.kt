// Stand-in for the Solsavik SDK (com.solsavik.sdk, an attribution/tracking service): nothing is sent anywhere; it logs locally at most.
package com.solsavik.sdk

import android.util.Log

object SolsavikSDK {
    private const val TAG = "SolsavikSDK"
    private var config: SolsavikSDKConfig? = null

    fun initialize(config: SolsavikSDKConfig) {
        this.config = config
        Log.d(TAG, "initialize (${config.environment}, stand-in, no server)")
    }

    fun trackEvent(event: SolsavikEvent) {
        Log.d(TAG, "trackEvent ${event.id} (stand-in, not sent)")
    }
}

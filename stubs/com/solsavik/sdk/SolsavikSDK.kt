// Stand-in for the Solsavik SDK (com.solsavik.sdk, an attribution/tracking service): nothing is sent anywhere; events are only logged as JSON.
package com.solsavik.sdk

import android.util.Log
import com.squareup.moshi.Moshi

object SolsavikSDK {
    private const val TAG = "SolsavikSDK"
    private val eventAdapter by lazy { SolsavikEventJsonAdapter(Moshi.Builder().build()) }
    private var config: SolsavikSDKConfig? = null

    fun initialize(config: SolsavikSDKConfig) {
        this.config = config
        Log.d(TAG, "initialize (${config.environment}, stand-in, no server)")
    }

    fun trackEvent(event: SolsavikEvent) {
        Log.d(TAG, "trackEvent " + eventAdapter.toJson(event) + " (stand-in, not sent)")
    }
}

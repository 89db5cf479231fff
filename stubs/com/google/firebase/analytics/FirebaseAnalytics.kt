// Stand-in for FirebaseAnalytics (com.google.firebase.analytics, an analytics service): nothing is sent anywhere; it logs locally at most.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "logEvent $name (stand-in, not sent)")
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

// Stand-in for CleverTapAPI (com.clevertap.android.sdk, an engagement/analytics service): nothing is sent anywhere and no display units ever arrive.
package com.clevertap.android.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.clevertap.android.sdk.displayunits.DisplayUnitListener

class CleverTapAPI private constructor() {
    private var displayUnitListener: DisplayUnitListener? = null

    fun setDisplayUnitListener(listener: DisplayUnitListener) {
        displayUnitListener = listener
    }

    fun pushEvent(eventName: String, eventActions: Map<String, Any?>?) {
        log("pushEvent $eventName")
    }

    fun onUserLogin(profile: Map<String, Any?>?) {
        log("onUserLogin")
    }

    enum class LogLevel { OFF, INFO, DEBUG, VERBOSE }

    companion object {
        private var instance: CleverTapAPI? = null
        private var debugLevel = LogLevel.OFF

        @JvmStatic
        @Synchronized
        fun getDefaultInstance(context: Context): CleverTapAPI? {
            // Never null here; the real call gives null when the account credentials are missing
            // from the manifest.
            if (instance == null) instance = CleverTapAPI()
            return instance
        }

        @JvmStatic
        fun setDebugLevel(level: LogLevel) {
            debugLevel = level
        }

        /** Creates the notification channel on this device, as the SDK would; the sound file is not looked up. */
        @JvmStatic
        fun createNotificationChannel(
            context: Context, channelId: String, channelName: CharSequence, channelDescription: String,
            importance: Int, showBadge: Boolean, sound: String
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            channel.setShowBadge(showBadge)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        private fun log(msg: String) {
            if (debugLevel != LogLevel.OFF) Log.d("CleverTap", "$msg (stand-in, not sent)")
        }
    }
}

// Stand-in for FirebaseRemoteConfig (com.google.firebase.remoteconfig, a remote settings service): no fetch leaves this machine; values are the in-app defaults.
package com.google.firebase.remoteconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        // The settings are kept but never read; the real client applies them to its fetches.
        this.settings = settings
        return Task(null)
    }

    /** Reads a defaults XML resource: <defaultsMap><entry><key>k</key><value>v</value></entry>…</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        // The resource is read at once on the calling thread, so the task is already done; the
        // real client stores defaults in the background.
        val read = HashMap<String, String>()
        try {
            val parser = context.resources.getXml(resourceId)
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) read[key] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
                event = parser.next()
            }
            parser.close()
        } catch (e: Exception) {
            Log.e(TAG, "Could not read the defaults resource $resourceId", e)
            return Task(null, e)
        }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(read)
        }
        return Task(null)
    }

    /** Nothing is fetched, so nothing new is activated: the task succeeds with false. */
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun getLong(key: String): Long = valueOf(key)?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = valueOf(key)?.lowercase() in TRUE_VALUES

    private fun valueOf(key: String): String? = synchronized(defaults) { defaults[key] }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance ?: FirebaseRemoteConfig(app.applicationContext).also { instance = it }
        }
    }
}

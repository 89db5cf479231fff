package com.game.rummy7777.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key/value store (one SharedPreferences file). Getters fall back to null (a string
 * never saved), -1 (an int never saved) and false; the "Asynchronous" setters write with apply().
 * Called Java-static style (SharedPreferenceExtension.x(context, key, ...)) and, where a screen
 * imports the member, as a Context extension.
 */
object SharedPreferenceExtension {
    private const val PREFS_NAME = "rummy7777_prefs"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getIntPreference(context: Context, key: String): Int = prefs(context).getInt(key, -1)

    fun getStringPreference(context: Context, key: String): String? = prefs(context).getString(key, null)

    fun getBooleanPreference(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun getBooleanPreferenceWithDefaultValue(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    fun setIntegerPreferenceAsynchronous(context: Context, key: String, value: Int) =
        prefs(context).edit().putInt(key, value).apply()

    fun setStringPreferenceAsynchronous(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()

    fun setBooleanPreferenceAsynchronous(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    fun clearPreferences(context: Context) = prefs(context).edit().clear().apply()

    @JvmName("getIntPreferenceOf")
    fun Context.getIntPreference(key: String): Int = getIntPreference(this, key)

    @JvmName("setIntegerPreferenceAsynchronousOf")
    fun Context.setIntegerPreferenceAsynchronous(key: String, value: Int) =
        setIntegerPreferenceAsynchronous(this, key, value)

    @JvmName("setStringPreferenceAsynchronousOf")
    fun Context.setStringPreferenceAsynchronous(key: String, value: String?) =
        setStringPreferenceAsynchronous(this, key, value)
}

fun Context.getStringPreference(key: String): String = SharedPreferenceExtension.getStringPreference(this, key) ?: ""

fun Context.getIntPreference(key: String): Int = SharedPreferenceExtension.getIntPreference(this, key)

fun Context.setIntegerPreferenceAsynchronous(key: String, value: Int) =
    SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this, key, value)

fun Context.setStringPreferenceAsynchronous(key: String, value: String?) =
    SharedPreferenceExtension.setStringPreferenceAsynchronous(this, key, value)

fun Context.setBooleanPreferenceAsynchronous(key: String, value: Boolean) =
    SharedPreferenceExtension.setBooleanPreferenceAsynchronous(this, key, value)

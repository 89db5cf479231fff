package com.game.rummy7777.utils

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale

/**
 * Reads the device's last known location (the caller checks the permission first), stores it in
 * the "latitude"/"longitude" preferences that the socket requests send, and stores the country
 * name ("countryName") that the splash and login screens check.
 */
class LocationHelper(private val activity: Activity) {

    fun getCurrentLocation(onLocation: (Location?) -> Unit) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location: Location? = try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        if (location != null) {
            val context = activity.applicationContext
            SharedPreferenceExtension.setStringPreferenceAsynchronous(context, "latitude", location.latitude.toString())
            SharedPreferenceExtension.setStringPreferenceAsynchronous(context, "longitude", location.longitude.toString())
            Thread {
                try {
                    @Suppress("DEPRECATION")
                    val address = Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                    address?.countryName?.let {
                        SharedPreferenceExtension.setStringPreferenceAsynchronous(context, "countryName", it)
                    }
                } catch (e: Exception) {
                    // no geocoder service or network: the country stays unknown
                }
            }.start()
        }
        onLocation(location)
    }
}

// Stand-in for FirebaseRemoteConfigSettings (com.google.firebase.remoteconfig): the fetch settings the app builds.
package com.google.firebase.remoteconfig

/**
 * Holds only the minimum fetch interval; the Firebase class also holds a fetch timeout, which this
 * stub lacks.
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            require(seconds >= 0) { "Minimum interval between fetches has to be a non-negative number." }
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

// Stand-in for AndroidNetworkTools' Ping (com.stealthcopter.networktools, not served here): times a real reachability check of setting ping.host, never the address the code names.
package com.stealthcopter.networktools

import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import java.net.InetAddress
import java.util.Properties

class Ping private constructor(private val host: String) {
    private val times = 1
    private val timeOutMillis = 1000

    interface PingListener {
        fun onResult(pingResult: PingResult?)
        fun onFinished(pingStats: PingStats?)
        fun onError(e: Exception?)
    }

    /** Pings on a background thread; the listener is called from that thread. */
    fun doPing(listener: PingListener): Ping {
        Thread {
            try {
                val address = InetAddress.getByName(host)
                var lost = 0L
                repeat(times) {
                    val start = System.nanoTime()
                    val reachable = address.isReachable(timeOutMillis)
                    val millis = (System.nanoTime() - start) / 1_000_000f
                    if (!reachable) lost++
                    listener.onResult(PingResult(host, reachable, millis))
                }
                listener.onFinished(PingStats(host, times.toLong(), lost))
            } catch (e: Exception) {
                listener.onError(e)
            }
        }.start()
        return this
    }

    companion object {
        private fun settingHost(): String {
            val props = Properties()
            Ping::class.java.getResourceAsStream("/rummy-settings.properties")?.use { props.load(it) }
            return props.getProperty("ping.host")?.trim().takeUnless { it.isNullOrEmpty() } ?: "127.0.0.1"
        }

        /** The address the code names is not used: runs stay on the host of setting ping.host. */
        @JvmStatic
        fun onAddress(address: String): Ping = Ping(settingHost())
    }
}

/*
 * Builds one socket.io client per instance, at construction, from the companion's socketUrl. The
 * URL is trimmed, rejected if blank or not valid URI syntax, and then given websocket-only options
 * with automatic reconnection. Construction throws IllegalArgumentException when socketUrl is
 * unset or malformed, so it must be assigned before any SocketInstance is created.
 */
package com.game.rummy7777.data.remote.socket

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.net.URISyntaxException

class SocketInstance {
    val socketObjectInstance: Socket = createServerSocket()

    private fun createServerSocket(): Socket {
        val url = socketUrl?.trim() // Remove accidental spaces

        // ✅ Step 1: Basic null or empty check
        if (url.isNullOrBlank()) {
            throw IllegalArgumentException("Socket URL is not initialized. Please set SocketInstance.socketUrl before instantiation.")
        }

        // ✅ Step 2: Validate URL format
        try {
            URI(url)
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Invalid socket URL format: '$url'", e)
        }

        // ✅ Step 3: Build socket options
        val options = IO.Options().apply {
            // A negative timeout skips the socket.io client's connection-timeout timer.
            timeout = -1
            reconnection = true
            // Retries start at 1000 ms and back off up to 5000 ms between attempts, for up to
            // 99999 attempts.
            reconnectionDelay = 1000
            reconnectionDelayMax = 5000
            reconnectionAttempts = 99999
            // Only an "https" URL is marked secure.
            secure = url.startsWith("https")
            // Only the websocket transport is allowed, so there is no polling fallback if
            // websockets are blocked.
            transports = arrayOf("websocket")
        }

        return try {
            IO.socket(url, options)
        } catch (e: URISyntaxException) {
            throw RuntimeException("Failed to create socket with URL: '$url'", e)
        }
    }

    companion object {
        var socketUrl: String? = null
    }

}

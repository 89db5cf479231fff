package com.game.rummy7777.data.remote.socket

import io.socket.client.Socket

/**
 * Process-wide owner of the single SocketInstance.
 */
object SocketUtils {

    // Cached instance to avoid recreating SocketInstance every time
    private var cachedSocketInstance: SocketInstance? = null

    private val socketInstance: SocketInstance
        get() {
            // ✅ Create only if cache is empty
            if (cachedSocketInstance == null) {
                cachedSocketInstance = createSocketInstance()
            }
            return cachedSocketInstance!!
        }

    @Synchronized
    private fun createSocketInstance(): SocketInstance {
        // ✅ Validate socket URL before creating the instance
        val url = SocketInstance.socketUrl
        // Only null or empty is caught here; a blank URL makes it through to the stricter check in
        // SocketInstance.
        if (url.isNullOrEmpty()) {
            throw IllegalStateException("Socket URL not initialized. Cannot create SocketInstance.")
        }

        // ⚠️ Defensive: Check again inside the synchronized call
        if (cachedSocketInstance == null) {
            cachedSocketInstance = SocketInstance()
        }

        return cachedSocketInstance!!
    }

    // ✅ Accessed publicly from Java or Kotlin
    @get:JvmName("socketObject")
    val socketObjectInstance: Socket
        get() = socketInstance.socketObjectInstance

    // Some callers use the getter form.
    fun getSocketObjectInstance(): Socket = socketObjectInstance
}

/*
 * STAND-IN for the game's server, which cannot be had. It is not a rebuilt game server: it plays
 * the server's part on 127.0.0.1 so that the app's own code runs, keeping a small in-memory state
 * and computing each answer from what it is sent.
 *  - Socket.IO (netty-socketio) on 127.0.0.1:<socket.port>: event "req" carries an encrypted
 *    envelope {en, data, headers.authorization.accessToken}; answers go out on "res" as one
 *    encrypted string of {en, data, errorCode, flag, msg}; "hb" is answered as a heartbeat.
 *  - REST (the JDK's HTTP server, RestServer.kt) on the port of base.url: the server chooser,
 *    the FAQ/legal pages and the two uploads.
 *  - OTPs are printed on the console in place of SMS and mail.
 * Settings come from the classpath resource /rummy-settings.properties.
 * Start: standin.server.GameServer.start() (idempotent) or its main for a standalone run.
 */
package standin.server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.util.concurrent.DefaultThreadFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** One decoded request. Handlers run on the server thread, one at a time. */
class Req(
    val client: SocketIOClient,
    val en: String,
    val data: JsonObject,
    val token: String?,
    /** The signed-in user of the access token, null when the request carried none or a bad one. */
    val user: User?
) {
    val userId: String get() = user!!.id

    fun str(key: String, default: String = ""): String =
        data.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: default

    fun int(key: String, default: Int = 0): Int = str(key).trim().toDoubleOrNull()?.toInt() ?: default
    fun dbl(key: String, default: Double = 0.0): Double = str(key).trim().toDoubleOrNull() ?: default
    fun bool(key: String): Boolean = str(key).equals("true", true) || str(key) == "1"

    /** Answers this client; en defaults to the request's own event name. */
    fun reply(data: Any?, errorCode: Int = 0, flag: Boolean = errorCode == 0, msg: String = "", en: String = this.en) =
        GameServer.send(client, en, data, errorCode, flag, msg)

    fun fail(errorCode: Int, msg: String, data: Any? = null, en: String = this.en) = reply(data, errorCode, false, msg, en)
}

object GameServer {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    val settings: Properties by lazy {
        Properties().apply { GameServer::class.java.getResourceAsStream("/rummy-settings.properties")?.use { load(it) } }
    }
    val socketPort: Int get() = settings.getProperty("socket.port", "18081").trim().toInt()
    val restPort: Int get() = java.net.URI(settings.getProperty("base.url", "http://127.0.0.1:18080/").trim()).port
    val socketUrl: String get() = "http://127.0.0.1:$socketPort"

    /** The one server thread: every handler and every timer runs here, so state needs no locks. */
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "standin-server").apply { isDaemon = true }
    }

    private val handlers = HashMap<String, Pair<Boolean, (Req) -> Unit>>()
    private var server: SocketIOServer? = null

    /** The connected clients of each signed-in user (a user's client reconnects often). */
    private val clientsOfUser = ConcurrentHashMap<String, MutableSet<SocketIOClient>>()
    private val userOfClient = ConcurrentHashMap<java.util.UUID, String>()

    /** The user last seen on a connection (LOGOUT carries no token). */
    fun userIdOf(client: SocketIOClient): String? = userOfClient[client.sessionId]

    /**
     * Registers a handler for event names. auth=true: the access token must name a user, else the
     * answer is errorCode 401 and the handler is not called.
     */
    fun on(vararg en: String, auth: Boolean = true, handler: (Req) -> Unit) {
        synchronized(handlers) { en.forEach { handlers[it] = auth to handler } }
    }

    /** Runs a block on the server thread and waits for its result (for the REST side). */
    fun <T> onServerThread(block: () -> T): T = executor.submit(java.util.concurrent.Callable { block() }).get()

    fun schedule(delayMs: Long, task: () -> Unit): ScheduledFuture<*> =
        executor.schedule({ guarded("timer") { task() } }, delayMs, TimeUnit.MILLISECONDS)

    fun every(periodMs: Long, task: () -> Unit): ScheduledFuture<*> =
        executor.scheduleAtFixedRate({ guarded("timer") { task() } }, periodMs, periodMs, TimeUnit.MILLISECONDS)

    /** Sends {en, data, errorCode, flag, msg} encrypted on "res" to one client. */
    fun send(client: SocketIOClient, en: String, data: Any?, errorCode: Int = 0, flag: Boolean = errorCode == 0, msg: String = "") {
        if (client.isChannelOpen) client.sendEvent("res", encrypt(envelope(en, data, errorCode, flag, msg)))
    }

    /** Sends to every connected client of a user; false when none is connected. */
    fun sendToUser(userId: String, en: String, data: Any?, errorCode: Int = 0, flag: Boolean = errorCode == 0, msg: String = ""): Boolean {
        val clients = clientsOfUser[userId]?.filter { it.isChannelOpen } ?: return false
        clients.forEach { send(it, en, data, errorCode, flag, msg) }
        return clients.isNotEmpty()
    }

    fun isOnline(userId: String): Boolean = clientsOfUser[userId]?.any { it.isChannelOpen } == true

    fun envelope(en: String, data: Any?, errorCode: Int, flag: Boolean, msg: String): String {
        val o = JsonObject()
        o.addProperty("en", en)
        o.add("data", toJson(data))
        o.addProperty("errorCode", if (errorCode == 0) "0000" else errorCode.toString())
        o.addProperty("flag", flag)
        o.addProperty("msg", msg)
        return gson.toJson(o)
    }

    fun toJson(data: Any?): JsonElement = when (data) {
        null -> JsonNull.INSTANCE
        is JsonElement -> data
        else -> gson.toJsonTree(data)
    }

    // ---- cipher: AES/CBC/PKCS5Padding, Base64 text, key/IV from the settings (as the app's DecryptUtils) ----
    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(settings.getProperty("crypto.key").toByteArray(), "AES"),
            IvParameterSpec(settings.getProperty("crypto.iv").toByteArray()))
    }

    fun encrypt(plain: String): String = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.toByteArray()))
    fun decrypt(text: String): String = String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text.trim())), Charsets.UTF_8)

    /**
     * Starts the stand-in and returns once it listens; later calls do nothing. Under Robolectric the
     * caller's class loader is a sandbox one, fresh per test sandbox: the server is then started
     * through the system class loader's copy of this class, so one server serves the whole JVM.
     */
    @JvmStatic
    fun start() {
        val system = ClassLoader.getSystemClassLoader()
        if (GameServer::class.java.classLoader !== system) {
            val shared = try { Class.forName(GameServer::class.java.name, true, system) } catch (e: ClassNotFoundException) { null }
            if (shared != null && shared !== GameServer::class.java) {
                try {
                    shared.getMethod("start").invoke(null)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw e.targetException
                }
                return
            }
        }
        startHere()
    }

    @Synchronized
    private fun startHere() {
        // Another class loader's copy may already serve this JVM (the property is JVM-wide).
        if (server != null || System.getProperty("standin.server.started") != null) return
        Handlers.registerAll()
        RestServer.start(restPort)
        val config = Configuration().apply {
            hostname = "127.0.0.1"
            port = socketPort
            socketConfig.isReuseAddress = true
        }
        val s = SocketIOServer(config)
        s.addEventListener("req", Any::class.java) { client, arg, _ ->
            val text = if (arg is String) arg else arg?.toString() ?: ""
            executor.execute { guarded("req") { onRequest(client, text) } }
        }
        s.addEventListener("hb", Any::class.java) { client, _, _ ->
            executor.execute { send(client, "hb", mapOf("t" to System.currentTimeMillis())) }
        }
        s.addDisconnectListener { client ->
            clientsOfUser.values.forEach { it.remove(client) }
            userOfClient.remove(client.sessionId)
        }
        s.start()
        server = s
        System.setProperty("standin.server.started", socketUrl)
        println("[stand-in server] socket.io on $socketUrl, REST on http://127.0.0.1:$restPort/")
    }

    private fun onRequest(client: SocketIOClient, text: String) {
        val env = JsonParser.parseString(decrypt(text)).asJsonObject
        val en = env.get("en")?.asString ?: return
        val data = env.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val token = env.getAsJsonObject("headers")?.getAsJsonObject("authorization")?.get("accessToken")
            ?.takeIf { !it.isJsonNull }?.asString
        val user = token?.let { Users.byAccessToken(it) }
        if (user != null) bind(client, user)
        val (auth, handler) = synchronized(handlers) { handlers[en] } ?: run {
            println("[stand-in server] no handler for $en")
            return
        }
        if (auth && user == null) {
            send(client, en, null, 401, false, "Session expired, please sign in again")
            return
        }
        handler(Req(client, en, data, token, user))
    }

    /** Binds a client to a user after sign-in (VOTP, AUTH_REFRESH) so pushes reach it. */
    fun bind(client: SocketIOClient, user: User) {
        clientsOfUser.getOrPut(user.id) { ConcurrentHashMap.newKeySet() }.add(client)
        userOfClient[client.sessionId] = user.id
    }

    private inline fun guarded(what: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            System.err.println("[stand-in server] $what failed: $e")
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }
}

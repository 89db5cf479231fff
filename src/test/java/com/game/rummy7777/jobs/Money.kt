package com.game.rummy7777.jobs

import com.game.rummy7777.AppDriver
import android.app.Activity
import org.robolectric.android.controller.ActivityController
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.ExecutorService

/**
 * The stand-in server's own state, for a test's setup and checks. One server serves the JVM, loaded by the
 * system class loader (GameServer.start), so its objects are reached by reflection, on its own thread.
 */
object Server {
    private val loader = ClassLoader.getSystemClassLoader()

    fun obj(name: String): Any = Class.forName("standin.server.$name", true, loader).getField("INSTANCE").get(null)

    fun call(target: Any, method: String, vararg args: Any?): Any? =
        target.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(target, *args)

    fun <T> run(block: () -> T): T =
        (call(obj("GameServer"), "getExecutor") as ExecutorService).submit(Callable { block() }).get()

    /** The server's user of a mobile number. */
    fun user(mobile: String): Any = run { call(obj("Users"), "byMobileOrEmail", mobile)!! }

    fun wallet(mobile: String): Any = call(user(mobile), "getWallet")!!
}

fun randomMobile(): String = "9" + (100000000L + (Math.random() * 899999999L).toLong())

/**
 * Holds the socket's traffic while [block] starts a screen: on a device a screen's start (create to resume) is one step of
 * the main thread that no network reply overtakes, so a reply is never lost before the screen listens.
 */
fun <T> AppDriver.holdingSocket(block: AppDriver.() -> T): T {
    val gate = CountDownLatch(1)
    io.socket.thread.EventThread.exec { gate.await(10, TimeUnit.SECONDS) }
    try {
        return block()
    } finally {
        gate.countDown()
    }
}

/**
 * Ends the test's screens (as when the app's task is removed): they stop listening, so the next test in this JVM,
 * which shares the app's static state, is not answered by them.
 */
fun AppDriver.close() {
    val field = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val controllers = field.get(this) as MutableList<ActivityController<out Activity>>
    controllers.reversed().forEach { c -> runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() } }
    controllers.clear()
    runCatching { com.game.rummy7777.data.remote.socket.SocketExtensions.disConnectSocket() }
}

/** Answers the image picker that the current screen opened with a small image file, as a person picking a photo. */
fun AppDriver.pickImage(): AppDriver {
    val file = File.createTempFile("document", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
    val asked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
    shadowOf(current).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    run()
    return this
}

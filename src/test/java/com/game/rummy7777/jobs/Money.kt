package com.game.rummy7777.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.game.rummy7777.AppDriver
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
        if (Thread.currentThread().name == "standin-server") block()
        else (call(obj("GameServer"), "getExecutor") as ExecutorService).submit(Callable { block() }).get()

    /** The server's user of a mobile number or email. */
    fun user(mobile: String): Any = run { call(obj("Users"), "byMobileOrEmail", mobile)!! }

    fun wallet(mobile: String): Any = call(user(mobile), "getWallet")!!

    /**
     * Money for a test's user, booked as the server books it (statement lines): a deposit, table winnings; and,
     * when [verified], a verified PAN (KYC done); [loyalty] points (500 make a Bronze player, who may withdraw).
     */
    fun fund(address: String, deposit: Double = 0.0, winning: Double = 0.0, verified: Boolean = false, loyalty: Double = 0.0) = run {
        val u = user(address)
        val ledger = obj("Ledger")
        if (deposit > 0) call(ledger, "deposit", u, deposit, "ORD-TEST", "")
        if (winning > 0) call(ledger, "credit", u, winning, "Won at a points table", "G-TEST", "Points Rummy", false)
        if (verified) call(u, "setPanStatus", 1)
        if (loyalty > 0) call(u, "setLoyaltyPoints", loyalty)
    }
}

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

/** Answers the image picker that the current screen opened with a small image file, as a person picking a photo. */
fun AppDriver.pickImage(): AppDriver {
    val file = File.createTempFile("document", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
    val asked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
    shadowOf(current).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    run()
    return this
}

/**
 * As Android does around a screen change: the screens under the top one are paused and stopped, and a top screen that
 * was stopped (the one above it closed) is started and resumed again.
 */
fun AppDriver.settle(): AppDriver {
    @Suppress("UNCHECKED_CAST")
    val all = (AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(this) as List<ActivityController<*>>)
        .filter { !it.get().isFinishing && !it.get().isDestroyed }
    val state = { c: ActivityController<*> -> (c.get() as ComponentActivity).lifecycle.currentState }
    all.dropLast(1).filter { state(it) == Lifecycle.State.RESUMED }.forEach { it.pause().stop() }
    all.lastOrNull()?.takeIf { state(it) == Lifecycle.State.CREATED }?.restart()?.resume()
    run()
    return this
}

/** Waits for the screen [cls] and settles the screens (see settle). */
fun <T : Activity> AppDriver.reach(cls: Class<T>): T {
    until(20, cls.simpleName) { it.settle(); cls.isInstance(it.current) }
    settle()
    return cls.cast(current)!!
}

/**
 * Closes the app (Session's close) and ends what this test's Application left running in Robolectric's shared sandbox:
 * its observers of the socket's static LiveData (a heartbeat reply is handed to one observer only, so an old app would
 * take the next test's replies) and its heartbeat loop (it ends at its next tick once it finds the socket closed).
 */
fun AppDriver.closeApp() {
    close()
    val socket = com.game.rummy7777.data.remote.socket.SocketExtensions
    listOf(socket.obserHeartBeat, socket.startHearBeatEmitting, socket.signUpBonusInfoValue, socket.clevertapResponseUse).forEach { data ->
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data) as Iterable<*>
        observers.map { (it as Map.Entry<*, *>).key as Observer<Any?> }.forEach { data.removeObserver(it) }
    }
    Thread.sleep(6000)
}

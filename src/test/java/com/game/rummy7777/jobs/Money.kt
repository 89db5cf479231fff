package com.game.rummy7777.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.game.rummy7777.AppDriver
import java.util.concurrent.Callable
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
        if (Thread.currentThread().name == "standin-server") block()
        else (call(obj("GameServer"), "getExecutor") as ExecutorService).submit(Callable { block() }).get()

    /**
     * Deals the stand-in's tables from [random] and returns the source it replaces, to be put back the same way. The
     * default, seed 21, gives the same cards every run (the tables draw only on the server thread, in a fixed order),
     * and under it the opponent, far from a show, can't show in a table test's first turns whatever the user throws.
     */
    fun seedTables(random: Any = kotlin.random.Random(21)): Any = run {
        val tables = obj("tables.Tables")
        call(tables, "getRandom")!!.also { call(tables, "setRandom", random) }
    }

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

package com.game.rummy7777.jobs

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
        (call(obj("GameServer"), "getExecutor") as ExecutorService).submit(Callable { block() }).get()

    /** The server's user of a mobile number. */
    fun user(mobile: String): Any = run { call(obj("Users"), "byMobileOrEmail", mobile)!! }

    fun wallet(mobile: String): Any = call(user(mobile), "getWallet")!!
}

fun randomMobile(): String = "9" + (100000000L + (Math.random() * 899999999L).toLong())

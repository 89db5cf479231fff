package com.game.rummy7777

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * The start command (README): runs the app as Android would, under Robolectric, against the stand-in server.
 * A person's steps come from the arguments (separated by ';') or, with none, from standard input, one a line:
 *   tap NAME          tap the view whose id name or text is NAME (in the topmost dialog first)
 *   tap NAME #N       tap the N-th such view, counted in the same order
 *   type NAME TEXT    clear the field whose id name is NAME and type TEXT into it
 *   back              press back
 *   pick FILE         answer the system picker that the screen opened with FILE
 *   allow             tap Allow on the system's request: permissions, the screen-capture consent
 *   network off|on    the phone's network switch
 *   launch            open the app from its icon
 *   wait SECONDS      let the app run
 *   quit              end (standard input through Maven stays open)
 * After the launch and after each step it prints the foreground activity and its texts, then those of the dialogs over
 * it, then each toast shown since the last step, and writes a PNG. While it waits for a step, the app runs on in real time.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.any { it.isNotBlank() }) System.setProperty("start.steps", args.joinToString(" ").replace(';', '\n'))
        val result = JUnitCore().run(StartSession::class.java)
        result.failures.forEach { println("FAILED: ${it.message}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
class StartSession {
    @Test
    fun run() {
        standin.server.GameServer.start()
        val driver = AppDriver().launch()
        driver.run(3000)
        val screens = File(System.getProperty("start.screens", "target/screens"))
        show(driver, 0, "launch", screens)
        // the steps of the arguments, or else those typed on standard input, each played as it comes
        val steps = LinkedBlockingQueue<String>()
        val given = System.getProperty("start.steps")?.lineSequence()
        thread(isDaemon = true) { (given ?: generateSequence(::readLine)).forEach { steps.put(it.trim()) }; steps.put("quit") }
        var n = 0
        while (true) {
            val step = steps.poll(40, TimeUnit.MILLISECONDS)
            if (step == null) {
                driver.run(50)
                continue
            }
            if (step == "quit") break
            if (step.isEmpty()) continue
            val words = step.split(' ', limit = 3)
            try {
                when (words[0]) {
                    "tap" -> {
                        val name = words.drop(1).joinToString(" ")
                        val index = Regex("(.+) #(\\d+)").matchEntire(name)?.groupValues
                        if (index != null) driver.tap(index[1], index[2].toInt()) else driver.tap(name)
                    }
                    "type" -> driver.type(words[1], words.getOrElse(2) { "" })
                    "back" -> driver.back()
                    "pick" -> driver.pick(File(words.drop(1).joinToString(" ")))
                    "allow" -> driver.allow()
                    "network" -> driver.network(words.getOrNull(1) == "on")
                    "launch" -> driver.launch()
                    "wait" -> driver.live((words.getOrElse(1) { "1" }.toDouble() * 1000).toLong())
                    else -> println("unknown step: $step")
                }
            } catch (e: Exception) {
                println("step '$step' not played: ${e.message}")
            }
            driver.run(1000)
            show(driver, ++n, step, screens)
        }
    }

    private fun show(driver: AppDriver, n: Int, step: String, screens: File) {
        val file = File(screens, "step-$n.png")
        driver.screenshot(file)
        println("== $n: $step -> ${driver.current?.javaClass?.simpleName} (${file.path})")
        driver.texts().forEach { println("   $it") }
        driver.toasts().forEach { println("   toast: $it") }
    }
}

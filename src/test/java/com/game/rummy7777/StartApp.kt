package com.game.rummy7777

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): runs the app as Android would, under Robolectric, against the stand-in server.
 * A person's steps come from the arguments (separated by ';') or, with none, from standard input, one a line:
 *   tap NAME          tap the view whose id name or text is NAME
 *   type NAME TEXT    type TEXT into the field whose id name is NAME
 *   back              press back
 *   wait SECONDS      let the app run
 *   quit              end (standard input through Maven stays open)
 * After the launch and after each step it prints the foreground activity and its texts, and writes a PNG.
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
class StartSession {
    @Test
    fun run() {
        standin.server.GameServer.start()
        val driver = AppDriver().launch()
        driver.run(3000)
        val screens = File(System.getProperty("start.screens", "target/screens"))
        show(driver, 0, "launch", screens)
        // the steps of the arguments, or else those typed on standard input, each played as it comes
        val steps = System.getProperty("start.steps")?.lineSequence() ?: generateSequence(::readLine)
        steps.map { it.trim() }.filter { it.isNotEmpty() }.takeWhile { it != "quit" }.forEachIndexed { i, step ->
            val words = step.split(' ', limit = 3)
            when (words[0]) {
                "tap" -> driver.tap(words.drop(1).joinToString(" "))
                "type" -> driver.type(words[1], words.getOrElse(2) { "" })
                "back" -> driver.back()
                "wait" -> driver.run((words.getOrElse(1) { "1" }.toDouble() * 1000).toLong())
                else -> println("unknown step: $step")
            }
            driver.run(1000)
            show(driver, i + 1, step, screens)
        }
    }

    private fun show(driver: AppDriver, n: Int, step: String, screens: File) {
        val file = File(screens, "step-$n.png")
        driver.screenshot(file)
        println("== $n: $step -> ${driver.current?.javaClass?.simpleName} (${file.path})")
        driver.texts().forEach { println("   $it") }
    }
}

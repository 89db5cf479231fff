package com.game.rummy7777.utils

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Sends the java.util.logging output of the named loggers (the socket.io client's) to logcat. */
object SetupLogger {
    // java.util.logging holds loggers weakly, so the configured ones are kept here.
    private val loggers = mutableListOf<Logger>()

    fun setup(levels: List<Pair<String, Level>>) {
        for ((name, level) in levels) {
            val logger = Logger.getLogger(name)
            logger.level = level
            logger.addHandler(object : Handler() {
                override fun publish(record: LogRecord) {
                    if (!isLoggable(record)) return
                    val text = record.message ?: ""
                    when {
                        record.level.intValue() >= Level.SEVERE.intValue() -> Log.e(name, text, record.thrown)
                        record.level.intValue() >= Level.WARNING.intValue() -> Log.w(name, text, record.thrown)
                        record.level.intValue() >= Level.INFO.intValue() -> Log.i(name, text)
                        else -> Log.d(name, text)
                    }
                }

                override fun flush() {}
                override fun close() {}
            }.apply { this.level = level })
            loggers.add(logger)
        }
    }
}

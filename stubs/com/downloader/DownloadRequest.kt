// Stand-in for PRDownloader's DownloadRequest (com.downloader, a download library not served here): one download over HttpURLConnection; listeners run on the main thread.
package com.downloader

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

class DownloadRequest internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String,
    private val config: PRDownloaderConfig
) {
    private val main = Handler(Looper.getMainLooper())
    private var onStartOrResume: OnStartOrResumeListener? = null
    /**
     * The pause and cancel listeners are stored but never called; the real library can pause,
     * resume and cancel a download by its id.
     */
    private var onPause: OnPauseListener? = null
    private var onCancel: OnCancelListener? = null
    private var onProgress: OnProgressListener? = null

    fun setOnStartOrResumeListener(listener: OnStartOrResumeListener) = apply { onStartOrResume = listener }

    fun setOnPauseListener(listener: OnPauseListener) = apply { onPause = listener }

    fun setOnCancelListener(listener: OnCancelListener) = apply { onCancel = listener }

    fun setOnProgressListener(listener: OnProgressListener) = apply { onProgress = listener }

    /** Starts the download on its own thread and returns its id. */
    fun start(listener: OnDownloadListener): Int {
        val id = ids.incrementAndGet()
        Thread({ run(listener) }, "PRDownloader-$id").start()
        return id
    }

    private fun run(listener: OnDownloadListener) {
        main.post { onStartOrResume?.onStartOrResume() }
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = config.connectTimeout
            connection.readTimeout = config.readTimeout
            val code = connection.responseCode
            if (code !in 200..299) {
                val error = Error(true, "HTTP $code ${connection.responseMessage}")
                main.post { listener.onError(error) }
                return
            }
            val total = connection.contentLengthLong
            val dir = File(dirPath)
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
            val temp = File(dir, "$fileName.temp")
            var current = 0L
            var lastPost = 0L
            connection.inputStream.use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        current += n
                        val now = SystemClock.uptimeMillis()
                        if (now - lastPost >= 100) {
                            lastPost = now
                            post(current, total)
                        }
                    }
                }
            }
            post(current, if (total > 0) total else current)
            val target = File(dir, fileName)
            if (target.exists() && !target.delete() || !temp.renameTo(target)) throw IOException("Cannot write $target")
            main.post { listener.onDownloadComplete() }
        } catch (e: IOException) {
            val error = Error(false, e.toString())
            main.post { listener.onError(error) }
        } finally {
            connection?.disconnect()
        }
    }

    private fun post(current: Long, total: Long) {
        val progress = Progress(current, total)
        main.post { onProgress?.onProgress(progress) }
    }

    private companion object {
        val ids = AtomicInteger()
    }
}

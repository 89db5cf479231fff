/*
 * Streams a file as an OkHttp request body and reports upload progress as a whole percentage.
 * writeTo reads the file in 2048-byte chunks and writes each one to the sink. After each write it
 * posts a ProgressUpdater to the main looper, so the callback runs on the UI thread rather than
 * the network thread.
 */
package com.game.rummy7777.ui.dealRummyGame

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class ReportIssueUploadRequestBody(
    private val file: File,
    private val contentType: MediaType?, private val callback: UploadCallback
) : RequestBody() {
    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    override fun contentType(): MediaType? = contentType

    override fun contentLength() = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val totalSize = contentLength()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded: Long = 0
        file.inputStream().use { stream ->
            val handler = Handler(Looper.getMainLooper())
            do {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                uploaded += read;
                sink.write(buffer, 0, read)
                // Posted after each write. For a 5000-byte file the callback gets 40, 81 and then
                // 100.
                handler.post(ProgressUpdater(uploaded, totalSize))
            } while (true)
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    inner class ProgressUpdater(private val uploaded: Long, private val total: Long) :
        Runnable {
        override fun run() {
            // Multiplying before dividing keeps integer division from giving 0 for every chunk
            // before the last.
            callback.onProgressUpdate(((100 * uploaded) / total).toInt());
        }
    }
}

/*
 * Streams a file as an OkHttp request body and reports upload progress as a percentage on the main
 * thread. writeTo copies the file to the sink in 2048-byte chunks. After each chunk it posts a
 * ProgressUpdater holding the running byte count and the file length, and its run passes the
 * percentage to the UploadCallback.
 */
package com.game.rummy7777.ui.playingscreen

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ReportIssueUploadRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    override fun contentType(): MediaType? {
        return contentType
    }

    /**
     * Reads the file's size at call time, which matches what writeTo sends as long as the file
     * does not change in between.
     */
    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(file)
        var uploaded: Long = 0
        `in`.use { `in` ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            // Each update reports the bytes written so far. For a 4096-byte file it posts 50 and
            // then 100.
            while (`in`.read(buffer).also { read = it } != -1) {
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                handler.post(ProgressUpdater(uploaded, fileLength))
            }
        }
    }

    /**
     * Each instance captures its own snapshot of the running count, so a delayed run still reports
     * the progress from when it was posted.
     */
    inner class ProgressUpdater(
        private val uploaded: Long,
        private val total: Long
    ) : Runnable {
        override fun run() {
            // Multiplying before dividing keeps the integer result useful, since 100 * 1000 / 3000
            // gives 33. An empty file posts no updates, so total is never zero here.
            callback.onProgressUpdate((100 * uploaded / total).toInt())
        }
    }


}

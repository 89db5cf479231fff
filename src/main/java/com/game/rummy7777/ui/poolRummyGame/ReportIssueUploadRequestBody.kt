/*
 * Streams a file into an OkHttp request body and reports upload progress as a percentage.
 * contentLength gives the file size so the request can declare it, and writeTo copies the file to
 * the sink in 2048-byte chunks. After each chunk it posts a ProgressUpdater to a main-looper
 * Handler, so the callback runs on the UI thread.
 */
package com.game.rummy7777.ui.poolRummyGame

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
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

    override fun contentType() = contentType

    override fun contentLength() = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)
        var uploaded = 0L

        inputStream.use { inputStream ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int = -1
            // The loop ends when read returns -1 at end of file, and the byte count is added
            // before the progress post.
            while (inputStream.read(buffer).also { read = it } != -1) {

                uploaded += read.toLong()
                sink.write(buffer, 0, read)

                // update progress on UI thread
                handler.post(ProgressUpdater(uploaded, fileLength))
            }
        }
    }

    /**
     * Each instance holds its own copy of the byte count, so a post that runs late still reports
     * the count from when it was queued.
     */
    inner class ProgressUpdater(
        private val uploaded: Long,
        private val fileTotal: Long
    ) : Runnable {

        override fun run() {
            // The multiplication happens in Long before dividing, so 1024 of 4096 bytes gives
            // 102400 / 4096 = 25 rather than truncating to 0.
            callback.onProgressUpdate((100 * uploaded / fileTotal).toInt())
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}

// Stand-in for PRDownloader's listeners (com.downloader, a download library not served here).
package com.downloader

fun interface OnStartOrResumeListener {
    fun onStartOrResume()
}

fun interface OnPauseListener {
    fun onPause()
}

fun interface OnCancelListener {
    fun onCancel()
}

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

class Progress(val currentBytes: Long, val totalBytes: Long)

/** Why a download failed: a server answer other than 2xx, or an I/O failure. */
class Error(val isServerError: Boolean, val message: String?) {
    override fun toString() = "Error(isServerError=$isServerError, message=$message)"
}

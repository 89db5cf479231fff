// Stand-in for PRDownloader (com.downloader, a download library not served here): downloads a URL to a file on a thread, with progress.
package com.downloader

import android.content.Context

object PRDownloader {
    @Volatile
    internal var config: PRDownloaderConfig = PRDownloaderConfig.newBuilder().build()

    @JvmStatic
    fun initialize(context: Context, config: PRDownloaderConfig) {
        this.config = config
    }

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)
}

class DownloadRequestBuilder internal constructor(
    private val url: String, private val dirPath: String, private val fileName: String
) {
    fun build() = DownloadRequest(url, dirPath, fileName, PRDownloader.config)
}

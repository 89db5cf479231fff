// Stand-in for PRDownloaderConfig (com.downloader, a download library not served here): connection timeouts.
package com.downloader

class PRDownloaderConfig private constructor(val readTimeout: Int, val connectTimeout: Int) {
    class Builder {
        private var readTimeout = 20_000
        private var connectTimeout = 20_000

        fun setReadTimeout(millis: Int): Builder = apply { readTimeout = millis }

        fun setConnectTimeout(millis: Int): Builder = apply { connectTimeout = millis }

        fun build() = PRDownloaderConfig(readTimeout, connectTimeout)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

// Stand-in for CleverTap's Utils (com.clevertap.android.sdk): runs a task on the main thread.
package com.clevertap.android.sdk

import android.os.Handler
import android.os.Looper

object Utils {
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run()
        else Handler(Looper.getMainLooper()).post(runnable)
    }
}

// Stand-in for the Play services Task (com.google.android.gms.tasks): a task that is already complete when it is handed out.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<TResult>(private val result: TResult?, private val exception: Exception? = null) {
    val isSuccessful: Boolean get() = exception == null

    /** As with real tasks, the listener runs on the main thread, and not once the activity is destroyed. */
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TResult>): Task<TResult> {
        Handler(Looper.getMainLooper()).post {
            if (!activity.isDestroyed) listener.onComplete(this)
        }
        return this
    }
}

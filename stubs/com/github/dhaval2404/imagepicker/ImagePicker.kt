// Stand-in for com.github.dhaval2404.imagepicker (an image picker library not served here): starts the system image pick; its Uri comes back in onActivityResult, unprocessed.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

object ImagePicker {
    const val REQUEST_CODE = 2404
    const val RESULT_ERROR = 64

    @JvmStatic
    fun with(activity: Activity): Builder = Builder(activity)

    class Builder(private val activity: Activity) {
        // The picked image is handed back unprocessed, so these options change nothing.
        fun crop(x: Float, y: Float): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun start() {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}

package com.game.rummy7777.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The full-screen loader of the screens: gifLoader shows it, pauseGifLoader hides it. */
class DialogUtils {
    private var loader: Dialog? = null

    fun gifLoader(context: Context) {
        if (loader?.isShowing == true && loader?.context == context) return
        pauseGifLoader()
        loader = Dialog(context).apply {
            setContentView(ProgressBar(context).apply { isIndeterminate = true })
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun pauseGifLoader() {
        loader?.let { if (it.isShowing) it.dismiss() }
        loader = null
    }
}

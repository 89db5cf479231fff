package com.game.rummy7777.ui.addCash

import android.os.Handler
import android.os.SystemClock
import android.view.animation.Animation
import com.game.rummy7777.ui.addCash.model.GetAddCashDetailsRes

internal class ShowTickersRunnable(
    private val res: GetAddCashDetailsRes,
    private val activity: AddCashActivity,
    private val rightSwipe: Animation
) : Runnable {

    var i = 0

    override fun run() {

        // The tickers run in order until i reaches size; for 3 tickers that is three passes,
        // about 12 seconds.
        while (i < res.tickers.size) {

            // View updates are posted to the main looper because this runnable blocks its own
            // thread.
            Handler(activity.mainLooper).postDelayed(
                {
                    activity._addCashBinding.tvWithdrewInfo.text = res.tickers[i]
                    activity._addCashBinding.tvWithdrewInfo.startAnimation(rightSwipe)
                },
                0
            )
            // Holds each ticker on screen for 4 seconds before the next one is posted.
            SystemClock.sleep(4000)
            ++i
        }
    }
}

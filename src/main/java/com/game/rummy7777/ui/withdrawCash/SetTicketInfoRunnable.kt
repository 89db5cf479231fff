/*
 * Shows each ticker string in turn in the withdraw info text with a swipe animation, posting each
 * update to the main thread and sleeping four seconds between them.
 */
package com.game.rummy7777.ui.withdrawCash

import android.os.Handler
import android.os.SystemClock
import android.view.animation.Animation

class SetTicketInfoRunnable(val tickers: List<String>, val activity: WithdrawCashActivity, val rightSwipe: Animation) : Runnable {
    /**
     * i is never reset, so a second run continues from where the first stopped and shows nothing
     * once it has passed the end.
     */
    var i = 0
    override fun run() {
        while (i < tickers.size) {
            Handler(activity.getMainLooper()).postDelayed(Runnable {
                activity._withdrawCashBinding.tvWithdrawInfo.setText(tickers[i])
                activity._withdrawCashBinding.tvWithdrawInfo.startAnimation(rightSwipe)
            }, 0L)
            SystemClock.sleep(4000)
            i++;
        }
    }
}

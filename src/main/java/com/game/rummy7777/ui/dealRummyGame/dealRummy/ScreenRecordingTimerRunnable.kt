/*
 * Runnable that reposts itself on the given handler every 500 ms and shows the elapsed
 * screen-recording time as mm:ss. It stops the recorder once a full minute has passed.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Handler
import com.game.rummy7777.ui.base.ViewModelEvent

class ScreenRecordingTimerRunnable(
    private val startTime: Long,
    private val model: DealRummyViewModel,
    private val timerHandler: Handler
) : Runnable {
    override fun run() {
        val millis = System.currentTimeMillis() - startTime
        // Elapsed time is floored to whole seconds. For example, 75,400 ms gives 75 s, which is 1
        // minute and 15 seconds, shown as 01:15.
        val seconds = (millis / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        model.setScreenRecordingTimer.postValue(
            ViewModelEvent(String.format("%02d:%02d", minutes, remainingSeconds))
        )

        // The running flag is cleared first, so this block runs once and the check below stops
        // rescheduling.
        if (minutes == 1 && model.isScreenRecordingRunning) {
            model.isScreenRecordingRunning = false
            if (model.hbRecorder?.isBusyRecording == true) {
                model.hbRecorder?.stopScreenRecording()
            }
        }

        // Repeat every 500 milliseconds
        if (model.isScreenRecordingRunning) {
            timerHandler.postDelayed(this, 500L)
        }
    }
}

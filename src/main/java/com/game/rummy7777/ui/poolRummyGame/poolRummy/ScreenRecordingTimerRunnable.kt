/*
 * A runnable that shows the screen recording clock and reposts itself every 500 ms while the
 * running flag stays set. It turns the time since startTime into mm:ss. Once a full minute has
 * passed, it clears the flag and stops the recorder if it is busy.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler

import com.game.rummy7777.ui.base.ViewModelEvent

class ScreenRecordingTimerRunnable(private val startTime: Long, private val viewModel: PoolRummyViewModel, private val timerHandler: Handler) : Runnable {
    override fun run() {
        val elapsedTime = System.currentTimeMillis() - startTime
        val seconds = (elapsedTime / 1000).toInt()
        val minutes = seconds / 60
        val secs = seconds % 60

        // For example, 65 400 ms elapsed gives 65 s, which shows as "01:05".
        viewModel.setScreenRecordingTimer.postValue(ViewModelEvent(String.format("%02d:%02d", minutes, secs)))

        if (minutes == 1 && viewModel.isScreenRecordingRunning) { // Stop recording after 1 minute
            viewModel.isScreenRecordingRunning = false
            viewModel.hbRecorder?.let {
                if (it.isBusyRecording) {
                    it.stopScreenRecording()
                }
            }
        }
        if (viewModel.isScreenRecordingRunning) {
            timerHandler.postDelayed(this, 500)
        }
    }
}

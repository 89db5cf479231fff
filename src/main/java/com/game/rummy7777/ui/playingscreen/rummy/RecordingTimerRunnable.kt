/*
 * Runnable that shows the elapsed screen-recording time as mm:ss. It reposts itself every 500 ms
 * while recording runs and stops the recorder once a minute has passed.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.os.Handler
import com.game.rummy7777.ui.base.ViewModelEvent

class RecordingTimerRunnable(
    private val startTime: Long,
    private val viewModel: RummyPlayingViewModel,
    private val timerHandler: Handler
) : Runnable {
    override fun run() {
        // Time since startTime. For example, 75,400 ms gives seconds 75, minutes 1 and remaining
        // 15, shown as 01:15.
        val millis = System.currentTimeMillis() - startTime
        val seconds = (millis / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        viewModel.setScreenRecordingTimer.postValue(
            ViewModelEvent(
                String.format(
                    "%02d:%02d", minutes, remainingSeconds
                )
            )
        )

        // Recording is stopped automatically once it reaches one minute
        if (minutes == 1 && viewModel.isScreenRecordingRunning) {
            // Clearing the flag before stopping also ends the repost loop below.
            viewModel.isScreenRecordingRunning = false

            viewModel.hbRecorder?.let {
                if (it.isBusyRecording) {
                    it.stopScreenRecording()
                }
            }

        }

        // Running every half second keeps the shown seconds no more than about 0.5 s behind.
        if (viewModel.isScreenRecordingRunning) {
            timerHandler.postDelayed(this, 500)
        }
    }
}

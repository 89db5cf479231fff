package com.game.rummy7777.utils

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.game.rummy7777.R

/**
 * Plays the background sound once, at the volume of the sound preferences: "prefSetSoundOnOFF" 0
 * (silent ringer) or 4 (turned off by the user) plays nothing; "prefSetSound" is the 0..80 slider
 * value, -1 with no on/off choice stored yet meaning first run (full volume).
 */
class BackgroundSoundService : Service() {
    private var player: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (player?.isPlaying == true) return START_NOT_STICKY
        val onOff = SharedPreferenceExtension.getIntPreference(this, "prefSetSoundOnOFF")
        val sound = SharedPreferenceExtension.getIntPreference(this, "prefSetSound")
        val volume = when {
            onOff == 0 || onOff == 4 -> 0f
            sound == -1 && onOff == -1 -> 1f
            sound <= 0 -> 0f
            else -> (sound / 80f).coerceAtMost(1f)
        }
        if (volume == 0f) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        player?.release()
        player = MediaPlayer.create(this, R.raw.playing_background)?.apply {
            setVolume(volume, volume)
            setOnCompletionListener { stopSelf() }
            start()
        }
        if (player == null) stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}

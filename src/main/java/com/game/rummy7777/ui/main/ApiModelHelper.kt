/*
 * Wraps platform calls for starting foreground services, making notification channels and
 * promoting a SocketService to the foreground, so callers reach them through one object.
 */
package com.game.rummy7777.ui.main

import android.app.Notification
import android.app.NotificationChannel
import android.content.ComponentName
import android.content.Intent

import com.game.rummy7777.data.remote.socket.SocketService

object ApiModelHelper {
    fun doNothing() {
    }

    /**
     * Context.startForegroundService exists from API 26, and the result is the started service's
     * component or null.
     */
    fun startForegroundService(activity: MainActivity, intent: Intent): ComponentName? =
        activity.startForegroundService(intent)

    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    fun startForeground(
        service: SocketService,
        notificationId: Int,
        notification: Notification,
        foregroundServiceType: Int
    ) {
        service.startForeground(
            notificationId,
            notification,
            foregroundServiceType
        )
    }
}

/*
 * Runs as a foreground service with a low-importance notification on "socket_channel", so the
 * system treats the process as active work. When the task is removed or the service is destroyed,
 * it closes the shared socket through SocketExtensions.disConnectSocket.
 */
package com.game.rummy7777.data.remote.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.game.rummy7777.R

class SocketService : Service() {

    override fun onCreate() {
        super.onCreate()
        connectSocket()
    }

    private fun connectSocket() {
    }

    private fun disconnectSocket() {
        Log.e("SocketResponse", "disconnectSocket() called")
        SocketExtensions.disConnectSocket()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On API 26 and above a notification needs an existing channel, so the channel is created
        // first; creating one with the same id and values again does nothing.
        createNotificationChannel()
        val notification: Notification = NotificationCompat.Builder(this, "socket_channel")
            .setContentTitle("")
            .setContentText("")
            .setSmallIcon(R.drawable.app_logo)
            .build()

        // From API 29 the data-sync foreground type is passed explicitly; older versions use the
        // two-argument form, and both reuse notification id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(1, notification)
        }

        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then runs again with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.e("SocketService", "onTaskRemoved called! App killed!")
        // stopSelf leads to onDestroy, which also calls disconnectSocket, so one shutdown can call
        // SocketExtensions.disConnectSocket twice.
        disconnectSocket()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        Log.e("SocketService", "onDestroy called!")
        disconnectSocket()
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "socket_channel",
                "Socket Background Service",
                NotificationManager.IMPORTANCE_LOW
            )
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

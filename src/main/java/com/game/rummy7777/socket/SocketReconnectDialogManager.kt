package com.game.rummy7777.socket

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketInstance
import com.game.rummy7777.data.remote.socket.SocketUtils
import com.game.rummy7777.databinding.DialogSocketReconnectBinding

/**
 * While the socket is down (and a socket URL is set), shows one blocking loader dialog
 * (dialog_socket_reconnect) and waits for the connection; once it is back, the dialog goes and the running game is asked for
 * again with the user's token, so a game left by the drop can be rejoined. Every 30 s without a
 * connection the connect is started again.
 */
object SocketReconnectDialogManager {
    private const val CHECK_MS = 500L
    private const val RETRY_CHECKS = 60

    private val handler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null

    fun show(context: Context, accessToken: String) {
        if (SocketInstance.socketUrl.isNullOrBlank() || SocketUtils.socketObjectInstance.connected()) return
        if (dialog?.isShowing == true) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val binding = DialogSocketReconnectBinding.inflate(LayoutInflater.from(context))
        binding.lottieLoader.repeatCount = ValueAnimator.INFINITE
        binding.lottieLoader.playAnimation()
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
        waitForConnection(accessToken, 1)
    }

    private fun waitForConnection(accessToken: String, check: Int) {
        handler.postDelayed({
            val current = dialog ?: return@postDelayed
            if (SocketUtils.socketObjectInstance.connected()) {
                dismiss(current)
                SocketEmitters.emitGetRunningGame(accessToken)
            } else {
                if (check % RETRY_CHECKS == 0) SocketExtensions.checkSocketConnectionAndProceed()
                waitForConnection(accessToken, check + 1)
            }
        }, CHECK_MS)
    }

    private fun dismiss(current: Dialog) {
        try {
            if (current.isShowing) current.dismiss()
        } catch (e: IllegalArgumentException) {
            // the screen that showed it is gone
        }
        dialog = null
    }
}

/*
 * Runs the game action behind a dialog's confirm button, chosen by the action string given at
 * construction. Leaving and declaring go through the activity's playing view model, while dropping
 * and finishing emit socket events directly, each carrying the activity's access token.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.widget.ImageView

import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.utils.interfaces.OnDialogBtnClick

class PoolRummyDialogClick(private val action: String, private val activity: PoolRummyActivity) : OnDialogBtnClick {
    override fun onBtnClick() {
        // An action string matching none of the four cases does nothing; for finishing, the card
        // sent is the tag of the first selected view, or an empty string when that tag is null.
        when (action) {
            "leaveConfirm" -> activity._rummyPlayingVM.sendLeaveTableEvent()
            "declareConfirm" -> activity._rummyPlayingVM.sendRummyDeclareEvent()
            "dropConfirm" -> SocketEmitters.emitPoolUserConfirmDrop(activity.getAccessToken())
            "finishConfirm" -> SocketEmitters.emitPoolSendFinishRequest(
                activity._rummyPlayingVM.bottomUserSeatIndex,
                activity._rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text.toString(),
                (activity.selectedCard[0] as ImageView).tag?.toString() ?: "",
                activity.getAccessToken()
            )
        }
    }
}

/*
 * Turns a confirmation dialog's button press into a game action chosen by the isFrom key. Drop and
 * finish go straight to SocketEmitters with the activity's access token, while declare and leave
 * are handed to the activity's view model.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.widget.ImageView

import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.utils.interfaces.OnDialogBtnClick

class CommonDialogButtonClick(private val isFrom: String, private val activity: DealRummyActivity) : OnDialogBtnClick {
    override fun onBtnClick() {
        // Unknown isFrom values fall through every branch and do nothing.
        when (isFrom) {
            "dropConfirm" -> {
                SocketEmitters.emitDealUserConfirmDrop(activity.accessToken)
            }
            "finishConfirm" -> {
                // Needs selectedCard to be non-empty with an ImageView first; that view's tag, as
                // text, is sent with the bottom seat index and username.
                SocketEmitters.emitDealSendFinishRequest(activity._rummyPlayingVM.bottomUserSeatIndex, activity._rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text.toString(), (activity.selectedCard[0] as ImageView).tag.toString(), activity.accessToken)
            }
            "declareConfirm" -> {
                activity._rummyPlayingVM.sendRummyDeclareEvent()
            }
            "leaveConfirm" -> {
                activity._rummyPlayingVM.sendLeaveTableEvent()
            }
        }
    }
}

/*
 * Routes a confirmation dialog's button press to the action picked by the isFrom key given at
 * construction: leaving the table, dropping, declaring or finishing. Activity state is read when
 * the button is pressed, not when this is built.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.widget.ImageView

import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.utils.interfaces.OnDialogBtnClick

class RummyPlayingActivityCommonDialogClick (
    private val isFrom: String,
    private val activity: RummyPlayingActivity
) : OnDialogBtnClick {


    /**
     * Button click call back listener
     */
    override fun onBtnClick() {
        // A key that matches no branch makes the press do nothing.
        when (isFrom) {
            "leaveConfirm" -> {
                activity._rummyPlayingVM.sendLeaveTableEvent()
            }
            "dropConfirm" -> {
                SocketEmitters.emitUserConfirmDrop(
                    activity.accessToken
                )
            }
            "declareConfirm" -> {
                activity._rummyPlayingVM.sendRummyDeclareEvent()
            }
            "finishConfirm" -> {
                // Sends the bottom seat index and the shown user name; the finish card is the
                // first selected card view's tag, or an empty string when the tag is null.
                SocketEmitters.emitSendFinishRequest(
                    sIndex = activity._rummyPlayingVM.bottomUserSeatIndex,
                    uName = activity._rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text.toString(),
                    finishCard = (activity.selectedCard.get(0) as ImageView).tag?.toString() ?: "",
                    accessToken = activity.accessToken
                )
            }
        }
    }

}

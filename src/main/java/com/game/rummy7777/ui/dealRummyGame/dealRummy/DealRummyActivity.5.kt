/*
 * Connects the deal-rummy table screen to its view model. observeVM subscribes the screen to many
 * LiveData streams and copies each delivered value onto views of the view binding. Every stream
 * carries a one-shot event read through getContentIfNotHandledOrReturnNull, so an event that was
 * already consumed yields null and the views stay as they are. Both _rummyPlayingVM and
 * _rummyPlayingBinding are lateinit, so observeVM may run only after both are assigned. Ping and
 * packet-loss readings come from the shared main view model instead of the rummy one.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {



    //#view model
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    //#view binding
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    private var getSelectedCard: ImageView? = null




    //booleans
    private var declareCardShowOnRejoin = false

     //#function for observe the view model
    private fun observeVM() {
        // Subscriptions are split between these helper methods and the inline observers below.
        // Call observeVM once only, because a second call adds another copy of each inline
        // observer.
        observeRummyPlayerInfo()
        observeRummyWalletInfo()
        observeOpenCardsInfo()
        observeFindingTableState()
        observeWaitingForOpponentState()
        observeOpponentFoundState()
        observeNewUserJoinState()
        observeUserPlayingStatus()
        observeDirectFroWaitingTableState()
        observeRoundTimerStartState()
        observeInitGameState()
        observeCardDialingAnimation()
        observeReDrawUserCard()
        observeCardDragAndDropAnimation()
        observeUserTurnStart()
        observeCloseAndOpenPileCardAnimation()
        observeThrowCardOnDeckAnimation()
        observeDropState()
        observeDeclareState()
        observeWinnerViewState()
        observeRejoinState()
        observe3StrikeRules()
        observeLeaveTableResponse()
        observeScreenRecording()

        // Only the first element of the ping pair is displayed; the second is not read here.
        getMainVM().pingResponseValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { pairValue ->
                _rummyPlayingBinding.bottomContainer.tvPingValue.text = pairValue.first
            }
        }

        getMainVM().packetsLost.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                _rummyPlayingBinding.bottomContainer.tvPingPackets.text = value
            }
        }


        // A true value selects the active DND icon and a false value selects the inactive one.
        _rummyPlayingVM.isDndActiveOrNot.observe(this) { isDndActiveOrNotEvent ->
            isDndActiveOrNotEvent.getContentIfNotHandledOrReturnNull()?.let { value ->
                val icnRes = if (value) R.drawable.icn_dnd_active else R.drawable.icn_dnd_inactive
                _rummyPlayingBinding.bottomContainer.icnCheckuncheckDnd.setBackgroundResource(icnRes)
            }
        }

        //#set the notification popup text and message
        _rummyPlayingVM.setNotificationPopupTitleAndMsg.observe(this) {
            // Hides the turn-miss layout so that only the icon, title and detail layout of the
            // alert view is shown.
            it.getContentIfNotHandledOrReturnNull()?.let { (alertColor, title, detail) ->
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
                _rummyPlayingBinding.alertMessageView.ivTitleIcn.show()
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = title
                // An empty detail leaves the previous text in place, but the next line hides the
                // view in that case.
                if (detail.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = detail
                }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { detail.isNotEmpty() }
                // Both conditions are required. For example, alertColor true with an empty title
                // takes the else branch and tints the icon grey instead.
                if (alertColor && title.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.red_6))
                } else {
                    // MULTIPLY blends the hint_dark colour with the icon's own pixels rather than
                    // replacing them.
                    _rummyPlayingBinding.alertMessageView.ivTitleIcn.setColorFilter(
                        ContextCompat.getColor(applicationContext, R.color.hint_dark),
                        PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }

        //#get the clear selected card array
        _rummyPlayingVM.clearSelectedCardArray.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The payload is ignored; any delivered event empties the collection of selected
                // cards.
                getSelectedCard().clear()
            }
        }

        //#get the game round
        _rummyPlayingVM.setGameRound.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                if (_rummyPlayingBinding.headerContainer.tvgameround.visibility != View.VISIBLE) {
                    _rummyPlayingBinding.headerContainer.tvgameround.show()
                }
                _rummyPlayingBinding.headerContainer.tvgameround.text = value
            }
        }

        //#get the won amount
        _rummyPlayingVM.setWinAmount.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        //#get the sort button is visible or not
        _rummyPlayingVM.isSortBtnVisible.observe(this) {
            // Each button-visibility event is passed to the matching helper method, which applies
            // the Boolean value.
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isSortBtnVisible(value)
            }
        }

        //#get the drop button is visible or not
        _rummyPlayingVM.isDropBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isDropBtnVisible(value)
            }
        }

        //#get the discard button is visible or not
        _rummyPlayingVM.isDiscardBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isDiscardBtnVisible(value)
            }
        }

        //#get the group button is visible or not
        _rummyPlayingVM.isGroupBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isGroupBtnVisible(value)
            }
        }

        //#get the finish button is visible or not
        _rummyPlayingVM.isFinishBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isFinishBtnVisible(value)
            }
        }

        //#get the declare button is visible or not
        _rummyPlayingVM.isDeclareBtnVisible.observe(this) {
            // The pair holds the normal visibility in first and the rejoin flag in second.
            it.getContentIfNotHandledOrReturnNull()?.let { pairValue ->
                declareCardShowOnRejoin = pairValue.second
                // The flag overrides the normal visibility. For example, (false, true) shows the
                // button, while (false, false) hides it.
                if (!pairValue.second) {
                    isDeclareBtnVisible(pairValue.first)
                } else {
                    isDeclareBtnVisible(true)
                }
            }
        }

        //#center notification
        _rummyPlayingVM.isShowCenterNotification.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                _rummyPlayingBinding.txCenterNotification.bringToFront()
                _rummyPlayingBinding.txCenterNotification.text = value
                _rummyPlayingBinding.txCenterNotification.setVisibleIfTrue { value.isNotEmpty() }
            }
        }
    }


}

/*
 * Connects the pool rummy screen to its view models. observeVM registers observers on LiveData
 * from PoolRummyViewModel and the main view model, tied to this activity's lifecycle. Each
 * observer takes the value from getContentIfNotHandledOrReturnNull, skips a null result, and
 * writes the rest into views of _rummyPlayingBinding. Both lateinit properties must be assigned
 * before observeVM runs; otherwise reading them throws UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    //region variables
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    private lateinit var getSelectedCard: ImageView

    /**
     * Holds the second value of the last isDeclareBtnVisible pair; while true, the declare button
     * is shown whatever the first value says.
     */
    private var declareCardShowOnRejoin = false
    //endregion


    //region View Model Callback event implementation here
    private fun observeVM() {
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

        // Only the first part of the ping pair is shown as text; the second part is ignored here.
        this.getMainVM().pingResponseValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.bottomContainer.tvPingValue.text = it.first
            }
        }

        this.getMainVM().packetsLost.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.bottomContainer.tvPingPackets.text = it
            }
        }

        // Swaps the DND icon background: true selects the active drawable, false the inactive one.
        this._rummyPlayingVM.isDndActiveOrNot.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.bottomContainer.icnCheckuncheckDnd.setBackgroundResource(if (it) R.drawable.icn_dnd_active else R.drawable.icn_dnd_inactive)

            }
        }
        // The triple is read as (flag, title, detail). For example, (true, "Turn missed", "") sets
        // the title text and turns it red_6, and hides the detail line. (false, "Info", "Wait")
        // tints the title icon with hint_dark using MULTIPLY and shows "Wait" as the detail.
        this._rummyPlayingVM.setNotificationPopupTitleAndMsg.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
                _rummyPlayingBinding.alertMessageView.ivTitleIcn.show()
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = it.second
                // The detail text is replaced only when the new value is non-empty; an empty value
                // keeps the old text but hides the view on the next line.
                if (it.third.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = it.third
                }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { it.third.isNotEmpty() }
                // The red title colour needs both a true flag and a non-empty title; any other
                // mix, such as (true, "", …), goes to the icon tint branch.
                if (it.first && it.second.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.red_6
                        )
                    )
                } else {
                    _rummyPlayingBinding.alertMessageView.ivTitleIcn.setColorFilter(
                        ContextCompat.getColor(
                            applicationContext, R.color.hint_dark
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }

        this._rummyPlayingVM.clearSelectedCardArray.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                getSelectedCard().clear()

            }
        }
        this._rummyPlayingVM.setGameRound.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Reveals the round label the first time a round value arrives; after that only
                // the text is updated.
                if (_rummyPlayingBinding.headerContainer.tvgameround.visibility != View.VISIBLE) {
                    _rummyPlayingBinding.headerContainer.tvgameround.show()
                }
                _rummyPlayingBinding.headerContainer.tvgameround.text = it
            }
        }
        this._rummyPlayingVM.setWinAmount.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        // Each button observer passes its Boolean straight to the matching visibility helper.
        this._rummyPlayingVM.isSortBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isSortBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isDropBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isDropBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isDiscardBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isDiscardBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isGroupBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isGroupBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isFinishBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isFinishBtnVisible(it)
            }
        }
        // For example, (false, true) stores true in declareCardShowOnRejoin and still shows the
        // button. (true, false) shows it, and (false, false) hides it.
        this._rummyPlayingVM.isDeclareBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                val isShow: Boolean = it.first
                declareCardShowOnRejoin = it.second
                if (!declareCardShowOnRejoin) {
                    isDeclareBtnVisible(isShow)
                } else {
                    isDeclareBtnVisible(true)
                }
            }
        }
        this._rummyPlayingVM.isShowCenterNotification.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Raised above its sibling views so the message is not covered by other game
                // views. An empty string hides it.
                _rummyPlayingBinding.txCenterNotification.bringToFront()
                _rummyPlayingBinding.txCenterNotification.text = it
                _rummyPlayingBinding.txCenterNotification.setVisibleIfTrue { it.isNotEmpty() }
            }
        }
    }


   
    //endregion
}

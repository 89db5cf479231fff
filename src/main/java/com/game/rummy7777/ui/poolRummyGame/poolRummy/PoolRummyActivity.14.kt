/*
 * Reacts to view-model events to move the pool rummy table screen out of its waiting state and to
 * run the round-timer start and end animations. Each observer unwraps its event, acts only when
 * contentIfNotHandledOrReturnNull gives a value, and then changes views through the binding. The
 * countdown object is shared through the view model: one observer builds it and a later one starts
 * it. Both lateinit fields must be assigned before any observe method runs, or the access throws.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import androidx.annotation.DrawableRes
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.CountDownAnimation
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    @DrawableRes
    private fun getPlayingStatusIcon(status: String): Int {
        return when (status) {
            "DECLARE" -> R.drawable.ic_icn_dropp
            "DROPPED" -> R.drawable.ic_icn_dropp
            "WRONG SHOW" -> R.drawable.icn_wrong_show
            "NEXT GAME" -> R.drawable.icn_next_game
            else -> R.drawable.ic_icn_dropp
        }
    }

    private fun observeDirectFroWaitingTableState() {
        _rummyPlayingVM.directSetAllTableImages.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { pIsResetFrm ->
                directSetGameUI(pIsResetFrm)
            }
        }
    }

    /**
     * Hides both waiting indicators and makes sure the header, bottom bar and table background are
     * shown. When isResetFrm is true, it also shows the centre card stacks and hides the opponent
     * seat frames.
     */
    private fun directSetGameUI(isResetFrm: Boolean) {
        _rummyPlayingBinding.apply {

            // Pausing and cancelling before hiding means the dot animation is stopped, not only
            // made invisible.
            tablewaitdottanimation.pauseAnimation()
            tablewaitdottanimation.cancelAnimation()
            tablewaitdottanimation.hide()
            tvWaitForTable.hide()

            oppowaitdottanimation.hide()
            txtwaitopponent.hide()

            // Visibility is checked first, so show runs only on views that are not already
            // visible.
            if (headerContainer.root.visibility != View.VISIBLE)
                headerContainer.root.show()
            if (bottomContainer.root.visibility != View.VISIBLE)
                bottomContainer.root.show()
            if (ivGameTableBg.visibility != View.VISIBLE)
                ivGameTableBg.show()

            if (isResetFrm) {
                ivCenterBunchCard.show()
                ivCenterDistributeCard.show()

                // On a two-player table only the top frame is hidden; on any other table all five
                // opponent frames are hidden.
                if (_rummyPlayingVM.isTwoPlayerTable()) {
                    isShowTopUserFrm(false)
                } else {
                    isShowTopUserFrm(false)
                    isShowLeftStartUserFrm(false)
                    isShowLeftUserFrm(false)
                    isShowRightUserFrm(false)
                    isShowRightEndUserFrm(false)
                }
            }
        }
    }

    private fun observeRoundTimerStartState() {
        //round timer bg drop animate handling
        _rummyPlayingVM.showGameTimerStartBgAnimation.observe(this@PoolRummyActivity) {
            // The first value is the drop-in animation for the timer background. The second is
            // passed to CountDownAnimation together with the countdown text view.
            it.contentIfNotHandledOrReturnNull?.let { pdQuartet ->
                _rummyPlayingVM.countDownAnimation =
                    CountDownAnimation(_rummyPlayingBinding.roundTimerBg.txtGameStartCountDown,
                        pdQuartet.second)
                // The animation is attached to the view before show is called.
                _rummyPlayingBinding.roundTimerBg.root.animation = pdQuartet.first
                _rummyPlayingBinding.roundTimerBg.root.show()
            }
        }

        //disable the exit button and fade it out
        _rummyPlayingVM.setDisableExitBtnAnim.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Leaving the table is disabled once the round start begins, and the exit icon
                // fades to 0.3 alpha over 400 ms.
                isLeaveTableEnable(false)
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(0.3f)
                    .setDuration(400)
            }
        }
        //round timer txt move animate handling
        _rummyPlayingVM.showGameTimerTxtAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { pAnimation ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.animation = pAnimation
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.show()
            }
        }

        //start the game start countdown
        _rummyPlayingVM.isShowCountDownAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Starts the object stored by the background event, so that event must arrive
                // first for the countdown to be bound to the current text view.
                _rummyPlayingVM.countDownAnimation.start()
            }
        }

        //hide the round timer texts and animate the timer bg out
        _rummyPlayingVM.hideCountDownAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { pAnimation ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.clearAnimation()
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()

                _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()
                // The exit animation is applied only when the background is visible, so a timer
                // that is already hidden gets no animation.
                if (_rummyPlayingBinding.roundTimerBg.root.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.roundTimerBg.root.animation = pAnimation
                    _rummyPlayingBinding.roundTimerBg.root.hide()
                }
            }
        }
    }
}

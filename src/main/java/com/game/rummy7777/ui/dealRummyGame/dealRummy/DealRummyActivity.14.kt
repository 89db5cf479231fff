/*
 * Updates the deal-rummy table screen when its view model emits events. Each observer reads an
 * event's content and acts only when that content is non-null. The table-ready event hides the
 * waiting indicators and shows the table. It can also reset the opponent frames. The round-timer
 * events show the countdown, fade the exit icon and later hide the timer views.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import androidx.core.view.isVisible
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.CountDownAnimation
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), View.OnClickListener, IRummyPoolGameTypeCallback {

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before assignment,
     * so every observer below needs them set first.
     */
    private lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    private lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * The match is exact and case-sensitive. DROPPED, DECLARE and any unknown status all share the
     * same drop icon.
     */
    private fun getPlayingStatusIcon(status: String): Int =
        when (status) {
            "DROPPED" -> R.drawable.ic_icn_dropp
            "WRONG SHOW" -> R.drawable.icn_wrong_show
            "DECLARE" -> R.drawable.ic_icn_dropp
            "NEXT GAME" -> R.drawable.icn_next_game
            else -> R.drawable.ic_icn_dropp
        }


    private fun observeDirectFroWaitingTableState() {
        _rummyPlayingVM.directSetAllTableImages.observe(this) {
            // The flag passed on says whether the opponent frames and centre cards should also be
            // reset.
            it.getContentIfNotHandledOrReturnNull()?.let { isResetFrm ->
                directSetGameUI(isResetFrm)
            }
        }
    }

    /**
     * Stops the table-wait animation before hiding it, so it does not keep running while hidden.
     */
    private fun directSetGameUI(isResetFrm: Boolean) {
        _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
        _rummyPlayingBinding.tablewaitdottanimation.cancelAnimation()
        _rummyPlayingBinding.tablewaitdottanimation.hide()
        _rummyPlayingBinding.tvWaitForTable.hide()
        _rummyPlayingBinding.oppowaitdottanimation.hide()
        _rummyPlayingBinding.txtwaitopponent.hide()
        // Each container is shown only when not already visible, so repeated events cause no extra
        // show calls.
        if (_rummyPlayingBinding.headerContainer.root.visibility != View.VISIBLE)
            _rummyPlayingBinding.headerContainer.root.show()
        if (_rummyPlayingBinding.bottomContainer.root.visibility != View.VISIBLE)
            _rummyPlayingBinding.bottomContainer.root.show()
        if (_rummyPlayingBinding.ivGameTableBg.visibility != View.VISIBLE)
            _rummyPlayingBinding.ivGameTableBg.show()
        if (isResetFrm) {
            _rummyPlayingBinding.ivCenterBunchCard.show()
            _rummyPlayingBinding.ivCenterDistributeCard.show()
            // A two-player table hides only the top frame. Other tables hide all five opponent
            // frames.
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

    private fun observeRoundTimerStartState() {
        _rummyPlayingVM.showGameTimerStartBgAnimation.observe(this) {
            // The pair's first value is the animation for the timer background. The second is
            // passed with the countdown text view to build the CountDownAnimation.
            it.getContentIfNotHandledOrReturnNull()?.let { pair ->
                _rummyPlayingVM.setCountDownAnimation(
                    CountDownAnimation(
                        _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown,
                        pair.second
                    )
                )
                _rummyPlayingBinding.roundTimerBg.root.setAnimation(pair.first)
                _rummyPlayingBinding.roundTimerBg.root.show()
            }
        }


        _rummyPlayingVM.setDisableExitBtnAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Disables leaving the table and fades the exit icon to 30% opacity over 400 ms.
                isLeaveTableEnable(false)
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(0.3f)
                    .setDuration(400)
            }
        }


        _rummyPlayingVM.showGameTimerTxtAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { appAnim ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.setAnimation(appAnim)
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.show()
            }
        }


        _rummyPlayingVM.isShowCountDownAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Starts the CountDownAnimation stored by the observer at 67, so that event must
                // arrive first.
                _rummyPlayingVM.countDownAnimation.start()
            }
        }

        _rummyPlayingVM.hideCountDownAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { appAnim ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.clearAnimation()
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()
                _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()
                _rummyPlayingBinding.roundTimerBg.root.apply {
                    // The exit animation runs only if the timer background is still visible.
                    if (this.isVisible) {
                        this.setAnimation(appAnim)
                        this.hide()
                    }
                }
            }
        }


    }
}

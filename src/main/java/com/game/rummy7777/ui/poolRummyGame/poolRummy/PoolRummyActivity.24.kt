/*
 * Shows the pool rummy winner panel, its next-game message and its countdown by observing one-shot
 * events from PoolRummyViewModel. Each observer unwraps its event with
 * getContentIfNotHandledOrReturnNull and returns early if the event was already consumed, so a
 * redelivered value does nothing. Whether the winner panel is visible decides where the countdown
 * text goes: the panel's timer field, or txtwaitopponent when the panel is hidden. subType and
 * dealValue are passed to RummyWinnerViewAdapter each time results are shown.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import androidx.core.content.ContextCompat
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.poolRummyGame.adapter.RummyWinnerViewAdapter
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingVM: PoolRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * Passed to the winner adapter as is, with null and 0 as the starting values.
     */
    private var subType: String? = null
    private var dealValue: Int = 0

    // Observers that drive the winner view, the next-game message and the next-game timer.
    private fun observeWinnerViewState() {
        _rummyPlayingVM.gameSubType.observe(this) {
        }

        _rummyPlayingVM.isWinnerViewShow.observe(this) {
            // The event carries a message resource, a show flag and the winners list.
            val (msgResId, isHide, winningUserList) = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Visibility is only changed while the panel is not visible, so an event with isHide
            // false never hides a panel that is already shown; the timer observer below does the
            // hiding.
            if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                _rummyPlayingBinding.winnerView.root.setVisibleIfTrue { isHide }
            }
            if (isHide) {
                // Draws the panel above its sibling views.
                _rummyPlayingBinding.winnerView.root.bringToFront()
                try {
                    // A new adapter is built for every event; if construction throws, the trace is
                    // printed and the list keeps its previous adapter.
                    _rummyPlayingBinding.winnerView.rvUserResultDetails.adapter = RummyWinnerViewAdapter(
                        msgResId,
                        winningUserList,
                        applicationContext,
                        subType,
                        dealValue
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        _rummyPlayingVM.resetGameDataForNextRound.observe(this) {
            // Only whether the event is unconsumed matters; its content is not used.
            it.getContentIfNotHandledOrReturnNull() ?: return@observe
            resetGameDataForNextRound()
        }

        _rummyPlayingVM.setNextGameMsgAndColor.observe(this) {
            val (msg, colorRes) = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.winnerView.bottomLayout.show()
            _rummyPlayingBinding.winnerView.tvNextGameMsg.show()
            _rummyPlayingBinding.winnerView.tvNextGameTimer.show()
            _rummyPlayingBinding.winnerView.tvNextGameMsg.text = msg
            // colorRes is converted to an Int resource id before the color is looked up.
            _rummyPlayingBinding.winnerView.tvNextGameMsg.setTextColor(ContextCompat.getColor(applicationContext, colorRes.toInt()))
        }

        _rummyPlayingVM.setNextGameStartTimer.observe(this) {
            val (counterType, timerValue) = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            // A non-empty value means the countdown is running, and an empty one means it has
            // ended.
            if (!_rummyPlayingVM.isNullOrEmpty(timerValue)) {
                if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.winnerView.tvNextGameTimer.text = timerValue
                } else {
                    if (_rummyPlayingBinding.txtwaitopponent.visibility != View.VISIBLE)
                        _rummyPlayingBinding.txtwaitopponent.show()
                    // The prefix is joined directly to the value, so "Next game in " and "5" give
                    // "Next game in 5".
                    _rummyPlayingBinding.txtwaitopponent.text = counterType + timerValue
                }
            } else {
                // When the countdown ends, only the view that was showing it is hidden.
                if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.winnerView.root.hide()
                    _rummyPlayingBinding.winnerView.bottomLayout.hide()
                } else {
                    _rummyPlayingBinding.txtwaitopponent.hide()
                }
            }
        }
    }

}

/*
 * Drives the deal rummy result overlay and the waiting-for-opponent text from view-model events,
 * in observers registered against this activity's lifecycle. Each observer acts only when the
 * event yields a non-null value. The gameSubType observer stores subType, which the winner
 * observer later passes to the adapter, so a subtype event must arrive before the winner event to
 * reach the list. The timer observer both updates and hides the overlay.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import androidx.core.content.ContextCompat
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.dealRummyGame.adapter.RummyWinnerViewAdapter
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Null until a gameSubType event arrives; stays at the last value received.
     */
    private var subType: String? = null

    private fun observeWinnerViewState() {
        _rummyPlayingVM.gameSubType.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                subType = it
            }
        }
        _rummyPlayingVM.isWinnerViewShow.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // The winner event is a triple of game type id, visibility flag and the players'
                // score list.
                val gameTypeId: Int = it.first
                val isVisible: Boolean = it.second
                val winnerScore: ArrayList<PlayerInfo> = it.third
                // Visibility is only ever changed from hidden to shown here, so a false flag never
                // hides an overlay that is already showing; hiding happens in the timer observer.
                if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE)
                    _rummyPlayingBinding.winnerView.root.setVisibleIfTrue { isVisible }
                if (isVisible) {
                    // Raises the overlay above sibling views so the table does not draw over it.
                    _rummyPlayingBinding.winnerView.root.bringToFront()
                    try {
                        _rummyPlayingBinding.winnerView.rvUserResultDetails.adapter =
                            RummyWinnerViewAdapter(
                                gameTypeId,
                                winnerScore,
                                applicationContext,
                                subType
                            )
                    } catch (e: Exception) {
                        // A failed adapter build is only logged, and the list keeps whatever
                        // adapter it had before.
                        e.printStackTrace()
                    }

                }
            }
        }
        _rummyPlayingVM.resetGameDataForNextRound.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                resetGameDataForNextRound()
            }
        }
        _rummyPlayingVM.setNextGameMsgAndColor.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                val message: String = it.first
                val textColor: Int = it.second
                _rummyPlayingBinding.winnerView.apply {
                    bottomLayout.show()
                    tvNextGameMsg.show()
                    tvNextGameTimer.show()
                    tvNextGameMsg.text = message
                    // textColor is a color resource id, resolved to a color int here.
                    tvNextGameMsg.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            textColor
                        )
                    )
                }
            }
        }
        _rummyPlayingVM.setNextGameStartTimer.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                val nextStartCountMsg: String = it.first
                val nextStartCountTimer: String = it.second
                // A non-empty timer updates whichever view is currently in use; an empty one hides
                // that view instead.
                if (!_rummyPlayingVM.isNullOrEmpty(nextStartCountTimer)) {
                    if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE)
                        _rummyPlayingBinding.winnerView.tvNextGameTimer.text = nextStartCountTimer
                    else {
                        // With the overlay hidden, the countdown goes to the waiting text, joined
                        // to its message: "Starting in " plus "10" shows "Starting in 10".
                        if (_rummyPlayingBinding.txtwaitopponent.visibility != View.VISIBLE)
                            _rummyPlayingBinding.txtwaitopponent.show()
                        _rummyPlayingBinding.txtwaitopponent.text =
                            nextStartCountMsg + nextStartCountTimer
                    }
                } else {
                    // Hides the overlay and its bottom bar together, so the next overlay does not
                    // reappear with a stale next-game message.
                    if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                        _rummyPlayingBinding.winnerView.root.hide()
                        _rummyPlayingBinding.winnerView.bottomLayout.hide()
                    } else
                        _rummyPlayingBinding.txtwaitopponent.hide()
                }
            }
        }

    }
}

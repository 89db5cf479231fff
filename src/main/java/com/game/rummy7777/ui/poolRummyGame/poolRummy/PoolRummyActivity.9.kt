/*
 * Drives the pool rummy table screen from view model LiveData. Each observer unwraps its value,
 * ignores it when null, and pushes it into the header, the winner view, the bottom bar or the
 * table-wait message. The game type is also saved to a string preference, and bet and prize
 * strings are parsed as doubles before formatting. The binding, the view model and the two
 * game-info TextViews are lateinit, so they must be assigned before observeFindingTableState
 * registers the observers.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.View
import android.widget.TextView
import com.game.rummy7777.RummyApp
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var _rummyPlayingVM: PoolRummyViewModel
    /**
     * Holds the last value derived from the game type by getSubType, and stays null until a game
     * type arrives.
     */
    private var subType: String? = null
    /**
     * Game-info view that receives the raw game type string.
     */
    private lateinit var gInfoTvGameVariant: TextView
    /**
     * Game-info view that receives the raw, unformatted bet string.
     */
    private lateinit var gInfoTvBetValue: TextView

    /**
     * Wires the view model's LiveData streams to the header, winner and bottom views:
     * game type, bet and prize values, animations and the waiting-for-table message.
     */
    private fun observeFindingTableState() {
        // The game id is hidden and the sub-type shown in its place, so both headers display the
        // sub-type derived from the same game type.
        _rummyPlayingVM.setGameTypeInSortInfo.observe(this) {
            val gt = it.getContentIfNotHandledOrReturnNull()
            if (gt != null) {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                _rummyPlayingBinding.headerContainer.tvgamesubtype.show()
                subType = getSubType(gt)
                _rummyPlayingBinding.headerContainer.tvgamesubtype.text = getSubType(gt)
                _rummyPlayingBinding.winnerView.tvgamesubtype.text = getSubType(gt)

                gInfoTvGameVariant.text = gt
                // The raw game type is stored asynchronously under prefGameBackToLobby.
                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    RummyApp.getContext(),
                    "prefGameBackToLobby",
                    gt
                )
            }
        }

        _rummyPlayingVM.setBotValueInSortInfo.observe(this) {
            val txt = it.getContentIfNotHandledOrReturnNull()
            if (txt != null) {
                _rummyPlayingBinding.headerContainer.tvbetamount.text = txt
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(txt.toDouble())
                _rummyPlayingBinding.winnerView.tvbetamount.text = showDouble(txt.toDouble())
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text = showDouble(txt.toDouble())
                // The header prize is filled but kept invisible, so only the winner view's prize
                // can be seen here.
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()

                gInfoTvBetValue.text = txt
            }
        }

        // The prize value overwrites the prizes first copied from the bet above, and the header
        // prize stays invisible.
        _rummyPlayingVM.setBotValuePrize.observe(this) {
            val prizeValue = it.getContentIfNotHandledOrReturnNull()
            if (prizeValue != null) {
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(prizeValue.toDouble())
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text =
                    showDouble(prizeValue.toDouble())
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()
            }
        }

        _rummyPlayingVM.setLongGameInfo.observe(this) {
            val dt = it.getContentIfNotHandledOrReturnNull()
            if (dt != null) {
                longGameInfoDialogData(dt)
            }
        }

        // The game id is hidden again here, so it stays hidden even when this animation fires
        // before any game type.
        _rummyPlayingVM.startPlayingHeaderAnimation.observe(this) {
            val an = it.getContentIfNotHandledOrReturnNull()
            if (an != null) {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                _rummyPlayingBinding.headerContainer.root.startAnimation(an)
                _rummyPlayingBinding.headerContainer.root.show()
            }
        }

        _rummyPlayingVM.startPlayingBottomAnimation.observe(this) {
            val an = it.getContentIfNotHandledOrReturnNull()
            if (an != null) {
                // Do-not-deal is disabled and its container dimmed to 30% opacity before the
                // bottom bar animates in.
                isDoNotDealEnable(false)
                _rummyPlayingBinding.bottomContainer.containerDnd.alpha = 0.3f
                _rummyPlayingBinding.bottomContainer.root.startAnimation(an)
                _rummyPlayingBinding.bottomContainer.root.show()
            }
        }

        _rummyPlayingVM.setWaitingTxtMsg.observe(this) {
            val txt = it.getContentIfNotHandledOrReturnNull()
            if (txt != null) {
                _rummyPlayingBinding.tvWaitForTable.text = txt
            }
        }

        _rummyPlayingVM.startWaitTxtAnimation.observe(this) {
            val an = it.getContentIfNotHandledOrReturnNull()
            if (an != null) {
                _rummyPlayingBinding.tvWaitForTable.show()
                _rummyPlayingBinding.tvWaitForTable.startAnimation(an)
            }
        }

        // Only whether the value is non-null matters here. The dots depend on the current wait
        // text: "  " trims to empty, so the dots are tied to not visible and paused, while any
        // non-blank text makes them visible and playing.
        _rummyPlayingVM.startWaitTxtDotAnimation.observe(this) {
            val aniState = it.getContentIfNotHandledOrReturnNull()
            if (aniState != null) {
                _rummyPlayingBinding.tablewaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
                }
                if (_rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()) {
                    _rummyPlayingBinding.tablewaitdottanimation.playAnimation()
                } else {
                    _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
                }
            }
        }
    }
}

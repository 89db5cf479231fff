/*
 * Drives the deal rummy table screen from its view model by observing a set of live event streams
 * and copying each delivered value into the header, winner view, bottom bar, waiting text and game
 * info dialog views. Each stream carries a wrapper that is unpacked with
 * getContentIfNotHandledOrReturnNull, and a null result leaves the views untouched. The game type
 * and bet value feed several views at once, and the game type is also saved to shared preferences.
 * The binding, the view model and the two info dialog text views must all be assigned before
 * observeFindingTableState runs, or the lateinit access throws. Observers are registered with the
 * activity as lifecycle owner.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.TextView
import com.game.rummy7777.RummyApp
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * Accessing either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * These game info dialog labels are filled by the game type and bet value observers, so they
     * must be assigned before those observers fire.
     */
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var gInfoTvBetValue: TextView

    // Wires the view model's live events to the header, bottom and waiting-for-table views
    // and to the long game info dialog.
    private fun observeFindingTableState() {
        // One game type string fills the header subtype, the winner view subtype (both through
        // getSubType) and the dialog variant label. It is then stored under the
        // prefGameBackToLobby key.
        _rummyPlayingVM.setGameTypeInSortInfo.observe(this) {
            val setGameType = it.getContentIfNotHandledOrReturnNull()
            setGameType?.let {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()

                val setGameTypeUpdateValue = it
                _rummyPlayingBinding.headerContainer.tvgamesubtype.show()
                _rummyPlayingBinding.headerContainer.tvgamesubtype.text =
                    getSubType(setGameTypeUpdateValue)
                _rummyPlayingBinding.winnerView.tvgamesubtype.text =
                    getSubType(setGameTypeUpdateValue)

                gInfoTvGameVariant.text = it

                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    RummyApp.context,
                    "prefGameBackToLobby",
                    it
                )
            }
        }

        _rummyPlayingVM.setBotValueInSortInfo.observe(this) {
            val setBotValueInfo = it.getContentIfNotHandledOrReturnNull()
            setBotValueInfo?.let {
                _rummyPlayingBinding.headerContainer.tvbetamount.text = it
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(it.toDouble())

                _rummyPlayingBinding.winnerView.tvbetamount.text = it
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text =
                    showDouble(it.toDouble())
                // The header prize label gets its formatted text but is then passed to inVisible,
                // while the winner view label keeps its value.
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()
                gInfoTvBetValue.text = it
            }
        }

        // This later stream overwrites the prize text set from the bet value. For example, a bet
        // of "10" followed by a prize of "18" leaves both prize labels showing showDouble(18.0).
        _rummyPlayingVM.setBotValuePrize.observe(this) {
            val setBotValuePrize = it.getContentIfNotHandledOrReturnNull()
            setBotValuePrize?.let {
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(it.toDouble())
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text =
                    showDouble(it.toDouble())

                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()
            }
        }

        _rummyPlayingVM.setLongGameInfo.observe(this) {
            val longInfoData = it.getContentIfNotHandledOrReturnNull()
            longInfoData?.let {
                longGameInfoDialogData(it)
            }
        }

        // The game id is hidden before the header animation starts and the header is shown.
        _rummyPlayingVM.startPlayingHeaderAnimation.observe(this) {
            val animationSet = it.getContentIfNotHandledOrReturnNull()
            animationSet?.let {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                _rummyPlayingBinding.headerContainer.root.startAnimation(it)
                _rummyPlayingBinding.headerContainer.root.show()
            }
        }
        // While the bottom bar animates in, do-not-deal is disabled and its container is dimmed to
        // 30% opacity.
        _rummyPlayingVM.startPlayingBottomAnimation.observe(this) {
            val bottomAnimationSet = it.getContentIfNotHandledOrReturnNull()
            bottomAnimationSet?.let {
                isDoNotDealEnable(false)
                _rummyPlayingBinding.bottomContainer.containerDnd.alpha = 0.3F

                _rummyPlayingBinding.bottomContainer.root.startAnimation(it)
                _rummyPlayingBinding.bottomContainer.root.show()
            }
        }
        _rummyPlayingVM.setWaitingTxtMsg.observe(this) {
            val waitMessage = it.getContentIfNotHandledOrReturnNull()
            waitMessage?.let {
                _rummyPlayingBinding.tvWaitForTable.text = it
            }
        }
        _rummyPlayingVM.startWaitTxtAnimation.observe(this) {
            val animationSet = it.getContentIfNotHandledOrReturnNull()
            animationSet?.let {
                _rummyPlayingBinding.tvWaitForTable.show()
                _rummyPlayingBinding.tvWaitForTable.startAnimation(it)
            }
        }

        _rummyPlayingVM.startWaitTxtDotAnimation.observe(this) {
            val animationSet = it.getContentIfNotHandledOrReturnNull()
            animationSet?.let {
                // Visibility of the dots follows the same trimmed-text test used below, so an
                // empty or blank message hides them.
                _rummyPlayingBinding.tablewaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
                }
                // The dots only animate while there is a waiting message to show
                val userOpponentText = _rummyPlayingBinding.tvWaitForTable.text
                if (userOpponentText.trim().isNotEmpty())
                    _rummyPlayingBinding.tablewaitdottanimation.playAnimation()
                else _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
            }
        }
    }
}

/*
 * Holds the pool rummy table screen, and here the routine that returns the table to a blank state
 * between rounds. The reset closes the activity's dialogs and clears every card slot in ivMyCards.
 * It restores the three-strike icons, then hides the deck, joker, finish-slot and timer views in
 * _rummyPlayingBinding and stops their animations. The lateinit dialogs and arrays must be
 * assigned before it runs, because reading an unassigned lateinit property throws.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * Nullable, unlike the two lateinit dialogs, so the reset dismisses it only when it exists.
     */
    private var openCardsDialog: Dialog? = null
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var longGameInfoDialog: Dialog
    private var isShowCardBackImg = false
    private lateinit var ivMyCards: Array<ImageView>
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>
    /**
     * The listener returns false, so it consumes no touch event; installing it on a card replaces
     * any earlier touch listener.
     */
    private val cardTouch = View.OnTouchListener { _, _ -> false }

    // Clears the table and card views before the next round starts
    private fun resetGameDataForNextRound() {
        hideWalletInfoLayout();
        // Dismiss all dialogs
        dismissDialog(longGameInfoDialog)
        dismissDialog(rummyPlayerInfoDialog)
        openCardsDialog?.let { dismissDialog(it) }
        // Cleared before setUserCardOnScreen runs, so that call always sees it false at the start
        // of a round.
        isShowCardBackImg = false
        _rummyPlayingBinding.flUserCards.invalidate()
        setUserCardOnScreen()

        // For each card slot, the touch listener is swapped for the inert one and the click
        // listener is removed. Passing resource id 0 clears both the image and the background, and
        // the view is then made invisible.
        for (ivCard in ivMyCards) {
            ivCard.setOnTouchListener(cardTouch)
            ivCard.setOnClickListener(null)
            ivCard.setImageResource(0)
            ivCard.setBackgroundResource(0)
            ivCard.inVisible()
        }

        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
        // Every icon goes back to the same ic_turnmiss_bg drawable, so none keeps a state from the
        // previous round.
        for (ivCard in ivThreeStrikeRuleIcon)
            ivCard.setBackgroundResource(R.drawable.ic_turnmiss_bg)

        _rummyPlayingBinding.flUserCards.invalidate()
        _rummyPlayingBinding.ivCenterBunchCard.show()
        _rummyPlayingBinding.ivCenterDistributeCard.inVisible()
        _rummyPlayingBinding.ivJokerCard.setBackgroundResource(0)
        _rummyPlayingBinding.ivJokerCard.clearAnimation()
        _rummyPlayingBinding.ivJokerCard.hide()
        _rummyPlayingBinding.ivJokerFace.clearAnimation()
        _rummyPlayingBinding.ivJokerFace.hide()
        _rummyPlayingBinding.tvCloseDeck.clearAnimation()
        _rummyPlayingBinding.tvCloseDeck.hide()
        _rummyPlayingBinding.ivCloseDeck.clearAnimation()
        _rummyPlayingBinding.ivCloseDeck.hide()
        _rummyPlayingBinding.tvOpenDeck.clearAnimation()
        _rummyPlayingBinding.tvOpenDeck.hide()
        _rummyPlayingBinding.ivOpenDeckBg.clearAnimation()
        _rummyPlayingBinding.ivOpenDeckBg.hide()
        _rummyPlayingBinding.ivFinishSlotBg.clearAnimation()
        _rummyPlayingBinding.ivFinishSlotBg.hide()
        _rummyPlayingBinding.validShowContainer.root.hide()
        _rummyPlayingBinding.btnOpenCards.root.clearAnimation()
        _rummyPlayingBinding.btnOpenCards.root.hide()
        if (_rummyPlayingBinding.bottomuserstatusfrm.isVisible)
            _rummyPlayingBinding.bottomuserstatusfrm.hide()

        // The animation is cleared only when one is attached, but the view is hidden in either
        // case.
        if (_rummyPlayingBinding.roundTimerBg.root.animation != null) {
            _rummyPlayingBinding.roundTimerBg.root.clearAnimation()
        }
        _rummyPlayingBinding.roundTimerBg.root.hide()

        if (_rummyPlayingBinding.roundTimerBg.txtRoundTimer.animation != null) {
            _rummyPlayingBinding.roundTimerBg.txtRoundTimer.clearAnimation()
        }
        _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()
        if (_rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.animation != null) {
            _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.clearAnimation()
        }
        _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()

        // The open deck and finish slot get their default background and the show_here label back,
        // so they look fresh when next shown.
        _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
    }

}

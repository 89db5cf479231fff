/*
 * Drives a deal-rummy table screen: lets the player drag cards in their hand to regroup them and
 * resets the table between rounds. The touch listener is attached to every hand card during the
 * reset, so both depend on ivMyCards. Dragging works through shared fields: isGroupMaking gates
 * input, ivSelectedCard marks the picked card, and handler holds the delayed long-press work. On
 * release, a swap is applied first, and the cards are rearranged only when animatorSet is null.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {

    internal lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    /**
     * Views for the user's hand cards; each gets cardTouch in resetGameDataForNextRound, so this
     * must be set before that runs.
     */
    private lateinit var ivMyCards: Array<ImageView>

    private lateinit var openCardsDialog: Dialog

    private lateinit var longGameInfoDialog: Dialog

    private lateinit var rummyPlayerInfoDialog: Dialog

    /**
     * Reset to false each round; no other reads are shown.
     */
    private var isShowCardBackImg = false

    /**
     * Strike indicators; each round puts them back on the ic_turnmiss_bg background.
     */
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>

    private val cardTouch: View.OnTouchListener =
        View.OnTouchListener { v, event ->
            val action = event.action
            // Returning false leaves the event unconsumed, so dragging is ignored while grouping
            // is off.
            if (!isGroupMaking) {
                return@OnTouchListener false
            }
            if (ivSelectedCard != null && ivSelectedCard === v && ivSelectedCard!!.getTag(R.id.idx) !== v.getTag(
                    R.id.idx
                )
            ) {
                return@OnTouchListener true
            }
            // Touching the card already held by its idx tag clears the selection, so the gesture
            // starts fresh.
            if (ivSelectedCard != null && ivSelectedCard!!.getTag(R.id.idx) === v.getTag(R.id.idx)) {
                ivSelectedCard = null
            }
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    handler = Handler()
                    // The 60 ms delay means a tap that ends sooner never runs exampleRunnable,
                    // because the release branch clears this handler's queue.
                    handler!!.postDelayed({ exampleRunnable(v, getString(R.string.next)) }, 60)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Consuming MOVE keeps the view's default handling from seeing the drag.
                    doMoveCard(event, v)
                    return@OnTouchListener true
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // The true argument is passed on every release or cancel; the swap runs before
                    // any rearrange is queued.
                    doSwap(event, v, true)
                    // Rearranging waits while an animation set is active, and needs an Int prev
                    // tag on the view.
                    if (animatorSet == null) {
                        val p = v.getTag(R.id.prev);
                        (p as? Int)?.let {
                            // This local handler is scoped to the let block; the removeCallbacks
                            // call below acts on the shared field.
                            val handler =
                                if (p == lastItem) {
                                    // Only the card tagged as lastItem posts to the main looper
                                    // explicitly; others use the current thread's looper.
                                    Handler(Looper.getMainLooper())
                                } else {
                                    Handler()
                                }
                            handler.post { startRearrangeCard() }
                        }
                    }
                    handler?.removeCallbacksAndMessages(null)
                    // Grouping stays enabled after a release, so the next card touch is handled
                    // again.
                    isGroupMaking = true
                }
            }
            // For DOWN and UP the view's own handling still runs, so clicks and pressed state
            // still work.
            v.onTouchEvent(event)
        }

    // Clears the table views, the user's cards and open dialogs before the next round.
    private fun resetGameDataForNextRound() {
        hideWalletInfoLayout()
        // These two dialogs are not checked like openCardsDialog, so they must be initialized
        // before a reset.
        dismissDialog(longGameInfoDialog)
        dismissDialog(rummyPlayerInfoDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)
        isShowCardBackImg = false

        _rummyPlayingBinding.flUserCards.invalidate()
        setUserCardOnScreen()
        // Each hand card is re-wired and emptied so the next deal starts from blank, hidden slots.
        ivMyCards
            .forEach { imageView ->
                imageView.apply {
                    setOnTouchListener(cardTouch)
                    setOnClickListener(null)
                    setImageResource(0)
                    setBackgroundResource(0)
                    inVisible()
                }
            }
            .also {
                // Runs once, after all cards are cleared.
                _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
                ivThreeStrikeRuleIcon.forEach {
                    it.setBackgroundResource(R.drawable.ic_turnmiss_bg)
                }

            }

        _rummyPlayingBinding.flUserCards.invalidate()

        _rummyPlayingBinding.ivCenterBunchCard.show()
        _rummyPlayingBinding.ivCenterDistributeCard.inVisible()

        _rummyPlayingBinding.ivJokerCard.apply {
            setBackgroundResource(0)
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.ivJokerFace.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.tvCloseDeck.apply {
            clearAnimation()
        }
            .hide()
        _rummyPlayingBinding.ivCloseDeck.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.tvOpenDeck.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.ivOpenDeckBg.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.ivFinishSlotBg.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.validShowContainer.root.hide()

        _rummyPlayingBinding.btnOpenCards.root.apply {
            clearAnimation()
        }
            .hide()

        if (_rummyPlayingBinding.bottomuserstatusfrm.visibility == View.VISIBLE) {
            _rummyPlayingBinding.bottomuserstatusfrm.hide()
        }

        // The animation is cleared only when one exists, but the view is hidden either way.
        if (_rummyPlayingBinding.roundTimerBg.root.animation != null)
            _rummyPlayingBinding.roundTimerBg.root.run {
                clearAnimation()
            }
        _rummyPlayingBinding.roundTimerBg.root.hide()

        if (_rummyPlayingBinding.roundTimerBg.txtRoundTimer.animation != null)
            _rummyPlayingBinding.roundTimerBg.txtRoundTimer.run {
                clearAnimation()
            }
        _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()

        if (_rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.animation != null)
            _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.run {
                clearAnimation()
            }
        _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()
        // Both deck slots go back to the empty-slot background, and the finish slot gets its
        // show-here label again.
        _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
    }
}

/*
 * Wires touch and click handling for a pool rummy table screen. The activity itself is the one
 * click handler for the header, bottom bar, deck, report and winner views, and every card image
 * shares one touch listener that reacts when a finger goes down. The binding and the card image
 * array are lateinit, so both must be assigned before the wiring method runs, or reading them
 * throws.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback , View.OnClickListener {

    /**
     * Card images of the player's hand; each gets cardTouch in the setup loop.
     */
    private lateinit var ivMyCards: Array<ImageView>

    private lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding

    /**
     * Calls onCardClick when a finger first goes down on a card and ignores move and up events.
     */
    private val cardTouch = View.OnTouchListener { view, event ->
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                onCardClick()
            }
        }
        // Returning true consumes every event, so the card's own click or long-press handling
        // never fires.
        true
    }


    private fun setUpAllButtonClikcListner(){

        _rummyPlayingBinding.mainContainer.setOnClickListener(this@PoolRummyActivity)

        _rummyPlayingBinding.headerContainer.ivlonggameinfobtn.setOnClickListener(this@PoolRummyActivity)
        _rummyPlayingBinding.headerContainer.tvPlayingSetting.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.ivTableUser.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.walletContainer.setOnClickListener(this)
        _rummyPlayingBinding.btnOpenCards.root.setOnClickListener(this)
        // This overlay takes a touch listener instead of a click listener, so it receives raw
        // press, move and release events.
        _rummyPlayingBinding.screenRecordingView.root.setOnTouchListener(onVideoViewTouchListener())
        _rummyPlayingBinding.screenRecordingView.ivStopRecording.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.btnSelectVideo.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.ivCancelVideo.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.setOnClickListener(this)


        _rummyPlayingBinding.bottomContainer.containerDnd.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.ivDndInfo.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.icnTableExit.setOnClickListener(this)
        _rummyPlayingBinding.ivCloseDeck.setOnClickListener(this)
        _rummyPlayingBinding.ivOpenDeckBg.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.btnSort.setOnClickListener(this)
        _rummyPlayingBinding.btnGroupCard.setOnClickListener(this)

        _rummyPlayingBinding.btnDiscard.setOnClickListener(this)
        _rummyPlayingBinding.winnerView.mainView.setOnClickListener(this)

        _rummyPlayingBinding.bottomContainer.btnDrop.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.btnFinish.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.btnDeclare.setOnClickListener(this)
        // An empty array leaves no card with a touch listener.
        for (card in ivMyCards) {
            card.setOnTouchListener(cardTouch)
        }
    }
}

/*
 * Wires the input handlers for a deal rummy table screen. The activity itself, as a
 * View.OnClickListener, receives every button click from the header, bottom bar, decks,
 * report-issue panel and winner view. The player's card images share one touch listener that dims
 * a card while it is pressed and stores its pressed state in the view tag.
 * setUpAllButtonClikcListner needs the binding and ivMyCards to be assigned first, because both
 * are lateinit and reading them earlier throws.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    private lateinit var ivMyCards: Array<ImageView>

    /**
     * While a touch is down the tag holds "true", and after release it holds "false". For a touch
     * that goes down, moves and then lifts, alpha reads 0.5, then 1.0, then 1.0, and the tag reads
     * "true", then "true", then "false".
     */
    private val cardTouch = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.alpha = 0.5f
                v.tag = "true"
            }
            MotionEvent.ACTION_UP -> {
                v.alpha = 1.0f
                v.tag = "false"
            }
            // A move only restores full opacity and leaves the tag alone, so a dragged card still
            // reads "true" until it is released.
            MotionEvent.ACTION_MOVE -> v.alpha = 1.0f
        }
        // Returning false leaves the event unconsumed, so other handling on the view still
        // receives it.
        false
    }

    private fun setUpAllButtonClikcListner() {
        _rummyPlayingBinding.mainContainer.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.ivlonggameinfobtn.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.tvPlayingSetting.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.ivTableUser.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.walletContainer.setOnClickListener(this)
        _rummyPlayingBinding.btnOpenCards.root.setOnClickListener(this)
        // The recording overlay takes raw touches from onVideoViewTouchListener instead of routing
        // through onClick.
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
        // Every card view gets the same cardTouch instance, and an empty array attaches none.
        for (h in ivMyCards.indices) {
            ivMyCards.get(h).setOnTouchListener(cardTouch)
        }

    }
}

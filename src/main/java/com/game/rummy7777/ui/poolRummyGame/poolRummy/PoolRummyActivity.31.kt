/*
 * Fills a pool rummy game-info dialog from a LongGameInfo and lets the user expand or collapse its
 * rule panels, each paired with an arrow icon. Every view field is lateinit, so all of them must
 * be assigned before any method here runs, or the first access throws
 * UninitializedPropertyAccessException. Each toggle reads its panel's current visibility and flips
 * it. It turns the arrow to -180 degrees when the panel opens and back to 0 when it closes. The
 * rotation targets are absolute, so repeated toggles never add up extra angle.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

// PoolRummyActivity: the game-info dialog binding and the show/hide toggles that
// collapse or expand the information panels and rotate their arrows.
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    // turn and show timer text
    private lateinit var gInfoTvTurnAndShowTimer: TextView

    // dialog data TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvTotalJoker: TextView

    // linearlayout + arrow view
    private lateinit var iv3StrikeArrow: ImageView
    private lateinit var llDeclareWinnInfo: LinearLayout
    private lateinit var ivDeclareWinningArrow: ImageView
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var ivDeclareLosingArrow: ImageView
    private lateinit var llDiscardTimeoutInfo: LinearLayout
    private lateinit var ivDiscardTimeoutArrow: ImageView
    private lateinit var llPicCardTimeoutInfo: LinearLayout
    private lateinit var ivPicCardTimeoutArrow: ImageView
    private lateinit var ll3StrikeInfo: LinearLayout

    // set longgame data in dialog
    @SuppressLint("SetTextI18n")
    private fun longGameInfoDialogData(longInfoData: LongGameInfo) {
        // Each value is written with toString(), so the text shows the raw field value with no
        // units or formatting.
        gInfoTvFirstDrop.text = longInfoData.initDrop.toString()
        gInfoTvMiddleDrop.text = longInfoData.midDrop.toString()
        gInfoTvExitDrop.text = longInfoData.leaveTable.toString()
        gInfoTvWrongShowPoint.text = longInfoData.wrongShow.toString()
        gInfoTvTotalDeck.text = longInfoData.cardDecks.toString()
        gInfoTvTotalJoker.text = longInfoData.deckPerJocker.toString()
        // Both timers share one TextView on two lines; for turnTime 30 and showTime 15 the text
        // reads "Turn timer: 30 sec", then a newline, then "Show time: 15 sec".
        val timerAndShowTimerData: String = "Turn timer: ${longInfoData.turnTime} sec" + "\n" +
                "Show time: ${longInfoData.showTime} sec"
        gInfoTvTurnAndShowTimer.text = timerAndShowTimerData
    }

    //region hide or show layout design
    private fun showOrHide3StrikeInfo() {
        // isVisible is true only for VISIBLE, so a panel in any other visibility state counts as
        // closed and the click opens it.
        if (ll3StrikeInfo.isVisible) {
            ll3StrikeInfo.hide()
            iv3StrikeArrow.animate().rotation(0f).start()
        } else {
            ll3StrikeInfo.show()
            iv3StrikeArrow.animate().rotation(-180f).start()
        }
    }

    private fun showOrHideDeclareWinnInfo() {
        // toggle: visible when it is currently hidden
        llDeclareWinnInfo.setVisibleIfTrue { !llDeclareWinnInfo.isVisible }
        // This check runs after the visibility call above, so it sees the new state: a panel that
        // was just opened fails the test and its arrow turns to -180.
        if (!llDeclareWinnInfo.isVisible) {
            ivDeclareWinningArrow.animate().rotation(0f).start()
        } else {
            ivDeclareWinningArrow.animate().rotation(-180f).start()
        }
    }

    private fun showOrHideDeclareLosingInfo() {
        if (llDeclareLossInfo.isVisible) {
            llDeclareLossInfo.hide()
            ivDeclareLosingArrow.animate().rotation(0f).start()
        } else {
            llDeclareLossInfo.show()
            ivDeclareLosingArrow.animate().rotation(-180f).start()
        }
    }

    /**
     * This follows the same open and close pattern as the 3-strike panel, for the discard-timeout
     * section.
     */
    private fun showOrHideDiscardTimeOutInfo() {
        if (llDiscardTimeoutInfo.isVisible) {
            llDiscardTimeoutInfo.hide()
            ivDiscardTimeoutArrow.animate().rotation(0f).start()
        } else {
            llDiscardTimeoutInfo.show()
            ivDiscardTimeoutArrow.animate().rotation(-180f).start()
        }
    }

    /**
     * This is the same pattern again for the pick-card-timeout section; only the panel and arrow
     * views differ.
     */
    private fun showOrHidePicCardTimeOutInfo() {
        if (llPicCardTimeoutInfo.isVisible) {
            llPicCardTimeoutInfo.hide()
            ivPicCardTimeoutArrow.animate().rotation(0f).start()
        } else {
            llPicCardTimeoutInfo.show()
            ivPicCardTimeoutArrow.animate().rotation(-180f).start()
        }
    }
    //endregion
}

/*
 * Fills a rules panel with numbers from a LongGameInfo and lets the user expand or collapse five
 * info sections, each paired with an arrow that turns to show whether it is open. Every toggle
 * reads its section's current visibility, flips it and animates the arrow to -180 degrees when
 * open and back to 0 when closed. The lateinit views must be bound before any of these methods
 * run, or access throws UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvTurnAndShowTimer: TextView
    private lateinit var ll3StrikeInfo: LinearLayout
    private lateinit var llDiscardTimeoutInfo: LinearLayout
    private lateinit var llPicCardTimeoutInfo: LinearLayout
    private lateinit var llDeclareWinnInfo: LinearLayout
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var iv3StrikeArrow: ImageView
    private lateinit var ivDeclareWinningArrow: ImageView
    private lateinit var ivDeclareLosingArrow: ImageView
    private lateinit var ivDiscardTimeoutArrow: ImageView
    private lateinit var ivPicCardTimeoutArrow: ImageView

    /**
     * Each number is shown with plain toString and no unit or formatting. Turn and show times
     * share one two-line text: turnTime 30 and showTime 15 give "Turn timer: 30 sec" above "Show
     * time: 15 sec".
     */
    private fun longGameInfoDialogData(longInfoData: LongGameInfo) {
        gInfoTvFirstDrop.text = longInfoData.initDrop.toString()
        gInfoTvMiddleDrop.text = longInfoData.midDrop.toString()
        gInfoTvExitDrop.text = longInfoData.leaveTable.toString()
        gInfoTvWrongShowPoint.text = longInfoData.wrongShow.toString()
        gInfoTvTotalDeck.text = longInfoData.cardDecks.toString()
        gInfoTvTotalJoker.text = longInfoData.deckPerJocker.toString()
        gInfoTvTurnAndShowTimer.text =
            "Turn timer: ${longInfoData.turnTime} sec\nShow time: ${longInfoData.showTime} sec"
    }

    /**
     * Any state other than VISIBLE counts as collapsed, so the first call on a panel that starts
     * hidden opens it.
     */
    private fun showOrHide3StrikeInfo() {
        if (ll3StrikeInfo.visibility == View.VISIBLE) {
            ll3StrikeInfo.hide()
            // rotation animates to an absolute angle, so repeated toggles alternate between 0 and
            // -180 rather than adding up.
            iv3StrikeArrow.animate().rotation(0f).start()
        } else {
            ll3StrikeInfo.show()
            iv3StrikeArrow.animate().rotation(-180f).start()
        }
    }

    private fun showOrHideDeclareWinnInfo() {
        // Toggles the panel, then points the arrow according to the new state
        llDeclareWinnInfo.setVisibleIfTrue { llDeclareWinnInfo.visibility != View.VISIBLE }
        // Because this check runs after the toggle, moving it above the toggle would invert every
        // arrow.
        if (llDeclareWinnInfo.visibility != View.VISIBLE) {
            ivDeclareWinningArrow.animate().rotation(0f).start()
        } else {
            ivDeclareWinningArrow.animate().rotation(-180f).start()
        }
    }

    /**
     * Follows the same open or close pattern as the 3-strike section, driven only by the panel's
     * visibility.
     */
    private fun showOrHideDeclareLosingInfo() {
        if (llDeclareLossInfo.visibility == View.VISIBLE) {
            llDeclareLossInfo.hide()
            ivDeclareLosingArrow.animate().rotation(0f).start()
        } else {
            llDeclareLossInfo.show()
            ivDeclareLosingArrow.animate().rotation(-180f).start()
        }
    }

    /**
     * Panel state and arrow angle stay in step only while nothing else changes this panel's
     * visibility.
     */
    private fun showOrHideDiscardTimeOutInfo() {
        if (llDiscardTimeoutInfo.visibility == View.VISIBLE) {
            llDiscardTimeoutInfo.hide()
            ivDiscardTimeoutArrow.animate().rotation(0f).start()
        } else {
            llDiscardTimeoutInfo.show()
            ivDiscardTimeoutArrow.animate().rotation(-180f).start()
        }
    }

    private fun showOrHidePicCardTimeOutInfo() {
        if (llPicCardTimeoutInfo.visibility == View.VISIBLE) {
            llPicCardTimeoutInfo.hide()
            ivPicCardTimeoutArrow.animate().rotation(0f).start()
        } else {
            llPicCardTimeoutInfo.show()
            ivPicCardTimeoutArrow.animate().rotation(-180f).start()
        }
    }

}

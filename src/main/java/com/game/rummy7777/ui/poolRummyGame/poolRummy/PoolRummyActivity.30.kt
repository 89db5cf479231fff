/*
 * Hosts the pool rummy game screen and builds a side panel dialog that shows game settings and
 * collapsible rule explanations. The setup method inflates the dialog layout once, caches its
 * value text views and the five rule sections in lateinit fields, and attaches every click
 * handler. Each rule section pairs a title and an arrow that both call the same toggle method for
 * that section's details container. Because every field is lateinit, setUpLongGameInfoDialog must
 * run before any code reads these views, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.game.rummy7777.R
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    //dialog
    private lateinit var longGameInfoDialog: Dialog

    // dialog views
    private lateinit var gInfoTvGameId: TextView
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var gInfoTvBetValue: TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvTurnAndShowTimer: TextView

    /**
     * Each arrow and container pair belongs to one rule section; the arrow is kept as a field so
     * it stays reachable after setup, while the section title is held only in a local.
     */
    private lateinit var iv3StrikeArrow: ImageView
    private lateinit var ll3StrikeInfo: LinearLayout
    private lateinit var ivDeclareWinningArrow: ImageView
    private lateinit var llDeclareWinnInfo: LinearLayout
    private lateinit var ivDeclareLosingArrow: ImageView
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var ivDiscardTimeoutArrow: ImageView
    private lateinit var llDiscardTimeoutInfo: LinearLayout
    private lateinit var ivPicCardTimeoutArrow: ImageView
    private lateinit var llPicCardTimeoutInfo: LinearLayout

    // Builds the end-aligned game information dialog, binds its views and wires the
    // expand/collapse and dismiss click handlers.
    private fun setUpLongGameInfoDialog() {
        // The activity is the context, so the dialog belongs to this activity's window;
        // R.style.CustomDialog supplies its theme.
        longGameInfoDialog = Dialog(this, R.style.CustomDialog)
        // Must come before setContentView, because Android rejects a window feature request once
        // content has been added.
        longGameInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Lets the back key dismiss the panel, in addition to the cross and container clicks wired
        // at the end.
        longGameInfoDialog.setCancelable(true)
        longGameInfoDialog.setContentView(R.layout.layout_game_information_pool)

        // Anchors the panel to the end edge, which is the right in left-to-right layouts and the
        // left in right-to-left ones; the safe call skips this if the dialog has no window.
        longGameInfoDialog.window?.setGravity(Gravity.END)

        // These lookups only find views after setContentView has inflated the layout; the ten
        // value views are bound here but receive no text in this method.
        gInfoTvGameId = longGameInfoDialog.findViewById(R.id.tvGameId)
        gInfoTvGameVariant = longGameInfoDialog.findViewById(R.id.tvGameVariant)
        gInfoTvBetValue = longGameInfoDialog.findViewById(R.id.tvBetValue)
        gInfoTvFirstDrop = longGameInfoDialog.findViewById(R.id.tvFirstDrop)
        gInfoTvMiddleDrop = longGameInfoDialog.findViewById(R.id.tvMiddleDrop)
        gInfoTvExitDrop = longGameInfoDialog.findViewById(R.id.tvExitDrop)
        gInfoTvWrongShowPoint = longGameInfoDialog.findViewById(R.id.tvWrongShowPoint)
        gInfoTvTotalDeck = longGameInfoDialog.findViewById(R.id.tvTotalDeck)
        gInfoTvTotalJoker = longGameInfoDialog.findViewById(R.id.tvTotalJoker)
        gInfoTvTurnAndShowTimer = longGameInfoDialog.findViewById(R.id.tvTurnAndShowTimer)

        val tv3StrikeRule = longGameInfoDialog.findViewById<TextView>(R.id.tv3StrikeRule)
        iv3StrikeArrow = longGameInfoDialog.findViewById(R.id.iv3StrikeArrow)
        ll3StrikeInfo = longGameInfoDialog.findViewById(R.id.ll3StrikeInfo)
        // Each details container starts collapsed, so the panel first shows only the rule titles;
        // the title and the arrow both call the same toggle, which gives a larger tap target.
        ll3StrikeInfo.hide()
        tv3StrikeRule.setOnClickListener {
            showOrHide3StrikeInfo()
        }
        iv3StrikeArrow.setOnClickListener {
            showOrHide3StrikeInfo()
        }

        val tvDeclareWinning = longGameInfoDialog.findViewById<TextView>(R.id.tvDeclareWinning)
        ivDeclareWinningArrow = longGameInfoDialog.findViewById(R.id.ivDeclareWinningArrow)
        llDeclareWinnInfo = longGameInfoDialog.findViewById(R.id.llDeclareWinnInfo)
        llDeclareWinnInfo.hide()
        tvDeclareWinning.setOnClickListener {
            showOrHideDeclareWinnInfo()
        }
        ivDeclareWinningArrow.setOnClickListener {
            showOrHideDeclareWinnInfo()
        }

        val tvDeclareLosing = longGameInfoDialog.findViewById<TextView>(R.id.tvDeclareLosing)
        ivDeclareLosingArrow = longGameInfoDialog.findViewById(R.id.ivDeclareLosingArrow)
        llDeclareLossInfo = longGameInfoDialog.findViewById(R.id.llDeclareLossInfo)
        llDeclareLossInfo.hide()
        tvDeclareLosing.setOnClickListener {
            showOrHideDeclareLosingInfo()
        }
        ivDeclareLosingArrow.setOnClickListener {
            showOrHideDeclareLosingInfo()
        }

        val tvDiscardTimeout = longGameInfoDialog.findViewById<TextView>(R.id.tvDiscardTimeout)
        ivDiscardTimeoutArrow = longGameInfoDialog.findViewById(R.id.ivDiscardTimeoutArrow)
        llDiscardTimeoutInfo = longGameInfoDialog.findViewById(R.id.llDiscardTimeoutInfo)
        llDiscardTimeoutInfo.hide()
        tvDiscardTimeout.setOnClickListener {
            showOrHideDiscardTimeOutInfo()
        }
        ivDiscardTimeoutArrow.setOnClickListener {
            showOrHideDiscardTimeOutInfo()
        }

        val tvPicCardTimeout = longGameInfoDialog.findViewById<TextView>(R.id.tvPicCardTimeout)
        ivPicCardTimeoutArrow = longGameInfoDialog.findViewById(R.id.ivPicCardTimeoutArrow)
        llPicCardTimeoutInfo = longGameInfoDialog.findViewById(R.id.llPicCardTimeoutInfo)
        llPicCardTimeoutInfo.hide()
        tvPicCardTimeout.setOnClickListener {
            showOrHidePicCardTimeOutInfo()
        }
        ivPicCardTimeoutArrow.setOnClickListener {
            showOrHidePicCardTimeOutInfo()
        }

        // The cross button and the root container both go through dismissDialog, so closing the
        // panel behaves the same from either one.
        val ivCross = longGameInfoDialog.findViewById<ImageView>(R.id.ivCross)
        ivCross.setOnClickListener {
            dismissDialog(longGameInfoDialog)
        }
        // Tapping the root container also dismisses the panel, so any tap that a clickable child
        // does not consume closes the dialog.
        val mainContainer = longGameInfoDialog.findViewById<LinearLayout>(R.id.mainContainer)
        mainContainer.setOnClickListener {
            dismissDialog(longGameInfoDialog)
        }
    }
}

/*
 * Builds the activity's game-information dialog, an end-anchored panel of text fields and
 * collapsible rule sections. setUpLongGameInfoDialog creates the Dialog, stores references to its
 * views in lateinit fields and attaches click listeners. Each rule section's header text and arrow
 * both call one shared showOrHide method, which can use the stored arrow and container fields. It
 * must run before any of these fields is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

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

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * Assigned only inside setUpLongGameInfoDialog, so every use of the dialog depends on that
     * method having run first.
     */
    private lateinit var longGameInfoDialog: Dialog
    /**
     * These TextViews are kept as fields because they are looked up here but not written in this
     * method, unlike the section header TextViews, which stay local because they only need
     * listeners.
     */
    private lateinit var gInfoTvGameId: TextView
    private lateinit var gInfoTvTableId: TextView
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var llPicCardTimeoutInfo: LinearLayout
    private lateinit var ivPicCardTimeoutArrow: ImageView
    private lateinit var llDiscardTimeoutInfo: LinearLayout
    private lateinit var ivDiscardTimeoutArrow: ImageView
    private lateinit var llDeclareWinnInfo: LinearLayout
    private lateinit var ivDeclareWinningArrow: ImageView
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var ivDeclareLosingArrow: ImageView
    private lateinit var ll3StrikeInfo: LinearLayout
    private lateinit var iv3StrikeArrow: ImageView
    private lateinit var gInfoTvTurnAndShowTimer: TextView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvBetValue: TextView

    //**********  Set Up Views *************/

    private fun setUpLongGameInfoDialog() {
        // The CustomDialog style is applied at construction, and setCancelable(true) lets back
        // presses and outside taps close the dialog as well as the close icon.
        longGameInfoDialog = Dialog(this, R.style.CustomDialog).apply {
            // Android requires window features to be requested before content is set, so this call
            // must come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.layout_deal_game_information)
        }

        // The safe call skips gravity if the dialog has no window. Otherwise END pins the panel to
        // the trailing edge, which is right in left-to-right layouts and left in right-to-left
        // ones.
        longGameInfoDialog.window?.setGravity(Gravity.END)

        //Find Views
        gInfoTvGameId = longGameInfoDialog.findViewById(R.id.tvGameId)
        gInfoTvTableId = longGameInfoDialog.findViewById(R.id.tvTableId)
        gInfoTvGameVariant = longGameInfoDialog.findViewById(R.id.tvGameVariant)
        gInfoTvBetValue = longGameInfoDialog.findViewById(R.id.tvBetValue)
        gInfoTvFirstDrop = longGameInfoDialog.findViewById(R.id.tvFirstDrop)
        gInfoTvMiddleDrop = longGameInfoDialog.findViewById(R.id.tvMiddleDrop)
        gInfoTvExitDrop = longGameInfoDialog.findViewById(R.id.tvExitDrop)
        gInfoTvWrongShowPoint = longGameInfoDialog.findViewById(R.id.tvWrongShowPoint)
        gInfoTvTotalDeck = longGameInfoDialog.findViewById(R.id.tvTotalDeck)
        gInfoTvTotalJoker = longGameInfoDialog.findViewById(R.id.tvTotalJoker)
        gInfoTvTurnAndShowTimer = longGameInfoDialog.findViewById(R.id.tvTurnAndShowTimer)

        // Each section has a header, an arrow and a container, and the container is passed to
        // hide() before listeners are attached. Both the header and the arrow call the same
        // method, so tapping either has an identical effect.
        val tv3StrikeRule = longGameInfoDialog.findViewById<TextView>(R.id.tv3StrikeRule)
        iv3StrikeArrow = longGameInfoDialog.findViewById(R.id.iv3StrikeArrow)
        ll3StrikeInfo = longGameInfoDialog.findViewById(R.id.ll3StrikeInfo)
        ll3StrikeInfo.hide()
        // The header text is a local because the listener closure is the only thing that needs it
        // after setup.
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

        // The cross icon closes the dialog explicitly through dismissDialog, without relying on
        // cancelability.
        val ivCross = longGameInfoDialog.findViewById<ImageView>(R.id.ivCross)
        ivCross.setOnClickListener {
            dismissDialog(longGameInfoDialog)
        }
        // A tap on the outer container dismisses the dialog. Child views with their own click
        // listeners, such as section headers and arrows, receive their taps instead of passing
        // them to this listener.
        val mainContainer = longGameInfoDialog.findViewById<LinearLayout>(R.id.mainContainer)
        mainContainer.setOnClickListener {
            dismissDialog(longGameInfoDialog)
        }
    }

}

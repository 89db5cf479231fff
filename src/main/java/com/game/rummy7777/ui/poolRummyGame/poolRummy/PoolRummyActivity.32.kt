/*
 * Builds the side-anchored pop-up panels for a pool rummy table screen and switches two table
 * controls on or off. The player-info dialog is built once, and references to its views are cached
 * in fields so other code can fill them later. The open-cards dialog is rebuilt on every call from
 * a list of player names and a list of card strings, then shown at once. Item clicks arriving
 * through the game-type callback are passed straight to the view model. The binding and view model
 * must be assigned before any method here that touches them runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.poolRummyGame.adapter.OpenCardViewAdapter
import com.game.rummy7777.ui.poolRummyGame.adapter.OpenCardsAllUserNameAdapter
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

// Members used here but declared elsewhere in the class:
// fun dismissDialog(dialog: Dialog)
// fun showDialoge(dialog: Dialog, flag: Boolean)
class PoolRummyActivity : BaseActivity(),
    IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    /**
     * Nullable, unlike the other dialog fields; isLeaveTableEnable only dismisses it when it is
     * non-null, so a null value just means there is nothing to close.
     */
    private var myCustomDialog: Dialog? = null
    /**
     * This field and the view references below it are assigned only in setUpRummyplayerInfoDialog,
     * so reading any of them before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView
    private lateinit var rPlayertvNextlvl: TextView
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayersbIvLevelBadge: ImageView
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayertvPowerCpoinPoint: TextView
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayertvExpireDay: TextView
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayersbInGameProgress: SeekBar

    /**
     * Replaced on every showOpenCardDialog call, so it always points at the most recently built
     * open-cards dialog.
     */
    private lateinit var openCardsDialog: Dialog
    private lateinit var rvPlayerOpenCard: RecyclerView
    private lateinit var rvOpenCardPlayerName: RecyclerView


    private fun setUpRummyplayerInfoDialog() {

        // The dialog is not cancelable, so the back button and taps outside it do not close it;
        // only the two click listeners at the end of this method call dismissDialog.
        rummyPlayerInfoDialog = Dialog(this, R.style.CustomDialog)
        rummyPlayerInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rummyPlayerInfoDialog.setCancelable(false)
        rummyPlayerInfoDialog.setContentView(R.layout.layout_loyalty_info)
        // END gravity pins the panel to the trailing edge of the screen, while the open-cards
        // panel uses START and sits on the opposite side.
        rummyPlayerInfoDialog.window?.setGravity(Gravity.END)
        rPlayertvUserName = rummyPlayerInfoDialog.findViewById(R.id.tvUserName)
        rPlayertvRemianSpentLP = rummyPlayerInfoDialog.findViewById(R.id.tvRemianSpentLP)
        rPlayertvRemainRstoNextLvl = rummyPlayerInfoDialog.findViewById(R.id.tvNextLvlPoint)
        rPlayertvNextlvl = rummyPlayerInfoDialog.findViewById(R.id.tvNextlvl)
        rPlayersbLoyaltyProgress = rummyPlayerInfoDialog.findViewById(R.id.sbLoyaltyProgress)
        rPlayersbLoyaltyProgress.hide()
        // Progress is display-only; swallow touches so the user can't drag it
        rPlayersbLoyaltyProgress.setOnTouchListener { v, event ->
            true
        }
        rPlayersbIvLevelBadge = rummyPlayerInfoDialog.findViewById(R.id.ivLevelBadge)

        rPlayertvReleasedOnLoss = rummyPlayerInfoDialog.findViewById(R.id.tvReleasedOnLoss)

        rPlayertvPowerCpoinPoint = rummyPlayerInfoDialog.findViewById(R.id.tvPowerCpoinPoint)

        rPlayerClInGameBonus = rummyPlayerInfoDialog.findViewById(R.id.clInGameBonus)
        // The in-game bonus section starts as GONE, so it takes up no layout space until other
        // code makes it visible.
        rPlayerClInGameBonus.visibility = View.GONE

        rPlayertvReleaseIGRs = rummyPlayerInfoDialog.findViewById(R.id.tvReleaseIGRs)

        rPlayertvInGameCode = rummyPlayerInfoDialog.findViewById(R.id.tvInGameCode)

        rPlayertvExpireDay = rummyPlayerInfoDialog.findViewById(R.id.tvExpireDay)

        rPlayertvInGameRs = rummyPlayerInfoDialog.findViewById(R.id.tvInGameRs)

        rPlayersbInGameProgress = rummyPlayerInfoDialog.findViewById(R.id.sbInGameProgress)


        rummyPlayerInfoDialog.findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dismissDialog(rummyPlayerInfoDialog)
        }

        // A tap on the root container also closes the panel, so the user can tap on the panel
        // itself instead of hunting for the cross; child views with their own click handlers still
        // consume their own taps.
        rummyPlayerInfoDialog.findViewById<LinearLayout>(R.id.mainContainer)
            .setOnClickListener {
                dismissDialog(rummyPlayerInfoDialog)
            }

    }




    private fun showOpenCardDialog(
        arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel>,
        arrayOfOpenCards: ArrayList<String>
    ) {
        // A new Dialog is built on every call and the field is overwritten; an earlier instance is
        // not dismissed here.
        openCardsDialog = Dialog(this, R.style.CustomDialog)
        openCardsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openCardsDialog.setCancelable(false)
        openCardsDialog.setContentView(R.layout.layout_open_cards_pool)
        openCardsDialog.window?.setGravity(Gravity.START)
        rvOpenCardPlayerName = openCardsDialog.findViewById(R.id.rvPlayerName)
        val openCardsAllUserNameAdapter =
            OpenCardsAllUserNameAdapter(arrayOfOpenCardUserName, this)
        rvOpenCardPlayerName.adapter = openCardsAllUserNameAdapter
        // With nested scrolling turned off, this list does not pass its scroll events on to an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rvOpenCardPlayerName, false)

        rvPlayerOpenCard = openCardsDialog.findViewById(R.id.rvPlayerCard)

        // Four columns per row, so for example 13 card strings take four rows laid out as 4, 4, 4
        // and 1.
        rvPlayerOpenCard.layoutManager = GridLayoutManager(this, 4)
        val openCardViewAdapter = OpenCardViewAdapter(arrayOfOpenCards, this)
        rvPlayerOpenCard.adapter = openCardViewAdapter

        openCardsDialog.findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dismissDialog(openCardsDialog)
        }

        openCardsDialog.findViewById<ConstraintLayout>(R.id.mainContainer)
            .setOnClickListener {
                dismissDialog(openCardsDialog)
            }
        showDialoge(openCardsDialog, false)

    }

    /**
     * Passes the adapter position unchanged to the view model, which decides what the click means.
     */
    override fun onItemClicked(position: Int) {
        _rummyPlayingVM.performOnItemClick(position)
    }


    /**
     * Changes both the clickable and enabled state of the do-not-deal container, so a disabled
     * container neither reacts to taps nor appears active.
     */
    private fun isDoNotDealEnable(isActive: Boolean) {
        _rummyPlayingBinding.bottomContainer.containerDnd.isClickable = isActive
        _rummyPlayingBinding.bottomContainer.containerDnd.isEnabled = isActive
        _rummyPlayingBinding.bottomContainer.containerDnd.isClickable = isActive
    }

    private fun isLeaveTableEnable(isActive: Boolean) {
        _rummyPlayingBinding.headerContainer.icnTableExit.isClickable = isActive
        _rummyPlayingBinding.headerContainer.icnTableExit.isEnabled = isActive
        // Disabling the exit icon also closes any open custom dialog, so it cannot stay on screen
        // after leaving the table is blocked; enabling it leaves that dialog as it is.
        if (isActive.not()) {
            myCustomDialog?.dismiss()
        }
    }


}

/*
 * Drives the deal rummy game screen and builds two side dialogs on it: a player loyalty-info panel
 * and an open-cards panel that lists player names above a grid of cards. Item clicks from the
 * rummy callback go straight to the view model. The view model and binding fields are the screen's
 * shared state, and the drop and leave-table controls are switched through them. Each dialog's
 * view fields are lateinit and are assigned only by the method that builds that dialog, so that
 * method has to run before the fields are read.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.dealRummyGame.adapter.OpenCardViewAdapter
import com.game.rummy7777.ui.dealRummyGame.adapter.OpenCardsAllUserNameAdapter
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

/**
 * Implements the rummy callback through onItemClicked and also takes View.OnClickListener.
 */
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * This dialog and every rPlayer view below are assigned only in setUpRummyplayerInfoDialog, so
     * reading them before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView
    private lateinit var rPlayertvNextlvl: TextView
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayertvPowerCpoinPoint: TextView
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayertvExpireDay: TextView
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayersbIvLevelBadge: ImageView
    /**
     * Reassigned on every showOpenCardDialog call, so these fields always point at the most
     * recently built dialog.
     */
    private lateinit var openCardsDialog: Dialog
    private lateinit var rvOpenCardPlayerName: RecyclerView
    private lateinit var rvPlayerOpenCard: RecyclerView
    /**
     * Nullable because it may never be created; isLeaveTableEnable checks it for null before
     * dismissing it.
     */
    private var myCustomDialog: Dialog? = null
    lateinit var _rummyPlayingVM: DealRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding

    /**
     * Builds the loyalty dialog and binds its views without showing it. Because it cannot be
     * cancelled, the back button does not close it, and only the cross or the container tap calls
     * dismissDialog.
     */
    private fun setUpRummyplayerInfoDialog() {
        rummyPlayerInfoDialog = Dialog(this, R.style.CustomDialog)
        rummyPlayerInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rummyPlayerInfoDialog.setCancelable(false)
        rummyPlayerInfoDialog.setContentView(R.layout.layout_loyalty_info)
        // END gravity places the window against the trailing edge of the screen.
        rummyPlayerInfoDialog.window?.setGravity(Gravity.END)
        rPlayertvUserName = rummyPlayerInfoDialog.findViewById(R.id.tvUserName)
        rPlayertvRemianSpentLP = rummyPlayerInfoDialog.findViewById(R.id.tvRemianSpentLP)
        rPlayertvRemainRstoNextLvl = rummyPlayerInfoDialog.findViewById(R.id.tvNextLvlPoint)
        rPlayertvNextlvl = rummyPlayerInfoDialog.findViewById(R.id.tvNextlvl)
        rPlayersbLoyaltyProgress = rummyPlayerInfoDialog.findViewById(R.id.sbLoyaltyProgress)
        rPlayersbLoyaltyProgress.hide()
        // Consume touches so the progress bar cannot be dragged by the user
        rPlayersbLoyaltyProgress.setOnTouchListener { _, _ -> true }
        rPlayersbIvLevelBadge = rummyPlayerInfoDialog.findViewById(R.id.ivLevelBadge)
        rPlayertvReleasedOnLoss = rummyPlayerInfoDialog.findViewById(R.id.tvReleasedOnLoss)
        rPlayertvPowerCpoinPoint = rummyPlayerInfoDialog.findViewById(R.id.tvPowerCpoinPoint)
        rPlayerClInGameBonus = rummyPlayerInfoDialog.findViewById(R.id.clInGameBonus)
        // The in-game bonus block starts out GONE, but its child views are still bound below.
        rPlayerClInGameBonus.setVisibility(View.GONE)
        rPlayertvReleaseIGRs = rummyPlayerInfoDialog.findViewById(R.id.tvReleaseIGRs)
        rPlayertvInGameCode = rummyPlayerInfoDialog.findViewById(R.id.tvInGameCode)
        rPlayertvExpireDay = rummyPlayerInfoDialog.findViewById(R.id.tvExpireDay)
        rPlayertvInGameRs = rummyPlayerInfoDialog.findViewById(R.id.tvInGameRs)
        rPlayersbInGameProgress = rummyPlayerInfoDialog.findViewById(R.id.sbInGameProgress)
        rummyPlayerInfoDialog.findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dismissDialog(rummyPlayerInfoDialog)
        }
        // The container tap also dismisses the dialog, so any tap in that area closes the panel.
        rummyPlayerInfoDialog.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener {
            dismissDialog(rummyPlayerInfoDialog)
        }
    }

    /**
     * Builds a new dialog on every call from the two lists passed in, which go to the adapters as
     * they are, and shows it at the START edge.
     */
    private fun showOpenCardDialog(
        arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel>,
        arrayOfOpenCards: ArrayList<String>
    ) {
        openCardsDialog = Dialog(this, R.style.CustomDialog)
        openCardsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openCardsDialog.setCancelable(false)
        openCardsDialog.setContentView(R.layout.layout_open_cards_pool)
        openCardsDialog.window?.setGravity(Gravity.START)
        rvOpenCardPlayerName = openCardsDialog.findViewById(R.id.rvPlayerName)
        rvOpenCardPlayerName.adapter = OpenCardsAllUserNameAdapter(arrayOfOpenCardUserName, this)
        ViewCompat.setNestedScrollingEnabled(rvOpenCardPlayerName, false)

        rvPlayerOpenCard = openCardsDialog.findViewById(R.id.rvPlayerCard)
        // Four columns, so ten open cards fill rows of 4, 4 and 2.
        val gridLayoutManager = GridLayoutManager(this, 4)
        rvPlayerOpenCard.layoutManager = gridLayoutManager
        rvPlayerOpenCard.adapter = OpenCardViewAdapter(arrayOfOpenCards, this)
        openCardsDialog.findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dismissDialog(openCardsDialog)
        }
        openCardsDialog.findViewById<ConstraintLayout>(R.id.mainContainer).setOnClickListener {
            dismissDialog(openCardsDialog)
        }

        // Shown only after both adapters and both dismiss handlers are in place.
        showDialoge(openCardsDialog, false)
    }

    /**
     * Passes the position on without any change or bounds check, so the view model must accept
     * whatever index the adapter reports.
     */
    override fun onItemClicked(position: Int) {
        _rummyPlayingVM.performOnItemClick(position)
    }

    /**
     * Sets containerDnd's clickable and enabled flags to the same value.
     */
    private fun isDoNotDealEnable(isActive: Boolean) {
        _rummyPlayingBinding.apply {
            bottomContainer.containerDnd.isClickable = isActive
            bottomContainer.containerDnd.isEnabled = isActive
            bottomContainer.containerDnd.isClickable = isActive
        }
    }

    /**
     * Sets the table-exit icon's clickable and enabled flags to the same value.
     */
    private fun isLeaveTableEnable(isActive: Boolean) {
        _rummyPlayingBinding.headerContainer.icnTableExit.isClickable = isActive
        _rummyPlayingBinding.headerContainer.icnTableExit.isEnabled = isActive
        // On disable, an existing myCustomDialog is dismissed so it does not outlast the locked
        // exit. Enabling leaves the dialog alone.
        if (!isActive) {
            if (myCustomDialog != null) {
                myCustomDialog!!.dismiss()
            }
        }
    }
}

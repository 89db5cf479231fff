/*
 * Handles taps on the deal rummy table and provides helpers that map touch positions to the user's
 * hand. Every tap first closes the wallet info layout, then goes through a one-second debounce
 * before being routed by view id. Each button then opens a dialog or tooltip, sends a socket event
 * with the access token, or calls the view model, which keeps the user's cards in card_BottomUser.
 * The position helpers let the code resolve a screen point or a left offset to a slot in
 * ivMyCards, while selectedCard holds the views picked for grouping, discarding and selection
 * checks.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Dialog
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.game.rummy7777.R
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

// This file shows one part of the DealRummyActivity class: the click handling
// for the table buttons and the helpers that locate and check the user's cards.
// Members used here but declared elsewhere in the class:
//   private fun showCommonCustomDialog(title: String, message: String, isFrome: String, positiveBtn: String, negativeBtn: String)
//   private fun showDeclareDialog()
//   private fun hideWalletInfoLayout(hideReportIssueView: Boolean = false)
//   private fun setAndRemoveAlphaInSelectVideoBtn()
//   private fun startScreenRecording()
//   private fun getVideoFromGallery()
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    internal lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * Card image views in slot order; getCardNumber assumes their left offsets rise with the
     * index.
     */
    private lateinit var ivMyCards: Array<ImageView>

    /**
     * Views the user has picked; each view's tag string identifies its card to the view model and
     * to the server.
     */
    private val selectedCard: ArrayList<ImageView> = ArrayList()

    /**
     * Time of the last accepted click, measured with SystemClock.elapsedRealtime so wall-clock
     * changes do not affect the debounce.
     */
    private var mLastClickTime: Long = 0

    private var temporyTestBool: Boolean = false

    private lateinit var settingDialog: Dialog

    private lateinit var longGameInfoDialog: Dialog

    // Single Click Listeners...
    override fun onClick(v: View) {
        // This runs before the debounce check, so even a dropped tap still closes the wallet info
        // layout.
        hideWalletInfoLayout()
        // Taps less than 1000 ms after the last accepted one are ignored; for example, if the last
        // tap was accepted at 5000 ms, a tap at 5600 is dropped and one at 6000 is handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
            mLastClickTime = SystemClock.elapsedRealtime()
            when (v.id) {

                R.id.ivlonggameinfobtn -> {
                    if (!longGameInfoDialog.isShowing) {
                        showDialoge(longGameInfoDialog, true)
                    }
                }
                R.id.llTurnMissContainer -> {
                    var btntarget: View =_rummyPlayingBinding.bottomContainer.ivTurnMissInfo
                    UtilsToolTips.showAddUserToolTip(this, btntarget, _rummyPlayingBinding.mainContainer as ViewGroup,  1,getString(R.string.three_strikrule_info))
                }
                R.id.llRecordScreenContainer -> {
                    startScreenRecording()
                }
                R.id.ivStopRecording -> {
                    _rummyPlayingVM.hbRecorder?.stopScreenRecording()
                }
                R.id.ivCloseDeck -> {
                    _rummyPlayingVM.emitPfcpEvent()
                }
                R.id.ivOpenDeckBg -> {
                    _rummyPlayingVM.emitPfopEvent()
                }
                R.id.ivDndInfo -> {
                    var btntarget: View =_rummyPlayingBinding.bottomContainer.ivDndInfo
                    UtilsToolTips.showAddUserToolTip(this, btntarget, _rummyPlayingBinding.mainContainer as ViewGroup,  1,getString(R.string.dnd_info))
                }

                R.id.btnFinish -> {
                    showCommonCustomDialog("Are you sure you have a Rummy show? ", "", isFrome = "finishConfirm", "Yes, Finish", "No")
                }
                R.id.btnOpenCards -> {
                    SocketEmitters.emitDealRummyGetOpenCards(getAccessToken())
                }
                R.id.btnDiscard -> {
                    // Sends only the first selected card, using its tag as the card id.
                    SocketEmitters.emitDealSendThrowCard(selectedCard[0].tag.toString(), getAccessToken())
                }
                R.id.btnDeclare -> {
                    showDeclareDialog()
                }
                R.id.btnSort -> {
                    // Both flags are set before the redraw so that it already uses the gapped,
                    // sorted layout.
                    _rummyPlayingVM.setGapInCard = true
                    _rummyPlayingVM.setSortBtnClick(true)
                    _rummyPlayingVM.startReDrawUserCard()

                    // Send the regrouped cards once the redraw has run
                    Handler(Looper.getMainLooper()).postDelayed({
                        _rummyPlayingVM.sendUserGoupCardToServer()
                    }, 150)
                }
                R.id.btnGroupCard -> {
                    _rummyPlayingVM.setGapInCard = true
                    // Each grouping takes the next group number; if the counter was 2, every card
                    // selected now is stamped with 3.
                    _rummyPlayingVM.groupnumberCounter = _rummyPlayingVM.groupnumberCounter + 1
                    var list: ArrayList<Item_Card> = ArrayList<Item_Card>()
                    temporyTestBool = true
                    for (view in selectedCard) {
                        list.add(_rummyPlayingVM.getItemCard(view.tag.toString()))
                        // Looks up the matching entry in the user's hand through indexOf, which
                        // relies on the equality of the Item_Card objects that getItemCard
                        // returns.
                        var loc = _rummyPlayingVM.card_BottomUser.indexOf(_rummyPlayingVM.getItemCard(view.tag.toString()))
                        _rummyPlayingVM.card_BottomUser[loc].groupNumber = _rummyPlayingVM.groupnumberCounter
                    }

                    _rummyPlayingVM.setGroupOfSelectedCard(list)
                }
                R.id.btnDrop -> {
                    _rummyPlayingVM.startReDrawUserCard()
                    SocketEmitters.emitDealDropAlertPopup(getAccessToken())
                }
                R.id.container_dnd -> {
                    _rummyPlayingVM.emitDoNotDealEvent()
                }
                R.id.iv_table_user -> {
                    SocketEmitters.emitDealRummyInfo(getAccessToken())
                }
                R.id.icn_table_exit -> {
                    // Leaving the table is blocked while the winner view is shown; the settings
                    // button below uses the same check.
                    if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                        SocketEmitters.emitDealRummyGetLeaveTableMsg(getAccessToken())
                    }
                }
                R.id.wallet_container -> {
                    SocketEmitters.emitDealRummyWallet(getAccessToken())
                }
                R.id.tvPlayingSetting -> {
                    if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                        showDialoge(settingDialog, true)
                    }
                }
                R.id.mainContainer -> {
                    hideWalletInfoLayout(true)
                }
                R.id.btnSelectVideo -> {
                    getVideoFromGallery()
                }
                R.id.btnSubmitReport -> {
                    _rummyPlayingVM.uploadVideo()
                }
                R.id.ivCancelVideo -> {
                    _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                    _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                    setAndRemoveAlphaInSelectVideoBtn()
                    _rummyPlayingVM.cancelUploadVideoApiCall()
                }
            }
        }
    }
    //----------------------------------------------------------------------------------------------------------------//

    // GET RELATIVE TOP & LEFT...
    private fun getRelativeLeft(myView: View): Int {
        // Adds up the left offsets from the view up to the ancestor whose parent is the root view;
        // for example, left 10 inside a parent at left 30 whose parent is the root gives 40.
        return if (myView.getParent() === myView.rootView) myView.getLeft() else myView.getLeft() + getRelativeLeft(
            myView.getParent() as View
        )
    }

    /**
     * Works like getRelativeLeft but adds up top offsets along the same chain of parents.
     */
    private fun getRelativeTop(myView: View): Int {
        return if (myView.getParent() === myView.rootView) myView.getTop() else myView.getTop() + getRelativeTop(
            myView.getParent() as View
        )
    }

    //----------------------------------------------------------------------------------------------------------------//

    // CHECK OF POINT IS IN BOUND...
    private fun isInViewBounds(x: Int, y: Int, view: View): Boolean {
        val screenCoordinates = IntArray(2)
        val hitRect = Rect()
        // The drawing rect is in the view's own coordinates, scroll included, so it is shifted by
        // the view's on-screen position before the test; x and y must therefore be screen
        // coordinates.
        view.getDrawingRect(hitRect)
        view.getLocationOnScreen(screenCoordinates)
        hitRect.offset(screenCoordinates[0], screenCoordinates[1])
        // Rect.contains counts the left and top edges as inside but not the right and bottom
        // edges.
        return hitRect.contains(x, y)
    }

    //----------------------------------------------------------------------------------------------------------------//

    // GET CARD NUMBER...
    private fun getCardNumber(top: Int, left: Int): Int {
        // Any position above the first card's top counts as no card and returns -1.
        if (top < ivMyCards[0].top) {
            return -1
        } else if (left > ivMyCards[12].left && _rummyPlayingVM.card_BottomUser.size == 13) {
            return 12
        } else if (left > ivMyCards[13].left && _rummyPlayingVM.card_BottomUser.size == 14) {
            return 13
        } else {
            // Walks through neighbouring slots. With lefts 0, 40, 80, a left of 50 is between 40
            // and 80 at i = 1 and returns 2, while a left of -5 fails the first check at i = 0 and
            // returns 0 from the second.
            for (i in 0 until ivMyCards.size - 1) {
                if (left > ivMyCards[i].left && left < ivMyCards[i + 1].left) {
                    return i + 1
                }
                if (left < ivMyCards[i + 1].left) {
                    return i
                }
            }
        }
        return -1
    }

    //----------------------------------------------------------------------------------------------------------------//

    // IS CARD ALREADY SELECTED...
    private fun isContaintselected(i: Int): Boolean {
        try {
            for (j in selectedCard.indices) {
                // Tags are compared as strings, ignoring case.
                if (ivMyCards[i].tag.toString().equals(selectedCard[j].tag.toString(), true)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    //----------------------------------------------------------------------------------------------------------------//

}

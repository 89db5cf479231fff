/*
 * Runs the pool rummy table screen. Geometry helpers turn screen positions into card-slot indexes,
 * and onClick sends each button tap either to the view model or to a socket emit carrying the
 * access token. Taps are debounced to one per second. The selectedCard list holds card ImageViews
 * whose tags are card ids; discard and grouping read it. Sorting sets view-model flags, redraws,
 * and sends the groups to the server 150 ms later.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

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
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.show
import com.game.rummy7777.tooltip.UtilsToolTips
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private var mLastClickTime: Long = 0
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private val selectedCard = ArrayList<ImageView>()
    private var temporyTestBool = false
    private lateinit var ivMyCards: Array<ImageView>
    private lateinit var settingDialog: Dialog
    private lateinit var longGameInfoDialog: Dialog
    /**
     * Adds the left offset of each ancestor until the parent is the root view. For example, left
     * 10 inside a parent at left 40 whose parent is the root gives 50.
     */
    private fun getRelativeLeft(myView: View): Int {
        return if (myView.parent == myView.rootView) myView.left
        else myView.left + getRelativeLeft(myView.parent as View)
    }

    private fun getRelativeTop(myView: View): Int {
        return if (myView.parent == myView.rootView) myView.top
        else myView.top + getRelativeTop(myView.parent as View)
    }

    /**
     * The first argument is tested as the horizontal screen coordinate and the second as the
     * vertical one.
     */
    private fun isInViewBounds(gotHeight: Int, gotWidth: Int, showBtn: View): Boolean {
        val Rectf = Rect()
        val point = IntArray(2)
        showBtn.getDrawingRect(Rectf)
        showBtn.getLocationOnScreen(point)
        // Moves the view-local drawing rect into screen coordinates so it can be compared with
        // on-screen positions.
        Rectf.offset(point[0], point[1])
        return Rectf.contains(gotHeight, gotWidth)
    }

    // Returns the index of the card slot under the given position, or -1 if none.
    private fun getCardNumber(top: Int, left: Int): Int {
        // Anything above slot 0's top maps to no slot. With slot lefts 0, 50 and 100, left 30
        // gives 1, left 70 gives 2 and left 0 gives 0. A point between slots i and i+1 maps to
        // i+1.
        if (top < ivMyCards[0].top)
            return -1
        // A 13-card hand sends any position past slot 12's left to 12, and a 14-card hand does the
        // same with slot 13. ivMyCards needs at least 14 entries, because slot 13 is read before
        // the size check.
        if (left > ivMyCards[12].left && _rummyPlayingVM.card_BottomUser.size == 13)
            return 12
        if (left > ivMyCards[13].left && _rummyPlayingVM.card_BottomUser.size == 14)
            return 13
        for (i in 0 until ivMyCards.size - 1) {
            if (left > ivMyCards[i].left && left < ivMyCards[i + 1].left)
                return i + 1
            if (left < ivMyCards[i + 1].left)
                return i
        }
        return -1
    }

    /**
     * Checks whether the card in slot `top` is selected by comparing its tag with each selected
     * view's tag, ignoring case. An exception, such as an out-of-range slot, is printed and the
     * result is false.
     */
    private fun isContaintselected(top: Int): Boolean {
        try {
            for (i in 0 until selectedCard.size) {
                if (ivMyCards[top].tag.toString().equals(selectedCard[i].tag.toString(), true)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onClick(v: View) {
        hideWalletInfoLayout()
        // Taps within 1000 ms of the last accepted tap are ignored, though the wallet info is
        // hidden first either way. Only accepted taps update the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (v.id) {

            R.id.icn_table_exit -> {
                // Leaving is requested only while the winner view is not showing.
                if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                    SocketEmitters.emitPoolRummyGetLeaveTableMsg(getAccessToken())
                }
            }


            R.id.ivOpenDeckBg -> {
                _rummyPlayingVM.emitPfopEvent()
            }

            R.id.ivDndInfo -> {
                UtilsToolTips.showAddUserToolTip(
                    this,
                    _rummyPlayingBinding.bottomContainer.ivDndInfo,
                    _rummyPlayingBinding.mainContainer as ViewGroup,
                    1,
                    getString(R.string.dnd_info)
                )
            }

            R.id.llTurnMissContainer -> {
                UtilsToolTips.showAddUserToolTip(
                    this,
                    _rummyPlayingBinding.bottomContainer.ivTurnMissInfo,
                    _rummyPlayingBinding.mainContainer as ViewGroup,
                    1,
                    getString(R.string.three_strikrule_info)
                )
            }


            R.id.container_dnd -> {
                _rummyPlayingVM.emitDoNotDealEvent()
            }

            R.id.ivCloseDeck -> {
                _rummyPlayingVM.emitPfcpEvent()
            }

            R.id.tvPlayingSetting -> {
                if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE)
                    showDialoge(settingDialog, true)
            }
            R.id.iv_table_user -> {
                SocketEmitters.emitPoolRummyInfo(getAccessToken())
            }
            R.id.wallet_container -> {
                SocketEmitters.emitPoolRummyWallet(getAccessToken())
            }

            R.id.llRecordScreenContainer -> {
                startScreenRecording()
            }

            R.id.btnFinish -> {
                showCommonCustomDialog(
                    "Are you sure you have a Rummy show? ",
                    "",
                    "finishConfirm",
                    "Yes, Finish",
                    "No"
                )

            }

            R.id.mainContainer -> {
                hideWalletInfoLayout(true)
            }
            R.id.btnDrop -> {
                // The hand is redrawn before the server is asked for the drop popup.
                _rummyPlayingVM.startReDrawUserCard()
                SocketEmitters.emitPoolDropAlertPopup(
                    getAccessToken()
                )
            }
            R.id.btnOpenCards -> {
                SocketEmitters.emitPoolRummyGetOpenCards(
                    getAccessToken()
                )
            }

            R.id.btnDiscard -> {
                // Sends the first selected card's tag as the id of the card to throw.
                SocketEmitters.emitPoolSendThrowCard(
                    selectedCard.get(0).tag.toString(),
                    getAccessToken()
                )
            }
            R.id.btnGroupCard -> {
                // Raising the counter gives each group action a fresh number, which is stamped on
                // every selected card.
                _rummyPlayingVM.setGapInCard = true
                _rummyPlayingVM.groupnumberCounter++
                temporyTestBool = true
                val list = ArrayList<Item_Card>()
                for (i in selectedCard) {
                    list.add(_rummyPlayingVM.getItemCard(i.tag.toString()))
                    // Finds the selected card in card_BottomUser by matching the item that
                    // getItemCard returns for its tag, then changes groupNumber on that list
                    // element.
                    val matchedPostiton =
                        _rummyPlayingVM.card_BottomUser.indexOf(
                            _rummyPlayingVM.getItemCard(
                                i.tag.toString()
                            )
                        )
                    val card = _rummyPlayingVM.card_BottomUser.get(matchedPostiton)
                    card.groupNumber = _rummyPlayingVM.groupnumberCounter
                }
                _rummyPlayingVM.groupOfSelectedCard = list

            }

            R.id.btnDeclare -> {
                showDeclareDialog()

            }
            R.id.btnSort -> {
                // The groups are sent 150 ms after the redraw is started, on the main looper, so
                // the send always comes after startReDrawUserCard has returned.
                _rummyPlayingVM.setGapInCard = true
                _rummyPlayingVM.sortBtnClick= true
                _rummyPlayingVM.startReDrawUserCard()
               Handler(Looper.getMainLooper()).postDelayed({
                   _rummyPlayingVM.sendUserGoupCardToServer()
               }, 150)

            }
            R.id.ivlonggameinfobtn -> {
                // Stops the info dialog from being shown again while it is already open.
                if (!longGameInfoDialog.isShowing)
                    showDialoge(longGameInfoDialog, true)
            }

            R.id.ivStopRecording -> {
                // Does nothing when no recorder exists.
                _rummyPlayingVM.hbRecorder?.stopScreenRecording()
            }
            R.id.btnSelectVideo -> {
                getVideoFromGallery()
            }
            R.id.btnSubmitReport -> {
                _rummyPlayingVM.uploadVideo()
            }

            R.id.ivCancelVideo -> {
                // Goes from the submit panel back to the issue panel, resets the select-video
                // button's alpha, and cancels the pending upload call.
                _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                setAndRemoveAlphaInSelectVideoBtn()
                _rummyPlayingVM.cancelUploadVideoApiCall()
            }
        }
    }

}

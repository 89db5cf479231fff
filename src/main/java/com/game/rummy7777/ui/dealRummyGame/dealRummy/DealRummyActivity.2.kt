/*
 * Runs the deal rummy table screen and the touch handling for the bottom player's hand. A press on
 * a card view puts a floating copy, ivDragDropCard, over it. Moving past 200 ms drags that copy,
 * and lifting it decides what happens: after 345 ms it counts as a drag, which throws the card,
 * requests a finish or reorders card_BottomUser in the view model; a shorter press is a tap that
 * raises the card and toggles it in the selectedCard list. The Discard, Finish and Group buttons
 * are shown and placed from that list. A gallery launcher stores the picked video's path and name
 * for the issue report.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.rummy7777.R
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log
import java.util.Collections

/**
 * The binding and the view model are lateinit, so both must be assigned before any card touch or
 * gallery result arrives, or the first access throws.
 */
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    //View...
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    //viewModel...
    lateinit var _rummyPlayingVM: DealRummyViewModel
    private val mainVM: MainViewModel by viewModels()

    private var xDelta = 0
    private var yDelta = 0
    private var cardPicked = false
    private var TAG = "RummyPlayingActivity"
    /**
     * Holds the first selected card when the same card list gets a second tap within 460 ms of the
     * first one while a throw is allowed.
     */
    private var getSelectedCard: ImageView? = null
    /**
     * The touch handler uses a view's index in this array directly as a position in the view
     * model's card_BottomUser list, so the two must stay in the same order.
     */
    private lateinit var ivMyCards: Array<ImageView>

    /**
     * Shared by the touch handler across events; entry 0 anchors where the Discard and Group
     * buttons are placed, and its tag is what gets sent on a throw or finish.
     */
    val selectedCard = ArrayList<ImageView>()
    /**
     * Screen x and y of selectedCard[0], refreshed after each tap; the floating buttons take their
     * margins from it.
     */
    val firstSelectedCardXY = IntArray(2)

    private var subType = ""
    /**
     * Alpha 200 of 255 gives a mostly opaque black overlay, while defaultTint has alpha 0 and so
     * shows no tint at all.
     */
    private val blackTints = Color.argb(200, 0, 0, 0)
    private val defaultTint = Color.argb(0, 0, 0, 0)

    private val REQUEST_RECORD_AUDIO = 444
    private val SCREEN_RECORD_REQUEST_CODE = 777
    private val SELECT_VIDEO = 474
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = REQUEST_RECORD_AUDIO + 1

    /*
    * CardTouchListener: to move all card for grouping in rummy scoring board game
    * */

    private val cardTouch: View.OnTouchListener? = object : View.OnTouchListener {
        // Index of the pressed card in ivMyCards, kept from ACTION_DOWN so ACTION_UP knows which
        // list position to move.
        var dragCardIndex = 0
        // Press time from elapsedRealtime; MOVE and UP compare against it to tell a drag from a
        // tap.
        var startTime: Long = 0
        // These xDelta and yDelta shadow the activity's own fields inside the listener and hold
        // the finger's offset from the card's top-left corner.
        var firstTap:Long = 0
        var xDelta = 0
        var yDelta = 0

        override fun onTouch(v: View, motionEvent: MotionEvent?): Boolean {
            // Only the card view that received the event is handled; the loop finds its index, and
            // a view not found in ivMyCards is ignored.
            val views = ivMyCards
            if (motionEvent != null) {
                for (i in views.indices) {
                    if (v != views[i]) continue
                    val X = motionEvent.rawX.toInt()
                    val Y = motionEvent.rawY.toInt()

                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            dragCardIndex = i
                            startTime = SystemClock.elapsedRealtime()
                            // The cast requires every card view to sit in a FrameLayout; any other
                            // parent throws ClassCastException here.
                            val lParams = v.layoutParams as FrameLayout.LayoutParams
                            val layoutParams = lParams as ViewGroup.LayoutParams
                            xDelta = X - getRelativeLeft(v)
                            yDelta = Y - getRelativeTop(v)
                            // Pins the floating copy to the parent's top and start, with margins
                            // equal to the card's relative position, so it first covers the
                            // pressed card exactly. This requires ivDragDropCard to be a child of
                            // a ConstraintLayout.
                            val param = ConstraintLayout.LayoutParams(
                                layoutParams.width, layoutParams.height
                            )
                            param.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            param.leftMargin = getRelativeLeft(v)
                            param.topMargin = getRelativeTop(v)
                            _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                            _rummyPlayingBinding.ivDragDropCard.layoutParams = param
                            // The copy takes the card's tag and the drawable named by the view
                            // model's card for that tag, so later drops can be identified by tag.
                            _rummyPlayingBinding.ivDragDropCard.tag = views[i].tag.toString()
                            _rummyPlayingBinding.ivDragDropCard.setImageResource(
                                getDefaultCard(_rummyPlayingVM.getItemCard(views[i].tag.toString()).drawableCardName)
                            )
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Movement within 200 ms of the press is ignored, so a quick tap never
                            // shows the floating copy.
                            val difference = (SystemClock.elapsedRealtime() - startTime)
                            if (difference > 200) {
                                val layoutParams =
                                    _rummyPlayingBinding.ivDragDropCard.layoutParams as ConstraintLayout.LayoutParams
                                // Example: with rawX 500, xDelta 40 and a card width of 90, the
                                // left margin is 500 − 40 − 30 = 430, so the copy is shifted a
                                // third of a card width left of the finger.
                                layoutParams.leftMargin = X - xDelta - (v.width / 3.0).toInt()
                                layoutParams.topMargin = (motionEvent.rawY - yDelta).toInt()
                                _rummyPlayingBinding.ivDragDropCard.bringToFront()
                                _rummyPlayingBinding.ivDragDropCard.layoutParams = layoutParams
                                _rummyPlayingBinding.ivDragDropCard.show()
                            }
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            // A cancelled gesture clears and hides the floating copy; the hand
                            // itself is not changed.
                            _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                            _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                            _rummyPlayingBinding.ivDragDropCard.inVisible()
                        }

                        MotionEvent.ACTION_UP -> {
                            try {
                                // Drop point relative to the user cards frame: top is the raw y
                                // shifted down by half a card height, and left comes from the
                                // floating copy's own position. getCardNumber maps these to a
                                // slot, or to −1 when no slot matches.
                                val top = Y - _rummyPlayingBinding.flUserCards.top + v.height / 2
                                val left = _rummyPlayingBinding.ivDragDropCard.left - _rummyPlayingBinding.flUserCards.left
                                if (v.animation != null) {
                                    v.clearAnimation()
                                }
                                // When cardPicked is set, it is copied into the view model's
                                // isAllowCardThrow and then cleared, so the throw checks below see
                                // the permission.
                                if (cardPicked) {
                                    _rummyPlayingVM.isAllowCardThrow = cardPicked
                                    cardPicked = false
                                }
                                // Example: a press at 1000 ms released at 1300 ms lasts 300 ms,
                                // which is not over 345, so it takes the tap branches; a release
                                // at 1400 ms takes this drag branch.
                                if (SystemClock.elapsedRealtime() - startTime > 345) {
                                    // Card was dragged: throw it, finish with it or move it within the hand
                                    val isOnOpenDeck = isInViewBounds(X, Y, _rummyPlayingBinding.ivOpenDeckBg)
                                    if (isOnOpenDeck && _rummyPlayingVM.isAllowCardThrow) {
                                        // A list of more than one card is cleared first; the tag
                                        // sent is that of the list's first entry after the dragged
                                        // card is added.
                                        if (selectedCard.size > 1) {
                                            selectedCard.clear()
                                        }
                                        selectedCard.add(views[i])
                                        SocketEmitters.emitDealSendThrowCard(
                                            selectedCard[0].tag.toString(),
                                            getAccessToken()
                                        )
                                    } else {
                                        val isOnFinishSlot = isInViewBounds(X, Y, _rummyPlayingBinding.ivFinishSlotBg)
                                        if (isOnFinishSlot && _rummyPlayingVM.isAllowCardThrow) {
                                            if (selectedCard.size > 1) {
                                                selectedCard.clear()
                                            }
                                            selectedCard.add(views[i])
                                            // The finish request carries the bottom seat index,
                                            // the name shown in the bottom user frame, the card
                                            // tag and the access token.
                                            SocketEmitters.emitDealSendFinishRequest(
                                                _rummyPlayingVM.bottomUserSeatIndex,
                                                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text.toString(),
                                                selectedCard[0].tag.toString(),
                                                getAccessToken()
                                            )
                                        } else {
                                            // Dropping on the deck or the finish slot without
                                            // permission shows the not-your-turn toast only when
                                            // it is not the user's turn. Control still continues
                                            // into the reorder below.
                                            if (isOnOpenDeck || isOnFinishSlot) {
                                                if (!_rummyPlayingVM.isUserTurn) {
                                                    Toast.makeText(
                                                        applicationContext,
                                                        resources.getString(R.string.opps_its_not_your_turn),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                            // Searches card_BottomUser for the entry whose
                                            // cardString appears in the target slot's tag and
                                            // keeps its group number and index. If none matches,
                                            // both stay 0.
                                            val cardNumber = getCardNumber(top, left)
                                            if (cardNumber != -1) {
                                                var cardPosition = 0
                                                var groupNumber = 0
                                                val size = _rummyPlayingVM.card_BottomUser.size
                                                for (j in 0 until size) {
                                                    if (ivMyCards[cardNumber].tag.toString()
                                                            .contains(_rummyPlayingVM.card_BottomUser[j].cardString)
                                                    ) {
                                                        groupNumber = _rummyPlayingVM.card_BottomUser[j].groupNumber
                                                        cardPosition = j
                                                        break
                                                    }
                                                }
                                                // Move the dragged card to the drop position
                                                if (!(dragCardIndex == 13 && _rummyPlayingVM.card_BottomUser.size == 13)) {
                                                    // Moving left bubbles the card down by adjacent
                                                    // swaps. Example: drag 5 to 2 swaps (5,4), (4,3),
                                                    // (3,2), so the card ends at 2 and cards 2 to 4 each
                                                    // shift one place right.
                                                    if (cardNumber < dragCardIndex) {
                                                        for (k in dragCardIndex downTo cardNumber + 1) {
                                                            Collections.swap(_rummyPlayingVM.card_BottomUser, k, k - 1)
                                                        }
                                                    } else if (cardNumber > dragCardIndex) {
                                                        // Moving right bubbles the card up. Example: drag 1
                                                        // to 4 swaps (1,2), (2,3), (3,4), so the card ends
                                                        // at 4 and the cards between shift left.
                                                        if (cardNumber == _rummyPlayingVM.card_BottomUser.size - 1) {
                                                            var k = dragCardIndex
                                                            while (k + 1 <= cardNumber) {
                                                                Collections.swap(_rummyPlayingVM.card_BottomUser, k, k + 1)
                                                                k++
                                                            }
                                                        } else {
                                                            for (k in dragCardIndex until cardNumber) {
                                                                Collections.swap(_rummyPlayingVM.card_BottomUser, k, k + 1)
                                                            }
                                                        }
                                                    }
                                                }
                                                // The remembered group number is written to the list
                                                // entry at the index found before the swaps.
                                                _rummyPlayingVM.card_BottomUser[cardPosition].groupNumber = groupNumber
                                                // After 150 ms the hand is redrawn from
                                                // card_BottomUser first, and the new grouping is
                                                // then sent to the server, so the server gets the
                                                // order the user now sees.
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    _rummyPlayingVM.startReDrawUserCard()
                                                    _rummyPlayingVM.sendUserGoupCardToServer()
                                                }, 150)
                                            } else {
                                                // Dropped outside the hand: animate the card back
                                                val dragCardXY = IntArray(2)
                                                // Screen positions of the original card and the
                                                // floating copy are passed with the copy's alpha so
                                                // the view model can animate the copy back to the
                                                // card.
                                                val cardXY = IntArray(2)
                                                ivMyCards[i].getLocationOnScreen(cardXY)
                                                _rummyPlayingBinding.ivDragDropCard.getLocationOnScreen(dragCardXY)
                                                _rummyPlayingVM.returnDummyCardAnimation(
                                                    _rummyPlayingBinding.ivDragDropCard.alpha,
                                                    cardXY,
                                                    dragCardXY
                                                )
                                            }
                                        }
                                    }
                                } else if (_rummyPlayingVM.isAllowCardThrow) {
                                    // Tap while a card may be thrown: select it for discard, finish or group
                                    ivMyCards[i].show()
                                    ivMyCards.forEachIndexed { index, card ->
                                        if (v == card) {
                                            // A second tap within 460 ms of the first, while
                                            // exactly one card is selected, records that card in
                                            // getSelectedCard.
                                            if (selectedCard.size == 1 && SystemClock.elapsedRealtime() - firstTap < 460) {
                                                getSelectedCard = selectedCard[0]
                                            }
                                            val cardParams = card.layoutParams as FrameLayout.LayoutParams
                                            // With a selection already present, the tap toggles
                                            // this card: a selected card drops back to margin 0
                                            // and leaves the list, and an unselected one is raised
                                            // by _8sdp and added. With an empty list, the card is
                                            // raised, added and the tap time is stored.
                                            if (selectedCard.size >= 1) {
                                                if (isContaintselected(index)) {
                                                    cardParams.bottomMargin = 0
                                                    selectedCard.remove(card)
                                                } else {
                                                    cardParams.bottomMargin =
                                                        resources.getDimensionPixelSize(R.dimen._8sdp)
                                                    selectedCard.add(card)
                                                }
                                                card.layoutParams = cardParams
                                            } else {
                                                firstTap = SystemClock.elapsedRealtime()
                                                cardParams.bottomMargin =
                                                    resources.getDimensionPixelSize(R.dimen._8sdp)
                                                card.layoutParams = cardParams
                                                selectedCard.add(card)
                                            }
                                            // The first selected card's screen position is read
                                            // again after each change, so the buttons follow the
                                            // list's first entry.
                                            if (selectedCard.size > 0) {
                                                selectedCard[0].getLocationOnScreen(firstSelectedCardXY)
                                            }
                                            // One card selected offers Discard and Finish; several
                                            // offer Group only; none hides all three.
                                            if (selectedCard.size == 1) {
                                                val discardParams =
                                                    _rummyPlayingBinding.btnDiscard.layoutParams as ConstraintLayout.LayoutParams
                                                discardParams.leftMargin = firstSelectedCardXY[0]
                                                // Example: with a card height of 100 px, the
                                                // button's top margin is 40 px above the first
                                                // selected card's top edge.
                                                discardParams.topMargin = (firstSelectedCardXY[1] - v.height / 2.5).toInt()
                                                isDiscardBtnVisible(true)
                                                isFinishBtnVisible(true)
                                                isGroupBtnVisible(false)
                                            } else if (selectedCard.size > 1) {
                                                val groupParams =
                                                    _rummyPlayingBinding.btnGroupCard.layoutParams as ConstraintLayout.LayoutParams
                                                groupParams.leftMargin = firstSelectedCardXY[0]
                                                groupParams.topMargin = (firstSelectedCardXY[1] - v.height / 2.5).toInt()
                                                isDiscardBtnVisible(false)
                                                isFinishBtnVisible(false)
                                                isGroupBtnVisible(true)
                                            } else {
                                                isFinishBtnVisible(false)
                                                isDiscardBtnVisible(false)
                                                isGroupBtnVisible(false)
                                            }
                                        }
                                    }
                                } else if (!_rummyPlayingVM.isAllowCardThrow) {
                                    // Tap while no card may be thrown: select it for grouping
                                    ivMyCards.forEachIndexed { index, card ->
                                        if (v == card) {
                                            val cardParams = card.layoutParams as FrameLayout.LayoutParams
                                            if (isContaintselected(index)) {
                                                cardParams.bottomMargin = 0
                                                selectedCard.remove(card)
                                            } else {
                                                cardParams.bottomMargin =
                                                    resources.getDimensionPixelSize(R.dimen._8sdp)
                                                selectedCard.add(card)
                                            }
                                            card.layoutParams = cardParams
                                            if (selectedCard.size > 0) {
                                                selectedCard[0].getLocationOnScreen(firstSelectedCardXY)
                                            }
                                            if (selectedCard.size > 1) {
                                                val groupParams =
                                                    _rummyPlayingBinding.btnGroupCard.layoutParams as ConstraintLayout.LayoutParams
                                                groupParams.leftMargin = firstSelectedCardXY[0]
                                                groupParams.topMargin = (firstSelectedCardXY[1] - v.height / 2.5).toInt()
                                                isGroupBtnVisible(true)
                                            } else {
                                                isGroupBtnVisible(false)
                                            }
                                        }
                                    }
                                } else {
                                    _rummyPlayingVM.startReDrawUserCard()
                                }
                                // The floating image is cleared and hidden only when no animation
                                // is attached to it, so an animation still running on it is left
                                // to play.
                                if (_rummyPlayingBinding.ivDragDropCard.animation == null) {
                                    _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                                    _rummyPlayingBinding.ivDragDropCard.inVisible()
                                }
                            } catch (e: Exception) {
                                // Any exception during the drop is printed and swallowed, so the
                                // gesture ends without crashing the activity.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Always returns true, so every event on any view with this listener is consumed. That
            // keeps MOVE and UP coming after DOWN.
            return true
        }
    }

    // Handles the video picked from the gallery for the issue report
    private var launcherVideoGallery = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a successful result is handled; a cancelled pick leaves the stored video path and
        // name unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            if (uri != null) {
                // The content URI is turned into a file path by the view model; a null path leaves
                // the previous videoPath in place, but the completed-recording UI is still shown.
                val path = _rummyPlayingVM.getVideoPathVersonGrater10(uri)
                if (path != null) {
                    _rummyPlayingVM.setVideoPath(path)
                }
                setRecordComplateUI()
            }
            // The name is taken from the view model's current path even when the result had no
            // URI. Example: "/storage/videos/clip.mp4" gives lastIndex 16 and the name "clip.mp4";
            // a path with no slash gives lastIndex 0 and the whole string.
            val selectVideoName = _rummyPlayingVM.videoPath
            val lastIndex = selectVideoName.lastIndexOf("/") + 1
            val videoName = selectVideoName.substring(lastIndex)
            _rummyPlayingVM.setSelectOrRecordVideoName(videoName)
            _rummyPlayingBinding.reportIssueView.tvVideoName.text = videoName
            Log.e(TAG, " Gallery video name is -> $videoName")
            Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.videoPath}")
        }
    }

}

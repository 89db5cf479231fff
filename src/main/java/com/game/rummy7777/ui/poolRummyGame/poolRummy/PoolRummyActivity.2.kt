/*
 * Lets the bottom player handle their pool rummy hand by touch. A press on one of the card images
 * in ivMyCards either drags a floating copy (ivDragDropCard) or, if short, toggles that card's
 * selection. A drop on the open deck or finish area sends a throw or finish event through
 * SocketEmitters. A drop anywhere else reorders the view model's bottom-user card list, then
 * redraws it and pushes the grouping to the server. Selection state lives in selectedCard and
 * places the discard, finish and group buttons above the first chosen card, while a separate
 * gallery launcher stores a picked video's path in the view model and shows its file name in the
 * report-issue view.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.rummy7777.R
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log
import java.util.ArrayList
import java.util.Collections

/**
 * Hosts the table screen and acts as its own pool callback and click listener. The touch logic
 * uses a slot index from ivMyCards directly as an index into _rummyPlayingVM's bottom-user card
 * list, so the two are read position by position.
 */
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * Both lateinit properties must be assigned before any card touch or gallery result is
     * handled, since those callbacks read them and reading an unassigned lateinit throws.
     */
    lateinit var _rummyPlayingVM: PoolRummyViewModel
    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * Created lazily on first access and scoped to this activity by the viewModels delegate.
     */
    private val mainVM: MainViewModel by viewModels()

    /**
     * Set outside the shown code; the next card release copies true into the view model's throw
     * permission and resets it, so each pick is consumed once.
     */
    private var cardPicked = false
    /**
     * Set to the first selected card when a second tap on a lone selection lands within 460 ms of
     * the first.
     */
    private var selectedView: ImageView? = null

    private var TAG = "RummyPlayingActivity"
    private var xDelta = 0
    private var yDelta = 0

    /**
     * Cards currently raised by a tap, in the order they were chosen; entry 0 anchors the discard
     * and group buttons, and the list's size decides which buttons show.
     */
    private val selectedCard = ArrayList<ImageView>()
    /**
     * Reused buffer for getLocationOnScreen of selectedCard[0], holding x then y in screen pixels.
     */
    private val firstSelectedCardXY = IntArray(2)
    /**
     * Hand image views by slot; the touch listener finds the touched card's slot by scanning this
     * array for the event's view.
     */
    private lateinit var ivMyCards: Array<ImageView>
    private var subType = ""

    /**
     * Alpha 200 of 255 gives a mostly opaque black, while defaultTint has alpha 0 and so draws
     * nothing.
     */
    private val blackTints = Color.argb(200, 0, 0, 0)
    private val defaultTint = Color.argb(0, 0, 0, 0)

    private val REQUEST_RECORD_AUDIO = 444
    private val SCREEN_RECORD_REQUEST_CODE = 777


    private val SELECT_VIDEO = 474
    /**
     * Derived from REQUEST_RECORD_AUDIO, so the two codes are 444 and 445 and never collide.
     */
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = REQUEST_RECORD_AUDIO + 1

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private var launcherVideoGallery: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // result.data is the returned Intent and its data the picked content Uri; either
                // may be null, and a non-OK result changes nothing.
                val data = result.data?.data
                data?.let {
                    // The view model turns the Uri into a file path; if that returns null the
                    // stored path is kept, yet the completed-recording UI is still shown.
                    _rummyPlayingVM.getVideoPathVersonGrater10(data)
                        ?.let { _rummyPlayingVM.setVideoPath(it) }
                    setRecordComplateUI()
                }
                // Runs even when no Uri came back, so the name shown is then taken from whatever
                // path the view model already held.
                val videoPath = _rummyPlayingVM.getVideoPath()
                // Keeps the text after the last slash: for "/storage/videos/clip.mp4" lastIndexOf
                // gives 15 and the name is "clip.mp4"; a path with no slash gives -1 + 1 = 0 and
                // the whole string.
                val videoName =
                    videoPath.substring(
                        videoPath.lastIndexOf("/") + 1
                    )
                _rummyPlayingVM.setSelectOrRecordVideoName(videoName)
                _rummyPlayingBinding.reportIssueView.tvVideoName.text = videoName
                Log.e(TAG, " Gallery video name is -> $videoName")
                Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.getVideoPath()}")
            }

        }



    /**
     * One listener shared by every hand card; its fields carry one gesture's state from
     * ACTION_DOWN to the later MOVE and UP events, so each new press overwrites them.
     */
    private val cardTouch: View.OnTouchListener = object : View.OnTouchListener {

        // Offsets from the touch point to the card's relative left and top at press time, so the
        // floating copy keeps the same grip while it moves; they shadow the activity's fields of
        // the same names.
        var xDelta = 0
        var yDelta = 0

        // startTime is the press time used for both the 200 ms move threshold and the 345 ms
        // drag-or-tap split; firstTap is the time of the tap that began a selection.
        var startTime = 0L
        var firstTap = 0L
        // Slot in ivMyCards where the press began, used as the source index when a drop reorders
        // the card list.
        var dragCardIndex = 0


        // Finds which hand slot v is by scanning ivMyCards and handles the event only for that
        // slot; an event for a view not in the array, or a null event, does nothing but is still
        // consumed.
        override fun onTouch(v: View, motionEvent: MotionEvent?): Boolean {
            var index = 0

            for (f in ivMyCards) {
                // Post-increment: myimageIndex is this card's slot and index stays one ahead,
                // which is why later code reads ivMyCards[index - 1] for the touched card.
                val myimageIndex = index++
                var isMatch = false

                isMatch = v == f

                if (isMatch) {

                    if (motionEvent != null) {

                        // Raw coordinates are screen-relative rather than view-relative, so they
                        // can be tested against other views such as the open deck and the finish
                        // slot.
                        val event = motionEvent.rawX
                        val Xvalue = event.toInt()
                        val event1 = motionEvent.rawY
                        val Yvalue = event1.toInt()

                        when (motionEvent.action) {
                            // Press: records the source slot and time, then lays the floating copy
                            // exactly over the touched card with the same width, height and
                            // relative offsets, anchored to the parent's start and top. The copy
                            // gets the card's tag and image but stays hidden until a move after
                            // 200 ms shows it.
                            MotionEvent.ACTION_DOWN -> {
                                dragCardIndex = myimageIndex
                                startTime = SystemClock.elapsedRealtime()
                                // The cast requires hand cards to sit in a FrameLayout; any other
                                // parent throws here, outside the try that guards ACTION_UP.
                                val lParams =
                                    v.layoutParams as FrameLayout.LayoutParams

                                xDelta = (Xvalue - getRelativeLeft(v))
                                yDelta = (Yvalue - getRelativeTop(v))

                                val startParams = ConstraintLayout.LayoutParams(
                                    lParams.width, lParams.height
                                )
                                startParams.startToStart =
                                    ConstraintLayout.LayoutParams.PARENT_ID
                                startParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

                                startParams.leftMargin = getRelativeLeft(v)
                                startParams.topMargin = getRelativeTop(v)

                                _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                                _rummyPlayingBinding.ivDragDropCard.layoutParams = startParams
                                val orginaltag = v.tag.toString()
                                _rummyPlayingBinding.ivDragDropCard.tag = v.tag.toString()
                                // The view model resolves the tag to an Item_Card, and
                                // getDefaultCard turns that card's drawable name into the resource
                                // shown on the copy.
                                _rummyPlayingBinding.ivDragDropCard.setImageResource(
                                    getDefaultCard(_rummyPlayingVM.getItemCard(orginaltag).getDrawableCardName())
                                )

                            }
                            // Release: the whole branch runs inside a try, so any exception is
                            // printed and the rest of the release handling is skipped, including
                            // hiding the floating copy.
                            MotionEvent.ACTION_UP -> {
                                try {
                                    // Target point for getCardNumber: the finger's raw y shifted
                                    // into flUserCards coordinates plus half a card height, and
                                    // the copy's left edge relative to flUserCards.
                                    val yPosition =
                                        motionEvent.rawY.toInt() - _rummyPlayingBinding.flUserCards.top + v.height / 2

                                    val xPosition =
                                        _rummyPlayingBinding.ivDragDropCard.left - _rummyPlayingBinding.flUserCards.left

                                    if (v.animation != null) {
                                        v.clearAnimation()
                                    }
                                    // A pending pick grants throw permission before the drop is
                                    // tested, so a card picked just before this release can
                                    // already be thrown by it.
                                    if (cardPicked) {
                                        _rummyPlayingVM.setAllowCardThrow(cardPicked)
                                        cardPicked = false
                                    }

                                    val endTime = SystemClock.elapsedRealtime()
                                    val clickDuration =
                                        endTime - startTime


                                    // a longer press is a drag and drop, a shorter one a tap
                                    if (clickDuration > 345) {

                                        // Drop over the open deck while throwing is allowed: the
                                        // touched card joins the selection and the tag of entry 0
                                        // is sent as the thrown card with the access token.
                                        if (isInViewBounds(
                                                Xvalue,
                                                Yvalue,
                                                _rummyPlayingBinding.ivOpenDeckBg
                                            ) && _rummyPlayingVM.isAllowCardThrow()
                                        ) {
                                            // Clearing happens only when selectedCard holds more
                                            // than one card; with zero or one entry the dropped
                                            // card is appended after it.
                                            if (selectedCard.size > 1)
                                                getSelectedCard().clear()

                                            getSelectedCard().add(f)
                                            SocketEmitters.emitPoolSendThrowCard(
                                                getSelectedCard()[0].tag.toString(),
                                                getAccessToken()
                                            )
                                        } else if (isInViewBounds(
                                                Xvalue,
                                                Yvalue,
                                                _rummyPlayingBinding.ivFinishSlotBg
                                            ) && _rummyPlayingVM.isAllowCardThrow()
                                        ) {
                                            if (selectedCard.size > 1)
                                                getSelectedCard().clear()

                                            getSelectedCard().add(f)

                                            // Drop over the finish slot while throwing is allowed:
                                            // sends a finish request with the bottom seat index,
                                            // the name shown in the bottom user frame, the tag of
                                            // entry 0 and the token.
                                            SocketEmitters.emitPoolSendFinishRequest(
                                                _rummyPlayingVM.getBottomUserSeatIndex(),
                                                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text.toString(),
                                                getSelectedCard()[0].tag.toString(),
                                                getAccessToken()
                                            )
                                        } else {
                                            // Any other drop. Landing on the deck or finish slot
                                            // here means throwing was not allowed, and the warning
                                            // appears only when it is also not the player's turn;
                                            // either way the drop then falls through to the
                                            // reordering below.
                                            if (
                                                isInViewBounds(
                                                    Xvalue,
                                                    Yvalue,
                                                    _rummyPlayingBinding.ivOpenDeckBg
                                                ) || isInViewBounds(
                                                    Xvalue,
                                                    Yvalue,
                                                    _rummyPlayingBinding.ivFinishSlotBg
                                                )
                                            ) {

                                                if (!_rummyPlayingVM.isUserTurn()) {
                                                    Toast.makeText(
                                                        applicationContext,
                                                        resources.getString(R.string.opps_its_not_your_turn),
                                                        Toast.LENGTH_SHORT
                                                    ).show()

                                                }
                                            }

                                            // Slot under the drop point, or -1 when none is found,
                                            // in which case the copy is sent back toward its
                                            // source card instead.
                                            val cardNo = getCardNumber(yPosition, xPosition)


                                            if (cardNo != -1) {

                                                // Finds the first card whose string is contained,
                                                // case-sensitively, in the target slot's tag and
                                                // takes its group number; with no match groupnumber
                                                // stays 0.
                                                val size =
                                                    _rummyPlayingVM.getCard_BottomUser().size
                                                var groupnumber = 0
                                                var index = 0
                                                while (index < size) {
                                                    if (ivMyCards[cardNo].tag.toString()
                                                            .contains(
                                                                (_rummyPlayingVM.getCard_BottomUser()[index] as Item_Card).getCardString(),
                                                                false
                                                            )
                                                    ) {
                                                        groupnumber =
                                                            (_rummyPlayingVM.getCard_BottomUser()[index] as Item_Card).getGroupNumber()
                                                        break
                                                    }
                                                    index++
                                                }
                                                // no matching card: fall back to the first card
                                                if (index >= size) {
                                                    index = 0
                                                }

                                                // Skips reordering when the press began on slot 13
                                                // while the list holds 13 cards, since index 13
                                                // would then lie past the list's end.
                                                if (!(dragCardIndex == 13 && _rummyPlayingVM.getCard_BottomUser().size == 13)) {
                                                    // Moves the dragged card to cardNo by adjacent
                                                    // swaps, shifting the cards between by one place.
                                                    // Dragging slot 5 to 2 swaps (5,4), (4,3), (3,2):
                                                    // the card ends at 2 and the old 2 to 4 move to 3 to
                                                    // 5. Dragging 2 to 5 swaps (2,3), (3,4), (4,5) the
                                                    // other way.
                                                    if (cardNo < dragCardIndex) {

                                                        for (i in dragCardIndex downTo cardNo + 1) {
                                                            Collections.swap(
                                                                _rummyPlayingVM.getCard_BottomUser(),
                                                                i,
                                                                i - 1
                                                            )
                                                        }

                                                    } else if (cardNo > dragCardIndex) {

                                                        if (cardNo == _rummyPlayingVM.getCard_BottomUser().size - 1) {
                                                            for (i in dragCardIndex until cardNo) {
                                                                Collections.swap(
                                                                    _rummyPlayingVM.getCard_BottomUser(),
                                                                    i, i + 1
                                                                )
                                                            }

                                                        } else {
                                                            for (i in dragCardIndex until cardNo) {
                                                                Collections.swap(
                                                                    _rummyPlayingVM.getCard_BottomUser(),
                                                                    i, i + 1
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                (_rummyPlayingVM.getCard_BottomUser()[index] as Item_Card).setGroupNumber(
                                                    groupnumber
                                                )
                                                // The group number is set on whichever card sits at
                                                // index after the swaps: if the match was at 4 with
                                                // group 2 and the drag went from 6 to 4, the moved
                                                // card joins group 2. The redraw and grouping upload
                                                // then run 150 ms later on the main looper, after
                                                // this event has returned.
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    _rummyPlayingVM.startReDrawUserCard()
                                                    _rummyPlayingVM.sendUserGoupCardToServer()
                                                }, 150)

                                            } else {
                                                // No target slot: the screen positions of the
                                                // touched card and the floating copy, with the
                                                // copy's alpha, are handed to
                                                // returnDummyCardAnimation.
                                                val myimageLocation = IntArray(2)
                                                val ivDragDropCardLocation = IntArray(2)
                                                ivMyCards[index - 1].getLocationOnScreen(
                                                    myimageLocation
                                                )
                                                _rummyPlayingBinding.ivDragDropCard.getLocationOnScreen(
                                                    ivDragDropCardLocation
                                                )

                                                _rummyPlayingVM.returnDummyCardAnimation(
                                                    _rummyPlayingBinding.ivDragDropCard.alpha,
                                                    myimageLocation,
                                                    ivDragDropCardLocation
                                                )
                                            }
                                        }
                                    } else {


                                        // Tap while throwing is allowed: toggles the card in the
                                        // selection and chooses buttons. One raised card shows
                                        // discard and finish, several show group only, and none
                                        // hides all three.
                                        if (_rummyPlayingVM.isAllowCardThrow()) {

                                            ivMyCards[index - 1].show()

                                            var i4 = 0
                                            for (view1 in ivMyCards) {
                                                val tempCount = i4++
                                                if (v == view1) {
                                                    // second tap on the single selected card within a short time
                                                    if (selectedCard.size == 1 && SystemClock.elapsedRealtime() - firstTap < 460) {
                                                        selectedView = selectedCard[0]
                                                    }
                                                    val params = view1.layoutParams as FrameLayout.LayoutParams
                                                    // With a selection already present the tap toggles:
                                                    // a selected card drops back to bottomMargin 0 and
                                                    // leaves the list, an unselected one is raised by
                                                    // _8sdp and appended. An empty selection always
                                                    // raises the card and records firstTap.
                                                    if (selectedCard.size >= 1) {
                                                        if (isContaintselected(tempCount)) {
                                                            params.bottomMargin = 0
                                                            selectedCard.remove(view1)
                                                        } else {
                                                            params.bottomMargin =
                                                                resources.getDimensionPixelSize(R.dimen._8sdp)
                                                            selectedCard.add(view1)
                                                        }
                                                        view1.layoutParams = params
                                                    } else {
                                                        firstTap = SystemClock.elapsedRealtime()
                                                        params.bottomMargin =
                                                            resources.getDimensionPixelSize(R.dimen._8sdp)
                                                        view1.layoutParams = params
                                                        selectedCard.add(view1)
                                                    }

                                                    // Re-reads the anchor's screen position after every
                                                    // toggle, since removing entry 0 makes another card
                                                    // the anchor.
                                                    if (selectedCard.size > 0) {
                                                        selectedCard[0].getLocationOnScreen(
                                                            firstSelectedCardXY
                                                        )
                                                    }

                                                    // The button is placed at the anchor's x and raised
                                                    // by height / 2.5 above its y: a 100 px card at y
                                                    // 800 gives a top margin of 760.
                                                    if (selectedCard.size == 1) {
                                                        (_rummyPlayingBinding.btnDiscard.layoutParams as ConstraintLayout.LayoutParams)
                                                            .let {
                                                                it.leftMargin =
                                                                    firstSelectedCardXY[0]
                                                                it.topMargin =
                                                                    (firstSelectedCardXY[1] - v.height / 2.5).toInt()
                                                            }
                                                        isDiscardBtnVisible(true)
                                                        isFinishBtnVisible(true)
                                                        isGroupBtnVisible(false)
                                                    } else if (selectedCard.size > 1) {
                                                        (_rummyPlayingBinding.btnGroupCard.layoutParams as ConstraintLayout.LayoutParams)
                                                            .let {
                                                                it.leftMargin =
                                                                    firstSelectedCardXY[0]
                                                                it.topMargin =
                                                                    (firstSelectedCardXY[1] - v.height / 2.5).toInt()
                                                            }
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

                                        } else if (!_rummyPlayingVM.isAllowCardThrow()) {
                                            // Outside the throw phase a tap only toggles selection
                                            // and moves or hides the group button; the discard and
                                            // finish buttons are left as they were.
                                            var i3 = 0
                                            for (view1 in ivMyCards) {
                                                val tempCount = i3++
                                                if (v == view1) {
                                                    val params = view1.layoutParams as FrameLayout.LayoutParams
                                                    if (isContaintselected(tempCount)) {
                                                        params.bottomMargin = 0
                                                        selectedCard.remove(view1)
                                                    } else {
                                                        params.bottomMargin =
                                                            resources.getDimensionPixelSize(R.dimen._8sdp)
                                                        selectedCard.add(view1)
                                                    }

                                                    view1.layoutParams = params
                                                    if (selectedCard.size > 0) {
                                                        selectedCard[0].getLocationOnScreen(
                                                            firstSelectedCardXY
                                                        )
                                                    }

                                                    if (selectedCard.size > 1) {
                                                        (_rummyPlayingBinding.btnGroupCard.layoutParams as ConstraintLayout.LayoutParams)
                                                            .let {
                                                                it.leftMargin =
                                                                    firstSelectedCardXY[0]
                                                                it.topMargin =
                                                                    (firstSelectedCardXY[1] - v.height / 2.5).toInt()


                                                                isGroupBtnVisible(true)


                                                            }
                                                    } else {
                                                        isGroupBtnVisible(false)
                                                    }
                                                }
                                            }
                                        } else {
                                            _rummyPlayingVM.startReDrawUserCard()
                                        }
                                    }

                                    // The copy is cleared and hidden only when no animation is
                                    // attached to it, so a copy that still carries an animation
                                    // keeps its image.
                                    if (_rummyPlayingBinding.ivDragDropCard.animation == null) {
                                        _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                                        _rummyPlayingBinding.ivDragDropCard.inVisible()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Cancel, as when a parent takes over the gesture, discards the
                            // floating copy at once without changing the hand or the selection.
                            MotionEvent.ACTION_CANCEL -> {
                                _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                                _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                                _rummyPlayingBinding.ivDragDropCard.inVisible()
                            }
                            // Move: the copy stays hidden for the first 200 ms, so a quick tap
                            // never shows it.
                            MotionEvent.ACTION_MOVE -> {
                                val currentTime: Long = SystemClock.elapsedRealtime()
                                // the drag copy follows the finger once the press is held long enough
                                if (currentTime - startTime > 200) {
                                    (_rummyPlayingBinding.ivDragDropCard.layoutParams as ConstraintLayout.LayoutParams).let {
                                        // The left margin also subtracts a third of the card width
                                        // while the top margin does not: rawX 500, xDelta 40 and
                                        // width 90 give 500 - 40 - 30 = 430.
                                        it.leftMargin =
                                            motionEvent.rawX.toInt() - xDelta - (v.width / 3.0).toInt()
                                        it.topMargin = (motionEvent.rawY - yDelta).toInt()
                                        // Raised above its siblings so the copy draws over the
                                        // hand and the table while it is dragged.
                                        _rummyPlayingBinding.ivDragDropCard.bringToFront()
                                        _rummyPlayingBinding.ivDragDropCard.layoutParams = it
                                        _rummyPlayingBinding.ivDragDropCard.show()
                                    }
                                }

                            }
                        }
                    }
                }
            }


            // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
            // coming to this listener and stops the view's own touch and click handling.
            return true
        }

    }



}

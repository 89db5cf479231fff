/*
 * Declares the Android activity for a pool rummy table. It keeps the screen's view model, binding,
 * card image views, dialogs, timer widgets, rule-info panels and sound settings controls as
 * fields. Most view and dialog fields are lateinit, so each must be assigned before it is first
 * read, or Kotlin throws UninitializedPropertyAccessException. The counters, flags and timestamps
 * start at zero or false, so they have defined values before any setup runs.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.jaygoo.widget.RangeSeekBar
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.game.rummy7777.R
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.main.MainViewModel
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import io.shipbook.shipbooksdk.Log
import java.util.ArrayList
import java.util.Collections
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.RenderMode
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.remote.socket.SocketExtensions
import com.game.rummy7777.data.remote.socket.SocketUtils
import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setInVisibleIfFalse
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.poolRummyGame.adapter.OpenCardViewAdapter
import unnamed.getContextDrawable
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.utils.SharedPreferenceExtension
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import androidx.annotation.DrawableRes
import com.game.rummy7777.utils.CountDownAnimation
import com.game.rummy7777.ui.poolRummyGame.adapter.RummyWinnerViewAdapter
import java.util.Locale
import android.annotation.SuppressLint
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.game.rummy7777.ui.poolRummyGame.adapter.OpenCardsAllUserNameAdapter
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.ViewGroup
import com.game.rummy7777.tooltip.UtilsToolTips
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import com.jaygoo.widget.OnRangeChangedListener
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.game.rummy7777.utils.ConstantUtilz
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.customDialog
import unnamed.getContextColor
import com.game.rummy7777.ui.base.ViewModelEvent
import android.Manifest
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.view.View.VISIBLE
import androidx.core.app.ActivityCompat
import com.game.rummy7777.data.models.events.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses BaseActivity and implements IRummyPoolGameTypeCallback and View.OnClickListener, so
 * the activity itself can be passed wherever either interface is expected.
 */
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    private var TAG = "RummyPlayingActivity"

    private val mainVM: MainViewModel by viewModels()
    lateinit var _rummyPlayingVM: PoolRummyViewModel

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    private lateinit var ivMyCards: Array<ImageView>
    /**
     * Both click timestamps start at zero, earlier than any real clock reading.
     */
    private var mLastClickTime: Long = 0
    private var mCardLastClickTime: Long = 0
    private var temporyTestBool = false
    val selectedCard = ArrayList<ImageView>()
    private var declareCardShowOnRejoin: Boolean = false
    private var dealValue: Int = 0
    private lateinit var getSelectedCard: ImageView
    val firstSelectedCardXY = IntArray(2)
    private var cardPicked: Boolean = false
    private var subType = ""

    private var cardGap = 0
    private var cardHeight = 0
    private var cardWidth = 0
    private var oppoFrmWidth = 0
    var backGroundMusic: MediaPlayer? = null
    private lateinit var tvDeclareCountDown: TextView
    private lateinit var pbDeclareTimer: ProgressBar
    private lateinit var declareDialog: Dialog
    private var myCustomDialog: Dialog? = null
    private lateinit var openCardsDialog: Dialog
    private lateinit var longGameInfoDialog: Dialog
    private var xDelta = 0
    private var yDelta = 0

    private val REQUEST_RECORD_AUDIO = 444
    private var hasPermissions = false
    private val SCREEN_RECORD_REQUEST_CODE = 777


    private val SELECT_VIDEO = 474
    /**
     * Derived from REQUEST_RECORD_AUDIO, so the two codes are 444 and 445 and never collide.
     */
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = REQUEST_RECORD_AUDIO + 1
    var animSlidInRight: Animation? = null
    var animSlidOutRight: Animation? = null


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
                                        _rummyPlayingVM.isAllowCardThrow = cardPicked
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
                                            ) && _rummyPlayingVM.isAllowCardThrow
                                        ) {
                                            // Any earlier selection is cleared first, so the tag
                                            // sent is that of the dropped card.
                                            if (selectedCard.size > 0)
                                                selectedCard.clear()

                                            selectedCard.add(f)
                                            SocketEmitters.emitPoolSendThrowCard(
                                                selectedCard[0].tag.toString(),
                                                getAccessToken()
                                            )
                                        } else if (isInViewBounds(
                                                Xvalue,
                                                Yvalue,
                                                _rummyPlayingBinding.ivFinishSlotBg
                                            ) && _rummyPlayingVM.isAllowCardThrow
                                        ) {
                                            if (selectedCard.size > 0)
                                                selectedCard.clear()

                                            selectedCard.add(f)

                                            // Drop over the finish slot while throwing is allowed:
                                            // sends a finish request with the bottom seat index,
                                            // the name shown in the bottom user frame, the tag of
                                            // entry 0 and the token.
                                            SocketEmitters.emitPoolSendFinishRequest(
                                                _rummyPlayingVM.bottomUserSeatIndex,
                                                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text.toString(),
                                                selectedCard[0].tag.toString(),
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
                                        if (_rummyPlayingVM.isAllowCardThrow) {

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

                                        } else if (!_rummyPlayingVM.isAllowCardThrow) {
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

    private lateinit var rvOpenCardPlayerName: RecyclerView
    private lateinit var rvPlayerOpenCard: RecyclerView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var gInfoTvBetValue: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvGameId: TextView
    private lateinit var gInfoTvTableId: TextView
    private lateinit var gInfoTvTurnAndShowTimer: TextView

    /**
     * Alpha 200 of 255 gives a mostly opaque black, while defaultTint has alpha 0 and so draws
     * nothing.
     */
    private val blackTints = Color.argb(200, 0, 0, 0)
    private val defaultTint = Color.argb(0, 0, 0, 0)
    private lateinit var rummyPlayerInfoDialog: Dialog
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    private lateinit var rPlayersbIvLevelBadge: ImageView
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvExpireDay: TextView
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvPowerCpoinPoint: TextView
    private lateinit var rPlayertvNextlvl: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView

    private lateinit var iv3StrikeArrow: ImageView
    private lateinit var ivDeclareLosingArrow: ImageView
    private lateinit var ivDeclareWinningArrow: ImageView
    private lateinit var ivPicCardTimeoutArrow: ImageView
    private lateinit var ivDiscardTimeoutArrow: ImageView
    private lateinit var ll3StrikeInfo: LinearLayout
    private lateinit var llPicCardTimeoutInfo: LinearLayout
    private lateinit var llDiscardTimeoutInfo: LinearLayout
    private lateinit var llDeclareLossInfo: LinearLayout
    private lateinit var llDeclareWinnInfo: LinearLayout

    /**
     * These arrays are lateinit, so their sizes are whatever is assigned at setup.
     */
    private lateinit var ivThreeStrikeRuleIcon: Array<ImageView>
    private lateinit var ivThreeStrikeRuleIconInMsg: Array<ImageView>
    private lateinit var settingDialog: Dialog
    private lateinit var sbSound: RangeSeekBar
    private lateinit var tvSound: TextView
    private lateinit var switchSound: SwitchButton
    private lateinit var switchSoundEffect: SwitchButton
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var tvBackgroundMusicLabel: TextView
    private lateinit var tvWorkLabel: TextView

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
                    _rummyPlayingVM.getVideoPathVersionGreater10(data)
                        ?.let { _rummyPlayingVM.videoPath = it }
                    setRecordComplateUI()
                }
                // Runs even when no Uri came back, so the name shown is then taken from whatever
                // path the view model already held.
                val videoPath = _rummyPlayingVM.videoPath
                // Keeps the text after the last slash: for "/storage/videos/clip.mp4" lastIndexOf
                // gives 15 and the name is "clip.mp4"; a path with no slash gives -1 + 1 = 0 and
                // the whole string.
                val videoName =
                    videoPath.substring(
                        videoPath.lastIndexOf("/") + 1
                    )
                _rummyPlayingVM.selectOrRecordVideoName = videoName
                _rummyPlayingBinding.reportIssueView.tvVideoName.text = videoName
                Log.e(TAG, " Gallery video name is -> $videoName")
                Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.videoPath}")
            }

        }
    /**
     * These three flags start false and change only when code assigns them.
     */
    private var isShowCardBackImg: Boolean = false
    private var isFromSelectVideo: Boolean = false

    /**
     * Set in onPause unless this screen itself opened a picker, prompt or settings screen in front.
     * On the first onResume after onCreate it is still false, so the game shows.
     */
    private var isGameOnBackGround = false
    private var isExternalScreenOpen = false


    /**
     * Set to the first selected card when a second tap on a lone selection lands within 460 ms of
     * the first.
     */
    private var selectedView: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        _rummyPlayingBinding = ActivityRummyPoolBinding.inflate(layoutInflater)
        setContentView(_rummyPlayingBinding.root)
        // Keeps the display awake for the whole game, because play can go long stretches without
        // any touch input.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideBottomNavigationBar()
        _rummyPlayingBinding.oppowaitdottanimation.setRenderMode(RenderMode.HARDWARE)

        EventBus.getDefault().register(this)
        Log.e(TAG, " Playing Activity -> OnCreate call and register EventBus ")

        // MediaPlayer.create returns null when it cannot prepare the resource, so every later use
        // of backGroundMusic checks for null first.
        backGroundMusic = MediaPlayer.create(this, R.raw.playing_background)

        // Card pixel sizes are read before the card setup calls below run.
        cardGap = resources.getDimensionPixelSize(R.dimen._26sdp)
        cardWidth = resources.getDimensionPixelSize(R.dimen._60sdp)
        cardHeight = resources.getDimensionPixelSize(R.dimen._88sdp)
        oppoFrmWidth = resources.getDimensionPixelSize(R.dimen._38sdp)

        animSlidInRight = AnimationUtils.loadAnimation(application, R.anim.dialog_slide_in_right)
        animSlidOutRight = AnimationUtils.loadAnimation(application, R.anim.dialog_slide_out_right)
        setUserCardImagview()
        setUpLongGameInfoDialog()
        setUpRummyplayerInfoDialog()
        setUpAllButtonClikcListner()

        // initializeVM must run before bindIntentData, because that method calls _rummyPlayingVM
        // and the lateinit property would throw if it were still unset.
        initializeVM()
        setUserCardOnScreen()

        bindIntentData()
        setUpScreenRecordView()
        observSocketDisconnection()
        setUpSettingDialog()
        startGameBackgroundMusic()
        mainVM.listenForPingNetwork()
    }
    override fun onPause() {
        super.onPause()
        isGameOnBackGround = !isExternalScreenOpen
        Log.e(TAG, " onPause call ")
        // Unregistering here means bus events posted while the game is in the background are not
        // delivered to this activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        _rummyPlayingBinding.root.invalidate()


        // onCreate has already registered before the first onResume, and EventBus throws if a
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Log.e(TAG, " onResume call check game come from BG -> $isGameOnBackGround ")
        // A game that went to the background is not resumed; the user is sent back to the main screen
        if (isGameOnBackGround) {
            navigateToMainActivity()
        }
        isExternalScreenOpen = false

    }


    override fun onDestroy() {
        // Stops and releases the player so it frees its resources when the screen is destroyed.
        if (backGroundMusic != null) backGroundMusic!!.stop()
        if (backGroundMusic != null) backGroundMusic!!.release()

        // The isInitialized checks stop an UninitializedPropertyAccessException for any dialog
        // that was never built, such as openCardsDialog, which onCreate does not set up.
        if (::longGameInfoDialog.isInitialized) dismissDialog(longGameInfoDialog)

        if (::rummyPlayerInfoDialog.isInitialized) dismissDialog(rummyPlayerInfoDialog)

        if (::settingDialog.isInitialized) dismissDialog(settingDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)
        // The shared socket outlives this screen, so its disconnect listener is removed here.
        if (::socketDisconnectListener.isInitialized)
            SocketUtils.getSocketObjectInstance().off("disconnect", socketDisconnectListener)

        super.onDestroy()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies full-screen mode whenever focus returns, for example after a dialog closes or
        // the user swipes the bars into view.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        val window: Window = this.window
        // Uses the older flag-based visibility API alongside the WindowInsetsControllerCompat
        // setup in hideBottomNavigationBar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    private fun bindIntentData() {
        hideAllUserFrm()
        // Assigns the app class loader to the extras so that any Parcelable values inside can be
        // unparcelled when parseBundle reads them.
        if (intent.extras != null) intent.extras!!.classLoader = classLoader
        _rummyPlayingVM.parseBundle(intent.extras)
    }

    private fun hideBottomNavigationBar() {
        // Draws the content edge to edge and hides both system bars. With the swipe behavior, bars
        // appear only briefly after a swipe and then hide again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, _rummyPlayingBinding.mainContainer)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // On API 30 and above, also hides the status bar through the platform insets controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }

    }


    /**
     * Kept so that onDestroy removes this very listener from the shared socket, and no other.
     */
    private lateinit var socketDisconnectListener: Emitter.Listener

    private fun observSocketDisconnection() {
        socketDisconnectListener = Emitter.Listener {
            android.util.Log.e("CHECK_DISC", " in playing socket is disconnect ")
            finish()
        }
        SocketUtils.getSocketObjectInstance().on("disconnect", socketDisconnectListener)

        // The event's content is handed out once, so an event is handled only a single time. The
        // activity closes only if the socket is still disconnected when the event is observed, so
        // a stale event that arrives after a reconnect leaves the game open.
        SocketExtensions.socketDisConnectedFinishPlaying.observe(this, Observer { event ->
            if (event.contentIfNotHandledOrReturnNull != null) {
                if (!SocketUtils.getSocketObjectInstance().connected()) {
                    Log.e(TAG, " obser socket dis connect so finish playing ")
                    finish()
                }
            }
        })
    }


    private fun setUserCardImagview() {
        ivMyCards = arrayOf<ImageView>(
            _rummyPlayingBinding.ivCard1,
            _rummyPlayingBinding.ivCard2,
            _rummyPlayingBinding.ivCard3,
            _rummyPlayingBinding.ivCard4,
            _rummyPlayingBinding.ivCard5,
            _rummyPlayingBinding.ivCard6,
            _rummyPlayingBinding.ivCard7,
            _rummyPlayingBinding.ivCard8,
            _rummyPlayingBinding.ivCard9,
            _rummyPlayingBinding.ivCard10,
            _rummyPlayingBinding.ivCard11,
            _rummyPlayingBinding.ivCard12,
            _rummyPlayingBinding.ivCard13,
            _rummyPlayingBinding.ivCard14,
        )

        ivThreeStrikeRuleIcon = arrayOf<ImageView>(
            _rummyPlayingBinding.bottomContainer.ivFirstTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivSecondTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivThirdTurnMiss
        )
        // Hides the bottom row's container and gives each of its icons the same starting
        // background.
        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
        ivThreeStrikeRuleIcon.forEach {
            it.setBackgroundResource(com.game.rummy7777.R.drawable.ic_turnmiss_bg)
        }

        ivThreeStrikeRuleIconInMsg = arrayOf<ImageView>(
            _rummyPlayingBinding.alertMessageView.ivFirstTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivSecondTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivThirdTurnMiss
        )
        // The alert message's row is hidden and reset the same way, but with a separate drawable.
        _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
        ivThreeStrikeRuleIconInMsg.forEach {
            it.setBackgroundResource(com.game.rummy7777.R.drawable.ic_turn_miss_disactive)
        }
    }

    private fun setUpScreenRecordView() {
        _rummyPlayingVM.setUpScreenRecordLib()
        val params = _rummyPlayingBinding.screenRecordingView.root.layoutParams as ConstraintLayout.LayoutParams
        // Changing the margin on the fetched params has no effect until the params are assigned
        // back to the view.
        params.leftMargin = getMargin(960)
        _rummyPlayingBinding.screenRecordingView.root.layoutParams = params
    }


    private fun initializeVM() {
        // ViewModelProvider hands back the same instance for this activity, so observers are
        // registered only here.
        _rummyPlayingVM = ViewModelProvider(this)[PoolRummyViewModel::class.java]
        observeVM()
    }

    private fun resetVm(){
        // Fetches the view model again without adding observers, so nothing new is observed.
        _rummyPlayingVM = ViewModelProvider(this)[PoolRummyViewModel::class.java]
    }

    private fun setUserCardOnScreen(isVisible: Boolean = false) {
        ivMyCards.forEach { card ->
            if (card.animation != null) {
                card.clearAnimation()
            }
            card.setInVisibleIfFalse { isVisible }
        }
        _rummyPlayingBinding.flUserCards.invalidate()
        _rummyPlayingBinding.flUserCards.show()
        _rummyPlayingBinding.flUserCards.bringToFront()
        var loop = 0
        ivMyCards.forEach {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = cardWidth
            layoutParams.height = cardHeight
            // Each card is offset by its index times the gap, so the cards overlap in a row. For
            // example, with a gap of 40 the cards start at 0, 40 and so on up to 520.
            layoutParams.leftMargin = loop++ * cardGap
            layoutParams.gravity = Gravity.BOTTOM
            it.layoutParams = layoutParams
            // Bringing each card forward in order keeps later cards drawn over the one to their
            // left.
            it.bringToFront()
            // Visible cards get blackTints and hidden cards get defaultTint.
            it.setColorFilter(if (isVisible) blackTints else defaultTint)
            it.setInVisibleIfFalse { isVisible }
        }
    }


    //endregion


    //region View Model Callback event implementation here
    private fun observeVM() {
        observeRummyPlayerInfo()
        observeRummyWalletInfo()
        observeOpenCardsInfo()
        observeFindingTableState()
        observeWaitingForOpponentState()
        observeOpponentFoundState()
        observeNewUserJoinState()
        observeUserPlayingStatus()
        observeDirectFroWaitingTableState()
        observeRoundTimerStartState()
        observeInitGameState()
        observeCardDialingAnimation()
        observeReDrawUserCard()
        observeCardDragAndDropAnimation()
        observeUserTurnStart()
        observeCloseAndOpenPileCardAnimation()
        observeThrowCardOnDeckAnimation()
        observeDropState()
        observeDeclareState()
        observeWinnerViewState()
        observeRejoinState()
        observe3StrikeRules()
        observeLeaveTableResponse()
        observeScreenRecording()

        // Only the first part of the ping pair is shown as text; the second part is ignored here.
        mainVM.pingResponseValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.bottomContainer.tvPingValue.text = it.first
            }
        }

        mainVM.packetsLost.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.bottomContainer.tvPingPackets.text = it
            }
        }

        // Swaps the DND icon background: true selects the active drawable, false the inactive one.
        this._rummyPlayingVM.isDndActiveOrNot.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.bottomContainer.icnCheckuncheckDnd.setBackgroundResource(if (it) R.drawable.icn_dnd_active else R.drawable.icn_dnd_inactive)

            }
        }
        // The triple is read as (flag, title, detail). For example, (true, "Turn missed", "") sets
        // the title text and turns it red_6, and hides the detail line. (false, "Info", "Wait")
        // tints the title icon with hint_dark using MULTIPLY and shows "Wait" as the detail.
        this._rummyPlayingVM.setNotificationPopupTitleAndMsg.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
                _rummyPlayingBinding.alertMessageView.ivTitleIcn.show()
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = it.second
                // The detail text is replaced only when the new value is non-empty; an empty value
                // keeps the old text but hides the view on the next line.
                if (it.third.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = it.third
                }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { it.third.isNotEmpty() }
                // The red title colour needs both a true flag and a non-empty title; any other
                // mix, such as (true, "", …), goes to the icon tint branch.
                if (it.first && it.second.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.red_6
                        )
                    )
                } else {
                    _rummyPlayingBinding.alertMessageView.ivTitleIcn.setColorFilter(
                        ContextCompat.getColor(
                            applicationContext, R.color.hint_dark
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }

        this._rummyPlayingVM.clearSelectedCardArray.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                selectedCard.clear()

            }
        }
        this._rummyPlayingVM.setGameRound.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Reveals the round label the first time a round value arrives; after that only
                // the text is updated.
                if (_rummyPlayingBinding.headerContainer.tvgameround.visibility != View.VISIBLE) {
                    _rummyPlayingBinding.headerContainer.tvgameround.show()
                }
                _rummyPlayingBinding.headerContainer.tvgameround.text = it
            }
        }
        this._rummyPlayingVM.getSetWinAmount().observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        // Each button observer passes its Boolean straight to the matching visibility helper.
        this._rummyPlayingVM.isSortBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isSortBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isDropBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isDropBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isDiscardBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isDiscardBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isGroupBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isGroupBtnVisible(it)
            }
        }
        this._rummyPlayingVM.isFinishBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isFinishBtnVisible(it)
            }
        }
        // For example, (false, true) stores true in declareCardShowOnRejoin and still shows the
        // button. (true, false) shows it, and (false, false) hides it.
        this._rummyPlayingVM.isDeclareBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                val isShow: Boolean = it.first
                declareCardShowOnRejoin = it.second
                if (!declareCardShowOnRejoin) {
                    isDeclareBtnVisible(isShow)
                } else {
                    isDeclareBtnVisible(true)
                }
            }
        }
        this._rummyPlayingVM.isShowCenterNotification.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Raised above its sibling views so the message is not covered by other game
                // views. An empty string hides it.
                _rummyPlayingBinding.txCenterNotification.bringToFront()
                _rummyPlayingBinding.txCenterNotification.text = it
                _rummyPlayingBinding.txCenterNotification.setVisibleIfTrue { it.isNotEmpty() }
            }
        }
    }


    //endregion


   // Wires the wallet panel's deposit, winning, instant bonus and bonus amounts to their text views.
   private fun observeRummyWalletInfo() {


       // The observer is tied to this activity's lifecycle. When the event yields null, the let
       // block is skipped and the text stays unchanged.
       _rummyPlayingVM.setDepositAmount.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvDepositAmount.text = it
           }
       }

       _rummyPlayingVM.setWinningAmount.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvwinningAmount.text = it
           }
       }

       _rummyPlayingVM.setInstantBonus.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvInstantBonus.text = it
           }
       }

       // Every bonus event both sets the text and flips the panel, so two bonus events in a row
       // open the panel and then close it.
       _rummyPlayingVM.setBonusAmount.observe(this) { event ->
           event.contentIfNotHandledOrReturnNull?.let {
               _rummyPlayingBinding.walletContainer.tvBonusAmount.text = it

               // Jika layout wallet belum ditampilkan, tampilkan dan bawa ke depan
               if (_rummyPlayingBinding.walletContainer.root.visibility != View.VISIBLE) {
                   _rummyPlayingBinding.walletContainer.root.show()
                   // Raises the panel above its siblings in the parent's drawing order.
                   _rummyPlayingBinding.walletContainer.root.bringToFront()
               } else {
                   // Jika sudah terlihat, sembunyikan layout wallet info.
                   hideWalletInfoLayout()
               }
           }
       }
   }


    // Binds the player info dialog's views to view model events.
    private fun observeRummyPlayerInfo() {
        // Each observer is tied to this activity's lifecycle by passing this as the owner to
        // observe.
        _rummyPlayingVM.setUserNameInPlayerInfo.observe(this) {
            // A null content leaves the view as it was, so an empty or already consumed event
            // never clears a field.
            it.getContentIfNotHandledOrReturnNull().also { userName ->
                if (userName != null) {
                    rPlayertvUserName.text = userName;
                }
            }
        }
        _rummyPlayingVM.txtLoyaltyPointForSpent.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { loyaltyPointForSpent ->
                if (loyaltyPointForSpent != null) {
                    rPlayertvRemianSpentLP.text = loyaltyPointForSpent;
                }
            }
        }
        _rummyPlayingVM.setCurrentLevelImg.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { setCurrentLevelImg ->
                if (setCurrentLevelImg != null) {
                    // The level value goes through toInt before changeIconAsPerLevel picks the
                    // icon, so it must hold a whole number.
                    changeIconAsPerLevel(setCurrentLevelImg.toInt())
                }
            }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlName.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { nextLvlName ->
                if (nextLvlName != null) {
                    rPlayertvNextlvl.text = nextLvlName;
                }
            }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlPoint.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { remainRs ->
                if (remainRs != null) {
                    rPlayertvRemainRstoNextLvl.text = remainRs;
                }
            }
        }
        _rummyPlayingVM.txtNextLoyaltyPointProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { loyaltyPointProgress ->
                if (loyaltyPointProgress != null) {
                    // Only this bar is made visible when a value arrives, while the in-game bar's
                    // visibility is never changed here.
                    rPlayersbLoyaltyProgress.show()
                    // Max is set to 100 before each progress so the value reads as a percentage:
                    // 40 fills 40 of 100 steps, and a value over 100 is clamped to the max by
                    // SeekBar.
                    rPlayersbLoyaltyProgress.max = 100;
                    rPlayersbLoyaltyProgress.progress = loyaltyPointProgress.toInt()
                }
            }
        }
        _rummyPlayingVM.txtPowerCoinsForLoss.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { powerCoinsForLoss ->
                if (powerCoinsForLoss != null) {
                    rPlayertvReleasedOnLoss.text = powerCoinsForLoss;
                }
            }
        }
        _rummyPlayingVM.txtPowerCoinsValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { powerCoinsValue ->
                if (powerCoinsValue != null) {
                    rPlayertvPowerCpoinPoint.text = powerCoinsValue;
                    // The dialog opens right after the power coin text is set, so that text is
                    // already filled when it opens.
                    showDialoge(rummyPlayerInfoDialog, true)
                }
            }
        }
        _rummyPlayingVM.txtInGameReleaseForLoss.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameReleaseForLoss ->
                if (inGameReleaseForLoss != null) {
                    rPlayertvReleaseIGRs.text = inGameReleaseForLoss;
                }
            }
        }
        _rummyPlayingVM.txtInGameCode.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameCode ->
                if (inGameCode != null) {
                    rPlayertvInGameCode.text = inGameCode;
                }
            }
        }
        _rummyPlayingVM.txtInGameExpire.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameExpire ->
                if (inGameExpire != null) {
                    rPlayertvExpireDay.text = inGameExpire;
                }
            }
        }
        _rummyPlayingVM.txtInGamePandding.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGamePandding ->
                if (inGamePandding != null) {
                    rPlayertvInGameRs.text = inGamePandding;
                }
            }
        }
        _rummyPlayingVM.txtInGameprogress.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { inGameprogress ->
                if (inGameprogress != null) {
                    // Uses the same 0 to 100 scale as the loyalty bar, with no call to show().
                    rPlayersbInGameProgress.max = 100;
                    rPlayersbInGameProgress.progress = inGameprogress.toInt()
                }
            }
        }
        _rummyPlayingVM.isInGameBonusVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull().also { isInGameBonusVisible ->
                if (isInGameBonusVisible != null) {
                    // The flag is passed as a lambda to setVisibleIfTrue, which decides the bonus
                    // layout's visibility.
                    rPlayerClInGameBonus.setVisibleIfTrue { isInGameBonusVisible }
                }
            }
        }
    }


    /**
     * Level 3 becomes "drawable/badge_3". The type is in the name, so defType is null, and a name
     * with no match gives ID 0.
     */
    private fun changeIconAsPerLevel(level: Int) {
        val levelIconName = "drawable/badge_${level}"
        val resourceID: Int = resources.getIdentifier(levelIconName, null, packageName)
        rPlayersbIvLevelBadge.setImageDrawable(getContextDrawable(this, resourceID))
    }

    private fun observeOpenCardsInfo(){
        _rummyPlayingVM.showOpenCardDialog.observe(this) {
            val arrayDataPair = it.getContentIfNotHandledOrReturnNull()

            if(arrayDataPair!=null){
                showOpenCardDialog(arrayDataPair.first, arrayDataPair.second)
            }
        }

        // Each event builds a new adapter for its card data, while the name list only redraws the
        // data it already holds.
        _rummyPlayingVM.updateOpenCardAdapter.observe(this) {
            val arrayData = it.getContentIfNotHandledOrReturnNull()

            if(arrayData!=null) {
                rvOpenCardPlayerName.adapter?.notifyDataSetChanged()
                rvPlayerOpenCard.adapter = OpenCardViewAdapter(arrayData,this)
            }
        }
    }


    /**
     * Wires the view model's LiveData streams to the header, winner and bottom views:
     * game type, bet and prize values, animations and the waiting-for-table message.
     */
    private fun observeFindingTableState() {
        // The game id is hidden and the sub-type shown in its place, so both headers display the
        // sub-type derived from the same game type.
        _rummyPlayingVM.setGameTypeInSortInfo.observe(this) {
            val gt = it.getContentIfNotHandledOrReturnNull()
            if (gt != null) {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                _rummyPlayingBinding.headerContainer.tvgamesubtype.show()
                subType = getSubType(gt)
                _rummyPlayingBinding.headerContainer.tvgamesubtype.text = getSubType(gt)
                _rummyPlayingBinding.winnerView.tvgamesubtype.text = getSubType(gt)

                gInfoTvGameVariant.text = gt
                // The raw game type is stored asynchronously under prefGameBackToLobby.
                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    RummyApp.getContext(),
                    "prefGameBackToLobby",
                    gt
                )
            }
        }

        _rummyPlayingVM.setBotValueInSortInfo.observe(this) {
            val txt = it.getContentIfNotHandledOrReturnNull()
            if (txt != null) {
                _rummyPlayingBinding.headerContainer.tvbetamount.text = txt
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(txt.toDouble())
                _rummyPlayingBinding.winnerView.tvbetamount.text = showDouble(txt.toDouble())
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text = showDouble(txt.toDouble())
                // The header prize is filled but kept invisible, so only the winner view's prize
                // can be seen here.
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()

                gInfoTvBetValue.text = txt
            }
        }

        // The prize value overwrites the prizes first copied from the bet above, and the header
        // prize stays invisible.
        _rummyPlayingVM.setBotValuePrize.observe(this) {
            val prizeValue = it.getContentIfNotHandledOrReturnNull()
            if (prizeValue != null) {
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(prizeValue.toDouble())
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text =
                    showDouble(prizeValue.toDouble())
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()
            }
        }

        _rummyPlayingVM.setLongGameInfo.observe(this) {
            val dt = it.getContentIfNotHandledOrReturnNull()
            if (dt != null) {
                longGameInfoDialogData(dt)
            }
        }

        // The game id is hidden again here, so it stays hidden even when this animation fires
        // before any game type.
        _rummyPlayingVM.startPlayingHeaderAnimation.observe(this) {
            val an = it.getContentIfNotHandledOrReturnNull()
            if (an != null) {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                _rummyPlayingBinding.headerContainer.root.startAnimation(an)
                _rummyPlayingBinding.headerContainer.root.show()
            }
        }

        _rummyPlayingVM.startPlayingBottomAnimation.observe(this) {
            val an = it.getContentIfNotHandledOrReturnNull()
            if (an != null) {
                // Do-not-deal is disabled and its container dimmed to 30% opacity before the
                // bottom bar animates in.
                isDoNotDealEnable(false)
                _rummyPlayingBinding.bottomContainer.containerDnd.alpha = 0.3f
                _rummyPlayingBinding.bottomContainer.root.startAnimation(an)
                _rummyPlayingBinding.bottomContainer.root.show()
            }
        }

        _rummyPlayingVM.setWaitingTxtMsg.observe(this) {
            val txt = it.getContentIfNotHandledOrReturnNull()
            if (txt != null) {
                _rummyPlayingBinding.tvWaitForTable.text = txt
            }
        }

        _rummyPlayingVM.startWaitTxtAnimation.observe(this) {
            val an = it.getContentIfNotHandledOrReturnNull()
            if (an != null) {
                _rummyPlayingBinding.tvWaitForTable.show()
                _rummyPlayingBinding.tvWaitForTable.startAnimation(an)
            }
        }

        // Only whether the value is non-null matters here. The dots depend on the current wait
        // text: "  " trims to empty, so the dots are tied to not visible and paused, while any
        // non-blank text makes them visible and playing.
        _rummyPlayingVM.startWaitTxtDotAnimation.observe(this) {
            val aniState = it.getContentIfNotHandledOrReturnNull()
            if (aniState != null) {
                _rummyPlayingBinding.tablewaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
                }
                if (_rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()) {
                    _rummyPlayingBinding.tablewaitdottanimation.playAnimation()
                } else {
                    _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
                }
            }
        }
    }


    /**
     * A suffix is added only when the type equals "points rummy" ignoring case. For example,
     * "Points Rummy" on a two-player table gives "Points Rummy 2P", and on any other table it
     * gives "Points Rummy 6P". "Pool Rummy" comes back unchanged.
     */
    private fun getSubType(strGameType: String): String {
        var strTypeName = strGameType
        if (strGameType.lowercase() == "points rummy") {
            val str = if (_rummyPlayingVM.isTwoPlayerTable) {
                "2P"
            } else {
                "6P"
            }
            strTypeName += " $str"
        }
        return strTypeName
    }

// region <-------observers_holders------>

    private fun observeWaitingForOpponentState() {
        _rummyPlayingVM.hideWaitTxtAnimation.observe(this) {
            // A null result skips the whole block, so views change only when the event yields an
            // animation.
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
// aniamtion stop
                _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.tablewaitdottanimation.cancelAnimation()

                _rummyPlayingBinding.tablewaitdottanimation.hide()
                _rummyPlayingBinding.tvWaitForTable.setAnimation(anim)
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        _rummyPlayingVM.showTableImageAnimation.observe(this) {
            // The table background starts animating before it is made visible, and the wait text
            // is hidden in the same step.
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                _rummyPlayingBinding.ivGameTableBg.startAnimation(anim)
                _rummyPlayingBinding.ivGameTableBg.show()
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        _rummyPlayingVM.directSetTableImage.observe(this) {
            val shouldShow = it.getContentIfNotHandledOrReturnNull()

            shouldShow?.let {
                Log.e(
                    TAG,
                    " observ direct set tbl check is already show -> ${_rummyPlayingBinding.ivGameTableBg.isVisible}"
                )
                // The show call is guarded, so a repeated event on a visible table does nothing.
                // The log records the visibility before the check.
                if (!_rummyPlayingBinding.ivGameTableBg.isVisible) {
                    _rummyPlayingBinding.ivGameTableBg.show()
                }
            }
        }

        // observe center bunch and distribute cards
        _rummyPlayingVM.showThrowCardAnimation.observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                // The resting bunch card is swapped for the distributing card while the throw
                // animation plays on it.
                _rummyPlayingBinding.ivCenterBunchCard.inVisible()
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                _rummyPlayingBinding.ivCenterDistributeCard.startAnimation(anim)
                _rummyPlayingBinding.ivReportIssueIcn.setAnimation(anim)
            }
        }

        _rummyPlayingVM.centerBunchCardAnimation.observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                // The bunch card is made visible before its animation starts, reversing the
                // inVisible call made when cards are thrown.
                _rummyPlayingBinding.ivCenterBunchCard.show()
                _rummyPlayingBinding.ivCenterBunchCard.startAnimation(anim)
            }
        }

        // observe top user waiting state
        _rummyPlayingVM.showTopUserWaitingFrmAnimation.observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()
            anim?.let {
                // This return leaves only the let block. When the top seat frame is already
                // visible, the waiting animation is skipped.
                if (_rummyPlayingBinding.topuserfrm.root.isVisible) return@let
                isShowTopUserFrm(false)
                _rummyPlayingBinding.topuserwaiting.setAnimation(anim)
            }
        }

        // observe waiting state of all users
        _rummyPlayingVM.showAllUserWaitingFrmAnimation.observe(this) {
            val anim = it.getContentIfNotHandledOrReturnNull()

            anim?.let {
                // Each of the five seats is checked on its own. Only seats whose frame is not
                // visible get isShow…Frm(false) and the waiting animation, so visible seats are
                // left alone.
                if (!_rummyPlayingBinding.topuserfrm.root.isVisible) {
                    isShowTopUserFrm(false)
                    _rummyPlayingBinding.topuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.leftstartuserfrm.root.isVisible) {
                    isShowLeftStartUserFrm(false)
                    _rummyPlayingBinding.leftstartuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.leftuserfrm.root.isVisible) {
                    isShowLeftUserFrm(false)
                    _rummyPlayingBinding.leftuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.rightuserfrm.root.isVisible) {
                    isShowRightUserFrm(false)
                    _rummyPlayingBinding.rightuserwaiting.setAnimation(anim)
                }

                if (!_rummyPlayingBinding.rightenduserfrm.root.isVisible) {
                    isShowRightEndUserFrm(false)
                    _rummyPlayingBinding.rightenduserwaiting.setAnimation(anim)
                }
            }
        }

        // observing state of the waiting-for-opponent text
        _rummyPlayingVM.startWaitingForOppoTxtAni.observe(this) {
            val setAni = it.getContentIfNotHandledOrReturnNull()

            setAni?.let {
                // The text view is shown before the animation is attached.
                _rummyPlayingBinding.txtwaitopponent.show()
                _rummyPlayingBinding.txtwaitopponent.setAnimation(setAni)
            }
        }

        _rummyPlayingVM.setWaitingForOppoTxtMsg.observe(this) {
            val setMsg = it.getContentIfNotHandledOrReturnNull()

            setMsg?.let {
                // This text is what the dot observer below tests. If the dot event arrives before
                // any message, the dots are hidden.
                _rummyPlayingBinding.txtwaitopponent.text = setMsg
            }
        }

        _rummyPlayingVM.startOppoWaitTxtDotAnimation.observe(this) {
            val setAni = it.getContentIfNotHandledOrReturnNull()

            setAni?.let {
                // Visibility and playback follow the same test on the trimmed message. A message
                // such as "  " hides the dots and pauses them, and any non-blank text shows and
                // plays them.
                _rummyPlayingBinding.oppowaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()
                }
                if (_rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()) {
                    _rummyPlayingBinding.oppowaitdottanimation.playAnimation()
                } else {
                    _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                }
            }
        }
    }

// endregion


    // Once an opponent is found, stops and hides the waiting message and its dot animation.
    private fun observeOpponentFoundState() {
        _rummyPlayingVM.hideWaitingForOppoTxtMsg.observe(this) { msgHandler ->
            msgHandler.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.txtwaitopponent.animation != null) {
                    _rummyPlayingBinding.txtwaitopponent.clearAnimation()
                }
                // The event's animation replaces any cleared one only while the text is still
                // visible.
                if (_rummyPlayingBinding.txtwaitopponent.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.txtwaitopponent.animation = it
                }
                _rummyPlayingBinding.txtwaitopponent.hide()

                // The dot animation is paused and cancelled before hiding.
                _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.cancelAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.hide()
            }
        }
    }


    // Registers one observer per LiveData, each tied to this activity's lifecycle, so callbacks
    // run only while the activity is at least started and are removed when it is destroyed. Each
    // call adds a fresh set of observers, so calling it twice would run every update twice.
    private fun observeNewUserJoinState(){
        // Inside this block this@PoolRummyActivity is needed so that the activity, not the view
        // model, is passed as the lifecycle owner.
        with(_rummyPlayingVM) {

          // Bottom User Frm State
            setBottomUserName.observe(this@PoolRummyActivity) {
                // The body runs only when contentIfNotHandledOrReturnNull yields a non-null value;
                // a null result skips the whole update.
                it.contentIfNotHandledOrReturnNull?.let {
                   with( _rummyPlayingBinding.bottomContainer.bottomuserfrm){
                        username.show()
                        username.text = it
                       // The bottom frame takes a fixed width from the _140sdp dimension resource,
                       // converted to pixels for the current screen. It does not use oppoFrmWidth
                       // or an expand event.
                       userFrmBg.layoutParams.width= resources.getDimensionPixelSize(R.dimen._140sdp) }
                }
            }
            setBottomUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.show()
                    // Appends a fixed suffix, so a value of 80 shows as "80 Points"; every seat
                    // uses the same format.
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Header wallet text is set exactly as delivered, with no suffix or formatting added.
            setHeaderWalletAmount.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.headerContainer.tvUserWallet.text = it
                }
            }
            // The event value goes to Coil unchanged as the image data, so it can be any model
            // Coil accepts, such as a URL string.
            setBottomUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg
                    // Coil.imageLoader returns the shared loader for the app, so all avatar
                    // requests use one cache and one request queue.
                    val loader = Coil.imageLoader(imageView.context)
                    // The request crossfades the image in and crops it to a circle for the round
                    // avatar slot. It shows the placeholder avatar while loading, and the same
                    // drawable if loading fails.
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    // enqueue returns at once; the image is set on the ImageView later, when
                    // loading finishes.
                    loader.enqueue(request)
                }
            }
            // Left Start User Frm State Observation---
            setLeftStartUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // Shows the left start frame in a fixed order: reset the width, relayout, show the
                // frame, then attach the animation carried by the event.
                it.contentIfNotHandledOrReturnNull?.let {
                    // Resetting to oppoFrmWidth first means a frame reused for a new player starts
                    // narrow again, whatever width an earlier expand event left.
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    // Changing layoutParams.width in place does not start a layout pass by itself;
                    // requestLayout makes the new width take effect.
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()
                    isShowLeftStartUserFrm(true)
                    // setAnimation attaches the Animation object delivered by the event to the
                    // frame's root view.
                    _rummyPlayingBinding.leftstartuserfrm.root.setAnimation(it) }
            }
            // Expand events carry a pixel width. For example, a value of 300 widens the background
            // from oppoFrmWidth to 300 px. Because the visible event overwrites the width, an
            // expand that arrives before it is lost.
            setLeftStartUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    // The value replaces the width outright rather than adding to the current one.
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()
                }
            }
            // Revealing the name is a separate event from setting its text below, so the text can
            // be filled while the label is still hidden and appears once this event fires.
            setLeftStartUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.username.show()
                    _rummyPlayingBinding.leftstartuserfrm.username.setAnimation(it) }
            }
            // Reveals the points label with its own animation, independent of the name label's
            // timing.
            setLeftStartUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.setAnimation(it) }
            }
            // Sets only the text, with no animation or visibility change.
            setLeftStartUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.username.text= it
                }
            }
            // Uses the same "N Points" format as the bottom frame; whether the label is visible
            // depends on the chips show event.
            setLeftStartUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Same Coil request as the bottom avatar, aimed at this frame's image view.
            setLeftStartUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.leftstartuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }

            // Left User Frm State Observation---
            setLeftUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // The left frame repeats the left start sequence on its own binding: reset to
                // oppoFrmWidth, relayout, show, then attach the animation.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()
                    isShowLeftUserFrm(true)
                    _rummyPlayingBinding.leftuserfrm.root.setAnimation(it) }
            }
            // Only the background width changes here; the name and points labels keep their own
            // state.
            setLeftUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()
                }
            }
            // Shows the left name label and attaches the animation delivered with the event.
            setLeftUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.username.show()
                    _rummyPlayingBinding.leftuserfrm.username.setAnimation(it) }
            }
            // Shows the left points label; its text comes separately from
            // setLeftUserWalletOrPoint.
            setLeftUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.leftuserfrm.userwalletorpoint.setAnimation(it) }
            }
            // Replaces the left name text whenever a new non-null value arrives.
            setLeftUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.username.text= it
                }
            }
            // For example, a value of 120 is shown as "120 Points".
            setLeftUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.leftuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Avatar for the left seat. On failure the placeholder drawable is shown in the slot
            // instead of an empty view.
            setLeftUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.leftuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }
            // Top User Frm State Observation---
            setTopUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // All five opponent frames share the single oppoFrmWidth value, so changing it
                // alters the starting width of every seat at once.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()
                    isShowTopUserFrm(true)
                    _rummyPlayingBinding.topuserfrm.root.setAnimation(it) }
            }
            // As with the other seats, requestLayout after the width change is what makes the
            // expansion visible.
            setTopUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()
                }
            }
            // Reveals the top name label with the animation from the event; the text itself
            // arrives through setTopUserName.
            setTopUserUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.username.show()
                    _rummyPlayingBinding.topuserfrm.username.setAnimation(it) }
            }
            // Reveals the top points label; the text arrives through setTopUserWalletOrPoint.
            setTopUserUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.topuserfrm.userwalletorpoint.setAnimation(it) }
            }
            setTopUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.username.text= it
                }
            }
            // Points text for the top seat, in the same suffixed format as the others.
            setTopUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.topuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Top avatar, loaded asynchronously, circle-cropped, with the placeholder shown until
            // the image arrives.
            setTopUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.topuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }

            // Right User Frm State Observation---
            setRightUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // Right frame visible sequence: the width is reset before the frame is shown, so
                // it never appears at a stale expanded width.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()
                    isShowRightUserFrm(true)
                    _rummyPlayingBinding.rightuserfrm.root.setAnimation(it) }
            }
            // Expand value for the right frame, applied directly in pixels.
            setRightUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()
                }
            }
            // Name reveal for the right seat, separate from the text update below.
            setRightUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.username.show()
                    _rummyPlayingBinding.rightuserfrm.username.setAnimation(it) }
            }
            // Points reveal for the right seat; it is independent of the name reveal, so the two
            // labels may appear at different times.
            setRightUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.rightuserfrm.userwalletorpoint.setAnimation(it) }
            }
            setRightUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.username.text= it
                }
            }
            // The value is interpolated as is, so a value already carrying text would still get "
            // Points" appended.
            setRightUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightuserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Right avatar, loaded with the same crossfade, placeholder and circle crop settings
            // as the other seats.
            setRightUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.rightuserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    loader.enqueue(request)
                }
            }

            // Right End User Frm State Observation---
            setRightEndUserFrmVisibleAnim.observe(this@PoolRummyActivity) {
                // Right end frame: the same reset, relayout, show and animate order as every other
                // opponent seat.
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()
                    isShowRightEndUserFrm(true)
                    _rummyPlayingBinding.rightenduserfrm.root.setAnimation(it) }
            }
            // The right end frame's width follows the latest expand event until the next visible
            // event resets it.
            setRightEndUserFrmExpandAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = it
                    _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()
                }
            }
            // Shows the right end name label and attaches the animation delivered with the event.
            setRightEndUserNameShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.username.show()
                    _rummyPlayingBinding.rightenduserfrm.username.setAnimation(it) }
            }
            setRightEndUserChipsShowAnim.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.show()
                    _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.setAnimation(it) }
            }
            // Sets the right end name text without changing the label's visibility.
            setRightEndUserName.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.username.text= it
                }
            }
            // Points text for the right end seat, for example 40 becomes "40 Points".
            setRightEndUserWalletOrPoint.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.text= "$it Points" }
            }
            // Each event builds a new request, so a changed avatar value reloads the image for
            // this seat.
            setRightEndUserProfile.observe(this@PoolRummyActivity) {
                it.contentIfNotHandledOrReturnNull?.let {
                    val imageView: ImageView = _rummyPlayingBinding.rightenduserfrm.userImg
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .crossfade(true)
                        .error(R.drawable.ic_avatar_placeholder)
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    // Hands the request to the shared loader; the result is applied to the right
                    // end avatar when it completes.
                    loader.enqueue(request)
                }
            }
        }
    }


    /**
     * Each call adds a new set of observers, so calling it twice makes every status event run its
     * handler twice.
     */
    private fun observeUserPlayingStatus() {
        // Each status event is consumed once; a null content means it was already handled.
        _rummyPlayingVM.setBottomUserStatus.observe(this, Observer { event ->
            val (status, anim) = event.contentIfNotHandledOrReturnNull ?: return@Observer

            // True for a null or empty status, meaning the seat has nothing to show.
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            // The card gap is turned off for every bottom event, whether the status is cleared or
            // set.
            _rummyPlayingVM.isSetGapInCard = false

            // These four buttons are hidden at once on every bottom event, including a cleared
            // status.
            isSortBtnVisible(false)
            isDropBtnVisible(false)
            isFinishBtnVisible(false)
            isDiscardBtnVisible(false)
            // The declare button is hidden 2000 ms later, and only if no rejoin has flagged it to
            // stay, so a flag set inside that window keeps it on screen.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!declareCardShowOnRejoin) {
                    isDeclareBtnVisible(false)
                }
            }, 2000)
            // Full opacity for an empty status, 0.4 otherwise. For example, an empty string gives
            // 1f and any non-empty status gives 0.4f.
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            // A visible winner view forces the hide branch even when a status is present, so the
            // banner never covers the result.
            if (isClearUserStatus || _rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                if (_rummyPlayingBinding.bottomuserstatusfrm.isVisible && _rummyPlayingBinding.bottomuserstatusfrm.animate() != null) {
                    // Any animation still attached is cleared before the banner is hidden.
                    _rummyPlayingBinding.bottomuserstatusfrm.clearAnimation()
                }
                _rummyPlayingBinding.bottomuserstatusfrm.hide()
            } else {
                // The cards are redrawn and put on screen before the timed steps below, which then
                // run on top of the new layout.
                _rummyPlayingVM.startReDrawUserCard()

                setUserCardOnScreen(true)


                // At 400 ms this starts before the 500 ms banner, so the pack flip begins first.
                Handler(Looper.getMainLooper()).postDelayed({
                    isShowCardBackImg = true
                    _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)
                }, 400)


                // The winner view is checked again when this runs, because it may have appeared
                // during the 500 ms delay. If it is visible, the icon and text are still set but
                // the banner stays hidden.
                Handler(Looper.getMainLooper()).postDelayed({
                    _rummyPlayingBinding.ivUserStatusIcn.setBackgroundResource(getPlayingStatusIcon(status))
                    _rummyPlayingBinding.tvUserStatus.text = status
                    if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                        // bringToFront keeps the banner above the card views drawn just before it.
                        _rummyPlayingBinding.bottomuserstatusfrm.bringToFront()
                        _rummyPlayingBinding.bottomuserstatusfrm.show()
                        _rummyPlayingBinding.bottomuserstatusfrm.animation = anim
                    }
                }, 500)
            }
        })

        // Left-start seat: same dim-or-restore rule, but no buttons, no card work and no delays.
        _rummyPlayingVM.setLeftStartUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.leftstartuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftstartuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftstartuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                // The badge is hidden only if it is showing, so a repeated empty status changes
                // nothing.
                if (_rummyPlayingBinding.leftstartuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                }
            } else {
                // The badge is shown before its icon and text are filled in, all in the same
                // frame.
                _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.leftstartuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.leftstartuserfrm.tvuserstatus.text = status
            }
        })

        // Left seat, handled the same way as left-start but using the leftuserfrm views.
        _rummyPlayingVM.setLeftUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.leftuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.leftuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.leftuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                }
            } else {
                _rummyPlayingBinding.leftuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.leftuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.leftuserfrm.tvuserstatus.text = status
            }
        })

        // Top seat, following the same rule with the topuserfrm views.
        _rummyPlayingVM.setTopUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.topuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.topuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.topuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.topuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.topuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                }
            } else {
                _rummyPlayingBinding.topuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.topuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.topuserfrm.tvuserstatus.text = status
            }
        })

        // Right seat, following the same rule with the rightuserfrm views.
        _rummyPlayingVM.setRightUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.rightuserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightuserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightuserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightuserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.rightuserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                }
            } else {
                _rummyPlayingBinding.rightuserfrm.userstatusfrm.show()
                _rummyPlayingBinding.rightuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.rightuserfrm.tvuserstatus.text = status
            }
        })

        // Right-end seat, the last of the five non-bottom seats, following the same rule with the
        // rightenduserfrm views.
        _rummyPlayingVM.setRightEndUserStatus.observe(this, Observer { event ->
            val status = event.contentIfNotHandledOrReturnNull ?: return@Observer
            val isClearUserStatus = _rummyPlayingVM.isNullOrEmpty(status)
            _rummyPlayingBinding.rightenduserfrm.username.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightenduserfrm.userImg.alpha = if (isClearUserStatus) 1f else 0.4f
            _rummyPlayingBinding.rightenduserfrm.turnProgress.alpha = if (isClearUserStatus) 1f else 0.4f

            if (isClearUserStatus) {
                if (_rummyPlayingBinding.rightenduserfrm.userstatusfrm.isVisible) {
                    _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                }
            } else {
                // Each new non-empty status overwrites the previous icon and text, so only the
                // latest status shows.
                _rummyPlayingBinding.rightenduserfrm.userstatusfrm.show()
                _rummyPlayingBinding.rightenduserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(status))
                _rummyPlayingBinding.rightenduserfrm.tvuserstatus.text = status
            }
        })
    }


    @DrawableRes
    private fun getPlayingStatusIcon(status: String): Int {
        return when (status) {
            "DECLARE" -> R.drawable.ic_icn_dropp
            "DROPPED" -> R.drawable.ic_icn_dropp
            "WRONG SHOW" -> R.drawable.icn_wrong_show
            "NEXT GAME" -> R.drawable.icn_next_game
            else -> R.drawable.ic_icn_dropp
        }
    }

    private fun observeDirectFroWaitingTableState() {
        _rummyPlayingVM.directSetAllTableImages.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { pIsResetFrm ->
                directSetGameUI(pIsResetFrm)
            }
        }
    }

    /**
     * Hides both waiting indicators and makes sure the header, bottom bar and table background are
     * shown. When isResetFrm is true, it also shows the centre card stacks and hides the opponent
     * seat frames.
     */
    private fun directSetGameUI(isResetFrm: Boolean) {
        _rummyPlayingBinding.apply {

            // Pausing and cancelling before hiding means the dot animation is stopped, not only
            // made invisible.
            tablewaitdottanimation.pauseAnimation()
            tablewaitdottanimation.cancelAnimation()
            tablewaitdottanimation.hide()
            tvWaitForTable.hide()

            oppowaitdottanimation.hide()
            txtwaitopponent.hide()

            // Visibility is checked first, so show runs only on views that are not already
            // visible.
            if (headerContainer.root.visibility != View.VISIBLE)
                headerContainer.root.show()
            if (bottomContainer.root.visibility != View.VISIBLE)
                bottomContainer.root.show()
            if (ivGameTableBg.visibility != View.VISIBLE)
                ivGameTableBg.show()

            if (isResetFrm) {
                ivCenterBunchCard.show()
                ivCenterDistributeCard.show()

                // On a two-player table only the top frame is hidden; on any other table all five
                // opponent frames are hidden.
                if (_rummyPlayingVM.isTwoPlayerTable) {
                    isShowTopUserFrm(false)
                } else {
                    isShowTopUserFrm(false)
                    isShowLeftStartUserFrm(false)
                    isShowLeftUserFrm(false)
                    isShowRightUserFrm(false)
                    isShowRightEndUserFrm(false)
                }
            }
        }
    }

    private fun observeRoundTimerStartState() {
        //round timer bg drop animate handling
        _rummyPlayingVM.showGameTimerStartBgAnimation.observe(this@PoolRummyActivity) {
            // The first value is the drop-in animation for the timer background. The second is
            // passed to CountDownAnimation together with the countdown text view.
            it.contentIfNotHandledOrReturnNull?.let { pdQuartet ->
                _rummyPlayingVM.countDownAnimation =
                    CountDownAnimation(_rummyPlayingBinding.roundTimerBg.txtGameStartCountDown,
                        pdQuartet.second)
                // The animation is attached to the view before show is called.
                _rummyPlayingBinding.roundTimerBg.root.animation = pdQuartet.first
                _rummyPlayingBinding.roundTimerBg.root.show()
            }
        }

        //disable the exit button and fade it out
        _rummyPlayingVM.setDisableExitBtnAnim.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Leaving the table is disabled once the round start begins, and the exit icon
                // fades to 0.3 alpha over 400 ms.
                isLeaveTableEnable(false)
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(0.3f)
                    .setDuration(400)
            }
        }
        //round timer txt move animate handling
        _rummyPlayingVM.showGameTimerTxtAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { pAnimation ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.animation = pAnimation
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.show()
            }
        }

        //start the game start countdown
        _rummyPlayingVM.isShowCountDownAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { show ->
                // Starts the object stored by the background event, so that event must arrive
                // first for the countdown to be bound to the current text view; false is the end.
                if (show) _rummyPlayingVM.countDownAnimation.start()
            }
        }

        //hide the round timer texts and animate the timer bg out
        _rummyPlayingVM.hideCountDownAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let { pAnimation ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.clearAnimation()
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()

                _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()
                // The exit animation is applied only when the background is visible, so a timer
                // that is already hidden gets no animation.
                if (_rummyPlayingBinding.roundTimerBg.root.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.roundTimerBg.root.animation = pAnimation
                    _rummyPlayingBinding.roundTimerBg.root.hide()
                }
            }
        }
    }


    /**
     * Add observer for change in live data event
     */
    private fun observeInitGameState() {
        //Show DND Button
        _rummyPlayingVM.startDNDAnimation.observe(this@PoolRummyActivity) {
            // Any view Animation still attached is cleared first, so a leftover Animation does not
            // act on the view while animate() fades its alpha to 1.
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.bottomContainer.containerDnd.animation != null) _rummyPlayingBinding.bottomContainer.containerDnd.clearAnimation()
                isDoNotDealEnable(true)
                // The ViewPropertyAnimator starts on its own; setting duration is the last call,
                // giving a 200 ms fade from whatever alpha the view has now. If alpha is already 1
                // nothing visibly changes.
                _rummyPlayingBinding.bottomContainer.containerDnd.animate().alpha(1f).duration =
                    200
            }
        }

        //Show Exit Button
        _rummyPlayingVM.startExitBtnAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.headerContainer.icnTableExit.animation != null) _rummyPlayingBinding.headerContainer.icnTableExit.clearAnimation()
                isLeaveTableEnable(true)
                // Same pattern as the do-not-deal button, but the exit icon fades over 400 ms.
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(1f).duration =
                    400
            }
        }

        //Show Open Card Button
        _rummyPlayingVM.startOpenCardBtnAnimation.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The view-model supplies the Animation object itself; the activity only makes the
                // button visible and attaches that Animation to it.
                _rummyPlayingBinding.btnOpenCards.root.show()
                _rummyPlayingBinding.btnOpenCards.root.animation = it
            }
        }

        //Set table Id
        _rummyPlayingVM.setTableId.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The payload is a pair of game id text and round; for example ("5821", 2)
                // produces "5821 - Round 2" in all three views.
                val currentRound = it.second
                // With an empty id all three views get the placeholder string resource and the
                // header id is hidden with inVisible; the prize amount view is left as it was.
                if (it.first.isEmpty()) {
                    gInfoTvGameId.text = getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.text =
                        getString(R.string._00000000)
                    _rummyPlayingBinding.winnerView.tvgameid.text =
                        getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                } else {
                    // A non-empty id shows both header views before the text is set, then fades
                    // the header id in over 200 ms.
                    _rummyPlayingBinding.headerContainer.tvgameid.show()
                    _rummyPlayingBinding.headerContainer.tvPrizeAmount.show()
                    gInfoTvGameId.text = "${it.first} - Round $currentRound"
                    _rummyPlayingBinding.winnerView.tvgameid.text =
                        "${it.first} - Round $currentRound"
                    _rummyPlayingBinding.headerContainer.tvgameid.text =
                        "${it.first} - Round $currentRound"
                    _rummyPlayingBinding.headerContainer.tvgameid.animate().alpha(1f).duration =
                        200
                }
            }
        }

        //Show All Dealt Card on Center Table
        _rummyPlayingVM.getPositionForInitCardAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The center dealing card is shown first, then card positions are collected with
                // false, and only then is the init-state animation cleared.
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                getAllCardLocationOnTable(false)
                clearInitGameStateAnimation()
            }
        }

        //*************** Init game state animation
        //Bottom user's flip card animation
        _rummyPlayingVM.startBottomUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivbottomuserinitcard.show()
                // The card back is set before the flip starts, so the flip begins from the back
                // face and ends on the drawable chosen by getDefaultCard.
                _rummyPlayingBinding.ivbottomuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivbottomuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
                // Only the bottom seat's flip event calls finishCardDealingAnimation; the other
                // five seats just flip their card.
                finishCardDealingAnimation()
            }
        }

        //Left start user's flip card animation
        _rummyPlayingVM.startLeftStartUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Each of the other seats repeats the bottom seat's steps on its own init card
                // view: clear any attached Animation, show, set the card back, then flip.
                if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null) _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivleftstartuserinitcard.show()
                _rummyPlayingBinding.ivleftstartuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftstartuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Left user's flip card Animation
        _rummyPlayingVM.startLeftUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivleftuserinitcard.animation != null) _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivleftuserinitcard.show()
                _rummyPlayingBinding.ivleftuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Top user's flip card Animation
        _rummyPlayingVM.startTopUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivtopuserinitcard.animation != null) _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivtopuserinitcard.show()
                _rummyPlayingBinding.ivtopuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivtopuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Right user's flip card Animation
        _rummyPlayingVM.startRightUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightuserinitcard.animation != null) _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()
                _rummyPlayingBinding.ivrightuserinitcard.show()
                _rummyPlayingBinding.ivrightuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        /** Right end user flip card animation */
        _rummyPlayingVM.startRightEndUserFlipAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null) _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
                _rummyPlayingBinding.ivrightenduserinitcard.show()
                _rummyPlayingBinding.ivrightenduserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightenduserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        //Bottom user's winner init animation
        _rummyPlayingVM.bottomuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The same Animation instance goes to the seat's card and to ivDemoCard, so both
                // run the same motion; ivDemoCard is shared by all six winner events, so a later
                // event replaces its Animation.
                _rummyPlayingBinding.ivbottomuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Left start user's winner init animation
        _rummyPlayingVM.leftstartuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftstartuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Left user's winner init animation
        _rummyPlayingVM.leftuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Top user's winner init animation
        _rummyPlayingVM.topuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivtopuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Right user's winner init animation
        _rummyPlayingVM.rightuserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Right end user's winner init animation
        _rummyPlayingVM.rightenduserWinnInitStat.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightenduserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        //Show init game round winner name animation
        _rummyPlayingVM.showInitRoundWinnerNameAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The message is read from the view-model at event time rather than from the
                // payload, so initGameWinnerMsg must be set before the event is posted.
                _rummyPlayingBinding.txCenterNotification.text =
                    _rummyPlayingVM.initGameWinnerMsg
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.show()
            }
        }

        //Show dealer icon
        _rummyPlayingVM.showDealerIconAnimation.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The dealer index is compared with each seat index in turn; the first match gets
                // the Animation and a visible icon. If no seat matches, no icon is shown.
                val dealerSeatIndex = _rummyPlayingVM.dealerSeatIndex
                if (dealerSeatIndex == _rummyPlayingVM.bottomUserSeatIndex) {
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.animation =
                        it
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.leftStartUserSeatIndex) {
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.leftUserSeatIndex) {
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.topUserSeatIndex) {
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.rightUserSeatIndex) {
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.show()
                } else if (dealerSeatIndex == _rummyPlayingVM.rightEndUserSeatIndex) {
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.animation = it
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.show()
                }
            }
        }

        //Hide all user init card animation
        _rummyPlayingVM.hideAllUserInitCardAnim.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // All six init cards and ivDemoCard get the same hide Animation and are made
                // inVisible in the same pass.
                _rummyPlayingBinding.ivbottomuserinitcard.animation = it
                _rummyPlayingBinding.ivleftstartuserinitcard.animation = it
                _rummyPlayingBinding.ivleftuserinitcard.animation = it
                _rummyPlayingBinding.ivtopuserinitcard.animation = it
                _rummyPlayingBinding.ivrightuserinitcard.animation = it
                _rummyPlayingBinding.ivrightenduserinitcard.animation = it
                _rummyPlayingBinding.ivbottomuserinitcard.inVisible()
                _rummyPlayingBinding.ivleftstartuserinitcard.inVisible()
                _rummyPlayingBinding.ivleftuserinitcard.inVisible()
                _rummyPlayingBinding.ivtopuserinitcard.inVisible()
                _rummyPlayingBinding.ivrightuserinitcard.inVisible()
                _rummyPlayingBinding.ivrightenduserinitcard.inVisible()
                _rummyPlayingBinding.ivDemoCard.inVisible()
                // After 250 ms the init-state animation is cleared on the main thread, giving the
                // hide Animation time to play before it is removed.
                Handler(Looper.getMainLooper()).postDelayed({
                    clearInitGameStateAnimation()
                }, 250)
            }
        }

        //Hide init game winner's name animation
        _rummyPlayingVM.hideInitWinnerNameAni.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The hide Animation is attached before hide is called, and 400 ms later it is
                // cleared only if one is still attached.
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.hide()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_rummyPlayingBinding.txCenterNotification.animation != null) {
                        _rummyPlayingBinding.txCenterNotification.clearAnimation()
                    }
                }, 400)
            }
        }

        //Hide All User's Dealer Icon
        _rummyPlayingVM.hideAllUserDealerIcon.observe(this@PoolRummyActivity) {
            it.contentIfNotHandledOrReturnNull?.let {
                // The qualified call runs the activity's own hideAllUserDealerIcon, not the
                // LiveData of the same name; the event payload is ignored.
                this@PoolRummyActivity.hideAllUserDealerIcon()
            }
        }
    }


    // Stores the on-screen positions of the table views in the view model, then starts
    // either the card dealing animation or the initial-state dealing animation.
    private fun getAllCardLocationOnTable(isFromCardDealing: Boolean) {
        // Raises the centre card above its siblings so it draws on top while it moves toward the
        // seats.
        _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()

        // Drops any leftover animation on the centre card before it is reset and measured as the
        // dealing start point.
        if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null)
            _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()

        _rummyPlayingBinding.ivBottomUserDealingCard.show()
        _rummyPlayingBinding.ivLeftStartUserDealingCard.show()
        _rummyPlayingBinding.ivLeftUserDealingCard.show()
        _rummyPlayingBinding.ivTopUserDealingCard.show()
        _rummyPlayingBinding.ivRightUserDealingCard.show()
        _rummyPlayingBinding.ivRightEndUserDealingCard.show()

        // Resets the centre card to the card-back image so every deal starts face down.
        _rummyPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)

        val xyJoker = _rummyPlayingBinding.ivJokerCard
        // getLocationOnScreen writes x into element 0 and y into element 1, so each view model
        // array needs at least two entries.
        xyJoker.getLocationOnScreen(_rummyPlayingVM.jokerCardXY)

        val xyCloseDeck = _rummyPlayingBinding.ivCloseDeck
        xyCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)

        val xyOpenDeck = _rummyPlayingBinding.ivOpenDeckBg
        xyOpenDeck.getLocationOnScreen(_rummyPlayingVM.openDeckXY)

        val xyCard = _rummyPlayingBinding.ivCenterDistributeCard
        xyCard.getLocationOnScreen(_rummyPlayingVM.dealingCardXY)

        // True means a full deal that also records each seat's card view. False measures only the
        // initial-state seat views.
        if (isFromCardDealing) {
            val xyLeftStartUserCard = _rummyPlayingBinding.ivleftstartusercard
            xyLeftStartUserCard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)

            val xyLeftUserCard = _rummyPlayingBinding.ivleftusercard
            xyLeftUserCard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)

            val xyTopUserCard = _rummyPlayingBinding.ivtopusercard
            xyTopUserCard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)

            val xyRightUserCard = _rummyPlayingBinding.ivrightusercard
            xyRightUserCard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)

            val xyRightEndUserCard = _rummyPlayingBinding.ivrightendusercard
            xyRightEndUserCard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)

            var index = 0
            // The index runs alongside the loop so card n's position lands in bottomUserCardXY[n].
            // That array must be at least as long as ivMyCards, or indexing throws.
            for (i in ivMyCards) {
                val xyBottomUserCard1 = ivMyCards[index]
                xyBottomUserCard1.getLocationOnScreen(_rummyPlayingVM.bottomUserCardXY[index])
                index += 1
            }

            // This runs last so every position read above is already stored when the deal
            // animation starts.
            _rummyPlayingVM.startCardDealingAnimation()
        } else {
            val xyBottomUserInitCard = _rummyPlayingBinding.ivbottomuserinitcard
            xyBottomUserInitCard.getLocationOnScreen(_rummyPlayingVM.bottomUserInitCardXY)

            val xyLeftStartUserInitCard = _rummyPlayingBinding.ivleftstartuserinitcard
            xyLeftStartUserInitCard.getLocationOnScreen(_rummyPlayingVM.leftStartUserInitCardXY)

            val xyLeftUserInitCard = _rummyPlayingBinding.ivleftuserinitcard
            xyLeftUserInitCard.getLocationOnScreen(_rummyPlayingVM.leftUserInitCardXY)

            val xyTopUserInitCard = _rummyPlayingBinding.ivtopuserinitcard
            xyTopUserInitCard.getLocationOnScreen(_rummyPlayingVM.topUserInitCardXY)

            val xyRightUserInitCard = _rummyPlayingBinding.ivrightuserinitcard
            xyRightUserInitCard.getLocationOnScreen(_rummyPlayingVM.rightUserInitCardXY)

            val xyRightEndUserInitCard = _rummyPlayingBinding.ivrightenduserinitcard
            xyRightEndUserInitCard.getLocationOnScreen(_rummyPlayingVM.rightEndUserInitCardXY)

            // This is called after all six initial-state positions have been stored.
            _rummyPlayingVM.setDealingAnimationForInitState()
        }
    }

    /**
     * Each view is cleared only when an animation is attached, so views without one are left
     * untouched.
     */
    private fun clearInitGameStateAnimation() {
        if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null)
            _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null)
            _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivleftuserinitcard.animation != null)
            _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivtopuserinitcard.animation != null)
            _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivrightuserinitcard.animation != null)
            _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()

        if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null)
            _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
    }


    private fun observeReDrawUserCard() {
        // Hides every card view and strips its image, background and running animation, then
        // invalidates the container so it redraws empty.
        _rummyPlayingVM.getSetCardForReDraw().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let {
                ivMyCards.forEach { cardView ->
                    if (cardView.animation != null) cardView.clearAnimation()
                    cardView.setImageResource(0)
                    cardView.setBackgroundResource(0)
                    cardView.inVisible()
                }
                _rummyPlayingBinding.flUserCards.invalidate()
            }
        }

        //to redraw the group cards
        _rummyPlayingVM.getReDrawGroupCard().observe(this, {
            it.getContentIfNotHandledOrReturnNull()?.let { uiUserCardGroup ->
                if (uiUserCardGroup.size<7){
                    var cardIndex = 0
                    var space = 0
                    uiUserCardGroup.forEachIndexed { index, uiEachGroup ->
                        for (groupIndex in uiEachGroup.indices) {
                            val params =
                                ivMyCards[cardIndex].layoutParams as FrameLayout.LayoutParams
                            params.width = cardWidth
                            params.height = cardHeight
                            // a wider gap separates each new group from the previous one
                            if (index != 0 && groupIndex == 0) {
                                // With cardGap 20 and groups of 3 and 2, the second and third
                                // cards sit at 20 and 40, the next group's first card jumps 50 to
                                // 90, and the last card sits at 110.
                                space += (cardGap * 2.5).toInt()
                                params.leftMargin = space
                            } else if (groupIndex != 0) {
                                space += cardGap
                                params.leftMargin = space
                            }
                            params.bottomMargin = 0
                            cardIndex++
                        }
                    }
                }
                else {
                    if (temporyTestBool){
                        temporyTestBool=false
                        Toast.makeText(
                            this@PoolRummyActivity,
                            "Maximum of 6 groups can be created.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    var cardIndex = 0
                    uiUserCardGroup.forEach { uiEachGroup ->
                        for (groupIndex in uiEachGroup.indices) {
                            val params =
                                ivMyCards[cardIndex].layoutParams as FrameLayout.LayoutParams
                            params.width = cardWidth
                            params.height = cardHeight
                            params.bottomMargin = 0
                            cardIndex++
                        }
                    }
                }

            }
        })

        // to redraw the current cards on the view
        _rummyPlayingVM.getReDrawUserCard().observe(this) { uiUserCardsList ->
            uiUserCardsList.getContentIfNotHandledOrReturnNull()?.let {
                // Raised so the hand draws above sibling views.
                _rummyPlayingBinding.flUserCards.bringToFront()
                reDrawUserCard(it)
            }
        }
    }


        /**
         * Registers all observers in one pass with the activity as lifecycle owner, so callbacks
         * stop when the activity is destroyed. Each further call adds another full set of
         * observers.
         */
        private fun observeCardDialingAnimation() {
            _rummyPlayingVM.getPositionForDistributeCardAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { distributeCard ->
                    _rummyPlayingBinding.ivCenterDistributeCard.show()
                    // The center card is shown before the positions are worked out from the event,
                    // so it is visible when the deal starts from it.
                    getAllCardLocationOnTable(distributeCard)
                }
            }

            /*----Handle BottomUser Dealing Card-----------*/
            _rummyPlayingVM.startBottomUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                    _rummyPlayingBinding.ivBottomUserDealingCard.setAnimation(animRes)
                }
            }

            // This uses the same view as the whole-hand dealing event above, so whichever event
            // arrives later replaces the animation on that card image.
            _rummyPlayingVM.startBottomUserEachCardDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                    _rummyPlayingBinding.ivBottomUserDealingCard.setAnimation(animRes)
                }
            }

            _rummyPlayingVM.setBottomUserCardBackSideWhileDealing.observe(this) {
                // index picks the slot in ivMyCards that has just received a dealt card. That slot
                // is shown face down until a flip event reveals it.
                it.getContentIfNotHandledOrReturnNull()?.let { index ->
                    ivMyCards[index].show()
                    ivMyCards[index].setImageResource(R.drawable.icn_card_back)
                }
            }

            /*-------Handle LeftStartUser Dealing Card-----------*/
            _rummyPlayingVM.startLeftStartUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivLeftStartUserDealingCard.bringToFront()
                    // Any animation still attached from the previous card is cleared first, so the
                    // new card's animation starts fresh on the same view.
                    if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null) {
                        _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()
                    }
                    _rummyPlayingBinding.ivLeftStartUserDealingCard.setAnimation(animRes)
                }
            }

            /*----- Handle LeftUser Dealing Card-----------*/
            _rummyPlayingVM.startLeftUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivLeftUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivLeftUserDealingCard.setAnimation(animRes)
                }
            }

            /*----Handle TopUser Dealing Card-----------*/
            _rummyPlayingVM.startTopUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivTopUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivTopUserDealingCard.setAnimation(animRes)
                }
            }

            /*----Handle RightUser Dealing Card-----------*/
            _rummyPlayingVM.startRightUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivRightUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivRightUserDealingCard.setAnimation(animRes)
                }
            }

            /*-------Handle RightEndUser Dealing Card-----------*/
            _rummyPlayingVM.startRightEndUserDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                    _rummyPlayingBinding.ivRightEndUserDealingCard.bringToFront()
                    if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null)
                        _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()
                    _rummyPlayingBinding.ivRightEndUserDealingCard.setAnimation(animRes)
                }
            }

            // The payload is ignored. Its arrival alone ends the dealing phase through
            // finishCardDealingAnimation.
            _rummyPlayingVM.clearDealingAnimation.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let {
                    finishCardDealingAnimation()
                }
            }

            // Puts the table straight into its final set-up state without animation. It shows the
            // joker, the joker face, the close and open decks with their labels, and the finish
            // slot. These are the same views the staged events further down reveal one by one.
            _rummyPlayingVM.isDirectSetAllCenterCardBg.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { itemCard ->
                    _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                    // The winner view's joker image is kept matching the table joker so the result
                    // screen shows the same card.
                    _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                    _rummyPlayingBinding.ivJokerCard.show()
                    _rummyPlayingBinding.ivJokerFace.show()
                    _rummyPlayingBinding.ivCloseDeck.show()
                    _rummyPlayingBinding.tvCloseDeck.show()
                    _rummyPlayingBinding.tvOpenDeck.show()
                    _rummyPlayingBinding.ivOpenDeckBg.show()
                    _rummyPlayingBinding.ivFinishSlotBg.setText(getString(R.string.show_here))
                    _rummyPlayingBinding.ivFinishSlotBg.show()
                }
            }

            // When isShow is false, the center card is hidden without being raised. In both cases
            // any attached animation is cleared.
            _rummyPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
                it.getContentIfNotHandledOrReturnNull()?.let { isShow ->
                    _rummyPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { isShow }
                    if (isShow) _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()
                    if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null)
                        _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()
                }
            }

         _rummyPlayingVM.startBottomUserCardFlipAnimation.observe(this) {
             // The triple carries the slot index, the card item and a flag choosing the face. For
             // example, (3, card, true) flips slot 3 to the card back, while (3, card, false)
             // flips it to that card's face drawable.
             it.getContentIfNotHandledOrReturnNull()?.let { flipAnimModel ->
                 startFlipCardAnimation(
                     ivMyCards[flipAnimModel.first],
                     if (flipAnimModel.third) {
                         R.drawable.icn_card_back
                     } else {
                         getDefaultCard(flipAnimModel.second.drawableCardName)
                     }
                 )
             }
         }

         // The center card and the close deck are set invisible so only the moving bunch image is
         // seen during the animation.
         _rummyPlayingVM.startCloseDecakCardAnimation.observe(this) {
             it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                 _rummyPlayingBinding.ivCenterDistributeCard.inVisible()
                 _rummyPlayingBinding.ivCloseDeck.inVisible()
                 _rummyPlayingBinding.ivCenterBunchCard.bringToFront()
                 _rummyPlayingBinding.ivCenterBunchCard.setAnimation(animRes)
             }
         }

        // Restores the resting state after the bunch animation: the temporary center and bunch
        // views are hidden and the close deck is shown again with its deck drawable.
        _rummyPlayingVM.finishCloseDecakCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isCenterCardVisible ->
                _rummyPlayingBinding.ivCenterDistributeCard.hide()
                _rummyPlayingBinding.ivCenterBunchCard.hide()
                _rummyPlayingBinding.ivCloseDeck.show()
                _rummyPlayingBinding.ivCloseDeck.setBackgroundResource(R.drawable.ic_closed_deck)
            }
        }

        // The label is made visible before its animation is attached, so the animation plays on a
        // shown view. The open deck and finish slot handlers below follow the same order.
        _rummyPlayingVM.closeDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.tvCloseDeck.show()
                _rummyPlayingBinding.tvCloseDeck.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.startOpenDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.ivOpenDeckBg.show()
                _rummyPlayingBinding.ivOpenDeckBg.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.openDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.tvOpenDeck.show()
                _rummyPlayingBinding.tvOpenDeck.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.startFinishDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.ivFinishSlotBg.setText(getString(R.string.show_here))
                _rummyPlayingBinding.ivFinishSlotBg.show()
                _rummyPlayingBinding.ivFinishSlotBg.setAnimation(animRes)
            }
        }

        // Observed without any action on the views.
        _rummyPlayingVM.finishDeckTagAnimation.observe(this) {
        }

        // The joker shown is read from the view model's jokerCard when the event arrives, not from
        // the event itself. jokerCard must therefore be set before this event fires.
        _rummyPlayingVM.startJokerCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                val itemCard = _rummyPlayingVM.getItemCard(_rummyPlayingVM.jokerCard)
                _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.ivJokerCard.show()
                _rummyPlayingBinding.ivJokerCard.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.startJokerFaceAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                _rummyPlayingBinding.ivJokerFace.show()
                _rummyPlayingBinding.ivJokerFace.setAnimation(animRes)
            }
        }

        // The sort button is made visible before its animation is attached, while showSortButton
        // below changes its visibility with no animation at all.
        _rummyPlayingVM.startSortBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                isSortBtnVisible(true)
                _rummyPlayingBinding.bottomContainer.btnSort.setAnimation(animRes)
            }
        }

        _rummyPlayingVM.showSortButton.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { isVisible ->
                isSortBtnVisible(isVisible)
            }
        }

        // Like the sort button, the drop button is made visible first so its entry animation runs
        // on a shown view.
        _rummyPlayingVM.startDropBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animRes ->
                isDropBtnVisible(true)
                _rummyPlayingBinding.bottomContainer.btnDrop.setAnimation(animRes)
            }
        }
    }


    /**
     * Clears each dealing view's animation only if one is attached, then hides all six views
     * whether or not they were animating.
     */
    private fun finishCardDealingAnimation() {
        if (_rummyPlayingBinding.ivBottomUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivBottomUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null) {
            _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()
        }

        _rummyPlayingBinding.ivBottomUserDealingCard.hide()
        _rummyPlayingBinding.ivLeftStartUserDealingCard.hide()
        _rummyPlayingBinding.ivLeftUserDealingCard.hide()
        _rummyPlayingBinding.ivTopUserDealingCard.hide()
        _rummyPlayingBinding.ivRightUserDealingCard.hide()
        _rummyPlayingBinding.ivRightEndUserDealingCard.hide()
    }

    private fun observeCardDragAndDropAnimation() {
        // Observers are bound to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        _rummyPlayingVM.returnDragDropCardAnimation.observe(this){
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _rummyPlayingBinding.ivDragDropCard.animation = animation
            }
        }

        _rummyPlayingVM.finishReturnDragDropCardAnimation.observe(this){
            it.contentIfNotHandledOrReturnNull?.let {
                // Resource id 0 makes the ImageView drop its drawable, so no stale card image
                // remains when the view is shown again.
                _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                _rummyPlayingBinding.ivDragDropCard.inVisible()
            }
        }
    }


    // Wires the turn countdown and turn timer progress of each seat to the view model's live data.
    private fun observeUserTurnStart() {
        // ProgressBar clamps progress to its max, so this range should arrive before the progress
        // values; with a max of 30, a progress of 15 shows a half-full bar.
        _rummyPlayingVM.getSetMaximumTurnTimerProgress().observe(this){
            it.contentIfNotHandledOrReturnNull?.let { t ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.max= t
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.max= t
                _rummyPlayingBinding.leftuserfrm.turnProgress.max= t
                _rummyPlayingBinding.topuserfrm.turnProgress.max= t
                _rummyPlayingBinding.rightuserfrm.turnProgress.max= t
                _rummyPlayingBinding.rightenduserfrm.turnProgress.max= t


            }

        }

        _rummyPlayingVM.getBottomUserTurnCountDownTimer().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                // Raises the label above its sibling views so the turn progress bar does not cover
                // it.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.text=t.toString()
                // The guard skips the dialog text until that view has been created.
                if (::tvDeclareCountDown.isInitialized) tvDeclareCountDown.text=t.toString()
            }
        }

        // The other seats follow the bottom-seat pattern but have no declare dialog views to
        // update.
        _rummyPlayingVM.getLeftStartUserTurnCountDownTimer().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.text=t.toString()
            }
        }

        _rummyPlayingVM.getLeftUserTurnCountDownTimer().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.text=t.toString()
            }
        }

        _rummyPlayingVM.getTopUserTurnCountDownTimer().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.text=t.toString()
            }
        }


        _rummyPlayingVM.getRightUserTurnCountDownTimer().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.text=t.toString()
            }
        }

        _rummyPlayingVM.getRightEndUserTurnCountDownTimer().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.text=t.toString()
            }
        }


        // A single progress value drives both the seat bar and the dialog bar, so the two always
        // show the same fill.
        _rummyPlayingVM.getBottomUserTurnTimerProgress().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.progress=t
                if (::pbDeclareTimer.isInitialized) pbDeclareTimer.progress=t

                // A value of 0 dismisses the dialog; the initialization check avoids an exception
                // when no dialog has been built.
                if (t<=0 && ::declareDialog.isInitialized) declareDialog.dismiss()

            }
        }


        // The remaining seat progress observers only set visibility and fill, with the same t > 0
        // rule.
        _rummyPlayingVM.getLeftStartUserTurnTimerProgress().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.progress=t
            }
        }


        _rummyPlayingVM.getLeftUserTurnTimerProgress().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.leftuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.leftuserfrm.turnProgress.progress=t
            }
        }


        _rummyPlayingVM.getTopUserTurnTimerProgress().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.topuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.topuserfrm.turnProgress.progress=t
            }
        }


        _rummyPlayingVM.getRightUserTurnTimerProgress().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightuserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightuserfrm.turnProgress.progress=t
            }
        }


        // The right-end seat is the last of the six frames whose range is set in the first
        // observer.
        _rummyPlayingVM.getRightEndUserTurnTimerProgress().observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { t ->
                _rummyPlayingBinding.rightenduserfrm.turnProgress.setInVisibleIfFalse { t > 0 }
                _rummyPlayingBinding.rightenduserfrm.turnProgress.progress=t
            }
        }

    }


    /**
     * Registers every observer for pile animations, so the view model can only start an animation
     * after this activity has written fresh coordinates into its arrays.
     */
    private fun observeCloseAndOpenPileCardAnimation() {
        // Capture the on-screen positions of the decks and seats before the view model starts an animation
        _rummyPlayingVM.getGetLoactionForCloseAndOpenPileCardAnim().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                val viewId = data.first
                val flow = data.second
                // getLocationOnScreen fills the first two slots of each view model array with the
                // view's x and y in screen pixels.
                _rummyPlayingBinding.ivCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)
                _rummyPlayingBinding.ivOpenDeckBg.getLocationOnScreen(_rummyPlayingVM.openDeckXY)
                _rummyPlayingBinding.ivFinishSlotBg.getLocationOnScreen(_rummyPlayingVM.finishDeckXY)
                // Index 12 is the thirteenth card slot, which is used as the landing spot for a
                // picked card.
                ivMyCards[12].getLocationOnScreen(_rummyPlayingVM.userLastCardXY)
                _rummyPlayingBinding.ivleftstartusercard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)
                _rummyPlayingBinding.ivleftusercard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)
                _rummyPlayingBinding.ivtopusercard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)
                _rummyPlayingBinding.ivrightusercard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)
                _rummyPlayingBinding.ivrightendusercard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)
                // Only the first selected card is measured. With no selection, selectedCardXY
                // keeps whatever it held before.
                if (selectedCard.size > 0) {
                    getSelectedCard = selectedCard[0]
                    getSelectedCard.getLocationOnScreen(_rummyPlayingVM.selectedCardXY)
                }
                // An unknown flow string matches no branch, so positions are captured but no
                // animation starts.
                when (flow) {
                    "isFromClosePile" -> _rummyPlayingVM.startPickFromClosePilAnimation(viewId)

                    "isFromOpenPile" -> _rummyPlayingVM.startPickFromOpenPilAnimation(viewId)

                    "isFromThrowCard" -> {
                        // The same routine handles a discard and a finish. The flag is true only
                        // for the finish flow.
                        _rummyPlayingVM.startThrowCardOnDeckAnimation(viewId, false)
                    }

                    "isFromFinishCard" ->
                        _rummyPlayingVM.startThrowCardOnDeckAnimation(viewId, true)
                }
            }
        }

        // The event pairs the Animation with the seat index of the player who is picking.
        _rummyPlayingVM.getPickFromClosePileAnim().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                val anim = data.first
                val id = data.second
                _rummyPlayingBinding.ivCloseDeckAnimCard.show()
                _rummyPlayingBinding.ivCloseDeckAnimCard.bringToFront()
                // Only the bottom (local) user sees the face of the card picked from the close pile
                val cardBackDrawable = if (id == _rummyPlayingVM.bottomUserSeatIndex)
                    getDefaultCard(_rummyPlayingVM.closePileCard.drawableCardName)
                else
                    R.drawable.icn_card_back
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(
                    cardBackDrawable
                )
                // A previous animation still attached to the view is stopped before the new one
                // replaces it.
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                }
                _rummyPlayingBinding.ivCloseDeckAnimCard.animation = anim
            }
        }

        _rummyPlayingVM.getFinishPickFromClosePileAnim().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                }
                // A resource id of 0 removes the card face, so the hidden view keeps no stale
                // image.
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivCloseDeckAnimCard.hide()
            }
        }

        // Unlike a close-pile pick, a card taken from the open pile is always shown face up,
        // because every player can already see it.
        _rummyPlayingVM.getPickFromOpenPileAnim().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                _rummyPlayingBinding.ivOpenDeckAnimCard.show()
                _rummyPlayingBinding.ivOpenDeckAnimCard.bringToFront()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(
                    getDefaultCard(
                        _rummyPlayingVM.openPileCard.drawableCardName
                    )
                )
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                }
                _rummyPlayingBinding.ivOpenDeckAnimCard.animation = data
            }
        }

        // Once the top card is lifted, the open deck shows the card that was beneath it.
        _rummyPlayingVM.getSetPreviousCardImgInOpenPile().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->
                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(
                    getDefaultCard(
                        data.drawableCardName
                    )
                )
            }
        }

        _rummyPlayingVM.getSetTransparentImgInOpenPile().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Shows the empty-slot background when there is no card left to display on the
                // open pile.
                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
            }
        }

        // Mirrors the close-pile finish handler for the open-pile animation view.
        _rummyPlayingVM.getFinishPickFromOpenPileAnim().observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null) {
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                }
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivOpenDeckAnimCard.hide()
            }
        }
    }


    // Animates cards thrown onto the deck from each seat, then shows the thrown card
    // on the finish slot or open deck and resets the seat card views.
    private fun observeThrowCardOnDeckAnimation() {
        _rummyPlayingVM.getStartBottomUserThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { (myCardSelectionPos, animation) ->
                if (::getSelectedCard.isInitialized) {
                    getSelectedCard.startAnimation(animation)
                } else if (myCardSelectionPos >= 0) {
                    // getLocationOnScreen fills index 0 with x and index 1 with y, in screen
                    // pixels.
                    val location = IntArray(2)
                    ivMyCards[myCardSelectionPos].getLocationOnScreen(location)
                    _rummyPlayingVM.startBottomUserTurnTimeOutAutoTCODAnimation(myCardSelectionPos, location)
                }

            }
        }
        // The position is used directly as an index here, so it must lie within ivMyCards.
        _rummyPlayingVM.getStartBottomUserAutoThrowCardAnim().observe(this) { data->
            data.getContentIfNotHandledOrReturnNull()?.let { (myCardSelectionPos, animation) ->
                ivMyCards[myCardSelectionPos].startAnimation(animation)
            }
        }
        _rummyPlayingVM.getStartLeftStartUserThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivleftstartusercard.apply {
                    // The image is set before the view is shown, and bringToFront makes the moving
                    // card draw above neighbouring views; the next four seats repeat these same
                    // steps.
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.getStartLeftUserThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivleftusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.getStartTopUserThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivtopusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }

        }

        _rummyPlayingVM.getStartRightUserThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivrightusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.getStartRightEndUserThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivrightendusercard.apply {
                    setBackgroundResource(getDefaultCard(_rummyPlayingVM.throwCard.drawableCardName))
                    visibility = View.VISIBLE
                    bringToFront()
                    startAnimation(animation)
                }
            }
        }

        // The event carries a Boolean that chooses where the thrown card lands.
        _rummyPlayingVM.getFinishThrowCardAnim().observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { finishSlotAvailable ->
                val cardName: String = _rummyPlayingVM.throwCard.drawableCardName
                val defaultCardDrawable = getDefaultCard(cardName)
                // For example, true puts the card image on the finish slot and clears its text,
                // while false puts it on the open deck instead.
                if (finishSlotAvailable) {
                    _rummyPlayingBinding
                        .ivFinishSlotBg
                        .apply {
                            setBackgroundResource(defaultCardDrawable)
                            text = ""
                        }
                } else {
                    _rummyPlayingBinding.ivOpenDeckBg
                        .setBackgroundResource(defaultCardDrawable)
                }
                // Animations are cleared before the views are hidden, so an animation still
                // attached cannot keep drawing the card after the reset.
                if (_rummyPlayingBinding.ivleftstartusercard.animation != null) {
                    _rummyPlayingBinding.ivleftstartusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivleftusercard.animation != null) {
                    _rummyPlayingBinding.ivleftusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivtopusercard.animation != null) {
                    _rummyPlayingBinding.ivtopusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivrightusercard.animation != null) {
                    _rummyPlayingBinding.ivrightusercard.clearAnimation()
                }

                if (_rummyPlayingBinding.ivrightendusercard.animation != null) {
                    _rummyPlayingBinding.ivrightendusercard.clearAnimation()
                }
                // Background resource 0 removes the card image, so the next throw from this seat
                // starts from an empty view.
                _rummyPlayingBinding.ivleftstartusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }

                _rummyPlayingBinding.ivleftusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
                _rummyPlayingBinding.ivtopusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
                _rummyPlayingBinding.ivrightusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
                // All five opponent seats are reset on every finish event, whichever seat threw.
                _rummyPlayingBinding.ivrightendusercard.apply {
                    setBackgroundResource(0)
                    inVisible()
                }
            }
        }
    }


    private fun observeDropState() {
        // The pair's first and second values become the dialog's first two arguments, and
        // "dropConfirm" tags the dialog.
        _rummyPlayingVM.getShowDropConfirmationDialog().observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                showCommonCustomDialog(
                    it.first,
                    it.second,
                    "dropConfirm",
                    "Yes, Drop game",
                    "No, I’ll continue"
                )
            }
        }
    }

    private fun observeDeclareState() {
        _rummyPlayingVM.isShowDeclareOrFinishMsgFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                val isTrophyVisible = it.first
                _rummyPlayingBinding.validShowContainer.root.show()
                // bringToFront raises the shared result panel above its sibling views in the
                // layout.
                _rummyPlayingBinding.validShowContainer.root.bringToFront()

                _rummyPlayingBinding.validShowContainer.ivTrophy.setVisibleIfTrue { isTrophyVisible }
                _rummyPlayingBinding.validShowContainer.tvUserName.text = it.second
                _rummyPlayingBinding.validShowContainer.tvMessage.text = it.third

            }
        }
        // Hiding the panel also resets the finish slot to its default background and label.
        _rummyPlayingVM.hideDeclareOrFinishMsgFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.validShowContainer.root.hide()
                _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
                _rummyPlayingBinding.ivFinishSlotBg.text= getString(R.string.show_here)
            }
        }
        // This event reuses the same panel but never touches ivTrophy, so the trophy keeps
        // whatever visibility was last set.
        _rummyPlayingVM.isShowValidDeclareFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                isDeclareBtnVisible(true)
                _rummyPlayingBinding.validShowContainer.root.show()
                _rummyPlayingBinding.validShowContainer.root.bringToFront()
                _rummyPlayingBinding.validShowContainer.tvUserName.text = it.first
                _rummyPlayingBinding.validShowContainer.tvMessage.text = it.second
            }
        }
    }


    // Observers that drive the winner view, the next-game message and the next-game timer.
    private fun observeWinnerViewState() {
        _rummyPlayingVM.gameSubType.observe(this) {
        }

        _rummyPlayingVM.isWinnerViewShow.observe(this) {
            // The event carries a message resource, a show flag and the winners list.
            val (msgResId, isHide, winningUserList) = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Visibility is only changed while the panel is not visible, so an event with isHide
            // false never hides a panel that is already shown; the timer observer below does the
            // hiding.
            if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE) {
                _rummyPlayingBinding.winnerView.root.setVisibleIfTrue { isHide }
            }
            if (isHide) {
                // Draws the panel above its sibling views.
                _rummyPlayingBinding.winnerView.root.bringToFront()
                try {
                    // A new adapter is built for every event; if construction throws, the trace is
                    // printed and the list keeps its previous adapter.
                    _rummyPlayingBinding.winnerView.rvUserResultDetails.adapter = RummyWinnerViewAdapter(
                        msgResId,
                        winningUserList,
                        applicationContext,
                        subType,
                        dealValue
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        _rummyPlayingVM.resetGameDataForNextRound.observe(this) {
            // Only whether the event is unconsumed matters; its content is not used.
            it.getContentIfNotHandledOrReturnNull() ?: return@observe
            resetGameDataForNextRound()
        }

        _rummyPlayingVM.setNextGameMsgAndColor.observe(this) {
            val (msg, colorRes) = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.winnerView.bottomLayout.show()
            _rummyPlayingBinding.winnerView.tvNextGameMsg.show()
            _rummyPlayingBinding.winnerView.tvNextGameTimer.show()
            _rummyPlayingBinding.winnerView.tvNextGameMsg.text = msg
            // colorRes is converted to an Int resource id before the color is looked up.
            _rummyPlayingBinding.winnerView.tvNextGameMsg.setTextColor(ContextCompat.getColor(applicationContext, colorRes.toInt()))
        }

        _rummyPlayingVM.setNextGameStartTimer.observe(this) {
            val (counterType, timerValue) = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            // A non-empty value means the countdown is running, and an empty one means it has
            // ended.
            if (!_rummyPlayingVM.isNullOrEmpty(timerValue)) {
                if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.winnerView.tvNextGameTimer.text = timerValue
                } else {
                    if (_rummyPlayingBinding.txtwaitopponent.visibility != View.VISIBLE)
                        _rummyPlayingBinding.txtwaitopponent.show()
                    // The prefix is joined directly to the value, so "Next game in " and "5" give
                    // "Next game in 5".
                    _rummyPlayingBinding.txtwaitopponent.text = counterType + timerValue
                }
            } else {
                // When the countdown ends, only the view that was showing it is hidden.
                if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                    _rummyPlayingBinding.winnerView.root.hide()
                    _rummyPlayingBinding.winnerView.bottomLayout.hide()
                } else {
                    _rummyPlayingBinding.txtwaitopponent.hide()
                }
            }
        }
    }


    private fun observeRejoinState() {
        //cb for rejoin screen
        _rummyPlayingVM.callAgainRejoin.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Runs once per delivered event, sending the activity's accessToken with the
                // rejoin request.
                SocketEmitters.emitPoolRummyRejoin(accessToken)
            }
        }
        _rummyPlayingVM.testok.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it) {
                    // Starts a fresh instance and then finishes this one. finish() does not end
                    // the block, so the refresh below still runs on this instance's ViewModel.
                    startActivity(Intent(this, PoolRummyActivity::class.java))
                    finish()
                    _rummyPlayingVM.refreshGameDataAfterComeFromBG()
                }
            }
        }

        _rummyPlayingVM.callCardPick.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Only true is stored, so a false event leaves the flag as it was.
                if (it)
                    cardPicked = it
            }
        }


        _rummyPlayingVM.setDirectLeftStartUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Like the other seat observers, a true event shows the frame and a false event
                // does nothing, so these events never hide a frame.
                if (it)
                    isShowLeftStartUserFrm(true)

            }
        }
        _rummyPlayingVM.setDirectLeftUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowLeftUserFrm(true)
            }
        }

        _rummyPlayingVM.setDirectTopUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowTopUserFrm(true)
            }
        }
        _rummyPlayingVM.setDirectRightUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowRightUserFrm(true)
            }
        }

        _rummyPlayingVM.setDirectRightEndUserFrm.observe(this@PoolRummyActivity) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (it)
                    isShowRightEndUserFrm(true)
            }
        }

    }


    private fun hideAllUserDealerIcon() {
        // An attached animation is cleared before hiding, and hide() runs either way; the same
        // pair of steps repeats for each of the six seat frames.
        if (_rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.leftuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.leftuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.topuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.topuserfrm.ivDealerIcon.clearAnimation()

        _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.rightuserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.rightuserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()

        if (_rummyPlayingBinding.rightenduserfrm.ivDealerIcon.animation != null)
            _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.clearAnimation()
        _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()

    }


    // Clears the table and card views before the next round starts
    private fun resetGameDataForNextRound() {
        hideWalletInfoLayout();
        // Dismiss all dialogs
        dismissDialog(longGameInfoDialog)
        dismissDialog(rummyPlayerInfoDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)
        // Cleared before setUserCardOnScreen runs, so that call always sees it false at the start
        // of a round.
        isShowCardBackImg = false
        _rummyPlayingBinding.flUserCards.invalidate()
        setUserCardOnScreen()

        // For each card slot, the touch listener is swapped for the inert one and the click
        // listener is removed. Passing resource id 0 clears both the image and the background, and
        // the view is then made invisible.
        for (ivCard in ivMyCards) {
            ivCard.setOnTouchListener(cardTouch)
            ivCard.setOnClickListener(null)
            ivCard.setImageResource(0)
            ivCard.setBackgroundResource(0)
            ivCard.inVisible()
        }

        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
        // Every icon goes back to the same ic_turnmiss_bg drawable, so none keeps a state from the
        // previous round.
        for (ivCard in ivThreeStrikeRuleIcon)
            ivCard.setBackgroundResource(R.drawable.ic_turnmiss_bg)

        _rummyPlayingBinding.flUserCards.invalidate()
        _rummyPlayingBinding.ivCenterBunchCard.show()
        _rummyPlayingBinding.ivCenterDistributeCard.inVisible()
        _rummyPlayingBinding.ivJokerCard.setBackgroundResource(0)
        _rummyPlayingBinding.ivJokerCard.clearAnimation()
        _rummyPlayingBinding.ivJokerCard.hide()
        _rummyPlayingBinding.ivJokerFace.clearAnimation()
        _rummyPlayingBinding.ivJokerFace.hide()
        _rummyPlayingBinding.tvCloseDeck.clearAnimation()
        _rummyPlayingBinding.tvCloseDeck.hide()
        _rummyPlayingBinding.ivCloseDeck.clearAnimation()
        _rummyPlayingBinding.ivCloseDeck.hide()
        _rummyPlayingBinding.tvOpenDeck.clearAnimation()
        _rummyPlayingBinding.tvOpenDeck.hide()
        _rummyPlayingBinding.ivOpenDeckBg.clearAnimation()
        _rummyPlayingBinding.ivOpenDeckBg.hide()
        _rummyPlayingBinding.ivFinishSlotBg.clearAnimation()
        _rummyPlayingBinding.ivFinishSlotBg.hide()
        _rummyPlayingBinding.validShowContainer.root.hide()
        _rummyPlayingBinding.btnOpenCards.root.clearAnimation()
        _rummyPlayingBinding.btnOpenCards.root.hide()
        if (_rummyPlayingBinding.bottomuserstatusfrm.isVisible)
            _rummyPlayingBinding.bottomuserstatusfrm.hide()

        // The animation is cleared only when one is attached, but the view is hidden in either
        // case.
        if (_rummyPlayingBinding.roundTimerBg.root.animation != null) {
            _rummyPlayingBinding.roundTimerBg.root.clearAnimation()
        }
        _rummyPlayingBinding.roundTimerBg.root.hide()

        if (_rummyPlayingBinding.roundTimerBg.txtRoundTimer.animation != null) {
            _rummyPlayingBinding.roundTimerBg.txtRoundTimer.clearAnimation()
        }
        _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()
        if (_rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.animation != null) {
            _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.clearAnimation()
        }
        _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()

        // The open deck and finish slot get their default background and the show_here label back,
        // so they look fresh when next shown.
        _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
    }


    private fun observe3StrikeRules() {

        _rummyPlayingVM.showOrHide3StrikeRuleMsgPopup.observe(this) {
            // A null result from the wrapper skips the update entirely.
            it.contentIfNotHandledOrReturnNull?.let { args ->
                val isShow = args.first

                // Animate only when the popup actually changes visibility
                if (!isShow) {
                    // An animation is attached only on a real change. Hiding animates only when
                    // the popup is currently visible, and showing animates only when it is not.
                    // For example, a second hide while the popup is already hidden sets no
                    // animation.
                    if ( _rummyPlayingBinding.alertMessageView.root.visibility == View.VISIBLE )
                        _rummyPlayingBinding.alertMessageView.root.animation = args.second
                } else if (isShow) {
                    if ( _rummyPlayingBinding.alertMessageView.root.visibility != View.VISIBLE )
                        _rummyPlayingBinding.alertMessageView.root.animation = args.second
                }

                _rummyPlayingBinding.alertMessageView.root.setVisibleIfTrue { isShow }
            }
        }

        _rummyPlayingVM.set3StrikeRulePopupTitleAndMsg.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { args ->
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.red_6
                    )
                )
                // The title is always drawn in red_6, whatever text arrives.
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = args.first

                // The detail line appears only for a non-empty second value, so a title-only
                // message hides it.
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { args.second.isNotEmpty() }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = args.second
            }
        }

        //THREE-STRIKE-RULE ICON/BG
        _rummyPlayingVM.set3StrikeRuleIcon.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { args ->
                //Alert Message Popup behaviour
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.setVisibleIfTrue { args.isNotEmpty() }
                // Every slot is reset first. Overlay icons get the default background and popup
                // icons the inactive one, and visibility follows whether any strike exists at all.
                // This means an empty list clears the previous state.
                ivThreeStrikeRuleIcon.forEachIndexed { index, ivStrikeRule ->
                    ivStrikeRule.setVisibleIfTrue { args.isNotEmpty() }
                    ivStrikeRule.setBackgroundResource(
                        R.drawable.ic_turnmiss_bg
                    )
                    ivThreeStrikeRuleIconInMsg[index].setBackgroundResource(
                        R.drawable.ic_turn_miss_disactive
                    )
                }

                //BOTTOM-ACTION-OVERLAY - Turn Miss Count
                _rummyPlayingBinding.bottomContainer.llTurnMissContainer.setVisibleIfTrue { args.isNotEmpty() }
                // Entry i of the list then overwrites slot i in both arrays. With two strikes,
                // slots 0 and 1 are painted and the rest keep the reset look. A list with more
                // entries than icons would throw an index error.
                args.forEachIndexed { tmScoreClassify, threeStrikeRule ->
                    /**BOTTOM-OVERLAY*/
                    ivThreeStrikeRuleIcon[tmScoreClassify].apply {

                        // Matching ignores case by lowercasing with Locale.ROOT. "dis-throw" maps
                        // to the network icon, "action-timeout-throw" to the user icon, and any
                        // other string to the away icon.
                        setBackgroundResource(
                            when (threeStrikeRule.lowercase(Locale.ROOT)) {
                                "dis-throw" -> {
                                    R.drawable.ic_network_turnmiss
                                }
                                "action-timeout-throw" -> {
                                    R.drawable.ic_user_turnmiss
                                }
                                else -> {
                                    R.drawable.ic_user_away_turnmiss
                                }
                            }
                        )
                    }


                    /**MSG-POPUP*/
                    ivThreeStrikeRuleIconInMsg[tmScoreClassify].apply {

                        setBackgroundResource(
                            when (threeStrikeRule.lowercase(Locale.ROOT)) {
                                "dis-throw" -> {
                                    // The popup differs from the overlay only for "dis-throw",
                                    // which uses its own popup drawable.
                                    R.drawable.ic_network_turnmiss_popup
                                }
                                "action-timeout-throw" -> {
                                    R.drawable.ic_user_turnmiss
                                }
                                else -> {
                                    R.drawable.ic_user_away_turnmiss
                                }
                            }
                        )
                    }
                }
            }
        }

    }


    /*
     * Wires up the observers that react to leave-table events and to the deal value,
     * hiding the frame of a player who left and closing the screen when the local
     * player leaves.
     */
    private fun observeLeaveTableResponse() {
        // Every observer uses this activity as its lifecycle owner. Each body runs only when
        // getContentIfNotHandledOrReturnNull returns non-null, so a null result does nothing.
        _rummyPlayingVM.isShowLeaveConfirmDilaog().observe(this) {
            // The pair's first and second values become the dialog's first two arguments, followed
            // by the fixed "leaveConfirm" tag and the two button labels.
            it.getContentIfNotHandledOrReturnNull()?.let { resultData ->
                showCommonCustomDialog(
                    resultData.first,
                    resultData.second,
                    "leaveConfirm",
                    "Yes, Exit game",
                    "No, I\u2019ll continue",
                )
            }
        }

        _rummyPlayingVM.bottomUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Only the bottom seat's event closes the screen; events for the other seats hide
                // views and keep the activity open.
                finish()
            }
        }

        _rummyPlayingVM.leftStartUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The five seat observers repeat one pattern on different frames: hide the name,
                // wallet or points text, dealer icon and status frame, then pass false to that
                // seat's isShow...Frm method.
                _rummyPlayingBinding.leftstartuserfrm.username.hide()
                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                isShowLeftStartUserFrm(false)
            }
        }

        _rummyPlayingVM.leftUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.leftuserfrm.username.hide()
                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                isShowLeftUserFrm(false)
            }
        }

        _rummyPlayingVM.topUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.topuserfrm.username.hide()
                _rummyPlayingBinding.topuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                isShowTopUserFrm(false)
            }
        }

        _rummyPlayingVM.rightUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightuserfrm.username.hide()
                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                isShowRightUserFrm(false)
            }
        }

        _rummyPlayingVM.rightEndUserLeaveTable.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightenduserfrm.username.hide()
                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                isShowRightEndUserFrm(false)
            }
        }

        _rummyPlayingVM.setDealValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                dealValue = it.toInt()
            }
        }
    }


    private fun setWaitForOppoUi() {
        _rummyPlayingBinding.txtwaitopponent.show()
        _rummyPlayingBinding.txtwaitopponent.text = "Waiting for opponent"
        _rummyPlayingBinding.oppowaitdottanimation.show()
        _rummyPlayingBinding.oppowaitdottanimation.playAnimation()

    }
    /**
     * Cards beyond the number of available views are skipped, so 14 cards with 13 views draws only
     * the first 13.
     */
    private fun reDrawUserCard(pMyCards: java.util.ArrayList<Item_Card>) {
        pMyCards.forEachIndexed { index, card ->
            if (index < ivMyCards.size) {
                val cardDrawable = card.drawableCardName
                val cardView = ivMyCards[index]
                cardView.tag = card.cardString
                // The back image appears only when both conditions hold; otherwise the face
                // resource from getDefaultCard is shown.
                if (
                    _rummyPlayingVM.isUserPlayingStatusUpdate &&
                    isShowCardBackImg
                ) {
                    cardView.setImageResource(R.drawable.icn_card_back)

                } else {
                    cardView.setImageResource(getDefaultCard(cardDrawable))
                }

                if (!_rummyPlayingVM.isUserPlayingStatusUpdate) {
                    cardView.setColorFilter(defaultTint)
                    cardView.setOnTouchListener(cardTouch)
                    cardView.setOnClickListener(null)

                } else {
                    cardView.setColorFilter(blackTints)
                    cardView.setOnTouchListener(null)
                    // Debounced tap flips the hand between faces and card backs
                    cardView.setOnClickListener {
                        // Taps within 1300 ms of the last accepted tap are ignored, and because
                        // mCardLastClickTime is shared, this applies across all cards.
                        if ((SystemClock.elapsedRealtime() - mCardLastClickTime) > 1300) {
                            mCardLastClickTime = SystemClock.elapsedRealtime()
                            isShowCardBackImg = !isShowCardBackImg
                            _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)
                        }
                    }
                }

                if (!_rummyPlayingVM.isSetGapInCard) {
                    val params = cardView.layoutParams as FrameLayout.LayoutParams
                    params.width = cardWidth
                    params.height = cardHeight
                    // Cards fan out left to right, so with cardGap 40 the card at index 3 gets a
                    // left margin of 120.
                    params.leftMargin = index * cardGap
                    params.bottomMargin = 0
                    params.gravity = Gravity.BOTTOM

                    cardView.layoutParams = params
                }

                // Raising views in index order stacks each later card above the earlier ones.
                cardView.bringToFront()

                cardView.show()


            }
        }

        // Raised after the cards so the hand never covers the report-issue view.
        _rummyPlayingBinding.reportIssueView.root.bringToFront()

    }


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


    /**
     * Hides the frame root, its status frame and the waiting placeholder for all five seats.
     */
    private fun hideAllUserFrm() {
        _rummyPlayingBinding.leftstartuserfrm.root.hide();_rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.leftstartuserwaiting.hide()
        _rummyPlayingBinding.leftuserfrm.root.hide();_rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.leftuserwaiting.hide()
        _rummyPlayingBinding.topuserfrm.root.hide();_rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.topuserwaiting.hide()
        _rummyPlayingBinding.rightuserfrm.root.hide();_rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.rightuserwaiting.hide()
        _rummyPlayingBinding.rightenduserfrm.root.hide();_rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.rightenduserwaiting.hide()

    }

    /**
     * Rotates to 90 degrees over half the duration, leaving the card edge-on. It then jumps to -90
     * and rotates back to 0 over the second half, so the card appears to turn over. With the
     * default 200, each half is 100 ms and the flip takes 200 ms.
     */
    private fun startFlipCardAnimation(ivCard: ImageView,cardString: Int, duration: Int = 200) {
        // The face swap is timed by a main-thread Handler, not by the AnimatorSet, so it matches
        // the edge-on moment only while both start together.
        val mainHandler = Handler(Looper.getMainLooper())
        // Swap the card face at the midpoint of the flip
        mainHandler.postDelayed({
            ivCard.setImageResource(cardString)
        }, (1.toLong() * duration) / 2)
        val half = ((1.toLong() * duration) / 2)
        val listAnims: MutableList<Animator?> = ArrayList<Animator?>()
        val flipLeft: Animator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 90f).setDuration(half)
        val invisible: Animator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE).setDuration(0)
        val flipRight: Animator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", -90f).setDuration(0)
        val visible: Animator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE).setDuration(0)
        val flipTurnLeft: Animator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 0f).setDuration(half)
        listAnims.add(flipLeft)
        listAnims.add(invisible)
        listAnims.add(flipRight)
        listAnims.add(visible)
        listAnims.add(flipTurnLeft)
        val animSetXY = AnimatorSet()
        // Runs the animators in list order; the zero-duration steps apply instantly between the
        // two rotations.
        animSetXY.playSequentially(listAnims)
        animSetXY.start()
    }

    /**
     * The frame and its placeholder get opposite conditions, so they trade places; the other seats
     * below repeat this pattern.
     */
    private fun isShowTopUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.topuserfrm.root.animation != null) {
            _rummyPlayingBinding.topuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.topuserfrm.root.setVisibleIfTrue { show }
        // The placeholder's animation is cleared only when the frame takes over.
        if (show) {
            _rummyPlayingBinding.topuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.topuserwaiting.setVisibleIfTrue { !show }
    }

    private fun isShowLeftStartUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.leftstartuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftstartuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserfrm.root.setVisibleIfTrue { show }
        if (show) {
            _rummyPlayingBinding.leftstartuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserwaiting.setVisibleIfTrue { !show }
    }

    private fun isShowLeftUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.leftuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.leftuserfrm.root.setVisibleIfTrue { show }
        if (show) {
            _rummyPlayingBinding.leftuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.leftuserwaiting.setVisibleIfTrue { !show }
    }

    private fun isShowRightUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.rightuserfrm.root.animation != null) {
            _rummyPlayingBinding.rightuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.rightuserfrm.root.setVisibleIfTrue { show }
        if (show) {
            _rummyPlayingBinding.rightuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.rightuserwaiting.setVisibleIfTrue { !show }
    }

    private fun isShowRightEndUserFrm(show: Boolean) {
        if(_rummyPlayingBinding.rightenduserfrm.root.animation != null) {
            _rummyPlayingBinding.rightenduserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserfrm.root.setVisibleIfTrue { show }
        if (show) {
            _rummyPlayingBinding.rightenduserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserwaiting.setVisibleIfTrue { !show }
    }

    /**
     * Produces the Int that startFlipCardAnimation expects; getIdentifier returns 0 when no
     * drawable has that name.
     */
    private fun getDefaultCard(card: String): Int {
        return resources.getIdentifier(card, "drawable", packageName)
    }


    private fun setUpAllButtonClikcListner(){

        _rummyPlayingBinding.mainContainer.setOnClickListener(this@PoolRummyActivity)

        _rummyPlayingBinding.headerContainer.ivlonggameinfobtn.setOnClickListener(this@PoolRummyActivity)
        _rummyPlayingBinding.headerContainer.tvPlayingSetting.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.ivTableUser.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.walletContainer.setOnClickListener(this)
        _rummyPlayingBinding.btnOpenCards.root.setOnClickListener(this)
        // This overlay takes a touch listener instead of a click listener, so it receives raw
        // press, move and release events.
        _rummyPlayingBinding.screenRecordingView.root.setOnTouchListener(onVideoViewTouchListener())
        _rummyPlayingBinding.screenRecordingView.ivStopRecording.setOnClickListener(this)
        _rummyPlayingBinding.ivReportIssueIcn.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.btnSelectVideo.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.ivCancelVideo.setOnClickListener(this)
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.setOnClickListener(this)


        _rummyPlayingBinding.bottomContainer.containerDnd.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.ivDndInfo.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.icnTableExit.setOnClickListener(this)
        _rummyPlayingBinding.ivCloseDeck.setOnClickListener(this)
        _rummyPlayingBinding.ivOpenDeckBg.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.btnSort.setOnClickListener(this)
        _rummyPlayingBinding.btnGroupCard.setOnClickListener(this)

        _rummyPlayingBinding.btnDiscard.setOnClickListener(this)
        _rummyPlayingBinding.winnerView.mainView.setOnClickListener(this)

        _rummyPlayingBinding.bottomContainer.btnDrop.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.btnFinish.setOnClickListener(this)
        _rummyPlayingBinding.bottomContainer.btnDeclare.setOnClickListener(this)
        // An empty array leaves no card with a touch listener.
        for (card in ivMyCards) {
            card.setOnTouchListener(cardTouch)
        }
    }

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
        if (left > ivMyCards[12].left && _rummyPlayingVM.getCard_BottomUser().size == 13)
            return 12
        if (left > ivMyCards[13].left && _rummyPlayingVM.getCard_BottomUser().size == 14)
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

            R.id.ivReportIssueIcn -> {
                showReportIssueView()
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
                _rummyPlayingVM.isSetGapInCard = true
                _rummyPlayingVM.groupnumberCounter++
                temporyTestBool = true
                val list = ArrayList<Item_Card>()
                for (i in selectedCard) {
                    list.add(_rummyPlayingVM.getItemCard(i.tag.toString()))
                    // Finds the selected card in card_BottomUser by matching the item that
                    // getItemCard returns for its tag, then changes groupNumber on that list
                    // element.
                    val matchedPostiton =
                        _rummyPlayingVM.getCard_BottomUser().indexOf(
                            _rummyPlayingVM.getItemCard(
                                i.tag.toString()
                            )
                        )
                    val card = _rummyPlayingVM.getCard_BottomUser().get(matchedPostiton)
                    card.groupNumber = _rummyPlayingVM.groupnumberCounter
                }
                _rummyPlayingVM.setGroupOfSelectedCard(list)

            }

            R.id.btnDeclare -> {
                showDeclareDialog()

            }
            R.id.btnSort -> {
                // The groups are sent 150 ms after the redraw is started, on the main looper, so
                // the send always comes after startReDrawUserCard has returned.
                _rummyPlayingVM.isSetGapInCard = true
                _rummyPlayingVM.isSortBtnClick = true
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


    private fun setUpSettingDialog() {
        settingDialog = Dialog(this, R.style.CustomDialog)
        settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        settingDialog.setCancelable(true)
        settingDialog.setContentView(R.layout.layout_playing_setting_info)
        // Anchors the dialog to the end edge of the screen.
        settingDialog.window?.setGravity(Gravity.END)
        switchSound = settingDialog.findViewById(R.id.switchSound)
        // Turning sound on sends code 3 to both helpers and turning it off sends 4. soundEffects
        // is called separately because appSound(3) and appSound(4) leave the effects switch alone.
        // startGameBackgroundMusic runs in both cases.
        switchSound.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                appSound(3)
                soundEffects(3)
            } else {
                appSound(4)
                soundEffects(4)
            }
            startGameBackgroundMusic()
        }

        switchSoundEffect = settingDialog.findViewById(R.id.switchSoundEffect)
        // Only the effects code changes here; the main sound code is left as it is.
        switchSoundEffect.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                soundEffects(3)
            } else {
                soundEffects(4)
            }
        }
        sbSound = settingDialog.findViewById<View>(R.id.sbSound) as RangeSeekBar

        sbSound.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {

                // The lower thumb value is truncated to an int, so 42.7 becomes 42, and that value
                // is both shown and saved as "prefSetSound".
                val pos = min.toInt()
                tvSound.text = pos.toString()
                SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSetSound", pos)
                // The same value is passed for the left and right channels, so both play at one
                // level.
                backGroundMusic?.setVolume(
                    getBgMusicPercentage(), getBgMusicPercentage()
                )

            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
        })
        val tvBrightness: TextView = settingDialog.findViewById(R.id.tvBrightness)
        val sbBrightness: RangeSeekBar = settingDialog.findViewById(R.id.sbBrightness)
        // The current system brightness seeds the label and slider, so the slider works in the
        // same units that are written back below.
        val brightness =
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        tvBrightness.text = brightness.toString()
        sbBrightness.progress = brightness.toFloat()
        sbBrightness.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                // Changing the system brightness needs the write-settings permission; ask for it otherwise
                if (Settings.System.canWrite(this@PoolRummyActivity)) {
                    val pos = min.toInt()
                    tvBrightness.text = pos.toString()
                    Settings.System.putInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        pos
                    )
                    val lp = window.attributes
                    // Window brightness takes a fraction from 0 to 1, so the slider value is
                    // divided by 255; for example 128 gives about 0.50. This changes the window at
                    // once, alongside the system setting.
                    lp.screenBrightness = min / 255.0f
                    window.attributes = lp
                } else {
                    // Without the permission nothing is stored; the user is sent to the system
                    // screen for this package to grant it.
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    isExternalScreenOpen = true
                    startActivity(intent)
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
        })
        tvSound = settingDialog.findViewById(R.id.tvSound)
        tvSoundEffectsLabel = settingDialog.findViewById(R.id.tvSoundEffectsLabel)

        tvBackgroundMusicLabel = settingDialog.findViewById(R.id.tvBackgroundMusicLabel)
        tvWorkLabel = settingDialog.findViewById(R.id.tvWorkLabel)


        // A stored volume of -1 with an on/off code other than 4 counts as a first run, and the
        // ringer mode then decides the sound state; otherwise the saved values are restored.
        if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1 && SharedPreferenceExtension.getIntPreference(
                this,"prefSetSoundOnOFF") != 4
        ) {
            checkDefaultSilentMode()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // prefSound maps -1 to 0, so the slider never receives the -1 marker.
                sbSound.progress = prefSound
            }
            // A stored value of zero or below shows "0" rather than the raw number.
            if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") > 0) {
                tvSound.text = SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toString()
            } else {
                tvSound.text = "0"
            }
            // Code 0 or 4 dims the sound container and clears the switch; any other code turns it
            // on.
            if (SharedPreferenceExtension.getIntPreference(this,"prefSetSoundOnOFF") != 0 && SharedPreferenceExtension.getIntPreference(this,"prefSetSoundOnOFF") != 4
            ) {
                switchSound.isChecked = true
            } else {
                setAlphainSoundContainer(true)
                switchSound.isChecked = false
            }

            // Reapplies the saved effects code, which writes the same value back to preferences
            // and syncs the effects switch.
            soundEffects(SharedPreferenceExtension.getIntPreference(this,"prefSoundEffectsOnOFF"))

        }

        // Both the close icon and a tap on the main container dismiss the dialog.
        val ivCross: ImageView = settingDialog.findViewById(R.id.ivCross)
        ivCross.setOnClickListener {
            dismissDialog(settingDialog)
        }
        val mainContainer: LinearLayout = settingDialog.findViewById(R.id.mainContainer)
        mainContainer.setOnClickListener {

            dismissDialog(settingDialog)
        }


    }

    /**
     * Read from preferences each time it is used; a stored 40 gives 40f and a stored -1 gives 0f.
     */
    private val prefSound: Float
        get() = if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1) 0f else SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toFloat()

    /**
     * Uses sbSound and tvSound in the normal-ringer branch, so it must run only after those views
     * are looked up.
     */
    private fun checkDefaultSilentMode() {
        val audioManager = baseContext
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Silent and vibrate ringer modes turn the app sound off
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> appSound(0)
            AudioManager.RINGER_MODE_VIBRATE -> {
                appSound(0)
            }
            // In normal mode a missing volume gets the defaults; otherwise the saved volume is
            // loaded into the slider and label, as appSound(3) does.
            AudioManager.RINGER_MODE_NORMAL -> if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1) {
                setDefaultsSound()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sbSound.progress = prefSound
                }
                tvSound.text = SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toString()
            }
            else -> {}
        }
    }


    /**
     * Codes 0 and 4 turn sound off, and 1 and 3 turn it on. 0 and 1 also force sound effects to
     * the same state, while 3 also loads the saved or default volume. Any other value is stored
     * but changes nothing else. The code goes to "prefSetSoundOnOFF" and a boolean copy to
     * "prefSetSoundOnOFFBoolean".
     */
    private fun appSound(isSound: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFF", isSound)
        when (isSound) {
            0 -> {
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", false)
                soundEffects(0)
                setAlphainSoundContainer(false)
            }
            1 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", true)
                soundEffects(1)
                removeAlphainSoundContainer()
            }
            3 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", true)

                removeAlphainSoundContainer()
                // -1 marks a volume that was never saved, so the defaults are applied instead of a
                // restore.
                if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1) {
                    setDefaultsSound()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sbSound.progress = prefSound
                    }
                    tvSound.text = SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toString()
                }
            }
            4 ->{
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", false)
                setAlphainSoundContainer(false)
            }
            else -> {}
        }
    }


    /**
     * Uses the same codes as appSound: 0 and 4 mean off, 1 and 3 mean on, and each pair behaves
     * the same here. The code is saved to "prefSoundEffectsOnOFF" and a boolean copy to
     * "prefSoundEffectsOnOFFBoolean". Any other value is only stored.
     */
    private fun soundEffects(isSound: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFF", isSound)
        when (isSound) {
            0 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", false)
            }
            1 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", true)
            }
            3 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", true)
            }
            4 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", false)
            }
            else -> {}

        }
    }


    /**
     * Every call dims the sound controls to 30% alpha; when isFromStart is true it stops there,
     * otherwise it also zeroes the slider and label and stores -1 as the saved volume.
     */
    private fun setAlphainSoundContainer(isFromStart: Boolean) {
        tvSoundEffectsLabel.alpha = 0.3f
        switchSoundEffect.alpha = 0.3f
        tvBackgroundMusicLabel.alpha = 0.3f
        tvSound.alpha = 0.3f
        tvWorkLabel.alpha = 0.3f
        sbSound.alpha = 0.3f
        if (isFromStart) return
        // setProgress is only called from API 24 up, so on older devices the slider keeps its old
        // position while the label reads "0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sbSound.setProgress(0F)
        }
        tvSound.text = "0"
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this.applicationContext,
            "prefSetSound", -1)

    }

    private fun removeAlphainSoundContainer() {
        tvSoundEffectsLabel.alpha = 1.0f
        switchSoundEffect.alpha = 1.0f
        tvBackgroundMusicLabel.alpha = 1.0f
        tvSound.alpha = 1.0f
        tvWorkLabel.alpha = 1.0f
        sbSound.alpha = 1.0f
    }

    /**
     * Restores full alpha, then stores the device music volume rescaled to 0..80 with integer
     * division, e.g. volume 7 of max 15 gives 7*80/15 = 37.
     */
    private fun setDefaultsSound() {
        removeAlphainSoundContainer()

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Current music volume scaled to a 0..80 range
        val current_volume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).times(80) / audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC)


        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this.applicationContext,
            "prefSetSound", current_volume)
        tvSound.text = SharedPreferenceExtension.getIntPreference(this, "prefSetSound").toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sbSound.setProgress(current_volume.toFloat())
        }

        // The app sound is triggered unless the on/off preference holds exactly 3.
        if (SharedPreferenceExtension.getIntPreference(this, "prefSetSoundOnOFF") != 3){
            appSound(1)
        }
    }
    private fun startGameBackgroundMusic() {
        // The same value is applied to the left and right channels.
        backGroundMusic?.setVolume(getBgMusicPercentage(), getBgMusicPercentage())
        backGroundMusic?.apply {
            isLooping = true
            // With the flag on, looping playback starts; with it off, a playing track is rewound
            // to 0 and paused so the next start begins from the top.
            if (SharedPreferenceExtension.getBooleanPreference(this@PoolRummyActivity.applicationContext, "prefSetSoundOnOFFBoolean")) {
                start()
            } else {
                if (isPlaying) {
                    seekTo(0)
                    pause()
                }
            }
        }
    }

    private fun isSortBtnVisible(isVisible: Boolean) {
        // A running animation is cleared before hiding, and only when one exists, so the hidden
        // button does not keep animating.
        if (!isVisible && _rummyPlayingBinding.bottomContainer.btnSort.animation != null)
            _rummyPlayingBinding.bottomContainer.btnSort.clearAnimation()
        _rummyPlayingBinding.bottomContainer.btnSort.setVisibleIfTrue { isVisible }
    }

    private fun isDropBtnVisible(isVisible: Boolean) {
        if (!isVisible && _rummyPlayingBinding.bottomContainer.btnDrop.animation != null)
            _rummyPlayingBinding.bottomContainer.btnDrop.clearAnimation()
        _rummyPlayingBinding.bottomContainer.btnDrop.setVisibleIfTrue { isVisible }
        // Hiding the drop button also closes any open confirmation, so a leave or finish choice
        // cannot be confirmed once dropping is no longer offered.
        if (!isVisible) myCustomDialog?.dismiss()
    }

    private fun isDiscardBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.btnDiscard.setVisibleIfTrue { isVisible }
    }

    private fun isGroupBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.btnGroupCard.setVisibleIfTrue { isVisible }
    }

    private fun isFinishBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.bottomContainer.btnFinish.setVisibleIfTrue { isVisible }
    }

    private fun isDeclareBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.bottomContainer.btnDeclare.setVisibleIfTrue { isVisible }
    }


    /**
     * Discard and group are hidden first. Only the positive button has an action, which
     * PoolRummyDialogClick picks by isFrom.
     */
    private fun showCommonCustomDialog(title: String, message: String , isFrom:String,
                                       positiveBtn : String,
                                       negativeBtn : String) {
        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)

        myCustomDialog = this.customDialog(
            title,
            message,
            getDialogPositiveBtnBg(isFrom),
            positiveBtn,
            0,
            negativeBtn,
            PoolRummyDialogClick(isFrom, this),
            null
        )
    }

    /**
     * For "leaveConfirm", the result is 0 when the round has not started or the user already
     * finished or dropped, and otherwise the drop background. "finishConfirm" gets the finish
     * background, and any other value gets 0.
     */
    private fun getDialogPositiveBtnBg(dialogFrom:String): Int {
        return  if(dialogFrom == "leaveConfirm"){
            if(!_rummyPlayingVM.isRoundAlreadyStarted || _rummyPlayingVM.isUserFinishOrDropGame){
                0
            }else{
                R.drawable.bg_drop_button
            }

        }else if(dialogFrom == "finishConfirm"){
            R.drawable.bg_finish_button
        }else{
            0
        }

    }

        private fun showDeclareDialog(){
        val context = this
        val mDialogView =   LayoutInflater.from(context).inflate(R.layout.layout_declare_dialog, null)
        val tvTitle: AppCompatTextView = mDialogView.findViewById(R.id.tvTitle)!!
        pbDeclareTimer = mDialogView.findViewById(R.id.turnProgress)!!
        // Ten progress steps per timer unit, e.g. declareTimer 30 gives max 300.
        pbDeclareTimer.max = _rummyPlayingVM.declareTimer * 10
        tvDeclareCountDown = mDialogView.findViewById(R.id.tvTurnCountDown)!!
        val tvNo: AppCompatTextView = mDialogView.findViewById(R.id.tvNegativeBtn)!!
        val tvYes: AppCompatTextView = mDialogView.findViewById(R.id.tvPositiveBtn)!!

        val builder = MaterialAlertDialogBuilder(
            context, R.style.TransparentDialog
        )
        builder.setView(mDialogView)
        // Back presses and outside touches cannot close it, so only No or Yes ends the dialog.
        builder.setCancelable(false)
        declareDialog = builder.create()
        declareDialog.setCanceledOnTouchOutside(false)

        declareDialog.window?.decorView?.setBackgroundColor(context.getContextColor(R.color.transparent))

        declareDialog.show()

        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)
        tvTitle.text = _rummyPlayingVM.declareConfirmMSg
        tvNo.text = "No"
        tvYes.text = "Yes, Declare"
        // No only dismisses, and sends nothing to the view model.
        tvNo.setOnClickListener {
            declareDialog.dismiss()
        }
        tvYes.setOnClickListener {
            // The declare event is sent before the dialog is dismissed.
            _rummyPlayingVM.sendRummyDeclareEvent()
            declareDialog.dismiss()

        }
    }


    /**
     * The wallet panel is hidden only if currently visible; the report-issue view is hidden only
     * when asked.
     */
    private fun hideWalletInfoLayout(hideReportIssueView:Boolean = false) {
        if(_rummyPlayingBinding.walletContainer.root.visibility == View.VISIBLE) {
            _rummyPlayingBinding.walletContainer.root.hide()
        }
        if(hideReportIssueView)  reportIssueViewShowOrHide(isShow = false)

    }

    // Scales a value designed for a 1280px-wide screen to the device width
    private fun getMargin(value: Int): Int {
        Log.e("WIdth_iss","  device wieht -> "+getScreenWidth()+"  ")
        // Multiplying before dividing keeps integer precision, e.g. 64 on a 1080 px screen gives
        // 1080*64/1280 = 54.
        return getScreenWidth() * value / 1280
    }

    private fun getScreenWidth(): Int {
        // System resources report the whole display's width, not the activity window's.
        return Resources.getSystem().displayMetrics.widthPixels
    }


    /*-------------------- Report Issue Screen ----------------------------*/
    // Lets the user drag the view around by moving its margins with the finger.
    private fun onVideoViewTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { view, event ->
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()

            // Masking removes the pointer-index bits, so the action compares cleanly against
            // ACTION_DOWN and ACTION_MOVE.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // The cast only works when the dragged view sits in a ConstraintLayout; any
                    // other LayoutParams type throws ClassCastException.
                    val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                    xDelta = x - lParams.leftMargin
                    yDelta = y - lParams.topMargin
                }

                MotionEvent.ACTION_MOVE -> {
                    val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // If the finger goes down at rawX 300 while leftMargin is 100, xDelta is 200;
                    // a move to rawX 350 then sets leftMargin to 150, so the view follows the
                    // finger by 50.
                    lParams.leftMargin = x - xDelta
                    lParams.topMargin = y - yDelta

                    // Assigning layoutParams back is what makes the view lay out again with the
                    // new margins.
                    view.layoutParams = lParams
                }
            }
            _rummyPlayingBinding.mainContainer.invalidate()

            // Returning true consumes ACTION_DOWN; a view that does not consume the down gets none
            // of the later move events.
            true
        }
    }

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is started and the
     * observers go away when it is destroyed; each call adds another full set of observers.
     */
    private fun observeScreenRecording() {
        _rummyPlayingVM.setScreenRecordingUI.observe(this) { event: ViewModelEvent<Boolean> ->
            val isFromOnCreat = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            setScreenRecordingUI(isFromOnCreat)

        }
        _rummyPlayingVM.setScreenRecordingTimer.observe(this) { event: ViewModelEvent<String> ->
            val time = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.screenRecordingView.tvRecordTimer.text = time

        }
        _rummyPlayingVM.setRecordComplateUI.observe(this) { event: ViewModelEvent<Boolean> ->
            val isCompleteRecord = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            setRecordComplateUI()

        }
        _rummyPlayingVM.setVideoName.observe(this) { event: ViewModelEvent<String?> ->
            val videoName = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.reportIssueView.tvVideoName.text = videoName.toString()

        }
        _rummyPlayingVM.showHideVideoUploadPB.observe(this) { event: ViewModelEvent<Boolean> ->
            val isShow = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Progress goes back to 0 before the bar is shown, so a new upload never starts from
            // the last upload's value.
            _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.progress = 0
            _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setVisibleIfTrue {
                isShow
            }
            setAndRemoveAlphaInSubmitVideoBtn(true)

        }

        _rummyPlayingVM.setVideoUploadProgress.observe(this) { event: ViewModelEvent<Int> ->
            val progress = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.progress =
                progress

        }

        _rummyPlayingVM.videoUploadApiCallBack.observe(this) { event: ViewModelEvent<Boolean> ->
            val isSuccess = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Success and failure share one result panel, and the icon and both texts below are
            // picked from isSuccess.
            _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
            _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
            _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.show()
            setAndRemoveAlphaInSelectVideoBtn()
            _rummyPlayingVM.cancelUploadVideoApiCall()
            _rummyPlayingBinding.reportIssueView.ivSubmitIcn.setBackgroundResource(
                if (isSuccess) R.drawable.ic_right_green_arrow else R.drawable.icn_wrong_show
            )
            _rummyPlayingBinding.reportIssueView.tvReportSubmit.text =
                if (isSuccess) "Report submitted!" else "Something Wrong!"
            _rummyPlayingBinding.reportIssueView.tvCustomerSupport.text =
                if (isSuccess) "Our customer support team\nwill reach you soon" else "Please Again Upload Video"

            setAndRemoveAlphaInSubmitVideoBtn(false)

        }

        _rummyPlayingVM.hideVideoUploadSuccessFailerUI.observe(this) { event: ViewModelEvent<Boolean> ->
            val isBackPressEvent = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // The reset only runs while the result panel is showing, and it puts the issue
            // container back as the starting panel for the next report.
            if (_rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.isVisible) {
                if (_rummyPlayingBinding.reportIssueView.root.isVisible){
                    _rummyPlayingBinding.reportIssueView.root.hide()
                }
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
            }
        }

        _rummyPlayingVM.showToastMessage.observe(this) { event: ViewModelEvent<String> ->
            val msg = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // The toast uses this activity as its context and shows for LENGTH_SHORT.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Acts only when the panel is hidden, so repeated taps do not replay the slide-in. The issue
     * container is reset only if the submit container is not showing, so a panel that already
     * holds a chosen video keeps its submit state.
     */
    private fun showReportIssueView() {
        if (_rummyPlayingBinding.reportIssueView.root.visibility != VISIBLE) {
            reportIssueViewShowOrHide(true)
            _rummyPlayingBinding.reportIssueView.root.bringToFront()
            if (_rummyPlayingBinding.reportIssueView.clReportSubmitContainer.visibility != VISIBLE) {
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
            }
            setAndRemoveAlphaInSelectVideoBtn()
        }
    }

    /**
     * While hbRecorder is busy, both the record and select buttons drop to 0.4 alpha and are
     * disabled, so no second recording or gallery pick can start; with a null hbRecorder nothing
     * changes.
     */
    private fun setAndRemoveAlphaInSelectVideoBtn() {
        val recorder = _rummyPlayingVM.hbRecorder
        recorder?.let {
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.alpha =
                if (it.isBusyRecording) .4f else 1f
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.isEnabled =
                !it.isBusyRecording
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.alpha =
                if (!it.isBusyRecording) 1f else .4f
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.isEnabled =
                !it.isBusyRecording

        }
    }

    /**
     * True dims the submit button to 0.4, shows "Submitting..." and disables it against repeated
     * taps; false restores it.
     */
    private fun setAndRemoveAlphaInSubmitVideoBtn(isDisable: Boolean) {
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.alpha = if (isDisable) .4f else 1f
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.text =
            if (isDisable) "Submitting..." else "Submit report"
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.isEnabled = !isDisable
    }

    private fun startScreenRecording() {
        isFromSelectVideo = false
        // From Android 10 on, only the audio permission is needed for recording
        hasPermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                checkSelfPermission(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO)
            }
            checkSelfPermission(
                Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO
            ) && checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
            ) -> true
            else -> false
        }
        // When false, a request is outstanding and recording continues from
        // onRequestPermissionsResult instead.
        if (hasPermissions) {
            _rummyPlayingVM.hbRecorder?.let {
                if (!it.isBusyRecording) {
                    startRecordingScreen()
                }
            }
        }
    }

    /**
     * Recording setup in the view model runs before the consent intent; capture itself begins only
     * when onActivityResult gets RESULT_OK for SCREEN_RECORD_REQUEST_CODE.
     */
    private fun startRecordingScreen() {
        _rummyPlayingVM.setUpAndStartRecording()
        val mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val permissionIntent = mediaProjectionManager.createScreenCaptureIntent()
        isExternalScreenOpen = true
        startActivityForResult(permissionIntent, SCREEN_RECORD_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After audio is granted, storage is checked on every SDK level; if it is missing,
                // a storage request is raised and recording starts from the storage branch below.
                if (checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    startRecordingScreen()
                }
            } else {
                hasPermissions = false
                Toast.makeText(
                    applicationContext,
                    "Permission require for video recording",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (requestCode == PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE) {
            when {
                // On Q and later the grant result is not read, so any reply to the storage request
                // resumes the pending flow.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    hasPermissions = true
                    if (isFromSelectVideo) {
                        openGalleryView()
                    } else {
                        startRecordingScreen()
                    }
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    hasPermissions = true
                    if (isFromSelectVideo) {
                        openGalleryView()
                    } else {
                        startRecordingScreen()
                    }
                }
                else -> {
                    hasPermissions = false
                    Toast.makeText(
                        applicationContext, "Permission require for video", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * isFromOnCreat true keeps the timer text hidden; either way the panel slides out, the
     * recording overlay shows and the view model starts its timer.
     */
    private fun setScreenRecordingUI(isFromOnCreat: Boolean = false) {
        reportIssueViewShowOrHide(false)
        _rummyPlayingBinding.screenRecordingView.root.show()
        _rummyPlayingBinding.screenRecordingView.tvRecordTimer.setVisibleIfTrue {
            !isFromOnCreat
        }
        _rummyPlayingVM.startScreenRecordingTimer()
    }

    /**
     * Returns true only when already granted; otherwise it fires an asynchronous request and
     * returns false, so callers treat false as "wait for onRequestPermissionsResult", not as a
     * denial.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                this, permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            isExternalScreenOpen = true
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), requestCode
            )
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_VIDEO) {
            val videoFileUri = data?.data
            // With a null Uri, videoPath keeps its previous value, and the name below is taken
            // from that older path.
            if (videoFileUri != null) {
                val path = _rummyPlayingVM.getVideoPathVersionGreater10(videoFileUri)
                path?.let { _rummyPlayingVM.videoPath = it }
                setRecordComplateUI()
            }
            // The name is the text after the last '/', e.g. "/storage/videos/clip.mp4" gives
            // "clip.mp4"; with no '/', lastIndexOf gives -1, so substring(0) yields the whole
            // path.
            val recordedOrSelectedVideoName =
                _rummyPlayingVM.videoPath.substring(_rummyPlayingVM.videoPath.lastIndexOf("/") + 1)
            _rummyPlayingVM.selectOrRecordVideoName = recordedOrSelectedVideoName
            _rummyPlayingBinding.reportIssueView.tvVideoName.text =
                recordedOrSelectedVideoName
            Log.e(TAG, " Gallery video name is -> $recordedOrSelectedVideoName")
            Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.videoPath}")
        }

        // Checked independently of the SELECT_VIDEO branch; the consent data, result code and this
        // activity go to the view model, which starts the capture.
        if (requestCode == SCREEN_RECORD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                _rummyPlayingVM.startScreenRecording(data, resultCode, this)
            }
        }
    }

    private fun getVideoFromGallery() {
        isFromSelectVideo = true
        hasPermissions = checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
        )
        // When false, the gallery is opened later by onRequestPermissionsResult, since
        // isFromSelectVideo is already true.
        if (hasPermissions) openGalleryView()
    }

    private fun openGalleryView() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        isExternalScreenOpen = true
        launcherVideoGallery.launch(intent)
    }

    /**
     * Switches the panel to its submit state: recording overlay hidden, upload progress reset to 0
     * and hidden, submit button enabled again.
     */
    private fun setRecordComplateUI() {
        _rummyPlayingBinding.screenRecordingView.root.hide()
        _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
        _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.show()
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.progress = 0
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.hide()
        reportIssueViewShowOrHide(true)
        setAndRemoveAlphaInSubmitVideoBtn(false)
    }

    /**
     * The visibility checks make repeat calls no-ops, so the slide animation is attached only when
     * visibility actually changes.
     */
    private fun reportIssueViewShowOrHide(isShow: Boolean) {
        if (isShow) {
            if (_rummyPlayingBinding.reportIssueView.root.visibility != VISIBLE) {
                _rummyPlayingBinding.reportIssueView.root.animation = AnimationUtils.loadAnimation(
                    application, R.anim.dialog_slide_in_right
                )
                _rummyPlayingBinding.reportIssueView.root.show()
            }
        } else {
            if (_rummyPlayingBinding.reportIssueView.root.visibility == VISIBLE) {
                _rummyPlayingBinding.reportIssueView.root.animation = AnimationUtils.loadAnimation(
                    application, R.anim.dialog_slide_out_right
                )
                _rummyPlayingBinding.reportIssueView.root.hide()
            }
        }
    }


    // Routes incoming socket message events to the matching handler of the rummy view model.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

        // The event name is compared by exact, case-sensitive string equality, so each key must
        // match the sender's string character for character, as spelled here. A name with no
        // branch, an empty string for example, falls through the when without error and is
        // silently dropped. Each name maps to a single handler, so adding a new event means adding
        // a branch here and a matching handler on the view model.
        when (messageEvent.eventName) {
            "PoolRummy_GS" -> _rummyPlayingVM.handleGameStateResponse(messageEvent.socketCommonResponse)
            "PoolRummy_IGS" -> _rummyPlayingVM.handleInitGameStateResponse(messageEvent.socketCommonResponse)
            "PoolRummy_GST" -> _rummyPlayingVM.handleRummyGameStartTimer(messageEvent.socketCommonResponse)
            "PoolRummy_NGM" -> _rummyPlayingVM.handleRummyNextGameMsgResponse(messageEvent.socketCommonResponse)
            "PoolRummy_UTS" -> _rummyPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Rejoin" -> _rummyPlayingVM.handleRummyRejoinResponse(messageEvent.socketCommonResponse)
            "PoolRummy_FTS" -> _rummyPlayingVM.handleFindingTableStateResponse(messageEvent.socketCommonResponse)
            "PoolRummy_FTI" -> _rummyPlayingVM.handleRummyFullTableInfoResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Player" -> _rummyPlayingVM.handleRummyPlayerResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Wallet" -> _rummyPlayingVM.handleRummyWalletResponse(messageEvent.socketCommonResponse)
            "UC" -> _rummyPlayingVM.updateUserChips(messageEvent.socketCommonResponse)
            "PoolRummy_PFCP_Opponent" -> _rummyPlayingVM.handleRummyPfcpOpponentResponse(messageEvent.socketCommonResponse)
            "PoolRummy_PFCP_Player" -> _rummyPlayingVM.handleRummyPfcpPlayerResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Declare" -> _rummyPlayingVM.handleRummyDeclareResponse(messageEvent.socketCommonResponse)
            "PoolRummy_PFOP" -> _rummyPlayingVM.handleRummyPfopPlayerResponse(messageEvent.socketCommonResponse)
            "PoolRummy_TCOD" -> _rummyPlayingVM.handleRummyThrowCardResponse(messageEvent.socketCommonResponse)
            "PoolRummy_DND" -> _rummyPlayingVM.handleDoNotDealResponse(messageEvent.socketCommonResponse)
            "PoolRummy_Notificaion" -> _rummyPlayingVM.hadleRummyNotificaionResponse(messageEvent.socketCommonResponse)
            "PoolRummy_LT" -> _rummyPlayingVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "PoolRummy_PRUW" -> _rummyPlayingVM.updatePointRummyUserWallet(messageEvent.socketCommonResponse)
            "PoolRummy_3TR" -> _rummyPlayingVM.handleThreeStrikeRuleResponse(messageEvent.socketCommonResponse)
            "PoolRummy_IRS_Card" -> _rummyPlayingVM.handleRummyIrsCardResponse(messageEvent.socketCommonResponse)
            "PoolRummy_IRS_Table" -> _rummyPlayingVM.handleRummyIrsCardDealingResponse(messageEvent.socketCommonResponse)
            "PoolRummy_InvalidDeclare" -> _rummyPlayingVM.handleRummyInvalidDeclareResponse(messageEvent.socketCommonResponse)
            "PoolRummy_WOT" -> _rummyPlayingVM.handleWaitOppoTimeoutResponse(messageEvent.socketCommonResponse)
            "PoolRummy_NUJ" -> _rummyPlayingVM.handleNewUserJoinResponse(messageEvent.socketCommonResponse)
            "PoolRummy_DAP" -> _rummyPlayingVM.handleDropAlertPopupResponse(messageEvent.socketCommonResponse)
            "PoolRummy_DC" -> _rummyPlayingVM.handleDropConfirmResponse(messageEvent.socketCommonResponse)
            "PoolRummy_LTP" -> _rummyPlayingVM.hadleLeaveTablePopupMsgResponse(messageEvent.socketCommonResponse)
            "PoolRummy_GOC" -> _rummyPlayingVM.handleOpenDeckCardsResponse(messageEvent.socketCommonResponse)
            "PoolRummy_UCFB" -> _rummyPlayingVM.handleClickFinishBtnResponse(messageEvent.socketCommonResponse)
            "PoolRummy_ReShuffleCards" -> _rummyPlayingVM.handleRummyReshuffleCardResponse(messageEvent.socketCommonResponse)
            "PoolRummy_WinnerView" -> _rummyPlayingVM.handleRummyWinnerViewResponse(messageEvent.socketCommonResponse)
        }
    }
}

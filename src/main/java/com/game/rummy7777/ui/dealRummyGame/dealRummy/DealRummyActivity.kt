package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.jaygoo.widget.RangeSeekBar
import java.util.ArrayList
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.game.rummy7777.R
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ext.inVisible
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.main.MainViewModel
import io.shipbook.shipbooksdk.Log
import java.util.Collections
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.airbnb.lottie.RenderMode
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
import com.game.rummy7777.ui.dealRummyGame.adapter.OpenCardViewAdapter
import unnamed.getContextDrawable
import com.game.rummy7777.RummyApp
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.utils.SharedPreferenceExtension
import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import com.game.rummy7777.utils.CountDownAnimation
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import androidx.lifecycle.Observer
import com.game.rummy7777.ui.dealRummyGame.adapter.RummyWinnerViewAdapter
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import android.content.ClipData
import com.game.rummy7777.utils.CommonUtils
import android.view.Window
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.game.rummy7777.ui.dealRummyGame.adapter.OpenCardsAllUserNameAdapter
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import com.game.rummy7777.tooltip.UtilsToolTips
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import com.jaygoo.widget.OnRangeChangedListener
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.customDialog
import unnamed.getContextColor
import android.view.View.OnTouchListener
import android.Manifest
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import androidx.core.app.ActivityCompat
import com.game.rummy7777.data.models.events.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * Holds the state of one deal-rummy game screen as fields of an activity that also serves as a
 * click listener and a pool-game-type callback. Most views, dialogs, animations and the media
 * player are lateinit, so each must be assigned before it is first read, or Kotlin throws
 * UninitializedPropertyAccessException. The plain numeric and Boolean fields start at zero or at
 * their stated values. Two view-model references exist side by side: one assigned by hand and one
 * created through the viewModels delegate, and nothing shown ties them together.
 */



// State for the deal-rummy screen: animations, media, dialogs, card views,
// the game info labels, the player info panel and the sound controls.
@Suppress("DEPRECATION")
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    //region Variables, Binding,Constants
    private var TAG = "RummyPlayingActivity"

    /**
     * The binding and this view model are public lateinit fields, so other code can read them, and
     * any read before assignment fails at runtime.
     */
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel

    /**
     * The viewModels delegate builds this instance lazily on first access.
     * It keeps the same instance across configuration changes for as long as the activity's
     * ViewModelStore lives.
     */
    private val mainVM: MainViewModel by viewModels()

    //region --- Variable and UI binding
    private var myCustomDialog: Dialog? = null
    /**
     * Starts empty and is never reassigned, since it is a val; only its contents change, and a
     * list allows the same ImageView to appear twice.
     */
    val selectedCard: ArrayList<ImageView> = ArrayList<ImageView>()
    /**
     * Two zero-filled slots, sized for one x and y coordinate pair.
     */
    val firstSelectedCardXY = IntArray(2)
    private lateinit var ivMyCards: Array<ImageView>
    private lateinit var llDeclareLossInfo: LinearLayout
    private var getSelectedCard: ImageView? = null
    private lateinit var rvPlayerOpenCard: RecyclerView
    private lateinit var openCardsDialog: Dialog

    private lateinit var tvDeclareCountDown: TextView
    private lateinit var pbDeclareTimer: ProgressBar

    //Sound settings
    private lateinit var tvSound: TextView
    private lateinit var switchSound: SwitchButton
    private lateinit var switchSoundEffect: SwitchButton
    var backGroundMusic: MediaPlayer? = null
    private lateinit var tvBackgroundMusicLabel: TextView
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var sbSound: RangeSeekBar
    private lateinit var tvWorkLabel: TextView

    private var isFromSelectVideo: Boolean = false

    private lateinit var longGameInfoDialog: Dialog
    private lateinit var rummyPlayerInfoDialog: Dialog
    /**
     * These pixel sizes all start at 0, so any layout maths that uses them before they are
     * assigned works with zero.
     */
    private var oppoFrmWidth: Int = 0
    private var cardHeight: Int = 0
    private var cardWidth: Int = 0
    private var cardGap: Int = 0

    //Player info dialog views
    private lateinit var rPlayertvPowerCpoinPoint: TextView

    //Loyalty point progress
    private lateinit var rPlayersbLoyaltyProgress: SeekBar
    private lateinit var rPlayersbInGameProgress: SeekBar
    private lateinit var rPlayertvInGameRs: TextView
    private lateinit var rPlayertvRemainRstoNextLvl: TextView
    private lateinit var rPlayertvNextlvl: TextView

    private lateinit var rPlayersbIvLevelBadge: ImageView
    private lateinit var rPlayertvUserName: TextView
    private lateinit var rPlayertvRemianSpentLP: TextView
    private lateinit var rPlayertvReleasedOnLoss: TextView
    private lateinit var rPlayertvInGameCode: TextView
    private lateinit var rPlayerClInGameBonus: ConstraintLayout
    private lateinit var rPlayertvReleaseIGRs: TextView
    private lateinit var rPlayertvExpireDay: TextView

    private lateinit var settingDialog: Dialog
    //------------------ Temporay Changes --------------------
    private var temporyTestBool = true
    //------------------ Temporay Changes --------------------

    //------------ Game Info Value -------------
    private lateinit var gInfoTvGameId: TextView
    private lateinit var gInfoTvGameVariant: TextView
    private lateinit var gInfoTvBetValue: TextView
    private lateinit var gInfoTvTableId: TextView
    private lateinit var gInfoTvTotalDeck: TextView
    private lateinit var gInfoTvTotalJoker: TextView
    private lateinit var gInfoTvExitDrop: TextView
    private lateinit var gInfoTvFirstDrop: TextView
    private lateinit var gInfoTvMiddleDrop: TextView
    private lateinit var gInfoTvWrongShowPoint: TextView
    private lateinit var gInfoTvTurnAndShowTimer: TextView
    /**
     * A lateinit String, so it has no default; reading it before assignment throws rather than
     * giving an empty value.
     */
    private var subType = ""
    //-------------Handle Animation Var.------------
    //Slide in/out animations
    var animSlidOutRight: Animation? = null
    var animSlidInRight: Animation? = null
    //endregion

    //region --- Card tints
    private val blackTints = Color.argb(200, 0, 0, 0)
    private val defaultTint = Color.argb(0, 0, 0, 0)
    //endregion

    private var isGameOnBackGround: Boolean = false
    // Set when this screen opens a picker, prompt or settings screen in front of itself.
    private var isExternalScreenOpen: Boolean = false

    //------------- Ref. for My record part ----------- //
    private var isShowCardBackImg : Boolean = false
    /**
     * The four request codes have distinct values, so results returned under each code can be told
     * apart.
     */
    private val REQUEST_RECORD_AUDIO = 1
    private val SCREEN_RECORD_REQUEST_CODE = 771
    private val SELECT_VIDEO = 1222
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 1120
    private var hasPermissions = false
    /**
     * Card taps and other clicks keep separate timestamps, so a recent tap of one kind does not
     * affect the other; both start at zero.
     */
    private var mLastClickTime : Long = 0
    private var mCardLastClickTime : Long = 0
    //------------- Ref. for My record part ----------- //
    private var declareCardShowOnRejoin = false
    private lateinit var declareDialog:Dialog
    // ----------------- Card Swipe Functionality Part --------------------- //
    private var xDelta : Int = 0
    private var yDelta : Int = 0
    // Touch handler for the cards in the player's hand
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
                                        // Any earlier selection is cleared first, so the tag sent
                                        // is that of the dragged card.
                                        if (selectedCard.size > 0) {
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
                                            if (selectedCard.size > 0) {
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
    // ----------------- Card Swipe Functionality Part --------------------- //

    // ---------------- Three Strike Rule Info Views --------------- //
    private lateinit var ivThreeStrikeRuleIcon : Array<ImageView>
    private lateinit var ivThreeStrikeRuleIconInMsg : Array<ImageView>
    private lateinit var ll3StrikeInfo : LinearLayout
    private lateinit var iv3StrikeArrow : ImageView

    private lateinit var llDeclareWinnInfo : LinearLayout
    private lateinit var ivDeclareWinningArrow : ImageView

    //Discard timeout info
    private lateinit var llDiscardTimeoutInfo : LinearLayout
    private lateinit var ivDiscardTimeoutArrow : ImageView

    //Pic card timeout info
    private lateinit var llPicCardTimeoutInfo : LinearLayout
    private lateinit var ivPicCardTimeoutArrow : ImageView
    // ---------------- Three Strike Rule Info Views --------------- //
    private lateinit var rvOpenCardPlayerName: RecyclerView
    /**
     * False until set; the trailing semicolon has no effect in Kotlin.
     */
    private var cardPicked = false;

    private lateinit var ivDeclareLosingArrow : ImageView

    /**
     * An ActivityResultLauncher must be registered before the activity reaches the STARTED state;
     * launching before this field is assigned throws.
     */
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
                val path = _rummyPlayingVM.getVideoPathVersionGreater10(uri)
                if (path != null) {
                    _rummyPlayingVM.videoPath = path
                }
                setRecordComplateUI()
            }
            // The name is taken from the view model's current path even when the result had no
            // URI. Example: "/storage/videos/clip.mp4" gives lastIndex 16 and the name "clip.mp4";
            // a path with no slash gives lastIndex 0 and the whole string.
            val selectVideoName = _rummyPlayingVM.videoPath
            val lastIndex = selectVideoName.lastIndexOf("/") + 1
            val videoName = selectVideoName.substring(lastIndex)
            _rummyPlayingVM.selectOrRecordVideoName = videoName
            _rummyPlayingBinding.reportIssueView.tvVideoName.text = videoName
            Log.e(TAG, " Gallery video name is -> $videoName")
            Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.videoPath}")
        }
    }
    //endregion
/*
 * Runs the deal rummy table screen and the touch handling for the bottom player's hand. A press on
 * a card view puts a floating copy, ivDragDropCard, over it. Moving past 200 ms drags that copy,
 * and lifting it decides what happens: after 345 ms it counts as a drag, which throws the card,
 * requests a finish or reorders card_BottomUser in the view model; a shorter press is a tap that
 * raises the card and toggles it in the selectedCard list. The Discard, Finish and Group buttons
 * are shown and placed from that list. A gallery launcher stores the picked video's path and name
 * for the issue report.
 */


/**
 * The binding and the view model are lateinit, so both must be assigned before any card touch or
 * gallery result arrives, or the first access throws.
 */

/*
 * Runs the deal-rummy table screen. onCreate sets up the layout, hidden system bars, a screen that
 * stays on, card sizes, slide animations, dialogs and click listeners, then creates the
 * DealRummyViewModel and passes it the launching intent's extras. EventBus registration follows
 * the lifecycle: it is registered in onCreate, dropped in onPause and restored in onResume. Coming
 * back from the background sends the user to the main activity instead of resuming the table. A
 * lost socket connection finishes the activity, and onDestroy releases the music player,
 * dismisses every dialog that was built and removes the socket disconnect listener.
 */







    /* ================================
     * ðŸ”¹ Lifecycle Methods
     * ================================ */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContentView, while hideBottomNavigationBar below needs the inflated
        // binding.
        hideNavigationBar()

        _rummyPlayingBinding = ActivityRummyDealBinding.inflate(layoutInflater)
        setContentView(_rummyPlayingBinding.root)

        // Keeps the display awake for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // This must follow setContentView because it builds its insets controller on the binding's
        // mainContainer view.
        hideBottomNavigationBar()

        /* âœ… Lottie WaitTimerAnimation */
        _rummyPlayingBinding.oppowaitdottanimation.setRenderMode(RenderMode.HARDWARE)

        /* âœ… Register eventBus */
        EventBus.getDefault().register(this)

        Log.e(TAG, " Playing Activity -> OnCreate call and register EventBus ")

        /* âœ… Initialize background music */
        backGroundMusic = MediaPlayer.create(this, R.raw.playing_background)



        // getDimensionPixelSize rounds each dimension to whole pixels.
        cardGap = resources.getDimensionPixelSize(R.dimen._26sdp)
        cardWidth = resources.getDimensionPixelSize(R.dimen._60sdp)
        cardHeight = resources.getDimensionPixelSize(R.dimen._88sdp)
        oppoFrmWidth = resources.getDimensionPixelSize(R.dimen._38sdp)


        // Both animations are loaded once here so later dialog shows can reuse the same Animation
        // objects.
        animSlidInRight = AnimationUtils.loadAnimation(
            application,
            R.anim.dialog_slide_in_right
        )

        animSlidOutRight = AnimationUtils.loadAnimation(
            application,
            R.anim.dialog_slide_out_right
        )


        setUserCardImagview()
        setUpLongGameInfoDialog()
        setUpRummyplayerInfoDialog()
        setUpAllButtonClikcListner()
        // This must stay before bindIntentData, which calls parseBundle on the lateinit
        // _rummyPlayingVM and would throw if the view model were still unset.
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
        // The flag set here makes the next onResume leave the table, unless this screen itself
        // opened a picker, prompt or settings screen in front.
        isGameOnBackGround = !isExternalScreenOpen
        Log.e(TAG, " onPause call ")
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        _rummyPlayingBinding.root.invalidate()
        // onResume also runs right after onCreate, which has already registered, and registering
        // the same subscriber twice makes EventBus throw, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        Log.e(TAG, " onResume call check game come from BG -> $isGameOnBackGround ")
        // On the first resume after onCreate the flag is still false and the table stays open. Any
        // resume that follows any other pause goes to the main activity.
        if (isGameOnBackGround) navigateToMainActivity()
        isExternalScreenOpen = false
    }

    override fun onDestroy() {


        // MediaPlayer.create returns null on failure, so both calls use a null-safe receiver. The
        // player is stopped before it is released.
        backGroundMusic?.stop()
        backGroundMusic?.release()


        if (::longGameInfoDialog.isInitialized) dismissDialog(longGameInfoDialog)
        if (::rummyPlayerInfoDialog.isInitialized) dismissDialog(rummyPlayerInfoDialog)
        if (::settingDialog.isInitialized) dismissDialog(settingDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)
        // The shared socket outlives this screen, so its disconnect listener is removed here.
        if (::socketDisconnectListener.isInitialized)
            SocketUtils.socketObjectInstance.off("disconnect", socketDisconnectListener)
        // The superclass teardown runs last, after this activity's own cleanup.
        super.onDestroy()
    }



    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bars are hidden again every time the window regains focus, for example after a
        // dialog closes or after a swipe briefly reveals them.
        if (hasFocus) hideSystemUI()
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /* ================================
     * ðŸ”¹ Common Methods
     * ================================ */
    private fun bindIntentData() {
        // Player frames start hidden before the extras are parsed.
        hideAllUserFrm()
        // The app's classloader is set on the extras so any app-defined Parcelable values in them
        // can be unmarshalled.
        intent.extras?.classLoader = classLoader
        _rummyPlayingVM.parseBundle(intent.extras)
    }

    private fun hideBottomNavigationBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, _rummyPlayingBinding.mainContainer)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // On API 30 and above, the status bars are also hidden through the platform insets
        // controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.insetsController
            windowInsetsController?.hide(android.view.WindowInsets.Type.statusBars())
        }
    }

    /**
     * Kept so that onDestroy removes this very listener from the shared socket, and no other.
     */
    private lateinit var socketDisconnectListener: Emitter.Listener

    private fun observSocketDisconnection() {

        // The raw socket "disconnect" event finishes the table at once, with no further check.
        socketDisconnectListener = Emitter.Listener {
            android.util.Log.e("CHECK_DISC", " in playing socket is disconnect ")
            finish()
        }
        SocketUtils.socketObjectInstance.on("disconnect", socketDisconnectListener)


        // getContentIfNotHandledOrReturnNull hands out each event only once, so a re-delivered
        // event is ignored. The activity finishes only if the socket is still disconnected when
        // the event arrives, so a reconnect in between keeps the table open.
        SocketExtensions.socketDisConnectedFinishPlaying.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                if (!SocketUtils.socketObjectInstance.connected()) {
                    Log.e(TAG, " obser socket dis connect so finish playing ")
                    finish()
                }
            }
        }

    }

/*
 * Builds the deal rummy table screen. It gathers the fourteen hand-card views and two rows of
 * three turn-miss icons into arrays, binds the screen to a DealRummyViewModel, and lays the hand
 * out as an overlapping row at the bottom of flUserCards. setUserCardImagview must run before
 * setUserCardOnScreen, which walks ivMyCards. cardWidth, cardHeight and cardGap must be set before
 * layout, or every card gets zero size.
 */



    private fun setUserCardImagview() {

        ivMyCards = arrayOf(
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
            _rummyPlayingBinding.ivCard14
        )
        ivThreeStrikeRuleIcon = arrayOf(
            _rummyPlayingBinding.bottomContainer.ivFirstTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivSecondTurnMiss,
            _rummyPlayingBinding.bottomContainer.ivThirdTurnMiss
        )
        // Both turn-miss rows start hidden; the bottom row uses ic_turnmiss_bg while the alert row
        // uses the inactive drawable.
        _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
        ivThreeStrikeRuleIcon.forEach {
            it.setBackgroundResource(R.drawable.ic_turnmiss_bg)

        }
        ivThreeStrikeRuleIconInMsg = arrayOf(
            _rummyPlayingBinding.alertMessageView.ivFirstTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivSecondTurnMiss,
            _rummyPlayingBinding.alertMessageView.ivThirdTurnMiss
        )

        _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
        ivThreeStrikeRuleIconInMsg.forEach {
            it.setBackgroundResource(R.drawable.ic_turn_miss_disactive)
        }
    }
    private fun setUpScreenRecordView(){
        _rummyPlayingVM.setUpScreenRecordLib()
        // The cast requires the recording view's root to sit inside a ConstraintLayout;
        // reassigning layoutParams below makes the new margin take effect.
        val mScreenRecordParam = _rummyPlayingBinding.screenRecordingView.root.layoutParams as ConstraintLayout.LayoutParams
        mScreenRecordParam.leftMargin = getMargin(960)
        _rummyPlayingBinding.screenRecordingView.root.layoutParams = mScreenRecordParam
    }

    private fun initializeVM() {
        _rummyPlayingVM = ViewModelProvider(this)[DealRummyViewModel::class.java]
        // Observers are registered only here; resetVm fetches the ViewModel again without
        // observing it.
        observeVM()
    }

    private fun resetVm() {
        _rummyPlayingVM = ViewModelProvider(this)[DealRummyViewModel::class.java]
    }

    private fun setUserCardOnScreen(isVisible:Boolean=false) {

        ivMyCards.forEachIndexed { index, imageView ->
            if (imageView.animation != null) {
                imageView.clearAnimation()
            }
            imageView.setInVisibleIfFalse {
                 isVisible
             }
        }

        _rummyPlayingBinding.flUserCards.invalidate()
        _rummyPlayingBinding.flUserCards.show()
        // Raises the card frame above its siblings so the hand is not hidden by other table views.
        _rummyPlayingBinding.flUserCards.bringToFront()
        // Each card is shifted right by cardGap from the previous one
        var margin = 0
        ivMyCards.forEach { imageView ->
            val params = imageView.layoutParams as FrameLayout.LayoutParams
            params.width = cardWidth
            params.height = cardHeight
            params.leftMargin = margin
            margin += cardGap
            params.gravity = Gravity.BOTTOM
            imageView.layoutParams = params
            // Raising cards in index order leaves later cards on top; with cardGap 30 the margins
            // run 0, 30, …, 390, and each card covers part of the one before it.
            imageView.bringToFront()

            // Visible cards get blackTints; hidden ones get defaultTint.
            imageView.setColorFilter(if (isVisible) blackTints else defaultTint)
            imageView.setInVisibleIfFalse {
                isVisible
            }
        }
    }

/*
 * Connects the deal-rummy table screen to its view model. observeVM subscribes the screen to many
 * LiveData streams and copies each delivered value onto views of the view binding. Every stream
 * carries a one-shot event read through getContentIfNotHandledOrReturnNull, so an event that was
 * already consumed yields null and the views stay as they are. Both _rummyPlayingVM and
 * _rummyPlayingBinding are lateinit, so observeVM may run only after both are assigned. Ping and
 * packet-loss readings come from the shared main view model instead of the rummy one.
 */



     //#function for observe the view model
    private fun observeVM() {
        // Subscriptions are split between these helper methods and the inline observers below.
        // Call observeVM once only, because a second call adds another copy of each inline
        // observer.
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

        // Only the first element of the ping pair is displayed; the second is not read here.
        mainVM.pingResponseValue.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { pairValue ->
                _rummyPlayingBinding.bottomContainer.tvPingValue.text = pairValue.first
            }
        }

        mainVM.packetsLost.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                _rummyPlayingBinding.bottomContainer.tvPingPackets.text = value
            }
        }


        // A true value selects the active DND icon and a false value selects the inactive one.
        _rummyPlayingVM.isDndActiveOrNot.observe(this) { isDndActiveOrNotEvent ->
            isDndActiveOrNotEvent.getContentIfNotHandledOrReturnNull()?.let { value ->
                val icnRes = if (value) R.drawable.icn_dnd_active else R.drawable.icn_dnd_inactive
                _rummyPlayingBinding.bottomContainer.icnCheckuncheckDnd.setBackgroundResource(icnRes)
            }
        }

        //#set the notification popup text and message
        _rummyPlayingVM.setNotificationPopupTitleAndMsg.observe(this) {
            // Hides the turn-miss layout so that only the icon, title and detail layout of the
            // alert view is shown.
            it.getContentIfNotHandledOrReturnNull()?.let { (alertColor, title, detail) ->
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.hide()
                _rummyPlayingBinding.alertMessageView.ivTitleIcn.show()
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = title
                // An empty detail leaves the previous text in place, but the next line hides the
                // view in that case.
                if (detail.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = detail
                }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { detail.isNotEmpty() }
                // Both conditions are required. For example, alertColor true with an empty title
                // takes the else branch and tints the icon grey instead.
                if (alertColor && title.isNotEmpty()) {
                    _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.red_6))
                } else {
                    // MULTIPLY blends the hint_dark colour with the icon's own pixels rather than
                    // replacing them.
                    _rummyPlayingBinding.alertMessageView.ivTitleIcn.setColorFilter(
                        ContextCompat.getColor(applicationContext, R.color.hint_dark),
                        PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }

        //#get the clear selected card array
        _rummyPlayingVM.clearSelectedCardArray.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The payload is ignored; any delivered event empties the collection of selected
                // cards.
                selectedCard.clear()
            }
        }

        //#get the game round
        _rummyPlayingVM.setGameRound.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                if (_rummyPlayingBinding.headerContainer.tvgameround.visibility != View.VISIBLE) {
                    _rummyPlayingBinding.headerContainer.tvgameround.show()
                }
                _rummyPlayingBinding.headerContainer.tvgameround.text = value
            }
        }

        //#get the won amount
        _rummyPlayingVM.setWinAmount.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        //#get the sort button is visible or not
        _rummyPlayingVM.isSortBtnVisible.observe(this) {
            // Each button-visibility event is passed to the matching helper method, which applies
            // the Boolean value.
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isSortBtnVisible(value)
            }
        }

        //#get the drop button is visible or not
        _rummyPlayingVM.isDropBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isDropBtnVisible(value)
            }
        }

        //#get the discard button is visible or not
        _rummyPlayingVM.isDiscardBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isDiscardBtnVisible(value)
            }
        }

        //#get the group button is visible or not
        _rummyPlayingVM.isGroupBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isGroupBtnVisible(value)
            }
        }

        //#get the finish button is visible or not
        _rummyPlayingVM.isFinishBtnVisible.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                isFinishBtnVisible(value)
            }
        }

        //#get the declare button is visible or not
        _rummyPlayingVM.isDeclareBtnVisible.observe(this) {
            // The pair holds the normal visibility in first and the rejoin flag in second.
            it.getContentIfNotHandledOrReturnNull()?.let { pairValue ->
                declareCardShowOnRejoin = pairValue.second
                // The flag overrides the normal visibility. For example, (false, true) shows the
                // button, while (false, false) hides it.
                if (!pairValue.second) {
                    isDeclareBtnVisible(pairValue.first)
                } else {
                    isDeclareBtnVisible(true)
                }
            }
        }

        //#center notification
        _rummyPlayingVM.isShowCenterNotification.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { value ->
                _rummyPlayingBinding.txCenterNotification.bringToFront()
                _rummyPlayingBinding.txCenterNotification.text = value
                _rummyPlayingBinding.txCenterNotification.setVisibleIfTrue { value.isNotEmpty() }
            }
        }
    }


/*
 * Wallet figures reach the screen through four LiveData event streams from the view model, each
 * observed against this activity's lifecycle. Only the bonus stream changes the panel's
 * visibility, so the other three only refresh its text.
 */


// The wallet-info observers bind the deposit, winning, instant bonus and bonus
// amounts to the wallet panel and show or hide that panel.
// Members used here but declared elsewhere in the class:
//   fun hideWalletInfoLayout(...), called with its default argument

    /**
     * An event whose content comes back null is skipped, leaving the previous text on screen.
     */
    private fun observeRummyWalletInfo() {
        _rummyPlayingVM.setDepositAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvDepositAmount.text = it
            }
        }

        _rummyPlayingVM.setWinningAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvwinningAmount.text = it
            }
        }

        _rummyPlayingVM.setInstantBonus.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvInstantBonus.text = it
            }
        }

        _rummyPlayingVM.setBonusAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.walletContainer.tvBonusAmount.text = it

                // Toggles the wallet panel: shows it if hidden, otherwise hides it
                if (_rummyPlayingBinding.walletContainer.root.visibility != View.VISIBLE) {
                    _rummyPlayingBinding.walletContainer.root.show()
                    // Moves the panel to the top of its parent's drawing order so sibling views
                    // cannot cover it.
                    _rummyPlayingBinding.walletContainer.root.bringToFront()
                } else {
                    // Reached only when the panel was VISIBLE, since INVISIBLE and GONE both take
                    // the branch above.
                    hideWalletInfoLayout()
                }
            }
        }

    }

/*
 * Binds the player-info dialog of the deal rummy screen to a DealRummyViewModel: each LiveData
 * from the view model feeds one text view, seek bar or layout held in this activity's fields.
 * Every observer unwraps its value with getContentIfNotHandledOrReturnNull and updates the view
 * only on a non-null result, so a null return leaves the view unchanged. All the lateinit view
 * fields and the view model must be assigned before observeRummyPlayerInfo runs, or the first
 * observer throws UninitializedPropertyAccessException. The dialog is shown from the power-coin
 * observer, while the other observers keep updating its views.
 */




    // for rummy player info call..
    private fun observeRummyPlayerInfo(){

        // Observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
        _rummyPlayingVM.setUserNameInPlayerInfo.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvUserName.text = it }
        }
        _rummyPlayingVM.txtLoyaltyPointForSpent.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvRemianSpentLP.text = it }
        }
        _rummyPlayingVM.setCurrentLevelImg.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { changeIconAsPerLevel(it) }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlName.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvNextlvl.text = it }
        }
        _rummyPlayingVM.txtLoyaltyPointNextLvlPoint.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let { rPlayertvRemainRstoNextLvl.text = it }
        }
        _rummyPlayingVM.txtNextLoyaltyPointProgress.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The loyalty bar is made visible here, so it appears only after its first
                // non-null value.
                rPlayersbLoyaltyProgress.show()
                // Max is fixed at 100, so the value is read as a percentage: 45 fills the bar to
                // 45 of 100, and Android's ProgressBar clamps values above the max.
                rPlayersbLoyaltyProgress.max = 100
                rPlayersbLoyaltyProgress.progress = it
            }
        }
        _rummyPlayingVM.txtPowerCoinsForLoss.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvReleasedOnLoss.text = it
            }
        }
        _rummyPlayingVM.txtPowerCoinsValue.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvPowerCpoinPoint.text = it
                // Only this observer opens the dialog, and it does so after setting its own text.
                showDialoge(rummyPlayerInfoDialog, true)
            }
        }
        _rummyPlayingVM.txtInGameReleaseForLoss.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvReleaseIGRs.text = it
            }
        }

        _rummyPlayingVM.txtInGameCode.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvInGameCode.text = it
            }
        }

        _rummyPlayingVM.txtInGameExpire.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvExpireDay.text = it
            }
        }

        _rummyPlayingVM.txtInGamePandding.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                rPlayertvInGameRs.text = it
            }
        }

        _rummyPlayingVM.txtInGameprogress.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Same 0 to 100 scale as the loyalty bar, but show() is never called, so
                // visibility stays whatever the layout sets.
                rPlayersbInGameProgress.max = 100
                rPlayersbInGameProgress.progress = it
            }
        }
        _rummyPlayingVM.isInGameBonusVisible.observe(this@DealRummyActivity){
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The Boolean from the view model is returned by the lambda and sets the
                // visibility of the whole in-game bonus block.
                rPlayerClInGameBonus.setVisibleIfTrue {
                    it
                }
            }
        }

    }
/*
 * Shows the player's level badge and the open-card lists, and updates them from events that the
 * view model posts. The activity registers itself as the lifecycle owner of the observers, so
 * updates arrive only while it is active. `_rummyPlayingVM` and both RecyclerViews must be
 * assigned before `observeOpenCardsInfo` runs.
 */



    private fun changeIconAsPerLevel(level: Int) {
        // Looks up the drawable by its name at runtime, so level 3 resolves `drawable/badge_3`.
        // `getIdentifier` returns 0 when no such resource exists.
        var icon = resources.getIdentifier(
            "drawable/badge_$level",
            null, packageName
        )
        rPlayersbIvLevelBadge.setImageDrawable(getContextDrawable(this, icon))
    }

    // Shows the open-card dialog and refreshes the open-card lists when the view model posts new data.
    private fun observeOpenCardsInfo() {
        _rummyPlayingVM.showOpenCardDialog
            .observe(this) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { arrayData ->
                    showOpenCardDialog(
                        arrayData.component1(),
                        arrayData.component2()
                    )
                }
            }

        _rummyPlayingVM.updateOpenCardAdapter.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { arrayOfOpenCards ->
                rvOpenCardPlayerName.adapter?.notifyDataSetChanged()
                // The open-card list gets a new adapter built from each posted array. The
                // player-name list only refreshes its current adapter, and the `?.` skips that
                // step when no adapter is set.
                rvPlayerOpenCard.adapter =
                    OpenCardViewAdapter(arrayOfOpenCards, this)
            }
        }
    }

/*
 * Drives the deal rummy table screen from its view model by observing a set of live event streams
 * and copying each delivered value into the header, winner view, bottom bar, waiting text and game
 * info dialog views. Each stream carries a wrapper that is unpacked with
 * getContentIfNotHandledOrReturnNull, and a null result leaves the views untouched. The game type
 * and bet value feed several views at once, and the game type is also saved to shared preferences.
 * The binding, the view model and the two info dialog text views must all be assigned before
 * observeFindingTableState runs, or the lateinit access throws. Observers are registered with the
 * activity as lifecycle owner.
 */



    // Wires the view model's live events to the header, bottom and waiting-for-table views
    // and to the long game info dialog.
    private fun observeFindingTableState() {
        // One game type string fills the header subtype, the winner view subtype (both through
        // getSubType) and the dialog variant label. It is then stored under the
        // prefGameBackToLobby key.
        _rummyPlayingVM.setGameTypeInSortInfo.observe(this) {
            val setGameType = it.getContentIfNotHandledOrReturnNull()
            setGameType?.let {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()

                val setGameTypeUpdateValue = it
                _rummyPlayingBinding.headerContainer.tvgamesubtype.show()
                _rummyPlayingBinding.headerContainer.tvgamesubtype.text =
                    getSubType(setGameTypeUpdateValue)
                _rummyPlayingBinding.winnerView.tvgamesubtype.text =
                    getSubType(setGameTypeUpdateValue)

                gInfoTvGameVariant.text = it

                SharedPreferenceExtension.setStringPreferenceAsynchronous(
                    RummyApp.context,
                    "prefGameBackToLobby",
                    it
                )
            }
        }

        _rummyPlayingVM.setBotValueInSortInfo.observe(this) {
            val setBotValueInfo = it.getContentIfNotHandledOrReturnNull()
            setBotValueInfo?.let {
                _rummyPlayingBinding.headerContainer.tvbetamount.text = it
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(it.toDouble())

                _rummyPlayingBinding.winnerView.tvbetamount.text = it
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text =
                    showDouble(it.toDouble())
                // The header prize label gets its formatted text but is then passed to inVisible,
                // while the winner view label keeps its value.
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()
                gInfoTvBetValue.text = it
            }
        }

        // This later stream overwrites the prize text set from the bet value. For example, a bet
        // of "10" followed by a prize of "18" leaves both prize labels showing showDouble(18.0).
        _rummyPlayingVM.setBotValuePrize.observe(this) {
            val setBotValuePrize = it.getContentIfNotHandledOrReturnNull()
            setBotValuePrize?.let {
                _rummyPlayingBinding.headerContainer.tvPrizeAmount.text =
                    showDouble(it.toDouble())
                _rummyPlayingBinding.winnerView.tvPrizeAmount.text =
                    showDouble(it.toDouble())

                _rummyPlayingBinding.headerContainer.tvPrizeAmount.inVisible()
            }
        }

        _rummyPlayingVM.setLongGameInfo.observe(this) {
            val longInfoData = it.getContentIfNotHandledOrReturnNull()
            longInfoData?.let {
                longGameInfoDialogData(it)
            }
        }

        // The game id is hidden before the header animation starts and the header is shown.
        _rummyPlayingVM.startPlayingHeaderAnimation.observe(this) {
            val animationSet = it.getContentIfNotHandledOrReturnNull()
            animationSet?.let {
                _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                _rummyPlayingBinding.headerContainer.root.startAnimation(it)
                _rummyPlayingBinding.headerContainer.root.show()
            }
        }
        // While the bottom bar animates in, do-not-deal is disabled and its container is dimmed to
        // 30% opacity.
        _rummyPlayingVM.startPlayingBottomAnimation.observe(this) {
            val bottomAnimationSet = it.getContentIfNotHandledOrReturnNull()
            bottomAnimationSet?.let {
                isDoNotDealEnable(false)
                _rummyPlayingBinding.bottomContainer.containerDnd.alpha = 0.3F

                _rummyPlayingBinding.bottomContainer.root.startAnimation(it)
                _rummyPlayingBinding.bottomContainer.root.show()
            }
        }
        _rummyPlayingVM.setWaitingTxtMsg.observe(this) {
            val waitMessage = it.getContentIfNotHandledOrReturnNull()
            waitMessage?.let {
                _rummyPlayingBinding.tvWaitForTable.text = it
            }
        }
        _rummyPlayingVM.startWaitTxtAnimation.observe(this) {
            val animationSet = it.getContentIfNotHandledOrReturnNull()
            animationSet?.let {
                _rummyPlayingBinding.tvWaitForTable.show()
                _rummyPlayingBinding.tvWaitForTable.startAnimation(it)
            }
        }

        _rummyPlayingVM.startWaitTxtDotAnimation.observe(this) {
            val animationSet = it.getContentIfNotHandledOrReturnNull()
            animationSet?.let {
                // Visibility of the dots follows the same trimmed-text test used below, so an
                // empty or blank message hides them.
                _rummyPlayingBinding.tablewaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.tvWaitForTable.text.trim().isNotEmpty()
                }
                // The dots only animate while there is a waiting message to show
                val userOpponentText = _rummyPlayingBinding.tvWaitForTable.text
                if (userOpponentText.trim().isNotEmpty())
                    _rummyPlayingBinding.tablewaitdottanimation.playAnimation()
                else _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
            }
        }
    }
/*
 * Drives the rummy table's "waiting for opponents" screen by turning view-model signals into view
 * changes: table background, centre card piles, per-seat waiting frames and the
 * waiting-for-opponent text with its dot animation. Each signal is observed with the activity as
 * lifecycle owner and acts only when its content getter returns non-null. The view model and view
 * binding are shared by every handler. getSubType builds a display label from a game type and the
 * table size the view model reports.
 */



    // Points rummy gets a "2P" or "6P" suffix depending on the table size.
    private fun getSubType(gameType: String): String {

        // Matching on the lowercased text makes the check case-insensitive, while the returned
        // label keeps the caller's casing, e.g. "Points Rummy" on a two-player table gives "Points
        // Rummy 2P".
        return when (gameType.lowercase()) {
            "points rummy" -> {
                return "$gameType ${if (_rummyPlayingVM.isTwoPlayerTable) "2P" else "6P"}"
            }

            else -> {
                // Every other game type is returned unchanged, so an empty string comes back
                // empty.
                gameType
            }
        }
    }

    /**
     * Registers observers only, so it should be called once, since each call adds another set of
     * handlers.
     */
    private fun observeWaitingForOpponentState() {
        // The table dot animation is paused, cancelled and then hidden, so a hidden view is not
        // left running it.
        _rummyPlayingVM.hideWaitTxtAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.tablewaitdottanimation.cancelAnimation()
                _rummyPlayingBinding.tablewaitdottanimation.hide()

                _rummyPlayingBinding.tvWaitForTable.setAnimation(animation)
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        _rummyPlayingVM.showTableImageAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivGameTableBg.startAnimation(animation)
                _rummyPlayingBinding.ivGameTableBg.show()
                _rummyPlayingBinding.tvWaitForTable.hide()
            }
        }

        // Shows the table background without any animation, and skips the show when it is already
        // visible so that a view already on screen is not touched again.
        _rummyPlayingVM.directSetTableImage.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                Log.e(
                    TAG,
                    " observ direct set tbl check is already show -> ${_rummyPlayingBinding.ivGameTableBg.isVisible}"
                )
                if (!_rummyPlayingBinding.ivGameTableBg.isVisible) {
                    _rummyPlayingBinding.ivGameTableBg.show()
                }

            }
        }


        _rummyPlayingVM.showThrowCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivCenterBunchCard.inVisible()
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                _rummyPlayingBinding.ivCenterDistributeCard.startAnimation(animation)
                // The report-issue icon gets the same animation object as the distribute card.
                _rummyPlayingBinding.ivReportIssueIcn.setAnimation(animation)
            }
        }

        _rummyPlayingVM.centerBunchCardAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.ivCenterBunchCard.show()
                _rummyPlayingBinding.ivCenterBunchCard.startAnimation(animation)
            }
        }


        // A waiting animation is applied only when the seat's user frame is not visible, so a seat
        // already showing a player is left alone.
        _rummyPlayingVM.showTopUserWaitingFrmAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                if (!_rummyPlayingBinding.topuserfrm.root.isVisible) {
                    isShowTopUserFrm(false)
                    _rummyPlayingBinding.topuserwaiting.setAnimation(animation)
                }
            }
        }

        // Each of the five seats is checked on its own, so only the empty seats get the waiting
        // state and the animation.
        _rummyPlayingVM.showAllUserWaitingFrmAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                if (!_rummyPlayingBinding.topuserfrm.root.isVisible) {
                    isShowTopUserFrm(false)
                    _rummyPlayingBinding.topuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.leftstartuserfrm.root.isVisible) {
                    isShowLeftStartUserFrm(false)
                    _rummyPlayingBinding.leftstartuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.leftuserfrm.root.isVisible) {
                    isShowLeftUserFrm(false)
                    _rummyPlayingBinding.leftuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.rightuserfrm.root.isVisible) {
                    isShowRightUserFrm(false)
                    _rummyPlayingBinding.rightuserwaiting.setAnimation(animation)
                }
                if (!_rummyPlayingBinding.rightenduserfrm.root.isVisible) {
                    isShowRightEndUserFrm(false)
                    _rummyPlayingBinding.rightenduserwaiting.setAnimation(animation)
                }
            }
        }

        _rummyPlayingVM.startWaitingForOppoTxtAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _rummyPlayingBinding.txtwaitopponent.show()
                _rummyPlayingBinding.txtwaitopponent.setAnimation(animation)
            }
        }

        // Sets only the text; the dots depend on this text, so it must arrive before
        // startOppoWaitTxtDotAnimation fires for the dots to show.
        _rummyPlayingVM.setWaitingForOppoTxtMsg.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { msg ->
                _rummyPlayingBinding.txtwaitopponent.text = msg
            }
        }

        _rummyPlayingVM.startOppoWaitTxtDotAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Visibility and play or pause both depend on the trimmed message: a blank or
                // whitespace-only message hides the dots and pauses them, while any other message
                // shows them and plays.
                _rummyPlayingBinding.oppowaitdottanimation.setVisibleIfTrue {
                    _rummyPlayingBinding.txtwaitopponent.text.trim().isNotEmpty()
                }
                if (_rummyPlayingBinding.txtwaitopponent.text.trim()
                        .isNotEmpty()
                ) {
                    _rummyPlayingBinding.oppowaitdottanimation.playAnimation()
                } else {
                    _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                }
            }
        }
    }
/*
 * Hides the waiting-for-opponent text and its dot animation when the view model posts an
 * opponent-found event, and gives the posted animation to the text view if the text is still
 * visible.
 */


    private fun observeOpponentFoundState() {
        _rummyPlayingVM.hideWaitingForOppoTxtMsg.observe(this) { oppoFoundAnim ->
            oppoFoundAnim.contentIfNotHandledOrReturnNull?.let {
                // Any earlier animation is cleared first so that the posted animation replaces it.
                if (_rummyPlayingBinding.txtwaitopponent.animation != null) {
                    _rummyPlayingBinding.txtwaitopponent.clearAnimation()
                }
                if (_rummyPlayingBinding.txtwaitopponent.isVisible) {
                    _rummyPlayingBinding.txtwaitopponent.animation = it
                }
                _rummyPlayingBinding.txtwaitopponent.hide()
                // The dot animation is paused and then cancelled before it is hidden.
                _rummyPlayingBinding.oppowaitdottanimation.pauseAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.cancelAnimation()
                _rummyPlayingBinding.oppowaitdottanimation.hide()
            }
        }
    }
/*
 * Updates the deal rummy table screen from its view model. Each of seven seat panels has LiveData
 * streams for names, point texts, avatar images, frame widths and view animations. Each observer
 * unwraps an event and writes its content into the matching binding view. The binding, the view
 * model and oppoFrmWidth are shared by every observer, so both lateinit fields must be assigned
 * before observeNewUserJoinState runs. For each opponent seat, the visible-animation event resets
 * the frame width and shows the frame, and a later expand event sets its final width.
 */


/**
 * The activity implements View.OnClickListener and IRummyPoolGameTypeCallback itself, so it can be
 * passed as the handler wherever either type is expected.
 */

    // Wires the view model's live data to the player panels (bottom, header, left start,
    // left, top, right and right end): names, wallet text, avatars and frame animations.
    private fun observeNewUserJoinState() {


        // Passing the activity as the LifecycleOwner ties each observer to its lifecycle: updates
        // arrive only while the screen is started or resumed, and the observer is removed when it
        // is destroyed. Because of the ?.let, nothing happens when
        // getContentIfNotHandledOrReturnNull yields null.
        _rummyPlayingVM.setBottomUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.show()

                // The bottom name is shown before its text is written, and the string is displayed
                // exactly as the view model sent it.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.text = data

                // getDimensionPixelSize converts the _140sdp dimension to whole pixels for the
                // current screen, and that value becomes the bottom frame background's width.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userFrmBg.layoutParams.width = resources.getDimensionPixelSize(R.dimen._140sdp)


            }
        }

        _rummyPlayingVM.setBottomUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.show()

                // Every seat formats points the same way, so a value of 250 is displayed as "250
                // Points"; the header wallet below takes its text as sent, with no suffix.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // Unlike the seat panels, the header wallet view is not shown here first; only its text is
        // replaced.
        _rummyPlayingVM.setHeaderWalletAmount.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.headerContainer.tvUserWallet.text = data


            }
        }

        _rummyPlayingVM.setBottomUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg.load(data) {
                    // Coil fades the new image in, shows the avatar placeholder while loading and
                    // again if loading fails, and crops the result to a circle; every seat's
                    // avatar uses this same request setup.
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The start of a left start seat's entry: the background width is reset to oppoFrmWidth, a
        // relayout is requested, isShowLeftStartUserFrm(true) is called, and the event's Animation
        // is attached to the whole panel.
        _rummyPlayingVM.setLeftStartUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                // Assigning layoutParams.width only changes a field, so requestLayout is needed
                // for the new width to take effect on the next layout pass.
                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()

                // This call comes after the width reset and before the animation is attached, so
                // the panel's width is already set when the animation is attached.
                isShowLeftStartUserFrm(true)

                // Assigning to animation attaches the view model's Animation object to the panel
                // root, and the view then plays it according to that Animation's start time.
                _rummyPlayingBinding.leftstartuserfrm.root.animation = data
            }
        }

        // The expand event carries a pixel width, not an Animation. For example, if the visible
        // event left the background at 0 and this event carries 300, the background becomes 300
        // pixels wide after the requested layout pass.
        _rummyPlayingVM.setLeftStartUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.leftstartuserfrm.userFrmBg.requestLayout()
            }
        }

        // The name view is made visible and then given its own Animation, separate from the one on
        // the panel root, so the name can appear on its own timing.
        _rummyPlayingVM.setLeftStartUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.username.show()

                _rummyPlayingBinding.leftstartuserfrm.username.animation = data
            }
        }

        // The points line follows the same show-then-attach steps as the name, using the chips
        // animation event.
        _rummyPlayingVM.setLeftStartUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.animation = data
            }
        }

        // The name text arrives on its own stream, apart from the name animation, so the text may
        // be written before or after the name view is shown.
        _rummyPlayingVM.setLeftStartUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setLeftStartUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // The left start avatar uses the same Coil request as the bottom seat, with the same
        // placeholder and error image and circle crop.
        _rummyPlayingVM.setLeftStartUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftstartuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The left seat repeats the left start sequence: width reset to oppoFrmWidth, relayout,
        // isShowLeftUserFrm(true), then the panel Animation.
        _rummyPlayingVM.setLeftUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()

                isShowLeftUserFrm(true)

                _rummyPlayingBinding.leftuserfrm.root.animation = data
            }
        }

        // The left seat's expand width replaces oppoFrmWidth in the same way and needs the same
        // requestLayout call.
        _rummyPlayingVM.setLeftUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.leftuserfrm.userFrmBg.requestLayout()
            }
        }

        _rummyPlayingVM.setLeftUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.username.show()

                _rummyPlayingBinding.leftuserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setLeftUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.animation = data
            }
        }

        _rummyPlayingVM.setLeftUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setLeftUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        _rummyPlayingVM.setLeftUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.leftuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The top seat's entry follows the same order, calling isShowTopUserFrm(true) between the
        // width reset and attaching the animation.
        _rummyPlayingVM.setTopUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()

                isShowTopUserFrm(true)

                _rummyPlayingBinding.topuserfrm.root.animation = data
            }
        }

        _rummyPlayingVM.setTopUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.topuserfrm.userFrmBg.requestLayout()
            }
        }

        // The top seat's name and chips events arrive through setTopUserUserNameShowAnim and
        // setTopUserUserChipsShowAnim, and each follows the same show-then-attach steps as the
        // other seats.
        _rummyPlayingVM.setTopUserUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.username.show()

                _rummyPlayingBinding.topuserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setTopUserUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.topuserfrm.userwalletorpoint.animation = data
            }
        }

        _rummyPlayingVM.setTopUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setTopUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.topuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // The top avatar loads with the shared Coil setup, so a failed load leaves the placeholder
        // drawable in place.
        _rummyPlayingVM.setTopUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->


                _rummyPlayingBinding.topuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The right seat's entry resets the width, requests layout, calls isShowRightUserFrm(true)
        // and then attaches the panel animation.
        _rummyPlayingVM.setRightUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()

                isShowRightUserFrm(true)

                _rummyPlayingBinding.rightuserfrm.root.animation = data
            }
        }

        // The right seat's expand width overrides the oppoFrmWidth set by its visible event.
        _rummyPlayingVM.setRightUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.rightuserfrm.userFrmBg.requestLayout()
            }
        }

        _rummyPlayingVM.setRightUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.username.show()

                _rummyPlayingBinding.rightuserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setRightUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.animation = data
            }
        }

        _rummyPlayingVM.setRightUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setRightUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        _rummyPlayingVM.setRightUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->


                _rummyPlayingBinding.rightuserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }

        // The right end seat is the last of the five opponent panels, and its entry uses the same
        // order: width reset, relayout, isShowRightEndUserFrm(true), then the Animation on its
        // root.
        _rummyPlayingVM.setRightEndUserFrmVisibleAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = oppoFrmWidth
                _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()

                isShowRightEndUserFrm(true)

                _rummyPlayingBinding.rightenduserfrm.root.animation = data


            }
        }

        // The final width arrives in pixels and is applied the same way as for the other opponent
        // seats.
        _rummyPlayingVM.setRightEndUserFrmExpandAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userFrmBg.layoutParams.width = data
                _rummyPlayingBinding.rightenduserfrm.userFrmBg.requestLayout()
            }
        }

        _rummyPlayingVM.setRightEndUserNameShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.username.show()

                _rummyPlayingBinding.rightenduserfrm.username.animation = data
            }
        }

        _rummyPlayingVM.setRightEndUserChipsShowAnim.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.show()

                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.animation = data
            }
        }

        // The name text for the right end seat is set independently of its name animation event.
        _rummyPlayingVM.setRightEndUserName.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.username.text = data

            }
        }

        _rummyPlayingVM.setRightEndUserWalletOrPoint.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.text = "$data Points"

            }
        }

        // The right end avatar is the last observer registered; it loads with the same crossfade,
        // placeholder, error image and circle crop as every other seat.
        _rummyPlayingVM.setRightEndUserProfile.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { data ->


                _rummyPlayingBinding.rightenduserfrm.userImg.load(data) {
                    crossfade(true)
                    error(R.drawable.ic_avatar_placeholder)
                    placeholder(R.drawable.ic_avatar_placeholder)
                    transformations(CircleCropTransformation())
                }


            }
        }


    }

/*
 * Reflects each seat's playing status on the deal rummy table by observing six view-model status
 * streams, one per seat, with this activity as lifecycle owner. Each stream sets the seat's alpha
 * (full or 0.4) and shows or hides a status badge whose icon comes from getPlayingStatusIcon. The
 * bottom seat also gets a timed sequence: its action buttons are hidden, its cards are redrawn, a
 * card-back flip starts and its badge appears after delays posted on the main looper. The two
 * Boolean fields are read or set inside those delayed runnables.
 */



    // An empty status means the player is still in play: the seat stays fully opaque and no status badge is shown.
    private fun observeUserPlayingStatus() {
        // The bottom seat's event carries a pair: first is the status text and second is the
        // animation played on the status badge.
        _rummyPlayingVM.setBottomUserStatus.observe(this) {
            // The block runs only when getContentIfNotHandledOrReturnNull returns non-null, so a
            // null result changes nothing on screen.
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val statusText = uType.first;
                val anim = uType.second
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(statusText);
                // Cleared on every bottom-seat status event, in both branches below, before any
                // redraw.
                _rummyPlayingVM.isSetGapInCard = false

                // All of the bottom seat's hand actions are hidden at once whatever the status;
                // only the declare button waits.
                isSortBtnVisible(false)
                isDropBtnVisible(false)
                isFinishBtnVisible(false)
                isDiscardBtnVisible(false)
                // The declare button is hidden 2000 ms later unless declareCardShowOnRejoin is
                // true by then.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (!declareCardShowOnRejoin) {
                        isDeclareBtnVisible(false)

                    }


                }, 2000)
                // Worked case: a non-empty status sets isShowStatus to false, so all four views of
                // the bottom seat drop to 0.4 alpha.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                // A visible winner view hides the bottom badge even when a status is present, so
                // the badge never sits over the winner screen.
                if (isShowStatus || _rummyPlayingBinding.winnerView.root.isVisible) {
                    // Any running animation is cleared only when the badge is visible, and then
                    // the badge is hidden.
                    if (_rummyPlayingBinding.bottomuserstatusfrm.isVisible) {
                        if (_rummyPlayingBinding.bottomuserstatusfrm.animate() != null) {
                            _rummyPlayingBinding.bottomuserstatusfrm.clearAnimation();
                        }
                    }
                    _rummyPlayingBinding.bottomuserstatusfrm.hide()
                } else {
                    // The cards are redrawn and placed on screen right away, before the delayed
                    // flip.
                    _rummyPlayingVM.startReDrawUserCard();
                    setUserCardOnScreen(true)
                    // Timeline from the event: at 0 ms the cards are redrawn, at 400 ms the
                    // card-back flip starts, at 500 ms the badge is filled, and at 2000 ms the
                    // declare check runs.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        isShowCardBackImg = true
                        _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)

                    }, 400)

                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        // The icon is chosen by getPlayingStatusIcon from the same text that goes
                        // into the label.
                        _rummyPlayingBinding.ivUserStatusIcn.setBackgroundResource(getPlayingStatusIcon(statusText));
                        _rummyPlayingBinding.tvUserStatus.text = statusText;
                        // The winner view is checked again when the runnable fires, so a winner
                        // screen that appears during the 500 ms delay stops the badge from
                        // showing.
                        if (!_rummyPlayingBinding.winnerView.root.isVisible) {
                            // Brought to the front so the badge is drawn above the freshly redrawn
                            // cards.
                            _rummyPlayingBinding.bottomuserstatusfrm.bringToFront()
                            _rummyPlayingBinding.bottomuserstatusfrm.show()
                            _rummyPlayingBinding.bottomuserstatusfrm.setAnimation(anim)
                        }
                    }, 500)
                }

            }

        }

        // The other seats carry a plain status string, with no animation, no delay and no
        // winner-view check.
        _rummyPlayingVM.setLeftStartUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.leftstartuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftstartuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                // The badge is hidden only if it is visible, so a seat that is already clear is
                // left alone.
                if (isShowStatus) {
                    if (_rummyPlayingBinding.leftstartuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                    }
                } else {
                    // The badge is shown first and then filled; the icon and the label both come
                    // from uType.
                    _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.leftstartuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.leftstartuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // Same handling as the left-start seat. A change to the dimming or the badge logic has to
        // be repeated in each of these blocks.
        _rummyPlayingVM.setLeftUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.leftuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.leftuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.leftuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.leftuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.leftuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.leftuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // The top seat follows the same dim-and-badge rule, using the views in its own frame.
        _rummyPlayingVM.setTopUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.topuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.topuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f

                _rummyPlayingBinding.topuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.topuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.topuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.topuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.topuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.topuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // The right seat uses the same rule; its badge shows at once, without the bottom seat's
        // delays.
        _rummyPlayingVM.setRightUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.rightuserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightuserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightuserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.rightuserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.rightuserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.rightuserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.rightuserfrm.tvuserstatus.text = uType;
                }
            }
        }
        // The right-end seat is the last of the six streams and is handled exactly like the other
        // side seats.
        _rummyPlayingVM.setRightEndUserStatus.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uType ->
                val isShowStatus: Boolean = _rummyPlayingVM.isNullOrEmpty(uType);
                _rummyPlayingBinding.rightenduserfrm.username.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightenduserfrm.userImg.alpha =
                    if (isShowStatus) 1f else 0.4f
                _rummyPlayingBinding.rightenduserfrm.turnProgress.alpha =
                    if (isShowStatus) 1f else 0.4f
                if (isShowStatus) {
                    if (_rummyPlayingBinding.rightenduserfrm.userstatusfrm.isVisible) {
                        _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                    }
                } else {
                    _rummyPlayingBinding.rightenduserfrm.userstatusfrm.show()
                    _rummyPlayingBinding.rightenduserfrm.ivuserstatusicn.setBackgroundResource(getPlayingStatusIcon(uType));
                    _rummyPlayingBinding.rightenduserfrm.tvuserstatus.text = uType;
                }
            }
        }
    }
/*
 * Updates the deal-rummy table screen when its view model emits events. Each observer reads an
 * event's content and acts only when that content is non-null. The table-ready event hides the
 * waiting indicators and shows the table. It can also reset the opponent frames. The round-timer
 * events show the countdown, fade the exit icon and later hide the timer views.
 */



    /**
     * The match is exact and case-sensitive. DROPPED, DECLARE and any unknown status all share the
     * same drop icon.
     */
    private fun getPlayingStatusIcon(status: String): Int =
        when (status) {
            "DROPPED" -> R.drawable.ic_icn_dropp
            "WRONG SHOW" -> R.drawable.icn_wrong_show
            "DECLARE" -> R.drawable.ic_icn_dropp
            "NEXT GAME" -> R.drawable.icn_next_game
            else -> R.drawable.ic_icn_dropp
        }


    private fun observeDirectFroWaitingTableState() {
        _rummyPlayingVM.directSetAllTableImages.observe(this) {
            // The flag passed on says whether the opponent frames and centre cards should also be
            // reset.
            it.getContentIfNotHandledOrReturnNull()?.let { isResetFrm ->
                directSetGameUI(isResetFrm)
            }
        }
    }

    /**
     * Stops the table-wait animation before hiding it, so it does not keep running while hidden.
     */
    private fun directSetGameUI(isResetFrm: Boolean) {
        _rummyPlayingBinding.tablewaitdottanimation.pauseAnimation()
        _rummyPlayingBinding.tablewaitdottanimation.cancelAnimation()
        _rummyPlayingBinding.tablewaitdottanimation.hide()
        _rummyPlayingBinding.tvWaitForTable.hide()
        _rummyPlayingBinding.oppowaitdottanimation.hide()
        _rummyPlayingBinding.txtwaitopponent.hide()
        // Each container is shown only when not already visible, so repeated events cause no extra
        // show calls.
        if (_rummyPlayingBinding.headerContainer.root.visibility != View.VISIBLE)
            _rummyPlayingBinding.headerContainer.root.show()
        if (_rummyPlayingBinding.bottomContainer.root.visibility != View.VISIBLE)
            _rummyPlayingBinding.bottomContainer.root.show()
        if (_rummyPlayingBinding.ivGameTableBg.visibility != View.VISIBLE)
            _rummyPlayingBinding.ivGameTableBg.show()
        if (isResetFrm) {
            _rummyPlayingBinding.ivCenterBunchCard.show()
            _rummyPlayingBinding.ivCenterDistributeCard.show()
            // A two-player table hides only the top frame. Other tables hide all five opponent
            // frames.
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

    private fun observeRoundTimerStartState() {
        _rummyPlayingVM.showGameTimerStartBgAnimation.observe(this) {
            // The pair's first value is the animation for the timer background. The second is
            // passed with the countdown text view to build the CountDownAnimation.
            it.getContentIfNotHandledOrReturnNull()?.let { pair ->
                _rummyPlayingVM.countDownAnimation = (
                    CountDownAnimation(
                        _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown,
                        pair.second
                    )
                )
                _rummyPlayingBinding.roundTimerBg.root.setAnimation(pair.first)
                _rummyPlayingBinding.roundTimerBg.root.show()
            }
        }


        _rummyPlayingVM.setDisableExitBtnAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Disables leaving the table and fades the exit icon to 30% opacity over 400 ms.
                isLeaveTableEnable(false)
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(0.3f)
                    .setDuration(400)
            }
        }


        _rummyPlayingVM.showGameTimerTxtAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { appAnim ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.setAnimation(appAnim)
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.show()
            }
        }


        _rummyPlayingVM.isShowCountDownAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Starts the CountDownAnimation stored by the observer at 67, so that event must
                // arrive first.
                _rummyPlayingVM.countDownAnimation.start()
            }
        }

        _rummyPlayingVM.hideCountDownAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { appAnim ->
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.clearAnimation()
                _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()
                _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()
                _rummyPlayingBinding.roundTimerBg.root.apply {
                    // The exit animation runs only if the timer background is still visible.
                    if (this.isVisible) {
                        this.setAnimation(appAnim)
                        this.hide()
                    }
                }
            }
        }


    }
/*
 * Turns the view model's one-shot events into view changes for the opening phase of a deal: fading
 * in the do-not-deal and exit controls, writing the table id, flipping one card per seat,
 * animating the winning card and name, marking the dealer, and then clearing it all. Each observer
 * unwraps its event with contentIfNotHandledOrReturnNull and does nothing when that yields null.
 * Most events carry an Animation that is attached to views, while text such as the winner message
 * and the dealer seat is read from view model fields. observeInitGameState reads _rummyPlayingVM
 * as it registers, so the view model and binding must be assigned before it runs.
 */


/**
 * Deal rummy table screen; as a View.OnClickListener and IRummyPoolGameTypeCallback it can be
 * passed wherever those callbacks are expected.
 */

    // Wires the view model's initial game-state events to the card, dealer and header views.
    private fun observeInitGameState() {
        // Safely observe LiveData with lifecycle awareness
        _rummyPlayingVM.startDNDAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // Any leftover view Animation is cleared first so it does not keep transforming
                // the view while the property animator fades alpha to 1 over 200 ms.
                if (_rummyPlayingBinding.bottomContainer.containerDnd.animation != null)
                    _rummyPlayingBinding.bottomContainer.containerDnd.clearAnimation()
                // The control is enabled before the fade starts, so it is usable while it appears.
                isDoNotDealEnable(true)
                _rummyPlayingBinding.bottomContainer.containerDnd.animate().alpha(1f)
                    .setDuration(200)
            }
        }

        // Same clear, enable and fade sequence as the do-not-deal control, but with a 400 ms fade.
        _rummyPlayingVM.startExitBtnAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.headerContainer.icnTableExit.animation != null)
                    _rummyPlayingBinding.headerContainer.icnTableExit.clearAnimation()
                isLeaveTableEnable(true)
                _rummyPlayingBinding.headerContainer.icnTableExit.animate().alpha(1f)
                    .setDuration(400)
            }
        }

        _rummyPlayingVM.startOpenCardBtnAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The Animation carried by the event is attached only after the button root is
                // shown.
                _rummyPlayingBinding.btnOpenCards.root.show()
                _rummyPlayingBinding.btnOpenCards.root.animation = it
            }
        }

        _rummyPlayingVM.setTableId.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The event holds the game id, round and tie-breaker flag; for example "G1", 3,
                // false gives "G1 - Round 3", and "G1", 3, true gives "G1 - TieBreaker".
                val (gameId, round, isTieBreaker) = it
                // With an empty id all three labels get the placeholder string and the header
                // label is made invisible; the prize amount is left as it is.
                if (gameId.isEmpty()) {
                    gInfoTvGameId.text = getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.text =
                        getString(R.string._00000000)
                    _rummyPlayingBinding.winnerView.tvgameid.text = getString(R.string._00000000)
                    _rummyPlayingBinding.headerContainer.tvgameid.inVisible()
                } else {
                    // The tie-breaker label never includes the round number.
                    if (isTieBreaker) {
                        gInfoTvGameId.text = gameId + " - TieBreaker"
                        _rummyPlayingBinding.winnerView.tvgameid.text =
                            gameId + " - TieBreaker"
                        _rummyPlayingBinding.headerContainer.tvgameid.text =
                            gameId + " - TieBreaker"
                    } else {
                        gInfoTvGameId.text = gameId + " - Round " + round
                        _rummyPlayingBinding.winnerView.tvgameid.text =
                            gameId + " - Round " + round
                        _rummyPlayingBinding.headerContainer.tvgameid.text =
                            gameId + " - Round " + round
                    }
                    // The header id and prize amount are shown only in the non-empty branch, and
                    // the id then fades to full alpha.
                    _rummyPlayingBinding.headerContainer.tvgameid.show()
                    _rummyPlayingBinding.headerContainer.tvPrizeAmount.show()
                    _rummyPlayingBinding.headerContainer.tvgameid.animate().alpha(1f)
                        .setDuration(200)
                }
            }
        }

        _rummyPlayingVM.getPositionForInitCardAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The centre card is shown, table card locations are gathered and the
                // opening-state animations are cleared, in that order.
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                getAllCardLocationOnTable(false)
                clearInitGameStateAnimation()
            }
        }


        _rummyPlayingVM.startBottomUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The seat's card loses any leftover animation, is shown with the card back and
                // then flips to the face named by drawableCardName; setting the back first makes
                // the flip always start from the back.
                if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivbottomuserinitcard.show()
                _rummyPlayingBinding.ivbottomuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivbottomuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
                // Only the bottom seat's flip calls finishCardDealingAnimation, so the end of
                // dealing is tied to this event alone.
                finishCardDealingAnimation()
            }
        }

        // The left-start seat follows the bottom seat's flip sequence but does not finish the
        // dealing.
        _rummyPlayingVM.startLeftStartUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivleftstartuserinitcard.show()
                _rummyPlayingBinding.ivleftstartuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftstartuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Left seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startLeftUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivleftuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivleftuserinitcard.show()
                _rummyPlayingBinding.ivleftuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivleftuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Top seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startTopUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivtopuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivtopuserinitcard.show()
                _rummyPlayingBinding.ivtopuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivtopuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Right seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startRightUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightuserinitcard.animation != null) {
                    _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivrightuserinitcard.show()
                _rummyPlayingBinding.ivrightuserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightuserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // Right-end seat: the same flip sequence, without finishing the dealing.
        _rummyPlayingVM.startRightEndUserFlipAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null) {
                    _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
                }
                _rummyPlayingBinding.ivrightenduserinitcard.show()
                _rummyPlayingBinding.ivrightenduserinitcard.setBackgroundResource(R.drawable.icn_card_back)
                startFlipCardAnimation(
                    _rummyPlayingBinding.ivrightenduserinitcard,
                    getDefaultCard(it.drawableCardName)
                )
            }
        }

        // One Animation instance is attached to both the seat's card and ivDemoCard, so the two
        // views share its timing and transform.
        _rummyPlayingVM.bottomuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivbottomuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Left-start winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.leftstartuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftstartuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Left winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.leftuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivleftuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Top winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.topuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivtopuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Right winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.rightuserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightuserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }

        // Right-end winner: same pairing of the seat card with ivDemoCard.
        _rummyPlayingVM.rightenduserWinnInitStat.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                _rummyPlayingBinding.ivrightenduserinitcard.animation = it
                _rummyPlayingBinding.ivDemoCard.show()
                _rummyPlayingBinding.ivDemoCard.animation = it
            }
        }


        _rummyPlayingVM.showInitRoundWinnerNameAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The message comes from the view model field, not from the event, so
                // initGameWinnerMsg must be set before this event is posted or an older text is
                // shown.
                _rummyPlayingBinding.txCenterNotification.text = _rummyPlayingVM.initGameWinnerMsg
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.show()
            }
        }

        _rummyPlayingVM.showDealerIconAnimation.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The dealer index is compared with the six seat indices in a fixed order, and the
                // first match gets the animated icon; if no seat matches, no icon is shown, and if
                // two seats share an index only the earlier branch runs.
                val dealerIndex = _rummyPlayingVM.dealerSeatIndex
                if (dealerIndex == _rummyPlayingVM.bottomUserSeatIndex) {
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.leftStartUserSeatIndex) {
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.leftUserSeatIndex) {
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.leftuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.topUserSeatIndex) {
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.topuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.rightUserSeatIndex) {
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.rightuserfrm.ivDealerIcon.show()
                } else if (dealerIndex == _rummyPlayingVM.rightEndUserSeatIndex) {
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.setAnimation(it)
                    _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.show()
                }
            }
        }

        // The same exit animation goes to all six seat cards before they and ivDemoCard are made
        // invisible; the cleanup waits 250 ms so the animation can play before it is cleared.
        _rummyPlayingVM.hideAllUserInitCardAnim.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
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
                // The delayed clear runs on the main looper, the same thread that touches the
                // views in these observers.
                Handler(Looper.getMainLooper()).postDelayed({
                    clearInitGameStateAnimation()
                }, 250)
            }
        }

        _rummyPlayingVM.hideInitWinnerNameAni.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The hide animation is attached, the text is hidden, and after 400 ms any
                // animation still attached is cleared.
                _rummyPlayingBinding.txCenterNotification.animation = it
                _rummyPlayingBinding.txCenterNotification.hide()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_rummyPlayingBinding.txCenterNotification.animation != null) {
                        _rummyPlayingBinding.txCenterNotification.clearAnimation()
                    }
                }, 400)
            }
        }

        _rummyPlayingVM.hideAllUserDealerIcon.observe(this) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                // The event's content is not used; its arrival alone triggers hiding the dealer
                // icons.
                hideAllUserDealerIcon()
            }
        }

    }

/*
 * Measures the on-screen positions of the table and player card views into coordinate arrays held
 * by the view model, then has the view model run either the full dealing animation or the
 * initial-state animation. Positions are written into the view model's arrays in place, so its
 * animations use positions captured at the moment of the call. The binding and view model are
 * lateinit fields and must be assigned before either method runs, or access throws.
 */


    // endregion

    // region getAllCardLocationOnTable
    /**
     * Stores the on-screen location of the table cards, then starts either the
     * card dealing animation or the initial-state dealing animation.
     */
    private fun getAllCardLocationOnTable(isFromCardDealing: Boolean) {
        // Raises the center deck card above its siblings so the dealt card draws over the other
        // table views while it moves.
        _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()

        // Stops any animation still running on the center card so the new one starts from its
        // laid-out position.
        if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null) {
            _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()
        }

        _rummyPlayingBinding.ivBottomUserDealingCard.show()
        _rummyPlayingBinding.ivLeftStartUserDealingCard.show()
        _rummyPlayingBinding.ivLeftUserDealingCard.show()
        _rummyPlayingBinding.ivTopUserDealingCard.show()
        _rummyPlayingBinding.ivRightUserDealingCard.show()
        _rummyPlayingBinding.ivRightEndUserDealingCard.show()

        // Center deck shows the card back.
        _rummyPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)

        // Store all card location in array.
        _rummyPlayingBinding.ivJokerCard.getLocationOnScreen(_rummyPlayingVM.jokerCardXY)
        // getLocationOnScreen fills a two-element x, y array, and these readings only mean
        // something once the views have been laid out.
        _rummyPlayingBinding.ivCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)
        _rummyPlayingBinding.ivOpenDeckBg.getLocationOnScreen(_rummyPlayingVM.openDeckXY)
        _rummyPlayingBinding.ivCenterDistributeCard.getLocationOnScreen(_rummyPlayingVM.dealingCardXY)

        // True means player cards are measured and the full deal runs; false means the
        // initial-state card views are measured instead.
        if (isFromCardDealing) {
            _rummyPlayingBinding.ivleftstartusercard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)
            _rummyPlayingBinding.ivleftusercard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)
            _rummyPlayingBinding.ivtopusercard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)
            _rummyPlayingBinding.ivrightusercard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)
            _rummyPlayingBinding.ivrightendusercard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)
            // For five player cards, indexes 0 to 4 fill bottomUserCardXY[0] to [4].
            ivMyCards.forEachIndexed { index, _ ->
                ivMyCards[index].getLocationOnScreen(_rummyPlayingVM.bottomUserCardXY[index])
            }

            // Called only after every coordinate above is stored, because the animation reads
            // those arrays.
            _rummyPlayingVM.startCardDealingAnimation()
        } else {
            _rummyPlayingBinding.ivbottomuserinitcard.getLocationOnScreen(_rummyPlayingVM.bottomUserInitCardXY)
            _rummyPlayingBinding.ivleftstartuserinitcard.getLocationOnScreen(_rummyPlayingVM.leftStartUserInitCardXY)
            _rummyPlayingBinding.ivleftuserinitcard.getLocationOnScreen(_rummyPlayingVM.leftUserInitCardXY)
            _rummyPlayingBinding.ivtopuserinitcard.getLocationOnScreen(_rummyPlayingVM.topUserInitCardXY)
            _rummyPlayingBinding.ivrightuserinitcard.getLocationOnScreen(_rummyPlayingVM.rightUserInitCardXY)
            _rummyPlayingBinding.ivrightenduserinitcard.getLocationOnScreen(_rummyPlayingVM.rightEndUserInitCardXY)

            // As with the deal, this runs only once the initial-state positions are stored.
            _rummyPlayingVM.setDealingAnimationForInitState()
        }
    }
    // endregion

    // region clearInitGameStateAnimation
    /**
     * Clear all initial player-state card animations.
     */
    private fun clearInitGameStateAnimation() {
        // Covers the same six initial-state card views that the false branch measures.
        if (_rummyPlayingBinding.ivbottomuserinitcard.animation != null) {
            _rummyPlayingBinding.ivbottomuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivleftstartuserinitcard.animation != null) {
            _rummyPlayingBinding.ivleftstartuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivleftuserinitcard.animation != null) {
            _rummyPlayingBinding.ivleftuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivtopuserinitcard.animation != null) {
            _rummyPlayingBinding.ivtopuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivrightuserinitcard.animation != null) {
            _rummyPlayingBinding.ivrightuserinitcard.clearAnimation()
        }
        if (_rummyPlayingBinding.ivrightenduserinitcard.animation != null) {
            _rummyPlayingBinding.ivrightenduserinitcard.clearAnimation()
        }
    }
    // endregion
/*
 * Lays out the player's hand of card ImageViews in response to three one-shot events from
 * DealRummyViewModel. setCardForReDraw blanks and hides every card view. reDrawGroupCard sizes the
 * cards and spaces them by group. reDrawUserCard raises the card frame and passes the cards to
 * reDrawUserCard. Cards from all groups map, in order, onto consecutive slots of ivMyCards.
 */



    private fun observeReDrawUserCard() {
        _rummyPlayingVM.setCardForReDraw.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                // Every slot is reset (animation stopped, image and background removed, hidden) so
                // no card from an earlier hand stays visible.
                ivMyCards.forEach { iv ->
                    iv.apply {
                        if (animation != null)
                            clearAnimation()
                        setImageResource(0)
                        setBackgroundResource(0)
                        inVisible()
                    }
                }
                // Forces the parent frame to repaint after its children were cleared.
                _rummyPlayingBinding.flUserCards.invalidate()
            }
        }

        _rummyPlayingVM.reDrawGroupCard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                // index walks ivMyCards across all groups, while x counts groups so the first
                // group gets no wider gap; the total number of cards must not exceed
                // ivMyCards.size.
                val iterator = it.iterator()
                var index = 0
                var x = 0
                // With at most 6 groups, each card's left margin grows as the hand is walked; the
                // very first card's margin is left as it was.
                if (it.size < 7) {
                    var groupGap = 0
                    while (iterator.hasNext()) {
                        val groupAL = iterator.next()
                        for (index2 in groupAL.indices) {
                            val imgv: ImageView = ivMyCards[index]
                            val ivLayoutPrams = imgv.layoutParams as FrameLayout.LayoutParams
                            ivLayoutPrams.width = cardWidth
                            ivLayoutPrams.height = cardHeight
                            // the first card of every group after the first gets a wider gap
                            if (index2 == 0 && x != 0) {
                                // Example with cardGap 40: group one's later cards sit at 40 and
                                // 80, group two starts at 80+100=180, then 220.
                                groupGap += (cardGap * 2.5).toInt()
                                ivLayoutPrams.leftMargin = groupGap
                            } else if (index2 != 0) {
                                groupGap += cardGap
                                ivLayoutPrams.leftMargin = groupGap
                            }
                            ivLayoutPrams.bottomMargin = 0
                            index++
                        }
                        x++
                    }
                } else {
                    // With 7 or more groups, cards are only resized and left margins are not
                    // changed.
                    if (temporyTestBool) {
                        temporyTestBool = false
                        Toast.makeText(
                            this,
                            "Maximum of 6 groups can be created.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    while (iterator.hasNext()) {
                        val groupAL = iterator.next()
                        for (index2 in groupAL.indices) {
                            val imgv: ImageView = ivMyCards[index]
                            val ivLayoutPrams = imgv.layoutParams as FrameLayout.LayoutParams
                            ivLayoutPrams.width = cardWidth
                            ivLayoutPrams.height = cardHeight
                            ivLayoutPrams.bottomMargin = 0
                            index++
                        }
                    }
                }
            }
        }
        _rummyPlayingVM.reDrawUserCard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.also {
                // Raised so the hand draws above sibling views before it is redrawn.
                _rummyPlayingBinding.flUserCards.bringToFront()
                reDrawUserCard(it)

            }
        }

    }



/*
 * Turns the dealing phase's one-shot view model events into changes on the deal rummy table. The
 * changes show, hide or raise card, deck, joker, label and button views and attach the
 * AnimationSet each event carries. Each observer acts only when getContentIfNotHandledOrReturnNull
 * returns a payload, so a null result leaves the views untouched. The binding, view model and
 * ivMyCards are lateinit, so all three must be assigned before observeCardDialingAnimation runs.
 * Otherwise the first access throws UninitializedPropertyAccessException.
 */



    // Wires view model events to the dealing, deck, joker and button animations on the table
    private fun observeCardDialingAnimation() {
        // Makes the center deal card visible first, then hands the payload to
        // getAllCardLocationOnTable.
        _rummyPlayingVM.getPositionForDistributeCardAnimation.observe(this) { isFromCardDealing ->
            isFromCardDealing.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.ivCenterDistributeCard.show()
                getAllCardLocationOnTable(it)
            }
        }

        // The bottom seat's start and per-card events drive the same view, so the newer set
        // replaces the older one; unlike the other seats, no clearAnimation runs first.
        _rummyPlayingVM.startBottomUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                _rummyPlayingBinding.ivBottomUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startBottomUserEachCardDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivBottomUserDealingCard.bringToFront()
                _rummyPlayingBinding.ivBottomUserDealingCard.animation = animationSet
            }
        }

        // The payload is a slot index; for example, position 3 makes ivMyCards[3] visible showing
        // the card back.
        _rummyPlayingVM.setBottomUserCardBackSideWhileDealing.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { position ->
                ivMyCards[position].show()
                ivMyCards[position].setImageResource(R.drawable.icn_card_back)
            }
        }

        _rummyPlayingVM.startLeftStartUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivLeftStartUserDealingCard.bringToFront()
                // Clearing first stops any animation still attached from the previous deal to this
                // seat before the new set is assigned; the same pattern repeats for the other four
                // seats.
                if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null) _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivLeftStartUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startLeftUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivLeftUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null) _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivLeftUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startTopUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivTopUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null) _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivTopUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startRightUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivRightUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null) _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivRightUserDealingCard.animation = animationSet
            }
        }

        _rummyPlayingVM.startRightEndUserDealingAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivRightEndUserDealingCard.bringToFront()
                if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null) _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()
                _rummyPlayingBinding.ivRightEndUserDealingCard.animation = animationSet
            }
        }

        // The clear event has no payload that matters; its arrival alone ends dealing through
        // finishCardDealingAnimation.
        _rummyPlayingVM.clearDealingAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { finishCardDealingAnimation() }
        }

        // Skips the animations and puts the center area straight into its final state. The joker
        // image goes on both the table and the winner view, the deck images and labels are shown,
        // and the show slot gets its text.
        _rummyPlayingVM.isDirectSetAllCenterCardBg.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { itemCard ->
                _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.ivJokerCard.show()
                _rummyPlayingBinding.ivJokerFace.show()
                _rummyPlayingBinding.ivCloseDeck.show()
                _rummyPlayingBinding.tvCloseDeck.show()
                _rummyPlayingBinding.tvOpenDeck.show()
                _rummyPlayingBinding.ivOpenDeckBg.show()
                _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
                _rummyPlayingBinding.ivFinishSlotBg.show()
            }
        }

        // True shows and raises the center card, false hides it through setVisibleIfTrue; either
        // way any running animation on it is cleared.
        _rummyPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { enableDisable ->
                _rummyPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { enableDisable }
                if (enableDisable) _rummyPlayingBinding.ivCenterDistributeCard.bringToFront()
                if (_rummyPlayingBinding.ivCenterDistributeCard.animation != null) _rummyPlayingBinding.ivCenterDistributeCard.clearAnimation()
            }
        }

        _rummyPlayingVM.startBottomUserCardFlipAnimation.observe(this) {
            // The payload destructures into slot, card and flag; a true flag flips the slot to the
            // card back, and a false flag flips it to the card's face.
            it.getContentIfNotHandledOrReturnNull()?.let { (position, itemCard, isShowFlipAnimation) ->
                startFlipCardAnimation(ivMyCards[position], if (isShowFlipAnimation) R.drawable.icn_card_back else getDefaultCard(itemCard.drawableCardName))
            }
        }

        // The center deal card and closed deck are hidden so only the raised bunch view is seen
        // while its set plays.
        _rummyPlayingVM.startCloseDecakCardAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivCenterDistributeCard.inVisible()
                _rummyPlayingBinding.ivCloseDeck.inVisible()
                _rummyPlayingBinding.ivCenterBunchCard.bringToFront()
                _rummyPlayingBinding.ivCenterBunchCard.animation = animationSet
            }
        }

        // Ends the bunch animation by hiding both center views and restoring the closed deck with
        // its fixed background.
        _rummyPlayingVM.finishCloseDecakCardAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.ivCenterDistributeCard.hide()
                _rummyPlayingBinding.ivCenterBunchCard.hide()
                _rummyPlayingBinding.ivCloseDeck.show()
                _rummyPlayingBinding.ivCloseDeck.setBackgroundResource(R.drawable.ic_closed_deck)
            }
        }

        // Each deck label is made visible before its set is attached, so the animation plays on a
        // shown view.
        _rummyPlayingVM.closeDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.tvCloseDeck.show()
                _rummyPlayingBinding.tvCloseDeck.animation = animationSet
            }
        }

        // Same show-then-attach order for the open deck background.
        _rummyPlayingVM.startOpenDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivOpenDeckBg.show()
                _rummyPlayingBinding.ivOpenDeckBg.animation = animationSet
            }
        }

        _rummyPlayingVM.openDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.tvOpenDeck.show()
                _rummyPlayingBinding.tvOpenDeck.animation = animationSet
            }
        }

        _rummyPlayingVM.startFinishDeckBgAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
                _rummyPlayingBinding.ivFinishSlotBg.show()
                _rummyPlayingBinding.ivFinishSlotBg.animation = animationSet
            }
        }

        // The event is only consumed; no view is touched
        _rummyPlayingVM.finishDeckTagAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        // Unlike the direct setup, the joker card is read from the view model when the event
        // arrives, via getItemCard(jokerCard). jokerCard must therefore already hold the dealt
        // joker.
        _rummyPlayingVM.startJokerCardAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                val itemCard = _rummyPlayingVM.getItemCard(_rummyPlayingVM.jokerCard)
                _rummyPlayingBinding.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                // The winner view's joker is updated together with the table's, so both show the
                // same card.
                _rummyPlayingBinding.winnerView.ivJokerCard.setBackgroundResource(getDefaultCard(itemCard.drawableCardName))
                _rummyPlayingBinding.ivJokerCard.show()
                _rummyPlayingBinding.ivJokerCard.animation = animationSet
            }
        }

        // The face overlay is shown and animated on its own event, separately from the joker card
        // image.
        _rummyPlayingVM.startJokerFaceAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                _rummyPlayingBinding.ivJokerFace.show()
                _rummyPlayingBinding.ivJokerFace.animation = animationSet
            }
        }

        // The button is made visible through isSortBtnVisible before the set is attached,
        // mirroring the deck labels.
        _rummyPlayingVM.startSortBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                isSortBtnVisible(true)
                _rummyPlayingBinding.bottomContainer.btnSort.animation = animationSet
            }
        }

        // Toggles sort visibility without animation, using the event's boolean as is.
        _rummyPlayingVM.showSortButton.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { isShow ->
                isSortBtnVisible(isShow)
            }
        }

        // Shows the drop button through isDropBtnVisible before its set is attached, the same
        // order as the sort button.
        _rummyPlayingVM.startDropBtnAnimation.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { animationSet ->
                isDropBtnVisible(true)
                // This is the last dealing-phase event wired here; nothing after it clears the
                // drop button's animation.
                _rummyPlayingBinding.bottomContainer.btnDrop.animation = animationSet
            }
        }
    }

/*
 * Runs the card animations on the deal rummy table screen. It stops and hides the six dealing-card
 * image views once dealing ends. It also watches two view-model streams: one starts an animation
 * on the drag and drop card, and the other resets that card.
 */



    //finish card dealing animation
    private fun finishCardDealingAnimation() {

        // Each view's animation is cleared only when one is attached. After that, all six views
        // are hidden whatever state they were in.
        if (_rummyPlayingBinding.ivBottomUserDealingCard.animation != null)
            _rummyPlayingBinding.ivBottomUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivLeftStartUserDealingCard.animation != null)
            _rummyPlayingBinding.ivLeftStartUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivLeftUserDealingCard.animation != null)
            _rummyPlayingBinding.ivLeftUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivTopUserDealingCard.animation != null)
            _rummyPlayingBinding.ivTopUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivRightUserDealingCard.animation != null)
            _rummyPlayingBinding.ivRightUserDealingCard.clearAnimation()

        if (_rummyPlayingBinding.ivRightEndUserDealingCard.animation != null)
            _rummyPlayingBinding.ivRightEndUserDealingCard.clearAnimation()

        _rummyPlayingBinding.ivBottomUserDealingCard.hide()

        _rummyPlayingBinding.ivLeftStartUserDealingCard.hide()
        _rummyPlayingBinding.ivLeftUserDealingCard.hide()

        _rummyPlayingBinding.ivTopUserDealingCard.hide()

        _rummyPlayingBinding.ivRightUserDealingCard.hide()
        _rummyPlayingBinding.ivRightEndUserDealingCard.hide()
    }

    private fun observeCardDragAndDropAnimation() {
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed on destroy. Any non-null content from an event starts that
        // animation on the drag and drop card.
        _rummyPlayingVM.returnDragDropCardAnimation.observe(this, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { anim ->

                _rummyPlayingBinding.ivDragDropCard.setAnimation(anim)
            }
        })

        // any unhandled event resets the drag and drop card, whatever its value
        _rummyPlayingVM.finishReturnDragDropCardAnimation.observe(this, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {

                // Resource id 0 clears the drawable, so no earlier card face stays on the view.
                _rummyPlayingBinding.ivDragDropCard.setImageResource(0)
                // Clearing before hiding stops a running animation from
                // returnDragDropCardAnimation.
                _rummyPlayingBinding.ivDragDropCard.clearAnimation()
                _rummyPlayingBinding.ivDragDropCard.inVisible()
            }
        })
    }
/*
 * Activity for a deal rummy table that copies each seat's turn timer from the view model onto six
 * seat views. observeUserTurnStart subscribes to one-shot events: first a shared maximum for every
 * seat's progress bar, then a countdown number and a progress value for each seat. Only the bottom
 * seat's events also drive the declare timer views and close the declare dialog when progress runs
 * out. Those declare views are lateinit fields set outside this method, so every use of them is
 * guarded by isInitialized.
 */



    /**
     * Registers every observer with this activity as lifecycle owner, so updates stop when the
     * activity is destroyed; requires the binding and view model to be set first.
     */
    private fun observeUserTurnStart(){
        _rummyPlayingVM.setMaximumTurnTimerProgress.observe(this){
            // Only events that return non-null content are applied; the others are skipped.
            it.getContentIfNotHandledOrReturnNull()?.also {
                // All six bars share one maximum, so the same progress value fills each seat
                // equally; with max 30, a progress of 15 fills half of any bar.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.max = it
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.max = it
                _rummyPlayingBinding.leftuserfrm.turnProgress.max = it
                _rummyPlayingBinding.topuserfrm.turnProgress.max = it
                _rummyPlayingBinding.rightuserfrm.turnProgress.max = it
                _rummyPlayingBinding.rightenduserfrm.turnProgress.max = it
            }
        }

        //Turn Count Down Timer
        _rummyPlayingVM.bottomUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                // The countdown is shown only while the value is positive; bringToFront then keeps
                // it drawn above its sibling views.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.tvTurnCountDown.text = "$it"

                // The declare countdown follows only the bottom seat, and is skipped until the
                // declare views exist.
                if (::tvDeclareCountDown.isInitialized) {
                    tvDeclareCountDown.text = "$it"
                }
            }
        }
        // The other seats follow the same pattern as the bottom seat but never touch the declare
        // views.
        _rummyPlayingVM.leftStartUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftstartuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.leftUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.leftuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.topUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.topuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.rightUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightuserfrm.tvTurnCountDown.text = "$it"
            }
        }
        _rummyPlayingVM.rightEndUserTurnCountDownTimer.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.bringToFront()
                _rummyPlayingBinding.rightenduserfrm.tvTurnCountDown.text = "$it"
            }
        }

        //Turn Timer Progress
        _rummyPlayingVM.bottomUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                // The bar's visibility follows the same positive-value test as the countdown text.
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.bottomContainer.bottomuserfrm.turnProgress.progress = it

                //DECLARE TIME
                if (::pbDeclareTimer.isInitialized) {
                    // pbDeclareTimer is not given a maximum here, so the same value can fill it
                    // differently than the seat bar.
                    pbDeclareTimer.progress = it
                }

                // A value of 0 or below means the turn is over, so an open declare dialog is
                // closed; a value of 1 keeps it open.
                if (it <= 0) {
                    if (::declareDialog.isInitialized) {
                        declareDialog.dismiss()
                    }
                }
            }
        }
        // Progress for the other seats only updates their own bars, with no declare handling.
        _rummyPlayingVM.leftStartUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftstartuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.leftUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.leftuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.leftuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.topUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.topuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.topuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.rightUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightuserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightuserfrm.turnProgress.progress = it
            }
        }
        _rummyPlayingVM.rightEndUserTurnTimerProgress.observe(this){ it ->
            it.getContentIfNotHandledOrReturnNull()?.also {
                _rummyPlayingBinding.rightenduserfrm.turnProgress.setInVisibleIfFalse { it > 0 }
                _rummyPlayingBinding.rightenduserfrm.turnProgress.progress = it
            }
        }
    }
/*
 * Drives the card pick and throw animations on the deal rummy table by observing the view model's
 * live data. A location event first writes the screen coordinates of the decks, the seat cards and
 * the selected card into the view model's arrays, and then asks the view model to start the
 * matching animation. Later events show the close or open pile animation card, attach the supplied
 * animation, and set the open pile's face. Finish events clear that card and hide it again.
 */



    /**
     * Observes the card animation live data of the view model: stores the screen
     * positions of the decks and seats before an animation starts, and shows, animates
     * and hides the close-pile and open-pile animation cards.
     */
    private fun observeCloseAndOpenPileCardAnimation() {

        _rummyPlayingVM.getLoactionForCloseAndOpenPileCardAnim.observe(this) {
            // The block runs only when the call returns non-null. data.first carries a number
            // passed on as Int, and data.second names the source of the move.
            it.getContentIfNotHandledOrReturnNull()?.let { data ->
                _rummyPlayingBinding.ivCloseDeck.getLocationOnScreen(_rummyPlayingVM.closeDeckXY)
                _rummyPlayingBinding.ivOpenDeckBg.getLocationOnScreen(_rummyPlayingVM.openDeckXY)
                _rummyPlayingBinding.ivFinishSlotBg.getLocationOnScreen(_rummyPlayingVM.finishDeckXY)
                ivMyCards[12].getLocationOnScreen(_rummyPlayingVM.userLastCardXY)

                _rummyPlayingBinding.ivleftstartusercard.getLocationOnScreen(_rummyPlayingVM.leftStartUserCardXY)
                _rummyPlayingBinding.ivleftusercard.getLocationOnScreen(_rummyPlayingVM.leftUserCardXY)
                _rummyPlayingBinding.ivtopusercard.getLocationOnScreen(_rummyPlayingVM.topUserCardXY)
                _rummyPlayingBinding.ivrightusercard.getLocationOnScreen(_rummyPlayingVM.rightUserCardXY)
                _rummyPlayingBinding.ivrightendusercard.getLocationOnScreen(_rummyPlayingVM.rightEndUserCardXY)

                // When the list is empty, the field and selectedCardXY keep whatever they held
                // from an earlier event.
                if(selectedCard.size > 0){
                    getSelectedCard = selectedCard[0]
                    getSelectedCard?.getLocationOnScreen(_rummyPlayingVM.selectedCardXY)
                }

                // Throwing a card and finishing both use startThrowCardOnDeckAnimation and differ
                // only in the boolean. A source string not listed here starts no animation.
                when(data.second){
                    "isFromClosePile" -> _rummyPlayingVM.startPickFromClosePilAnimation(data.first.toInt())
                    "isFromOpenPile" -> _rummyPlayingVM.startPickFromOpenPilAnimation(data.first.toInt())
                    "isFromThrowCard" -> _rummyPlayingVM.startThrowCardOnDeckAnimation(data.first.toInt(),false)
                    "isFromFinishCard" -> _rummyPlayingVM.startThrowCardOnDeckAnimation(data.first.toInt(),true)
                }

            }
        }
        // anim.first is the animation to attach and anim.second is the seat index of the player
        // who picks.
        _rummyPlayingVM.pickFromClosePileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { anim ->
                _rummyPlayingBinding.ivCloseDeckAnimCard.show()
                _rummyPlayingBinding.ivCloseDeckAnimCard.bringToFront()
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(
                    if(anim.second == _rummyPlayingVM.bottomUserSeatIndex){
                        getDefaultCard(_rummyPlayingVM.closePileCard.drawableCardName)
                    } else
                        R.drawable.icn_card_back
                )
                // Any animation still attached is cleared first, so the new one does not run on
                // top of it.
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                _rummyPlayingBinding.ivCloseDeckAnimCard.setAnimation(anim.first)
            }
        }
        _rummyPlayingVM.finishPickFromClosePileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivCloseDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivCloseDeckAnimCard.clearAnimation()
                // A resource id of 0 removes the background, so no card image lingers on the
                // hidden view.
                _rummyPlayingBinding.ivCloseDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivCloseDeckAnimCard.hide()
            }
        }
        // The open pile card is always visible, so its face is shown for every seat.
        _rummyPlayingVM.pickFromOpenPileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { anim ->
                _rummyPlayingBinding.ivOpenDeckAnimCard.show()
                _rummyPlayingBinding.ivOpenDeckAnimCard.bringToFront()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(
                    getDefaultCard(
                        _rummyPlayingVM.openPileCard.drawableCardName,
                    )
                )
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setAnimation(anim)
            }
        }
        _rummyPlayingVM.setPreviousCardImgInOpenPile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { data ->

                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(
                    getDefaultCard(data.drawableCardName)
                )
            }
        }
        // Resets the open pile slot to the empty deck background.
        _rummyPlayingVM.setTransparentImgInOpenPile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
            }
        }
        // Mirrors the close pile finish handling for the open pile animation card.
        _rummyPlayingVM.finishPickFromOpenPileAnim.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (_rummyPlayingBinding.ivOpenDeckAnimCard.animation != null)
                    _rummyPlayingBinding.ivOpenDeckAnimCard.clearAnimation()
                _rummyPlayingBinding.ivOpenDeckAnimCard.setBackgroundResource(0)
                _rummyPlayingBinding.ivOpenDeckAnimCard.hide()
            }
        }

    }


/*
 * Relays throw-card animation events from DealRummyViewModel to the card image views of each seat
 * at the table. Each event is read through getContentIfNotHandledOrReturnNull and acted on only
 * when that returns a non-null value. A seat's throw event paints that seat's image with the view
 * model's current throwCard, shows it and animates it. The finish event then paints the same card
 * onto the finish slot or the open deck and resets all five opponent seat images. Both lateinit
 * fields must be assigned before the observers are wired; otherwise the first access throws
 * UninitializedPropertyAccessException.
 */



    // Wires the LiveData observers that animate thrown cards for each seat and clears
    // the seat slots once a throw finishes.
    private fun observeThrowCardOnDeckAnimation() {

        // Event payload is a pair of hand index and animation for the bottom user's own throw.
        _rummyPlayingVM.startBottomUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    it.second.let { anim ->
                        getSelectedCard?.startAnimation(anim) ?: kotlin.run {
                            // A negative index means there is no hand card to locate, and the
                            // event does nothing.
                            if (it.first >= 0) {
                                // getLocationOnScreen fills [x, y] with the card's top-left corner
                                // on screen. A card drawn at 120, 900 gives [120, 900], which goes
                                // back to the view model to start the timeout auto-throw
                                // animation.
                                val throwCardLoc = IntArray(2)
                                ivMyCards.get(it.first)
                                    .getLocationOnScreen(throwCardLoc)

                                _rummyPlayingVM.startBottomUserTurnTimeOutAutoTCODAnimation(
                                    it.first,
                                    throwCardLoc
                                )
                            }
                        }
                    }
                }
            })

        // Plays the animation directly on the hand card at the given index with no bounds check,
        // so an index outside ivMyCards throws.
        _rummyPlayingVM.startBottomUserAutoThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->

                event.getContentIfNotHandledOrReturnNull()?.let {

                    ivMyCards.get(it.first).startAnimation(it.second)
                }
            })

        // The card face is read from throwCard when the event arrives, so the view model must set
        // throwCard before posting any seat event.
        _rummyPlayingVM.startLeftStartUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivleftstartusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    // Made visible and brought to front so the moving card draws above
                    // neighbouring views for the whole animation.
                    _rummyPlayingBinding.ivleftstartusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivleftstartusercard.bringToFront()
                    _rummyPlayingBinding.ivleftstartusercard.startAnimation(anim)
                }
            })

        // Same sequence as the left-start seat, applied to the left seat's image.
        _rummyPlayingVM.startLeftUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivleftusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivleftusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivleftusercard.bringToFront()
                    _rummyPlayingBinding.ivleftusercard.startAnimation(anim)
                }
            })

        // Same sequence, applied to the top seat's image.
        _rummyPlayingVM.startTopUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivtopusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivtopusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivtopusercard.bringToFront()
                    _rummyPlayingBinding.ivtopusercard.startAnimation(anim)
                }
            })

        // Same sequence, applied to the right seat's image.
        _rummyPlayingVM.startRightUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivrightusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivrightusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivrightusercard.bringToFront()
                    _rummyPlayingBinding.ivrightusercard.startAnimation(anim)
                }
            })

        // Same sequence, applied to the right-end seat's image.
        _rummyPlayingVM.startRightEndUserThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { anim ->
                    _rummyPlayingBinding.ivrightendusercard.setBackgroundResource(
                        getDefaultCard(
                            _rummyPlayingVM.throwCard.getDrawableCardName()
                        )
                    )
                    _rummyPlayingBinding.ivrightendusercard.visibility = View.VISIBLE
                    _rummyPlayingBinding.ivrightendusercard.bringToFront()
                    _rummyPlayingBinding.ivrightendusercard.startAnimation(anim)
                }
            })

        // The Boolean payload picks where the thrown card lands once its flight ends.
        _rummyPlayingVM.finishThrowCardAnim.observe(
            this@DealRummyActivity,
            Observer { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { isFinishSlot ->
                    val cardId =
                        getDefaultCard(_rummyPlayingVM.throwCard.getDrawableCardName())

                    // True paints the finish slot; false paints the open deck. Either way, the
                    // seat images are reset afterwards.
                    if (isFinishSlot) {
                        _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(
                            cardId
                        )
                        // Clears any text on the finish slot so that only the card background
                        // shows.
                        _rummyPlayingBinding.ivFinishSlotBg.setText("")
                    } else {
                        _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(
                            cardId
                        )
                    }

                    // Only seats that have an attached animation are cleared, which stops any
                    // flight still in progress before the images are hidden.
                    if (_rummyPlayingBinding.ivleftstartusercard.animation != null) {
                        _rummyPlayingBinding.ivleftstartusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivleftusercard.animation != null) {
                        _rummyPlayingBinding.ivleftusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivtopusercard.animation != null) {
                        _rummyPlayingBinding.ivtopusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivrightusercard.animation != null) {
                        _rummyPlayingBinding.ivrightusercard.clearAnimation();
                    }
                    if (_rummyPlayingBinding.ivrightendusercard.animation != null) {
                        _rummyPlayingBinding.ivrightendusercard.clearAnimation();
                    }

                    // Removing the background and hiding each seat image leaves every slot empty
                    // for the next throw, which sets its own background again.
                    _rummyPlayingBinding.ivleftstartusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivleftstartusercard.inVisible()
                    _rummyPlayingBinding.ivleftusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivleftusercard.inVisible()
                    _rummyPlayingBinding.ivtopusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivtopusercard.inVisible()
                    _rummyPlayingBinding.ivrightusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivrightusercard.inVisible()
                    _rummyPlayingBinding.ivrightendusercard.setBackgroundResource(0)
                    _rummyPlayingBinding.ivrightendusercard.inVisible()
                }
            })


    }

/*
 * Turns view-model events for the deal rummy table into UI: a drop request opens a confirmation
 * dialog, and declare or finish events show, fill or hide the shared validShowContainer overlay.
 * Each observer acts only when the event yields non-null content, and observe(this) ties it to
 * this activity's lifecycle.
 */




    private fun observeDropState() {
   // The destructured pair gives the dialog's title and message, while the button labels are fixed
   // here.
   _rummyPlayingVM.showDropConfirmationDialog.observe(this) { event ->
  event.contentIfNotHandledOrReturnNull?.let { (title, message) ->
   showCommonCustomDialog(
    title = title,
    message = message,
    isFrom = "dropConfirm",
    positiveBtn = "Yes, Drop game",
    negativeBtn = "No, I\u2019ll continue"
   )
  }
 }
}

    private fun observeDeclareState() {
  _rummyPlayingVM.isShowDeclareOrFinishMsgFrm.observe(this) { event ->
   event.contentIfNotHandledOrReturnNull?.let { (boolean, userName, message) ->
    _rummyPlayingBinding.validShowContainer.root.show()
    // bringToFront puts the overlay above the other table views.
    _rummyPlayingBinding.validShowContainer.root.bringToFront()

    // The trophy is shown only when the first value of the event is true
    _rummyPlayingBinding.validShowContainer.ivTrophy.setVisibleIfTrue { boolean }
    _rummyPlayingBinding.validShowContainer.tvUserName.text = userName
    _rummyPlayingBinding.validShowContainer.tvMessage.text = message
   }
  }
  _rummyPlayingVM.hideDeclareOrFinishMsgFrm.observe(this) { event ->
   event.contentIfNotHandledOrReturnNull?.let {
    _rummyPlayingBinding.validShowContainer.root.hide()

    // Hiding the overlay also resets the finish slot to its deck background and show-here text.
    _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
    _rummyPlayingBinding.ivFinishSlotBg.text = getString(com.game.rummy7777.R.string.show_here)
   }
  }
  // A valid declare reuses the same overlay and puts chaalValue in the user-name field, but the
  // trophy keeps the visibility the last declare-or-finish event gave it.
  _rummyPlayingVM.isShowValidDeclareFrm.observe(this) { event ->
   event.contentIfNotHandledOrReturnNull?.let { (chaalValue, message) ->
    isDeclareBtnVisible(true)

    _rummyPlayingBinding.validShowContainer.root.show()
    _rummyPlayingBinding.validShowContainer.root.bringToFront()

    _rummyPlayingBinding.validShowContainer.tvUserName.text = chaalValue
    _rummyPlayingBinding.validShowContainer.tvMessage.text = message
   }
  }
}
/*
 * Drives the deal rummy result overlay and the waiting-for-opponent text from view-model events,
 * in observers registered against this activity's lifecycle. Each observer acts only when the
 * event yields a non-null value. The gameSubType observer stores subType, which the winner
 * observer later passes to the adapter, so a subtype event must arrive before the winner event to
 * reach the list. The timer observer both updates and hides the overlay.
 */



    private fun observeWinnerViewState() {
        _rummyPlayingVM.gameSubType.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                subType = it
            }
        }
        _rummyPlayingVM.isWinnerViewShow.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // The winner event is a triple of game type id, visibility flag and the players'
                // score list.
                val gameTypeId: Int = it.first
                val isVisible: Boolean = it.second
                val winnerScore: ArrayList<PlayerInfo> = it.third
                // Visibility is only ever changed from hidden to shown here, so a false flag never
                // hides an overlay that is already showing; hiding happens in the timer observer.
                if (_rummyPlayingBinding.winnerView.root.visibility != View.VISIBLE)
                    _rummyPlayingBinding.winnerView.root.setVisibleIfTrue { isVisible }
                if (isVisible) {
                    // Raises the overlay above sibling views so the table does not draw over it.
                    _rummyPlayingBinding.winnerView.root.bringToFront()
                    try {
                        _rummyPlayingBinding.winnerView.rvUserResultDetails.adapter =
                            RummyWinnerViewAdapter(
                                gameTypeId,
                                winnerScore,
                                applicationContext,
                                subType
                            )
                    } catch (e: Exception) {
                        // A failed adapter build is only logged, and the list keeps whatever
                        // adapter it had before.
                        e.printStackTrace()
                    }

                }
            }
        }
        _rummyPlayingVM.resetGameDataForNextRound.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                resetGameDataForNextRound()
            }
        }
        _rummyPlayingVM.setNextGameMsgAndColor.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                val message: String = it.first
                val textColor: Int = it.second
                _rummyPlayingBinding.winnerView.apply {
                    bottomLayout.show()
                    tvNextGameMsg.show()
                    tvNextGameTimer.show()
                    tvNextGameMsg.text = message
                    // textColor is a color resource id, resolved to a color int here.
                    tvNextGameMsg.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            textColor
                        )
                    )
                }
            }
        }
        _rummyPlayingVM.setNextGameStartTimer.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                val nextStartCountMsg: String = it.first
                val nextStartCountTimer: String = it.second
                // A non-empty timer updates whichever view is currently in use; an empty one hides
                // that view instead.
                if (!_rummyPlayingVM.isNullOrEmpty(nextStartCountTimer)) {
                    if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE)
                        _rummyPlayingBinding.winnerView.tvNextGameTimer.text = nextStartCountTimer
                    else {
                        // With the overlay hidden, the countdown goes to the waiting text, joined
                        // to its message: "Starting in " plus "10" shows "Starting in 10".
                        if (_rummyPlayingBinding.txtwaitopponent.visibility != View.VISIBLE)
                            _rummyPlayingBinding.txtwaitopponent.show()
                        _rummyPlayingBinding.txtwaitopponent.text =
                            nextStartCountMsg + nextStartCountTimer
                    }
                } else {
                    // Hides the overlay and its bottom bar together, so the next overlay does not
                    // reappear with a stale next-game message.
                    if (_rummyPlayingBinding.winnerView.root.visibility == View.VISIBLE) {
                        _rummyPlayingBinding.winnerView.root.hide()
                        _rummyPlayingBinding.winnerView.bottomLayout.hide()
                    } else
                        _rummyPlayingBinding.txtwaitopponent.hide()
                }
            }
        }

    }
/*
 * Connects a deal-rummy table screen to its DealRummyViewModel by observing one-shot events and
 * turning each into a socket emit, a relaunch of the screen, a flag change or a call that shows a
 * seat frame. Each observer reads its value through getContentIfNotHandledOrReturnNull and acts
 * only when that returns non-null. Both lateinit properties must be assigned before either private
 * method runs, because both methods read them immediately. hideAllUserDealerIcon works directly on
 * the binding and clears the dealer icon from all six seat frames.
 */



    /**
     * Observes the view model's rejoin, restart, card pick and direct seat events.
     **/
    private fun observeRejoinState() {
        // The observers are bound to this activity as lifecycle owner, so they receive events only
        // while it is active and are removed when it is destroyed.
        _rummyPlayingVM.callAgainRejoin.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Sends the rejoin with this activity's accessToken and uses no data from the
                // event itself.
                SocketEmitters.emitDealRummyRejoin(this@DealRummyActivity.accessToken)
            }
        })
        _rummyPlayingVM.testok.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    // A true value relaunches the screen: it starts a new DealRummyActivity and
                    // then finishes this one.
                    startActivity(
                        Intent(
                            this@DealRummyActivity,
                            DealRummyActivity::class.java
                        )
                    )
                    finish()
                    // finish() only schedules destruction and does not stop this block, so the
                    // refresh still runs on this instance's view model after the new activity is
                    // requested.
                    this@DealRummyActivity._rummyPlayingVM.refreshGameDataAfterComeFromBG()
                }
            }
        })

        _rummyPlayingVM.callCardPick.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    // A false event is ignored, so an earlier true is kept rather than cleared.
                    cardPicked = it
                }
            }
        })
        // Each seat observer only shows its frame on a true value; a false value does nothing, so
        // these events never hide a seat.
        _rummyPlayingVM.setDirectLeftStartUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowLeftStartUserFrm(true)
                }
            }
        })

        _rummyPlayingVM.setDirectLeftUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowLeftUserFrm(true)
                }
            }
        })

        _rummyPlayingVM.setDirectTopUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowTopUserFrm(true)
                }
            }
        })
        _rummyPlayingVM.setDirectRightUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowRightUserFrm(true)
                }
            }
        })
        _rummyPlayingVM.setDirectRightEndUserFrm.observe(this@DealRummyActivity, Observer {
            it.getContentIfNotHandledOrReturnNull()?.let {
                if (it) {
                    isShowRightEndUserFrm(true)
                }
            }
        })
    }

    // Stops any running dealer icon animation on every seat, then hides the icon
    private fun hideAllUserDealerIcon() {
        // The bottom seat is reached through bottomContainer, while the other five seats are
        // direct children of the binding.
        if (_rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.bottomContainer.bottomuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.leftuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.leftuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.topuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.topuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.rightuserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.rightuserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()
        if (_rummyPlayingBinding.rightenduserfrm.ivDealerIcon.animation != null) {
            _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()
    }
/*
 * Drives a deal-rummy table screen: lets the player drag cards in their hand to regroup them and
 * resets the table between rounds. The touch listener is attached to every hand card during the
 * reset, so both depend on ivMyCards. Dragging works through shared fields: isGroupMaking gates
 * input, ivSelectedCard marks the picked card, and handler holds the delayed long-press work. On
 * release, a swap is applied first, and the cards are rearranged only when animatorSet is null.
 */



    // Clears the table views, the user's cards and open dialogs before the next round.
    private fun resetGameDataForNextRound() {
        hideWalletInfoLayout()
        // These two dialogs are not checked like openCardsDialog, so they must be initialized
        // before a reset.
        dismissDialog(longGameInfoDialog)
        dismissDialog(rummyPlayerInfoDialog)
        if (::openCardsDialog.isInitialized) dismissDialog(openCardsDialog)
        isShowCardBackImg = false

        _rummyPlayingBinding.flUserCards.invalidate()
        setUserCardOnScreen()
        // Each hand card is re-wired and emptied so the next deal starts from blank, hidden slots.
        ivMyCards
            .forEach { imageView ->
                imageView.apply {
                    setOnTouchListener(cardTouch)
                    setOnClickListener(null)
                    setImageResource(0)
                    setBackgroundResource(0)
                    inVisible()
                }
            }
            .also {
                // Runs once, after all cards are cleared.
                _rummyPlayingBinding.bottomContainer.llTurnMissContainer.hide()
                ivThreeStrikeRuleIcon.forEach {
                    it.setBackgroundResource(R.drawable.ic_turnmiss_bg)
                }

            }

        _rummyPlayingBinding.flUserCards.invalidate()

        _rummyPlayingBinding.ivCenterBunchCard.show()
        _rummyPlayingBinding.ivCenterDistributeCard.inVisible()

        _rummyPlayingBinding.ivJokerCard.apply {
            setBackgroundResource(0)
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.ivJokerFace.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.tvCloseDeck.apply {
            clearAnimation()
        }
            .hide()
        _rummyPlayingBinding.ivCloseDeck.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.tvOpenDeck.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.ivOpenDeckBg.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.ivFinishSlotBg.apply {
            clearAnimation()
        }
            .hide()

        _rummyPlayingBinding.validShowContainer.root.hide()

        _rummyPlayingBinding.btnOpenCards.root.apply {
            clearAnimation()
        }
            .hide()

        if (_rummyPlayingBinding.bottomuserstatusfrm.visibility == View.VISIBLE) {
            _rummyPlayingBinding.bottomuserstatusfrm.hide()
        }

        // The animation is cleared only when one exists, but the view is hidden either way.
        if (_rummyPlayingBinding.roundTimerBg.root.animation != null)
            _rummyPlayingBinding.roundTimerBg.root.run {
                clearAnimation()
            }
        _rummyPlayingBinding.roundTimerBg.root.hide()

        if (_rummyPlayingBinding.roundTimerBg.txtRoundTimer.animation != null)
            _rummyPlayingBinding.roundTimerBg.txtRoundTimer.run {
                clearAnimation()
            }
        _rummyPlayingBinding.roundTimerBg.txtRoundTimer.hide()

        if (_rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.animation != null)
            _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.run {
                clearAnimation()
            }
        _rummyPlayingBinding.roundTimerBg.txtGameStartCountDown.hide()
        // Both deck slots go back to the empty-slot background, and the finish slot gets its
        // show-here label again.
        _rummyPlayingBinding.ivOpenDeckBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.setBackgroundResource(R.drawable.playing_deck_card_bg)
        _rummyPlayingBinding.ivFinishSlotBg.text = getString(R.string.show_here)
    }
/*
 * Shows the deal-rummy activity's three-strike turn-miss state from its view model.
 * observe3StrikeRules subscribes to three view-model events: one shows or hides the alert popup
 * with an animation, one fills the popup's title and detail text, and one redraws the turn-miss
 * icons both in the bottom bar and inside the popup. Each value is read through
 * getContentIfNotHandledOrReturnNull and ignored when that returns null. The binding, the view
 * model and both icon arrays must be set before observe3StrikeRules runs.
 */


    private fun observe3StrikeRules(){
        _rummyPlayingVM.showOrHide3StrikeRuleMsgPopup.observe(this){ it ->

            val shouldShowPopup = it.getContentIfNotHandledOrReturnNull()
            shouldShowPopup?.let {
                val show3StrikeRuleMsgPopup = it.first
                val animation = it.second
                // The animation is attached only when visibility actually changes, so a repeated
                // hide or show event does not set it again.
                if (!show3StrikeRuleMsgPopup && _rummyPlayingBinding.alertMessageView.root.isVisible){
                    _rummyPlayingBinding.alertMessageView.root.animation = animation
                }else if(show3StrikeRuleMsgPopup && !_rummyPlayingBinding.alertMessageView.root.isVisible){
                    _rummyPlayingBinding.alertMessageView.root.animation = animation
                }
                // Visibility is applied on every event, whatever happened to the animation.
                _rummyPlayingBinding.alertMessageView.root.setVisibleIfTrue { show3StrikeRuleMsgPopup }
            }
        }
        _rummyPlayingVM.set3StrikeRulePopupTitleAndMsg.observe(this){it ->
            val titleMsgPair = it.getContentIfNotHandledOrReturnNull()
            titleMsgPair?.let { titleMsgPairValue
                ->
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.red_6))
                // The title is always drawn in the red colour set above.
                _rummyPlayingBinding.alertMessageView.tvMsgTitle.text = titleMsgPairValue.first
                // An empty detail hides its view, so ("Title", "") shows only the title.
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.setVisibleIfTrue { titleMsgPairValue.second.isNotEmpty() }
                _rummyPlayingBinding.alertMessageView.tvMsgDetail.text = titleMsgPairValue.second
            }
        }
        _rummyPlayingVM.set3StrikeRuleIcon.observe(this){
            val turnMissRulesList = it.getContentIfNotHandledOrReturnNull()
            turnMissRulesList?.let {
                it1 ->
                _rummyPlayingBinding.alertMessageView.llTurnMissContainer.setVisibleIfTrue { it1.isNotEmpty() }
                /*For popup or icon*/
                ivThreeStrikeRuleIcon.forEachIndexed { index, it2 -> it2.setVisibleIfTrue { it1.isNotEmpty() }
                    it2.setBackgroundResource(R.drawable.ic_turnmiss_bg)
                    ivThreeStrikeRuleIconInMsg[index].setBackgroundResource(R.drawable.ic_turn_miss_disactive)
                }

                _rummyPlayingBinding.bottomContainer.llTurnMissContainer.setVisibleIfTrue { it1.isNotEmpty() }

                // Each entry names the cause of a missed turn: network drop, action timeout, or user away
                for(i in it1.indices){
                    ivThreeStrikeRuleIcon[i].setBackgroundResource(
                        if(it1[i].lowercase()=="dis-throw"){
                            R.drawable.ic_network_turnmiss
                        }else if(it1[i].lowercase() == "action-timeout-throw"){
                            R.drawable.ic_user_turnmiss
                        }else {
                            R.drawable.ic_user_away_turnmiss
                        }
                    )
                    ivThreeStrikeRuleIconInMsg[i].setBackgroundResource(
                        if(it1[i].lowercase()=="dis-throw"){
                            // Only the network case uses a separate drawable for the popup.
                            R.drawable.ic_network_turnmiss_popup
                        }else if(it1[i].lowercase() == "action-timeout-throw"){
                            R.drawable.ic_user_turnmiss
                        }else {
                            R.drawable.ic_user_away_turnmiss
                        }
                    )
                }
            }
        }

    }
/*
 * Reacts to table events for a dealt rummy game: a view model publishes one-shot events through
 * observable fields, and the activity answers by showing a confirm dialog, hiding a seat's views
 * or closing itself. Every helper reads both lateinit fields, so they must be assigned before any
 * helper runs. Observers are registered with the activity as lifecycle owner, so they only deliver
 * while it is active and are removed when it is destroyed.
 */



    /**
     * Makes the waiting label visible, sets its text and starts the dot animation on the second
     * view.
     */
    private fun setWaitForOppoUi(){
        _rummyPlayingBinding.txtwaitopponent.show()
        _rummyPlayingBinding.txtwaitopponent.text = "Waiting for opponent"
        _rummyPlayingBinding.oppowaitdottanimation.show()
        _rummyPlayingBinding.oppowaitdottanimation.playAnimation()
    }

    // Each seat's leave event hides that player's frame; the bottom (own) seat closes the table.
    private fun observeLeaveTableResponse(){
        // The content is destructured into title and message; when
        // getContentIfNotHandledOrReturnNull returns null the let block is skipped and no dialog
        // is shown.
        _rummyPlayingVM.isShowLeaveConfirmDilaog.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (title, message) ->
                showCommonCustomDialog(
                    title,
                    message,
                    "leaveConfirm",
                    positiveBtn =  "Yes, Exit game",
                    negativeBtn = "No, I’ll continue")
            }
        }

        _rummyPlayingVM.bottomUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Ending the activity also ends every observer registered here, since each one is
                // tied to this lifecycle.
                finish()
            }
        }

        _rummyPlayingVM.leftStartUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Hides this seat's name, wallet or points, dealer icon and status views, then
                // passes false for the whole frame; the seat observers below repeat the same four
                // views and call for their own frame.
                _rummyPlayingBinding.leftstartuserfrm.username.hide()
                _rummyPlayingBinding.leftstartuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftstartuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
                isShowLeftStartUserFrm(false)
            }
        }

        _rummyPlayingVM.leftUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.leftuserfrm.username.hide()
                _rummyPlayingBinding.leftuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.leftuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
                isShowLeftUserFrm(false)
            }
        }

        _rummyPlayingVM.topUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.topuserfrm.username.hide()
                _rummyPlayingBinding.topuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.topuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
                isShowTopUserFrm(false)
            }
        }

        _rummyPlayingVM.rightUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightuserfrm.username.hide()
                _rummyPlayingBinding.rightuserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightuserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
                isShowRightUserFrm(false)
            }
        }

        // Six seat observers are registered in all, each reading only its own event field.
        _rummyPlayingVM.rightEndUserLeaveTable.observe(this) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                _rummyPlayingBinding.rightenduserfrm.username.hide()
                _rummyPlayingBinding.rightenduserfrm.userwalletorpoint.hide()
                _rummyPlayingBinding.rightenduserfrm.ivDealerIcon.hide()
                _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
                isShowRightEndUserFrm(false)
            }
        }
    }
/*
 * Draws the player's hand in the deal rummy screen by binding each card to an ImageView, and
 * switches how cards behave on the view model's playing-status flag. When the flag is false, cards
 * are untinted and start a drag on touch. When it is true, cards are dimmed and a click toggles
 * between face and back images through the view model's flip animation.
 */



    /**
     * Only the first ivMyCards.size cards are drawn, so extra entries in userCards are skipped,
     * and each view's tag holds that card's cardString.
     */
    private fun reDrawUserCard(userCards: ArrayList<Item_Card>) {
        for (i in userCards.indices) {
            if (i < ivMyCards.size) {
                val cardName = userCards[i].cardString
                val cardDrawableFileName = userCards[i].drawableCardName
                ivMyCards[i].tag = cardName
                if (_rummyPlayingVM.isUserPlayingStatusUpdate && isShowCardBackImg) {
                    ivMyCards[i].setImageResource(R.drawable.icn_card_back)
                } else {
                    ivMyCards[i].setImageResource(
                        getDefaultCard(cardDrawableFileName)
                    )
                }
                // set tint or not
                if (!_rummyPlayingVM.isUserPlayingStatusUpdate) {
                    ivMyCards[i].setColorFilter(defaultTint)
                    ivMyCards[i].setOnTouchListener(cardTouch)
                    ivMyCards[i].setOnClickListener(null)
                } else {
                    ivMyCards[i].setColorFilter(blackTints)
                    ivMyCards[i].setOnTouchListener(null)
                    ivMyCards[i].setOnClickListener {
                        // Debounces clicks by 1300 ms: a click at 1000 ms then another at 2000 ms
                        // ignores the second, since the gap is only 1000.
                        if ((SystemClock.elapsedRealtime() - mCardLastClickTime) > 1300) {
                            mCardLastClickTime = SystemClock.elapsedRealtime()
                            isShowCardBackImg = !isShowCardBackImg
                            _rummyPlayingVM.startCardPackFlipAnimation(isShowCardBackImg)
                        }
                    }
                }

                if (!_rummyPlayingVM.isSetGapInCard) {
                    val params = ivMyCards[i].layoutParams as FrameLayout.LayoutParams
                    params.width = cardWidth
                    params.height = cardHeight
                    // Cards fan out from the left, so with cardGap 40 the fourth card (i = 3) sits
                    // at 120.
                    params.leftMargin = i * cardGap
                    params.bottomMargin = 0
                    params.gravity = Gravity.BOTTOM
                    ivMyCards[i].layoutParams = params
                }
                // Raising views in index order makes each later card overlap the earlier ones.
                ivMyCards[i].bringToFront()
                ivMyCards[i].show()
            }
        }

        // for move report issue
        _rummyPlayingBinding.reportIssueView.root.bringToFront()
    }

/*
 * Builds the activity's game-information dialog, an end-anchored panel of text fields and
 * collapsible rule sections. setUpLongGameInfoDialog creates the Dialog, stores references to its
 * views in lateinit fields and attaches click listeners. Each rule section's header text and arrow
 * both call one shared showOrHide method, which can use the stored arrow and container fields. It
 * must run before any of these fields is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */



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

/*
 * Fills a rules panel with numbers from a LongGameInfo and lets the user expand or collapse five
 * info sections, each paired with an arrow that turns to show whether it is open. Every toggle
 * reads its section's current visibility, flips it and animates the arrow to -180 degrees when
 * open and back to 0 when closed. The lateinit views must be bound before any of these methods
 * run, or access throws UninitializedPropertyAccessException.
 */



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

/*
 * Drives the deal rummy game screen and builds two side dialogs on it: a player loyalty-info panel
 * and an open-cards panel that lists player names above a grid of cards. Item clicks from the
 * rummy callback go straight to the view model. The view model and binding fields are the screen's
 * shared state, and the drop and leave-table controls are switched through them. Each dialog's
 * view fields are lateinit and are assigned only by the method that builds that dialog, so that
 * method has to run before the fields are read.
 */


/**
 * Implements the rummy callback through onItemClicked and also takes View.OnClickListener.
 */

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
/*
 * Controls the seat frames of a deal rummy table and a card flip effect, all through the view
 * binding held in _rummyPlayingBinding. Each of the five seats (left start, left, top, right,
 * right end) has a user frame and a waiting view. Each isShow method clears leftover animations on
 * one seat and passes a single flag to both of its views. hideAllUserFrm hides every frame, status
 * frame and waiting view at once. startFlipCardAnimation swaps a card face midway through a
 * rotation, and getDefaultCard turns a drawable name into a resource id.
 */



    /**
     * Besides each seat's root and waiting view, this also hides each userstatusfrm, which the
     * isShow methods do not toggle.
     */
    private fun hideAllUserFrm() {
        _rummyPlayingBinding.leftstartuserfrm.root.hide()
        _rummyPlayingBinding.leftstartuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.leftstartuserwaiting.hide()
        _rummyPlayingBinding.leftuserfrm.root.hide()
        _rummyPlayingBinding.leftuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.leftuserwaiting.hide()
        _rummyPlayingBinding.topuserfrm.root.hide()
        _rummyPlayingBinding.topuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.topuserwaiting.hide()
        _rummyPlayingBinding.rightuserfrm.root.hide()
        _rummyPlayingBinding.rightuserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.rightuserwaiting.hide()
        _rummyPlayingBinding.rightenduserfrm.root.hide()
        _rummyPlayingBinding.rightenduserfrm.userstatusfrm.hide()
        _rummyPlayingBinding.rightenduserwaiting.hide()
    }

    /**
     * This method is used for flip animation on card
     *
     * @param ivCard     -> Image view of the Card
     * @param cardString -> Drawable resource id of the card face, set halfway through the flip
     * @param duratio    -> Total duration of the flip in milliseconds
     */
    private fun startFlipCardAnimation(ivCard: ImageView, cardString: Int, duratio: Int = 200) {
        // The face is swapped by a main-looper post at half the duration, timed apart from the
        // animator set. With the default 200 it lands at 100 ms, when the card is edge-on at 90
        // degrees. Integer division rounds down, so 201 also gives 100 ms per half.
        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.postDelayed({
            ivCard.setImageResource(cardString)
        }, (duratio / 2).toLong())

        val animatorSet = AnimatorSet()

        val animator1: ObjectAnimator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 90f).setDuration(
                (duratio / 2).toLong()
            )
        // Takes no time and only holds the view visible between the two rotations, as animator4
        // does.
        val animator2: ObjectAnimator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE)
                .setDuration(0)
        // Jumps from 90 to -90 in zero time, so the second half turns from -90 back to 0 and the
        // new face continues the same spin instead of unwinding it.
        val animator3: ObjectAnimator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", -90f).setDuration(0)
        val animator4: ObjectAnimator =
            ObjectAnimator.ofInt(ivCard, "visibility", View.VISIBLE).setDuration(0)
        val animator5: ObjectAnimator =
            ObjectAnimator.ofFloat(ivCard, "rotationY", 0f).setDuration(
                (duratio / 2).toLong()
            )

        animatorSet.playSequentially(animator1, animator2, animator3, animator4, animator5)
        animatorSet.start()
    }

    private fun isShowTopUserFrm(show: Boolean) {
        // Cancels any animation still attached to the frame before its visibility is set, so it
        // does not keep running on the view after the change.
        if (_rummyPlayingBinding.topuserfrm.root.animation != null) {
            _rummyPlayingBinding.topuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.topuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        // The waiting view's animation is cleared only when showing. When hiding, any animation on
        // it is left in place. The four methods below repeat this pattern for their own seats.
        if (show) {
            _rummyPlayingBinding.topuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.topuserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    private fun isShowLeftStartUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.leftstartuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftstartuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.leftstartuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.leftstartuserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    private fun isShowLeftUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.leftuserfrm.root.animation != null) {
            _rummyPlayingBinding.leftuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.leftuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.leftuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.leftuserwaiting.apply {
            setVisibleIfTrue { show }

        }
    }

    private fun isShowRightUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.rightuserfrm.root.animation != null) {
            _rummyPlayingBinding.rightuserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.rightuserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.rightuserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.rightuserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    private fun isShowRightEndUserFrm(show: Boolean) {
        if (_rummyPlayingBinding.rightenduserfrm.root.animation != null) {
            _rummyPlayingBinding.rightenduserfrm.root.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserfrm.root.apply {
            setVisibleIfTrue { show }
        }
        if (show) {
            _rummyPlayingBinding.rightenduserwaiting.clearAnimation()
        }
        _rummyPlayingBinding.rightenduserwaiting.apply {
            setVisibleIfTrue { show }
        }
    }

    /**
     * @param card Resource name of image file
     * @return Resource id of image
     */
    private fun getDefaultCard(card: String): Int {
        // Looks the name up among drawables of this app's package. Android's Resources API returns
        // 0 when no drawable has that name.
        return resources.getIdentifier(
            card,
            "drawable",
            packageName
        )
    }

/*
 * Wires the input handlers for a deal rummy table screen. The activity itself, as a
 * View.OnClickListener, receives every button click from the header, bottom bar, decks,
 * report-issue panel and winner view. The player's card images share one touch listener that dims
 * a card while it is pressed and stores its pressed state in the view tag.
 * setUpAllButtonClikcListner needs the binding and ivMyCards to be assigned first, because both
 * are lateinit and reading them earlier throws.
 */



    private fun setUpAllButtonClikcListner() {
        _rummyPlayingBinding.mainContainer.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.ivlonggameinfobtn.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.tvPlayingSetting.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.ivTableUser.setOnClickListener(this)
        _rummyPlayingBinding.headerContainer.walletContainer.setOnClickListener(this)
        _rummyPlayingBinding.btnOpenCards.root.setOnClickListener(this)
        // The recording overlay takes raw touches from onVideoViewTouchListener instead of routing
        // through onClick.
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
        // Every card view gets the same cardTouch instance, and an empty array attaches none.
        for (h in ivMyCards.indices) {
            ivMyCards.get(h).setOnTouchListener(cardTouch)
        }

    }
/*
 * Handles taps on the deal rummy table and provides helpers that map touch positions to the user's
 * hand. Every tap first closes the wallet info layout, then goes through a one-second debounce
 * before being routed by view id. Each button then opens a dialog or tooltip, sends a socket event
 * with the access token, or calls the view model, which keeps the user's cards in card_BottomUser.
 * The position helpers let the code resolve a screen point or a left offset to a slot in
 * ivMyCards, while selectedCard holds the views picked for grouping, discarding and selection
 * checks.
 */


// This file shows one part of the DealRummyActivity class: the click handling
// for the table buttons and the helpers that locate and check the user's cards.
// Members used here but declared elsewhere in the class:
//   private fun showCommonCustomDialog(title: String, message: String, isFrom: String, positiveBtn: String, negativeBtn: String)
//   private fun showDeclareDialog()
//   private fun hideWalletInfoLayout(hideReportIssueView: Boolean = false)
//   private fun setAndRemoveAlphaInSelectVideoBtn()
//   private fun startScreenRecording()
//   private fun getVideoFromGallery()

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
                R.id.ivReportIssueIcn -> {
                    showReportIssueView()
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
                    showCommonCustomDialog("Are you sure you have a Rummy show? ", "", isFrom = "finishConfirm", "Yes, Finish", "No")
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
                    _rummyPlayingVM.isSetGapInCard = true
                    _rummyPlayingVM.isSortBtnClick = true
                    _rummyPlayingVM.startReDrawUserCard()

                    // Send the regrouped cards once the redraw has run
                    Handler(Looper.getMainLooper()).postDelayed({
                        _rummyPlayingVM.sendUserGoupCardToServer()
                    }, 150)
                }
                R.id.btnGroupCard -> {
                    _rummyPlayingVM.isSetGapInCard = true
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

/*
 * Builds a settings dialog pinned to the trailing edge that lets the player toggle app sound and
 * sound effects, set a music volume and change screen brightness, saving each choice through
 * SharedPreferenceExtension. Setup first wires the listeners, then looks up the text views, then
 * restores the saved state, so the restore helpers can write to every widget. appSound and
 * soundEffects are the single path for turning sound on or off: each stores an integer code,
 * mirrors it as a boolean preference and syncs the matching switch. Codes 3 and 4 come from the
 * user's switches and 0 comes from the device ringer mode. The volume preference uses -1 to mean
 * no saved value.
 */




    private fun setUpSettingDialog() {
        try {
            // The dialog can be cancelled, so back or an outside tap closes it, and its window
            // gravity is set to END so it sits on the trailing side of the screen.
            settingDialog = Dialog(this@DealRummyActivity, R.style.CustomDialog)
            settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            settingDialog.setCancelable(true)
            settingDialog.setContentView(R.layout.layout_playing_setting_info)
            val window = settingDialog.window
            if (window != null) {
                window.setGravity(Gravity.END)
            }
            switchSound = settingDialog.findViewById(R.id.switchSound)
            // Turning sound on or off forces effects to the same state (3 or 4), then asks the
            // background music to start so playback follows the new setting.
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
            // The effects switch changes only the effects code and leaves the main sound code as
            // it is.
            switchSoundEffect.setOnCheckedChangeListener { view, isChecked ->
                if (isChecked) {
                    soundEffects(3)
                } else {
                    soundEffects(4)
                }
            }
            sbSound = settingDialog.findViewById(R.id.sbSound)

            // Only onRangeChanged acts here; the touch start and stop callbacks are required by
            // the interface and left empty.
            sbSound.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // The left thumb carries the volume and its float is truncated, so 42.9 is
                    // saved and shown as 42. Saving prefSetSound replaces the -1 no-value marker,
                    // and the music volume is updated in place only when getBackGroundMusic
                    // returns a player.
                    val value = leftValue.toInt()
                    tvSound.text = "" + value
                    SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
                        applicationContext,
                        "prefSetSound",
                        value
                    )
                    backGroundMusic?.let {
                        it.setVolume(getBgMusicPercentage(), getBgMusicPercentage());
                    }
                }

                override fun onStartTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {
                }

                override fun onStopTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {

                }
            })

            val tvBrightness = settingDialog.findViewById<TextView>(R.id.tvBrightness)
            val sbBrightness = settingDialog.findViewById<RangeSeekBar>(R.id.sbBrightness)
            // Settings.System.getInt without a default throws SettingNotFoundException when the
            // value is absent, and the catch block passes that exception out of setup unchanged.
            val curBrightnessValue = android.provider.Settings.System.getInt(
                contentResolver,
                android.provider.Settings.System.SCREEN_BRIGHTNESS
            )
            tvBrightness.setText("" + curBrightnessValue)
            sbBrightness.setProgress(curBrightnessValue.toFloat())
            sbBrightness.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Both the system setting and this window's own brightness are updated. The
                    // system value is an integer on a 0–255 scale, while the window attribute
                    // takes a fraction, so a slider value of 128 gives 128 / 255 ≈ 0.50.
                    if (android.provider.Settings.System.canWrite(this@DealRummyActivity)) {
                        val value = leftValue.toInt()
                        tvBrightness.text = "" + value
                        android.provider.Settings.System.putInt(
                            contentResolver,
                            android.provider.Settings.System.SCREEN_BRIGHTNESS, value
                        )
                        val lp = this@DealRummyActivity.window.attributes
                        lp.screenBrightness = leftValue / 255.0f
                        this@DealRummyActivity.window.attributes = lp
                    } else {
                        // No write-settings permission yet: open the system screen to grant it
                        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        // The package URI limits the permission screen to this app rather than the
                        // general list.
                        intent.data = Uri.parse("package:$packageName")
                        isExternalScreenOpen = true
                        startActivity(intent)
                    }
                }

                override fun onStartTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {
                }

                override fun onStopTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {

                }
            })
            // These lookups must come before the restore block below, because
            // checkDefaultSilentMode and appSound write to tvSound.
            tvSound = settingDialog.findViewById(R.id.tvSound)
            tvSoundEffectsLabel = settingDialog.findViewById(R.id.tvSoundEffectsLabel)
            tvBackgroundMusicLabel = settingDialog.findViewById(R.id.tvBackgroundMusicLabel)
            tvWorkLabel = settingDialog.findViewById(R.id.tvWorkLabel)
            // A missing volume, with sound not switched off by the user (code 4), is treated as
            // first-time setup, so the device ringer mode picks the initial state. Otherwise the
            // saved values are replayed onto the widgets.
            if (SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSound"
                ) == -1 &&
                SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSoundOnOFF"
                ) != 4
            ) {
                checkDefaultSilentMode()
            } else {
                // setProgress is applied only on Android N and above. On older versions the slider
                // keeps its layout default, while tvSound still shows the saved number.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sbSound.setProgress(getPrefSound())
                }
                // A stored 0 and the -1 marker both display as 0.
                if (SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    ) > 0
                ) {
                    tvSound.setText("" + SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    ))
                } else {
                    tvSound.setText("0")
                }
                // Code 0 (turned off by ringer mode) and code 4 (turned off by the user) both
                // leave the switch unchecked and dim the sound container.
                if (SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSoundOnOFF"
                    ) == 0 ||
                    SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSoundOnOFF"
                    ) == 4
                ) {
                    setAlphainSoundContainer(true)
                    switchSound.isChecked = false
                } else {
                    switchSound.isChecked = true
                }
                // Replaying the stored effects code sets the effects switch again. A code outside
                // 0, 1, 3 and 4 is only stored again.
                soundEffects(
                    SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSoundEffectsOnOFF"
                    )
                )
            }

            // The close icon and a tap on the outer container both dismiss the dialog.
            val ivCross = settingDialog.findViewById<ImageView>(R.id.ivCross)
            ivCross.setOnClickListener { view -> dismissDialog(settingDialog) }

            val mainContainer = settingDialog.findViewById<LinearLayout>(R.id.mainContainer)
            mainContainer.setOnClickListener { view -> dismissDialog(settingDialog) }
        } catch (ex: Exception) {
            throw ex
        }

    }

    /**
     * Converts the stored volume to slider progress, mapping the -1 no-value marker to 0. For
     * example, a stored 65 becomes 65.0.
     */
    private fun getPrefSound(): Float {
        return if (SharedPreferenceExtension.getIntPreference(
                this@DealRummyActivity,
                "prefSetSound"
            ) == -1
        )
            0F
        else
            SharedPreferenceExtension.getIntPreference(
                this@DealRummyActivity,
                "prefSetSound"
            ).toFloat()
    }

    /**
     * Silent and vibrate both map to code 0, which mutes sound and effects. Normal mode applies
     * the default volume when none is saved and otherwise restores the saved one. On the setup
     * path this runs only when no volume is saved, so normal mode always reaches setDefaultsSound
     * there.
     */
    private fun checkDefaultSilentMode() {
        val audio = baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when (audio.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> appSound(0)
            AudioManager.RINGER_MODE_VIBRATE -> appSound(0)
            AudioManager.RINGER_MODE_NORMAL -> if (SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSound"
                ) == -1
            ) {
                setDefaultsSound()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sbSound.setProgress(getPrefSound())
                }
                tvSound.text =  ""+SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSound"
                )
            }
        }

    }

    /**
     * Stores the on/off code first, then adjusts the switch, the boolean mirror and the sound
     * container. Codes 4 and 0 both switch sound off, but only 0 also turns effects off. Codes 3
     * and 1 both switch it on; 3 also restores the volume slider and 1 forces effects on. Any
     * other code is stored without touching the UI.
     */
    private fun appSound(num: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSoundOnOFF",
            num
        )
        when (num) {
            4 -> {
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
                setAlphainSoundContainer(false)
            }
            3 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
                removeAlphainSoundContainer()
                // Turning sound back on restores the saved slider value, or applies defaults when
                // no volume has been saved yet.
                if (SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    ) == -1
                ) {
                    setDefaultsSound()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sbSound.setProgress(getPrefSound())
                    }
                    tvSound.text =  ""+SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    )
                }
            }
            1 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
                soundEffects(1)
                removeAlphainSoundContainer()
            }
            0 -> {
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
                soundEffects(0)
                setAlphainSoundContainer(false)
            }
        }
    }

    /**
     * Stores the effects code and syncs the effects switch and its boolean mirror. Codes 3 and 1
     * mean on, 4 and 0 mean off, and any other code is stored with no switch change.
     */
    private fun soundEffects(num: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSoundEffectsOnOFF",
            num
        )
        when (num) {
            4 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    false
                )
            }
            3 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    true
                )
            }
            1 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    true
                )
            }
            0 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    false
                )
            }
        }
    }

/*
 * Runs the on-screen side of a deal rummy table. It shows or hides the sort, drop, discard, group,
 * finish and declare controls, dims or resets the sound settings panel, plays the looping
 * background music, and opens confirmation dialogs. The sound level is shared through the
 * "prefSetSound" preference, which holds a percentage or -1 when muted. The dialogs read round
 * state and the declare timer from _rummyPlayingVM, and the declare dialog sends its event back
 * through it. The sound-panel views are lateinit, so they must be assigned before these helpers
 * run.
 */




    /**
     * Dims all six sound controls to 0.3 alpha. When isFromStart is true it stops there; otherwise
     * it also sets the slider and label to zero and stores -1 in "prefSetSound".
     */
    private fun setAlphainSoundContainer(isFromStart: Boolean) {
        tvSoundEffectsLabel.alpha = 0.3f
        switchSoundEffect.alpha = 0.3f
        tvBackgroundMusicLabel.alpha = 0.3f
        tvSound.alpha = 0.3f
        tvWorkLabel.alpha = 0.3f
        sbSound.alpha = 0.3f
        if (isFromStart) return
        // setProgress is only called on API 24 and above, so on older devices the slider keeps its
        // position while the label still shows 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) sbSound.setProgress(
            0.0f
        )
        tvSound.text = "0"
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSound",
            -1
        )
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
     * Restores full opacity and derives a starting level from the device volume, scaled so a full
     * stream maps to 80. For example, volume 6 of a maximum 15 gives 80*6/15 = 32. Multiplying
     * before the integer division keeps small volumes from truncating to 0.
     */
    private fun setDefaultsSound() {
        removeAlphainSoundContainer()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        val getCurrentMediaVolume = audioManager.getStreamVolume(3)
        val getMaxVolume = audioManager.getStreamMaxVolume(3)
        val percentage = 80 * getCurrentMediaVolume / getMaxVolume
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSound",
            percentage
        )
        tvSound.text = SharedPreferenceExtension.getIntPreference(
            this, "prefSetSound"
        ).toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) sbSound.setProgress(
            percentage.toFloat()
        )
        val soundOnOFF: Int = SharedPreferenceExtension.getIntPreference(
            this, "prefSetSoundOnOFF"
        )
        // appSound(1) is called for every stored value except 3.
        if (soundOnOFF != 3) appSound(1)
    }

    /**
     * Does nothing while backGroundMusic is null. Both channels get the same volume. When the
     * on/off preference is false, a playing track is rewound before pausing, so the next start
     * begins from the top.
     */
    private fun startGameBackgroundMusic() {
        backGroundMusic?.setVolume(getBgMusicPercentage(), getBgMusicPercentage())
        backGroundMusic?.apply {
            this!!.isLooping = true
            if (SharedPreferenceExtension.getBooleanPreference(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean"
                )
            ) {
                start()
            } else {
                if (isPlaying) {
                    seekTo(0)
                    pause()
                }
            }
        }
    }

    /**
     * Any animation attached to the sort button is cleared before the button is hidden.
     */
    private fun isSortBtnVisible(isVisible : Boolean){

        if(!isVisible){
            if(_rummyPlayingBinding.bottomContainer.btnSort.animation!=null){
                _rummyPlayingBinding.bottomContainer.btnSort.clearAnimation()
            }
        }
        _rummyPlayingBinding.bottomContainer.btnSort.setVisibleIfTrue { isVisible }
    }

    /**
     * Sets the drop button's visibility. Hiding also clears the drop button's animation and
     * dismisses the dialog held in myCustomDialog.
     */
    private fun isDropBtnVisible(isVisible : Boolean){
        if(!isVisible){
            if(_rummyPlayingBinding.bottomContainer.btnDrop.animation!=null){
                _rummyPlayingBinding.bottomContainer.btnDrop.clearAnimation()
            }
        }
        _rummyPlayingBinding.bottomContainer.btnDrop.setVisibleIfTrue { isVisible }
        if(!isVisible){
            myCustomDialog?.dismiss()
        }
    }


    private fun isDiscardBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.btnDiscard.setVisibleIfTrue { isVisible }
    }

    private fun isGroupBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.btnGroupCard.setVisibleIfTrue { isVisible }
    }


    private fun isFinishBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.bottomContainer.btnFinish.setVisibleIfTrue { isVisible }
    }

    private fun isDeclareBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.bottomContainer.btnDeclare.setVisibleIfTrue { isVisible }
    }


    /**
     * Discard and group are hidden before the dialog opens. isFrom picks both the positive-button
     * background and the callback. The dialog is kept in myCustomDialog so that
     * isDropBtnVisible(false) can dismiss it later.
     */
    private fun showCommonCustomDialog(title : String , message : String,isFrom: String,positiveBtn : String, negativeBtn : String){
        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)
        myCustomDialog = customDialog(
            title,
            message,
            getDialogPositiveBtnBg(isFrom),
            positiveBtn,
            0,
            negativeBtn,
            CommonDialogButtonClick(isFrom,this),
            null
        )
    }

    /**
     * 0 means no background drawable. A leave confirmation uses the drop style only after the
     * round has started and while the user has neither finished nor dropped.
     */
    private fun getDialogPositiveBtnBg(dialogFrom : String): Int{
        return when(dialogFrom){
            "leaveConfirm" ->{
                if (_rummyPlayingVM.isRoundAlreadyStarted && !_rummyPlayingVM.isUserFinishOrDropGame){
                    R.drawable.bg_drop_button
                }else{
                    0
                }
            }
            "finishConfirm" -> R.drawable.bg_finish_button
            else -> 0
        }

    }

    /**
     * Builds a dialog that cannot be cancelled by back press or outside touch, so the user must
     * answer No or Yes. pbDeclareTimer and tvDeclareCountDown are assigned here, so code that
     * updates the countdown needs this call first.
     */
    private fun showDeclareDialog(){
        val builder = MaterialAlertDialogBuilder(
            /* context = */ this,
            /* overrideThemeResId = */ R.style.TransparentDialog
        )

        val inflater : LayoutInflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_declare_dialog,null)
        builder.setView(view)
        builder.setCancelable(false)
        val tvTitle =  view.findViewById<AppCompatTextView>(R.id.tvTitle)
        pbDeclareTimer = view.findViewById<ProgressBar>(R.id.turnProgress).apply {
            // The timer gives ten progress steps per unit; for example, a timer of 30 gives a max
            // of 300.
            max = _rummyPlayingVM.declareTimer * 10
        }
        tvDeclareCountDown = view.findViewById<TextView>(R.id.tvTurnCountDown)
       val tvNegativeBtn = view.findViewById<AppCompatTextView>(R.id.tvNegativeBtn)
        val tvPositiveBtn = view.findViewById<AppCompatTextView>(R.id.tvPositiveBtn)

        declareDialog = builder.create()
        declareDialog.setCanceledOnTouchOutside(false)
        val window = declareDialog.window
        // The decor view is made transparent so only the inflated layout is visible.
        window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))
        declareDialog.show()


        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)

        tvTitle.text = _rummyPlayingVM.declareConfirmMSg
        tvNegativeBtn.text= "No"
        tvPositiveBtn.text = "Yes, Declare"
        tvNegativeBtn.setOnClickListener {
            declareDialog.dismiss()
        }
        // The declare event is sent before the dialog closes.
        tvPositiveBtn.setOnClickListener {
            _rummyPlayingVM.sendRummyDeclareEvent()
            declareDialog.dismiss()
        }

    }


    /**
     * The wallet panel is hidden only if it is showing. The report-issue view is hidden only when
     * the caller asks for it.
     */
    private fun hideWalletInfoLayout(hideReportIssueView : Boolean = false){
        if(_rummyPlayingBinding.walletContainer.root.isVisible){
            _rummyPlayingBinding.walletContainer.root.hide()
        }

        if(hideReportIssueView){
            reportIssueViewShowOrHide(false)
        }
    }

    /**
     * Scales a value laid out for a 1280-pixel-wide screen to the real width. For example, 100 on
     * a 1920-pixel screen gives 1920*100/1280 = 150. The multiplication comes first so that the
     * integer division loses little.
     */
    private fun getMargin(value: Int): Int {
        Log.e("WIdth_iss","  device wieht -> ${getScreenWidth()}  ")
        return getScreenWidth()*value/1280
    }

    private fun getScreenWidth():Int{
        // Resources.getSystem() reports the whole display's metrics, not the size of this
        // activity's window.
        val displayMetrics = Resources.getSystem().displayMetrics
        return displayMetrics.widthPixels
    }


/*
 * Runs the deal rummy game screen. It lets the video view be dragged by its margins, and it
 * observes the view model's one-shot events to drive the screen-recording UI, the report-issue
 * video upload flow and toasts. Each observer reads its event through
 * getContentIfNotHandledOrReturnNull, so an event that has already been handled is ignored. Both
 * lateinit fields must be assigned before the observers are registered or any touch arrives.
 */



    // Lets the video view be dragged around inside the main container.
    private fun onVideoViewTouchListener(): OnTouchListener {
        return OnTouchListener { view: View, event: MotionEvent ->
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            // ACTION_MASK strips the pointer-index bits, so multi-touch actions still match these
            // codes; actions such as UP change nothing.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // The view must sit in a ConstraintLayout, because its params are cast to that
                    // type.
                    val lParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
                    xDelta = x - lParams.leftMargin
                    yDelta = y - lParams.topMargin
                }

                MotionEvent.ACTION_MOVE -> {
                    val layoutParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = x - xDelta
                    layoutParams.topMargin = y - yDelta
                    // Setting the params again applies the new margins to the layout.
                    view.setLayoutParams(layoutParams)
                }
            }
            _rummyPlayingBinding.mainContainer.invalidate()
            // Returning true consumes the touch, so the MOVE events that follow DOWN keep arriving
            // here.
            true
        }
    }

    /**
     * Registers every observer with this activity as lifecycle owner, so updates stop when the
     * activity is destroyed. It should be called only once, because each call adds another set of
     * observers.
     */
    private fun observeScreenRecording() {
        _rummyPlayingVM.setScreenRecordingUI.observe(this,
            Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    setScreenRecordingUI(value)
                }
            })

        _rummyPlayingVM.setScreenRecordingTimer
            .observe(this, Observer { event: ViewModelEvent<String> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.screenRecordingView.tvRecordTimer.setText(value)
                }
            })

        _rummyPlayingVM.setRecordComplateUI
            .observe(this, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    setRecordComplateUI()
                }
            })

        _rummyPlayingVM.setVideoName
            .observe(this, Observer { event: ViewModelEvent<String> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.tvVideoName.setText(value.toString())
                }
            })

        _rummyPlayingVM.showHideVideoUploadPB
            .observe(this, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setProgress(0)
                    // The bar was reset to 0 just before this, so a new upload never starts from
                    // the previous progress.
                    _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress
                        .setVisibleIfTrue { value }
                    setAndRemoveAlphaInSubmitVideoBtn(true)
                }
            })

        _rummyPlayingVM.setVideoUploadProgress
            .observe(this, Observer { event: ViewModelEvent<Int> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setProgress(value)
                }
            })

        // The value picks success (true) or failure (false) for the icon and both texts. Either
        // way, the panel switches from the submit and issue containers to the result container.
        _rummyPlayingVM.videoUploadApiCallBack
            .observe(this@DealRummyActivity, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                    _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
                    _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.show()

                    setAndRemoveAlphaInSelectVideoBtn()
                    // Tells the view model to cancel its upload call once the result has arrived.
                    _rummyPlayingVM.cancelUploadVideoApiCall()

                    _rummyPlayingBinding.reportIssueView.ivSubmitIcn.setBackgroundResource(if (value) R.drawable.ic_right_green_arrow else R.drawable.icn_wrong_show)
                    _rummyPlayingBinding.reportIssueView.tvReportSubmit
                        .setText(if (value) "Report submitted!" else "Something Wrong!")
                    _rummyPlayingBinding.reportIssueView.tvCustomerSupport
                        .setText(if (value) "Our customer support team\nwill reach you soon" else "Please Again Upload Video")
                    // Passes false here, where the upload-started handler passes true.
                    setAndRemoveAlphaInSubmitVideoBtn(false)
                }
            })

        _rummyPlayingVM.hideVideoUploadSuccessFailerUI
            .observe(this, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    // Acts only while the result panel is showing, and restores the issue
                    // container for the next report. If the result panel is hidden, the event is
                    // still consumed but does nothing.
                    if (_rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer
                            .getVisibility() == View.VISIBLE
                    ) {
                        // The report view is hidden only when it is visible.
                        if (_rummyPlayingBinding.reportIssueView.root
                                .getVisibility() == View.VISIBLE
                        ) {
                            _rummyPlayingBinding.reportIssueView.root.hide()
                        }
                        _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                        _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                        _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
                    }
                }
            })

        // Shows each message string from the view model as a short toast.
        _rummyPlayingVM.showToastMessage
            .observe(this@DealRummyActivity, Observer { event: ViewModelEvent<String> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    Toast.makeText(this@DealRummyActivity, value, Toast.LENGTH_SHORT).show()
                }
            })
    }
/*
 * Drives the report-an-issue panel of the deal rummy screen, where the player either records the
 * screen or picks a video from the gallery and then submits it. Both paths start with
 * checkSelfPermission, which asks for a missing permission and returns false. The flow then
 * resumes in onRequestPermissionsResult, where isFromSelectVideo decides whether the gallery or
 * the recorder opens. Screen capture also needs the system consent dialog, whose answer arrives in
 * onActivityResult and is passed to the view model's recorder. Panel visibility always goes
 * through reportIssueViewShowOrHide, so the slide animation plays only on a real change.
 */


/**
 * Acts as its own click listener and as the pool game type callback, and keeps the recorder and
 * video path in DealRummyViewModel rather than in this class.
 */

    private fun showReportIssueView() {
        // The body runs only when the panel is hidden, so opening it again leaves its current
        // state untouched.
        if (_rummyPlayingBinding.reportIssueView.root.visibility != View.VISIBLE) {
            reportIssueViewShowOrHide(true)
            _rummyPlayingBinding.reportIssueView.root.bringToFront()
            // When a recorded or selected video is waiting in the submit container, that container
            // is kept and the issue form is not shown over it.
            if (_rummyPlayingBinding.reportIssueView.clReportSubmitContainer.visibility != View.VISIBLE) {
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
            }
            // Refreshes the record and select buttons, because a recording may have started or
            // stopped while the panel was closed.
            setAndRemoveAlphaInSelectVideoBtn()
        }
    }

    private fun setAndRemoveAlphaInSelectVideoBtn() {
        // With no recorder, the buttons keep their current alpha and enabled state.
        _rummyPlayingVM.hbRecorder?.let {
            // While recording is busy, both entry points are dimmed to 0.4 and disabled, so a
            // second recording or a gallery pick cannot start.
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.alpha = if (!(it.isBusyRecording)) 1F else 0.4F
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.isEnabled = !(it.isBusyRecording)
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.alpha = if (!(it.isBusyRecording)) 1F else 0.4F
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.isEnabled = !(it.isBusyRecording)
        }
    }

    /**
     * Passing true gives 0.4 alpha, the text "Submitting..." and a disabled button; passing false
     * restores full alpha and "Submit report".
     */
    private fun setAndRemoveAlphaInSubmitVideoBtn(isDisable : Boolean){
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.alpha = if (isDisable) 0.4F else 1F
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.text = if (isDisable) "Submitting..." else "Submit report"
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.isEnabled = !isDisable
    }

    /**
     *  Start recording the screen
     *  Android 10 and above need only the Mic permission, older versions need Mic and Storage permissions.
     */
    private fun startScreenRecording() {
        // Marks the recording path, so that a storage grant arriving later restarts recording
        // rather than opening the gallery.
        isFromSelectVideo = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermissions = checkSelfPermission(
                Manifest.permission.RECORD_AUDIO,
                REQUEST_RECORD_AUDIO
            )
        }else {
            // The && short-circuits: when audio is missing, only audio is requested, and storage
            // is checked later in the audio grant callback.
            hasPermissions = checkSelfPermission(
                Manifest.permission.RECORD_AUDIO,
                REQUEST_RECORD_AUDIO
            ) && checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
            )
        }
        // A null recorder makes the comparison false, so nothing starts.
        if (hasPermissions) {
            // Check to see if the recording is in progress, if not so start recording.
            if (_rummyPlayingVM.hbRecorder?.isBusyRecording?.not() == true) startRecordingScreen()
        }
    }

    /**
     *  Sets up the recorder and requests the screen capture permission.
     */
    private fun startRecordingScreen() {
        // The view model prepares the recorder before the consent screen appears; actual capture
        // begins only after onActivityResult gets RESULT_OK.
        _rummyPlayingVM.setUpAndStartRecording()
        isExternalScreenOpen = true
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val permissionIntent = mediaProjectionManager.createScreenCaptureIntent(); startActivityForResult(
            permissionIntent,
            SCREEN_RECORD_REQUEST_CODE
        )
    }


    /**
     *  For requesting users confirmation for recording audio and storage.
     *  permissions request Code to check what we have asked permission for. Whether it is request for Recording audio or for Storage
     *  grantResults are PERMISSION_GRANTED if given by user or PERMISSION_DENIED in case its denied
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The audio result is read from grantResults[0] because checkSelfPermission always
        // requests a single permission.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Record audio permission allowed, the storage permission is checked next.
                val hasExternalStoragePermission = checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
                )
                // When storage is still missing, checkSelfPermission has just requested it, and
                // recording resumes in the storage branch below.
                if (hasExternalStoragePermission)
                    startRecordingScreen()
            } else {
                hasPermissions = false
                Toast.makeText(
                    applicationContext,
                    "Permission require for video recording",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else if (requestCode == PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE){
            // On Android 10 and above the storage result is treated as granted whatever
            // grantResults holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasPermissions = true
                if (isFromSelectVideo) openGalleryView()
                else startRecordingScreen()
            }else{
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = true
                    if (isFromSelectVideo) openGalleryView()
                    else startRecordingScreen()
                } else {
                    hasPermissions = false
                    Toast.makeText(
                        applicationContext,
                        "Permission require for video",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     *  Shows the screen recording UI and starts its timer.
     */
    private fun setScreenRecordingUI(isFromOnCreat: Boolean = false){
        // Hides the report panel so that the recording overlay is the only visible view.
        reportIssueViewShowOrHide(false)
        _rummyPlayingBinding.apply {
            screenRecordingView.root.show()
            // When called with isFromOnCreat true, the timer label stays hidden while the timer
            // itself still starts.
            screenRecordingView.tvRecordTimer.setVisibleIfTrue { !isFromOnCreat }
        }
        _rummyPlayingVM.startScreenRecordingTimer()
    }

    /**
     *  Checks a permission and requests it if it is not granted yet.
     */
    private fun checkSelfPermission(
        permission: String,
        requestCode: Int
    ): Boolean {
        // Besides checking, this method requests the permission as a side effect, so a false
        // return means an answer is pending in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            isExternalScreenOpen = true
            ActivityCompat.requestPermissions(
                this@DealRummyActivity,
                arrayOf(permission), requestCode
            )
            return false
        }
        return true
    }

    /**
     *  Handles the selected gallery video and the screen capture permission result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery picks reach this method only when launched with SELECT_VIDEO; a cancelled pick
        // is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_VIDEO) {
            val selectedVideo = data?.data //The uri with the location of the video
            selectedVideo?.let { videoUri ->
                val path  = _rummyPlayingVM.getVideoPathVersionGreater10(videoUri)
                path?.let { _rummyPlayingVM.videoPath = it }
                setRecordComplateUI()
            }
            // The name is the text after the last '/': "/storage/x/clip.mp4" gives "clip.mp4", and
            // a path with no '/' gives -1 + 1 = 0, which is the whole string. When no URI came
            // back, this uses the path already stored.
            val arrFileName = _rummyPlayingVM.videoPath.substring(_rummyPlayingVM.videoPath.lastIndexOf("/") + 1)
            _rummyPlayingVM.selectOrRecordVideoName = arrFileName
            _rummyPlayingBinding.reportIssueView.tvVideoName.text = arrFileName
            Log.e(TAG, " Gallery video name is -> $arrFileName")
            Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.videoPath}")
        }
        // The consent result data carries the projection token, so it is handed to the view model
        // only on RESULT_OK.
        if (requestCode == SCREEN_RECORD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                //Start screen recording
                _rummyPlayingVM.startScreenRecording(data, resultCode, this)
            }
        }
    }

    /**
     *  For select video from gallery
     * */
    private fun getVideoFromGallery() {
        // Marks the gallery path for the storage grant callback before the permission is checked.
        isFromSelectVideo = true
        hasPermissions = checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
        )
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
     *  Set UI when record or select video done and also clear progress of seekBar
     */
    private fun setRecordComplateUI() {
        _rummyPlayingBinding.screenRecordingView.root.hide()
        _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
        _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.show()
        // Resets the upload seek bar to 0 and hides it, so a new video never shows the progress of
        // an earlier upload.
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setProgress(0)
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.hide()
        reportIssueViewShowOrHide(true)
        setAndRemoveAlphaInSubmitVideoBtn(false)
    }

    /**
     *  open report issue for/with animation and hide with animation
     */
    private fun reportIssueViewShowOrHide(isShow: Boolean){
        if (isShow){
            // The slide-in animation is attached only when the panel is actually hidden, so
            // repeated show calls do not replay it.
            if (_rummyPlayingBinding.reportIssueView.root.visibility != View.VISIBLE){
                _rummyPlayingBinding.reportIssueView.root.setAnimation(AnimationUtils.loadAnimation(application, R.anim.dialog_slide_in_right))
                _rummyPlayingBinding.reportIssueView.root.show()
            }
        }else{
            // The slide-out animation is attached only when the panel is currently visible.
            if (_rummyPlayingBinding.reportIssueView.root.visibility == View.VISIBLE){
                _rummyPlayingBinding.reportIssueView.root.setAnimation(AnimationUtils.loadAnimation(application, R.anim.dialog_slide_out_right))
                _rummyPlayingBinding.reportIssueView.root.hide()
            }
        }
    }
/*
 * Turns socket events, already wrapped as MessageEvent objects, into calls on the deal rummy view
 * model. EventBus hands each posted MessageEvent to onEvent on the main thread. onEvent picks a
 * handler by the event's name and passes the socketCommonResponse payload to it unchanged. The
 * only state is the view model reference, which every branch uses. It must therefore be set before
 * the first event arrives, and events are only received while this activity is registered as an
 * EventBus subscriber.
 */


/**
 * Receives socket events as MessageEvents and routes each payload to the
 * matching handler on the rummy playing view model.
 */

    /**
     * With ThreadMode.MAIN, greenrobot EventBus runs this method on the Android main thread. A
     * post made from the main thread calls it directly, and a post from a socket or background
     * thread is queued to the main looper. The view model handlers therefore run on the UI thread,
     * and slow work inside them delays drawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Names match by exact, case-sensitive string equality. For example, "DealRummy_GS"
        // reaches handleGameStateResponse, but "dealrummy_gs" matches nothing. The when has no
        // else branch, so an unlisted name is dropped without any error. "DealRummy_IRS_Card" and
        // "DealRummy_IRS_Table" are separate keys with different handlers. "UC" is the only key
        // without the DealRummy_ prefix.
        when (messageEvent.eventName) {
            "DealRummy_Player" -> _rummyPlayingVM.handleRummyPlayerResponse(messageEvent.socketCommonResponse)
            "DealRummy_Rejoin" -> _rummyPlayingVM.handleRummyRejoinResponse(messageEvent.socketCommonResponse)
            "DealRummy_Wallet" -> _rummyPlayingVM.handleRummyWalletResponse(messageEvent.socketCommonResponse)
            "DealRummy_PFCP_Opponent" -> _rummyPlayingVM.handleRummyPfcpOpponentResponse(messageEvent.socketCommonResponse)
            "DealRummy_InvalidDeclare" -> _rummyPlayingVM.handleRummyInvalidDeclareResponse(messageEvent.socketCommonResponse)
            "UC" -> _rummyPlayingVM.updateUserChips(messageEvent.socketCommonResponse)
            "DealRummy_WinnerView" -> _rummyPlayingVM.handleRummyWinnerViewResponse(messageEvent.socketCommonResponse)
            "DealRummy_IRS_Card" -> _rummyPlayingVM.handleRummyIrsCardResponse(messageEvent.socketCommonResponse)
            "DealRummy_DC" -> _rummyPlayingVM.handleDropConfirmResponse(messageEvent.socketCommonResponse)
            "DealRummy_GS" -> _rummyPlayingVM.handleGameStateResponse(messageEvent.socketCommonResponse)
            "DealRummy_LT" -> _rummyPlayingVM.handleLeaveTableResponse(messageEvent.socketCommonResponse)
            "DealRummy_3TR" -> _rummyPlayingVM.handleThreeStrikeRuleResponse(messageEvent.socketCommonResponse)
            "DealRummy_DAP" -> _rummyPlayingVM.handleDropAlertPopupResponse(messageEvent.socketCommonResponse)
            "DealRummy_DND" -> _rummyPlayingVM.handleDoNotDealResponse(messageEvent.socketCommonResponse)
            "DealRummy_FTI" -> _rummyPlayingVM.handleRummyFullTableInfoResponse(messageEvent.socketCommonResponse)
            "DealRummy_FTS" -> _rummyPlayingVM.handleFindingTableStateResponse(messageEvent.socketCommonResponse)
            "DealRummy_GOC" -> _rummyPlayingVM.handleOpenDeckCardsResponse(messageEvent.socketCommonResponse)
            "DealRummy_GST" -> _rummyPlayingVM.handleRummyGameStartTimer(messageEvent.socketCommonResponse)
            "DealRummy_IGS" -> _rummyPlayingVM.handleInitGameStateResponse(messageEvent.socketCommonResponse)
            "DealRummy_LTP" -> _rummyPlayingVM.hadleLeaveTablePopupMsgResponse(messageEvent.socketCommonResponse)
            "DealRummy_NGM" -> _rummyPlayingVM.handleRummyNextGameMsgResponse(messageEvent.socketCommonResponse)
            "DealRummy_NUJ" -> _rummyPlayingVM.handleNewUserJoinResponse(messageEvent.socketCommonResponse)
            "DealRummy_UTS" -> _rummyPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            "DealRummy_WOT" -> _rummyPlayingVM.handleWaitOppoTimeoutResponse(messageEvent.socketCommonResponse)
            "DealRummy_IRS_Table" -> _rummyPlayingVM.handleRummyIrsCardDealingResponse(messageEvent.socketCommonResponse)
            "DealRummy_ReShuffleCards" -> _rummyPlayingVM.handleRummyReshuffleCardResponse(messageEvent.socketCommonResponse)
            "DealRummy_PFCP_Player" -> _rummyPlayingVM.handleRummyPfcpPlayerResponse(messageEvent.socketCommonResponse)
            "DealRummy_Notificaion" -> _rummyPlayingVM.hadleRummyNotificaionResponse(messageEvent.socketCommonResponse)
            "DealRummy_PFOP" -> _rummyPlayingVM.handleRummyPfopPlayerResponse(messageEvent.socketCommonResponse)
            "DealRummy_PRUW" -> _rummyPlayingVM.updatePointRummyUserWallet(messageEvent.socketCommonResponse)
            "DealRummy_TCOD" -> _rummyPlayingVM.handleRummyThrowCardResponse(messageEvent.socketCommonResponse)
            "DealRummy_UCFB" -> _rummyPlayingVM.handleClickFinishBtnResponse(messageEvent.socketCommonResponse)
            "DealRummy_Declare" -> _rummyPlayingVM.handleRummyDeclareResponse(messageEvent.socketCommonResponse)
        }
    }
}

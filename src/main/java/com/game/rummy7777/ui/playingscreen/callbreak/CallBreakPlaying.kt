/*
 * A four-seat card table screen. The activity builds the player's fourteen card views, then
 * observes a long list of ViewModel LiveData streams that update seat labels, turn timers, the bid
 * dialog and card animations. Socket messages come through the greenrobot EventBus only while the
 * activity is resumed, and each is routed by event name to a ViewModel handler. For animations,
 * data moves in both directions: an observer measures view positions and writes them into
 * ViewModel fields, calls a ViewModel builder, and a later observer starts the returned Animation
 * on the matching view. Some fields carry state between observers, such as throwCardIndex and
 * flipCardCounter, so the event that sets them must be observed before the event that reads them.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.game.rummy7777.R
import com.game.rummy7777.data.models.events.MessageEvent
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.databinding.ActivityCallBreakPlayingBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.playingscreen.model.Item_Card

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Owns the view binding and ViewModel. Every UI change here comes either from a LiveData observer
 * or from an EventBus socket message routed to the ViewModel.
 */
class CallBreakPlaying : BaseActivity() {
    /**
     * Assigned first in onCreate; every other method reads views through it, so nothing may run
     * before onCreate.
     */
    private lateinit var _callBreakPlayingBinding: ActivityCallBreakPlayingBinding
    private lateinit var _callBreakPlayingVM: CallBreakPlayingViewModel

    /**
     * Fourteen hand slots in the order ivCard1..ivCard14. Position i in a hand list is drawn into
     * ivMyCards[i], and index 6 also serves as the bottom seat's target point for the dealing
     * animation.
     */
    lateinit var ivMyCards: Array<ImageView>
    /**
     * Replaced by a new Dialog on each show. hideBidSelectionDialog checks isInitialized because
     * the dialog may never have been shown.
     */
    lateinit var bidSelectionDialog: Dialog
    /**
     * Index of the hand slot being flipped. The card-back observer writes it and
     * startFlipCardAnimation reads it, so for each card the back event has to arrive before the
     * image event.
     */
    var flipCardCounter = 0
    /**
     * Stays -1 until the bottom player's first throw is observed. The start-animation and
     * finish-animation observers index ivMyCards with it, so they rely on the throw observer
     * running first.
     */
    var throwCardIndex = -1
    /**
     * Emptied each time the bottom player throws a card.
     */
    val selectedCard: ArrayList<String> = arrayListOf()

    /**
     * Alpha 150 of 255 lays a grey veil over cards that cannot be played. defaultTint has alpha 0,
     * so applying it removes the veil.
     */
    private val blackTints = Color.argb(150, 77, 77, 77)
    private val defaultTint = Color.argb(0, 0, 0, 0)

    /**
     * Order matters: the card array must exist before any observer can fire, and observers are
     * attached before the intent bundle is parsed so they are in place for the values that parsing
     * produces.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _callBreakPlayingBinding = ActivityCallBreakPlayingBinding.inflate(layoutInflater)
        setContentView(_callBreakPlayingBinding.root)
        setUserCardImagview()
        initializeVM()
        // Only runs when the intent carries extras. Without extras the ViewModel receives no
        // starting data from here.
        bindIntentData()
    }

    /**
     * The fixed order of this array is the mapping from hand index to on-screen slot, so
     * reordering it would move cards to different positions.
     */
    private fun setUserCardImagview() {
        ivMyCards = arrayOf(
                _callBreakPlayingBinding.ivCard1,
                _callBreakPlayingBinding.ivCard2,
                _callBreakPlayingBinding.ivCard3,
                _callBreakPlayingBinding.ivCard4,
                _callBreakPlayingBinding.ivCard5,
                _callBreakPlayingBinding.ivCard6,
                _callBreakPlayingBinding.ivCard7,
                _callBreakPlayingBinding.ivCard8,
                _callBreakPlayingBinding.ivCard9,
                _callBreakPlayingBinding.ivCard10,
                _callBreakPlayingBinding.ivCard11,
                _callBreakPlayingBinding.ivCard12,
                _callBreakPlayingBinding.ivCard13,
                _callBreakPlayingBinding.ivCard14,
        )
    }

    /**
     * Unregisters to match the register in onResume. greenrobot EventBus rejects a second
     * registration of the same subscriber, so the two calls must stay paired.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Forces a redraw of the table when the activity returns to the foreground.
        _callBreakPlayingBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    /**
     * Dismisses the bid dialog before destruction so its window does not stay attached to a
     * finished activity.
     */
    override fun onDestroy() {
        hideBidSelectionDialog()
        super.onDestroy()
    }

    private fun initializeVM() {
        // Scoped to this activity, so the ViewModel and its state survive configuration changes.
        // Observers are attached immediately after it is obtained.
        _callBreakPlayingVM =
            ViewModelProvider(this)[CallBreakPlayingViewModel::class.java]
        observeVM()
    }

    private fun bindIntentData() {
        intent?.extras?.let {
            _callBreakPlayingVM.parseBundle(it)
        }
    }

    /**
     * Every observer unwraps its value with getContentIfNotHandledOrReturnNull and acts only when
     * the result is non-null. Observers are bound to this activity's lifecycle, so they fire only
     * while it is at least started.
     */
    private fun observeVM() {
        _callBreakPlayingVM.isShowTopUserFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { status ->
                isShowTopUserFrm(status)
            }
        }

        _callBreakPlayingVM.isShowLeftStartUserFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { status ->
                isShowLeftStartUserFrm(status)
            }
        }

        _callBreakPlayingVM.isShowRightEndUserFrm.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { status ->
                isShowRightEndUserFrm(status)
            }
        }

        // Bet and winning amounts arrive as ready-made text and are shown as they are.
        _callBreakPlayingVM.betAmount.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { amount ->
                _callBreakPlayingBinding.betamount.text = amount
            }
        }
        _callBreakPlayingVM.winningAmount.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { amount ->
                _callBreakPlayingBinding.winningamount.text = amount
            }
        }
        _callBreakPlayingVM.txtGameId.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { uuid ->
                _callBreakPlayingBinding.txtgameid.text = uuid
            }
        }
        // A true value replaces the bet text with a fixed label and hides the separator dot and
        // the winnings. A false value changes nothing, so views hidden earlier stay hidden.
        _callBreakPlayingVM.setTableForPracticeGame.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isPracticeGame ->
                if (isPracticeGame) {
                    _callBreakPlayingBinding.apply {
                        betamount.text = "Practice Game"
                        dot2.hide()
                        winningamount.hide()
                    }
                }
            }
        }
        // A positive count shows the label with that number; for example, 5 formats
        // R.string.RTS_timer with "5". Zero or a negative value hides the label and leaves its
        // text unchanged.
        _callBreakPlayingVM.roundTimerStart.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { startTimer ->
                val isShowTimer = startTimer > 0
                _callBreakPlayingBinding.tvroundtimernotifi.setVisibleIfTrue { isShowTimer }
                if (isShowTimer) {
                    _callBreakPlayingBinding.tvroundtimernotifi.text =
                        getString(R.string.RTS_timer, startTimer.toString())
                }
            }
        }

        _callBreakPlayingVM.setBottomUserName.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { name ->
                _callBreakPlayingBinding.bottomusername.text = name
            }
        }
        _callBreakPlayingVM.setBottomUserBid.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { bid ->
                _callBreakPlayingBinding.bottomuserpoint.text = bid
            }
        }
        _callBreakPlayingVM.setBottomUserProfile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        // When an opponent's name arrives, that seat's frames are revealed as well, so a seat
        // becomes visible as soon as it has a player name.
        _callBreakPlayingVM.setTopUserName.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { name ->
                isShowTopUserFrm(true)
                _callBreakPlayingBinding.topusername.text = name
            }
        }
        _callBreakPlayingVM.setTopUserBid.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { bid ->
                _callBreakPlayingBinding.topuserpoint.text = bid
            }
        }
        _callBreakPlayingVM.setTopUserProfile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        _callBreakPlayingVM.setLeftUserName.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { name ->
                isShowLeftStartUserFrm(true)
                _callBreakPlayingBinding.leftusername.text = name
            }
        }
        _callBreakPlayingVM.setLeftUserBid.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { bid ->
                _callBreakPlayingBinding.leftuserpoint.text = bid
            }
        }
        _callBreakPlayingVM.setLeftUserProfile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }


        _callBreakPlayingVM.setRightUserName.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { name ->
                isShowRightEndUserFrm(true)
                _callBreakPlayingBinding.rightusername.text = name
            }
        }
        _callBreakPlayingVM.setRightUserBid.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { bid ->
                _callBreakPlayingBinding.rightuserpoint.text = bid
            }
        }
        _callBreakPlayingVM.setRightUserProfile.observe(this) {
            it.getContentIfNotHandledOrReturnNull()
        }

        // An empty message hides the notification. Any other text makes it visible and replaces
        // its content.
        _callBreakPlayingVM.showTxtNotification.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { message ->
                if (message.isNotEmpty()) {
                    _callBreakPlayingBinding.txtnotification.visibility = View.VISIBLE
                    _callBreakPlayingBinding.txtnotification.text = message
                } else {
                    _callBreakPlayingBinding.txtnotification.hide()
                }
            }
        }

        _callBreakPlayingVM.reDrawUserCard.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { list ->
                reDrawUserCard(list)
            }
        }

        _callBreakPlayingVM.reDrawUserCardWithCurrentDeckCard.observe(this) { data ->
            data.getContentIfNotHandledOrReturnNull()?.let { list ->
                redrawCardsWithCurrentDeckCards(list)
            }
        }

        // Used to dim the cards that do not match the first card of the supplied list; an empty
        // list restores the whole hand.
        _callBreakPlayingVM.reDrawUserCardWithSameDeckCard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { cards ->
                reDrawUserCardWithSameDeckCard(cards)
            }
        }

        // A true status starts a dealing round. The center card is brought to the front, reset to
        // a card back, and any old animation is cleared so the new one starts from the card's
        // laid-out position.
        _callBreakPlayingVM.isShowCenterDistributeCardForAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { status ->
                _callBreakPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { status }
                if (status) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.bringToFront()
                    if (_callBreakPlayingBinding.ivCenterDistributeCard.animation != null) {
                        _callBreakPlayingBinding.ivCenterDistributeCard.clearAnimation()
                    }
                    _callBreakPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)

                    //SET ALL POSITION HERE
                    val location1 = IntArray(2)
                    val location2 = IntArray(2)
                    val location3 = IntArray(2)
                    val location4 = IntArray(2)
                    val location5 = IntArray(2)

                    // Screen coordinates are read at this moment, once the views are laid out. The
                    // ViewModel uses these start and target points to build the dealing
                    // translations.
                    _callBreakPlayingBinding.ivleftusercard.getLocationOnScreen(location1)
                    _callBreakPlayingVM.leftUserCardXPosition = location1[0]
                    _callBreakPlayingVM.leftUserCardYPosition = location1[1]

                    _callBreakPlayingBinding.ivtopusercard.getLocationOnScreen(location2)
                    _callBreakPlayingVM.topUserCardXPosition = location2[0]
                    _callBreakPlayingVM.topUserCardYPosition = location2[1]

                    _callBreakPlayingBinding.ivrightusercard.getLocationOnScreen(location3)
                    _callBreakPlayingVM.rightUserCardXPosition = location3[0]
                    _callBreakPlayingVM.rightUserCardYPosition = location3[1]

                    _callBreakPlayingBinding.ivCenterDistributeCard.getLocationOnScreen(location5)
                    _callBreakPlayingVM.centerCardXPosition = location5[0]
                    _callBreakPlayingVM.centerCardYPosition = location5[1]

                    // Slot 6 sits near the middle of the fourteen hand slots, so it stands in as
                    // the bottom player's dealing target.
                    ivMyCards[6].getLocationOnScreen(location4)

                    _callBreakPlayingVM.bottomUserCardX = location4[0]
                    _callBreakPlayingVM.bottomUserCardY = location4[1]

                    // Must run after all the positions above are stored, because the ViewModel
                    // builds its animation from those fields.
                    _callBreakPlayingVM.setTranslateAnimationForCardDistribute()
                }
            }
        }

        // The animation is always cleared, whatever the status, so the center card stops moving
        // whether it is being hidden or kept.
        _callBreakPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { status ->
                _callBreakPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { status }
                if (status) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.bringToFront()
                }
                if (_callBreakPlayingBinding.ivCenterDistributeCard.animation != null) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.clearAnimation()
                }
            }
        }

        // Only slot 6 is toggled, matching the slot used as the bottom dealing target.
        _callBreakPlayingVM.showBottomUserCenterCard.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isShow ->
                ivMyCards[6].setVisibleIfTrue { isShow }
            }
        }

        observeForDistributeCardAnimations()

        // Shows a card back on the given slot and remembers the slot so the next flip-image event
        // flips that same view.
        _callBreakPlayingVM.setCardBackWhileFlipAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { index ->
                ivMyCards[index].setBackgroundResource(R.drawable.icn_card_back)
                flipCardCounter = index
            }
        }

        // Resolves the card's drawable by name and flips the slot recorded by the previous
        // card-back event.
        _callBreakPlayingVM.setCardImageWhileFlipAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { flipCard ->
                startFlipCardAnimation(getDefaultCard(flipCard.drawableCardName))
            }
        }

        _callBreakPlayingVM.isShowBidSelectionDialog.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { isShow ->
                if (isShow) showBidSelectionDialog() else hideBidSelectionDialog()
            }
        }

        // The bar is visible only while the converted value is above zero. The maximum is set by
        // the setMaximumTurnTimerProgress observer.
        _callBreakPlayingVM.bottomUserTurnTimerProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { progress ->
                val progressInt = progress.toInt()
                _callBreakPlayingBinding.bottomuserprogress.setVisibleIfTrue { progressInt > 0 }
                _callBreakPlayingBinding.bottomuserprogress.progress = progressInt
            }
        }
        _callBreakPlayingVM.leftUserTurnTimerProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { progress ->
                val progressInt = progress.toInt()
                _callBreakPlayingBinding.leftuserprogress.setVisibleIfTrue { progressInt > 0 }
                _callBreakPlayingBinding.leftuserprogress.progress = progressInt
            }
        }
        _callBreakPlayingVM.topUserTurnTimerProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { progress ->
                val progressInt = progress.toInt()
                _callBreakPlayingBinding.topuserprogress.setVisibleIfTrue { progressInt > 0 }
                _callBreakPlayingBinding.topuserprogress.progress = progressInt
            }
        }
        _callBreakPlayingVM.rightUserTurnTimerProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { progress ->
                val progressInt = progress.toInt()
                _callBreakPlayingBinding.rightuserprogress.setVisibleIfTrue { progressInt > 0 }
                _callBreakPlayingBinding.rightuserprogress.progress = progressInt
            }
        }
        // All four seat bars share one maximum, so the same progress value fills each bar to the
        // same fraction.
        _callBreakPlayingVM.setMaximumTurnTimerProgress.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { progress ->
                val progressInt = progress.toInt()
                _callBreakPlayingBinding.bottomuserprogress.max = progressInt
                _callBreakPlayingBinding.leftuserprogress.max = progressInt
                _callBreakPlayingBinding.topuserprogress.max = progressInt
                _callBreakPlayingBinding.rightuserprogress.max = progressInt
            }
        }

        // Starts the bottom player's throw. It stores the slot index for the later start and
        // finish observers, then measures how far the card must travel.
        _callBreakPlayingVM.bottomUserThrowCardOnDeck.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { cardIndex ->
                if (selectedCard.size > 0) {
                    selectedCard.clear()
                }

                throwCardIndex = cardIndex

                val location1 = IntArray(2)
                val location2 = IntArray(2)
                _callBreakPlayingBinding.ivCardBottomCenter.getLocationOnScreen(location1)
                ivMyCards[cardIndex].getLocationOnScreen(location2)

                //Set Target Position
                _callBreakPlayingVM.bottomUserThrowCardAnimationX = (location1[0] - location2[0]).toFloat()
                _callBreakPlayingVM.bottomUserThrowCardAnimationY = (location1[1] - location2[1]).toFloat()

                // Brings the moving card to the front so it is drawn over its overlapping
                // neighbours while it flies.
                ivMyCards[cardIndex].bringToFront()
                _callBreakPlayingVM.setAnimationBottomUserThrowCardOnDeck()
            }
        }

        // Uses throwCardIndex set by the throw observer, so the animation runs on the same card
        // that was measured.
        _callBreakPlayingVM.startAnimationBottomUserThrowCardOnDeck.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation->
                ivMyCards[throwCardIndex].startAnimation(animation)
            }
        }

        // Lands the throw: the card's face appears in the bottom center slot and the hand slot is
        // hidden, which leaves a gap in the hand until the next redraw.
        _callBreakPlayingVM.finishAnimationBottomUserThrowCardOnDeck.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card->
                _callBreakPlayingBinding.ivCardBottomCenter.visibility = View.VISIBLE
                val drawableId = getDefaultCard(card.drawableCardName)
                _callBreakPlayingBinding.ivCardBottomCenter.setBackgroundResource(drawableId)
                ivMyCards[throwCardIndex].hide()
            }
        }

        // The left, top and right throws all write the same two ViewModel offset fields. The
        // ViewModel must build each seat's animation before another seat's throw overwrites those
        // fields.
        _callBreakPlayingVM.leftUserThrowCardOnDeck.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card ->
                val location1 = IntArray(2)
                val location2 = IntArray(2)

                val drawableId = getDefaultCard(card.drawableCardName)

                _callBreakPlayingBinding.ivCardLeftCenter.getLocationOnScreen(location1)
                _callBreakPlayingBinding.ivleftusercard.getLocationOnScreen(location2)

                //Set X
                _callBreakPlayingVM.otherUserThrowCardAnimationX = (location1[0] - location2[0]).toFloat()
                //Set Y
                _callBreakPlayingVM.otherUserThrowCardAnimationY = (location1[1] - location2[1]).toFloat()
                // The seat's face-down card view takes on the thrown card's face and becomes the
                // view that flies to the center.
                _callBreakPlayingBinding.ivleftusercard.setBackgroundResource(drawableId)
                _callBreakPlayingBinding.ivleftusercard.visibility = View.VISIBLE
            }
        }

        _callBreakPlayingVM.topUserThrowCardOnDeck.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card ->
                val location1 = IntArray(2)
                val location2 = IntArray(2)

                val drawableId = getDefaultCard(card.drawableCardName)

                _callBreakPlayingBinding.ivCardTopCenter.getLocationOnScreen(location1)
                _callBreakPlayingBinding.ivtopusercard.getLocationOnScreen(location2)

                //Set X
                _callBreakPlayingVM.otherUserThrowCardAnimationX = (location1[0] - location2[0]).toFloat()
                //Set Y
                _callBreakPlayingVM.otherUserThrowCardAnimationY = (location1[1] - location2[1]).toFloat()
                _callBreakPlayingBinding.ivtopusercard.setBackgroundResource(drawableId)
                _callBreakPlayingBinding.ivtopusercard.visibility = View.VISIBLE
            }
        }

        _callBreakPlayingVM.rightUserThrowCardOnDeck.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card ->
                val location1 = IntArray(2)
                val location2 = IntArray(2)

                val drawableId = getDefaultCard(card.drawableCardName)

                _callBreakPlayingBinding.ivCardRightCenter.getLocationOnScreen(location1)
                _callBreakPlayingBinding.ivrightusercard.getLocationOnScreen(location2)

                //Set X
                _callBreakPlayingVM.otherUserThrowCardAnimationX = (location1[0] - location2[0]).toFloat()
                //Set Y
                _callBreakPlayingVM.otherUserThrowCardAnimationY = (location1[1] - location2[1]).toFloat()
                _callBreakPlayingBinding.ivrightusercard.setBackgroundResource(drawableId)
                _callBreakPlayingBinding.ivrightusercard.visibility = View.VISIBLE
            }
        }

        // The animation comes from the ViewModel after it has read the offsets stored by the
        // matching throw observer.
        _callBreakPlayingVM.startLeftUserThrowCardOnDeckAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivleftusercard.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.startTopUserThrowCardOnDeckAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivtopusercard.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.startRightUserThrowCardOnDeckAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivrightusercard.startAnimation(animation)
            }
        }

        // Completes the left seat's throw. The flying view is hidden and its animation cleared so
        // no leftover transform shows, and the card then appears in the left center slot.
        _callBreakPlayingVM.finsihLeftUserThrowCardOnDeckAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card ->
                _callBreakPlayingBinding.ivleftusercard.visibility = View.INVISIBLE
                if (_callBreakPlayingBinding.ivleftusercard.animation != null)
                    _callBreakPlayingBinding.ivleftusercard.clearAnimation()

                val drawableId = getDefaultCard(card.drawableCardName)
                _callBreakPlayingBinding.ivCardLeftCenter.visibility = View.VISIBLE
                _callBreakPlayingBinding.ivCardLeftCenter.setBackgroundResource(drawableId)
            }
        }

        // Completes the top seat's throw the same way: the moving view is hidden and cleared, and
        // the card appears in the top center slot.
        _callBreakPlayingVM.finsihTopUserThrowCardOnDeckAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card ->
                _callBreakPlayingBinding.ivtopusercard.visibility = View.INVISIBLE
                if (_callBreakPlayingBinding.ivtopusercard.animation != null)
                    _callBreakPlayingBinding.ivtopusercard.clearAnimation()

                val drawableId = getDefaultCard(card.drawableCardName)
                _callBreakPlayingBinding.ivCardTopCenter.visibility = View.VISIBLE
                _callBreakPlayingBinding.ivCardTopCenter.setBackgroundResource(drawableId)
            }
        }

        // Completes the right seat's throw the same way, ending in the right center slot.
        _callBreakPlayingVM.finsihRightUserThrowCardOnDeckAni.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { card ->
                _callBreakPlayingBinding.ivrightusercard.visibility = View.INVISIBLE
                if (_callBreakPlayingBinding.ivrightusercard.animation != null)
                    _callBreakPlayingBinding.ivrightusercard.clearAnimation()

                val drawableId = getDefaultCard(card.drawableCardName)
                _callBreakPlayingBinding.ivCardRightCenter.visibility = View.VISIBLE
                _callBreakPlayingBinding.ivCardRightCenter.setBackgroundResource(drawableId)
            }
        }

        // Positions are measured before the bid-win animation is built, because
        // startBidWinAnimation depends on the fields that setBidWinUserPositionForAnimation fills.
        _callBreakPlayingVM.setUpXYPositionForBidWinAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                setBidWinUserPositionForAnimation()
                _callBreakPlayingVM.startBidWinAnimation()
            }
        }


        // Each center card is brought to the front so the collected cards are drawn above the
        // table while they move.
        _callBreakPlayingVM.bottomUserDeckCardBidWinAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivCardBottomCenter.bringToFront()
                _callBreakPlayingBinding.ivCardBottomCenter.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.leftUserDeckCardBidWinAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivCardLeftCenter.bringToFront()
                _callBreakPlayingBinding.ivCardLeftCenter.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.topUserDeckCardBidWinAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivCardTopCenter.bringToFront()
                _callBreakPlayingBinding.ivCardTopCenter.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.rightUserDeckCardBidWinAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivCardRightCenter.bringToFront()
                _callBreakPlayingBinding.ivCardRightCenter.startAnimation(animation)
            }
        }

        // The four center slots become INVISIBLE rather than GONE. They keep their layout space,
        // so later position measurements of these slots stay valid.
        _callBreakPlayingVM.finishBidWinAnimation.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                _callBreakPlayingBinding.ivCardBottomCenter.visibility = View.INVISIBLE
                _callBreakPlayingBinding.ivCardLeftCenter.visibility = View.INVISIBLE
                _callBreakPlayingBinding.ivCardTopCenter.visibility = View.INVISIBLE
                _callBreakPlayingBinding.ivCardRightCenter.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Starts each dealing animation on the single center card. The ViewModel sends a new Animation
     * for each card being dealt.
     */
    private fun observeForDistributeCardAnimations() {
        _callBreakPlayingVM.distributeAnimationForCards.observe(this) {
            it.getContentIfNotHandledOrReturnNull()?.let { animation ->
                _callBreakPlayingBinding.ivCenterDistributeCard.startAnimation(animation)
            }
        }
    }

    /**
     * Turns the card edge-on over 300 ms, snaps it to -90 degrees, then turns it back to face the
     * viewer over another 300 ms, for 600 ms in total. The view is captured once, so later changes
     * to flipCardCounter do not redirect an animation already running.
     */
    private fun startFlipCardAnimation(cardString: Int) {
        val flipAnimatedView = ivMyCards[flipCardCounter]
        //Set Image
        Handler(Looper.getMainLooper()).postDelayed(
            {
                flipAnimatedView.setImageResource(cardString)
            }, 300
        )

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
            ObjectAnimator.ofFloat(flipAnimatedView, "rotationY", 90f)
                .setDuration(300), ObjectAnimator.ofInt(
                flipAnimatedView, "visibility", View.VISIBLE
            ).setDuration(0), ObjectAnimator.ofFloat(flipAnimatedView, "rotationY", -90f)
                .setDuration(0), ObjectAnimator.ofInt(
                flipAnimatedView, "visibility", View.VISIBLE
            ).setDuration(0), ObjectAnimator.ofFloat(flipAnimatedView, "rotationY", 0f)
                .setDuration(300)
        )
        animatorSet.start()
    }

    private fun showBidSelectionDialog() {
        // Dismisses any earlier dialog first so only one bid dialog is ever on screen.
        hideBidSelectionDialog()
        bidSelectionDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.bid_selection_dialog)
            // Being cancelable lets the player close the dialog without choosing; in that case no
            // bid is sent.
            setCancelable(true)
            setOwnerActivity(this@CallBreakPlaying)
            val btnBid = arrayOfNulls<Button>(13)
            for (i in 0..12) {
                // Buttons are named bid1..bid13 and each sends its own bid value
                val index = i + 1
                // Each id is looked up by name, so i = 0 finds "bid1" and its click sends bid 1.
                // The ?. on the listener line skips any button the layout does not contain.
                btnBid[i] =
                    findViewById(resources.getIdentifier("bid${index}", "id", packageName))

                btnBid[i]?.setOnClickListener {
                    hideBidSelectionDialog()
                    // The dialog is dismissed before the emit, so the same dialog cannot send a
                    // second bid.
                    SocketEmitters.emitSelectBid(index, accessToken)
                }
            }
        }
        bidSelectionDialog.show()
    }

    /**
     * Uses offsets from the root view, not screen coordinates. MyDeckX is the horizontal center of
     * the bottom avatar; for example, left 400 and width 120 give 460.
     */
    private fun setBidWinUserPositionForAnimation() {
        val imageView  = _callBreakPlayingBinding.bottomuserimg
        _callBreakPlayingVM.userOneBg = getRelativeTop(imageView)
        val imgViewLeft = getRelativeLeft(imageView)
        _callBreakPlayingVM.MyDeckX = imgViewLeft + (_callBreakPlayingBinding.bottomuserimg.width / 2)

        _callBreakPlayingVM.BottomX = getRelativeLeft(_callBreakPlayingBinding.ivCardBottomCenter)
        _callBreakPlayingVM.BottomY = getRelativeTop(_callBreakPlayingBinding.ivCardBottomCenter)

        _callBreakPlayingVM.LeftX = getRelativeLeft(_callBreakPlayingBinding.ivCardLeftCenter)
        _callBreakPlayingVM.LeftY = getRelativeTop(_callBreakPlayingBinding.ivCardLeftCenter)

        _callBreakPlayingVM.TopX = getRelativeLeft(_callBreakPlayingBinding.ivCardTopCenter)
        _callBreakPlayingVM.TopY = getRelativeTop(_callBreakPlayingBinding.ivCardTopCenter)

        _callBreakPlayingVM.RightX = getRelativeLeft(_callBreakPlayingBinding.ivCardRightCenter)
        _callBreakPlayingVM.RightY = getRelativeTop(_callBreakPlayingBinding.ivCardRightCenter)


        _callBreakPlayingVM.LeftXLeft = getRelativeLeft(_callBreakPlayingBinding.ivleftusercard)
        _callBreakPlayingVM.LeftYLeft = getRelativeTop(_callBreakPlayingBinding.ivleftusercard)

        _callBreakPlayingVM.TopXTop = getRelativeLeft(_callBreakPlayingBinding.ivtopusercard)
        _callBreakPlayingVM.TopYTop = getRelativeTop(_callBreakPlayingBinding.ivtopusercard)

        _callBreakPlayingVM.RightXRight = getRelativeLeft(_callBreakPlayingBinding.ivrightusercard)
        _callBreakPlayingVM.RightYRight = getRelativeTop(_callBreakPlayingBinding.ivrightusercard)
    }

    /**
     * The isInitialized check covers the case where no dialog has been shown yet.
     */
    private fun hideBidSelectionDialog() {
        if (::bidSelectionDialog.isInitialized && bidSelectionDialog.isShowing) {
            bidSelectionDialog.dismiss()
        }
    }

    /**
     * An empty list lifts the veil from every hand card. Any other list hands the work back to the
     * ViewModel's recompute.
     */
    private fun redrawCardsWithCurrentDeckCards(utterCards: ArrayList<String>) {
        if (utterCards.isEmpty())  {
            ivMyCards.forEach { cardsImg ->
                cardsImg.setColorFilter(defaultTint)
            }
        } else {
            _callBreakPlayingVM.reDrawUserCardWithCurrentDCard()
        }
    }

    /**
     * Compares each slot's color prefix with the first supplied card's cardColorStr1. Matching
     * cards stay clear and clickable; the others are dimmed and made unclickable. An empty list
     * restores every slot.
     */
    private fun reDrawUserCardWithSameDeckCard(sameCards: ArrayList<Item_Card>) {
        if (sameCards.size > 0) {
            for (cards in ivMyCards) {
                // Stops at the first untagged slot. reDrawUserCard tags slots in index order, so
                // slots after an untagged one have never held a card.
                if (cards.tag == null) {
                    return
                }
                if (getCardColor(cards.tag.toString()) == sameCards[0].cardColorStr1) {
                    cards.setColorFilter(defaultTint)
                    cards.isClickable = true
                } else {
                    cards.setColorFilter(blackTints)
                    cards.isClickable = false
                }
            }
        } else {
            for (cards in ivMyCards) {
                cards.setColorFilter(defaultTint)
                cards.isClickable = true
            }
        }
    }

    /**
     * Returns the text before the first hyphen; for example, a tag "A-B" gives "A". A tag without
     * a hyphen comes back whole, and an empty tag gives an empty string.
     */
    private fun getCardColor(card: String): String {
        val splitCard = card.split("-".toRegex()).toTypedArray()
        return splitCard[0]
    }

    /**
     * Redraws the hand only after the bottom seat's index is marked true in dealCardToSeatIndex.
     * Every slot is hidden and cleared first, then each card in the list is laid out again.
     */
    private fun reDrawUserCard(userCards: ArrayList<Item_Card>) {
        val allReceivedSeat = _callBreakPlayingVM.dealCardToSeatIndex
        if (!allReceivedSeat[_callBreakPlayingVM.bottomUserSeatIndex]) return
        for (iCard in ivMyCards) {
            if (iCard.animation != null) {
                iCard.clearAnimation()
            }
            iCard.hide()
        }
        _callBreakPlayingBinding.fmuserCards.invalidate()
        _callBreakPlayingBinding.fmuserCards.bringToFront()
        // The list may hold at most fourteen cards, one per slot. Later slots stay hidden.
        userCards.forEachIndexed { index, card ->
            val iDrawableId = getDefaultCard(card.drawableCardName)
            val cardView = ivMyCards[index]
            cardView.tag = card.cardString
            cardView.setImageResource(iDrawableId)
            // A transparent background replaces any card back left from dealing or flipping.
            cardView.setBackgroundResource(R.color.transparent)
            cardView.layoutParams = (cardView.layoutParams as FrameLayout.LayoutParams).apply {
                width = resources.getDimensionPixelSize(R.dimen._44sdp)
                height = resources.getDimensionPixelSize(R.dimen._60sdp)
                // The offset grows by 20sdp per index while each card is 44sdp wide, so cards
                // overlap; for example, index 3 starts at 60sdp.
                leftMargin = index * resources.getDimensionPixelSize(R.dimen._20sdp)
                gravity = Gravity.BOTTOM
            }
            // Bringing each card to the front in index order makes every card overlap the one
            // before it.
            cardView.bringToFront()
            ivMyCards[index].visibility = View.VISIBLE
        }
    }

    /**
     * Looks up a drawable by resource name. Android returns 0 when no drawable has that name.
     */
    private fun getDefaultCard(card: String): Int {
        return resources.getIdentifier(card, "drawable", packageName)
    }

    /**
     * Shows or hides the seat's frame, status frame and waiting view together.
     */
    private fun isShowTopUserFrm(show: Boolean) {
        _callBreakPlayingBinding.topuserfrm.setVisibleIfTrue { show }
        _callBreakPlayingBinding.topuserstatusfrm.setVisibleIfTrue { show }
        _callBreakPlayingBinding.topuserwaiting.setVisibleIfTrue { show }
    }

    private fun isShowLeftStartUserFrm(show: Boolean) {
        _callBreakPlayingBinding.leftstartuserfrm.setVisibleIfTrue { show }
        _callBreakPlayingBinding.leftstartuserstatusfrm.setVisibleIfTrue { show }
        _callBreakPlayingBinding.leftstartuserwaiting.setVisibleIfTrue { show }
    }

    private fun isShowRightEndUserFrm(show: Boolean) {
        _callBreakPlayingBinding.rightenduserfrm.setVisibleIfTrue { show }
        _callBreakPlayingBinding.rightenduserstatusfrm.setVisibleIfTrue { show }
        _callBreakPlayingBinding.rightenduserwaiting.setVisibleIfTrue { show }
    }

    /**
     * Works on the leftuser* views, which are separate from the leftstartuser* views toggled by
     * isShowLeftStartUserFrm.
     */
    private fun hideLeftUserFrm() {
        _callBreakPlayingBinding.leftuserfrm.hide()
        _callBreakPlayingBinding.leftuserstatusfrm.hide()
        _callBreakPlayingBinding.leftuserwaiting.hide()
    }

    /**
     * Works on the rightuser* views, which are separate from the rightenduser* group.
     */
    private fun hideRightUserFrm() {
        _callBreakPlayingBinding.rightuserfrm.visibility = View.GONE
        _callBreakPlayingBinding.rightuserstatusfrm.visibility = View.GONE
        _callBreakPlayingBinding.rightuserwaiting.hide()
    }

    /**
     * Adds the view's left edge to each ancestor's left edge until the parent is the root view;
     * for example, 30 inside a frame at 200 gives 230. Every ancestor up to the root must be a
     * View for the cast to hold.
     */
    private fun getRelativeLeft(myView: View): Int {
        return if (myView.parent == myView.rootView) myView.left else myView.left + getRelativeLeft(
            myView.parent as View
        )
    }

    /**
     * Same walk as getRelativeLeft, but it adds the top edges instead.
     */
    private fun getRelativeTop(myView: View): Int {
        return if (myView.parent == myView.rootView) myView.top else myView.top + getRelativeTop(
            myView.parent as View
        )
    }

    /**
     * Runs on the main thread, and only between onResume and onPause while this activity is
     * registered. Event names not listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when(messageEvent.eventName) {
            "SDC" -> {
                _callBreakPlayingVM.handleStartDealingResponse(messageEvent.socketCommonResponse)
            }

            "SMC" -> {
                _callBreakPlayingVM.handleShowMyCardResponse(messageEvent.socketCommonResponse)
            }

            "SBT" -> {
                _callBreakPlayingVM.handleSelectBIdTurnResponse(messageEvent.socketCommonResponse)
            }

            "UTS" -> {
                _callBreakPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            }

            "BWD" -> {
                _callBreakPlayingVM.handleBidWinDetailResponse(messageEvent.socketCommonResponse)
            }

            "CMOV" -> {
                _callBreakPlayingVM.handleCardsMoveResponse(messageEvent.socketCommonResponse)
            }
        }
    }
}

/*
 * Runs the screen for a four-seat card game. It shows the local player's hand, the three opponent
 * seats, four centre card slots, turn timers and a bid picker, and it plays the card animations.
 * Socket messages arrive through EventBus on the main thread and are passed by name to view-model
 * handlers. The view model's LiveData events come back to observers here, and each observer
 * applies one event to the views. For an animation, the activity measures view positions, writes
 * them into view-model fields, then calls a view-model method whose resulting animation comes back
 * through another observer to be started on the right view.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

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
 * The activity holds only view-side state: the fourteen hand slots, the index of the card being
 * thrown and of the card being flipped, and the bid dialog. Game data and animation coordinates
 * live in the view model.
 */
class CallBreakPlaying : BaseActivity() {

    private lateinit var _callBreakPlayingBinding: ActivityCallBreakPlayingBinding
    private lateinit var _callBreakPlayingVM: CallBreakPlayingViewModel

    /**
     * Index into ivMyCards of the card being flipped. It is set by the
     * setCardBackWhileFlipAnimation observer and read by startFlipCardAnimation, so the back-image
     * event for a slot must come before the face-image event for that same slot.
     */
    var flipCardCounter: Int = 0
    /**
     * The fourteen hand slots in layout order, indices 0 to 13. Many observers index into this
     * array, so it must be filled before observeVM runs.
     */
    lateinit var ivMyCards: Array<ImageView>
    /**
     * Slot of the card the local player is throwing. It stays -1 until the first
     * bottomUserThrowCardOnDeck event. The start and finish throw observers both read it, so it
     * must be set before either of them fires.
     */
    var throwCardIndex = -1
    val selectedCard = ArrayList<String>()
    lateinit var bidSelectionDialog: Dialog
    /**
     * Grey overlay at alpha 150 of 255, about 59% opaque. It dims hand cards that cannot be
     * played.
     */
    private val blackTints = Color.argb(150, 77, 77, 77)
    /**
     * Fully transparent filter, so a card drawn with it looks untinted.
     */
    private val defaultTint = Color.argb(0, 0, 0, 0)

    /**
     * The order of steps matters. The slot array is built first because observers index it. The
     * view model and its observers must exist before bindIntentData, so that events produced while
     * parsing the bundle reach a registered observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _callBreakPlayingBinding = ActivityCallBreakPlayingBinding.inflate(layoutInflater)
        setContentView(_callBreakPlayingBinding.root)
        setUserCardImagview()
        initializeVM()
        bindIntentData()
    }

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
            _callBreakPlayingBinding.ivCard14
        )

    }

    /**
     * Unregistering here and registering in onResume keeps the EventBus subscription balanced.
     * Socket events are handled only while the activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The root is invalidated so the table redraws on return, before event delivery starts again.
     */
    override fun onResume() {
        super.onResume()
        _callBreakPlayingBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    /**
     * Dismisses the bid dialog before teardown so its window does not outlive the activity.
     */
    override fun onDestroy() {
        hideBidSelectionDialog()
        super.onDestroy()
    }

    /**
     * ViewModelProvider scoped to this activity gives the same view model back across
     * configuration changes. Observers are attached right after it is obtained.
     */
    private fun initializeVM() {
        _callBreakPlayingVM = ViewModelProvider(this)[CallBreakPlayingViewModel::class.java]
        observeVM()
    }

    /**
     * The bundle is handed over only when extras exist. A launch without extras leaves the view
     * model with whatever defaults it has.
     */
    private fun bindIntentData() {
        intent?.let {
            if (it.extras != null)
                _callBreakPlayingVM.parseBundle(it.extras!!)
        }
    }

    /**
     * Every observer unwraps its event with contentIfNotHandledOrReturnNull and acts only on a
     * non-null result. Observers are bound to this activity's lifecycle, so they run only while
     * the activity is active.
     */
    private fun observeVM() {
        _callBreakPlayingVM.isShowTopUserFrm.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShowTopUserFrm ->
                isShowTopUserFrm(isShowTopUserFrm)
            }
        }

        _callBreakPlayingVM.isShowLeftStartUserFrm.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShowLeftStartUserFrm ->
                isShowLeftStartUserFrm(isShowLeftStartUserFrm)
            }
        }

        _callBreakPlayingVM.isShowRightEndUserFrm.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShowRightEndUserFrm ->
                isShowRightEndUserFrm(isShowRightEndUserFrm)
            }
        }

        _callBreakPlayingVM.betAmount.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { betAmount ->
                _callBreakPlayingBinding.betamount.text = betAmount
            }
        }

        _callBreakPlayingVM.winningAmount.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { winningAmount ->
                _callBreakPlayingBinding.winningamount.text = winningAmount
            }
        }

        _callBreakPlayingVM.txtGameId.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { txtGameId ->
                _callBreakPlayingBinding.txtgameid.text = txtGameId
            }
        }

        // Only a true value changes anything. The bet label is replaced with fixed text and the
        // separator and winning amount are hidden. A false value restores nothing.
        _callBreakPlayingVM.setTableForPracticeGame.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { setTableForPracticeGame ->
                if (setTableForPracticeGame) {
                    _callBreakPlayingBinding.betamount.text = "Practice Game"
                    _callBreakPlayingBinding.dot2.hide()
                    _callBreakPlayingBinding.winningamount.hide()
                }
            }
        }

        // A countdown of 0 or less hides the banner and skips formatting. A positive value, for
        // example 5, is shown through the RTS_timer string with "5" as its argument.
        _callBreakPlayingVM.roundTimerStart.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { startRoundTimerAfter ->
                _callBreakPlayingBinding.tvroundtimernotifi.setVisibleIfTrue { startRoundTimerAfter > 0 }

                if (startRoundTimerAfter > 0) {
                    _callBreakPlayingBinding.tvroundtimernotifi.text =
                        getString(R.string.RTS_timer, startRoundTimerAfter.toString())
                }
            }
        }

        _callBreakPlayingVM.setBottomUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { bottomuserName ->
                _callBreakPlayingBinding.bottomusername.text = bottomuserName
            }
        }

        _callBreakPlayingVM.setBottomUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userBid ->
                _callBreakPlayingBinding.bottomuserpoint.text = userBid
            }
        }

        _callBreakPlayingVM.setBottomUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userImage ->

            }
        }

        // Top User Observe
        _callBreakPlayingVM.setTopUserName.observe(this) {
            // A name arriving for this seat also turns on its frame group, so a seat becomes
            // visible as soon as its player is known. The left and right name observers do the
            // same for their seats.
            it.contentIfNotHandledOrReturnNull?.let { topUserName ->
                isShowTopUserFrm(true)
                _callBreakPlayingBinding.topusername.text = topUserName
            }
        }

        _callBreakPlayingVM.setTopUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userBid ->
                _callBreakPlayingBinding.topuserpoint.text = userBid
            }
        }

        _callBreakPlayingVM.setTopUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userImage -> }
        }

        // Left User Observe
        _callBreakPlayingVM.setLeftUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { topUserName ->
                isShowLeftStartUserFrm(true)
                _callBreakPlayingBinding.leftusername.text = topUserName
            }
        }

        _callBreakPlayingVM.setLeftUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userBid ->
                _callBreakPlayingBinding.leftuserpoint.text = userBid
            }
        }

        _callBreakPlayingVM.setLeftUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userImage -> }
        }

        // Right End User Observe
        _callBreakPlayingVM.setRightUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { topUserName ->
                isShowRightEndUserFrm(true)
                _callBreakPlayingBinding.rightusername.text = topUserName
            }
        }

        _callBreakPlayingVM.setRightUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userBid ->
                _callBreakPlayingBinding.rightuserpoint.text = userBid
            }
        }

        _callBreakPlayingVM.setRightUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userImage -> }
        }

        // An empty message hides the notification view. Any other text makes it visible and sets
        // its text.
        _callBreakPlayingVM.showTxtNotification.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { txtNotification ->
                if (txtNotification.isNotEmpty()) {
                    _callBreakPlayingBinding.txtnotification.visibility = View.VISIBLE
                    _callBreakPlayingBinding.txtnotification.text = txtNotification
                } else {
                    _callBreakPlayingBinding.txtnotification.hide()
                }
            }
        }

        _callBreakPlayingVM.reDrawUserCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { userCards ->
                reDrawUserCard(userCards)
            }
        }

        _callBreakPlayingVM.reDrawUserCardWithCurrentDeckCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { currentDeckCards ->
                redrawCardsWithCurrentDeckCards(currentDeckCards)
            }
        }

        _callBreakPlayingVM.reDrawUserCardWithSameDeckCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { sameDeckCards ->
                reDrawUserCardWithSameDeckCard(sameDeckCards)
            }
        }

        // When shown, the centre card is raised above its siblings, any animation still on it is
        // cleared, and it is given the card-back image before positions are measured.
        _callBreakPlayingVM.isShowCenterDistributeCardForAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { show ->
                _callBreakPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { show }

                if (show) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.bringToFront()
                    if (_callBreakPlayingBinding.ivCenterDistributeCard.animation != null) {
                        _callBreakPlayingBinding.ivCenterDistributeCard.clearAnimation()
                    }

                    _callBreakPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)

                    // Generate the End Position for Card Animation.
                    var leftUserCardPosition = intArrayOf(0, 0)
                    _callBreakPlayingBinding.ivleftusercard.getLocationOnScreen(leftUserCardPosition)
                    _callBreakPlayingVM.leftUserCardXPosition = leftUserCardPosition[0]
                    _callBreakPlayingVM.leftUserCardYPosition = leftUserCardPosition[1]

                    var topUserCardPosition = intArrayOf(0, 0)
                    _callBreakPlayingBinding.ivtopusercard.getLocationOnScreen(topUserCardPosition)
                    _callBreakPlayingVM.topUserCardXPosition = topUserCardPosition[0]
                    _callBreakPlayingVM.topUserCardYPosition = topUserCardPosition[1]

                    var rightUserCardPosition = intArrayOf(0, 0)
                    _callBreakPlayingBinding.ivrightusercard.getLocationOnScreen(rightUserCardPosition)
                    _callBreakPlayingVM.rightUserCardXPosition = rightUserCardPosition[0]
                    _callBreakPlayingVM.rightUserCardYPosition = rightUserCardPosition[1]

                    var centerCardPosition = intArrayOf(0, 0)
                    _callBreakPlayingBinding.ivCenterDistributeCard.getLocationOnScreen(
                        centerCardPosition
                    )
                    _callBreakPlayingVM.centerCardXPosition = centerCardPosition[0]
                    _callBreakPlayingVM.centerCardYPosition = centerCardPosition[1]


                    var myCardsPosition = intArrayOf(0, 0)
                    // Slot 6, the seventh of fourteen, is the landing point for the local player's
                    // dealt cards. The showBottomUserCenterCard observer toggles this same slot.
                    ivMyCards[6].getLocationOnScreen(myCardsPosition)
                    _callBreakPlayingVM.bottomUserCardX = myCardsPosition[0]
                    _callBreakPlayingVM.bottomUserCardY = myCardsPosition[1]
                    _callBreakPlayingVM.setTranslateAnimationForCardDistribute()
                }
            }
        }

        // Visibility follows the flag, and the card is raised only when shown. Any running
        // animation is cleared in both cases, so hiding the card also stops its motion.
        _callBreakPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShow ->
                _callBreakPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { isShow }

                if (isShow) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.bringToFront()
                }

                if (_callBreakPlayingBinding.ivCenterDistributeCard.animation != null) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.clearAnimation()
                }
            }
        }

        _callBreakPlayingVM.showBottomUserCenterCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isItForBottomUser ->
                ivMyCards[6].setVisibleIfTrue { isItForBottomUser }
            }
        }

        // Keeps the observer that starts the deal animation on the centre card in a separate
        // method.
        observeForDistributeCardAnimations()

        // Puts the back image on the slot about to flip and records that slot in flipCardCounter
        // for the face-image event that follows.
        _callBreakPlayingVM.setCardBackWhileFlipAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { index ->
                ivMyCards[index].setBackgroundResource(R.drawable.icn_card_back)
                flipCardCounter = index
            }
        }

        _callBreakPlayingVM.setCardImageWhileFlipAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                startFlipCardAnimation(getDefaultCard(updatedCard.drawableCardName))
            }
        }

        // A true value rebuilds and shows the bid dialog. A false value dismisses it if it is
        // open.
        _callBreakPlayingVM.isShowBidSelectionDialog.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShow ->
                if (isShow)
                    showBidSelectionDialog()
                else
                    hideBidSelectionDialog()
            }
        }

        // A bar is shown only while its progress is above 0, so a progress of 0 hides it. The
        // left, top and right bars follow the same rule.
        _callBreakPlayingVM.bottomUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { bottomUserCurrentProgress ->
                _callBreakPlayingBinding.bottomuserprogress.setVisibleIfTrue { bottomUserCurrentProgress > 0 }
                _callBreakPlayingBinding.bottomuserprogress.progress = bottomUserCurrentProgress
            }
        }

        _callBreakPlayingVM.leftUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { leftUserCurrentProgress ->
                _callBreakPlayingBinding.leftuserprogress.setVisibleIfTrue { leftUserCurrentProgress > 0 }
                _callBreakPlayingBinding.leftuserprogress.progress = leftUserCurrentProgress
            }
        }

        _callBreakPlayingVM.topUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { topUserCurrentProgress ->
                _callBreakPlayingBinding.topuserprogress.setVisibleIfTrue { topUserCurrentProgress > 0 }
                _callBreakPlayingBinding.topuserprogress.progress = topUserCurrentProgress
            }
        }

        _callBreakPlayingVM.rightUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { rightUserCurrentProgress ->
                _callBreakPlayingBinding.rightuserprogress.setVisibleIfTrue { rightUserCurrentProgress > 0 }
                _callBreakPlayingBinding.rightuserprogress.progress = rightUserCurrentProgress
            }
        }

        // All four turn bars share one maximum. With a maximum of 30, a progress of 15 fills half
        // a bar.
        _callBreakPlayingVM.setMaximumTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { seconds ->
                _callBreakPlayingBinding.bottomuserprogress.max = seconds
                _callBreakPlayingBinding.leftuserprogress.max = seconds
                _callBreakPlayingBinding.topuserprogress.max = seconds
                _callBreakPlayingBinding.rightuserprogress.max = seconds
            }
        }

        // Clears any selection, records the thrown slot and measures the offset from that slot to
        // the bottom centre slot. For example, a centre at (500, 800) and a card at (300, 900)
        // give X = 200 and Y = -100. The card is raised so it draws above its neighbours during
        // the move. Only then is the view model asked to build the animation.
        _callBreakPlayingVM.bottomUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { cardIndex ->
                if (selectedCard.size > 0) {
                    selectedCard.clear()
                }

                throwCardIndex = cardIndex
                var deckPosition = intArrayOf(0, 0)
                _callBreakPlayingBinding.ivCardBottomCenter.getLocationOnScreen(deckPosition)

                var myCardPosition = intArrayOf(0, 0)
                ivMyCards[cardIndex].getLocationOnScreen(myCardPosition)
                _callBreakPlayingVM.bottomUserThrowCardAnimationX =
                    deckPosition[0] - myCardPosition[0]

                _callBreakPlayingVM.bottomUserThrowCardAnimationY =
                    deckPosition[1] - myCardPosition[1]

                ivMyCards[cardIndex].bringToFront()
                _callBreakPlayingVM.setAnimationBottomUserThrowCardOnDeck()
            }
        }

        // Starts the built animation on the slot recorded in throwCardIndex, not on an index
        // carried by the event.
        _callBreakPlayingVM.startAnimationBottomUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                ivMyCards[throwCardIndex].startAnimation(animation)
            }
        }

        // When the throw ends, the bottom centre slot shows the thrown card's face and the hand
        // slot is hidden.
        _callBreakPlayingVM.finishAnimationBottomUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                _callBreakPlayingBinding.ivCardBottomCenter.visibility = View.VISIBLE
                // getDefaultCard looks up the drawable by name. Every card image in this file is
                // resolved the same way.
                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardBottomCenter.setBackgroundResource(drawable)
                ivMyCards[throwCardIndex].hide()
            }
        }

        // Computes the offset from the left player's card view to the left centre slot and shows
        // that view with the card's face. The top and right observers repeat this for their seats.
        // All three write the same pair, otherUserThrowCardAnimationX and
        // otherUserThrowCardAnimationY, so the pair holds only the most recent throw.
        _callBreakPlayingVM.leftUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                var deckPosition = intArrayOf(0, 0)
                var userLeftCardPosition = intArrayOf(0, 0)
                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardLeftCenter.getLocationOnScreen(deckPosition)
                _callBreakPlayingBinding.ivleftusercard.getLocationOnScreen(userLeftCardPosition)
                _callBreakPlayingVM.otherUserThrowCardAnimationX =
                    deckPosition[0] - userLeftCardPosition[0]

                _callBreakPlayingVM.otherUserThrowCardAnimationY =
                    deckPosition[1] - userLeftCardPosition[1]

                _callBreakPlayingBinding.ivleftusercard.setBackgroundResource(drawable)
                _callBreakPlayingBinding.ivleftusercard.visibility = View.VISIBLE
            }
        }

        _callBreakPlayingVM.topUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                var deckPosition = intArrayOf(0, 0)
                var userTopCardPosition = intArrayOf(0, 0)
                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardTopCenter.getLocationOnScreen(deckPosition)
                _callBreakPlayingBinding.ivtopusercard.getLocationOnScreen(userTopCardPosition)
                _callBreakPlayingVM.otherUserThrowCardAnimationX =
                    deckPosition[0] - userTopCardPosition[0]

                _callBreakPlayingVM.otherUserThrowCardAnimationY =
                    deckPosition[1] - userTopCardPosition[1]

                _callBreakPlayingBinding.ivtopusercard.setBackgroundResource(drawable)
                _callBreakPlayingBinding.ivtopusercard.visibility = View.VISIBLE
            }
        }

        _callBreakPlayingVM.rightUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                var deckPosition = intArrayOf(0, 0)
                var userRightCardPosition = intArrayOf(0, 0)
                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardRightCenter.getLocationOnScreen(deckPosition)
                _callBreakPlayingBinding.ivrightusercard.getLocationOnScreen(userRightCardPosition)
                _callBreakPlayingVM.otherUserThrowCardAnimationX =
                    deckPosition[0] - userRightCardPosition[0]

                _callBreakPlayingVM.otherUserThrowCardAnimationY =
                    deckPosition[1] - userRightCardPosition[1]

                _callBreakPlayingBinding.ivrightusercard.setBackgroundResource(drawable)
                _callBreakPlayingBinding.ivrightusercard.visibility = View.VISIBLE
            }
        }

        // Runs the animation the view model built from the stored offset on the left seat's card
        // view.
        _callBreakPlayingVM.startLeftUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivleftusercard.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.startTopUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivtopusercard.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.startRightUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivrightusercard.startAnimation(animation)
            }
        }

        // When the move ends, the travelling card view is made invisible and its animation
        // cleared. The left centre slot then shows the card, so the card appears to land there.
        // The top and right finish observers do the same for their seats.
        _callBreakPlayingVM.finsihLeftUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                _callBreakPlayingBinding.ivleftusercard.visibility = View.INVISIBLE
                if (_callBreakPlayingBinding.ivleftusercard.animation != null) {
                    _callBreakPlayingBinding.ivleftusercard.clearAnimation()
                }

                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardLeftCenter.visibility = View.VISIBLE
                _callBreakPlayingBinding.ivCardLeftCenter.setBackgroundResource(drawable)
            }
        }

        _callBreakPlayingVM.finsihTopUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                _callBreakPlayingBinding.ivtopusercard.visibility = View.INVISIBLE
                if (_callBreakPlayingBinding.ivtopusercard.animation != null) {
                    _callBreakPlayingBinding.ivtopusercard.clearAnimation()
                }

                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardTopCenter.visibility = View.VISIBLE
                _callBreakPlayingBinding.ivCardTopCenter.setBackgroundResource(drawable)
            }
        }

        _callBreakPlayingVM.finsihRightUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { updatedCard ->
                _callBreakPlayingBinding.ivrightusercard.visibility = View.INVISIBLE
                if (_callBreakPlayingBinding.ivrightusercard.animation != null) {
                    _callBreakPlayingBinding.ivrightusercard.clearAnimation()
                }

                val drawable = getDefaultCard(updatedCard.drawableCardName)
                _callBreakPlayingBinding.ivCardRightCenter.visibility = View.VISIBLE
                _callBreakPlayingBinding.ivCardRightCenter.setBackgroundResource(drawable)
            }
        }

        // Records layout positions first and starts the bid-win animation afterwards, because the
        // animation is built from the fields this step sets.
        _callBreakPlayingVM.setUpXYPositionForBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { start ->
                setBidWinUserPositionForAnimation()
                _callBreakPlayingVM.startBidWinAnimation()
            }
        }

        // The bottom centre slot is raised before animating so it stays above the other slots
        // while it moves. The left, top and right observers do the same.
        _callBreakPlayingVM.bottomUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivCardBottomCenter.bringToFront()
                _callBreakPlayingBinding.ivCardBottomCenter.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.leftUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivCardLeftCenter.bringToFront()
                _callBreakPlayingBinding.ivCardLeftCenter.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.topUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivCardTopCenter.bringToFront()
                _callBreakPlayingBinding.ivCardTopCenter.startAnimation(animation)
            }
        }

        _callBreakPlayingVM.rightUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animation ->
                _callBreakPlayingBinding.ivCardRightCenter.bringToFront()
                _callBreakPlayingBinding.ivCardRightCenter.startAnimation(animation)
            }
        }

        // At the end of the bid-win animation, all four centre slots are set INVISIBLE rather than
        // removed, so the layout keeps their space for the next trick.
        _callBreakPlayingVM.finishBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isClear ->
                _callBreakPlayingBinding.ivCardBottomCenter.visibility = View.INVISIBLE
                _callBreakPlayingBinding.ivCardLeftCenter.visibility = View.INVISIBLE
                _callBreakPlayingBinding.ivCardTopCenter.visibility = View.INVISIBLE
                _callBreakPlayingBinding.ivCardRightCenter.visibility = View.INVISIBLE
            }
        }
    }

    private fun observeForDistributeCardAnimations() {
        // Starts the deal animation set on the centre card once the view model has built it from
        // the positions stored earlier.
        _callBreakPlayingVM.distributeAnimationForCards.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { animationSet ->
                _callBreakPlayingBinding.ivCenterDistributeCard.startAnimation(animationSet)
            }
        }
    }

    /**
     * The image swap is delayed by 300 ms, matching the first 300 ms rotation to 90 degrees. The
     * new face is set while the card is edge-on and cannot be seen. The card then jumps to -90
     * degrees and turns back to 0 over another 300 ms, so the whole flip takes about 600 ms.
     */
    private fun startFlipCardAnimation(cardString: Int) {
        val imageView = ivMyCards[flipCardCounter]

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            { imageView.setImageResource(cardString) }, 300
        )

        val animatorSet = AnimatorSet()

        animatorSet.playSequentially(
            ObjectAnimator.ofFloat(imageView, "rotationY", 90f).setDuration(300),
            ObjectAnimator.ofInt(imageView, "visibility", View.VISIBLE).setDuration(0),
            ObjectAnimator.ofFloat(imageView, "rotationY", -90f).setDuration(0),
            ObjectAnimator.ofInt(imageView, "visibility", View.VISIBLE).setDuration(0),
            ObjectAnimator.ofFloat(imageView, "rotationY", 0f).setDuration(300)
        )
        animatorSet.start()
    }

    /**
     * Any open dialog is dismissed first, so repeated show events never stack dialogs.
     */
    private fun showBidSelectionDialog() {
        hideBidSelectionDialog()
        bidSelectionDialog = Dialog(this)
        bidSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bidSelectionDialog.setContentView(R.layout.bid_selection_dialog)

        bidSelectionDialog.setCancelable(true);
        bidSelectionDialog.ownerActivity = this

        // Getting the reference of button from xml and initializing
        // them with variables
        val n = 13 // Maximum bid value
        val bid: Array<Button?>
        bid = arrayOfNulls(n)

        for (i in bid.indices) {
            val idName = "bid" + (i + 1) // Generate button ID based on the loop iteration
            bid[i] = bidSelectionDialog.findViewById(
                resources.getIdentifier(idName, "id", packageName)
            )

            // Loop index i maps to bid value i + 1, so the first button sends 1 and the last sends
            // 13. The dialog closes before the bid is sent to the server with the access token.
            bid[i]?.setOnClickListener {
                hideBidSelectionDialog()
                var bidValue = i + 1;
                SocketEmitters.emitSelectBid(bidValue, getAccessToken())
            }
        }

        // Show the dialog
        bidSelectionDialog.show()
    }

    /**
     * These are layout offsets summed up to the root view, not the screen positions used by the
     * throw and deal animations. myDeckX is the horizontal centre of the bottom player's image: a
     * left of 100 and a width of 60 give 130.
     */
    private fun setBidWinUserPositionForAnimation() {
        _callBreakPlayingVM.userOneBg = getRelativeTop(_callBreakPlayingBinding.bottomuserimg)

        _callBreakPlayingVM.myDeckX =
            getRelativeLeft(_callBreakPlayingBinding.bottomuserimg) + _callBreakPlayingBinding.bottomuserimg.width / 2

        _callBreakPlayingVM.bottomX =
            getRelativeLeft(_callBreakPlayingBinding.ivCardBottomCenter)
        _callBreakPlayingVM.bottomY = getRelativeTop(_callBreakPlayingBinding.ivCardBottomCenter)

        _callBreakPlayingVM.leftX = getRelativeLeft(_callBreakPlayingBinding.ivCardLeftCenter)
        _callBreakPlayingVM.leftY = getRelativeTop(_callBreakPlayingBinding.ivCardLeftCenter)

        _callBreakPlayingVM.topX = getRelativeLeft(_callBreakPlayingBinding.ivCardTopCenter)
        _callBreakPlayingVM.topY = getRelativeTop(_callBreakPlayingBinding.ivCardTopCenter)

        _callBreakPlayingVM.rightX =
            getRelativeLeft(_callBreakPlayingBinding.ivCardRightCenter)
        _callBreakPlayingVM.rightY = getRelativeTop(_callBreakPlayingBinding.ivCardRightCenter)

        // The three opponent card views are recorded as well, as the positions of each seat's own
        // card.
        _callBreakPlayingVM.leftXLeft = getRelativeLeft(_callBreakPlayingBinding.ivleftusercard)
        _callBreakPlayingVM.leftYLeft = getRelativeTop(_callBreakPlayingBinding.ivleftusercard)

        _callBreakPlayingVM.topXTop = getRelativeLeft(_callBreakPlayingBinding.ivtopusercard)
        _callBreakPlayingVM.topYTop = getRelativeTop(_callBreakPlayingBinding.ivtopusercard)

        _callBreakPlayingVM.rightXRight = getRelativeLeft(_callBreakPlayingBinding.ivrightusercard)
        _callBreakPlayingVM.rightYRight = getRelativeTop(_callBreakPlayingBinding.ivrightusercard)
    }

    /**
     * The isInitialized check is needed because the field is lateinit and stays unset until the
     * dialog is first shown. This method can run from onDestroy before any bid has been made.
     */
    private fun hideBidSelectionDialog() {
        if (::bidSelectionDialog.isInitialized && bidSelectionDialog.isShowing) {
            bidSelectionDialog.dismiss()
        }
    }

    /**
     * An empty list removes the tint from every card and stops. Any other list is handed to the
     * view model, which decides the redraw.
     */
    private fun redrawCardsWithCurrentDeckCards(utterCards: ArrayList<String>) {
        if (utterCards.isEmpty()) {
            ivMyCards.forEach {
                it.setColorFilter(defaultTint)
            }
            return
        }
        _callBreakPlayingVM.reDrawUserCardWithCurrentDCard()
    }

    /**
     * A card stays playable only when the text before the first hyphen of its tag equals the first
     * same-deck card's cardColorStr1. Other cards are dimmed and made unclickable. The loop stops
     * at the first slot with no tag, leaving later slots unchanged. An empty list re-enables every
     * card.
     */
    private fun reDrawUserCardWithSameDeckCard(sameCards: ArrayList<Item_Card>) {
        if (sameCards.size > 0) {
            for (imgView in ivMyCards) {
                if (imgView.tag == null) return

                if (getCardColor(imgView.tag.toString()) == sameCards[0].cardColorStr1) {
                    imgView.setColorFilter(defaultTint)
                    imgView.isClickable = true
                } else {
                    imgView.setColorFilter(blackTints)
                    imgView.isClickable = false
                }
            }
        } else {
            for (imgView in ivMyCards) {
                imgView.setColorFilter(defaultTint)
                imgView.isClickable = true
            }
        }
    }

    /**
     * Returns the text before the first hyphen. A tag with no hyphen comes back whole.
     */
    private fun getCardColor(card: String): String {
        val sepStr = card.split("-")
        return sepStr[0]
    }

    /**
     * Nothing is drawn until the deal flag for the bottom player's seat is true. Every slot is
     * then cleared of animation and hidden, and cards fill the slots from index 0. A hand of n
     * cards uses the first n slots and the rest stay hidden.
     */
    private fun reDrawUserCard(userCards: ArrayList<Item_Card>) {
        val seatData = _callBreakPlayingVM.dealCardToSeatIndex
        if (!seatData[_callBreakPlayingVM.bottomUserSeatIndex]) {
            return
        }

        ivMyCards.forEach {
            if (it.animation != null) {
                it.clearAnimation()
            }
            it.hide()
        }

        _callBreakPlayingBinding.fmuserCards.invalidate()
        _callBreakPlayingBinding.fmuserCards.bringToFront()

        for ((i, card) in userCards.withIndex()) {
            val drawable: String = card.drawableCardName
            val imgView = ivMyCards[i]
            // The tag keeps the card's string form so reDrawUserCardWithSameDeckCard can compare
            // cards later.
            imgView.tag = card.cardString
            val defaultCard = getDefaultCard(drawable)
            imgView.setImageResource(defaultCard)
            imgView.setBackgroundResource(R.color.transparent)
            val layoutParams = imgView.layoutParams as FrameLayout.LayoutParams
            // Every visible card gets the same size and bottom gravity, and a left margin that
            // grows with its index. This resets any layout left over from earlier animations.
            layoutParams.width = resources.getDimensionPixelSize(R.dimen._44sdp)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen._60sdp)
            // Cards overlap in a fan, with each left margin being the index times 20sdp in pixels.
            // The card at index 3 starts at three times that width.
            layoutParams.leftMargin = i * resources.getDimensionPixelSize(R.dimen._20sdp)
            layoutParams.gravity = Gravity.BOTTOM
            imgView.layoutParams = layoutParams
            // Raising the cards in index order draws each card over the one before it.
            imgView.bringToFront()
            ivMyCards[i].visibility = View.VISIBLE
        }
    }

    private fun getDefaultCard(card: String): Int {
        return resources.getIdentifier(card, "drawable", packageName)
    }

    /**
     * Shows or hides the top seat's frame, status and waiting views together. The left and right
     * helpers below do the same for their seats.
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


    private fun hideLeftUserFrm() {
        _callBreakPlayingBinding.leftuserfrm.hide()
        _callBreakPlayingBinding.leftuserstatusfrm.hide()
        _callBreakPlayingBinding.leftuserwaiting.hide()
    }

    private fun hideRightUserFrm() {
        _callBreakPlayingBinding.rightuserfrm.visibility = View.GONE
        _callBreakPlayingBinding.rightuserstatusfrm.visibility = View.GONE
        _callBreakPlayingBinding.rightuserwaiting.hide()
    }

    // Left offset summed over all parents up to the root view.
    private fun getRelativeLeft(myView: View): Int {
        // Adds the view's own left to its parent's relative left, recursing until the parent is
        // the root view. A view at left 10 inside a parent at left 40 whose parent is the root
        // gives 50.
        return if (myView.parent === myView.rootView) myView.left else myView.left + getRelativeLeft(
            (myView.parent as View)
        )
    }

    // Top offset summed over all parents up to the root view.
    private fun getRelativeTop(myView: View): Int {
        // The top offset is summed over the parents in the same recursive way.
        return if (myView.parent === myView.rootView) myView.top else myView.top + getRelativeTop(
            (myView.parent as View)
        )
    }


    /**
     * Events arrive on the main thread, so view-model handlers can post updates that the observers
     * apply directly to the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

        // Each known event name goes to its own view-model handler along with the shared socket
        // response. Any other name is ignored.
        when (messageEvent.eventName) {
            "CMOV" -> {
                _callBreakPlayingVM.handleCardsMoveResponse(messageEvent.socketCommonResponse)
            }

            "UTS" -> {
                _callBreakPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            }

            "SMC" -> {
                _callBreakPlayingVM.handleShowMyCardResponse(messageEvent.socketCommonResponse)
            }

            "SDC" -> {
                _callBreakPlayingVM.handleStartDealingResponse(messageEvent.socketCommonResponse)
            }

            "SBT" -> {
                _callBreakPlayingVM.handleSelectBIdTurnResponse(messageEvent.socketCommonResponse)
            }

            "BWD" -> {
                _callBreakPlayingVM.handleBidWinDetailResponse(messageEvent.socketCommonResponse)
            }
        }
    }
}

/*
 * Runs the screen for a four-seat card table, where the bottom seat is the local player and the
 * top, left and right seats are opponents. Socket messages reach onEvent as MessageEvent objects
 * through EventBus, and each is passed by name to a CallBreakPlayingViewModel handler. The view
 * model answers through LiveData values that observeVM unwraps and applies to views. For
 * animations the activity first measures view positions and writes them into view model fields,
 * then calls a view model method that builds an Animation and posts it back for the activity to
 * start. The bid dialog sends the chosen bid straight out through SocketEmitters.
 */
package com.game.rummy7777.ui.poolRummyGame.callbreak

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
 * Activity whose state beyond the binding and view model is the fourteen hand slots in ivMyCards
 * plus two indexes. flipCardCounter and throwCardIndex carry a card position from one observer to
 * a later one, so those observers depend on their order.
 */
class CallBreakPlaying : BaseActivity() {

    private lateinit var _callBreakPlayingBinding: ActivityCallBreakPlayingBinding
    private lateinit var _callBreakPlayingVM: CallBreakPlayingViewModel
    /**
     * Grey filter at alpha 150 of 255, laid over hand cards that are not of the suit being matched
     * in reDrawUserCardWithSameDeckCard.
     */
    private val blackTints = Color.argb(150, 77, 77, 77)
    /**
     * Fully transparent filter; applying it removes any earlier tint.
     */
    private val defaultTint = Color.argb(0, 0, 0, 0)
    /**
     * Hand slot index written by the setCardBackWhileFlipAnimation observer and read by
     * startFlipCardAnimation, so the card-back value for a slot must arrive before its face value.
     */
    var flipCardCounter = 0
    /**
     * Built anew on every showBidSelectionDialog call; hideBidSelectionDialog checks isInitialized
     * because it can run before any dialog exists.
     */
    lateinit var bidSelectionDialog: Dialog
    /**
     * Stays -1 until the first bottomUserThrowCardOnDeck value; the start and finish throw
     * observers index ivMyCards with it, so they need that observer to have run first.
     */
    var throwCardIndex = -1

    /**
     * Emptied when the bottom player's throw arrives.
     */
    val selectedCard = ArrayList<String>()
    /**
     * Fourteen hand slots; slot 6 also serves as the on-screen target for dealing and as the slot
     * shown by showBottomUserCenterCard.
     */
    lateinit var ivMyCards: Array<ImageView>

    /**
     * The steps run in a fixed order. The binding must exist before setUserCardImagview reads its
     * views, and the view model and its observers must exist before bindIntentData hands the
     * extras to parseBundle.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _callBreakPlayingBinding = ActivityCallBreakPlayingBinding.inflate(layoutInflater)
        setContentView(_callBreakPlayingBinding.root)
        setUserCardImagview()
        initializeVM()
        bindIntentData()
    }
    private fun  setUserCardImagview(){
        // Index i holds ivCard(i+1), so slot numbers used elsewhere are zero-based positions in
        // this list.
        ivMyCards = arrayOf(_callBreakPlayingBinding.ivCard1, _callBreakPlayingBinding.ivCard2,
            _callBreakPlayingBinding.ivCard3, _callBreakPlayingBinding.ivCard4,
            _callBreakPlayingBinding.ivCard5, _callBreakPlayingBinding.ivCard6,
            _callBreakPlayingBinding.ivCard7, _callBreakPlayingBinding.ivCard8,
            _callBreakPlayingBinding.ivCard9, _callBreakPlayingBinding.ivCard10,
            _callBreakPlayingBinding.ivCard11, _callBreakPlayingBinding.ivCard12,
            _callBreakPlayingBinding.ivCard13, _callBreakPlayingBinding.ivCard14)

    }

    /**
     * Paired with the register call in onResume, so socket events that arrive while the screen is
     * paused are not delivered to this activity.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    public override fun onResume() {
        super.onResume()
        // Forces a redraw of the whole layout on return before new events start arriving.
        _callBreakPlayingBinding.root.invalidate()
        EventBus.getDefault().register(this)
    }

    /*call from onCreate*/
    private fun initializeVM() {
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change and keeps its game state.
        _callBreakPlayingVM =
            ViewModelProvider(this).get(CallBreakPlayingViewModel::class.java)
        observeVM()
    }

    /*call from onCreate*/
    private fun bindIntentData() {
        // With no intent or no extras nothing is parsed, and the view model keeps its defaults.
        intent?.let {
            it.extras?.let {
                _callBreakPlayingVM.parseBundle(it)
            }
        }
    }

    /**
     * Registers every observer once, from onCreate. Each observer reads
     * contentIfNotHandledOrReturnNull and acts only when that is non-null.
     */
    private fun observeVM() {

        _callBreakPlayingVM.isShowTopUserFrm.observe(this) { it ->
            it.contentIfNotHandledOrReturnNull?.let { isShowTopUserFrm(it) }
        }

        _callBreakPlayingVM.isShowLeftStartUserFrm.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShowLeftStartUserFrm(it) }
        }

        _callBreakPlayingVM.isShowRightEndUserFrm.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { isShowRightEndUserFrm(it) }
        }
        _callBreakPlayingVM.betAmount.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { _callBreakPlayingBinding.betamount.text = it }
        }

        _callBreakPlayingVM.winningAmount.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { _callBreakPlayingBinding.winningamount.text = it }
        }

        _callBreakPlayingVM.txtGameId.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { _callBreakPlayingBinding.txtgameid.text = it }
        }

        // Only a true value changes anything: the bet text becomes a fixed label and the winning
        // amount is hidden. A later false does not restore those views.
        _callBreakPlayingVM.setTableForPracticeGame.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (it) {
                    _callBreakPlayingBinding.betamount.text = "Practice Game"
                    _callBreakPlayingBinding.dot2.hide()
                    _callBreakPlayingBinding.winningamount.hide()
                }
            }
        }


        // Zero or less hides the round notice and leaves its old text in place; a positive count
        // shows it and formats that count into the RTS_timer string.
        _callBreakPlayingVM.roundTimerStart.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.tvroundtimernotifi.setVisibleIfTrue { it > 0 }
                if (it > 0) {
                    _callBreakPlayingBinding.tvroundtimernotifi.text = getString(
                        R.string.RTS_timer,
                        it.toString()
                    )
                }
            }
        }

        _callBreakPlayingVM.setBottomUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.bottomusername.text = it
            }
        }

        _callBreakPlayingVM.setBottomUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.bottomuserpoint.text = it
            }
        }

        _callBreakPlayingVM.setBottomUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull
        }

        // A name arriving for a seat also reveals that seat's frame, whether or not the matching
        // isShow value was sent. The left and right name observers below do the same.
        _callBreakPlayingVM.setTopUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                isShowTopUserFrm(true)
                _callBreakPlayingBinding.topusername.text = it
            }
        }

        _callBreakPlayingVM.setTopUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.topuserpoint.text = it
            }
        }

        _callBreakPlayingVM.setTopUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull
        }

        _callBreakPlayingVM.setLeftUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                isShowLeftStartUserFrm(true)
                _callBreakPlayingBinding.leftusername.text = it
            }
        }

        _callBreakPlayingVM.setLeftUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.leftuserpoint.text = it
            }
        }

        _callBreakPlayingVM.setLeftUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull
        }

        _callBreakPlayingVM.setRightUserName.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                isShowRightEndUserFrm(true)
                _callBreakPlayingBinding.rightusername.text = it
            }
        }

        _callBreakPlayingVM.setRightUserBid.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.rightuserpoint.text = it
            }
        }

        _callBreakPlayingVM.setRightUserProfile.observe(this) {
            it.contentIfNotHandledOrReturnNull
        }

        // An empty string hides the notification view; any other text shows it.
        _callBreakPlayingVM.showTxtNotification.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (it.length > 0) {
                    _callBreakPlayingBinding.txtnotification.visibility = View.VISIBLE
                    _callBreakPlayingBinding.txtnotification.text = it
                } else {
                    _callBreakPlayingBinding.txtnotification.hide()
                }
            }
        }

        _callBreakPlayingVM.reDrawUserCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                reDrawUserCard(it)
            }
        }

        _callBreakPlayingVM.reDrawUserCardWithCurrentDeckCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                redrawCardsWithCurrentDeckCards(it)
            }
        }

        _callBreakPlayingVM.reDrawUserCardWithSameDeckCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                reDrawUserCardWithSameDeckCard(it)
            }
        }

        // On true, the deck image is shown face down above other views, and any running animation
        // is cleared first. The screen positions of the three opponent card views, the deck image
        // and hand slot 6 are then copied into the view model. Only after that is
        // setTranslateAnimationForCardDistribute called, since it reads those fields; the
        // animation it builds comes back through distributeAnimationForCards.
        _callBreakPlayingVM.isShowCenterDistributeCardForAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { it }
                if (it) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.bringToFront()
                    if (_callBreakPlayingBinding.ivCenterDistributeCard.animation != null) {
                        _callBreakPlayingBinding.ivCenterDistributeCard.clearAnimation()
                    }
                    _callBreakPlayingBinding.ivCenterDistributeCard.setBackgroundResource(R.drawable.icn_card_back)
                    val leftPosition = IntArray(2)
                    val topPosition = IntArray(2)
                    val rightPosition = IntArray(2)
                    val bottomPosition = IntArray(2)
                    _callBreakPlayingBinding.ivleftusercard.getLocationOnScreen(leftPosition)
                    _callBreakPlayingVM.leftUserCardXPosition = leftPosition[0]
                    _callBreakPlayingVM.leftUserCardYPosition = leftPosition[1]
                    _callBreakPlayingBinding.ivtopusercard.getLocationOnScreen(topPosition)
                    _callBreakPlayingVM.topUserCardXPosition = topPosition[0]
                    _callBreakPlayingVM.topUserCardYPosition = topPosition[1]
                    _callBreakPlayingBinding.ivrightusercard.getLocationOnScreen(rightPosition)
                    _callBreakPlayingVM.rightUserCardXPosition = rightPosition[0]
                    _callBreakPlayingVM.rightUserCardYPosition = rightPosition[1]
                    _callBreakPlayingBinding.ivCenterDistributeCard.getLocationOnScreen(
                        bottomPosition
                    )
                    _callBreakPlayingVM.centerCardXPosition = bottomPosition[0]
                    _callBreakPlayingVM.centerCardYPosition = bottomPosition[1]
                    // bottomPosition is reused here; the deck coordinates were already copied out
                    // on the lines above, so overwriting it with slot 6's position loses nothing.
                    ivMyCards[6].getLocationOnScreen(bottomPosition)
                    _callBreakPlayingVM.bottomUserCardX =
                        bottomPosition[0]
                    _callBreakPlayingVM.bottomUserCardY =
                        bottomPosition[1]
                    _callBreakPlayingVM.setTranslateAnimationForCardDistribute()
                }
            }
        }

        // Visibility follows the value, but any running animation on the deck image is cleared in
        // both cases.
        _callBreakPlayingVM.clearCenterCardAnimationOrIsShow.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCenterDistributeCard.setVisibleIfTrue { it }
                if (it) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.bringToFront()
                }
                if (_callBreakPlayingBinding.ivCenterDistributeCard.animation != null) {
                    _callBreakPlayingBinding.ivCenterDistributeCard.clearAnimation()
                }
            }
        }

        _callBreakPlayingVM.showBottomUserCenterCard.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                ivMyCards[6].setVisibleIfTrue { it }
            }
        }

        observeForDistributeCardAnimations()

        // Shows the back of the given slot and records the slot so the next face value flips that
        // same card.
        _callBreakPlayingVM.setCardBackWhileFlipAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                ivMyCards[it].setBackgroundResource(R.drawable.icn_card_back)
                flipCardCounter = it
            }
        }

        // The face drawable is looked up by name; startFlipCardAnimation applies it to the slot
        // recorded above.
        _callBreakPlayingVM.setCardImageWhileFlipAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                startFlipCardAnimation(it.drawableCardName.getDefaultCard())
            }
        }

        _callBreakPlayingVM.isShowBidSelectionDialog.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (it) {
                    showBidSelectionDialog()
                } else {
                    hideBidSelectionDialog()
                }
            }
        }

        // A progress of zero hides the bar, so zero is how a seat's turn timer is turned off. The
        // same holds for the other three seats below.
        _callBreakPlayingVM.bottomUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.bottomuserprogress.setVisibleIfTrue { it > 0 }
                _callBreakPlayingBinding.bottomuserprogress.progress = it
            }
        }

        _callBreakPlayingVM.leftUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.leftuserprogress.setVisibleIfTrue { it > 0 }
                _callBreakPlayingBinding.leftuserprogress.progress = it
            }
        }

        _callBreakPlayingVM.topUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.topuserprogress.setVisibleIfTrue { it > 0 }
                _callBreakPlayingBinding.topuserprogress.progress = it
            }
        }

        _callBreakPlayingVM.rightUserTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.rightuserprogress.setVisibleIfTrue { it > 0 }
                _callBreakPlayingBinding.rightuserprogress.progress = it
            }
        }

        // One maximum is shared by all four turn timers, so progress values for every seat are on
        // the same scale.
        _callBreakPlayingVM.setMaximumTurnTimerProgress.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.bottomuserprogress.max = it
                _callBreakPlayingBinding.leftuserprogress.max = it
                _callBreakPlayingBinding.topuserprogress.max = it
                _callBreakPlayingBinding.rightuserprogress.max = it
            }
        }

        // Offsets are the center slot's position minus the hand card's position. With the center
        // slot at (500, 900) and the card at (300, 1100), the view model gets (200, -200). The
        // card is brought to the front so it slides over its neighbours, and the view model builds
        // the animation from these offsets.
        _callBreakPlayingVM.bottomUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                if (selectedCard.size > 0) {
                    selectedCard.clear()
                }
                throwCardIndex = it
                val myViewLocation = IntArray(2)
                val imgViewLocation = IntArray(2)
                _callBreakPlayingBinding.ivCardBottomCenter.getLocationOnScreen(myViewLocation)
                ivMyCards[it].getLocationOnScreen(
                    imgViewLocation
                )
                _callBreakPlayingVM.bottomUserThrowCardAnimationX =
                    myViewLocation[0] - imgViewLocation[0]
                _callBreakPlayingVM.bottomUserThrowCardAnimationY =
                    myViewLocation[1] - imgViewLocation[1]
                ivMyCards[it].bringToFront()
                _callBreakPlayingVM.setAnimationBottomUserThrowCardOnDeck()
            }
        }

        _callBreakPlayingVM.startAnimationBottomUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                // Starts the animation on the slot saved in throwCardIndex by the observer above,
                // not on a slot carried by this value.
                ivMyCards[throwCardIndex].startAnimation(it)
            }
        }

        // At the end of the throw, the bottom center slot shows the thrown card's face and the
        // hand slot is hidden. The rest of the hand is not redrawn here.
        _callBreakPlayingVM.finishAnimationBottomUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCardBottomCenter.setVisibility(View.VISIBLE)
                _callBreakPlayingBinding.ivCardBottomCenter.setBackgroundResource(it.drawableCardName.getDefaultCard())
                ivMyCards[throwCardIndex].hide()
            }
        }

        // The opponent's card view takes the thrown card's face and becomes visible at the seat
        // before it moves. Left, top and right all write the same two otherUserThrowCardAnimation
        // fields, so the view model reads the offsets of whichever seat was measured last.
        _callBreakPlayingVM.leftUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                val myViewLocation = IntArray(2)
                val imgViewLocation = IntArray(2)
                val drawable = it.drawableCardName.getDefaultCard()
                _callBreakPlayingBinding.ivCardLeftCenter.getLocationOnScreen(myViewLocation)
                _callBreakPlayingBinding.ivleftusercard.getLocationOnScreen(
                    imgViewLocation
                )
                _callBreakPlayingVM.otherUserThrowCardAnimationX =
                    myViewLocation[0] - imgViewLocation[0]
                _callBreakPlayingVM.otherUserThrowCardAnimationY =
                    myViewLocation[1] - imgViewLocation[1]
                _callBreakPlayingBinding.ivleftusercard.setBackgroundResource(drawable)
                _callBreakPlayingBinding.ivleftusercard.setVisibility(View.VISIBLE)
            }
        }

        _callBreakPlayingVM.topUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                val myViewLocation = IntArray(2)
                val imgViewLocation = IntArray(2)
                val drawable = it.drawableCardName.getDefaultCard()
                _callBreakPlayingBinding.ivCardTopCenter.getLocationOnScreen(myViewLocation)
                _callBreakPlayingBinding.ivtopusercard.getLocationOnScreen(imgViewLocation)
                _callBreakPlayingVM.otherUserThrowCardAnimationX =
                    myViewLocation[0] - imgViewLocation[0]
                _callBreakPlayingVM.otherUserThrowCardAnimationY =
                    myViewLocation[1] - imgViewLocation[1]
                _callBreakPlayingBinding.ivtopusercard.setBackgroundResource(drawable)
                _callBreakPlayingBinding.ivtopusercard.setVisibility(View.VISIBLE)
            }
        }

        _callBreakPlayingVM.rightUserThrowCardOnDeck.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                val myViewLocation = IntArray(2)
                val imgViewLocation = IntArray(2)
                val drawable = it.drawableCardName.getDefaultCard()
                _callBreakPlayingBinding.ivCardRightCenter.getLocationOnScreen(myViewLocation)
                _callBreakPlayingBinding.ivrightusercard.getLocationOnScreen(imgViewLocation)
                _callBreakPlayingVM.otherUserThrowCardAnimationX =
                    myViewLocation[0] - imgViewLocation[0]
                _callBreakPlayingVM.otherUserThrowCardAnimationY =
                    myViewLocation[1] - imgViewLocation[1]
                _callBreakPlayingBinding.ivrightusercard.setBackgroundResource(drawable)
                _callBreakPlayingBinding.ivrightusercard.setVisibility(View.VISIBLE)
            }
        }

        // Starts the move built by the view model from the offsets stored above.
        _callBreakPlayingVM.startLeftUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { _callBreakPlayingBinding.ivleftusercard.startAnimation(it) }
        }

        _callBreakPlayingVM.startTopUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { _callBreakPlayingBinding.ivtopusercard.startAnimation(it) }
        }
        _callBreakPlayingVM.startRightUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let { _callBreakPlayingBinding.ivrightusercard.startAnimation(it) }
        }

        // The seat card is set INVISIBLE rather than hidden, so it keeps its layout space and
        // stays measurable for the next throw. The card then appears in the left center slot.
        _callBreakPlayingVM.finsihLeftUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivleftusercard.setVisibility(View.INVISIBLE)
                if (_callBreakPlayingBinding.ivleftusercard.getAnimation() != null) {
                    _callBreakPlayingBinding.ivleftusercard.clearAnimation()
                }
                val drawable = it.drawableCardName.getDefaultCard()
                _callBreakPlayingBinding.ivCardLeftCenter.setVisibility(View.VISIBLE)
                _callBreakPlayingBinding.ivCardLeftCenter.setBackgroundResource(drawable)
            }
        }

        _callBreakPlayingVM.finsihTopUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivtopusercard.setVisibility(View.INVISIBLE)
                if (_callBreakPlayingBinding.ivtopusercard.animation != null) {
                    _callBreakPlayingBinding.ivtopusercard.clearAnimation()
                }
                val drawable = it.drawableCardName.getDefaultCard()
                _callBreakPlayingBinding.ivCardTopCenter.setVisibility(View.VISIBLE)
                _callBreakPlayingBinding.ivCardTopCenter.setBackgroundResource(drawable)
            }
        }

        _callBreakPlayingVM.finsihRightUserThrowCardOnDeckAni.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivrightusercard.setVisibility(View.INVISIBLE)
                if (_callBreakPlayingBinding.ivrightusercard.animation != null) {
                    _callBreakPlayingBinding.ivrightusercard.clearAnimation()
                }
                val drawable = it.drawableCardName.getDefaultCard()
                _callBreakPlayingBinding.ivCardRightCenter.setVisibility(View.VISIBLE)
                _callBreakPlayingBinding.ivCardRightCenter.setBackgroundResource(drawable)
            }
        }

        // Positions must be stored before startBidWinAnimation runs, because the animations it
        // builds depend on them.
        _callBreakPlayingVM.setUpXYPositionForBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                setBidWinUserPositionForAnimation()
                _callBreakPlayingVM.startBidWinAnimation()
            }
        }

        // Brought to the front so the card moving off the table draws above the other three center
        // cards. The next three observers do the same for the other seats.
        _callBreakPlayingVM.bottomUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCardBottomCenter.bringToFront()

                _callBreakPlayingBinding.ivCardBottomCenter.startAnimation(it)
            }
        }

        _callBreakPlayingVM.leftUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCardLeftCenter.bringToFront()
                _callBreakPlayingBinding.ivCardLeftCenter.startAnimation(it)
            }
        }

        _callBreakPlayingVM.topUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCardTopCenter.bringToFront()
                _callBreakPlayingBinding.ivCardTopCenter.startAnimation(it)
            }
        }

        _callBreakPlayingVM.rightUserDeckCardBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCardRightCenter.bringToFront()
                _callBreakPlayingBinding.ivCardRightCenter.startAnimation(it)
            }
        }

        // Clears all four center slots together once the won cards have moved off.
        _callBreakPlayingVM.finishBidWinAnimation.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCardBottomCenter.setVisibility(View.INVISIBLE)
                _callBreakPlayingBinding.ivCardLeftCenter.setVisibility(View.INVISIBLE)
                _callBreakPlayingBinding.ivCardTopCenter.setVisibility(View.INVISIBLE)
                _callBreakPlayingBinding.ivCardRightCenter.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Kept separate only to register the deal animation observer; it runs from inside observeVM,
     * in the same pass as the other observers.
     */
    private fun observeForDistributeCardAnimations() {
        _callBreakPlayingVM.distributeAnimationForCards.observe(this) {
            it.contentIfNotHandledOrReturnNull?.let {
                _callBreakPlayingBinding.ivCenterDistributeCard.startAnimation(
                    it
                )
            }
        }
    }


    /**
     * Flips the slot chosen by flipCardCounter in five sequential steps. It turns to 90 degrees
     * over 300 ms, so the card is edge-on. It is made visible, jumps to -90, is made visible
     * again, and turns back to 0 over 300 ms. The face image is swapped by a separate 300 ms timer
     * rather than by the animator, so the two timers only roughly line up at the edge-on point.
     */
    private fun startFlipCardAnimation(cardString: Int) {
        val image = ivMyCards[flipCardCounter]
        // swap the face halfway through the flip, when the card is edge-on
        Handler(Looper.getMainLooper()).postDelayed(
            { image.setImageResource(cardString) },
            300
        )
        val objectAnimatorFirst = ObjectAnimator.ofFloat(
            image, "rotationY", 90f
        ).setDuration(300)
        val visible = ObjectAnimator.ofInt(
            image, "visibility", View.VISIBLE
        ).setDuration(0)
        val rotateReverse = ObjectAnimator.ofFloat(
            image, "rotationY", -90f
        ).setDuration(0)
        val visibleSecond = ObjectAnimator.ofInt(
            image, "visibility", View.VISIBLE
        ).setDuration(0)
        val objectAnimatorSecond = ObjectAnimator.ofFloat(
            image, "rotationY", 0f
        ).setDuration(300)
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
            objectAnimatorFirst,
            visible,
            rotateReverse,
            visibleSecond,
            objectAnimatorSecond
        )
        animatorSet.start()
    }

    private fun showBidSelectionDialog() {
        // Dismisses any dialog still showing before the field is replaced, so only one bid dialog
        // is ever open.
        hideBidSelectionDialog()
        bidSelectionDialog = Dialog(this)
        bidSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bidSelectionDialog.setContentView(R.layout.bid_selection_dialog)
        bidSelectionDialog.setCancelable(true)
        bidSelectionDialog.ownerActivity = this
        // Thirteen buttons are looked up by resource name, bid1 to bid13, and each button's bid is
        // its index plus one. If a name has no id, findViewById gives null and the ?. call skips
        // the listener.
        val buttons = arrayOfNulls<Button>(13)
        for (i in buttons.indices) {
            val bid = i + 1
            buttons[i] = bidSelectionDialog.findViewById(
                resources.getIdentifier(
                    "bid$bid",
                    "id",
                    packageName
                )
            )
            // A click closes the dialog and then sends that bid. Because the dialog is cancelable,
            // closing it with back sends no bid.
            buttons[i]?.setOnClickListener {
                hideBidSelectionDialog()
                SocketEmitters.emitSelectBid(bid, accessToken)
            }
        }
        bidSelectionDialog.show()
    }

    private fun setBidWinUserPositionForAnimation() {
        // These are layout offsets summed up to the root view, not screen coordinates. userOneBg
        // is the top edge of the bottom avatar, and myDeckX is the avatar's horizontal midpoint.
        _callBreakPlayingVM.userOneBg = getRelativeTop(_callBreakPlayingBinding.bottomuserimg)
        _callBreakPlayingVM.myDeckX =
            getRelativeLeft(_callBreakPlayingBinding.bottomuserimg) + (_callBreakPlayingBinding.bottomuserimg.width / 2)
        _callBreakPlayingVM.bottomX =
            getRelativeLeft(_callBreakPlayingBinding.ivCardBottomCenter)
        _callBreakPlayingVM.bottomY =
            getRelativeTop(_callBreakPlayingBinding.ivCardBottomCenter)
        _callBreakPlayingVM.leftX =
            getRelativeLeft(_callBreakPlayingBinding.ivCardLeftCenter)
        _callBreakPlayingVM.leftY =
            getRelativeTop(_callBreakPlayingBinding.ivCardLeftCenter)
        _callBreakPlayingVM.topX =
            getRelativeLeft(_callBreakPlayingBinding.ivCardTopCenter)
        _callBreakPlayingVM.topY =
            getRelativeTop(_callBreakPlayingBinding.ivCardTopCenter)
        _callBreakPlayingVM.rightX =
            getRelativeLeft(_callBreakPlayingBinding.ivCardRightCenter)
        _callBreakPlayingVM.rightY =
            getRelativeTop(_callBreakPlayingBinding.ivCardRightCenter)
        _callBreakPlayingVM.leftXLeft =
            getRelativeLeft(_callBreakPlayingBinding.ivleftusercard)
        _callBreakPlayingVM.leftYLeft =
            getRelativeTop(_callBreakPlayingBinding.ivleftusercard)
        _callBreakPlayingVM.topXTop =
            getRelativeLeft(_callBreakPlayingBinding.ivtopusercard)
        _callBreakPlayingVM.topYTop =
            getRelativeTop(_callBreakPlayingBinding.ivtopusercard)
        _callBreakPlayingVM.rightXRight =
            getRelativeLeft(_callBreakPlayingBinding.ivrightusercard)
        _callBreakPlayingVM.rightYRight =
            getRelativeTop(_callBreakPlayingBinding.ivrightusercard)
    }

    private fun hideBidSelectionDialog() {
        // isInitialized covers the case where no dialog has been created yet.
        if (::bidSelectionDialog.isInitialized && bidSelectionDialog.isShowing) {
            bidSelectionDialog.dismiss()
        }
    }

    /**
     * An empty list only clears every tint and returns, and it leaves clickability as it was. Any
     * other list hands the work to the view model.
     */
    private fun redrawCardsWithCurrentDeckCards(utterCards: ArrayList<String>) {
        if (utterCards.isEmpty()) {
            for (imageView in ivMyCards) {
                imageView.setColorFilter(defaultTint)
            }
            return
        }
        _callBreakPlayingVM.reDrawUserCardWithCurrentDCard()
    }

    /**
     * With a non-empty list, each slot's suit is taken from its tag and compared with the first
     * card's cardColorStr1. Matching slots are untinted and clickable; the others are greyed and
     * not clickable. For example, tag "X-9" gives "X". The loop returns at the first slot with no
     * tag, so later slots keep their earlier tint. An empty list clears every tint and makes every
     * slot clickable.
     */
    private fun reDrawUserCardWithSameDeckCard(sameCards: ArrayList<Item_Card>) {
        if (sameCards.size > 0) {
            for (imageView in ivMyCards) {
                if (imageView.tag == null) {
                    return
                }
                if (getCardColor(imageView.tag.toString()) == sameCards[0].cardColorStr1) {
                    imageView.setColorFilter(defaultTint)
                    imageView.isClickable = true
                } else {
                    imageView.setColorFilter(blackTints)
                    imageView.isClickable = false
                }
            }
        } else {
            for (imageView in ivMyCards) {
                imageView.setColorFilter(defaultTint)
                imageView.isClickable = true
            }
        }
    }

    // the part of the card tag before the first "-"
    private fun getCardColor(card: String): String {
        return card.split("-").toTypedArray()[0]
    }

    /**
     * Does nothing unless the view model's dealCardToSeatIndex entry for the bottom seat is true.
     * Otherwise it clears and hides all fourteen slots, then fills them from slot 0 in list order,
     * so the list may hold at most fourteen cards. Each filled slot gets the card string as its
     * tag, which getCardColor reads later, plus a fixed size, margin and bottom gravity.
     */
    private fun reDrawUserCard(userCards: ArrayList<Item_Card>) {
        val dealCardToSeatIndex: Boolean =
            _callBreakPlayingVM.dealCardToSeatIndex[_callBreakPlayingVM.bottomUserSeatIndex]
        if (!dealCardToSeatIndex) {
            return
        }
        for (imageView in ivMyCards) {
            if (imageView.animation != null) {
                imageView.clearAnimation()
            }
            imageView.hide()
        }
        _callBreakPlayingBinding.fmuserCards.invalidate()
        // Raises the hand container above the center table views before the cards are laid out.
        _callBreakPlayingBinding.fmuserCards.bringToFront()
        var index = 0
        for (card in userCards) {
            val drawableCardName = card.drawableCardName
            val img = ivMyCards[index]
            img.tag = card.cardString
            img.setImageResource(drawableCardName.getDefaultCard())
            img.setBackgroundResource(R.color.transparent)
            val layoutParams = img.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen._44sdp)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen._60sdp)
            layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen._20sdp)
            layoutParams.gravity = Gravity.BOTTOM
            img.layoutParams = layoutParams
            img.bringToFront()
            ivMyCards[index].visibility = View.VISIBLE
            index++
        }
    }

    /**
     * Resolves a drawable id from its resource name; Resources.getIdentifier gives 0 when no
     * drawable has that name.
     */
    private fun String.getDefaultCard(): Int {
        return resources.getIdentifier(this, "drawable", this@CallBreakPlaying.packageName)
    }

    /**
     * Shows or hides the seat frame, its status frame and its waiting view as a group. The next
     * two methods do the same for their seats.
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

    // left offset of the view summed up through its parents to the root view
    private fun getRelativeLeft(myView: View): Int {
        return if (myView.parent === myView.rootView) myView.left else myView.left + getRelativeLeft(
            myView.parent as View
        )
    }

    // top offset of the view summed up through its parents to the root view
    private fun getRelativeTop(myView: View): Int {
        return if (myView.parent === myView.rootView) myView.top else myView.top + getRelativeTop(
            myView.parent as View
        )
    }

    /**
     * Called on the main thread, so the view model handlers can update LiveData directly. An event
     * name not listed below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.eventName) {
            "SMC" -> {
                _callBreakPlayingVM.handleShowMyCardResponse(messageEvent.socketCommonResponse)
            }

            "SDC" -> {
                _callBreakPlayingVM.handleStartDealingResponse(messageEvent.socketCommonResponse)
            }

            "UTS" -> {
                _callBreakPlayingVM.handleUserTurnStartResponse(messageEvent.socketCommonResponse)
            }
            "CMOV" -> {
                _callBreakPlayingVM.handleCardsMoveResponse(messageEvent.socketCommonResponse)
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

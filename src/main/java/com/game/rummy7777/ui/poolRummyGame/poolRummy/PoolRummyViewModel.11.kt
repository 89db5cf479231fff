package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.FullTableInfoResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyGameStartTimerResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyNewUserJoinResponse
import com.game.rummy7777.utils.CountDownAnimation
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

/**
 * Drives the pool rummy table screen. Every UI change is sent as a ViewModelEvent through
 * LiveData, and postValue is used throughout because many steps run on java.util.Timer threads,
 * where setValue would throw.
 */
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,ReportIssueUploadRequestBody.UploadCallback {

    //  common
    var TAG = "RummyPlayingViewModel"
    /**
     * Zero duration makes every alpha animation that uses this value finish at once. Their end
     * listeners, which chain the next step, still fire.
     */
    val alphaAnimationDuration = 0

    /**
     * Seat indexes start at 0 and are only meaningful once the logged-in user's seat has been
     * resolved. Until then every `when` on seat index matches its first branch.
     */
    private var bottomUserSeatIndex = 0
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0
    private var userTotalTurnTimer = 0
    private var jokerCard: String? = null

    //  rummy show table animation for user rejoin
    private val handlerTblImageAnim = Handler(Looper.getMainLooper())
    /**
     * This is one shared instance, so handleNewUserJoinResponse can cancel it.
     */
    private val txtWaitingOppoAlphAnimation = AlphaAnimation(0.0f, 1.0f)
    /**
     * All lateinit LiveData must be assigned before any handler runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>>
    private lateinit var directSetAllTableImages: MutableLiveData<ViewModelEvent<Boolean>>
    private var isTwoPlayerTable = false

    private lateinit var hideWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showTableImageAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var directSetTableImage: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var showThrowCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showTopUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showAllUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startWaitingForOppoTxtAni: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var hideWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<Animation>>

    private lateinit var showGameTimerStartBgAnimation: MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>


    //  rummy seat manage animation
    private lateinit var setDisableExitBtnAnim: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isShowCountDownAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private var dealerSeatIndex = 0
    private val showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private lateinit var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftStartUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftStartUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setLeftUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setTopUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setTopUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setRightUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setRightEndUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightEndUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>

    private lateinit var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>

    //  rummy show table animation for user rejoin
    private fun setUiForFindingTableState() {
        // Both slides are loaded now, but they are handed to the view only after the 200 ms timer
        // fires.
        val animSlideIn: Animation = AnimationUtils.loadAnimation(application, R.anim.slide_in_top)
        val animLoginImgSlideIn: Animation =
            AnimationUtils.loadAnimation(application, R.anim.slide_in_bottom)

        val timer = Timer()
        val setDealerCardTimeDelay = 200L
        // Runs on a Timer thread, so the results reach observers through postValue.
        timer.schedule(setDealerCardTimeDelay) {
            showFindingTableTopAnimation.postValue(ViewModelEvent(animSlideIn))
            showFindingTableBottomAnimation.postValue(ViewModelEvent(animLoginImgSlideIn))
        }

        // The listener is attached to the same instance that was posted above. The chained alpha
        // step runs only after the bottom slide-in ends.
        animLoginImgSlideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // show again
                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                // With a duration of 0 this fades in instantly, and its end then starts the
                // waiting-dot animation.
                alphaAnimation.duration = alphaAnimationDuration.toLong()
                alphaAnimation.fillAfter = true
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        startOppoWaitTxtDotAnimation.postValue(ViewModelEvent(true))
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                startWaitTxtAnimation.postValue(ViewModelEvent(alphaAnimation))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    /**
     * Handles Rummy_FTI on rejoin. It only acts when the response is non-null, flag is true,
     * errorCode is "0000" and resData is non-null. Anything else is ignored silently.
     */
    fun handleRummyFullTableInfoResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val responseData = socketCommonResponse.resData
                if (responseData != null) {
                    val fullTableInfoResponse =
                        Gson().fromJson(responseData, FullTableInfoResponse::class.java)

                    // The state is lowercased so the comparisons below do not depend on the
                    // server's casing.
                    val gameState = fullTableInfoResponse.gameState.lowercase()

                    // set receive response check
                    Log.e(TAG, " Handle Rummy_FTI response")
                    Log.e(TAG, " receive Rummy_FTI set data check game state is -> $gameState")

                    // set game type in sort info and show on screen  on start
                    setGameTypeInSortInfo.postValue(
                        ViewModelEvent(
                            fullTableInfoResponse.subType + " " + fullTableInfoResponse.gt
                        )
                    )

                    // set user total turn timer
                    userTotalTurnTimer = fullTableInfoResponse.longGameInfo.turnTime

                    // set ui when user rejoin rummy
                    if (gameState == "waitingforopponentstate") {   // if game state is waiting for opponent state
                        // so set ui according to waiting for opponent state
                        setUiForWaitingForOpponentState()
                    } else {    // game state is not waiting for opponent state
                        // so directly set all table images
                        directSetAllTableImages.postValue(ViewModelEvent(true))

                        // In the timer states, the countdown starts only for a positive timer. A
                        // null or 0 timer leaves the table images set with no countdown.
                        if (gameState == "gamestarttimer") {    // if game state is game start timer
                            if (fullTableInfoResponse.timer != null) {
                                val timer = fullTableInfoResponse.timer
                                if (timer > 0) {
                                    // so start game timer with animation
                                    startRoundTimerCountDownWithAnimation(timer)
                                }
                            }
                        } else if (gameState == "roundendstate") {  // if game state is round end state
                            if (fullTableInfoResponse.timer != null) {
                                val timer = fullTableInfoResponse.timer
                                if (timer > 0) {
                                    // so start game timer with animation
                                    startRoundTimerCountDownWithAnimation(timer)
                                }
                            }
                        } else if (gameState == "opponentfoundstate"
                            || gameState == "initgamestate"
                        ) {  // if game state is opponent found & init game state
                            // so no need to start close and open deck animation

                        } else { //  for other game state
                            // so start close and open joker deck animation
                            startCloseAndOpenDeckAnimation(true)

                            // Only roundstartedstate restores the running turn timer. Other
                            // in-play states get the deck animation without a timer.
                            if (gameState == "roundstartedstate") {
                                if (fullTableInfoResponse.timer != null) {
                                    val timer = fullTableInfoResponse.timer
                                    if (timer > 0) {
                                        // start user turn game timer on other seat
                                        showUserTurnTimer(
                                            fullTableInfoResponse.turnIndex,
                                            timer,
                                            "fromRejoin"
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // show dealer icon on UI
                    if (fullTableInfoResponse.dealerSi != null) {
                        // This local shadows the field, so the qualified assignment below is what
                        // updates dealerSeatIndex.
                        val dealerSeatIndex = fullTableInfoResponse.dealerSi

                        val dealerIconAnim = AnimationUtils.loadAnimation(
                            application,
                            R.anim.dealer_icon_up
                        )
                        this@PoolRummyViewModel.dealerSeatIndex = dealerSeatIndex
                        // The seat itself is not sent. Observers read dealerSeatIndex, so it must
                        // be set before this post.
                        showDealerIconAnimation.postValue(ViewModelEvent(dealerIconAnim))
                    }

                    // store joker card
                    if (fullTableInfoResponse.hukam != null && fullTableInfoResponse.hukam.isNotEmpty()) {
                        // A null or empty hukam keeps the previously stored joker card.
                        this@PoolRummyViewModel.jokerCard = fullTableInfoResponse.hukam
                    }

                    // show throw card display on bottom user throw card
                    if (fullTableInfoResponse.thc != null && fullTableInfoResponse.thc.isNotEmpty()) {
                        // Only the first thrown card is shown.
                        val card = fullTableInfoResponse.thc[0]
                        setThrowCard(getItemCard(card))

                        // False marks the throw card as set directly, with no animation.
                        finishThrowCardAnim.postValue(ViewModelEvent(false))
                    }

                    // check total player of table
                    val playerInfo = fullTableInfoResponse.pi
                    // ms == 2 selects the two-player layout. Any other value uses the six-player
                    // layout.
                    isTwoPlayerTable = fullTableInfoResponse.ms == 2

                    val loggedInUserId = getLoggedInUserId()

                    // This loop must finish before the next one. It fixes the seat indexes from
                    // the logged-in user's si, and the second loop maps every player to a view
                    // using those indexes. If the logged-in user is not in pi, the indexes stay at
                    // their previous values.
                    for (pInfp in playerInfo) {
                        val userData = pInfp.ui
                        if (userData != null) {
                            if (userData._id == loggedInUserId) {
                                if (isTwoPlayerTable) {
                                    setPlayerPositionsForTwoPlayers(pInfp.si)
                                } else {
                                    setPlayerPositionsForSixPlayers(pInfp.si)
                                }
                            }
                        }
                    }

                    for (pInfp in playerInfo) {
                        val userData = pInfp.ui
                        if (userData != null) {
                            // set rejoin user data
                            setUserNameAndChipsOrPoint(
                                pInfp.si, userData.un,
                                pInfp.totalPointCut.toString(), userData.pp, false
                            )

                            // check is it bottom user for reset header wallet data
                            if (pInfp.si == bottomUserSeatIndex) {
                                // The header wallet is refreshed only for the bottom seat, which
                                // is the logged-in user.
                                setHeaderWalletAmount.postValue(
                                    ViewModelEvent(
                                        getUserWalletOrPoint(
                                            poolModePoint = 0, virtualChips = 0L, userChips = userData.chips
                                        )
                                    )
                                )
                            }

                            // set basic ui of user seat
                            setUiAnimForOpponentFoundState(pInfp.si)

                            // update user status for running game states
                            if (pInfp.status.isNotEmpty()) {
                                // Statuses are shown only in running or finishing states. An empty
                                // status is never shown.
                                if (gameState == "roundstartedstate"
                                    || gameState == "gamefinishstate"
                                    || gameState == "declareforlosingstate"
                                ) {
                                    updateUserStatusInPlayingScreen(
                                        pInfp.si, pInfp.status.uppercase()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Waiting-for-opponent sequence: hide the text instantly, show the table image at 100 ms, then
     * set the remaining images at 800 ms.
     */
    private fun setUiForWaitingForOpponentState() {
        // hide waiting text with alpha anim
        val hideWaitingTxtHideAlphaAnim = AlphaAnimation(1.0f, 0.0f)
        hideWaitingTxtHideAlphaAnim.duration = alphaAnimationDuration.toLong()
        hideWaitingTxtHideAlphaAnim.fillAfter = true
        hideWaitTxtAnimation.postValue(ViewModelEvent(hideWaitingTxtHideAlphaAnim))

        //start with delay
        // for set other remaining table images
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Log.e(TAG, " call fun set all remain table images ")
                // show all table images
                startSetUpAllTableImages()
            }
        }, 800L)

        // delay for show table image as large to small with alpha anim effect
        val shrinkAnim = ScaleAnimation(
            4f, 1f,
            2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Scales from 4x wide and 2x high down to normal about the centre, with a fade-in.
        // AnimationSet(true) makes both parts share one interpolator.
        shrinkAnim.duration = 500
        shrinkAnim.fillAfter = true
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 500
        alphaAnimation.fillAfter = true
        val setAnim = AnimationSet(true)
        setAnim.addAnimation(shrinkAnim)
        setAnim.addAnimation(alphaAnimation)
        // Posted on the main handler so that a Rummy_NUJ can remove it before it runs.
        handlerTblImageAnim.postDelayed({
            Log.e(TAG, " start table show animation ")
            showTableImageAnimation.postValue(ViewModelEvent(setAnim))
        }, 100L)
    }

    private fun startSetUpAllTableImages() {
        //  direct set anim all remain images in anim view
        directSetTableImage.postValue(ViewModelEvent(true))

        // start show throw card anim
        val showThrowCardAlphaAnim = AlphaAnimation(0.0f, 1.0f)
        showThrowCardAlphaAnim.duration = 100
        showThrowCardAlphaAnim.fillAfter = true
        showThrowCardAnimation.postValue(ViewModelEvent(showThrowCardAlphaAnim))

        // Call Alpha animation for waiting dialogbox show status
        val waitingViewAlpha = AlphaAnimation(0.0f, 1.0f)
        waitingViewAlpha.duration = 300
        waitingViewAlpha.fillAfter = true

        // A two-player table shows only the top opponent's waiting frame. Otherwise all opponent
        // frames are shown.
        if (isTwoPlayerTable) {
            showTopUserWaitingFrmAnimation.postValue(ViewModelEvent(waitingViewAlpha))
        } else {
            showAllUserWaitingFrmAnimation.postValue(ViewModelEvent(waitingViewAlpha))
        }

        // When the waiting frames finish fading in, the centre bunch of cards fades in over 300
        // ms.
        waitingViewAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.e(TAG, " start other user wait icon alpha anim ")
            }

            override fun onAnimationEnd(animation: Animation) {
                Log.e(TAG, " EENNDD other user wait icon alpha anim ")

                // Call fade in animation and set animation on bunch card layout
                val alpha = AlphaAnimation(0.0f, 1.0f)
                alpha.duration = 300
                alpha.fillAfter = true
                centerBunchCardAnimation.postValue(ViewModelEvent(alpha))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Call text waiting message status of icon entering from side

        txtWaitingOppoAlphAnimation.duration = 500
        txtWaitingOppoAlphAnimation.fillAfter = true
        // Each call replaces this shared animation's listener, so only the latest chain sends the
        // dot animation.
        txtWaitingOppoAlphAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation start  ")
            }

            override fun onAnimationEnd(animation: Animation) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation EENNNDD  ")
                // set dot text waiting animation
                startOppoWaitTxtDotAnimation.postValue(ViewModelEvent(true))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // The dot animation starts only if this fade ends. Cancelling it on Rummy_NUJ may still
        // call onAnimationEnd.
        startWaitingForOppoTxtAni.postValue(ViewModelEvent(txtWaitingOppoAlphAnimation))
    }

    /**
     * Handles Rummy_NUJ, using the same success checks as the full table info handler.
     */
    fun handleNewUserJoinResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val responseData = socketCommonResponse.resData
                if (responseData != null) {
                    Log.e(TAG, " Handle Rummy_NUJ response")
                    // stop current handler and animation
                    handlerTblImageAnim.removeCallbacksAndMessages(null)
                    txtWaitingOppoAlphAnimation.cancel()
                    //  direct reset anim all remain images in anim view
                    directSetAllTableImages.postValue(ViewModelEvent(false))

                    val newUserJoinResponse =
                        Gson().fromJson(responseData, RummyNewUserJoinResponse::class.java)

                    // call for hide waiting txt
                    hideWaitingTxtWithAnim()

                    // set basic ui of opponent
                    setUiAnimForOpponentFoundState(newUserJoinResponse.si)

                    // update user status when user is already first put status point
                    val status = newUserJoinResponse.status
                    // A null status leaves the seat's status unchanged.
                    if (status != null) {
                        updateUserStatusInPlayingScreen(
                            newUserJoinResponse.si, status.uppercase()
                        )
                    }

                    setUserNameAndChipsOrPoint(
                        newUserJoinResponse.si, newUserJoinResponse.un,
                        newUserJoinResponse.totalPointCut, newUserJoinResponse.pp, false
                    )
                }
            }
        }
    }

    private fun hideWaitingTxtWithAnim() {
        val waitingTxtHideAlphaAnim = AlphaAnimation(1.0f, 0.0f)
        waitingTxtHideAlphaAnim.duration = alphaAnimationDuration.toLong()
        waitingTxtHideAlphaAnim.fillAfter = true
        hideWaitingForOppoTxtMsg.postValue(ViewModelEvent(waitingTxtHideAlphaAnim))
    }

    /**
     * Fades the seat frame in over 300 ms, then widens it. A seat index that matches no side seat
     * (such as the bottom seat) posts nothing, and its listener never fires.
     */
    private fun setUiAnimForOpponentFoundState(seatIndex: Int) {
        //      Call Alpha animation for opponent icon as show on ui
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 300
        alphaAnimation.fillAfter = true

        // `when` takes the first equal branch. If two side indexes are equal (for example, all
        // still 0), only the earliest one is animated.
        when (seatIndex) {
            leftStartUserSeatIndex -> setLeftStartUserFrmVisibleAnim.postValue(
                ViewModelEvent(
                    alphaAnimation
                )
            )
            leftUserSeatIndex -> setLeftUserFrmVisibleAnim.postValue(ViewModelEvent(alphaAnimation))
            topUserSeatIndex -> setTopUserFrmVisibleAnim.postValue(ViewModelEvent(alphaAnimation))
            rightUserSeatIndex -> setRightUserFrmVisibleAnim.postValue(ViewModelEvent(alphaAnimation))
            rightEndUserSeatIndex -> setRightEndUserFrmVisibleAnim.postValue(
                ViewModelEvent(
                    alphaAnimation
                )
            )
        }

        // The listener is attached after the post. The expand step runs only when the view
        // actually plays this animation to its end.
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                startNewUserFrmExpandAnimation(seatIndex)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Widens the seat frame from _38sdp to _114sdp in pixels over 400 ms. Each frame posts the
     * current width for that seat.
     */
    private fun startNewUserFrmExpandAnimation(seatIndex: Int) {
        val widthMin = applicationContext.resources.getDimensionPixelSize(R.dimen._38sdp)
        val widthMax = applicationContext.resources.getDimensionPixelSize(R.dimen._114sdp)
        val animValueAnimation = ValueAnimator.ofInt(widthMin, widthMax)
        animValueAnimation.duration = 400
        // The update listener is added after start() on the same thread, before the first frame,
        // so no value is missed.
        animValueAnimation.start()
        animValueAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animValueAnimation.addUpdateListener { animation: ValueAnimator ->
            val animProgress = animation.animatedValue as Int
            when (seatIndex) {
                leftStartUserSeatIndex -> setLeftStartUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
                leftUserSeatIndex -> setLeftUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
                topUserSeatIndex -> setTopUserFrmExpandAnim.postValue(ViewModelEvent(animProgress))
                rightUserSeatIndex -> setRightUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
                rightEndUserSeatIndex -> setRightEndUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
            }
        }
    }

    /**
     * Handles Rummy_GST by starting the round countdown with the server's timer value.
     */
    fun handleRummyGameStartTimer(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val responseData = socketCommonResponse.resData
                if (responseData != null) {
                    val gameTimerStartResponse =
                        Gson().fromJson(responseData, RummyGameStartTimerResponse::class.java)

                    // set receive response check
                    Log.e(TAG, " Handle Rummy_GST response")

                    // start timer count animation and others with it
                    startRoundTimerCountDownWithAnimation(gameTimerStartResponse.timer)
                }
            }
        }
    }

    /**
     * Countdown sequence: hide the waiting text and slide in the timer background with its value
     * now, fade the timer text in at 400 ms, and start the count-down at 600 ms.
     */
    private fun startRoundTimerCountDownWithAnimation(timer: Int) {

        //  Call for game start timer
        val countSlideInAnimation =
            AnimationUtils.loadAnimation(application, R.anim.slide_in_left)

        hideWaitingTxtWithAnim()
        showGameTimerStartBgAnimation.postValue(ViewModelEvent(countSlideInAnimation to timer))

        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Call count down timer status of icon entering from side
                val roundTimerCountAlphaAnimation = AlphaAnimation(0.0f, 1.0f)
                roundTimerCountAlphaAnimation.duration = alphaAnimationDuration.toLong()
                roundTimerCountAlphaAnimation.fillAfter = true
                showGameTimerTxtAnimation.postValue(ViewModelEvent(roundTimerCountAlphaAnimation))
            }
        }, 400)

        // The exit button is disabled for the countdown. It is not re-enabled here.
        setDisableExitBtnAnim.postValue(ViewModelEvent(true))

        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Each count shrinks to nothing about its own centre.
                val animation: Animation = ScaleAnimation(
                    1f, 0f,
                    1f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )

                isShowCountDownAnimation.postValue(ViewModelEvent(true))
                countDownAnimation.setAnimation(animation)
                // When the countdown reports completion, the countdown view is hidden.
                countDownAnimation.setCountDownListener(CountDownAnimation.CountDownListener {
                    isShowCountDownAnimation.postValue(ViewModelEvent(false))
                })
            }
        }, 600)
    }

}

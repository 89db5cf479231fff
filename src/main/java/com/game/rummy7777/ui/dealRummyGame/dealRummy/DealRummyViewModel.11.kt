package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.animation.ValueAnimator

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.FullTableInfoResponse
import com.game.rummy7777.ui.dealRummyGame.model.GameStateResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyNewUserJoinResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener

import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

/**
 * View model for the deal rummy table. Socket responses are turned into one-shot ViewModelEvent
 * values that the screen observes. Every update goes through postValue, so the handlers and the
 * Timer tasks below can run off the main thread.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var TAG = "RummyPlayingViewModel"
    // *** MutableLiveData Variables ****** //

    // Show, set and change data and properties in all playing UI

    //Alpha animation Time
    val alphaAnimationDuration = when (Application_Class.screenType) {
        // Fade duration in milliseconds: 150 on the six-player screen type, 300 on every other
        // type.
        ApplicationConstant.TT_Six_Player -> 150
        else -> {
            300

        }

    }

    /**
     * Every event is wrapped in ViewModelEvent and posted with postValue. Posting is required
     * because some callers run on java.util.Timer threads.
     */
    private var setWaitingTxtMsg: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var hideWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var showTableImageAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var directSetTableImage: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var directSetAllTableImages: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var showThrowCardAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var showAllUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var showTopUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var startWaitingForOppoTxtAni: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var hideWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private val showDealerIconAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

    private var setLeftStartUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setLeftStartUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    private var setLeftUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setLeftUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    private var setTopUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setTopUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    private var setRightUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setRightUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    private var setRightEndUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    private var setRightEndUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    private var setLeftUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setTopUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setRightUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

    private var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

    // Fade-in animation of the waiting for opponent label
    private val txtWaitingOppoAlphAnimation = AlphaAnimation(0.0f, 1.0f)

    /**
     * Set from ms in the full table info. Only ms == 2 counts as two-player; every other count
     * uses the six-player layout.
     */
    private var isTwoPlayerTable = false
    /**
     * Changes only when the response carries a dealerSi. Otherwise the previous value is kept.
     */
    private var dealerSeatIndex = 0

    // *** Turn Timer Variables *** //
    private var userTotalTurnTimer = 0

    /**
     * Keeps the last non-empty hukam. A null or empty hukam leaves the earlier value unchanged.
     */
    private var jokerCard: String? = null
    // Handler sets table images with the animation
    private val handlerTblImageAnim: Handler = Handler(Looper.getMainLooper())

    // Seat index for each player position on the screen
    private var bottomUserSeatIndex = 0
    /**
     * These fields all start at 0 until a seat layout is applied. Until then, seat 0 matches every
     * position field, and the first branch of each if-chain wins.
     */
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0



    // Rummy_FTI response handler
    // Response delivers table info as per user position and call functions for the user position, user identity changes, game state changes etc.
    fun handleRummyFullTableInfoResponse(apiResponse: SocketCommonResponse?) {
        // Only a response with flag true and errorCode "0000" is handled. Any other response, or a
        // null resData, is dropped without a callback.
        if (apiResponse != null && apiResponse.flag && apiResponse.errorCode == "0000") {
            apiResponse.resData?.let { jsonElement ->
                val fullTableInfoResponse = Gson().fromJson(jsonElement, FullTableInfoResponse::class.java)
                // The state is lowercased, so the comparisons below ignore the case sent by the
                // server.
                val responseGameState = fullTableInfoResponse.gameState.lowercase()
                Log.e(TAG, " Handle Rummy_FTI response")

                Log.e(TAG, " receive Rummy_FTI set data check game state is -> $responseGameState")
                setGameTypeInSortInfo.postValue(ViewModelEvent(fullTableInfoResponse.subType + " " + fullTableInfoResponse.gt))

                // set up game timers timing and values
                userTotalTurnTimer = fullTableInfoResponse.longGameInfo.turnTime

                // While waiting for an opponent, the table images are brought in with animations.
                // In every other state they are set directly.
                if (responseGameState == "waitingforopponentstate") {

                    // Show the waiting for opponent table UI
                    setUiForWaitingForOpponentState()

                } else {

                    // Set default table images
                    directSetAllTableImages.postValue(ViewModelEvent(true))

                    if (responseGameState == "gamestarttimer") {

                        // Round start timer call when user rejoin and game state is round start timer
                        val roundStartTimer = fullTableInfoResponse.timer
                        // A null or zero timer starts no countdown.
                        if (roundStartTimer != null && roundStartTimer > 0) {

                            startRoundTimerCountDownWithAnimation(timer = roundStartTimer)
                        }

                    } else if (responseGameState == "roundendstate") {
                        //Round start timer call when user rejoin and game state is round end state
                        val roundEndTimer = fullTableInfoResponse.timer
                        if (roundEndTimer != null && roundEndTimer > 0) {

                            startRoundTimerCountDownWithAnimation(timer = roundEndTimer)
                        }

                    } else if (responseGameState == "opponentfoundstate" || responseGameState == "initgamestate") {
                        // Opponent found state (waiting for opponent loader), timer handle no need to handle any case
                    } else {
                        // Start close and open deck with animation for particular user
                        startCloseAndOpenDeckAnimation(true)

                        // The turn countdown is restored only in the round-started state.
                        if (responseGameState == "roundstartedstate") {
                            // Start user turn countdown timer
                            val userTurnTimer = fullTableInfoResponse.timer
                            if (userTurnTimer != null && userTurnTimer > 0) {
                                showUserTurnTimer(seatIndex = fullTableInfoResponse.turnIndex,timer = userTurnTimer, isFrom =  "fromRejoin")
                            }
                        }
                    }

                }
                // Set dealer icon and seat after get dealer seat index and show with animation.
                val dealerSeatIndex = fullTableInfoResponse.dealerSi
                // The local value shadows the field, so the field is written through this.
                if (dealerSeatIndex != null) {
                    val showDealerAnimation = AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
                    this.dealerSeatIndex = dealerSeatIndex
                    showDealerIconAnimation.postValue(ViewModelEvent(showDealerAnimation))
                }

                // Check HUKAM if available set Joker card data
                if (fullTableInfoResponse.hukam != null && fullTableInfoResponse.hukam.isNotEmpty()) {
                    jokerCard = fullTableInfoResponse.hukam
                }

                // Check table hand cards if available set throw card
                if (fullTableInfoResponse.thc != null && fullTableInfoResponse.thc.isNotEmpty()) {
                    // Only the first table hand card becomes the throw card.
                    throwCard = getItemCard(fullTableInfoResponse.thc[0])
                    finishThrowCardAnim.postValue(ViewModelEvent(false))
                }

                // Get player info data and handle user position by his index and set user all data in screen
                val gamePlayer = fullTableInfoResponse.pi

                isTwoPlayerTable = fullTableInfoResponse.ms == 2

                val currentUserId = getLoggedInUserId()
                // Seat positions must be fixed before the next loop. That loop routes each player
                // by comparing against these fields, wherever the current user appears in pi. If
                // the current user is absent, the fields keep their old values.
                for (uObject in gamePlayer) {
                    if (uObject.ui != null && uObject.ui._id == currentUserId) {
                        if (isTwoPlayerTable) {
                            setPlayerPositionsForTwoPlayers(uObject.si)
                        } else {
                            setPlayerPositionsForSixPlayers(uObject.si)

                        }
                    }
                }
                // This pass runs after the seat positions from the first loop are in place.
                for (dObject in gamePlayer) {
                    if (dObject.ui != null) {

                        setUserNameAndChipsOrPoint(
                            sIndex = dObject.si,
                            userName = dObject.ui.un,
                            userChips = dObject.totalPointCut.toString(),
                            profilePic = dObject.ui.pp,
                            isFromRejoin = false
                        )
                        // The header wallet reflects only the player in the bottom seat.
                        if (dObject.si == bottomUserSeatIndex) {
                            val walletAmount = getUserWalletOrPoint(0, 0, dObject.ui.chips)
                            setHeaderWalletAmount.postValue(ViewModelEvent(walletAmount))

                        }

                        // Show the user frame with animation
                        setUiAnimForOpponentFoundState(dObject.si)

                        // A status is shown only when it is non-empty and the state is started,
                        // finished or declare-for-losing. It is shown uppercased.
                        if (dObject.status.isNotEmpty()) {
                            if (responseGameState == "roundstartedstate" ||
                                responseGameState == "gamefinishstate" ||
                                responseGameState == "declareforlosingstate"
                            ) {
                                updateUserStatusInPlayingScreen(dObject.si, dObject.status.uppercase())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fades the waiting label out, schedules the remaining table images after 800 ms, and shows
     * the table image after 100 ms.
     */
    private fun setUiForWaitingForOpponentState() {
        // remove waiting label text and table image with animation
        val finishTitleAni = AlphaAnimation(1.0f, 0.0f)
        finishTitleAni.duration = alphaAnimationDuration.toLong()
        finishTitleAni.fillAfter = true
        hideWaitTxtAnimation.postValue(ViewModelEvent(finishTitleAni))

        // Set up the remaining table images after a delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Log.e(TAG, " call fun set all remain table images ")
                startSetUpAllTableImages()
            }
        }, 800)


        // The table scales from 4x width and 2x height down to normal size around its centre. It
        // fades in over the same 500 ms.
        val mtsAni = ScaleAnimation(4.0f, 1.0f, 2.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mtsAni.duration = 500
        mtsAni.fillAfter = true
        val alphaAni = AlphaAnimation(0.0f, 1.0f)
        alphaAni.duration = 500
        alphaAni.fillAfter = true
        // true makes both animations share one interpolator, so scale and fade stay in step.
        val animSet = AnimationSet(true)
        animSet.addAnimation(mtsAni)
        animSet.addAnimation(alphaAni)
        // Posted on the main-looper handler, so a joining opponent can cancel it within the 100
        // ms.
        handlerTblImageAnim.postDelayed(Runnable {
            Log.e(TAG, " start table show animation ")
            showTableImageAnimation.postValue(ViewModelEvent(animSet))
        }, 100)

    }


    /**
     * Sets the table image and fades in the throw card (100 ms). Then it fades in the opponent
     * waiting frames: only the top one on a two-player table, all of them otherwise.
     */
    private fun startSetUpAllTableImages() {
        directSetTableImage.postValue(ViewModelEvent(true))
        val mThrowAni = AlphaAnimation(0.0f, 1.0f)
        mThrowAni.duration = 100
        mThrowAni.fillAfter = true
        showThrowCardAnimation.postValue(ViewModelEvent(mThrowAni))
        val unAlphAni = AlphaAnimation(0.0f, 1.0f)
        unAlphAni.duration = 300
        unAlphAni.fillAfter = true
        if (isTwoPlayerTable) {
            showTopUserWaitingFrmAnimation.postValue(ViewModelEvent(unAlphAni))
        } else {
            showAllUserWaitingFrmAnimation.postValue(ViewModelEvent(unAlphAni))
        }

        unAlphAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Log.e(TAG, " start other user wait icon alpha anim ")
            }

            // The centre card bunch fades in only after the 300 ms waiting-frame fade has ended.
            override fun onAnimationEnd(animation: Animation?) {
                Log.e(TAG, " EENNDD other user wait icon alpha anim ")
                val cardAlphaAni = AlphaAnimation(0.0f, 1.0f)
                cardAlphaAni.duration = 300
                cardAlphaAni.fillAfter = true
                centerBunchCardAnimation.postValue(ViewModelEvent(cardAlphaAni))
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // This is a single shared instance, so each call replaces its listener. cancel() in
        // handleNewUserJoinResponse acts on this same object.
        txtWaitingOppoAlphAnimation.duration = 500
        txtWaitingOppoAlphAnimation.fillAfter = true
        txtWaitingOppoAlphAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation start  ")
            }

            // The dot animation on the waiting label starts only when the fade-in has ended.
            override fun onAnimationEnd(animation: Animation?) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation EENNNDD  ")
                startOppoWaitTxtDotAnimation.postValue(ViewModelEvent(true))
            }
        })
        startWaitingForOppoTxtAni.postValue(ViewModelEvent(txtWaitingOppoAlphAnimation))

    }

    // Rummy_NUJ response handler
    // Change user status (waiting, playing, drop) etc. and handle UI playing state
    fun handleNewUserJoinResponse(apiResponse: SocketCommonResponse?) {
        // Same acceptance rule as the full table info: flag true and errorCode "0000".
        if (apiResponse != null && apiResponse.flag && apiResponse.errorCode == "0000") {
            apiResponse.resData?.let { jsonElement ->
                Log.e(TAG, " Handle Rummy_NUJ response")

                // Removed waiting user label text animation and table images
                handlerTblImageAnim.removeCallbacksAndMessages(null)
                txtWaitingOppoAlphAnimation.cancel()
                directSetAllTableImages.postValue(ViewModelEvent(false))

                val newUserJobResponse = Gson().fromJson(jsonElement, RummyNewUserJoinResponse::class.java)
                hideWaitingTxtWithAnim()

                setUiAnimForOpponentFoundState(newUserJobResponse.si)

                // Set player playing status
                if (newUserJobResponse.status != null) {
                    updateUserStatusInPlayingScreen(newUserJobResponse.si, newUserJobResponse.status.uppercase())
                }
                setUserNameAndChipsOrPoint(
                    sIndex = newUserJobResponse.si,
                    userName = newUserJobResponse.un,
                    userChips = newUserJobResponse.totalPointCut,
                    profilePic = newUserJobResponse.pp,
                    isFromRejoin = false
                )
            }
        }
    }

    /**
     * Fade-out length follows alphaAnimationDuration.
     */
    private fun hideWaitingTxtWithAnim() {
        val finishTitleAni = AlphaAnimation(1.0f, 0.0f)
        finishTitleAni.duration = alphaAnimationDuration.toLong()
        finishTitleAni.fillAfter = true
        hideWaitingForOppoTxtMsg.postValue(ViewModelEvent(finishTitleAni))
    }

    /**
     * The 300 ms fade-in is chained to the expand animation through its end listener. The if-chain
     * stops at the first matching position, and the bottom seat has no branch here.
     */
    private fun setUiAnimForOpponentFoundState(sIndex: Int) {
        val nFrmVisAnim = AlphaAnimation(0.0f, 1.0f)
        nFrmVisAnim.duration = 300
        nFrmVisAnim.fillAfter = true
        if (sIndex == leftStartUserSeatIndex) {
            setLeftStartUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        } else if (sIndex == leftUserSeatIndex) {
            setLeftUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        }else if (sIndex == topUserSeatIndex) {
            setTopUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        } else if (sIndex == rightUserSeatIndex) {
            setRightUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        } else if (sIndex == rightEndUserSeatIndex) {
            setRightEndUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        }
        nFrmVisAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                startNewUserFrmExpandAnimation(sIndex)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Animates the frame size from _38sdp to _114sdp in pixels over 400 ms. Each tick posts the
     * current Int to the frame of the matching position. ValueAnimator needs a Looper thread; this
     * runs from onAnimationEnd on the UI thread.
     */
    private fun startNewUserFrmExpandAnimation(sIndex: Int) {
        val expandFrmWidth = getApplicationContext().resources.getDimensionPixelSize(R.dimen._38sdp)
        val expandFrmHeight = getApplicationContext().resources.getDimensionPixelSize(R.dimen._114sdp)
        val newFrmExpandAnim = ValueAnimator.ofInt(expandFrmWidth, expandFrmHeight)
        newFrmExpandAnim.duration = 400
        newFrmExpandAnim.start()
        newFrmExpandAnim.addListener(NewUserFrmExpandListener(sIndex, this))
        newFrmExpandAnim.addUpdateListener { valueAnimator ->
            val rWd = valueAnimator.animatedValue as Int

            if (sIndex == leftStartUserSeatIndex) {
                setLeftStartUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == leftUserSeatIndex) {
                setLeftUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == topUserSeatIndex) {
                setTopUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == rightUserSeatIndex) {
                setRightUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == rightEndUserSeatIndex) {
                setRightEndUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            }
        }
    }

    /**
     * Only the init, finding-table and waiting-for-opponent states change the UI. The listed no-op
     * states and any unknown state are ignored.
     */
    fun handleGameStateResponse(gsResponse: SocketCommonResponse?) {
        if (gsResponse != null && gsResponse.flag && gsResponse.errorCode == "0000") {
            gsResponse.resData?.let { jsonResData ->
                val gameStateResponse = Gson().fromJson(jsonResData, GameStateResponse::class.java)
                val responseGameState = gameStateResponse.gameState.lowercase()
                when (responseGameState) {
                    "initgamestate" -> {
                        // Clear all user status labels and the center notification
                        setLeftUserStatus.postValue(ViewModelEvent(""))
                        setLeftStartUserStatus.postValue(ViewModelEvent(""))
                        setTopUserStatus.postValue(ViewModelEvent(""))
                        setRightUserStatus.postValue(ViewModelEvent(""))
                        setRightEndUserStatus.postValue(ViewModelEvent(""))
                        isShowCenterNotification.postValue(ViewModelEvent(""))
                    }
                    "findingtablestate" -> {
                        // Show the finding table message
                        setWaitingTxtMsg.postValue(ViewModelEvent(gameStateResponse.toastMessage))
                    }
                    "opponentfoundstate" -> {
                    }
                    "roundstartedstate" -> {
                    }
                    "gamestarttimer" -> {
                    }
                    "waitingforopponentstate" -> {
                        // The waiting text comes from the server's toastMessage as sent.
                        setWaitingForOppoTxtMsg.postValue(ViewModelEvent(gameStateResponse.toastMessage))
                    }
                }
            }
        }
    }


    /**
     * Slides in the top and bottom panels after 200 ms. The finding-table text fades in only when
     * the bottom slide has ended.
     */
    private fun setUiForFindingTableState() {

        val topAni = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_top)
        val botAni = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_bottom)

        // Uses a Timer thread, so the task must only post values.
        Timer().schedule(FindingTableTimerTask(topAni, this, botAni), 200)


        botAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                val findTxtAlphaAni = AlphaAnimation(0.0f, 1.0f)
                findTxtAlphaAni.duration = alphaAnimationDuration.toLong()
                findTxtAlphaAni.fillAfter = true
                findTxtAlphaAni.setAnimationListener(FindingTableAlphaListener(this@DealRummyViewModel, findTxtAlphaAni))
                startWaitTxtAnimation.postValue(ViewModelEvent(findTxtAlphaAni))

            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}

        })
    }


}

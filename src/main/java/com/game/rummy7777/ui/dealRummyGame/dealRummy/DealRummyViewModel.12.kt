package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.InitGameStateResponse
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.RummyGameStartTimerResponse
import com.game.rummy7777.utils.CountDownAnimation
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

class DealRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var TAG = "RummyPlayingViewModel"

    //userDetails
    lateinit var setBottomUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setBottomUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setDirectLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setLeftStartUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setLeftStartUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setLeftStartUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setDirectLeftUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setLeftUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setLeftUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setLeftUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setDirectTopUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setTopUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setTopUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setTopUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setDirectRightUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setRightUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setDirectRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setRightEndUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightEndUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightEndUserProfile: MutableLiveData<ViewModelEvent<String>>

    //startTimer
    lateinit var showGameTimerStartBgAnimation: MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>
    lateinit var setDisableExitBtnAnim: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isShowCountDownAnimation: MutableLiveData<ViewModelEvent<Boolean>>

    //initGame
    lateinit var getPositionForInitCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setBotValuePrize: MutableLiveData<ViewModelEvent<String>>

    //--------------------- Handle Rummy Game Start Timer-------------//
    fun handleRummyGameStartTimer(socketCommonResponse: SocketCommonResponse?) {
        // A null response, a false flag or any error code other than "0000" is ignored without
        // posting anything, and so is missing resData.
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let { responseData ->
                val response =
                    Gson().fromJson(responseData, RummyGameStartTimerResponse::class.java)
                Log.e(TAG, " Handle Rummy_GST response")
                startRoundTimerCountDownWithAnimation(response.timer)
            }
        }
    }

    /**
     * The sequence is: background slide-in with the timer value immediately, the fade-in of the
     * timer text after 400 ms, and the countdown setup after 600 ms. The countdown view therefore
     * receives its animation and listener only after the background and text have started.
     */
    private fun startRoundTimerCountDownWithAnimation(timer: Int) {
        val animation =
            AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_left)
        hideWaitingTxtWithAnim()
        showGameTimerStartBgAnimation.postValue(ViewModelEvent(animation to timer))
        // Each call creates its own Timer, and the task runs on that Timer's thread rather than
        // the main thread. That is why only postValue is used for LiveData here.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val animation: Animation = AlphaAnimation(
                    0.0f, 1.0f
                )
                animation.duration = alphaAnimationDuration.toLong()
                animation.fillAfter = true
                showGameTimerTxtAnimation.postValue(ViewModelEvent(animation))
            }
        }, 400)

        // The exit-button lock is posted before the countdown setup is scheduled.
        setDisableExitBtnAnim.postValue(ViewModelEvent(true))
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val openCloseAnimation: ScaleAnimation =
                    ScaleAnimation(1f, 0f, 1f, 0f, 1, 0.5f, 1, 0.5f)
                isShowCountDownAnimation.postValue(ViewModelEvent(true))
                // The animation and listener are replaced on every call, so only the most recent
                // start-timer response drives the callbacks.
                countDownAnimation.animation = openCloseAnimation
                //startTimerCountDown Listener
                countDownAnimation.countDownListener =
                    object : CountDownAnimation.CountDownListener {
                        override fun onSamePlayerCountDownStarted(timer: Int) {
                            // The game-type codes posted here are 1 for same player, 0 for same
                            // table and 2 for rummy.
                            setGameTypeTxt.postValue(ViewModelEvent(1))
                            hideDNDTxtWithAnim()
                            startTimerSlider(timer)
                        }

                        override fun onSamePlayerCountDownFinished() {
                            Log.e(TAG, "Show Count Down Animation")
                            val slideInAnim =
                                AnimationUtils.loadAnimation(getApplication(), R.anim.start_game_text_exit_anim)
                            showGameTimerTxtAnimation.postValue(ViewModelEvent(slideInAnim))
                        }

                        override fun onSameTableCountDownStarted(timer: Int) {
                            setGameTypeTxt.postValue(ViewModelEvent(0))
                            hideDNDTxtWithAnim()
                            // In same-table mode the slider runs 3 seconds longer than the count
                            // the listener reports, so a timer of 10 drives a 13-second slider.
                            // The other two modes pass the timer through unchanged.
                            startTimerSlider(timer.plus(3))
                        }

                        override fun onSameTableCountDownFinished() {
                            Log.e(TAG, "Show Count Down Animation")
                            val slideInAnim =
                                AnimationUtils.loadAnimation(getApplication(), R.anim.start_game_text_exit_anim)
                            showGameTimerTxtAnimation.postValue(ViewModelEvent(slideInAnim))
                        }

                        override fun onRummyCountDownStarted(timer: Int) {
                            Log.e(TAG, "Show Count Down Animation")
                            hideDNDTxtWithAnim()
                            setGameTypeTxt.postValue(ViewModelEvent(2))
                            startTimerSlider(timer)
                        }

                        override fun onRummyCountDownFinished() {
                            Log.e(TAG, "Show Count Down Animation")
                            val slideInAnim =
                                AnimationUtils.loadAnimation(getApplication(), R.anim.start_game_text_exit_anim)
                            showGameTimerTxtAnimation.postValue(ViewModelEvent(slideInAnim))
                        }
                    }
            }
        }, 600)

    }

    /**
     * All six positions start at 0 until one of the layout methods assigns them.
     */
    private var bottomUserSeatIndex: Int = 0
    private var leftStartUserSeatIndex: Int = 0
    private var leftUserSeatIndex: Int = 0
    private var topUserSeatIndex: Int = 0
    private var rightUserSeatIndex: Int = 0
    private var rightEndUserSeatIndex: Int = 0

    /**
     * With two players the opponent always sits at the top. Seats 2..5 are still given distinct
     * positions so later lookups cannot collide. Only 0 and 1 are handled; any other value keeps
     * the old mapping.
     */
    private fun setPlayerPositionsForTwoPlayers(basedOnIndex: Int) {
        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0
                topUserSeatIndex = 1
                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
            1 -> {
                bottomUserSeatIndex = 1
                topUserSeatIndex = 0
                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
        }
    }


    /**
     * Rotates the table so the local seat is always at the bottom. The other positions follow in
     * the fixed order leftStart, left, top, right, rightEnd, each being (basedOnIndex + k) % 6 for
     * k = 1..5. For example, basedOnIndex 4 gives leftStart 5, left 0, top 1, right 2, rightEnd 3.
     * Any value outside 0..5 leaves the previous mapping unchanged.
     */
    private fun setPlayerPositionsForSixPlayers(basedOnIndex: Int) {

        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0
                leftStartUserSeatIndex = 1
                leftUserSeatIndex = 2
                topUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
            1 -> {
                bottomUserSeatIndex = 1
                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 4
                rightUserSeatIndex = 5
                rightEndUserSeatIndex = 0
            }
            2 -> {
                bottomUserSeatIndex = 2
                leftStartUserSeatIndex = 3
                leftUserSeatIndex = 4
                topUserSeatIndex = 5
                rightUserSeatIndex = 0
                rightEndUserSeatIndex = 1
            }
            3 -> {
                bottomUserSeatIndex = 3
                leftStartUserSeatIndex = 4
                leftUserSeatIndex = 5
                topUserSeatIndex = 0
                rightUserSeatIndex = 1
                rightEndUserSeatIndex = 2
            }
            4 -> {
                bottomUserSeatIndex = 4
                leftStartUserSeatIndex = 5
                leftUserSeatIndex = 0
                topUserSeatIndex = 1
                rightUserSeatIndex = 2
                rightEndUserSeatIndex = 3
            }
            5 -> {
                bottomUserSeatIndex = 5
                leftStartUserSeatIndex = 0
                leftUserSeatIndex = 1
                topUserSeatIndex = 2
                rightUserSeatIndex = 3
                rightEndUserSeatIndex = 4
            }

        }

    }

    private fun setUserNameAndChipsOrPoint(
        sIndex: Int, userName: String, userChips: String, profilePic: String,
        isFromRejoin: Boolean
    ) {
        // The avatar URL is built once, whichever seat ends up matching.
        val avatarUrl = formAvatarUrl(profilePic)
        // The branches are variables, not constants, so the first matching branch wins. This
        // relies on the six seat indices being distinct. While they are still all 0, every seat
        // resolves to the bottom branch. A seat index that matches no position is silently
        // ignored.
        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserName.postValue(ViewModelEvent(userName))
                setBottomUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setBottomUserProfile.postValue(ViewModelEvent(avatarUrl))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserName.postValue(ViewModelEvent(userName))
                setLeftStartUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setLeftStartUserProfile.postValue(ViewModelEvent(avatarUrl))
                // Every seat except the bottom one receives the isFromRejoin flag.
                setDirectLeftStartUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            leftUserSeatIndex -> {
                setLeftUserName.postValue(ViewModelEvent(userName))
                setLeftUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setLeftUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectLeftUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            topUserSeatIndex -> {
                setTopUserName.postValue(ViewModelEvent(userName))
                setTopUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble()
                    ))
                )
                setTopUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectTopUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightUserSeatIndex -> {
                setRightUserName.postValue(ViewModelEvent(userName))
                setRightUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setRightUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectRightUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightEndUserSeatIndex -> {
                setRightEndUserName.postValue(ViewModelEvent(userName))
                setRightEndUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble()))
                )
                setRightEndUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectRightEndUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
        }
    }

    private var isRoundAlreadyStarted = false
    private var dealerSeatIndex = 0
    private var initGameWinnerMsg: String? = null
    private var bottomUserInitCards: Item_Card? = null
    private var leftUserInitCards: Item_Card? = null
    private var leftStartUserInitCards: Item_Card? = null
    private var topUserInitCards: Item_Card? = null
    private var rightUserInitCards: Item_Card? = null
    private var rightEndUserInitCards: Item_Card? = null
    /**
     * There is one entry per seat index, 0..5. An si outside that range throws
     * ArrayIndexOutOfBoundsException when it is marked.
     */
    private val dealCardToSeatIndex = BooleanArray(6)
    private val hideAllUserDealerIcon = MutableLiveData<ViewModelEvent<Animation>>()

    //-------------------------Handle Rummy Init Game State Response---------------//
    fun handleInitGameStateResponse(socketCommonResponse: SocketCommonResponse?) {
        // The same acceptance rule as the start-timer response applies here. Anything else leaves
        // the dealer, message and round state untouched.
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let { responseData ->
                Log.e(TAG, " Handle Rummy_IGS response")
                val initGameState = Gson().fromJson(responseData, InitGameStateResponse::class.java)
                dealerSeatIndex = initGameState.dealerSi
                initGameWinnerMsg = initGameState.toastMessage
                // This is set as soon as a valid init-game state arrives, before any animation is
                // posted.
                isRoundAlreadyStarted = true
                setBotValuePrize.postValue(ViewModelEvent(initGameState.prizeAmount.toString()))
                // The table id and the DND animation follow 200 ms later, on the Timer thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        setTableId.postValue(
                            ViewModelEvent(
                                Triple(
                                    initGameState.gameId,
                                    initGameState.round,
                                    initGameState.tie_round
                                )
                            )
                        )
                        startDNDAnimation.postValue(ViewModelEvent(true))
                    }
                }, 200)

                //For All Users
                for (points in initGameState.userTotalPoints) {
                    // This overload updates only the point labels. Names, avatars and rejoin flags
                    // keep their earlier values.
                    setUserNameAndChipsOrPoint(
                        points.si, points.totalPointCut
                    )
                }

                // This runs after all point labels are posted, so the dealer phase starts with the
                // scores already queued.
                setInitCardOrSwitchDelare(initGameState)

            }
        }
    }

    private fun setUserNameAndChipsOrPoint(
        sIndex: Int,
        userChips: Int
    ) {

        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble())
                    ))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble())
                    ))
            }
            leftUserSeatIndex -> {
                setLeftUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
            topUserSeatIndex -> {
                setTopUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
            rightUserSeatIndex -> {
                setRightUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
            rightEndUserSeatIndex -> {
                setRightEndUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
        }

    }

    /**
     * The dealer-icon hide is posted first in every case, including when neither branch runs. That
     * happens when electDealer is empty and switchDealer is false, so only the hide occurs. When
     * both are set, switchDealer takes the switch branch.
     */
    private fun setInitCardOrSwitchDelare(
        initGameStateData: InitGameStateResponse
    ) {

        val dealerIconAnim =
            AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
        hideAllUserDealerIcon.postValue(ViewModelEvent(dealerIconAnim))
        //For All Users
        if (initGameStateData.electDealer.isNotEmpty()
            && !initGameStateData.switchDealer
        ) {
            for (dealer in initGameStateData.electDealer) {
                // The seat is marked before the position lookup, so it counts as dealt even if it
                // matches no on-screen position.
                dealCardToSeatIndex[dealer.si] = true
                when (dealer.si) {
                    bottomUserSeatIndex -> {
                        bottomUserInitCards = this.getItemCard(dealer.cards)
                    }
                    leftUserSeatIndex -> {
                        leftUserInitCards = this.getItemCard(dealer.cards)
                    }
                    leftStartUserSeatIndex -> {
                        leftStartUserInitCards = this.getItemCard(dealer.cards)
                    }
                    topUserSeatIndex -> {
                        topUserInitCards = this.getItemCard(dealer.cards)
                    }
                    rightUserSeatIndex -> {
                        rightUserInitCards = this.getItemCard(dealer.cards)
                    }
                    rightEndUserSeatIndex -> {
                        rightEndUserInitCards = this.getItemCard(dealer.cards)
                    }
                }
            }
            // This is posted once, after every elected seat's cards are stored, so the view can
            // read all of them together.
            getPositionForInitCardAnimation.postValue(ViewModelEvent(true))
        } else if (initGameStateData.switchDealer) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    // This reuses the same Animation instance that was posted for the hide. It is
                    // delayed 200 ms so that it follows the hide.
                    showDealerIconAnimation.postValue(ViewModelEvent(dealerIconAnim))
                }
            }, 200)
        }
    }
}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {


    var TAG = "RummyPlayingViewModel"
    private var isUserPlayingStatusUpdate=false
    private var isPointsRummy = false
    private var bottomUserSeatIndex = 0
    private var isRoundAlreadyStarted: Boolean = false
    private var userTotalTurnTimer: Int = 0

    private var jokerCard: String? = null
    private var isRejoinCallAfterComeFromBG: Boolean = false
    private lateinit var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBotValueInSortInfo: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBotValuePrize: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLongGameInfo: MutableLiveData<ViewModelEvent<LongGameInfo?>>
    private lateinit var directSetAllTableImages: MutableLiveData<ViewModelEvent<Boolean>>
    private var isTwoPlayerTable = false
    private var dealerSeatIndex = 0
    private val showDealerIconAnimation: MutableLiveData<ViewModelEvent<Animation>> =
        MutableLiveData<ViewModelEvent<Animation>>()

    private lateinit var setTableId: MutableLiveData<ViewModelEvent<Pair<String, Int>>>


    private lateinit var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>>

    private lateinit var showSortButton: MutableLiveData<ViewModelEvent<Boolean?>>
    private lateinit var isDndActiveOrNot: MutableLiveData<ViewModelEvent<Boolean>>

    private lateinit var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isSortBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>
    private lateinit var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>>
    private var declareConfirmMSg: String? = null

    /*****This is part of Winner Screen ***********************/
    private lateinit var setDealValue: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var isWinnerViewShow: MutableLiveData<ViewModelEvent<Triple<Int, Boolean, ArrayList<PlayerInfo>>>>

    private var playersInfo = ArrayList<PlayerInfo>()

    private lateinit var resetGameDataForNextRound: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setNextGameMsgAndColor: MutableLiveData<ViewModelEvent<Pair<String, Int>>>
    private lateinit var set3StrikeRuleIcon: MutableLiveData<ViewModelEvent<List<String>>>
    private lateinit var gameSubType: MutableLiveData<ViewModelEvent<String>>
    private lateinit var callAgainRejoin: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var callCardPick: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * Handle Rejoin response
     */
    private fun handleRejoinResponse(rejoinData: RummyRejoinResponse) {
        if (rejoinData.isCardPick != null && rejoinData.isCardPick) {
            callCardPick.postValue(ViewModelEvent(true))
        }
        // When the server asks for another rejoin, the rest of the snapshot is ignored and the
        // background flag is cleared, so the next response redraws the table images and seat
        // animations in full.
        if (rejoinData.again_rejoin != null && rejoinData.again_rejoin) {
            Log.e(TAG, " Rummy_Rejoin resonse call again rejoin event ")
            isRejoinCallAfterComeFromBG = false
            callAgainRejoin.postValue(ViewModelEvent(true))
            return
        }
        Log.e(TAG, " fun handle rejoin resonse ")
        // Images are set directly only on a fresh rejoin; after returning from background the
        // views already hold them.
        directSetAllTableImages.postValue(ViewModelEvent(!isRejoinCallAfterComeFromBG))
        // Matching is case-insensitive, so "Points Rummy" and "points rummy" both mark a points
        // game.
        isPointsRummy = rejoinData.gt.lowercase() == "points rummy"
        setGameTypeInSortInfo.postValue(ViewModelEvent(rejoinData.subType + " " + rejoinData.gt))
        setBotValueInSortInfo.postValue(ViewModelEvent("${rejoinData.bv}"))
        setLongGameInfo.postValue(ViewModelEvent(rejoinData.longGameInfo))
        rejoinData.gameId?.let {
            if (it.isNotEmpty()) {
                // Prize and table id are published only when gameId is non-empty; a null or empty
                // id leaves both unchanged.
                setBotValuePrize.postValue(ViewModelEvent("${rejoinData.prizeAmount}"))
                setTableId.postValue(ViewModelEvent(Pair(it, rejoinData.round)))
            }
        }
        userTotalTurnTimer = rejoinData.longGameInfo.turnTime
        val playerInfoList = rejoinData.pi
        // Any max-seat value other than 2 is laid out with the six-player positions.
        isTwoPlayerTable = rejoinData.ms == 2
        val loginUserId = getLoggedInUserId()
        playerInfoList?.let { pi ->

            pi.forEach { player ->
                player.ui?.let {
                    // Only the logged-in user's entry decides the seat rotation; if that user has
                    // no seat index, positions stay as they were.
                    if (it._id == loginUserId) {
                        if (player.si != null) {
                            val loginUserSeatIndex: Int = player.si
                            if (isTwoPlayerTable)
                                setPlayerPositionsForTwoPlayers(loginUserSeatIndex)
                            else
                                setPlayerPositionsForSixPlayers(loginUserSeatIndex)
                        }
                    }
                }
            }
        }
        val gameState = rejoinData.gameState.lowercase()
        // The round counts as started for every state except waiting for an opponent or the start
        // countdown. It is overridden to true below for every other state, including
        // "initgamestate".
        isRoundAlreadyStarted = !(gameState == "waitingforopponentstate" || gameState == "gamestarttimer")
        rejoinData.dealerSi?.let { diSi ->
            val dealerIconAnim =
                AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
            dealerSeatIndex = diSi
            showDealerIconAnimation.postValue(ViewModelEvent(dealerIconAnim))
        }
        // The open card view is treated as blank unless a non-empty joker card came with the
        // snapshot.
        var openCardViewIsBlank = true
        rejoinData.hukam?.let {
            if (it.isNotEmpty()) {
                jokerCard = it
                openCardViewIsBlank = false
            }
        }
        rejoinData.thc?.let {
            if (it.isNotEmpty()) {
                setThrowCard(getItemCard(it))
                // false marks this as the ordinary discard pile card, as opposed to the finish
                // card shown in the losing-declare state.
                finishThrowCardAnim.postValue(ViewModelEvent(false))
            }
        }

        val rejoinTurnTimer = rejoinData.timer
        // A start countdown is shown only with time left; zero or negative means the round is
        // about to begin.
        if (gameState == "gamestarttimer"){
            if (rejoinTurnTimer > 0) {
                startRoundTimerCountDownWithAnimation(rejoinTurnTimer)
            }
        }
        else if (gameState != "initgamestate") {
            isRoundAlreadyStarted = true
            /** To handle backGround case if deck and open card are show then no need to re set the cards */
            if (!isRejoinCallAfterComeFromBG)
                startCloseAndOpenDeckAnimation(openCardViewIsBlank)

            // States not listed here only get the deck animation and the seat setup below.
            when (gameState) {
                "roundstartedstate" -> {
                    if (rejoinTurnTimer > 0) {
                        rejoinData.turnIndex?.let { turnIndex ->
                            Handler(Looper.getMainLooper()).postDelayed({
                                showUserTurnTimer(turnIndex, rejoinTurnTimer,"fromRejoin")
                            }, 1000)
                        }
                    }
                }
                "gamefinishstate" -> {
                    // The finishing player is the user, so after a second both declare buttons are
                    // enabled for them.
                    rejoinData.fmsg?.let { fmsg ->
                        if (fmsg.si == bottomUserSeatIndex)
                            Handler(
                                Looper.getMainLooper()
                            ).postDelayed( {
                                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, true)))
                            }, 1000)
                    }
                    if (rejoinTurnTimer > 0) {
                        rejoinData.fmsg?.let { fMsg ->
                            showUserTurnTimer(fMsg.si, rejoinTurnTimer,"fromRejoin")
                            fMsg.declareMsg?.let {
                                declareConfirmMSg = it
                            }
                            // Other players see who finished and their message, without the hand.
                            if (fMsg.si != bottomUserSeatIndex) {
                                setFinishOrDeclareStateUi(fMsg.userName ?: "Unknown", fMsg.oppoMsg, showHand = false)
                            }
                        }
                    }
                }
                "declareforlosingstate" -> {
                    if (rejoinTurnTimer > 0) {
                        rejoinData.finishCard?.let { finishCardViews ->
                            if (finishCardViews.isNotEmpty()) {
                                setThrowCard(getItemCard(finishCardViews))
                                finishThrowCardAnim.postValue(ViewModelEvent(true))
                            }
                        }
                        rejoinData.lmsg?.let { lmsg ->
                            if (lmsg.si != bottomUserSeatIndex) {
                                // The timer and a partial declare state are shown only while the
                                // user's playing status has not been updated yet.
                                if (!isUserPlayingStatusUpdate) {
                                    showUserTurnTimer(
                                        bottomUserSeatIndex,
                                        rejoinTurnTimer, "fromRejoin"
                                    )
                                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                                }

                                // Indexes the player list by the user's seat, so this assumes list
                                // order matches seat order. If the user is still in play, the full
                                // declare option is restored after two seconds, overriding the
                                // earlier partial state.
                                if(rejoinData.pi?.get(bottomUserSeatIndex)?.s == "play"){
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            showUserTurnTimer(
                                                bottomUserSeatIndex,
                                                rejoinTurnTimer, "fromRejoin"
                                            )
                                            isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, true)))
                                        }, 2000
                                    )
                                }

                                setFinishOrDeclareStateUi(lmsg.userName, lmsg.oppoMsg, showHand = true)
                            } else {
                                // The user is the one who declared, so sort and discard are hidden
                                // and the centre message is cleared.
                                isShowCenterNotification.postValue(ViewModelEvent(""))
                                isSortBtnVisible.postValue(ViewModelEvent(false))
                                isDiscardBtnVisible.postValue(ViewModelEvent(false))
                            }
                        }
                    }

                    rejoinData.winnerViewResponse?.let { winnerViewResponse ->
                        playersInfo = winnerViewResponse.playerInfo
                        playersInfo.forEach {
                            // The winner view opens only for the logged-in user at the bottom seat
                            // who still holds cards; spectators or empty hands get just the reset
                            // and messages.
                            if (it._id == getLoggedInUserId() && it.si == bottomUserSeatIndex
                                && it.cards.isNotEmpty()
                            ) {

                                winnerViewResponse.subType?.let { subType ->
                                    gameSubType.postValue(ViewModelEvent(subType))
                                }
                                resetAllTurnTimerCountDown()
                                resetAllUserTurnTimerProgress()
                                setDealValue.postValue(ViewModelEvent(winnerViewResponse.deal))
                                // The half-second delay lets the timer resets reach the UI before
                                // the winner view covers it. The timer is posted from a background
                                // thread, which postValue allows.
                                Timer().schedule(object : TimerTask() {
                                    override fun run() {
                                        isWinnerViewShow.postValue(ViewModelEvent(Triple(rejoinData.timer, true, playersInfo)))
                                    }
                                }, 500)
                            }
                        }
                        // Table data is reset whether or not the winner view opened, so the next
                        // round starts clean.
                        resetGameDataForNextRound()
                        rejoinData.emsg?.let { emsg ->
                            for (msg in emsg)
                                if (msg.si == bottomUserSeatIndex) {
                                    setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(msg.msg, getResultMsgColor(msg.color))))
                                    // Uses the full rejoin timer, not the round-end branch's
                                    // countdown, and shows the message on the winner view.
                                    startNextGameCountDowTimer(false,msg.msg, rejoinData.timer, true)
                                }
                        }
                    }
                }
                "roundendstate" -> {
                     // With time left, the next game countdown starts first without the winner
                     // view; the winner view block below may then start it again with that flag
                     // set.
                     if (rejoinTurnTimer > 0) {
                        rejoinData.emsg?.let { emsg ->
                            resetGameDataForNextRound()
                            for (msg in emsg) {
                                if (msg.si == bottomUserSeatIndex) {
                                    startNextGameCountDowTimer(true,msg.msg, rejoinTurnTimer,false)
                                }
                            }
                        }

                    }

                    rejoinData.winnerViewResponse?.let { winnerViewData ->
                        playersInfo = winnerViewData.playerInfo
                        playersInfo.forEach {
                            if (it._id == getLoggedInUserId() && it.si == bottomUserSeatIndex
                                && it.cards.isNotEmpty()
                            ) {

                                winnerViewData.subType?.let {
                                    gameSubType.postValue(ViewModelEvent(winnerViewData.subType))
                                }
                                resetAllTurnTimerCountDown()
                                resetAllUserTurnTimerProgress()
                                Timer().schedule(object : TimerTask() {
                                    override fun run() {
                                        setDealValue.postValue(ViewModelEvent(winnerViewData.deal))
                                        isWinnerViewShow.postValue(ViewModelEvent(Triple(rejoinData.timer, true, playersInfo)))
                                    }
                                }, 500)
                            }
                        }
                        resetGameDataForNextRound()
                        rejoinData.emsg?.let { emsg ->
                            for (msg in emsg)
                                if (msg.si == bottomUserSeatIndex) {
                                    setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(msg.msg, getResultMsgColor(msg.color))))
                                    startNextGameCountDowTimer(false,msg.msg, rejoinData.timer, true)
                                }
                        }
                    }
                }
            }
        } else {
            isRoundAlreadyStarted = true
        }
        // During rejoin case, check if cards are already distributed to each player chip should be show with blank card
        playerInfoList?.forEach {
            if (it.si != null) {
                val uiSeatIndex: Int = it.si
                it.ui?.let { ui ->
                    if (it.si == bottomUserSeatIndex) {
                        // Only the bottom seat's chips update the header wallet. The zero
                        // arguments ask for the plain wallet value.
                        setHeaderWalletAmount.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0L, ui.chips)))
                    }

                    setUserNameAndChipsOrPoint(
                        uiSeatIndex,
                        ui.un,
                        it.totalPointCut.toString(),
                        ui.pp,
                        isJustAreCardDistribute = true
                    )

                    // The expand animation plays for every seat on a fresh rejoin. After a
                    // background return the first seat with user data clears the flag, so later
                    // seats in the same loop animate again.
                    if (!isRejoinCallAfterComeFromBG) {
                        startNewUserFrmExpandAnimation(uiSeatIndex)
                    }
                    else
                        isRejoinCallAfterComeFromBG = false

                }
                if (uiSeatIndex == bottomUserSeatIndex) {
                    it.isNextGameLeave?.let { nextLeave ->
                        isDndActiveOrNot.postValue(ViewModelEvent(nextLeave))
                    }
                    it.cards?.let { cards ->
                        getUserCardAndSetInArray(cards)
                        // Cards are placed without the deal animation, and sorting is offered once
                        // the hand is restored.
                        directSetUserCards()
                        showSortButton.postValue(ViewModelEvent(true))
                    }

                    it.actions?.let { actions ->
                        set3StrikeRuleIcon.postValue(ViewModelEvent(actions))
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Status labels are applied after 800 ms so they land on top of the seat
                        // animations. They are skipped in the finish state and when the finishing
                        // player sits at the dealer seat.
                        if (gameState != "gamefinishstate" && (rejoinData.fmsg == null || rejoinData.fmsg.si != dealerSeatIndex)) {
                            it.status?.let { status ->
                                if (status.isNotEmpty()) {
                                    if (uiSeatIndex == bottomUserSeatIndex) {
                                        showSortButton.postValue(ViewModelEvent(false))
                                    }
                                    val userStatus = status.uppercase()
                                    updateUserStatusInPlayingScreen(uiSeatIndex, userStatus)
                                }
                            }
                        }
                    },800
                )
                // The sort button is also hidden right away when the user has a status, so it is
                // not usable during the 800 ms delay.
                it.status?.let { status ->
                    if (status.isNotEmpty()) {
                        if (uiSeatIndex == bottomUserSeatIndex) {
                            showSortButton.postValue(ViewModelEvent(false))
                        }
                    }
                }
            }

        }

    }
}

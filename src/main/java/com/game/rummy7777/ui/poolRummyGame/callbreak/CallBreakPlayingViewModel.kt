/*
 * Drives a four-seat card table screen. Each socket payload's resData is parsed with Gson and
 * turned into ViewModelEvent values posted to MutableLiveData fields that the screen observes.
 * Server seat numbers are mapped to bottom, left, top and right by setPlayerPositions, and later
 * handlers route labels, timers and animations by comparing seat numbers with those four fields.
 * Animations are built here from pixel position fields the screen must fill first; their listeners
 * continue dealing chains, clear the trick or finish a bid win. The own hand lives in
 * card_BottomUser and the current trick in utterCards.
 */
package com.game.rummy7777.ui.poolRummyGame.callbreak

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.BidWinDetailResponse
import com.game.rummy7777.ui.playingscreen.model.CardsMoveResponse
import com.game.rummy7777.ui.playingscreen.model.GetTableInfoResponse
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import com.game.rummy7777.ui.playingscreen.model.JoinTableResonse
import com.game.rummy7777.ui.playingscreen.model.Pi
import com.game.rummy7777.ui.playingscreen.model.RoundTimerStartResponse
import com.game.rummy7777.ui.playingscreen.model.SelectBidTurnResponse
import com.game.rummy7777.ui.playingscreen.model.ShowMyCardResponse
import com.game.rummy7777.ui.playingscreen.model.StartDealingCardsResponse
import com.game.rummy7777.ui.playingscreen.model.UserTurnStartResponse
import com.google.gson.Gson

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Every handle* method takes a possibly null SocketCommonResponse and does nothing when it is
 * null, when its flag is true or when resData is null. Because postValue hands values to the main
 * thread, two posts to one field before that thread runs deliver only the later value.
 */
class CallBreakPlayingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Screen coordinates of the centre dealing card. They are only read here, as the start point
     * subtracted from each seat's target in setTranslateAnimationForCardDistribute.
     */
    var centerCardXPosition = 0
    var centerCardYPosition = 0

    /**
     * MyDeckX and userOneBg form the target point of the bid-win sweep when bidWinSi equals the
     * bottom seat. startBidWinAnimation subtracts each seat's own X/Y from them to get the
     * translation deltas.
     */
    var MyDeckX = 0
    var userOneBg = 0

    /**
     * Shared shrink animation, from full size to 20% around the view's centre, created by
     * setUpCardDistributeAnimation and added to the left, top and right dealing sets.
     */
    private var scaleAnim: ScaleAnimation? = null
    /**
     * Set in handleSelectBIdTurnResponse and never reset to false in this class.
     */
    private var isSeeMyCardCalled = false

    /**
     * Pixel targets of a dealt card for each opponent seat. They are paired with the centerCard
     * fields to form the dealing translation deltas, so they must hold real positions before
     * setTranslateAnimationForCardDistribute runs.
     */
    var leftUserCardXPosition = 0
    var leftUserCardYPosition = 0
    var rightUserCardXPosition = 0
    var rightUserCardYPosition = 0
    var topUserCardXPosition = 0
    var topUserCardYPosition = 0
    /**
     * Target of the bottom seat, shared by all 13 bottom dealing moves.
     */
    var bottomUserCardX = 0
    var bottomUserCardY = 0
    /**
     * LeftX through RightY, apart from the doubled names, are each seat's deck card position: the
     * start point of that seat's bid-win sweep. LeftXLeft, RightXRight, TopXTop and their Y pairs
     * are the sweep's target point when that seat is bidWinSi.
     */
    var LeftX = 0
    var LeftY = 0
    var TopX = 0
    var TopY = 0
    var BottomX = 0
    var BottomY = 0
    var RightX = 0
    var LeftXLeft = 0
    var RightXRight = 0
    var TopXTop = 0
    var LeftYLeft = 0
    var RightYRight = 0
    var TopYTop = 0
    var RightY = 0
    /**
     * Used unchanged as toXDelta and toYDelta of the throw moves, so they must already be deltas
     * in pixels, not absolute positions, when the throw animations are built.
     */
    var bottomUserThrowCardAnimationX = 0f
    var bottomUserThrowCardAnimationY = 0f
    var otherUserThrowCardAnimationX = 0f
    var otherUserThrowCardAnimationY = 0f

    /**
     * Suit codes returned by getCardSuit for the letters f, c, k and l. spade is also compared
     * with cardColor in reDrawUserCardWithCurrentDCard.
     */
    private val spade = 2
    private val diamond = 1
    private val hearts = 3
    private val clover = 0

    /**
     * Fallback code for any suit letter getCardSuit does not know.
     */
    private val Joker = 4
    /**
     * Number of dealing landings in the current run, 13 per dealt seat, set in
     * handleStartDealingResponse. The chain stops when cardDistributeCounter reaches it.
     */
    private var totalCardToDistribute = 0
    /**
     * Index into the list of 13 bottom-seat moves. It is reset to 0 at the start of each dealing
     * chain and advanced after each own card lands.
     */
    private var bottomCards = 0
    /**
     * Counts finished dealing landings across all seats within one run.
     */
    private var cardDistributeCounter = 0
    /**
     * Set when a dealing run finishes. Listeners that fire after that reset the counter and redraw
     * the hand instead of dealing another card.
     */
    private var isAnimStop = false

    /**
     * Carries the next card animation of the dealing chain. A null event is posted when no seat is
     * marked as dealt.
     */
    var distributeAnimationForCards: MutableLiveData<ViewModelEvent<Animation>> =
        MutableLiveData()
    var getTableInfoRespo: MutableLiveData<ViewModelEvent<GetTableInfoResponse>> =
        MutableLiveData()
    var betAmount: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var winningAmount: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var txtGameId: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    /**
     * Visibility of the three opponent seat frames. They are hidden in SetTableInfoProcess and
     * shown one seat at a time by handleJointTableResponse.
     */
    var isShowLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean>> =
        MutableLiveData()

    var setTableForPracticeGame: MutableLiveData<ViewModelEvent<Boolean>> =
        MutableLiveData()

    var setBottomUserName: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setBottomUserBid: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()

    var isShowTopUserFrm: MutableLiveData<ViewModelEvent<Boolean>> =
        MutableLiveData()

    var setTopUserName: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setTopUserBid: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setTopUserProfile: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()

    var setLeftUserName: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setLeftUserBid: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setLeftUserProfile: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()

    var setRightUserName: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setRightUserBid: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var setRightUserProfile: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()

    var isShowRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean>> =
        MutableLiveData()
    /**
     * Receives the raw time from handleRoundTimerStartResponse first, then whole seconds left from
     * the count-down, ending with 0.
     */
    var roundTimerStart: MutableLiveData<ViewModelEvent<Long>> =
        MutableLiveData()
    var showTxtNotification: MutableLiveData<ViewModelEvent<String>> =
        MutableLiveData()
    var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>> =
        MutableLiveData()
    /**
     * Carries utterCards, the card strings of the current trick. It is posted at the start of the
     * own turn and again, emptied, after the own throw animation ends.
     */
    var reDrawUserCardWithCurrentDeckCard: MutableLiveData<ViewModelEvent<ArrayList<String>>> =
        MutableLiveData()
    /**
     * Own cards whose cardColorStr1 equals the suit letter of the first card of the trick, from
     * reDrawUserCardWithCurrentDCard.
     */
    var reDrawUserCardWithSameDeckCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>> =
        MutableLiveData()

    /**
     * Server seat number shown at each screen position. The defaults are the layout for a player
     * at seat 0, and setPlayerPositions rotates them. The four values stay distinct after any
     * call, which every if/else-if chain and when over them relies on to pick exactly one seat.
     */
    var BottomUserSeatIndex = 0
    var LeftUserSeatIndex = 1
    var TopUserSeatIndex = 2
    var RightUserSeatIndex = 3

    /**
     * One flag per server seat 0..3, true when that seat takes part in the deal. This class only
     * ever sets entries to true. Dealing order, the waiting notice and the bid-win sweeps all read
     * it.
     */
    val DealCardToSeatIndex = booleanArrayOf(false, false, false, false)
    /**
     * Own hand in display order. Sorting assigns a new ArrayList here, so anything holding the
     * earlier list keeps the old instance.
     */
    var card_BottomUser = ArrayList<Item_Card>()
    /**
     * Card strings thrown into the current trick. They are appended in handleCardsMoveResponse and
     * cleared when the own throw animation ends; reDrawUserCardWithCurrentDCard reads the first
     * entry.
     */
    private var utterCards = ArrayList<String>()
    /**
     * Last thrown card string. It is lateinit, so reading it before a handleCardsMoveResponse
     * without msg throws UninitializedPropertyAccessException.
     */
    private lateinit var throwCard: String
    /**
     * These lateinit fields are all assigned in the init block, which runs in declaration order
     * after the initializers above, so they are set before any method can run.
     */
    lateinit var isShowCenterDistributeCardForAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var showBottomUserCenterCard: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setCardBackWhileFlipAnimation: MutableLiveData<ViewModelEvent<Int>>
    lateinit var setCardImageWhileFlipAnimation: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var isShowBidSelectionDialog: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    lateinit var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    lateinit var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    lateinit var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    lateinit var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    lateinit var isDiscardButtonVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var bottomUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Int>>
    lateinit var startAnimationBottomUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var finishAnimationBottomUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var leftUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var topUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var rightUserThrowCardOnDeck: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var startLeftUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startTopUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startRightUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var finsihLeftUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var finsihTopUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var finsihRightUserThrowCardOnDeckAni: MutableLiveData<ViewModelEvent<Item_Card>>
    lateinit var setUpXYPositionForBidWinAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * Length in ms of the bid-win sweep, and the delay before the winner's label updates.
     * Rotations start 50 ms in and last 50 ms less, so with 650 the rotate and the move both end
     * at 650 ms.
     */
    var bidWinAnimDuration = 650
    /**
     * Last bid-win payload, stored by handleBidWinDetailResponse. While it is null,
     * startBidWinAnimation does nothing.
     */
    private var _bidWinData: BidWinDetailResponse? = null
    lateinit var bottomUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var leftUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var topUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var rightUserDeckCardBidWinAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var finishBidWinAnimation: MutableLiveData<ViewModelEvent<Boolean>>

    init {
        isShowCenterDistributeCardForAnimation = MutableLiveData()
        showBottomUserCenterCard = MutableLiveData()
        clearCenterCardAnimationOrIsShow = MutableLiveData()
        setCardBackWhileFlipAnimation = MutableLiveData()
        setCardImageWhileFlipAnimation = MutableLiveData()
        isShowBidSelectionDialog = MutableLiveData()
        bottomUserTurnTimerProgress = MutableLiveData()
        leftUserTurnTimerProgress = MutableLiveData()
        topUserTurnTimerProgress = MutableLiveData()
        rightUserTurnTimerProgress = MutableLiveData()
        setMaximumTurnTimerProgress = MutableLiveData()
        isDiscardButtonVisible = MutableLiveData()
        bottomUserThrowCardOnDeck = MutableLiveData()
        startAnimationBottomUserThrowCardOnDeck = MutableLiveData()
        finishAnimationBottomUserThrowCardOnDeck = MutableLiveData()
        leftUserThrowCardOnDeck = MutableLiveData()
        topUserThrowCardOnDeck = MutableLiveData()
        rightUserThrowCardOnDeck = MutableLiveData()
        startLeftUserThrowCardOnDeckAni = MutableLiveData()
        startTopUserThrowCardOnDeckAni = MutableLiveData()
        startRightUserThrowCardOnDeckAni = MutableLiveData()
        finsihLeftUserThrowCardOnDeckAni = MutableLiveData()
        finsihTopUserThrowCardOnDeckAni = MutableLiveData()
        finsihRightUserThrowCardOnDeckAni = MutableLiveData()
        setUpXYPositionForBidWinAnimation = MutableLiveData()
        bidWinAnimDuration = 650
        bottomUserDeckCardBidWinAnimation = MutableLiveData()
        leftUserDeckCardBidWinAnimation = MutableLiveData()
        topUserDeckCardBidWinAnimation = MutableLiveData()
        rightUserDeckCardBidWinAnimation = MutableLiveData()
        finishBidWinAnimation = MutableLiveData()
    }

    /**
     * Parses the table snapshot passed as a JSON string under the key GetTableInfo and applies it.
     * Malformed JSON makes Gson throw JsonSyntaxException.
     */
    fun parseBundle(bundleExtras: Bundle) {
        val data: GetTableInfoResponse = bundleExtras.getString("GetTableInfo","").let {
            val gson = Gson()
            gson.fromJson(it, GetTableInfoResponse::class.java)
        }
        SetTableInfoProcess(data)
    }

    /**
     * Rotates the layout so the given server seat is at the bottom, with left, top and right
     * following in increasing seat order modulo 4. For 2 this gives Bottom=2, Left=3, Top=0,
     * Right=1. Values outside 0..3 leave the current mapping unchanged.
     */
    private fun setPlayerPositions(basedOnIndex: Int) {
        when (basedOnIndex) {
            0 -> {// current me is 0
                BottomUserSeatIndex = 0
                LeftUserSeatIndex = 1
                TopUserSeatIndex = 2
                RightUserSeatIndex = 3
            }
            1 -> {// current me is 1
                RightUserSeatIndex = 0
                BottomUserSeatIndex = 1
                LeftUserSeatIndex = 2
                TopUserSeatIndex = 3
            }
            2 -> {// current me is 2
                RightUserSeatIndex = 1
                BottomUserSeatIndex = 2
                LeftUserSeatIndex = 3
                TopUserSeatIndex = 0
            }
            3 -> {// current me is 3
                RightUserSeatIndex = 2
                BottomUserSeatIndex = 3
                LeftUserSeatIndex = 0
                TopUserSeatIndex = 1
            }
        }

    }

    /**
     * Applies a full table snapshot. Unlike the handle* methods, it acts only when flag is true.
     * It posts the header values, hides the opponent frames, maps the seats and fills the seat
     * labels. Then, depending on tableStatus, it restores the round count-down, the dealt seats,
     * the bid dialog and the turn bars.
     */
    private fun SetTableInfoProcess(getTableInfoResponse: GetTableInfoResponse) {
        if (getTableInfoResponse.flag) {
            if (getTableInfoResponse.data.rjt == true) {
                Toast.makeText(applicationContext, "Preparing your table", Toast.LENGTH_LONG).show()
            }

            // update bet amount
            betAmount.postValue(ViewModelEvent(getTableInfoResponse.data.bv.toString()))
            getTableInfoResponse.data.winAmount?.let {
                winningAmount.postValue(ViewModelEvent(it.toString()))
            }
            txtGameId.postValue(ViewModelEvent(getTableInfoResponse.data.gameId))
            getTableInfoResponse.data.tutorial?.let {
                setTableForPracticeGame.postValue(ViewModelEvent(it))
            }
            isShowRightEndUserFrm.postValue(ViewModelEvent(false))
            isShowLeftStartUserFrm.postValue(ViewModelEvent(false))
            isShowTopUserFrm.postValue(ViewModelEvent(false))

            // The layout is keyed by the position of the logged-in player's entry within the pi
            // list, not by a field of that entry. If no entry matches, the previous mapping stays.
            val currentUserId = getLoggedInUserId()
            getTableInfoResponse.data.pi.forEachIndexed { index, playerState ->
                val ui = playerState.ui
                if (ui != null && ui._id == currentUserId) {
                    setPlayerPositions(index)
                }
            }
            // check for user's name, bid , profile
            setUserInfoOnTable(getTableInfoResponse.data.pi)

            // Lower-cased once so the comparisons below ignore case.
            val tableStatus = getTableInfoResponse.data.tableStatus.lowercase(Locale.ROOT)
            // The round count-down is resumed only for this status, which is not among the
            // statuses handled in the when below.
            if (tableStatus == "roundtimerstarted") {
                startRoundTimerStartProcess(getTableInfoResponse.data.timer)
            }

            when (tableStatus) {
                "collectingbootvalue",
                "bidselect",
                "startdealingcard",
                "roundstarted" -> {

                    // Marks as dealt every seat whose playerStatus is d, p or pfp, in any case. An
                    // entry with null si is skipped for marking.
                    getTableInfoResponse.data.pi.forEach { playerState ->
                        playerState.si?.let { seatIndex ->
                            when (playerState.playerStatus.lowercase(Locale.ROOT)) {
                                "d" ->
                                    DealCardToSeatIndex[seatIndex] = true
                                "p" ->
                                    DealCardToSeatIndex[seatIndex] = true
                                "pfp" ->
                                    DealCardToSeatIndex[seatIndex] = true
                            }
                        }
                        // This check sits inside the per-player loop, so for a bidselect snapshot
                        // it runs once per entry in pi. For example, with total 15 and timer 6,
                        // the bar starts at 90 of 150 and runs 60 more ticks.
                        if (tableStatus == "bidselect") {
                            getTableInfoResponse.data.btos?.let {
                                // The bid dialog opens only when btos is the own seat and some
                                // time is left.
                                if (it == BottomUserSeatIndex && getTableInfoResponse.data.timer > 0) {
                                    isShowBidSelectionDialog.postValue(ViewModelEvent(true))
                                }
                                showUserTurnTimer(it, 15, getTableInfoResponse.data.timer, true)
                            }
                        }
                    }

                    // During play the turn bar uses a 30-unit total, offset by the elapsed time in
                    // the same way as the bid timer.
                    getTableInfoResponse.data.tos?.let {
                        if (tableStatus == "roundstarted") {
                            showUserTurnTimer(it, 30, getTableInfoResponse.data.timer, false)
                        }
                    }

                    // A player who was not dealt into the running round sees a waiting notice
                    // instead of cards.
                    if (!DealCardToSeatIndex[BottomUserSeatIndex]) {
                        showTxtNotification.postValue(ViewModelEvent("Waiting for new Game"))
                    }
                }
            }
        }
    }

    /**
     * Fills name, profile and bid label for each player, routed by the si inside ui. Entries with
     * null ui, or with an si that matches no seat field, post nothing.
     */
    private fun setUserInfoOnTable(players: ArrayList<Pi>) {
        players.forEach { player ->
            player.ui?.let { playerState ->
                val sortIndex = playerState.si
                val pro = playerState.pp
                val name = playerState.un

                // The label shows bidWinCounter/bid only when both are non-null; for example, 2
                // and 4 give 2/4. Otherwise it stays 0/0.
                var bidWin = "0/0" // bid/Win counter

                if (player.bidWinCounter != null) {
                    if (player.bid != null) {
                        bidWin = "${player.bidWinCounter}/${player.bid}"
                    }
                }

                if (sortIndex == BottomUserSeatIndex) {// bottom User
                    setBottomUserName.postValue(ViewModelEvent(name))
                    setBottomUserBid.postValue(ViewModelEvent(bidWin))
                    setBottomUserProfile.postValue(ViewModelEvent(pro))
                } else if (sortIndex == TopUserSeatIndex) {// top User
                    setTopUserName.postValue(ViewModelEvent(name))
                    setTopUserBid.postValue(ViewModelEvent(bidWin))
                    setTopUserProfile.postValue(ViewModelEvent(pro))
                } else if (sortIndex == LeftUserSeatIndex) {//  left User
                    setLeftUserName.postValue(ViewModelEvent(name))
                    setLeftUserBid.postValue(ViewModelEvent(bidWin))
                    setLeftUserProfile.postValue(ViewModelEvent(pro))
                } else if (sortIndex == RightUserSeatIndex) {// Right User
                    setRightUserName.postValue(ViewModelEvent(name))
                    setRightUserBid.postValue(ViewModelEvent(bidWin))
                    setRightUserProfile.postValue(ViewModelEvent(pro))
                }
            }
        }
    }

    /**
     * Shows a newly joined player. Labels are set with a 0/0 bid, and for any seat except the
     * bottom one that seat's frame is made visible.
     */
    fun handleJointTableResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (!it.flag) {
                val data = it.resData
                data?.let {
                    val gson = Gson()
                    val response: JoinTableResonse =
                        gson.fromJson(data, JoinTableResonse::class.java)
                    val sortIndex = response.si
                    val name = response.un
                    val pro = response.pp

                    if (sortIndex == BottomUserSeatIndex) {
                        setBottomUserName.postValue(ViewModelEvent(name))
                        setBottomUserBid.postValue(ViewModelEvent("0/0"))
                        setBottomUserProfile.postValue(ViewModelEvent(pro))

                    } else if (sortIndex == TopUserSeatIndex) {
                        setTopUserName.postValue(ViewModelEvent(name))
                        setTopUserBid.postValue(ViewModelEvent("0/0"))
                        setTopUserProfile.postValue(ViewModelEvent(pro))

                        isShowTopUserFrm.postValue(ViewModelEvent(true))
                    } else if (sortIndex == LeftUserSeatIndex) {
                        setLeftUserName.postValue(ViewModelEvent(name))
                        setLeftUserBid.postValue(ViewModelEvent("0/0"))
                        setLeftUserProfile.postValue(ViewModelEvent(pro))

                        isShowLeftStartUserFrm.postValue(ViewModelEvent(true))
                    } else if (sortIndex == RightUserSeatIndex) {
                        setRightUserName.postValue(ViewModelEvent(name))
                        setRightUserBid.postValue(ViewModelEvent("0/0"))
                        setRightUserProfile.postValue(ViewModelEvent(pro))

                        isShowRightEndUserFrm.postValue(ViewModelEvent(true))
                    }
                }
            }
        }
    }

    /**
     * Posts the raw time once, then starts a count-down that posts whole seconds. A non-null
     * gameId in the payload replaces the header value.
     */
    fun handleRoundTimerStartResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (!it.flag) {
                val data = it.resData
                data?.let {
                    val gson = Gson()
                    val response: RoundTimerStartResponse =
                        gson.fromJson(data, RoundTimerStartResponse::class.java)
                    roundTimerStart.postValue(ViewModelEvent(response.time.toLong()))
                    startRoundTimerStartProcess(response.time)
                    response.gameId?.let { gameId ->
                        txtGameId.postValue(ViewModelEvent(gameId))
                    }
                }
            }
        }
    }

    /**
     * Treats timer as milliseconds and ticks once a second. millisUntilFinished / 1000 is integer
     * division, so 2500 ms left shows as 2, and onFinish posts 0. Each call starts a new
     * CountDownTimer.
     */
    private fun startRoundTimerStartProcess(timer: Int) {
        object : CountDownTimer(timer.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                roundTimerStart.postValue(ViewModelEvent(millisUntilFinished / 1000))
            }

            override fun onFinish() {
                roundTimerStart.postValue(ViewModelEvent(0L))
            }
        }.start()
    }

    fun handleShowMyCardResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { commonResponse ->
            if (!commonResponse.flag) {
                val data = commonResponse.resData
                data?.let {
                    val gson = Gson()
                    val response: ShowMyCardResponse =
                        gson.fromJson(data, ShowMyCardResponse::class.java)
                    // The card strings go through getItemCard inside setShowMyCardResponse, so
                    // each must have three dash-separated parts.
                    val cards = response.cards
                    setShowMyCardResponse(cards)
                }
            }
        }
    }

    /**
     * Merges the server's card list into the own hand; an empty list is ignored. With no hand yet,
     * every card is parsed, added and sorted by suit. With a hand, cards absent from the new list
     * are removed; list.contains makes this depend on Item_Card equality. If fewer than 13 cards
     * remain, the hand is rebuilt from the server list and sorted; a hand still holding 13 keeps
     * its current order.
     */
    private fun setShowMyCardResponse(cards: ArrayList<String>) {
        if (cards.isNotEmpty()) {
            if (card_BottomUser.size > 0) {
                val list = ArrayList<Item_Card>()
                cards.forEach {
                    list.add(getItemCard(it))
                }
                // Walks backwards so removeAt does not shift entries that have not been visited
                // yet.
                for (i in card_BottomUser.size-1 downTo 0) {
                    if (!list.contains(card_BottomUser[i])) {
                        card_BottomUser.removeAt(i)
                    }
                }
                // For example, a 13-card hand that loses one card here drops to 12, so the
                // server's list becomes the hand.
                if (card_BottomUser.size < 13) {
                    card_BottomUser = ArrayList(sortMyCardbyColor(list))
                }
            } else {
                cards.forEach {
                    val item_card = getItemCard(it)
                    card_BottomUser.add(item_card)
                }
                card_BottomUser =
                    ArrayList(sortMyCardbyColor(card_BottomUser))
            }
            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        }
    }

    /**
     * Parses a card string of three dash-separated parts: suit letter, value and deck number. For
     * k-5-0 it gives cardColor 2 (spade), cardValue 5 and deckNumber 0. Fewer than three parts
     * throw IndexOutOfBoundsException, and a non-numeric value or deck part throws
     * NumberFormatException.
     */
    private fun getItemCard(cardTemp: String): Item_Card {
        val cT = cardTemp.split("-")
        val card = Item_Card()
        card.cardColor = getCardSuit(cT[0])
        card.cardValue = cT[1].toInt()
        card.deckNumber = cT[2].toInt()
        return card
    }

    /**
     * Case-insensitive lookup of the suit letter. Any letter other than f, k, l or c yields Joker.
     */
    private fun getCardSuit(value: String): Int {
        return when (value.lowercase(Locale.ROOT)) {
            "f" -> {
                clover
            }
            "k" -> {
                spade
            }
            "l" -> {
                hearts
            }
            "c" -> {
                diamond
            }
            else -> Joker
        }
    }

    /**
     * Sorts with Item_Card's own ordering, then regroups by cardColorStr in the order f, l, k, c,
     * keeping the sorted order within each group. A card whose cardColorStr is none of these four
     * letters is not put back. The list passed in is mutated and returned, and callers wrap it in
     * a new ArrayList. If the sort throws, the trace is printed and the unsorted cards are
     * grouped. The local spade, clover, hearts and diamond lists shadow the Int suit fields.
     */
    private fun sortMyCardbyColor(userCards: ArrayList<Item_Card>): ArrayList<Item_Card> {
        try {
            userCards.sort()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val spade = userCards.filter { it.cardColorStr == "k" }
        val clover = userCards.filter { it.cardColorStr == "f" }
        val hearts = userCards.filter { it.cardColorStr == "l" }
        val diamond = userCards.filter { it.cardColorStr == "c" }

        userCards.clear()
        userCards.addAll(clover)
        userCards.addAll(hearts)
        userCards.addAll(spade)
        userCards.addAll(diamond)

        return userCards
    }

    /**
     * Marks dealt seats from sIndex and sets the number of dealing landings. It then starts the
     * dealing animation, or, when the app is not in the foreground, only sorts and redraws any
     * hand already held. Each entry's toInt() indexes the four-slot DealCardToSeatIndex, so values
     * outside 0..3 throw.
     */
    fun handleStartDealingResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { commonResponse ->
            if (!commonResponse.flag) {
                val data = commonResponse.resData
                data?.let {
                    val gson = Gson()
                    val response: StartDealingCardsResponse =
                        gson.fromJson(data, StartDealingCardsResponse::class.java)

                    response.sIndex.forEach { si ->
                        DealCardToSeatIndex[si.toInt()] = true
                    }

                    // 13 landings per dealt seat, so 4 seats give 52. A size outside 2..6 keeps
                    // the previous total.
                    when (response.sIndex.size) {
                        2 -> {
                            totalCardToDistribute = 26
                        }
                        3 -> {
                            totalCardToDistribute = 39
                        }
                        4 -> {
                            totalCardToDistribute = 52
                        }
                        5 -> {
                            totalCardToDistribute = 65
                        }
                        6 -> {
                            totalCardToDistribute = 78
                        }
                    }

                    // Checked before dealing starts, so a backgrounded app skips the whole chain.
                    if (isGameInForeground()) {
                        setUpCardDistributeAnimation()
                    } else {
                        if (card_BottomUser.size > 0) {
                            card_BottomUser =
                                ArrayList(sortMyCardbyColor(card_BottomUser))
                            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        }
                    }
                }
            }
        }
    }

    /**
     * Arms a dealing run: it builds the shared shrink, resets the counter and the stop flag, and
     * asks the screen to show the centre card. setTranslateAnimationForCardDistribute adds the
     * scaleAnim built here, so it has to run after this.
     */
    private fun setUpCardDistributeAnimation() {
        scaleAnim = ScaleAnimation(1f, 0.2f, 1f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim!!.duration = 100
        scaleAnim?.fillAfter = false
        cardDistributeCounter = 0
        isAnimStop = false
        isShowCenterDistributeCardForAnimation.postValue(ViewModelEvent(true))
    }

    /**
     * Builds the dealing chain and posts its first card. Each opponent gets a set of the shared
     * shrink, an alpha hold and a move from the centre to that seat; the bottom seat gets 13
     * separate moves. Landings pass the turn bottom, left, top, right and around again, skipping
     * seats not marked dealt. Each landing adds one to cardDistributeCounter until it reaches
     * totalCardToDistribute. A landing while the app is in the background shows the hand without
     * animation.
     */
    fun setTranslateAnimationForCardDistribute() {
        // Deltas are target minus centre. For example, centre x 500 and left x 100 give -400, a
        // move of 400 px to the left.
        val animation = TranslateAnimation(0f,
            (leftUserCardXPosition - centerCardXPosition).toFloat(), 0f,
            (leftUserCardYPosition - centerCardYPosition).toFloat())
        animation.duration = 100L
        animation.fillAfter = false
        val animation1 = TranslateAnimation(0f,
            (topUserCardXPosition - centerCardXPosition).toFloat(), 0f,
            (topUserCardYPosition - centerCardYPosition).toFloat())
        animation1.duration = 100L
        animation1.fillAfter = false
        val animation2 = TranslateAnimation(0f,
            (rightUserCardXPosition - centerCardXPosition).toFloat(), 0f,
            (rightUserCardYPosition - centerCardYPosition).toFloat())
        animation2.duration = 100L
        animation2.fillAfter = false
        // Alpha from 1 to 1 leaves opacity unchanged for 90 ms.
        val animation3 = AlphaAnimation(1f, 1f)
        animation3.duration = 90L

        // left User Animation
        val setLeftUserAnimation = AnimationSet(true)
        // The same scaleAnim and animation3 instances are added to all three opponent sets, so the
        // move added third is at animations index 2 in each set.
        setLeftUserAnimation.addAnimation(scaleAnim)
        setLeftUserAnimation.addAnimation(animation3)
        setLeftUserAnimation.addAnimation(animation)

        // top User Animation
        val setTopUserAnimation = AnimationSet(true)
        setTopUserAnimation.addAnimation(scaleAnim)
        setTopUserAnimation.addAnimation(animation3)
        setTopUserAnimation.addAnimation(animation1)

        // right user animation
        val setRightUserAnimation = AnimationSet(true)
        setRightUserAnimation.addAnimation(scaleAnim)
        setRightUserAnimation.addAnimation(animation3)
        setRightUserAnimation.addAnimation(animation2)

        // bottom user animation, one per card of the hand
        val tAnimation = ArrayList<TranslateAnimation>(13)
        // One move per possible own card, indexed by bottomCards, so each own card plays a
        // separate animation instance.
        for (i in 0 until 13) {
            tAnimation.add(TranslateAnimation(0f,
                (bottomUserCardX - centerCardXPosition).toFloat(),
                0f,
                (bottomUserCardY - centerCardYPosition).toFloat()))
            tAnimation[i].duration = 100
            tAnimation[i].fillAfter = false
        }

        // Reset before the first pick, so the first bottom card uses tAnimation[0].
        bottomCards = 0

        showTxtNotification.postValue(ViewModelEvent("Dealing Cards."))

        var animationToStart: ViewModelEvent<Animation>? = null
        // The first card goes to the first dealt seat in the order bottom, left, top, right.
        if (DealCardToSeatIndex[BottomUserSeatIndex]) animationToStart =
            ViewModelEvent(tAnimation[bottomCards])
        else if (DealCardToSeatIndex[LeftUserSeatIndex])
            animationToStart = ViewModelEvent(setLeftUserAnimation)
        else if (DealCardToSeatIndex[TopUserSeatIndex]) animationToStart =
            ViewModelEvent(setTopUserAnimation)
        else if (DealCardToSeatIndex[RightUserSeatIndex]) animationToStart =
            ViewModelEvent(setRightUserAnimation)
        // Posts null when no seat is dealt, and in that case no listener ever fires to continue
        // the chain.
        distributeAnimationForCards.postValue(animationToStart)

        // After an own card lands, bottomCards moves to the next move, and the next card goes to
        // left, top or right. The bottom seat itself is not a candidate for the card that directly
        // follows.
        tAnimation.forEach {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (isGameInForeground()) {
                        // Hides the centre card between landings. It is posted again below before
                        // the next card, and postValue may merge the two posts into one.
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                        cardDistributeCounter++

                        // Start Bottom User Animation
                        bottomCards++
                        showBottomUserCenterCard.postValue(ViewModelEvent(true))
                        // The run finishes on the landing that brings the counter to
                        // totalCardToDistribute; with 4 dealt seats that is the 52nd.
                        if (!isAnimStop) {
                            if (cardDistributeCounter >= totalCardToDistribute) {
                                hideDistributeCardClearAnimation()
                            } else {
                                clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                                var animationToStart: ViewModelEvent<Animation>? = null
                                if (DealCardToSeatIndex[LeftUserSeatIndex])
                                    animationToStart = ViewModelEvent(setLeftUserAnimation)
                                else if (DealCardToSeatIndex[TopUserSeatIndex]) animationToStart =
                                    ViewModelEvent(setTopUserAnimation)
                                else if (DealCardToSeatIndex[RightUserSeatIndex]) animationToStart =
                                    ViewModelEvent(setRightUserAnimation)
                                distributeAnimationForCards.postValue(animationToStart)
                            }
                        } else {
                            // Landings that arrive after the run ended restore the resting state
                            // instead of dealing on.
                            cardDistributeCounter = 0
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        }
                    } else {
                        directSetUserCards()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

        // Start Left User Animation
        setLeftUserAnimation.animations[2].setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // A left landing passes the next card to top, right or the bottom seat, in that order.
            // The bottom pick uses the bottomCards index advanced by the last own landing.
            override fun onAnimationEnd(animation: Animation) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter++

                    // Start Top User Animation
                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute) {
                            hideDistributeCardClearAnimation()
                        } else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                            var animationToStart: ViewModelEvent<Animation>? = null
                            if (DealCardToSeatIndex[TopUserSeatIndex]) animationToStart =
                                ViewModelEvent(setTopUserAnimation)
                            else if (DealCardToSeatIndex[RightUserSeatIndex]) animationToStart =
                                ViewModelEvent(setRightUserAnimation)
                            else if (DealCardToSeatIndex[BottomUserSeatIndex]) animationToStart =
                                ViewModelEvent(tAnimation[bottomCards])
                            distributeAnimationForCards.postValue(animationToStart)
                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                } else {
                    directSetUserCards();
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Start Top User Animation
        setTopUserAnimation.animations[2].setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // A top landing passes the next card to right, the bottom seat or left, in that order.
            override fun onAnimationEnd(animation: Animation) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter++

                    // Start Right User Animation
                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute) {
                            hideDistributeCardClearAnimation()
                        } else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                            var animationToStart: ViewModelEvent<Animation>? = null
                            if (DealCardToSeatIndex[RightUserSeatIndex]) animationToStart =
                                ViewModelEvent(setRightUserAnimation)
                            else if (DealCardToSeatIndex[BottomUserSeatIndex]) animationToStart =
                                ViewModelEvent(tAnimation[bottomCards])
                            else if (DealCardToSeatIndex[LeftUserSeatIndex]) animationToStart =
                                ViewModelEvent(setLeftUserAnimation)
                            distributeAnimationForCards.postValue(animationToStart)
                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                } else {
                    directSetUserCards();
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Start Right User Animation
        setRightUserAnimation.animations[2].setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // A right landing passes the next card to the bottom seat, left or top, in that order.
            override fun onAnimationEnd(animation: Animation) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter++

                    // Start Bottom User Animation
                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute) {
                            hideDistributeCardClearAnimation()
                        } else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                            var animationToStart: ViewModelEvent<Animation>? = null
                            if (DealCardToSeatIndex[BottomUserSeatIndex]) animationToStart =
                                ViewModelEvent(tAnimation[bottomCards])
                            else if (DealCardToSeatIndex[LeftUserSeatIndex]) animationToStart =
                                ViewModelEvent(setLeftUserAnimation)
                            else if (DealCardToSeatIndex[TopUserSeatIndex]) animationToStart =
                                ViewModelEvent(setTopUserAnimation)
                            distributeAnimationForCards.postValue(animationToStart)
                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                } else {
                    directSetUserCards();
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Ends the dealing run: it clears the notice, stops the chain, hides the centre card and
     * starts revealing the own cards.
     */
    private fun hideDistributeCardClearAnimation() {
        showTxtNotification.postValue(ViewModelEvent(""))
        isAnimStop = true
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        cardDistributeCounter = 0
        startFlipCardAnimation()
    }

    /**
     * Schedules 13 main-thread posts 35 ms apart, from 0 to 420 ms. While cards remain, each post
     * asks the screen to turn card flipCounter face up and then advances it. A post after all temp
     * cards are revealed redraws the hand. With 13 cards each post flips one card; with 10, the
     * last three posts redraw. An empty hand schedules nothing.
     */
    private fun startFlipCardAnimation() {

        val temp = card_BottomUser.size
        var flipCounter = 0

        if (card_BottomUser.size > 0) {
            for (i in 0 until 13) {
                // All posts run on the main looper one after another, so the shared flipCounter is
                // advanced in order.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (flipCounter < temp) {
                        setCardBackWhileFlipAnimation.postValue(ViewModelEvent(flipCounter))
                        val card: Item_Card = card_BottomUser[flipCounter]
                        setCardImageWhileFlipAnimation.postValue(ViewModelEvent(card))
                        flipCounter++
                    } else {
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        isAnimStop = true
                    }
                }, (i * 35).toLong())
            }
        }
    }

    /**
     * Used when the app is not in the foreground: it drops the dealing visuals and shows the
     * sorted hand at once.
     */
    private fun directSetUserCards() {
        showTxtNotification.postValue(ViewModelEvent(""))
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        if (card_BottomUser.size > 0) {
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        }
    }

    /**
     * Writes the bid just chosen on pbsSi's label as 0/bid. It opens the bid dialog only when bssi
     * is the own seat and closes it otherwise, then restarts the bar of bssi from 0 with maximum
     * time*10.
     */
    fun handleSelectBIdTurnResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { commonResponse ->
            if (!commonResponse.flag) {
                val data = commonResponse.resData
                data?.let {
                    val gson = Gson()
                    val response: SelectBidTurnResponse =
                        gson.fromJson(data, SelectBidTurnResponse::class.java)
                    val showBidPopUpSeatIndex = response.bssi
                    val lastBidSelectedSeatIndex = response.pbsSi
                    val bid = response.pbs
                    val remainTimer = response.time

                    if (lastBidSelectedSeatIndex == BottomUserSeatIndex) {
                        setBottomUserBid.postValue(ViewModelEvent("0/$bid"))
                    } else if (lastBidSelectedSeatIndex == LeftUserSeatIndex) {
                        setLeftUserBid.postValue(ViewModelEvent("0/$bid"))
                    } else if (lastBidSelectedSeatIndex == TopUserSeatIndex) {
                        setTopUserBid.postValue(ViewModelEvent("0/$bid"))
                    } else if (lastBidSelectedSeatIndex == RightUserSeatIndex) {
                        setRightUserBid.postValue(ViewModelEvent("0/$bid"))
                    }

                    if (showBidPopUpSeatIndex == BottomUserSeatIndex) {
                        isShowBidSelectionDialog.postValue(ViewModelEvent(true))
                    } else {
                        isShowBidSelectionDialog.postValue(ViewModelEvent(false))
                    }
                    showUserTurnTimer(showBidPopUpSeatIndex, remainTimer, remainTimer, false)

                    // The flag is set only the first time a bid turn arrives while the own seat is
                    // dealt and the hand is still empty.
                    if (card_BottomUser.size <= 0) {
                        if (DealCardToSeatIndex[BottomUserSeatIndex] && !isSeeMyCardCalled) {
                            isSeeMyCardCalled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * On the own turn, the current trick strings are posted before the turn bar restarts on nt
     * from 0.
     */
    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { commonResponse ->
            if (!commonResponse.flag) {
                val data = commonResponse.resData
                data?.let {
                    val gson = Gson()
                    val response: UserTurnStartResponse =
                        gson.fromJson(data, UserTurnStartResponse::class.java)
                    val nextTurn = response.nt
                    if (nextTurn == BottomUserSeatIndex) {
                        reDrawUserCardWithCurrentDeckCard.postValue(ViewModelEvent(utterCards))
                    }
                    showUserTurnTimer(nextTurn, response.timer, response.timer, false)
                }
            }
        }
    }

    /**
     * Clears all four bars and sets the maximum. It then advances the bar of seatIndex by 1 every
     * 100 ms on a java.util.Timer thread, for timer*10 ticks. From a snapshot (isFromGti) the bar
     * starts at the time already used, (totalTimer - timer)*10, with maximum totalTimer*10.
     * Otherwise it starts at 0 with maximum timer*10; for example, 30 gives 300 ticks over 30 s.
     */
    private fun showUserTurnTimer(
        seatIndex: Int,
        totalTimer: Int,
        timer: Int,
        isFromGti: Boolean,
    ) {
        resetAllUserTurnTimerProgress()
        // A timer of 0 or less still runs one tick, because the cancel check comes after the first
        // increment.
        var progressStart = if (isFromGti) (totalTimer - timer) * 10 else 0
        var progressMax = if (isFromGti) totalTimer * 10 else timer * 10
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(progressMax))

        // advances the turn progress of the seat every 100 ms until the remaining time is used up
        Timer().scheduleAtFixedRate(object : TimerTask() {
            private var elapsedTicks = 0

            override fun run() {
                progressStart++
                elapsedTicks++
                val progress = ViewModelEvent(progressStart)
                // The seat fields are read on every tick. A seatIndex that matches none of them
                // advances no bar.
                when (seatIndex) {
                    BottomUserSeatIndex -> bottomUserTurnTimerProgress.postValue(progress)
                    LeftUserSeatIndex -> leftUserTurnTimerProgress.postValue(progress)
                    TopUserSeatIndex -> topUserTurnTimerProgress.postValue(progress)
                    RightUserSeatIndex -> rightUserTurnTimerProgress.postValue(progress)
                }
                if (elapsedTicks >= timer * 10) {
                    cancel()
                }
            }
        }, 0, 100)
    }

    private fun resetAllUserTurnTimerProgress() {
        leftUserTurnTimerProgress.postValue(ViewModelEvent(0))
        topUserTurnTimerProgress.postValue(ViewModelEvent(0))
        rightUserTurnTimerProgress.postValue(ViewModelEvent(0))
        bottomUserTurnTimerProgress.postValue(ViewModelEvent(0))
    }

    /**
     * Applies a played card; a non-null msg is only shown as a toast. Otherwise the card is stored
     * as throwCard and appended to the trick, all turn bars are cleared, and the move is applied
     * to the right seat. For the own seat, the card is removed from the hand and its former index
     * posted for the throw animation. For an opponent, that seat's throw animation is prepared.
     */
    fun handleCardsMoveResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { commonResponse ->
            if (!commonResponse.flag) {
                val data = commonResponse.resData
                data?.let {
                    val gson = Gson()
                    val response: CardsMoveResponse =
                        gson.fromJson(data, CardsMoveResponse::class.java)
                    if (response.msg != null) {
                        Toast.makeText(applicationContext, response.msg, Toast.LENGTH_LONG).show()
                    } else {
                        val turnSeatIndex = response.turnSi
                        throwCard = response.tcard
                        utterCards.add(throwCard);

                        resetAllUserTurnTimerProgress()
                        if (turnSeatIndex == BottomUserSeatIndex) {
                            isDiscardButtonVisible.postValue(ViewModelEvent(false))

                            // Removes only the first card whose cardString equals the thrown
                            // string, and break right after removeAt keeps the index loop valid.
                            // If no card matches, nothing is posted.
                            for (i in 0 until card_BottomUser.size) {
                                if (throwCard == card_BottomUser[i].cardString) {
                                    card_BottomUser.removeAt(i)
                                    bottomUserThrowCardOnDeck.postValue(ViewModelEvent(i))
                                    break
                                }
                            }
                        } else {
                            setAnimationOtherUserThrowCardOnDeck(turnSeatIndex, throwCard)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the own throw: rotate 180°, shrink to 70% and move by the bottomUserThrowCard deltas,
     * each lasting 400 ms. It reads throwCard, so it must follow a handleCardsMoveResponse. When
     * the set ends, the trick list is cleared, the thrown card is posted for the centre, and both
     * the emptied trick list and the hand are posted again.
     */
    fun setAnimationBottomUserThrowCardOnDeck() {
        val animation = ScaleAnimation(1f, 0.7f, 1f, 0.7f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 400
        animation.fillAfter = false
        val animation1 = TranslateAnimation(0f, bottomUserThrowCardAnimationX, 0f,
            bottomUserThrowCardAnimationY)
        animation1.duration = 400
        animation1.fillAfter = false
        val animation2 = RotateAnimation(0f, 180f, 0.5f, 0.5f)
        animation2.duration = 400
        animation2.fillAfter = false
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(animation2)
        animationSet.addAnimation(animation)
        animationSet.addAnimation(animation1)

        startAnimationBottomUserThrowCardOnDeck.postValue(ViewModelEvent(animationSet))

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Cleared before the trick list is reposted, so that event carries an empty list.
                utterCards.clear()
                val card = getItemCard(throwCard)
                finishAnimationBottomUserThrowCardOnDeck.postValue(ViewModelEvent(card))
                reDrawUserCardWithCurrentDeckCard.postValue(ViewModelEvent(utterCards))
                reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Shows an opponent's thrown card on that seat, then posts a 400 ms move by the
     * otherUserThrowCard deltas for the same seat. When the move ends, the card is posted again on
     * that seat's finish event. A seatIndex equal to the own seat, or to no seat field, matches no
     * branch, so nothing is shown or started.
     */
    private fun setAnimationOtherUserThrowCardOnDeck(seatIndex: Int, throwCard: String) {
        val card = getItemCard(throwCard)
        scaleAnim = ScaleAnimation(0.2f, 1f, 0.2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim!!.duration = 400
        scaleAnim?.fillAfter = false

        if (seatIndex == LeftUserSeatIndex) {
            leftUserThrowCardOnDeck.postValue(ViewModelEvent(card))
        } else if (seatIndex == TopUserSeatIndex) {
            topUserThrowCardOnDeck.postValue(ViewModelEvent(card))
        } else if (seatIndex == RightUserSeatIndex) {
            rightUserThrowCardOnDeck.postValue(ViewModelEvent(card))
        }

        val animation = TranslateAnimation(0f, otherUserThrowCardAnimationX,
            0f,
            otherUserThrowCardAnimationY)
        animation.duration = 400
        animation.fillAfter = false
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(animation)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (seatIndex == LeftUserSeatIndex) {
                    finsihLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(card))
                } else if (seatIndex == TopUserSeatIndex) {
                    finsihTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(card))
                } else if (seatIndex == RightUserSeatIndex) {
                    finsihRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(card))
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        if (seatIndex == LeftUserSeatIndex) {
            startLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(animationSet))
        } else if (seatIndex == TopUserSeatIndex) {
            startTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(animationSet))
        } else if (seatIndex == RightUserSeatIndex) {
            startRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(animationSet))
        }
    }

    /**
     * Collects the own cards in the suit of the trick's first card, comparing the first dash part
     * of utterCards[0] with cardColorStr1. It needs a non-empty utterCards, since get(0) on an
     * empty list throws IndexOutOfBoundsException. An empty result is still posted.
     */
    fun reDrawUserCardWithCurrentDCard() {
        val spadeCard = ArrayList<Item_Card>()
        val sameCard = ArrayList<Item_Card>()
        val currentCard = getCardColor(utterCards.get(0))
        for (card in card_BottomUser) {
            if (currentCard == card.cardColorStr1) {
                sameCard.add(card)
            }
            if (card.cardColor == spade) {
                spadeCard.add(card)
            }
        }
        reDrawUserCardWithSameDeckCard.postValue(ViewModelEvent(sameCard))
    }

    /**
     * Returns the text before the first dash; for example, l-12-1 gives l. A string with no dash
     * is returned whole.
     */
    private fun getCardColor(s: String): String {
        val items = s.split("-".toRegex())
        return items[0]
    }

    /**
     * Stores the bid-win payload and asks the screen to measure positions. startBidWinAnimation
     * reads both the payload and the measured position fields.
     */
    fun handleBidWinDetailResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { commonResponse ->
            if (!commonResponse.flag) {
                val data = commonResponse.resData
                data?.let {
                    val gson = Gson()
                    _bidWinData = gson.fromJson(data, BidWinDetailResponse::class.java)

                    setUpXYPositionForBidWinAnimation.postValue(ViewModelEvent(true))
                }
            }
        }
    }

    /**
     * Sweeps the deck cards of dealt seats toward the winning seat's target point. After
     * bidWinAnimDuration it posts bidWinCounter/bid on the winner's label and signals the end.
     * Deltas are target minus seat position: with the bottom seat winning, MyDeckX 540 and BottomX
     * 520 give xForBottom 20. If bidWinSi matches no seat field, the lateinit sets stay unassigned
     * and reading one throws UninitializedPropertyAccessException.
     */
    fun startBidWinAnimation() {
        lateinit var setBottom: AnimationSet
        lateinit var setLeft: AnimationSet
        lateinit var setTop: AnimationSet
        lateinit var setRight: AnimationSet

        _bidWinData?.let {
            var xForBottom = 0f
            var yForBottom = 0f
            var xForLeft = 0f
            var yForLeft = 0f
            var xForTop = 0f
            var yForTop = 0f
            var xForRight = 0f
            var yForRight = 0f

            // Bottom seat wins: the target point is (MyDeckX, userOneBg).
            if (it.bidWinSi == BottomUserSeatIndex) {// bottom
                xForBottom = (MyDeckX - BottomX).toFloat()
                yForBottom = (userOneBg - BottomY).toFloat()
                setBottom =
                    AnimationSet(true)
                val animation = RotateAnimation(0f,
                    180f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f)
                // With the default 650, the rotation runs from 50 ms to 650 ms, alongside a 650 ms
                // move.
                animation.startOffset = 50
                animation.duration = (bidWinAnimDuration - 50).toLong()

                setBottom.addAnimation(animation)

                val animation1 = TranslateAnimation(0f, xForBottom,
                    0f, yForBottom)
                animation1.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(animation1)
                setBottom.fillAfter = false

                xForLeft = (MyDeckX - LeftX).toFloat()
                yForLeft = (userOneBg - LeftY).toFloat()
                setLeft =
                    AnimationSet(true)
                val animationLeft =
                    RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationLeft.startOffset = 50
                animationLeft.duration = (bidWinAnimDuration - 50).toLong()
                setLeft.addAnimation(animationLeft)
                val animationLeft1 = TranslateAnimation(0f,
                    xForLeft,
                    0f,
                    yForLeft)
                animationLeft1.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(animationLeft1)
                setLeft.fillAfter = false

                xForTop = (MyDeckX - TopX).toFloat()
                yForTop = (userOneBg - TopY).toFloat()
                setTop = AnimationSet(true)
                val animationTop = TranslateAnimation(0f,
                    xForTop, 0f, yForTop)
                animationTop.duration = bidWinAnimDuration.toLong()
                setTop.addAnimation(animationLeft1)
                animationTop.fillAfter = false

                xForRight = (MyDeckX - RightX).toFloat()
                yForRight = (userOneBg - RightY).toFloat()
                setRight =
                    AnimationSet(true)
                val animationRight =
                    RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationRight.startOffset = 50
                animationRight.duration = (bidWinAnimDuration - 50).toLong()
                setRight.addAnimation(animationRight)
                val animationRight1 = TranslateAnimation(0f,
                    xForRight,
                    0f,
                    yForRight)
                animationRight1.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(animationRight1)
                setRight.fillAfter = false
            } else if (it.bidWinSi == LeftUserSeatIndex) {// left User
                // Left seat wins: the target point is (LeftXLeft, LeftYLeft).
                xForBottom = (LeftXLeft - BottomX).toFloat()
                yForBottom = (LeftYLeft - BottomY).toFloat()
                setBottom =
                    AnimationSet(true)
                val animation = RotateAnimation(0f,
                    -90f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f)
                animation.startOffset = 50
                animation.duration = (bidWinAnimDuration - 50).toLong()

                setBottom.addAnimation(animation)

                val animation1 = TranslateAnimation(0f,
                    xForBottom,
                    0f,
                    yForBottom)
                animation1.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(animation1)
                setBottom.fillAfter = false

                setLeft =
                    AnimationSet(true)
                val animationLeft =
                    RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationLeft.startOffset = 50
                animationLeft.duration = (bidWinAnimDuration - 50).toLong()
                setLeft.addAnimation(animationLeft)
                val animationLeft1 = TranslateAnimation(0f,
                    xForBottom,
                    0f,
                    yForBottom)
                animationLeft1.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(animationLeft1)
                setLeft.fillAfter = false

                xForTop = (LeftXLeft - TopX).toFloat()
                yForTop = (LeftYLeft - TopY).toFloat()
                setTop =
                    AnimationSet(true)
                val animationTop =
                    RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationTop.startOffset = 50
                animationTop.duration = (bidWinAnimDuration - 50).toLong()
                setTop.addAnimation(animationTop)
                val animationTop1 = TranslateAnimation(0f,
                    xForTop, 0f, yForTop)
                animationTop1.duration = bidWinAnimDuration.toLong()
                animationTop1.fillAfter = false
                setTop.addAnimation(animationTop1)
                setTop.fillAfter = false

                setRight =
                    AnimationSet(true)
                val animationRight1 = TranslateAnimation(0f,
                    xForTop,
                    0f,
                    yForTop)
                animationRight1.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(animationRight1)
                animationRight1.fillAfter = false
            } else if (it.bidWinSi == TopUserSeatIndex) {// top
                // Top seat wins: the target point is (TopXTop, TopYTop), and the bottom card moves
                // without rotating.
                xForBottom = (TopXTop - BottomX).toFloat()
                yForBottom = (TopYTop - BottomY).toFloat()
                setBottom =
                    AnimationSet(true)
                val animation1 = TranslateAnimation(0f,
                    xForBottom,
                    0f,
                    yForBottom)
                animation1.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(animation1)
                animation1.fillAfter = false

                xForLeft = (TopXTop - LeftX).toFloat()
                yForLeft = (TopYTop - LeftY).toFloat()
                setLeft =
                    AnimationSet(true)
                val animationLeft =
                    RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationLeft.startOffset = 50
                animationLeft.duration = (bidWinAnimDuration - 50).toLong()
                setLeft.addAnimation(animationLeft)
                val animationLeft1 = TranslateAnimation(0f,
                    xForLeft,
                    0f,
                    yForLeft)
                animationLeft1.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(animationLeft1)
                setLeft.fillAfter = false

                xForTop = (TopXTop - TopX).toFloat()
                yForTop = (TopYTop - TopY).toFloat()
                setTop = AnimationSet(true)
                val animationTop =
                    RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationTop.startOffset = 50
                animationTop.duration = (bidWinAnimDuration - 50).toLong()
                setTop.addAnimation(animationTop)
                val animationTop1 = TranslateAnimation(0f,
                    xForTop, 0f, yForTop)
                animationTop1.duration = bidWinAnimDuration.toLong()
                animationTop1.fillAfter = false
                setTop.addAnimation(animationTop1)
                setTop.fillAfter = false

                xForRight = (TopXTop - RightX).toFloat()
                yForRight = (TopYTop - RightY).toFloat()
                setRight =
                    AnimationSet(true)

                val animationRight =
                    RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationRight.startOffset = 50
                animationRight.duration = (bidWinAnimDuration - 50).toLong()
                setRight.addAnimation(animationRight)
                val animationRight1 = TranslateAnimation(0f,
                    xForRight,
                    0f,
                    yForRight)
                animationRight1.duration = bidWinAnimDuration.toLong()
                animationRight1.fillAfter = false
                setRight.addAnimation(animationRight1)
            } else if (it.bidWinSi == RightUserSeatIndex) {// Right-Right
                // Right seat wins: the target point is (RightXRight, RightYRight).
                xForBottom = (RightXRight - BottomX).toFloat()
                yForBottom = (RightYRight - BottomY).toFloat()
                setBottom =
                    AnimationSet(true)
                val animation = RotateAnimation(0f,
                    90f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f)
                animation.startOffset = 50
                animation.duration = (bidWinAnimDuration - 50).toLong()

                setBottom.addAnimation(animation)

                val animation1 = TranslateAnimation(0f,
                    xForBottom,
                    0f,
                    yForBottom)
                animation1.duration = bidWinAnimDuration.toLong()
                animation1.fillAfter = false
                setBottom.addAnimation(animation1)
                setBottom.fillAfter = false

                xForLeft = (RightXRight - LeftX).toFloat()
                yForLeft = (RightYRight - LeftY).toFloat()
                setLeft =
                    AnimationSet(true)
                val animationLeft1 = TranslateAnimation(0f,
                    xForLeft,
                    0f,
                    yForLeft)
                animationLeft1.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(animationLeft1)
                animationLeft1.fillAfter = false

                xForTop = (RightXRight - TopX).toFloat()
                yForTop = (RightYRight - TopY).toFloat()
                setTop =
                    AnimationSet(true)
                val animationTop =
                    RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationTop.startOffset = 50
                animationTop.duration = (bidWinAnimDuration - 50).toLong()
                setTop.addAnimation(animationTop)

                val animationTop1 = TranslateAnimation(0f,
                    xForTop,
                    0f,
                    yForTop)
                animationTop1.duration = bidWinAnimDuration.toLong()
                animationTop1.fillAfter = false
                setTop.addAnimation(animationTop1)
                setTop.fillAfter = false

                xForRight = (RightXRight - RightX).toFloat()
                yForRight = (RightYRight - RightY).toFloat()
                setRight =
                    AnimationSet(true)
                val animationRight =
                    RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationRight.startOffset = 50
                animationRight.duration = (bidWinAnimDuration - 50).toLong()
                setRight.addAnimation(animationRight)
                val animationRight1 = TranslateAnimation(0f,
                    xForRight,
                    0f,
                    yForRight)
                animationRight1.duration = bidWinAnimDuration.toLong()
                animationRight1.fillAfter = false
                setRight.addAnimation(animationRight1)
            }

            // Only dealt seats get a sweep; sets built for other seats are dropped.
            if (DealCardToSeatIndex[BottomUserSeatIndex]) {
                bottomUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setBottom))
            }

            if (DealCardToSeatIndex[LeftUserSeatIndex]) {
                leftUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setLeft))
            }

            if (DealCardToSeatIndex[TopUserSeatIndex]) {
                topUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setTop))
            }

            if (DealCardToSeatIndex[RightUserSeatIndex]) {
                rightUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setRight))
            }

            // Built now from the payload, in the same bidWinCounter/bid form that
            // setUserInfoOnTable uses.
            val finalBidWinCounter = "${it.bidWinCounter}/${it.bid}"

            // Runs on the main looper once the sweep's bidWinAnimDuration has passed, 650 ms by
            // default.
            Handler(Looper.getMainLooper()).postDelayed({
                if (it.bidWinSi == BottomUserSeatIndex) {
                    setBottomUserBid.postValue(ViewModelEvent(finalBidWinCounter))
                } else if (it.bidWinSi == LeftUserSeatIndex) {
                    setLeftUserBid.postValue(ViewModelEvent(finalBidWinCounter))
                } else if (it.bidWinSi == TopUserSeatIndex) {
                    setTopUserBid.postValue(ViewModelEvent(finalBidWinCounter))
                } else if (it.bidWinSi == RightUserSeatIndex) {
                        setRightUserBid.postValue(ViewModelEvent(finalBidWinCounter))
                }
                finishBidWinAnimation.postValue(ViewModelEvent(true))
            }, bidWinAnimDuration.toLong())
        }
    }

    /**
     * Returns true when any running process at foreground importance lists this app's package. It
     * is checked before dealing starts and on every dealing landing.
     */
    fun isGameInForeground(): Boolean {
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in am.runningAppProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in process.pkgList) {
                    if (activeProcess == applicationContext.packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }
}

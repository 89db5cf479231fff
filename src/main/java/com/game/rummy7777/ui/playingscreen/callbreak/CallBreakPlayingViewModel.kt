/*
 * Turns a four-seat card table's state into LiveData events and Android view animations for its
 * screen. A GetTableInfo snapshot from a Bundle decides which table seat sits at the bottom, left,
 * top and right. Each handle method decodes resData with Gson, acts only when flag is false, and
 * routes work by comparing seat numbers with those four side fields. State shared across a game is
 * the bottom hand in card_BottomUser, the dealt seats in dealCardToSeatIndex, the current trick's
 * cards in utterCards and one turn Timer. Dealing runs setUpCardDistributeAnimation, then
 * setTranslateAnimationForCardDistribute, whose listeners deal one card at a time and end in a
 * flip reveal.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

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
import java.util.Collections
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class CallBreakPlayingViewModel(application: Application):BaseViewModel(application) {

    var getTableInfoRespo = MutableLiveData<ViewModelEvent<GetTableInfoResponse>>()

    /**
     * The bottom seat's hand. The sorting paths assign a fresh ArrayList copy, but reDrawUserCard
     * posts this list itself, so later removals in handleCardsMoveResponse change a list an
     * observer may already hold.
     */
    var card_BottomUser = ArrayList<Item_Card>()
    /**
     * Set by each successful handleCardsMoveResponse. setAnimationBottomUserThrowCardOnDeck reads
     * it when its animation ends, so running that before any move arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var throwCard: String
    /**
     * Card strings played in the current trick, in play order. handleCardsMoveResponse appends to
     * it, handleBidWinDetailResponse clears it, and reDrawUserCardWithCurrentDCard reads its first
     * entry.
     */
    private var utterCards = ArrayList<String>()

    /**
     * Counts the cards dealt so far in the current dealing animation. Every deal end listener
     * increments it and compares it with totalCardToDistribute.
     */
    private var cardDistributeCounter = 0
    /**
     * Table seat numbers shown at each side of the screen. The defaults match seat 0 sitting at
     * the bottom, and setPlayerPositions rotates them.
     */
    var leftUserSeatIndex = 1
    var topUserSeatIndex = 2
    var rightUserSeatIndex = 3
    var bottomUserSeatIndex = 0

    /**
     * Index into the 13-entry list of bottom deal animations. Only the bottom listener advances
     * it.
     */
    private var bottomCards = 0
    /**
     * One flag per table seat number 0 to 3, true when that seat takes part in the deal. A seat
     * value outside that range indexes past the array.
     */
    val dealCardToSeatIndex = booleanArrayOf(false, false, false, false)

    var betAmount = MutableLiveData<ViewModelEvent<String>>()
    var winningAmount = MutableLiveData<ViewModelEvent<String>>()
    var txtGameId = MutableLiveData<ViewModelEvent<String>>()

    /**
     * Frame visibility for the left, top and right sides. SetTableInfoProcess posts false for all
     * three, and handleJointTableResponse posts true for the side a new player joins.
     */
    var isShowLeftStartUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setTableForPracticeGame = MutableLiveData<ViewModelEvent<Boolean>>()

    var setBottomUserName = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserBid = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var isShowTopUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setTopUserName = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserBid = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserProfile = MutableLiveData<ViewModelEvent<String>>()

    var setLeftUserName = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserBid = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserProfile = MutableLiveData<ViewModelEvent<String>>()

    var setRightUserName = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserBid = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserProfile = MutableLiveData<ViewModelEvent<String>>()

    var isShowRightEndUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Round countdown. handleRoundTimerStartResponse posts the raw time, the tick callback then
     * posts whole seconds, and the finish callback posts 0.
     */
    var roundTimerStart = MutableLiveData<ViewModelEvent<Long>>()
    var showTxtNotification = MutableLiveData<ViewModelEvent<String>>()

    /**
     * Hand redraw events: the full hand, the current trick's card strings (an empty list clears
     * them), and the hand cards whose suit matches the trick's first card.
     */
    var reDrawUserCard = MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>()
    var reDrawUserCardWithCurrentDeckCard = MutableLiveData<ViewModelEvent<ArrayList<String>>>()
    var reDrawUserCardWithSameDeckCard = MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>()

    /* **********Animation**************** */
    var distributeAnimationForCards = MutableLiveData<ViewModelEvent<Animation>>()

    /**
     * Suit constants returned by getCardSuit. Joker (4) covers any unrecognised first segment.
     */
    private var clover = 0
    private val spade = 2 // 	k
    private val diamond = 1// c
    private val hearts = 3// l
    private val Joker = 4
    /**
     * Set by handleStartDealingResponse at 13 cards per dealt seat. The deal listeners stop
     * chaining once cardDistributeCounter reaches it.
     */
    private var totalCardToDistribute = 0

    /**
     * Centre and seat card coordinates that setTranslateAnimationForCardDistribute turns into
     * translation deltas. They must be filled before that call.
     */
    var centerCardXPosition  = 0
    var centerCardYPosition = 0

    var leftUserCardXPosition = 0
    var rightUserCardXPosition = 0
    var topUserCardXPosition = 0
    var bottomUserCardX = 0

    var leftUserCardYPosition = 0
    var topUserCardYPosition = 0
    var rightUserCardYPosition = 0
    var bottomUserCardY = 0

    /**
     * Shared shrink animation added to every side's deal set. setUpCardDistributeAnimation assigns
     * it, and setAnimationOtherUserThrowCardOnDeck overwrites it.
     */
    private var scaleAnim: ScaleAnimation? = null
    /**
     * Once true, the next deal listener stops chaining and redraws the hand instead.
     * hideDistributeCardClearAnimation sets it after the last card.
     */
    private var isAnimStop = false

    var isShowCenterDistributeCardForAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var showBottomUserCenterCard = MutableLiveData<ViewModelEvent<Boolean>>()
    var clearCenterCardAnimationOrIsShow = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Flip reveal events from startFlipCardAnimation: the index of the card back to turn, and the
     * card to show in its place.
     */
    var setCardBackWhileFlipAnimation = MutableLiveData<ViewModelEvent<Int>>()
    var setCardImageWhileFlipAnimation = MutableLiveData<ViewModelEvent<Item_Card>>()

    var isShowBidSelectionDialog = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Start coordinates of each side's trick card for the bid-win animation.
     */
    var LeftX = 0
    var LeftY = 0
    var TopX = 0
    var TopY = 0
    var RightX = 0
    var RightY = 0

    var BottomY = 0
    var BottomX = 0

    /**
     * Destination coordinates used when the left, top or right side wins the trick. When the
     * bottom seat wins, the destination is MyDeckX and userOneBg.
     */
    var LeftXLeft = 0
    var LeftYLeft = 0
    var TopXTop = 0
    var TopYTop = 0
    var RightXRight = 0
    var RightYRight = 0

    /**
     * Turn progress for each side, counted in 100 ms steps by showUserTurnTimer.
     * setMaximumTurnTimerProgress carries the matching maximum.
     */
    var bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var setMaximumTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var isDiscardButtonVisible = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Carries the index the thrown card had in the hand before it was removed.
     */
    var bottomUserThrowCardOnDeck = MutableLiveData<ViewModelEvent<Int>>()

    var startAnimationBottomUserThrowCardOnDeck = MutableLiveData<ViewModelEvent<Animation>>()
    var finishAnimationBottomUserThrowCardOnDeck = MutableLiveData<ViewModelEvent<Item_Card>>()

    var leftUserThrowCardOnDeck = MutableLiveData<ViewModelEvent<Item_Card>>()
    var topUserThrowCardOnDeck = MutableLiveData<ViewModelEvent<Item_Card>>()
    var rightUserThrowCardOnDeck = MutableLiveData<ViewModelEvent<Item_Card>>()

    /**
     * Offsets the throw animations move by, measured from the card's own start position.
     */
    var bottomUserThrowCardAnimationX = 0f
    var bottomUserThrowCardAnimationY = 0f
    var otherUserThrowCardAnimationX = 0f
    var otherUserThrowCardAnimationY = 0f

    var startLeftUserThrowCardOnDeckAni = MutableLiveData<ViewModelEvent<Animation>>()
    var startTopUserThrowCardOnDeckAni = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserThrowCardOnDeckAni = MutableLiveData<ViewModelEvent<Animation>>()

    var finsihLeftUserThrowCardOnDeckAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    var finsihTopUserThrowCardOnDeckAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    var finsihRightUserThrowCardOnDeckAni = MutableLiveData<ViewModelEvent<Item_Card>>()

    /**
     * Asks for the bid-win coordinate fields to be filled. startBidWinAnimation reads them
     * afterwards.
     */
    var setUpXYPositionForBidWinAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Length of the bid-win move in ms. Rotations start 50 ms later and run 50 ms shorter, so both
     * end together: with 650, a rotation runs from 50 to 650 ms.
     */
    var bidWinAnimDuration = 650

    /**
     * The last bid-win payload. startBidWinAnimation does nothing while it is null.
     */
    private var _bidWinData: BidWinDetailResponse? = null
    var MyDeckX = 0
    var userOneBg = 0

    var bottomUserDeckCardBidWinAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var leftUserDeckCardBidWinAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var topUserDeckCardBidWinAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var rightUserDeckCardBidWinAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    var finishBidWinAnimation = MutableLiveData<ViewModelEvent<Boolean>>()

    private var isSeeMyCardCalled = false
    /**
     * The single running turn timer. showUserTurnTimer cancels it before starting another, so only
     * one side's progress advances at a time.
     */
    private var turnTimer: Timer? = null
    /**
     * Decodes the table snapshot stored as JSON under GetTableInfo and applies it. This also sets
     * the seat rotation; until it runs, seat numbers map with seat 0 at the bottom.
     */
    fun parseBundle(bundleExtras: Bundle) {
        var getTableInfoData =
            Gson().fromJson(
                bundleExtras.getString("GetTableInfo", ""),
                GetTableInfoResponse::class.java
            )
        SetTableInfoProcess(getTableInfoData)
    }

    /**
     * Rotates the seats so the given seat is at the bottom: left is seat+1, top is seat+2 and
     * right is seat+3, each modulo 4. For example, 2 gives left 3, top 0 and right 1. A value
     * outside 0 to 3 leaves the mapping unchanged.
     */
    private fun setPlayerPositions(basedOnIndex: Int) {
        when(basedOnIndex){
            0 -> {
                rightUserSeatIndex = 3 // right
                bottomUserSeatIndex = 0 // player
                leftUserSeatIndex = 1 // left
                topUserSeatIndex = 2 // top
            }
            1 -> {
                rightUserSeatIndex = 0 // right
                bottomUserSeatIndex = 1 // player
                leftUserSeatIndex = 2 // left
                topUserSeatIndex = 3 // top
            }
            2 -> {
                rightUserSeatIndex = 1 // right
                bottomUserSeatIndex = 2 // player
                leftUserSeatIndex = 3 // left
                topUserSeatIndex = 0 // top
            }
            3 -> {
                rightUserSeatIndex = 2 // right
                bottomUserSeatIndex = 3 // player
                leftUserSeatIndex = 0 // left
                topUserSeatIndex = 1 // top
            }
        }
    }

    /**
     * Applies the snapshot only when flag is true, the opposite of the handle methods, which act
     * on false. It fills the header values, hides the three opponent frames, rotates the seats to
     * the logged-in user and labels the players. It then restores the dealt seats and any running
     * bid or play timer.
     */
    private fun SetTableInfoProcess(getTableInfoResponse: GetTableInfoResponse) {
        if(getTableInfoResponse.flag){
            // A null rjt counts as false.
            if(getTableInfoResponse.data.rjt ?: false)
                Toast.makeText(applicationContext, "Preparing your table", Toast.LENGTH_LONG).show()

            // bv is always posted as text; winAmount and tutorial are posted only when present.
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

            // The rotation uses the position of the matching entry within pi. If no entry matches,
            // the current mapping stays.
            val pi = getTableInfoResponse.data.pi
            val loggedInUserId = getLoggedInUserId()
            pi.forEachIndexed { index, playerState ->
                playerState.ui?.let { ui ->
                    if (ui._id == loggedInUserId) {
                        setPlayerPositions(index)
                    }
                }
            }
            // Labels are drawn after the rotation so that each player lands on its rotated side.
            setUserInfoOnTable(pi)
            // The status is lowercased with the root locale, so the comparisons below ignore case.
            val tableStatus = getTableInfoResponse.data.tableStatus.lowercase(Locale.ROOT)
            // A round-timer snapshot only starts the countdown. Its status is not in the list
            // below, so the method returns before restoring hands or timers.
            if (tableStatus == "roundtimerstarted") {
                startRoundTimerStartProcess(getTableInfoResponse.data.timer)
            }
            // Works as an allow-list: these four statuses go on to the seat and timer restore, and
            // every other status returns here.
            when (tableStatus) {
                "collectingbootvalue" -> {}
                "bidselect" -> {}
                "startdealingcard" -> {}
                "roundstarted" -> {}
                else -> return
            }
            // Marks as dealt each seat whose lowercased playerStatus is d, p or pfp, skipping
            // entries without si. Flags are only set here, never cleared.
            for (playerState in pi) {
                playerState.si?.let {
                    val playerStatus = playerState.playerStatus.lowercase()
                    when (playerStatus) {
                        "d", "p", "pfp" -> {
                            dealCardToSeatIndex[it] = true
                        }
                    }
                }
            }
                // A bid turn reopens the dialog only when btos is the bottom seat and time
                // remains. The timer resumes for whichever seat holds btos.
                if (tableStatus == "bidselect") {
                    getTableInfoResponse.data.btos?.let {
                        if (it == bottomUserSeatIndex && getTableInfoResponse.data.timer > 0) {
                            isShowBidSelectionDialog.postValue(ViewModelEvent(true))
                        }
                        // Bid turns are restored with a 15-second total, once after the player
                        // loop.
                        showUserTurnTimer(it, 15, getTableInfoResponse.data.timer, true)
                    }
                }
            // During play the turn timer resumes against a 30-second total. For example, timer 12
            // starts at (30-12)*10 = 180 of 300 progress steps.
            getTableInfoResponse.data.tos?.let {
                if (tableStatus == "roundstarted") {
                    showUserTurnTimer(it, 30, getTableInfoResponse.data.timer, false)
                }
            }

            // A player not dealt into the running game is told to wait.
            if (!dealCardToSeatIndex[bottomUserSeatIndex])
                showTxtNotification.postValue(ViewModelEvent("Waiting for new Game"))
        }
    }

    /**
     * Builds each player's label as bidWinCounter/bid, so 2 tricks won on a bid of 4 gives 2/4. It
     * then posts the name, label and picture to the side matching the seat. Entries without ui, or
     * whose seat matches no side, are skipped.
     */
    private fun setUserInfoOnTable(players: ArrayList<Pi>) {
        // bidValue is reset for each player, so a player lacking either counter shows 0/0.
        var bidValue = "0/0"

        for(playerState in players){
            bidValue = "0/0"
            playerState.ui?.let { uiState ->
                val seatIndex = uiState.si
                val profilePic = uiState.pp
                val userName = uiState.un

                playerState.bidWinCounter?.let { bidWinCounter ->
                    playerState.bid?.let { bid ->
                        bidValue = "$bidWinCounter/$bid"
                    }
                }

                // Sides are checked in the order bottom, top, left, right. After
                // setPlayerPositions the four seat fields are distinct, so at most one branch
                // runs.
                if (seatIndex == bottomUserSeatIndex) {
                    setBottomUserName.postValue(ViewModelEvent(userName))
                    setBottomUserBid.postValue(ViewModelEvent(bidValue))
                    setBottomUserProfile.postValue(ViewModelEvent(profilePic))
                } else if (seatIndex == topUserSeatIndex) {
                    setTopUserName.postValue(ViewModelEvent(userName))
                    setTopUserBid.postValue(ViewModelEvent(bidValue))
                    setTopUserProfile.postValue(ViewModelEvent(profilePic))
                } else if (seatIndex == leftUserSeatIndex) {
                    setLeftUserName.postValue(ViewModelEvent(userName))
                    setLeftUserBid.postValue(ViewModelEvent(bidValue))
                    setLeftUserProfile.postValue(ViewModelEvent(profilePic))
                } else if (seatIndex == rightUserSeatIndex) {
                    setRightUserName.postValue(ViewModelEvent(userName))
                    setRightUserBid.postValue(ViewModelEvent(bidValue))
                    setRightUserProfile.postValue(ViewModelEvent(profilePic))
                }
            }
        }
    }

    /**
     * Shows a newly joined player on the side matching its seat, with a fresh 0/0 label. A player
     * joining at the bottom side gets no frame visibility event.
     */
    fun handleJointTableResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse != null) {
            if (!socketCommonResponse.flag) {
                val resData = socketCommonResponse.resData
                if (resData != null) {
                    val resonse = Gson().fromJson(resData, JoinTableResonse::class.java)
                    val seatIndex = resonse.si
                    val name = resonse.un
                    val profile_pic = resonse.pp
                    if (seatIndex == bottomUserSeatIndex) {
                        setBottomUserName.postValue(ViewModelEvent(name))
                        setBottomUserBid.postValue(ViewModelEvent("0/0"))
                        setBottomUserProfile.postValue(ViewModelEvent(profile_pic))
                    } else if (seatIndex == topUserSeatIndex) {
                        setTopUserName.postValue(ViewModelEvent(name))
                        setTopUserBid.postValue(ViewModelEvent("0/0"))
                        setTopUserProfile.postValue(ViewModelEvent(profile_pic))
                        isShowTopUserFrm.postValue(ViewModelEvent(true))
                    } else if (seatIndex == leftUserSeatIndex) {
                        setLeftUserName.postValue(ViewModelEvent(name))
                        setLeftUserBid.postValue(ViewModelEvent("0/0"))
                        setLeftUserProfile.postValue(ViewModelEvent(profile_pic))
                        isShowLeftStartUserFrm.postValue(ViewModelEvent((true)))
                    } else if (seatIndex == rightUserSeatIndex) {
                        setRightUserName.postValue(ViewModelEvent(name))
                        setRightUserBid.postValue(ViewModelEvent("0/0"))
                        setRightUserProfile.postValue(ViewModelEvent(profile_pic))
                        isShowRightEndUserFrm.postValue(ViewModelEvent(true))
                    }
                }
            }
        }
    }

    /**
     * Posts the raw time first, then starts the local countdown and updates the game id when one
     * is sent.
     */
    fun handleRoundTimerStartResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    val response = Gson().fromJson(resData, RoundTimerStartResponse::class.java)
                    roundTimerStart.postValue(ViewModelEvent(response.time.toLong()))
                    startRoundTimerStartProcess(response.time)
                    response.gameId?.let {
                        txtGameId.postValue(ViewModelEvent(it))
                    }
                }
            }
        }
    }

    /**
     * Counts timer milliseconds down in one-second steps, posting the whole seconds left; for
     * example, 5000 posts falling values down to 1, then 0 at finish. CountDownTimer binds to the
     * Looper of the thread that creates it, so the caller needs one.
     */
    private fun startRoundTimerStartProcess(timer: Int) {
        object : CountDownTimer(timer.toLong(), 1000){
            override fun onTick(millisUntilFinished: Long) {
                roundTimerStart.postValue(ViewModelEvent(millisUntilFinished/1000))
            }

            override fun onFinish() {
                roundTimerStart.postValue(ViewModelEvent(0L))
            }
        }.start()
    }

    /**
     * Decodes the dealt hand and merges it into card_BottomUser.
     */
    fun handleShowMyCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    val response = Gson().fromJson(resData, ShowMyCardResponse::class.java)
                    setShowMyCardResponse(response.cards)
                }
            }
        }
    }

    /**
     * An empty list changes nothing. If a hand is already held, cards missing from the new list
     * are removed; if fewer than 13 remain, the hand is rebuilt sorted from the new list,
     * otherwise the old order is kept. With no hand held, the cards are added and sorted.
     */
    private fun setShowMyCardResponse(cards: ArrayList<String>) {
        if(cards.isNotEmpty()){
            if(card_BottomUser.size > 0){
                val myCurrentCard = ArrayList<Item_Card>()
                for(card in cards){
                    myCurrentCard.add(getItemCard(card))
                }
                // Walks backwards so that removeAt does not shift indices still to be visited.
                // Matching relies on Item_Card equality.
                for (i in card_BottomUser.size - 1 downTo 0) {
                    if (!myCurrentCard.contains(card_BottomUser[i]))
                        card_BottomUser.removeAt(i)
                }
                // If remaining cards are less than 13, sort on cardSuit and add valued card
                if(card_BottomUser.size < 13)
                    // For example, holding 13 cards and receiving 12 leaves 12, so the hand
                    // becomes the new 12 cards, sorted.
                    card_BottomUser = ArrayList(sortMyCardbyColor(myCurrentCard))
            }else{
                for (card in cards){
                    val cardObject = getItemCard(card)
                    card_BottomUser.add(cardObject)
                }
                card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            }
            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        }
    }

    /**
     * Parses a card string of three dash-separated parts: suit letter, value and deck number. For
     * example, k-12-1 gives suit 2, value 12 and deck 1. Fewer than three parts throw
     * IndexOutOfBoundsException, and a non-numeric value or deck throws NumberFormatException.
     */
    private fun getItemCard(cardTemp: String): Item_Card {
        val item = Item_Card()
        val cardData = cardTemp.split("-")
        item.cardColor = getCardSuit(cardData[0])
        item.cardValue = cardData[1].toInt()
        item.deckNumber = cardData[2].toInt()
        return item
    }

    /**
     * Matching ignores case; any text other than the four letters listed maps to Joker.
     */
    private fun getCardSuit(value: String): Int {
        return when (value.lowercase()) {
            "c" -> diamond
            "f" -> clover
            "k" -> spade
            "l" -> hearts
            else -> Joker
        }
    }

    /**
     * Sorts in place by Item_Card's natural order, then regroups by cardColorStr in the order f,
     * l, k, c, keeping the sorted order within each group. The same list is cleared, refilled and
     * returned, so callers wrap it in a copy. A card whose cardColorStr is none of the four is not
     * added back.
     */
    private fun sortMyCardbyColor(userCards: ArrayList<Item_Card>): ArrayList<Item_Card> {
        // If the sort throws, the error is printed and the list goes on to grouping in its current
        // order.
        try {
            userCards.sort()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val spadeCard = userCards.filter { it.cardColorStr == "k" }
        val cloverCard = userCards.filter { it.cardColorStr == "f" }
        val heartsCard = userCards.filter { it.cardColorStr == "l" }
        val diamondCard = userCards.filter { it.cardColorStr == "c" }
        userCards.clear()
        userCards.addAll(cloverCard)
        userCards.addAll(heartsCard)
        userCards.addAll(spadeCard)
        userCards.addAll(diamondCard)
        return userCards
    }

    /**
     * Marks the dealt seats from sIndex and sets the card total at 13 per seat: 4 seats give 52,
     * and a count outside 2 to 6 keeps the previous total. It then starts the dealing animation in
     * the foreground; in the background it only sorts and redraws any hand held.
     */
    fun handleStartDealingResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    val response = Gson().fromJson(resData, StartDealingCardsResponse::class.java)
                    val sIndex = response.sIndex
                    // Cleared first so that seats from an earlier deal do not stay marked.
                    dealCardToSeatIndex.fill(false)
                    for (seatIndex in sIndex) {
                        dealCardToSeatIndex[seatIndex.toInt()] = true
                    }
                    totalCardToDistribute = when(sIndex.size){
                        2 -> 26
                        3 -> 39
                        4 -> 52
                        5 -> 65
                        6 -> 78
                        else -> totalCardToDistribute
                    }
                    if (isGameInForeground())
                        setUpCardDistributeAnimation()
                    else{
                        if (card_BottomUser.size > 0) {
                            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
                            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        }
                    }
                }
            }
        }

    }

    /**
     * Prepares a 100 ms shrink from full size to 0.2 around the card's centre, resets the deal
     * counters and asks for the centre card to be shown. setTranslateAnimationForCardDistribute
     * adds scaleAnim to its sets, so this must run first.
     */
    private fun setUpCardDistributeAnimation() {
        scaleAnim = ScaleAnimation(
            1f, .2f, 1f, .2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnim!!.duration = (1000.0 * .1).toLong()
        scaleAnim!!.fillAfter = false

        cardDistributeCounter = 0
        isAnimStop = false

        isShowCenterDistributeCardForAnimation.postValue(ViewModelEvent(true))
    }


    /**
     * Builds one deal animation per side, from the centre to that side's coordinates, and chains
     * them. Each end listener counts the card and posts the next dealt side, going round bottom,
     * left, top, right until totalCardToDistribute is reached. For example, four seats and 52
     * cards make 13 passes round the table.
     */
    fun setTranslateAnimationForCardDistribute() {

        // Each delta is the seat position minus the centre, so the card travels from the centre to
        // the seat: a centre x of 500 and a left x of 100 move it by -400.
        val left = TranslateAnimation(
            0f,
            leftUserCardXPosition - centerCardXPosition.toFloat(),
            0f,
            leftUserCardYPosition - centerCardYPosition.toFloat()
        )

        left.duration = (1000.0 * .1).toLong()
        left.fillAfter = false

        val top = TranslateAnimation(
            0f,
            topUserCardXPosition - centerCardXPosition.toFloat(),
            0f,
            topUserCardYPosition - centerCardYPosition.toFloat()
        )

        top.duration = (1000.0 * .1).toLong()
        top.fillAfter = false

        val right = TranslateAnimation(
            0f,
            rightUserCardXPosition - centerCardXPosition.toFloat(),
            0f,
            rightUserCardYPosition - centerCardYPosition.toFloat()
        )

        right.duration = (1000.0 * .1).toLong()
        right.fillAfter = false

        // An alpha from 1 to 1 keeps the card fully opaque while it is part of the set.
        val alphaAnimation = AlphaAnimation(1.0f, 1.0f)
        alphaAnimation.duration = (1000 * .09).toLong()


        // AnimationSet(true) makes its children share the set's interpolator. The translation is
        // added third, so animations[2] below is the translation that receives the listener;
        // changing the add order moves the listener to a different animation.
        val dealCardToLeftUser = AnimationSet(true)
        dealCardToLeftUser.addAnimation(scaleAnim)
        dealCardToLeftUser.addAnimation(alphaAnimation)
        dealCardToLeftUser.addAnimation(left)

        val dealCardToTopUser = AnimationSet(true)
        dealCardToTopUser.addAnimation(scaleAnim)
        dealCardToTopUser.addAnimation(alphaAnimation)
        dealCardToTopUser.addAnimation(top)

        val dealCardToRightUser = AnimationSet(true)
        dealCardToRightUser.addAnimation(scaleAnim)
        dealCardToRightUser.addAnimation(alphaAnimation)
        dealCardToRightUser.addAnimation(right)

        // Now Bottom Animate
        val bottomLocation = ArrayList(Collections.nCopies(13, TranslateAnimation(0f, 0f, 0f, 0f)))
        // nCopies fills all 13 slots with one shared instance, and this loop replaces each slot
        // with its own translation so each bottom card has a separate animation and listener.
        // bottomCards indexes this list, so the bottom seat can take at most 13 cards per deal.
        for (i in bottomLocation.indices) {
            val translateAnimation = TranslateAnimation(
                0f,
                bottomUserCardX - centerCardXPosition.toFloat(),
                0f,
                bottomUserCardY - centerCardYPosition.toFloat()
            )

            translateAnimation.duration = (1000 * .1).toLong()
            translateAnimation.fillAfter = false

            bottomLocation[i] = translateAnimation
        }

        // Reset so that the first bottom card uses the first entry.
        bottomCards = 0
        showTxtNotification.postValue(ViewModelEvent("Dealing Cards."))
        // Posts the animation for the first dealt side in bottom, left, top, right order, or null
        // when no side is dealt.
        distributeAnimationForCards.postValue(
            when {
                dealCardToSeatIndex[bottomUserSeatIndex] -> ViewModelEvent(bottomLocation[bottomCards])
                dealCardToSeatIndex[leftUserSeatIndex] -> ViewModelEvent(dealCardToLeftUser)
                dealCardToSeatIndex[topUserSeatIndex] -> ViewModelEvent(dealCardToTopUser)
                dealCardToSeatIndex[rightUserSeatIndex] -> ViewModelEvent(dealCardToRightUser)
                else -> null
            }
        )

        // Each bottom end also advances bottomCards and asks for the landed card to be shown. The
        // next side is then chosen from left onward; bottom itself is not among these choices.
        bottomLocation.forEach {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                // In the background the chain stops and directSetUserCards sets the hand at once.
                override fun onAnimationEnd(p0: Animation?) {
                    if(isGameInForeground()){
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                        cardDistributeCounter += 1
                        bottomCards += 1

                        showBottomUserCenterCard.postValue(ViewModelEvent(true))
                        // LiveData.postValue keeps only the latest value if several are posted
                        // before the main thread runs, so repeated centre-card posts reach the
                        // view as one.
                        if (!isAnimStop) {
                            // Reaching the total ends the deal and starts the flip reveal.
                            if (cardDistributeCounter >= totalCardToDistribute)
                                hideDistributeCardClearAnimation()
                            else {
                                clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                                distributeAnimationForCards.postValue(
                                    when {
                                        dealCardToSeatIndex[leftUserSeatIndex] -> ViewModelEvent(dealCardToLeftUser)
                                        dealCardToSeatIndex[topUserSeatIndex] -> ViewModelEvent(dealCardToTopUser)
                                        dealCardToSeatIndex[rightUserSeatIndex] -> ViewModelEvent(dealCardToRightUser)
                                        else -> null
                                    }
                                )

                            }
                        } else {
                            // A stopped deal resets the counter, hides the centre card and shows
                            // the hand as it is.
                            cardDistributeCounter = 0
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                            reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        }
                    }else directSetUserCards()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

            })
        }

        //On Animation listener for Left User
        dealCardToLeftUser.animations[2].setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // The left, top and right listeners follow the bottom one's pattern but leave
            // bottomCards alone. After left, the next dealt side is searched in the order top,
            // right, bottom.
            override fun onAnimationEnd(p0: Animation?) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter += 1
                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute)
                            hideDistributeCardClearAnimation()
                        else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                            distributeAnimationForCards.postValue(
                                when {
                                    dealCardToSeatIndex[topUserSeatIndex] -> ViewModelEvent(dealCardToTopUser)
                                    dealCardToSeatIndex[rightUserSeatIndex] -> ViewModelEvent(dealCardToRightUser)
                                    dealCardToSeatIndex[bottomUserSeatIndex] -> ViewModelEvent(bottomLocation[bottomCards])
                                    else -> null
                                }
                            )

                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                }else directSetUserCards()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        //On Animation listener for TopUser
        dealCardToTopUser.animations[2].setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // After top, the next dealt side is searched in the order right, bottom, left.
            override fun onAnimationEnd(p0: Animation?) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter += 1
                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute)
                            hideDistributeCardClearAnimation()
                        else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))

                            distributeAnimationForCards.postValue(
                                when {
                                    dealCardToSeatIndex[rightUserSeatIndex] -> ViewModelEvent(dealCardToRightUser)
                                    dealCardToSeatIndex[bottomUserSeatIndex] -> ViewModelEvent(bottomLocation[bottomCards])
                                    dealCardToSeatIndex[leftUserSeatIndex] -> ViewModelEvent(dealCardToLeftUser)
                                    else -> null
                                }
                            )

                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                }else directSetUserCards()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })

        //On Animation listener for RightUser
        dealCardToRightUser.animations[2].setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // After right, the next dealt side is searched in the order bottom, left, top.
            override fun onAnimationEnd(p0: Animation?) {
                if (isGameInForeground()) {
                    clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))
                    cardDistributeCounter += 1
                    if (!isAnimStop) {
                        if (cardDistributeCounter >= totalCardToDistribute)
                            hideDistributeCardClearAnimation()
                        else {
                            clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(true))

                            distributeAnimationForCards.postValue(
                                when {
                                    dealCardToSeatIndex[bottomUserSeatIndex] -> ViewModelEvent(bottomLocation[bottomCards])
                                    dealCardToSeatIndex[leftUserSeatIndex] -> ViewModelEvent(dealCardToLeftUser)
                                    dealCardToSeatIndex[topUserSeatIndex] -> ViewModelEvent(dealCardToTopUser)
                                    else -> null
                                }
                            )

                        }
                    } else {
                        cardDistributeCounter = 0
                        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                    }
                }else directSetUserCards()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
    }

    /**
     * Ends the deal: clears the notice, flags the chain as stopped, hides the centre card, resets
     * the counter and begins the flip reveal.
     */
    private fun hideDistributeCardClearAnimation() {
        showTxtNotification.postValue(ViewModelEvent(""))
        isAnimStop = true
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        cardDistributeCounter = 0
        startFlipCardAnimation()
    }

    /**
     * Schedules 13 main-thread steps 35 ms apart, from 0 to 420 ms. The shared runCounter reveals
     * one card per step, and steps beyond the hand size redraw the whole hand instead. A 13-card
     * hand uses all 13 steps for reveals and never redraws; a 10-card hand reveals 10 cards and
     * redraws three times. An empty hand schedules nothing.
     */
    private fun startFlipCardAnimation() {
        val totalCards = card_BottomUser.size
        var runCounter = 0
        if(card_BottomUser.size > 0){
            for(i in 0..12){
                Handler(Looper.getMainLooper()).postDelayed({
                    if (runCounter < totalCards){
                        setCardBackWhileFlipAnimation.postValue(ViewModelEvent(runCounter))
                        val card = card_BottomUser[runCounter]
                        setCardImageWhileFlipAnimation.postValue(ViewModelEvent(card))
                        runCounter ++
                    }else{
                        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
                        isAnimStop = true
                    }
                }, 35*i.toLong())
            }
        }
    }

    /**
     * Background shortcut for dealing: clears the notice and the centre card, then sorts and
     * redraws the hand if one is held.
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
     * Shows the bid placed by seat pbsSi as 0/pbs. It opens the bid dialog when bssi is the bottom
     * seat and closes it otherwise, then restarts the turn timer for bssi with time as both total
     * and remaining.
     */
    fun handleSelectBIdTurnResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    val response = Gson().fromJson(resData, SelectBidTurnResponse::class.java)
                    val bssi = response.bssi
                    val pbsSi = response.pbsSi
                    val pbs = response.pbs
                    val time = response.time
                    if(pbsSi == bottomUserSeatIndex){
                        setBottomUserBid.postValue(ViewModelEvent("0/${pbs}"))
                    }else if(pbsSi == leftUserSeatIndex){
                        setLeftUserBid.postValue(ViewModelEvent("0/${pbs}"))
                    }else if(pbsSi == topUserSeatIndex){
                        setTopUserBid.postValue(ViewModelEvent("0/${pbs}"))
                    }else if(pbsSi == rightUserSeatIndex){
                        setRightUserBid.postValue(ViewModelEvent("0/${pbs}"))
                    }

                    if (bssi == bottomUserSeatIndex) {
                        isShowBidSelectionDialog.postValue(ViewModelEvent(true))
                    } else{
                        isShowBidSelectionDialog.postValue(ViewModelEvent(false))
                    }

                    // With isFromGti false only the third argument counts: a time of 15 gives 150
                    // steps of 100 ms.
                    showUserTurnTimer(bssi, time, time, isFromGti = false)

                    if(card_BottomUser.size <= 0 && dealCardToSeatIndex[bottomUserSeatIndex]){
                        if(!isSeeMyCardCalled){
                            isSeeMyCardCalled = true

                        }
                    }

                }
            }
        }

    }

    /**
     * Starts the turn of seat nt. When that is the bottom seat, the current trick's cards are
     * posted so the hand can be redrawn against them.
     */
    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    val response = Gson().fromJson(resData, UserTurnStartResponse::class.java)
                    val turnSi = response.nt
                    if(turnSi == bottomUserSeatIndex){
                        reDrawUserCardWithCurrentDeckCard.postValue(ViewModelEvent(utterCards))
                    }
                    showUserTurnTimer(turnSi, response.timer, response.timer, isFromGti = false)
                }
            }
        }
    }

    /**
     * Cancels any running timer and zeroes every side, then counts up every 100 ms on a Timer
     * thread until progressMax. When isFromGti is true the count starts part-way: totalTimer 15
     * with timer 6 starts at 90 of 150, leaving 6 seconds. Otherwise it starts at 0 of timer*10. A
     * seat matching no side still ticks but posts nothing.
     */
    private fun showUserTurnTimer(
        seatIndex: Int,
        totalTimer: Int,
        timer: Int,
        isFromGti: Boolean
    ) {
        turnTimer?.cancel()
        resetAllUserTurnTimerProgress()
        var startTimerCounter = 0
        startTimerCounter = if (isFromGti)
            (totalTimer - timer) * 10
        else 0
        val progressMax = if (isFromGti) {
            totalTimer * 10
        } else timer * 10
        ///setup progressBar maximum
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(progressMax))

        // Advances the seat's turn progress every 100 ms until it is full
        turnTimer = Timer()
        // The task runs off the main thread, hence postValue. The cancel() inside the task stops
        // only this task, not the Timer.
        turnTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                startTimerCounter++
                when (seatIndex) {
                    bottomUserSeatIndex -> bottomUserTurnTimerProgress.postValue(ViewModelEvent(startTimerCounter))
                    leftUserSeatIndex -> leftUserTurnTimerProgress.postValue(ViewModelEvent(startTimerCounter))
                    topUserSeatIndex -> topUserTurnTimerProgress.postValue(ViewModelEvent(startTimerCounter))
                    rightUserSeatIndex -> rightUserTurnTimerProgress.postValue(ViewModelEvent(startTimerCounter))
                }
                if (startTimerCounter >= progressMax) {
                    cancel()
                }
            }
        }, 0, 100)
    }

    /**
     * Runs before each new turn and after each card move, so no side keeps an old progress bar.
     */
    private fun resetAllUserTurnTimerProgress() {
        leftUserTurnTimerProgress.postValue(ViewModelEvent(0))
        topUserTurnTimerProgress.postValue(ViewModelEvent(0))
        rightUserTurnTimerProgress.postValue(ViewModelEvent(0))
        bottomUserTurnTimerProgress.postValue(ViewModelEvent(0))
    }

    /**
     * When msg is null, records the card in throwCard and the trick list, clears the progress
     * bars, and then either removes the card from the bottom hand or animates the seat that threw
     * it. A non-null msg is shown as a toast instead.
     */
    fun handleCardsMoveResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    val response = Gson().fromJson(resData, CardsMoveResponse::class.java)
                    if(response.msg == null){
                        val turnSi = response.turnSi
                        throwCard = response.tcard
                        utterCards.add(throwCard)

                        resetAllUserTurnTimerProgress()

                        if(turnSi == bottomUserSeatIndex){
                            // My Card Throw
                            isDiscardButtonVisible.postValue(ViewModelEvent(false))
                            // Compares against cardString. The loop breaks after the first
                            // removal, which also keeps the index range valid. If no card matches,
                            // nothing is removed or posted.
                            for(i in 0 until card_BottomUser.size){
                                if(throwCard == card_BottomUser[i].cardString){
                                    card_BottomUser.removeAt(i)
                                    bottomUserThrowCardOnDeck.postValue(ViewModelEvent(i))
                                    break
                                }
                            }
                        }else{
                            setAnimationOtherUserThrowCardOnDeck(turnSi,throwCard)
                        }
                    }else{
                        Toast.makeText(applicationContext, response.msg, Toast.LENGTH_LONG).show()
                    }

                }
            }
        }
    }

    /**
     * Builds the bottom seat's throw: a 180 degree turn about the centre, a shrink to 0.7 and a
     * move by bottomUserThrowCardAnimationX/Y, each lasting 400 ms. At the end it shows throwCard
     * on the table, clears the trick display and redraws the hand, which handleCardsMoveResponse
     * has already shortened.
     */
    fun setAnimationBottomUserThrowCardOnDeck() {
        val myCardTranslationAnimation = ScaleAnimation(
            1f, 0.7f, 1f, 0.7f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        myCardTranslationAnimation.duration = 400
        myCardTranslationAnimation.fillAfter = false

        val translateAnimation = TranslateAnimation(
            0f,
            bottomUserThrowCardAnimationX,
            0f,
            bottomUserThrowCardAnimationY
        )

        translateAnimation.duration = 400
        translateAnimation.fillAfter = false

        // Pivots are relative to the view, so the card flips around its centre.
        val rotateAnimation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 400
        rotateAnimation.fillAfter = false

        val flipCardOnTable = AnimationSet(true).apply {
            addAnimation(rotateAnimation)
            addAnimation(myCardTranslationAnimation)
            addAnimation(translateAnimation)
        }

        startAnimationBottomUserThrowCardOnDeck.postValue(ViewModelEvent(flipCardOnTable))
        flipCardOnTable.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Redraws both the table and the hand at the end of the local throw.
                val card = getItemCard(throwCard)
                finishAnimationBottomUserThrowCardOnDeck.postValue(ViewModelEvent(card))
                reDrawUserCardWithCurrentDeckCard.postValue(ViewModelEvent(ArrayList<String>()))
                reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
    }

    /**
     * For the left, top and right seats, posts the card to that side, then a 400 ms move by
     * otherUserThrowCardAnimationX/Y whose end posts the finish event for the same side. Any other
     * seat gets nothing posted. It also replaces the shared scaleAnim with a grow from 0.2 to full
     * size.
     */
    private fun setAnimationOtherUserThrowCardOnDeck(seatIndex: Int, throwCard: String) {
        val card = getItemCard(throwCard)

        scaleAnim = ScaleAnimation(
            0.2f, 1f, 0.2f, 1f,
            Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        ).apply {
            duration = 400
            fillAfter = false
        }

        when (seatIndex) {
            leftUserSeatIndex -> leftUserThrowCardOnDeck.postValue(ViewModelEvent(card))
            topUserSeatIndex -> topUserThrowCardOnDeck.postValue(ViewModelEvent(card))
            rightUserSeatIndex -> rightUserThrowCardOnDeck.postValue(ViewModelEvent(card))
        }
        val translateAnimation = TranslateAnimation(
            0f,
            otherUserThrowCardAnimationX,
            0f,
            otherUserThrowCardAnimationY
        )

        translateAnimation.duration = 400
        translateAnimation.fillAfter = false

        val flipCardOnTable = AnimationSet(true)
        flipCardOnTable.addAnimation(translateAnimation)
        flipCardOnTable.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                when (seatIndex) {
                    leftUserSeatIndex -> finsihLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(card))
                    topUserSeatIndex -> finsihTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(card))
                    rightUserSeatIndex -> finsihRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(card))
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })

        when (seatIndex) {
            leftUserSeatIndex -> startLeftUserThrowCardOnDeckAni.postValue(ViewModelEvent(flipCardOnTable))
            topUserSeatIndex -> startTopUserThrowCardOnDeckAni.postValue(ViewModelEvent(flipCardOnTable))
            rightUserSeatIndex -> startRightUserThrowCardOnDeckAni.postValue(ViewModelEvent(flipCardOnTable))
        }
    }


    /**
     * Collects the hand cards whose cardColorStr1 equals the first segment of the trick's first
     * card (k from k-12-1) and posts them. utterCards must not be empty, since utterCards[0]
     * throws on an empty list.
     */
    fun reDrawUserCardWithCurrentDCard() {
        val cardWithSameColor = ArrayList<Item_Card>()
        val cardWithSpadeColor = ArrayList<Item_Card>()
        val firstCardColor = getCardColor(utterCards[0])
        card_BottomUser.forEach {
            if (firstCardColor == it.cardColorStr1)
                cardWithSameColor.add(it)
            if (it.cardColor == spade) {
                cardWithSpadeColor.add(it)
            }
        }
        reDrawUserCardWithSameDeckCard.postValue(ViewModelEvent(cardWithSameColor))
    }

    /**
     * Returns the text before the first dash, or the whole string if it has no dash.
     */
    private fun getCardColor(firstSheetCard: String): String{
        return firstSheetCard.split("-")[0]
    }


    /**
     * Stores the trick result, clears the trick list for the next trick and asks for coordinates.
     * startBidWinAnimation uses the stored data once those are set.
     */
    fun handleBidWinDetailResponse(socketCommonResponse: SocketCommonResponse?) {
        if(socketCommonResponse != null){
            if(!socketCommonResponse.flag){
                val resData = socketCommonResponse.resData
                if(resData != null){
                    _bidWinData = Gson().fromJson(resData, BidWinDetailResponse::class.java)
                    utterCards.clear()
                    setUpXYPositionForBidWinAnimation.postValue(ViewModelEvent(true))
                }
            }
        }
    }

    /**
     * Moves each dealt side's trick card toward the winner's destination, using destination minus
     * start: MyDeckX 500 and LeftX 100 give a delta of 400. Rotations turn the cards as they
     * travel. After bidWinAnimDuration the winner's label becomes bidWinCounter/bid and the finish
     * event is posted.
     */
    fun startBidWinAnimation() {
        val bidWinData = _bidWinData
        if(bidWinData != null){
            // Each set is assigned only in the branch matching bidWinSi. If bidWinSi matches no
            // side, reading a dealt side's set below throws UninitializedPropertyAccessException.
            lateinit var setBottom: AnimationSet
            lateinit var setLeft: AnimationSet
            lateinit var setTop: AnimationSet
            lateinit var setRight: AnimationSet
            val bidWinSi = bidWinData.bidWinSi
            // Bottom wins: the cards head to MyDeckX, userOneBg. The bottom card turns 180, left
            // 90 and right -90, while top only moves.
            if(bidWinSi == bottomUserSeatIndex){
                val difX = (MyDeckX - BottomX).toFloat()
                val difY = (userOneBg - BottomY).toFloat()
                setBottom = AnimationSet(true)
                val rotateAnim =
                    RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnim.startOffset = 50
                rotateAnim.duration = (bidWinAnimDuration-50).toLong()
                setBottom.addAnimation(rotateAnim)

                val mMoveAnimation = TranslateAnimation(0f, difX, 0f, difY)
                mMoveAnimation.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(mMoveAnimation)
                setBottom.fillAfter = false

                val difXLeft = (MyDeckX - LeftX).toFloat()
                val difYLeft = (userOneBg - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val rotateAnimLeft =
                    RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimLeft.startOffset = 50
                rotateAnimLeft.duration = (bidWinAnimDuration-50).toLong()
                setLeft.addAnimation(rotateAnimLeft)

                val mMoveAnimationLeft = TranslateAnimation(0f, difXLeft, 0f, difYLeft)
                mMoveAnimationLeft.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(mMoveAnimationLeft)
                setLeft.fillAfter = false

                val difXTop = (MyDeckX - TopX).toFloat()
                val difYTop = (userOneBg - TopY).toFloat()
                setTop = AnimationSet(true)
                val mMoveAnimationTop = TranslateAnimation(0f, difXTop, 0f, difYTop)
                mMoveAnimationTop.duration = bidWinAnimDuration.toLong()
                setTop.addAnimation(mMoveAnimationTop)
                mMoveAnimationTop.fillAfter = false

                val difXRight = (MyDeckX - RightX).toFloat()
                val difYRight = (userOneBg - RightY).toFloat()
                setRight = AnimationSet(true)
                val rotateAnimRight =
                    RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimRight.startOffset = 50
                rotateAnimRight.duration = (bidWinAnimDuration-50).toLong()
                setRight.addAnimation(rotateAnimRight)

                val mMoveAnimationRight = TranslateAnimation(0f, difXRight, 0f, difYRight)
                mMoveAnimationRight.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(mMoveAnimationRight)
                setRight.fillAfter = false
            }else if(bidWinSi == leftUserSeatIndex){
                val difXBottom = (LeftXLeft - BottomX).toFloat()
                val difYBottom = (LeftYLeft - BottomY).toFloat()
                setBottom = AnimationSet(true)
                val rotateAnimBottom =
                    RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimBottom.startOffset = 50
                rotateAnimBottom.duration = (bidWinAnimDuration-50).toLong()
                setBottom.addAnimation(rotateAnimBottom)

                val mMoveAnimationBottom = TranslateAnimation(0f, difXBottom, 0f, difYBottom)
                mMoveAnimationBottom.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(mMoveAnimationBottom)
                setBottom.fillAfter = false

                val difXLeft = (LeftXLeft - LeftX).toFloat()
                val difYLeft = (LeftYLeft - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val rotateAnimLeft =
                    RotateAnimation(
                        0f, -180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                rotateAnimLeft.startOffset = 50
                rotateAnimLeft.duration = (bidWinAnimDuration-50).toLong()
                setLeft.addAnimation(rotateAnimLeft)
                val mMoveAnimationLeft = TranslateAnimation(0f, difXLeft, 0f, difYLeft)
                mMoveAnimationLeft.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(mMoveAnimationLeft)
                setLeft.fillAfter = false

                val difXTop = (LeftXLeft - TopX).toFloat()
                val difYTop = (LeftYLeft - TopY).toFloat()
                setTop = AnimationSet(true)
                val rotateAnimTop =
                    RotateAnimation(
                        0f, 90f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                rotateAnimTop.startOffset = 50
                rotateAnimTop.duration = (bidWinAnimDuration-50).toLong()
                setTop.addAnimation(rotateAnimTop)

                val mMoveAnimationTop = TranslateAnimation(0f, difXTop, 0f, difYTop)
                mMoveAnimationTop.duration = bidWinAnimDuration.toLong()
                mMoveAnimationTop.fillAfter = false
                setTop.addAnimation(mMoveAnimationTop)
                setTop.fillAfter = false


                val difXRight = (LeftXLeft - RightX).toFloat()
                val difYRight = (LeftYLeft - RightY).toFloat()
                setRight = AnimationSet(true)
                val mMoveAnimationRight = TranslateAnimation(0f, difXRight, 0f, difYRight)
                mMoveAnimationRight.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(mMoveAnimationRight)
                mMoveAnimationRight.fillAfter = false
            }else if(bidWinSi == topUserSeatIndex){
                val difXBottom = (TopXTop - BottomX).toFloat()
                val difYBottom = (TopYTop - BottomY).toFloat()
                setBottom = AnimationSet(true)
                val mMoveAnimationBottom = TranslateAnimation(0f, difXBottom, 0f, difYBottom)
                mMoveAnimationBottom.duration = bidWinAnimDuration.toLong()
                setBottom.addAnimation(mMoveAnimationBottom)
                mMoveAnimationBottom.fillAfter = false

                val difXLeft = (TopXTop - LeftX).toFloat()
                val difYLeft = (TopYTop - LeftY).toFloat()
                setLeft = AnimationSet(true)
                val rotateAnimLeft =
                    RotateAnimation(
                        0f,
                        90f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotateAnimLeft.startOffset = 50
                rotateAnimLeft.duration = (bidWinAnimDuration-50).toLong()
                setLeft.addAnimation(rotateAnimLeft)


                val mMoveAnimationLeft = TranslateAnimation(0f, difXLeft, 0f, difYLeft)
                mMoveAnimationLeft.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(mMoveAnimationLeft)

                setLeft.fillAfter = false

                val difXTop = (TopXTop - TopX).toFloat()
                val difYTop = (TopYTop - TopY).toFloat()
                setTop = AnimationSet(true)
                val rotateAnimTop = RotateAnimation(
                    0f, -180f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimTop.startOffset = 50
                rotateAnimTop.duration = (bidWinAnimDuration-50).toLong()
                setTop.addAnimation(rotateAnimTop)

                val mMoveAnimationTop = TranslateAnimation(0f, difXTop, 0f, difYTop)
                mMoveAnimationTop.duration = bidWinAnimDuration.toLong()
                setTop.addAnimation(mMoveAnimationTop)
                mMoveAnimationTop.fillAfter = false
                setTop.fillAfter = false


                val difXRight = (TopXTop - RightX).toFloat()
                val difYRight = (TopYTop - RightY).toFloat()
                setRight = AnimationSet(true)
                val rotateAnimRight =
                    RotateAnimation(
                        0f,
                        -90f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotateAnimRight.startOffset = 50
                rotateAnimRight.duration = (bidWinAnimDuration-50).toLong()
                setRight.addAnimation(rotateAnimRight)


                val mMoveAnimationRight = TranslateAnimation(0f, difXRight, 0f, difYRight)
                mMoveAnimationRight.duration = bidWinAnimDuration.toLong()
                setRight.addAnimation(mMoveAnimationRight)
                mMoveAnimationRight.fillAfter = false
            }else if (bidWinSi == rightUserSeatIndex){
                val difXBottom = (RightXRight - BottomX).toFloat()
                val difYBottom = (RightYRight - BottomY).toFloat()
                setBottom = AnimationSet(true)
                val rotateAnimBottom =
                    RotateAnimation(
                        0f,
                        90f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotateAnimBottom.startOffset = 50
                rotateAnimBottom.duration = (bidWinAnimDuration-50).toLong()
                setBottom.addAnimation(rotateAnimBottom)

                val mMoveAnimationBottom = TranslateAnimation(0f, difXBottom, 0f, difYBottom)
                mMoveAnimationBottom.duration = bidWinAnimDuration.toLong()
                mMoveAnimationBottom.fillAfter = false
                // Add to set
                setBottom.addAnimation(mMoveAnimationBottom)

                setBottom.fillAfter = false


                val difXLeft = (RightXRight - LeftX).toFloat()
                val difYLeft = (RightYRight - LeftY).toFloat()

                setLeft = AnimationSet(true)
                val mMoveAnimationLeft = TranslateAnimation(0f, difXLeft, 0f, difYLeft)
                mMoveAnimationLeft.duration = bidWinAnimDuration.toLong()
                setLeft.addAnimation(mMoveAnimationLeft)
                mMoveAnimationLeft.fillAfter = false

                val difXTop = (RightXRight - TopX).toFloat()
                val difYTop = (RightYRight - TopY).toFloat()

                setTop = AnimationSet(true)
                val rotateAnimTop =
                    RotateAnimation(
                        0f,
                        -90f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotateAnimTop.startOffset = 50
                rotateAnimTop.duration = (bidWinAnimDuration-50).toLong()
                setTop.addAnimation(rotateAnimTop)

                val mMoveAnimationTop = TranslateAnimation(0f, difXTop, 0f, difYTop)
                mMoveAnimationTop.duration = bidWinAnimDuration.toLong()
                mMoveAnimationTop.fillAfter = false
                // Add to set
                setTop.addAnimation(mMoveAnimationTop)

                setTop.fillAfter = false

                val difXRight = (RightXRight - RightX).toFloat()
                val difYRight = (RightYRight - RightY).toFloat()

                setRight = AnimationSet(true)
                val rotateAnimRight =
                    RotateAnimation(
                        0f,
                        -180f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotateAnimRight.startOffset = 50
                rotateAnimRight.duration = (bidWinAnimDuration-50).toLong()
                setRight.addAnimation(rotateAnimRight)
                val mMoveAnimationRight = TranslateAnimation(0f, difXRight, 0f, difYRight)
                mMoveAnimationRight.duration = bidWinAnimDuration.toLong()
                mMoveAnimationRight.fillAfter = false
                // Add to set
                setRight.addAnimation(mMoveAnimationRight)
            }

            // start deck card final destination
            if(dealCardToSeatIndex[bottomUserSeatIndex]){
                bottomUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setBottom))
            }
            // Seats left out of the deal get no event, so their sets are never read.
            if(dealCardToSeatIndex[leftUserSeatIndex]){
                leftUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setLeft))
            }
            if(dealCardToSeatIndex[topUserSeatIndex]){
                topUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setTop))
            }
            if(dealCardToSeatIndex[rightUserSeatIndex]){
                rightUserDeckCardBidWinAnimation.postValue(ViewModelEvent(setRight))
            }

            // increase the won bid amount
            val bidBidWinValue = "${bidWinData.bidWinCounter}/${bidWinData.bid}"


            // Delayed by the move length on the main looper, so the winner's label changes as the
            // cards arrive.
            Handler(Looper.getMainLooper()).postDelayed({
                if(bidWinSi == bottomUserSeatIndex){
                    setBottomUserBid.postValue(ViewModelEvent(bidBidWinValue))
                }else if(bidWinSi == leftUserSeatIndex){
                    setLeftUserBid.postValue(ViewModelEvent(bidBidWinValue))
                }else if(bidWinSi == topUserSeatIndex){
                    setTopUserBid.postValue(ViewModelEvent(bidBidWinValue))
                }else if(bidWinSi == rightUserSeatIndex){
                    setRightUserBid.postValue(ViewModelEvent(bidBidWinValue))
                }

                finishBidWinAnimation.postValue(ViewModelEvent(true))
            }, bidWinAnimDuration.toLong())
        }
    }

    /**
     * Returns true when any process at foreground importance lists this app's package. The deal
     * listeners call it at the end of every card.
     */
    fun isGameInForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == applicationContext.packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }
}

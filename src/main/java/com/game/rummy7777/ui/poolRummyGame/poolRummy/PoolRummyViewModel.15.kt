package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Application
import android.os.CountDownTimer
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.RummyUserTurnStartResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener

import io.shipbook.shipbooksdk.Log
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray

class PoolRummyViewModel(application: Application) : BaseViewModel(application), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback{

    var TAG = "RummyPlayingViewModel"

    private var bottomUserSeatIndex = 0
    private val dealingCardXY = IntArray(2)
    private val closeDeckXY = IntArray(2)
    private lateinit var jokerCard: String
    private val spade: Int
    private val diamond: Int
    private val hearts: Int
    private var clover: Int
    private val joker: Int
    private var groupnumberCounter = 0
    private var card_BottomUser = ArrayList<Item_Card>()

    private var userTotalTurnTimer =
        0 // total time of one turn in seconds, also used for the progress after a rejoin

    private var isUserPicCard = false
    private var isAllowCardThrow = false
    private var isUserTurn = false

    private var turnCountDownTimer: CountDownTimer? =
        null //it is used for to show user turn timer for the remaining time in sec
    private var userTurnTimer: Timer? =
        null // this timer is used to display the progress of the user turn

    private var isSortBtnClick = false // when set, the cards of each group get sorted on the next group redraw


    // animation observer area
    private var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()
    private var startOpenCardBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private var startExitBtnAnimation = MutableLiveData<ViewModelEvent<Boolean>>()

    private var startCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    private var startJokerCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private var startJokerFaceAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private var startSortBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    private var clearCenterCardAnimationOrIsShow = MutableLiveData<ViewModelEvent<Boolean>>()
    private var setCardForReDraw = MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>()
    private var reDrawGroupCard = MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>()
    private var reDrawUserCard = MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>()
    private var bottomUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var leftStartUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var leftUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var topUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var rightUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var rightEndUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()


    private var setMaximumTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var leftStartUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var rightEndUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()

    private var isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDiscardBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isGroupBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()


    private var returnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()


    fun startCloseAndOpenDeckAnimation(isFromRejoin: Boolean) {
        // Moves from the dealing position to the close deck. Both arrays hold screen x at index 0
        // and y at index 1, so the deltas are in pixels.
        val translateAnimation = TranslateAnimation(
            0F, (closeDeckXY[0] - dealingCardXY[0]).toFloat(),
            0F, (closeDeckXY[1] - dealingCardXY[1]).toFloat()
        )
        translateAnimation.duration = 200
        translateAnimation.fillAfter = false
        startCloseDecakCardAnimation.postValue(ViewModelEvent(translateAnimation))

        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {

                getFinishCloseDecakCardAnimation().postValue(ViewModelEvent(true))

                val alphaAnimForCloseDeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForCloseDeck.duration = 200
                alphaAnimForCloseDeck.fillAfter = true
                getCloseDeckTagAnimation().postValue(ViewModelEvent(alphaAnimForCloseDeck))

                val alphaAnimForOpenDeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForOpenDeck.duration =300
                alphaAnimForOpenDeck.fillAfter = true
                getStartOpenDeckBgAnimation().postValue(ViewModelEvent(alphaAnimForOpenDeck))

                val alphaAnimForOpenDeck1 = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForOpenDeck1.duration = 200
                alphaAnimForOpenDeck1.fillAfter = true
                getOpenDeckTagAnimation().postValue(ViewModelEvent(alphaAnimForOpenDeck1))

                val alphaAnimForFinishDeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForFinishDeck.duration = 300
                alphaAnimForFinishDeck.fillAfter = true
                getStartFinishDeckBgAnimation().postValue(ViewModelEvent(alphaAnimForFinishDeck))

                val alphaAnimForclosedeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForclosedeck.duration = 300
                alphaAnimForclosedeck.fillAfter = true
                getFinishDeckTagAnimation().postValue(ViewModelEvent(alphaAnimForclosedeck))

                // continue with the joker card after the deck tags have faded in
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        startJokerCardAnimation(isFromRejoin)
                    }
                }, 700)
            }
        })

    }

    //close And Open Deck End

    fun startJokerCardAnimation(isFromRejoin: Boolean) {
        // On rejoin with cards already in hand, the joker and dealing animations are skipped, and
        // only the action buttons are shown.
        if (isFromRejoin && card_BottomUser.size > 0) {
            startSortAndDropBtnAnimation()
            val openCardBtnAnim =
                AnimationUtils.loadAnimation(getApplication(), R.anim.open_cards_btn)
            startOpenCardBtnAnimation.postValue(ViewModelEvent(openCardBtnAnim))
            return
        }
        val jokerAlphaAnim = AlphaAnimation(0.0F, 1.0F)
        jokerAlphaAnim.duration = 200
        jokerAlphaAnim.fillAfter = true

        val jokerFaceAlphaAnim = AlphaAnimation(0.0F, 1.0F)
        jokerFaceAlphaAnim.duration = 300
        jokerFaceAlphaAnim.fillAfter = true

        // When there is no joker card, no fade is posted, so the listener below never fires and
        // the cards are not dealt from here. jokerCard must be set before this runs, or reading it
        // throws.
        if (jokerCard.isNotEmpty()) {
            startJokerCardAnimation.postValue(ViewModelEvent(jokerAlphaAnim))
            startJokerFaceAnimation.postValue(ViewModelEvent(jokerFaceAlphaAnim))
        }

        jokerFaceAlphaAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                // The cards are set 200 ms after the joker face has faded in.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        directSetUserCards()
                        startSortAndDropBtnAnimation()
                    }
                }, 200)
            }
        })
    }

    fun startSortAndDropBtnAnimation() {
        val actionBtnLLAlphaAnim = AlphaAnimation(0.0F, 1.0F)
        actionBtnLLAlphaAnim.duration = 200
        actionBtnLLAlphaAnim.fillAfter = true
        startSortBtnAnimation.postValue(ViewModelEvent(actionBtnLLAlphaAnim))
        startExitBtnAnimation.postValue(ViewModelEvent(true))

        // The open cards button appears 2 s after the sort and exit buttons.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val openCardBtnAnim =
                    AnimationUtils.loadAnimation(getApplication(), R.anim.open_cards_btn)
                getStartOpenCardBtnAnimation().postValue(ViewModelEvent(openCardBtnAnim))
            }
        }, 2000)
    }


    //end drop Sort Btn Animation


    //*************************************************************************//set Math Palyer sorting Card   ***********************************


    init {
        card_BottomUser = ArrayList<Item_Card>()

        joker = 1;
        spade = 2;
        diamond = 3;
        hearts = 4;
        clover = 5;
    }

    fun getItemCard(cardTemp: String): Item_Card {
        val card = Item_Card()
        // Expects three dash-separated parts: suit, value and deck number. Fewer parts, or parts
        // that are not numbers, throw here.
        val ss = cardTemp.split("-").toTypedArray()
        card.cardColor = getCardSuit(ss[0])
        card.cardValue = ss[1].toInt()
        card.deckNumber = ss[2].toInt()
        return card
    }

    private fun getCardSuit(value: String): Int {
        // Any code not listed, including an unknown one, maps to joker.
        when (value.lowercase()) {
            "k" -> return spade
            "c" -> return diamond
            "l" -> return hearts
            "f" -> return clover
        }
        return joker
    }

    fun getCardColor(card: String): String {
        return card.split("-".toRegex()).toTypedArray()[0]
    }

    //*************************************************************************//set Math Palyer sorting Card  END   ***********************************

    //*************************************************************************// Sort Player Card Start   ***********************************

    //start
    private fun directSetUserCards() {
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        if (card_BottomUser.size > 0) {
            // Cards are sorted by suit before the first redraw so that the initial groups come out
            // contiguous.
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            startReDrawUserCard()
        }
    }

    fun startReDrawUserCard() {
        setCardForReDraw.postValue(ViewModelEvent(card_BottomUser))
        reDrawAllGroupCad(card_BottomUser)

        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        isDiscardBtnVisible.postValue(ViewModelEvent(false))
        isGroupBtnVisible.postValue(ViewModelEvent(false))
    }

    private fun reDrawAllGroupCad(userCards: ArrayList<Item_Card>) {
        val grp_red_set = ArrayList<ArrayList<Int>>()
        val grp_red_set1 = ArrayList<ArrayList<Item_Card>>()
        var orNull: Item_Card?
        var i = 0
        // Cards that share a group number form a group only while they sit next to each other. The
        // same group number split by another group gives two separate groups, so callers keep each
        // group contiguous before redrawing.
        while (i < userCards.size) {
            orNull = userCards.getOrNull(i)
            orNull ?: break
            val groupNumber = orNull!!.groupNumber
            val group = ArrayList<Int>()
            val group1 = ArrayList<Item_Card>()
            var k = i
            while (k < userCards.size) {
                val orNull1 = userCards.getOrNull(k)
                if (orNull1 == null || orNull1.groupNumber != groupNumber) {
                    break
                }
                // Group entries are positions in userCards, not card values. The view resolves
                // them against the list posted in setCardForReDraw.
                group.add(k)
                group1.add(orNull1)
                k++
            }
            grp_red_set.add(group)
            grp_red_set1.add(group1)
            i = k

        }
        val newCard_BottomUser = ArrayList<Item_Card>()
        // The sort request is consumed here, so only one redraw sorts. The sorted list is redrawn
        // again after 400 ms through startReDrawUserCard, which reaches this method a second time
        // with the flag already cleared.
        if (isSortBtnClick) {
            isSortBtnClick = false
            for (temp_grp_red_set1 in grp_red_set1) {// temp_grp_red_set1 this array temp Item_Card
                // Sorting happens only inside each group, so the group order stays as it was.
                temp_grp_red_set1.sort()
                for (element in temp_grp_red_set1!!) {// element this is Item_Card
                    newCard_BottomUser.add(element)
                }
            }
            card_BottomUser = newCard_BottomUser

            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    startReDrawUserCard()
                }
            }, 400)
        }
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        reDrawGroupCard.postValue(ViewModelEvent(grp_red_set))
    }

//End Re Draw User Card with Group Card  End

    fun setGroupOfSelectedCard(tempory: ArrayList<Item_Card>) {
        // Array Cotain a pick cards by user
        for (card in tempory) run {
            // Every selected card gets the current groupnumberCounter. The counter is not advanced
            // here, so each call reuses the same group number.
            card.groupNumber = groupnumberCounter
        }

        val dummyArray = ArrayList<Item_Card>()
        val checkDumy = ArrayList<Int>()
        var groupNumArRedSet = 0
        val card_BottomUserSize = card_BottomUser.size
        // Rebuilds the hand with the cards of each group number made contiguous, in the order the
        // numbers first appear. This is the layout that reDrawAllGroupCad needs. Example: group
        // numbers 1,2,1 become 1,1,2.
        for (j in 0 until card_BottomUserSize) {
            groupNumArRedSet = card_BottomUser[j].groupNumber
            if (!checkDumy.contains(groupNumArRedSet)) {
                run {
                    for (card in card_BottomUser) {
                        if (groupNumArRedSet == card.groupNumber) {
                            dummyArray.add(card)
                            if (!checkDumy.contains(groupNumArRedSet)) {
                                checkDumy.add(groupNumArRedSet)
                            }
                        }
                    }
                }
            }
        }

        // Sent while card_BottomUser is still in its old order. The server gets the groups built
        // from the new group numbers, and each group is still complete.
        sendUserGoupCardToServer()

        // dummyArray holds the same card objects, so clearing the old list before the reassignment
        // drops only the old ordering.
        card_BottomUser.clear()
        card_BottomUser = dummyArray

        reDrawAllGroupCad(card_BottomUser)
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        isGroupBtnVisible.postValue(ViewModelEvent(false))

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                startReDrawUserCard()
            }
        }, 300)
    }

    fun sendUserGoupCardToServer() {
        SocketEmitters.emitSendGroupCard(getUserAllGroupCards(), getAccessToken())
    }

    //End User Group Cards
    private fun getUserAllGroupCards(): JSONArray {
        val array = JSONArray()
        var temp:JSONArray
        val checkDumy = ArrayList<Int>()
        var groupNumArRedSet = 0
        val card_BottomUserSize = card_BottomUser.size
        // Each distinct group number becomes one inner JSON array of card strings, in order of
        // first appearance. Duplicates are skipped by checkDumy.
        for (j in 0 until card_BottomUserSize) {
            temp= JSONArray()
            groupNumArRedSet = card_BottomUser[j].groupNumber
            if (!checkDumy.contains(groupNumArRedSet)) {
                run {
                    for (card in card_BottomUser) {
                        if (groupNumArRedSet == card.groupNumber) {
                            temp.put(card.cardString)
                            if (!checkDumy.contains(groupNumArRedSet)) {
                                checkDumy.add(groupNumArRedSet)
                            }
                        }
                    }
                }

                array.put(temp)
            }
        }
        return array
    }

    //Adjent Parts Logic  UserTurn

    fun returnDummyCardAnimation(alpha: Float, endLoc: IntArray, startLoc: IntArray) {
        // Fades from the current alpha down to 0.2 while the card slides back over the same 500
        // ms.
        val returnDrayDropCardAlphaAnimation = AlphaAnimation(alpha, 0.2F)
        val returnDrayDropCardTransAnimation = TranslateAnimation(
            0F, (endLoc[0] - startLoc[0]).toFloat(),
            0F, (endLoc[1] - startLoc[1]).toFloat()
        )
        returnDrayDropCardAlphaAnimation.duration = 500
        returnDrayDropCardTransAnimation.duration = 500
        val animSet = AnimationSet(true)
        animSet.addAnimation(returnDrayDropCardAlphaAnimation)
        animSet.addAnimation(returnDrayDropCardTransAnimation)
        animSet.interpolator = AccelerateInterpolator()
        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                getFinishReturnDragDropCardAnimation().postValue(ViewModelEvent(true))
            }
        })
        returnDragDropCardAnimation.postValue(ViewModelEvent(animSet))
    }

    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        // Responses without flag or with an error code other than "0000" are ignored, and the
        // timers stay as they are.
        if (socketCommonResponse != null && socketCommonResponse.flag) {
            if (socketCommonResponse.errorCode.equals("0000")) {
                socketCommonResponse.resData?.let {
                    val res = Gson().fromJson(it, RummyUserTurnStartResponse::class.java)
                    // The drop button and the pick and throw flags depend on the server's
                    // next-turn seat matching this client's bottom seat.
                    isUserTurn = res.nt == bottomUserSeatIndex
                    Log.e(TAG, " Handle Rummy_UTS response turn seat is -> ${res.nt}")
                    if (isUserTurn) {
                        // These flags are cleared only when the turn is ours, so a pick from the
                        // previous turn cannot block the pick in this one.
                        isUserPicCard = false
                        isAllowCardThrow = false
                    }
                    isDropBtnVisible.postValue(
                        ViewModelEvent(
                            res.nt == bottomUserSeatIndex
                        )
                    )

                    showUserTurnTimer(res.nt, userTotalTurnTimer, "fromUserTurnTimer")
                }
            }
        }
    }

    private fun showUserTurnTimer(seatIndex: Int, timer: Int, isFrom: String) {
        // Cancels the previous turn's countdown and zeroes every seat before the new one starts,
        // so two seats never count down at once.
        resetAllTurnTimerCountDown()
        // Only the countdown for the seat in seatIndex ticks. Any seat outside 0..5 posts nothing,
        // and onFinish leaves the last posted value in place.
        turnCountDownTimer = object : CountDownTimer(timer * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeft = (millisUntilFinished / 1000).toInt()
                when (seatIndex) {
                    0 -> bottomUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    1 -> leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    2 -> leftUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    3 -> topUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    4 -> rightUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    5 -> rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                }
            }

            override fun onFinish() {}
        }
        turnCountDownTimer?.start()
        var timers = 0 // progress already elapsed, in tenths of a second
        if (isFrom == "fromRejoin") { // on rejoin, timer holds the time left of the turn, so the elapsed part is the total minus it
            // On rejoin the timer argument is the time left, so progress starts at the elapsed
            // part. Example: total 30 s, 12 s left gives timers = (30 - 12) * 10 = 180 of a max of
            // 300 tenths.
            timers = (userTotalTurnTimer - timer) * 10
        } else {
            timers = 0
        }
        // full progress of the turn, in tenths of a second
        val maxTimer = if (isFrom == "fromRejoin") userTotalTurnTimer * 10 else timer * 10
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(maxTimer))

        // The previous progress Timer must be cancelled before a new one is assigned, or the old
        // task would keep posting to its seat.
        resetAllUserTurnTimerProgress()
        userTurnTimer = Timer()

        android.util.Log.i("sam rivera timers ->",timers.toString())
        android.util.Log.i("sam rivera maxTimer ->",maxTimer.toString())
        android.util.Log.i("sam rivera maxTimer ->",seatIndex.toString())

        userTurnTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Incremented before posting, so the first value shown is one tick past the
                // starting point. The task cancels itself once it reaches maxTimer, and a new turn
                // cancels the whole Timer through resetAllUserTurnTimerProgress.
                timers++
                when (seatIndex) {
                    0 -> bottomUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    1 -> leftStartUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    2 -> leftUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    3 -> topUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    4 -> rightUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    5 -> rightEndUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                }
                if (timers >= maxTimer) {
                    cancel()
                }
            }
        }, 0, 100)
    }

    //reset all user turn timer countDown
    private fun resetAllTurnTimerCountDown() {
        if (turnCountDownTimer != null) {
            turnCountDownTimer?.cancel()
        }

        bottomUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        leftUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        topUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        rightUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(0))
    }

    fun resetAllUserTurnTimerProgress() {
        if (userTurnTimer != null) {
            userTurnTimer?.cancel()
            userTurnTimer = null
        }

        leftStartUserTurnTimerProgress.postValue(ViewModelEvent(0))
        leftUserTurnTimerProgress.postValue(ViewModelEvent(0))
        topUserTurnTimerProgress.postValue(ViewModelEvent(0))
        rightUserTurnTimerProgress.postValue(ViewModelEvent(0))
        rightEndUserTurnTimerProgress.postValue(ViewModelEvent(0))
        bottomUserTurnTimerProgress.postValue(ViewModelEvent(0))
    }

    fun emitPfcpEvent() {
        // Only one pick from the close pile per turn. A second attempt shows a message instead of
        // emitting.
        if (isUserPicCard) {
            showAlreadyPicCardPopupMsg()
        } else {
            SocketEmitters.emitPoolRummyPickFromClosePile(getAccessToken())
        }
    }

}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.RummyUserTurnStartResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray

/**
 * View model for the deal rummy table. Timer callbacks run off the main thread, so every UI signal
 * goes out through postValue wrapped in a ViewModelEvent.
 */
class DealRummyViewModel(application: Application) : BaseViewModel(application), HBRecorderListener,ReportIssueUploadRequestBody.UploadCallback {

    private lateinit var clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var startExitBtnAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var startOpenCardBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private var clover = 0
    private val spade = 0
    private val diamond = 0
    private val hearts = 0
    private val joker = 0
    private lateinit var jokerCard: String
    private val dealingCardXY = IntArray(2)
    private val closeDeckXY = IntArray(2)
    private lateinit var startCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean>>
    private var isSortBtnClick = false
    private lateinit var startJokerCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startJokerFaceAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startSortBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private var groupnumberCounter = 0  // Counter to generate unique group numbers
    private var card_BottomUser: ArrayList<Item_Card> = arrayListOf()
    private lateinit var setCardForReDraw: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>
    private lateinit var reDrawGroupCard: MutableLiveData<ViewModelEvent<java.util.ArrayList<ArrayList<Int>>>>
    private lateinit var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>
    private var TAG = "RummyPlayingViewModel"
    private var isUserTurn = false
    private lateinit var bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private var turnCountDownTimer: CountDownTimer? = null
    private lateinit var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private var userTurnTimer: Timer? = null
    private lateinit var returnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private var bottomUserSeatIndex = 0
    private var isUserPicCard = false
    private lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private var isAllowCardThrow = false
    private var userTotalTurnTimer = 0


    //region Start Game Animation
    internal fun startCloseAndOpenDeckAnimation(isFromRejoin: Boolean) {
        // Offsets run from the dealing card to the close deck. Close deck (300,500) and dealing
        // card (100,200) move the card 200 right and 300 down.
        val deckTranslateAnimation = TranslateAnimation(
            0F,
            (closeDeckXY[0] - dealingCardXY[0]).toFloat(),
            0F,
            (closeDeckXY[1] - dealingCardXY[1]).toFloat()
        )
        deckTranslateAnimation.duration = 200
        deckTranslateAnimation.fillAfter = false
        // The listener below is attached after posting. This relies on postValue delivering on a
        // later main-thread pass, before the view starts the animation.
        startCloseDecakCardAnimation.postValue(ViewModelEvent(deckTranslateAnimation))
        deckTranslateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                finishCloseDecakCardAnimation.postValue(ViewModelEvent(true))
                /*DEK close tag animation */
                val tagAnimation = AlphaAnimation(0f, 1f)
                tagAnimation.duration = 200
                tagAnimation.fillAfter = true
                closeDeckTagAnimation.postValue(ViewModelEvent(tagAnimation))
                /*DEK open BG animation */
                val BgAnimation = AlphaAnimation(0f, 1f)
                BgAnimation.duration = 300
                BgAnimation.fillAfter = true
                startOpenDeckBgAnimation.postValue(ViewModelEvent(BgAnimation))
                /*DEK open tag animation */
                val openTagAnimation = AlphaAnimation(0f, 1f)
                openTagAnimation.duration = 200
                openTagAnimation.fillAfter = true
                openDeckTagAnimation.postValue(ViewModelEvent(openTagAnimation))
                /*DEK finish BG animation */
                val finishBGAnimation = AlphaAnimation(0f, 1f)
                finishBGAnimation.duration = 300
                finishBGAnimation.fillAfter = true
                startFinishDeckBgAnimation.postValue(ViewModelEvent(finishBGAnimation))
                /*bg tag animation */
                val finishTagAnimation = AlphaAnimation(0f, 1f)
                finishTagAnimation.duration = 300
                finishTagAnimation.fillAfter = true
                finishDeckTagAnimation.postValue(ViewModelEvent(finishTagAnimation))

                // The 700 ms delay outlasts the longest fade started above (300 ms).
                val timer = Timer()
                timer.schedule(createCloseDeckEndTask(this@DealRummyViewModel, isFromRejoin), 700)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    internal fun startJokerCardAnimation(isFromRejoin: Boolean) {
        // sort and drop button animation

        if (isFromRejoin && card_BottomUser.size > 0) {
            startSortAndDropBtnAnimation()
            val rotateAnimation = AnimationUtils.loadAnimation(
                getApplication(),
                R.anim.open_cards_btn
            )
            startOpenCardBtnAnimation.postValue(ViewModelEvent(rotateAnimation))
        } else {
            val faceAnimation = AlphaAnimation(0f, 1f)
            faceAnimation.duration = 200
            faceAnimation.fillAfter = true
            val bgAnimation = AlphaAnimation(0f, 1f)
            bgAnimation.duration = 300
            bgAnimation.fillAfter = true
            // With an empty jokerCard nothing is posted, so bgAnimation never runs and the joker
            // end task is never scheduled.
            if (jokerCard.isNotEmpty()) {
                startJokerCardAnimation.postValue(ViewModelEvent(faceAnimation))
                startJokerFaceAnimation.postValue(ViewModelEvent(bgAnimation))
            }

            bgAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    Timer().schedule(
                        createJokerCardEndTask(this@DealRummyViewModel),
                        200
                    )
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })

        }
    }

    internal fun startSortAndDropBtnAnimation() {
        val sortBtnAnimation = AlphaAnimation(0f, 1f)
        sortBtnAnimation.duration = 200
        sortBtnAnimation.fillAfter = true
        startSortBtnAnimation.postValue(ViewModelEvent(sortBtnAnimation))
        startExitBtnAnimation.postValue(ViewModelEvent(true))
        // The open-cards button animates 2000 ms after the sort button fades in.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val rotateAnimation = AnimationUtils.loadAnimation(
                    getApplication(),
                    R.anim.open_cards_btn
                )
                startOpenCardBtnAnimation.postValue(ViewModelEvent(rotateAnimation))
            }
        }, 2000)  // Execute after a delay of 2000ms (2 seconds)
    }

    //endregion

    //region card animation
    fun getItemCard(cardTemp: String): Item_Card {
        // Use split() with a delimiter directly as a string
        val j = cardTemp.split("-").toTypedArray()
        val item_Card = Item_Card()
        item_Card.cardColor = getCardSuit(j[0])
        item_Card.cardValue = Integer.parseInt(j[1])
        item_Card.deckNumber = Integer.parseInt(j[2])
        return item_Card
    }

    private fun getCardSuit(value: String): Int {
        return when (value.lowercase()) {
            "k" -> spade
            "c" -> diamond
            "l" -> hearts
            "f" -> clover
            else -> joker
        }
    }

    /**
     * Returns the text before the first "-", or the whole string if there is none.
     */
    fun getCardColor(card: String): String {
        return Regex("-").split(card)[0]
    }

    private fun directSetUserCards() {
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        // With an empty hand, only the center cards are hidden.
        if (card_BottomUser.size > 0) {
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            startReDrawUserCard()
        }
    }

    fun startReDrawUserCard() {
        // The same list instance goes to all three events, so later changes to card_BottomUser
        // show through.
        setCardForReDraw.postValue(ViewModelEvent(card_BottomUser))
        reDrawAllGroupCad(card_BottomUser)
        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        isDiscardBtnVisible.postValue(ViewModelEvent(false))
        isGroupBtnVisible.postValue(ViewModelEvent(false))
    }

    /**
     * Groups are runs of adjacent cards with equal groupNumber, not all cards sharing a number.
     * Numbers [1,1,2,1] give tags [[0,1],[2],[3]].
     */
    private fun reDrawAllGroupCad(userCards: ArrayList<Item_Card>) {
        val arrgrouptag = arrayListOf<ArrayList<Int>>()
        val groupCards = arrayListOf<ArrayList<Item_Card>>()
        var i = 0
        while (i < userCards.size) {
            val cardTag = userCards.getOrNull(i) ?: break
            val groupNumber = cardTag.groupNumber
            // Temporary storage for the current group's cards
            val arrayTag = arrayListOf<Int>()
            val cardGroup = arrayListOf<Item_Card>()
            // Collect all items with the same groupNumber
            while (i < userCards.size && userCards.getOrNull(i)?.groupNumber == groupNumber) {
                val inerCard = userCards.getOrNull(i)
                arrayTag.add(i) // Add the card index to the group
                cardGroup.add(inerCard!!)
                i++ // Move to the next index
            }
            arrgrouptag.add(arrayTag)
            // Add the group (with common groupNumber) to the grouped array
            groupCards.add(cardGroup)
        }

        var sortedCards = ArrayList<Item_Card>()

        // The sort flag is consumed here, so the delayed redraw calls back into this method with
        // the flag false and does not sort again.
        if (isSortBtnClick) {
            isSortBtnClick = false
            groupCards.forEach { group ->
                // Sort each group in place
                val sortedGroup = group.apply { sort() }
                sortedCards.addAll(sortedGroup)
            }
            card_BottomUser = sortedCards
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    startReDrawUserCard()
                }
            }, 400)
        }

        // These tags are indices into userCards as passed in, before any sort above replaced
        // card_BottomUser.
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        reDrawGroupCard.postValue(ViewModelEvent(arrgrouptag))
    }

    /**
     * Every selected card gets the current groupnumberCounter. The entries must be the same
     * instances held in card_BottomUser, or the regroup below will not see the change.
     */
    fun setGroupOfSelectedCard(tempory: ArrayList<Item_Card>) {
        for (i in tempory.indices) {
            tempory[i].groupNumber = groupnumberCounter
        }

        val finalGroupCard = arrayListOf<Item_Card>()

        val groudNumberIndex = arrayListOf<Int>()

        // Rebuilds the hand so each group's cards sit together. Groups keep the order of their
        // first card, and cards keep their order inside a group: numbers [2,1,2] become [2,2,1].
        for (i in 0 until card_BottomUser.size) {
            val grpNo = card_BottomUser[i].groupNumber

            if (!groudNumberIndex.contains(grpNo)) {

                card_BottomUser.forEach { ite ->
                    if (grpNo == ite.groupNumber) {
                        finalGroupCard.add(ite)
                        if (!groudNumberIndex.contains(grpNo)) {
                            groudNumberIndex.add(grpNo)
                        }
                    }
                }
            }
        }

        // getUserAllGroupCards groups by number itself, so sending before the hand is replaced
        // sends the same groups.
        sendUserGoupCardToServer()
        // finalGroupCard holds its own references, so clearing the old list does not empty it.
        card_BottomUser.clear()
        card_BottomUser = finalGroupCard
        reDrawAllGroupCad(finalGroupCard)
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        isGroupBtnVisible.postValue(ViewModelEvent(false))

        Timer().schedule(object : TimerTask() {
            override fun run() {
                startReDrawUserCard()
            }
        }, 300)
    }

    fun sendUserGoupCardToServer() {
        SocketEmitters.emitSendGroupCard(getUserAllGroupCards(), getAccessToken())
    }

    /**
     * One inner array of cardString per group number, in order of first appearance. Groups [1,2,1]
     * on cards a, b, c give [[a,c],[b]]; an empty hand gives [].
     */
    private fun getUserAllGroupCards(): JSONArray {
        val finalArr = JSONArray()

        val ar = arrayListOf<Int>()

        for (i in 0 until card_BottomUser.size) {
            val arr = JSONArray()
            val grpNo = card_BottomUser[i].groupNumber

            if (!ar.contains(grpNo)) {

                card_BottomUser.forEach { ite ->
                    if (grpNo == ite.groupNumber) {
                        arr.put(ite.cardString)
                        if (!ar.contains(grpNo)) {
                            ar.add(grpNo)
                        }
                    }
                }
                finalArr.put(arr)
            }
        }

        return finalArr
    }

    fun returnDummyCardAnimation(alpha: Float, endLoc: IntArray, startLoc: IntArray) {

        // Fades from the given alpha to 0.2 while moving by endLoc - startLoc, both over 500 ms.
        // AnimationSet(true) makes the two share the accelerate interpolator.
        val anim1 = AlphaAnimation(alpha, 0.2f)
        val anim2 = TranslateAnimation(
            0F,
            (endLoc[0] - startLoc[0]).toFloat(),
            0F,
            (endLoc[1] - startLoc[1]).toFloat()
        )
        anim1.duration = 500
        anim2.duration = 500

        val set = AnimationSet(true)
        set.addAnimation(anim1)
        set.addAnimation(anim2)
        set.interpolator = AccelerateInterpolator()
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                finishReturnDragDropCardAnimation.postValue(ViewModelEvent(true))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        returnDragDropCardAnimation.postValue(ViewModelEvent(set))
    }

    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        // The response is ignored unless it is non-null, flagged, has errorCode "0000" and carries
        // resData.
        socketCommonResponse?.let { res ->
            if (res.flag) {
                if (res.errorCode == "0000") {
                    res.resData?.let { resData ->
                        val userTurnRes =
                            Gson().fromJson(resData, RummyUserTurnStartResponse::class.java)
                        isUserTurn = userTurnRes.nt == bottomUserSeatIndex
                        Log.e(TAG, " Handle Rummy_UTS response turn seat is -> ${userTurnRes.nt}")
                        // Pick and throw rights reset only when the turn comes to this device's
                        // seat.
                        if (isUserTurn) {
                            isUserPicCard = false
                            isAllowCardThrow = false
                        }
                        isDropBtnVisible.postValue(
                            ViewModelEvent(
                                if (userTurnRes.nt == bottomUserSeatIndex) true else false
                            )
                        )
                        showUserTurnTimer(userTurnRes.nt, userTotalTurnTimer, "fromUserTurnTimer")
                    }
                }
            }
        }
    }

    /**
     * Progress is counted in tenths of a second because the task below ticks every 100 ms. On
     * rejoin, with 30 s total and 20 s left, the bar starts at 100 of 300. Otherwise it starts at
     * 0 of timer * 10, and the countdown gets timer * 1000 ms.
     */
    private fun showUserTurnTimer(seatIndex: Int, timer: Int, isFrom: String) {
        // Cancels the running countdown first so only one seat's countdown is ever live.
        resetAllTurnTimerCountDown()
        turnCountDownTimer = createUserTurnCountDownTimer(seatIndex, this, isFrom, timer, timer * 1000)
        turnCountDownTimer?.start()
        var timerProgress = 0
        timerProgress = if (isFrom == "fromRejoin") {
            (userTotalTurnTimer - timer) * 10
        } else 0
        val maxTimer = if (isFrom == "fromRejoin") (userTotalTurnTimer) * 10 else timer * 10
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(maxTimer))
        // Cancels the old Timer before a new one is stored in userTurnTimer; the other order would
        // leave an untracked Timer still ticking.
        resetAllUserTurnTimerProgress()
        userTurnTimer = Timer()
        android.util.Log.i("jane roe timers ->", "" + timerProgress)
        android.util.Log.i("jane roe maxTimer ->", "" + maxTimer)
        android.util.Log.i("jane roe maxTimer ->", "" + seatIndex)
        userTurnTimer?.schedule(createUserTurnTimerTask(timerProgress, maxTimer, this, seatIndex), 0L, 100L)
    }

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

    internal fun resetAllUserTurnTimerProgress() {
        if (userTurnTimer != null) {
            // A cancelled java.util.Timer cannot schedule again, so it is dropped and
            // showUserTurnTimer creates a fresh one.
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
        // A second pick in the same turn only shows a message; the flag is cleared at the start of
        // each own turn.
        if (isUserPicCard)
            showAlreadyPicCardPopupMsg()
        else
            SocketEmitters.emitDealRummyPickFromClosePile(getAccessToken())
    }


}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.RummyIrsTableResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import kotlin.concurrent.schedule

class PoolRummyViewModel:
    BaseViewModel(), HBRecorderListener,
ReportIssueUploadRequestBody.UploadCallback {

    private var groupnumberCounter=0

    internal var TAG = "RummyPlayingViewModel"

    var bottomUserSeatIndex = 0
        private set
    var leftStartUserSeatIndex = 0
        private set
    var leftUserSeatIndex = 0
        private set
    var topUserSeatIndex = 0
        private set
    var rightUserSeatIndex = 0
        private set
    var rightEndUserSeatIndex = 0
        private set

    private var opencard: String = ""
    private var jokerCard: String = ""
    private var jokerCardValue = ""
    /**
     * Indexed by seat number, 0 to 5. This is set from the server's cardDealIndexs and is never
     * cleared here, so marks carry over into later deals.
     */
    val dealCardToSeatIndex = BooleanArray(6)

    private val dealingCardXY = IntArray(2)
    lateinit var startBottomUserEachCardDealingAnimation : MutableLiveData<ViewModelEvent<TranslateAnimation>>
        private set
    lateinit var startLeftStartUserDealingAnimation : MutableLiveData<ViewModelEvent<Animation>>
        private set
    lateinit var startLeftUserDealingAnimation : MutableLiveData<ViewModelEvent<Animation>>
        private set
    lateinit var startTopUserDealingAnimation : MutableLiveData<ViewModelEvent<Animation>>
        private set
    lateinit var startRightUserDealingAnimation : MutableLiveData<ViewModelEvent<Animation>>
        private set
    lateinit var startRightEndUserDealingAnimation : MutableLiveData<ViewModelEvent<Animation>>
        private set
    private lateinit var startBottomUserCardFlipAnimation : MutableLiveData<ViewModelEvent<Triple<Int, Item_Card, Boolean>>>

    private val leftStartUserCardXY = IntArray(2)
    private val leftUserCardXY = IntArray(2)
    private val topUserCardXY = IntArray(2)
    private val rightUserCardXY = IntArray(2)
    private val rightEndUserCardXY = IntArray(2)
    private lateinit var bottomUserCardXY: Array<IntArray>

    private lateinit var getPositionForDistributeCardAnimation : MutableLiveData<ViewModelEvent<Boolean>>

    private lateinit var isDirectSetAllCenterCardBg : MutableLiveData<ViewModelEvent<Item_Card>>
    private lateinit var card_BottomUser: ArrayList<Item_Card>

    private lateinit var isSortBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>

    private val openBunchCard = ArrayList<Item_Card>()

    // Splits the cards by colour, gives each colour its own group number and puts them back in colour order
    private fun sortMyCardbyColor(userCards : ArrayList<Item_Card>): ArrayList<Item_Card>{
        // This first sort puts each colour sublist in the order given by Item_Card's natural
        // ordering before group numbers are assigned.
        userCards.sort()
        val kList = userCards.filter { it.cardColorStr1 == "k" }
        val fList = userCards.filter { it.cardColorStr1 == "f" }
        val lList = userCards.filter { it.cardColorStr1 == "l" }
        val cList = userCards.filter { it.cardColorStr1 == "c" }
        val jList = userCards.filter { it.cardColorStr1 == "j" }

        // groupnumberCounter only increments for a colour that has at least one card. Empty
        // colours use no number, and numbers keep rising across calls instead of restarting.
        kList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        fList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        lList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        cList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        jList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        // The list is rebuilt in j, f, l, k, c order. The final sort below reorders it again by
        // Item_Card's comparison.
        userCards.clear()
        userCards.addAll(jList)
        userCards.addAll(fList)
        userCards.addAll(lList)
        userCards.addAll(kList)
        userCards.addAll(cList)

        userCards.sort()

        android.util.Log.e("CARD_FLIP", "  in sort my card finall card is  ->  " + userCards)

        return userCards
    }

    /**
     * Returns the second "-" separated field, or "" for null or a string with no "-". For example,
     * "j-1-0" gives "1".
     */
    fun getCardValue(card: String?): String {
        val arr = card?.split("-".toRegex())?.toTypedArray()
        return if (arr != null && arr.size > 1) arr[1] else ""
    }

    /**
     * This only acts on a response whose flag is set, whose errorCode is "0000", and whose resData
     * is non-null. Anything else is ignored.
     */
    fun handleRummyIrsCardDealingResponse(socketCommonResponse : SocketCommonResponse?) {
        if(socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let { strRes ->
                hideWaitingTxtWithAnim()
                Log.e(TAG," Handle Rummy_IRS_Table response")
                val playingResponse = Gson().fromJson(strRes, RummyIrsTableResponse::class.java)
                var buAvCards = playingResponse.cardDealIndexs
                val thc = playingResponse.thc

                if(thc != null) {
                    openPilePreviousCard = thc[0]
                    setPreviousCardInOpenpile()
                }

                // Each entry marks a seat index that receives cards. Values must fall in 0..5, or
                // indexing the six-slot array throws.
                for (cardIndex in buAvCards) {
                    dealCardToSeatIndex[cardIndex.toInt()] = true
                }

                // A "j" colour hukam is always normalised to "j-1-0", so jokerCardValue becomes
                // "1".
                jokerCard = if (getCardColor(playingResponse.hukam).contentEquals("j")) {
                    "j-1-0"
                } else {
                    playingResponse.hukam
                }

                jokerCardValue = getCardValue(jokerCard)

                // Only the current top card from thc is kept in openBunchCard, and thc[0] assumes
                // a non-empty list.
                if(openBunchCard.size > 0)
                    openBunchCard.clear()

                playingResponse.thc?.let {
                    opencard = it[0]
                    openBunchCard.add(
                        getItemCard(opencard)
                    )
                }
                // In the foreground, the view first reports card positions before the animation
                // starts. In the background, cards are placed directly with no animation.
                if(isGameInForeground()) {
                    getPositionForDistributeCardAnimation.postValue(ViewModelEvent(true))
                } else {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                    isDirectSetAllCenterCardBg.postValue(ViewModelEvent(getItemCard(jokerCard)))
                    directSetUserCards()    //if app is in background
                }
            }
        }
    }

    fun startCardDealingAnimation() {
        // The scale and alpha animations are shared by all five side-seat sets. The alpha stays at
        // 1.0, so it does not change visibility.
        val scaleAnimationClose = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimationClose.duration = 150
        scaleAnimationClose.fillAfter = false

        val alphaAnimation = AlphaAnimation(1.0f, 1.0f)
        alphaAnimation.duration = 150

        val translateAnimation = TranslateAnimation(0.0f, leftStartUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, leftStartUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation.duration = 150
        translateAnimation.fillAfter = false

        val leftStartUserDealingAnimationSet = AnimationSet(true)
        leftStartUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        leftStartUserDealingAnimationSet.addAnimation(alphaAnimation)
        leftStartUserDealingAnimationSet.addAnimation(translateAnimation)

        val translateAnimation2 = TranslateAnimation(0.0f, leftUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, leftUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation2.duration = 150
        translateAnimation2.fillAfter = false

        val leftUserDealingAnimationSet = AnimationSet(true)
        leftUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        leftUserDealingAnimationSet.addAnimation(alphaAnimation)
        leftUserDealingAnimationSet.addAnimation(translateAnimation2)

        val translateAnimation4 = TranslateAnimation(0.0f, topUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, topUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation4.duration = 150
        translateAnimation4.fillAfter = false

        val topUserDealingAnimationSet = AnimationSet(true)
        topUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        topUserDealingAnimationSet.addAnimation(alphaAnimation)
        topUserDealingAnimationSet.addAnimation(translateAnimation4)

        val translateAnimation6 = TranslateAnimation(0.0f, rightUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, rightUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation6.duration = 150
        translateAnimation6.fillAfter = false

        val rightUserDealingAnimationSet = AnimationSet(true)
        rightUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        rightUserDealingAnimationSet.addAnimation(alphaAnimation)
        rightUserDealingAnimationSet.addAnimation(translateAnimation6)

        val translateAnimation8 = TranslateAnimation(0.0f, rightEndUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, rightEndUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation8.duration = 150
        translateAnimation8.fillAfter = false

        val rightEndUserDealingAnimationSet = AnimationSet(true)
        rightEndUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        rightEndUserDealingAnimationSet.addAnimation(alphaAnimation)
        rightEndUserDealingAnimationSet.addAnimation(translateAnimation8)

        // The array is sized for at most 13 bottom cards. A larger card_BottomUser overflows it in
        // the loop below.
        val translateAnimationOfEachCard = arrayOfNulls<TranslateAnimation>(13)

        // Each bottom card gets its own translation from the dealing point to its slot.
        // bottomUserCardXY must have at least as many entries as card_BottomUser.
        for(i in 0 until card_BottomUser.size) {
            val translateAnimationEachCard = TranslateAnimation(0.0f, bottomUserCardXY[i][0] - dealingCardXY[0].toFloat(), 0.0f, bottomUserCardXY[i][1] - dealingCardXY[1].toFloat())
            translateAnimationEachCard.duration = 150
            translateAnimationOfEachCard[i] = translateAnimationEachCard
            translateAnimationEachCard.fillAfter = false
        }

        if (dealCardToSeatIndex[bottomUserSeatIndex]) {
            // The first round starts with only the first marked seat, checked in this fixed order.
            // When the bottom seat is dealt, its last card leads and the rest follow through the
            // listeners below.
            startBottomUserEachCardDealingAnimation.postValue(ViewModelEvent(translateAnimationOfEachCard[card_BottomUser.size - 1]!!))
        } else if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(leftStartUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[leftUserSeatIndex]) {
            startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[topUserSeatIndex]) {
            startTopUserDealingAnimation.postValue(ViewModelEvent(topUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[rightUserSeatIndex]) {
            startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(rightEndUserDealingAnimationSet))
        }


        // Each finished bottom card deal starts the next round for every dealt seat, until the last card
        for (j in card_BottomUser.size - 1 downTo 0) {
            if(translateAnimationOfEachCard[j] != null) {
                val ind = j
                translateAnimationOfEachCard[j]?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        setBottomUserCardBackSideWhileDealing.postValue(ViewModelEvent(ind))

                        // For every card but the first, the end of one bottom card starts the next
                        // round, posting the shared animation set again for each other seat marked
                        // in dealCardToSeatIndex and then the bottom card at ind - 1.
                        if (ind != 0) {
                            if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
                                startLeftStartUserDealingAnimation.postValue(ViewModelEvent(leftStartUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[leftUserSeatIndex]) {
                                startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[topUserSeatIndex]) {
                                startTopUserDealingAnimation.postValue(ViewModelEvent(topUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightUserSeatIndex]) {
                                startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
                                startRightEndUserDealingAnimation.postValue(ViewModelEvent(rightEndUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[bottomUserSeatIndex]) {
                                // This only proceeds if the bottom seat was marked. If it was not,
                                // no bottom card ever animates, so no listener runs and the chain
                                // stops after the first round of the other seats.
                                startBottomUserEachCardDealingAnimation.postValue(ViewModelEvent(translateAnimationOfEachCard[ind - 1]!!))
                            }
                        } else {
                            // After the last bottom card, the dealing visuals are cleared, and
                            // after 400 ms the face-up flip starts. The Timer callback runs off
                            // the main thread, so only postValue is used from it.
                            clearDealingAnimation.postValue(ViewModelEvent(""))
                            Timer().schedule(400) {
                                startUserCardFlipAnimation()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
    }

    fun startUserCardFlipAnimation(){
        // Cards flip from the last index to the first, 100 ms apart. With 13 cards, index 12 flips
        // at 0 ms and index 0 at 1200 ms; the sort button appears 400 ms after that.
        for (i in card_BottomUser.size - 1 downTo 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                startBottomUserCardFlipAnimation.postValue(ViewModelEvent(Triple(i,card_BottomUser[i], false)))
                if (i == 0) Timer().schedule(400) {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                }
            }, ((card_BottomUser.size - 1 - i) * 100).toLong())
        }
    }

    fun startCardPackFlipAnimation(isShowCardBackImg: Boolean) {
        if (card_BottomUser.isNotEmpty()) {
            for ((i, item) in card_BottomUser.withIndex()) {
                // Flips run from index 0 upward, 106 ms apart. The index is checked again when the
                // callback runs, because the list may have shrunk during the delay.
                Handler(Looper.getMainLooper()).postDelayed({
                if (i in card_BottomUser.indices) {
                        startBottomUserCardFlipAnimation.postValue(
                            ViewModelEvent(
                                Triple(
                                    i, item,
                                    isShowCardBackImg
                                )
                            )
                        )
                    }
                }, (i * 106).toLong())
            }
        }
    }
}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.RummyIrsTableResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import kotlin.concurrent.schedule

class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    /**
     * Sorts and regroups the passed list itself, not a copy, and returns that same list. Cards
     * whose cardColorStr1 is none of the five codes are dropped when the list is cleared and
     * refilled.
     */
    private fun sortMyCardbyColor(arrayList: ArrayList<Item_Card>): ArrayList<Item_Card> {
        var arrayList = arrayList
        arrayList.sort()
        val k =
            ArrayList(arrayList.filter { it.cardColorStr1 == "k" })
        val f =
            ArrayList(arrayList.filter { it.cardColorStr1 == "f" })
        val l =
            ArrayList(arrayList.filter { it.cardColorStr1 == "l" })
        val iskkan =
            ArrayList(arrayList.filter { it.cardColorStr1 == "c" })
        val joker =
            ArrayList(arrayList.filter { it.cardColorStr1 == "j" }) // Joker

        // Only a non-empty group takes a new number, once, at its first card. For example, with
        // the counter at 0, three "k" cards, no "f" and two "l", the "k" cards get 1 and the "l"
        // cards get 2. The counter is not reset here, so numbers keep rising across calls.
        k.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        f.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        l.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        iskkan.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        joker.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }
        arrayList.clear()
        arrayList.addAll(joker)
        arrayList.addAll(f)
        arrayList.addAll(l)
        arrayList.addAll(k)
        arrayList.addAll(iskkan)

        arrayList.sort()
        android.util.Log.e("CARD_FLIP", "  in sort my card finall card is  ->  ${arrayList}")


        return arrayList
    }
    /**
     * Returns the second dash-separated field, so "j-1-0" gives "1". A null card, or one with no
     * dash, gives "".
     */
    fun getCardValue(card: String?): String {
        val parts = card?.split("-")
        if (parts != null && parts.size > 1) {
            return parts[1]
        }
        return ""
    }

    fun handleRummyIrsCardDealingResponse(socketCommonResponse: SocketCommonResponse?) {

        // Any response that is not flagged true with errorCode "0000" is ignored, with no state
        // changed.
        if (socketCommonResponse == null || !socketCommonResponse.flag || socketCommonResponse.errorCode != "0000") // flag == false or errorCode != 0000
            return
        socketCommonResponse.resData?.let {
                hideWaitingTxtWithAnim()
                Log.e(TAG, " Handle Rummy_IRS_Table response")
                val rummyIrsTablePlayResponse = Gson().fromJson(it, RummyIrsTableResponse::class.java)

                val cardDealIndexes = rummyIrsTablePlayResponse.cardDealIndexs
                rummyIrsTablePlayResponse.thc?.let {thc->
                    setOpenPilePreviousCard(thc[0])
                    setPreviousCardInOpenpile()
                }


                // Only seats listed in cardDealIndexs are set to true here. Other entries keep
                // whatever value they already had.
                cardDealIndexes.forEach { index -> dealCardToSeatIndex[index] = true }
                // A hukam of joker color is replaced by the fixed "j-1-0", so jokerCardValue
                // becomes "1" in that case.
                jokerCard = if (getCardColor(rummyIrsTablePlayResponse.hukam) == "j") "j-1-0"
                else rummyIrsTablePlayResponse.hukam
                jokerCardValue = getCardValue(jokerCard)

                // The open bunch is rebuilt to hold only the first thc card. It stays empty when
                // thc is null.
                if (openBunchCard.size > 0) openBunchCard.clear()
                rummyIrsTablePlayResponse.thc?.let{thc->
                    opencard = thc [0]
                    openBunchCard.add(getItemCard(opencard))
                }




                // In the foreground, the view measures positions and the animated deal runs.
                // Otherwise the cards, center background and sort button are set straight to their
                // end state.
                if (isGameInForeground()) {
                    getPositionForDistributeCardAnimation.postValue(ViewModelEvent(true))
                } else {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                    isDirectSetAllCenterCardBg.postValue(ViewModelEvent( getItemCard(jokerCard)))

                    directSetUserCards()
                }
            }


    }

    fun startCardDealingAnimation() {
        // The same scale and alpha instances are shared by every seat's set. Alpha from 1 to 1
        // keeps the card fully opaque while it moves.
        val scale = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 150
                fillAfter = false
            }
        val alpha = AlphaAnimation(1.0f, 1.0f).apply {
                duration = 150
            }

        // Deltas are seat position minus dealing pile position, so the card travels from the pile
        // to the seat. For example, a pile at (500, 300) and a seat at (100, 300) give dx -400 and
        // dy 0.
        val leftStartUserAnimation = TranslateAnimation(
            0F, (leftStartUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (leftStartUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {
            duration = 150
            fillAfter = false
        }
        val leftStartUserAnimationSet = AnimationSet(true)
        leftStartUserAnimationSet.addAnimation(scale)
        leftStartUserAnimationSet.addAnimation(alpha)
        leftStartUserAnimationSet.addAnimation(leftStartUserAnimation)


         val leftUserAnimation = TranslateAnimation(
            0F, (leftUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (leftUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {
            duration = 150
            fillAfter = false
        }
         val leftUserAnimationSet = AnimationSet(true)
        leftUserAnimationSet.addAnimation(scale)
        leftUserAnimationSet.addAnimation(alpha)
        leftUserAnimationSet.addAnimation(leftUserAnimation)


         val topUserAnimation = TranslateAnimation(
            0F, (topUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (topUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {

            duration = 150
            fillAfter = false
        }
         val topUserAnimationSet = AnimationSet(true)
        topUserAnimationSet.addAnimation(scale)
        topUserAnimationSet.addAnimation(alpha)
        topUserAnimationSet.addAnimation(topUserAnimation)


         val rightUserAnimation = TranslateAnimation(
            0F, (rightUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (rightUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {

            duration = 150
            fillAfter = false
        }
         val rightUserAnimationSet = AnimationSet(true)
        rightUserAnimationSet.addAnimation(scale)
        rightUserAnimationSet.addAnimation(alpha)
        rightUserAnimationSet.addAnimation(rightUserAnimation)


         val rightEndUserAnimation = TranslateAnimation(
            0F, (rightEndUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (rightEndUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {

            duration = 150
            fillAfter = false
        }
         val rightEndUserAnimationSet = AnimationSet(true)
        rightEndUserAnimationSet.addAnimation(scale)
        rightEndUserAnimationSet.addAnimation(alpha)
        rightEndUserAnimationSet.addAnimation(rightEndUserAnimation)


        // One dealing animation per card slot of the bottom user
         val bottomUserAnimation = arrayOfNulls<TranslateAnimation>(13)
        card_BottomUser.indices.forEach { i ->
            bottomUserAnimation[i] = TranslateAnimation(
                0F, (bottomUserCardXY[i][0] - dealingCardXY[0]).toFloat(),
                 0F, (bottomUserCardXY[i][1] - dealingCardXY[1]).toFloat()
            ).apply {

                duration = 150
            }
            bottomUserAnimation[i]?.fillAfter = false
        }

        // The first card goes to the bottom user's last slot if that seat is dealt. Otherwise it
        // goes to the first dealt seat, in this order.
        if (dealCardToSeatIndex[bottomUserSeatIndex]) {
            startBottomUserEachCardDealingAnimation.postValue(
                ViewModelEvent(
                    bottomUserAnimation[card_BottomUser.size - 1]
                )
            )
        } else if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(leftStartUserAnimationSet))
        } else if (dealCardToSeatIndex[leftUserSeatIndex]) {
            startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserAnimationSet))
        } else if (dealCardToSeatIndex[topUserSeatIndex]) {
            startTopUserDealingAnimation.postValue(ViewModelEvent(topUserAnimationSet))
        } else if (dealCardToSeatIndex[rightUserSeatIndex]) {
            startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserAnimationSet))
        } else if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(rightEndUserAnimationSet))
        }


        // The deal is driven only by the bottom user's animations ending. Each end starts one more
        // card to every other dealt seat and to the next lower bottom slot, so the deal walks from
        // the last slot down to slot 0.
        for (i in 12 downTo 0) {
            if (bottomUserAnimation[i] != null) {
                bottomUserAnimation[i]?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        setBottomUserCardBackSideWhileDealing.postValue(ViewModelEvent(i))


                        if (i != 0) {
                            if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
                                startLeftStartUserDealingAnimation.postValue(
                                    ViewModelEvent(
                                        leftStartUserAnimationSet
                                    )
                                )
                            }
                            if (dealCardToSeatIndex[leftUserSeatIndex]) {
                                startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserAnimationSet))
                            }
                            if (dealCardToSeatIndex[topUserSeatIndex]) {
                                startTopUserDealingAnimation.postValue(ViewModelEvent(topUserAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightUserSeatIndex]) {
                                startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
                                startRightEndUserDealingAnimation.postValue(
                                    ViewModelEvent(
                                        rightEndUserAnimationSet
                                    )
                                )
                            }
                            if (dealCardToSeatIndex[bottomUserSeatIndex]) {
                                startBottomUserEachCardDealingAnimation.postValue(
                                    ViewModelEvent(
                                        bottomUserAnimation[i - 1]
                                    )
                                )

                            }
                        } else {
                            clearDealingAnimation.postValue(ViewModelEvent(""))

                            // Timer runs its task off the main thread. That is why postValue is
                            // used, and why the flip method posts through a main-looper Handler.
                            Timer().schedule(400) {
                                startUserCardFlipAnimation()
                                directSetCenterCardBg.postValue(ViewModelEvent(openCard_BottomUser))
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
    }

    /**
     * Flips from the last slot to the first, 100 ms apart. With 13 cards, slot 12 flips at 0 ms
     * and slot 0 at 1200 ms. The sort button appears 400 ms after slot 0 flips.
     */
    fun startUserCardFlipAnimation() {

        var i = 0
        var j = card_BottomUser.size - 1
        while (j > -1) {
            val finalJ = j
            Handler(Looper.getMainLooper()).postDelayed({
                startBottomUserCardFlipAnimation.postValue(
                    ViewModelEvent(
                        Triple(
                            finalJ, card_BottomUser[finalJ], false
                        )
                    )
                )
                if (finalJ == 0) Timer().schedule(400) {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                }
            }, (i * 100).toLong())
            --j
            ++i
        }
    }

    /**
     * Flips from slot 0 upward, 106 ms apart. With 13 cards the last one starts at 1272 ms.
     */
    fun startCardPackFlipAnimation(isShowCardBackImg: Boolean) {
        var i = 0
        for (item_Card in card_BottomUser) {
            val finalI = i
            Handler(Looper.getMainLooper()).postDelayed({
                startBottomUserCardFlipAnimation.postValue(
                    ViewModelEvent(
                        Triple(
                            finalI, item_Card, isShowCardBackImg
                        )
                    )
                )
            }, (finalI * 106).toLong())
            i++
        }
    }

}

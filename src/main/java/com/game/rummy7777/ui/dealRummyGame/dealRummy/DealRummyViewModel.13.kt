package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Application
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.RummyIrsCardResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

class DealRummyViewModel(application: Application) : BaseViewModel(application), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {
    var TAG = "RummyPlayingViewModel"

    /**
     * Seat indices select entries in dealCardToSeatIndex and are compared with dealerSeatIndex to
     * find the dealer's seat.
     */
    private var bottomUserSeatIndex = 0
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0

    private var dealCardToSeatIndex = BooleanArray(0)

    /**
     * Each position array holds [x, y], used as the start and end points of the dealing
     * translation.
     */
    private var dealingCardXY: IntArray = IntArray(2)
    private var bottomUserInitCardXY: IntArray = IntArray(2)
    private var leftStartUserInitCardXY: IntArray = IntArray(2)
    private var leftUserInitCardXY: IntArray = IntArray(2)
    private var topUserInitCardXY: IntArray = IntArray(2)
    private var rightUserInitCardXY: IntArray = IntArray(2)
    private var rightEndUserInitCardXY: IntArray = IntArray(2)
    private lateinit var bottomUserInitCards: Item_Card
    private lateinit var leftStartUserInitCards: Item_Card
    private lateinit var leftUserInitCards: Item_Card
    private lateinit var topUserInitCards: Item_Card
    private lateinit var rightUserInitCards: Item_Card
    private lateinit var rightEndUserInitCards: Item_Card

    //Rummy Start animations
    private var initAnimDuration: Long = 0
    private var dealerSeatIndex = 0

    val startBottomUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startLeftStartUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startLeftUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startTopUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startRightUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startRightEndUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val bottomuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val leftstartuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val leftuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val topuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val rightuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val rightenduserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val showInitRoundWinnerNameAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val hideAllUserInitCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val hideInitWinnerNameAni = MutableLiveData<ViewModelEvent<Animation>>()
    var startBottomUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftStartUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startTopUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightEndUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    /**
     * Sends one card from the dealing position to each seat whose dealCardToSeatIndex flag is set.
     * When a card lands, that seat's opening card is flipped. Separately, after 650 ms, the dealer
     * highlight sequence starts.
     */
    fun setDealingAnimationForInitState() {
        //Scale for dealing cards
        val scale = ScaleAnimation(
            1.0f, 0.5f, 1.0f,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scale.duration = initAnimDuration
        scale.fillAfter = false

        //on Bottom User animation
        val animation1 = TranslateAnimation(
            0.0f,
            bottomUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            bottomUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation1.duration = initAnimDuration
        animation1.fillAfter = false
        // The same scale instance goes into all six sets, so every seat shrinks the card to half
        // size around its centre with the same timing. AnimationSet(true) makes its children share
        // the set's interpolator.
        val animation = AnimationSet(true)
        animation.addAnimation(scale)
        animation.addAnimation(animation1)

        //on LeftStart User animation
        val animation2 = TranslateAnimation(
            0.0f,
            leftStartUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            leftStartUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation2.duration = initAnimDuration
        animation2.fillAfter = false
        val animation9 = AnimationSet(true)
        animation9.addAnimation(scale)
        animation9.addAnimation(animation2)

        //on Left User animation
        val animation3 = TranslateAnimation(
            0.0f,
            leftUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            leftUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation3.duration = initAnimDuration
        animation3.fillAfter = false
        val animation10 = AnimationSet(true)
        animation10.addAnimation(scale)
        animation10.addAnimation(animation3)

        //on Top User animation
        val animation4 = TranslateAnimation(
            0.0f,
            topUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            topUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation4.duration = initAnimDuration
        animation4.fillAfter = false
        val animation11 = AnimationSet(true)
        animation11.addAnimation(scale)
        animation11.addAnimation(animation4)

        //on Right User animation
        val animation5 = TranslateAnimation(
            0.0f,
            rightUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            rightUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation5.duration = initAnimDuration
        animation5.fillAfter = false
        val animation12 = AnimationSet(true)
        animation12.addAnimation(scale)
        animation12.addAnimation(animation5)

        //on RightEnd User animation
        val animation6 = TranslateAnimation(
            0.0f,
            rightEndUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            rightEndUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation6.duration = initAnimDuration
        animation6.fillAfter = false
        val animation13 = AnimationSet(true)
        animation13.addAnimation(scale)
        animation13.addAnimation(animation6)

        //Set dealing animation on player user cards
        if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(animation9))
        }
        if (dealCardToSeatIndex[leftUserSeatIndex]) {
            startLeftUserDealingAnimation.postValue(ViewModelEvent(animation10))
        }
        if (dealCardToSeatIndex[topUserSeatIndex]) {
            startTopUserDealingAnimation.postValue(ViewModelEvent(animation11))
        }
        if (dealCardToSeatIndex[rightUserSeatIndex]) {
            startRightUserDealingAnimation.postValue(ViewModelEvent(animation12))
        }
        if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(animation13))
        }
        if (dealCardToSeatIndex[bottomUserSeatIndex]) {
            startBottomUserDealingAnimation.postValue(ViewModelEvent(animation))
        }

        //StartLeftStartUser Animation End
        animation9.setAnimationListener(object : AnimationListener {
            // Posts this seat's opening card for flipping. The card field is lateinit, so it must
            // be assigned before the animation ends, or reading it throws.
            override fun onAnimationEnd(animation: Animation) {
                startLeftStartUserFlipAni.postValue(ViewModelEvent(leftStartUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartLeftUser Animation End
        animation10.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startLeftUserFlipAni.postValue(ViewModelEvent(leftUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartTopUser Animation End
        animation11.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startTopUserFlipAni.postValue(ViewModelEvent(topUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartRightUser Animation End
        animation12.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startRightUserFlipAni.postValue(ViewModelEvent(rightUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartRightEndUser Animation End
        animation13.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startRightEndUserFlipAni.postValue(ViewModelEvent(rightEndUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartBottomUser Animation End
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation1: Animation) {
             startBottomUserFlipAni.postValue(ViewModelEvent(bottomUserInitCards))
            }
            override fun onAnimationRepeat(animation1: Animation) {}
            override fun onAnimationStart(animation1: Animation) {}
        })

        // The TimerTask runs on the Timer's background thread, which is why every update in this
        // chain goes through postValue. The 650 ms delay is counted from this call, not from the
        // end of the dealing animations.
        val delayWinnerAnimTimer = Timer()

        delayWinnerAnimTimer.schedule(object : TimerTask() {
            override fun run() {
                startInitStateWinnerAnimation()
            }
        }, 650)
    }

    /**
     * Enlarges the dealer's opening card 1.8x over 600 ms. When that finishes, it moves on to the
     * dealer icon and name.
     */
    private fun startInitStateWinnerAnimation() {
        var pivot_x = 0.0f
        var pivot_y = 0.0f

        // Sets which corner the card grows from. Bottom grows from the bottom-left corner (0, 1).
        // Top, right and right-end grow from the top-right corner (1, 0). Both left seats keep the
        // top-left default (0, 0).
        if (dealerSeatIndex == bottomUserSeatIndex) {
            pivot_x = 0.0f
            pivot_y = 1.0f
        } else if (dealerSeatIndex == topUserSeatIndex || dealerSeatIndex == rightUserSeatIndex || dealerSeatIndex == rightEndUserSeatIndex) {
            pivot_x = 1.0f
            pivot_y = 0.0f
        }

        val scale: Animation = ScaleAnimation(
            1f, 1.8f, 1f, 1.8f,
            Animation.RELATIVE_TO_SELF, pivot_x, Animation.RELATIVE_TO_SELF, pivot_y
        )

        scale.duration = 600
        // fillAfter keeps the card at 1.8x after the scale completes, until the hide step fades it
        // out.
        scale.fillAfter = true

        val anim = AnimationUtils.loadAnimation(getApplication(), R.anim.topuser_dealer_state_winner)

        // Only the first seat that matches is chosen. If two seat indices hold the same value, for
        // example all still 0, the bottom seat takes priority. If the dealer matches no seat, the
        // scale is never posted, so its end listener never fires and the sequence stops here.
        if (dealerSeatIndex == bottomUserSeatIndex) {
            bottomuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == leftStartUserSeatIndex) {
            leftstartuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == leftUserSeatIndex) {
            leftuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == topUserSeatIndex) {
            topuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == rightUserSeatIndex) {
            rightuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == rightEndUserSeatIndex) {
            rightenduserWinnInitStat.postValue(ViewModelEvent(scale))
        }

        // The icon and name step is driven by this scale's end, so it only runs once a view has
        // actually played the scale.
        scale.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {

                startDealerIconAndNameAnimation()
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {

                startDealerIconAndNameAnimation()
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
    }

    /**
     * Fades in the round winner's name over 500 ms and plays the dealer icon animation. 1400 ms
     * later it hides all opening-round assets.
     */
    private fun startDealerIconAndNameAnimation() {
        val swipeBottomOut: Animation =
            AlphaAnimation(0f, 1f)
        swipeBottomOut.duration = 500
        swipeBottomOut.fillAfter = true
        showInitRoundWinnerNameAnimation.postValue(ViewModelEvent(swipeBottomOut))

        val swipeIconOut =
            AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
        showDealerIconAnimation.postValue(ViewModelEvent(swipeIconOut))

        val mTimer = Timer()
        mTimer.schedule(object : TimerTask() {
            override fun run() {

                hideAllInitStateAssets()
            }
        }, 1400)
    }

    /**
     * The cards fade out in 200 ms and the name in 400 ms. fillAfter keeps both fully transparent
     * after the fade.
     */
    private fun hideAllInitStateAssets() {
        //Hide user card
        val hideUserCard: Animation = AlphaAnimation(1f, 0f)
        hideUserCard.duration = 200
        hideUserCard.fillAfter = true
        hideAllUserInitCardAnim.postValue(ViewModelEvent(hideUserCard))

        //Hide User's Winner name
        val anim: Animation = AlphaAnimation(1f, 0f)
        anim.duration = 400
        anim.fillAfter = true
        hideInitWinnerNameAni.postValue(ViewModelEvent(anim))
    }

    /**
     * Only acts on a non-null response with flag true and errorCode "0000". A null response,
     * resData or cards list is ignored, leaving the current hand unchanged. Gson throws if resData
     * is not valid JSON for RummyIrsCardResponse.
     */
    fun handleRummyIrsCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag
            && socketCommonResponse.errorCode == "0000"
        ) {
            val data = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_IRS_Card response")
                val rummyIrsCardResponse :RummyIrsCardResponse = Gson().fromJson(data,
                    RummyIrsCardResponse::class.java);
                val userCards = rummyIrsCardResponse.cards
                if(userCards!= null){
                    this.getUserCardAndSetInArray(userCards)
                }
            }
        }

    }

    private var card_BottomUser: ArrayList<Item_Card> = ArrayList()
    /**
     * Rebuilds the bottom player's hand from the card strings, in the order received, keeping
     * duplicates. It then swaps in a new list holding the colour-sorted cards. An empty list is
     * ignored, so the previous hand stays.
     */
    private fun getUserCardAndSetInArray(userCard: List<String>) {
        if (userCard.isNotEmpty()) {
            if (card_BottomUser.size > 0) {
                card_BottomUser.clear()
            }
            for (cardTemp in userCard) {
                val itemCard = getItemCard(cardTemp)
                card_BottomUser.add(itemCard)
            }
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser));
        }
    }
}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Application
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.RummyIrsCardResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

/**
 * Drives the pool rummy opening sequence for up to six seats. Cards are dealt, each seat's card
 * flips, the dealer's card is enlarged, the winner name and dealer icon appear, and then
 * everything fades. Each step reaches the view only through a one-shot LiveData event.
 */
class PoolRummyViewModel(application: Application) : BaseViewModel(application),
    HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {
    var TAG = "RummyPlayingViewModel"

    /**
     * Hold the card shown on each seat's flip once its deal animation ends. They must be assigned
     * before a dealt seat's animation finishes, or reading them throws.
     */
    private lateinit var bottomUserInitCards: Item_Card
    private lateinit var leftStartUserInitCards: Item_Card
    private lateinit var leftUserInitCards: Item_Card
    private lateinit var topUserInitCards: Item_Card
    private lateinit var rightUserInitCards: Item_Card
    private lateinit var rightEndUserInitCards: Item_Card

    /**
     * All seat indexes start at 0. Until they are set, every `when` on a seat index matches the
     * first branch, and every deal check reads the same flag.
     */
    private var bottomUserSeatIndex : Int = 0
    private var leftStartUserSeatIndex : Int = 0
    private var leftUserSeatIndex : Int = 0
    private var topUserSeatIndex : Int = 0
    private var rightUserSeatIndex : Int = 0
    private var rightEndUserSeatIndex : Int = 0

    /**
     * Indexed by seat index, so every seat index must be a valid position in this array. Only
     * seats flagged true get a deal animation and, through its listener, a flip.
     */
    private val dealCardToSeatIndex : BooleanArray

    /**
     * Screen positions as [x, y]. The deal animations move the card by the difference between a
     * seat's position and the dealing position.
     */
    private val dealingCardXY: IntArray
    private val bottomUserInitCardXY: IntArray
    private val leftStartUserInitCardXY: IntArray
    private val leftUserInitCardXY: IntArray
    private val topUserInitCardXY: IntArray
    private val rightUserInitCardXY: IntArray
    private val rightEndUserInitCardXY: IntArray

    /**
     * A duration of 0 makes the deal animations end at once, so the flips follow right away.
     */
    private var initAnimDuration : Long = 0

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

    private var card_BottomUser: ArrayList<Item_Card> = ArrayList()

    fun setDealingAnimationForInitState(){
        // One scale instance is shared by all six sets. Its duration and pivot therefore apply to
        // every seat, and changing it here changes every deal. It shrinks the card to half size
        // around its own centre while it travels.
        val scaleAnimation = ScaleAnimation(
            1f,
            (0.5f),
            1f,
            (0.5f),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.duration = initAnimDuration
        scaleAnimation.fillAfter = false
        // The deltas are relative to the card's start. For example, a seat at (540, 1800) and a
        // dealing point at (540, 900) move the card 0 px in x and 900 px down.
        val translateAnimationBottomUser =
            TranslateAnimation(
                    0f, //Start X position of the card which is distributed
                    (bottomUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
                    0f, //Start Y position of the card which is distributed
                    (bottomUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
                )
        translateAnimationBottomUser.duration = initAnimDuration
        translateAnimationBottomUser.fillAfter = false
        // Passing true makes the children share the set's interpolator. Scale and move therefore
        // keep the same pacing.
        val setBottomUserAnimationSet = AnimationSet(true)
        setBottomUserAnimationSet.addAnimation(scaleAnimation)
        setBottomUserAnimationSet.addAnimation(translateAnimationBottomUser)

        val translateAnimationLeftStartUser = TranslateAnimation(
            0f, //Start X position of the card which is distributed
            (leftStartUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
            0f, //Start Y position of the card which is distributed
            (leftStartUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
        )
        translateAnimationLeftStartUser.duration = initAnimDuration
        translateAnimationLeftStartUser.fillAfter = false
        val setLeftStartUserAnimationSet = AnimationSet(true)
        setLeftStartUserAnimationSet.addAnimation(scaleAnimation)
        setLeftStartUserAnimationSet.addAnimation(translateAnimationLeftStartUser)

        val translateAnimationLeftUser = TranslateAnimation(
            0f, //Start X position of the card which is distributed
            (leftUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
            0f, //Start Y position of the card which is distributed
            (leftUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
        )
        translateAnimationLeftUser.duration = initAnimDuration
        translateAnimationLeftUser.fillAfter = false
        val setLeftUserAnimationSet = AnimationSet(true)
        setLeftUserAnimationSet.addAnimation(scaleAnimation)
        setLeftUserAnimationSet.addAnimation(translateAnimationLeftUser)

        val translateAnimationTopUser = TranslateAnimation(
            0f, //Start X position of the card which is distributed
            (topUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
            0f, //Start Y position of the card which is distributed
            (topUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
        )
        translateAnimationTopUser.duration = initAnimDuration
        translateAnimationTopUser.fillAfter = false
        val setTopUserAnimationSet = AnimationSet(true)
        setTopUserAnimationSet.addAnimation(scaleAnimation)
        setTopUserAnimationSet.addAnimation(translateAnimationTopUser)

        val translateAnimationRightUser = TranslateAnimation(
            0f, //Start X position of the card which is distributed
            (rightUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
            0f, //Start Y position of the card which is distributed
            (rightUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
        )
        translateAnimationRightUser.duration = initAnimDuration
        translateAnimationRightUser.fillAfter = false
        val setRightUserAnimationSet = AnimationSet(true)
        setRightUserAnimationSet.addAnimation(scaleAnimation)
        setRightUserAnimationSet.addAnimation(translateAnimationRightUser)

        val translateAnimationRightEndUser = TranslateAnimation(
            0f, //Start X position of the card which is distributed
            (rightEndUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
            0f, //Start Y position of the card which is distributed
            (rightEndUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
        )
        translateAnimationRightEndUser.duration = initAnimDuration
        translateAnimationRightEndUser.fillAfter = false
        val setRightEndUserAnimationSet = AnimationSet(true)
        setRightEndUserAnimationSet.addAnimation(scaleAnimation)
        setRightEndUserAnimationSet.addAnimation(translateAnimationRightEndUser)

        // A seat that is not flagged gets no deal animation, so its flip event is never posted.
        if (dealCardToSeatIndex[leftStartUserSeatIndex]){
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(setLeftStartUserAnimationSet))
        }
        if (dealCardToSeatIndex[leftUserSeatIndex]){
            startLeftUserDealingAnimation.postValue(ViewModelEvent(setLeftUserAnimationSet))
        }
        if (dealCardToSeatIndex[topUserSeatIndex]){
            startTopUserDealingAnimation.postValue(ViewModelEvent(setTopUserAnimationSet))
        }
        if (dealCardToSeatIndex[rightUserSeatIndex]){
            startRightUserDealingAnimation.postValue(ViewModelEvent(setRightUserAnimationSet))
        }
        if (dealCardToSeatIndex[rightEndUserSeatIndex]){
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(setRightEndUserAnimationSet))
        }
        if (dealCardToSeatIndex[bottomUserSeatIndex]){
            startBottomUserDealingAnimation.postValue(ViewModelEvent(setBottomUserAnimationSet))
        }
        // Listeners are attached after the events are posted. postValue hands the value to the
        // main thread later, so when this runs on the main thread the listener is in place before
        // the view can start the set.
        setLeftStartUserAnimationSet.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startLeftStartUserFlipAni.postValue(ViewModelEvent(leftStartUserInitCards))
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        setLeftUserAnimationSet.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startLeftUserFlipAni.postValue(ViewModelEvent(leftUserInitCards))
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        setTopUserAnimationSet.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startTopUserFlipAni.postValue(ViewModelEvent(topUserInitCards))
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        setRightUserAnimationSet.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startRightUserFlipAni.postValue(ViewModelEvent(rightUserInitCards))
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        setRightEndUserAnimationSet.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startRightEndUserFlipAni.postValue(ViewModelEvent(rightEndUserInitCards))
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        setBottomUserAnimationSet.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startBottomUserFlipAni.postValue(ViewModelEvent(bottomUserInitCards))
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        // Fires 650 ms after dealing starts, whatever initAnimDuration is. The winner step does
        // not wait for the deals or flips to finish. The task runs on a Timer thread, which is why
        // everything downstream uses postValue. Each call starts a new Timer.
        Timer().schedule(object : TimerTask(){
            override fun run() {
                startInitStateWinnerAnimation()
            }
        }, 650)

    }

    /**
     * Defaults to 0, the same as every seat index's default. Until the indexes are set, the dealer
     * therefore matches the bottom seat.
     */
    private var dealerSeatIndex : Int = 0

    private fun startInitStateWinnerAnimation(){
        // scale pivot depends on the dealer's seat
        var posX = 0f
        var posY = 0f
        // The first matching branch wins. If two seats share an index, only the earlier branch's
        // pivot is used.
        when(dealerSeatIndex){
            bottomUserSeatIndex -> {
                posX = 0f
                posY = 1f
            }
            topUserSeatIndex -> {
                posX = 1f
                posY = 0f
            }
            rightUserSeatIndex -> {
                posX = 1f
                posY = 0f
            }
            rightEndUserSeatIndex -> {
                posX = 1f
                posY = 0f
            }
        }
        // Grows the dealer's card to 1.8 times its size over 600 ms. fillAfter keeps it enlarged
        // until the hide step fades it.
        val scaleAnimation = ScaleAnimation(
            1f,
            1.8f,
            1f,
            1.8f,
            Animation.RELATIVE_TO_SELF,
            posX,
            Animation.RELATIVE_TO_SELF,
            posY
        )
        scaleAnimation.duration = 600
        scaleAnimation.fillAfter = true
        val animation =
            AnimationUtils.loadAnimation(
                getApplication(),
                R.anim.topuser_dealer_state_winner
            ) as Animation

        // Only the dealer's seat gets the enlarge event. If the dealer index matches no seat,
        // nothing is posted, and the chain stops here because the listener below never fires.
        when(dealerSeatIndex){
            bottomUserSeatIndex -> {
                bottomuserWinnInitStat.postValue(ViewModelEvent(scaleAnimation))
            }
            leftStartUserSeatIndex -> {
                leftstartuserWinnInitStat.postValue(ViewModelEvent(scaleAnimation))
            }
            leftUserSeatIndex -> {
                leftuserWinnInitStat.postValue(ViewModelEvent(scaleAnimation))
            }
            topUserSeatIndex -> {
                topuserWinnInitStat.postValue(ViewModelEvent(scaleAnimation))
            }
            rightUserSeatIndex -> {
                rightuserWinnInitStat.postValue(ViewModelEvent(scaleAnimation))
            }
            rightEndUserSeatIndex -> {
                rightenduserWinnInitStat.postValue(ViewModelEvent(scaleAnimation))
            }
        }
        // The listener is set after the post, the same as in the deal step. The next step starts
        // only when the view actually runs and finishes this scale.
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
               startDealerIconAndNameAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                startDealerIconAndNameAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun startDealerIconAndNameAnimation(){
        //animation for show winner name
        val alphaAnimation = AlphaAnimation(0f,1f)
        alphaAnimation.duration = 500
        alphaAnimation.fillAfter = true
        showInitRoundWinnerNameAnimation.postValue(ViewModelEvent(alphaAnimation))
        //animation for show dealer icon
        val setAnimDealerIconStateListener =
            AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up) as Animation
        showDealerIconAnimation.postValue(ViewModelEvent(setAnimDealerIconStateListener))
        // Waits 1400 ms from the start of the name and icon animations, then fades all
        // opening-state views. This also runs on a Timer thread.
        Timer().schedule(object : TimerTask(){
            override fun run() {
                hideAllInitStateAssets()
            }
        }, 1400)
    }

    /**
     * The cards fade out in 200 ms and the name in 400 ms. fillAfter keeps both hidden after they
     * finish, because an alpha animation alone does not change the view's visibility.
     */
    private fun hideAllInitStateAssets(){
        //animation for hiding all init state view
        val alphaAnimationAllViewHide = AlphaAnimation(1f,0f)
        alphaAnimationAllViewHide.duration = 200
        alphaAnimationAllViewHide.fillAfter = true
        hideAllUserInitCardAnim.postValue(ViewModelEvent(alphaAnimationAllViewHide))
        val alphaAnimationNameHide = AlphaAnimation(1f,0f)
        alphaAnimationNameHide.duration = 400
        alphaAnimationNameHide.fillAfter = true
        hideInitWinnerNameAni.postValue(ViewModelEvent(alphaAnimationNameHide))
    }

    /**
     * The response is acted on only when it is non-null, its flag is true, its errorCode is
     * "0000", and both resData and its cards are present. In every other case the current hand
     * stays as it is, and nothing is reported.
     */
    fun handleRummyIrsCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag) {
                if (socketCommonResponse.errorCode == "0000") {
                    val dataObject = socketCommonResponse.resData
                    if (dataObject != null) {
                        Log.e(TAG, " Handle Rummy_IRS_Card response")
                        val gson = Gson()
                        // resData is parsed into RummyIrsCardResponse. Only its cards list is used
                        // here.
                        val rummyIrsCardResponse =
                            gson.fromJson(dataObject, RummyIrsCardResponse::class.java)
                        val card = rummyIrsCardResponse.cards
                        if (card != null) {
                            getUserCardAndSetInArray(userCard = card)
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list leaves the previous hand untouched. A non-empty list replaces the whole hand,
     * with no merging.
     */
    private fun getUserCardAndSetInArray(userCard: List<String>) {
        if (userCard.isNotEmpty()) {
            //clearing array if more than 0
            if (card_BottomUser.size > 0) {
                card_BottomUser.clear()
            }
            // Each card string is converted in order, and duplicates are kept as separate cards.
            for (item in userCard) {
                val itemCard = getItemCard(item)
                card_BottomUser.add(itemCard)
            }
            //sorting user card color wise
            val arrayListMyCard = sortMyCardbyColor(card_BottomUser)
            card_BottomUser = ArrayList(arrayListMyCard)
        }
    }


}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.ui.dealRummyGame.model.RummyThrowCardOnDeckResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log

class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {
    var TAG = "RummyPlayingViewModel"
    val openDeckXY = IntArray(2)
    var getLoactionForCloseAndOpenPileCardAnim = MutableLiveData<ViewModelEvent<Pair<Int?, String>>>()

    var bottomUserSeatIndex = 0
    var leftStartUserSeatIndex = 0
    var leftUserSeatIndex = 0
    var topUserSeatIndex = 0
    var rightEndUserSeatIndex = 0
    var rightUserSeatIndex = 0
    private var isUserPicCard = false
    var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean?>>()
    val userLastCardXY = IntArray(2)

    var setNotificationPopupTitleAndMsg = MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>()

    val leftStartUserCardXY = IntArray(2)
    val leftUserCardXY = IntArray(2)
    val topUserCardXY = IntArray(2)
    val rightUserCardXY = IntArray(2)
    val rightEndUserCardXY = IntArray(2)
    private var leftStartUserPFOPAnim: AnimationSet? = null
    var pickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation?>>()
    private var leftUserPFOPAnim: AnimationSet? = null
    private var topUserPFOPAnim: AnimationSet? = null
    private var rightUserPFOPAnim: AnimationSet? = null
    private var rightEndUserPFOPAnim: AnimationSet? = null
    private var bottomUserPFOPAnim: AnimationSet? = null
    var setPreviousCardImgInOpenPile = MutableLiveData<ViewModelEvent<Item_Card?>>()
    var setTransparentImgInOpenPile = MutableLiveData<ViewModelEvent<Boolean?>>()
    lateinit var openPilePreviousCard: String
    var isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()




    /**
     * Builds and posts the pick-from-open-pile animation for seat sIndex. An sIndex that matches
     * no seat posts a null animation.
     */
    fun startPickFromOpenPilAnimation(sIndex: Int) {
        // Shared by the five other-player branches, so only one set per call holds it. It shrinks
        // the card to 60% around its centre while it moves toward that player.
        val scaleAnim =
            ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 500
        // With fillAfter false the animated view goes back to its original place when the
        // animation ends.
        scaleAnim.fillAfter = false

        var openPileAnimSet: AnimationSet? = null
        // All seat indices start at 0, so until they are set several seats can match. The first
        // match wins (bottom before left-start, and so on), and the when below checks in the same
        // order, so it always picks the set built here.
        if (sIndex == bottomUserSeatIndex) {
            // Set as soon as the animation is requested, not when it ends.
            isUserPicCard = true
            // Clears any card selection before the picked card joins the hand.
            clearSelectedCardArray.postValue(ViewModelEvent(true))

            // The local user's pick grows the card while it moves into the hand
            val collectedAnimation =
                ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            collectedAnimation.duration = 500
            collectedAnimation.fillAfter = false

            // The offset is the hand's position minus the open deck's position. For example, a
            // deck at (400, 300) and a last card at (700, 900) give a move of (300, 600) from
            // where the card starts.
            val moveAnimation = TranslateAnimation(
                0f,
                (userLastCardXY.get(0) - openDeckXY!![0]).toFloat(),
                0f,
                (userLastCardXY.get(1) - openDeckXY[1]).toFloat()
            )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false

            // false lets each child keep its own interpolator instead of sharing the set's one.
            bottomUserPFOPAnim = AnimationSet(false)
            bottomUserPFOPAnim?.addAnimation(collectedAnimation)
            bottomUserPFOPAnim?.addAnimation(moveAnimation)
            bottomUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // Runs as the picked card starts leaving, so the card underneath, or an empty
                    // pile, shows straight away.
                    setPreviousCardInOpenpile()
                    isDropBtnVisible.postValue(ViewModelEvent(false))
                }
                // Card throwing is enabled before the finish event is posted. The hand is redrawn
                // before its groups are sent to the server.
                override fun onAnimationEnd(animation: Animation?) {
                    setAllowCardThrow(true)
                    finishPickFromOpenPileAnim.postValue(ViewModelEvent(true))
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        } else if (sIndex == leftStartUserSeatIndex) {
            val moveAnimation =
                TranslateAnimation(
                    0f, (leftStartUserCardXY!![0] - openDeckXY!![0]).toFloat(),
                    0f, (leftStartUserCardXY[1] - openDeckXY[1]).toFloat()
                )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false

            leftStartUserPFOPAnim = AnimationSet(false)
            leftStartUserPFOPAnim?.addAnimation(scaleAnim)
            leftStartUserPFOPAnim?.addAnimation(moveAnimation)
            leftStartUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setPreviousCardInOpenpile()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromOpenPileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        } else if (sIndex == leftUserSeatIndex) {
            val moveAnimation =
                TranslateAnimation(
                    0f,
                    (leftUserCardXY!![0] - openDeckXY!![0]).toFloat(),
                    0f, (leftUserCardXY[1] - openDeckXY[1]).toFloat()
                )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false
            leftUserPFOPAnim = AnimationSet(false)
            leftUserPFOPAnim?.addAnimation(scaleAnim)
            leftUserPFOPAnim?.addAnimation(moveAnimation)
            leftUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setPreviousCardInOpenpile()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromOpenPileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        } else if (sIndex == topUserSeatIndex) {
            val moveAnimation =
                TranslateAnimation(
                    0f, (topUserCardXY!![0] - openDeckXY!![0]).toFloat(),
                    0f, (topUserCardXY[1] - openDeckXY[1]).toFloat()
                )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false
            topUserPFOPAnim = AnimationSet(false)
            topUserPFOPAnim?.addAnimation(scaleAnim)
            topUserPFOPAnim?.addAnimation(moveAnimation)
            topUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setPreviousCardInOpenpile()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromOpenPileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        } else if (sIndex == rightUserSeatIndex) {
            val moveAnimation =
                TranslateAnimation(
                    0f, (rightUserCardXY!![0] - openDeckXY!![0]).toFloat(),
                    0f, (rightUserCardXY[1] - openDeckXY[1]).toFloat()
                )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false

            rightUserPFOPAnim = AnimationSet(false)
            rightUserPFOPAnim?.addAnimation(scaleAnim)
            rightUserPFOPAnim?.addAnimation(moveAnimation)
            rightUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setPreviousCardInOpenpile()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromOpenPileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        } else if (sIndex == rightEndUserSeatIndex) {
            val moveAnimation =
                TranslateAnimation(
                    0f, (rightEndUserCardXY!![0] - openDeckXY!![0]).toFloat(),
                    0f, (rightEndUserCardXY[1] - openDeckXY[1]).toFloat()
                )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false
            rightEndUserPFOPAnim = AnimationSet(false)
            rightEndUserPFOPAnim?.addAnimation(scaleAnim)
            rightEndUserPFOPAnim?.addAnimation(moveAnimation)
            rightEndUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setPreviousCardInOpenpile()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromOpenPileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

        // Posts the set built above. A seat's field keeps the set from its last pick until it is
        // rebuilt here.
        openPileAnimSet = when (sIndex) {
            bottomUserSeatIndex -> bottomUserPFOPAnim
            leftStartUserSeatIndex -> leftStartUserPFOPAnim
            leftUserSeatIndex -> leftUserPFOPAnim
            topUserSeatIndex -> topUserPFOPAnim
            rightUserSeatIndex -> rightUserPFOPAnim
            rightEndUserSeatIndex -> rightEndUserPFOPAnim
            else -> null
        }

        // postValue lets this run off the main thread. Several posts made before the observer runs
        // reach it only as the last value.
        pickFromOpenPileAnim.postValue(ViewModelEvent(openPileAnimSet))
    }

    /**
     * Shows the card that was under the picked one. With no such card it shows a transparent image
     * instead.
     */
    private fun setPreviousCardInOpenpile() {
        // The isInitialized check is needed because reading the lateinit property before it is
        // assigned throws.
        if (this::openPilePreviousCard.isInitialized && !isNullOrEmpty(openPilePreviousCard)) {
            setPreviousCardImgInOpenPile?.postValue(
                ViewModelEvent(
                    getItemCard(openPilePreviousCard)
                )
            )
        } else {
            setTransparentImgInOpenPile?.postValue(ViewModelEvent(true))
        }
    }

    /**
     * Posts the same fixed message each time, with an empty third field, then updates the 3-strike
     * popup.
     */
    private fun showAlreadyPicCardPopupMsg() {
        setNotificationPopupTitleAndMsg?.postValue(
            ViewModelEvent(
                Triple(
                    false,
                    "You have already picked a card, its your turn to discard a card.",
                    ""
                )
            )
        )
        showOrHide3StrikeMsgPopup()
    }

    /**
     * Handles a throw-card socket response. A null response, a false flag or any errorCode other
     * than "0000" is ignored without notice, as is a null resData.
     */
    fun handleRummyThrowCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && (socketCommonResponse.errorCode == "0000")) {
            if (socketCommonResponse.resData != null) {
                val obj: RummyThrowCardOnDeckResponse =
                    Gson().fromJson(
                        socketCommonResponse.resData,
                        RummyThrowCardOnDeckResponse::class.java
                    )
                // The thrown card is set before the animation request, so the observer of the
                // request below sees the card already in place.
                setThrowCard(getItemCard(obj.c))
                Log.e(TAG, " Handle Rummy_TCOD response")
                // The tag tells the shared close/open pile animation observer that this request
                // comes from a throw, and si says which seat threw.
                getLoactionForCloseAndOpenPileCardAnim.postValue(ViewModelEvent(obj.si to "isFromThrowCard"))
            }
        }
    }

}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.RummyPfcpOpponentResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyPfcpPlayerResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyPfopResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.ArrayList

class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var TAG = "RummyPlayingViewModel"

    private var bottomUserSeatIndex = 0
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0

    private var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Each of these arrays holds screen x at index 0 and y at index 1. They stay zero until
     * filled, and with zeros in them the card moves to the wrong place.
     */
    private val closeDeckXY = IntArray(2)
    private val userLastCardXY = IntArray(2)
    private val leftStartUserCardXY = IntArray(2)
    private val leftUserCardXY = IntArray(2)
    private val topUserCardXY = IntArray(2)
    private val rightUserCardXY = IntArray(2)
    private val rightEndUserCardXY = IntArray(2)

    private var card_BottomUser = ArrayList<Item_Card>()
    private var isUserPicCard = false

    /**
     * The String in the Pair is a source tag, either "isFromClosePile" or "isFromOpenPile".
     * Observers match on these exact literals.
     */
    private var getLoactionForCloseAndOpenPileCardAnim =
        MutableLiveData<ViewModelEvent<Pair<Int, String>>>()

    var isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()

    fun handleRummyPfcpPlayerResponse(socketCommonResponse: SocketCommonResponse?) {

        // Responses are handled only when flag is true and errorCode is "0000". Any other
        // response, or a missing resData, is dropped without notice.
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            socketCommonResponse.resData?.let {

                // A new Gson instance is created for each response. If resData does not match the
                // model, fromJson throws and the handler has no catch for it.
                val rummyPlayPfcpResponse =
                    Gson().fromJson(it, RummyPfcpPlayerResponse::class.java)

                Log.e(TAG, " Handle Rummy_PFCP_Player response  card is -> ${rummyPlayPfcpResponse.c}")
                closePileCard =  getItemCard(rummyPlayPfcpResponse.c)

                // The picked card is only added when the hand already has cards, because its group
                // is copied from the last card; with an empty hand the card is kept in
                // closePileCard but not added, and isUserPicCard stays unchanged.
                if (card_BottomUser.size>0) {

                    // The new card joins the group of the current last card, so it lands at the
                    // end of the hand next to that card rather than in a new group.
                    closePileCard.groupNumber = card_BottomUser[card_BottomUser.size-1].groupNumber
                    card_BottomUser.add(closePileCard)
                    isUserPicCard = true
                }
            }
        }
    }

    fun handleRummyPfcpOpponentResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            socketCommonResponse.resData?.let {

                val rummyPfcpOpponentResponse =
                    Gson().fromJson(it, RummyPfcpOpponentResponse::class.java)

                Log.e(TAG, " Handle Rummy_PFCP_Opponent response")

                // Opponent picks do not touch the local hand. Only the seat index and the source
                // tag are posted, and the view uses them to find coordinates for the animation.
                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            rummyPfcpOpponentResponse.si,
                            "isFromClosePile"
                        )
                    )
                )
            }
        }
    }


    private var bottomUserPFCPAnim: AnimationSet? = null
    private var leftStartUserPFCPAnim: AnimationSet? = null
    private var leftUserPFCPAnim: AnimationSet? = null
    private var topUserPFCPAnim: AnimationSet? = null
    private var rightUserPFCPAnim: AnimationSet? = null
    private var rightEndUserPFCPAnim: AnimationSet? = null
    private var pickFromClosePileAnim =
        MutableLiveData<ViewModelEvent<Pair<Animation?, Int?>>>()

    // for close pile
    fun startPickFromClosePilAnimation(sIndex: Int) {

        // The opponent branches share this one 0.6 scale, so the card shrinks while it moves to a
        // seat; the local player's branch makes its own 1.4 scale instead.
        val scaleAnimation =
            ScaleAnimation(
                1f,
                0.6f,
                1f,
                0.6f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 500
        // fillAfter is false on every animation, so the moving card snaps back to the deck when
        // the animation ends; the redraw on the animation end shows the card in its new place.
        scaleAnimation.fillAfter = false

        // The seat indexes start at 0. If two of them hold the same value, only the first matching
        // branch here runs. The bottom seat is checked first in this chain but third in the
        // selection below.
        if (sIndex == bottomUserSeatIndex) {

            // as now user can not pic card, from both close and open pile
            isUserPicCard = true

            // close pile card selected, selected cards in user deck clear animation
            clearSelectedCardArray.postValue(ViewModelEvent(true))

            val scaleAnimation1 =
                ScaleAnimation(
                    1f,
                    1.4f,
                    1f,
                    1.4f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            scaleAnimation1.duration = 500
            scaleAnimation1.fillAfter = false

            // The offset is target minus deck position in the same screen coordinates. For
            // example, a deck at (500, 300) and a last card at (800, 900) give a move of (300,
            // 600) px over 500 ms.
            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (userLastCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (userLastCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            // AnimationSet(false) lets each child keep its own interpolator. Scale and translate
            // both run 500 ms, so they start and end together.
            bottomUserPFCPAnim = AnimationSet(false)
            bottomUserPFCPAnim?.addAnimation(scaleAnimation1)
            bottomUserPFCPAnim?.addAnimation(translateAnimation)


            bottomUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim start ")
                    isDropBtnVisible.postValue(ViewModelEvent(false))
                }

                // This order matters: throwing is enabled and the finish event posted before the
                // hand is redrawn with the new card, and only then is the grouping sent to the
                // server, so the server gets the hand that includes the picked card.
                override fun onAnimationEnd(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim end ")
                    setAllowCardThrow(true) // enable card drop
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else if (sIndex == leftStartUserSeatIndex) {

            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (leftStartUserCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (leftStartUserCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            leftStartUserPFCPAnim = AnimationSet(false)
            leftStartUserPFCPAnim?.addAnimation(scaleAnimation)
            leftStartUserPFCPAnim?.addAnimation(translateAnimation)

            leftStartUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else if (sIndex == leftUserSeatIndex) {

            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (leftUserCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (leftUserCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            leftUserPFCPAnim = AnimationSet(false)
            leftUserPFCPAnim?.addAnimation(scaleAnimation)
            leftUserPFCPAnim?.addAnimation(translateAnimation)

            leftUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else if (sIndex == topUserSeatIndex) {

            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (topUserCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (topUserCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            topUserPFCPAnim = AnimationSet(false)
            topUserPFCPAnim?.addAnimation(scaleAnimation)
            topUserPFCPAnim?.addAnimation(translateAnimation)

            topUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else if (sIndex == rightUserSeatIndex) {

            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (rightUserCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (rightUserCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            rightUserPFCPAnim = AnimationSet(false)
            rightUserPFCPAnim?.addAnimation(scaleAnimation)
            rightUserPFCPAnim?.addAnimation(translateAnimation)

            rightUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else if (sIndex == rightEndUserSeatIndex) {

            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (rightEndUserCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (rightEndUserCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            rightEndUserPFCPAnim = AnimationSet(false)
            rightEndUserPFCPAnim?.addAnimation(scaleAnimation)
            rightEndUserPFCPAnim?.addAnimation(translateAnimation)

            rightEndUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }


        // play animation
        val animationSet =
            if (sIndex == leftStartUserSeatIndex) leftStartUserPFCPAnim else if (sIndex == leftUserSeatIndex) leftUserPFCPAnim else if (sIndex == bottomUserSeatIndex) bottomUserPFCPAnim else if (sIndex == topUserSeatIndex) topUserPFCPAnim else if (sIndex == rightUserSeatIndex) rightUserPFCPAnim else if (sIndex == rightEndUserSeatIndex) rightEndUserPFCPAnim else null

        // postValue is used, so the observer gets the event later on the main thread. If this is
        // called twice before that happens, only the last value is delivered.
        pickFromClosePileAnim.postValue(ViewModelEvent(Pair(animationSet, sIndex)))
    }


    // for open pile
    fun emitPfopEvent() {

        // One pick per turn is allowed. A close-pile pick, or a PFCP player response that appended
        // a card, blocks an open-pile request here.
        if (isUserPicCard) {
            showAlreadyPicCardPopupMsg()
        } else {
            SocketEmitters.emitPoolRummyPickFromOpenPile(accessToken)
        }
    }

    fun handleRummyPfopPlayerResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            socketCommonResponse.resData?.let {

                Log.e(TAG, " Handle Rummy_PFOP response")

                val rummyPlayPfopResponse = Gson().fromJson(it, RummyPfopResponse::class.java)
                openPileCard = getItemCard(rummyPlayPfopResponse.c)

                // Only the local seat changes the hand. Other seats just trigger the animation
                // event below, with the same shape as the opponent close-pile event.
                if (rummyPlayPfopResponse.si == bottomUserSeatIndex) {
                    // Assumes the hand is non-empty: with an empty card_BottomUser this index is
                    // -1 and the call throws, unlike the close-pile handler, which checks size
                    // first.
                    openPileCard.groupNumber =
                        card_BottomUser[card_BottomUser.size - 1].groupNumber // group card that are in contact
                    // add this new picked card in user's card list
                    card_BottomUser.add(openPileCard)
                }

                // previous card that came in open deck
                openPilePreviousCard = rummyPlayPfopResponse.pc

                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            rummyPlayPfopResponse.si,
                            "isFromOpenPile"
                        )
                    )
                )
            }
        }
    }
}

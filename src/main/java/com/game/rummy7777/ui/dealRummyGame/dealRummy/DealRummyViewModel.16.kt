package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.RummyPfcpOpponentResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyPfcpPlayerResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyPfopResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.ArrayList

/**
 * Handles the pick-card socket replies for a deal rummy table and builds the animation that moves
 * a card from the close pile to the picking seat's position.
 */
class DealRummyViewModel : BaseViewModel(),
    HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var TAG = "RummyPlayingViewModel"

    /**
     * Seat indices must be distinct. The if-chain and the later when pick the first seat that
     * matches, and they check seats in a different order.
     */
    private var bottomUserSeatIndex = 0
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0

    /**
     * Once true, emitPfopEvent shows a popup instead of sending a second pick request.
     */
    private var isUserPicCard = false

    /**
     * Every lateinit field below must be set before any handler runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var closeDeckXY: IntArray
    private lateinit var userLastCardXY: IntArray
    private lateinit var leftStartUserCardXY: IntArray
    private lateinit var leftUserCardXY: IntArray
    private lateinit var topUserCardXY: IntArray
    private lateinit var rightUserCardXY: IntArray
    private lateinit var rightEndUserCardXY: IntArray

    private lateinit var card_BottomUser: ArrayList<Item_Card>
    private lateinit var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, String>>>
    private lateinit var pickFromClosePileAnim: MutableLiveData<ViewModelEvent<Pair<Animation?, Int>>>
    private lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>

    private var bottomUserPFCPAnim: AnimationSet? = null     // pick card from close pile
    private var leftStartUserPFCPAnim: AnimationSet? = null
    private var leftUserPFCPAnim: AnimationSet? = null
    private var topUserPFCPAnim: AnimationSet? = null
    private var rightUserPFCPAnim: AnimationSet? = null
    private var rightEndUserPFCPAnim: AnimationSet? = null

    /**
     * Only a reply with flag true and errorCode "0000" and non-null resData is applied. Any other
     * reply is dropped silently.
     */
    fun handleRummyPfcpPlayerResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val gameResponse: JsonElement? = socketCommonResponse.resData
                if (gameResponse != null) {
                    val dealRummyPfcpPlayerResponse: RummyPfcpPlayerResponse =
                        Gson().fromJson(gameResponse, RummyPfcpPlayerResponse::class.java)

                    Log.e(TAG, " Handle Rummy_PFCP_Player response  card is -> ${dealRummyPfcpPlayerResponse.c}")

                    closePileCard = getItemCard(dealRummyPfcpPlayerResponse.c)

                    // On an empty hand the picked card is not added and isUserPicCard stays false.
                    if (card_BottomUser.size > 0) {
                        val userNonGrpCard = card_BottomUser[card_BottomUser.size - 1]
                        // The new card joins the group of the last card in the hand, so it shows
                        // up at the end of that group.
                        closePileCard.groupNumber = userNonGrpCard.groupNumber
                        card_BottomUser.add(closePileCard)
                        isUserPicCard = true
                    }
                }
            }
        }
    }


    /**
     * An opponent's pick only posts the seat with the "isFromClosePile" tag. The view uses it to
     * find coordinates and then calls startPickFromClosePilAnimation.
     */
    fun handleRummyPfcpOpponentResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val gameResponse: JsonElement? = socketCommonResponse.resData
                if (gameResponse != null) {

                    val dealRummyPfcpOpponentResponse: RummyPfcpOpponentResponse =
                        Gson().fromJson(gameResponse, RummyPfcpOpponentResponse::class.java)

                    Log.e(TAG,  " Handle Rummy_PFCP_Opponent response")

                    // postValue is safe from a socket thread. Several posts before the main thread
                    // dispatches collapse into the last one.
                    getLoactionForCloseAndOpenPileCardAnim.postValue(
                        ViewModelEvent(
                            dealRummyPfcpOpponentResponse.si to "isFromClosePile"
                        )
                    )
                }
            }
        }
    }


    /**
     * Builds an AnimationSet for the seat matching sIndex and posts it with sIndex. An unknown
     * seat posts a null set.
     */
    fun startPickFromClosePilAnimation(sIndex: Int) {
        // Shrinks the card to 60% around its own centre. It is shared by the opponent branches,
        // which is fine because only one branch runs per call.
        val closePileCardParameter =
            ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)                                                               // apply animation on close pile card
        closePileCardParameter.duration = 500
        closePileCardParameter.fillAfter = false

        // The user's own pick grows the card to 140% instead of shrinking it.
        if (sIndex == bottomUserSeatIndex) {
            isUserPicCard = true
            // clear selected cards array
            clearSelectedCardArray.postValue(ViewModelEvent(true))

            val closePileCardParameterCard =
                ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f)                                                               // apply animation on close pile zoom
            closePileCardParameterCard.duration = 500
            closePileCardParameterCard.fillAfter = false

            // The offset is target minus deck. For example, last card at (400, 1500) and deck at
            // (500, 700) gives dx = -100 and dy = 800.
            val translateAnimation = TranslateAnimation(
                0f,
                (userLastCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (userLastCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            // With fillAfter false the view snaps back when the animation ends, so the card's
            // final place comes from startReDrawUserCard.
            translateAnimation.fillAfter = false

            // false lets each child keep its own interpolator, and both children run together for
            // 500 ms.
            bottomUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            bottomUserPFCPAnim?.addAnimation(closePileCardParameterCard)
            bottomUserPFCPAnim?.addAnimation(translateAnimation)

            bottomUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim start ")
                    isDropBtnVisible().postValue(ViewModelEvent(false))
                }

                // Card throwing is enabled only after the animation ends, so a throw cannot start
                // mid-flight. The hand is then redrawn before the regrouped cards are sent to the
                // server.
                override fun onAnimationEnd(animation: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim end ")
                    allowCardThrow = true
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        } else if (sIndex == leftStartUserSeatIndex) {
            val translateAnimation = TranslateAnimation(
                0f,
                (leftStartUserCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (leftStartUserCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            leftStartUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            leftStartUserPFCPAnim?.addAnimation(closePileCardParameter)
            leftStartUserPFCPAnim?.addAnimation(translateAnimation)

            leftStartUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        } else if (sIndex == leftUserSeatIndex) {
            val translateAnimation = TranslateAnimation(
                0f,
                (leftUserCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (leftUserCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            leftUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            leftUserPFCPAnim?.addAnimation(closePileCardParameter)
            leftUserPFCPAnim?.addAnimation(translateAnimation)

            leftUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        } else if (sIndex == topUserSeatIndex) {
            val translateAnimation = TranslateAnimation(
                0f,
                (topUserCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (topUserCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            topUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            topUserPFCPAnim?.addAnimation(closePileCardParameter)
            topUserPFCPAnim?.addAnimation(translateAnimation)

            topUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        } else if (sIndex == rightUserSeatIndex) {
            val translateAnimation = TranslateAnimation(
                0f,
                (rightUserCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (rightUserCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            rightUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            rightUserPFCPAnim?.addAnimation(closePileCardParameter)
            rightUserPFCPAnim?.addAnimation(translateAnimation)

            rightUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        } else if (sIndex == rightEndUserSeatIndex) {
            val translateAnimation = TranslateAnimation(
                0f,
                (rightEndUserCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (rightEndUserCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            rightEndUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            rightEndUserPFCPAnim?.addAnimation(closePileCardParameter)
            rightEndUserPFCPAnim?.addAnimation(translateAnimation)

            rightEndUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        }


        // This must return the set built above for the same seat. Equal seat indices would make
        // the first branch here win instead.
        val animationSet = when (sIndex) {
            leftStartUserSeatIndex -> leftStartUserPFCPAnim
            leftUserSeatIndex -> leftUserPFCPAnim
            bottomUserSeatIndex -> bottomUserPFCPAnim
            topUserSeatIndex -> topUserPFCPAnim
            rightUserSeatIndex -> rightUserPFCPAnim
            rightEndUserSeatIndex -> rightEndUserPFCPAnim
            else -> null
        }

        pickFromClosePileAnim.postValue(ViewModelEvent(animationSet to sIndex))
    }


    /**
     * At most one pick per turn from this screen. After a pick, this only shows the already-picked
     * popup.
     */
    fun emitPfopEvent() {    // emit socket event denoting that the user picks a card from the open pile
        if (!isUserPicCard) {
            SocketEmitters.emitDealRummyPickFromOpenPile(getAccessToken())
        } else {
            showAlreadyPicCardPopupMsg()
        }
    }

    fun handleRummyPfopPlayerResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val gameResponse: JsonElement? = socketCommonResponse.resData
                if (gameResponse != null) {

                    Log.e(TAG, " Handle Rummy_PFOP response")

                    val rummyPfopResponse: RummyPfopResponse =
                        Gson().fromJson(gameResponse, RummyPfopResponse::class.java)
                    openPileCard = getItemCard(rummyPfopResponse.c)

                    // For the user's own seat the hand must not be empty, because indexing at size
                    // - 1 throws on an empty list.
                    if (rummyPfopResponse.si == bottomUserSeatIndex) {
                        val userNonGrpCard = card_BottomUser[card_BottomUser.size - 1]
                        openPileCard.groupNumber = userNonGrpCard.groupNumber
                        card_BottomUser.add(openPileCard)
                    }

                    // Stored for every seat, not only the user's, so the open pile can show the
                    // card beneath.
                    openPilePreviousCard = rummyPfopResponse.pc

                    getLoactionForCloseAndOpenPileCardAnim.postValue(
                        ViewModelEvent(
                            rummyPfopResponse.si to "isFromOpenPile"
                        )
                    )
                }
            }
        }
    }
}

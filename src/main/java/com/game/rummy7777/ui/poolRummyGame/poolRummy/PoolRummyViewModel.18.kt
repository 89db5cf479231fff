package com.game.rummy7777.ui.poolRummyGame.poolRummy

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
import com.game.rummy7777.ui.poolRummyGame.model.DropAlertPopupResponse
import com.game.rummy7777.ui.poolRummyGame.model.DropConfirmResponse
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener

import io.shipbook.shipbooksdk.Log

// Card-throw animations for each seat, the handling of drop alert and drop confirm responses,
// and the status text updates on the playing screen.
// Members used here but declared in other parts of the class:
//   val clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>>
//   val throwCard: Item_Card
//   val finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>
//   fun setAllowCardThrow(isAllowCardThrow: Boolean)
//   private fun setUserNameAndChipsOrPoint(sIndex: Int, userName: String, userChips: String, profilePic: String, isFromRejoin: Boolean)
//   private fun setUserNameAndChipsOrPoint(sIndex: Int, userChips: Int)
//   fun startReDrawUserCard()
//   fun sendUserGoupCardToServer()
//   private fun resetAllTurnTimerCountDown()
//   fun resetAllUserTurnTimerProgress()
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    private var TAG = "RummyPlayingViewModel"

    private var isUserPicCard: Boolean = false
    private var isUserFinishOrDropGame: Boolean = false
    private var isAllowCardThrow: Boolean = false
    private var isUserPlayingStatusUpdate: Boolean = false

    private var bottomUserSeatIndex: Int = 0
    private var leftStartUserSeatIndex: Int = 0
    private var leftUserSeatIndex: Int = 0
    private var topUserSeatIndex: Int = 0
    private var rightUserSeatIndex: Int = 0
    private var rightEndUserSeatIndex: Int = 0

    private var bottomUserThrowCardAnim: AnimationSet? = null
    private var leftStartUserThrowCardAnim: AnimationSet? = null
    private var leftUserThrowCardAnim: AnimationSet? = null
    private var topUserThrowCardAnim: AnimationSet? = null
    private var rightUserThrowCardAnim: AnimationSet? = null
    private var rightEndUserThrowCardAnim: AnimationSet? = null

    private lateinit var userDropCards: BooleanArray

    private lateinit var openDeckXY: IntArray
    private lateinit var finishDeckXY: IntArray
    private lateinit var selectedCardXY: IntArray
    private lateinit var setBottomUserStatus:
            MutableLiveData<ViewModelEvent<Pair<String, Animation?>>>
    private lateinit var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>>

    private lateinit var leftStartUserCardXY: IntArray
    private lateinit var leftUserCardXY: IntArray
    private lateinit var topUserCardXY: IntArray
    private lateinit var rightUserCardXY: IntArray
    private lateinit var rightEndUserCardXY: IntArray
    private lateinit var card_BottomUser: ArrayList<Item_Card>

    private lateinit var startBottomUserThrowCardAnim:
            MutableLiveData<ViewModelEvent<Pair<Int, Animation?>>>
    private lateinit var startBottomUserAutoThrowCardAnim:
            MutableLiveData<ViewModelEvent<Pair<Int, Animation?>>>
    private lateinit var startLeftStartUserThrowCardAnim:
            MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startLeftUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startTopUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startRightUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startRightEndUserThrowCardAnim:
            MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var showDropConfirmationDialog:
            MutableLiveData<ViewModelEvent<Pair<String, String>>>

    private lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isFinishBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>

    /****************************
     * Play Card Throw Animation
     *****************************/

    fun startThrowCardOnDeckAnimation(sIndex: Int, isFromFinishCard: Boolean) {
        // Shared by all seats other than the bottom one: those throws grow the card to 1.4x around
        // its centre while it travels, whereas the bottom seat's own card shrinks to 0.8x.
        val scaleAnim = ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            fillAfter = false
        }
        // A finish throw lands on the finish deck and any other throw on the open deck; both
        // arrays are read as [x, y], so they must hold at least two entries before this is called.
        val deckX = if (isFromFinishCard) finishDeckXY[0] else openDeckXY[0]
        val deckY = if (isFromFinishCard) finishDeckXY[1] else openDeckXY[1]
        // Seats are matched in this fixed order and only the first equal index wins, so if two
        // seat indexes hold the same value, the later branches for that value never run. An sIndex
        // matching no seat posts nothing and leaves finishThrowCardAnim unposted.
        if (sIndex == bottomUserSeatIndex) {
            isUserPicCard = false
            // Matched by cardString rather than by equality, so the view receives the position of
            // the card being thrown; if no card matches, indexOfFirst gives -1 and that is what
            // gets posted.
            val cardIndex = card_BottomUser.indexOfFirst {
                it.cardString == throwCard.cardString
            }
            val scaleAnim1 = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                fillAfter = false
            }
            // The translation is relative to the card's own position, so the offset is deck minus
            // card. For example, a deck at (500, 300) and a selected card at (420, 900) move the
            // card by (80, -600).
            val transAnim1 = TranslateAnimation(0f, (deckX - selectedCardXY[0]).toFloat(),
                0f, (deckY - selectedCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            // Passing false means each child keeps its own interpolator; both children run for 500
            // ms, so the set ends after 500 ms.
            bottomUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim1)
                addAnimation(transAnim1)
            }
            // The set is posted before the listener is attached, but postValue only delivers on a
            // later main-thread pass, so the listener is in place before the view can start the
            // animation.
            startBottomUserThrowCardAnim
                .postValue(ViewModelEvent(Pair(cardIndex, bottomUserThrowCardAnim)))
            bottomUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation"," throw card anim start ")
                    // Throwing is blocked and every action button is hidden for the whole flight,
                    // so no second throw or declare can begin while the card is moving.
                    setAllowCardThrow(false)
                    isGroupBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                    isFinishBtnVisible.postValue(ViewModelEvent(false))
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false,false)))
                }
                override fun onAnimationEnd(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation"," throw card anim end ")
                    // The hand is changed only after the animation ends, so the card stays in
                    // card_BottomUser, and the view can still draw it at cardIndex, while it is in
                    // flight.
                    removeThrowCardFromUserCard(card_BottomUser, throwCard)
                    clearSelectedCardArray.postValue(ViewModelEvent(true))
                    // Every seat's branch ends by posting isFromFinishCard here, so observers
                    // learn that a throw finished and whether it went to the finish deck.
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                    setAllowCardThrow(false)
                    if(isFromFinishCard) {
                        // Only a finish throw brings the declare button back; it is shown as
                        // (true, false).
                        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                    }
                    // The hand is redrawn and the regrouped cards are sent to the server only
                    // after the thrown card has been removed, so neither the view nor the server
                    // sees the discarded card.
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                    android.util.Log.e("CardPicAnimation"," after remove finall card is -> $card_BottomUser")
                }
                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }
        else if (sIndex == leftStartUserSeatIndex) {
            val transAnim1 = TranslateAnimation(0f, (deckX -
                    leftStartUserCardXY[0]).toFloat(), 0f, (deckY -
                    leftStartUserCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            leftStartUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(transAnim1)
            }
            startLeftStartUserThrowCardAnim
                .postValue(ViewModelEvent(leftStartUserThrowCardAnim))
            leftStartUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) { }
                override fun onAnimationEnd(p0: Animation?) {
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                }
                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }
        else if (sIndex == leftUserSeatIndex) {
            val transAnim1 = TranslateAnimation(0f,(deckX -
                    leftUserCardXY[0]).toFloat(), 0f, (deckY -
                    leftUserCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            leftUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(transAnim1)
            }
            startLeftUserThrowCardAnim.postValue(ViewModelEvent(leftUserThrowCardAnim))
            leftUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) { }
                override fun onAnimationEnd(p0: Animation?) {
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                }
                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }
        else if(sIndex == topUserSeatIndex) {
            val transAnim1 = TranslateAnimation(0f, (deckX
                    - topUserCardXY[0]).toFloat(), 0f, (deckY -
                    topUserCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            topUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(transAnim1)
            }
            startTopUserThrowCardAnim.postValue(ViewModelEvent(topUserThrowCardAnim))
            topUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) { }
                override fun onAnimationEnd(p0: Animation?) {
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                }
                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }
        else if(sIndex == rightUserSeatIndex) {
            val transAnim1 = TranslateAnimation(0f, (deckX
                    - rightUserCardXY[0]).toFloat(), 0f, (deckY
                    - rightUserCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            rightUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(transAnim1)
            }
            startRightUserThrowCardAnim.postValue(ViewModelEvent(rightUserThrowCardAnim))
            rightUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) { }
                override fun onAnimationEnd(p0: Animation?) {
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                }
                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }
        else if(sIndex == rightEndUserSeatIndex) {
            val transAnim1 = TranslateAnimation(0f, (deckX
                    - rightEndUserCardXY[0]).toFloat(), 0f, (deckY
                    - rightEndUserCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            rightEndUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim)
                addAnimation(transAnim1)
            }
            startRightEndUserThrowCardAnim.postValue(ViewModelEvent(rightEndUserThrowCardAnim))
            rightEndUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) { }
                override fun onAnimationEnd(p0: Animation?) {
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                }
                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }
    }

    /**
     * Used when the bottom player's turn times out and a card is thrown automatically. It always
     * goes to the open deck, and the finish flag is always posted as false. The caller supplies
     * the card's index and position because no card was selected.
     */
    fun startBottomUserTurnTimeOutAutoTCODAnimation(
        cardIndex: Int,
        autoThrowCardXY: IntArray
    ) {
        isUserPicCard = false
        val scaleAnim = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            fillAfter = false
        }
        val transAnim = TranslateAnimation(0f, (openDeckXY[0]
                - autoThrowCardXY[0]).toFloat(), 0f, (openDeckXY[1]
                - autoThrowCardXY[1]).toFloat()).apply {
            duration = 500
            fillAfter = false
        }
        bottomUserThrowCardAnim = AnimationSet(false).apply {
            addAnimation(scaleAnim)
            addAnimation(transAnim)
        }
        startBottomUserAutoThrowCardAnim
            .postValue(ViewModelEvent(Pair(cardIndex, bottomUserThrowCardAnim)))
        bottomUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
                setAllowCardThrow(false)
                isGroupBtnVisible.postValue(ViewModelEvent(false))
                isDiscardBtnVisible.postValue(ViewModelEvent(false))
                isFinishBtnVisible.postValue(ViewModelEvent(false))
                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))
            }
            override fun onAnimationEnd(p0: Animation?) {
                // This removes throwCard, not the card at cardIndex, so throwCard must already be
                // the auto-thrown card when the animation ends.
                removeThrowCardFromUserCard(card_BottomUser, throwCard)
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                finishThrowCardAnim.postValue(ViewModelEvent(false))
                setAllowCardThrow(false)
                startReDrawUserCard()
                sendUserGoupCardToServer()
            }
            override fun onAnimationRepeat(p0: Animation?) { }
        })
    }

    /*******************************
     * Remove Card From Array
     *******************************/

    private fun removeThrowCardFromUserCard(
        userCardArray: ArrayList<Item_Card>,
        throwCard: Item_Card
    ) {
        // Every element equal to throwCard is removed, so duplicates that compare equal all go; if
        // none matches, the list is left unchanged. An iterator is used so removal during the walk
        // does not throw.
        val iterator: MutableIterator<Item_Card> = userCardArray.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == throwCard) iterator.remove()
        }
    }

    /*****************************************
     * Handle Rummy Drop Alert Popup Response
     *****************************************/

    fun handleDropAlertPopupResponse(socketCommonResponse: SocketCommonResponse?) {
        // Only a successful response with flag set and error code "0000" shows the dialog; a null
        // response, an error, or missing resData is ignored without any message.
        if (socketCommonResponse != null && socketCommonResponse.flag
            && socketCommonResponse.errorCode == "0000") {
            val resData = socketCommonResponse.resData ?: return
            Log.e(TAG," Handle Rummy_DAP response")
            val dropAlertPopupResponse = Gson().fromJson(resData,
                DropAlertPopupResponse::class.java)
            showDropConfirmationDialog.postValue(ViewModelEvent(Pair(dropAlertPopupResponse.msg.title,
                dropAlertPopupResponse.msg.msg)))
        }
    }

    /*******************************
     * Handle Rummy Drop Response
     *******************************/

    fun handleDropConfirmResponse(socketCommonResponse: SocketCommonResponse?) {
        // The same success check as the alert popup; a failed or empty drop response changes no
        // state.
        if(socketCommonResponse != null && socketCommonResponse.flag
            && socketCommonResponse.errorCode == "0000") {
            val resData = socketCommonResponse.resData ?: return
            Log.e(TAG," Handle Rummy_DC response")
            val dropConfirmResponse = Gson().fromJson(resData, DropConfirmResponse::class.java)
            isAllowCardThrow = false
            // si is used directly as an index into userDropCards, so a seat index outside the
            // array's range throws.
            userDropCards[dropConfirmResponse.si] = true
            // This is assigned rather than set to true, so a drop by another seat clears the flag
            // for this user.
            isUserFinishOrDropGame = dropConfirmResponse.si == bottomUserSeatIndex
            setUserNameAndChipsOrPoint(dropConfirmResponse.si,
                dropConfirmResponse.totalPointCut.toInt())
            updateUserStatusInPlayingScreen(dropConfirmResponse.si,
                if (dropConfirmResponse.isMiddleDrop) "MIDDLE DROPPED" else "DROPPED")
        }
    }

    private fun updateUserStatusInPlayingScreen(sIndex: Int, status: String) {
        // Any status other than "NEXT GAME" stops every turn timer and clears every progress bar,
        // because a drop ends that player's turn.
        if(status != "NEXT GAME") {
            resetAllTurnTimerCountDown()
            resetAllUserTurnTimerProgress()
        }
        // The animation is loaded on every call but only the bottom seat's status uses it; the
        // other seats get text only.
        val anim = AnimationUtils.loadAnimation(getApplication(),
            R.anim.dealer_icon_up)
        // Here the left seat is checked before the left-start seat, which is the reverse of the
        // order in the throw animation; this matters only if the two indexes are equal.
        if (sIndex == bottomUserSeatIndex) {
            isUserPlayingStatusUpdate = true
            setBottomUserStatus.postValue(ViewModelEvent(Pair(status, anim)))
        }
        else if(sIndex == leftUserSeatIndex) {
            setLeftUserStatus.postValue(ViewModelEvent(status))
        }
        else if(sIndex == leftStartUserSeatIndex) {
            setLeftStartUserStatus.postValue(ViewModelEvent(status))
        }
        else if(sIndex == topUserSeatIndex) {
            setTopUserStatus.postValue(ViewModelEvent(status))
        }
        else if(sIndex == rightUserSeatIndex) {
            setRightUserStatus.postValue(ViewModelEvent(status))
        }
        else if(sIndex == rightEndUserSeatIndex) {
            setRightEndUserStatus.postValue(ViewModelEvent(status))
        }
    }

}

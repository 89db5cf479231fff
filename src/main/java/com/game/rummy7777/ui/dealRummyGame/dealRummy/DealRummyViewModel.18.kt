package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Application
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
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.DropAlertPopupResponse
import com.game.rummy7777.ui.dealRummyGame.model.DropConfirmResponse
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log

/**
 * Drives the deal rummy table through one-shot LiveData events: per-seat throw animations, drop
 * handling and seat status labels.
 */
class DealRummyViewModel : BaseViewModel, HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    var TAG : String = "RummyPlayingViewModel"

    private var isAllowCardThrow = false
    // Seat index of each player position on the table
    private var bottomUserSeatIndex = 0
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0


    // Whether the user has picked a card
    private var isUserPicCard = false

    // Whether the user has finished or dropped the game
    private var isUserFinishOrDropGame = false

    // Set once the user's status has been updated in the playing screen
    private var isUserPlayingStatusUpdate = false

    // Which seats have finished or dropped the game
    private lateinit var userDropCards: BooleanArray


    private var bottomUserThrowCardAnim: AnimationSet? = null
    /**
     * Each coordinate array holds x at [0] and y at [1]. They must be assigned before any throw
     * animation, or the lateinit access throws.
     */
    private lateinit var openDeckXY: IntArray
    private lateinit var finishDeckXY: IntArray
    private lateinit var selectedCardXY: IntArray
    private lateinit var setBottomUserStatus: MutableLiveData<ViewModelEvent<Pair<String, Animation>?>>
    /*
	 * Left Start User Animation properties
	 */
    private var leftStartUserThrowCardAnim: AnimationSet? = null
    private lateinit var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String?>>

    /*
	 * Left User Animation properties
	 */
    private var leftUserThrowCardAnim: AnimationSet? = null
    private lateinit var setLeftUserStatus: MutableLiveData<ViewModelEvent<String?>>

    /*
	 * Top User Animation properties
	 */
    private var topUserThrowCardAnim: AnimationSet? = null
    private lateinit var setTopUserStatus: MutableLiveData<ViewModelEvent<String?>>


    /*
	 * Right User Animation properties
	 */
    private var rightUserThrowCardAnim: AnimationSet? = null
    private lateinit var setRightUserStatus: MutableLiveData<ViewModelEvent<String?>>


    /*
    * Right  End User Animation properties
	 */
    private var rightEndUserThrowCardAnim: AnimationSet? = null
    private lateinit var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String?>>
    private lateinit var leftStartUserCardXY: IntArray
    private lateinit var leftUserCardXY: IntArray
    private lateinit var topUserCardXY: IntArray

    private lateinit var rightUserCardXY: IntArray
    private lateinit var rightEndUserCardXY: IntArray
    var card_BottomUser: ArrayList<Item_Card> = ArrayList()

    private lateinit var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation?>>>
    private lateinit var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation?>>>
    private lateinit var startLeftStartUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startLeftUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startTopUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startRightUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var startRightEndUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>
    private lateinit var showDropConfirmationDialog: MutableLiveData<ViewModelEvent<Pair<String?, String?>>>
    private lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isFinishBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>

    fun startThrowCardOnDeckAnimation(sIndex: Int, isFromFinishCard: Boolean) {
        // Shared by the five other seats and scaled around the card's centre. The bottom seat uses
        // its own shrink to 0.8 instead of this grow to 1.4.
        val throwCardOnDeckAnimation =
            ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        throwCardOnDeckAnimation.duration = 500
        throwCardOnDeckAnimation.fillAfter = false
        val horizontalAxis = if (isFromFinishCard) finishDeckXY[0] else openDeckXY[0]
        val verticalAxis = if (isFromFinishCard) finishDeckXY[1] else openDeckXY[1]
        // Seats are matched in this order and only the first equal index runs, so if two seat
        // fields hold the same value the bottom seat wins. An index equal to none of the six posts
        // nothing and attaches no listener.
        if (sIndex == bottomUserSeatIndex) {
            isUserPicCard = false
            // Stays -1 when no card in the hand has the thrown card's cardString, and -1 is then
            // posted as the card index. With duplicate strings the first match is used.
            var index = -1
            for (i in card_BottomUser.indices) {
                if (card_BottomUser[i].cardString == getThrowCard().cardString) {
                    index = i
                    break
                }
            }
            val startBottomUserThrowCardAnimation = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            startBottomUserThrowCardAnimation.duration = 500
            startBottomUserThrowCardAnimation.fillAfter = false
            val bottomUserTranslateAnimation =
                TranslateAnimation(0.0f, (horizontalAxis - selectedCardXY[0]).toFloat(), 0.0f, (verticalAxis - selectedCardXY[1]).toFloat())
            bottomUserTranslateAnimation.duration = 500
            // With fillAfter false the card snaps back when the set ends. The end listener then
            // removes it from the hand and redraws, so the final frame is never kept.
            bottomUserTranslateAnimation.fillAfter = false
            // Passing false lets each child keep its own interpolator. Both children last 500 ms,
            // so the shrink and the move run together.
            bottomUserThrowCardAnim = AnimationSet(false)
            bottomUserThrowCardAnim?.addAnimation(startBottomUserThrowCardAnimation)
            bottomUserThrowCardAnim?.addAnimation(bottomUserTranslateAnimation)
            // The listener is attached right after posting. postValue hands the event to the main
            // thread later, so when this runs on the main thread the listener is in place before
            // an observer can start the set.
            startBottomUserThrowCardAnim.postValue(ViewModelEvent(Pair(index, bottomUserThrowCardAnim)))


            bottomUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    android.util.Log.e("CardPicAnimation"," throw card anim start ")
                    // Blocks a second throw and hides the action buttons while the card is in
                    // flight.
                    setAllowCardThrow(false)
                    isGroupBtnVisible().postValue(ViewModelEvent(false))
                    isDiscardBtnVisible().postValue(ViewModelEvent(false))
                    isFinishBtnVisible().postValue(ViewModelEvent(false))
                    isDeclareBtnVisible().postValue(ViewModelEvent(Pair(false, false)))
                }

                override fun onAnimationEnd(animation: Animation) {
                    android.util.Log.e("CardPicAnimation"," throw card anim end ")
                    // Remove Card from UserCard Array
                    removeThrowCardFromUserCard(card_BottomUser, getThrowCard())
                    getClearSelectedCardArray().postValue(ViewModelEvent(true))

                    getFinishThrowCardAnim().postValue(ViewModelEvent(isFromFinishCard))
                    // Cleared again at the end, so throwing stays blocked after the card lands
                    // until something else re-enables it.
                    setAllowCardThrow(false)
                    if (isFromFinishCard) {
                        // Only a throw onto the finish deck brings back the declare button, with
                        // the second flag off.
                        isDeclareBtnVisible().postValue(ViewModelEvent(Pair(true, false)))
                    }
                    // The hand is redrawn from the trimmed list before the grouping is sent, so
                    // both use the hand without the thrown card.
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                    android.util.Log.e("CardPicAnimation"," after remove finall card is -> $card_BottomUser")
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (sIndex == leftStartUserSeatIndex) {
            val leftStartUserTranslateAnimation =
                TranslateAnimation(0.0f, (horizontalAxis - leftStartUserCardXY[0]).toFloat(), 0.0f, (verticalAxis - leftStartUserCardXY[1]).toFloat())
            leftStartUserTranslateAnimation.duration = 500
            leftStartUserTranslateAnimation.fillAfter = false
            leftStartUserThrowCardAnim = AnimationSet(false)
            leftStartUserThrowCardAnim?.addAnimation(throwCardOnDeckAnimation)
            leftStartUserThrowCardAnim?.addAnimation(leftStartUserTranslateAnimation)
            startLeftStartUserThrowCardAnim.postValue(ViewModelEvent(leftStartUserThrowCardAnim))

            // Animation Listener
            leftStartUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    getFinishThrowCardAnim().postValue(ViewModelEvent(isFromFinishCard))
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (sIndex == leftUserSeatIndex) {
            val leftUserTranslateAnimation =
                TranslateAnimation(0.0f, (horizontalAxis - leftUserCardXY[0]).toFloat(), 0.0f, (verticalAxis - leftUserCardXY[1]).toFloat())
            leftUserTranslateAnimation.duration = 500
            leftUserTranslateAnimation.fillAfter = false
            leftUserThrowCardAnim = AnimationSet(false)
            leftUserThrowCardAnim?.addAnimation(throwCardOnDeckAnimation)
            leftUserThrowCardAnim?.addAnimation(leftUserTranslateAnimation)
            startLeftUserThrowCardAnim.postValue(ViewModelEvent(leftUserThrowCardAnim))

            //Animation Listener
            leftUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    getFinishThrowCardAnim().postValue(ViewModelEvent(isFromFinishCard))
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (sIndex == topUserSeatIndex) {
            val topUserTranslateAnimation =
                TranslateAnimation(0.0f, (horizontalAxis - topUserCardXY[0]).toFloat(), 0.0f, (verticalAxis - topUserCardXY[1]).toFloat())
            topUserTranslateAnimation.duration = 500
            topUserTranslateAnimation.fillAfter = false
            topUserThrowCardAnim = AnimationSet(false)
            topUserThrowCardAnim?.addAnimation(throwCardOnDeckAnimation)
            topUserThrowCardAnim?.addAnimation(topUserTranslateAnimation)
            startTopUserThrowCardAnim.postValue(ViewModelEvent(topUserThrowCardAnim))
            // Animation Listener
            topUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    getFinishThrowCardAnim().postValue(ViewModelEvent(isFromFinishCard))
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (sIndex == rightUserSeatIndex) {
            val rightUserTranslateAnimation =
                TranslateAnimation(0.0f, (horizontalAxis - rightUserCardXY[0]).toFloat(), 0.0f, (verticalAxis - rightUserCardXY[1]).toFloat())
            rightUserTranslateAnimation.duration = 500
            rightUserTranslateAnimation.fillAfter = false
            rightUserThrowCardAnim = AnimationSet(false)
            rightUserThrowCardAnim?.addAnimation(throwCardOnDeckAnimation)
            rightUserThrowCardAnim?.addAnimation(rightUserTranslateAnimation)
            startRightUserThrowCardAnim.postValue(ViewModelEvent(rightUserThrowCardAnim))

            // Animation Listener
            rightUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    getFinishThrowCardAnim().postValue(ViewModelEvent(isFromFinishCard))
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (sIndex == rightEndUserSeatIndex) {
            val rightUserTranslateAnimation =
                TranslateAnimation(0.0f, (horizontalAxis - rightEndUserCardXY[0]).toFloat(), 0.0f, (verticalAxis - rightEndUserCardXY[1]).toFloat())
            rightUserTranslateAnimation.duration = 500
            rightUserTranslateAnimation.fillAfter = false
            rightEndUserThrowCardAnim = AnimationSet(false)
            rightEndUserThrowCardAnim?.addAnimation(throwCardOnDeckAnimation)
            rightEndUserThrowCardAnim?.addAnimation(rightUserTranslateAnimation)
            startRightEndUserThrowCardAnim.postValue(ViewModelEvent(rightEndUserThrowCardAnim))
            // Animation Listener
            rightEndUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    getFinishThrowCardAnim().postValue(ViewModelEvent(isFromFinishCard))
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    /**
     * Timeout throw for the bottom seat. The card always goes to the open deck, never the finish
     * deck, so the end event always reports false and the declare button is not restored.
     */
    fun startBottomUserTurnTimeOutAutoTCODAnimation(cardIndex: Int, autoThrowCardXY: IntArray) {
        isUserPicCard = false
        val startBottomUserThrowCardAnimation =
            ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        startBottomUserThrowCardAnimation.duration = 500
        startBottomUserThrowCardAnimation.fillAfter = false
        // For example, an open deck at (540, 300) and an auto-thrown card at (620, 1500) give
        // offsets of (-80, -1200).
        val horizontalAxis = openDeckXY[0] - autoThrowCardXY[0]
        val verticalAxis = openDeckXY[1] - autoThrowCardXY[1]
        val bottomUserTranslateAnimation =
            TranslateAnimation(0.0f, horizontalAxis.toFloat(), 0.0f, verticalAxis.toFloat())
        bottomUserTranslateAnimation.duration = 500
        bottomUserTranslateAnimation.fillAfter = false
        bottomUserThrowCardAnim = AnimationSet(false)
        bottomUserThrowCardAnim?.addAnimation(startBottomUserThrowCardAnimation)
        bottomUserThrowCardAnim?.addAnimation(bottomUserTranslateAnimation)
        startBottomUserAutoThrowCardAnim.postValue(ViewModelEvent(Pair(cardIndex, bottomUserThrowCardAnim)))
        bottomUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    setAllowCardThrow(false)
                    isGroupBtnVisible().postValue(ViewModelEvent(false))
                    isDiscardBtnVisible().postValue(ViewModelEvent(false))
                    isFinishBtnVisible().postValue(ViewModelEvent(false))
                    isDeclareBtnVisible().postValue(ViewModelEvent(Pair(false, false)))
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Remove Card from UserCard Array
                    removeThrowCardFromUserCard(card_BottomUser, getThrowCard())
                    getClearSelectedCardArray().postValue(ViewModelEvent(true))
                    getFinishThrowCardAnim().postValue(ViewModelEvent(false))
                    setAllowCardThrow(false)
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
    }

    /**
     * Walks with the iterator so entries can be removed mid-loop without a
     * ConcurrentModificationException. Every entry equal to throwCard goes, and nothing changes if
     * none matches.
     */
    private fun removeThrowCardFromUserCard(userCardArray: ArrayList<Item_Card>, throwCard: Item_Card) {
        val it = userCardArray.iterator()
        while (it.hasNext()) {
            if (it.next() == throwCard) {
                it.remove()
            }
        }
    }

    fun handleDropAlertPopupResponse(socketCommonResponse: SocketCommonResponse?) {
        // A null response, a false flag or any error code other than "0000" is ignored without
        // notice, as is a missing resData.
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            val dropAlertPopupResponseObj: JsonElement? = socketCommonResponse.resData

            if (dropAlertPopupResponseObj != null) {
                Log.e(TAG, " Handle Rummy_DAP response")
                val gson = Gson()
                val dropAlertPopupResponse = gson.fromJson(dropAlertPopupResponseObj, DropAlertPopupResponse::class.java)
                // The dialog gets the title and the message body from the popup response.
                showDropConfirmationDialog.postValue(ViewModelEvent(Pair(dropAlertPopupResponse.msg.title, dropAlertPopupResponse.msg.msg)))
            }
        }
    }

    fun handleDropConfirmResponse(socketCommonResponse: SocketCommonResponse?){
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            val dropConfirmResponseObj: JsonElement? = socketCommonResponse.resData

            if (dropConfirmResponseObj != null) {
                Log.e(TAG, " Handle Rummy_DC response")
                val gson = Gson()
                val dropConfirmResponse = gson.fromJson(dropConfirmResponseObj, DropConfirmResponse::class.java)
                isAllowCardThrow = false
                // si indexes userDropCards directly, so it must lie within the array. The array
                // must also have been created before any drop confirm arrives.
                userDropCards[dropConfirmResponse.si] = true

                // Assigned rather than set, so a drop confirm for any other seat turns this back
                // to false.
                isUserFinishOrDropGame = dropConfirmResponse.si == bottomUserSeatIndex

                setUserNameAndChipsOrPoint(dropConfirmResponse.si, dropConfirmResponse.totalPointCut.toInt())
                // The status text tells a middle drop apart from an ordinary drop.
                updateUserStatusInPlayingScreen(dropConfirmResponse.si, if (dropConfirmResponse.isMiddleDrop) "MIDDLE DROPPED" else "DROPPED")
            }
        }
    }

    private fun updateUserStatusInPlayingScreen(sIndex: Int, status: String) {

        // A "NEXT GAME" status leaves the turn timers running. Every other status stops all
        // countdowns and progress bars first.
        if (status != "NEXT GAME"){
            resetAllTurnTimerCountDown()
            resetAllUserTurnTimerProgress()
        }

        // Loaded on every call, but only the bottom seat's status uses it.
        val userStatusUpdateAnimation: Animation = AnimationUtils.loadAnimation(getApplication<Application>(), R.anim.dealer_icon_up)
        // Checks left before leftStart, unlike the throw animation, so with equal seat values the
        // two methods can pick different seats.
        if (sIndex == bottomUserSeatIndex) {
            isUserPlayingStatusUpdate = true
            setBottomUserStatus.postValue(ViewModelEvent(Pair(status, userStatusUpdateAnimation)))
        } else if (sIndex == leftUserSeatIndex) {
            setLeftUserStatus.postValue(ViewModelEvent(status))
        } else if (sIndex == leftStartUserSeatIndex) {
            setLeftStartUserStatus.postValue(ViewModelEvent(status))
        } else if (sIndex == topUserSeatIndex) {
            setTopUserStatus.postValue(ViewModelEvent(status))
        } else if (sIndex == rightUserSeatIndex) {
            setRightUserStatus.postValue(ViewModelEvent(status))
        } else if (sIndex == rightEndUserSeatIndex) {
            setRightEndUserStatus.postValue(ViewModelEvent(status))
        }
    }
}

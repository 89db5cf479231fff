package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.CountDownTimer
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.RummyClickFinishBtnResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyDeclareResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyInvalidDeclareResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyNextGameMsgResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyReshuffleCardResponse
import com.game.rummy7777.ui.dealRummyGame.model.ThreeStrikeRuleResponse
import com.game.rummy7777.ui.dealRummyGame.model.UpdatePointRummyUserWalletResponse
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.playingscreen.model.RummyWinnerViewResponse
import com.game.rummy7777.utils.CountDownAnimation
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

/**
 * Handles deal rummy socket responses. Each handler acts only when flag is true, errorCode is
 * "0000" and resData is non-null, and otherwise does nothing. UI changes go out through postValue,
 * so handlers and timer callbacks may run off the main thread.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {


    var TAG = "RummyPlayingViewModel"
    private var bottomUserSeatIndex: Int = 0
    private var isSortBtnClick: Boolean = false
    private var groupnumberCounter = 0
    private var isUserPicCard: Boolean = false
    private var declareTimer: Int = 0
    private var isUserFinishOrDropGame: Boolean = false
    private var jokerCard: String? = null
    private var isAllowCardThrow: Boolean = false
    private var jokerCardValue: String? = null
    private lateinit var userDropCards: BooleanArray
    private lateinit var clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var startExitBtnAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserStatus: MutableLiveData<ViewModelEvent<Pair<String, Animation?>>>
    private lateinit var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var card_BottomUser: ArrayList<Item_Card>
    private lateinit var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, String>>>
    private lateinit var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isSortBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean?>>>
    private lateinit var isFinishBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>>
    private var declareConfirmMSg: String? = null
    private lateinit var isShowDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>
    lateinit var hideDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isWinnerViewShow: MutableLiveData<ViewModelEvent<Triple<Int, Boolean, java.util.ArrayList<PlayerInfo>>>>
    private lateinit var resetGameDataForNextRound: MutableLiveData<ViewModelEvent<Boolean?>>
    private lateinit var setNextGameMsgAndColor: MutableLiveData<ViewModelEvent<Pair<String, Int>>>
    private lateinit var handlerNotification: Handler
    private lateinit var set3StrikeRuleIcon: MutableLiveData<ViewModelEvent<List<String>>>
    private lateinit var set3StrikeRulePopupTitleAndMsg: MutableLiveData<ViewModelEvent<Pair<String, String>>>
    private lateinit var showOrHide3StrikeRuleMsgPopup: MutableLiveData<ViewModelEvent<Pair<Boolean, Animation?>>?>
    private lateinit var setNotificationPopupTitleAndMsg: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>
    private var isSetGapInCard: Boolean = false
    private lateinit var callAgainRejoin: MutableLiveData<ViewModelEvent<Boolean?>>
    private lateinit var gameSubType: MutableLiveData<ViewModelEvent<String>>
    private var isUserTurn: Boolean = false
    private var isUserPlayingStatusUpdate: Boolean = false
    private var isRoundAlreadyStarted: Boolean = false
    private var isRejoinCallAfterComeFromBG: Boolean = false
    lateinit var countDownAnimation: CountDownAnimation
    lateinit var playersInfo: java.util.ArrayList<PlayerInfo>


    fun handleClickFinishBtnResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_UCFB response")
                val finishBtnRes =
                    Gson().fromJson(resData, RummyClickFinishBtnResponse::class.java)
                // The open-pile card is replaced with the finishing card before the pile animation
                // is posted.
                setThrowCard(getItemCard(finishBtnRes.c))
                this.declareConfirmMSg = finishBtnRes.declareMsg
                this.declareTimer = finishBtnRes.t
                this.isUserFinishOrDropGame =
                    finishBtnRes.si == this.bottomUserSeatIndex
                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            finishBtnRes.si,
                            "isFromFinishCard"
                        )
                    )
                )
                showUserTurnTimer(finishBtnRes.si, finishBtnRes.t, "fromFinishTimer")
                // The finishing player gets no banner here. Only other seats see the finish
                // message, without the trophy.
                if (finishBtnRes.si != this.bottomUserSeatIndex) {
                    setFinishOrDeclareStateUi(
                        finishBtnRes.userName,
                        finishBtnRes.oppoMsg,
                        false
                    )
                }
            }
        }
    }

    fun sendRummyDeclareEvent() {
        SocketEmitters.emitDealFinalDeclareCard(bottomUserSeatIndex, getUserAllGroupCards(), accessToken)
    }

    fun handleRummyDeclareResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_Declare response")
                hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))
                val declareRes = Gson().fromJson(resData, RummyDeclareResponse::class.java)
                isShowCenterNotification.postValue(ViewModelEvent(""))
                // Another seat declared: the local user gets the declare timer and button unless
                // isUserPlayingStatusUpdate is already set. The banner with trophy is shown either
                // way.
                if (declareRes.si != bottomUserSeatIndex) {
                    if (!isUserPlayingStatusUpdate) {
                        showUserTurnTimer(
                            bottomUserSeatIndex,
                            declareRes.timer,
                            "fromDeclareTimer"
                        )
                        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                    }
                    setFinishOrDeclareStateUi(
                        declareRes.userName,
                        declareRes.oppoMsg,
                        true
                    )
                } else {
                    // The local user declared, so sort and discard are hidden for the rest of the
                    // round.
                    isShowCenterNotification.postValue(ViewModelEvent(""))
                    isSortBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                }
            }
        }
    }

    private fun setFinishOrDeclareStateUi(
        userName: String,
        msg: String,
        isShowTropy: Boolean,
        hideAfterDelay: Boolean = false
    ) {
        isShowDeclareOrFinishMsgFrm.postValue(
            ViewModelEvent(
                Triple(
                    isShowTropy,
                    userName,
                    msg
                )
            )
        )
        // Timer runs its task on a background thread. The frame is hidden 2000 ms after being
        // shown.
        if (hideAfterDelay) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))
                }

            }, 2000)
        }
    }

    fun handleRummyInvalidDeclareResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                val invalidDeclareRes =
                    Gson().fromJson(resData, RummyInvalidDeclareResponse::class.java)
                Log.e(
                    TAG,
                    " Handle Rummy_InvalidDeclare response seat is -> " + invalidDeclareRes.si
                )
                // si indexes userDropCards directly, so it must be a valid seat index or this
                // throws ArrayIndexOutOfBoundsException.
                this.userDropCards[invalidDeclareRes.si] = true
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))

                updateUserStatusInPlayingScreen(invalidDeclareRes.si, invalidDeclareRes.status)
                // An invalid-declare banner hides itself after 2 s, unlike finish and declare
                // banners, which stay until hidden elsewhere.
                setFinishOrDeclareStateUi(
                    invalidDeclareRes.userName,
                    invalidDeclareRes.msg,
                    false,
                    true
                )

                setUserNameAndChipsOrPoint(
                    invalidDeclareRes.si,
                    invalidDeclareRes.totalPointCut.toInt()
                )
            }
        }
    }

    fun handleRummyReshuffleCardResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_ReShuffleCards response")
                val reShuffleCardRes =
                    Gson().fromJson(resData, RummyReshuffleCardResponse::class.java)
                resetAllTurnTimerCountDown()
                resetAllUserTurnTimerProgress()
                // An empty thc leaves the open-pile card unchanged. Only a non-empty code replaces
                // it and triggers the throw animation.
                if (reShuffleCardRes.thc.length > 0) {
                    setThrowCard(getItemCard(reShuffleCardRes.thc))
                    finishThrowCardAnim.postValue(ViewModelEvent(false))
                }
                setNotificationPopupTitleAndMsg.postValue(
                    ViewModelEvent(
                        Triple(
                            false,
                            reShuffleCardRes.msg,
                            ""
                        )
                    )
                )
                // The server timer is in seconds; for example, a timer of 3 keeps the reshuffle
                // popup up for 3000 ms. It reuses the 3-strike popup channel, so it also cancels
                // any pending 3-strike hide.
                showOrHide3StrikeMsgPopup(delay = (reShuffleCardRes.timer * 1000).toLong())
            }
        }
    }

    fun handleRummyWinnerViewResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_WinnerView response")
                val winnerViewData: RummyWinnerViewResponse =
                    Gson().fromJson(resData, RummyWinnerViewResponse::class.java)
                this.playersInfo = winnerViewData.playerInfo
                for (userInfo in playersInfo) {
                    // The winner view opens only for the logged-in user's own entry at the bottom
                    // seat with a non-empty hand. If no entry matches, timers are not reset and
                    // nothing is shown.
                    if (userInfo._id == getLoggedInUserId() && userInfo.si == bottomUserSeatIndex && !userInfo.cards.isEmpty()) {
                        gameSubType.postValue(ViewModelEvent(winnerViewData.subType))
                        resetAllTurnTimerCountDown()
                        resetAllUserTurnTimerProgress()
                        // Runs on the Timer's own thread, so it must use postValue. It reads the
                        // playersInfo property when it runs, not when it is scheduled, so a newer
                        // winner-view response arriving within the 500 ms is what gets shown.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                isWinnerViewShow.postValue(
                                    ViewModelEvent(
                                        Triple(
                                            winnerViewData.timer,
                                            true,
                                            playersInfo
                                        )
                                    )
                                );
                            }

                        }, 500)

                    }
                }

            }
        }
    }

    fun updateUserChips(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            var resData = socketCommonResponse.resData
            if (resData != null && resData.toString().length > 0) {
                val updateBalanceRes: UCResponse =
                    Gson().fromJson(resData, UCResponse::class.java)

            }
        }
    }


    fun updatePointRummyUserWallet(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            var resData = socketCommonResponse.resData
            if (resData != null && resData.toString().length > 0) {
                val updateWalletData: UpdatePointRummyUserWalletResponse =
                    Gson().fromJson(resData, UpdatePointRummyUserWalletResponse::class.java)
                // Only the bottom seat's update changes the header. Chips are converted to Double
                // before formatting.
                if (updateWalletData.si == bottomUserSeatIndex) {
                    setHeaderWalletAmount.postValue(
                        ViewModelEvent(
                            getUserWalletOrPoint(0, 0, updateWalletData.chips.toDouble())
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears per-round flags first, then posts the UI resets, and posts resetGameDataForNextRound
     * last so its observer runs after the buttons and statuses are cleared. jokerCard and
     * jokerCardValue become "" rather than null.
     */
    private fun resetGameDataForNextRound() {
        this.isUserPlayingStatusUpdate = false
        this.isRoundAlreadyStarted = false
        this.isSetGapInCard = false
        this.isSortBtnClick = false
        this.isUserFinishOrDropGame = false
        this.isUserTurn = false
        this.groupnumberCounter = 0
        this.isUserPicCard = false
        this.isAllowCardThrow = false
        this.jokerCard = ""
        this.jokerCardValue = ""
        // countDownAnimation is lateinit and may not be set before the first round. Touching it
        // uninitialized throws UninitializedPropertyAccessException.
        if (::countDownAnimation.isInitialized) {
            countDownAnimation.cancel()
        }
        startExitBtnAnimation.postValue(ViewModelEvent(true))
        isSortBtnVisible.postValue(ViewModelEvent(false))
        isDropBtnVisible.postValue(ViewModelEvent(false))
        isDiscardBtnVisible.postValue(ViewModelEvent(false))
        isGroupBtnVisible.postValue(ViewModelEvent(false))
        isFinishBtnVisible.postValue(ViewModelEvent(false))
        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        setBottomUserStatus.postValue(ViewModelEvent(Pair("", null)))
        setLeftUserStatus.postValue(ViewModelEvent(""))
        setLeftStartUserStatus.postValue(ViewModelEvent(""))
        setTopUserStatus.postValue(ViewModelEvent(""))
        setRightUserStatus.postValue(ViewModelEvent(""))
        setRightEndUserStatus.postValue(ViewModelEvent(""))
        isShowCenterNotification.postValue(ViewModelEvent(""))
        resetAllTurnTimerCountDown()
        resetAllUserTurnTimerProgress()
        if (card_BottomUser.size > 0)
            card_BottomUser.clear()
        resetGameDataForNextRound.postValue(ViewModelEvent(true))

    }

    //Rummy_NGM
    fun handleRummyNextGameMsgResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_NGM response")
                val nextGameMsgRes =
                    Gson().fromJson(resData, RummyNextGameMsgResponse::class.java)
                // The reset happens before the messages so the next-game text appears on an
                // already cleared table.
                resetGameDataForNextRound()
                for (userData in nextGameMsgRes.msgs) {
                    // Only the bottom seat's message is shown, and the countdown starts from that
                    // entry.
                    if (userData.si == this.bottomUserSeatIndex) {
                        setNextGameMsgAndColor.postValue(
                            ViewModelEvent(
                                Pair(
                                    userData.msg,
                                    getResultMsgColor(userData.color)
                                )
                            )
                        )
                        startNextGameCountDowTimer(
                            false,
                            userData.msg,
                            nextGameMsgRes.timer,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Matching ignores case. Unknown colours fall back to gold_3, the same as "orange".
     */
    private fun getResultMsgColor(color: String): Int {
        return when (color.lowercase()) {
            "red" -> R.color.red_4
            "orange" -> R.color.gold_3
            "white" -> R.color.black_4
            else -> R.color.gold_3
        }
    }

    private fun startNextGameCountDowTimer(
        isFromRejoin: Boolean,
        msg: String,
        timer: Int,
        isReset: Boolean
    ) {
        var test = isReset
        // Ticks every 1000 ms and shows the remaining whole seconds in parentheses; integer
        // division floors, so 4500 ms left shows "(4)".
        object : CountDownTimer((timer * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setNotificationPopupTitleAndMsg.postValue(
                    ViewModelEvent(
                        Triple(
                            test,
                            msg,
                            "(" + (millisUntilFinished / 1000) + ")"
                        )
                    )
                )
            }

            override fun onFinish() {
                test = true
            }
        }.start()

    }

    fun handleThreeStrikeRuleResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_3TR response")
                val threeStrikeRuleRes =
                    Gson().fromJson(resData, ThreeStrikeRuleResponse::class.java)
                set3StrikeRuleIcon.postValue(ViewModelEvent(threeStrikeRuleRes.actions))
                // Title and text are posted only when both are non-null. The icons above are
                // posted regardless.
                threeStrikeRuleRes.msg.title?.let { title ->
                    threeStrikeRuleRes.msg.msg?.let { msg ->
                        set3StrikeRulePopupTitleAndMsg.postValue(ViewModelEvent(Pair(title, msg)))
                    }
                }
                // With no actions the icons still update but the popup stays hidden. A shown popup
                // hides after the default 5000 ms.
                if (threeStrikeRuleRes.actions.isNotEmpty()) {
                    showOrHide3StrikeMsgPopup()
                }
            }
        }
    }


    private fun showOrHide3StrikeMsgPopup(isShow: Boolean = true, delay: Long = 5000) {
        // Cancels any pending hide, so a new show restarts the full delay and an earlier hide
        // cannot cut it short.
        handlerNotification.removeCallbacksAndMessages(null)
        val popupAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_top)
            .apply { duration = 500 }
        val hidePopupAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_out_top)
            .apply { duration = 500 }
        showOrHide3StrikeRuleMsgPopup.postValue(
            ViewModelEvent(
                Pair(
                    isShow,
                    if (!isShow) hidePopupAnim else popupAnim
                )
            )
        )
        // Only a show schedules a hide. The hide call posts no further callback, which ends the
        // recursion.
        if (isShow) {
            handlerNotification.postDelayed({
                showOrHide3StrikeMsgPopup(isShow = false)
            }, delay)
        }
    }

    fun refreshGameDataAfterComeFromBG() {
        Log.e(TAG, " come from BG refresh game data so send Rummy_Rejoin event ")
        // The flag is set before the rejoin request is posted, so it is already true by the time
        // the rejoin runs from this path.
        isRejoinCallAfterComeFromBG = true
        callAgainRejoin.postValue(ViewModelEvent(true))
    }

    fun handleRummyRejoinResponse(socketResponse: SocketCommonResponse?) {
        if (socketResponse != null && socketResponse.flag && socketResponse.errorCode == "0000") {
            val resData = socketResponse.resData
            // let yields null when resData is null. rejoinData is used only inside the resData !=
            // null branch.
            val rejoinData = resData?.let { Gson().fromJson(it, RummyRejoinResponse::class.java) }
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_Rejoin response")
                handleRejoinResponse(rejoinData!!)
            }
        }
    }

}

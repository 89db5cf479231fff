package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Application
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.playingscreen.model.RummyWinnerViewResponse
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.RummyClickFinishBtnResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyDeclareResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyInvalidDeclareResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyNextGameMsgResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyReshuffleCardResponse
import com.game.rummy7777.ui.poolRummyGame.model.ThreeStrikeRuleResponse
import com.game.rummy7777.ui.poolRummyGame.model.UpdatePointRummyUserWalletResponse
import com.game.rummy7777.utils.CountDownAnimation
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import java.util.TimerTask

// View model that drives the pool rummy table.
// It handles the socket responses for finish, declare, invalid declare, reshuffle,
// winner view, chips and wallet updates, next game messages, three-strike rule and rejoin.
class PoolRummyViewModel(application: Application) : BaseViewModel(application), ReportIssueUploadRequestBody.UploadCallback,
    HBRecorderListener {

    var TAG = "RummyPlayingViewModel"

    lateinit var countDownAnimation: CountDownAnimation

    private var card_BottomUser = ArrayList<Item_Card>()

    private lateinit var userDropCards: BooleanArray

    private var isSortBtnClick: Boolean = false
    private var isUserPicCard: Boolean = false
    private var isRoundAlreadyStarted: Boolean = false
    private var isSetGapInCard: Boolean = false
    private var isUserFinishOrDropGame: Boolean = false
    private var isAllowCardThrow = false
    private var isUserTurn: Boolean = false

    private var groupnumberCounter = 0
    private var bottomUserSeatIndex = 0
    private var jokerCard: String = ""
    private var jokerCardValue: String = ""

    private var startExitBtnAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    private var setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()
    private var setBottomUserStatus = MutableLiveData<ViewModelEvent<Pair<String, Animation?>?>>()
    private var setTopUserStatus = MutableLiveData<ViewModelEvent<String>>()
    private var setLeftStartUserStatus = MutableLiveData<ViewModelEvent<String>>()
    private var setLeftUserStatus = MutableLiveData<ViewModelEvent<String>>()
    private var setRightUserStatus = MutableLiveData<ViewModelEvent<String>>()
    private var setRightEndUserStatus = MutableLiveData<ViewModelEvent<String>>()

    private var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()
    private var getLoactionForCloseAndOpenPileCardAnim = MutableLiveData<ViewModelEvent<Pair<Int, String>?>>()

    private var finishThrowCardAnim = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isSortBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()

    private var isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()

    private var isDiscardBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()

    private var isGroupBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isFinishBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDeclareBtnVisible = MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>()

    private var isShowCenterNotification = MutableLiveData<ViewModelEvent<String>>()

    private var isShowDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Triple<Boolean, String?, String?>>>()
    var hideDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    private var setDealValue = MutableLiveData<ViewModelEvent<Int>>()

    private var resetGameDataForNextRound = MutableLiveData<ViewModelEvent<Boolean>>()

    var playersInfo = ArrayList<PlayerInfo>()
    var isWinnerViewShow = MutableLiveData<ViewModelEvent<Triple<Int, Boolean, ArrayList<PlayerInfo>>>>()
    private var isUserPlayingStatusUpdate: Boolean = false

    private var isRejoinCallAfterComeFromBG: Boolean = false

    private var declareTimer = 0
    private var declareConfirmMSg: String? = null

    private var setNextGameMsgAndColor = MutableLiveData<ViewModelEvent<Pair<String, Int>>>()
    private val handlerNotification = Handler(Looper.getMainLooper())

    private var set3StrikeRuleIcon = MutableLiveData<ViewModelEvent<List<String>>>()
    private var set3StrikeRulePopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String?, String?>>>()
    private var showOrHide3StrikeRuleMsgPopup = MutableLiveData<ViewModelEvent<Pair<Boolean, Animation>>>()

    private var setNotificationPopupTitleAndMsg = MutableLiveData<ViewModelEvent<Triple<Boolean, String?, String?>>>()
    private var gameSubType = MutableLiveData<ViewModelEvent<String>>()
    private var callAgainRejoin = MutableLiveData<ViewModelEvent<Boolean>>()

        fun handleClickFinishBtnResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_UCFB response")
                val response = Gson().fromJson(data, RummyClickFinishBtnResponse::class.java)

                setThrowCard(getItemCard(response.c))
                declareConfirmMSg = response.declareMsg
                declareTimer = response.t

                // Set only when the finishing seat is this device's seat, so the flag stays false
                // while another player finishes.
                isUserFinishOrDropGame = response.si == bottomUserSeatIndex

                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            response.si,
                            "isFromFinishCard"
                        )
                    )
                )

                // The finish timer runs for whichever seat finished, not only for the local seat.
                showUserTurnTimer(response.si, response.t, "fromFinishTimer")
                // The finish banner is shown only to the other players; the finishing player sees
                // no banner here.
                if (response.si != bottomUserSeatIndex) {
                    setFinishOrDeclareStateUi(response.userName, response.oppoMsg, false)
                }
            }
        }
    }

    fun sendRummyDeclareEvent() {
        SocketEmitters.emitPoolFinalDeclareCard(bottomUserSeatIndex, getUserAllGroupCards(), getAccessToken())
    }

    fun handleRummyDeclareResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_Declare response")
                hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))

                val response = Gson().fromJson(data, RummyDeclareResponse::class.java)
                isShowCenterNotification.postValue(ViewModelEvent(""))

                // Another player declared, so the local player gets the declare timer and button
                // unless their playing status was already updated in this round.
                if (response.si != bottomUserSeatIndex) {
                    if (isUserPlayingStatusUpdate.not()) {
                        showUserTurnTimer(bottomUserSeatIndex, response.timer, "fromDeclareTimer")
                        // A (true, false) pair is also what the next-game countdown posts when it
                        // ends outside a rejoin.
                        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                    }
                    setFinishOrDeclareStateUi(response.userName, response.oppoMsg, true)

                } else {
                    isShowCenterNotification.postValue(ViewModelEvent(""))
                    isSortBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                }
            }
        }
    }

    /**
     * With hideAfterDelay the banner hides itself after 2000 ms on a background timer thread;
     * postValue is used so the hide is safe from off the main thread.
     */
    private fun setFinishOrDeclareStateUi(userName: String, msg: String, isShowTropy: Boolean,hideAfterDelay: Boolean = false) {

        isShowDeclareOrFinishMsgFrm.postValue(ViewModelEvent(Triple(isShowTropy, userName, msg)))

        if (hideAfterDelay){
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))
                }
            }, 2000L)
        }
    }

    fun handleRummyInvalidDeclareResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                val response = Gson().fromJson(data, RummyInvalidDeclareResponse::class.java)
                Log.e(TAG, " Handle Rummy_InvalidDeclare response seat is -> ${response.si}")

                // The seat index from the response indexes userDropCards directly, so the array
                // must be initialized and sized for every seat before this response arrives.
                userDropCards[response.si] = true
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))

                updateUserStatusInPlayingScreen(response.si, response.status)
                // The invalid-declare banner always auto-hides after 2 seconds, unlike the finish
                // and declare banners, which wait for an explicit hide.
                setFinishOrDeclareStateUi(response.userName, response.msg, false,true)
                // The point cut arrives as a number and is truncated to Int before display.
                setUserNameAndChipsOrPoint(response.si, response.totalPointCut.toInt())
            }
        }
    }

    fun handleRummyReshuffleCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_ReShuffleCards response")
                val response = Gson().fromJson(data, RummyReshuffleCardResponse::class.java)

                resetAllTurnTimerCountDown()
                resetAllUserTurnTimerProgress()

                // An empty throw card means there is no open-pile card to show after the
                // reshuffle.
                if (response.thc.isNotEmpty()) {
                    setThrowCard(getItemCard(response.thc))
                    finishThrowCardAnim.postValue(ViewModelEvent(false))
                }
                setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(false, response.msg, "")))

                // The server sends the reshuffle timer in seconds; the popup is hidden after that
                // many milliseconds, e.g. a timer of 3 keeps it up for 3000 ms before the
                // slide-out runs.
                showOrHide3StrikeMsgPopup(true,delay = response.timer * 1000L)// the timer arrives in seconds, so it is multiplied by 1000
            }
        }
    }

        fun handleRummyWinnerViewResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_WinnerView response")
                val response = Gson().fromJson(data, RummyWinnerViewResponse::class.java)
                playersInfo = response.playerInfo
                playersInfo.forEach {
                    // The winner view opens only when the entry matches both the logged-in user id
                    // and the local seat, and only when that player still has cards.
                    if (it._id == getLoggedInUserId() && it.si == bottomUserSeatIndex) {
                        if (it.cards.isNotEmpty()) {
                            gameSubType.postValue(ViewModelEvent(response.subType))
                            resetAllTurnTimerCountDown()
                            resetAllUserTurnTimerProgress()
                            setDealValue.postValue(ViewModelEvent(response.deal))

                            // The winner view is posted 500 ms later on a timer thread, after the
                            // timer resets and deal value above are posted.
                            val timerSchedule = Timer()
                            timerSchedule.schedule(object : TimerTask() {
                                override fun run() {
                                    // playersInfo is read when the task runs, so a newer winner
                                    // response arriving within 500 ms would be the list shown.
                                    isWinnerViewShow.postValue(ViewModelEvent(Triple(response.timer, true, playersInfo)))
                                }

                            }, 500)
                        }
                    }
                }
            }
        }
    }

    fun updateUserChips(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                if (data.toString().isNotEmpty()) {
                    val response = Gson().fromJson(data, UCResponse::class.java)
                }
            }
        }
    }

    fun updatePointRummyUserWallet(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                if (data.toString().isNotEmpty()) {
                    val response = Gson().fromJson(data, UpdatePointRummyUserWalletResponse::class.java)
                    // Only the local seat's wallet update changes the header amount; other seats'
                    // updates are ignored.
                    if (response.si == bottomUserSeatIndex)
                        setHeaderWalletAmount.postValue(
                            ViewModelEvent(
                                getUserWalletOrPoint(
                                    0,
                                    0,
                                    response.chips
                                )
                            )
                        )
                }
            }
        }
    }

    /**
     * Clears all per-round flags and joker values, hides every action button and seat status, and
     * empties the local hand before the view is told to reset.
     */
    private fun resetGameDataForNextRound() {
        isUserPlayingStatusUpdate = false
        isRoundAlreadyStarted = false
        isSetGapInCard = false
        isSortBtnClick = false
        isUserFinishOrDropGame = false
        isUserTurn = false
        groupnumberCounter = 0
        isUserPicCard = false
        isAllowCardThrow = false
        jokerCard = ""
        jokerCardValue = ""
        // countDownAnimation is lateinit and may never have been set when the first round ends, so
        // it is checked before cancel.
        if (this::countDownAnimation.isInitialized){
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

        if (card_BottomUser.size > 0) {
            card_BottomUser.clear()
        }

        resetGameDataForNextRound.postValue(ViewModelEvent(true))
    }

    fun handleRummyNextGameMsgResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_NGM response")
                val response = Gson().fromJson(data, RummyNextGameMsgResponse::class.java)

                // The round state is reset before the next-game message is shown, so the countdown
                // below starts from a clean table.
                resetGameDataForNextRound()

                // Only the message for the local seat is shown and counted down; messages for
                // other seats are skipped.
                response.msgs.forEach { msg ->
                    if (msg.si == bottomUserSeatIndex) {

                        setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(msg.msg, getResultMsgColor(msg.color))))
                        startNextGameCountDowTimer(false, msg.msg, response.timer, false)
                    }
                }
            }
        }
    }

    /**
     * Maps the server colour name to a colour resource, ignoring case; any name other than red or
     * white falls back to gold.
     */
    private fun getResultMsgColor(color: String): Int {
        return when (color.lowercase()) {
            "red" -> R.color.red_4
            "white" -> R.color.black_4
            else -> R.color.gold_3
        }
    }

    /**
     * nextGameTimer is in seconds. Each tick formats the remaining time as minutes and zero-padded
     * seconds, e.g. 75000 ms left shows "1:15" and 5000 ms shows "0:05".
     */
    private fun startNextGameCountDowTimer(isRejoin: Boolean, msg: String, nextGameTimer: Int, isWinnerViewTime: Boolean) {
        // While this flag is true, ticks do not post the declare button state; onFinish clears it.
        var isRejoinResponse = isWinnerViewTime
        val countDown = object : CountDownTimer(nextGameTimer * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                val minute = millisUntilFinished / 1000 / 60
                val second = millisUntilFinished / 1000 % 60
                val timerValue = "$minute:${second/10}${second%10}"

                if (isRejoinResponse.not())
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, true)))
                setNextGameMsgAndColor.postValue(
                    ViewModelEvent(Pair("$msg $timerValue", getResultMsgColor("white")))
                )
            }

            override fun onFinish() {

                // Card throwing is allowed at the end only if the player's status was updated this
                // round or this is a rejoin countdown.
                if (isAllowCardThrow.not() && (isUserPlayingStatusUpdate || isRejoin))
                    isAllowCardThrow = true

                // On a rejoin the declare button state is left alone when the countdown ends.
                if (isRejoin.not())
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))

                isShowCenterNotification.postValue(ViewModelEvent(""))
                isRejoinResponse = false
            }
        }
        countDown.start()
    }

    fun handleThreeStrikeRuleResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_3TR response")
                val response = Gson().fromJson(data, ThreeStrikeRuleResponse::class.java)
                set3StrikeRuleIcon.postValue(ViewModelEvent(response.actions))
                val title = response.msg.title
                val msg = response.msg.msg

                // The title and message are posted only when both are present, so a previous pair
                // stays if either is missing.
                if (title != null && msg != null)
                    set3StrikeRulePopupTitleAndMsg.postValue(ViewModelEvent(Pair(title, msg)))

                // The popup is shown only when the response carries at least one action, though
                // the icons and text are posted either way.
                if (response.actions.isNotEmpty()) {
                    showOrHide3StrikeMsgPopup()
                }
            }
        }
    }




    private fun showOrHide3StrikeMsgPopup(isShow: Boolean = true, delay: Long = 5000) {


        // Any pending hide from an earlier popup is dropped first, so a new message is not cut
        // short by the previous message's delayed hide.
        handlerNotification.removeCallbacksAndMessages(null)

        val inAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_top)
        inAnim.duration = 500

        val outAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_out_top)
        outAnim.duration = 500


        // The out animation goes with a hide and the in animation with a show; both are set to 500
        // ms.
        showOrHide3StrikeRuleMsgPopup.postValue(ViewModelEvent(Pair(isShow, if (isShow.not()) outAnim else inAnim)))

        // Only a show schedules a hide; the hide call passes false, so it never schedules another
        // one and the cycle ends after one show and one hide.
        if (isShow) handlerNotification.postDelayed({ showOrHide3StrikeMsgPopup(false) }, delay)
    }


    fun refreshGameDataAfterComeFromBG() {
        Log.e(
            TAG,
            " come from BG refresh game data so send Rummy_Rejoin event "
        )
        // The flag records that the coming rejoin was started by a return from the background, and
        // the view is asked to send the rejoin event.
        isRejoinCallAfterComeFromBG = true
        callAgainRejoin.postValue(ViewModelEvent(true))
    }

    fun handleRummyRejoinResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                val response = Gson().fromJson(data, RummyRejoinResponse::class.java)
                Log.e(TAG, " Handle Rummy_Rejoin response")

                handleRejoinResponse(response)
            }
        }
    }

}

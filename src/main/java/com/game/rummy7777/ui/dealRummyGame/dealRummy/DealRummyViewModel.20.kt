package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.util.Timer
import kotlin.concurrent.schedule

class DealRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    private var isPointsRummy = false
    private var isRejoinCallAfterComeFromBG = false
    private var isRoundAlreadyStarted = false
    private var isUserPlayingStatusUpdate = false
    private var TAG = "RummyPlayingViewModel"
    private var bottomUserSeatIndex = 6
    private var userTotalTurnTimer = 0
    private lateinit var subType :String
    private lateinit var jokerCard :String

    private var setGameTypeInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    private var setBotValueInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    private var setBotValuePrize = MutableLiveData<ViewModelEvent<String>>()
    private var setLongGameInfo = MutableLiveData<ViewModelEvent<LongGameInfo>>()
    private var directSetAllTableImages = MutableLiveData<ViewModelEvent<Boolean>>()



    private var isTwoPlayerTable = false
    private var dealerSeatIndex = 0

    private val showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    private var setTableId = MutableLiveData<ViewModelEvent<Triple<String, Int, Boolean>>>()

    private var setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()

    private var showSortButton = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDndActiveOrNot = MutableLiveData<ViewModelEvent<Boolean>>()

    private var finishThrowCardAnim = MutableLiveData<ViewModelEvent<Boolean>>()


    private var isSortBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDiscardBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDeclareBtnVisible = MutableLiveData<ViewModelEvent<Pair<Boolean,Boolean>>>()

    private var isShowCenterNotification = MutableLiveData<ViewModelEvent<String>>()
    private var declareConfirmMSg = ""

    var isWinnerViewShow = MutableLiveData<ViewModelEvent<Triple<Int,Boolean,ArrayList<PlayerInfo>>>>()
    private var resetGameDataForNextRound = MutableLiveData<ViewModelEvent<Boolean>>()

    var playersInfo = ArrayList<PlayerInfo>()

    private var setNextGameMsgAndColor = MutableLiveData<ViewModelEvent<Pair<String, Int>>>()

    private var set3StrikeRuleIcon = MutableLiveData<ViewModelEvent<List<String>>>()

    private var callAgainRejoin = MutableLiveData<ViewModelEvent<Boolean>>()
    private var callCardPick = MutableLiveData<ViewModelEvent<Boolean>>()
    private var gameSubType = MutableLiveData<ViewModelEvent<String>>()

    /**
     * Restores the table, seats, cards and timers for the current game state from a rejoin response.
     */
    private fun handleRejoinResponse(rejoinData: RummyRejoinResponse) {
        rejoinData.isCardPick?.let { isCardPickCall ->
            if (isCardPickCall) {
                callCardPick.postValue(ViewModelEvent(true))
            }
        }

        // A requested re-rejoin stops here, so nothing below is restored. The card-pick event
        // above is still posted first. The background flag is cleared so the next rejoin runs the
        // animations.
        rejoinData.again_rejoin?.let { isRejoinCall ->
            if (isRejoinCall) {
                Log.e(TAG, " Rummy_Rejoin resonse call again rejoin event ")
                isRejoinCallAfterComeFromBG = false
                callAgainRejoin.postValue(ViewModelEvent(true))
                return
            }
        }

        Log.e(TAG, " fun handle rejoin resonse ")
        // The table images are set directly only on a fresh rejoin. A background rejoin keeps the
        // current images.
        directSetAllTableImages.postValue(ViewModelEvent(!isRejoinCallAfterComeFromBG))

        // The game type is compared in lower case, so any casing of "Points Rummy" matches.
        isPointsRummy = rejoinData.gt.lowercase() == "points rummy"
        setGameTypeInSortInfo.postValue(ViewModelEvent(rejoinData.subType + " "+ rejoinData.gt))
        setBotValueInSortInfo.postValue(ViewModelEvent(rejoinData.bv.toString()))

        setLongGameInfo.postValue(ViewModelEvent(rejoinData.longGameInfo))



        // Prize and table id are published only when a game id exists. An empty id leaves the
        // previous header values.
        if (!rejoinData.gameId.isNullOrEmpty()){
            setBotValuePrize.postValue(ViewModelEvent(rejoinData.prizeAmount.toString()))

            setTableId.postValue(ViewModelEvent(Triple(rejoinData.gameId, rejoinData.round, rejoinData.tie_round)))

        }
        userTotalTurnTimer = rejoinData.longGameInfo.turnTime

        val playerInfoList = rejoinData.pi
        // A max-seat value of 2 selects the two-player layout. Any other value uses the six-seat
        // layout.
        isTwoPlayerTable = rejoinData.ms==2

        val userId = getLoggedInUserId()


        // Only the entry matching the logged-in user id with a seat index drives the layout. This
        // runs before any of the seat comparisons below.
        playerInfoList?.forEach {
            it.ui?.let { ui ->
                if (ui._id == userId) {
                    it.si?.let { seatIndex ->
                        if (isTwoPlayerTable) {
                            setPlayerPositionsForTwoPlayers(seatIndex)
                        } else {
                            setPlayerPositionsForSixPlayers(seatIndex)
                        }
                    }
                }
            }
        }


        val gameState = rejoinData.gameState.lowercase()

        // This is a first guess. Below, every state except "gamestarttimer" sets the flag to true,
        // so it ends false only while the start countdown is running.
        isRoundAlreadyStarted = !(gameState == "waitingforopponentstate" || gameState == "gamestarttimer")

        // The deck animation uses the even-point layout unless a joker card is present.
        var isEvenPoint = true
        if(rejoinData.dealerSi != null){
            val animation = AnimationUtils.loadAnimation(
                getApplication(),
                R.anim.dealer_icon_up
            )
            dealerSeatIndex = rejoinData.dealerSi
            showDealerIconAnimation.postValue(ViewModelEvent(animation))
        }

        //joker card
        if(rejoinData.hukam!= null && rejoinData.hukam.isNotEmpty()){
            jokerCard = rejoinData.hukam
            isEvenPoint = false
        }

        //restore the thrown card
        if(rejoinData.thc!= null && rejoinData.thc.isNotEmpty()){
            // The thrown card is restored without animation. The false flag tells the view to
            // place it directly.
            throwCard = getItemCard(rejoinData.thc)
            finishThrowCardAnim.postValue(ViewModelEvent(false))
        }

        //check timer and animation call
        if (gameState == "gamestarttimer") {
            // A start timer of 0 or less shows no countdown.
            if(rejoinData.timer > 0){
                startRoundTimerCountDownWithAnimation(rejoinData.timer)
            }
        }else if (gameState != "initgamestate"){
            isRoundAlreadyStarted = true
            // A rejoin after returning from the background keeps the table as it is and does not
            // replay the deck deal.
            if(!isRejoinCallAfterComeFromBG) {
                startCloseAndOpenDeckAnimation(isEvenPoint)
            }
            when(gameState){
                "roundstartedstate" -> {
                    if(rejoinData.timer > 0) {
                        val turnIndex = rejoinData.turnIndex
                        turnIndex?.let { gameTurnIndex ->
                            Handler(Looper.getMainLooper()).postDelayed({
                                handleRejoinTurnIndex(gameTurnIndex,rejoinData.timer,rejoinData)
                            }, 1000)
                        }
                    }
                }

                "declareforlosingstate" -> {

                    if(rejoinData.timer > 0){

                        if(!rejoinData.finishCard.isNullOrEmpty()){
                            throwCard = getItemCard(rejoinData.finishCard)
                            finishThrowCardAnim.postValue(ViewModelEvent(true))
                        }
                        rejoinData.lmsg?.let { msg ->
                            if(msg.si != bottomUserSeatIndex){

                                if(!isUserPlayingStatusUpdate){
                                    showUserTurnTimer(bottomUserSeatIndex, rejoinData.timer,"fromRejoin")
                                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true,false)))
                                }

                                // The pi list is indexed by seat number here, so it needs an entry
                                // at bottomUserSeatIndex or get throws. Only a user still marked
                                // "play" gets the full declare controls after 2 seconds.
                                val message = rejoinData.pi?.get(bottomUserSeatIndex)?.s
                                if(message == "play"){

                                    Handler(Looper.getMainLooper()).postDelayed({
                                        showUserTurnTimer(bottomUserSeatIndex, rejoinData.timer,"fromRejoin")
                                        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true,true)))
                                    }, 2000)
                                }

                                setFinishOrDeclareStateUi(msg.userName, msg.oppoMsg,true)

                            }else{
                                isShowCenterNotification.postValue(ViewModelEvent(""))
                                isSortBtnVisible.postValue(ViewModelEvent(false))
                                isDiscardBtnVisible.postValue(ViewModelEvent(false))
                            }
                        }
                    }
                    // This winner view is restored whether or not the declare timer above is still
                    // positive.
                    rejoinData.winnerViewResponse?.playerInfo?.let { winnerData ->
                        playersInfo = winnerData

                        winnerData.forEach { playerInfo ->
                            if (playerInfo._id == getLoggedInUserId() && playerInfo.si == bottomUserSeatIndex && playerInfo.cards.isNotEmpty()) {

                                resetAllTurnTimerCountDown()
                                resetAllUserTurnTimerProgress()

                                rejoinData.winnerViewResponse?.let {  winnerViewResponse ->
                                    winnerViewResponse.subType?.let {
                                        gameSubType.postValue(ViewModelEvent(it))
                                    }
                                }

                                // The Timer runs on its own thread, so the winner event must go
                                // through postValue. The 500 ms delay lets the reset and subtype
                                // events land first.
                                Timer().schedule( 500) {
                                    isWinnerViewShow.postValue(ViewModelEvent(Triple(rejoinData.timer,true,playersInfo)))
                                }
                            }
                        }

                        resetGameDataForNextRound()
                        rejoinData.emsg?.let {
                            it.forEach { resultMsg ->
                                if (resultMsg.si == bottomUserSeatIndex) {
                                    setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(resultMsg.msg, getResultMsgColor(resultMsg.color))))
                                    startNextGameCountDowTimer(false, resultMsg.msg, rejoinData.timer,true)
                                }
                            }
                        }
                    }
                }

                "gamefinishstate" -> {
                    // If the user at the bottom seat is the one finishing, the declare button
                    // appears after one second.
                    rejoinData.fmsg?.let {
                        if(it.si == bottomUserSeatIndex){
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true,true)))
                                },1000)
                        }
                    }
                    if(rejoinData.timer > 0){
                        rejoinData.fmsg?.let {
                            showUserTurnTimer(it.si, rejoinData.timer,"fromRejoin")
                            it.declareMsg?.let {msg ->
                                declareConfirmMSg = msg

                            }
                            if(it.si != bottomUserSeatIndex){
                                // A missing name falls back to "Unknown" so the opponent message
                                // can still be shown.
                                setFinishOrDeclareStateUi(it.userName?: "Unknown", it.oppoMsg,false)
                            }
                        }
                    }
                }

                "roundendstate" ->{
                    if(rejoinData.timer > 0){
                        rejoinData.emsg?.let {
                            resetGameDataForNextRound()
                            it.forEach { resultMsg ->
                                if (resultMsg.si == bottomUserSeatIndex) {
                                    startNextGameCountDowTimer(true, resultMsg.msg, rejoinData.timer,false)
                                }
                            }

                        }
                    }
                        // As in the declare state, the winner view and result message are restored
                        // even when the timer is 0.
                        rejoinData.winnerViewResponse?.playerInfo?.let { winnerData ->
                            playersInfo = winnerData

                            winnerData.forEach { playerInfo ->
                                if (playerInfo._id == getLoggedInUserId() && playerInfo.si == bottomUserSeatIndex && playerInfo.cards.isNotEmpty()) {

                                    resetAllTurnTimerCountDown()
                                    resetAllUserTurnTimerProgress()

                                    rejoinData.winnerViewResponse?.let {  winnerViewResponse ->
                                        winnerViewResponse.subType?.let {
                                            gameSubType.postValue(ViewModelEvent(it))
                                        }
                                    }

                                    Timer().schedule( 500) {
                                        isWinnerViewShow.postValue(ViewModelEvent(Triple(rejoinData.timer,true,playersInfo)))
                                    }
                                }
                            }

                            resetGameDataForNextRound()

                            rejoinData.emsg?.let {
                                it.forEach { resultMsg ->
                                    if (resultMsg.si == bottomUserSeatIndex) {
                                        setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(resultMsg.msg, getResultMsgColor(resultMsg.color))))
                                        startNextGameCountDowTimer(false, resultMsg.msg, rejoinData.timer,true)
                                    }
                                }
                            }

                    }
                }
            }
        }else{
            isRoundAlreadyStarted = true
        }

        playerInfoList?.forEach { pi ->
            pi.si?.let { sequenceNo ->
                pi.ui?.let { ui ->
                    if(pi.si == bottomUserSeatIndex){
                        val resultBalance = getUserWalletOrPoint(0,0L,ui.chips)
                        setHeaderWalletAmount.postValue(ViewModelEvent(resultBalance))
                    }
                    setUserNameAndChipsOrPoint(sequenceNo,ui.un, pi.totalPointCut.toString(),ui.pp,true)
                    // The background flag is cleared at the first player that has user info, so
                    // only that player skips the expand animation. Later players in the list
                    // animate again.
                    if (!isRejoinCallAfterComeFromBG) {
                        startNewUserFrmExpandAnimation(sequenceNo)
                    }else{
                        isRejoinCallAfterComeFromBG = false
                    }
                }

                // Cards, the leave-next-game flag and the strike icons are restored only for the
                // user's own seat.
                if(sequenceNo == bottomUserSeatIndex) {
                    pi.isNextGameLeave?.let {
                        isDndActiveOrNot.postValue(ViewModelEvent(it))
                    }
                    //get cards from server
                    pi.cards?.let {

                        getUserCardAndSetInArray(it)
                        directSetUserCards()
                        showSortButton.postValue(ViewModelEvent(true))
                    }
                    pi.actions?.let { actions ->
                        set3StrikeRuleIcon.postValue(ViewModelEvent(actions))
                    }
                }

                // The status badge is applied 800 ms later, after the seat and entry animations
                // started above. It is suppressed in "gamefinishstate" and when the finishing seat
                // is the dealer's seat.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (gameState != "gamefinishstate" && !(rejoinData.fmsg != null && rejoinData.fmsg.si == dealerSeatIndex)) {
                            pi.status?.let { statusMsg ->
                                if (statusMsg.isNotEmpty()) {
                                    if(sequenceNo == bottomUserSeatIndex){
                                        showSortButton.postValue(ViewModelEvent(false))
                                    }
                                    updateUserStatusInPlayingScreen(sequenceNo,statusMsg.uppercase())
                                }
                            }
                        }
                    },800)
                // The sort button is hidden at once here as well, so it is never visible during
                // the 800 ms before the delayed status update.
                if (pi.status!= null && pi.status!!.isNotEmpty() && sequenceNo == bottomUserSeatIndex) {
                    showSortButton.postValue(ViewModelEvent(false))
                }
            }

        }
    }




}

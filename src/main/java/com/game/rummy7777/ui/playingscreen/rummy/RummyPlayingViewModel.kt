/*
 * Keeps the points-rummy table as plain fields and one-shot LiveData for RummyPlayingActivity.
 * parseBundle seeds the state from the lobby or rejoin data. After that, handleEvent applies each
 * accepted Rummy_* or UC event, and every accepted event ends with refresh(). Fields such as
 * phase, turnSi and isPicked decide which requests the user's methods send to the server through
 * SocketEmitters. The timers and deal steps are handed this view model and run on daemon Timers,
 * CountDownTimers or the main Handler. Each card in the hand carries a group number, so regrouping
 * and sorting can be sent back as one array per group.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import android.animation.ValueAnimator
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ext.showDouble
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.playingscreen.model.DropAlertPopupResponse
import com.game.rummy7777.ui.playingscreen.model.DropConfirmResponse
import com.game.rummy7777.ui.playingscreen.model.FullTableInfoResponse
import com.game.rummy7777.ui.playingscreen.model.GameStateResponse
import com.game.rummy7777.ui.playingscreen.model.InitGameStateResponse
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import com.game.rummy7777.ui.playingscreen.model.RummyClickFinishBtnResponse
import com.game.rummy7777.ui.playingscreen.model.RummyDeclareResponse
import com.game.rummy7777.ui.playingscreen.model.RummyGameStartTimerResponse
import com.game.rummy7777.ui.playingscreen.model.RummyInvalidDeclareResponse
import com.game.rummy7777.ui.playingscreen.model.RummyIrsCardResponse
import com.game.rummy7777.ui.playingscreen.model.RummyIrsTableResponse
import com.game.rummy7777.ui.playingscreen.model.RummyLeaveTableMsgResponse
import com.game.rummy7777.ui.playingscreen.model.RummyLeaveTableResponse
import com.game.rummy7777.ui.playingscreen.model.RummyNewUserJoinResponse
import com.game.rummy7777.ui.playingscreen.model.RummyNextGameMsgResponse
import com.game.rummy7777.ui.playingscreen.model.RummyNotificaionResponse
import com.game.rummy7777.ui.playingscreen.model.RummyPfcpPlayerResponse
import com.game.rummy7777.ui.playingscreen.model.RummyPfopResponse
import com.game.rummy7777.ui.playingscreen.model.RummyReshuffleCardResponse
import com.game.rummy7777.ui.playingscreen.model.RummyThrowCardOnDeckResponse
import com.game.rummy7777.ui.playingscreen.model.RummyUserTurnStartResponse
import com.game.rummy7777.ui.playingscreen.model.RummyWinnerViewResponse
import com.game.rummy7777.ui.playingscreen.model.UpdatePointRummyUserWalletResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.hbisoft.hbrecorder.HBRecorder
import io.shipbook.shipbooksdk.Log
import org.json.JSONArray
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The points-rummy table. It keeps the table as the Rummy_* events describe it and posts render
 * for the activity to draw it again; the timers and animations go through the helper classes of
 * this package, which post to the per-seat LiveData below.
 */
class RummyPlayingViewModel(application: Application) : BaseViewModel(application) {
    var TAG: String = "RummyPlayingViewModel"

    // The server seat index shown at each place of the table (see setSeats).
    var bottomUserSeatIndex = 0
    /**
     * These defaults stay in place until setSeats runs from table info or rejoin data.
     */
    var leftStartUserSeatIndex = 1
    var leftUserSeatIndex = 2
    var topUserSeatIndex = 3
    var rightUserSeatIndex = 4
    var rightEndUserSeatIndex = 5

    /**
     * Countdown seconds and progress values for each place; the activity reads these six in its
     * places order.
     */
    val bottomUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    val leftStartUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    val leftUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    val topUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    val rightUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    val rightEndUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    val bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val leftStartUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val rightEndUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()

    /**
     * Name and chip animations exist only for the five other places; the bottom place has none.
     */
    val setLeftStartUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftStartUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setTopUserUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setTopUserUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightEndUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightEndUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val startPlayingHeaderAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startPlayingBottomAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startWaitTxtDotAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val hideCountDownAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    val setNotificationPopupTitleAndMsg = MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>()
    val showNotificationPopup = MutableLiveData<ViewModelEvent<Boolean>>()
    val isShowCenterNotification = MutableLiveData<ViewModelEvent<String>>()
    val setNextGameStartTimer = MutableLiveData<ViewModelEvent<Pair<String, String>>>()
    val testok = MutableLiveData<ViewModelEvent<Boolean>>()

    // The screen recording members the recording helpers read; the points screen starts no recording.
    var hbRecorder: HBRecorder? = null
    var isScreenRecordingRunning = false
    val setScreenRecordingTimer = MutableLiveData<ViewModelEvent<String>>()
    val showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()
    val videoUploadApiCallBack = MutableLiveData<ViewModelEvent<Boolean>>()
    val hideVideoUploadSuccessFailerUI = MutableLiveData<ViewModelEvent<Boolean>>()

    /** Draw the table again from the fields below. */
    val render = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * The Rummy_GST timer value; the activity starts its countdown animation from it.
     */
    val gameStartTimer = MutableLiveData<ViewModelEvent<Int>>()
    /** Title, message and the RummyPlayingActivityCommonDialogClick action of a confirmation. */
    val showConfirmDialog = MutableLiveData<ViewModelEvent<Triple<String, String, String>>>()
    /**
     * Carries the Rummy_WinnerView result as parsed, and the activity fills the winner panel from
     * it.
     */
    val showWinnerView = MutableLiveData<ViewModelEvent<RummyWinnerViewResponse>>()
    val leaveTable = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * amount is display text already formatted by showDouble, and status is the label drawn under
     * the seat, which each deal clears.
     */
    class Player(val un: String, var amount: String, var status: String = "")

    /**
     * Keyed by seat index. render looks up each place's seat here, and a missing key hides that
     * place, except the bottom one.
     */
    val players = HashMap<Int, Player>()
    /**
     * setMyCards, groupCards and sortCards replace this list rather than edit it in place; the
     * activity's slot i shows index i.
     */
    var myCards = ArrayList<Item_Card>()
    var myName = ""
    var gameType = ""
    var pointValue = ""
    var wallet = ""
    var gameId = ""
    var waitMsg = ""
    var hukam = ""
    var openCard = ""
    var declareMsg = ""
    /**
     * -1 matches no seat, so no dealer icon shows and isMyTurn stays false.
     */
    var dealerSi = -1
    var turnSi = -1
    /**
     * Set when the user's own pick arrives, and cleared at each new turn, each new deal and the
     * user's own discard. It controls both picking and discarding.
     */
    var isPicked = false
    /** "" between deals, "play", "finish" (the user showed and declares), "declare" (another player showed), "done". */
    var phase = ""
    /**
     * Reveal flags for the deal. The scheduled deal steps set them, startDeal clears them all, and
     * a rejoin that has cards sets all four at once.
     */
    var cardsShown = false
    var decksShown = false
    var jokerShown = false
    var actionsShown = false
    var turnTime = 30
    /**
     * Follows the length of the timer that is running, so the activity scales the progress bars to
     * it.
     */
    var maxProgress = 30
    private var isTwoPlayerTable = true
    /**
     * Only ever goes up, so every new group number differs from all earlier ones. setMyCards, pick
     * and groupCards take the next value.
     */
    private var groupCounter = 0
    private var turnTimer: CountDownTimer? = null
    private var progressTimer: Timer? = null
    private var nextGameTimer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so that removeCallbacks can cancel a pending hide before a new one is
     * scheduled.
     */
    private val hidePopup = Runnable { showOrHide3StrikeMsgPopup(false) }

    /**
     * True only in play phase on the user's seat; the finish and declare countdowns do not count
     * as a turn.
     */
    fun isMyTurn() = turnSi == bottomUserSeatIndex && phase == "play"

    fun isUserPicCard(): Boolean = isPicked

    fun isNullOrEmpty(str: String?): Boolean = str.isNullOrBlank()

    private fun refresh() = render.postValue(ViewModelEvent(true))

    /**
     * Gson maps the resData tree to T by reflection, so fields missing from the JSON come out as
     * null or default values.
     */
    private inline fun <reified T> JsonElement.parse(): T = Gson().fromJson(this, T::class.java)

    fun parseBundle(bundle: Bundle?) {
        // gameData takes priority over rummyRejoinData; another type, or no bundle at all, leaves
        // the defaults unchanged.
        when (val data = bundle?.get("gameData") ?: bundle?.get("rummyRejoinData")) {
            is FindTableStateResponse -> setFindTableState(data)
            is RummyRejoinResponse -> setRejoin(data)
        }
    }

    /** Routes a Rummy_* event (and UC) to the table; a refused request shows its message. */
    fun handleEvent(en: String, response: SocketCommonResponse) {
        // A false flag or an error code other than "0000" counts as a refusal. Its message is
        // shown, no state changes and no render is posted.
        if (!response.flag || response.errorCode != "0000") {
            if (!response.msg.isNullOrBlank()) showMessage(response.msg)
            return
        }
        // A response without resData also returns before refresh.
        val data = response.resData ?: return
        Log.e(TAG, " Handle $en response")
        when (en) {
            "Rummy_FTS" -> setFindTableState(data.parse())
            "Rummy_FTI" -> setFullTableInfo(data.parse())
            "Rummy_NUJ" -> data.parse<RummyNewUserJoinResponse>().let {
                // Stores the joining player by seat with formatted chips, replacing any earlier
                // entry for that seat.
                players[it.si] = Player(it.un, showDouble(it.Chips.toDouble()))
                // The animator's listener gets the joining seat and this view model.
                ValueAnimator.ofFloat(0f, 1f).apply { addListener(ExpandAnimationListener(it.si, this@RummyPlayingViewModel)); start() }
            }
            "Rummy_GS" -> data.parse<GameStateResponse>().let { waitMsg = it.toastMessage }
            "Rummy_GST" -> gameStartTimer.postValue(ViewModelEvent(data.parse<RummyGameStartTimerResponse>().timer))
            "Rummy_IGS" -> data.parse<InitGameStateResponse>().let { startDeal(it.gameId, it.dealerSi, it.toastMessage) }
            "Rummy_IRS_Card" -> data.parse<RummyIrsCardResponse>().cards?.let { setMyCards(it) }
            "Rummy_IRS_Table" -> data.parse<RummyIrsTableResponse>().let {
                hukam = it.hukam
                // A missing or empty thc leaves no open card, which also blocks pickFromOpenPile.
                openCard = it.thc?.lastOrNull() ?: ""
                // Four deal steps run 300 ms apart on one daemon Timer: flip, redraw, joker, then
                // sort and drop.
                Timer(true).apply {
                    schedule(CardFlipStartTask(this@RummyPlayingViewModel), 300)
                    schedule(CardRedrawTask(this@RummyPlayingViewModel), 600)
                    schedule(JokerCardAnimationTask(this@RummyPlayingViewModel, false), 900)
                    schedule(SortAndDropStartTask(this@RummyPlayingViewModel), 1200)
                }
            }
            "Rummy_UTS" -> data.parse<RummyUserTurnStartResponse>().let {
                // A new turn clears isPicked for whoever played last. Only the first turn of a
                // deal moves phase from "" to play; later phases are left alone.
                turnSi = it.nt
                isPicked = false
                if (phase == "") phase = "play"
                // startTurnTimer stops the previous turn's timers before it starts this one.
                startTurnTimer(it.nt, turnTime, "fromUserTurnTimer")
            }
            "Rummy_PFCP_Player" -> pick(data.parse<RummyPfcpPlayerResponse>().c)
            "Rummy_PFOP" -> data.parse<RummyPfopResponse>().let {
                // The open card takes pc on every open-pile pick, whoever picked; only the user's
                // own pick adds c to the hand.
                openCard = it.pc
                if (it.si == bottomUserSeatIndex) pick(it.c)
            }
            "Rummy_TCOD" -> data.parse<RummyThrowCardOnDeckResponse>().let {
                openCard = it.c
                // Only the user's own discard removes the card and clears isPicked, which hides
                // Discard and Finish.
                if (it.si == bottomUserSeatIndex) {
                    removeCard(it.c)
                    isPicked = false
                }
            }
            "Rummy_DAP" -> data.parse<DropAlertPopupResponse>().msg.let {
                showConfirmDialog.postValue(ViewModelEvent(Triple(it.title, it.msg, "dropConfirm")))
            }
            "Rummy_DC" -> data.parse<DropConfirmResponse>().let {
                // Any seat's drop stops the running turn timers; only the user's own drop ends
                // their play.
                players[it.si]?.status = if (it.isMiddleDrop) "MIDDLE DROPPED" else "DROPPED"
                if (it.si == bottomUserSeatIndex) phase = "done"
                stopTurnTimers()
            }
            "Rummy_UCFB" -> data.parse<RummyClickFinishBtnResponse>().let {
                stopTurnTimers()
                declareMsg = it.declareMsg
                // When the user finished, card c leaves the hand and a finish countdown of t
                // seconds runs on the bottom place. For another seat, only declareMsg and the
                // notification change.
                if (it.si == bottomUserSeatIndex) {
                    removeCard(it.c)
                    phase = "finish"
                    startTurnTimer(it.si, it.t, "fromFinishTimer")
                }
                isShowCenterNotification.postValue(ViewModelEvent(if (it.si == bottomUserSeatIndex) it.userMsg else it.oppoMsg))
            }
            "Rummy_Declare" -> data.parse<RummyDeclareResponse>().let {
                stopTurnTimers()
                // The user's own declare ends their play. Another seat's declare moves a user
                // still in play or finish into declare, with a countdown on their own place. A
                // user already done or in declare keeps that phase.
                if (it.si == bottomUserSeatIndex) {
                    phase = "done"
                } else if (phase == "play" || phase == "finish") {
                    phase = "declare"
                    startTurnTimer(bottomUserSeatIndex, it.timer, "fromDeclareTimer")
                }
                isShowCenterNotification.postValue(ViewModelEvent(if (it.si == bottomUserSeatIndex) it.userMsg else it.oppoMsg))
            }
            "Rummy_InvalidDeclare" -> data.parse<RummyInvalidDeclareResponse>().let {
                // An invalid declare stores the returned status on that seat; for the user's own
                // seat it also ends their play.
                players[it.si]?.status = it.status
                if (it.si == bottomUserSeatIndex) phase = "done"
                isShowCenterNotification.postValue(ViewModelEvent(it.msg))
            }
            "Rummy_WinnerView" -> {
                stopTurnTimers()
                // Phase done keeps the winner view visible through the following renders, and ""
                // clears the center notification.
                phase = "done"
                isShowCenterNotification.postValue(ViewModelEvent(""))
                showWinnerView.postValue(ViewModelEvent(data.parse()))
            }
            "Rummy_NGM" -> data.parse<RummyNextGameMsgResponse>().let { ngm ->
                val msg = (ngm.msgs.firstOrNull { it.si == bottomUserSeatIndex } ?: ngm.msgs.firstOrNull())?.msg ?: ""
                // The message is the one for the user's seat, else the first one, else "". A new
                // countdown cancels any earlier one, and timer is in seconds, so 10 becomes 10 000
                // ms.
                nextGameTimer?.cancel()
                nextGameTimer = NextGameCountDownTimer(false, this, msg, Ref.BooleanRef(), false, ngm.timer * 1000L).start()
            }
            "Rummy_LTP" -> data.parse<RummyLeaveTableMsgResponse>().msg.let {
                showConfirmDialog.postValue(ViewModelEvent(Triple(it.title, it.msg, "leaveConfirm")))
            }
            "Rummy_LT" -> data.parse<RummyLeaveTableResponse>().let {
                // The user's own leave stops every timer and asks the activity to finish. Another
                // seat's leave removes that player, so render hides their place.
                if (it.si == bottomUserSeatIndex) {
                    stopTurnTimers()
                    nextGameTimer?.cancel()
                    nextGameTimer = null
                    leaveTable.postValue(ViewModelEvent(true))
                } else {
                    players.remove(it.si)
                }
            }
            "Rummy_PRUW" -> setWallet(data.parse<UpdatePointRummyUserWalletResponse>().Chips)
            "UC" -> setWallet(data.parse<UCResponse>().chips)
            "Rummy_ReShuffleCards" -> data.parse<RummyReshuffleCardResponse>().let {
                // Here thc is a single card string and replaces the open card directly.
                openCard = it.thc
                showMessage(it.msg)
            }
            "Rummy_Notificaion" -> data.parse<RummyNotificaionResponse>().msg.let {
                // A titled popup, hidden again five seconds later by showOrHide3StrikeMsgPopup.
                setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(true, it.title, it.msg)))
                showOrHide3StrikeMsgPopup()
            }
        }
        // Every accepted event ends here, so the activity redraws after each one, even when
        // nothing it draws has changed.
        refresh()
    }

    /**
     * The lobby entry point. ms == 2 selects the two-player seating that setSeats applies later,
     * and the task gets two fade-in animations 300 ms after this call.
     */
    private fun setFindTableState(fts: FindTableStateResponse) {
        myName = fts.un
        gameType = "${fts.shortGameInfo.subtype} ${fts.shortGameInfo.gameType}"
        pointValue = fts.shortGameInfo.pointValue
        wallet = fts.userRummyWalletBalance
        turnTime = fts.longGameInfo.turnTime
        isTwoPlayerTable = fts.shortGameInfo.ms == 2
        waitMsg = fts.toastMessage ?: ""
        Timer(true).schedule(SetUiForFindingTableStateTask(AlphaAnimation(0f, 1f), this, AlphaAnimation(0f, 1f)), 300)
        refresh()
    }

    private fun setFullTableInfo(fti: FullTableInfoResponse) {
        isTwoPlayerTable = fti.ms == 2
        gameId = fti.gameId
        // The user is matched by logged-in id, then by name; if neither matches, seat 0 goes at
        // the bottom.
        val me = fti.pi.firstOrNull { it.ui?._id == getLoggedInUserId() } ?: fti.pi.firstOrNull { it.ui?.un == myName }
        setSeats(me?.si ?: 0)
        // The player map is rebuilt from pi, so players missing from it no longer show.
        players.clear()
        fti.pi.forEach { p -> p.ui?.let { players[p.si] = Player(it.un, showDouble(it.Chips), p.status) } }
        // Dealer, open card and joker change only when present in the response; earlier values
        // stay otherwise.
        fti.dealerSi?.let { dealerSi = it }
        fti.thc?.lastOrNull()?.let { openCard = it }
        fti.hukam?.let { hukam = it }
    }

    /** The user sits at the bottom; a two-player table puts the other player at the top. */
    private fun setSeats(mySi: Int) {
        bottomUserSeatIndex = mySi
        if (isTwoPlayerTable) {
            // 1 - mySi swaps seats 0 and 1. The side places keep seats 2 to 5 and show only if
            // players holds those seats.
            topUserSeatIndex = 1 - mySi
            leftStartUserSeatIndex = 2
            leftUserSeatIndex = 3
            rightUserSeatIndex = 4
            rightEndUserSeatIndex = 5
        } else {
            // Places follow seat numbers upward from the user and wrap at 6. For example, mySi 4
            // gives left start 5, left 0, top 1, right 2 and right end 3.
            leftStartUserSeatIndex = (mySi + 1) % 6
            leftUserSeatIndex = (mySi + 2) % 6
            topUserSeatIndex = (mySi + 3) % 6
            rightUserSeatIndex = (mySi + 4) % 6
            rightEndUserSeatIndex = (mySi + 5) % 6
        }
    }

    /**
     * Resets the round but keeps the seats and the players, clearing only their statuses. The
     * reveal flags then wait for the Rummy_IRS_Table steps.
     */
    private fun startDeal(id: String, dealer: Int, toast: String) {
        stopTurnTimers()
        gameId = id
        dealerSi = dealer
        turnSi = -1
        phase = ""
        isPicked = false
        cardsShown = false
        decksShown = false
        jokerShown = false
        actionsShown = false
        myCards.clear()
        hukam = ""
        openCard = ""
        waitMsg = ""
        players.values.forEach { it.status = "" }
        isShowCenterNotification.postValue(ViewModelEvent(toast))
    }

    /**
     * Rebuilds a table already in progress in one step and posts render itself. Existing players
     * entries are overwritten but not cleared, and a player whose si is null is stored at seat 0.
     */
    private fun setRejoin(rejoin: RummyRejoinResponse) {
        isTwoPlayerTable = rejoin.ms == 2
        gameType = "${rejoin.subType ?: ""} ${rejoin.gt}"
        pointValue = showDouble(rejoin.bv)
        turnTime = rejoin.longGameInfo.turnTime
        gameId = rejoin.gameId ?: ""
        val pi = rejoin.pi.orEmpty()
        val me = pi.firstOrNull { it.ui?._id == getLoggedInUserId() }
        setSeats(me?.si ?: 0)
        myName = me?.ui?.un ?: ""
        pi.forEach { p -> p.ui?.let { players[p.si ?: 0] = Player(it.un, showDouble(it.Chips.toDouble()), p.status ?: "") } }
        me?.cards?.takeIf { it.isNotEmpty() }?.let { setMyCards(it) }
        hukam = rejoin.hukam ?: ""
        openCard = rejoin.thc ?: ""
        dealerSi = rejoin.dealerSi ?: -1
        turnSi = rejoin.turnIndex ?: -1
        isPicked = rejoin.isCardPick == true
        // No cards gives "", whatever the state. For example, gamefinishstate with fmsg.si equal
        // to the user's seat gives finish, while the same state for another seat falls through to
        // done.
        phase = when {
            myCards.isEmpty() -> ""
            rejoin.gameState == "roundstartedstate" -> "play"
            rejoin.gameState == "gamefinishstate" && rejoin.fmsg?.si == bottomUserSeatIndex -> "finish"
            rejoin.gameState == "declareforlosingstate" && rejoin.lmsg?.si != bottomUserSeatIndex -> "declare"
            else -> "done"
        }
        cardsShown = myCards.isNotEmpty()
        decksShown = cardsShown
        jokerShown = cardsShown
        actionsShown = cardsShown
        // The timers resume from rejoin.timer rather than from the full turnTime.
        if (phase == "play" && turnSi >= 0) startTurnTimer(turnSi, rejoin.timer, "fromUserTurnTimer")
        if (phase == "finish" || phase == "declare") startTurnTimer(bottomUserSeatIndex, rejoin.timer, "fromDeclareTimer")
        refresh()
    }

    /**
     * Sets both the header wallet and the user's seat amount, so both show the same string.
     */
    private fun setWallet(chips: Double) {
        wallet = showDouble(chips)
        players[bottomUserSeatIndex]?.amount = wallet
    }

    // -- the user's cards: each card carries its group number and each group stays together.

    private fun cardOf(text: String): Item_Card = Item_Card().apply {
        // Reads the text as suit, value and deck separated by "-". For example, "k-5-0" gives
        // color index 2, value 5 and deck 0. A first part outside the four letters gives 4, which
        // sorts after them. Fewer than three parts, or a part that is not a number, throws.
        val part = text.split("-")
        cardColor = listOf("f", "c", "k", "l").indexOf(part[0].lowercase()).let { if (it < 0) 4 else it }
        cardValue = part[1].toInt()
        deckNumber = part[2].toInt()
    }

    /** A new hand comes grouped by suit, the jokers last. */
    private fun setMyCards(cards: List<String>) {
        // Groups are keyed by color index in ascending order, so index 4 comes last, and each
        // group gets its own number. For example, with groupCounter at 3, cards of colors 0, 2 and
        // 4 get groups 4, 5 and 6. Cards inside a group use Item_Card's ordering.
        myCards = ArrayList(cards.map { cardOf(it) }.groupBy { it.cardColor }.toSortedMap().values.flatMap { suit ->
            groupCounter++
            suit.onEach { it.groupNumber = groupCounter }.sorted()
        })
    }

    private fun pick(card: String) {
        // A picked card forms a new group of its own at the end of the hand.
        myCards.add(cardOf(card).apply { groupNumber = ++groupCounter })
        isPicked = true
    }

    private fun removeCard(card: String) {
        // Removes the first card whose cardString matches; no match leaves the hand unchanged.
        myCards.firstOrNull { it.cardString == card }?.let { myCards.remove(it) }
    }

    /** The selected cards make a new group at the end of the hand. */
    fun groupCards(cards: List<String>) {
        // groupBy keeps the order in which group numbers first appear, so the new group lands
        // where the earliest selected card stood. For example, [a,b][c,d] with b and d selected
        // becomes [a][b,d][c], and a group left empty disappears.
        groupCounter++
        myCards.filter { it.cardString in cards }.forEach { it.groupNumber = groupCounter }
        myCards = ArrayList(myCards.groupBy { it.groupNumber }.values.flatten())
        sendUserGroupCardToServer()
    }

    /** Sorts the cards inside each group; the groups keep their order. */
    fun sortCards() {
        // The groups keep their first-appearance order, and each group is sorted on its own.
        myCards = ArrayList(myCards.groupBy { it.groupNumber }.values.flatMap { it.sorted() })
        sendUserGroupCardToServer()
    }

    /**
     * One JSON array per group, in hand order, each holding that group's card strings.
     */
    private fun getUserAllGroupCards(): JSONArray =
        JSONArray(myCards.groupBy { it.groupNumber }.values.map { group -> JSONArray(group.map { it.cardString }) })

    private fun sendUserGroupCardToServer() {
        // Every regroup or sort is sent to the server and then drawn locally without waiting for a
        // reply.
        SocketEmitters.emitSendGroupCard(getUserAllGroupCards(), getAccessToken())
        refresh()
    }

    // -- the user's requests

    fun pickFromClosePile() {
        // Sends nothing unless it is the user's turn and no card has been picked yet.
        if (isMyTurn() && !isPicked) SocketEmitters.emitRummyPickFromClosePile(getAccessToken())
    }

    fun pickFromOpenPile() {
        // Also needs an open card on the table.
        if (isMyTurn() && !isPicked && openCard.isNotEmpty()) SocketEmitters.emitRummyPickFromOpenPile(getAccessToken())
    }

    /**
     * Sends without any local check. The hand changes only when Rummy_TCOD comes back for the
     * user's seat.
     */
    fun throwCard(card: String) = SocketEmitters.emitSendThrowCard(card, getAccessToken())

    /**
     * The server's Rummy_DAP reply opens the drop confirmation.
     */
    fun askDrop() = SocketEmitters.emitDropAlertPopup(getAccessToken())

    /**
     * The server's Rummy_LTP reply opens the leave confirmation.
     */
    fun askLeave() = SocketEmitters.emitRummyGetLeaveTableMsg(getAccessToken())

    fun sendLeaveTableEvent() = SocketEmitters.emitLeaveTableRequest(bottomUserSeatIndex, getLoggedInUserId(), getAccessToken())

    /**
     * Sends the current grouping as the declared hand.
     */
    fun sendRummyDeclareEvent() = SocketEmitters.emitFinallDeclareCard(bottomUserSeatIndex, getUserAllGroupCards(), getAccessToken())

    // -- timers and the steps of a deal, called by the helper tasks

    private fun startTurnTimer(si: Int, seconds: Int, isFrom: String) {
        // Only one countdown runs at a time. For example, 30 seconds gives maxProgress 30, a 30
        // 000 ms countdown and a progress task every 1000 ms, the first of which runs at once.
        stopTurnTimers()
        maxProgress = seconds
        turnTimer = UserTurnCountDownTimer(si, this, isFrom, seconds, seconds * 1000L).start()
        progressTimer = Timer(true).apply { scheduleAtFixedRate(UserTurnProgressTask(Ref.IntRef(), seconds, this@RummyPlayingViewModel, si), 0, 1000) }
    }

    fun stopTurnTimers() {
        // CountDownTimer.cancel() does not call onFinish, so it is called here to run the timer's
        // finish handling. Afterwards all six progress bars are posted back to 0.
        turnTimer?.run { cancel(); onFinish() }
        turnTimer = null
        progressTimer?.cancel()
        progressTimer = null
        resetAllUserTurnTimerProgress()
    }

    fun resetAllUserTurnTimerProgress() {
        listOf(bottomUserTurnTimerProgress, leftStartUserTurnTimerProgress, leftUserTurnTimerProgress, topUserTurnTimerProgress,
            rightUserTurnTimerProgress, rightEndUserTurnTimerProgress).forEach { it.postValue(ViewModelEvent(0)) }
    }

    /**
     * The deal-step callbacks: each sets one reveal flag, or none for the redraw step, and posts
     * render.
     */
    fun startUserCardFlipAnimation() {
        cardsShown = true
        refresh()
    }

    fun startReDrawUserCard() = refresh()

    fun startCloseAndOpenDeckAnimation(isFromRejoin: Boolean) {
        decksShown = true
        refresh()
    }

    fun startJokerCardAnimation(isFromRejoin: Boolean) {
        jokerShown = true
        refresh()
    }

    fun startSortAndDropBtnAnimation() {
        actionsShown = true
        refresh()
    }

    /**
     * An untitled popup, hidden again after five seconds.
     */
    private fun showMessage(msg: String) {
        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(false, msg, "")))
        showOrHide3StrikeMsgPopup()
    }

    /** Shows the message popup, and hides it after five seconds. */
    fun showOrHide3StrikeMsgPopup(isShow: Boolean = true) {
        // A new popup cancels the pending hide, so the five seconds count from the latest message.
        handler.removeCallbacks(hidePopup)
        showNotificationPopup.postValue(ViewModelEvent(isShow))
        if (isShow) handler.postDelayed(hidePopup, 5000)
    }

    fun startCDToHideSuccessFailerUI() {
        // The hide is posted five seconds later; nothing here cancels it except onCleared.
        handler.postDelayed({ hideVideoUploadSuccessFailerUI.postValue(ViewModelEvent(false)) }, 5000)
    }

    /**
     * Stops the turn and next-game timers and drops all pending handler callbacks, so nothing
     * posts after the view model is cleared.
     */
    override fun onCleared() {
        stopTurnTimers()
        nextGameTimer?.cancel()
        nextGameTimer = null
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}

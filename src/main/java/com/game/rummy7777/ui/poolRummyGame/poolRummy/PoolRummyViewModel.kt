/*
 * Runs a pool rummy table screen. Socket responses are parsed with Gson, table state is kept here,
 * and every visual change is pushed to the view as ViewModelEvent values on MutableLiveData, often
 * together with a ready-built Animation. The table state covers the seat layout, the bottom
 * player's hand and its groups, the pile cards, the turn timers and a set of gate flags. A typical
 * path is a handle...Response call, then a state update, then postValue. Follow-up steps are
 * chained through animation listeners, java.util.Timer tasks and main-looper Handlers, so values
 * are posted from background threads. Server seat numbers are mapped to six screen positions once
 * the logged-in user's seat is known, and most handlers depend on that mapping being set first.
 * The class also records the screen with HBRecorder, saves the video through MediaStore or a
 * public folder, and uploads it as a multipart request that reports progress.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.utils.CountDownAnimation
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import java.util.Timer
import kotlin.Pair
import kotlin.Triple
import android.os.Looper
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody.UploadCallback
import android.app.Application
import android.os.Bundle
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.poolRummyGame.model.DoNotDealResponse
import com.game.rummy7777.ui.poolRummyGame.model.GameStateResponse
import com.game.rummy7777.ui.poolRummyGame.model.PowerCoinConfig
import com.game.rummy7777.ui.poolRummyGame.model.RummyOpenCardsResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyPlayerResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyWalletInfoResponse
import com.google.gson.Gson
import io.shipbook.shipbooksdk.Log
import java.text.DecimalFormat
import java.util.TimerTask
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import com.game.rummy7777.ui.poolRummyGame.model.FullTableInfoResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyGameStartTimerResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyNewUserJoinResponse
import kotlin.concurrent.schedule
import com.game.rummy7777.ui.poolRummyGame.model.InitGameStateResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyIrsCardResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyIrsTableResponse
import android.view.animation.AccelerateInterpolator
import com.game.rummy7777.ui.poolRummyGame.model.RummyUserTurnStartResponse
import org.json.JSONArray
import com.game.rummy7777.ui.poolRummyGame.model.RummyPfcpOpponentResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyPfcpPlayerResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyPfopResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyThrowCardOnDeckResponse
import com.game.rummy7777.ui.poolRummyGame.model.DropAlertPopupResponse
import com.game.rummy7777.ui.poolRummyGame.model.DropConfirmResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.ui.playingscreen.model.RummyWinnerViewResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyClickFinishBtnResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyDeclareResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyInvalidDeclareResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyNextGameMsgResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyReshuffleCardResponse
import com.game.rummy7777.ui.poolRummyGame.model.ThreeStrikeRuleResponse
import com.game.rummy7777.ui.poolRummyGame.model.UpdatePointRummyUserWalletResponse
import com.google.gson.JsonElement
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.game.rummy7777.ui.poolRummyGame.model.RummyLeaveTableMsgResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyLeaveTableResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyNotificaionResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyWaitOppoTimeoutResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import android.app.ActivityManager
import android.content.Context
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Acts as HBRecorderListener for the recording start, completion and error callbacks, and as
 * UploadCallback for upload progress. Many handlers post from socket, Timer or animation-listener
 * threads, which is why postValue is used throughout instead of setValue.
 */
class PoolRummyViewModel(application: Application) : BaseViewModel(application), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    /**
     * Set only on Android 10 and later, by setOutputPath. The resolver inserts a MediaStore video
     * row described by contentValues, and videoUri keeps the resulting row. updateGalleryUri
     * reuses contentValues and videoUri after recording, and HBRecorderOnComplete turns videoUri
     * into a file path.
     */
    private var resolver: ContentResolver? = null
    private var contentValues: ContentValues? = null
    private var videoUri: Uri? = null
    /**
     * Set true by startScreenRecordingTimer and back to false when HBRecorderOnComplete runs;
     * nothing else in this class changes it.
     */
    var isScreenRecordingRunning:Boolean = false

    //region  -- Video Recording member --
    var hbRecorder: HBRecorder? = null
    var TAG: String = "RummyPlayingViewModel"

    //region  -- Animation Value Property --
    val alphaAnimationDuration = 400

    /**
     * Assigned only in handleRummyPfcpPlayerResponse from the server's card string. As a lateinit,
     * reading it before the first such response throws UninitializedPropertyAccessException.
     */
    lateinit var closePileCard : Item_Card

    /**
     * Assigned only in handleRummyPfopPlayerResponse. It is added to the hand only when the pick
     * came from the bottom seat.
     */
    lateinit var openPileCard : Item_Card
    
    // ////////////////////////////////////// Variable part //////////////////////////////////////////////////////    
    var openPilePreviousCard: String? = null; // to maintain last card in openpile

    /**
     * Set by the throw, finish, reshuffle, full-table-info and rejoin handlers. The bottom seat's
     * throw animation finds this card in card_BottomUser by cardString and removes it at the end,
     * so it must be set before any throw animation starts.
     */
    lateinit var throwCard : Item_Card
    /**
     * True only while the latest turn-start response names the bottom seat; read from outside
     * through isUserTurn().
     */
    private var isUserTurn: Boolean = false

    /**
     * Gate for discarding. It is set true when the bottom seat's pick animation ends (close or
     * open pile) or when a next-game countdown finishes under its conditions. It is set false when
     * a throw starts or ends, on drop confirm and on round reset.
     */
    var isAllowCardThrow: Boolean = false
    //endregion

    var bottomUserSeatIndex = -1
    /**
     * These fields and bottomUserSeatIndex above give the screen position of each server seat
     * number, and all hold -1 until setPlayerPositionsForTwoPlayers or
     * setPlayerPositionsForSixPlayers runs. Most handlers choose a LiveData with when(seat)
     * against these fields, so while they are -1 no seat 0..5 matches and the update is dropped.
     * Both mappings give six distinct numbers.
     */
    var leftStartUserSeatIndex = -1
    var leftUserSeatIndex = -1
    var topUserSeatIndex = -1
    var rightUserSeatIndex = -1
    var rightEndUserSeatIndex = -1
    /**
     * Full turn length in seconds. It is 45 until a find-table, full-table-info or rejoin response
     * supplies longGameInfo.turnTime. showUserTurnTimer uses it to work out how much of a turn had
     * already passed on rejoin.
     */
    private var userTotalTurnTimer = 45
    /**
     * Seconds given by the finish-button response, kept public for reading from outside.
     */
    var declareTimer = 30
    private var subType = ""
    private var opencard = ""
    /**
     * Card string of the hukam card, empty when none is known. startJokerCardAnimation only fades
     * the joker in when this is non-empty, and resetGameDataForNextRound clears it.
     */
    var jokerCard = ""
    /**
     * Middle field of jokerCard as split by getCardValue, for example "7" from "l-7-1"; cleared
     * together with jokerCard on reset.
     */
    private var jokerCardValue = ""

    /**
     * Data behind the open-cards dialog. arrayOfOpenCardUserName always starts with an "All
     * players" entry, so dialog position n above zero refers to arrayOfOpenCardsplayerInfo[n - 1].
     * arrayOfOpenCards is the list currently shown; it is replaced, not edited, when the selection
     * changes.
     */
    var arrayOfOpenCardUserName = ArrayList<OpenCardUserNameModel>()
    var arrayOfOpenCardsplayerInfo = ArrayList<ActivePlayerInfo>()
    var arrayOfAllOpenCards = ArrayList<String>()
    var arrayOfOpenCards = ArrayList<String>()
    /**
     * Carries the name list and the card list the dialog shows first.
     */
    var showOpenCardDialog = MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>()
    var updateOpenCardAdapter = MutableLiveData<ViewModelEvent<ArrayList<String>>>()
    var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Becomes true when any status is posted for the bottom seat and false on round reset. The
     * declare handlers only start the bottom seat's declare timer while it is false, and the
     * next-game countdown reads it before re-enabling throws. Only setUserPlayingStatusUpdate can
     * change it from outside.
     */
    var isUserPlayingStatusUpdate: Boolean = false
        private set
    /**
     * Set true by the init-game-state response and, on rejoin, for every state except
     * gamestarttimer; cleared by resetGameDataForNextRound.
     */
    var isRoundAlreadyStarted: Boolean = false
    /**
     * userTurnTimer ticks the progress bars every 100 ms, turnCountDownTimer posts whole seconds
     * left, and hideUICountDownTimer hides the upload result after five seconds. Each one is
     * cancelled before it is replaced.
     */
    private var userTurnTimer: Timer? = null
    private var turnCountDownTimer: CountDownTimer? = null
    private var hideUICountDownTimer: CountDownTimer? = null

    /**
     * Must be assigned from outside before the 600 ms task in
     * startRoundTimerCountDownWithAnimation runs, because that task uses it without a check.
     * resetGameDataForNextRound checks isInitialized before cancelling it.
     */
    lateinit var countDownAnimation: CountDownAnimation

    /**
     * One-shot request. reDrawAllGroupCad clears it the first time it runs after the flag is set,
     * sorts the cards inside each group, and schedules one more redraw.
     */
    var isSortBtnClick: Boolean = false
    /**
     * Flipped locally by emitDoNotDealEvent before the emit, then overwritten with the server's
     * isNextGameLeave when the DND response arrives.
     */
    var isDndNextRoundCheck: Boolean = false
    /**
     * True when the latest drop-confirm or finish-button response is for the bottom seat. Each
     * such response overwrites it, and round reset clears it.
     */
    var isUserFinishOrDropGame: Boolean = false
    private var isDealMode = false
    private var isPoolMode = false
    /**
     * Set by the find-table and rejoin paths from the game type text, compared in lower case with
     * "points rummy".
     */
    private var isPointsRummy = false

    /**
     * True while a rejoin requested after returning from the background is in flight.
     * handleRejoinResponse then skips re-running the deck animation and posts the
     * direct-table-images flag as false.
     */
    var isRejoinCallAfterComeFromBG: Boolean = false
    var isSetGapInCard: Boolean = false

    //region  -- Animation Card Members --
    val dealCardToSeatIndex = booleanArrayOf(false, false, false, false, false, false)
    /**
     * Like dealCardToSeatIndex just above, this is indexed by raw server seat number 0..5 rather
     * than by screen position, so a seat number outside that range throws
     * ArrayIndexOutOfBoundsException. Set true on drop confirm and on invalid declare.
     */
    val userDropCards = booleanArrayOf(false, false, false, false, false, false)
    private val decalreByUser = booleanArrayOf(false, false, false, false, false, false)
    //endregion

    val handlerTblImageAnim: Handler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance. startSetUpAllTableImages replaces its listener and posts it each
     * time, and handleNewUserJoinResponse cancels it together with the pending table-image
     * callback.
     */
    val txtWaitingOppoAlphAnimation = AlphaAnimation(0.0f, 1.0f)

    //region  -- Sort Game Info Bar Live Data Member --
    var startPlayingHeaderAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startPlayingBottomAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitTxtDotAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setWaitingTxtMsg = MutableLiveData<ViewModelEvent<String>>()
    var setGameTypeInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    var setBotValueInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    var setBotValuePrize = MutableLiveData<ViewModelEvent<String>>()
    var setLongGameInfo: MutableLiveData<ViewModelEvent<LongGameInfo?>> = MutableLiveData()
    //endregion

    //region  -- Long Game Info Screen Live Data Members --
    var directSetAllTableImages = MutableLiveData<ViewModelEvent<Boolean>>()
    var setUserNameInPlayerInfo = MutableLiveData<ViewModelEvent<String>>()
    var txtLoyaltyPointForSpent = MutableLiveData<ViewModelEvent<String>>()
    var setCurrentLevelImg = MutableLiveData<ViewModelEvent<Int>>()
    var txtLoyaltyPointNextLvlName = MutableLiveData<ViewModelEvent<String>>()
    var txtLoyaltyPointNextLvlPoint = MutableLiveData<ViewModelEvent<String>>()
    var txtNextLoyaltyPointProgress = MutableLiveData<ViewModelEvent<Int>>()
    var setDepositAmount = MutableLiveData<ViewModelEvent<String>>()
    var setInstantBonus = MutableLiveData<ViewModelEvent<String>>()
    var setWinningAmount = MutableLiveData<ViewModelEvent<String>>()
    var setBonusAmount = MutableLiveData<ViewModelEvent<String>>()
    var txtPowerCoinsForLoss = MutableLiveData<ViewModelEvent<String>>()
    var txtPowerCoinsValue = MutableLiveData<ViewModelEvent<String>>()
    var isInGameBonusVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var txtInGameReleaseForLoss = MutableLiveData<ViewModelEvent<String>>()
    var txtInGameCode = MutableLiveData<ViewModelEvent<String>>()
    var txtInGameExpire = MutableLiveData<ViewModelEvent<String>>()
    var txtInGamePandding = MutableLiveData<ViewModelEvent<String>>()
    var txtInGameprogress = MutableLiveData<ViewModelEvent<Int>>()
    //endregion

    //region  -- Table and Header Screen Live Data Member --
    var isTwoPlayerTable: Boolean = true
    var hideWaitTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    //region  -- Table Image Screen Member --
    var showTableImageAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var directSetTableImage = MutableLiveData<ViewModelEvent<Boolean>>()
    var showThrowCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var centerBunchCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showTopUserWaitingFrmAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showAllUserWaitingFrmAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitingForOppoTxtAni = MutableLiveData<ViewModelEvent<Animation>>()
    var startOppoWaitTxtDotAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var setWaitingForOppoTxtMsg = MutableLiveData<ViewModelEvent<String>>()
    var hideWaitingForOppoTxtMsg = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Pair of the slide-in animation and the countdown length in seconds.
     */
    var showGameTimerStartBgAnimation:  MutableLiveData<ViewModelEvent<Pair<Animation,Int>>> = MutableLiveData()
    val showGameTimerTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setDisableExitBtnAnim:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var isShowCountDownAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var hideCountDownAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var startDNDAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var startExitBtnAnimation: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    var startOpenCardBtnAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()

    /**
     * Posted once the init cards are stored. setDealingAnimationForInitState reads the *InitCardXY
     * positions and dealingCardXY, so those must hold measured screen positions by the time it
     * runs.
     */
    var getPositionForInitCardAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    /**
     * Each IntArray(2) is an x, y screen position. This class never writes them and only subtracts
     * one from another to get TranslateAnimation offsets. They must be filled from outside before
     * the matching animation is built, or the offsets are computed from zeros.
     */
    val dealingCardXY = IntArray(2)
    val jokerCardXY = IntArray(2)
    val closeDeckXY = IntArray(2)
    val openDeckXY = IntArray(2)
    val finishDeckXY = IntArray(2)
    val selectedCardXY = IntArray(2)
    val userLastCardXY = IntArray(2)
    val bottomUserInitCardXY = IntArray(2)
    val leftStartUserInitCardXY = IntArray(2)
    val leftUserInitCardXY = IntArray(2)
    val topUserInitCardXY = IntArray(2)
    val rightUserInitCardXY = IntArray(2)
    val rightEndUserInitCardXY = IntArray(2)

    /**
     * Init cards per screen position, assigned only for seats listed in electDealer. Each one is
     * read in the end listener of that seat's deal animation, and only dealt seats get an
     * animation posted, so a listener for an undealt seat is never handed to the view.
     */
    private lateinit var bottomUserInitCards: Item_Card
    private lateinit var leftStartUserInitCards: Item_Card
    private lateinit var leftUserInitCards: Item_Card
    private lateinit var topUserInitCards: Item_Card
    private lateinit var rightUserInitCards: Item_Card
    private lateinit var rightEndUserInitCards: Item_Card
    /**
     * Duration in milliseconds shared by the scale and move parts of the init-card deal.
     */
    var initAnimDuration: Long = 400
    /**
     * Raw server seat number of the dealer, -1 until set by init-game-state, full-table-info or
     * rejoin. startInitStateWinnerAnimation compares it with the position fields to choose which
     * seat animates.
     */
    var dealerSeatIndex: Int = -1
    /**
     * Toast text from the init-game-state response, kept for outside reading.
     */
    var initGameWinnerMsg: String = ""


    /**
     * Each event carries the card whose face is shown once that seat's init-card deal ends.
     */
    val startBottomUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startLeftStartUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startLeftUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startTopUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startRightUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startRightEndUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()

    val bottomuserWinnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val bottomuserWinnInitStat:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val leftstartuserWinnInitStat:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val leftuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val topuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val rightuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val rightenduserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()


    val showInitRoundWinnerNameAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val hideAllUserInitCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val hideInitWinnerNameAni = MutableLiveData<ViewModelEvent<Animation>>()
    val hideAllUserDealerIcon: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val showToastMessage = MutableLiveData<ViewModelEvent<String>>()
    /**
     * Pair of game id and round number.
     */
    var setTableId:  MutableLiveData<ViewModelEvent<Pair<String,Int>>> = MutableLiveData()
    val setGameRound = MutableLiveData<ViewModelEvent<String>>()
    /**
     * Private, with a get/set pair further down; the setter swaps the LiveData object itself.
     */
    private var setWinAmount = MutableLiveData<ViewModelEvent<String>>()
    val setBottomUserName = MutableLiveData<ViewModelEvent<String>>()
    val setBottomUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    val setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Pair of status text and an optional animation; round reset posts an empty text with a null
     * animation.
     */
    var setBottomUserStatus = MutableLiveData<ViewModelEvent<Pair<String, Animation?>?>>()
    //endregion

    //region  -- LeftStartUser Live Data Member --
    val setLeftStartUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Carries the current frame width in pixels while startNewUserFrmExpandAnimation runs, between
     * the 38sdp and 114sdp dimension sizes.
     */
    var setLeftStartUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    /**
     * Carries the isFromRejoin flag from setUserNameAndChipsOrPoint; the bottom seat has no such
     * LiveData.
     */
    var setDirectLeftStartUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    val setLeftStartUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftStartUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftStartUserName = MutableLiveData<ViewModelEvent<String>>()
    val setLeftStartUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    val setLeftStartUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- LeftUser Live Data Member --
    val setLeftUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectLeftUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    val setLeftUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setLeftUserName = MutableLiveData<ViewModelEvent<String>>()
    val setLeftUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    val setLeftUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- Top_User Live Data Member --
    val setTopUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectTopUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    val setTopUserUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setTopUserUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setTopUserName = MutableLiveData<ViewModelEvent<String>>()
    val setTopUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    val setTopUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- RightUser Live Data Member --
    val setRightUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectRightUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    val setRightUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightUserName = MutableLiveData<ViewModelEvent<String>>()
    val setRightUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    val setRightUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- RightEndUser Live Data Member --
    val setRightEndUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Int>>()
    var setDirectRightEndUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    val setRightEndUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightEndUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setRightEndUserName = MutableLiveData<ViewModelEvent<String>>()
    val setRightEndUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserProfile = MutableLiveData<ViewModelEvent<String>>()
    val setRightEndUserStatus = MutableLiveData<ViewModelEvent<String>>()

    //************************* Card Distribute Live data ************************************
    var startBottomUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    /**
     * Carries one bottom-seat card move at a time; each end listener in startCardDealingAnimation
     * posts the next one.
     */
    var startBottomUserEachCardDealingAnimation = MutableLiveData<ViewModelEvent<TranslateAnimation>>()
    /**
     * Index in card_BottomUser of the card whose deal move just ended.
     */
    var setBottomUserCardBackSideWhileDealing = MutableLiveData<ViewModelEvent<Int>>()
    var startLeftStartUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var startLeftUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var startTopUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var startRightUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var startRightEndUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    /**
     * Posted with an empty string once the last bottom card has been dealt.
     */
    var clearDealingAnimation = MutableLiveData<ViewModelEvent<String>>()

    /**
     * Triple of card index, card, and whether the back image is shown.
     */
    var startBottomUserCardFlipAnimation = MutableLiveData<ViewModelEvent<Triple<Int, Item_Card,Boolean>>>()
    //endregion

    //region  -- Open/Close Deck Live Data Member --
    val startCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var finishCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val closeDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startOpenDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val openDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startFinishDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val finishDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startJokerCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startJokerFaceAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startSortBtnAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var startDropBtnAnimation: MutableLiveData<ViewModelEvent<Animation?>> = MutableLiveData()
    var showSortButton: MutableLiveData<ViewModelEvent<Boolean?>> = MutableLiveData()
    var isDndActiveOrNot = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Distribution Card Animation Live Data Member --
    val leftStartUserCardXY = IntArray(2)
    val leftUserCardXY = IntArray(2)
    val topUserCardXY = IntArray(2)
    val rightUserCardXY = IntArray(2)
    val rightEndUserCardXY = IntArray(2)
    /**
     * Fourteen landing positions for the bottom hand, slot i for card i. startCardDealingAnimation
     * reads one slot per card in the hand.
     */
    val bottomUserCardXY = arrayOf(IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2))

    /**
     * Posted instead of the direct card set-up when the app is in the foreground as the deal
     * response arrives.
     */
    var getPositionForDistributeCardAnimation =
        MutableLiveData<ViewModelEvent<Boolean>>()
    val clearCenterCardAnimationOrIsShow = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Carries the joker Item_Card when the center cards are set without animation.
     */
    var isDirectSetAllCenterCardBg =
        MutableLiveData<ViewModelEvent<Item_Card>>()

    /**
     * The bottom player's hand in display order; runs of equal groupNumber form the groups.
     * Several methods replace the list object instead of editing it, so a reference taken earlier
     * through getCard_BottomUser can go stale.
     */
    private var card_BottomUser: ArrayList<Item_Card> = ArrayList()
    private var setCardForReDraw = MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>()
    private var reDrawGroupCard = MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>()
    private var reDrawUserCard = MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>()
    /**
     * Seconds-left events per seat. showUserTurnTimer chooses among them by raw seat number 0..5.
     */
    private var bottomUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var leftStartUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var leftUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var topUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var rightUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()
    private var rightEndUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Int>>()


    /**
     * Upper bound of every progress bar in tenths of a second, for example 450 for a 45-second
     * turn.
     */
    private var setMaximumTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    /**
     * Elapsed-progress events per seat in tenths of a second, one every 100 ms while a turn timer
     * runs, reset to 0 on every new timer.
     */
    private var bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var leftStartUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var rightEndUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()

    /**
     * Pair of a seat number and a source tag. This class posts four tags: "isFromClosePile",
     * "isFromOpenPile", "isFromThrowCard" and "isFromFinishCard".
     */
    private var getLoactionForCloseAndOpenPileCardAnim =
        MutableLiveData<ViewModelEvent<Pair<Int, String>>>()
    /**
     * Pair of the built animation and the seat; the animation is null when the seat matches no
     * screen position.
     */
    private var pickFromClosePileAnim =
        MutableLiveData<ViewModelEvent<Pair<Animation?, Int?>>>()
    private var finishPickFromClosePileAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var pickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private var setPreviousCardImgInOpenPile = MutableLiveData<ViewModelEvent<Item_Card>>();
    private var setTransparentImgInOpenPile = MutableLiveData<ViewModelEvent<Boolean>>();
    private var finishPickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    private var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int,Animation?>>> = MutableLiveData()
    private var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int,Animation?>>> = MutableLiveData()
    /**
     * Shared by the manual throw and the timeout auto-throw; whichever builds it last replaces the
     * other's set and listener.
     */
    private var bottomUserThrowCardAnim: AnimationSet? = null
    private var startLeftStartUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private var leftStartUserThrowCardAnim: AnimationSet? = null
    private var startLeftUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private var leftUserThrowCardAnim: AnimationSet? = null
    private var startTopUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private var topUserThrowCardAnim: AnimationSet? = null
    private var startRightUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private var rightUserThrowCardAnim: AnimationSet? = null
    private var startRightEndUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private var rightEndUserThrowCardAnim: AnimationSet? = null

    private var finishThrowCardAnim = MutableLiveData<ViewModelEvent<Boolean>>()


    /**
     * Title and message from the drop-alert response.
     */
    private var showDropConfirmationDialog: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()
    /**
     * Title and message from the leave-table popup response, exposed only through
     * isShowLeaveConfirmDilaog().
     */
    private var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String, String>>> = MutableLiveData()

    /*********************************************************************************************************************************************/
    /************************************ PFOP and PFCP (Pick From Open/Close Pile) Animations **********************/
    /*********************************************************************************************************************************************/
    private var bottomUserPFOPAnim: AnimationSet? = null
    /**
     * These pick sets, one pair per screen position, are rebuilt on every pick and then posted.
     * Only the bottom seat's sets change game state in their listeners.
     */
    private var bottomUserPFCPAnim: AnimationSet? = null
    private var topUserPFOPAnim: AnimationSet? = null
    private var topUserPFCPAnim: AnimationSet? = null
    private var leftStartUserPFOPAnim: AnimationSet? = null
    private var leftStartUserPFCPAnim: AnimationSet? = null
    private var leftUserPFOPAnim: AnimationSet? = null
    private var leftUserPFCPAnim: AnimationSet? = null
    private var rightUserPFOPAnim: AnimationSet? = null
    private var rightUserPFCPAnim: AnimationSet? = null
    private var rightEndUserPFOPAnim: AnimationSet? = null
    private var rightEndUserPFCPAnim: AnimationSet? = null

    /**
     * Blocks a second pick in the same turn. It is set when a pick animation is built for the
     * bottom seat or when the server confirms a close-pile card. It is cleared when the bottom
     * seat's turn starts, when a card is thrown, and on round reset.
     */
    var isUserPicCard: Boolean = false
    /**
     * Suit code returned for "f"; the other codes are listed further down.
     */
    private var clover = 0
    /**
     * Next group number to hand out. sortMyCardbyColor raises it once per non-empty colour, and it
     * only returns to 0 in resetGameDataForNextRound, so numbers keep growing across sorts within
     * a round.
     */
    var groupnumberCounter: Int = 0


    /**
     * Each event carries whether at most one dealt seat remains after that seat left.
     */
    val bottomUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    val leftUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    val leftStartUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    val topUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    val rightUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    val rightEndUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Declare Finish Button Live Data Member --
    val isSortBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    val isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    val isDiscardBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    val isGroupBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    val isFinishBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Pair of two visibility flags for the declare controls. This class posts (true, false),
     * (true, true) and (false, false).
     */
    var isDeclareBtnVisible = MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>()
    var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Replaced by declareMsg from the finish-button response and from the finish message on
     * rejoin.
     */
    var declareConfirmMSg = "Are you sure want to declare your cards?"

    /**
     * Triple of whether to show the trophy, the user name, and the message.
     */
    var isShowDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Triple<Boolean, String?, String?>>>()
    val hideDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var isShowValidDeclareFrm: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()
    var setDealValue = MutableLiveData<ViewModelEvent<Int>>()
    /**
     * Triple of the server timer value, true, and the player list from the winner response.
     */
    var isWinnerViewShow = MutableLiveData<ViewModelEvent<Triple<Int, Boolean, ArrayList<PlayerInfo>>>>()
    val resetGameDataForNextRound = MutableLiveData<ViewModelEvent<Boolean>>()

    var playersInfo = ArrayList<PlayerInfo>()

    var setNextGameMsgAndColor = MutableLiveData<ViewModelEvent<Pair<String, Int>>>()
    var setNextGameStartTimer: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()
    /**
     * Only the delayed auto-hide from showOrHide3StrikeMsgPopup is posted here, so clearing all
     * its callbacks cancels just that hide.
     */
    private val handlerNotification = Handler(Looper.getMainLooper())

    /**
     * Carries the action strings from the three-strike response, or the bottom seat's actions on
     * rejoin.
     */
    var set3StrikeRuleIcon = MutableLiveData<ViewModelEvent<List<String>>>()
    val set3StrikeRulePopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String, String>>>()
    var showOrHide3StrikeRuleMsgPopup = MutableLiveData<ViewModelEvent<Pair<Boolean, Animation>>>()
    /**
     * Triple of a flag and two texts. This class posts either (true, title, message) or (false,
     * message, "").
     */
    val setNotificationPopupTitleAndMsg =
        MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>();
    //endregion

    //region  -- Call Again Rejoin Live Data Member --
    val gameSubType = MutableLiveData<ViewModelEvent<String>>()
    /**
     * Posted when a fresh rejoin request is needed, either after returning from the background or
     * when the server sets again_rejoin.
     */
    val callAgainRejoin = MutableLiveData<ViewModelEvent<Boolean>>()
    val testok = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    val callCardPick = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Path of the finished recording, set by HBRecorderOnComplete and read by uploadVideo.
     */
    var videoPath = ""
    /**
     * Recorder file name; its digits become the upload's video_timestamp field.
     */
    var selectOrRecordVideoName = ""
    val setScreenRecordingUI = MutableLiveData<ViewModelEvent<Boolean>>()
    val setScreenRecordingTimer = MutableLiveData<ViewModelEvent<String>>()
    val setRecordComplateUI = MutableLiveData<ViewModelEvent<Boolean>>()
    var setVideoName: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    val showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()
    val setVideoUploadProgress = MutableLiveData<ViewModelEvent<Int>>()
    val videoUploadApiCallBack = MutableLiveData<ViewModelEvent<Boolean>>()
    val hideVideoUploadSuccessFailerUI = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Drag Drop Declare Animation Live Data Member --
    val returnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Posted when the return animation built by returnDummyCardAnimation ends.
     */
    var finishReturnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    //..............................................Cards..............................................
    private val openBunchCard: ArrayList<Item_Card> = ArrayList()
    //endregion

    private var spade: Int = 2
    /**
     * Suit codes from getCardSuit: diamond 1, spade 2, hearts 3, clover 0 for "f", and joker 4 for
     * any other letter.
     */
    private var diamond: Int = 1
    private var hearts: Int = 3
    private var joker: Int = 4


    /**
     * These getters and setters hand out or swap the LiveData objects themselves. After a swap, an
     * observer registered on the old object no longer sees events this class posts.
     */
    public fun getSetWinAmount(): MutableLiveData<ViewModelEvent<String>> {
        return setWinAmount
    }

    public fun setSetWinAmount(setWinAmount: MutableLiveData<ViewModelEvent<String>>) {
        this.setWinAmount = setWinAmount
    }


    /**
     * The only way to change isUserPlayingStatusUpdate from outside, since its setter is private.
     */
    fun setUserPlayingStatusUpdate(isUserPlayingStatusUpdate: Boolean) {
        this.isUserPlayingStatusUpdate=isUserPlayingStatusUpdate
    }


    /**
     * Returns the live list, not a copy. It stays valid only until a method here replaces
     * card_BottomUser with a new list.
     */
    fun getCard_BottomUser(): ArrayList<Item_Card> {
        return card_BottomUser
    }

    /**
     * Replaces the hand list; later redraws, group syncs and throws all work on this new object.
     */
    fun setCard_BottomUser(card_BottomUser: ArrayList<Item_Card>) {
        this.card_BottomUser = card_BottomUser
    }

    fun getSetCardForReDraw(): MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>{
        return setCardForReDraw
    }

    fun setSetCardForReDraw(setCardForReDraw : MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>) {
        this.setCardForReDraw = setCardForReDraw
    }

    fun getReDrawGroupCard(): MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>{
        return reDrawGroupCard
    }

    fun setReDrawGroupCard(reDrawGroupCard : MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>) {
        this.reDrawGroupCard = reDrawGroupCard
    }

    fun getReDrawUserCard(): MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>{
        return reDrawUserCard
    }

    fun setReDrawUserCard(reDrawUserCard : MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>) {
        this.reDrawUserCard = reDrawUserCard
    }

    /**
     * Mirrors the flag that the turn-start response sets.
     */
    fun isUserTurn(): Boolean {
        return isUserTurn
    }

    fun setUserTurn(userTurn: Boolean) {
        isUserTurn = userTurn
    }

    fun getBottomUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return bottomUserTurnCountDownTimer
    }

    fun setBottomUserTurnCountDownTimer(bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.bottomUserTurnCountDownTimer = bottomUserTurnCountDownTimer
    }

    fun getLeftStartUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return leftStartUserTurnCountDownTimer
    }

    fun setLeftStartUserTurnCountDownTimer(leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftStartUserTurnCountDownTimer = leftStartUserTurnCountDownTimer
    }

    fun getLeftUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return leftUserTurnCountDownTimer
    }

    fun setLeftUserTurnCountDownTimer(leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftUserTurnCountDownTimer = leftUserTurnCountDownTimer
    }

    fun getTopUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return topUserTurnCountDownTimer
    }

    fun setTopUserTurnCountDownTimer(topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.topUserTurnCountDownTimer = topUserTurnCountDownTimer
    }

    fun getRightUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return rightUserTurnCountDownTimer
    }

    fun setRightUserTurnCountDownTimer(rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightUserTurnCountDownTimer = rightUserTurnCountDownTimer
    }

    fun getRightEndUserTurnCountDownTimer(): MutableLiveData<ViewModelEvent<Int>> {
        return rightEndUserTurnCountDownTimer
    }

    fun setRightEndUserTurnCountDownTimer(rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightEndUserTurnCountDownTimer = rightEndUserTurnCountDownTimer
    }

    fun getSetMaximumTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return setMaximumTurnTimerProgress
    }

    fun setSetMaximumTurnTimerProgress(setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.setMaximumTurnTimerProgress = setMaximumTurnTimerProgress
    }

    fun getBottomUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return bottomUserTurnTimerProgress
    }

    fun setBottomUserTurnTimerProgress(bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.bottomUserTurnTimerProgress = bottomUserTurnTimerProgress
    }

    fun getLeftStartUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return leftStartUserTurnTimerProgress
    }

    fun setLeftStartUserTurnTimerProgress(leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftStartUserTurnTimerProgress = leftStartUserTurnTimerProgress
    }

    fun getLeftUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return leftUserTurnTimerProgress
    }

    fun setLeftUserTurnTimerProgress(leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.leftUserTurnTimerProgress = leftUserTurnTimerProgress
    }

    fun getTopUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return topUserTurnTimerProgress
    }

    fun setTopUserTurnTimerProgress(topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.topUserTurnTimerProgress = topUserTurnTimerProgress
    }

    fun getRightUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return rightUserTurnTimerProgress
    }

    fun setRightUserTurnTimerProgress(rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightUserTurnTimerProgress = rightUserTurnTimerProgress
    }

    fun getRightEndUserTurnTimerProgress(): MutableLiveData<ViewModelEvent<Int>> {
        return rightEndUserTurnTimerProgress
    }

    fun setRightEndUserTurnTimerProgress(rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>) {
        this.rightEndUserTurnTimerProgress = rightEndUserTurnTimerProgress
    }

    fun getGetLoactionForCloseAndOpenPileCardAnim(): MutableLiveData<ViewModelEvent<Pair<Int, String>>>{
        return getLoactionForCloseAndOpenPileCardAnim
    }

    fun setGetLoactionForCloseAndOpenPileCardAnim(getLoactionForCloseAndOpenPileCardAnim : MutableLiveData<ViewModelEvent<Pair<Int, String>>>) {
        this.getLoactionForCloseAndOpenPileCardAnim = getLoactionForCloseAndOpenPileCardAnim
    }

    fun getPickFromClosePileAnim(): MutableLiveData<ViewModelEvent<Pair<Animation?,Int?>>>{
        return pickFromClosePileAnim
    }

    fun setPickFromClosePileAnim(pickFromClosePileAnim : MutableLiveData<ViewModelEvent<Pair<Animation?,Int?>>>) {
        this.pickFromClosePileAnim = pickFromClosePileAnim
    }

    fun getFinishPickFromClosePileAnim(): MutableLiveData<ViewModelEvent<Boolean>>{
        return finishPickFromClosePileAnim
    }

    fun setFinishPickFromClosePileAnim(finishPickFromClosePileAnim : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.finishPickFromClosePileAnim = finishPickFromClosePileAnim
    }

    fun getPickFromOpenPileAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return pickFromOpenPileAnim
    }

    fun setPickFromOpenPileAnim(pickFromOpenPileAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.pickFromOpenPileAnim = pickFromOpenPileAnim
    }

    fun getSetPreviousCardImgInOpenPile(): MutableLiveData<ViewModelEvent<Item_Card>>{
        return setPreviousCardImgInOpenPile
    }

    fun setSetPreviousCardImgInOpenPile(setPreviousCardImgInOpenPile : MutableLiveData<ViewModelEvent<Item_Card>>) {
        this.setPreviousCardImgInOpenPile = setPreviousCardImgInOpenPile
    }

    fun getSetTransparentImgInOpenPile(): MutableLiveData<ViewModelEvent<Boolean>>{
        return setTransparentImgInOpenPile
    }

    fun setSetTransparentImgInOpenPile(setTransparentImgInOpenPile : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.setTransparentImgInOpenPile = setTransparentImgInOpenPile
    }

    fun getFinishPickFromOpenPileAnim(): MutableLiveData<ViewModelEvent<Boolean>>{
        return finishPickFromOpenPileAnim
    }

    fun setFinishPickFromOpenPileAnim(finishPickFromOpenPileAnim : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.finishPickFromOpenPileAnim = finishPickFromOpenPileAnim
    }

    fun getStartBottomUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Pair<Int,Animation?>>>{
        return startBottomUserThrowCardAnim
    }

    fun setStartBottomUserThrowCardAnim(startBottomUserThrowCardAnim : MutableLiveData<ViewModelEvent<Pair<Int,Animation?>>>) {
        this.startBottomUserThrowCardAnim = startBottomUserThrowCardAnim
    }

    fun getStartBottomUserAutoThrowCardAnim(): MutableLiveData<ViewModelEvent<Pair<Int,Animation?>>>{
        return startBottomUserAutoThrowCardAnim
    }

    fun setStartBottomUserAutoThrowCardAnim(startBottomUserAutoThrowCardAnim : MutableLiveData<ViewModelEvent<Pair<Int,Animation?>>>) {
        this.startBottomUserAutoThrowCardAnim = startBottomUserAutoThrowCardAnim
    }

    fun getStartLeftStartUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startLeftStartUserThrowCardAnim
    }

    fun setStartLeftStartUserThrowCardAnim(startLeftStartUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startLeftStartUserThrowCardAnim = startLeftStartUserThrowCardAnim
    }

    fun getStartLeftUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startLeftUserThrowCardAnim
    }

    fun setStartLeftUserThrowCardAnim(startLeftUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startLeftUserThrowCardAnim = startLeftUserThrowCardAnim
    }

    fun getStartTopUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startTopUserThrowCardAnim
    }

    fun setStartTopUserThrowCardAnim(startTopUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startTopUserThrowCardAnim = startTopUserThrowCardAnim
    }

    fun getStartRightUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startRightUserThrowCardAnim
    }

    fun setStartRightUserThrowCardAnim(startRightUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startRightUserThrowCardAnim = startRightUserThrowCardAnim
    }

    fun getStartRightEndUserThrowCardAnim(): MutableLiveData<ViewModelEvent<Animation>>{
        return startRightEndUserThrowCardAnim
    }

    fun setStartRightEndUserThrowCardAnim(startRightEndUserThrowCardAnim : MutableLiveData<ViewModelEvent<Animation>>) {
        this.startRightEndUserThrowCardAnim = startRightEndUserThrowCardAnim
    }

    fun getFinishThrowCardAnim(): MutableLiveData<ViewModelEvent<Boolean>>{
        return finishThrowCardAnim
    }

    fun setFinishThrowCardAnim(finishThrowCardAnim : MutableLiveData<ViewModelEvent<Boolean>>) {
        this.finishThrowCardAnim = finishThrowCardAnim
    }

    fun getShowDropConfirmationDialog(): MutableLiveData<ViewModelEvent<Pair<String,String>>>{
        return showDropConfirmationDialog
    }

    fun setShowDropConfirmationDialog(showDropConfirmationDialog : MutableLiveData<ViewModelEvent<Pair<String,String>>>) {
        this.showDropConfirmationDialog = showDropConfirmationDialog
    }

    /**
     * Exposes the leave-confirmation LiveData; unlike the others, it has no setter.
     */
    fun isShowLeaveConfirmDilaog(): MutableLiveData<ViewModelEvent<Pair<String,String>>>{
        return isShowLeaveConfirmDilaog
    }


    /**
     * A null bundle does nothing; otherwise handleBundleData chooses which start path runs.
     */
    fun parseBundle(bundle: Bundle?) {
        bundle?.let { handleBundleData(it) }
    }

    /**
     * The when takes the first matching key, so a bundle holding both "gameData" and
     * "rummyRejoinData" only starts the find-table path. A value of the wrong type under either
     * key is ignored.
     */
    private fun handleBundleData(bundleExtras: Bundle) {
        when {
            bundleExtras.containsKey("gameData") -> {
                val findTableStateResponse = bundleExtras.get("gameData")
                if (findTableStateResponse is FindTableStateResponse) {
                    setDataForFindTableState(findTableStateResponse)
                }
            }

            bundleExtras.containsKey("rummyRejoinData") -> {
                val rummyRejoinResponse =
                    bundleExtras.get("rummyRejoinData") as? RummyRejoinResponse
                rummyRejoinResponse?.let {
                    // Cleared so handleRejoinResponse treats this as a full rejoin: table images
                    // are posted as direct, the deck animation runs, and the seat frames expand.
                    isRejoinCallAfterComeFromBG = false
                    handleRejoinResponse(it)
                }
            }

        }
    }

    /**
     * Every socket handler here follows this guard. A null response, flag false, an errorCode
     * other than "0000", or a null resData means nothing happens; otherwise resData is parsed with
     * Gson into the response type.
     */
    fun handleFindingTableStateResponse(response: SocketCommonResponse?) {
        if (response?.flag == true && response.errorCode == "0000") {
            response.resData?.let {
                val findTableStateResponse: FindTableStateResponse =
                    Gson().fromJson(it, FindTableStateResponse::class.java)
                Log.e(TAG, " Handle Rummy_FTS response")
                setDataForFindTableState(findTableStateResponse)
            }
        }
    }

    /**
     * Fills the header and long-info views from the find-table data. After 800 ms it starts
     * setUiForFindingTableState on a Timer thread, which only posts LiveData values. An ms value
     * of 2 selects the two-player layout used later by the seat mapping.
     */
    private fun setDataForFindTableState(findTableData: FindTableStateResponse) {
        isTwoPlayerTable = findTableData.shortGameInfo.ms == 2
        val mGameType = findTableData.shortGameInfo.gameType.lowercase()
        isPointsRummy = mGameType == "points rummy"
        setGameTypeInSortInfo.postValue(
            ViewModelEvent(
                "${findTableData.shortGameInfo.subtype} ${findTableData.shortGameInfo.gameType}"
            )
        )
        setBotValueInSortInfo.postValue(
            ViewModelEvent(
                findTableData.shortGameInfo.pointValue
            )
        )
        setLongGameInfo.postValue(ViewModelEvent(findTableData.longGameInfo))

        // Stored for showUserTurnTimer, which needs the full turn length to compute elapsed time
        // on rejoin.
        userTotalTurnTimer = findTableData.longGameInfo.turnTime


        setBottomUserName.postValue(ViewModelEvent(findTableData.un))
        // getUserWalletOrPoint keeps only the whole part, so a balance of 250.75 shows as "250".
        setHeaderWalletAmount.postValue(
            ViewModelEvent(
                getUserWalletOrPoint(0, 0L, findTableData.userRummyWalletBalance.toDouble())
            )
        )
        if (findTableData.toastMessage != null) {
            setWaitingTxtMsg.postValue(ViewModelEvent(findTableData.toastMessage))
        }
        // pp is posted unchanged here, while the seat updates elsewhere pass it through
        // formAvatarUrl first.
        setBottomUserProfile.postValue(ViewModelEvent(findTableData.pp))

        // Switch the UI to the finding-table state after a short delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                setUiForFindingTableState()
            }
        }, 800L)
    }


    /**
     * Builds the loyalty, power-coin and bonus texts. Progress uses integer division: currentPoint
     * 250 and nextLevelPoint 1000 give 250 * 100 / 1000 = 25 percent and 750 points to go.
     */
    fun handleRummyPlayerResponse(dataObject: SocketCommonResponse?) {

        dataObject?.takeIf { it.flag && it.errorCode == "0000" }?.resData?.let {
            Log.e(TAG, " Handle Rummy_Player response")
            val rummyPlayerResponse =
                Gson().fromJson(it, RummyPlayerResponse::class.java)
            val loyaltyLevelInfo = rummyPlayerResponse.loyaltyLevelInfo
            val currentPoint: Int = loyaltyLevelInfo.currentPoint.toInt()
            val nextLevelPoint: Int = loyaltyLevelInfo.nextLevelPoint.toInt()

            setUserNameInPlayerInfo.postValue(ViewModelEvent(rummyPlayerResponse.un))

            val temp =
                "${loyaltyLevelInfo.rummy_denominator} LP for ${applicationContext.getString(R.string.rs)}${loyaltyLevelInfo.rummy_numerator} spent"
            txtLoyaltyPointForSpent.postValue(ViewModelEvent(temp))
            setCurrentLevelImg.postValue(ViewModelEvent(loyaltyLevelInfo.currentLevel))
            // When nextLevelPoint is 0 or less, the fixed fallback text is shown and the progress
            // and remaining-points views get no new value, so they keep what they showed before.
            val nextLvlName = if (nextLevelPoint > 0)
                "to ${loyaltyLevelInfo.nextLevel}" else "Add Cash to BRONZE"
            txtLoyaltyPointNextLvlName.postValue(ViewModelEvent(nextLvlName))

            if (nextLevelPoint > 0) {
                txtNextLoyaltyPointProgress.postValue(
                    ViewModelEvent(
                        if (nextLevelPoint > 0) currentPoint * 100 / nextLevelPoint else 0
                    )
                )

                txtLoyaltyPointNextLvlPoint.postValue(ViewModelEvent((nextLevelPoint - currentPoint).toString()))
            }
            val powerCoinConfig: PowerCoinConfig = rummyPlayerResponse.powerCoinConfig
            val releaseOnLoss =
                "${powerCoinConfig.denominator} release on ${applicationContext.getString(R.string.rs)}${powerCoinConfig.numerator} loss"
            txtPowerCoinsForLoss.postValue(ViewModelEvent(releaseOnLoss))
            // The pattern keeps at most two decimals and drops trailing zeros: 7.0 shows as "7"
            // and 3.5 as "3.5".
            val decimalFormat = DecimalFormat("##.##")
            txtPowerCoinsValue.postValue(ViewModelEvent(decimalFormat.format(powerCoinConfig.powerCoins)))


            val userBonusInfo = rummyPlayerResponse.userBonusInfo
            val wagerAmount = userBonusInfo.wagerAmount

            // The bonus block runs only for a positive wager, which also keeps the progress
            // division from dividing by zero. Example: wager 500 and release 125 show a pending
            // "375.0" (a Double) and progress 125 * 100 / 500 = 25.
            if (wagerAmount > 0) {
                val mBonus = userBonusInfo.releaseAmount
                val releaseOnOnLoss =
                    "${applicationContext.getString(R.string.rs)}${userBonusInfo.rummyDenominator} release on" +
                            " ${applicationContext.getString(R.string.rs)}${userBonusInfo.numerator} loss"
                txtInGameReleaseForLoss.postValue(ViewModelEvent(releaseOnOnLoss))
                txtInGameExpire.postValue(ViewModelEvent("Expire in ${userBonusInfo.expiryDays} days"))
                txtInGameCode.postValue(ViewModelEvent(userBonusInfo.code))
                txtInGamePandding.postValue(ViewModelEvent("${applicationContext.getString(R.string.rs)}${(wagerAmount.toDouble() - mBonus)}"))
                txtInGameprogress.postValue(ViewModelEvent((mBonus * 100 / wagerAmount.toDouble()).toInt()))
                isInGameBonusVisible.postValue(ViewModelEvent(if (wagerAmount > 0) true else false))

            }

        }
    }

    /**
     * Both open-card lists start as the same list object from the response. performOnItemClick
     * later points arrayOfOpenCards at a player's discards without touching arrayOfAllOpenCards.
     */
    fun handleOpenDeckCardsResponse(response: SocketCommonResponse?) {
        if (response?.flag == true && response.errorCode == "0000") {
            response.resData?.let {
                Log.e(TAG, " Handle RUMMY_GET_OPEN_CARDS response")
                val rummyOpenCardsResponse: RummyOpenCardsResponse =
                    Gson().fromJson(it, RummyOpenCardsResponse::class.java)
                arrayOfAllOpenCards = rummyOpenCardsResponse.allOpenDeckCards
                arrayOfOpenCards = rummyOpenCardsResponse.allOpenDeckCards
                arrayOfOpenCardsplayerInfo = rummyOpenCardsResponse.activePlayerInfo
                arrayOfOpenCardUserName = getAllPlayerNames(rummyOpenCardsResponse.activePlayerInfo)
                showOpenCardDialog.postValue(
                    ViewModelEvent(
                        Pair(
                            arrayOfOpenCardUserName,
                            arrayOfOpenCards
                        )
                    )
                )
            }
        }
    }


    /**
     * Each wallet figure is shown with the R.string.rs text in front and the value in its default
     * string form, without number formatting.
     */
    fun handleRummyWalletResponse(response: SocketCommonResponse?) {
        if (response?.flag == true && response.errorCode == "0000") {
            response.resData?.let {
                Log.e(TAG, " Handle RUMMY_WALLET response")
                val rummyWalletInfoResponse: RummyWalletInfoResponse =
                    Gson().fromJson(it, RummyWalletInfoResponse::class.java)
                setDepositAmount.postValue(
                    ViewModelEvent(
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.Deposit}"
                    )
                )
                //Instant Bonus
                setInstantBonus.postValue(
                    ViewModelEvent(
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.OTC_RUMMY}"
                    )
                )
                //Winning Amount
                setWinningAmount.postValue(
                    ViewModelEvent(
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.Game_Winning}"
                    )
                )

                setBonusAmount.postValue(
                    ViewModelEvent(
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.Realease_Bonus}"
                    )
                )
            }

        }
    }

    /**
     * Writes the new chip amount into the session object and saves it. What gets stored is that
     * object interpolated into a string, so the stored format depends on its toString.
     */
    fun updateAmount(amount: Double) {
        val userSessionResponse = getUserSessionResponse()
        userSessionResponse?.Chips = amount
        storeUserSessionResponse("${getUserSessionResponse()}")
    }

    /**
     * Position 0 shows every open card; position n shows the discards of
     * arrayOfOpenCardsplayerInfo[n - 1], so position 2 reads index 1. Only the clicked name stays
     * selected. A position past either list throws IndexOutOfBoundsException.
     */
    fun performOnItemClick(position: Int) {
        arrayOfOpenCards = if (position == 0) {
            arrayOfAllOpenCards
        } else {
            val list = arrayOfOpenCardsplayerInfo[position - 1]
            list.disCards
        }

        for (openCardUserNameModel: OpenCardUserNameModel in arrayOfOpenCardUserName) {
            openCardUserNameModel.selected = false
        }
        arrayOfOpenCardUserName[position].selected = true
        updateOpenCardAdapter.postValue(ViewModelEvent(arrayOfOpenCards))
    }


    /**
     * Always returns at least the "All players" entry, already selected. Players with a null name
     * are skipped, and a null list yields only that entry.
     */
    private fun getAllPlayerNames(arrayOfUserNames: java.util.ArrayList<ActivePlayerInfo>?): ArrayList<OpenCardUserNameModel> {
        val arrayofModel = ArrayList<OpenCardUserNameModel>()
        arrayofModel.add(OpenCardUserNameModel("All players", true))

        if (arrayOfUserNames != null) {
            for (user in arrayOfUserNames) {
                user.un?.let {
                    arrayofModel.add(
                        OpenCardUserNameModel(
                            it,
                            false
                        )
                    )
                }
            }
        }
        return arrayofModel
    }

    /**
     * The toggled flag is sent right away; the DND response later replaces it with the server's
     * value, so the server's value wins.
     */
    fun emitDoNotDealEvent() {
        isDndNextRoundCheck = !isDndNextRoundCheck

        SocketEmitters.emitPoolDoNotDeal(
            isDndNextRoundCheck,
            accessToken
        )
    }

    fun handleDoNotDealResponse(dataObject: SocketCommonResponse?) {
        dataObject?.takeIf { it.flag && it.errorCode == "0000" }?.resData?.let {
            Log.e(TAG, " Handle Rummy_DND response")
            val doNotDealResponse =
                Gson().fromJson(it, DoNotDealResponse::class.java)
            isDndNextRoundCheck = doNotDealResponse.isNextGameLeave
            isDndActiveOrNot.postValue(ViewModelEvent(isDndNextRoundCheck))

        }
    }

    /**
     * Only some states change the UI. initgamestate clears every opponent status and the center
     * notice, but not the bottom seat's status. findingtablestate and waitingforopponentstate show
     * the toast text. Any other state, including the empty branches, does nothing.
     */
    fun handleGameStateResponse(dataObject: SocketCommonResponse?) {
        dataObject?.takeIf { it.flag && it.errorCode == "0000" }?.resData?.let {
            val sendDataTypeResponse =
                Gson().fromJson(it, GameStateResponse::class.java)
            when (sendDataTypeResponse.gameState.lowercase()) {
                "initgamestate" -> {
                    setLeftUserStatus.postValue(ViewModelEvent(""))
                    setLeftStartUserStatus.postValue(ViewModelEvent(""))
                    setTopUserStatus.postValue(ViewModelEvent(""))
                    setRightUserStatus.postValue(ViewModelEvent(""))
                    setRightEndUserStatus.postValue(ViewModelEvent(""))
                    isShowCenterNotification.postValue(ViewModelEvent(""))
                }

                "gamestarttimer" -> {
                }

                "roundstartedstate" -> {
                }

                "findingtablestate" -> {
                    setWaitingTxtMsg.postValue(ViewModelEvent(sendDataTypeResponse.toastMessage))
                }

                "waitingforopponentstate" -> {
                    setWaitingForOppoTxtMsg.postValue(ViewModelEvent(sendDataTypeResponse.toastMessage))
                }


                "opponentfoundstate" -> {
                }


            }

        }
    }


    //  rummy show table animation for user rejoin
    private fun setUiForFindingTableState() {
        // Steps: after 200 ms the header and bottom bars slide in; when the bottom slide ends, the
        // waiting text fades in over alphaAnimationDuration; when that ends, the waiting-dot
        // animation starts. The bottom slide's listener is attached right after scheduling, and
        // the animation reaches the view only 200 ms later, so the listener is in place before the
        // view can start it.
        val animSlideIn: Animation = AnimationUtils.loadAnimation(getApplication<Application>(), R.anim.slide_in_top)
        val animLoginImgSlideIn: Animation =
            AnimationUtils.loadAnimation(getApplication<Application>(), R.anim.slide_in_bottom)

        val timer = Timer()
        val setDealerCardTimeDelay = 200L
        // kotlin.concurrent's schedule runs the block once, on the Timer's own thread, after the
        // delay.
        timer.schedule(setDealerCardTimeDelay) {
            startPlayingHeaderAnimation.postValue(ViewModelEvent(animSlideIn))
            startPlayingBottomAnimation.postValue(ViewModelEvent(animLoginImgSlideIn))
        }

        animLoginImgSlideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // A fresh alpha animation is built on every end callback, so repeated runs don't share
            // listener state.
            override fun onAnimationEnd(animation: Animation) {
                // show again
                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = alphaAnimationDuration.toLong()
                alphaAnimation.fillAfter = true
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        startOppoWaitTxtDotAnimation.postValue(ViewModelEvent(true))
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                startWaitTxtAnimation.postValue(ViewModelEvent(alphaAnimation))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    /**
     * Rebuilds the table for a user who enters a running table. Order matters: table images and
     * timers come first, then dealer, joker and throw card. Then one pass over the players finds
     * the logged-in seat and sets the seat mapping, and only after that a second pass fills every
     * seat, because that pass matches seats against the mapped fields.
     */
    fun handleRummyFullTableInfoResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val responseData = socketCommonResponse.resData
                if (responseData != null) {
                    val fullTableInfoResponse =
                        Gson().fromJson(responseData, FullTableInfoResponse::class.java)

                    // Lower-cased once, so every comparison below uses lower-case state names.
                    val gameState = fullTableInfoResponse.gameState.lowercase()

                    // set receive response check
                    Log.e(TAG, " Handle Rummy_FTI response")
                    Log.e(TAG, " receive Rummy_FTI set data check game state is -> $gameState")

                    // set game type in sort info and show on screen  on start
                    setGameTypeInSortInfo.postValue(
                        ViewModelEvent(
                            fullTableInfoResponse.subType + " " + fullTableInfoResponse.gt
                        )
                    )

                    // set user total turn timer
                    userTotalTurnTimer = fullTableInfoResponse.longGameInfo.turnTime

                    // set ui when user rejoin rummy
                    if (gameState == "waitingforopponentstate") {   // if game state is waiting for opponent state
                        // so set ui according to waiting for opponent state
                        setUiForWaitingForOpponentState()
                    } else {    // game state is not waiting for opponent state
                        // so directly set all table images
                        directSetAllTableImages.postValue(ViewModelEvent(true))

                        // Both gamestarttimer and roundendstate restart the round countdown, but
                        // only when the remaining time is above zero.
                        if (gameState == "gamestarttimer") {    // if game state is game start timer
                            if (fullTableInfoResponse.timer != null) {
                                val timer = fullTableInfoResponse.timer
                                if (timer > 0) {
                                    // so start game timer with animation
                                    startRoundTimerCountDownWithAnimation(timer)
                                }
                            }
                        } else if (gameState == "roundendstate") {  // if game state is round end state
                            if (fullTableInfoResponse.timer != null) {
                                val timer = fullTableInfoResponse.timer
                                if (timer > 0) {
                                    // so start game timer with animation
                                    startRoundTimerCountDownWithAnimation(timer)
                                }
                            }
                        } else if (gameState == "opponentfoundstate"
                            || gameState == "initgamestate"
                        ) {  // if game state is opponent found & init game state
                            // so no need to start close and open deck animation

                        } else { //  for other game state
                            // so start close and open joker deck animation
                            startCloseAndOpenDeckAnimation(true)

                            // Inside the deck branch, only roundstartedstate with time left
                            // restarts a turn timer. turnIndex is used as a raw seat number, and
                            // progress starts from the time already elapsed.
                            if (gameState == "roundstartedstate") {
                                if (fullTableInfoResponse.timer != null) {
                                    val timer = fullTableInfoResponse.timer
                                    if (timer > 0) {
                                        // start user turn game timer on other seat
                                        showUserTurnTimer(
                                            fullTableInfoResponse.turnIndex,
                                            timer,
                                            "fromRejoin"
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // show dealer icon on UI
                    if (fullTableInfoResponse.dealerSi != null) {
                        // Stored as the raw server seat, then the dealer-icon animation is posted.
                        val dealerSeatIndex = fullTableInfoResponse.dealerSi

                        val dealerIconAnim = AnimationUtils.loadAnimation(
                            getApplication<Application>(),
                            R.anim.dealer_icon_up
                        )
                        this@PoolRummyViewModel.dealerSeatIndex = dealerSeatIndex
                        showDealerIconAnimation.postValue(ViewModelEvent(dealerIconAnim))
                    }

                    // store joker card
                    if (fullTableInfoResponse.hukam != null && fullTableInfoResponse.hukam.isNotEmpty()) {
                        // Kept only when non-empty, so an empty hukam leaves the previous joker
                        // card in place.
                        this@PoolRummyViewModel.jokerCard = fullTableInfoResponse.hukam
                    }

                    // show throw card display on bottom user throw card
                    if (fullTableInfoResponse.thc != null && fullTableInfoResponse.thc.isNotEmpty()) {
                        // Only the first card of thc is used. After it is parsed, the same
                        // end-of-throw signal an ordinary throw posts is sent, with false.
                        val card = fullTableInfoResponse.thc[0]
                        throwCard = getItemCard(card)

                        finishThrowCardAnim.postValue(ViewModelEvent(false))
                    }

                    // check total player of table
                    val playerInfo = fullTableInfoResponse.pi
                    // Set before the mapping pass, because that pass chooses between the
                    // two-player and six-player layouts with it.
                    isTwoPlayerTable = fullTableInfoResponse.ms == 2

                    // Compared with each player's ui._id to find which seat belongs to this
                    // device's user.
                    val loggedInUserId = getLoggedInUserId()

                    // The first pass only sets the seat mapping. Seats without user info are
                    // skipped, and if no entry matches, the mapping keeps its previous values.
                    for (pInfp in playerInfo) {
                        val userData = pInfp.ui
                        if (userData != null) {
                            if (userData._id == loggedInUserId) {
                                if (isTwoPlayerTable) {
                                    setPlayerPositionsForTwoPlayers(pInfp.si)
                                } else {
                                    setPlayerPositionsForSixPlayers(pInfp.si)
                                }
                            }
                        }
                    }

                    for (pInfp in playerInfo) {
                        val userData = pInfp.ui
                        if (userData != null) {
                            // set rejoin user data
                            setUserNameAndChipsOrPoint(
                                pInfp.si, userData.un,
                                pInfp.totalPointCut.toString(), userData.pp, false
                            )

                            // check is it bottom user for reset header wallet data
                            if (pInfp.si == bottomUserSeatIndex) {
                                setHeaderWalletAmount.postValue(
                                    ViewModelEvent(
                                        getUserWalletOrPoint(
                                            poolModePoint = 0, virtualChips = 0L, userChips = userData.Chips
                                        )
                                    )
                                )
                            }

                            // set basic ui of user seat
                            setUiAnimForOpponentFoundState(pInfp.si)

                            // update user status for running game states
                            if (pInfp.status.isNotEmpty()) {
                                // Statuses are applied only in these three states and always in
                                // upper case. updateUserStatusInPlayingScreen also resets the turn
                                // timers unless the status is "NEXT GAME".
                                if (gameState == "roundstartedstate"
                                    || gameState == "gamefinishstate"
                                    || gameState == "declareforlosingstate"
                                ) {
                                    updateUserStatusInPlayingScreen(
                                        pInfp.si, pInfp.status.uppercase()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the waiting text at once. It shows the table image after 100 ms through
     * handlerTblImageAnim, so handleNewUserJoinResponse can still cancel it, and it sets up the
     * remaining table after 800 ms. The table image shrinks from 4x width and 2x height to normal
     * size while fading in over 500 ms.
     */
    private fun setUiForWaitingForOpponentState() {
        // hide waiting text with alpha anim
        val hideWaitingTxtHideAlphaAnim = AlphaAnimation(1.0f, 0.0f)
        hideWaitingTxtHideAlphaAnim.duration = alphaAnimationDuration.toLong()
        hideWaitingTxtHideAlphaAnim.fillAfter = true
        hideWaitTxtAnimation.postValue(ViewModelEvent(hideWaitingTxtHideAlphaAnim))

        //start with delay
        // for set other remaining table images
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Log.e(TAG, " call fun set all remain table images ")
                // show all table images
                startSetUpAllTableImages()
            }
        }, 800L)

        // delay for show table image as large to small with alpha anim effect
        val shrinkAnim = ScaleAnimation(
            4f, 1f,
            2f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        shrinkAnim.duration = 500
        shrinkAnim.fillAfter = true
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 500
        alphaAnimation.fillAfter = true
        val setAnim = AnimationSet(true)
        setAnim.addAnimation(shrinkAnim)
        setAnim.addAnimation(alphaAnimation)
        // Going through handlerTblImageAnim rather than a Timer lets
        // removeCallbacksAndMessages(null) in handleNewUserJoinResponse drop this step if an
        // opponent arrives within 100 ms.
        handlerTblImageAnim.postDelayed({
            Log.e(TAG, " start table show animation ")
            showTableImageAnimation.postValue(ViewModelEvent(setAnim))
        }, 100L)
    }

    /**
     * Runs on a Timer thread, so it only posts values. The waiting frame fades in on the top seat
     * alone for a two-player table, or on all seats otherwise, and its end fades in the center
     * card bunch. The waiting-for-opponent text then fades in over 500 ms, and its end starts the
     * dot animation.
     */
    private fun startSetUpAllTableImages() {
        //  direct set anim all remain images in anim view
        directSetTableImage.postValue(ViewModelEvent(true))

        // start show throw card anim
        val showThrowCardAlphaAnim = AlphaAnimation(0.0f, 1.0f)
        showThrowCardAlphaAnim.duration = 100
        showThrowCardAlphaAnim.fillAfter = true
        showThrowCardAnimation.postValue(ViewModelEvent(showThrowCardAlphaAnim))

        // Call Alpha animation for waiting dialogbox show status
        val waitingViewAlpha = AlphaAnimation(0.0f, 1.0f)
        waitingViewAlpha.duration = 300
        waitingViewAlpha.fillAfter = true

        if (isTwoPlayerTable) {
            showTopUserWaitingFrmAnimation.postValue(ViewModelEvent(waitingViewAlpha))
        } else {
            showAllUserWaitingFrmAnimation.postValue(ViewModelEvent(waitingViewAlpha))
        }

        waitingViewAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Log.e(TAG, " start other user wait icon alpha anim ")
            }

            override fun onAnimationEnd(animation: Animation) {
                Log.e(TAG, " EENNDD other user wait icon alpha anim ")

                // Call fade in animation and set animation on bunch card layout
                val alpha = AlphaAnimation(0.0f, 1.0f)
                alpha.duration = 300
                alpha.fillAfter = true
                centerBunchCardAnimation.postValue(ViewModelEvent(alpha))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Call text waiting message status of icon entering from side

        txtWaitingOppoAlphAnimation.duration = 500
        txtWaitingOppoAlphAnimation.fillAfter = true
        txtWaitingOppoAlphAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation start  ")
            }

            override fun onAnimationEnd(animation: Animation) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation EENNNDD  ")
                // set dot text waiting animation
                startOppoWaitTxtDotAnimation.postValue(ViewModelEvent(true))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startWaitingForOppoTxtAni.postValue(ViewModelEvent(txtWaitingOppoAlphAnimation))
    }

    /**
     * Handles an opponent joining. The pending table-image callback and the shared waiting-text
     * animation are cancelled, table images are reset, and the waiting text fades out. The new
     * seat's frame then fades in, and its status (if any), name, points and avatar are filled. The
     * seat must already map to a screen position, or nothing is shown.
     */
    fun handleNewUserJoinResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val responseData = socketCommonResponse.resData
                if (responseData != null) {
                    Log.e(TAG, " Handle Rummy_NUJ response")
                    // stop current handler and animation
                    handlerTblImageAnim.removeCallbacksAndMessages(null)
                    // Cancelling stops the shared text animation if it is still running when the
                    // opponent arrives.
                    txtWaitingOppoAlphAnimation.cancel()
                    //  direct reset anim all remain images in anim view
                    directSetAllTableImages.postValue(ViewModelEvent(false))

                    val newUserJoinResponse =
                        Gson().fromJson(responseData, RummyNewUserJoinResponse::class.java)

                    // call for hide waiting txt
                    hideWaitingTxtWithAnim()

                    // set basic ui of opponent
                    setUiAnimForOpponentFoundState(newUserJoinResponse.si)

                    // update user status when user is already first put status point
                    val status = newUserJoinResponse.status
                    // A null status leaves the seat's status text unchanged.
                    if (status != null) {
                        updateUserStatusInPlayingScreen(
                            newUserJoinResponse.si, status.uppercase()
                        )
                    }

                    setUserNameAndChipsOrPoint(
                        newUserJoinResponse.si, newUserJoinResponse.un,
                        newUserJoinResponse.totalPointCut, newUserJoinResponse.pp, false
                    )
                }
            }
        }
    }

    private fun hideWaitingTxtWithAnim() {
        val waitingTxtHideAlphaAnim = AlphaAnimation(1.0f, 0.0f)
        waitingTxtHideAlphaAnim.duration = alphaAnimationDuration.toLong()
        waitingTxtHideAlphaAnim.fillAfter = true
        hideWaitingForOppoTxtMsg.postValue(ViewModelEvent(waitingTxtHideAlphaAnim))
    }

    /**
     * Fades the seat frame in over 300 ms and widens it when the fade ends. The bottom seat and
     * unmapped seats have no branch, so for them no animation is posted and the widening never
     * starts.
     */
    private fun setUiAnimForOpponentFoundState(seatIndex: Int) {
        //      Call Alpha animation for opponent icon as show on ui
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 300
        alphaAnimation.fillAfter = true

        when (seatIndex) {
            leftStartUserSeatIndex -> setLeftStartUserFrmVisibleAnim.postValue(
                ViewModelEvent(
                    alphaAnimation
                )
            )
            leftUserSeatIndex -> setLeftUserFrmVisibleAnim.postValue(ViewModelEvent(alphaAnimation))
            topUserSeatIndex -> setTopUserFrmVisibleAnim.postValue(ViewModelEvent(alphaAnimation))
            rightUserSeatIndex -> setRightUserFrmVisibleAnim.postValue(ViewModelEvent(alphaAnimation))
            rightEndUserSeatIndex -> setRightEndUserFrmVisibleAnim.postValue(
                ViewModelEvent(
                    alphaAnimation
                )
            )
        }

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                startNewUserFrmExpandAnimation(seatIndex)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Animates the frame width from the 38sdp size to the 114sdp size, in pixels, over 400 ms,
     * posting each intermediate value to the seat's LiveData. The bottom seat has no branch, so it
     * gets no updates.
     */
    private fun startNewUserFrmExpandAnimation(seatIndex: Int) {
        val widthMin = applicationContext.resources.getDimensionPixelSize(R.dimen._38sdp)
        val widthMax = applicationContext.resources.getDimensionPixelSize(R.dimen._114sdp)
        val animValueAnimation = ValueAnimator.ofInt(widthMin, widthMax)
        animValueAnimation.duration = 400
        animValueAnimation.start()
        animValueAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animValueAnimation.addUpdateListener { animation: ValueAnimator ->
            val animProgress = animation.animatedValue as Int
            when (seatIndex) {
                leftStartUserSeatIndex -> setLeftStartUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
                leftUserSeatIndex -> setLeftUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
                topUserSeatIndex -> setTopUserFrmExpandAnim.postValue(ViewModelEvent(animProgress))
                rightUserSeatIndex -> setRightUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
                rightEndUserSeatIndex -> setRightEndUserFrmExpandAnim.postValue(
                    ViewModelEvent(
                        animProgress
                    )
                )
            }
        }
    }

    /**
     * Starts the round countdown with the response's timer. No check on its value is made here,
     * unlike the rejoin and full-table paths, which require it to be above zero.
     */
    fun handleRummyGameStartTimer(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val responseData = socketCommonResponse.resData
                if (responseData != null) {
                    val gameTimerStartResponse =
                        Gson().fromJson(responseData, RummyGameStartTimerResponse::class.java)

                    // set receive response check
                    Log.e(TAG, " Handle Rummy_GST response")

                    // start timer count animation and others with it
                    startRoundTimerCountDownWithAnimation(gameTimerStartResponse.timer)
                }
            }
        }
    }

    /**
     * Countdown staging. At once the waiting text fades out, the slide-in background is posted
     * with the seconds left, and the exit button is disabled. After 400 ms the timer text fades
     * in. After 600 ms a scale-to-zero animation is handed to countDownAnimation, whose finish
     * listener hides it again.
     */
    private fun startRoundTimerCountDownWithAnimation(timer: Int) {

        //  Call for game start timer
        val countSlideInAnimation =
            AnimationUtils.loadAnimation(getApplication<Application>(), R.anim.slide_in_left)

        hideWaitingTxtWithAnim()
        // The seconds reach the view only through this pair; the later steps carry no count.
        showGameTimerStartBgAnimation.postValue(ViewModelEvent(countSlideInAnimation to timer))

        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Call count down timer status of icon entering from side
                val roundTimerCountAlphaAnimation = AlphaAnimation(0.0f, 1.0f)
                roundTimerCountAlphaAnimation.duration = alphaAnimationDuration.toLong()
                roundTimerCountAlphaAnimation.fillAfter = true
                showGameTimerTxtAnimation.postValue(ViewModelEvent(roundTimerCountAlphaAnimation))
            }
        }, 400)

        // Posted with true here; startSortAndDropBtnAnimation and round reset post the exit-button
        // animation later.
        setDisableExitBtnAnim.postValue(ViewModelEvent(true))

        Timer().schedule(object : TimerTask() {
            override fun run() {
                val animation: Animation = ScaleAnimation(
                    1f, 0f,
                    1f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )

                isShowCountDownAnimation.postValue(ViewModelEvent(true))
                // Requires countDownAnimation to be assigned by now; this runs on the Timer thread
                // 600 ms after the call.
                countDownAnimation.setAnimation(animation)
                countDownAnimation.setCountDownListener(CountDownAnimation.CountDownListener {
                    isShowCountDownAnimation.postValue(ViewModelEvent(false))
                })
            }
        }, 600)
    }


    // An Arbitrary Seat index on which seat you want to see yourself at Bottom Position
    private fun setPlayerPositionsForTwoPlayers(basedOnIndex: Int) {
        // Two-player mapping: the user's seat goes to the bottom and the other of seats 0 and 1 to
        // the top, while seats 2 to 5 keep fixed side positions. Any other value leaves every
        // field unchanged.
        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0

                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 1

                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }

            1 -> {
                bottomUserSeatIndex = 1

                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 0

                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
        }
    }

    private fun setPlayerPositionsForSixPlayers(basedOnIndex: Int) {
        // Rotates the six seats so the user's seat b is at the bottom: leftStart is (b + 1) % 6,
        // left (b + 2) % 6, top (b + 3) % 6, right (b + 4) % 6 and rightEnd (b + 5) % 6. Example:
        // b = 4 gives 5, 0, 1, 2, 3. A value outside 0..5 leaves the fields unchanged.
        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0

                leftStartUserSeatIndex = 1
                leftUserSeatIndex = 2
                topUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }

            1 -> {
                bottomUserSeatIndex = 1

                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                topUserSeatIndex = 4
                rightUserSeatIndex = 5
                rightEndUserSeatIndex = 0
            }

            2 -> {
                bottomUserSeatIndex = 2

                leftStartUserSeatIndex = 3
                leftUserSeatIndex = 4
                topUserSeatIndex = 5
                rightUserSeatIndex = 0
                rightEndUserSeatIndex = 1
            }

            3 -> {
                bottomUserSeatIndex = 3

                leftStartUserSeatIndex = 4
                leftUserSeatIndex = 5
                topUserSeatIndex = 0
                rightUserSeatIndex = 1
                rightEndUserSeatIndex = 2
            }

            4 -> {
                bottomUserSeatIndex = 4

                leftStartUserSeatIndex = 5
                leftUserSeatIndex = 0
                topUserSeatIndex = 1
                rightUserSeatIndex = 2
                rightEndUserSeatIndex = 3
            }

            5 -> {
                bottomUserSeatIndex = 5

                leftStartUserSeatIndex = 0
                leftUserSeatIndex = 1
                topUserSeatIndex = 2
                rightUserSeatIndex = 3
                rightEndUserSeatIndex = 4
            }
        }
    }


    private fun setUserNameAndChipsOrPoint(
        sIndex: Int,
        userName: String,
        userChips: String,
        profilePic: String,
        isFromRejoin: Boolean
    ) {
        val userAvatar: String = formAvatarUrl(profilePic)

        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserName.postValue(ViewModelEvent(userName))
                setBottomUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setBottomUserProfile.postValue(ViewModelEvent(userAvatar))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserName.postValue(ViewModelEvent(userName))
                setLeftStartUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setLeftStartUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectLeftStartUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            leftUserSeatIndex -> {
                setLeftUserName.postValue(ViewModelEvent(userName))
                setLeftUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setLeftUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectLeftUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            topUserSeatIndex -> {
                setTopUserName.postValue(ViewModelEvent(userName))
                setTopUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setTopUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectTopUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightUserSeatIndex -> {
                setRightUserName.postValue(ViewModelEvent(userName))
                setRightUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setRightUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectRightUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightEndUserSeatIndex -> {
                setRightEndUserName.postValue(ViewModelEvent(userName))
                setRightEndUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
                setRightEndUserProfile.postValue(ViewModelEvent(userAvatar))
                setDirectRightEndUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
        }
    }


    /**
     * Marks the round as started and stores the dealer seat and winner toast. It shows the prize,
     * posts the table id, round and DND animation after 200 ms, updates every seat's points, and
     * then starts either the init-card deal or the dealer switch.
     */
    fun handleInitGameStateResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    Log.e(TAG, " Handle Rummy_IGS response")
                    val initGameStateData =
                        Gson().fromJson(resData, InitGameStateResponse::class.java)
                    // Stored before the init-card flow, because startInitStateWinnerAnimation
                    // later picks the growing seat from it.
                    dealerSeatIndex = initGameStateData.dealerSi
                    initGameWinnerMsg = initGameStateData.toastMessage
                    // Set here, before any card is dealt, so later checks see the round as under
                    // way from this response on.
                    isRoundAlreadyStarted = true

                    setBotValuePrize.postValue(
                        ViewModelEvent(
                            initGameStateData.prizeAmount.toString()
                        )
                    )

                    // The 200 ms delay runs on a Timer thread, separate from the init-card steps
                    // that follow right away.
                    Timer().schedule(
                        object : TimerTask() {
                            override fun run() {
                                setTableId.postValue(
                                    ViewModelEvent(
                                        initGameStateData.gameId to initGameStateData.round
                                    )
                                )
                                // Start D&D
                                startDNDAnimation.postValue(ViewModelEvent(true))
                            }
                        }, 200
                    )

                    // Set each user's total points
                    initGameStateData.userTotalPoints.forEach { userTotalPoint ->
                        setUserNameAndChipsOrPoint(
                            userTotalPoint.si,
                            userTotalPoint.totalPointCut
                        )
                    }

                    // Set init cards or switch dealer
                    setInitCardOrSwitchDelare(initGameStateData)


                }
            }
        }
    }

    //Declare user chip.
    private fun setUserNameAndChipsOrPoint(sIndex: Int, userChips: Int) {

        // Points-only variant: it updates just the points text of the seat's position and leaves
        // name and avatar untouched. It is used after init state, drop and invalid declare.
        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0, userChips.toDouble())))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0, userChips.toDouble())))
            }
            leftUserSeatIndex -> {
               setLeftUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
           topUserSeatIndex -> {
               setTopUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
            rightUserSeatIndex -> {
                setRightUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
            rightEndUserSeatIndex -> {
                setRightEndUserWalletOrPoint.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0,userChips.toDouble())))
            }
        }
    }

    /**
     * First the dealer icons of every seat are hidden with the dealer_icon_up animation. There are
     * three outcomes. A non-empty electDealer with switchDealer false starts the init-card flow.
     * switchDealer true only shows the dealer icon again after 200 ms, reusing the same animation
     * object. Otherwise nothing more happens.
     */
    private fun setInitCardOrSwitchDelare(initGameStateData: InitGameStateResponse) {

        val dealerMoveUp = AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
        hideAllUserDealerIcon.postValue(ViewModelEvent(dealerMoveUp))

        // An electDealer seat outside 0..5 throws when marked, and a seat matching no position is
        // marked but keeps no card.
        if (initGameStateData.electDealer.isNotEmpty() && !initGameStateData.switchDealer) { // Start Card Animation (INIT CARD FLOW)
            // Mark each seat that gets an init card and keep that card for its position
            initGameStateData.electDealer.forEach { electDealer ->
                dealCardToSeatIndex[electDealer.si] = true
                when (electDealer.si) {
                    bottomUserSeatIndex -> {
                        bottomUserInitCards = getItemCard(electDealer.cards)
                    }

                    leftUserSeatIndex -> {
                        leftUserInitCards = getItemCard(electDealer.cards)
                    }

                    leftStartUserSeatIndex -> {
                        leftStartUserInitCards = getItemCard(electDealer.cards)
                    }

                    topUserSeatIndex -> {
                        topUserInitCards = getItemCard(electDealer.cards)
                    }

                    rightUserSeatIndex -> {
                        rightUserInitCards = getItemCard(electDealer.cards)
                    }

                    rightEndUserSeatIndex -> {
                        rightEndUserInitCards = getItemCard(electDealer.cards)
                    }
                }
            }
            // Posted only after every listed card is stored, so anything reacting to it can rely
            // on the init-card fields of the dealt seats.
            getPositionForInitCardAnimation.postValue(ViewModelEvent(true))

        } else if (initGameStateData.switchDealer) { // Switch Dealer
            // Reuses dealerMoveUp, the same Animation object already posted for hiding.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    showDealerIconAnimation.postValue(ViewModelEvent(dealerMoveUp))
                }
            }, 200)
        }
    }


    /**
     * Builds one move-and-shrink set per screen position, from the dealing card to that seat's
     * init-card spot. For example, a dealing card at (500, 800) and a bottom spot at (500, 1600)
     * give a move of 0 by 800 pixels. All six sets share one ScaleAnimation that halves the size.
     * Only seats marked in dealCardToSeatIndex are posted, each set's end posts that seat's flip
     * with its stored card, and the winner animation follows 650 ms after this call.
     */
    fun setDealingAnimationForInitState(){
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
        val translateAnimationBottomUser =
            TranslateAnimation(
                    0f, //Start X position of the card which is distributed
                    (bottomUserInitCardXY[0] - dealingCardXY[0].toFloat()), //End X position of the card which is distributed
                    0f, //Start Y position of the card which is distributed
                    (bottomUserInitCardXY[1] - dealingCardXY[1].toFloat()) //End Y position of the card which is distributed
                )
        translateAnimationBottomUser.duration = initAnimDuration
        translateAnimationBottomUser.fillAfter = false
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

        // Requires the seat mapping, since each lookup uses a mapped field as the array index; a
        // field still at -1 would throw ArrayIndexOutOfBoundsException.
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
        // Listeners are attached after the posts; each end posts that seat's flip with the card
        // kept for its position.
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

        // The 650 ms is measured from this call, not from the end of the deal moves, which last
        // initAnimDuration (400 ms by default) once started.
        Timer().schedule(object : TimerTask(){
            override fun run() {
                startInitStateWinnerAnimation()
            }
        }, 650)

    }

    /**
     * Grows the dealer's seat to 1.8x over 600 ms. The pivot is the bottom-left corner for the
     * bottom seat, the top-right for top, right and right-end, and the top-left (the default 0, 0)
     * for both left seats. When the growth ends, the winner name and dealer icon are shown. A
     * dealerSeatIndex matching no position posts nothing.
     */
    private fun startInitStateWinnerAnimation(){
        // scale pivot depends on the dealer's seat
        var posX = 0f
        var posY = 0f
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
        // RELATIVE_TO_SELF pivots are fractions of the view's own size, so (1, 0) is the top-right
        // corner.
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

    /**
     * Fades the winner name in over 500 ms, raises the dealer icon, and 1400 ms later hides all
     * init-state views.
     */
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
        Timer().schedule(object : TimerTask(){
            override fun run() {
                hideAllInitStateAssets()
            }
        }, 1400)
    }

    /**
     * The init cards fade out over 200 ms and the winner name over 400 ms; both stay hidden
     * afterwards because fillAfter is true.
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
     * Stores the bottom seat's dealt cards; a null card list is ignored.
     */
    fun handleRummyIrsCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag) {
                if (socketCommonResponse.errorCode == "0000") {
                    val dataObject = socketCommonResponse.resData
                    if (dataObject != null) {
                        Log.e(TAG, " Handle Rummy_IRS_Card response")
                        val gson = Gson()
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
     * An empty list leaves the current hand untouched. Otherwise the hand is rebuilt from the card
     * strings, each parsed by getItemCard, then grouped by colour into a fresh list.
     */
    private fun getUserCardAndSetInArray(userCard: List<String>) {
        if (userCard.isNotEmpty()) {
            //clearing array if more than 0
            if (card_BottomUser.size > 0) {
                // Cleared in place, so any holder of the old list object also sees it emptied.
                card_BottomUser.clear()
            }
            for (item in userCard) {
                val itemCard = getItemCard(item)
                card_BottomUser.add(itemCard)
            }
            //sorting user card color wise
            val arrayListMyCard = sortMyCardbyColor(card_BottomUser)
            // The copy makes card_BottomUser a new list object, separate from the one that was
            // sorted.
            card_BottomUser = ArrayList(arrayListMyCard)
        }
    }


    // Splits the cards by colour, gives each colour its own group number and puts them back in colour order
    private fun sortMyCardbyColor(userCards : ArrayList<Item_Card>): ArrayList<Item_Card>{
        // A first sort by Item_Card's own ordering, so each colour list below keeps that order.
        userCards.sort()
        val kList = userCards.filter { it.cardColorStr1 == "k" }
        val fList = userCards.filter { it.cardColorStr1 == "f" }
        val lList = userCards.filter { it.cardColorStr1 == "l" }
        val cList = userCards.filter { it.cardColorStr1 == "c" }
        val jList = userCards.filter { it.cardColorStr1 == "j" }

        // The if covers only the increment; the assignment after the semicolon runs for every
        // card. So all cards of one colour share the number taken at index 0. Example with the
        // counter at 0, three "k" cards and two "f" cards: the k cards get 1 and the f cards get
        // 2. An empty colour takes no number.
        kList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        fList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        lList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        cList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        jList.forEachIndexed { index, card ->
            if (index==0) groupnumberCounter++; card.groupNumber = groupnumberCounter
        }

        // The hand is rebuilt in the order j, f, l, k, c. A card whose cardColorStr1 is none of
        // these five letters is in no list and drops out of the hand.
        userCards.clear()
        userCards.addAll(jList)
        userCards.addAll(fList)
        userCards.addAll(lList)
        userCards.addAll(kList)
        userCards.addAll(cList)

        // The second sort decides the final order, so it is Item_Card's natural order over the
        // regrouped cards, not the colour order just built.
        userCards.sort()

        android.util.Log.e("CARD_FLIP", "  in sort my card finall card is  ->  " + userCards)

        return userCards
    }

    /**
     * Returns the second dash-separated field: "k-12-0" gives "12", while null or text without a
     * dash gives an empty string.
     */
    fun getCardValue(card: String?): String {
        val arr = card?.split("-".toRegex())?.toTypedArray()
        return if (arr != null && arr.size > 1) arr[1] else ""
    }

    /**
     * Handles the deal. It hides the waiting text, shows the open-pile card from thc, marks every
     * dealt seat, and stores the joker card and the open card. It then either asks for the
     * animated deal when the app is in the foreground, or sets everything directly.
     */
    fun handleRummyIrsCardDealingResponse(socketCommonResponse : SocketCommonResponse?) {
        if(socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let { strRes ->
                hideWaitingTxtWithAnim()
                Log.e(TAG," Handle Rummy_IRS_Table response")
                val playingResponse = Gson().fromJson(strRes, RummyIrsTableResponse::class.java)
                var buAvCards = playingResponse.cardDealIndexs
                val thc = playingResponse.thc

                // Only the first entry of thc is used for the pile image.
                if(thc != null) {
                    openPilePreviousCard = thc[0]
                    setPreviousCardInOpenpile()
                }

                // Each dealt index is parsed with toInt and used as a raw seat number; a value
                // outside 0..5 throws.
                for (cardIndex in buAvCards) {
                    dealCardToSeatIndex[cardIndex.toInt()] = true
                }

                // A hukam whose colour field is "j" is replaced by the fixed card string "j-1-0";
                // any other hukam is kept as sent.
                jokerCard = if (getCardColor(playingResponse.hukam).contentEquals("j")) {
                    "j-1-0"
                } else {
                    playingResponse.hukam
                }

                // Derived after the replacement, so a "j" hukam always yields "1".
                jokerCardValue = getCardValue(jokerCard)

                // Cleared before adding, so the bunch never holds cards from an earlier deal.
                if(openBunchCard.size > 0)
                    openBunchCard.clear()

                playingResponse.thc?.let {
                    opencard = it[0]
                    openBunchCard.add(
                        getItemCard(opencard)
                    )
                }
                // Outside the foreground, the sort button, center cards and hand are set at once,
                // with no deal animation.
                if(isGameInForeground()) {
                    getPositionForDistributeCardAnimation.postValue(ViewModelEvent(true))
                } else {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                    isDirectSetAllCenterCardBg.postValue(ViewModelEvent(getItemCard(jokerCard)))
                    directSetUserCards()    //if app is in background
                }
            }
        }
    }

    /**
     * Animated deal of the bottom hand plus one card to each other dealt seat per round, 150 ms
     * per move. The first move goes to a single seat, the first dealt one in the order bottom,
     * left start, left, top, right, right end. After that, the end of each bottom card's move
     * drives the next round.
     */
    fun startCardDealingAnimation() {
        val scaleAnimationClose = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimationClose.duration = 150
        scaleAnimationClose.fillAfter = false

        val alphaAnimation = AlphaAnimation(1.0f, 1.0f)
        alphaAnimation.duration = 150

        // The offset is the seat's card spot minus the dealing card's position; the scale and
        // alpha instances are shared by all five opponent sets.
        val translateAnimation = TranslateAnimation(0.0f, leftStartUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, leftStartUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation.duration = 150
        translateAnimation.fillAfter = false

        val leftStartUserDealingAnimationSet = AnimationSet(true)
        leftStartUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        leftStartUserDealingAnimationSet.addAnimation(alphaAnimation)
        leftStartUserDealingAnimationSet.addAnimation(translateAnimation)

        val translateAnimation2 = TranslateAnimation(0.0f, leftUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, leftUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation2.duration = 150
        translateAnimation2.fillAfter = false

        val leftUserDealingAnimationSet = AnimationSet(true)
        leftUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        leftUserDealingAnimationSet.addAnimation(alphaAnimation)
        leftUserDealingAnimationSet.addAnimation(translateAnimation2)

        val translateAnimation4 = TranslateAnimation(0.0f, topUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, topUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation4.duration = 150
        translateAnimation4.fillAfter = false

        val topUserDealingAnimationSet = AnimationSet(true)
        topUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        topUserDealingAnimationSet.addAnimation(alphaAnimation)
        topUserDealingAnimationSet.addAnimation(translateAnimation4)

        val translateAnimation6 = TranslateAnimation(0.0f, rightUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, rightUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation6.duration = 150
        translateAnimation6.fillAfter = false

        val rightUserDealingAnimationSet = AnimationSet(true)
        rightUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        rightUserDealingAnimationSet.addAnimation(alphaAnimation)
        rightUserDealingAnimationSet.addAnimation(translateAnimation6)

        val translateAnimation8 = TranslateAnimation(0.0f, rightEndUserCardXY[0] - dealingCardXY[0].toFloat(), 0.0f, rightEndUserCardXY[1] - dealingCardXY[1].toFloat())
        translateAnimation8.duration = 150
        translateAnimation8.fillAfter = false

        val rightEndUserDealingAnimationSet = AnimationSet(true)
        rightEndUserDealingAnimationSet.addAnimation(scaleAnimationClose)
        rightEndUserDealingAnimationSet.addAnimation(alphaAnimation)
        rightEndUserDealingAnimationSet.addAnimation(translateAnimation8)

        // Thirteen slots. Only indexes below the hand size are filled, so a hand of n cards uses
        // slots 0..n-1 and reads bottomUserCardXY slot i for card i.
        val translateAnimationOfEachCard = arrayOfNulls<TranslateAnimation>(13)

        for(i in 0 until card_BottomUser.size) {
            // Each bottom card gets its own move, ending at its own slot position.
            val translateAnimationEachCard = TranslateAnimation(0.0f, bottomUserCardXY[i][0] - dealingCardXY[0].toFloat(), 0.0f, bottomUserCardXY[i][1] - dealingCardXY[1].toFloat())
            translateAnimationEachCard.duration = 150
            translateAnimationOfEachCard[i] = translateAnimationEachCard
            translateAnimationEachCard.fillAfter = false
        }

        if (dealCardToSeatIndex[bottomUserSeatIndex]) {
            // The deal starts from the last card in the hand, not the first.
            startBottomUserEachCardDealingAnimation.postValue(ViewModelEvent(translateAnimationOfEachCard[card_BottomUser.size - 1]!!))
        } else if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(leftStartUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[leftUserSeatIndex]) {
            startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[topUserSeatIndex]) {
            startTopUserDealingAnimation.postValue(ViewModelEvent(topUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[rightUserSeatIndex]) {
            startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserDealingAnimationSet))
        } else if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(rightEndUserDealingAnimationSet))
        }


        // Each finished bottom card deal starts the next round for every dealt seat, until the last card
        for (j in card_BottomUser.size - 1 downTo 0) {
            // Example with 13 cards: the first move is card 12. Its end posts card 12's back side,
            // one round to every other dealt seat, and card 11's move, and so on down to card 0.
            // Card 0's end clears the deal and starts the face-up flips 400 ms later. ind keeps
            // each listener's own index.
            if(translateAnimationOfEachCard[j] != null) {
                val ind = j
                translateAnimationOfEachCard[j]?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        // Posted for every card, including the last one, before choosing between
                        // the next round and the finish.
                        setBottomUserCardBackSideWhileDealing.postValue(ViewModelEvent(ind))

                        if (ind != 0) {
                            if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
                                startLeftStartUserDealingAnimation.postValue(ViewModelEvent(leftStartUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[leftUserSeatIndex]) {
                                startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[topUserSeatIndex]) {
                                startTopUserDealingAnimation.postValue(ViewModelEvent(topUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightUserSeatIndex]) {
                                startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
                                startRightEndUserDealingAnimation.postValue(ViewModelEvent(rightEndUserDealingAnimationSet))
                            }
                            if (dealCardToSeatIndex[bottomUserSeatIndex]) {
                                startBottomUserEachCardDealingAnimation.postValue(ViewModelEvent(translateAnimationOfEachCard[ind - 1]!!))
                            }
                        } else {
                            clearDealingAnimation.postValue(ViewModelEvent(""))
                            // The 400 ms gap lets the cleared deal settle before the first card
                            // flips.
                            Timer().schedule(400) {
                                startUserCardFlipAnimation()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
    }

    /**
     * Flips cards from last to first, 100 ms apart. With 13 cards, card 12 flips at 0 ms and card
     * 0 at 1200 ms, and the sort button appears 400 ms after card 0's flip is posted.
     */
    fun startUserCardFlipAnimation(){
        for (i in card_BottomUser.size - 1 downTo 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                startBottomUserCardFlipAnimation.postValue(ViewModelEvent(Triple(i,card_BottomUser[i], false)))
                // Only the card-0 step schedules the sort button, so it appears once, after the
                // last flip.
                if (i == 0) Timer().schedule(400) {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                }
            }, ((card_BottomUser.size - 1 - i) * 100).toLong())
        }
    }

    /**
     * Flips from first to last, 106 ms apart, each with the given back-image flag. The index check
     * skips positions that no longer exist if the hand shrank while the flips were pending, and
     * each post sends the card captured when it was scheduled.
     */
    fun startCardPackFlipAnimation(isShowCardBackImg: Boolean) {
        if (card_BottomUser.isNotEmpty()) {
            for ((i, item) in card_BottomUser.withIndex()) {
                Handler(Looper.getMainLooper()).postDelayed({
                if (i in card_BottomUser.indices) {
                        startBottomUserCardFlipAnimation.postValue(
                            ViewModelEvent(
                                Triple(
                                    i, item,
                                    isShowCardBackImg
                                )
                            )
                        )
                    }
                }, (i * 106).toLong())
            }
        }
    }


    /**
     * Moves the dealing card to the closed deck in 200 ms. When it lands, the deck tags and the
     * open and finish deck backgrounds fade in, and 700 ms later the joker step runs with the same
     * isFromRejoin flag.
     */
    fun startCloseAndOpenDeckAnimation(isFromRejoin: Boolean) {
        val translateAnimation = TranslateAnimation(
            0F, (closeDeckXY[0] - dealingCardXY[0]).toFloat(),
            0F, (closeDeckXY[1] - dealingCardXY[1]).toFloat()
        )
        translateAnimation.duration = 200
        translateAnimation.fillAfter = false
        startCloseDecakCardAnimation.postValue(ViewModelEvent(translateAnimation))

        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {

                // Signals that the moving card has reached the closed deck, before the deck tags
                // fade in.
                finishCloseDecakCardAnimation.postValue(ViewModelEvent(true))

                val alphaAnimForCloseDeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForCloseDeck.duration = 200
                alphaAnimForCloseDeck.fillAfter = true
                closeDeckTagAnimation.postValue(ViewModelEvent(alphaAnimForCloseDeck))

                val alphaAnimForOpenDeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForOpenDeck.duration =300
                alphaAnimForOpenDeck.fillAfter = true
                startOpenDeckBgAnimation.postValue(ViewModelEvent(alphaAnimForOpenDeck))

                val alphaAnimForOpenDeck1 = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForOpenDeck1.duration = 200
                alphaAnimForOpenDeck1.fillAfter = true
                openDeckTagAnimation.postValue(ViewModelEvent(alphaAnimForOpenDeck1))

                val alphaAnimForFinishDeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForFinishDeck.duration = 300
                alphaAnimForFinishDeck.fillAfter = true
                startFinishDeckBgAnimation.postValue(ViewModelEvent(alphaAnimForFinishDeck))

                val alphaAnimForclosedeck = AlphaAnimation(0.0F, 1.0F)
                alphaAnimForclosedeck.duration = 300
                alphaAnimForclosedeck.fillAfter = true
                finishDeckTagAnimation.postValue(ViewModelEvent(alphaAnimForclosedeck))

                // continue with the joker card after the deck tags have faded in
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        startJokerCardAnimation(isFromRejoin)
                    }
                }, 700)
            }
        })

    }

    //close And Open Deck End

    fun startJokerCardAnimation(isFromRejoin: Boolean) {
        // With isFromRejoin set and a hand already present, the joker fade and hand redraw are
        // skipped. Only the button animations run, and the open-cards button is posted at once
        // instead of after 2 s.
        if (isFromRejoin && card_BottomUser.size > 0) {
            startSortAndDropBtnAnimation()
            val openCardBtnAnim =
                AnimationUtils.loadAnimation(getApplication(), R.anim.open_cards_btn)
            startOpenCardBtnAnimation.postValue(ViewModelEvent(openCardBtnAnim))
            return
        }
        val jokerAlphaAnim = AlphaAnimation(0.0F, 1.0F)
        jokerAlphaAnim.duration = 200
        jokerAlphaAnim.fillAfter = true

        val jokerFaceAlphaAnim = AlphaAnimation(0.0F, 1.0F)
        jokerFaceAlphaAnim.duration = 300
        jokerFaceAlphaAnim.fillAfter = true

        // With no joker card nothing is posted, so the face fade never ends and the hand redraw
        // and button animation below never run from here.
        if (jokerCard.isNotEmpty()) {
            startJokerCardAnimation.postValue(ViewModelEvent(jokerAlphaAnim))
            startJokerFaceAnimation.postValue(ViewModelEvent(jokerFaceAlphaAnim))
        }

        jokerFaceAlphaAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // The hand redraw and the buttons follow 200 ms after the joker face has
                        // faded in.
                        directSetUserCards()
                        startSortAndDropBtnAnimation()
                    }
                }, 200)
            }
        })
    }

    /**
     * Fades in the sort and drop buttons over 200 ms, shows the exit button, and after 2000 ms
     * posts the open-cards button animation.
     */
    fun startSortAndDropBtnAnimation() {
        val actionBtnLLAlphaAnim = AlphaAnimation(0.0F, 1.0F)
        actionBtnLLAlphaAnim.duration = 200
        actionBtnLLAlphaAnim.fillAfter = true
        startSortBtnAnimation.postValue(ViewModelEvent(actionBtnLLAlphaAnim))
        startExitBtnAnimation.postValue(ViewModelEvent(true))

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val openCardBtnAnim =
                    AnimationUtils.loadAnimation(getApplication(), R.anim.open_cards_btn)
                startOpenCardBtnAnimation.postValue(ViewModelEvent(openCardBtnAnim))
            }
        }, 2000)
    }


    //end drop Sort Btn Animation


    //*************************************************************************//set Math Palyer sorting Card   ***********************************


    init {
        // Replaces the list from the field initializer with another empty list.
        card_BottomUser = ArrayList<Item_Card>()
    }

    /**
     * Parses "suit-value-deck": "l-7-1" gives the hearts code 3, value 7 and deck 1. Fewer than
     * three fields throws ArrayIndexOutOfBoundsException, and a non-numeric value or deck throws
     * NumberFormatException.
     */
    fun getItemCard(cardTemp: String): Item_Card {
        val card = Item_Card()
        val ss = cardTemp.split("-").toTypedArray()
        card.cardColor = getCardSuit(ss[0])
        card.cardValue = ss[1].toInt()
        card.deckNumber = ss[2].toInt()
        return card
    }

    /**
     * Maps the suit letter to a code, ignoring case: "k" spade 2, "c" diamond 1, "l" hearts 3, "f"
     * clover 0. Any other letter, including "j", maps to joker 4.
     */
    private fun getCardSuit(value: String): Int {
        when (value.lowercase()) {
            "k" -> return spade
            "c" -> return diamond
            "l" -> return hearts
            "f" -> return clover
        }
        return joker
    }

    /**
     * Returns the first dash-separated field: "k-12-0" gives "k", and text without a dash comes
     * back whole.
     */
    fun getCardColor(card: String): String {
        return card.split("-".toRegex()).toTypedArray()[0]
    }

    //*************************************************************************//set Math Palyer sorting Card  END   ***********************************

    //*************************************************************************// Sort Player Card Start   ***********************************

    //start
    private fun directSetUserCards() {
        // Hides the center card animation. When the hand isn't empty, it regroups the hand by
        // colour, taking fresh group numbers, and redraws it.
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        if (card_BottomUser.size > 0) {
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            startReDrawUserCard()
        }
    }

    /**
     * Order: post the list, rebuild the group index lists, post the list again for drawing, then
     * hide the discard and group buttons. Rebuilding the groups may also sort within groups and
     * schedule one more redraw when the sort button was pressed.
     */
    fun startReDrawUserCard() {
        setCardForReDraw.postValue(ViewModelEvent(card_BottomUser))
        reDrawAllGroupCad(card_BottomUser)

        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        isDiscardBtnVisible.postValue(ViewModelEvent(false))
        isGroupBtnVisible.postValue(ViewModelEvent(false))
    }

    /**
     * Splits the hand into runs of consecutive cards with the same groupNumber and posts their
     * indexes. Example: group numbers 1, 1, 2, 2, 2, 3 give [[0, 1], [2, 3, 4], [5]]. Equal
     * numbers that aren't next to each other form separate runs.
     */
    private fun reDrawAllGroupCad(userCards: ArrayList<Item_Card>) {
        val grp_red_set = ArrayList<ArrayList<Int>>()
        val grp_red_set1 = ArrayList<ArrayList<Item_Card>>()
        var orNull: Item_Card?
        var i = 0
        while (i < userCards.size) {
            orNull = userCards.getOrNull(i)
            orNull ?: break
            val groupNumber = orNull!!.groupNumber
            val group = ArrayList<Int>()
            val group1 = ArrayList<Item_Card>()
            var k = i
            // The inner loop stops at the first card with a different number, and i jumps to that
            // card, so each card lands in exactly one run.
            while (k < userCards.size) {
                val orNull1 = userCards.getOrNull(k)
                if (orNull1 == null || orNull1.groupNumber != groupNumber) {
                    break
                }
                group.add(k)
                group1.add(orNull1)
                k++
            }
            grp_red_set.add(group)
            grp_red_set1.add(group1)
            i = k

        }
        val newCard_BottomUser = ArrayList<Item_Card>()
        // Consumed once: the flag is cleared before the follow-up redraw, so that redraw only
        // draws and doesn't sort again.
        if (isSortBtnClick) {
            isSortBtnClick = false
            for (temp_grp_red_set1 in grp_red_set1) {// temp_grp_red_set1 this array temp Item_Card
                temp_grp_red_set1.sort()
                for (element in temp_grp_red_set1!!) {// element this is Item_Card
                    newCard_BottomUser.add(element)
                }
            }
            // Sorting inside each run keeps every run at the same positions, so the index groups
            // posted below still match the new list.
            card_BottomUser = newCard_BottomUser

            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    startReDrawUserCard()
                }
            }, 400)
        }
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        reDrawGroupCard.postValue(ViewModelEvent(grp_red_set))
    }

//End Re Draw User Card with Group Card  End

    fun setGroupOfSelectedCard(tempory: ArrayList<Item_Card>) {
        // Array Cotain a pick cards by user
        for (card in tempory) run {
            // The selected cards take the current groupnumberCounter value; the counter isn't
            // raised here.
            card.groupNumber = groupnumberCounter
        }

        // Reorders the hand so every group is contiguous. Groups keep their order of first
        // appearance and cards keep their old relative order. Example: group numbers 1, 2, 1, 3
        // become 1, 1, 2, 3.
        val dummyArray = ArrayList<Item_Card>()
        val checkDumy = ArrayList<Int>()
        var groupNumArRedSet = 0
        val card_BottomUserSize = card_BottomUser.size
        for (j in 0 until card_BottomUserSize) {
            groupNumArRedSet = card_BottomUser[j].groupNumber
            if (!checkDumy.contains(groupNumArRedSet)) {
                run {
                    for (card in card_BottomUser) {
                        if (groupNumArRedSet == card.groupNumber) {
                            dummyArray.add(card)
                            if (!checkDumy.contains(groupNumArRedSet)) {
                                checkDumy.add(groupNumArRedSet)
                            }
                        }
                    }
                }
            }
        }

        // Sent before the swap, but getUserAllGroupCards collects by group number in order of
        // first appearance, so the payload is the same as for the reordered list.
        sendUserGoupCardToServer()

        // Clears the old list object; dummyArray already holds the cards, so the new hand is
        // unaffected.
        card_BottomUser.clear()
        card_BottomUser = dummyArray

        reDrawAllGroupCad(card_BottomUser)
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        isGroupBtnVisible.postValue(ViewModelEvent(false))

        // A second, full redraw 300 ms after the group-index update.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                startReDrawUserCard()
            }
        }, 300)
    }

    /**
     * Sends the current grouping, built by getUserAllGroupCards, with the access token.
     */
    fun sendUserGoupCardToServer() {
        SocketEmitters.emitSendGroupCard(getUserAllGroupCards(), getAccessToken())
    }

    //End User Group Cards
    private fun getUserAllGroupCards(): JSONArray {
        // Builds one JSON array per group, each holding the cards' cardString values, with groups
        // in order of first appearance. Example: cards A, B, C with group numbers 5, 7, 5 give
        // [["A", "C"], ["B"]].
        val array = JSONArray()
        var temp:JSONArray
        val checkDumy = ArrayList<Int>()
        var groupNumArRedSet = 0
        val card_BottomUserSize = card_BottomUser.size
        for (j in 0 until card_BottomUserSize) {
            temp= JSONArray()
            groupNumArRedSet = card_BottomUser[j].groupNumber
            if (!checkDumy.contains(groupNumArRedSet)) {
                run {
                    for (card in card_BottomUser) {
                        if (groupNumArRedSet == card.groupNumber) {
                            temp.put(card.cardString)
                            if (!checkDumy.contains(groupNumArRedSet)) {
                                checkDumy.add(groupNumArRedSet)
                            }
                        }
                    }
                }

                // Only a group seen for the first time adds its array, so every group appears
                // once.
                array.put(temp)
            }
        }
        return array
    }

    //Adjent Parts Logic  UserTurn

    fun returnDummyCardAnimation(alpha: Float, endLoc: IntArray, startLoc: IntArray) {
        val returnDrayDropCardAlphaAnimation = AlphaAnimation(alpha, 0.2F)
        val returnDrayDropCardTransAnimation = TranslateAnimation(
            0F, (endLoc[0] - startLoc[0]).toFloat(),
            0F, (endLoc[1] - startLoc[1]).toFloat()
        )
        returnDrayDropCardAlphaAnimation.duration = 500
        returnDrayDropCardTransAnimation.duration = 500
        val animSet = AnimationSet(true)
        animSet.addAnimation(returnDrayDropCardAlphaAnimation)
        animSet.addAnimation(returnDrayDropCardTransAnimation)
        animSet.interpolator = AccelerateInterpolator()
        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                finishReturnDragDropCardAnimation.postValue(ViewModelEvent(true))
            }
        })
        returnDragDropCardAnimation.postValue(ViewModelEvent(animSet))
    }

    /**
     * On a turn start, marks whether it is the bottom seat's turn and clears the pick and throw
     * gates only for that seat. The drop button shows only on that seat's turn, and the turn timer
     * restarts for seat nt with the full turn length.
     */
    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag) {
            if (socketCommonResponse.errorCode.equals("0000")) {
                socketCommonResponse.resData?.let {
                    val res = Gson().fromJson(it, RummyUserTurnStartResponse::class.java)
                    // Compared with the bottom seat's mapped number, so the mapping must be set
                    // before turns arrive.
                    isUserTurn = res.nt == bottomUserSeatIndex
                    Log.e(TAG, " Handle Rummy_UTS response turn seat is -> ${res.nt}")
                    if (isUserTurn) {
                        // Reset only for the bottom seat's own turn; other seats' turns leave both
                        // gates as they were.
                        isUserPicCard = false
                        isAllowCardThrow = false
                    }
                    isDropBtnVisible.postValue(
                        ViewModelEvent(
                            res.nt == bottomUserSeatIndex
                        )
                    )

                    // The non-rejoin tag makes progress start at 0 with a maximum of
                    // userTotalTurnTimer * 10.
                    showUserTurnTimer(res.nt, userTotalTurnTimer, "fromUserTurnTimer")
                }
            }
        }
    }

    /**
     * Restarts both timers for one seat: the countdown posts seconds left once a second, and the
     * progress task posts tenths of a second elapsed every 100 ms. Both choose their LiveData by
     * raw seat number 0..5, not through the mapped position fields. Example on rejoin with a 45 s
     * turn and 30 s left: progress starts at 150, the maximum is 450, and 450 is reached after 300
     * ticks, 30 s later.
     */
    private fun showUserTurnTimer(seatIndex: Int, timer: Int, isFrom: String) {
        resetAllTurnTimerCountDown()
        turnCountDownTimer = object : CountDownTimer(timer * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds rounded down: 45000 ms left shows 45, and 44999 shows 44.
                val timeLeft = (millisUntilFinished / 1000).toInt()
                when (seatIndex) {
                    0 -> bottomUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    1 -> leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    2 -> leftUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    3 -> topUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    4 -> rightUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                    5 -> rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(timeLeft))
                }
            }

            override fun onFinish() {}
        }
        turnCountDownTimer?.start()
        var timers = 0 // progress already elapsed, in tenths of a second
        if (isFrom == "fromRejoin") { // on rejoin, timer holds the time left of the turn, so the elapsed part is the total minus it
            timers = (userTotalTurnTimer - timer) * 10
        } else {
            timers = 0
        }
        // full progress of the turn, in tenths of a second
        val maxTimer = if (isFrom == "fromRejoin") userTotalTurnTimer * 10 else timer * 10
        // Posted before the progress bars are reset to 0.
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(maxTimer))

        resetAllUserTurnTimerProgress()
        userTurnTimer = Timer()

        android.util.Log.i("sam rivera timers ->",timers.toString())
        android.util.Log.i("sam rivera maxTimer ->",maxTimer.toString())
        android.util.Log.i("sam rivera maxTimer ->",seatIndex.toString())

        // Runs at once and then every 100 ms on the Timer thread, raising the count before each
        // post. Without rejoin, a 45 s timer posts 1 to 450.
        userTurnTimer?.schedule(object : TimerTask() {
            override fun run() {
                timers++
                when (seatIndex) {
                    0 -> bottomUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    1 -> leftStartUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    2 -> leftUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    3 -> topUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    4 -> rightUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                    5 -> rightEndUserTurnTimerProgress.postValue(ViewModelEvent(timers))
                }
                // Using >= lets a rejoin start at or past the maximum stop after a single post.
                if (timers >= maxTimer) {
                    cancel()
                }
            }
        }, 0, 100)
    }

    //reset all user turn timer countDown
    private fun resetAllTurnTimerCountDown() {
        // Stops the seconds countdown and shows 0 on every seat.
        if (turnCountDownTimer != null) {
            turnCountDownTimer?.cancel()
        }

        bottomUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        leftStartUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        leftUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        topUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        rightUserTurnCountDownTimer.postValue(ViewModelEvent(0))
        rightEndUserTurnCountDownTimer.postValue(ViewModelEvent(0))
    }

    /**
     * Stops the progress Timer, which also drops its scheduled task, and posts 0 to every seat's
     * progress.
     */
    fun resetAllUserTurnTimerProgress() {
        if (userTurnTimer != null) {
            userTurnTimer?.cancel()
            userTurnTimer = null
        }

        leftStartUserTurnTimerProgress.postValue(ViewModelEvent(0))
        leftUserTurnTimerProgress.postValue(ViewModelEvent(0))
        topUserTurnTimerProgress.postValue(ViewModelEvent(0))
        rightUserTurnTimerProgress.postValue(ViewModelEvent(0))
        rightEndUserTurnTimerProgress.postValue(ViewModelEvent(0))
        bottomUserTurnTimerProgress.postValue(ViewModelEvent(0))
    }

    /**
     * Requests a close-pile card only if none was picked this turn; otherwise the already-picked
     * notice is shown.
     */
    fun emitPfcpEvent() {
        if (isUserPicCard) {
            showAlreadyPicCardPopupMsg()
        } else {
            SocketEmitters.emitPoolRummyPickFromClosePile(getAccessToken())
        }
    }


    /**
     * Appends the served card to the bottom hand in the group of the current last card, so it
     * shows next to that group until regrouped. With an empty hand, the card is neither added nor
     * marked as picked.
     */
    fun handleRummyPfcpPlayerResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            socketCommonResponse.resData?.let {

                val rummyPlayPfcpResponse =
                    Gson().fromJson(it, RummyPfcpPlayerResponse::class.java)

                Log.e(TAG, " Handle Rummy_PFCP_Player response  card is -> ${rummyPlayPfcpResponse.c}")
                closePileCard =  getItemCard(rummyPlayPfcpResponse.c)

                if (card_BottomUser.size>0) {

                    // Taking the last card's group number keeps the new card inside that group's
                    // run in reDrawAllGroupCad.
                    closePileCard.groupNumber = card_BottomUser[card_BottomUser.size-1].groupNumber
                    card_BottomUser.add(closePileCard)
                    isUserPicCard = true
                }
            }
        }
    }

    /**
     * Posts the seat with the close-pile tag.
     */
    fun handleRummyPfcpOpponentResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            socketCommonResponse.resData?.let {

                val rummyPfcpOpponentResponse =
                    Gson().fromJson(it, RummyPfcpOpponentResponse::class.java)

                Log.e(TAG, " Handle Rummy_PFCP_Opponent response")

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

    // for close pile
    fun startPickFromClosePilAnimation(sIndex: Int) {

        // Builds the close-pile pick animation for one screen position. Opponents share this 0.6x
        // scale together with a move from the closed deck to their card spot. The bottom seat uses
        // its own 1.4x scale and a move to its last card spot. AnimationSet(false) lets each part
        // keep its own interpolator.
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
        scaleAnimation.fillAfter = false

        if (sIndex == bottomUserSeatIndex) {

            // as now user can not pic card, from both close and open pile
            isUserPicCard = true

            // close pile card selected, selected cards in user deck clear animation
            clearSelectedCardArray.postValue(ViewModelEvent(true))

            // The bottom seat's card grows instead of shrinking as it travels to the hand.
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

            // The move target is the spot of the hand's last card, where the picked card is
            // appended.
            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (userLastCardXY[0] - closeDeckXY[0]).toFloat(),
                    0f,
                    (userLastCardXY[1] - closeDeckXY[1]).toFloat()
                )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            bottomUserPFCPAnim = AnimationSet(false)
            bottomUserPFCPAnim?.addAnimation(scaleAnimation1)
            bottomUserPFCPAnim?.addAnimation(translateAnimation)


            // Only the bottom seat's listener touches game state; the opponent listeners only
            // signal the end.
            bottomUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim start ")
                    isDropBtnVisible.postValue(ViewModelEvent(false))
                }

                // Runs once the card has visibly reached the hand.
                override fun onAnimationEnd(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim end ")
                    isAllowCardThrow = true // enable card drop
                    finishPickFromClosePileAnim.postValue(ViewModelEvent(true))
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else if (sIndex == leftStartUserSeatIndex) {

            // Opponent moves target the seat's card spot and start from the closed deck.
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

        // Selects the set just built for this seat; an unmapped seat gets a null animation in the
        // pair.
        pickFromClosePileAnim.postValue(ViewModelEvent(Pair(animationSet, sIndex)))
    }


    // for open pile
    fun emitPfopEvent() {

        // Same guard as the close-pile request: a second pick in one turn only shows the notice.
        if (isUserPicCard) {
            showAlreadyPicCardPopupMsg()
        } else {
            SocketEmitters.emitPoolRummyPickFromOpenPile(accessToken)
        }
    }

    /**
     * For the bottom seat, the picked card joins the group of the current last card and is
     * appended to the hand, which needs a non-empty hand. For every seat, the card now under it is
     * stored for the pile, and the seat is posted with the open-pile tag.
     */
    fun handleRummyPfopPlayerResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            socketCommonResponse.resData?.let {

                Log.e(TAG, " Handle Rummy_PFOP response")

                val rummyPlayPfopResponse = Gson().fromJson(it, RummyPfopResponse::class.java)
                openPileCard = getItemCard(rummyPlayPfopResponse.c)

                if (rummyPlayPfopResponse.si == bottomUserSeatIndex) {
                    // Reading the last card requires at least one card in the hand.
                    openPileCard.groupNumber =
                        card_BottomUser[card_BottomUser.size - 1].groupNumber // group card that are in contact
                    // add this new picked card in user's card list
                    card_BottomUser.add(openPileCard)
                }

                // previous card that came in open deck
                openPilePreviousCard = rummyPlayPfopResponse.pc

                // The seat and tag are posted after the hand and previous card are updated, so
                // what follows sees both changes.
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

    
    /// common anim for  bottom, left start,top and right user  open pile
    fun startPickFromOpenPilAnimation(sIndex: Int) {
        //common anim for open pile [scale by]
        val commonAnimation = ScaleAnimation(
            1.0f, 0.6f,  //scalex start, scalex end
            1.0f, 0.6f,  //scaley start, scaley end
            Animation.RELATIVE_TO_SELF, 0.5f,  //pivot point x
            Animation.RELATIVE_TO_SELF, 0.5f // pivot point Y
        )
        // A shared 0.6x shrink for all opponent seats; the bottom seat grows to 1.4x instead. For
        // every seat, the start of the pick shows the card that lies under the picked one.
        commonAnimation.duration = 500L;
        commonAnimation.fillAfter = false;
        when (sIndex) {
            bottomUserSeatIndex -> {
                // Marked before the animation plays, so a second pick can't be requested while it
                // runs.
                isUserPicCard = true;
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                
                //1st animation(Scaling) for bottom user open pile anim [scale by]
                val scaleAnim = ScaleAnimation(
                    1.0f, 1.4f,  //scalex start, scalex end
                    1.0f, 1.4f,  //scaley start, scaley end
                    Animation.RELATIVE_TO_SELF, 0.5f,  //pivot point x
                    Animation.RELATIVE_TO_SELF, 0.5f // pivot point Y
                )
                scaleAnim.duration = 500L
                scaleAnim.fillAfter = false
                
                // 2nd animation(translate) for bottom user open pile anim
                val animation = TranslateAnimation(
                    0.0f, ((userLastCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0.0f, (userLastCardXY[1] - openDeckXY[1]).toFloat() // fromY and toY
                    
                )
                animation.duration = 500L;
                animation.fillAfter = false;
                
                //merge both anim
                bottomUserPFOPAnim = AnimationSet(false)
                bottomUserPFOPAnim?.addAnimation(scaleAnim)
                bottomUserPFOPAnim?.addAnimation(animation)
                bottomUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    // The pile image changes at the start of the move, as the top card leaves it.
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                        isDropBtnVisible.postValue(ViewModelEvent(false))
                    }
                    
                    // The same end steps as the close-pile pick: allow throwing, signal the end,
                    // redraw, and sync the grouping.
                    override fun onAnimationEnd(animation: Animation?) {
                        isAllowCardThrow = true
                        
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                        
                        startReDrawUserCard()
                        sendUserGoupCardToServer()
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            leftStartUserSeatIndex -> {
                //left start user open pile anim
                val animation = TranslateAnimation(
                    0f, ((leftStartUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (leftStartUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                leftStartUserPFOPAnim = AnimationSet(false)
                leftStartUserPFOPAnim?.addAnimation(commonAnimation)
                leftStartUserPFOPAnim?.addAnimation(animation)
                leftStartUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Opponent picks also update the pile image as their move starts.
                        setPreviousCardInOpenpile()
                        
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            leftUserSeatIndex -> {
                //left user open pile anim
                val animation = TranslateAnimation(
                    0f, ((leftUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (leftUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                leftUserPFOPAnim = AnimationSet(false)
                leftUserPFOPAnim?.addAnimation(commonAnimation)
                leftUserPFOPAnim?.addAnimation(animation)
                leftUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            topUserSeatIndex -> {
                //top user open pile anim
                val animation = TranslateAnimation(
                    0f, ((topUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (topUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                topUserPFOPAnim = AnimationSet(false)
                topUserPFOPAnim?.addAnimation(commonAnimation)
                topUserPFOPAnim?.addAnimation(animation)
                topUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            rightUserSeatIndex -> {
                //right user open pile anim
                val animation = TranslateAnimation(
                    0f, ((rightUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (rightUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                rightUserPFOPAnim = AnimationSet(false)
                rightUserPFOPAnim?.addAnimation(commonAnimation)
                rightUserPFOPAnim?.addAnimation(animation)
                rightUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            rightEndUserSeatIndex -> {
                //right end user open pile anim
                val animation = TranslateAnimation(
                    0f, ((rightEndUserCardXY[0] - openDeckXY[0]).toFloat()),  //fromX and toX
                    0f, (rightEndUserCardXY[1] - openDeckXY[1]).toFloat(), // fromY and toY
                )
                animation.duration = 500L
                animation.fillAfter = false;
                rightEndUserPFOPAnim = AnimationSet(false)
                rightEndUserPFOPAnim?.addAnimation(commonAnimation)
                rightEndUserPFOPAnim?.addAnimation(animation)
                rightEndUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        setPreviousCardInOpenpile()
                    }
                    
                    override fun onAnimationEnd(animation: Animation?) {
                        getFinishPickFromOpenPileAnim().postValue(ViewModelEvent(true))
                    }
                    
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        // An unmapped seat posts a null animation.
        val anim = when (sIndex) {
            bottomUserSeatIndex -> bottomUserPFOPAnim
            leftStartUserSeatIndex -> leftStartUserPFOPAnim
            leftUserSeatIndex -> leftUserPFOPAnim
            topUserSeatIndex -> topUserPFOPAnim
            rightUserSeatIndex -> rightUserPFOPAnim
            rightEndUserSeatIndex -> rightEndUserPFOPAnim
            else -> null
        }
        pickFromOpenPileAnim.postValue(ViewModelEvent(anim))
    }
    
    //set previous card in open pile
    private fun setPreviousCardInOpenpile() {
        // A null, empty or whitespace-only previous card clears the open-pile image instead.
        // Otherwise the card string is parsed and shown on the pile.
        if (openPilePreviousCard != null && !isNullOrEmpty(openPilePreviousCard)) {
            setPreviousCardImgInOpenPile.postValue(ViewModelEvent(getItemCard(openPilePreviousCard!!)))
        } else {
            setTransparentImgInOpenPile.postValue(ViewModelEvent(true))
        }
    }
    
    // show notification msg for user already picked card
    private fun showAlreadyPicCardPopupMsg() {
        // Uses the message-only form of the popup triple, then shows the popup with its default 5
        // s auto-hide.
        setNotificationPopupTitleAndMsg.postValue(
            ViewModelEvent(
                Triple(
                    false, "You have already picked a card, its your turn to discard a card.", ""
                )
            )
        )
        
        showOrHide3StrikeMsgPopup()
    }
    // ////////////////////////////////////// Common socket event response Listener //////////////////////////////////////////////////////
    

    //rummy throw on deck
    fun handleRummyThrowCardResponse(socketCommonResponse: SocketCommonResponse?) {
        // Stores the thrown card for the animation and posts the seat with the throw tag.
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            if (socketCommonResponse!!.resData != null) {
                val resDataJson = socketCommonResponse!!.resData
                val jsonStrToRRParting: RummyThrowCardOnDeckResponse =
                    Gson().fromJson<RummyThrowCardOnDeckResponse>( //to view object class
                        resDataJson, RummyThrowCardOnDeckResponse::class.java
                    )
                
                // Stored before the tag is posted, because the bottom seat's throw animation looks
                // this card up in the hand.
                throwCard = getItemCard(jsonStrToRRParting.c)
                Log.e(TAG, " Handle Rummy_TCOD response")
                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            jsonStrToRRParting.si, "isFromThrowCard"
                        )
                    )
                )
                
            }
        }
    }


    /****************************
     * Play Card Throw Animation
     *****************************/

    fun startThrowCardOnDeckAnimation(sIndex: Int, isFromFinishCard: Boolean) {
        // Opponent seats grow to 1.4x while moving from their card spot, and the bottom seat
        // shrinks to 0.8x while moving from selectedCardXY.
        val scaleAnim = ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            fillAfter = false
        }
        // The finish deck is the target only for a finish card; every other throw lands on the
        // open deck.
        val deckX = if (isFromFinishCard) finishDeckXY[0] else openDeckXY[0]
        val deckY = if (isFromFinishCard) finishDeckXY[1] else openDeckXY[1]
        if (sIndex == bottomUserSeatIndex) {
            // Cleared as soon as the throw starts, so the next turn can pick again.
            isUserPicCard = false
            // Position of the thrown card in the hand, found by cardString, or -1 when it isn't
            // there; this index is posted together with the animation.
            val cardIndex = card_BottomUser.indexOfFirst {
                it.cardString == throwCard.cardString
            }
            val scaleAnim1 = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 500
                fillAfter = false
            }
            // The offset runs from the selected card's spot to the chosen deck.
            val transAnim1 = TranslateAnimation(0f, (deckX - selectedCardXY[0]).toFloat(),
                0f, (deckY - selectedCardXY[1]).toFloat()).apply {
                duration = 500
                fillAfter = false
            }
            bottomUserThrowCardAnim = AnimationSet(false).apply {
                addAnimation(scaleAnim1)
                addAnimation(transAnim1)
            }
            startBottomUserThrowCardAnim
                .postValue(ViewModelEvent(Pair(cardIndex, bottomUserThrowCardAnim)))
            // At the start every action button is hidden and throwing is blocked. At the end the
            // card is taken out of the hand, and the hand is redrawn and its grouping sent.
            bottomUserThrowCardAnim?.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation"," throw card anim start ")
                    isAllowCardThrow = false
                    isGroupBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                    isFinishBtnVisible.postValue(ViewModelEvent(false))
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false,false)))
                }
                override fun onAnimationEnd(p0: Animation?) {
                    android.util.Log.e("CardPicAnimation"," throw card anim end ")
                    removeThrowCardFromUserCard(card_BottomUser, throwCard)
                    clearSelectedCardArray.postValue(ViewModelEvent(true))
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                    isAllowCardThrow = false
                    // Only a finish throw brings the declare controls back, as (true, false).
                    if(isFromFinishCard) {
                        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                    }
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                    android.util.Log.e("CardPicAnimation"," after remove finall card is -> $card_BottomUser")
                }
                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }
        else if (sIndex == leftStartUserSeatIndex) {
            // Opponent throws only signal their end; no local state changes.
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
     * Auto-throw when the bottom seat's turn times out. The card at cardIndex moves from
     * autoThrowCardXY to the open deck while shrinking to 0.8x, with the same button and gate
     * changes as a manual throw.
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
        // Always the open deck; a timeout throw never goes to the finish deck.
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
                isAllowCardThrow = false
                isGroupBtnVisible.postValue(ViewModelEvent(false))
                isDiscardBtnVisible.postValue(ViewModelEvent(false))
                isFinishBtnVisible.postValue(ViewModelEvent(false))
                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))
            }
            override fun onAnimationEnd(p0: Animation?) {
                // Removes throwCard, not the card at cardIndex, so throwCard must name the
                // auto-thrown card by the time this ends.
                removeThrowCardFromUserCard(card_BottomUser, throwCard)
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                finishThrowCardAnim.postValue(ViewModelEvent(false))
                isAllowCardThrow = false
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
        // Removes every element equal to throwCard under Item_Card's equals, not only the first;
        // using the iterator keeps removal inside the loop valid.
        val iterator: MutableIterator<Item_Card> = userCardArray.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == throwCard) iterator.remove()
        }
    }

    /*****************************************
     * Handle Rummy Drop Alert Popup Response
     *****************************************/

    fun handleDropAlertPopupResponse(socketCommonResponse: SocketCommonResponse?) {
        // Shows the drop confirmation with the server's title and message.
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
        // Blocks throwing, marks the seat as dropped, updates its points, and shows "MIDDLE
        // DROPPED" or "DROPPED" depending on isMiddleDrop.
        if(socketCommonResponse != null && socketCommonResponse.flag
            && socketCommonResponse.errorCode == "0000") {
            val resData = socketCommonResponse.resData ?: return
            Log.e(TAG," Handle Rummy_DC response")
            val dropConfirmResponse = Gson().fromJson(resData, DropConfirmResponse::class.java)
            isAllowCardThrow = false
            // Indexed by raw seat number; a value outside 0..5 throws.
            userDropCards[dropConfirmResponse.si] = true
            // Overwritten on every drop, so a later drop by another seat sets it back to false.
            isUserFinishOrDropGame = dropConfirmResponse.si == bottomUserSeatIndex
            setUserNameAndChipsOrPoint(dropConfirmResponse.si,
                dropConfirmResponse.totalPointCut.toInt())
            updateUserStatusInPlayingScreen(dropConfirmResponse.si,
                if (dropConfirmResponse.isMiddleDrop) "MIDDLE DROPPED" else "DROPPED")
        }
    }

    /**
     * Any status other than "NEXT GAME" also stops every turn timer. The bottom seat gets an
     * animated status and sets isUserPlayingStatusUpdate; other positions get text only, and an
     * unmapped seat gets nothing.
     */
    private fun updateUserStatusInPlayingScreen(sIndex: Int, status: String) {
        if(status != "NEXT GAME") {
            resetAllTurnTimerCountDown()
            resetAllUserTurnTimerProgress()
        }
        val anim = AnimationUtils.loadAnimation(getApplication(),
            R.anim.dealer_icon_up)
        // Checked first, so the bottom seat's status always takes the animated path.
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


        /**
         * Handles a finish click by any seat. It stores the card, declare message and declare
         * time, posts the seat with the finish tag, and starts that seat's timer for t seconds
         * from zero. For another seat, the finish message frame is shown without a trophy.
         */
        fun handleClickFinishBtnResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_UCFB response")
                val response = Gson().fromJson(data, RummyClickFinishBtnResponse::class.java)

                throwCard = getItemCard(response.c)
                // Later shown as the confirmation text when the bottom seat declares.
                declareConfirmMSg = response.declareMsg
                declareTimer = response.t

                isUserFinishOrDropGame = response.si == bottomUserSeatIndex

                getLoactionForCloseAndOpenPileCardAnim.postValue(
                    ViewModelEvent(
                        Pair(
                            response.si,
                            "isFromFinishCard"
                        )
                    )
                )

                // The non-rejoin tag means progress runs from 0 up to t * 10.
                showUserTurnTimer(response.si, response.t, "fromFinishTimer")
                if (response.si != bottomUserSeatIndex) {
                    setFinishOrDeclareStateUi(response.userName, response.oppoMsg, false)
                }
            }
        }
    }

    /**
     * Sends the bottom seat's grouped cards as the final declaration.
     */
    fun sendRummyDeclareEvent() {
        SocketEmitters.emitPoolFinalDeclareCard(bottomUserSeatIndex, getUserAllGroupCards(), getAccessToken())
    }

    /**
     * The message frame is hidden first. When another seat declared, the bottom seat gets its own
     * declare timer and the declare controls (true, false) unless its status is already set, and
     * the frame is shown again with a trophy. When the bottom seat declared, its sort and discard
     * buttons are hidden.
     */
    fun handleRummyDeclareResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_Declare response")
                hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))

                val response = Gson().fromJson(data, RummyDeclareResponse::class.java)
                isShowCenterNotification.postValue(ViewModelEvent(""))

                // Another seat's declaration starts the bottom seat's own declare countdown, using
                // the response timer.
                if (response.si != bottomUserSeatIndex) {
                    if (isUserPlayingStatusUpdate.not()) {
                        showUserTurnTimer(bottomUserSeatIndex, response.timer, "fromDeclareTimer")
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
     * With hideAfterDelay, the frame is hidden again 2000 ms later from a Timer thread; otherwise
     * it stays until a hide is posted elsewhere.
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

    /**
     * Treats the seat like a dropped one. It marks the seat, clears selected cards, hides the
     * declare controls, shows the status, shows the message frame for 2 s without a trophy, and
     * updates the points.
     */
    fun handleRummyInvalidDeclareResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                val response = Gson().fromJson(data, RummyInvalidDeclareResponse::class.java)
                Log.e(TAG, " Handle Rummy_InvalidDeclare response seat is -> ${response.si}")

                userDropCards[response.si] = true
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))

                // Setting the status also stops every turn timer unless the status is "NEXT GAME".
                updateUserStatusInPlayingScreen(response.si, response.status)
                setFinishOrDeclareStateUi(response.userName, response.msg, false,true)
                setUserNameAndChipsOrPoint(response.si, response.totalPointCut.toInt())
            }
        }
    }

    /**
     * Stops the turn timers and shows the new top card when thc is non-empty. The popup message is
     * then shown for the server's number of seconds.
     */
    fun handleRummyReshuffleCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_ReShuffleCards response")
                val response = Gson().fromJson(data, RummyReshuffleCardResponse::class.java)

                resetAllTurnTimerCountDown()
                resetAllUserTurnTimerProgress()

                // An empty thc leaves the previous throw card and pile image unchanged.
                if (response.thc.isNotEmpty()) {
                    throwCard = getItemCard(response.thc)
                    finishThrowCardAnim.postValue(ViewModelEvent(false))
                }
                setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(false, response.msg, "")))

                showOrHide3StrikeMsgPopup(true,delay = response.timer * 1000L)// the timer arrives in seconds, so it is multiplied by 1000
            }
        }
    }

        /**
         * Shows the winner view only when the logged-in user's entry sits on the bottom seat and
         * still has cards. The sub-type, deal value and stopped timers come first, then the view
         * 500 ms later with the full player list.
         */
        fun handleRummyWinnerViewResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {

            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_WinnerView response")
                val response = Gson().fromJson(data, RummyWinnerViewResponse::class.java)
                playersInfo = response.playerInfo
                playersInfo.forEach {
                    // Both the user id and the bottom seat must match, so an entry for the same
                    // user on another seat is ignored.
                    if (it._id == getLoggedInUserId() && it.si == bottomUserSeatIndex) {
                        if (it.cards.isNotEmpty()) {
                            gameSubType.postValue(ViewModelEvent(response.subType))
                            resetAllTurnTimerCountDown()
                            resetAllUserTurnTimerProgress()
                            setDealValue.postValue(ViewModelEvent(response.deal))

                            val timerSchedule = Timer()
                            timerSchedule.schedule(object : TimerTask() {
                                override fun run() {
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

    /**
     * Updates the header wallet only when the update is for the bottom seat, showing the chips as
     * a whole number.
     */
    fun updatePointRummyUserWallet(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                if (data.toString().isNotEmpty()) {
                    val response = Gson().fromJson(data, UpdatePointRummyUserWalletResponse::class.java)
                    if (response.si == bottomUserSeatIndex)
                        setHeaderWalletAmount.postValue(
                            ViewModelEvent(
                                getUserWalletOrPoint(
                                    0,
                                    0,
                                    response.Chips
                                )
                            )
                        )
                }
            }
        }
    }

    /**
     * Clears every per-round flag, the joker and the group counter. It then hides the action
     * buttons and statuses, stops both turn timers, empties the hand list in place, and finally
     * posts the reset event.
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
        // countDownAnimation is cancelled only if it was assigned, since it is lateinit.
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

        // Emptied in place rather than replaced, so holders of this list see it empty.
        if (card_BottomUser.size > 0) {
            card_BottomUser.clear()
        }

        resetGameDataForNextRound.postValue(ViewModelEvent(true))
    }

    /**
     * Resets the round first; then, for the bottom seat's message, it shows the text in its colour
     * and starts the next-game countdown.
     */
    fun handleRummyNextGameMsgResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_NGM response")
                val response = Gson().fromJson(data, RummyNextGameMsgResponse::class.java)

                resetGameDataForNextRound()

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
     * Maps "red" to red_4, "white" to black_4, and any other name to gold_3, ignoring case.
     */
    private fun getResultMsgColor(color: String): Int {
        return when (color.lowercase()) {
            "red" -> R.color.red_4
            "white" -> R.color.black_4
            else -> R.color.gold_3
        }
    }

    /**
     * Counts down nextGameTimer seconds and shows the message with m:ss each second. While
     * isWinnerViewTime is false, each tick also shows the declare controls as (true, true). At the
     * end the center notice is cleared.
     */
    private fun startNextGameCountDowTimer(isRejoin: Boolean, msg: String, nextGameTimer: Int, isWinnerViewTime: Boolean) {
        var isRejoinResponse = isWinnerViewTime
        val countDown = object : CountDownTimer(nextGameTimer * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Example: 125000 ms left gives minute 2 and second 5, written as "2:05" because
                // the seconds are split into tens and units.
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

                // Throwing is re-enabled only if it isn't already allowed and either the bottom
                // status was set or this is a rejoin.
                if (isAllowCardThrow.not() && (isUserPlayingStatusUpdate || isRejoin))
                    isAllowCardThrow = true

                // Outside rejoin mode, the end switches the declare controls to (true, false).
                if (isRejoin.not())
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))

                isShowCenterNotification.postValue(ViewModelEvent(""))
                isRejoinResponse = false
            }
        }
        countDown.start()
    }

    /**
     * Shows the three-strike icons, sets the popup title and message when both are present, and
     * opens the popup when there are any actions.
     */
    fun handleThreeStrikeRuleResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            val data: JsonElement? = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_3TR response")
                val response = Gson().fromJson(data, ThreeStrikeRuleResponse::class.java)
                set3StrikeRuleIcon.postValue(ViewModelEvent(response.actions))
                val title = response.msg.title
                val msg = response.msg.msg

                // A missing title or message keeps whatever the popup text was before.
                if (title != null && msg != null)
                    set3StrikeRulePopupTitleAndMsg.postValue(ViewModelEvent(Pair(title, msg)))

                if (response.actions.isNotEmpty()) {
                    showOrHide3StrikeMsgPopup()
                }
            }
        }
    }


    /**
     * Cancels any pending auto-hide, then posts the slide-in animation to show or the slide-out
     * animation to hide, each 500 ms. When showing, it schedules a hide after delay milliseconds,
     * 5000 by default.
     */
    fun showOrHide3StrikeMsgPopup(isShow: Boolean = true, delay: Long = 5000) {


        handlerNotification.removeCallbacksAndMessages(null)

        val inAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_top)
        inAnim.duration = 500

        val outAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_out_top)
        outAnim.duration = 500


        showOrHide3StrikeRuleMsgPopup.postValue(ViewModelEvent(Pair(isShow, if (isShow.not()) outAnim else inAnim)))

        // The scheduled hide calls back with isShow false, which posts the slide-out and schedules
        // nothing more.
        if (isShow) handlerNotification.postDelayed({ showOrHide3StrikeMsgPopup(false) }, delay)
    }


    /**
     * Marks the coming rejoin as a return from the background and asks for a new rejoin request.
     */
    fun refreshGameDataAfterComeFromBG() {
        Log.e(
            TAG,
            " come from BG refresh game data so send Rummy_Rejoin event "
        )
        isRejoinCallAfterComeFromBG = true
        callAgainRejoin.postValue(ViewModelEvent(true))
    }

    /**
     * Parses the rejoin data and passes it to handleRejoinResponse.
     */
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


    /**
     * Handle Rejoin response
     */
    private fun handleRejoinResponse(rejoinData: RummyRejoinResponse) {
        // A server request to rejoin again stops all processing right after the card-pick signal.
        // The background flag is cleared, so the next response is handled as a full rejoin.
        if (rejoinData.isCardPick != null && rejoinData.isCardPick) {
            callCardPick.postValue(ViewModelEvent(true))
        }
        if (rejoinData.again_rejoin != null && rejoinData.again_rejoin) {
            Log.e(TAG, " Rummy_Rejoin resonse call again rejoin event ")
            isRejoinCallAfterComeFromBG = false
            callAgainRejoin.postValue(ViewModelEvent(true))
            return
        }
        Log.e(TAG, " fun handle rejoin resonse ")
        // Direct table images are posted as true on a full rejoin and as false after a background
        // return.
        directSetAllTableImages.postValue(ViewModelEvent(!isRejoinCallAfterComeFromBG))
        // Compared in lower case with "points rummy", as in the find-table path.
        isPointsRummy = rejoinData.gt.lowercase() == "points rummy"
        setGameTypeInSortInfo.postValue(ViewModelEvent(rejoinData.subType + " " + rejoinData.gt))
        setBotValueInSortInfo.postValue(ViewModelEvent("${rejoinData.bv}"))
        setLongGameInfo.postValue(ViewModelEvent(rejoinData.longGameInfo))
        // Prize, table id and round are shown only when a non-empty game id came back.
        rejoinData.gameId?.let {
            if (it.isNotEmpty()) {
                setBotValuePrize.postValue(ViewModelEvent("${rejoinData.prizeAmount}"))
                setTableId.postValue(ViewModelEvent(Pair(it, rejoinData.round)))
            }
        }
        userTotalTurnTimer = rejoinData.longGameInfo.turnTime
        val playerInfoList = rejoinData.pi
        isTwoPlayerTable = rejoinData.ms == 2
        val loginUserId = getLoggedInUserId()
        // The seat mapping is set here, before any seat-dependent update below; players without
        // user info or without a seat are skipped.
        playerInfoList?.let { pi ->

            pi.forEach { player ->
                player.ui?.let {
                    if (it._id == loginUserId) {
                        if (player.si != null) {
                            val loginUserSeatIndex: Int = player.si
                            if (isTwoPlayerTable)
                                setPlayerPositionsForTwoPlayers(loginUserSeatIndex)
                            else
                                setPlayerPositionsForSixPlayers(loginUserSeatIndex)
                        }
                    }
                }
            }
        }
        val gameState = rejoinData.gameState.lowercase()
        // Provisional: both branches below set it to true, so only gamestarttimer leaves it false.
        isRoundAlreadyStarted = !(gameState == "waitingforopponentstate" || gameState == "gamestarttimer")
        rejoinData.dealerSi?.let { diSi ->
            val dealerIconAnim =
                AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
            dealerSeatIndex = diSi
            showDealerIconAnimation.postValue(ViewModelEvent(dealerIconAnim))
        }
        // openCardViewIsBlank becomes the isFromRejoin argument of the deck animation. With a
        // hukam value it is false, so the joker fades in and the hand is redrawn. With none it is
        // true, so an existing hand goes straight to the buttons.
        var openCardViewIsBlank = true
        rejoinData.hukam?.let {
            if (it.isNotEmpty()) {
                jokerCard = it
                openCardViewIsBlank = false
            }
        }
        rejoinData.thc?.let {
            if (it.isNotEmpty()) {
                throwCard = getItemCard(it)
                finishThrowCardAnim.postValue(ViewModelEvent(false))
            }
        }

        val rejoinTurnTimer = rejoinData.timer
        // gamestarttimer only restarts the countdown, and initgamestate only marks the round
        // started. Every other state gets the deck set-up and its own branch below.
        if (gameState == "gamestarttimer"){
            if (rejoinTurnTimer > 0) {
                startRoundTimerCountDownWithAnimation(rejoinTurnTimer)
            }
        }
        else if (gameState != "initgamestate") {
            isRoundAlreadyStarted = true
            /** To handle backGround case if deck and open card are show then no need to re set the cards */
            if (!isRejoinCallAfterComeFromBG)
                startCloseAndOpenDeckAnimation(openCardViewIsBlank)

            when (gameState) {
                "roundstartedstate" -> {
                    // The turn timer starts 1000 ms later. The 800 ms status pass below runs
                    // first, so the timer reset inside it doesn't stop this timer.
                    if (rejoinTurnTimer > 0) {
                        rejoinData.turnIndex?.let { turnIndex ->
                            Handler(Looper.getMainLooper()).postDelayed({
                                showUserTurnTimer(turnIndex, rejoinTurnTimer,"fromRejoin")
                            }, 1000)
                        }
                    }
                }
                "gamefinishstate" -> {
                    // If the bottom seat finished, its declare controls show as (true, true) after
                    // 1000 ms.
                    rejoinData.fmsg?.let { fmsg ->
                        if (fmsg.si == bottomUserSeatIndex)
                            Handler(
                                Looper.getMainLooper()
                            ).postDelayed( {
                                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, true)))
                            }, 1000)
                    }
                    // With time left, the finishing seat's timer restarts from the elapsed time
                    // and its declare message replaces the default; another seat's finish message
                    // is shown without a trophy.
                    if (rejoinTurnTimer > 0) {
                        rejoinData.fmsg?.let { fMsg ->
                            showUserTurnTimer(fMsg.si, rejoinTurnTimer,"fromRejoin")
                            fMsg.declareMsg?.let {
                                declareConfirmMSg = it
                            }
                            if (fMsg.si != bottomUserSeatIndex) {
                                setFinishOrDeclareStateUi(fMsg.userName ?: "Unknown", fMsg.oppoMsg, isShowTropy = false)
                            }
                        }
                    }
                }
                "declareforlosingstate" -> {
                    // With time left, the finish card is shown as a finish throw. If another seat
                    // declared, the bottom seat gets its declare timer unless its status is set.
                    // If the bottom seat declared, its sort and discard buttons are hidden.
                    if (rejoinTurnTimer > 0) {
                        rejoinData.finishCard?.let { finishCardViews ->
                            if (finishCardViews.isNotEmpty()) {
                                throwCard = getItemCard(finishCardViews)
                                finishThrowCardAnim.postValue(ViewModelEvent(true))
                            }
                        }
                        rejoinData.lmsg?.let { lmsg ->
                            if (lmsg.si != bottomUserSeatIndex) {
                                if (!isUserPlayingStatusUpdate) {
                                    showUserTurnTimer(
                                        bottomUserSeatIndex,
                                        rejoinTurnTimer, "fromRejoin"
                                    )
                                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                                }

                                // Reads pi by the bottom seat's number used as a list index; when
                                // that entry's s is "play", the declare timer and controls (true,
                                // true) are set again after 2000 ms.
                                if(rejoinData.pi?.get(bottomUserSeatIndex)?.s == "play"){
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            showUserTurnTimer(
                                                bottomUserSeatIndex,
                                                rejoinTurnTimer, "fromRejoin"
                                            )
                                            isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, true)))
                                        }, 2000
                                    )
                                }

                                setFinishOrDeclareStateUi(lmsg.userName, lmsg.oppoMsg, isShowTropy = true)
                            } else {
                                isShowCenterNotification.postValue(ViewModelEvent(""))
                                isSortBtnVisible.postValue(ViewModelEvent(false))
                                isDiscardBtnVisible.postValue(ViewModelEvent(false))
                            }
                        }
                    }

                    // Winner view for the logged-in bottom seat with cards, shown after 500 ms. It
                    // is followed by a round reset and the next-game countdown, run as winner-view
                    // time so the ticks don't touch the declare controls.
                    rejoinData.winnerViewResponse?.let { winnerViewResponse ->
                        playersInfo = winnerViewResponse.playerInfo
                        playersInfo.forEach {
                            if (it._id == getLoggedInUserId() && it.si == bottomUserSeatIndex
                                && it.cards.isNotEmpty()
                            ) {

                                winnerViewResponse.subType?.let { subType ->
                                    gameSubType.postValue(ViewModelEvent(subType))
                                }
                                resetAllTurnTimerCountDown()
                                resetAllUserTurnTimerProgress()
                                setDealValue.postValue(ViewModelEvent(winnerViewResponse.deal))
                                Timer().schedule(object : TimerTask() {
                                    override fun run() {
                                        isWinnerViewShow.postValue(ViewModelEvent(Triple(rejoinData.timer, true, playersInfo)))
                                    }
                                }, 500)
                            }
                        }
                        // The round reset comes after the winner view is scheduled, so the view is
                        // shown with the player list captured before the reset.
                        resetGameDataForNextRound()
                        rejoinData.emsg?.let { emsg ->
                            for (msg in emsg)
                                if (msg.si == bottomUserSeatIndex) {
                                    setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(msg.msg, getResultMsgColor(msg.color))))
                                    startNextGameCountDowTimer(false,msg.msg, rejoinData.timer, true)
                                }
                        }
                    }
                }
                "roundendstate" -> {
                     // With time left, the round is reset and the countdown runs in rejoin mode,
                     // which on finish re-enables throwing and leaves the declare controls alone.
                     if (rejoinTurnTimer > 0) {
                        rejoinData.emsg?.let { emsg ->
                            resetGameDataForNextRound()
                            for (msg in emsg) {
                                if (msg.si == bottomUserSeatIndex) {
                                    startNextGameCountDowTimer(true,msg.msg, rejoinTurnTimer,false)
                                }
                            }
                        }

                    }

                    // The same winner-view flow as declareforlosingstate, except that the deal
                    // value is posted together with the view after 500 ms.
                    rejoinData.winnerViewResponse?.let { winnerViewData ->
                        playersInfo = winnerViewData.playerInfo
                        playersInfo.forEach {
                            if (it._id == getLoggedInUserId() && it.si == bottomUserSeatIndex
                                && it.cards.isNotEmpty()
                            ) {

                                winnerViewData.subType?.let {
                                    gameSubType.postValue(ViewModelEvent(winnerViewData.subType))
                                }
                                resetAllTurnTimerCountDown()
                                resetAllUserTurnTimerProgress()
                                Timer().schedule(object : TimerTask() {
                                    override fun run() {
                                        setDealValue.postValue(ViewModelEvent(winnerViewData.deal))
                                        isWinnerViewShow.postValue(ViewModelEvent(Triple(rejoinData.timer, true, playersInfo)))
                                    }
                                }, 500)
                            }
                        }
                        resetGameDataForNextRound()
                        rejoinData.emsg?.let { emsg ->
                            for (msg in emsg)
                                if (msg.si == bottomUserSeatIndex) {
                                    setNextGameMsgAndColor.postValue(ViewModelEvent(Pair(msg.msg, getResultMsgColor(msg.color))))
                                    startNextGameCountDowTimer(false,msg.msg, rejoinData.timer, true)
                                }
                        }
                    }
                }
            }
        } else {
            isRoundAlreadyStarted = true
        }
        // During rejoin case, check if cards are already distributed to each player chip should be show with blank card
        playerInfoList?.forEach {
            // Every seated player gets name, points and avatar. The bottom seat also refreshes the
            // header wallet, DND flag, hand (regrouped and drawn) and strike icons.
            if (it.si != null) {
                val uiSeatIndex: Int = it.si
                it.ui?.let { ui ->
                    if (it.si == bottomUserSeatIndex) {
                        // Only the bottom seat's chips go to the header, as a whole number.
                        setHeaderWalletAmount.postValue(ViewModelEvent(getUserWalletOrPoint(0, 0L, ui.Chips.toDouble())))
                    }

                    setUserNameAndChipsOrPoint(
                        uiSeatIndex,
                        ui.un,
                        it.totalPointCut.toString(),
                        ui.pp,
                        isFromRejoin = true
                    )

                    if (!isRejoinCallAfterComeFromBG) {
                        startNewUserFrmExpandAnimation(uiSeatIndex)
                    }
                    else
                        isRejoinCallAfterComeFromBG = false

                }
                // The per-user extras use the mapped bottom seat, so the mapping set earlier
                // decides which entry they come from.
                if (uiSeatIndex == bottomUserSeatIndex) {
                    it.isNextGameLeave?.let { nextLeave ->
                        isDndActiveOrNot.postValue(ViewModelEvent(nextLeave))
                    }
                    it.cards?.let { cards ->
                        getUserCardAndSetInArray(cards)
                        directSetUserCards()
                        showSortButton.postValue(ViewModelEvent(true))
                    }

                    it.actions?.let { actions ->
                        set3StrikeRuleIcon.postValue(ViewModelEvent(actions))
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Applied after 800 ms, except in gamefinishstate or when the finish
                        // message's seat is the dealer seat. A non-empty status hides the bottom
                        // seat's sort button and is shown in upper case.
                        if (gameState != "gamefinishstate" && (rejoinData.fmsg == null || rejoinData.fmsg.si != dealerSeatIndex)) {
                            it.status?.let { status ->
                                if (status.isNotEmpty()) {
                                    if (uiSeatIndex == bottomUserSeatIndex) {
                                        showSortButton.postValue(ViewModelEvent(false))
                                    }
                                    val userStatus = status.uppercase()
                                    updateUserStatusInPlayingScreen(uiSeatIndex, userStatus)
                                }
                            }
                        }
                    },800
                )
                // The sort button is also hidden at once, before the delayed status pass.
                it.status?.let { status ->
                    if (status.isNotEmpty()) {
                        if (uiSeatIndex == bottomUserSeatIndex) {
                            showSortButton.postValue(ViewModelEvent(false))
                        }
                    }
                }
            }

        }

    }


    private fun handleRejoinResponseLambda(
        currentUserSeatIndex: Int,
        rummyTTT: Int,
        response: RummyRejoinResponse
    ) {

        showUserTurnTimer(currentUserSeatIndex, rummyTTT - 1, "fromRejoin")

        val isDropBtnVisibleVal = if (response.isCardPick != null && response.isCardPick == false) true else false
        if (isDropBtnVisibleVal) {
            isDropBtnVisible.postValue(
                ViewModelEvent(
                    if (response.turnIndex != null && response.turnIndex == bottomUserSeatIndex) true else false
                )
            )
        }

    }


    //this method handle Rummy_WOT Response
    fun handleWaitOppoTimeoutResponse(response: SocketCommonResponse?) {
        // Shows the wait-timeout message as the center notice.
        if (response != null && response.flag && response.errorCode == "0000") {

            val resData = response.resData

            if (resData != null) {
                Log.e(TAG, " Handle Rummy_WOT response")
                val rummpWOTResData =
                    Gson().fromJson(resData, RummyWaitOppoTimeoutResponse::class.java)
                isShowCenterNotification.postValue(ViewModelEvent(rummpWOTResData.msg))
            }


        }
    }

    // Emit Leave table Socket Emitter
    fun sendLeaveTableEvent() {
        // Nothing is sent when there is no logged-in user id.
        val currentUserId = getLoggedInUserId() ?: return
        SocketEmitters.emitPoolLeaveTableRequest(
            bottomUserSeatIndex,
            currentUserId,
            getAccessToken()
        )
    }

    //this method handle Rummy_Notificaion Response
    fun hadleRummyNotificaionResponse(response: SocketCommonResponse?) {
        // Acts only on notification indexes 3 to 8 (waiting text), 14 and 29 (title and message
        // popup), and 19 and 20 (message-only popup). Any other index is logged and ignored.
        if (response != null && response.flag && response.errorCode == "0000") {

            val resData = response.resData

            if (resData != null) {
                val rummyNotificationResData =
                    Gson().fromJson(resData, RummyNotificaionResponse::class.java)
                Log.e(
                    TAG,
                    " Handle Rummy_Notificaion response msg index is -> " + rummyNotificationResData.msg.index
                )
                val index = rummyNotificationResData.msg.index
                if (index in 3..8) {
                    setWaitingForOppoTxtMsg.postValue(ViewModelEvent(rummyNotificationResData.msg.msg))
                } else if (index == 14) {
                    setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                true,
                                rummyNotificationResData.msg.title,
                                rummyNotificationResData.msg.msg
                            )
                        )
                    )
                    android.util.Log.e("NOTI_ISSUE", " GET IN INDEX 14 ")
                    showOrHide3StrikeMsgPopup()
                } else if (index == 19 || index == 20) {
                    setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                rummyNotificationResData.msg.msg,
                                ""
                            )
                        )
                    )
                    showOrHide3StrikeMsgPopup()
                } else if (index == 29) {
                    setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                true,
                                rummyNotificationResData.msg.title,
                                rummyNotificationResData.msg.msg
                            )
                        )
                    )
                    showOrHide3StrikeMsgPopup()
                }
            }
        }
    }

    //this method handle Rummy_LTP Response
    fun hadleLeaveTablePopupMsgResponse(response: SocketCommonResponse?) {
        // Passes the server's title and message to the leave confirmation.
        if (response != null && response.flag && response.errorCode == "0000") {

            val resData = response.resData

            if (resData != null) {
                Log.e(TAG, " Handle Rummy_LTP response")
                val leaveTableMsgResData =
                    Gson().fromJson(resData, RummyLeaveTableMsgResponse::class.java)
                isShowLeaveConfirmDilaog.postValue(
                    ViewModelEvent(
                        leaveTableMsgResData.msg.title to leaveTableMsgResData.msg.msg
                    )
                )
            }
        }
    }

    //this method handle Rummy_LT Response
    fun handleLeaveTableResponse(response: SocketCommonResponse?) {
        // The seat's dealt flag is cleared first, so isLastUser counts the seats still dealt in
        // after the leave.
        if (response != null && response.flag && response.errorCode == "0000") {

            val resData = response.resData

            if (resData != null) {
                val leaveTableResData =
                    Gson().fromJson(resData, RummyLeaveTableResponse::class.java)
                Log.e(TAG, " Handle Rummy_LT response seat is -> " + leaveTableResData.si)
                // Indexed by raw seat number; a value outside 0..5 throws.
                dealCardToSeatIndex[leaveTableResData.si] = false
                // True when at most one seat is still dealt in
                val isLastUser = dealCardToSeatIndex.count { it } <= 1
                // For the bottom seat, only the logged-in user's own leave counts: timers stop,
                // and the leave event is posted when a reason is given that isn't "lastuserleave"
                // in any case. The other positions always post their leave event.
                when (leaveTableResData.si) {
                    bottomUserSeatIndex -> {
                        if (leaveTableResData.uid == getLoggedInUserId()) {
                            resetAllUserTurnTimerProgress()
                            resetAllTurnTimerCountDown()
                            if (leaveTableResData.reason.isNotEmpty()) {
                                if (leaveTableResData.reason.lowercase() != "lastuserleave") {
                                    bottomUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                                }
                            }
                        }
                    }
                    leftUserSeatIndex -> leftUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    // The left-start seat, like the other seats, reports whether at most one dealt
                    // seat remains.
                    leftStartUserSeatIndex -> leftStartUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    topUserSeatIndex -> topUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    rightUserSeatIndex -> rightUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    rightEndUserSeatIndex -> rightEndUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                }
            }
        }
    }

    // Only the user chips are shown; the other values are not used
    private fun getUserWalletOrPoint(poolModePoint: Int, virtualChips: Long, userChips: Double): String {
        // Example: 1234.9 becomes "1234" and -0.5 becomes "0", since toInt drops the fraction
        // toward zero.
        return userChips.toInt().toString()
    }


    //Screen recording methods
    fun setUpScreenRecordLib() {
        // Creates the recorder with this view model as its listener; if it reports a recording
        // already running, the recording UI is switched on.
        hbRecorder = HBRecorder(getApplicationContext(), this)
        if (hbRecorder!!.isBusyRecording) {
            setScreenRecordingUI.postValue(ViewModelEvent(true))
        }
    }

    /**
     * Configures a recorder created by setUpScreenRecordLib: 128000 bit/s audio at 44100 Hz,
     * non-HD video, and the notification icon and texts. Without that earlier set-up, nothing
     * happens.
     */
    fun setUpAndStartRecording() {
        hbRecorder?.apply {
            setAudioBitrate(128000)
            setAudioSamplingRate(44100)
            recordHDVideo(false)
            setNotificationSmallIcon(drawable2ByteArray(R.mipmap.ic_launcher))
            setNotificationTitle(getApplicationContext().getString(R.string.stop_recording_notification_title))
            setNotificationDescription(getApplicationContext().getString(R.string.stop_recording_notification_message))

        }

    }

    /**
     * Finalizes the file. On Android 10 and later with an output URI, the MediaStore row is
     * updated; otherwise the file is scanned. The upload path then comes from videoUri when one
     * was set, or from the recorder's file path, and the file name is kept for the upload
     * timestamp.
     */
    override fun HBRecorderOnComplete() {
        // Update gallery depending on SDK Level
        isScreenRecordingRunning = false
        if (hbRecorder != null && hbRecorder!!.wasUriSet()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updateGalleryUri()
            } else {
                refreshGalleryFile()
            }
        } else {
            refreshGalleryFile()
        }
        if (hbRecorder != null && hbRecorder!!.wasUriSet() && videoUri != null) {
            // A null result keeps the previous videoPath.
            val path = getVideoPathVersionGreater10(videoUri!!)

            if (path != null) {
                videoPath = path
            }
        } else {
            videoPath = hbRecorder?.filePath.toString()
        }

        Log.e(TAG, " Record video path is -> " + videoPath)
        selectOrRecordVideoName = hbRecorder?.fileName.toString()
        setVideoName.postValue(ViewModelEvent(hbRecorder?.fileName))
        setRecordComplateUI.postValue(ViewModelEvent(true))

    }

    /**
     * Every recorder error shows the same generic toast.
     */
    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        showToastMessage.postValue(ViewModelEvent("Something was wrong"))
    }


    /**
     * Decodes the drawable resource and re-encodes it as PNG; the quality value has no effect for
     * PNG, which is lossless.
     */
    private fun drawable2ByteArray(drawableId: Int): ByteArray? {
        val bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), drawableId)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Records the start time and posts ScreenRecordingTimerRunnable on the main looper at once,
     * handing it the handler.
     */
    fun startScreenRecordingTimer() {
        isScreenRecordingRunning = true
        val start = System.currentTimeMillis()
        val handler = Handler(Looper.getMainLooper())
        val r: Runnable = ScreenRecordingTimerRunnable(start, this, handler)
        handler.postDelayed(r, 0)
    }

    /**
     * The output location is set before recording starts, because the recorder writes to it from
     * the start.
     */
    fun startScreenRecording(data: Intent?, resultCode: Int, activity: Activity) {
        setOutputPath()
        hbRecorder?.startScreenRecording(data, resultCode, activity)
        setScreenRecordingUI.postValue(ViewModelEvent(false))

    }

    /**
     * On Android 10 and later, a MediaStore video row is inserted under a Movies subfolder with
     * the file name as both title and display name, and the recorder writes to that URI. On older
     * versions, the folder is created under the public Movies directory and used as the output
     * path.
     */
    private fun setOutputPath() {
        val filename = generateFileName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver = getApplicationContext().getContentResolver()
            contentValues = ContentValues()
            contentValues?.put(
                MediaStore.Video.Media.RELATIVE_PATH,
                "Movies/777Recorder"
            )
            contentValues?.put(MediaStore.Video.Media.TITLE, filename)
            contentValues?.put(MediaStore.Video.Media.DISPLAY_NAME, filename)
            contentValues?.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            videoUri =
                resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            //FILE NAME SHOULD BE THE SAME
            hbRecorder?.setFileName(filename)
            hbRecorder?.setOutputUri(videoUri)
            android.util.Log.e("VIDEO_IMP", " set video url is -> " + videoUri + " ")

        } else {
            createFolder()
            hbRecorder?.setOutputPath(
                Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    .toString() + "/777Recorder"
            )
        }

    }


    /**
     * The pattern has six numeric fields and no spaces, so names carry 14 digits, and those digits
     * later form the upload timestamp.
     */
    private fun generateFileName(): String {
        val formatter =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val curDate = Date(System.currentTimeMillis())
        return formatter.format(curDate).replace(" ", "")
    }

    /**
     * Creates the recorder folder if it is missing; a failed mkdirs is silent.
     */
    private fun createFolder() {
        val f = File(
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "777Recorder"
        )
        if (!f.exists()) {
            if (f.mkdirs()) {
                android.util.Log.i("Folder ", "created")
            }
        }
    }


    /**
     * Sets IS_PENDING to 0 on the inserted row, which in MediaStore makes the finished video
     * visible to other apps.
     */
    private fun updateGalleryUri() {
        contentValues?.clear()
        contentValues?.put(MediaStore.Video.Media.IS_PENDING, 0)
        videoUri?.let {
            getApplicationContext().getContentResolver().update(
                it,
                contentValues,
                null,
                null
            )
        }
    }


    /**
     * Asks the media scanner to index the recorder's file path so gallery apps can list it.
     */
    private fun refreshGalleryFile() {
        MediaScannerConnection.scanFile(
            getApplicationContext(), arrayOf(
                hbRecorder?.filePath
            ), null
        ) { path, uri ->
            android.util.Log.i("ExternalStorage", "-> uri=$uri")
        }
    }

    /**
     * Turns a URI into a file path. External-storage documents on the primary volume map under the
     * external storage directory, and download and media documents go through a _data query. Plain
     * content URIs are queried directly, file URIs give their path, and anything else gives null.
     */
    fun getVideoPathVersionGreater10(uri: Uri): String? {
        var selection: String?
        var selectionArgs: Array<String>?
        //DocumentProvider
        if (DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                var docId = DocumentsContract.getDocumentId(uri)
                var split = docId.split(":".toRegex()).toTypedArray()
                var type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return (android.os.Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
            } else if (isDownloadsDocument(uri)) {
                // The document id is parsed as a Long; a non-numeric id throws
                // NumberFormatException.
                var id = DocumentsContract.getDocumentId(uri)
                var contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return getDataColumn(contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                // Media documents are looked up by _id, using the part of the document id after
                // the colon.
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(contentUri, selection, selectionArgs)


            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(
        uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String? {
        // Reads the _data column of the first matching row, or returns null when there is none;
        // the cursor is closed in every case.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = getApplicationContext().getContentResolver().query(
                (uri ?: "") as Uri, projection, selection, selectionArgs,
                null
            )
            // Only the first row is read, even if the query matches more.
            if (cursor != null && cursor.moveToFirst()) {
                val index: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()

        }
        return null
    }


    override fun HBRecorderOnStart() {}

    /** API CALL **/

    //this method uploads the video
    fun uploadVideo() {
        // Runs the upload on the IO dispatcher with the API exception handler. It shows the
        // progress bar, builds the multipart body, calls the upload endpoint with auth headers,
        // and then handles the response on the main thread.
        android.util.Log.e("UPPLOAD_RES", " call video upload api ")
        io.shipbook.shipbooksdk.Log.e(
            TAG,
            " upload video api call start video path is -> " + videoPath
        )
        // The job is stored so cancelUploadVideoApiCall can stop it.
        coroutineJob = CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
            showHideVideoUploadPB.postValue(ViewModelEvent(true))
            val reqRepBody = formVideoUploadRequestBody(videoPath)
            val apiResponse = RetrofitBuilder.reportIssueApiService.uploadRecordVideo(
                authenticationTokenHeadersForAll(),
                reqRepBody
            )
            // Switches to the main thread before handling the result.
            withContext(Dispatchers.Main) {
                handleUploadVideoResponse(apiResponse)
            }
        }
    }

    /** UTILS FUNCTIONS SETTING LIVEDATA  **/

    internal fun startCDToHideSuccessFailerUI() {
        // Restarts a 5-second timer, cancelling any earlier one; when it ends, the upload result
        // UI is hidden.
        hideUICountDownTimer?.cancel()
        hideUICountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                hideVideoUploadSuccessFailerUI.postValue(ViewModelEvent(false))
            }
        }.start()
    }

    /**
     * Whatever the result, the progress bar is hidden in finally.
     */
    private fun handleUploadResponse(response: Response<*>) {
        try {
            if (response.isSuccessful) {
                android.util.Log.e("UPPLOAD_RES", " report_success call ")
            } else {
                android.util.Log.e("UPPLOAD_RES", " report_failer else call ")
            }
        } finally {
            showHideVideoUploadPB.postValue(ViewModelEvent(false))
        }
    }

    /**
     * When the file exists, adds player_id (if a session exists), the video file with a
     * progress-reporting body, and video_timestamp. With generateFileName's pattern, the timestamp
     * is a 14-digit string.
     */
    private fun formVideoUploadRequestBody(path: String): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val videoFile = File(path)
        if (videoFile.exists()) {
            android.util.Log.e("UPLOAD_PROGRESS", " set Video header and Key in writeTo ")
            val requestFile =
                ReportIssueUploadRequestBody(videoFile, "multipart/form-data".toMediaTypeOrNull(), this)
            // The player_id part is added only when a session object is available.
            getUserSessionResponse()?.let { builder.addFormDataPart("player_id", it._id) }
            builder.addFormDataPart("video_file", videoFile.name, requestFile)
            // only the digits of the video name are sent as its timestamp
            builder.addFormDataPart("video_timestamp", selectOrRecordVideoName.filter { it.isDigit() }.toString())
        }
        return builder.build()
    }

    /**
     * Forwards each upload percentage from the request body to the view.
     */
    override fun onProgressUpdate(percentage: Int) {
        setVideoUploadProgress.postValue(ViewModelEvent(percentage))
    }

    /**
     * Cancels the coroutine started by uploadVideo, if any.
     */
    fun cancelUploadVideoApiCall() {
        coroutineJob?.cancel()
    }

    /**
     * Treats null, empty and whitespace-only text as empty. Characters up to and including ' ' are
     * trimmed from both ends before the check, so "  " gives true and " a " gives false.
     */
    fun isNullOrEmpty(str: String?): Boolean {
        if (str != null) {
            var startIndex = 0
            var endIndex = str.length - 1
            var startFound = false
            while (endIndex >= startIndex) {
                val startIndexChar = if (!startFound) str[startIndex] else str[endIndex]
                val startIndexChar1 = startIndexChar <= ' '
                if (!startFound) {
                    if (!startIndexChar1) startFound = true
                    else startIndex++
                } else {
                    if (!startIndexChar1) break
                    else endIndex--
                }
            }
            // After trimming, endIndex + 1 can equal startIndex, which gives an empty subsequence
            // and true.
            return str.subSequence(startIndex, endIndex + 1).toString().isEmpty()
        }
        return true
    }


    /**
     * Returns true when some running process at foreground importance includes this app's package
     * name.
     */
    private fun isGameInForeground(): Boolean {
        val am = getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.runningAppProcesses

        for (app in tasks) {
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (pkg in app.pkgList) {
                    if (pkg == getApplicationContext().packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }
}

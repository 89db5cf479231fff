/*
 * Runs the deal-rummy table screen. Every socket handler here is gated on a non-null response with
 * flag true and errorCode "0000". It parses resData with Gson and updates shared state: the
 * seat-to-position mapping, the local hand in card_BottomUser, the pick and throw flags, and the
 * turn timers. It then posts ViewModelEvent values to the LiveData fields the view observes. The
 * position setters turn server seats into the screen positions bottom, leftStart, left, top, right
 * and rightEnd, and they must run before any handler routes data by seat. Animations are built
 * here and handed to the view; their listeners, Timer tasks and Handler posts start the next step,
 * so most flows unfold as timed chains rather than in one call. Player actions go out through
 * SocketEmitters, and the same class drives an HBRecorder screen recording and a multipart upload
 * of that video.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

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
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.playingscreen.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.utils.CountDownAnimation
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import java.util.Timer
import kotlin.Pair
import kotlin.Triple
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.dealRummyGame.model.DoNotDealResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyOpenCardsResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyPlayerResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyWalletInfoResponse
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.google.gson.Gson
import io.shipbook.shipbooksdk.Log
import java.text.DecimalFormat
import kotlin.concurrent.timerTask
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.animation.ValueAnimator
import com.game.rummy7777.ui.dealRummyGame.model.FullTableInfoResponse
import com.game.rummy7777.ui.dealRummyGame.model.GameStateResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyNewUserJoinResponse
import java.util.TimerTask
import com.game.rummy7777.ui.dealRummyGame.model.InitGameStateResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyGameStartTimerResponse
import android.view.animation.Animation.AnimationListener
import com.game.rummy7777.ui.dealRummyGame.model.RummyIrsCardResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyIrsTableResponse
import kotlin.concurrent.schedule
import android.view.animation.AccelerateInterpolator
import com.game.rummy7777.ui.dealRummyGame.model.RummyUserTurnStartResponse
import org.json.JSONArray
import com.game.rummy7777.ui.dealRummyGame.model.RummyPfcpOpponentResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyPfcpPlayerResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyPfopResponse
import com.google.gson.JsonElement
import com.game.rummy7777.ui.dealRummyGame.model.RummyThrowCardOnDeckResponse
import com.game.rummy7777.ui.dealRummyGame.model.DropAlertPopupResponse
import com.game.rummy7777.ui.dealRummyGame.model.DropConfirmResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyClickFinishBtnResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyDeclareResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyInvalidDeclareResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyNextGameMsgResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyReshuffleCardResponse
import com.game.rummy7777.ui.dealRummyGame.model.ThreeStrikeRuleResponse
import com.game.rummy7777.ui.dealRummyGame.model.UpdatePointRummyUserWalletResponse
import com.game.rummy7777.ui.playingscreen.model.RummyWinnerViewResponse
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import com.game.rummy7777.ui.dealRummyGame.model.RummyLeaveTableMsgResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyLeaveTableResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyNotificaionResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyWaitOppoTimeoutResponse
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
import kotlin.jvm.internal.Ref



/**
 * Implements HBRecorderListener so the recorder reports start, completion and errors here. It also
 * implements ReportIssueUploadRequestBody.UploadCallback so the upload body can report percentages
 * through onProgressUpdate.
 */
class DealRummyViewModel(application: Application) : BaseViewModel(application),
    HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    /**
     * Log tag shared by every Log call in this class.
     */
    var TAG: String = "RummyPlayingViewModel"

    /**
     * Throw-card animation sets, one per screen position. startThrowCardOnDeckAnimation builds a
     * new set each time that position discards; for the bottom position the auto-discard path also
     * replaces it.
     */
    private var bottomUserThrowCardAnim: AnimationSet? = null
    private var leftStartUserThrowCardAnim: AnimationSet? = null
    private var leftUserThrowCardAnim: AnimationSet? = null
    private var topUserThrowCardAnim: AnimationSet? = null
    private var rightUserThrowCardAnim: AnimationSet? = null
    private var rightEndUserThrowCardAnim: AnimationSet? = null

    /**userInitCards**/
    private var bottomUserInitCards: Item_Card? = null
    /**
     * One parsed card per screen position for the dealer-election deal. setInitCardOrSwitchDelare
     * fills them, and each is posted to its flip event when that position's dealing animation
     * ends. A position whose seat got no card keeps null.
     */
    private var leftStartUserInitCards: Item_Card? = null
    private var leftUserInitCards: Item_Card? = null
    private var topUserInitCards: Item_Card? = null
    private var rightUserInitCards: Item_Card? = null
    private var rightEndUserInitCards: Item_Card? = null

    /** pick from open / close pile animations */
    private var bottomUserPFOPAnim: AnimationSet? = null
    /**
     * Pick-from-open-pile sets for the other positions. startPickFromOpenPilAnimation builds a new
     * one on every pick by that position.
     */
    private var leftStartUserPFOPAnim: AnimationSet? = null
    private var leftUserPFOPAnim: AnimationSet? = null
    private var topUserPFOPAnim: AnimationSet? = null
    private var rightUserPFOPAnim: AnimationSet? = null
    private var rightEndUserPFOPAnim: AnimationSet? = null
    private var bottomUserPFCPAnim: AnimationSet? = null     // pick card from close pile
    /**
     * Close-pile sets for the opponent positions. These shrink the card to 0.6x, while the bottom
     * set grows it to 1.4x.
     */
    private var leftStartUserPFCPAnim: AnimationSet? = null
    private var leftUserPFCPAnim: AnimationSet? = null
    private var topUserPFCPAnim: AnimationSet? = null
    private var rightUserPFCPAnim: AnimationSet? = null
    private var rightEndUserPFCPAnim: AnimationSet? = null
    /**
     * Card last thrown, finished or restored on the table. It is lateinit, so it must be assigned
     * by a throw, finish, reshuffle, full-table or rejoin response before the local throw or
     * auto-discard end listener reads it. An earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var throwCard: Item_Card
    /**
     * Card the local player drew from the close pile. It takes the group number of the hand's last
     * card before being appended.
     */
    lateinit var closePileCard: Item_Card
    /**
     * Card drawn from the open pile, parsed from every PFOP response whichever seat picked. It is
     * appended to the hand only for the local seat.
     */
    lateinit var openPileCard: Item_Card

    /**
     * Assigned from outside this class. startRoundTimerCountDownWithAnimation writes its animation
     * and listener, and resetGameDataForNextRound cancels it only once it has been assigned.
     */
    lateinit var countDownAnimation: CountDownAnimation
    /**
     * Running group number. sortMyCardbyColor advances it once per non-empty suit,
     * setGroupOfSelectedCard stamps its current value on selected cards, and
     * resetGameDataForNextRound sets it back to 0. With a fresh counter, a hand holding cards of
     * three suits gets groups 1, 2 and 3.
     */
    var groupnumberCounter: Int = 0
    /**
     * Fade length in milliseconds for the waiting text, the finding text and the round-timer text.
     * It is converted to Long where an animation needs it.
     */
    val alphaAnimationDuration = 400
    /**
     * Value getCardSuit returns for the "f" suit letter. It starts at 0 and nothing in this class
     * assigns it again.
     */
    private var clover = 0
    /**
     * MediaStore row values for a recording on API 29 and above. setOutputPath fills them for the
     * insert, and updateGalleryUri clears and reuses the same object to reset IS_PENDING.
     */
    var contentValues: ContentValues? = null
    /**
     * Content resolver captured in setOutputPath when the output row is inserted.
     */
    var resolver: ContentResolver? = null
    /**
     * Uri of the MediaStore row for the recording. It is set only on API 29 and above, and stays
     * null if the insert returns null.
     */
    var videoUri: Uri? = null
    /**
     * Created by setUpScreenRecordLib. The other recording methods reach it through ?., so they do
     * nothing until it exists.
     */
    var hbRecorder: HBRecorder? = null
    /**
     * Set by startScreenRecordingTimer and cleared by HBRecorderOnComplete. Once it is false, the
     * elapsed-time runnable stops posting itself again.
     */
    var isScreenRecordingRunning = false
    /**
     * Kept so that each call to startCDToHideSuccessFailerUI can cancel the previous five-second
     * countdown before starting a new one.
     */
    private var hideUICountDownTimer: CountDownTimer? = null
    /**
     * Local do-not-deal choice. emitDoNotDealEvent flips it before sending, and
     * handleDoNotDealResponse overwrites it with the server's isNextGameLeave.
     */
    var isDndNextRoundCheck: Boolean = false
    var isSetGapInCard = false
    /**
     * Set before a redraw to request sorting inside groups. reDrawAllGroupCad clears it the first
     * time it sees it true.
     */
    var isSortBtnClick = false
    /**
     * True after the local seat drops or taps finish. Each drop-confirm or finish response
     * recomputes it from that response's seat, so another seat's action sets it to false.
     */
    var isUserFinishOrDropGame = false
    /**
     * Blocks a second pick in one turn. It is set when the local player's pick arrives or its
     * animation is built, and cleared at the start of a local turn, when a local throw animation
     * is built, and on round reset.
     */
    var isUserPicCard = false
    /**
     * Set when a status is shown for the bottom seat. While it is true, declare responses and a
     * rejoin in declare state do not start the local declare timer. It is cleared for the next
     * round.
     */
    var isUserPlayingStatusUpdate = false
    /**
     * True when the last turn-start response named the bottom seat.
     */
    var isUserTurn = false
    /**
     * Server seat number drawn at each screen position. All six start at 0, so until a position
     * setter runs every position matches seat 0, and the first branch checked wins.
     */
    var bottomUserSeatIndex: Int=0
    var leftStartUserSeatIndex: Int=0
    var leftUserSeatIndex: Int=0
    var topUserSeatIndex: Int=0
    var rightUserSeatIndex: Int=0
    var rightEndUserSeatIndex: Int=0
    /**
     * Declare time in seconds, taken from the finish-button response.
     */
    var declareTimer = 0
    var subType: String = ""
    /**
     * True when the game type text equals "points rummy" ignoring case. It is set from both
     * find-table data and rejoin data.
     */
    private var isPointsRummy = false
    /**
     * Set true by the init-game-state response and by most rejoin states.
     * resetGameDataForNextRound clears it.
     */
    var isRoundAlreadyStarted = false
    var isPoolMode: Boolean = false
    var isDealMode: Boolean = false
    /**
     * Raw code of the open-pile top card from the dealing response; it is also parsed into
     * openBunchCard.
     */
    private var opencard: String = ""
    /**
     * Joker card in the same "suit-value-deck" code as other cards. A joker-suited code from the
     * dealing response is stored as "j-1-0". It stays empty when no joker is known, which skips
     * the joker fades.
     */
    var jokerCard: String = ""
    /**
     * Middle part of jokerCard from getCardValue, for example "7" for "l-7-1". It is cleared with
     * jokerCard on round reset.
     */
    var jokerCardValue: String = ""
    /**
     * Tab names for the open-card dialog. Position 0 is "All players" and later entries follow the
     * active players with a name.
     */
    var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel> = ArrayList()
    /**
     * Active players with their discards. Dialog tab n, where n is above 0, shows entry n - 1 of
     * this list.
     */
    var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo> = ArrayList()
    /**
     * All open-deck cards from the last open-cards response. Tab 0 shows this list.
     */
    var arrayOfAllOpenCards: ArrayList<String> = ArrayList()
    /**
     * List the dialog currently shows. It starts as the same list object as arrayOfAllOpenCards,
     * and performOnItemClick switches it.
     */
    var arrayOfOpenCards: ArrayList<String> = ArrayList()
    var showOpenCardDialog = MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>()
    var updateOpenCardAdapter = MutableLiveData<ViewModelEvent<ArrayList<String>>>()
    var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * True while a rejoin requested after returning from background is being handled.
     * handleRejoinResponse then keeps the table images, skips the deck animation and the frame
     * expansions, and clears the flag at its end.
     */
    var isRejoinCallAfterComeFromBG : Boolean = false
    /**
     * One flag per server seat 0 to 5, indexed by seat number rather than screen position, marking
     * seats that receive cards. Dealer election and dealing responses set flags, and a leaving
     * seat's flag is cleared.
     */
    val dealCardToSeatIndex = booleanArrayOf(false, false, false, false, false, false)
    /**
     * Per-seat flag, indexed 0 to 5, set when that seat drops or declares invalidly.
     */
    private val userDropCards = booleanArrayOf(false, false, false, false, false, false)
    private val decalreByUser =
        booleanArrayOf(false, false, false, false, false, false)
    /**
     * Timer that runs the turn progress task every 100 ms. It is cancelled and set to null before
     * each new turn.
     */
    private var userTurnTimer: Timer? = null
    /**
     * Main-thread handler for the delayed table-image animation. A new user join can cancel that
     * animation with removeCallbacksAndMessages.
     */
    private val handlerTblImageAnim = Handler(Looper.getMainLooper())
    /**
     * Single shared fade-in for the waiting-for-opponent text. It is configured again on each use
     * and cancelled when a new user joins.
     */
    private val txtWaitingOppoAlphAnimation = AlphaAnimation(0.0f, 1.0f)
    var startPlayingHeaderAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startPlayingBottomAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitTxtDotAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setWaitingTxtMsg = MutableLiveData<ViewModelEvent<String>>()
    var setGameTypeInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    var setBotValueInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    var setBotValuePrize = MutableLiveData<ViewModelEvent<String>>()
    var setLongGameInfo = MutableLiveData<ViewModelEvent<LongGameInfo>>()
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
    var isTwoPlayerTable = false
    var hideWaitTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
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
    var showGameTimerStartBgAnimation = MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>()
    var showGameTimerTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setDisableExitBtnAnim = MutableLiveData<ViewModelEvent<Boolean>>()
    var isShowCountDownAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var hideCountDownAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startDNDAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var startExitBtnAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var startOpenCardBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var getPositionForInitCardAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Screen x,y pairs written from outside before the matching animation is built. Every move
     * here is target minus source: a dealing card at (500, 300) and a close deck at (620, 300)
     * give a move of 120 px to the right.
     */
    var dealingCardXY = IntArray(2)
    var jokerCardXY = IntArray(2)
    var closeDeckXY = IntArray(2)
    var openDeckXY = IntArray(2)
    var finishDeckXY = IntArray(2)
    /**
     * Position of the local card being thrown, where the local throw animation starts.
     */
    var selectedCardXY = IntArray(2)
    /**
     * Position of the last card slot in the local hand, where both local pick animations end.
     */
    var userLastCardXY = IntArray(2)
    var bottomUserInitCardXY = IntArray(2)
    var leftStartUserInitCardXY = IntArray(2)
    var leftUserInitCardXY = IntArray(2)
    var topUserInitCardXY = IntArray(2)
    var rightUserInitCardXY = IntArray(2)
    var rightEndUserInitCardXY = IntArray(2)
    /**
     * Length in milliseconds of each dealer-election dealing animation.
     */
    var initAnimDuration: Long = 400
    /**
     * Server seat of the dealer. It decides which position gets the enlarge highlight in
     * startInitStateWinnerAnimation.
     */
    var dealerSeatIndex=0
    var initGameWinnerMsg = ""
    val startBottomUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startLeftStartUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startLeftUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startTopUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startRightUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startRightEndUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    var bottomuserWinnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val bottomuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val leftstartuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val leftuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val topuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val rightuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val rightenduserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    var showInitRoundWinnerNameAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var hideAllUserInitCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var hideInitWinnerNameAni = MutableLiveData<ViewModelEvent<Animation>>()
    var hideAllUserDealerIcon = MutableLiveData<ViewModelEvent<Animation>>()
    var showToastMessage = MutableLiveData<ViewModelEvent<String>>()
    var setTableId = MutableLiveData<ViewModelEvent<Triple<String, Int, Boolean>>>()
    var setGameRound = MutableLiveData<ViewModelEvent<String>>()
    var setWinAmount = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserName = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserStatus: MutableLiveData<ViewModelEvent<Pair<String, Animation?>>> = MutableLiveData()
    var setLeftStartUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftStartUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectLeftStartUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setLeftStartUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftStartUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftStartUserName = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectLeftUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setLeftUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserName = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectTopUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setTopUserUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserName = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectRightUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setRightUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserName = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectRightEndUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setRightEndUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserName = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var startBottomUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startBottomUserEachCardDealingAnimation: MutableLiveData<ViewModelEvent<TranslateAnimation>> = MutableLiveData()
    var setBottomUserCardBackSideWhileDealing: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var startLeftStartUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startTopUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightEndUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var clearDealingAnimation: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var startBottomUserCardFlipAnimation: MutableLiveData<ViewModelEvent<Triple<Int, Item_Card, Boolean>>> = MutableLiveData()
    var startCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var finishCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var closeDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startOpenDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var openDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startFinishDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var finishDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startJokerCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startJokerFaceAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startSortBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startDropBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showSortButton = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDndActiveOrNot = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftStartUserCardXY = IntArray(2)
    var leftUserCardXY = IntArray(2)
    var topUserCardXY = IntArray(2)
    var rightUserCardXY = IntArray(2)
    var rightEndUserCardXY = IntArray(2)
    /**
     * Fourteen x,y slots for the local hand's card positions, read by slot index while dealing.
     */
    var bottomUserCardXY = arrayOf(
        IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2),
        IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2)
    )
    var getPositionForDistributeCardAnimation: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var clearCenterCardAnimationOrIsShow = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDirectSetAllCenterCardBg: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    /**
     * Local hand in display order. Each card carries a groupNumber, and neighbours with equal
     * numbers form one drawn group. Picks append to it, throws remove from it, and regrouping
     * replaces the whole list.
     */
    var card_BottomUser: ArrayList<Item_Card> = ArrayList()
    var setCardForReDraw: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>> = MutableLiveData()
    var reDrawGroupCard: MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>> = MutableLiveData()
    var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>> = MutableLiveData()
    var bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    /**
     * Current turn countdown. resetAllTurnTimerCountDown cancels it before each new turn and on
     * status changes.
     */
    private var turnCountDownTimer: CountDownTimer? = null
    /**
     * Full turn length in seconds from longGameInfo.turnTime. It is used for every normal turn and
     * as the base of the rejoin progress offset.
     */
    private var userTotalTurnTimer = 0
    var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var leftStartUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var rightEndUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    /**
     * True from the end of a local pick animation until the local throw animation starts. It is
     * also cleared at the start of the local turn, on a drop confirm and on round reset.
     */
    var isAllowCardThrow = false
    var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, String>>> = MutableLiveData()
    var pickFromClosePileAnim: MutableLiveData<ViewModelEvent<Pair<Animation?, Int>>> = MutableLiveData()
    var finishPickFromClosePileAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var pickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Card code to show on the open pile once its top card is picked. It is lateinit and checked
     * with isInitialized before use.
     */
    lateinit var openPilePreviousCard: String
    var setPreviousCardImgInOpenPile: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    var setTransparentImgInOpenPile: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var finishPickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation?>>> = MutableLiveData()
    var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation?>>> = MutableLiveData()
    var startLeftStartUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startTopUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightEndUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()



    var showDropConfirmationDialog: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()
    var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()

    // <--- call front player leave table remove card --->
    var bottomUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftStartUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var topUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightEndUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    // <--- call front player leave table remove card --->

    // <--- button visibility --->
    var isSortBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDiscardBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isGroupBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isFinishBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDeclareBtnVisible = MutableLiveData<ViewModelEvent<Pair<Boolean,Boolean>>>()
    var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()



    // <--- Declare card --->
    var declareConfirmMSg = "Are you sure want to declare your cards?"
    var isShowDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Triple<Boolean,String,String>>> = MutableLiveData()
    var hideDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var isShowValidDeclareFrm: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()
    // <--- Declare card --->

    // <--- Winner layout --->
    var isWinnerViewShow = MutableLiveData<ViewModelEvent<Triple<Int,Boolean,ArrayList<PlayerInfo>>>>()
    var resetGameDataForNextRound = MutableLiveData<ViewModelEvent<Boolean>>()
    var playersInfo = ArrayList<PlayerInfo>()
    var setNextGameMsgAndColor = MutableLiveData<ViewModelEvent<Pair<String, Int>>>()
    var setNextGameStartTimer: MutableLiveData<ViewModelEvent<Pair<String,String>>> = MutableLiveData()

    /**
     * Handler() binds to the Looper of the thread that creates the view model. It runs the delayed
     * hide of the notification popup.
     */
    val handlerNotification: Handler = Handler()
    // <--- Winner layout --->

    // <--- 3 strike rule notification --->
    var set3StrikeRuleIcon = MutableLiveData<ViewModelEvent<List<String>>>()
    var set3StrikeRulePopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String, String>>>()
    var showOrHide3StrikeRuleMsgPopup : MutableLiveData<ViewModelEvent<Pair<Boolean,Animation>>> = MutableLiveData()
    // <--- 3 strike rule notification --->

    // <--- other notification --->
    var setNotificationPopupTitleAndMsg = MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>()
    // <--- other notification --->

    // <--- call table again for rejoin --->
    var callAgainRejoin = MutableLiveData<ViewModelEvent<Boolean>>()
    var testok = MutableLiveData<ViewModelEvent<Boolean>>()
    // <--- call table again for rejoin --->

    // <--- card pick --->
    var callCardPick = MutableLiveData<ViewModelEvent<Boolean>>()
    // <--- card pick --->

    // <--- screen recording LiveData --->
    var videoPath = ""
    /**
     * File name of the finished recording. Its digits become the upload's video_timestamp.
     */
    var selectOrRecordVideoName = ""

    var setScreenRecordingUI = MutableLiveData<ViewModelEvent<Boolean>>()
    var setScreenRecordingTimer = MutableLiveData<ViewModelEvent<String>>()
    var setRecordComplateUI = MutableLiveData<ViewModelEvent<Boolean>>()

    // upload video to server
    var setVideoName = MutableLiveData<ViewModelEvent<String>>()
    var showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()
    var setVideoUploadProgress = MutableLiveData<ViewModelEvent<Int>>()
    var videoUploadApiCallBack = MutableLiveData<ViewModelEvent<Boolean>>()
    var hideVideoUploadSuccessFailerUI = MutableLiveData<ViewModelEvent<Boolean>>()
    // <--- screen recording LiveData --->

    //The interface callback animation of the dropped card is returned
    var returnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    // signals that the dropped card return animation has finished
    var finishReturnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Boolean>>()

    // this lenth is use for check card value
    private val spade = 2
    /**
     * Suit codes returned by getCardSuit: "k" gives 2, "c" gives 1 and "l" gives 3. Any unknown
     * letter, "j" included, gives joker 4.
     */
    private val diamond = 1
    private val hearts = 3
    val joker = 4

    var gameSubType = MutableLiveData<ViewModelEvent<String>>()
    /**
     * Open-pile cards from the dealing response. It is cleared and then refilled with the single
     * top card.
     */
    val openBunchCard = ArrayList<Item_Card>()









    private var isDoubleClickRejoinBtn = false
    private var declareRoundNumber: String? = null
    lateinit var fullTblAnim: AnimationDrawable


/**
 * Live-data and layout-position properties used for the deal-rummy table animations,
 * timers, winner displays and related UI events.
 */





// LiveData event holders for the deal screen's player, dealing, deck and button
// animations, and the card positions used while dealing.












    fun parseBundle(bundle: Bundle?) {
        // A null bundle is ignored.
        bundle?.let {
            handleBundleData(it)
        }
    }

    private fun handleBundleData(bundleExtras: Bundle) {
        // gameData is checked first, so a bundle carrying both keys restores only the find-table
        // state.
        if (bundleExtras.containsKey("gameData")) {
            // The value is used only when it is a FindTableStateResponse. Any other type gives
            // null, and then nothing happens.
            val findTableData: FindTableStateResponse? = when {
                bundleExtras.get("gameData") is FindTableStateResponse -> bundleExtras.get(
                    "gameData"
                ) as FindTableStateResponse
                else -> null
            }
            findTableData?.let {
                setDataForFindTableState(it)
            }
        } else if (bundleExtras.containsKey("rummyRejoinData")) {
            val rejoinData: RummyRejoinResponse? = when {
                bundleExtras.get("rummyRejoinData") is RummyRejoinResponse -> bundleExtras.get("rummyRejoinData") as RummyRejoinResponse
                else -> null
            }
            rejoinData?.let {
                // A bundle rejoin is a fresh entry, so the background flag is cleared and the full
                // rejoin animations run.
                isRejoinCallAfterComeFromBG = false
                handleRejoinResponse(it)
            }
        }
    }

    fun handleFindingTableStateResponse(socketCommonResponse: SocketCommonResponse?) {
        // Same gate as every socket handler here: a null response, a false flag or an error code
        // other than "0000" is ignored.
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                val findTableData: FindTableStateResponse =
                    Gson().fromJson(it, FindTableStateResponse::class.java)
                Log.e(TAG, " Handle Rummy_FTS response")
                setDataForFindTableState(findTableData)
            }
        }
    }

    private fun setDataForFindTableState(findTableData: FindTableStateResponse) {
        // ms is the table size. Only 2 selects the two-seat layout, which the seat mapping and the
        // waiting UI both read.
        isTwoPlayerTable = when (findTableData.shortGameInfo.ms) {
            2 -> true
            else -> false
        }

        // The type text is compared in lower case, so "Points Rummy" also counts.
        isPointsRummy =
            findTableData.shortGameInfo.gameType.lowercase() == "points rummy"
        setGameTypeInSortInfo.postValue(
            ViewModelEvent("${findTableData.shortGameInfo.subtype} ${findTableData.shortGameInfo.gameType}")
        )
        setBotValueInSortInfo.postValue(ViewModelEvent(findTableData.shortGameInfo.pointValue))

        setLongGameInfo.postValue(ViewModelEvent(findTableData.longGameInfo))

        // Turn length in seconds that later turn-start responses use for their timers.
        userTotalTurnTimer = findTableData.longGameInfo.turnTime
        setBottomUserName.postValue(ViewModelEvent(findTableData.un))

        // getUserWalletOrPoint keeps only the whole part, so a balance of 1520.75 shows as "1520".
        val walletAmount = findTableData.userRummyWalletBalance.toDouble()
        setHeaderWalletAmount.postValue(
            ViewModelEvent(
                getUserWalletOrPoint(
                    0,
                    0,
                    walletAmount
                )
            )
        )

        findTableData.toastMessage?.let {
            setWaitingTxtMsg.postValue(ViewModelEvent(it))
        }

        setBottomUserProfile.postValue(ViewModelEvent(findTableData.pp))

        // The finding-table slide-ins start 800 ms later on a Timer thread, after every value
        // above has already been posted.
        Timer().schedule(timerTask {
            setUiForFindingTableState()
        }, 800)
    }

    fun handleRummyPlayerResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                Log.e(TAG, " Handle Rummy_Player response")
                val rummyPlayerResponse: RummyPlayerResponse =
                    Gson().fromJson(it, RummyPlayerResponse::class.java)

                val loyaltyInfo = rummyPlayerResponse.loyaltyLevelInfo

                // Both loyalty values are cut to Int before the integer percentage below.
                val loyaltyPoint = loyaltyInfo.currentPoint.toInt()
                val nextLoyaltyPoint = loyaltyInfo.nextLevelPoint.toInt()

                setUserNameInPlayerInfo.postValue(ViewModelEvent(rummyPlayerResponse.un))
                txtLoyaltyPointForSpent.postValue(
                    ViewModelEvent(
                        "${loyaltyInfo.rummy_denominator} LP for ${
                            applicationContext.getString(
                                R.string.rs
                            )
                        }${
                            loyaltyInfo.rummy_numerator
                        } spent"
                    )
                )
                setCurrentLevelImg.postValue(ViewModelEvent(loyaltyInfo.currentLevel))
                txtLoyaltyPointNextLvlName.postValue(
                    ViewModelEvent(
                        when {
                            // A next-level point of 0 or less means there is no next level, and
                            // the label asks the user to add cash instead.
                            nextLoyaltyPoint > 0 -> {
                                "to ${loyaltyInfo.nextLevel}"

                            }

                            else -> "Add Cash to BRONZE"
                        }
                    )
                )

                // When nextLevelPoint is 0 or less, only the label is posted; the progress and
                // remaining-point texts keep their previous values.
                when (nextLoyaltyPoint > 0) {
                    true -> {
                        txtNextLoyaltyPointProgress.postValue(
                            ViewModelEvent(
                                when {
                                    // Integer percentage: 150 of 600 points gives 25, and the
                                    // remaining text below is "450".
                                    nextLoyaltyPoint > 0 -> (loyaltyPoint * 100) / nextLoyaltyPoint
                                    else -> 0
                                }
                            )
                        )
                        // calculate next level point
                        txtLoyaltyPointNextLvlPoint.postValue(ViewModelEvent((nextLoyaltyPoint - loyaltyPoint).toString()))
                    }

                    false -> {

                    }
                }


                val inGameIfno = rummyPlayerResponse.powerCoinConfig

                txtPowerCoinsForLoss.postValue(
                    ViewModelEvent(
                        "${inGameIfno.denominator} release on ${
                            applicationContext.getString(
                                R.string.rs
                            )
                        }${
                            inGameIfno.numerator
                        } loss"
                    )
                )
                txtPowerCoinsValue.postValue(ViewModelEvent("${DecimalFormat("##.##").format(inGameIfno.powerCoins)}"))

                val inGameInfo = rummyPlayerResponse.userBonusInfo

                // The wager amount decides whether any bonus texts are produced; the visibility
                // event after this block uses the same test.
                val pandingAmount: Int = inGameInfo.wagerAmount
                // When the wager is zero or less, nothing in this block is posted, and the
                // visibility event below hides the bonus views.
                if (pandingAmount > 0) {
                    val releaseAmount: Double = inGameInfo.releaseAmount
                    txtInGameReleaseForLoss.postValue(
                        ViewModelEvent(
                            "${
                                applicationContext.getString(
                                    R.string.rs
                                )
                            }${inGameInfo.rummyDenominator} release on ${
                                applicationContext.getString(
                                    R.string.rs
                                )
                            }${inGameInfo.numerator} loss"
                        )
                    )
                    txtInGameExpire.postValue(ViewModelEvent("Expire in ${inGameInfo.expiryDays} days"))
                    txtInGameCode.postValue(ViewModelEvent(inGameInfo.code))

                    // Pending text is wager minus released amount after the currency sign; with
                    // 500 and 125.0 it shows "375.0". Progress is 125 * 100 / 500 = 25.
                    txtInGamePandding.postValue(
                        ViewModelEvent(
                            applicationContext.getString(
                                R.string.rs
                            ) + (pandingAmount - releaseAmount)
                        )
                    )
                    txtInGameprogress.postValue(ViewModelEvent(((releaseAmount * 100) / pandingAmount).toInt()))
                }
                isInGameBonusVisible.postValue(ViewModelEvent(pandingAmount > 0))
            }
        }
    }


    fun handleOpenDeckCardsResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                Log.e(TAG, " Handle RUMMY_GET_OPEN_CARDS response")
                val resData: RummyOpenCardsResponse =
                    Gson().fromJson(it, RummyOpenCardsResponse::class.java)
                // Both fields refer to the same list object, so tab 0 and the initial dialog share
                // one list.
                arrayOfAllOpenCards = resData.allOpenDeckCards
                arrayOfOpenCards = resData.allOpenDeckCards
                arrayOfOpenCardsplayerInfo = resData.activePlayerInfo

                arrayOfOpenCardUserName = getAllPlayerNames(resData.activePlayerInfo)
                showOpenCardDialog.postValue(
                    ViewModelEvent(
                        arrayOfOpenCardUserName to
                                arrayOfOpenCards
                    )
                )
            }
        }
    }

    fun handleRummyWalletResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                Log.e(TAG, " Handle RUMMY_WALLET response")
                val walletInfo: RummyWalletInfoResponse =
                    Gson().fromJson(it, RummyWalletInfoResponse::class.java)
                setDepositAmount.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.Deposit}"
                    )
                )
                setInstantBonus.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.OTC_RUMMY}"
                    )
                )
                setWinningAmount.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.Game_Winning}"
                    )
                )
                setBonusAmount.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.Realease_Bonus}"
                    )
                )
            }
        }
    }

    fun updateAmount(amount: Double) {
        getUserSessionResponse()?.chips = amount
        storeUserSessionResponse(getUserSessionResponse().toString())
    }

    fun performOnItemClick(position: Int) {
        // Position 0 is the "All players" tab. Position n reads player n - 1, so tab 2 shows the
        // second active player's discards.
        arrayOfOpenCards = if (position == 0) arrayOfAllOpenCards else
            arrayOfOpenCardsplayerInfo[position - 1].disCards
        // Every name is unselected first, so exactly one tab is marked selected after a click.
        arrayOfOpenCardUserName.forEach {
            it.selected = false
        }

        arrayOfOpenCardUserName[position].selected = true
        updateOpenCardAdapter.postValue(ViewModelEvent(arrayOfOpenCards))
    }

    private fun getAllPlayerNames(playerInfo: ArrayList<ActivePlayerInfo>): ArrayList<OpenCardUserNameModel> {
        val userNameArray = ArrayList<OpenCardUserNameModel>()
        // The "All players" entry always comes first and starts selected.
        userNameArray.add(OpenCardUserNameModel("All players", true))
        playerInfo.forEach {
            // Players with a null name get no tab.
            it.un?.let { it1 ->
                OpenCardUserNameModel(
                    it1,
                    false
                )
            }?.let { it2 -> userNameArray.add(it2) }
        }
        return userNameArray
    }

    fun emitDoNotDealEvent() {
        // The toggled value is sent at once. The DND indicator changes only after
        // handleDoNotDealResponse echoes isNextGameLeave.
        isDndNextRoundCheck = !isDndNextRoundCheck
        SocketEmitters.emitDealDoNotDeal(isDndNextRoundCheck, getAccessToken())
    }

    fun handleDoNotDealResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                Log.e(TAG, " Handle Rummy_DND response")
                val doNotDealResponse =
                    Gson().fromJson(it, DoNotDealResponse::class.java)
                // The server's value replaces the local toggle, so a refused change flips it back.
                isDndNextRoundCheck = doNotDealResponse.isNextGameLeave
                isDndActiveOrNot.postValue(ViewModelEvent(isDndNextRoundCheck))
            }
        }
    }








    // Rummy_FTI response handler
    // Response delivers table info as per user position and call functions for the user position, user identity changes, game state changes etc.
    fun handleRummyFullTableInfoResponse(apiResponse: SocketCommonResponse?) {
        // Applies a full table snapshot: the timers or animations for the game state, the dealer,
        // the joker, the last thrown card and every seated player. The first player loop sets the
        // position mapping from the logged-in user's seat. The second loop then routes names,
        // points, frames and status by seat, so the two loops must stay in this order.
        if (apiResponse != null && apiResponse.flag && apiResponse.errorCode == "0000") {
            apiResponse.resData?.let { jsonElement ->
                val fullTableInfoResponse = Gson().fromJson(jsonElement, FullTableInfoResponse::class.java)
                // States are compared in lower case, so any capitalisation from the server
                // matches.
                val responseGameState = fullTableInfoResponse.gameState.lowercase()
                Log.e(TAG, " Handle Rummy_FTI response")

                Log.e(TAG, " receive Rummy_FTI set data check game state is -> $responseGameState")
                setGameTypeInSortInfo.postValue(ViewModelEvent(fullTableInfoResponse.subType + " " + fullTableInfoResponse.gt))

                // set up game timers timing and values
                userTotalTurnTimer = fullTableInfoResponse.longGameInfo.turnTime

                // Only this state draws the waiting table with animation. Every other state sets
                // the table images directly.
                if (responseGameState == "waitingforopponentstate") {

                    // Show the waiting for opponent table UI
                    setUiForWaitingForOpponentState()

                } else {

                    // Set default table images
                    directSetAllTableImages.postValue(ViewModelEvent(true))

                    if (responseGameState == "gamestarttimer") {

                        // Round start timer call when user rejoin and game state is round start timer
                        val roundStartTimer = fullTableInfoResponse.timer
                        // A missing timer, or one of 0 or less, starts no countdown.
                        if (roundStartTimer != null && roundStartTimer > 0) {

                            startRoundTimerCountDownWithAnimation(timer = roundStartTimer)
                        }

                    } else if (responseGameState == "roundendstate") {
                        //Round start timer call when user rejoin and game state is round end state
                        val roundEndTimer = fullTableInfoResponse.timer
                        if (roundEndTimer != null && roundEndTimer > 0) {

                            startRoundTimerCountDownWithAnimation(timer = roundEndTimer)
                        }

                    } else if (responseGameState == "opponentfoundstate" || responseGameState == "initgamestate") {
                        // Opponent found state (waiting for opponent loader), timer handle no need to handle any case
                    } else {
                        // Start close and open deck with animation for particular user
                        startCloseAndOpenDeckAnimation(true)

                        // The deck animation runs for every state not handled above.
                        // roundstartedstate also restarts the turn timer for turnIndex with the
                        // remaining time.
                        if (responseGameState == "roundstartedstate") {
                            // Start user turn countdown timer
                            val userTurnTimer = fullTableInfoResponse.timer
                            if (userTurnTimer != null && userTurnTimer > 0) {
                                showUserTurnTimer(seatIndex = fullTableInfoResponse.turnIndex,timer = userTurnTimer, isFrom =  "fromRejoin")
                            }
                        }
                    }

                }
                // Set dealer icon and seat after get dealer seat index and show with animation.
                val dealerSeatIndex = fullTableInfoResponse.dealerSi
                // The stored dealerSeatIndex is what startInitStateWinnerAnimation compares with
                // later.
                if (dealerSeatIndex != null) {
                    val showDealerAnimation = AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
                    this.dealerSeatIndex = dealerSeatIndex
                    showDealerIconAnimation.postValue(ViewModelEvent(showDealerAnimation))
                }

                // Check HUKAM if available set Joker card data
                if (fullTableInfoResponse.hukam != null && fullTableInfoResponse.hukam.isNotEmpty()) {
                    jokerCard = fullTableInfoResponse.hukam
                }

                // Check table hand cards if available set throw card
                if (fullTableInfoResponse.thc != null && fullTableInfoResponse.thc.isNotEmpty()) {
                    // Only the first table hand card is restored. false is the same flag an
                    // ordinary throw posts when it ends, as opposed to true for a finish card.
                    throwCard = getItemCard(fullTableInfoResponse.thc[0])
                    finishThrowCardAnim.postValue(ViewModelEvent(false))
                }

                // Get player info data and handle user position by his index and set user all data in screen
                val gamePlayer = fullTableInfoResponse.pi

                // Recomputed from every snapshot, because the mapping calls below branch on it.
                isTwoPlayerTable = fullTableInfoResponse.ms == 2

                val currentUserId = getLoggedInUserId()
                for (uObject in gamePlayer) {
                    // Only the logged-in user's entry decides the mapping. Entries without user
                    // info are skipped in both loops.
                    if (uObject.ui != null && uObject.ui._id == currentUserId) {
                        if (isTwoPlayerTable) {
                            setPlayerPositionsForTwoPlayers(uObject.si)
                        } else {
                            setPlayerPositionsForSixPlayers(uObject.si)

                        }
                    }
                }
                for (dObject in gamePlayer) {
                    if (dObject.ui != null) {

                        setUserNameAndChipsOrPoint(
                            sIndex = dObject.si,
                            userName = dObject.ui.un,
                            userChips = dObject.totalPointCut.toString(),
                            profilePic = dObject.ui.pp,
                            isFromRejoin = false
                        )
                        // The header shows the local player's Chips, cut to a whole number, while
                        // the seat label shows totalPointCut.
                        if (dObject.si == bottomUserSeatIndex) {
                            val walletAmount = getUserWalletOrPoint(0, 0, dObject.ui.Chips)
                            setHeaderWalletAmount.postValue(ViewModelEvent(walletAmount))

                        }

                        // Show the user frame with animation
                        setUiAnimForOpponentFoundState(dObject.si)

                        // Statuses are shown only in the three play states, in upper case; an
                        // empty status is skipped.
                        if (dObject.status.isNotEmpty()) {
                            if (responseGameState == "roundstartedstate" ||
                                responseGameState == "gamefinishstate" ||
                                responseGameState == "declareforlosingstate"
                            ) {
                                updateUserStatusInPlayingScreen(dObject.si, dObject.status.uppercase())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Three overlapping steps. The waiting text fades out now, the table image scales in 100 ms
     * later through handlerTblImageAnim, and the remaining table images follow 800 ms later on a
     * Timer thread. handleNewUserJoinResponse can cancel only the 100 ms step.
     */
    private fun setUiForWaitingForOpponentState() {
        // remove waiting label text and table image with animation
        val finishTitleAni = AlphaAnimation(1.0f, 0.0f)
        finishTitleAni.duration = alphaAnimationDuration.toLong()
        finishTitleAni.fillAfter = true
        hideWaitTxtAnimation.postValue(ViewModelEvent(finishTitleAni))

        // Set up the remaining table images after a delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Log.e(TAG, " call fun set all remain table images ")
                startSetUpAllTableImages()
            }
        }, 800)


        // Shrinks from 4x width and 2x height to normal size around the view's center while fading
        // in; both parts take 500 ms.
        val mtsAni = ScaleAnimation(4.0f, 1.0f, 2.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mtsAni.duration = 500
        mtsAni.fillAfter = true
        val alphaAni = AlphaAnimation(0.0f, 1.0f)
        alphaAni.duration = 500
        alphaAni.fillAfter = true
        val animSet = AnimationSet(true)
        animSet.addAnimation(mtsAni)
        animSet.addAnimation(alphaAni)
        handlerTblImageAnim.postDelayed(Runnable {
            Log.e(TAG, " start table show animation ")
            showTableImageAnimation.postValue(ViewModelEvent(animSet))
        }, 100)

    }


    /**
     * The throw area fades in over 100 ms, then the waiting frames over 300 ms: only the top one
     * on a two-seat table, all of them otherwise. When that frame fade ends, the center card bunch
     * fades in over 300 ms. The waiting-text fade ends by starting the dot animation.
     */
    private fun startSetUpAllTableImages() {
        directSetTableImage.postValue(ViewModelEvent(true))
        val mThrowAni = AlphaAnimation(0.0f, 1.0f)
        mThrowAni.duration = 100
        mThrowAni.fillAfter = true
        showThrowCardAnimation.postValue(ViewModelEvent(mThrowAni))
        val unAlphAni = AlphaAnimation(0.0f, 1.0f)
        unAlphAni.duration = 300
        unAlphAni.fillAfter = true
        if (isTwoPlayerTable) {
            showTopUserWaitingFrmAnimation.postValue(ViewModelEvent(unAlphAni))
        } else {
            showAllUserWaitingFrmAnimation.postValue(ViewModelEvent(unAlphAni))
        }

        unAlphAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Log.e(TAG, " start other user wait icon alpha anim ")
            }

            override fun onAnimationEnd(animation: Animation?) {
                Log.e(TAG, " EENNDD other user wait icon alpha anim ")
                val cardAlphaAni = AlphaAnimation(0.0f, 1.0f)
                cardAlphaAni.duration = 300
                cardAlphaAni.fillAfter = true
                centerBunchCardAnimation.postValue(ViewModelEvent(cardAlphaAni))
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // The shared animation is configured again on every call, and setAnimationListener
        // replaces any earlier listener.
        txtWaitingOppoAlphAnimation.duration = 500
        txtWaitingOppoAlphAnimation.fillAfter = true
        txtWaitingOppoAlphAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation start  ")
            }

            override fun onAnimationEnd(animation: Animation?) {
                android.util.Log.e("Tbl_Show_Issue", "  txtWaitingOppoAlphAnimation EENNNDD  ")
                startOppoWaitTxtDotAnimation.postValue(ViewModelEvent(true))
            }
        })
        startWaitingForOppoTxtAni.postValue(ViewModelEvent(txtWaitingOppoAlphAnimation))

    }

    // Rummy_NUJ response handler
    // Change user status (waiting, playing, drop) etc. and handle UI playing state
    fun handleNewUserJoinResponse(apiResponse: SocketCommonResponse?) {
        // Shows a newly joined player. Any pending table-image post and the waiting-text fade are
        // cancelled first, so they cannot play after the table is shown directly. The waiting text
        // is then hidden, and the new seat's frame, status and labels are set.
        if (apiResponse != null && apiResponse.flag && apiResponse.errorCode == "0000") {
            apiResponse.resData?.let { jsonElement ->
                Log.e(TAG, " Handle Rummy_NUJ response")

                // Removed waiting user label text animation and table images
                handlerTblImageAnim.removeCallbacksAndMessages(null)
                txtWaitingOppoAlphAnimation.cancel()
                directSetAllTableImages.postValue(ViewModelEvent(false))

                val newUserJobResponse = Gson().fromJson(jsonElement, RummyNewUserJoinResponse::class.java)
                hideWaitingTxtWithAnim()

                setUiAnimForOpponentFoundState(newUserJobResponse.si)

                // Set player playing status
                if (newUserJobResponse.status != null) {
                    // Status is shown in upper case; a null status is skipped.
                    updateUserStatusInPlayingScreen(newUserJobResponse.si, newUserJobResponse.status.uppercase())
                }
                setUserNameAndChipsOrPoint(
                    sIndex = newUserJobResponse.si,
                    userName = newUserJobResponse.un,
                    userChips = newUserJobResponse.totalPointCut,
                    profilePic = newUserJobResponse.pp,
                    isFromRejoin = false
                )
            }
        }
    }

    /**
     * Fades the waiting-for-opponent text out over alphaAnimationDuration. The join, round-timer
     * and dealing handlers all use it.
     */
    private fun hideWaitingTxtWithAnim() {
        val finishTitleAni = AlphaAnimation(1.0f, 0.0f)
        finishTitleAni.duration = alphaAnimationDuration.toLong()
        finishTitleAni.fillAfter = true
        hideWaitingForOppoTxtMsg.postValue(ViewModelEvent(finishTitleAni))
    }

    /**
     * Fades in the frame at sIndex over 300 ms and then widens it. The bottom seat has no branch,
     * so for the local seat no frame event is posted.
     */
    private fun setUiAnimForOpponentFoundState(sIndex: Int) {
        val nFrmVisAnim = AlphaAnimation(0.0f, 1.0f)
        nFrmVisAnim.duration = 300
        nFrmVisAnim.fillAfter = true
        if (sIndex == leftStartUserSeatIndex) {
            setLeftStartUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        } else if (sIndex == leftUserSeatIndex) {
            setLeftUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        }else if (sIndex == topUserSeatIndex) {
            setTopUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        } else if (sIndex == rightUserSeatIndex) {
            setRightUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        } else if (sIndex == rightEndUserSeatIndex) {
            setRightEndUserFrmVisibleAnim.postValue(ViewModelEvent(nFrmVisAnim))
        }
        // The listener is attached after posting. The expansion starts only from onAnimationEnd,
        // once the view has run the fade.
        nFrmVisAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                startNewUserFrmExpandAnimation(sIndex)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Animates an Int from the _38sdp size to the _114sdp size, in pixels, over 400 ms. Each
     * frame's value is posted to that position's expand event; the bottom seat gets no updates.
     */
    private fun startNewUserFrmExpandAnimation(sIndex: Int) {
        val expandFrmWidth = getApplicationContext().resources.getDimensionPixelSize(R.dimen._38sdp)
        val expandFrmHeight = getApplicationContext().resources.getDimensionPixelSize(R.dimen._114sdp)
        val newFrmExpandAnim = ValueAnimator.ofInt(expandFrmWidth, expandFrmHeight)
        newFrmExpandAnim.duration = 400
        newFrmExpandAnim.start()
        newFrmExpandAnim.addListener(NewUserExpandAnimatorListener(sIndex, this))
        newFrmExpandAnim.addUpdateListener { valueAnimator ->
            val rWd = valueAnimator.animatedValue as Int

            if (sIndex == leftStartUserSeatIndex) {
                setLeftStartUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == leftUserSeatIndex) {
                setLeftUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == topUserSeatIndex) {
                setTopUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == rightUserSeatIndex) {
                setRightUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            } else if (sIndex == rightEndUserSeatIndex) {
                setRightEndUserFrmExpandAnim.postValue(ViewModelEvent(rWd))
            }
        }
    }

    /**
     * Handles game-state changes that need only a text or label update.
     */
    fun handleGameStateResponse(gsResponse: SocketCommonResponse?) {
        if (gsResponse != null && gsResponse.flag && gsResponse.errorCode == "0000") {
            gsResponse.resData?.let { jsonResData ->
                val gameStateResponse = Gson().fromJson(jsonResData, GameStateResponse::class.java)
                val responseGameState = gameStateResponse.gameState.lowercase()
                // Only initgamestate, findingtablestate and waitingforopponentstate change
                // anything; the other listed states and unknown states are ignored. initgamestate
                // clears the five opponent status labels and the center notice but leaves the
                // bottom status.
                when (responseGameState) {
                    "initgamestate" -> {
                        // Clear all user status labels and the center notification
                        setLeftUserStatus.postValue(ViewModelEvent(""))
                        setLeftStartUserStatus.postValue(ViewModelEvent(""))
                        setTopUserStatus.postValue(ViewModelEvent(""))
                        setRightUserStatus.postValue(ViewModelEvent(""))
                        setRightEndUserStatus.postValue(ViewModelEvent(""))
                        isShowCenterNotification.postValue(ViewModelEvent(""))
                    }
                    "findingtablestate" -> {
                        // Show the finding table message
                        setWaitingTxtMsg.postValue(ViewModelEvent(gameStateResponse.toastMessage))
                    }
                    "opponentfoundstate" -> {
                    }
                    "roundstartedstate" -> {
                    }
                    "gamestarttimer" -> {
                    }
                    "waitingforopponentstate" -> {
                        setWaitingForOppoTxtMsg.postValue(ViewModelEvent(gameStateResponse.toastMessage))
                    }
                }
            }
        }
    }


    /**
     * Slides in the header and bottom panels from a task 200 ms later. When the bottom slide ends,
     * the finding text fades in over alphaAnimationDuration with WaitTxtAnimationListener
     * attached.
     */
    private fun setUiForFindingTableState() {

        val topAni = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_top)
        val botAni = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_bottom)

        Timer().schedule(SetUiForFindingTableStateTask(topAni, this, botAni), 200)


        // This listener is attached long before the 200 ms task hands the animation out.
        botAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                val findTxtAlphaAni = AlphaAnimation(0.0f, 1.0f)
                findTxtAlphaAni.duration = alphaAnimationDuration.toLong()
                findTxtAlphaAni.fillAfter = true
                findTxtAlphaAni.setAnimationListener(WaitTxtAnimationListener(this@DealRummyViewModel, findTxtAlphaAni))
                startWaitTxtAnimation.postValue(ViewModelEvent(findTxtAlphaAni))

            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}

        })
    }



    //--------------------- Handle Rummy Game Start Timer-------------//
    fun handleRummyGameStartTimer(socketCommonResponse: SocketCommonResponse?) {
        // The server's timer value is passed through unchanged.
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let { responseData ->
                val response =
                    Gson().fromJson(responseData, RummyGameStartTimerResponse::class.java)
                Log.e(TAG, " Handle Rummy_GST response")
                startRoundTimerCountDownWithAnimation(response.timer)
            }
        }
    }

    /**
     * Timed sequence. The background slides in now with the timer value, the timer text fades in
     * at 400 ms, and at 600 ms the countdown view is shown and given a shrink animation and a
     * CountDownEndListener. countDownAnimation must be assigned before the 600 ms task runs, since
     * reading an unassigned lateinit throws.
     */
    private fun startRoundTimerCountDownWithAnimation(timer: Int) {
        val animation =
            AnimationUtils.loadAnimation(getApplication(), R.anim.slide_in_left)
        hideWaitingTxtWithAnim()
        showGameTimerStartBgAnimation.postValue(ViewModelEvent(animation to timer))
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val animation: Animation = AlphaAnimation(
                    0.0f, 1.0f
                )
                animation.duration = alphaAnimationDuration.toLong()
                animation.fillAfter = true
                showGameTimerTxtAnimation.postValue(ViewModelEvent(animation))
            }
        }, 400)

        // The exit button is disabled for the duration of the round countdown.
        setDisableExitBtnAnim.postValue(ViewModelEvent(true))
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Mode value 1 is Animation.RELATIVE_TO_SELF, so the countdown shrinks to nothing
                // around its own center.
                val openCloseAnimation: ScaleAnimation =
                    ScaleAnimation(1f, 0f, 1f, 0f, 1, 0.5f, 1, 0.5f)
                isShowCountDownAnimation.postValue(ViewModelEvent(true))
                countDownAnimation.animation = openCloseAnimation
                //startTimerCountDown Listener
                countDownAnimation.countDownListener =
                    CountDownEndListener(this@DealRummyViewModel)
            }
        }, 600)

    }

    /**
     * Two-seat tables use server seats 0 and 1. The local seat goes to the bottom and the other
     * seat to the top, while the four side positions get seats 2 to 5, which no player holds. Any
     * other index leaves every field unchanged.
     */
    private fun setPlayerPositionsForTwoPlayers(basedOnIndex: Int) {
        when (basedOnIndex) {
            0 -> {
                bottomUserSeatIndex = 0
                topUserSeatIndex = 1
                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
            1 -> {
                bottomUserSeatIndex = 1
                topUserSeatIndex = 0
                leftStartUserSeatIndex = 2
                leftUserSeatIndex = 3
                rightUserSeatIndex = 4
                rightEndUserSeatIndex = 5
            }
        }
    }


    /**
     * Positions follow the local seat s in the order leftStart = s+1, left = s+2, top = s+3, right
     * = s+4 and rightEnd = s+5, each modulo 6. For s = 4 that gives 5, 0, 1, 2 and 3. An index
     * outside 0 to 5 changes nothing.
     */
    private fun setPlayerPositionsForSixPlayers(basedOnIndex: Int) {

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
        sIndex: Int, userName: String, userChips: String, profilePic: String,
        isFromRejoin: Boolean
    ) {
        val avatarUrl = formAvatarUrl(profilePic)
        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserName.postValue(ViewModelEvent(userName))
                setBottomUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setBottomUserProfile.postValue(ViewModelEvent(avatarUrl))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserName.postValue(ViewModelEvent(userName))
                setLeftStartUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setLeftStartUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectLeftStartUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            leftUserSeatIndex -> {
                setLeftUserName.postValue(ViewModelEvent(userName))
                setLeftUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setLeftUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectLeftUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            topUserSeatIndex -> {
                setTopUserName.postValue(ViewModelEvent(userName))
                setTopUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble()
                    ))
                )
                setTopUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectTopUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightUserSeatIndex -> {
                setRightUserName.postValue(ViewModelEvent(userName))
                setRightUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
                setRightUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectRightUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
            rightEndUserSeatIndex -> {
                setRightEndUserName.postValue(ViewModelEvent(userName))
                setRightEndUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble()))
                )
                setRightEndUserProfile.postValue(ViewModelEvent(avatarUrl))
                setDirectRightEndUserFrm.postValue(ViewModelEvent(isFromRejoin))
            }
        }
    }

    //-------------------------Handle Rummy Init Game State Response---------------//
    fun handleInitGameStateResponse(socketCommonResponse: SocketCommonResponse?) {
        // Starts a round. It stores the dealer and the winner text, marks the round started and
        // posts the prize. It schedules the table id and the DND button 200 ms later, refreshes
        // every seat's points, and then runs either the dealer election or the dealer switch.
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let { responseData ->
                Log.e(TAG, " Handle Rummy_IGS response")
                val initGameState = Gson().fromJson(responseData, InitGameStateResponse::class.java)
                dealerSeatIndex = initGameState.dealerSi
                initGameWinnerMsg = initGameState.toastMessage
                isRoundAlreadyStarted = true
                setBotValuePrize.postValue(ViewModelEvent(initGameState.prizeAmount.toString()))
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        // The Triple carries game id, round and tie_round, in that order.
                        setTableId.postValue(
                            ViewModelEvent(
                                Triple(
                                    initGameState.gameId,
                                    initGameState.round,
                                    initGameState.tie_round
                                )
                            )
                        )
                        startDNDAnimation.postValue(ViewModelEvent(true))
                    }
                }, 200)

                //For All Users
                for (points in initGameState.userTotalPoints) {
                    setUserNameAndChipsOrPoint(
                        points.si, points.totalPointCut
                    )
                }

                setInitCardOrSwitchDelare(initGameState)

            }
        }
    }

    /**
     * Points-only variant that leaves name, avatar and frame alone. The Int shows unchanged, for
     * example 80 as "80".
     */
    private fun setUserNameAndChipsOrPoint(
        sIndex: Int,
        userChips: Int
    ) {

        when (sIndex) {
            bottomUserSeatIndex -> {
                setBottomUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble())
                    ))
            }
            leftStartUserSeatIndex -> {
                setLeftStartUserWalletOrPoint.postValue(
                    ViewModelEvent(getUserWalletOrPoint(0,0,userChips.toDouble())
                    ))
            }
            leftUserSeatIndex -> {
                setLeftUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
            topUserSeatIndex -> {
                setTopUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
            rightUserSeatIndex -> {
                setRightUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
            rightEndUserSeatIndex -> {
                setRightEndUserWalletOrPoint.postValue(
                    ViewModelEvent(
                        getUserWalletOrPoint(0,0,userChips.toDouble())
                    )
                )
            }
        }

    }

    /**
     * Election path: each dealt seat gets its flag in dealCardToSeatIndex and one parsed card, and
     * then the view is asked for positions. Switch path: the dealer icon shows 200 ms later, using
     * the same animation object that was just posted to hide the icons. With an empty electDealer
     * and no switch, only the icons are hidden.
     */
    private fun setInitCardOrSwitchDelare(
        initGameStateData: InitGameStateResponse
    ) {

        val dealerIconAnim =
            AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
        hideAllUserDealerIcon.postValue(ViewModelEvent(dealerIconAnim))
        //For All Users
        if (initGameStateData.electDealer.isNotEmpty()
            && !initGameStateData.switchDealer
        ) {
            for (dealer in initGameStateData.electDealer) {
                // dealer.si must lie in 0 to 5, the size of the flag array, or the write throws.
                dealCardToSeatIndex[dealer.si] = true
                when (dealer.si) {
                    bottomUserSeatIndex -> {
                        bottomUserInitCards = this.getItemCard(dealer.cards)
                    }
                    leftUserSeatIndex -> {
                        leftUserInitCards = this.getItemCard(dealer.cards)
                    }
                    leftStartUserSeatIndex -> {
                        leftStartUserInitCards = this.getItemCard(dealer.cards)
                    }
                    topUserSeatIndex -> {
                        topUserInitCards = this.getItemCard(dealer.cards)
                    }
                    rightUserSeatIndex -> {
                        rightUserInitCards = this.getItemCard(dealer.cards)
                    }
                    rightEndUserSeatIndex -> {
                        rightEndUserInitCards = this.getItemCard(dealer.cards)
                    }
                }
            }
            getPositionForInitCardAnimation.postValue(ViewModelEvent(true))
        } else if (initGameStateData.switchDealer) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    showDealerIconAnimation.postValue(ViewModelEvent(dealerIconAnim))
                }
            }, 200)
        }
    }

    /**
     * Builds one shrink-and-move set per position and posts it only for flagged seats. When each
     * set ends, that position's init card is posted for its flip. All sets share one scale
     * instance. The dealer highlight is scheduled 650 ms after this call, whether or not the
     * dealing has ended.
     */
    fun setDealingAnimationForInitState() {
        //Scale for dealing cards
        val scale = ScaleAnimation(
            1.0f, 0.5f, 1.0f,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scale.duration = initAnimDuration
        scale.fillAfter = false

        //on Bottom User animation
        val animation1 = TranslateAnimation(
            0.0f,
            bottomUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            bottomUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        // The move is target minus dealing position. A bottom card at (540, 900) with the dealing
        // card at (540, 400) moves 500 px down while shrinking to half size over initAnimDuration.
        animation1.duration = initAnimDuration
        animation1.fillAfter = false
        val animation = AnimationSet(true)
        animation.addAnimation(scale)
        animation.addAnimation(animation1)

        //on LeftStart User animation
        val animation2 = TranslateAnimation(
            0.0f,
            leftStartUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            leftStartUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation2.duration = initAnimDuration
        animation2.fillAfter = false
        val animation9 = AnimationSet(true)
        animation9.addAnimation(scale)
        animation9.addAnimation(animation2)

        //on Left User animation
        val animation3 = TranslateAnimation(
            0.0f,
            leftUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            leftUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation3.duration = initAnimDuration
        animation3.fillAfter = false
        val animation10 = AnimationSet(true)
        animation10.addAnimation(scale)
        animation10.addAnimation(animation3)

        //on Top User animation
        val animation4 = TranslateAnimation(
            0.0f,
            topUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            topUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation4.duration = initAnimDuration
        animation4.fillAfter = false
        val animation11 = AnimationSet(true)
        animation11.addAnimation(scale)
        animation11.addAnimation(animation4)

        //on Right User animation
        val animation5 = TranslateAnimation(
            0.0f,
            rightUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            rightUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation5.duration = initAnimDuration
        animation5.fillAfter = false
        val animation12 = AnimationSet(true)
        animation12.addAnimation(scale)
        animation12.addAnimation(animation5)

        //on RightEnd User animation
        val animation6 = TranslateAnimation(
            0.0f,
            rightEndUserInitCardXY[0].toFloat() - dealingCardXY[0],
            0.0f,
            rightEndUserInitCardXY[1].toFloat() - dealingCardXY[1]
        )
        animation6.duration = initAnimDuration
        animation6.fillAfter = false
        val animation13 = AnimationSet(true)
        animation13.addAnimation(scale)
        animation13.addAnimation(animation6)

        //Set dealing animation on player user cards
        if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
            // Positions are looked up by seat, so a position whose seat was not dealt gets neither
            // a dealing animation nor a flip.
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(animation9))
        }
        if (dealCardToSeatIndex[leftUserSeatIndex]) {
            startLeftUserDealingAnimation.postValue(ViewModelEvent(animation10))
        }
        if (dealCardToSeatIndex[topUserSeatIndex]) {
            startTopUserDealingAnimation.postValue(ViewModelEvent(animation11))
        }
        if (dealCardToSeatIndex[rightUserSeatIndex]) {
            startRightUserDealingAnimation.postValue(ViewModelEvent(animation12))
        }
        if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(animation13))
        }
        if (dealCardToSeatIndex[bottomUserSeatIndex]) {
            startBottomUserDealingAnimation.postValue(ViewModelEvent(animation))
        }

        //StartLeftStartUser Animation End
        animation9.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startLeftStartUserFlipAni.postValue(ViewModelEvent(leftStartUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartLeftUser Animation End
        animation10.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startLeftUserFlipAni.postValue(ViewModelEvent(leftUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartTopUser Animation End
        animation11.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startTopUserFlipAni.postValue(ViewModelEvent(topUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartRightUser Animation End
        animation12.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startRightUserFlipAni.postValue(ViewModelEvent(rightUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartRightEndUser Animation End
        animation13.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                startRightEndUserFlipAni.postValue(ViewModelEvent(rightEndUserInitCards))
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        //StartBottomUser Animation End
        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation1: Animation) {
             startBottomUserFlipAni.postValue(ViewModelEvent(bottomUserInitCards))
            }
            override fun onAnimationRepeat(animation1: Animation) {}
            override fun onAnimationStart(animation1: Animation) {}
        })

        // A plain Timer runs the highlight on its own thread 650 ms later; only LiveData posts
        // happen from there.
        val delayWinnerAnimTimer = Timer()

        delayWinnerAnimTimer.schedule(object : TimerTask() {
            override fun run() {
                startInitStateWinnerAnimation()
            }
        }, 650)
    }

    /**
     * Enlarges the dealer's init card 1.8 times over 600 ms, growing away from a fixed corner.
     * Bottom pivots at its left-bottom corner; top and both right positions pivot at the right-top
     * corner; the two left positions keep the top-left default. When the enlarge ends, the dealer
     * icon and name animation starts.
     */
    private fun startInitStateWinnerAnimation() {
        var pivot_x = 0.0f
        var pivot_y = 0.0f

        if (dealerSeatIndex == bottomUserSeatIndex) {
            pivot_x = 0.0f
            pivot_y = 1.0f
        } else if (dealerSeatIndex == topUserSeatIndex || dealerSeatIndex == rightUserSeatIndex || dealerSeatIndex == rightEndUserSeatIndex) {
            pivot_x = 1.0f
            pivot_y = 0.0f
        }

        val scale: Animation = ScaleAnimation(
            1f, 1.8f, 1f, 1.8f,
            Animation.RELATIVE_TO_SELF, pivot_x, Animation.RELATIVE_TO_SELF, pivot_y
        )

        scale.duration = 600
        scale.fillAfter = true

        val anim = AnimationUtils.loadAnimation(getApplication(), R.anim.topuser_dealer_state_winner)

        if (dealerSeatIndex == bottomUserSeatIndex) {
            bottomuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == leftStartUserSeatIndex) {
            leftstartuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == leftUserSeatIndex) {
            leftuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == topUserSeatIndex) {
            topuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == rightUserSeatIndex) {
            rightuserWinnInitStat.postValue(ViewModelEvent(scale))
        } else if (dealerSeatIndex == rightEndUserSeatIndex) {
            rightenduserWinnInitStat.postValue(ViewModelEvent(scale))
        }

        scale.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {

                startDealerIconAndNameAnimation()
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationEnd(animation: Animation) {

                startDealerIconAndNameAnimation()
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
    }

    /**
     * Fades in the round winner name over 500 ms and raises the dealer icon. 1400 ms later it
     * hides the init cards over 200 ms and the name over 400 ms.
     */
    private fun startDealerIconAndNameAnimation() {
        val swipeBottomOut: Animation =
            AlphaAnimation(0f, 1f)
        swipeBottomOut.duration = 500
        swipeBottomOut.fillAfter = true
        showInitRoundWinnerNameAnimation.postValue(ViewModelEvent(swipeBottomOut))

        val swipeIconOut =
            AnimationUtils.loadAnimation(getApplication(), R.anim.dealer_icon_up)
        showDealerIconAnimation.postValue(ViewModelEvent(swipeIconOut))

        val mTimer = Timer()
        mTimer.schedule(object : TimerTask() {
            override fun run() {

                hideAllInitStateAssets()
            }
        }, 1400)
    }

    private fun hideAllInitStateAssets() {
        //Hide user card
        val hideUserCard: Animation = AlphaAnimation(1f, 0f)
        hideUserCard.duration = 200
        hideUserCard.fillAfter = true
        hideAllUserInitCardAnim.postValue(ViewModelEvent(hideUserCard))

        //Hide User's Winner name
        val anim: Animation = AlphaAnimation(1f, 0f)
        anim.duration = 400
        anim.fillAfter = true
        hideInitWinnerNameAni.postValue(ViewModelEvent(anim))
    }

    /**
     * Loads the local hand from the card codes; a null or empty list leaves the hand as it was.
     */
    fun handleRummyIrsCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag
            && socketCommonResponse.errorCode == "0000"
        ) {
            val data = socketCommonResponse.resData
            if (data != null) {
                Log.e(TAG, " Handle Rummy_IRS_Card response")
                val rummyIrsCardResponse :RummyIrsCardResponse = Gson().fromJson(data,
                    RummyIrsCardResponse::class.java);
                val userCards = rummyIrsCardResponse.cards
                if(userCards!= null){
                    this.getUserCardAndSetInArray(userCards)
                }
            }
        }

    }
    /**
     * Replaces the hand with parsed cards and groups them by suit. getItemCard throws on a code
     * that does not split into three parts with a numeric value and deck.
     */
    private fun getUserCardAndSetInArray(userCard: List<String>) {
        if (userCard.isNotEmpty()) {
            if (card_BottomUser.size > 0) {
                card_BottomUser.clear()
            }
            for (cardTemp in userCard) {
                val itemCard = getItemCard(cardTemp)
                card_BottomUser.add(itemCard)
            }
            // The sorted list is copied into a new ArrayList, so card_BottomUser no longer shares
            // an object with the list that was sorted.
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser));
        }
    }

    /**
     * Sorts in place and splits the cards by suit letter. Each non-empty suit gets the next
     * groupnumberCounter value, in the order k, f, l, c, j. The list is then refilled jokers
     * first, then f, l, k and c, and the closing sort() applies Item_Card's own ordering to that
     * result. The same list object is returned. Example: with the counter at 0, a hand of only k
     * and l cards gets k group 1 and l group 2; a second call numbers them 3 and 4.
     */
    private fun sortMyCardbyColor(arrayList: ArrayList<Item_Card>): ArrayList<Item_Card> {
        var arrayList = arrayList
        arrayList.sort()
        val k =
            ArrayList(arrayList.filter { it.cardColorStr1 == "k" })
        val f =
            ArrayList(arrayList.filter { it.cardColorStr1 == "f" })
        val l =
            ArrayList(arrayList.filter { it.cardColorStr1 == "l" })
        val iskkan =
            ArrayList(arrayList.filter { it.cardColorStr1 == "c" })
        val joker =
            ArrayList(arrayList.filter { it.cardColorStr1 == "j" }) // Joker

        k.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        f.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        l.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        iskkan.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }

        joker.forEachIndexed { index, item_Card ->
            if (index == 0) groupnumberCounter += 1
            item_Card.setGroupNumber(groupnumberCounter)
        }
        arrayList.clear()
        arrayList.addAll(joker)
        arrayList.addAll(f)
        arrayList.addAll(l)
        arrayList.addAll(k)
        arrayList.addAll(iskkan)

        arrayList.sort()
        android.util.Log.e("CARD_FLIP", "  in sort my card finall card is  ->  ${arrayList}")


        return arrayList
    }
    /**
     * "l-7-1" gives "7"; null, or a code without "-", gives an empty string.
     */
    fun getCardValue(card: String?): String {
        val parts = card?.split("-")
        if (parts != null && parts.size > 1) {
            return parts[1]
        }
        return ""
    }

    /**
     * Starts a deal. It shows the previous open-pile card, marks the dealt seats, stores the joker
     * and its value, and seeds openBunchCard with the top card. In the foreground the view is
     * asked for positions so the deal can be animated; otherwise the center cards are set directly
     * and the hand is grouped and redrawn without animation.
     */
    fun handleRummyIrsCardDealingResponse(socketCommonResponse: SocketCommonResponse?) {

        if (socketCommonResponse == null || !socketCommonResponse.flag || socketCommonResponse.errorCode != "0000") // flag == false or errorCode != 0000
            return
        socketCommonResponse.resData?.let {
                hideWaitingTxtWithAnim()
                Log.e(TAG, " Handle Rummy_IRS_Table response")
                val rummyIrsTablePlayResponse = Gson().fromJson(it, RummyIrsTableResponse::class.java)

                val cardDealIndexes = rummyIrsTablePlayResponse.cardDealIndexs
                rummyIrsTablePlayResponse.thc?.let {thc->
                    openPilePreviousCard = thc[0]
                    setPreviousCardInOpenpile()
                }


                // Seats missing from cardDealIndexs keep whatever flags they already had.
                cardDealIndexes.forEach { index -> dealCardToSeatIndex[index] = true }
                // A joker-suited code is stored as "j-1-0", and jokerCardValue is then "1". Other
                // cards are stored as sent.
                jokerCard = if (getCardColor(rummyIrsTablePlayResponse.hukam) == "j") "j-1-0"
                else rummyIrsTablePlayResponse.hukam
                jokerCardValue = getCardValue(jokerCard)

                if (openBunchCard.size > 0) openBunchCard.clear()
                rummyIrsTablePlayResponse.thc?.let{thc->
                    opencard = thc [0]
                    openBunchCard.add(getItemCard(opencard))
                }




                if (isGameInForeground()) {
                    getPositionForDistributeCardAnimation.postValue(ViewModelEvent(true))
                } else {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                    isDirectSetAllCenterCardBg.postValue(ViewModelEvent( getItemCard(jokerCard)))

                    directSetUserCards()
                }
            }


    }

    /**
     * Deals card by card. The bottom seat's animation for its last slot starts first. When each
     * bottom slot ends, one card starts for every other dealt position, followed by the next lower
     * bottom slot. When slot 0 ends, the dealing visuals are cleared and the hand flips 400 ms
     * later. A 13-card hand runs slots 12 down to 0. The chain advances only from bottom-slot
     * ends, so when the bottom seat is not dealt, only the first dealt opponent gets one
     * animation.
     */
    fun startCardDealingAnimation() {
        val scale = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 150
                fillAfter = false
            }
        // An alpha of 1 to 1 keeps the card opaque; it only adds a 150 ms member to each set.
        val alpha = AlphaAnimation(1.0f, 1.0f).apply {
                duration = 150
            }

        val leftStartUserAnimation = TranslateAnimation(
            0F, (leftStartUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (leftStartUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {
            duration = 150
            fillAfter = false
        }
        val leftStartUserAnimationSet = AnimationSet(true)
        leftStartUserAnimationSet.addAnimation(scale)
        leftStartUserAnimationSet.addAnimation(alpha)
        leftStartUserAnimationSet.addAnimation(leftStartUserAnimation)


         val leftUserAnimation = TranslateAnimation(
            0F, (leftUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (leftUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {
            duration = 150
            fillAfter = false
        }
         val leftUserAnimationSet = AnimationSet(true)
        leftUserAnimationSet.addAnimation(scale)
        leftUserAnimationSet.addAnimation(alpha)
        leftUserAnimationSet.addAnimation(leftUserAnimation)


         val topUserAnimation = TranslateAnimation(
            0F, (topUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (topUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {

            duration = 150
            fillAfter = false
        }
         val topUserAnimationSet = AnimationSet(true)
        topUserAnimationSet.addAnimation(scale)
        topUserAnimationSet.addAnimation(alpha)
        topUserAnimationSet.addAnimation(topUserAnimation)


         val rightUserAnimation = TranslateAnimation(
            0F, (rightUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (rightUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {

            duration = 150
            fillAfter = false
        }
         val rightUserAnimationSet = AnimationSet(true)
        rightUserAnimationSet.addAnimation(scale)
        rightUserAnimationSet.addAnimation(alpha)
        rightUserAnimationSet.addAnimation(rightUserAnimation)


         val rightEndUserAnimation = TranslateAnimation(
            0F, (rightEndUserCardXY[0] - dealingCardXY[0]).toFloat(),
            0F, (rightEndUserCardXY[1] - dealingCardXY[1]).toFloat()
        ).apply {

            duration = 150
            fillAfter = false
        }
         val rightEndUserAnimationSet = AnimationSet(true)
        rightEndUserAnimationSet.addAnimation(scale)
        rightEndUserAnimationSet.addAnimation(alpha)
        rightEndUserAnimationSet.addAnimation(rightEndUserAnimation)


        // One dealing animation per card slot of the bottom user
         val bottomUserAnimation = arrayOfNulls<TranslateAnimation>(13)
        // Slots are built only for the hand's indices, up to the array's 13 entries. Slots without
        // a card stay null, and the listener loop below skips them.
        card_BottomUser.indices.forEach { i ->
            bottomUserAnimation[i] = TranslateAnimation(
                0F, (bottomUserCardXY[i][0] - dealingCardXY[0]).toFloat(),
                 0F, (bottomUserCardXY[i][1] - dealingCardXY[1]).toFloat()
            ).apply {

                duration = 150
            }
            bottomUserAnimation[i]?.fillAfter = false
        }

        // Only the first dealt position in this order gets the opening animation.
        if (dealCardToSeatIndex[bottomUserSeatIndex]) {
            startBottomUserEachCardDealingAnimation.postValue(
                ViewModelEvent(
                    bottomUserAnimation[card_BottomUser.size - 1]
                )
            )
        } else if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
            startLeftStartUserDealingAnimation.postValue(ViewModelEvent(leftStartUserAnimationSet))
        } else if (dealCardToSeatIndex[leftUserSeatIndex]) {
            startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserAnimationSet))
        } else if (dealCardToSeatIndex[topUserSeatIndex]) {
            startTopUserDealingAnimation.postValue(ViewModelEvent(topUserAnimationSet))
        } else if (dealCardToSeatIndex[rightUserSeatIndex]) {
            startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserAnimationSet))
        } else if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
            startRightEndUserDealingAnimation.postValue(ViewModelEvent(rightEndUserAnimationSet))
        }


        for (i in 12 downTo 0) {
            if (bottomUserAnimation[i] != null) {
                bottomUserAnimation[i]?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        // Slot i shows its card back as soon as its own card has arrived.
                        setBottomUserCardBackSideWhileDealing.postValue(ViewModelEvent(i))


                        if (i != 0) {
                            if (dealCardToSeatIndex[leftStartUserSeatIndex]) {
                                startLeftStartUserDealingAnimation.postValue(
                                    ViewModelEvent(
                                        leftStartUserAnimationSet
                                    )
                                )
                            }
                            if (dealCardToSeatIndex[leftUserSeatIndex]) {
                                startLeftUserDealingAnimation.postValue(ViewModelEvent(leftUserAnimationSet))
                            }
                            if (dealCardToSeatIndex[topUserSeatIndex]) {
                                startTopUserDealingAnimation.postValue(ViewModelEvent(topUserAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightUserSeatIndex]) {
                                startRightUserDealingAnimation.postValue(ViewModelEvent(rightUserAnimationSet))
                            }
                            if (dealCardToSeatIndex[rightEndUserSeatIndex]) {
                                startRightEndUserDealingAnimation.postValue(
                                    ViewModelEvent(
                                        rightEndUserAnimationSet
                                    )
                                )
                            }
                            if (dealCardToSeatIndex[bottomUserSeatIndex]) {
                                startBottomUserEachCardDealingAnimation.postValue(
                                    ViewModelEvent(
                                        bottomUserAnimation[i - 1]
                                    )
                                )

                            }
                        } else {
                            clearDealingAnimation.postValue(ViewModelEvent(""))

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
     * Flips the hand from the last index down to 0, 100 ms apart on the main thread. With 13
     * cards, index 12 flips at 0 ms and index 0 at 1200 ms, and the sort button appears 400 ms
     * after that. false is the card-back flag, so faces are shown.
     */
    fun startUserCardFlipAnimation() {

        var i = 0
        var j = card_BottomUser.size - 1
        while (j > -1) {
            // A lambda captures a var by reference, so the index is copied to a val here;
            // otherwise every delayed post would read the final value of j.
            val finalJ = j
            Handler(Looper.getMainLooper()).postDelayed({
                startBottomUserCardFlipAnimation.postValue(
                    ViewModelEvent(
                        Triple(
                            finalJ, card_BottomUser[finalJ], false
                        )
                    )
                )
                if (finalJ == 0) Timer().schedule(400) {
                    isSortBtnVisible.postValue(ViewModelEvent(true))
                }
            }, (i * 100).toLong())
            --j
            ++i
        }
    }

    /**
     * Flips from index 0 upward, 106 ms apart, passing isShowCardBackImg unchanged to every event.
     */
    fun startCardPackFlipAnimation(isShowCardBackImg: Boolean) {
        var i = 0
        for (item_Card in card_BottomUser) {
            val finalI = i
            Handler(Looper.getMainLooper()).postDelayed({
                startBottomUserCardFlipAnimation.postValue(
                    ViewModelEvent(
                        Triple(
                            finalI, item_Card, isShowCardBackImg
                        )
                    )
                )
            }, (finalI * 106).toLong())
            i++
        }
    }





    //region Start Game Animation
    internal fun startCloseAndOpenDeckAnimation(isFromRejoin: Boolean) {
        // Moves the close deck from the dealing position over 200 ms. When the move ends, the
        // close tag, open background, open tag, finish background and finish tag fades are all
        // posted together, and CloseAndOpenDeckTask runs 700 ms later with isFromRejoin.
        val deckTranslateAnimation = TranslateAnimation(
            0F,
            (closeDeckXY[0] - dealingCardXY[0]).toFloat(),
            0F,
            (closeDeckXY[1] - dealingCardXY[1]).toFloat()
        )
        deckTranslateAnimation.duration = 200
        deckTranslateAnimation.fillAfter = false
        startCloseDecakCardAnimation.postValue(ViewModelEvent(deckTranslateAnimation))
        deckTranslateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                finishCloseDecakCardAnimation.postValue(ViewModelEvent(true))
                /*DEK close tag animation */
                val tagAnimation = AlphaAnimation(0f, 1f)
                tagAnimation.duration = 200
                tagAnimation.fillAfter = true
                closeDeckTagAnimation.postValue(ViewModelEvent(tagAnimation))
                /*DEK open BG animation */
                val BgAnimation = AlphaAnimation(0f, 1f)
                BgAnimation.duration = 300
                BgAnimation.fillAfter = true
                startOpenDeckBgAnimation.postValue(ViewModelEvent(BgAnimation))
                /*DEK open tag animation */
                val openTagAnimation = AlphaAnimation(0f, 1f)
                openTagAnimation.duration = 200
                openTagAnimation.fillAfter = true
                openDeckTagAnimation.postValue(ViewModelEvent(openTagAnimation))
                /*DEK finish BG animation */
                val finishBGAnimation = AlphaAnimation(0f, 1f)
                finishBGAnimation.duration = 300
                finishBGAnimation.fillAfter = true
                startFinishDeckBgAnimation.postValue(ViewModelEvent(finishBGAnimation))
                /*bg tag animation */
                val finishTagAnimation = AlphaAnimation(0f, 1f)
                finishTagAnimation.duration = 300
                finishTagAnimation.fillAfter = true
                finishDeckTagAnimation.postValue(ViewModelEvent(finishTagAnimation))

                val timer = Timer()
                timer.schedule(CloseAndOpenDeckTask(this@DealRummyViewModel, isFromRejoin), 700)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * On a rejoin with cards in hand, it only brings in the sort, exit and open-cards buttons.
     * Otherwise it fades in the joker face over 200 ms and its background over 300 ms, but only
     * when jokerCard is known. JokerCardTask runs 200 ms after the background fade ends; that
     * fade's end is its only trigger.
     */
    internal fun startJokerCardAnimation(isFromRejoin: Boolean) {
        // sort and drop button animation

        if (isFromRejoin && card_BottomUser.size > 0) {
            startSortAndDropBtnAnimation()
            val rotateAnimation = AnimationUtils.loadAnimation(
                getApplication(),
                R.anim.open_cards_btn
            )
            startOpenCardBtnAnimation.postValue(ViewModelEvent(rotateAnimation))
        } else {
            val faceAnimation = AlphaAnimation(0f, 1f)
            faceAnimation.duration = 200
            faceAnimation.fillAfter = true
            val bgAnimation = AlphaAnimation(0f, 1f)
            bgAnimation.duration = 300
            bgAnimation.fillAfter = true
            if (jokerCard.isNotEmpty()) {
                startJokerCardAnimation.postValue(ViewModelEvent(faceAnimation))
                startJokerFaceAnimation.postValue(ViewModelEvent(bgAnimation))
            }

            bgAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    Timer().schedule(
                        JokerCardTask(this@DealRummyViewModel),
                        200
                    )
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })

        }
    }

    /**
     * Fades in the sort button over 200 ms, starts the exit button animation, and plays the
     * open-cards button animation 2000 ms later from a Timer thread.
     */
    internal fun startSortAndDropBtnAnimation() {
        val sortBtnAnimation = AlphaAnimation(0f, 1f)
        sortBtnAnimation.duration = 200
        sortBtnAnimation.fillAfter = true
        startSortBtnAnimation.postValue(ViewModelEvent(sortBtnAnimation))
        startExitBtnAnimation.postValue(ViewModelEvent(true))
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val rotateAnimation = AnimationUtils.loadAnimation(
                    getApplication(),
                    R.anim.open_cards_btn
                )
                startOpenCardBtnAnimation.postValue(ViewModelEvent(rotateAnimation))
            }
        }, 2000)  // Execute after a delay of 2000ms (2 seconds)
    }

    //endregion

    //region card animation
    fun getItemCard(cardTemp: String): Item_Card {
        // Use split() with a delimiter directly as a string
        val j = cardTemp.split("-").toTypedArray()
        // Parses a card code of the form "suit-value-deck": "l-7-1" gives suit 3 (hearts), value 7
        // and deck 1. A code with fewer than three parts throws an index error, and a non-numeric
        // value or deck throws NumberFormatException.
        val item_Card = Item_Card()
        item_Card.cardColor = getCardSuit(j[0])
        item_Card.cardValue = Integer.parseInt(j[1])
        item_Card.deckNumber = Integer.parseInt(j[2])
        return item_Card
    }

    /**
     * Maps a suit letter to a suit code, ignoring case. Any letter not listed, including "j",
     * becomes joker.
     */
    private fun getCardSuit(value: String): Int {
        return when (value.lowercase()) {
            "k" -> spade
            "c" -> diamond
            "l" -> hearts
            "f" -> clover
            else -> joker
        }
    }

    /**
     * Returns the text before the first "-", so "j-1-0" gives "j". A code without "-" comes back
     * whole.
     */
    fun getCardColor(card: String): String {
        return Regex("-").split(card)[0]
    }

    /**
     * Used when the deal is not animated. It hides the center card animations, then groups the
     * hand by suit and redraws it. An empty hand gets only the center event.
     */
    private fun directSetUserCards() {
        clearCenterCardAnimationOrIsShow.postValue(ViewModelEvent(false))
        if (card_BottomUser.size > 0) {
            card_BottomUser = ArrayList(sortMyCardbyColor(card_BottomUser))
            startReDrawUserCard()
        }
    }

    /**
     * Posts the hand, computes and posts the group index runs, posts the hand again for drawing,
     * and hides the discard and group buttons. reDrawAllGroupCad may replace card_BottomUser when
     * a sort was requested, so the second post carries the sorted list.
     */
    fun startReDrawUserCard() {
        setCardForReDraw.postValue(ViewModelEvent(card_BottomUser))
        reDrawAllGroupCad(card_BottomUser)
        reDrawUserCard.postValue(ViewModelEvent(card_BottomUser))
        isDiscardBtnVisible.postValue(ViewModelEvent(false))
        isGroupBtnVisible.postValue(ViewModelEvent(false))
    }

    /**
     * Splits the list into runs of neighbouring cards with equal groupNumber and posts each run's
     * indices. Only neighbours join, so groups 1,1,2,2,2,1 give [[0,1],[2,3,4],[5]]. When
     * isSortBtnClick is set, the flag is cleared first, each run is sorted in place, the hand is
     * replaced, and a full redraw runs 400 ms later. Clearing the flag stops that redraw from
     * sorting a second time.
     */
    private fun reDrawAllGroupCad(userCards: ArrayList<Item_Card>) {
        val arrgrouptag = arrayListOf<ArrayList<Int>>()
        val groupCards = arrayListOf<ArrayList<Item_Card>>()
        var i = 0
        while (i < userCards.size) {
            val cardTag = userCards.getOrNull(i) ?: break
            val groupNumber = cardTag.groupNumber
            // Temporary storage for the current group's cards
            val arrayTag = arrayListOf<Int>()
            val cardGroup = arrayListOf<Item_Card>()
            // Collect all items with the same groupNumber
            while (i < userCards.size && userCards.getOrNull(i)?.groupNumber == groupNumber) {
                val inerCard = userCards.getOrNull(i)
                arrayTag.add(i) // Add the card index to the group
                cardGroup.add(inerCard!!)
                i++ // Move to the next index
            }
            arrgrouptag.add(arrayTag)
            // Add the group (with common groupNumber) to the grouped array
            groupCards.add(cardGroup)
        }

        var sortedCards = ArrayList<Item_Card>()

        if (isSortBtnClick) {
            isSortBtnClick = false
            groupCards.forEach { group ->
                // Sort each group in place
                val sortedGroup = group.apply { sort() }
                sortedCards.addAll(sortedGroup)
            }
            card_BottomUser = sortedCards
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    startReDrawUserCard()
                }
            }, 400)
        }

        clearSelectedCardArray.postValue(ViewModelEvent(true))
        reDrawGroupCard.postValue(ViewModelEvent(arrgrouptag))
    }

    /**
     * Gives the selected cards the current groupnumberCounter, which is not advanced here, so they
     * join any cards already carrying that number. It then rebuilds the hand ordered by each group
     * number's first appearance, so numbers 1,2,1,3 become 1,1,2,3. The groups are sent to the
     * server, the hand is replaced, and a full redraw runs 300 ms later.
     */
    fun setGroupOfSelectedCard(tempory: ArrayList<Item_Card>) {
        for (i in tempory.indices) {
            tempory[i].groupNumber = groupnumberCounter
        }

        val finalGroupCard = arrayListOf<Item_Card>()

        val groudNumberIndex = arrayListOf<Int>()

        for (i in 0 until card_BottomUser.size) {
            val grpNo = card_BottomUser[i].groupNumber

            if (!groudNumberIndex.contains(grpNo)) {

                card_BottomUser.forEach { ite ->
                    if (grpNo == ite.groupNumber) {
                        finalGroupCard.add(ite)
                        if (!groudNumberIndex.contains(grpNo)) {
                            groudNumberIndex.add(grpNo)
                        }
                    }
                }
            }
        }

        // Sent before the old list is cleared. getUserAllGroupCards reads card_BottomUser, which
        // at this point still holds every card.
        sendUserGoupCardToServer()
        // finalGroupCard is a separate list holding the same cards, so clearing the old list
        // leaves the new hand intact.
        card_BottomUser.clear()
        card_BottomUser = finalGroupCard
        reDrawAllGroupCad(finalGroupCard)
        clearSelectedCardArray.postValue(ViewModelEvent(true))
        isGroupBtnVisible.postValue(ViewModelEvent(false))

        Timer().schedule(object : TimerTask() {
            override fun run() {
                startReDrawUserCard()
            }
        }, 300)
    }

    fun sendUserGoupCardToServer() {
        SocketEmitters.emitSendGroupCard(getUserAllGroupCards(), getAccessToken())
    }

    /**
     * Builds a JSON array with one inner array of card strings per distinct group number, in order
     * of first appearance. A hand with groups 2, 2 and 5 gives two inner arrays, the first with
     * two cards. An empty hand gives an empty array.
     */
    private fun getUserAllGroupCards(): JSONArray {
        val finalArr = JSONArray()

        val ar = arrayListOf<Int>()

        for (i in 0 until card_BottomUser.size) {
            val arr = JSONArray()
            val grpNo = card_BottomUser[i].groupNumber

            if (!ar.contains(grpNo)) {

                card_BottomUser.forEach { ite ->
                    if (grpNo == ite.groupNumber) {
                        arr.put(ite.cardString)
                        if (!ar.contains(grpNo)) {
                            ar.add(grpNo)
                        }
                    }
                }
                finalArr.put(arr)
            }
        }

        return finalArr
    }

    /**
     * Slides a dropped card back from startLoc to endLoc over 500 ms with accelerating speed,
     * fading from alpha to 0.2. Its end posts finishReturnDragDropCardAnimation.
     */
    fun returnDummyCardAnimation(alpha: Float, endLoc: IntArray, startLoc: IntArray) {

        val anim1 = AlphaAnimation(alpha, 0.2f)
        val anim2 = TranslateAnimation(
            0F,
            (endLoc[0] - startLoc[0]).toFloat(),
            0F,
            (endLoc[1] - startLoc[1]).toFloat()
        )
        anim1.duration = 500
        anim2.duration = 500

        val set = AnimationSet(true)
        set.addAnimation(anim1)
        set.addAnimation(anim2)
        set.interpolator = AccelerateInterpolator()
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                finishReturnDragDropCardAnimation.postValue(ViewModelEvent(true))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        returnDragDropCardAnimation.postValue(ViewModelEvent(set))
    }

    /**
     * nt is the seat whose turn starts. For the local seat the pick and throw flags are cleared,
     * so a new pick is accepted. The drop button shows only on the local turn. The timer always
     * starts from the full turn length.
     */
    fun handleUserTurnStartResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let { res ->
            if (res.flag) {
                if (res.errorCode == "0000") {
                    res.resData?.let { resData ->
                        val userTurnRes =
                            Gson().fromJson(resData, RummyUserTurnStartResponse::class.java)
                        isUserTurn = userTurnRes.nt == bottomUserSeatIndex
                        Log.e(TAG, " Handle Rummy_UTS response turn seat is -> ${userTurnRes.nt}")
                        if (isUserTurn) {
                            isUserPicCard = false
                            isAllowCardThrow = false
                        }
                        isDropBtnVisible.postValue(
                            ViewModelEvent(
                                if (userTurnRes.nt == bottomUserSeatIndex) true else false
                            )
                        )
                        showUserTurnTimer(userTurnRes.nt, userTotalTurnTimer, "fromUserTurnTimer")
                    }
                }
            }
        }
    }

    /**
     * Stops the previous countdown and progress, then starts UserTurnCountDownTimer for timer
     * seconds. UserTurnTimerProgressTask is scheduled every 100 ms, so progress counts tenths of a
     * second. A rejoin with 30 s turns and 12 s left starts at (30 - 12) * 10 = 180 of 300; every
     * other caller starts at 0 of timer * 10.
     */
    private fun showUserTurnTimer(seatIndex: Int, timer: Int, isFrom: String) {
        resetAllTurnTimerCountDown()
        turnCountDownTimer = UserTurnCountDownTimer(seatIndex, this, isFrom, timer, timer * 1000L)
        turnCountDownTimer?.start()
        var timerProgress = 0
        timerProgress = if (isFrom == "fromRejoin") {
            (userTotalTurnTimer - timer) * 10
        } else 0
        val maxTimer = if (isFrom == "fromRejoin") (userTotalTurnTimer) * 10 else timer * 10
        setMaximumTurnTimerProgress.postValue(ViewModelEvent(maxTimer))
        resetAllUserTurnTimerProgress()
        userTurnTimer = Timer()
        android.util.Log.i("jane roe timers ->", "" + timerProgress)
        android.util.Log.i("jane roe maxTimer ->", "" + maxTimer)
        android.util.Log.i("jane roe maxTimer ->", "" + seatIndex)
        // Ref.IntRef gives the task a mutable counter that starts at timerProgress; the Timer runs
        // it with no initial delay.
        userTurnTimer?.schedule(UserTurnTimerProgressTask(Ref.IntRef().apply { element = timerProgress }, maxTimer, this, seatIndex), 0L, 100L)
    }

    /**
     * Cancels the countdown and zeroes the countdown label of every position.
     */
    private fun resetAllTurnTimerCountDown() {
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
     * Cancels and drops the progress Timer so showUserTurnTimer can create a fresh one, then
     * zeroes every position's progress.
     */
    internal fun resetAllUserTurnTimerProgress() {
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
     * A second pick in the same turn shows the already-picked popup instead of emitting.
     */
    fun emitPfcpEvent() {
        if (isUserPicCard)
            showAlreadyPicCardPopupMsg()
        else
            SocketEmitters.emitDealRummyPickFromClosePile(getAccessToken())
    }





    /**
     * The drawn card takes the group number of the hand's last card and is appended, so the redraw
     * after the pick animation shows it at the end of that group. With an empty hand, the card is
     * parsed but neither added nor marked as picked.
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

                    if (card_BottomUser.size > 0) {
                        val userNonGrpCard = card_BottomUser[card_BottomUser.size - 1]
                        closePileCard.groupNumber = userNonGrpCard.groupNumber
                        card_BottomUser.add(closePileCard)
                        isUserPicCard = true
                    }
                }
            }
        }
    }


    /**
     * Posts the seat with the "isFromClosePile" tag so that seat's close-pile pick animation can
     * be positioned.
     */
    fun handleRummyPfcpOpponentResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val gameResponse: JsonElement? = socketCommonResponse.resData
                if (gameResponse != null) {

                    val dealRummyPfcpOpponentResponse: RummyPfcpOpponentResponse =
                        Gson().fromJson(gameResponse, RummyPfcpOpponentResponse::class.java)

                    Log.e(TAG,  " Handle Rummy_PFCP_Opponent response")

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
     * For the local seat, the card grows to 1.4x while moving from the close deck to the last hand
     * slot. When it ends, throwing is allowed, the hand is redrawn and the groups are sent. For
     * other positions, the card shrinks to 0.6x while moving to that seat. Every variant lasts 500
     * ms. The posted pair holds null when sIndex matches no position.
     */
    fun startPickFromClosePilAnimation(sIndex: Int) {
        val closePileCardParameter =
            ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)                                                               // apply animation on close pile card
        closePileCardParameter.duration = 500
        closePileCardParameter.fillAfter = false

        if (sIndex == bottomUserSeatIndex) {
            isUserPicCard = true
            // clear selected cards array
            clearSelectedCardArray.postValue(ViewModelEvent(true))

            val closePileCardParameterCard =
                ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f)                                                               // apply animation on close pile zoom
            closePileCardParameterCard.duration = 500
            closePileCardParameterCard.fillAfter = false

            val translateAnimation = TranslateAnimation(
                0f,
                (userLastCardXY[0] - closeDeckXY[0]).toFloat(),
                0f,
                (userLastCardXY[1] - closeDeckXY[1]).toFloat()
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false

            // AnimationSet(false) lets each child keep its own interpolator instead of sharing the
            // set's.
            bottomUserPFCPAnim = AnimationSet(false)                          // apply animation on whole animation set
            bottomUserPFCPAnim?.addAnimation(closePileCardParameterCard)
            bottomUserPFCPAnim?.addAnimation(translateAnimation)

            bottomUserPFCPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim start ")
                    isDropBtnVisible.postValue(ViewModelEvent(false))
                }

                override fun onAnimationEnd(animation: Animation?) {
                    android.util.Log.e("CardPicAnimation", " close pile anim end ")
                    isAllowCardThrow = true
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


    fun emitPfopEvent() {    // emit socket event denoting that the user picks a card from the open pile
        if (!isUserPicCard) {
            SocketEmitters.emitDealRummyPickFromOpenPile(getAccessToken())
        } else {
            showAlreadyPicCardPopupMsg()
        }
    }

    /**
     * Parses the picked card for any seat, but only the local seat appends it, after giving it the
     * group number of the hand's last card. That branch needs a non-empty hand. pc becomes the
     * card the open pile shows once the pick animation starts.
     */
    fun handleRummyPfopPlayerResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                val gameResponse: JsonElement? = socketCommonResponse.resData
                if (gameResponse != null) {

                    Log.e(TAG, " Handle Rummy_PFOP response")

                    val rummyPfopResponse: RummyPfopResponse =
                        Gson().fromJson(gameResponse, RummyPfopResponse::class.java)
                    openPileCard = getItemCard(rummyPfopResponse.c)

                    if (rummyPfopResponse.si == bottomUserSeatIndex) {
                        val userNonGrpCard = card_BottomUser[card_BottomUser.size - 1]
                        openPileCard.groupNumber = userNonGrpCard.groupNumber
                        card_BottomUser.add(openPileCard)
                    }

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




    /**
     * Same shapes and timings as the close-pile version, but starting from the open deck. Every
     * branch's start also reveals the previous open-pile card. An unmatched seat posts null.
     */
    fun startPickFromOpenPilAnimation(sIndex: Int) {
        val scaleAnim =
            ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 500
        scaleAnim.fillAfter = false

        var openPileAnimSet: AnimationSet? = null
        if (sIndex == bottomUserSeatIndex) {
            isUserPicCard = true
            clearSelectedCardArray.postValue(ViewModelEvent(true))

            // The local user's pick grows the card while it moves into the hand
            val collectedAnimation =
                ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            collectedAnimation.duration = 500
            collectedAnimation.fillAfter = false

            val moveAnimation = TranslateAnimation(
                0f,
                (userLastCardXY.get(0) - openDeckXY!![0]).toFloat(),
                0f,
                (userLastCardXY.get(1) - openDeckXY[1]).toFloat()
            )
            moveAnimation.duration = 500
            moveAnimation.fillAfter = false

            bottomUserPFOPAnim = AnimationSet(false)
            bottomUserPFOPAnim?.addAnimation(collectedAnimation)
            bottomUserPFOPAnim?.addAnimation(moveAnimation)
            bottomUserPFOPAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    setPreviousCardInOpenpile()
                    isDropBtnVisible.postValue(ViewModelEvent(false))
                }
                override fun onAnimationEnd(animation: Animation?) {
                    isAllowCardThrow = true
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

        openPileAnimSet = when (sIndex) {
            bottomUserSeatIndex -> bottomUserPFOPAnim
            leftStartUserSeatIndex -> leftStartUserPFOPAnim
            leftUserSeatIndex -> leftUserPFOPAnim
            topUserSeatIndex -> topUserPFOPAnim
            rightUserSeatIndex -> rightUserPFOPAnim
            rightEndUserSeatIndex -> rightEndUserPFOPAnim
            else -> null
        }

        pickFromOpenPileAnim.postValue(ViewModelEvent(openPileAnimSet))
    }

    /**
     * Shows openPilePreviousCard when it has been set and is not blank, otherwise a transparent
     * image.
     */
    private fun setPreviousCardInOpenpile() {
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
     * Reuses the notification popup; it hides itself after the default 5000 ms.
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
     * Stores the thrown card first, because the local throw animation finds and removes it through
     * throwCard. It then posts the seat with "isFromThrowCard".
     */
    fun handleRummyThrowCardResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && (socketCommonResponse.errorCode == "0000")) {
            if (socketCommonResponse.resData != null) {
                val obj: RummyThrowCardOnDeckResponse =
                    Gson().fromJson(
                        socketCommonResponse.resData,
                        RummyThrowCardOnDeckResponse::class.java
                    )
                throwCard = getItemCard(obj.c)
                Log.e(TAG, " Handle Rummy_TCOD response")
                getLoactionForCloseAndOpenPileCardAnim.postValue(ViewModelEvent(obj.si to "isFromThrowCard"))
            }
        }
    }




    /**
     * The target is the finish deck when isFromFinishCard is true, otherwise the open deck. For
     * the local seat, the card's hand index is found by cardString (-1 if absent), and it shrinks
     * to 0.8x while moving from selectedCardXY. When it ends, the card is removed, the hand
     * redrawn and the groups sent, and a finish throw shows the declare button. Other positions
     * grow the card 1.4x while moving from their seat.
     */
    fun startThrowCardOnDeckAnimation(sIndex: Int, isFromFinishCard: Boolean) {
        val throwCardOnDeckAnimation =
            ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        throwCardOnDeckAnimation.duration = 500
        throwCardOnDeckAnimation.fillAfter = false
        val horizontalAxis = if (isFromFinishCard) finishDeckXY[0] else openDeckXY[0]
        val verticalAxis = if (isFromFinishCard) finishDeckXY[1] else openDeckXY[1]
        if (sIndex == bottomUserSeatIndex) {
            isUserPicCard = false
            var index = -1
            for (i in card_BottomUser.indices) {
                // The first match by card string wins, so if two cards share a string only the
                // first index is animated.
                if (card_BottomUser[i].cardString == throwCard.cardString) {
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
            bottomUserTranslateAnimation.fillAfter = false
            bottomUserThrowCardAnim = AnimationSet(false)
            bottomUserThrowCardAnim?.addAnimation(startBottomUserThrowCardAnimation)
            bottomUserThrowCardAnim?.addAnimation(bottomUserTranslateAnimation)
            startBottomUserThrowCardAnim.postValue(ViewModelEvent(Pair(index, bottomUserThrowCardAnim)))


            bottomUserThrowCardAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    android.util.Log.e("CardPicAnimation"," throw card anim start ")
                    isAllowCardThrow = false
                    isGroupBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                    isFinishBtnVisible.postValue(ViewModelEvent(false))
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))
                }

                override fun onAnimationEnd(animation: Animation) {
                    android.util.Log.e("CardPicAnimation"," throw card anim end ")
                    // Remove Card from UserCard Array
                    removeThrowCardFromUserCard(card_BottomUser, throwCard)
                    clearSelectedCardArray.postValue(ViewModelEvent(true))

                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                    isAllowCardThrow = false
                    if (isFromFinishCard) {
                        isDeclareBtnVisible.postValue(ViewModelEvent(Pair(true, false)))
                    }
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
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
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
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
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
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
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
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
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
                    finishThrowCardAnim.postValue(ViewModelEvent(isFromFinishCard))
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    /**
     * Auto discard for the local seat: the card at cardIndex moves from autoThrowCardXY to the
     * open deck over 500 ms. As with a manual throw, its end removes throwCard, redraws the hand
     * and sends the groups, so throwCard must already hold the discarded card.
     */
    fun startBottomUserTurnTimeOutAutoTCODAnimation(cardIndex: Int, autoThrowCardXY: IntArray) {
        isUserPicCard = false
        val startBottomUserThrowCardAnimation =
            ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        startBottomUserThrowCardAnimation.duration = 500
        startBottomUserThrowCardAnimation.fillAfter = false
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
                    isAllowCardThrow = false
                    isGroupBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                    isFinishBtnVisible.postValue(ViewModelEvent(false))
                    isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Remove Card from UserCard Array
                    removeThrowCardFromUserCard(card_BottomUser, throwCard)
                    clearSelectedCardArray.postValue(ViewModelEvent(true))
                    finishThrowCardAnim.postValue(ViewModelEvent(false))
                    isAllowCardThrow = false
                    startReDrawUserCard()
                    sendUserGoupCardToServer()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
    }

    /**
     * Removes every element equal to throwCard under Item_Card's equals. Going through the
     * iterator is what makes removal during the loop allowed.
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
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            val dropAlertPopupResponseObj: JsonElement? = socketCommonResponse.resData

            if (dropAlertPopupResponseObj != null) {
                Log.e(TAG, " Handle Rummy_DAP response")
                val gson = Gson()
                val dropAlertPopupResponse = gson.fromJson(dropAlertPopupResponseObj, DropAlertPopupResponse::class.java)
                showDropConfirmationDialog.postValue(ViewModelEvent(Pair(dropAlertPopupResponse.msg.title, dropAlertPopupResponse.msg.msg)))
            }
        }
    }

    /**
     * Marks the seat as dropped and recomputes isUserFinishOrDropGame. It updates that seat's
     * points and shows "MIDDLE DROPPED" or "DROPPED". si must lie in 0 to 5.
     */
    fun handleDropConfirmResponse(socketCommonResponse: SocketCommonResponse?){
        if (socketCommonResponse?.flag == true && socketCommonResponse.errorCode == "0000") {
            val dropConfirmResponseObj: JsonElement? = socketCommonResponse.resData

            if (dropConfirmResponseObj != null) {
                Log.e(TAG, " Handle Rummy_DC response")
                val gson = Gson()
                val dropConfirmResponse = gson.fromJson(dropConfirmResponseObj, DropConfirmResponse::class.java)
                isAllowCardThrow = false
                userDropCards[dropConfirmResponse.si] = true

                // A drop by any other seat sets this back to false.
                isUserFinishOrDropGame = dropConfirmResponse.si == bottomUserSeatIndex

                setUserNameAndChipsOrPoint(dropConfirmResponse.si, dropConfirmResponse.totalPointCut.toInt())
                updateUserStatusInPlayingScreen(dropConfirmResponse.si, if (dropConfirmResponse.isMiddleDrop) "MIDDLE DROPPED" else "DROPPED")
            }
        }
    }

    /**
     * Every status except "NEXT GAME" stops all turn timers first. The bottom status comes with
     * the dealer-icon animation and sets isUserPlayingStatusUpdate; opponent statuses are plain
     * text.
     */
    private fun updateUserStatusInPlayingScreen(sIndex: Int, status: String) {

        if (status != "NEXT GAME"){
            resetAllTurnTimerCountDown()
            resetAllUserTurnTimerProgress()
        }

        val userStatusUpdateAnimation: Animation = AnimationUtils.loadAnimation(getApplication<Application>(), R.anim.dealer_icon_up)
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




    /**
     * Records the finish card as throwCard, along with the declare prompt and time. It animates
     * the card to the finish deck for that seat and starts t seconds of timer on it. Only other
     * players see the finisher's message, which shows without the trophy.
     */
    fun handleClickFinishBtnResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_UCFB response")
                val finishBtnRes =
                    Gson().fromJson(resData, RummyClickFinishBtnResponse::class.java)
                throwCard = getItemCard(finishBtnRes.c)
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

    /**
     * When another seat declares and the local status has not been set, the local seat gets the
     * declare timer and the declare button with flags (true, false). The declarer's message is
     * shown with the trophy. When the local seat itself declared, the sort and discard buttons are
     * hidden instead.
     */
    fun handleRummyDeclareResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_Declare response")
                hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))
                val declareRes = Gson().fromJson(resData, RummyDeclareResponse::class.java)
                isShowCenterNotification.postValue(ViewModelEvent(""))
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
                    isShowCenterNotification.postValue(ViewModelEvent(""))
                    isSortBtnVisible.postValue(ViewModelEvent(false))
                    isDiscardBtnVisible.postValue(ViewModelEvent(false))
                }
            }
        }
    }

    /**
     * The Triple carries the trophy flag, user name and message. With hideAfterDelay the frame
     * hides 2000 ms later from a Timer thread.
     */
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
        if (hideAfterDelay) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    hideDeclareOrFinishMsgFrm.postValue(ViewModelEvent(true))
                }

            }, 2000)
        }
    }

    /**
     * Treats the seat like a drop in userDropCards and hides the declare button. It shows the
     * seat's status and the message without the trophy for 2000 ms, then updates that seat's
     * points.
     */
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
                this.userDropCards[invalidDeclareRes.si] = true
                clearSelectedCardArray.postValue(ViewModelEvent(true))
                isDeclareBtnVisible.postValue(ViewModelEvent(Pair(false, false)))

                updateUserStatusInPlayingScreen(invalidDeclareRes.si, invalidDeclareRes.status)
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

    /**
     * Stops all timers, shows the new top card when thc is non-empty, and keeps the message up for
     * timer seconds; a timer of 3 hides it after 3000 ms.
     */
    fun handleRummyReshuffleCardResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_ReShuffleCards response")
                val reShuffleCardRes =
                    Gson().fromJson(resData, RummyReshuffleCardResponse::class.java)
                resetAllTurnTimerCountDown()
                resetAllUserTurnTimerProgress()
                if (reShuffleCardRes.thc.length > 0) {
                    throwCard = getItemCard(reShuffleCardRes.thc)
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
                showOrHide3StrikeMsgPopup(delay = (reShuffleCardRes.timer * 1000).toLong())
            }
        }
    }

    /**
     * The winner view opens 500 ms later only when the list holds the logged-in user at the bottom
     * seat with cards. The whole playerInfo list is passed to the view.
     */
    fun handleRummyWinnerViewResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_WinnerView response")
                val winnerViewData: RummyWinnerViewResponse =
                    Gson().fromJson(resData, RummyWinnerViewResponse::class.java)
                this.playersInfo = winnerViewData.playerInfo
                for (userInfo in playersInfo) {
                    if (userInfo._id == getLoggedInUserId() && userInfo.si == bottomUserSeatIndex && !userInfo.cards.isEmpty()) {
                        gameSubType.postValue(ViewModelEvent(winnerViewData.subType))
                        resetAllTurnTimerCountDown()
                        resetAllUserTurnTimerProgress()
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


    /**
     * Wallet updates for other seats are ignored.
     */
    fun updatePointRummyUserWallet(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            var resData = socketCommonResponse.resData
            if (resData != null && resData.toString().length > 0) {
                val updateWalletData: UpdatePointRummyUserWalletResponse =
                    Gson().fromJson(resData, UpdatePointRummyUserWalletResponse::class.java)
                if (updateWalletData.si == bottomUserSeatIndex) {
                    setHeaderWalletAmount.postValue(
                        ViewModelEvent(
                            getUserWalletOrPoint(0, 0, updateWalletData.Chips.toDouble())
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears the per-round flags, the joker, the group counter and the hand. It hides the action
     * buttons and statuses, stops the timers and the countdown, and finally tells the view to
     * reset. Next-game and winner paths call it before starting their own countdowns.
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
        // Resets the table, then shows the local seat's message in its color and starts that
        // message's countdown.
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_NGM response")
                val nextGameMsgRes =
                    Gson().fromJson(resData, RummyNextGameMsgResponse::class.java)
                resetGameDataForNextRound()
                for (userData in nextGameMsgRes.msgs) {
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
     * Compares the color name ignoring case; unknown names fall back to the orange resource.
     */
    private fun getResultMsgColor(color: String): Int {
        return when (color.lowercase()) {
            "red" -> R.color.red_4
            "orange" -> R.color.gold_3
            "white" -> R.color.black_4
            else -> R.color.gold_3
        }
    }

    /**
     * Posts the message each second with the remaining whole seconds in parentheses, for example
     * "(7)". The Triple's flag is isReset.
     */
    private fun startNextGameCountDowTimer(
        isFromRejoin: Boolean,
        msg: String,
        timer: Int,
        isReset: Boolean
    ) {
        var test = isReset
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

    /**
     * The icons always update. Title and message are posted only when both are present, and the
     * popup shows only when actions is non-empty.
     */
    fun handleThreeStrikeRuleResponse(data: SocketCommonResponse?) {
        if (data != null && data.flag && data.errorCode == "0000") {
            val resData = data.resData
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_3TR response")
                val threeStrikeRuleRes =
                    Gson().fromJson(resData, ThreeStrikeRuleResponse::class.java)
                set3StrikeRuleIcon.postValue(ViewModelEvent(threeStrikeRuleRes.actions))
                threeStrikeRuleRes.msg.title?.let { title ->
                    threeStrikeRuleRes.msg.msg?.let { msg ->
                        set3StrikeRulePopupTitleAndMsg.postValue(ViewModelEvent(Pair(title, msg)))
                    }
                }
                if (threeStrikeRuleRes.actions.isNotEmpty()) {
                    showOrHide3StrikeMsgPopup()
                }
            }
        }
    }


    /**
     * Cancels any pending hide, then posts show or hide with a 500 ms slide. A show schedules a
     * hide after delay, so each new show restarts that delay; a hide schedules nothing.
     */
    fun showOrHide3StrikeMsgPopup(isShow: Boolean = true, delay: Long = 5000) {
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
        if (isShow) {
            handlerNotification.postDelayed({
                showOrHide3StrikeMsgPopup(isShow = false)
            }, delay)
        }
    }

    /**
     * handleRejoinResponse reads this flag to skip the entry animations and clears it when it
     * finishes.
     */
    fun refreshGameDataAfterComeFromBG() {
        Log.e(TAG, " come from BG refresh game data so send Rummy_Rejoin event ")
        isRejoinCallAfterComeFromBG = true
        callAgainRejoin.postValue(ViewModelEvent(true))
    }

    /**
     * The rejoin data is passed on only when resData is present.
     */
    fun handleRummyRejoinResponse(socketResponse: SocketCommonResponse?) {
        if (socketResponse != null && socketResponse.flag && socketResponse.errorCode == "0000") {
            val resData = socketResponse.resData
            val rejoinData = resData?.let { Gson().fromJson(it, RummyRejoinResponse::class.java) }
            if (resData != null) {
                Log.e(TAG, " Handle Rummy_Rejoin response")
                handleRejoinResponse(rejoinData!!)
            }
        }
    }


    /**
     * Restores the table, seats, cards and timers for the current game state from a rejoin response.
     */
    private fun handleRejoinResponse(rejoinData: RummyRejoinResponse) {
        // When again_rejoin is true, only the card-pick check and a new rejoin request happen, and
        // nothing else is restored. Otherwise the game info, seat mapping, dealer, joker and last
        // thrown card are restored, then the state-specific timers and views, and finally every
        // player's labels, hand and status.
        rejoinData.isCardPick?.let { isCardPickCall ->
            if (isCardPickCall) {
                callCardPick.postValue(ViewModelEvent(true))
            }
        }

        rejoinData.again_rejoin?.let { isRejoinCall ->
            if (isRejoinCall) {
                Log.e(TAG, " Rummy_Rejoin resonse call again rejoin event ")
                isRejoinCallAfterComeFromBG = false
                callAgainRejoin.postValue(ViewModelEvent(true))
                return
            }
        }

        Log.e(TAG, " fun handle rejoin resonse ")
        // A background rejoin posts false here, keeping the table as it was drawn.
        directSetAllTableImages.postValue(ViewModelEvent(!isRejoinCallAfterComeFromBG))

        isPointsRummy = rejoinData.gt.lowercase() == "points rummy"
        setGameTypeInSortInfo.postValue(ViewModelEvent(rejoinData.subType + " "+ rejoinData.gt))
        setBotValueInSortInfo.postValue(ViewModelEvent(rejoinData.bv.toString()))

        setLongGameInfo.postValue(ViewModelEvent(rejoinData.longGameInfo))



        // Prize and table id are posted only when a game id is present.
        if (!rejoinData.gameId.isNullOrEmpty()){
            setBotValuePrize.postValue(ViewModelEvent(rejoinData.prizeAmount.toString()))

            setTableId.postValue(ViewModelEvent(Triple(rejoinData.gameId, rejoinData.round, rejoinData.tie_round)))

        }
        userTotalTurnTimer = rejoinData.longGameInfo.turnTime

        val playerInfoList = rejoinData.pi
        isTwoPlayerTable = rejoinData.ms==2

        val userId = getLoggedInUserId()


        // The mapping must be set before any seat-routed posting below, since every routing check
        // compares with the position fields.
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

        isRoundAlreadyStarted = !(gameState == "waitingforopponentstate" || gameState == "gamestarttimer")

        // isEvenPoint stays true only when no joker card is present. It is passed as
        // startCloseAndOpenDeckAnimation's isFromRejoin argument.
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
            throwCard = getItemCard(rejoinData.thc)
            finishThrowCardAnim.postValue(ViewModelEvent(false))
        }

        //check timer and animation call
        if (gameState == "gamestarttimer") {
            // Only a positive timer restarts the round countdown.
            if(rejoinData.timer > 0){
                startRoundTimerCountDownWithAnimation(rejoinData.timer)
            }
        }else if (gameState != "initgamestate"){
            // Every state other than gamestarttimer and initgamestate marks the round started.
            // Unless this is a background rejoin, it also replays the deck animation.
            isRoundAlreadyStarted = true
            if(!isRejoinCallAfterComeFromBG) {
                startCloseAndOpenDeckAnimation(isEvenPoint)
            }
            when(gameState){
                "roundstartedstate" -> {
                    if(rejoinData.timer > 0) {
                        // The turn timer for the stored turn seat starts 1000 ms later on the main
                        // thread.
                        val turnIndex = rejoinData.turnIndex
                        turnIndex?.let { gameTurnIndex ->
                            Handler(Looper.getMainLooper()).postDelayed({
                                showUserTurnTimer(gameTurnIndex,rejoinData.timer,"fromRejoin")
                            }, 1000)
                        }
                    }
                }

                "declareforlosingstate" -> {

                    if(rejoinData.timer > 0){

                        // A finish card in this state is shown on the finish deck.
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

                                // Reads pi by list position bottomUserSeatIndex, so the list is
                                // expected in seat order. A "play" status restarts the timer 2000
                                // ms later with the second declare flag also true.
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
                    // With winner info, the winner view opens after 500 ms for the local player.
                    // The round is then reset, and the local result message and its countdown are
                    // shown.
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

                "gamefinishstate" -> {
                    // When the local seat finished, the declare button shows with both flags after
                    // 1000 ms.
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
                                setFinishOrDeclareStateUi(it.userName?: "Unknown", it.oppoMsg,false)
                            }
                        }
                    }
                }

                "roundendstate" ->{
                    // Without winner info, the round is reset and only the countdown runs. With
                    // winner info, the same winner path as declareforlosingstate applies.
                    if(rejoinData.timer > 0 && rejoinData.winnerViewResponse?.playerInfo == null){
                        rejoinData.emsg?.let {
                            resetGameDataForNextRound()
                            it.forEach { resultMsg ->
                                if (resultMsg.si == bottomUserSeatIndex) {
                                    startNextGameCountDowTimer(true, resultMsg.msg, rejoinData.timer,false)
                                }
                            }

                        }
                    }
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
            // initgamestate still marks the round as started, with no timer or deck animation.
            isRoundAlreadyStarted = true
        }

        // For each seated player: the header wallet for the local seat, then name and points drawn
        // with direct frames. The local seat also gets its DND state, hand, sort button and strike
        // icons. Each player's status is shown 800 ms later.
        playerInfoList?.forEach { pi ->
            pi.si?.let { sequenceNo ->
                pi.ui?.let { ui ->
                    if(pi.si == bottomUserSeatIndex){
                        // The header shows the local Chips, cut to a whole number.
                        val resultBalance = getUserWalletOrPoint(0,0L,ui.Chips.toDouble())
                        setHeaderWalletAmount.postValue(ViewModelEvent(resultBalance))
                    }
                    setUserNameAndChipsOrPoint(sequenceNo,ui.un, pi.totalPointCut.toString(),ui.pp,true)
                    // A background rejoin skips the expand animation for every player; the flag
                    // is cleared after the loop.
                    if (!isRejoinCallAfterComeFromBG) {
                        startNewUserFrmExpandAnimation(sequenceNo)
                    }
                }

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

                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Statuses are skipped in gamefinishstate and when the finisher sits in
                        // the dealer seat. A status shown for the local seat hides the sort
                        // button.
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
                // The sort button also hides at once for a local status, without waiting the 800
                // ms.
                if (pi.status!= null && pi.status!!.isNotEmpty() && sequenceNo == bottomUserSeatIndex) {
                    showSortButton.postValue(ViewModelEvent(false))
                }
            }

        }
        // Cleared only after the loop, so every player above sees the same value.
        isRejoinCallAfterComeFromBG = false
    }






    fun handleWaitOppoTimeoutResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    Log.e(TAG, " Handle Rummy_WOT response")
                    val timeOutData =
                        Gson().fromJson(resData, RummyWaitOppoTimeoutResponse::class.java)
                    isShowCenterNotification.postValue(ViewModelEvent(timeOutData.msg))
                }
            }
        }
    }


    /**
     * Nothing is sent while no user id is stored.
     */
    fun sendLeaveTableEvent() {
        getLoggedInUserId()?.let {
            SocketEmitters.emitDealLeaveTableRequest(bottomUserSeatIndex, it, getAccessToken())
        }
    }

    /**
     * msg.index picks the display. 3 to 8 replace the waiting text, 14 and 29 show a titled popup,
     * and 19 and 20 show an untitled one. Any other index is ignored.
     */
    fun hadleRummyNotificaionResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    val rnRes = Gson().fromJson(resData, RummyNotificaionResponse::class.java)
                    Log.e(
                        TAG,
                        " Handle Rummy_Notificaion response msg index is -> ${rnRes.msg.index}"
                    )

                    if (rnRes.msg.index in 3..8) {
                        setWaitingForOppoTxtMsg.postValue(ViewModelEvent(rnRes.msg.msg))
                    }else if(rnRes.msg.index == 14){
                        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(true,rnRes.msg.title,rnRes.msg.msg)))
                        android.util.Log.e("NOTI_ISSUE"," GET IN INDEX 14 ")
                        showOrHide3StrikeMsgPopup()
                    }
                    else if(rnRes.msg.index == 19 || rnRes.msg.index == 20){
                        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(false,rnRes.msg.msg,"")))
                        showOrHide3StrikeMsgPopup()
                    } else if(rnRes.msg.index == 29){
                        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(true,rnRes.msg.title,rnRes.msg.msg)))
                        showOrHide3StrikeMsgPopup()
                    }

                }
            }
        }
    }

    fun hadleLeaveTablePopupMsgResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    Log.e(TAG, " Handle Rummy_LTP response")
                    val ltRes = Gson().fromJson(resData, RummyLeaveTableMsgResponse::class.java)
                    isShowLeaveConfirmDilaog.postValue(ViewModelEvent(Pair(ltRes.msg.title, ltRes.msg.msg)))

                }
            }
        }
    }

    /**
     * Clears the leaving seat's dealt flag, then posts to the leaving position whether at most one
     * dealt seat remains. With seats 0, 2 and 4 dealt and seat 2 leaving, two remain and false is
     * posted.
     */
    fun handleLeaveTableResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    val ltRes = Gson().fromJson(resData, RummyLeaveTableResponse::class.java)
                    Log.e(TAG, " Handle Rummy_LT response seat is -> ${ltRes.si}")
                    dealCardToSeatIndex[ltRes.si] = false

                    // True when at most one seat is still dealt cards
                    var seatUserLeftSeat = dealCardToSeatIndex.count { it } <= 1

                    // Seats are matched in this order and only the first match posts.
                    if (ltRes.si == bottomUserSeatIndex) {
                        // The local seat reacts only when the leaving user id is the logged-in
                        // one. It posts only for a non-empty reason other than "lastuserleave".
                        if (ltRes.uid == getLoggedInUserId()) {
                            resetAllUserTurnTimerProgress()
                            resetAllTurnTimerCountDown()
                            if(ltRes.reason.isNotEmpty() && ltRes.reason.lowercase() != "lastuserleave") bottomUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                        }
                    } else if (ltRes.si == leftUserSeatIndex) {
                        leftUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == leftStartUserSeatIndex) {
                        leftStartUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == topUserSeatIndex) {
                        topUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == rightUserSeatIndex) {
                        rightUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == rightEndUserSeatIndex) {
                        rightEndUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    }
                }
            }
        }
    }



    /**
     * Only userWallet affects the result: its whole part as text, so 99.9 gives "99" and -2.5
     * gives "-2".
     */
    private fun getUserWalletOrPoint(pOOLMODEPOINT: Int, pOOLMODECASH: Long, userWallet: Double): String {
        return userWallet.toInt().toString()
    }


    /**
     * Creates the recorder with this view model as its listener. If it is already recording, the
     * recording UI event is posted with true.
     */
    fun setUpScreenRecordLib() {
        hbRecorder = HBRecorder(getApplicationContext(), this)
        if (hbRecorder!!.isBusyRecording) {
            // Recorder is already busy recording
            setScreenRecordingUI.postValue(ViewModelEvent(true))
        }
    }

    /**
     * Configures audio at 128 kbps and 44.1 kHz, standard-definition video and the
     * stop-notification icon and texts. Recording itself starts in startScreenRecording.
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
    override fun HBRecorderOnStart() {

    }

    /**
     * Makes the file visible to the gallery. On API 29 and above with an output Uri, the pending
     * flag is cleared; otherwise the file is scanned. The upload path comes from the Uri when one
     * was set, else from the recorder's file path.
     */
    override fun HBRecorderOnComplete() {
        isScreenRecordingRunning = false
        if (hbRecorder?.wasUriSet() == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updateGalleryUri()
            } else {
                refreshGalleryFile()
            }
        } else {
            refreshGalleryFile()
        }
        if (hbRecorder?.wasUriSet() == true && videoUri != null) {
            getVideoPathVersionGreater10(videoUri!!)?.let { videoPath = it }
        } else {
            videoPath = hbRecorder?.filePath.toString()
        }
        Log.e(TAG, " Record video path is -> $videoPath")
        selectOrRecordVideoName = hbRecorder?.fileName.toString()
        setVideoName.postValue(ViewModelEvent(hbRecorder?.fileName))

        setRecordComplateUI.postValue(ViewModelEvent(true))
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        showToastMessage.postValue(ViewModelEvent("Something was wrong"))
    }

    /**
     * PNG is lossless and ignores the quality value, so 100 has no effect.
     */
    private fun drawable2ByteArray(@DrawableRes drawableId: Int): ByteArray {
        val bitmap = BitmapFactory.decodeResource(getApplicationContext().resources, drawableId)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Posts the elapsed time as mm:ss about once a second on the main thread, so 125 s shows
     * "02:05". It stops when isScreenRecordingRunning turns false.
     */
    fun startScreenRecordingTimer() {
        isScreenRecordingRunning = true

        // Schedule the task to run every second
        val startTime = System.currentTimeMillis()
        val handler = Handler(Looper.getMainLooper())
        val timerRunnable = object : Runnable {
            override fun run() {
                if (isScreenRecordingRunning) {
                    val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
                    Log.i(TAG, " Screen recording time is -> $elapsedSeconds")
                    setScreenRecordingTimer.postValue(ViewModelEvent(String.format(Locale.getDefault(), "%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60)))
                    handler.postDelayed(this, 1000)
                }
            }
        }
        handler.postDelayed(timerRunnable, 0)
    }


    /**
     * The output target is set before the recorder starts, so the file goes to the chosen place.
     */
    fun startScreenRecording(data: Intent?, resultCode: Int, activity: Activity) {
        setOutputPath()
        hbRecorder?.startScreenRecording(data, resultCode, activity)
        setScreenRecordingUI.postValue(ViewModelEvent(false))
    }


    /**
     * On API 29 and above, a MediaStore video row is inserted under the app's folder in Movies,
     * and its Uri becomes the output. Below that, the folder is created in the public Movies
     * directory and used as the output path.
     */
    private fun setOutputPath() {
        val filename = generateFileName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver = getApplicationContext().contentResolver
            contentValues = ContentValues()
            contentValues?.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + "777Recorder")
            contentValues?.put(MediaStore.Video.Media.TITLE, filename)
            contentValues?.put(MediaStore.Video.Media.DISPLAY_NAME, filename)
            contentValues?.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            videoUri = resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            hbRecorder?.fileName = filename
            hbRecorder?.setOutputUri(videoUri)
            android.util.Log.e("VIDEO_IMP", " set video url is -> $videoUri ")
        } else {
            createFolder()
            hbRecorder?.setOutputPath(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()
                    .toString() + "/" + "777Recorder"
            )
        }
    }


    /**
     * Formats the current time as year-month-day-hour-minute-second joined by dashes, with no
     * spaces. Its 14 digits are sent later as video_timestamp.
     */
    private fun generateFileName(): String {
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val curDate = Date(System.currentTimeMillis())
        return formatter.format(curDate).replace(" ", "")
    }

    private fun createFolder() {
        val file: File = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "777Recorder"
        )
        if (!file.exists()) {
            if (file.mkdirs()) android.util.Log.i("Folder ", "created")
        }
    }

    private fun updateGalleryUri() {
        contentValues?.clear()
        contentValues?.put(MediaStore.Video.Media.IS_PENDING, 0)
        if (videoUri!=null){
            getApplicationContext().contentResolver.update(videoUri!!, contentValues, null, null)
        }
    }

    private fun refreshGalleryFile() {
        MediaScannerConnection.scanFile(
            getApplicationContext(), arrayOf(hbRecorder?.getFilePath()), null
        ) { path, uri ->
            android.util.Log.i("ExternalStorage", "-> uri=$uri")
        }
    }


    /**
     * Turns a Uri into a file path. Primary-volume external-storage documents map under the
     * external storage root. Downloads and media documents are looked up by id in the _data
     * column, other content Uris are queried directly, and file Uris give their path. Anything
     * else returns null.
     */
    fun getVideoPathVersionGreater10(uri: Uri): String? {
        val isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {

                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumn(contentUri, null, null)
            } else if (isMediaDocument(uri)) {

                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {

            // MediaStore (and general)
            return getDataColumn(uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File
            return uri.path
        }
        return null
    }


    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }


    /**
     * Reads the _data column of the first row and returns null when the query gives no cursor or
     * no rows. The cursor is closed in finally on every path.
     */
    private fun getDataColumn(
        uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = getApplicationContext().contentResolver.query(
                (uri ?: "") as Uri, projection, selection, selectionArgs, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }


    /**
     * Runs on the IO dispatcher with the API exception handler. It shows the progress bar, builds
     * the multipart body, calls the upload API and passes the response to
     * handleUploadVideoResponse on the main thread. The job is stored so cancelUploadVideoApiCall
     * can cancel it.
     */
    public fun uploadVideo() {
        android.util.Log.e("UPPLOAD_RES"," call video upload api ")
        Log.e(TAG," upload video api call start video path is -> $videoPath")
        setCoroutineJob(
            CoroutineScope(Dispatchers.IO + getApiExceptionHandler())
                .launch {
                    showHideVideoUploadPB.postValue(ViewModelEvent(true))
                    val requestBody = formVideoUploadRequestBody(videoPath)
                    val response = RetrofitBuilder.getReportIssueApiService().uploadRecordVideo(getAuthenticationTokenHeadersForAll(), requestBody)
                    withContext(Dispatchers.Main) {
                        handleUploadVideoResponse(response,this@DealRummyViewModel)
                    }
                }
        )
    }

    /**
     * this is used to hide the video record uploading success and failure screen
     */
    internal fun startCDToHideSuccessFailerUI() {
        hideUICountDownTimer?.cancel()
        // Only onFinish acts; the ticks are ignored.
        hideUICountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                hideVideoUploadSuccessFailerUI.postValue(ViewModelEvent(false))
            }

            override fun onTick(millisUntilFinished: Long) { }
        }.start()
    }

    // Builds the multipart body with the player id, the video file and the digits of the video name as timestamp
    private fun formVideoUploadRequestBody(videoUriPath: String): RequestBody {
        // Parts are added only when the file exists. The file part uses
        // ReportIssueUploadRequestBody, so onProgressUpdate receives upload percentages.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(
            MultipartBody.FORM
        )
        val videoFile = File(videoUriPath)
        if (videoFile.exists()) {
            android.util.Log.e("UPLOAD_PROGRESS", " set Video header and Key in writeTo ")
            val videoBody: ReportIssueUploadRequestBody = ReportIssueUploadRequestBody(
                videoFile,
                "multipart/form-data".toMediaTypeOrNull(),
                this@DealRummyViewModel
            )
            getUserSessionResponse()?.let {
                builder.addFormDataPart("player_id", it._id)
            }
            builder.addFormDataPart("video_file", videoFile.name, videoBody)
            // Non-digit characters are dropped, so a name from generateFileName gives 14 digits.
            builder.addFormDataPart("video_timestamp", selectOrRecordVideoName.filter { it.isDigit() })
        }
        return builder.build()
    }

    override fun onProgressUpdate(percentage: Int) {
        setVideoUploadProgress.postValue(ViewModelEvent(percentage))
    }

    fun cancelUploadVideoApiCall() {
        getCoroutineJob()?.cancel()
    }

    //--------------- all help functions --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    fun isNullOrEmpty(str: String?): Boolean {
        // Trims every character up to ' ' first, so " \t" counts as empty, and null does too.
        return str?.trim { it <= ' ' }.isNullOrEmpty()
    }

    /**
     * True when a running process with foreground importance lists this app's package.
     */
    private fun isGameInForeground(): Boolean {
        (getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
            it.runningAppProcesses.forEach {
                if (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    it.pkgList.forEach {
                        if (it.equals(getApplicationContext().packageName)) return true
                    }
                }
            }
        }
        return false
    }
}

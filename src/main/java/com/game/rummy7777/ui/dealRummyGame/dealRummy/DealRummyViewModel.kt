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
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.utils.CountDownAnimation
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import java.util.Timer
import kotlin.Pair
import kotlin.Triple

/**
 * The view model is itself the listener for HBRecorder screen-recording callbacks and for
 * ReportIssueUploadRequestBody upload callbacks, so both kinds of event arrive on this instance.
 */
class DealRummyViewModel : BaseViewModel(),
    HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    var TAG: String = "RummyPlayingViewModel"

    /**
     * Seats are named bottom, leftStart, left, top, right and rightEnd. Most per-seat state below
     * comes as six parallel fields in that order, so a change to seat handling must touch all six
     * or one seat falls out of step with the rest.
     */
    private lateinit var bottomUserThrowCardAnim: AnimationSet
    private lateinit var leftStartUserThrowCardAnim: AnimationSet
    private lateinit var leftUserThrowCardAnim: AnimationSet
    private lateinit var topUserThrowCardAnim: AnimationSet
    private lateinit var rightUserThrowCardAnim: AnimationSet
    private lateinit var rightEndUserThrowCardAnim: AnimationSet

    /**userInitCards**/
    private lateinit var bottomUserInitCards: Item_Card
    private lateinit var leftStartUserInitCards: Item_Card
    private lateinit var leftUserInitCards: Item_Card
    private lateinit var topUserInitCards: Item_Card
    private lateinit var rightUserInitCards: Item_Card
    private lateinit var rightEndUserInitCards: Item_Card

    /** pick from open / close pile animations */
    private lateinit var bottomUserPFOPAnim: AnimationSet
    private lateinit var leftStartUserPFOPAnim: AnimationSet
    private lateinit var leftUserPFOPAnim: AnimationSet
    private lateinit var topUserPFOPAnim: AnimationSet
    private lateinit var rightUserPFOPAnim: AnimationSet
    private lateinit var rightEndUserPFOPAnim: AnimationSet
    private lateinit var bottomUserPFCPAnim: AnimationSet
    private lateinit var leftStartUserPFCPAnim: AnimationSet
    private lateinit var leftUserPFCPAnim: AnimationSet
    private lateinit var topUserPFCPAnim: AnimationSet
    private lateinit var rightUserPFCPAnim: AnimationSet
    private lateinit var rightEndUserPFCPAnim: AnimationSet
    /**
     * throwCard, closePileCard and openPileCard are public lateinit fields. Any reader, inside or
     * outside the class, gets UninitializedPropertyAccessException if it reads one before it is
     * assigned.
     */
    lateinit var throwCard: Item_Card
    lateinit var closePileCard: Item_Card
    lateinit var openPileCard: Item_Card

    lateinit var countDownAnimation: CountDownAnimation
    /**
     * groupnumberCounter, alphaAnimationDuration and contentValues have no initializer here, so
     * Kotlin requires them to be set during construction. alphaAnimationDuration is a val and
     * cannot change after that.
     */
    private var groupnumberCounter: Int
    private val alphaAnimationDuration: Int
    private var clover = 0
    private var contentValues: ContentValues
    /**
     * resolver and videoUri are lateinit while contentValues is not. Code that reads resolver or
     * videoUri must run only after they are assigned, or it throws.
     */
    private lateinit var resolver: ContentResolver
    private lateinit var videoUri: Uri
    private lateinit var hbRecorder: HBRecorder
    private var isScreenRecordingRunning = false
    /**
     * This timer starts as null, so every cancel or restart has to go through a safe call until a
     * timer has been assigned.
     */
    private var hideUICountDownTimer: CountDownTimer? = null
    private var isDndNextRoundCheck = false
    private var isSetGapInCard = false
    private var isSortBtnClick = false
    private var isUserFinishOrDropGame = false
    private var isUserPicCard = false
    private var isUserPlayingStatusUpdate = false
    private var isUserTurn = false
    /**
     * All seat indices start at 0, so until they are assigned every seat maps to the same index. A
     * lookup by seat index cannot tell seats apart before then.
     */
    private var bottomUserSeatIndex: Int=0
    private var leftStartUserSeatIndex: Int=0
    private var leftUserSeatIndex: Int=0
    private var topUserSeatIndex: Int=0
    private var rightUserSeatIndex: Int=0
    private var rightEndUserSeatIndex: Int=0
    private var declareTimer = 0
    private lateinit var subType: String
    private var isPointsRummy = false
    private var isRoundAlreadyStarted = false
    private var isPoolMode = false
    private var isDealMode = false
    private var opencard: String = ""
    private var jokerCard: String = ""
    private var jokerCardValue: String = ""
    /**
     * These lists are lateinit. Reading one before assignment throws, which is a different state
     * from an assigned but empty list.
     */
    private lateinit var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel>
    private lateinit var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo>
    private lateinit var arrayOfAllOpenCards: ArrayList<String>
    private lateinit var arrayOfOpenCards: ArrayList<String>
    private lateinit var showOpenCardDialog: MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>
    private lateinit var updateOpenCardAdapter: MutableLiveData<ViewModelEvent<ArrayList<String>>>
    private lateinit var clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>>
    private var isRejoinCallAfterComeFromBG = false
    /**
     * These arrays are vals, so the array reference is fixed for the life of the view model. A
     * reset has to clear entries in place rather than swap in a new array. Their size is also
     * fixed at construction, and an index outside it throws ArrayIndexOutOfBoundsException.
     */
    private val dealCardToSeatIndex: BooleanArray
    private val userDropCards: BooleanArray
    private val decalreByUser: BooleanArray
    /**
     * java.util.Timer runs its tasks on its own background thread. LiveData updated from such a
     * task must use postValue, because setValue off the main thread throws IllegalStateException.
     */
    private var userTurnTimer: Timer? = null
    private val handlerTblImageAnim: Handler
    private val txtWaitingOppoAlphAnimation: AlphaAnimation
    /**
     * Like the other lateinit LiveData fields, this one throws if it is observed or posted to
     * before assignment, so every field of this kind must be created before the view attaches
     * observers.
     */
    private lateinit var startPlayingHeaderAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startPlayingBottomAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startWaitTxtDotAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setWaitingTxtMsg: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBotValueInSortInfo: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBotValuePrize: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLongGameInfo: MutableLiveData<ViewModelEvent<LongGameInfo>>
    private lateinit var directSetAllTableImages: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setUserNameInPlayerInfo: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtLoyaltyPointForSpent: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setCurrentLevelImg: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var txtLoyaltyPointNextLvlName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtLoyaltyPointNextLvlPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtNextLoyaltyPointProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setDepositAmount: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setInstantBonus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setWinningAmount: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBonusAmount : MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtPowerCoinsForLoss: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtPowerCoinsValue: MutableLiveData<ViewModelEvent<String>>
    private lateinit var isInGameBonusVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var txtInGameReleaseForLoss: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtInGameCode: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtInGameExpire: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtInGamePandding: MutableLiveData<ViewModelEvent<String>>
    private lateinit var txtInGameprogress: MutableLiveData<ViewModelEvent<Int>>
    private var isTwoPlayerTable = false
    private lateinit var hideWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showTableImageAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var directSetTableImage: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var showThrowCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var centerBunchCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showTopUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showAllUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startWaitingForOppoTxtAni: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startOppoWaitTxtDotAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<String>>
    private lateinit var hideWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showGameTimerStartBgAnimation: MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>
    private lateinit var showGameTimerTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setDisableExitBtnAnim: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isShowCountDownAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var hideCountDownAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startDNDAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var startExitBtnAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var startOpenCardBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var getPositionForInitCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * The position arrays are vals. New measured positions are written into the existing arrays,
     * never by replacing them, and the size set at construction bounds every index written.
     */
    private val dealingCardXY: IntArray
    private val jokerCardXY: IntArray
    private val closeDeckXY: IntArray
    private val openDeckXY: IntArray
    private val finishDeckXY: IntArray
    private val selectedCardXY: IntArray
    private val userLastCardXY: IntArray
    private val bottomUserInitCardXY: IntArray
    private val leftStartUserInitCardXY: IntArray
    private val leftUserInitCardXY: IntArray
    private val topUserInitCardXY: IntArray
    private val rightUserInitCardXY: IntArray
    private val rightEndUserInitCardXY: IntArray
    private var initAnimDuration=0L
    private var dealerSeatIndex=0
    private lateinit var initGameWinnerMsg: String
    /**
     * These flip-animation, winner and dealer-icon LiveData fields are vals without an
     * initializer, so they must exist once construction ends. The lateinit LiveData fields around
     * them, by contrast, throw until assigned.
     */
    private val startBottomUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>>
    private val startLeftStartUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>>
    private val startLeftUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>>
    private val startTopUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>>
    private val startRightUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>>
    private val startRightEndUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>>
    private val bottomuserWinnAnim: MutableLiveData<ViewModelEvent<Animation>>
    private val bottomuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>>
    private val leftstartuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>>
    private val leftuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>>
    private val topuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>>
    private val rightuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>>
    private val rightenduserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>>
    private val showInitRoundWinnerNameAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private val showDealerIconAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private val hideAllUserInitCardAnim: MutableLiveData<ViewModelEvent<Animation>>
    private val hideInitWinnerNameAni: MutableLiveData<ViewModelEvent<Animation>>
    private val hideAllUserDealerIcon: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showToastMessage: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTableId: MutableLiveData<ViewModelEvent<Triple<String, Int, Boolean>>>
    private lateinit var setGameRound: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setWinAmount: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setBottomUserStatus: MutableLiveData<ViewModelEvent<Pair<String, Animation>>>
    private lateinit var setLeftStartUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftStartUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setDirectLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setLeftStartUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftStartUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftStartUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftStartUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftStartUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setDirectLeftUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setLeftUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setLeftUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setLeftUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setTopUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setDirectTopUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setTopUserUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setTopUserUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setTopUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setTopUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setDirectRightUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setRightUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightEndUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var setDirectRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setRightEndUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightEndUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var setRightEndUserName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserProfile: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>>
    private lateinit var startBottomUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startBottomUserEachCardDealingAnimation: MutableLiveData<ViewModelEvent<TranslateAnimation>>
    private lateinit var setBottomUserCardBackSideWhileDealing: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var startLeftStartUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startLeftUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startTopUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startRightUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startRightEndUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var clearDealingAnimation: MutableLiveData<ViewModelEvent<String>>
    private lateinit var startBottomUserCardFlipAnimation: MutableLiveData<ViewModelEvent<Triple<Int, Item_Card, Boolean>>>
    private lateinit var startCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var finishCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var closeDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startOpenDeckBgAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var openDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startFinishDeckBgAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var finishDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startJokerCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startJokerFaceAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startSortBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startDropBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var showSortButton: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDndActiveOrNot: MutableLiveData<ViewModelEvent<Boolean>>
    private val leftStartUserCardXY: IntArray
    private val leftUserCardXY: IntArray
    private val topUserCardXY: IntArray
    private val rightUserCardXY: IntArray
    private val rightEndUserCardXY: IntArray
    /**
     * The bottom seat keeps one IntArray per card, while each other seat keeps a single IntArray.
     * This field is lateinit, and once assigned its outer length is fixed, so it has to be rebuilt
     * if the number of bottom-seat cards it must cover changes.
     */
    private lateinit var bottomUserCardXY:  Array<IntArray>
    private lateinit var getPositionForDistributeCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDirectSetAllCenterCardBg: MutableLiveData<ViewModelEvent<Item_Card>>
    /**
     * card_BottomUser is lateinit. Reading it before the bottom seat's cards are assigned throws
     * rather than yielding an empty hand.
     */
    private lateinit var card_BottomUser: ArrayList<Item_Card>
    private lateinit var setCardForReDraw: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>
    private lateinit var reDrawGroupCard: MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>
    private lateinit var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>
    private lateinit var bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>
    /**
     * This timer starts as null. Starting a new turn countdown without cancelling the previous one
     * would leave two timers updating the same progress fields.
     */
    private var turnCountDownTimer: CountDownTimer? = null
    private var userTotalTurnTimer = 0
    private lateinit var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>
    private var isAllowCardThrow = false
    private lateinit var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, String>>>
    private lateinit var pickFromClosePileAnim: MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>
    private lateinit var finishPickFromClosePileAnim: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var pickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Animation>>
    /**
     * openPilePreviousCard is public and lateinit, so reading it before it is assigned throws.
     */
    lateinit var openPilePreviousCard: String
    private lateinit var setPreviousCardImgInOpenPile: MutableLiveData<ViewModelEvent<Item_Card>>
    private lateinit var setTransparentImgInOpenPile: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var finishPickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>
    private lateinit var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation>>>
    private lateinit var startLeftStartUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startLeftUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startTopUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startRightUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var startRightEndUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>
}

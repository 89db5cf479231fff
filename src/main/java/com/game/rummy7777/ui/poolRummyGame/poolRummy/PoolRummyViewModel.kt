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
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.utils.CountDownAnimation
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import java.util.Timer
import kotlin.Pair
import kotlin.Triple

/**
 * Besides driving the table UI, this class receives screen-recorder events as an
 * HBRecorderListener and upload progress through ReportIssueUploadRequestBody.UploadCallback, so
 * both callback contracts have to stay implemented here.
 */
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {
    /**
     * The resolver, content values and URI start as null and stay null until a recording is set
     * up, so each must be null-checked before use.
     */
    private var resolver: ContentResolver? = null
    private var contentValues: ContentValues? = null
    private var videoUri: Uri? = null
    private var isScreenRecordingRunning:Boolean = false
    private var hbRecorder: HBRecorder? = null
    /**
     * This is a var, so the log tag can be changed at runtime.
     */
    var TAG = "RummyPlayingViewModel"
    /**
     * This has no initializer, so Kotlin requires it to be assigned exactly once during
     * construction. It can never be reassigned afterwards.
     */
    private val alphaAnimationDuration: Int
    var closePileCard: Item_Card? = null
    var openPileCard: Item_Card? = null
    var openPilePreviousCard: String? = null
    var throwCard: Item_Card? = null
    private var isUserTurn: Boolean = false
    private var isAllowCardThrow = false
    /**
     * All six seat indices start at 0. Until they are assigned, every seat position resolves to
     * the same index.
     */
    private var bottomUserSeatIndex: Int = 0
    private var leftStartUserSeatIndex: Int = 0
    private var leftUserSeatIndex: Int = 0
    private var topUserSeatIndex: Int = 0
    private var rightUserSeatIndex: Int = 0
    private var rightEndUserSeatIndex: Int = 0
    /**
     * Both timer values start at 0. Any countdown or progress maximum built from them before they
     * are set would be zero length.
     */
    private var userTotalTurnTimer: Int = 0
    private var declareTimer: Int = 0
    private var subType: String? = null
    private var opencard: String? = null
    private var jokerCard: String? = null
    private var jokerCardValue: String? = null
    /**
     * These lists start as null rather than empty. Callers must tell "not yet received" apart from
     * "received but empty".
     */
    private var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel>? = null
    private var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo>? = null
    private var arrayOfAllOpenCards: ArrayList<String>? = null
    private var arrayOfOpenCards: ArrayList<String>? = null
    /**
     * Each open-card dialog event carries the participants and the card strings together as one
     * Pair, so the two lists arrive in a single update.
     */
    private var showOpenCardDialog: MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>,ArrayList<String>>>>? =null
    private var updateOpenCardAdapter: MutableLiveData<ViewModelEvent<ArrayList<String>>>? =null
    private var clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>>? =null


    private var isUserPlayingStatusUpdate = false
    private var isRoundAlreadyStarted = false
    private var userTurnTimer: Timer? = null
    private var turnCountDownTimer: CountDownTimer? = null
    private var hideUICountDownTimer: CountDownTimer? = null
    var countDownAnimation: CountDownAnimation? = null
    private var isSortBtnClick = false
    private var isDndNextRoundCheck = false
    private var isUserFinishOrDropGame = false
    private var isDealMode = false
    private var isPoolMode = false
    private var isPointsRummy = false
    private var isRejoinCallAfterComeFromBG = false
    private var isSetGapInCard = false

    /**
     * These per-seat flag arrays are vals. The array references are fixed at construction, but the
     * entries can still be flipped for each seat.
     */
    private val dealCardToSeatIndex: BooleanArray
    private val userDropCards: BooleanArray
    private val decalreByUser: BooleanArray

    /**
     * The handler and the waiting-text animation are vals. One instance of each is shared for the
     * whole life of the view model.
     */
    private val handlerTblImageAnim:Handler
    private val txtWaitingOppoAlphAnimation:AlphaAnimation
    //************************* Start Playing Live data ************************************
    private var startPlayingHeaderAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startPlayingBottomAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startWaitTxtDotAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setWaitingTxtMsg: MutableLiveData<ViewModelEvent<String>>? = null

    private var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>>? = null
    private var setBotValueInSortInfo: MutableLiveData<ViewModelEvent<String>>? = null
    private var setBotValuePrize: MutableLiveData<ViewModelEvent<String>>? = null

    private var setLongGameInfo: MutableLiveData<ViewModelEvent<LongGameInfo>>? = null

    private var directSetAllTableImages:MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setUserNameInPlayerInfo:MutableLiveData<ViewModelEvent<String>>? = null

    private var txtLoyaltyPointForSpent:MutableLiveData<ViewModelEvent<String>>? = null
    private var setCurrentLevelImg:MutableLiveData<ViewModelEvent<Int>>? = null
    private var txtLoyaltyPointNextLvlName:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtLoyaltyPointNextLvlPoint:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtNextLoyaltyPointProgress:MutableLiveData<ViewModelEvent<Int>>? = null



    private var setDepositAmount:MutableLiveData<ViewModelEvent<String>>? = null
    private var setInstantBonus:MutableLiveData<ViewModelEvent<String>>? = null
    private var setWinningAmount:MutableLiveData<ViewModelEvent<String>>? = null
    private var setBonusAmount:MutableLiveData<ViewModelEvent<String>>? = null

    private var txtPowerCoinsForLoss:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtPowerCoinsValue:MutableLiveData<ViewModelEvent<String>>? = null

    private var isInGameBonusVisible:MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var txtInGameReleaseForLoss:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtInGameCode:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtInGameExpire:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtInGamePandding:MutableLiveData<ViewModelEvent<String>>? = null
    private var txtInGameprogress:MutableLiveData<ViewModelEvent<Int>>? = null

    private var isTwoPlayerTable = false

    //************************* Table Live data ************************************
    private var hideWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var showTableImageAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var directSetTableImage: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var showThrowCardAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var centerBunchCardAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var showTopUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var showAllUserWaitingFrmAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startWaitingForOppoTxtAni: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startOppoWaitTxtDotAnimation: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<String>>? = null
    private var hideWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<Animation>>? = null
    /**
     * This carries an Animation together with an Int, so the observer gets both in the same event.
     */
    private var showGameTimerStartBgAnimation: MutableLiveData<ViewModelEvent<Pair<Animation,Int>>>? = null
    private var showGameTimerTxtAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setDisableExitBtnAnim: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var isShowCountDownAnimation: MutableLiveData<ViewModelEvent<Boolean>>? = null
    /**
     * The Animation inside this event is nullable, so observers must handle an event that carries
     * no animation.
     */
    private var hideCountDownAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var startDNDAnimation: MutableLiveData<ViewModelEvent<Boolean>>? = null
    /**
     * The payload Boolean is nullable, so the event can hold true, false, or neither.
     */
    private var startExitBtnAnimation: MutableLiveData<ViewModelEvent<Boolean?>>? = null
    private var startOpenCardBtnAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null

    private var getPositionForInitCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>? = null
    /**
     * These coordinate arrays are vals with no initializer, so their size is fixed once they are
     * created during construction.
     */
    private val dealingCardXY:IntArray
    private val jokerCardXY:IntArray
    private val closeDeckXY:IntArray
    private val openDeckXY:IntArray
    private val finishDeckXY:IntArray
    private val selectedCardXY:IntArray
    private val userLastCardXY:IntArray
    private val bottomUserInitCardXY:IntArray
    private val leftStartUserInitCardXY:IntArray
    private val leftUserInitCardXY:IntArray
    private val topUserInitCardXY:IntArray
    private val rightUserInitCardXY:IntArray
    private val rightEndUserInitCardXY:IntArray
    /**
     * The per-seat init cards start as null and are only meaningful after they are assigned. Code
     * reading them must handle null.
     */
    private var bottomUserInitCards: Item_Card? = null
    private var leftStartUserInitCards: Item_Card? = null
    private var leftUserInitCards: Item_Card? = null
    private var topUserInitCards: Item_Card? = null
    private var rightUserInitCards: Item_Card? = null
    private var rightEndUserInitCards: Item_Card? = null
    /**
     * The duration is a Long because Android animation durations are set in milliseconds as long
     * values. Its starting value of 0 means no delay until it is assigned.
     */
    private var initAnimDuration = 0L
    private var dealerSeatIndex = 0
    private var initGameWinnerMsg:String? = null
    /**
     * Unlike most observables here, the flip, winner and dealer events are non-null vals. They can
     * be posted to without null checks once the object is constructed.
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

    private var showToastMessage: MutableLiveData<ViewModelEvent<String>>? = null
    /**
     * The table event pairs a String with an Int, so both values are delivered in one update.
     */
    private var setTableId: MutableLiveData<ViewModelEvent<Pair<String,Int>>>? = null
    private var setGameRound: MutableLiveData<ViewModelEvent<String>>? = null
    private var setWinAmount: MutableLiveData<ViewModelEvent<String>>? = null

    //**************************************** Bottom User Live data ***********************************************//
    private var setBottomUserName: MutableLiveData<ViewModelEvent<String>>? = null
    private var setBottomUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>? = null
    private var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>>? = null
    private var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>>? = null
    /**
     * The bottom seat's status carries an optional Animation alongside the text. The other seats'
     * status events carry only a String.
     */
    private var setBottomUserStatus: MutableLiveData<ViewModelEvent<Pair<String, Animation?>>>? = null

    //************************* LeftStartUser Live data ************************************
    private var setLeftStartUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    /**
     * The expand events for each side frame carry an Int, not an Animation.
     */
    private var setLeftStartUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>? = null
    private var setDirectLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setLeftStartUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setLeftStartUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setLeftStartUserName: MutableLiveData<ViewModelEvent<String>>? = null
    private var setLeftStartUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>? = null
    private var setLeftStartUserProfile: MutableLiveData<ViewModelEvent<String>>? = null
    private var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String>>? = null

    //************************* LeftUser Live data ************************************
    private var setLeftUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setLeftUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>? = null
    private var setDirectLeftUserFrm: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setLeftUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setLeftUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setLeftUserName: MutableLiveData<ViewModelEvent<String>>? = null
    private var setLeftUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>? = null
    private var setLeftUserProfile: MutableLiveData<ViewModelEvent<String>>? = null
    private var setLeftUserStatus: MutableLiveData<ViewModelEvent<String>>? = null

    //************************* TopUser Live data ************************************
    private var setTopUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setTopUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>? = null
    private var setDirectTopUserFrm: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setTopUserUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setTopUserUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setTopUserName: MutableLiveData<ViewModelEvent<String>>? = null
    private var setTopUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>? = null
    private var setTopUserProfile: MutableLiveData<ViewModelEvent<String>>? = null
    private var setTopUserStatus: MutableLiveData<ViewModelEvent<String>>? = null

    //************************* RightUser Live data ************************************

    private var setRightUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setRightUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>? = null
    private var setDirectRightUserFrm: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setRightUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setRightUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setRightUserName: MutableLiveData<ViewModelEvent<String>>? = null
    private var setRightUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>? = null
    private var setRightUserProfile: MutableLiveData<ViewModelEvent<String>>? = null
    private var setRightUserStatus: MutableLiveData<ViewModelEvent<String>>? = null

    //************************* RightEndUser Live data ************************************

    private var setRightEndUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setRightEndUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>? = null
    private var setDirectRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var setRightEndUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setRightEndUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var setRightEndUserName: MutableLiveData<ViewModelEvent<String>>? = null
    private var setRightEndUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>? = null
    private var setRightEndUserProfile: MutableLiveData<ViewModelEvent<String>>? = null
    private var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>>? = null

    //************************* Card Distribute Live data ************************************
    private var startBottomUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    /**
     * For the bottom seat, each dealt card gets its own TranslateAnimation event, in addition to
     * the seat-wide dealing animation.
     */
    private var startBottomUserEachCardDealingAnimation: MutableLiveData<ViewModelEvent<TranslateAnimation>>? =  null
    private var setBottomUserCardBackSideWhileDealing: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var startLeftStartUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var startLeftUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var startTopUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var startRightUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var startRightEndUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var clearDealingAnimation: MutableLiveData<ViewModelEvent<String>>? = null



    /**
     * The Triple bundles an Int, the card and a Boolean, so the flip observer receives all three
     * in one event.
     */
    private var startBottomUserCardFlipAnimation: MutableLiveData<ViewModelEvent<Triple<Int, Item_Card, Boolean>>>? = null
    private var startCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var finishCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>? = null
    private var closeDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startOpenDeckBgAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var openDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startFinishDeckBgAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var finishDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startJokerCardAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startJokerFaceAnimation: MutableLiveData<ViewModelEvent<Animation>>? = null
    private var startSortBtnAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var startDropBtnAnimation: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var showSortButton: MutableLiveData<ViewModelEvent<Boolean?>>? = null
    private var isDndActiveOrNot: MutableLiveData<ViewModelEvent<Boolean>>? = null
    /**
     * The other seats each hold a single IntArray, while bottomUserCardXY below is an Array of
     * IntArray. The bottom seat keeps one entry per card, and that array stays null until it is
     * built.
     */
    private val leftStartUserCardXY: IntArray
    private val leftUserCardXY: IntArray
    private val topUserCardXY: IntArray
    private val rightUserCardXY: IntArray
    private val rightEndUserCardXY: IntArray
    private var bottomUserCardXY: Array<IntArray>? = null
    private var getPositionForDistributeCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>? =  null
    private var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean>>? =  null
    private var isDirectSetAllCenterCardBg: MutableLiveData<ViewModelEvent<Item_Card>>? =  null
    private var card_BottomUser: ArrayList<Item_Card>? = null
    private var setCardForReDraw: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>? =  null


    /**
     * Group redraws travel as a list of Int lists, with one inner list per group.
     */
    private var reDrawGroupCard: MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>>? = null
    private var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>>? = null


    /**
     * Each seat has its own countdown and progress observables. The maximum is published once
     * through setMaximumTurnTimerProgress instead of once per seat.
     */
    private var bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null
    private var rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>>? =  null


    /**
     * This event pairs an Int with a String, so position lookups for the close and open piles
     * travel as one value.
     */
    private var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int,String>>>? =  null
    /**
     * The Pair itself is nullable inside the event, so an observer can receive an event with no
     * animation and no index.
     */
    private var pickFromClosePileAnim: MutableLiveData<ViewModelEvent<Pair<Animation,Int>?>>? =  null
    private var finishPickFromClosePileAnim: MutableLiveData<ViewModelEvent<Boolean>>? =  null
    private var pickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Animation?>>? =  null
    private var setPreviousCardImgInOpenPile: MutableLiveData<ViewModelEvent<Item_Card>>? =  null
    private  var setTransparentImgInOpenPile: MutableLiveData<ViewModelEvent<Boolean>>? =  null
    private var finishPickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Boolean>>? =  null


    /**
     * The bottom seat's manual and automatic throws both send an Int together with the Animation.
     * The other seats send only a nullable Animation.
     */
    private var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int,Animation>>>? = null
    private var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int,Animation>>>? = null
    /**
     * The AnimationSet fields for each seat start as null. Starting one before it is built needs a
     * null check.
     */
    private var bottomUserThrowCardAnim: AnimationSet? = null
    private var startLeftStartUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var leftStartUserThrowCardAnim: AnimationSet? = null
    private var startLeftUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var leftUserThrowCardAnim: AnimationSet? = null
    private var startTopUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var topUserThrowCardAnim: AnimationSet? = null
    private var startRightUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var rightUserThrowCardAnim: AnimationSet? = null
    private var startRightEndUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation?>>? = null
    private var rightEndUserThrowCardAnim: AnimationSet? = null
    private var finishThrowCardAnim: MutableLiveData<ViewModelEvent<Boolean>>? = null


    private var showDropConfirmationDialog: MutableLiveData<ViewModelEvent<Pair<String,String>>>? = null
    private var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String,String>>>? = null

    /*********************************************************************************************************************************************/
    /************************************ PFOP and PFCP (Pick From Open/Close Pile) Animations **********************/
    /*********************************************************************************************************************************************/
    private var bottomUserPFOPAnim: AnimationSet? = null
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
     * The pick flag and both counters start at false and 0 for every new view model instance.
     */
    private var isUserPicCard = false
    private var clover = 0
    private var groupnumberCounter =0

}

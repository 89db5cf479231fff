package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList

/**
 * Receives screen-recording callbacks through HBRecorderListener and upload progress through
 * ReportIssueUploadRequestBody.UploadCallback, and exposes table state as LiveData. Each value is
 * wrapped in ViewModelEvent so the observing screen can treat it as a one-shot event rather than
 * state to replay.
 */
class PoolRummyViewModel(application: Application) : BaseViewModel(application), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    //region  -- Animation Value Property --
    val alphaAnimationDuration = 400
    //endregion

    var bottomUserSeatIndex = -1
    /**
     * A value of -1 means no seat is mapped to this screen position yet. It must be checked before
     * it is used to index the six-entry seat arrays, because -1 is out of bounds there.
     */
    private var topUserSeatIndex = -1
    private var leftUserSeatIndex = -1
    private var rightUserSeatIndex = -1
    private var leftStartUserSeatIndex = -1
    private var rightEndUserSeatIndex = -1
    /**
     * Default turn length until a game value replaces it. The turn timer progress events report
     * progress against this total.
     */
    private var userTotalTurnTimer = 45
    /**
     * Default length of the declare phase, kept apart from the turn timer so each can change on
     * its own.
     */
    private var declareTimer = 30
    /**
     * An empty string means not yet received. Anything that branches on these fields must handle
     * the empty case.
     */
    private var subType = ""
    private var opencard = ""
    private var jokerCard = ""
    private var jokerCardValue = ""

    /**
     * These lists are reassigned with var and also mutated in place. A reference taken by an
     * observer can therefore go stale after reassignment.
     */
    var arrayOfOpenCardUserName = ArrayList<OpenCardUserNameModel>()
    var arrayOfOpenCardsplayerInfo = ArrayList<ActivePlayerInfo>()
    var arrayOfAllOpenCards = ArrayList<String>()
    var arrayOfOpenCards = ArrayList<String>()
    /**
     * The pair's first element holds the players' names and its second holds their open cards.
     * Both are sent together so the dialog gets a matching set in one event.
     */
    var showOpenCardDialog = MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>()
    var updateOpenCardAdapter = MutableLiveData<ViewModelEvent<ArrayList<String>>>()
    var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()

    //region  -- Animation Card Members --
    val dealCardToSeatIndex = booleanArrayOf(false, false, false, false, false, false)
    val userDropCards = booleanArrayOf(false, false, false, false, false, false)
    /**
     * Same six-slot, seat-indexed layout as the two arrays above, one flag per seat.
     */
    private val decalreByUser = booleanArrayOf(false, false, false, false, false, false)
    //endregion

    val handlerTblImageAnim: Handler = Handler(Looper.getMainLooper())
    /**
     * Fades from fully transparent to fully opaque. One instance is shared, so restarting or
     * cancelling it affects every view it is running on.
     */
    val txtWaitingOppoAlphAnimation = AlphaAnimation(0.0f, 1.0f)

    //region  -- Sort Game Info Bar Live Data Member --
    var startPlayingHeaderAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * The header and bottom bar are animated through separate events so each can start on its own
     * schedule.
     */
    var startPlayingBottomAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitTxtDotAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setWaitingTxtMsg = MutableLiveData<ViewModelEvent<String>>()
    var setGameTypeInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    var setBotValueInSortInfo = MutableLiveData<ViewModelEvent<String>>()
    var setBotValuePrize = MutableLiveData<ViewModelEvent<String>>()
    var setLongGameInfo = MutableLiveData<ViewModelEvent<LongGameInfo>>()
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
    /**
     * Starts as true, so until it is changed the table is laid out for two players.
     */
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
    //endregion

    //region  -- Centre Timer Live Data Members --
    val showGameTimerStartBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val showGameTimerTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val setDisableExitBtnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val isShowCountDownAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val hideCountDownAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    //region  -- DND Header/Bottom Live Data Member --
    private val startDNDAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private val startExitBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private val startOpenCardBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    //region  -- Bottom_User Live Data Member --
    private val getPositionForInitCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Each of these arrays holds two ints, an x and a y as the names suggest. The arrays are val,
     * so the same storage is refilled in place rather than replaced.
     */
    private val dealingCardXY = IntArray(2)
    private val jokerCardXY = IntArray(2)
    private val closeDeckXY = IntArray(2)
    private val openDeckXY = IntArray(2)
    /**
     * Public unlike its neighbours, so other classes can read the finish deck position directly.
     */
    val finishDeckXY = IntArray(2)
    private val selectedCardXY = IntArray(2)
    private val userLastCardXY = IntArray(2)
    private val bottomUserInitCardXY = IntArray(2)
    private val leftStartUserInitCardXY = IntArray(2)
    private val leftUserInitCardXY = IntArray(2)
    private val topUserInitCardXY = IntArray(2)
    private val rightUserInitCardXY = IntArray(2)
    private val rightEndUserInitCardXY = IntArray(2)
    /**
     * Default matches alphaAnimationDuration. It is a var, so deal animations can be given a
     * different pace at runtime.
     */
    var initAnimDuration: Long = 400
    /**
     * -1 means no dealer has been chosen. Treat it like the seat indices and check it before use.
     */
    private var dealerSeatIndex: Int = -1
    /**
     * Stays empty until an initial-round winner message is set.
     */
    private var initGameWinnerMsg: String = ""
    /**
     * There is one flip event per screen position, so each seat's card flip can be triggered
     * separately.
     */
    val startBottomUserFlipAni = MutableLiveData<ViewModelEvent<Boolean>>()
    val startLeftStartUserFlipAni = MutableLiveData<ViewModelEvent<Boolean>>()
    val startLeftUserFlipAni = MutableLiveData<ViewModelEvent<Boolean>>()
    val startTopUserFlipAni = MutableLiveData<ViewModelEvent<Boolean>>()
    val startRightUserFlipAni = MutableLiveData<ViewModelEvent<Boolean>>()
    val startRightEndUserFlipAni = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * The winner animation is carried only for the bottom seat. The other seats get only an
     * initial-state flag.
     */
    val bottomuserWinnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val bottomuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    val leftstartuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    val leftuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    val topuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    val rightuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    val rightenduserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()


    val showInitRoundWinnerNameAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val hideAllUserInitCardAnim = MutableLiveData<ViewModelEvent<Boolean>>()
    val hideInitWinnerNameAni = MutableLiveData<ViewModelEvent<Animation>>()
    val hideAllUserDealerIcon = MutableLiveData<ViewModelEvent<Boolean>>()
    val showToastMessage = MutableLiveData<ViewModelEvent<String>>()
    val setTableId = MutableLiveData<ViewModelEvent<String>>()
    val setGameRound = MutableLiveData<ViewModelEvent<String>>()
    val setWinAmount = MutableLiveData<ViewModelEvent<String>>()
    private val setBottomUserName = MutableLiveData<ViewModelEvent<String>>()
    val setBottomUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    val setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()
    /**
     * Profile data for a seat is sent as the Version2Vartiables type, and each seat has its own
     * event.
     */
    private val setBottomUserProfile = MutableLiveData<ViewModelEvent<Version2Vartiables>>()
    private val setBottomUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- LeftStartUser Live Data Member --
    private val setLeftStartUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftStartUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setDirectLeftStartUserFrm = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftStartUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftStartUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftStartUserName = MutableLiveData<ViewModelEvent<String>>()
    val setLeftStartUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    private val setLeftStartUserProfile = MutableLiveData<ViewModelEvent<Version2Vartiables>>()
    private val setLeftStartUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- LeftUser Live Data Member --
    private val setLeftUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setDirectLeftUserFrm = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setLeftUserName = MutableLiveData<ViewModelEvent<String>>()
    val setLeftUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    private val setLeftUserProfile = MutableLiveData<ViewModelEvent<Version2Vartiables>>()
    private val setLeftUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- Top_User Live Data Member --
    private val setTopUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setTopUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setDirectTopUserFrm = MutableLiveData<ViewModelEvent<Animation>>()
    private val setTopUserUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setTopUserUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setTopUserName = MutableLiveData<ViewModelEvent<String>>()
    val setTopUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    private val setTopUserProfile = MutableLiveData<ViewModelEvent<Version2Vartiables>>()
    private val setTopUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- RightUser Live Data Member --
    private val setRightUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setDirectRightUserFrm = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightUserName = MutableLiveData<ViewModelEvent<String>>()
    val setRightUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    private val setRightUserProfile = MutableLiveData<ViewModelEvent<Version2Vartiables>>()
    private val setRightUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- RightEndUser Live Data Member --
    private val setRightEndUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightEndUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setDirectRightEndUserFrm = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightEndUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightEndUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val setRightEndUserName = MutableLiveData<ViewModelEvent<String>>()
    val setRightEndUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    private val setRightEndUserProfile = MutableLiveData<ViewModelEvent<Version2Vartiables>>()
    private val setRightEndUserStatus = MutableLiveData<ViewModelEvent<String>>()
    //endregion

    //region  -- Card Distribution Live Data Member --
    val startBottomUserDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val startBottomUserEachCardDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val setBottomUserCardBackSideWhileDealing = MutableLiveData<ViewModelEvent<Boolean>>()
    val startLeftStartUserDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val startLeftUserDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val startTopUserDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val startRightUserDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val startRightEndUserDealingAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    val clearDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startBottomUserCardFlipAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Open/Close Deck Live Data Member --
    val startCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val finishCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val closeDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private val startOpenDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val openDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startFinishDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val finishDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startJokerCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val startJokerFaceAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    //region  -- Sort Card Buttons Live Data Member --
    private val startSortBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    private val startDropBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val showSortButton = MutableLiveData<ViewModelEvent<Animation>>()
    val isDndActiveOrNot = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    //region  -- Distribution Card Animation Live Data Member --
    private val leftStartUserCardXY = IntArray(2)
    private val leftUserCardXY = IntArray(2)
    private val topUserCardXY = IntArray(2)
    private val rightUserCardXY = IntArray(2)
    private val rightEndUserCardXY = IntArray(2)
    /**
     * Fourteen position slots, one for each card place in the bottom player's hand. An index of 14
     * or more is out of bounds.
     */
    private val bottomUserCardXY = arrayOf(IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2))
    val getPositionForDistributeCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val clearCenterCardAnimationOrIsShow = MutableLiveData<ViewModelEvent<Boolean>>()
    val isDirectSetAllCenterCardBg = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * The reference is fixed by val, but the list contents change as the bottom player's hand
     * changes.
     */
    val card_BottomUser = ArrayList<String>()
    val setCardForReDraw = MutableLiveData<ViewModelEvent<String>>()
    val reDrawGroupCard = MutableLiveData<ViewModelEvent<Boolean>>()
    val reDrawUserCard = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- All User Turn Timer Live Data Member --
    val bottomUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    val leftStartUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    val leftUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    val topUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    val rightUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    val rightEndUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    val setMaximumTurnTimerProgress = MutableLiveData<ViewModelEvent<Animation>>()
    val bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val leftStartUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    val rightEndUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    //endregion

    //region  -- Pick Throw Card Live Data Member --
    val getLoactionForCloseAndOpenPileCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val pickFromClosePileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val finishPickFromClosePileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val pickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val setPreviousCardImgInOpenPile = MutableLiveData<ViewModelEvent<Animation>>()
    val setTransparentImgInOpenPile = MutableLiveData<ViewModelEvent<Animation>>()
    val finishPickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val startBottomUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * The bottom seat's automatic throw has its own event, separate from the manual throw.
     */
    val startBottomUserAutoThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val startLeftStartUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val startLeftUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val startTopUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val startRightUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    private val startRightEndUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val finishThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    //region  -- Full / Middle Drop Live Data Member --
    val showDropConfirmationDialog = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Holds the leave confirmation, which is separate from the drop confirmation above. The
     * per-seat leave events that follow let each seat be cleared on its own.
     */
    val isShowLeaveConfirmDilaog = MutableLiveData<ViewModelEvent<Boolean>>()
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
    val isDeclareBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Center Notification Live Data Member --
    val isShowCenterNotification = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * This text is fixed and held here, not in a resource.
     */
    private val declareConfirmMSg = "Are you sure want to declare your cards?"
    val isShowDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    val hideDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    val isShowValidDeclareFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    val setDealValue = MutableLiveData<ViewModelEvent<String>>()
    val isWinnerViewShow = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Tells the screen to clear this round's state before the next deal starts.
     */
    val resetGameDataForNextRound = MutableLiveData<ViewModelEvent<Boolean>>()
    var playersInfo = ArrayList<ActivePlayerInfo>()

    //region  -- No Msg Dialog and Timer Header Live Data Member --
    val setNextGameMsgAndColor = MutableLiveData<ViewModelEvent<Pair<String, Boolean>>>()
    val setNextGameStartTimer = MutableLiveData<ViewModelEvent<Int>>()
    /**
     * This handler posts to the main looper, so runnables queued on it run on the UI thread and
     * can touch views.
     */
    private val handlerNotification = Handler(Looper.getMainLooper())
    //endregion

    //region  -- 3 Strike Rule Live Data Member --
    val set3StrikeRuleIcon = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * The pair's first element is the title and its second is the message body.
     */
    val set3StrikeRulePopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String, String>>>()
    val showOrHide3StrikeRuleMsgPopup = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Notification Popup Live Data Member --
    val setNotificationPopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String, String>>>()
    //endregion

    //region  -- Call Again Rejoin Live Data Member --
    val gameSubType = MutableLiveData<ViewModelEvent<String>>()
    /**
     * Tells the screen to run the rejoin flow again.
     */
    val callAgainRejoin = MutableLiveData<ViewModelEvent<Boolean>>()
    val testok = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    val callCardPick = MutableLiveData<ViewModelEvent<Boolean>>()

    //region  -- Video Recording member --
    private var hbRecorder: HBRecorder? = null
    /**
     * Empty until a recording or selected video gives it a path.
     */
    private var videoPath = ""
    private var selectOrRecordVideoName = ""
    val setScreenRecordingUI = MutableLiveData<ViewModelEvent<Boolean>>()
    val setScreenRecordingTimer = MutableLiveData<ViewModelEvent<String>>()
    val setRecordComplateUI = MutableLiveData<ViewModelEvent<Boolean>>()
    val setVideoName = MutableLiveData<ViewModelEvent<String>>()
    val showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Upload progress from the UploadCallback is passed on here as an Int.
     */
    val setVideoUploadProgress = MutableLiveData<ViewModelEvent<Int>>()
    /**
     * Reports whether the upload API call succeeded.
     */
    val videoUploadApiCallBack = MutableLiveData<ViewModelEvent<Boolean>>()
    val hideVideoUploadSuccessFailerUI = MutableLiveData<ViewModelEvent<Boolean>>()
    //endregion

    //region  -- Drag Drop Declare Animation Live Data Member --
    val returnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val finishReturnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    //endregion

    private var spade: Int = 2
    private var diamond: Int = 1
    private var hearts: Int = 3
    private var joker: Int = 4
    /**
     * Cards currently in the open pile, kept as strings in the same form as the other card lists.
     */
    var openBunchCard = ArrayList<String>()


}

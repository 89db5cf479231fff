package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Application
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.hbisoft.hbrecorder.HBRecorderListener

/**
 * The ViewModel receives screen-recorder callbacks through HBRecorderListener and upload progress
 * through ReportIssueUploadRequestBody.UploadCallback. It passes results to the screen only
 * through the LiveData events below.
 */
class DealRummyViewModel (application: Application) : BaseViewModel(application),
    HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    /**
     * This is an Int, unlike initAnimDuration, so it widens to Long when given to
     * Animation.setDuration. 400 gives a 0.4 second fade.
     */
    val alphaAnimationDuration = 400
    /**
     * Seat indexes start at -1 while no seat is assigned to that screen position. Check for -1
     * before using one to index the six-entry seat arrays, because index -1 throws.
     */
    var bottomUserSeatIndex = -1
    private var leftStartUserSeatIndex = -1
    private var leftUserSeatIndex = -1
    private var topUserSeatIndex = -1
    private var rightUserSeatIndex = -1
    private var rightEndUserSeatIndex = -1

    /**
     * These are starting values for the turn and declare timers.
     */
    private var userTotalTurnTimer = 45
    private var declareTimer = 30

    private var subType: String = ""
    private var opencard: String = ""
    private var jokerCard: String = ""
    private var jokerCardValue: String = ""

    /**
     * The open-card state is split across parallel lists. Clearing or refilling one without the
     * others leaves names and cards out of step.
     */
    private var arrayOfOpenCardUserName = ArrayList<OpenCardUserNameModel>()
    private var arrayOfOpenCardsplayerInfo = ArrayList<ActivePlayerInfo>()
    private var arrayOfAllOpenCards = ArrayList<String>()
    private var arrayOfOpenCards = ArrayList<String>()
    /**
     * The event carries the player-name list and the card list as one Pair. The first element is
     * always the name list and the second the card list, so observers must read them in that
     * order.
     */
    private var showOpenCardDialog = MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>()

    private var updateOpenCardAdapter = MutableLiveData<ViewModelEvent<ArrayList<String>>>()
    private var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Six entries, one per seat index 0 to 5, matching the six screen positions bottom, leftStart,
     * left, top, right and rightEnd. All six start false.
     */
    private val dealCardToSeatIndex = booleanArrayOf(false, false, false, false, false, false)


    /**
     * Indexed by seat like dealCardToSeatIndex, so its size must stay six for any seat index to be
     * valid.
     */
    private val userDropCards = booleanArrayOf(false, false, false, false, false, false)
    /**
     * Also indexed by seat, with six entries all starting false.
     */
    private val decalreByUser =
        booleanArrayOf(false, false, false, false, false, false)
    /**
     * Posts from this Handler run on the main thread. That is where MutableLiveData.setValue must
     * be called and where the observing views may be touched.
     */
    private val handlerTblImageAnim = Handler(Looper.getMainLooper())

    /**
     * One AlphaAnimation instance fading from fully transparent (0.0) to fully opaque (1.0). Every
     * caller that receives it gets this same object, so changing its duration or listener affects
     * all of them.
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
    var setLongGameInfo = MutableLiveData<ViewModelEvent<LongGameInfo?>>()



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

    /**
     * The table starts as a two-player table until this is changed.
     */
    private var isTwoPlayerTable = true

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
    var showGameTimerStartBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showGameTimerTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setDisableExitBtnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var isShowCountDownAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var hideCountDownAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startDNDAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startExitBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startOpenCardBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var getPositionForInitCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Each XY field holds exactly two ints as one position pair. Keep the size at 2 for whatever
     * fills or reads the pair.
     */
    var dealingCardXY = IntArray(2)
    var jokerCardXY = IntArray(2)
    var closeDeckXY = IntArray(2)
    var openDeckXY = IntArray(2)
    var finishDeckXY = IntArray(2)
    var selectedCardXY = IntArray(2)
    var userLastCardXY = IntArray(2)
    var bottomUserInitCardXY = IntArray(2)
    var leftStartUserInitCardXY = IntArray(2)
    var leftUserInitCardXY = IntArray(2)
    var topUserInitCardXY = IntArray(2)
    var rightUserInitCardXY = IntArray(2)
    var rightEndUserInitCardXY = IntArray(2)
    /**
     * Animation.setDuration takes milliseconds as a Long, so this value can be passed without
     * conversion. 400 means 0.4 seconds per step.
     */
    var initAnimDuration: Long = 400
    /**
     * -1 means no dealer seat is known yet. The same seat-index range applies as for the user seat
     * fields.
     */
    var dealerSeatIndex = -1
    var initGameWinnerMsg = ""
    /**
     * Animation here is nullable, so each flip observer must handle an event that carries no
     * animation.
     */
    var startBottomUserFlipAni = MutableLiveData<ViewModelEvent<Animation?>>()
    var startLeftStartUserFlipAni = MutableLiveData<ViewModelEvent<Animation?>>()
    var startLeftUserFlipAni = MutableLiveData<ViewModelEvent<Animation?>>()
    var startTopUserFlipAni = MutableLiveData<ViewModelEvent<Animation?>>()
    var startRightUserFlipAni = MutableLiveData<ViewModelEvent<Animation?>>()
    var startRightEndUserFlipAni = MutableLiveData<ViewModelEvent<Animation?>>()
    var bottomuserWinnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var bottomuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftstartuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    var topuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightuserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightenduserWinnInitStat = MutableLiveData<ViewModelEvent<Boolean>>()
    var showInitRoundWinnerNameAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var hideAllUserInitCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var hideInitWinnerNameAni = MutableLiveData<ViewModelEvent<Animation>>()
    var hideAllUserDealerIcon = MutableLiveData<ViewModelEvent<Animation>>()
    var showToastMessage = MutableLiveData<ViewModelEvent<String>>()
    var setTableId = MutableLiveData<ViewModelEvent<String>>()
    var setGameRound = MutableLiveData<ViewModelEvent<String>>()
    var setWinAmount = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserName = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setBottomUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftStartUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setDirectLeftStartUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setLeftStartUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftStartUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftStartUserName = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setLeftStartUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setDirectLeftUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setLeftUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setLeftUserName = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setLeftUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setDirectTopUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setTopUserUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setTopUserName = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setTopUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setDirectRightUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setRightUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightUserName = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setDirectRightEndUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var setRightEndUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserName = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserStatus = MutableLiveData<ViewModelEvent<String>>()
    var startBottomUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startBottomUserEachCardDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Two flags are delivered together in one Pair, so both are always set in the same event.
     */
    var setBottomUserCardBackSideWhileDealing = MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>()
    var startLeftStartUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startTopUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightEndUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var clearDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startBottomUserCardFlipAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var finishCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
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
    /**
     * Per-seat card positions, one pair per opponent seat. The bottom seat instead uses the
     * per-card array below.
     */
    var leftStartUserCardXY = IntArray(2)
    var leftUserCardXY = IntArray(2)
    var topUserCardXY = IntArray(2)
    var rightUserCardXY = IntArray(2)
    var rightEndUserCardXY = IntArray(2)
    /**
     * Fourteen separate IntArray(2) objects, one per card position of the bottom hand, so writing
     * one slot never changes another. Building the array from one shared IntArray would make every
     * slot alias the same pair. Indexes run 0 to 13, and 14 or more throws.
     */
    var bottomUserCardXY = arrayOf(
        IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2),
        IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2), IntArray(2)
    )
    var getPositionForDistributeCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    var clearCenterCardAnimationOrIsShow = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDirectSetAllCenterCardBg = MutableLiveData<ViewModelEvent<Boolean>>()
    var card_BottomUser = ArrayList<String>()
    var setCardForReDraw = MutableLiveData<ViewModelEvent<String>>()
    var reDrawGroupCard = MutableLiveData<ViewModelEvent<Boolean>>()
    var reDrawUserCard = MutableLiveData<ViewModelEvent<Boolean>>()
    var bottomUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftStartUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    var topUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightEndUserTurnCountDownTimer = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Two Int values are delivered as one Pair in the same event.
     */
    var setMaximumTurnTimerProgress = MutableLiveData<ViewModelEvent<Pair<Int, Int>>>()
    var bottomUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var leftStartUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var leftUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var topUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var rightUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var rightEndUserTurnTimerProgress = MutableLiveData<ViewModelEvent<Int>>()
    var getLoactionForCloseAndOpenPileCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var pickFromClosePileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var finishPickFromClosePileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var pickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setPreviousCardImgInOpenPile = MutableLiveData<ViewModelEvent<Animation>>()
    var setTransparentImgInOpenPile = MutableLiveData<ViewModelEvent<Animation>>()
    var finishPickFromOpenPileAnim = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * The Animation may be null while the View is always present. Observers get both in one Pair,
     * so the animation and its target view arrive together.
     */
    var startBottomUserThrowCardAnim = MutableLiveData<ViewModelEvent<Pair<Animation?, View>>>()
    /**
     * This has the same shape as the manual throw event: a nullable Animation paired with the card
     * View it applies to.
     */
    var startBottomUserAutoThrowCardAnim = MutableLiveData<ViewModelEvent<Pair<Animation?, View>>>()
    var startLeftStartUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startTopUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightEndUserThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var finishThrowCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var showDropConfirmationDialog = MutableLiveData<ViewModelEvent<Boolean>>()
    var isShowLeaveConfirmDilaog = MutableLiveData<ViewModelEvent<Boolean>>()
    var bottomUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var leftStartUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var topUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    var rightEndUserLeaveTable = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isSortBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isDropBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDiscardBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    private var isGroupBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isFinishBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isDeclareBtnVisible = MutableLiveData<ViewModelEvent<Boolean>>()
    var isShowCenterNotification = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * This text is the prompt shown before declaring cards.
     */
    private var declareConfirmMSg = "Are you sure want to declare your cards?"
    private var isShowDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    private var hideDeclareOrFinishMsgFrm = MutableLiveData<ViewModelEvent<Animation>>()
    private var isShowValidDeclareFrm = MutableLiveData<ViewModelEvent<Boolean>>()
    var isWinnerViewShow = MutableLiveData<ViewModelEvent<Boolean>>()
    var resetGameDataForNextRound = MutableLiveData<ViewModelEvent<Boolean>>()
    var playersInfo = ArrayList<ActivePlayerInfo>()
    var setNextGameMsgAndColor = MutableLiveData<ViewModelEvent<String>>()
    var setNextGameStartTimer = MutableLiveData<ViewModelEvent<String>>()
    /**
     * This is a second main-looper Handler, separate from handlerTblImageAnim.
     * removeCallbacksAndMessages(null) on one of them clears only the posts it made, so
     * notification runnables and table-image runnables can be cancelled independently.
     */
    private var handlerNotification = Handler(Looper.getMainLooper())

    private var set3StrikeRuleIcon = MutableLiveData<ViewModelEvent<Bitmap>>()
    var set3StrikeRulePopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String, String>>>()
    private var showOrHide3StrikeRuleMsgPopup = MutableLiveData<ViewModelEvent<Boolean>>()

    private var setNotificationPopupTitleAndMsg = MutableLiveData<ViewModelEvent<Pair<String, String>>>()

    var callAgainRejoin = MutableLiveData<ViewModelEvent<Boolean>>()
    private var testok = MutableLiveData<ViewModelEvent<Boolean>>()
    var callCardPick = MutableLiveData<ViewModelEvent<Boolean>>()


    private var videoPath = ""
    private var selectOrRecordVideoName = ""
    var setScreenRecordingUI = MutableLiveData<ViewModelEvent<Boolean>>()
    var setScreenRecordingTimer = MutableLiveData<ViewModelEvent<String>>()
    var setRecordComplateUI = MutableLiveData<ViewModelEvent<Boolean>>()
    var setVideoName = MutableLiveData<ViewModelEvent<String>>()
    var showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()
    var setVideoUploadProgress = MutableLiveData<ViewModelEvent<Int>>()
    var videoUploadApiCallBack = MutableLiveData<ViewModelEvent<Boolean>>()
    private var hideVideoUploadSuccessFailerUI = MutableLiveData<ViewModelEvent<Animation>>()

    /**
     * All three parts of the Triple are nullable. An observer has to check each one before using
     * it.
     */
    var returnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Triple<Boolean?, Animation?, View?>>>()
    /**
     * The Animation may be null here too.
     */
    var finishReturnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation?>>()
    var gameSubType = MutableLiveData<ViewModelEvent<String>>()

    // Suit codes
    private var spade = 2
    /**
     * The codes are not in line order: diamond is 1, spade 2, hearts 3 and joker 4. Keep each
     * value tied to its own name.
     */
    private var diamond = 1
    private var hearts = 3
    private var joker = 4
    private var openBunchCard = ArrayList<String>()

}

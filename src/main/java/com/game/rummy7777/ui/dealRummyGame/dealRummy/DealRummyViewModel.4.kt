package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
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
import java.util.ArrayList
import kotlin.Pair

/**
 * Holds the deal-rummy table state and the LiveData events the screen observes; it also receives
 * screen-recorder and issue-upload callbacks directly.
 */
class DealRummyViewModel(application: Application, val mMyApp: MyApp) : BaseViewModel(application), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    /**
     * All six positions default to 0, so each one points at seat 0 until the seat layout is
     * assigned.
     */
    var bottomUserSeatIndex: Int = 0
    var leftStartUserSeatIndex: Int = 0
    var leftUserSeatIndex: Int = 0
    var topUserSeatIndex: Int = 0
    var rightUserSeatIndex: Int = 0
    var rightEndUserSeatIndex: Int = 0



    private var isDoubleClickRejoinBtn = false
    var isDealMode: Boolean = false

    var subType: String = ""
    var jokerCard: String = ""
    var jokerCardValue: String = ""

    // For view Open cards
    var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel> = ArrayList()
    var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo> = ArrayList()
    var arrayOfAllOpenCards: ArrayList<String> = ArrayList()
    var arrayOfOpenCards: ArrayList<String> = ArrayList()

    var isUserPicCard: Boolean = false // For check user pic card or not


    var showOpenCardDialog = MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>()
    var updateOpenCardAdapter = MutableLiveData<ViewModelEvent<ArrayList<String>>>()

    var isPoolMode: Boolean = false

    var clearSelectedCardArray = MutableLiveData<ViewModelEvent<Boolean>>()

    // Assigned in the constructor code
    val dealCardToSeatIndex: BooleanArray

    // Define whether user drop cards
    val userDropCards: BooleanArray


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

    // this boolean variable define that user drop the game or not
    var isUserFinishOrDropGame: Boolean = false
    var isRoundAlreadyStarted: Boolean = false
    var isSortBtnClick: Boolean = false

    /**
     * As a val without an initializer it is assigned once during construction; the array reference
     * never changes, but its elements can be flipped per seat.
     */
    val decalreByUser : BooleanArray
    var declareTimer = 0
    /**
     * Stays null until a declare round number is recorded.
     */
    private var declareRoundNumber: String? = null

    val handlerTblImageAnim: Handler
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the table
     * animation must be set up before any use.
     */
    lateinit var fullTblAnim: AnimationDrawable

    /**
     * Created once at construction; every use of this field shares the same AlphaAnimation
     * instance.
     */
    val txtWaitingOppoAlphAnimation: AlphaAnimation
    var isSetGapInCard = false
}

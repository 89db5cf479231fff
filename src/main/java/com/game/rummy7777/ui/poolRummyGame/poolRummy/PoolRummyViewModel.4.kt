package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import kotlin.Pair

class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var declareTimer = 0

    //User seat index.....
    var leftStartUserSeatIndex = 0
    /**
     * Every seat index starts at 0, so all positions point at the same seat until they are
     * assigned.
     */
    var leftUserSeatIndex = 0
    var topUserSeatIndex = 0
    var rightUserSeatIndex = 0
    var rightEndUserSeatIndex = 0

    //Display All Open Cards.....
    lateinit var jokerCard: String
    lateinit var jokerCardValue: String
    lateinit var arrayOfOpenCards: ArrayList<String>
    lateinit var arrayOfAllOpenCards: ArrayList<String>
    lateinit var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo>
    lateinit var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel>

    /**
     * Created with size zero and held by a val reference, so this array never has an entry and any
     * index read or write on it throws.
     */
    val dealCardToSeatIndex = BooleanArray(0)

    /**
     * An empty string means no sub type has been set yet.
     */
    var subType = ""
    var isPoolMode = false
    var isDealMode = false
    var isSortBtnClick = false
    var isUserPicCard = false
    var isSetGapInCard = false
    var isUserFinishOrDropGame = false
    var isRoundAlreadyStarted = false

    /**
     * Same as dealCardToSeatIndex: fixed at size zero, so indexing it always throws.
     */
    val userDropCards = BooleanArray(0)
    /**
     * Also size zero and never replaced, so every index is out of bounds.
     */
    val decalreByUser = BooleanArray(0)

    /**
     * The first value of the Pair holds the user names and the second holds the open cards; both
     * are sent in one event so the dialog gets them together.
     */
    var showOpenCardDialog: MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>> = MutableLiveData()
    var updateOpenCardAdapter: MutableLiveData<ViewModelEvent<ArrayList<String>>> = MutableLiveData()
    var clearSelectedCardArray: MutableLiveData<ViewModelEvent<Boolean>> =MutableLiveData()

    //    TABLE AND PAYOUT IMAGE....

    val handlerTblImageAnim: Handler = Handler()

    /**
     * Fades from fully transparent (0f) to fully opaque (1f). This one instance is kept here and
     * reused for the waiting text rather than built anew each time.
     */
    val txtWaitingOppoAlphAnimation: AlphaAnimation = AlphaAnimation(0f, 1f)

    var startPlayingHeaderAnimation: MutableLiveData<ViewModelEvent<Animation>> =MutableLiveData()
    var startPlayingBottomAnimation: MutableLiveData<ViewModelEvent<Animation>> =MutableLiveData()
    var startWaitTxtAnimation: MutableLiveData<ViewModelEvent<Animation>> =MutableLiveData()
    var startWaitTxtDotAnimation: MutableLiveData<ViewModelEvent<Animation>> =MutableLiveData()
    var setWaitingTxtMsg: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()


    var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setBotValueInSortInfo: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setBotValuePrize: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setLongGameInfo: MutableLiveData<ViewModelEvent<LongGameInfo>> =MutableLiveData()
    var directSetAllTableImages: MutableLiveData<ViewModelEvent<Boolean>> =MutableLiveData()



    //    INFO SCREEN....
    var setUserNameInPlayerInfo: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()

    //Loyalty
    var txtLoyaltyPointForSpent: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setCurrentLevelImg: MutableLiveData<ViewModelEvent<Int>> =MutableLiveData()

    var txtLoyaltyPointNextLvlName: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var txtLoyaltyPointNextLvlPoint: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var txtNextLoyaltyPointProgress: MutableLiveData<ViewModelEvent<Int>> =MutableLiveData()

    // MyBonus

    var setDepositAmount: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setInstantBonus: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setWinningAmount: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var setBonusAmount: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()

    //PowerCoins.....

    var txtPowerCoinsForLoss: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var txtPowerCoinsValue: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()

    //In Game Bonus......

    var isInGameBonusVisible: MutableLiveData<ViewModelEvent<Boolean>> =MutableLiveData()
    var txtInGameReleaseForLoss: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
    var txtInGameCode: MutableLiveData<ViewModelEvent<String>> =MutableLiveData()
}

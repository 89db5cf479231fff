package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Bundle
import android.view.animation.Animation

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.dealRummyGame.model.DoNotDealResponse
import com.game.rummy7777.ui.dealRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.dealRummyGame.model.RummyOpenCardsResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyPlayerResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyWalletInfoResponse
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener

import io.shipbook.shipbooksdk.Log
import java.text.DecimalFormat
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * Holds the deal rummy table screen state. It turns socket responses into one-shot ViewModelEvent
 * values for the view.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    var TAG = "RummyPlayingViewModel"
    private var isPointsRummy = false
    private var isRejoinCallAfterComeFromBG = false
    private var userTotalTurnTimer = 0
    private var isTwoPlayerTable = false
    private lateinit var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel>
    private lateinit var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo>
    private lateinit var arrayOfAllOpenCards: ArrayList<String>
    var isAllowCardThrow: Boolean = false
    private lateinit var arrayOfOpenCards: ArrayList<String>
    var groupnumberCounter: Int = 0

    private var showOpenCardDialog = MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>>()

    private var updateOpenCardAdapter = MutableLiveData<ViewModelEvent<ArrayList<String>>>()

    private var setWaitingTxtMsg = MutableLiveData<ViewModelEvent<String>>()

    private var setGameTypeInSortInfo = MutableLiveData<ViewModelEvent<String>>()

    private var setBotValueInSortInfo = MutableLiveData<ViewModelEvent<String>>()

    private var setLongGameInfo = MutableLiveData<ViewModelEvent<LongGameInfo>>()

    private var setUserNameInPlayerInfo = MutableLiveData<ViewModelEvent<String>>()

    private var txtLoyaltyPointForSpent = MutableLiveData<ViewModelEvent<String>>()

    private var setCurrentLevelImg = MutableLiveData<ViewModelEvent<Int>>()

    private var txtLoyaltyPointNextLvlName = MutableLiveData<ViewModelEvent<String>>()

    private var txtLoyaltyPointNextLvlPoint = MutableLiveData<ViewModelEvent<String>>()

    private var txtNextLoyaltyPointProgress = MutableLiveData<ViewModelEvent<Int>>()

    private var setDepositAmount = MutableLiveData<ViewModelEvent<String>>()

    private var setInstantBonus = MutableLiveData<ViewModelEvent<String>>()

    private var setWinningAmount = MutableLiveData<ViewModelEvent<String>>()

    private var setBonusAmount = MutableLiveData<ViewModelEvent<String>>()

    private var txtPowerCoinsForLoss = MutableLiveData<ViewModelEvent<String>>()

    private var txtPowerCoinsValue = MutableLiveData<ViewModelEvent<String>>()

    private var isInGameBonusVisible = MutableLiveData<ViewModelEvent<Boolean>>()

    private var txtInGameReleaseForLoss = MutableLiveData<ViewModelEvent<String>>()

    private var txtInGameCode = MutableLiveData<ViewModelEvent<String>>()

    private var txtInGameExpire = MutableLiveData<ViewModelEvent<String>>()

    private var txtInGamePandding = MutableLiveData<ViewModelEvent<String>>()

    private var txtInGameprogress = MutableLiveData<ViewModelEvent<Int>>()

    private var setBottomUserName = MutableLiveData<ViewModelEvent<String>>()

    private var setHeaderWalletAmount = MutableLiveData<ViewModelEvent<String>>()

    private var setBottomUserProfile = MutableLiveData<ViewModelEvent<String>>()

    private var isDndActiveOrNot = MutableLiveData<ViewModelEvent<Boolean>>()

    var setVideoName = MutableLiveData<ViewModelEvent<String>>()

    var showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()

    var setVideoUploadProgress = MutableLiveData<ViewModelEvent<Int>>()

    var videoUploadApiCallBack = MutableLiveData<ViewModelEvent<Boolean>>()

    var hideVideoUploadSuccessFailerUI = MutableLiveData<ViewModelEvent<Boolean>>()

    var returnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    var finishReturnDragDropCardAnimation = MutableLiveData<ViewModelEvent<Boolean>>()

    var gameSubType = MutableLiveData<ViewModelEvent<String>>()

    fun parseBundle(bundle: Bundle?) {
        bundle?.let {
            handleBundleData(it)
        }
    }

    private fun handleBundleData(bundleExtras: Bundle) {
        // "gameData" wins when both keys are present. A value under either key that has the wrong
        // type is ignored, and nothing is posted.
        if (bundleExtras.containsKey("gameData")) {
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
                // Rejoin data delivered in the bundle is handled with this flag cleared before
                // handleRejoinResponse runs.
                isRejoinCallAfterComeFromBG = false
                handleRejoinResponse(it)
            }
        }
    }

    fun handleFindingTableStateResponse(socketCommonResponse: SocketCommonResponse?) {
        // Only a response with flag set, error code "0000" and non-null resData is handled. Any
        // other response is dropped without posting anything. The other socket handlers in this
        // class follow the same rule.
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
        // A table whose ms is 2 counts as two-player. Every other value, including 0, does not.
        isTwoPlayerTable = when (findTableData.shortGameInfo.ms) {
            2 -> true
            else -> false
        }

        // The game type is lowercased before comparing, so any casing of "Points Rummy" matches.
        isPointsRummy =
            findTableData.shortGameInfo.gameType.lowercase() == "points rummy"
        setGameTypeInSortInfo.postValue(
            ViewModelEvent("${findTableData.shortGameInfo.subtype} ${findTableData.shortGameInfo.gameType}")
        )
        setBotValueInSortInfo.postValue(ViewModelEvent(findTableData.shortGameInfo.pointValue))

        setLongGameInfo.postValue(ViewModelEvent(findTableData.longGameInfo))

        userTotalTurnTimer = findTableData.longGameInfo.turnTime
        setBottomUserName.postValue(ViewModelEvent(findTableData.un))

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

        // The UI step runs 800 ms later on the Timer's own thread. Every update here goes through
        // postValue, which can be called from that thread.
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
                            // When no next-level point count is positive, the label falls back to
                            // the fixed "Add Cash to BRONZE" text. In that case the progress and
                            // the remaining-points values are not posted.
                            nextLoyaltyPoint > 0 -> {
                                "to ${loyaltyInfo.nextLevel}"

                            }

                            else -> "Add Cash to BRONZE"
                        }
                    )
                )

                when (nextLoyaltyPoint > 0) {
                    true -> {
                        txtNextLoyaltyPointProgress.postValue(
                            ViewModelEvent(
                                when {
                                    // Integer division truncates. With 150 current points and 400
                                    // needed, progress is 15000 / 400 = 37, and the remaining
                                    // count posted below is 250. The outer check already keeps the
                                    // divisor positive.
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
                // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 3.5
                // shows as "3.5" and 7.0 as "7".
                txtPowerCoinsValue.postValue(ViewModelEvent("${DecimalFormat("##.##").format(inGameIfno.powerCoins)}"))

                val inGameInfo = rummyPlayerResponse.userBonusInfo

                val pandingAmount: Int = inGameInfo.wagerAmount
                // When the wager is zero or less, nothing in this block is posted. The bonus views
                // then keep whatever they last showed, and the visibility event is posted only as
                // true.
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

                    // Pending is the wager minus the released amount, as Double arithmetic. A
                    // wager of 100 with 25.0 released shows the currency sign followed by 75.0.
                    txtInGamePandding.postValue(
                        ViewModelEvent(
                            applicationContext.getString(
                                R.string.rs
                            ) + (pandingAmount - releaseAmount)
                        )
                    )
                    // Progress is the released share of the wager as a whole percent. Release 25.0
                    // on a wager of 100 gives 25. The divisor is never zero because this block
                    // runs only when the wager is above zero.
                    txtInGameprogress.postValue(ViewModelEvent(((releaseAmount * 100) / pandingAmount).toInt()))

                    isInGameBonusVisible.postValue(ViewModelEvent(pandingAmount > 0))
                }
            }
        }
    }


    fun handleOpenDeckCardsResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                Log.e(TAG, " Handle RUMMY_GET_OPEN_CARDS response")
                val resData: RummyOpenCardsResponse =
                    Gson().fromJson(it, RummyOpenCardsResponse::class.java)
                // Both fields start from the same list. arrayOfOpenCards is later swapped for one
                // player's discards, while arrayOfAllOpenCards keeps the full deck for position 0.
                arrayOfAllOpenCards = resData.allOpenDeckCards
                arrayOfOpenCards = resData.allOpenDeckCards
                arrayOfOpenCardsplayerInfo = resData.activePlayerInfo

                // The name list is built before the dialog event, and performOnItemClick depends
                // on it. A click that arrives before any open-card response hits lateinit fields
                // that are still unset.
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
                        applicationContext.getString(R.string.rs) + "${walletInfo.deposit}"
                    )
                )
                setInstantBonus.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.oTC_RUMMY}"
                    )
                )
                setWinningAmount.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.game_Winning}"
                    )
                )
                setBonusAmount.postValue(
                    ViewModelEvent(
                        applicationContext.getString(R.string.rs) + "${walletInfo.realease_Bonus}"
                    )
                )
            }
        }
    }

    /**
     * Writes the new amount into the cached session's chips and then stores the session again.
     */
    fun updateAmount(amount: Double) {
        getUserSessionResponse()?.chips = amount
        storeUserSessionResponse(getUserSessionResponse().toString())
    }

    fun performOnItemClick(position: Int) {
        // Position 0 is the "All players" entry added first by getAllPlayerNames. Any other
        // position maps to activePlayerInfo at position - 1.
        arrayOfOpenCards = if (position == 0) arrayOfAllOpenCards else
            arrayOfOpenCardsplayerInfo[position - 1].disCards
        arrayOfOpenCardUserName.forEach {
            it.selected = false
        }

        // Every entry is cleared first, so exactly one name stays selected after a click.
        arrayOfOpenCardUserName[position].selected = true
        updateOpenCardAdapter.postValue(ViewModelEvent(arrayOfOpenCards))
    }

    /**
     * Builds the name list for the open-card dialog. "All players" always comes first and starts
     * selected. Players whose un is null are skipped.
     */
    private fun getAllPlayerNames(playerInfo: ArrayList<ActivePlayerInfo>): ArrayList<OpenCardUserNameModel> {
        val userNameArray = ArrayList<OpenCardUserNameModel>()
        userNameArray.add(OpenCardUserNameModel("All players", true))
        playerInfo.forEach {
            it.un?.let { it1 ->
                OpenCardUserNameModel(
                    it1,
                    false
                )
            }?.let { it2 -> userNameArray.add(it2) }
        }
        return userNameArray
    }

    private var isDndNextRoundCheck = false;

    fun emitDoNotDealEvent() {
        // The flag is flipped before the server answers. handleDoNotDealResponse then overwrites
        // it with isNextGameLeave, so the server's value is the one that lasts.
        isDndNextRoundCheck = !isDndNextRoundCheck
        SocketEmitters.emitDealDoNotDeal(isDndNextRoundCheck, getAccessToken())
    }

    fun handleDoNotDealResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
            socketCommonResponse.resData?.let {
                Log.e(TAG, " Handle Rummy_DND response")
                val doNotDealResponse =
                    Gson().fromJson(it, DoNotDealResponse::class.java)
                // The server's isNextGameLeave replaces the locally toggled value, so the next
                // emit flips from the confirmed state.
                isDndNextRoundCheck = doNotDealResponse.isNextGameLeave
                isDndActiveOrNot.postValue(ViewModelEvent(isDndNextRoundCheck))
            }
        }
    }
}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Bundle
import android.view.animation.Animation

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse
import com.game.rummy7777.ui.main.cashgames.models.LongGameInfo
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.ActivePlayerInfo
import com.game.rummy7777.ui.poolRummyGame.model.DoNotDealResponse
import com.game.rummy7777.ui.poolRummyGame.model.GameStateResponse
import com.game.rummy7777.ui.poolRummyGame.model.OpenCardUserNameModel
import com.game.rummy7777.ui.poolRummyGame.model.PowerCoinConfig
import com.game.rummy7777.ui.poolRummyGame.model.RummyOpenCardsResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyPlayerResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyWalletInfoResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorderListener

import io.shipbook.shipbooksdk.Log
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.Pair

class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    var TAG = "RummyPlayingViewModel"


    private var userTotalTurnTimer: Int = 0

    private var setGameTypeInSortInfo: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setBotValueInSortInfo: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setLongGameInfo: MutableLiveData<ViewModelEvent<LongGameInfo>> = MutableLiveData()
    private var setWaitingTxtMsg: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

    private var setUserNameInPlayerInfo: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtLoyaltyPointForSpent: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setCurrentLevelImg: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    private var txtLoyaltyPointNextLvlName: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtLoyaltyPointNextLvlPoint: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtNextLoyaltyPointProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()


    private var setDepositAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setInstantBonus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setWinningAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setBonusAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtPowerCoinsForLoss: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtPowerCoinsValue: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var isInGameBonusVisible: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var txtInGameReleaseForLoss: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtInGameCode: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtInGameExpire: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtInGamePandding: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var txtInGameprogress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    private var isTwoPlayerTable = false

    private var isRejoinCallAfterComeFromBG = false

    private var setWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setBottomUserName: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setLeftUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setTopUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setRightUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var isDndNextRoundCheck = false
    private var isPointsRummy = false
    private var isDndActiveOrNot: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var showOpenCardDialog: MutableLiveData<ViewModelEvent<Pair<ArrayList<OpenCardUserNameModel>, ArrayList<String>>>> = MutableLiveData()
    private var updateOpenCardAdapter: MutableLiveData<ViewModelEvent<ArrayList<String>>> = MutableLiveData()

    private var arrayOfOpenCards: ArrayList<String> = ArrayList()
    private var arrayOfAllOpenCards: ArrayList<String> = ArrayList()
    private var arrayOfOpenCardsplayerInfo: ArrayList<ActivePlayerInfo> = ArrayList()
    private var arrayOfOpenCardUserName: ArrayList<OpenCardUserNameModel> = ArrayList()

    var isAllowCardThrow: Boolean = false

    var setVideoUploadProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var videoUploadApiCallBack: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var hideVideoUploadSuccessFailerUI: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    var returnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var finishReturnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var groupnumberCounter: Int = 0

    fun parseBundle(bundle: Bundle?) {
        bundle?.let { handleBundleData(it) }
    }

    private fun handleBundleData(bundleExtras: Bundle) {
        // "gameData" is checked first; a bundle with both keys is handled only as a find-table
        // state. A "gameData" value of another type is ignored, and rejoin data is not tried as a
        // fallback.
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
                    // The flag is cleared before handling, so a rejoin that arrives through the
                    // bundle is handled as a fresh rejoin and not as a return from the background.
                    isRejoinCallAfterComeFromBG = false
                    handleRejoinResponse(it)
                }
            }

        }
    }

    fun handleFindingTableStateResponse(response: SocketCommonResponse?) {
        // Only successful responses are handled, meaning the flag is true and the error code is
        // "0000". Anything else, and a null resData, is ignored without any UI update.
        if (response?.flag == true && response.errorCode == "0000") {
            response.resData?.let {
                val findTableStateResponse: FindTableStateResponse =
                    Gson().fromJson(it, FindTableStateResponse::class.java)
                Log.e(TAG, " Handle Rummy_FTS response")
                setDataForFindTableState(findTableStateResponse)
            }
        }
    }

    private fun setDataForFindTableState(findTableData: FindTableStateResponse) {
        // A table whose ms value is 2 is treated as a two-player table.
        isTwoPlayerTable = findTableData.shortGameInfo.ms == 2
        val mGameType = findTableData.shortGameInfo.gameType.lowercase()
        // The game type is compared in lowercase, so any casing of "points rummy" sets the
        // points-rummy flag.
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

        // Stored for later turn handling; it is taken from longGameInfo, not from shortGameInfo.
        userTotalTurnTimer = findTableData.longGameInfo.turnTime


        setBottomUserName.postValue(ViewModelEvent(findTableData.un))
        setHeaderWalletAmount.postValue(
            ViewModelEvent(
                getUserWalletOrPoint(0, 0L, findTableData.userRummyWalletBalance.toDouble())
            )
        )
        // The waiting message is posted only when the server sent one, so an earlier message is
        // not replaced with null.
        if (findTableData.toastMessage != null) {
            setWaitingTxtMsg.postValue(ViewModelEvent(findTableData.toastMessage))
        }
        setBottomUserProfile.postValue(ViewModelEvent(findTableData.pp))

        // Switch the UI to the finding-table state after a short delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                setUiForFindingTableState()
            }
        }, 800L)
    }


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
            // A next-level point value of zero or less is read as having no next level, and the
            // progress and remaining-points values are then not posted at all.
            val nextLvlName = if (nextLevelPoint > 0)
                "to ${loyaltyLevelInfo.nextLevel}" else "Add Cash to BRONZE"
            txtLoyaltyPointNextLvlName.postValue(ViewModelEvent(nextLvlName))

            if (nextLevelPoint > 0) {
                txtNextLoyaltyPointProgress.postValue(
                    ViewModelEvent(
                        if (nextLevelPoint > 0) currentPoint * 100 / nextLevelPoint else 0
                    )
                )

                // Remaining points, for example 200 - 45 = 155.
                txtLoyaltyPointNextLvlPoint.postValue(ViewModelEvent((nextLevelPoint - currentPoint).toString()))
            }
            val powerCoinConfig: PowerCoinConfig = rummyPlayerResponse.powerCoinConfig
            val releaseOnLoss =
                "${powerCoinConfig.denominator} release on ${applicationContext.getString(R.string.rs)}${powerCoinConfig.numerator} loss"
            txtPowerCoinsForLoss.postValue(ViewModelEvent(releaseOnLoss))
            // "##.##" keeps at most two fraction digits and drops trailing zeros, so 12.5 shows as
            // "12.5" and 3.0 shows as "3".
            val decimalFormat = DecimalFormat("##.##")
            txtPowerCoinsValue.postValue(ViewModelEvent(decimalFormat.format(powerCoinConfig.powerCoins)))


            val userBonusInfo = rummyPlayerResponse.userBonusInfo
            val wagerAmount = userBonusInfo.wagerAmount

            // The in-game bonus block is posted only when there is a wager amount, which also
            // keeps the progress division below from dividing by zero.
            if (wagerAmount > 0) {
                val mBonus = userBonusInfo.releaseAmount
                val releaseOnOnLoss =
                    "${applicationContext.getString(R.string.rs)}${userBonusInfo.rummyDenominator} release on" +
                            " ${applicationContext.getString(R.string.rs)}${userBonusInfo.numerator} loss"
                txtInGameReleaseForLoss.postValue(ViewModelEvent(releaseOnOnLoss))
                txtInGameExpire.postValue(ViewModelEvent("Expire in ${userBonusInfo.expiryDays} days"))
                txtInGameCode.postValue(ViewModelEvent(userBonusInfo.code))
                // Pending amount is wager minus amount released, for example 500.0 - 120.0 =
                // 380.0.
                txtInGamePandding.postValue(ViewModelEvent("${applicationContext.getString(R.string.rs)}${(wagerAmount.toDouble() - mBonus)}"))
                // Released share as a whole percentage, truncated: 120 * 100 / 500.0 = 24.0, which
                // becomes 24.
                txtInGameprogress.postValue(ViewModelEvent((mBonus * 100 / wagerAmount.toDouble()).toInt()))
                isInGameBonusVisible.postValue(ViewModelEvent(if (wagerAmount > 0) true else false))

            }

        }
    }

    fun handleOpenDeckCardsResponse(response: SocketCommonResponse?) {
        if (response?.flag == true && response.errorCode == "0000") {
            response.resData?.let {
                Log.e(TAG, " Handle RUMMY_GET_OPEN_CARDS response")
                val rummyOpenCardsResponse: RummyOpenCardsResponse =
                    Gson().fromJson(it, RummyOpenCardsResponse::class.java)
                // Both fields are given the same list instance, so the "All players" list stays in
                // arrayOfAllOpenCards when arrayOfOpenCards is later swapped for one player's
                // discards.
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


    fun handleRummyWalletResponse(response: SocketCommonResponse?) {
        if (response?.flag == true && response.errorCode == "0000") {
            response.resData?.let {
                Log.e(TAG, " Handle RUMMY_WALLET response")
                val rummyWalletInfoResponse: RummyWalletInfoResponse =
                    Gson().fromJson(it, RummyWalletInfoResponse::class.java)
                setDepositAmount.postValue(
                    ViewModelEvent(
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.deposit}"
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
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.game_Winning}"
                    )
                )

                setBonusAmount.postValue(
                    ViewModelEvent(
                        "${applicationContext.getString(R.string.rs)}${rummyWalletInfoResponse.realease_Bonus}"
                    )
                )
            }

        }
    }

    fun updateAmount(amount: Double) {
        val userSessionResponse = getUserSessionResponse()
        userSessionResponse?.setChips(amount)
        // The session is read again after setChips and stored as its string form, so any change
        // made through setChips is kept only if getUserSessionResponse returns that same object.
        storeUserSessionResponse("${getUserSessionResponse()}")
    }

    fun performOnItemClick(position: Int) {
        // Position 0 is the "All players" entry that getAllPlayerNames always puts first, so
        // player entries are shifted by one: position 1 reads arrayOfOpenCardsplayerInfo[0]. A
        // position past the end of either list throws.
        arrayOfOpenCards = if (position == 0) {
            arrayOfAllOpenCards
        } else {
            val list = arrayOfOpenCardsplayerInfo[position - 1]
            list.disCards
        }

        // Exactly one name entry is left selected; every entry is cleared first so a previous pick
        // does not stay highlighted.
        for (openCardUserNameModel: OpenCardUserNameModel in arrayOfOpenCardUserName) {
            openCardUserNameModel.selected = false
        }
        arrayOfOpenCardUserName[position].selected = true
        updateOpenCardAdapter.postValue(ViewModelEvent(arrayOfOpenCards))
    }


    /**
     * The result always starts with "All players" selected, so it is never empty, even for a null
     * or empty input. Players with a null name are skipped, so the name list can end up shorter
     * than arrayOfOpenCardsplayerInfo, and performOnItemClick's shifted index then no longer lines
     * up for the players after a skipped one.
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
     * Toggles the local flag before emitting, so each call sends the opposite of the last known
     * state. The server's reply in handleDoNotDealResponse then overwrites the flag with its own
     * value.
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
            // The server value replaces the local toggle, so a later emitDoNotDealEvent flips from
            // the confirmed state, not from the optimistic one.
            isDndNextRoundCheck = doNotDealResponse.isNextGameLeave
            isDndActiveOrNot.postValue(ViewModelEvent(isDndNextRoundCheck))

        }
    }

    fun handleGameStateResponse(dataObject: SocketCommonResponse?) {
        dataObject?.takeIf { it.flag && it.errorCode == "0000" }?.resData?.let {
            val sendDataTypeResponse =
                Gson().fromJson(it, GameStateResponse::class.java)
            // Game states are matched in lowercase. States that are not listed, and those with
            // empty branches, leave the UI unchanged.
            when (sendDataTypeResponse.gameState.lowercase()) {
                "initgamestate" -> {
                    // Posting empty strings clears every seat's status text and the center
                    // notification at the start of a game.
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
}

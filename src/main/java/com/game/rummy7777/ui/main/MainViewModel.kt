/*
 * Turns socket responses from the game server into one-shot LiveData events for the main screen,
 * and sends socket requests on the user's behalf. Most handlers follow one path: check the
 * SocketCommonResponse for flag true and error code "0000", parse its resData with Gson into a
 * model, and post that model wrapped in ViewModelEvent. The find-table and rejoin handlers put the
 * parsed model into a Bundle under "gameData" or "rummyRejoinData" and post it to one of three
 * navigation streams, one per game type. A ping loop reschedules itself on pingScope and reports
 * latency, a speed label and packet loss until onCleared cancels the scope. Other methods read the
 * app object for version and sign-up bonus data, and geocode coordinates into a stored state name.
 */
package com.game.rummy7777.ui.main

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.RummyApp
import com.game.rummy7777.data.models.responses.ActiveRunningGameRes
import com.game.rummy7777.data.models.responses.AlreadyInGamePlay
import com.game.rummy7777.data.models.responses.LockedBetForLevelResponse
import com.game.rummy7777.data.models.responses.LowWalletBalanceOnTableResponse
import com.game.rummy7777.data.models.responses.PlayingFromBannedStateRes
import com.game.rummy7777.data.models.responses.ProceedForRummyTableResponse
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.models.responses.UCResponse
import com.game.rummy7777.data.models.responses.UulliResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.FindTableStateResponse
import com.game.rummy7777.ui.main.cashgames.models.RummyActivePlayersRes
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.playingscreen.model.RummyLeaveTableResponse
import com.game.rummy7777.ui.signup.createAccount.model.SignUpBonusInfo
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.google.gson.Gson
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Posted only by getRummyActivePlayer, carrying live_total_users from the parsed response.
     */
    var onlineCountResponse: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    /**
     * Pair of the formatted ping time and its speed label from getConnectionSpeed, for example
     * "23.46 ms" to "Ok".
     */
    var pingResponseValue: MutableLiveData<ViewModelEvent<Pair<String, String>>> = MutableLiveData()
    var bottomSheetItem: MutableLiveData<ViewModelEvent<Pair<String, String>>> = MutableLiveData()
    /**
     * Raw timeTaken of each reachable ping result, posted next to the formatted pair above.
     */
    var pingResponse: MutableLiveData<ViewModelEvent<Float>> = MutableLiveData()
    var updateWallet: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Packet loss of a finished ping round as a decimal string, for example 2 becomes "2".
     */
    var packetsLost: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Filled from two paths: checkForSignUpBonusInfo parses a socket response, and
     * showForSignUpBonus reads the app object. In both, the instant cash value comes first and the
     * in-game value second.
     */
    var signUpBonusInfoValue: MutableLiveData<ViewModelEvent<Pair<String, String>>> = MutableLiveData()
    /**
     * Triple of the newer version, ver_url and ver_msg. The last two are empty strings when the
     * server left them null.
     */
    var appVersionInfo: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()
    /**
     * Carries true only when the logout reply has error code "0000". Any other code posts false.
     */
    var navigateLogin: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var proceedForRummyTable: MutableLiveData<ViewModelEvent<ProceedForRummyTableResponse>> =
        MutableLiveData()
    var lowWalletBalanceOnTable: MutableLiveData<ViewModelEvent<LowWalletBalanceOnTableResponse>> =
        MutableLiveData()
    var getActivityGame: MutableLiveData<ViewModelEvent<ActiveRunningGameRes>> = MutableLiveData()
    /**
     * Posted after every accepted rejoin response, and when a leave-table response names the
     * logged-in user.
     */
    var hideActiveGameUI: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    var playingFromBannedStateRes: MutableLiveData<ViewModelEvent<PlayingFromBannedStateRes>> = MutableLiveData()
    var alreadyInGamePlay: MutableLiveData<ViewModelEvent<AlreadyInGamePlay>> = MutableLiveData()
    /**
     * Reuses the AlreadyInGamePlay model. Only betIsInActive() posts it.
     */
    var betIsInActive: MutableLiveData<ViewModelEvent<AlreadyInGamePlay>> = MutableLiveData()
    var lockedBetForLevel: MutableLiveData<ViewModelEvent<LockedBetForLevelResponse>> = MutableLiveData()

    /**
     * Each bundle posted here holds exactly one key: "gameData" from a find-table response or
     * "rummyRejoinData" from a rejoin response. The pool and deal streams below follow the same
     * rule.
     */
    var navigateToGameBoard: MutableLiveData<ViewModelEvent<Bundle>> = MutableLiveData()
    var navigateToPoolGameBoard: MutableLiveData<ViewModelEvent<Bundle>> = MutableLiveData()
    var navigateToDealGameBoard: MutableLiveData<ViewModelEvent<Bundle>> = MutableLiveData()

    var clickItemPosition = -1
    /**
     * Last result of getState. It starts empty and stays empty until getState runs.
     */
    var state = ""

    var moveToPlayStore: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a failing round does not
     * stop later rounds. Rounds run on the IO dispatcher.
     */
    private val pingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Cancelling pingScope drops the pending delayed round and ends the ping loop with this
     * ViewModel. A launch on the cancelled scope never starts its body, so a late ping callback
     * cannot restart the loop.
     */
    override fun onCleared() {
        pingScope.cancel()
        super.onCleared()
    }


    /**
     * Runs one round of pings through the networktools Ping listener. onFinished and onError both
     * call listenPing, so the loop continues after errors. Each extra call to this method starts
     * another independent loop.
     */
    fun listenForPingNetwork() {
        Ping.onAddress("1.1.1.1").doPing(object : Ping.PingListener {
            override fun onResult(pingResult: PingResult?) {
                pingResult?.let {
                    // Unreachable results post nothing, so observers only ever see times from
                    // successful pings.
                    if (it.isReachable) {
                        // String.format uses the default locale, so the decimal separator can
                        // differ by device. For example, 23.456f gives "23.46 ms" in an English
                        // locale.
                        val pingTimeStr =
                            String.format("%.2f ms", it.timeTaken)
                        pingResponse.postValue(ViewModelEvent(it.timeTaken))
                        pingResponseValue.postValue(
                            ViewModelEvent(
                                pingTimeStr to getConnectionSpeed(
                                    it.timeTaken
                                )
                            )
                        )
                    }
                }
            }

            // Packet loss is posted only when stats are present, but the next round is scheduled
            // either way.
            override fun onFinished(pingStats: PingStats?) {
                pingStats?.let {
                    packetsLost.postValue(ViewModelEvent(String.format("%d", it.packetsLost)))
                }
                listenPing()
            }

            override fun onError(e: Exception?) {
                listenPing()
            }
        })
    }

    private fun listenPing() {
        // Each finished or failed round schedules one more ping round 5 s later on a scope that
        // is cancelled when this ViewModel is cleared.
        pingScope.launch(getApiExceptionHandler()) {
            delay(5000)
            listenForPingNetwork()
        }
    }

    /**
     * The bands exclude their upper bound. 11.9 ms gives "Good", 12 ms gives "Ok", 44 ms gives
     * "Bad", and 160 ms or more gives "Poor".
     */
    private fun getConnectionSpeed(timeTaken: Float): String {
        return when {
            timeTaken < 12f -> "Good"
            timeTaken < 44f -> "Ok"
            timeTaken < 160f -> "Bad"
            else -> "Poor"
        }
    }

    /**
     * Needs error code "0000", flag true, and a non-null resData whose string form is not empty.
     * It then posts both bonus amounts converted to strings.
     */
    fun checkForSignUpBonusInfo(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.errorCode.equals("0000") && it.flag) {
                it.resData?.let { resData ->
                    if (resData.toString().isNotEmpty()) {
                        val signUpBonusInfo =
                            Gson().fromJson(resData, SignUpBonusInfo::class.java)

                        signUpBonusInfoValue.postValue(
                            ViewModelEvent(
                                signUpBonusInfo.instantCashBonus.toString() to signUpBonusInfo.inGameBonusAmount.toString()
                            )
                        )
                    }

                }
            }
        }

    }

    /**
     * Only error code "401" triggers a logout. That sends the logout event to the server but does
     * not clear local data; logout() clears local data and handleUserLogout handles the server's
     * reply.
     */
    fun checkAuthRefreshInfo(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.errorCode.equals("401"))
                emitLogout()
        }

    }

    private fun emitLogout() {
        // Sends the fixed value 1 together with the current access token.
        SocketEmitters.emitUserLogoutDetails(1, getAccessToken())
    }

    /**
     * Clears every stored preference for the app. It sends nothing over the socket.
     */
    fun logout() {
        SharedPreferenceExtension.clearPreferences(getApplicationContext())
    }

    /**
     * Always posts a result, so the observer can react to both success and failure of the logout.
     */
    fun handleUserLogout(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.errorCode == "0000")
            navigateLogin.postValue(ViewModelEvent(true))
        else
            navigateLogin.postValue(ViewModelEvent(false))
    }


    /**
     * The function shares its name with the LiveData property; Kotlin tells them apart because one
     * is called and the other is read. resData must be non-null, and flag and code are checked
     * before parsing its string form.
     */
    fun proceedForRummyTable(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.resData != null) {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                proceedForRummyTable.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            ProceedForRummyTableResponse::class.java
                        )
                    )
                )
            }
        }
    }

    /**
     * Same gate and parse as proceedForRummyTable, but it posts a LowWalletBalanceOnTableResponse.
     */
    fun lowWalletBalanceOnTable(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.resData != null) {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                lowWalletBalanceOnTable.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            LowWalletBalanceOnTableResponse::class.java
                        )
                    )
                )
            }
        }
    }

    /**
     * Posts to getActivityGame, not to a property named like this method.
     */
    fun getActiveGame(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.resData != null) {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                getActivityGame.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            ActiveRunningGameRes::class.java
                        )
                    )
                )
            }
        }
    }

    /**
     * Parses the leave-table data, then compares the leaving player's uid with the logged-in user.
     */
    fun handleLeaveTableResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resLeaveData ->
                    val json = Gson()
                    val resLeave = json.fromJson(
                        resLeaveData,
                        RummyLeaveTableResponse::class.java
                    )
                    // Other players leaving the table match no uid here, so the active-game UI
                    // stays as it is for them.
                    if (resLeave.uid.equals(getLoggedInUserId())) {

                        hideActiveGameUI.postValue(ViewModelEvent(true))


                    }
                }
            }
        }
    }

    /**
     * Same non-null, flag and "0000" gate as the other table handlers. The parsed result goes to
     * playingFromBannedStateRes.
     */
    fun playingFromBannedState(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.resData != null) {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                playingFromBannedStateRes.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            PlayingFromBannedStateRes::class.java
                        )
                    )
                )
            }
        }
    }
    /**
     * Same gate. The parsed AlreadyInGamePlay goes to alreadyInGamePlay.
     */
    fun alreadyInGamePlay(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.resData != null) {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                alreadyInGamePlay.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            AlreadyInGamePlay::class.java
                        )
                    )
                )
            }
        }
    }
    /**
     * Same gate. The parsed result goes to lockedBetForLevel.
     */
    fun lockedBetForLevel(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.resData != null) {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                lockedBetForLevel.postValue(
                    ViewModelEvent(
                        Gson().fromJson(
                            socketCommonResponse.resData.toString(),
                            LockedBetForLevelResponse::class.java
                        )
                    )
                )
            }
        }
    }

    /**
     * Checks neither flag nor error code; any non-empty resData is parsed. The level is saved
     * under "prefUserLevel" and no LiveData is posted.
     */
    fun getUserLevelLive(socketCommonResponse: SocketCommonResponse) {
        socketCommonResponse.resData?.let { resData ->
            if (resData.toString().isNotEmpty()) {
                val event = Gson().fromJson(resData, UulliResponse::class.java)
                SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
                    getApplicationContext(),
                    "prefUserLevel",
                    event.currentLevel
                )
            }
        }
    }


    /**
     * Also checks neither flag nor error code. The chips value is posted as its string form on
     * updateWallet.
     */
    fun updateAmount(socketCommonResponse: SocketCommonResponse) {

        socketCommonResponse.resData?.let { resData ->
            if (resData.toString().isNotEmpty()) {
                val event = Gson().fromJson(resData, UCResponse::class.java)
                updateWallet.postValue(
                    ViewModelEvent(
                        event.chips.toString()
                    )
                )
            }
        }
    }

    fun showForSignUpBonus() {
        // Waits 500 ms, then reads the app's bonus fields. A resetValues call inside that window
        // empties them, and then nothing is posted.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            // Both fields must be non-empty. If only one is set, no pair is posted.
            if (getRummyApp().instantCash.isNotEmpty() && getRummyApp().instantGame.isNotEmpty())
                signUpBonusInfoValue.postValue(
                    ViewModelEvent(
                        "${getRummyApp().instantCash}" to "${getRummyApp().instantGame}"
                    )
                )
        }
    }

    /**
     * Empties the bonus fields that showForSignUpBonus reads, so a later call to
     * showForSignUpBonus posts nothing until they are set again.
     */
    fun resetValues() {
        getRummyApp().instantCash = ""
        getRummyApp().instantGame = ""
    }

    /**
     * Nothing happens when the app has no choose-server response or its new_version is null. A
     * missing ver_url or ver_msg becomes an empty string.
     */
    fun versionInfo(version: String) {
        getRummyApp().getChooseServerResponse()?.let { versionInfo ->
            versionInfo.new_version?.let { newVersion ->
                val playStoreVersion = versionInfo.ver_url.orEmpty()
                val updateMessage = versionInfo.ver_msg.orEmpty()
                // Only a new_version greater than the installed version counts as an update.
                if (isVersionGreater(newVersion, version)) {
                    appVersionInfo.postValue(
                        ViewModelEvent(
                            Triple(
                                newVersion,
                                playStoreVersion,
                                updateMessage
                            )
                        )
                    )
                } else {
                    // The result is discarded, so when no newer version exists nothing is posted
                    // and nothing changes.
                    isVersionGreater("3.0.0", "2.0.15")
                }
            }
        }
    }

    // Helper function to compare versions
    private fun isVersionGreater(version: String, comparedVersion: String): Boolean {
        // Compares the first three dot-separated parts as numbers. A part that is missing or not
        // numeric counts as 0, and any part after the third is ignored. For example, "2.0.15"
        // against "2.0.9" gives true because 15 > 9. "2.1" against "2.1.0" gives false because
        // equal versions are not greater. "2.0.1-beta" reads as 2.0.0.
        val versionParts = version.split(".").map { it.toIntOrNull() ?: 0 }
        val comparedParts = comparedVersion.split(".").map { it.toIntOrNull() ?: 0 }

        for (i in 0 until 3) {
            val versionPart = versionParts.getOrElse(i) { 0 }
            val comparedPart = comparedParts.getOrElse(i) { 0 }

            if (versionPart > comparedPart) return true
            if (versionPart < comparedPart) return false
        }
        return false
    }

    /**
     * Handles the standard game type. The pool and deal variants below differ only in the
     * navigation stream they post to.
     */
    fun handleFindTableStateResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resData ->
                    val findTableStateResponse = parseFindTableStateResponse(resData)
                    sendFindTblData(findTableStateResponse)
                }
            }
        }
    }
    /**
     * Same gate and parse as handleFindTableStateResponse, but the bundle goes to
     * navigateToPoolGameBoard.
     */
    fun handleFindTablePoolStateResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resData ->
                    val findTableStateResponse = parseFindTableStateResponse(resData)
                    sendFindTblPoolData(findTableStateResponse)
                }
            }
        }
    }
    /**
     * Same gate and parse, but the bundle goes to navigateToDealGameBoard.
     */
    fun handleFindTableDealStateResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resData ->
                    val findTableStateResponse = parseFindTableStateResponse(resData)
                    sendFindTblDealData(findTableStateResponse)
                }
            }
        }
    }

    /**
     * bundleOf throws for values it cannot store, so FindTableStateResponse must be Parcelable or
     * Serializable for this call to succeed.
     */
    private fun sendFindTblDealData(findTableStateResponse: FindTableStateResponse) {
        navigateToDealGameBoard.postValue(
            ViewModelEvent(
                bundleOf(
                    "gameData" to findTableStateResponse
                )
            )
        )
    }

    private fun sendFindTblPoolData(findTableStateResponse: FindTableStateResponse) {
        navigateToPoolGameBoard.postValue(
            ViewModelEvent(
                bundleOf(
                    "gameData" to findTableStateResponse
                )
            )
        )
    }

    private fun sendFindTblData(findTableStateResponse: FindTableStateResponse) {
        navigateToGameBoard.postValue(
            ViewModelEvent(
                bundleOf(
                    "gameData" to findTableStateResponse
                )
            )
        )
    }

    /**
     * The running-game request is sent only after a non-null resData has been stored. A null
     * response or null resData sends nothing.
     */
    fun storeSessionResponse(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null && socketCommonResponse.resData != null) {
            storeUserSessionResponse(socketCommonResponse.resData.toString())
            checkIfRunningGameAvailable()
        }
    }

    /**
     * Sends the access token to ask the server for a game in progress. getActiveGame handles the
     * parsed result.
     */
    fun checkIfRunningGameAvailable() {
        SocketEmitters.emitGetRunningGame(
            getAccessToken()
        )
    }

    /**
     * Each of the three rejoin emitters sends only the access token, one per game type.
     */
    fun emitRejoinTableEvent() {
        SocketEmitters.emitRummyRejoin(getAccessToken())
    }
    fun emitPoolRejoinTableEvent() {
        SocketEmitters.emitPoolRummyRejoin(getAccessToken())
    }
    fun emitDealRejoinTableEvent() {
        SocketEmitters.emitDealRummyRejoin(getAccessToken())
    }

    /**
     * Sends a KYC check with the label "WithdrawCash", even though the method is named for adding
     * cash.
     */
    fun emitAddCashEvent() {
        SocketEmitters.emitCheckKyc(
            getAccessToken(),
            "WithdrawCash"
        )
    }


    /**
     * Posts the navigation bundle first and then hides the active-game UI. Both use postValue, so
     * they reach observers on the main thread.
     */
    fun handleRummyRejoinResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resData ->
                    val rejoinResponse = parseRummyRejoinResponse(resData)
                        sendRummyRejoinData(rejoinResponse)
                    hideActiveGameUI.postValue(ViewModelEvent(true))
                }
            }
        }
    }
    /**
     * Pool variant: the rejoin bundle goes to navigateToPoolGameBoard.
     */
    fun handlePoolRummyRejoinResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resData ->
                    val rejoinResponse = parseRummyRejoinResponse(resData)
                        sendPoolRummyRejoinData(rejoinResponse)
                    hideActiveGameUI.postValue(ViewModelEvent(true))
                }
            }
        }
    }
    /**
     * Deal variant: the rejoin bundle goes to navigateToDealGameBoard.
     */
    fun handleDealRummyRejoinResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (it.flag && it.errorCode == "0000") {
                it.resData?.let { resData ->
                    val rejoinResponse = parseRummyRejoinResponse(resData)
                        sendDealRummyRejoinData(rejoinResponse)
                    hideActiveGameUI.postValue(ViewModelEvent(true))
                }
            }
        }
    }

    /**
     * Like the find-table senders, the rejoin model must be a type bundleOf can store.
     */
    private fun sendPoolRummyRejoinData(rejoinResponse: RummyRejoinResponse) {
        navigateToPoolGameBoard.postValue(
            ViewModelEvent(
                bundleOf(
                    "rummyRejoinData" to rejoinResponse
                )
            )
        )
    }
    private fun sendDealRummyRejoinData(rejoinResponse: RummyRejoinResponse) {
        navigateToDealGameBoard.postValue(
            ViewModelEvent(
                bundleOf(
                    "rummyRejoinData" to rejoinResponse
                )
            )
        )
    }


    private fun sendRummyRejoinData(rejoinResponse: RummyRejoinResponse) {
        navigateToGameBoard.postValue(
            ViewModelEvent(
                bundleOf(
                    "rummyRejoinData" to rejoinResponse
                )
            )
        )
    }

    /**
     * Only live_total_users is kept from the parsed response, then posted as the online count.
     */
    fun getRummyActivePlayer(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse != null) {
            if (socketCommonResponse.errorCode.equals("0000") && socketCommonResponse.flag) {
                socketCommonResponse.resData?.let {
                    val activePlayerCount =
                        Gson().fromJson(it, RummyActivePlayersRes::class.java).live_total_users
                    onlineCountResponse.postValue(ViewModelEvent(activePlayerCount))
                }
            }
        }

    }


    /**
     * Unlike the other table handlers, it checks flag and code before resData. A null resData then
     * posts nothing.
     */
    fun betIsInActive(socketCommonResponse: SocketCommonResponse) {
        if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.let {
                betIsInActive.postValue(ViewModelEvent(Gson().fromJson(it, AlreadyInGamePlay::class.java)))
            }
        }
    }

    /**
     * If the lookup fails or Address.adminArea is null, this stores an empty string.
     */
    fun getState(latitude: Double, longitude: Double) {
        // Geocoder lookups block, so this runs on the caller's thread. The result is kept in state
        // and saved under "prefKeyUserState".
        state = getStateFromLatLong(getApplicationContext(), latitude, longitude).orEmpty()
        SharedPreferenceExtension.setStringPreferenceAsynchronous(
            RummyApp.context,
            "prefKeyUserState",
            state
        )
    }

    /**
     * Asks for at most one address and returns the adminArea of the first one. It returns null
     * when that field is null, and an empty string when no address comes back or the lookup
     * throws.
     */
    private fun getStateFromLatLong(context: Context, latitude: Double, longitude: Double): String? {
        // Starting from an empty string makes a failed or empty lookup return "" instead of null.
        var state: String? = ""
        val geocoder = Geocoder(context, Locale.getDefault())

        try {
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                state = addresses[0].adminArea
            }
        } catch (e: Exception) {
            // The exception is only printed, so callers cannot tell a failed lookup from an empty
            // result.
            e.printStackTrace()
        }
        return state
    }

}

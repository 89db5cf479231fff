/*
 * Lists rummy variants as selectable tabs and asks the socket layer for the table list of the
 * selected variant. Socket replies come back through the parse methods, which keep a reply only if
 * it matches the current tab. The table rows are marked with lock and hot flags and a display
 * amount, then handed to the adapter. Summary, balance, wallet, fantasy URL and click position
 * reach the screen as one-shot LiveData events. addPoolGames must run first because it sets
 * selectedGamePoolType, which the tab, emit and parse methods all read.
 */
package com.game.rummy7777.ui.main.cashgames.viewModels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.BetLists
import com.game.rummy7777.data.models.responses.RummyPoolGamesResponse
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.models.responses.SummaryDetails
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ext.getUserLevel
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.adapter.RummyPoolGameTypesAdapter
import com.game.rummy7777.ui.main.cashgames.adapter.RummyPoolGamesAdapter
import com.game.rummy7777.ui.main.cashgames.models.FantasyResponse
import com.game.rummy7777.ui.main.cashgames.models.PoolTypeModel
import com.game.rummy7777.ui.main.cashgames.models.RummyActivePlayersRes
import com.game.rummy7777.ui.playingscreen.model.RummyWalletInfoResponse
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IPlayCallback
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.google.gson.Gson
import org.json.JSONException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.math.pow

/**
 * Serves as the click callback for both adapters: tab taps arrive through onItemClicked and table
 * taps through onPlayClicked.
 */
class RummyPoolGamesViewModel(application: Application) : BaseViewModel(application),
   IRummyPoolGameTypeCallback, IPlayCallback {

    /**
     * Holds the most recent reply of any of the three table variants; apart from the parse methods
     * that set it, only its update flag is read back.
     */
    private var rummyPoolGamesResponse: RummyPoolGamesResponse? = null
    private var fantasyGamesResponse: FantasyResponse? = null
    private var rummyActivePlayersRes: RummyActivePlayersRes? = null
    /**
     * Stays uninitialized until getStaticPoolGames runs; reading it earlier, for example when a
     * socket reply arrives first, throws UninitializedPropertyAccessException.
     */
    lateinit var selectedGamePoolType: PoolTypeModel

    /**
     * The Triple is winners text, screen title and net winnings text, in that order.
     */
    var gameDataSummary: MutableLiveData<ViewModelEvent<Triple<String, String, String>>> = MutableLiveData()
    var amountData: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var rummyWallet: MutableLiveData<ViewModelEvent<RummyWalletInfoResponse>> = MutableLiveData()
    /**
     * The first value is true only when the selected tab's gameName is none of the three handled
     * names; every built-in tab passes false.
     */
    var showComingSoon: MutableLiveData<ViewModelEvent<Pair<Boolean, String>>> = MutableLiveData()
    var navigateToGameBoard: MutableLiveData<ViewModelEvent<Bundle>> = MutableLiveData()
    var url: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var clickPosition: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    var arrayOfPoolTypeGames = arrayListOf<PoolTypeModel>()

    /**
     * Rows of the variant currently shown. A matching parse replaces it, getRummyActivePlayer and
     * changesInTable change rows in place, and onPlayClicked indexes into it.
     */
    private var arrayOfPoolGames = arrayListOf<BetLists>()

    val rummyPoolGameTypesAdapter by lazy {
        RummyPoolGameTypesAdapter(this)
    }

    val rummyPoolGamesAdapter by lazy {
        RummyPoolGamesAdapter(this)
    }

    /**
     * Order matters: getStaticPoolGames sets selectedGamePoolType to Points, and
     * emitCashGamesVariant reads it to make the first request.
     */
    fun addPoolGames() {
        arrayOfPoolTypeGames = getStaticPoolGames()
        rummyPoolGameTypesAdapter.addItems(arrayOfPoolTypeGames)
        emitCashGamesVariant()
    }

    /**
     * Builds five tabs with only Points selected. Each subType is the value that later socket
     * replies are compared against.
     */
    private fun getStaticPoolGames(): ArrayList<PoolTypeModel> {
        val staticList = arrayListOf<PoolTypeModel>()

        val pointsModel = PoolTypeModel(
            poolName = "Points",
            selected = true,
            gameName = "Points Rummy",
            subType = "Points"
        )
        selectedGamePoolType = pointsModel
        staticList.add(pointsModel)

        staticList.add(
            PoolTypeModel(
                poolName = "101 Pool",
                selected = false,
                gameName = "Pool Rummy",
                subType = "101 Pool"
            )
        )

        staticList.add(
            PoolTypeModel(
                poolName = "201 Pool",
                selected = false,
                gameName = "Pool Rummy",
                subType = "201 Pool"
            )
        )

        staticList.add(
            PoolTypeModel(
                poolName = "Best of 2",
                selected = false,
                gameName = "Deal Rummy",
                subType = "Bo2"
            )
        )

        staticList.add(
            PoolTypeModel(
                poolName = "Best of 3",
                selected = false,
                gameName = "Deal Rummy",
                subType = "Bo3"
            )
        )

        return staticList
    }

    override fun onItemClicked(position: Int) {
        selectTab(position)
    }

    /**
     * Clears every flag before marking one, so at most one tab is selected. For an out-of-range
     * position getOrNull yields null, so all flags stay cleared, the adapter is not notified and
     * the previous variant is requested again.
     */
    fun selectTab(position: Int) {
        for (item: PoolTypeModel in arrayOfPoolTypeGames) {
            item.selected = false
        }
        arrayOfPoolTypeGames.getOrNull(position)?.also {
            it.selected = true
            this.selectedGamePoolType = it
            rummyPoolGameTypesAdapter.notifyDataSetChanged()
        }

        // The request goes out by gameName, so each variant's reply arrives at the parse method
        // for that family.
        if (selectedGamePoolType.gameName == "Points Rummy") {
            showComingSoon.postValue(ViewModelEvent(Pair(false, selectedGamePoolType.poolName)))
            emitCashGamesVariant()
        } else if (selectedGamePoolType.gameName == "Pool Rummy") {
            showComingSoon.postValue(ViewModelEvent(Pair(false, selectedGamePoolType.poolName)))
            emitPoolRummyVariant()
        }else if (selectedGamePoolType.gameName == "Deal Rummy") {
            showComingSoon.postValue(ViewModelEvent(Pair(false, selectedGamePoolType.poolName)))
            emitDealRummyVariant()
        } else {
            showComingSoon.postValue(ViewModelEvent(Pair(true, selectedGamePoolType.poolName)))
        }
    }

    private fun emitCashGamesVariant() {
        SocketEmitters.emitRummyCashGames(selectedGamePoolType.gameName,
            selectedGamePoolType.subType,
            accessToken)
    }

    /**
     * Sends "101" or "201" rather than "101 Pool"; parseRummyPoolGames adds the " Pool" suffix
     * back when it matches the reply.
     */
    private fun emitPoolRummyVariant() {
        SocketEmitters.emitPoolRummyGames(selectedGamePoolType.gameName,
            selectedGamePoolType.subType.replace(" Pool", ""),
            accessToken)
    }

    /**
     * Deal subTypes "Bo2" and "Bo3" contain no " Pool", so replace leaves them unchanged.
     */
    private fun emitDealRummyVariant() {
        SocketEmitters.emitDealRummyGames(selectedGamePoolType.gameName,
            selectedGamePoolType.subType.replace(" Pool", ""),
            accessToken)
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class, JSONException::class
    )
    fun emitCashGameFantasy() {
        SocketEmitters.emitFantasyCashGames(accessToken)
    }

    fun emitRummyWallet() {
        SocketEmitters.emitPoolRummyWallet(accessToken)
    }

    fun emitDealRummyWallet() {
        SocketEmitters.emitDealRummyWallet(accessToken)
    }

    /**
     * Accepts only replies with errorCode "0000" and flag true; a null response fails the first
     * check. A reply whose subType differs from the current tab is dropped, so a late reply for an
     * earlier tab cannot overwrite the rows.
     */
    fun parseRummyGames(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse?.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.also {
                rummyPoolGamesResponse = Gson().fromJson<RummyPoolGamesResponse>(it,
                    RummyPoolGamesResponse::class.java)

                rummyPoolGamesResponse?.also { res: RummyPoolGamesResponse ->
                    if (selectedGamePoolType.subType == res.subType) {
                        arrayOfPoolGames = res.bet_lists
                        // The title comes from poolName when it contains 101 or 201, otherwise it
                        // is the gameName, so Points shows "Points Rummy".
                        gameDataSummary.postValue(ViewModelEvent(Triple(getConvertedString(res.summaryDetails),
                            if (selectedGamePoolType.poolName.contains("101")) "101 Pool Rummy" else if (selectedGamePoolType.poolName.contains(
                                    "201")
                            ) "201 Pool Rummy" else selectedGamePoolType.gameName,
                            getWinningsConvertedString(res.summaryDetails))))
                        // Replies with update true refresh the rows and summary but leave the
                        // shown balance alone.
                        if (rummyPoolGamesResponse?.update == false) {
                            amountData.postValue(ViewModelEvent(res.summaryDetails.walletBalance.toString()))
                        }
                        changesInTable()
                    }
                }
            }
        }
    }

    /**
     * Pool replies carry the bare number, so a subType of "101" matches the tab "101 Pool".
     */
    fun parseRummyPoolGames(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse?.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.also {
                rummyPoolGamesResponse = Gson().fromJson<RummyPoolGamesResponse>(it,
                    RummyPoolGamesResponse::class.java)

                rummyPoolGamesResponse?.also { res: RummyPoolGamesResponse ->
                    if (selectedGamePoolType.subType == "${res.subType} Pool") {
                        arrayOfPoolGames = res.bet_lists
                        gameDataSummary.postValue(ViewModelEvent(Triple(getConvertedString(res.summaryDetails),
                            if (selectedGamePoolType.poolName.contains("101")) "101 Pool Rummy" else if (selectedGamePoolType.poolName.contains(
                                    "201")
                            ) "201 Pool Rummy" else selectedGamePoolType.gameName,
                            getWinningsConvertedString(res.summaryDetails))))
                        if (rummyPoolGamesResponse?.update == false) {
                            amountData.postValue(ViewModelEvent(res.summaryDetails.walletBalance.toString()))
                        }
                        changesInTable()
                    }
                }
            }
        }
    }

    fun parseRummyDealGames(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse?.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.also {
                rummyPoolGamesResponse = Gson().fromJson<RummyPoolGamesResponse>(it,
                    RummyPoolGamesResponse::class.java)

                rummyPoolGamesResponse?.also { res: RummyPoolGamesResponse ->
                    if (selectedGamePoolType.subType == res.subType) {
                        arrayOfPoolGames = res.bet_lists
                        // The title joins the reply's subType with the game name, for example "Bo2
                        // Deal Rummy".
                        gameDataSummary.postValue(ViewModelEvent(Triple(getConvertedString(res.summaryDetails),
                            "${res.subType} ${selectedGamePoolType.gameName}",
                            getWinningsConvertedString(res.summaryDetails))))
                        if (rummyPoolGamesResponse?.update == false) {
                            amountData.postValue(ViewModelEvent(res.summaryDetails.walletBalance.toString()))
                        }
                        changesInTable()
                    }
                }
            }
        }
    }

    /**
     * Merges live counts into the current rows by matching catId against categoryId. Each matching
     * category overwrites activePlayers and ap, so with duplicate categories the last one wins.
     * Rows with no match keep their earlier values.
     */
    fun getRummyActivePlayer(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse?.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.also {
                rummyActivePlayersRes = Gson().fromJson(it, RummyActivePlayersRes::class.java)

                rummyActivePlayersRes?.let { it1 ->
                    arrayOfPoolGames.forEachIndexed { parentIndex, betLists ->
                        it1.live_players_by_category.forEach {
                            if (betLists.catId == it.categoryId) {
                                arrayOfPoolGames[parentIndex].activePlayers = it.live_players
                                arrayOfPoolGames[parentIndex].ap = it.live_open_table_status
                            }
                        }
                    }

                    // Rows are pushed to the adapter even when no category matched.
                    rummyPoolGamesAdapter.addItems(arrayOfPoolGames)
                }
            }
        }
    }

    /**
     * The wallet reply is decoded and passed on unchanged under the same success check.
     */
    fun parseRummyWalletData(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse?.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.also {
                rummyWallet.postValue(ViewModelEvent(Gson().fromJson<RummyWalletInfoResponse>(it,
                    RummyWalletInfoResponse::class.java)))
            }
        }
    }

    /**
     * Fantasy replies have no subType check, and unlike the table variants they always post the
     * balance and also post the page HTML through url.
     */
    fun parseFantasyGames(socketCommonResponse: SocketCommonResponse?) {
        if (socketCommonResponse?.errorCode == "0000" && socketCommonResponse.flag) {
            socketCommonResponse.resData?.also {
                fantasyGamesResponse = Gson().fromJson<FantasyResponse>(it,
                    FantasyResponse::class.java)

                fantasyGamesResponse?.also { res ->
                    gameDataSummary.postValue(ViewModelEvent(Triple(getFormattedNumber(res.summaryDetails.winners.toLong()) + " winners in last 24 hrs",
                        "Fantasy",
                        getFormattedNumber(res.summaryDetails.winningAmount.toLong()) + " net winnings")))
                    amountData.postValue(ViewModelEvent(res.summaryDetails.walletBalance.toString()))
                    url.postValue(ViewModelEvent(res.html))
                }
            }
        }
    }

    private fun changesInTable() {
        // -1 is taken to mean the level is not stored, and the level is then read through
        // getUserLevel.
        var userLevel: Int = SharedPreferenceExtension.getIntPreference(applicationContext, "prefUserLevel")
        if (userLevel == -1) userLevel = applicationContext.getUserLevel()
        arrayOfPoolGames.forEach { betLists ->

            betLists.lock.forEach {
                // Each entry must equal the whole level, so level 1 does not match "10" or "12".
                // Flags are only ever set to true here and never cleared.
                if (it == userLevel.toString()) {
                    betLists.isLock = true
                }
            }

            betLists.hot.forEach {
                if (it == userLevel.toString()) {
                    betLists.isHot = true
                }
            }

            // Whole amounts are shown without the decimal part
            if (betLists.bv >= 1.00) {
                // For example bv 25.0 prints as "25.0" and shows "25", while 25.5 also shows "25"
                // because everything after the point is dropped; 0.5 fails the check and shows
                // "0.5".
                betLists.bvShow = betLists.bv.toString().split(Regex("\\."))[0]

            } else {
                betLists.bvShow = betLists.bv.toString()
            }
        }

        // Called only after a reply for the current tab has replaced the rows, so flags are
        // checked against fresh rows each time.
        rummyPoolGamesAdapter.addItems(arrayOfPoolGames)
    }

    //region Util methods

    private fun getConvertedString(summaryDetails: SummaryDetails): String =
        getFormattedNumber(summaryDetails.winners.toLong()) + " winners in last 24 hrs"

    private fun getWinningsConvertedString(summaryDetails: SummaryDetails): String =
        getFormattedNumber(summaryDetails.winningAmount.toLong()) + " net winnings"

    /**
     * Values below 1000 print as plain digits. exp is the truncated base-1000 logarithm and picks
     * the suffix: 2500 gives exp 1 and "2.5 K", and 1500000 gives exp 2 and "1.5 M". The decimal
     * separator follows the default locale, and uppercasing uses Locale.ROOT.
     */
    private fun getFormattedNumber(count: Long): String {
        if (count < 1000) return "" + count
        val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
        return String.format("%.1f %c", count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
            .uppercase(Locale.ROOT)
    }
    //endregion

    //region callback

    override fun onPlayClicked(position: Int) {
        // The position is posted before any bounds check, so observers get it even when no table
        // request is sent.
        clickPosition.postValue(ViewModelEvent(position))
        // The size check covers only an empty list; a position past the end throws
        // IndexOutOfBoundsException, which the catch prints.
        try {
            if (arrayOfPoolGames.size > 0) {
                // The row's catId is sent as the table id, together with the token and userState.
                val tableId: String = arrayOfPoolGames[position].catId
                SocketEmitters.emitClickRummyTables(tableId, accessToken, userState)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion
}

/*
 * Sends power coin history requests over the socket and turns the replies into one-shot events. A
 * reply is parsed only when its errorCode is "0000" and its flag is set. The parsed result is
 * wrapped in a ViewModelEvent so the observer consumes it once. A "401" reply instead sends an
 * auth refresh using the refresh token. Tab indexes are mapped to filter strings and empty-state
 * messages.
 */
package com.game.rummy7777.ui.powerCoinHistory.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.powerCoinHistory.model.PCHistoryResponse
import com.google.gson.Gson

class PCHistoryVM(application: Application) : BaseViewModel(application) {
    /**
     * postValue may be called from any thread. If several posts happen before the main thread
     * runs, LiveData delivers only the latest one.
     */
    var getHistoryResponse = MutableLiveData<ViewModelEvent<PCHistoryResponse>>()

    fun emitCalling(page: Int, filter: String) {
        SocketEmitters.emitPCHistoryDetails(page, filter, getAccessToken())
    }

    fun getAccountHistory(commonResponse: SocketCommonResponse?) {
        commonResponse?.let { it ->
            if (it.errorCode == "0000" && it.flag) {
                // resData is turned back into a string and then parsed by Gson into
                // PCHistoryResponse.
                val responseData = Gson().fromJson(it.resData.toString(), PCHistoryResponse::class.java)
                getHistoryResponse.postValue(ViewModelEvent(responseData))
            } else if (it.errorCode == "401") {
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }
    /**
     * Indexes outside 0..2 fall back to "All". These strings must equal the reply's filter field,
     * because the fragment uses that comparison to pick replies.
     */
    fun getTitle(position: Int): String{
        var filter = "All"
        when(position){
            0 -> filter = "All"
            1 -> filter = "Earn"
            2 -> filter = "Burn"
        }
        return filter
    }
    /**
     * Uses the same index mapping as getTitle, and any other index falls back to the "received"
     * message.
     */
    fun getEmptyStateTitle(position: Int):String{
        var title = "You have not received\nany Power Coins yet"
        when(position){
            0 ->title = "You have not received\nany Power Coins yet"
            1 ->title = "You have not earned\nany Power Coins yet"
            2 ->title = "You have not burned\nany Power Coins yet"
        }
        return title
    }
}

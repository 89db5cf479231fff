/*
 * Sends withdraw-history and cancel requests over the socket with the stored access token, and
 * turns the later socket replies into one-shot events for the screen. Emitting and receiving are
 * split: getData and buttonCancelClick only emit, and the answer arrives when other code passes
 * the socket response to getWithdrawHistory or withdrawCancel. A reply with errorCode "0000" and
 * flag true is parsed from resData with Gson and posted; "401" emits a token refresh; anything
 * else, or a null response, is dropped without notice.
 */
package com.game.rummy7777.ui.withdrawHistory.fragment

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.withdrawHistory.model.WithdrawCancelledResponse
import com.game.rummy7777.ui.withdrawHistory.model.WithdrawHistoryResponse
import com.google.gson.Gson

class WithdrawHistoryViewModel(application: Application) : BaseViewModel(application) {

    var getHistoryResponse = MutableLiveData<ViewModelEvent<WithdrawHistoryResponse>>()
    var getCancelResponse = MutableLiveData<ViewModelEvent<WithdrawCancelledResponse>>()

    fun getData(yearFlag: Int, filter: String) {
        SocketEmitters.emitWithdrawHistoryDetails(yearFlag, getAccessToken(), filter)
    }

    fun buttonCancelClick(withdrawId: String) {
        SocketEmitters.emitWithdrawRequestCancelledDetails(withdrawId, getAccessToken())
    }

    fun getWithdrawHistory(socketCommonResponse: SocketCommonResponse?){
        socketCommonResponse?.let {
            // postValue rather than setValue, so this can be called from a socket callback thread.
            if(it.errorCode == "0000" && it.flag){
                val withdrawHistoryResponse = Gson().fromJson(it.resData.toString(), WithdrawHistoryResponse::class.java)
                getHistoryResponse.postValue(ViewModelEvent(withdrawHistoryResponse))
            }else if(it.errorCode == "401"){
                // Only the refresh is emitted; the history request is not sent again here.
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }

    fun withdrawCancel(socketCommonResponse: SocketCommonResponse?){
        socketCommonResponse?.let {
            if(it.errorCode == "0000" && it.flag){
                val withdrawCancelledResponse = Gson().fromJson(it.resData.toString(), WithdrawCancelledResponse::class.java)
                getCancelResponse.postValue(ViewModelEvent(withdrawCancelledResponse))
            }else if(it.errorCode == "401"){
                SocketEmitters.emitAuthRefresh(getRefreshToken())
            }
        }
    }

    /**
     * Positions 1 to 4 pick a status tab, and any other position, such as 0 or 5, falls back to
     * "All".
     */
    fun getTitle(position: Int): String {
        return when (position) {
            1 -> "Pending"
            2 -> "Approved"
            3 -> "Rejected"
            4 -> "Cancelled"
            else -> "All"
        }
    }

    /**
     * Uses the same position mapping as getTitle, so each tab's empty message matches its title.
     */
    fun getEmptyStateTitle(position: Int): String {
        return when (position) {
            1 -> "You don’t have any\npending withdrawals"
            2 -> "You don’t have any\napproved withdrawals"
            3 -> "You don’t have any\nrejected withdrawals"
            4 -> "You don’t have any\ncancelled withdrawals"
            else -> "You have not made any\nwithdrawals yet"
        }
    }
}

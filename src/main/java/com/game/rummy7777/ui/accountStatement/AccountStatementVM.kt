/*
 * Sends statement requests over the socket with the stored access token and turns the socket
 * replies into one-shot LiveData events. The caller passes each reply to getAccountHistory or
 * getAccountDetails. On errorCode "0000" with flag set, resData is parsed with Gson and posted; on
 * "401" a token refresh is sent. Tab positions are also mapped to titles and empty-state texts.
 */
package com.game.rummy7777.ui.accountStatement

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.accountStatement.model.AccountHistoryResponse
import com.game.rummy7777.ui.accountStatement.model.StatementDetailsResponse
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.Gson

class AccountStatementVM(application: Application) : BaseViewModel(application) {

    var getHistoryResponse = MutableLiveData<ViewModelEvent<AccountHistoryResponse>>()
    var getAccountDetailsResponse =
        MutableLiveData<ViewModelEvent<StatementDetailsResponse>>()

    fun parseBundle(arguments: Bundle?) {

    }

    fun getData(type: Int,filter:String) {
        SocketEmitters.emitAccountHistoryDetails(type, filter, accessToken)
    }

    fun getDetails(tranId: String) {
        SocketEmitters.emitGetSpecialTransactionDetails(tranId, accessToken)
    }

    /**
     * A null reply is ignored, and any error code other than "0000" or "401" is dropped without
     * notice. postValue lets this run off the main thread.
     */
    fun getAccountHistory(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                // resData is turned into a string before parsing, so its string form must be the
                // JSON of the target class.
                val data = Gson().fromJson(
                    socketCommonResponse.resData.toString(),
                    AccountHistoryResponse::class.java
                )
                getHistoryResponse.postValue(ViewModelEvent(data))
            } else if (socketCommonResponse.errorCode == "401") {
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }

    /**
     * Follows the same rules as getAccountHistory, but parses a StatementDetailsResponse and posts
     * it to getAccountDetailsResponse.
     */
    fun getAccountDetails(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.errorCode == "0000" && socketCommonResponse.flag) {
                val data = Gson().fromJson(
                    socketCommonResponse.resData.toString(),
                    StatementDetailsResponse::class.java
                )
                getAccountDetailsResponse.postValue(ViewModelEvent(data))
            } else if (socketCommonResponse.errorCode == "401") {
                SocketEmitters.emitAuthRefresh(refreshToken)
            }
        }
    }
    /**
     * Position 2 gives "Withdraw"; any position outside 0 to 4 falls back to "All".
     */
    fun getTitle(position:Int):String{
        return when(position){
            0 -> "All"
            1 -> "Deposit"
            2 -> "Withdraw"
            3 -> "Bonus"
            4 -> "Game"
            else -> "All"
        }
    }

    fun getEmptyStateTitle(position: Int):String{
        return when(position){
            // Positions 0 ("All") and 1 ("Deposit") share the deposit message, and out-of-range
            // positions fall back to it too.
            0, 1 -> "You have not made any\ndeposits yet"
            2 -> "You have not made any\nwithdraw yet"
            3 -> "You have not received\nany bonus yet"
            4 -> "You have not played\nany games yet"
            else -> "You have not made any\ndeposits yet"

        }
    }
}

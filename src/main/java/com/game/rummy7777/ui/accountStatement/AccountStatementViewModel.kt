/*
 * Requests account history pages and single-transaction details over the socket and turns the
 * socket replies into LiveData events. getData and getDetails only send requests, while the
 * matching replies must be handed to getAccountHistory and getAccountDetails, which parse resData
 * with Gson and post the result. parseBundle reads the page arguments built by
 * AccountStatementAdapter and starts the first history request.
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

class AccountStatementViewModel(
    application: Application
) : BaseViewModel(application) {

    var getHistoryResponse = MutableLiveData<ViewModelEvent<AccountHistoryResponse>>()
    var getAccountDetailsResponse = MutableLiveData<ViewModelEvent<StatementDetailsResponse>>()

    fun getData(position : Int,filter:String){
        SocketEmitters.emitAccountHistoryDetails(position,filter,accessToken)
    }

    fun getDetails(tranId: String){
        SocketEmitters.emitGetSpecialTransactionDetails(tranId,accessToken)
    }

    /**
     * Only a reply with errorCode "0000" and flag true is parsed. A "401" reply only sends a
     * refresh with refreshToken, so nothing is posted and the request is not repeated here. Any
     * other code is dropped without notice.
     */
    fun getAccountHistory(response: SocketCommonResponse?){
        if(response==null) return
        if (response.errorCode=="0000" && response.flag){
            val balanceResponse = Gson().fromJson("${response.resData}", AccountHistoryResponse::class.java)
            // postValue lets this run off the main thread, and observers receive the parsed object
            // wrapped in a ViewModelEvent.
            getHistoryResponse.postValue(ViewModelEvent(balanceResponse))
        }else if (response.errorCode=="401"){
            SocketEmitters.emitAuthRefresh(refreshToken)
        }
    }

    fun getAccountDetails(response: SocketCommonResponse?){
        if(response==null) return
        if (response.errorCode=="0000" && response.flag){
            val balanceResponse = Gson().fromJson("${response.resData}", StatementDetailsResponse::class.java)
            getAccountDetailsResponse.postValue(ViewModelEvent(balanceResponse))
        }else if (response.errorCode=="401"){
            SocketEmitters.emitAuthRefresh(refreshToken)
        }
    }

    /**
     * With no arguments, no request is sent. A missing key gives position 0 or an empty filter.
     */
    fun parseBundle(arguments: Bundle?) {
        arguments?.let {
            val position = it.getInt("currentPosition")
            val filterValue = it.getString("currentTitle", "")
            getData(position,filterValue)
        }
    }
}

/*
 * Turns a socket reply carrying a payment result into a LiveData event. A reply is used only when
 * it has the success code and its flag is set. Its resData JSON is then parsed with Gson into
 * AddCaseSuccessRes, and the status string picks the number paired with it in the ViewModelEvent
 * that observers of addCaseResponse receive.
 */
package com.game.rummy7777.data.remote.cashFree

import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.models.responses.AddCaseSuccessRes
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketConstants.successCode
import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.Gson
import io.shipbook.shipbooksdk.Log

object CashFreeUtils {

    // Public LiveData
    var addCaseResponse: MutableLiveData<ViewModelEvent<Pair<AddCaseSuccessRes, Int>>> =
        MutableLiveData()

    fun getAddCaseSuccess(socketCommonResponse: SocketCommonResponse?) {

        socketCommonResponse?.let { response ->
            Log.e("PaymentStatus", response.toString())

            // A null reply, any other errorCode, a false flag or a null resData all return without
            // posting anything.
            if (response.errorCode == successCode && response.flag) {
                response.resData?.let { resData ->
                    val addCaseSuccessRes: AddCaseSuccessRes =
                        Gson().fromJson(resData, AddCaseSuccessRes::class.java)

                    // Status maps to 1 for "SUCCESS", 2 for "PENDING" and 3 for "FAILED"; the
                    // match is case-sensitive, so "success" or any other status posts nothing.
                    if (addCaseSuccessRes.status == "SUCCESS") {
                        addCaseResponse.postValue(ViewModelEvent(Pair(addCaseSuccessRes, 1)))
                    }
                    if (addCaseSuccessRes.status == "PENDING") {
                        addCaseResponse.postValue(ViewModelEvent(Pair(addCaseSuccessRes, 2)))
                    }
                    if (addCaseSuccessRes.status == "FAILED") {
                        addCaseResponse.postValue(ViewModelEvent(Pair(addCaseSuccessRes, 3)))
                    }
                }
            }
        }
    }
}

/*
 * Turns the upload-video call result into view model state. On a 2xx response it clears loading,
 * then sets the error text and posts a success or failure event depending on whether the code is
 * exactly 200. Otherwise it reports the HTTP message through onError. Both paths start the
 * countdown that hides the success/failure UI and post an event hiding the upload progress bar.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.JsonElement
import io.shipbook.shipbooksdk.Log
import kotlin.io.readText
import retrofit2.Response

//handle res of upload video api
internal fun PoolRummyViewModel.handleUploadVideoResponse(response: Response<JsonElement>) {
    if (response.isSuccessful) {
        // isSuccessful covers 200–299, so a 201 or 204 reaches the else branch and posts a failure
        // event.
        if (response.code() == 200) {
            Log.e(TAG, " upload video api response is  -> " + response.body() + " ")
            android.util.Log.e("UPPLOAD_RES", " response is successfull ? -> " + response.isSuccessful + "  code is -> " + response.code())
            loadingIndicator.postValue(false)
            apiError.postValue("")
            videoUploadApiCallBack.postValue(ViewModelEvent(true))
        } else {
            // Retrofit gives no error body for 2xx responses, so this branch normally falls back
            // to message().
            val errorMsg = response.errorBody()?.charStream()?.readText() ?: response.message()
            Log.e(TAG, " upload video api error code not match, error msg  -> " + errorMsg + " ")
            loadingIndicator.postValue(false)
            apiError.postValue(errorMsg)
            videoUploadApiCallBack.postValue(ViewModelEvent(false))
        }
        startCDToHideSuccessFailerUI()
        showHideVideoUploadPB.postValue(ViewModelEvent(false))
    } else {
        android.util.Log.e("UPPLOAD_RES", " error msg is -> " + response.message() + " ")
        Log.e(TAG, " upload video api error msg  -> " + response.message()  + " ")
        startCDToHideSuccessFailerUI()
        loadingIndicator.postValue(false)
        onError("${"Error"}: ${response.message()}")
        showHideVideoUploadPB.postValue(ViewModelEvent(false))
        videoUploadApiCallBack.postValue(ViewModelEvent(false))
    }
}

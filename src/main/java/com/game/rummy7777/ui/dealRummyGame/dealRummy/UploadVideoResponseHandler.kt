/*
 * Routes a Retrofit response from the video upload call into the view model's observable fields,
 * and the UI reacts to those fields. It has three paths: a 200 response, any other 2xx code, and a
 * non-2xx failure. Each path clears the loading indicator, hides the upload progress bar, starts
 * the countdown that hides the result UI, and posts a false or true upload callback event.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.JsonElement
import io.shipbook.shipbooksdk.Log
import retrofit2.Response

fun handleUploadVideoResponse(response: Response<JsonElement>, viewModel: DealRummyViewModel) {
    if (response.isSuccessful) {
        // isSuccessful is true for every 2xx code, so a 201 or 204 falls into the else branch and
        // is reported as a failed upload.
        if (response.code() == 200) {
            Log.e(viewModel.TAG, " upload video api response is  -> ${response.body().toString()} ")
            android.util.Log.e("UPPLOAD_RES", " response is successfull ? -> ${response.isSuccessful}  code is -> ${response.code()}")
            viewModel.loadingIndicator.postValue(false)
            viewModel.apiError.postValue("")
            viewModel.videoUploadApiCallBack.postValue(ViewModelEvent(true))
        } else {
            // Retrofit leaves errorBody null on 2xx responses, so in practice this resolves to
            // response.message(), the HTTP status text.
            val errorMsg = response.errorBody()?.charStream()?.readText() ?: response.message()
            Log.e(viewModel.TAG, " upload video api error code not match, error msg  -> $errorMsg ")
            viewModel.loadingIndicator.postValue(false)
            viewModel.apiError.postValue(errorMsg)
            viewModel.videoUploadApiCallBack.postValue(ViewModelEvent(false))
        }
        // This runs for both 2xx outcomes, after the result has been posted.
        viewModel.startCDToHideSuccessFailerUI()
        viewModel.showHideVideoUploadPB.postValue(ViewModelEvent(false))
    } else {
        android.util.Log.e("UPPLOAD_RES", " error msg is -> ${response.message()} ")
        Log.e(viewModel.TAG, " upload video api error msg  -> ${response.message()} ")
        viewModel.startCDToHideSuccessFailerUI()
        viewModel.loadingIndicator.postValue(false)
        // Unlike the 2xx path, this error goes through onError rather than being posted to
        // apiError directly.
        viewModel.onError("Error: ${response.message()}")
        viewModel.showHideVideoUploadPB.postValue(ViewModelEvent(false))
        viewModel.videoUploadApiCallBack.postValue(ViewModelEvent(false))
    }
}

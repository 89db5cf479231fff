/*
 * Turns a Retrofit upload-video response into view-model updates. A successful reply with code 200
 * clears the error and posts a true callback event. Any other successful code, or an unsuccessful
 * reply, reports the error and posts a false event. Every path turns the loading indicator off,
 * hides the upload progress bar and starts the countdown that hides the success/failure UI.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import com.game.rummy7777.ui.base.ViewModelEvent
import com.google.gson.JsonElement

import io.shipbook.shipbooksdk.Log

import kotlin.io.readText

import retrofit2.Response

fun handleUploadVideoResponse(response: Response<JsonElement>, model: RummyPlayingViewModel) {
    if (response.isSuccessful) {
        // isSuccessful is true for any 2xx code, so a 201 or 204 reply takes the else branch and
        // is reported as a failed upload.
        if (response.code() == 200) {
            Log.e(model.TAG, " upload video api response is  -> " + response.body().toString() + " ")
            android.util.Log.e("UPPLOAD_RES", " response is successfull ? -> " + response.isSuccessful + "  code is -> " + response.code())
            model.loadingIndicator.postValue(false)
            model.apiError.postValue("")
            model.videoUploadApiCallBack.postValue(ViewModelEvent(true))

        } else {
            // Retrofit only fills errorBody for unsuccessful responses, so on this 2xx path the
            // message usually comes from the status text.
            val errorMsg = response.errorBody()?.charStream()?.readText() ?: response.message()
            Log.e(model.TAG, " upload video api error code not match, error msg  -> " + errorMsg + " ")
            model.loadingIndicator.postValue(false)
            // The message is read once and shared by the log and the posted error, falling back to
            // the status message when there is no error body.
            model.apiError.postValue(errorMsg)
            model.videoUploadApiCallBack.postValue(ViewModelEvent(false))
        }
        model.startCDToHideSuccessFailerUI()
        model.showHideVideoUploadPB.postValue(ViewModelEvent(false))
    } else {
        android.util.Log.e("UPPLOAD_RES", " error msg is -> " + response.message() + " ")
        Log.e(model.TAG, " upload video api error msg  -> " + response.message() + " ")
        model.startCDToHideSuccessFailerUI()
        model.loadingIndicator.postValue(false)
        // This path routes the text through onError with an "Error: " prefix instead of posting
        // apiError directly.
        model.onError("Error: " + response.message())
        model.showHideVideoUploadPB.postValue(ViewModelEvent(false))
        model.videoUploadApiCallBack.postValue(ViewModelEvent(false))

    }
}

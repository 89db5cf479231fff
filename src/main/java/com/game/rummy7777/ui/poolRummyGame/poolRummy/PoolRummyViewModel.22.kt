package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.hbisoft.hbrecorder.HBRecorderListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class PoolRummyViewModel(application: Application) : BaseViewModel(application),
    HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var TAG: String = "RummyPlayingViewModel"
    private var videoPath: String = ""
    private var selectOrRecordVideoName: String = ""
    private var showHideVideoUploadPB = MutableLiveData<ViewModelEvent<Boolean>>()
    private var setVideoUploadProgress = MutableLiveData<ViewModelEvent<Int>>()
    private var hideUICountDownTimer: CountDownTimer? = null

    override fun HBRecorderOnStart() {}

    /** API CALL **/

    //this method uploads the video
    fun uploadVideo() {
        android.util.Log.e("UPPLOAD_RES", " call video upload api ")
        io.shipbook.shipbooksdk.Log.e(
            TAG,
            " upload video api call start video path is -> " + videoPath
        )
        coroutineJob = CoroutineScope(Dispatchers.IO + apiExceptionHandler).launch {
            getShowHideVideoUploadPB().postValue(ViewModelEvent(true))
            val reqRepBody = formVideoUploadRequestBody(getVideoPath())
            val apiResponse = RetrofitBuilder.reportIssueApiService.uploadRecordVideo(
                authenticationTokenHeadersForAll(),
                reqRepBody
            )
            // The response is handled on the main thread after the IO work finishes.
            withContext(Dispatchers.Main) {
                handleUploadResponse(apiResponse)
            }
        }
    }

    /** UTILS FUNCTIONS SETTING LIVEDATA  **/

    internal fun startCDToHideSuccessFailerUI() {
        // Any earlier timer is cancelled first so only one hide event fires, five seconds after
        // the latest call.
        hideUICountDownTimer?.cancel()
        hideUICountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                getHideVideoUploadSuccessFailerUI().postValue(ViewModelEvent(false))
            }
        }.start()
    }

    private fun handleUploadResponse(response: Response<*>) {
        try {
            if (response.isSuccessful) {
                android.util.Log.e("UPPLOAD_RES", " report_success call ")
            } else {
                android.util.Log.e("UPPLOAD_RES", " report_failer else call ")
            }
        } finally {
            // The progress bar is hidden in finally so it closes even if logging the response
            // throws.
            getShowHideVideoUploadPB().postValue(ViewModelEvent(false))
        }
    }

    private fun formVideoUploadRequestBody(path: String): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val videoFile = File(path)
        // If the file is missing, the form is built with no parts at all, not even player_id.
        if (videoFile.exists()) {
            android.util.Log.e("UPLOAD_PROGRESS", " set Video header and Key in writeTo ")
            val requestFile =
                ReportIssueUploadRequestBody(videoFile, "multipart/form-data".toMediaTypeOrNull(), this)
            getUserSessionResponse()?.let { builder.addFormDataPart("player_id", it._id) }
            builder.addFormDataPart("video_file", videoFile.name, requestFile)
            // only the digits of the video name are sent as its timestamp
            builder.addFormDataPart("video_timestamp", selectOrRecordVideoName.filter { it.isDigit() }.toString())
        }
        return builder.build()
    }

    override fun onProgressUpdate(percentage: Int) {
        setVideoUploadProgress.postValue(ViewModelEvent(percentage))
    }

    fun cancelUploadVideoApiCall() {
        // Cancelling the job stops the upload before its response is handled, so the progress bar
        // may stay shown.
        coroutineJob?.cancel()
    }

    /**
     * Same as trimming with the '<= space' rule used by String.trim(): true for null, "" and
     * strings made only of characters up to U+0020, such as "  \t\n".
     */
    fun isNullOrEmpty(str: String?): Boolean {
        if (str != null) {
            var startIndex = 0
            var endIndex = str.length - 1
            var startFound = false
            while (endIndex >= startIndex) {
                // Before the first kept character is found the scan moves forward from the start;
                // after that it moves back from the end.
                val startIndexChar = if (!startFound) str[startIndex] else str[endIndex]
                val startIndexChar1 = startIndexChar <= ' '
                if (!startFound) {
                    if (!startIndexChar1) startFound = true
                    else startIndex++
                } else {
                    if (!startIndexChar1) break
                    else endIndex--
                }
            }
            // If every character was trimmed, startIndex passes endIndex and the subsequence is
            // empty.
            return str.subSequence(startIndex, endIndex + 1).toString().isEmpty()
        }
        return true
    }


    private fun isGameInForeground(): Boolean {
        val am = getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.runningAppProcesses

        // Returns true only if a foreground process lists this app's package.
        for (app in tasks) {
            if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (pkg in app.pkgList) {
                    if (pkg == getApplicationContext().packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }
}

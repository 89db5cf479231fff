package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.ActivityManager
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.data.remote.api.RetrofitBuilder
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

public class DealRummyViewModel() : BaseViewModel(), HBRecorderListener ,ReportIssueUploadRequestBody.UploadCallback {
    var TAG: String = "RummyPlayingViewModel"
    override fun HBRecorderOnStart() { }
    private lateinit var setVideoUploadProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var showHideVideoUploadPB: MutableLiveData<ViewModelEvent<Boolean>>
    private var hideUICountDownTimer: CountDownTimer? = null
    private var videoPath: String? = null
    private var selectOrRecordVideoName: String = ""

    public fun uploadVideo() {
        android.util.Log.e("UPPLOAD_RES"," call video upload api ")
        Log.e(TAG," upload video api call start video path is -> $videoPath")
        setCoroutineJob(
            CoroutineScope(Dispatchers.IO + getApiExceptionHandler())
                .launch {
                    // postValue is used because this runs on an IO thread.
                    getShowHideVideoUploadPB().postValue(ViewModelEvent(true))
                    val requestBody = formVideoUploadRequestBody(getVideoPath())
                    val response = RetrofitBuilder.getReportIssueApiService().uploadRecordVideo(getAuthenticationTokenHeadersForAll(), requestBody)
                    // The response is handled on the main thread.
                    withContext(Dispatchers.Main) {
                        uploadVideoResponse(response,this@DealRummyViewModel)
                    }
                }
        )
    }

    /**
     * this is used to hide the video record uploading success and failure screen
     */
    internal fun startCDToHideSuccessFailerUI() {
        // Cancelling the earlier timer keeps a single pending hide and restarts the 5 second
        // window.
        hideUICountDownTimer?.cancel()
        hideUICountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                getHideVideoUploadSuccessFailerUI().postValue(ViewModelEvent(false))
            }

            override fun onTick(millisUntilFinished: Long) { }
        }.start()
    }

    // Builds the multipart body with the player id, the video file and the digits of the video name as timestamp
    private fun formVideoUploadRequestBody(videoUriPath: String): RequestBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(
            MultipartBody.FORM
        )
        val videoFile = File(videoUriPath)
        // When the file is missing no part is added, and OkHttp's build() throws on a body with no
        // parts, so the upload fails here.
        if (videoFile.exists()) {
            android.util.Log.e("UPLOAD_PROGRESS", " set Video header and Key in writeTo ")
            val videoBody: ReportIssueUploadRequestBody = ReportIssueUploadRequestBody(
                videoFile,
                "multipart/form-data".toMediaTypeOrNull(),
                this@DealRummyViewModel
            )
            // player_id is sent only when a session response exists.
            getUserSessionResponse()?.let {
                builder.addFormDataPart("player_id", it._id)
            }
            builder.addFormDataPart("video_file", videoFile.name, videoBody)
            // Keeps only the digits of the video name, so "clip_12_34.mp4" is sent as "1234"; an
            // empty name sends an empty value.
            builder.addFormDataPart("video_timestamp", selectOrRecordVideoName.filter { it.isDigit() })
        }
        return builder.build()
    }

    /**
     * Called while the body is written, off the main thread, so the progress goes through
     * postValue.
     */
    override fun onProgressUpdate(percentage: Int) {
        setVideoUploadProgress.postValue(ViewModelEvent(percentage))
    }

    fun cancelUploadVideoApiCall() {
        // Cancels whichever job was last given to setCoroutineJob.
        getCoroutineJob()?.cancel()
    }

    //--------------- all help functions --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    fun isNullOrEmpty(str: String?): Boolean {
        // Characters up to a space are trimmed, so null, "" and "  " all return true.
        return str?.trim { it <= ' ' }.isNullOrEmpty()
    }

    private fun isGameInForeground(): Boolean {
        (getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
            it.runningAppProcesses.forEach {
                // Only foreground processes count, matched on this app's package name.
                if (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    it.pkgList.forEach {
                        if (it.equals(getApplicationContext().packageName)) return true
                    }
                }
            }
        }
        return false
    }
}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.RummyLeaveTableMsgResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyLeaveTableResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyNotificaionResponse
import com.game.rummy7777.ui.dealRummyGame.model.RummyWaitOppoTimeoutResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import io.shipbook.shipbooksdk.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

class DealRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    private var hbRecorder: HBRecorder? = null
    internal var TAG = "RummyPlayingViewModel"

    private var bottomUserSeatIndex = 0
    private var leftStartUserSeatIndex = 0
    private var leftUserSeatIndex = 0
    private var topUserSeatIndex = 0
    private var rightUserSeatIndex = 0
    private var rightEndUserSeatIndex = 0

    private lateinit var dealCardToSeatIndex: BooleanArray
    private lateinit var setWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<String>>
    private lateinit var showToastMessage: MutableLiveData<ViewModelEvent<String>>

    private lateinit var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String, String>>>
    private lateinit var bottomUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var leftUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var leftStartUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var topUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var rightUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var rightEndUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>

    private lateinit var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setNotificationPopupTitleAndMsg: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>

    //Scree recording var ava
    private var isScreenRecordingRunning = false
    private var resolver: ContentResolver? = null
    private var contentValues: ContentValues? = null
    private var videoUri: Uri? = null
    private var videoPath: String? = null
    private var selectOrRecordVideoName: String? = null
    private lateinit var setScreenRecordingUI: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setRecordComplateUI: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setVideoName: MutableLiveData<ViewModelEvent<String?>>


    fun handleWaitOppoTimeoutResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            // Only a response with flag true and error code "0000" is handled. A null response, a
            // failure or a missing resData is dropped without any event.
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    Log.e(TAG, " Handle Rummy_WOT response")
                    val timeOutData =
                        Gson().fromJson(resData, RummyWaitOppoTimeoutResponse::class.java)
                    isShowCenterNotification.postValue(ViewModelEvent(timeOutData.msg))
                }
            }
        }
    }


    fun sendLeaveTableEvent() {
        getLoggedInUserId()?.let {
            // The request always names the bottom seat. Nothing is sent when there is no logged-in
            // user id.
            SocketEmitters.emitDealLeaveTableRequest(bottomUserSeatIndex, it, getAccessToken())
        }
    }

    fun hadleRummyNotificaionResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    val rnRes = Gson().fromJson(resData, RummyNotificaionResponse::class.java)
                    Log.e(
                        TAG,
                        " Handle Rummy_Notificaion response msg index is -> ${rnRes.msg.index}"
                    )

                    // Index 3..8 inclusive updates the waiting text. Indexes 14 and 29 post a
                    // popup with flag true, the title and the message. Indexes 19 and 20 post flag
                    // false, the message in the title slot and an empty body. Any other index is
                    // ignored.
                    if (rnRes.msg.index in 3..8) {
                        setWaitingForOppoTxtMsg.postValue(ViewModelEvent(rnRes.msg.msg))
                    }else if(rnRes.msg.index == 14){
                        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(true,rnRes.msg.title,rnRes.msg.msg)))
                        android.util.Log.e("NOTI_ISSUE"," GET IN INDEX 14 ")
                        showOrHide3StrikeMsgPopup()
                    }
                    else if(rnRes.msg.index == 19 || rnRes.msg.index == 20){
                        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(false,rnRes.msg.msg,"")))
                        showOrHide3StrikeMsgPopup()
                    } else if(rnRes.msg.index == 29){
                        setNotificationPopupTitleAndMsg.postValue(ViewModelEvent(Triple(true,rnRes.msg.title,rnRes.msg.msg)))
                        showOrHide3StrikeMsgPopup()
                    }

                }
            }
        }
    }

    fun hadleLeaveTablePopupMsgResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    Log.e(TAG, " Handle Rummy_LTP response")
                    val ltRes = Gson().fromJson(resData, RummyLeaveTableMsgResponse::class.java)
                    isShowLeaveConfirmDilaog.postValue(ViewModelEvent(Pair(ltRes.msg.title, ltRes.msg.msg)))

                }
            }
        }
    }

    fun handleLeaveTableResponse(socketCommonResponse: SocketCommonResponse?) {
        socketCommonResponse?.let {
            if (socketCommonResponse.flag && socketCommonResponse.errorCode == "0000") {
                socketCommonResponse.resData?.let { resData ->
                    val ltRes = Gson().fromJson(resData, RummyLeaveTableResponse::class.java)
                    Log.e(TAG, " Handle Rummy_LT response seat is -> ${ltRes.si}")
                    // Clear this seat before counting, so the leaving player is never counted
                    // among the seats still dealt cards. ltRes.si must be a valid index into
                    // dealCardToSeatIndex.
                    dealCardToSeatIndex[ltRes.si] = false

                    // True when at most one seat is still dealt cards
                    var seatUserLeftSeat = dealCardToSeatIndex.count { it } <= 1

                    // Seats are matched in this order and only the first match posts. The
                    // left-start seat always posts true, whatever the remaining count.
                    if (ltRes.si == bottomUserSeatIndex) {
                        // A leave on the bottom seat is acted on only when it belongs to the
                        // logged-in user. Timers are reset even when no leave event is posted.
                        if (ltRes.uid == getLoggedInUserId()) {
                            resetAllUserTurnTimerProgress()
                            resetAllTurnTimerCountDown()
                            // No event is posted for an empty reason or for "lastuserleave",
                            // compared without regard to case.
                            if(ltRes.reason.isNotEmpty() && ltRes.reason.lowercase() != "lastuserleave") bottomUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                        }
                    } else if (ltRes.si == leftUserSeatIndex) {
                        leftUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == leftStartUserSeatIndex) {
                        leftStartUserLeaveTable.postValue(ViewModelEvent(true))
                    } else if (ltRes.si == topUserSeatIndex) {
                        topUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == rightUserSeatIndex) {
                        rightUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    } else if (ltRes.si == rightEndUserSeatIndex) {
                        rightEndUserLeaveTable.postValue(ViewModelEvent(seatUserLeftSeat))
                    }
                }
            }
        }
    }



    private fun getUserWalletOrPoint(pOOLMODEPOINT: Int, pOOLMODECASH: Long, userWallet: Double): String {
        return userWallet.toInt().toString()
    }


    fun setUpScreenRecordLib() {
        hbRecorder = HBRecorder(getApplicationContext(), this)
        // Posts true only when a recording is already in progress. Starting a new recording posts
        // false.
        if (hbRecorder!!.isBusyRecording) {
            // Recorder is already busy recording
            setScreenRecordingUI.postValue(ViewModelEvent(true))
        }
    }

    /**
     * Only configures the recorder: 128 kbps audio at 44.1 kHz, non-HD video and notification
     * text. Capture begins in startScreenRecording.
     */
    fun setUpAndStartRecording() {
        hbRecorder?.apply {
            setAudioBitrate(128000)
            setAudioSamplingRate(44100)
            recordHDVideo(false)
            setNotificationSmallIcon(drawable2ByteArray(R.mipmap.ic_launcher))
            setNotificationTitle(getApplicationContext().getString(R.string.stop_recording_notification_title))
            setNotificationDescription(getApplicationContext().getString(R.string.stop_recording_notification_message))
        }
    }
    override fun HBRecorderOnStart() {

    }

    override fun HBRecorderOnComplete() {
        isScreenRecordingRunning = false
        // If an output URI was set, on Android Q and later the MediaStore row is published. In
        // every other case the file path is handed to the media scanner.
        if (hbRecorder?.wasUriSet() == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updateGalleryUri()
            } else {
                refreshGalleryFile()
            }
        } else {
            refreshGalleryFile()
        }
        // The path is read back from the URI when one was set. Otherwise the recorder's own file
        // path is used.
        if (hbRecorder?.wasUriSet() == true && videoUri != null) {
            getVideoPathVersonGrater10(videoUri!!)?.let { videoPath = it }
        } else {
            videoPath = hbRecorder?.filePath.toString()
        }
        Log.e(TAG, " Record video path is -> $videoPath")
        selectOrRecordVideoName = hbRecorder?.fileName.toString()
        setVideoName.postValue(ViewModelEvent(hbRecorder?.fileName))

        setRecordComplateUI.postValue(ViewModelEvent(true))
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        showToastMessage.postValue(ViewModelEvent("Something was wrong"))
    }

    private fun drawable2ByteArray(@DrawableRes drawableId: Int): ByteArray {
        val bitmap = BitmapFactory.decodeResource(getApplicationContext().resources, drawableId)
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 100 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun startScreenRecordingTimer() {
        isScreenRecordingRunning = true

        // Schedule the task to run every second
        val startTime = System.currentTimeMillis()
        val handler = Handler(Looper.getMainLooper())
        val timerRunnable = object : Runnable {
            override fun run() {
                if (isScreenRecordingRunning) {
                    // Elapsed time is measured from the start time, not by counting ticks, so late
                    // runs on the main looper do not add drift.
                    val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
                    Log.i(TAG, " Screen recording time is -> $elapsedSeconds")
                    // Ticks reschedule themselves only while the flag is set. After
                    // HBRecorderOnComplete clears it, the next tick stops the chain.
                    handler.postDelayed(this, 1000)
                }
            }
        }
        // With a zero delay, the first tick runs on the next main-loop pass and logs 0 seconds.
        handler.postDelayed(timerRunnable, 0)
    }


    fun startScreenRecording(data: Intent?, resultCode: Int, activity: Activity) {
        // Must run before startScreenRecording so the recorder already has its output URI or path.
        setOutputPath()
        hbRecorder?.startScreenRecording(data, resultCode, activity)
        setScreenRecordingUI.postValue(ViewModelEvent(false))
    }


    private fun setOutputPath() {
        val filename = generateFileName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver = getApplicationContext().contentResolver
            contentValues = ContentValues()
            // Recordings are placed under Movies/777Recorder in shared storage.
            contentValues?.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + "777Recorder")
            contentValues?.put(MediaStore.Video.Media.TITLE, filename)
            contentValues?.put(MediaStore.Video.Media.DISPLAY_NAME, filename)
            contentValues?.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // The row inserted here is later updated through this same videoUri in
            // updateGalleryUri.
            videoUri = resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            hbRecorder?.fileName = filename
            hbRecorder?.setOutputUri(videoUri)
            android.util.Log.e("VIDEO_IMP", " set video url is -> $videoUri ")
        } else {
            createFolder()
            hbRecorder?.setOutputPath(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()
                    .toString() + "/" + "777Recorder"
            )
        }
    }


    private fun generateFileName(): String {
        // The name is year-month-day-hour-minute-second, joined by hyphens. Two recordings started
        // within the same second get the same name.
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val curDate = Date(System.currentTimeMillis())
        return formatter.format(curDate).replace(" ", "")
    }

    private fun createFolder() {
        val file: File = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "777Recorder"
        )
        if (!file.exists()) {
            if (file.mkdirs()) android.util.Log.i("Folder ", "created")
        }
    }

    private fun updateGalleryUri() {
        // The values are cleared first so the title, name and path stored at insert are not
        // written again. Only IS_PENDING 0 is sent.
        contentValues?.clear()
        contentValues?.put(MediaStore.Video.Media.IS_PENDING, 0)
        if (videoUri!=null){
            getApplicationContext().contentResolver.update(videoUri!!, contentValues, null, null)
        }
    }

    private fun refreshGalleryFile() {
        MediaScannerConnection.scanFile(
            getApplicationContext(), arrayOf(hbRecorder?.getFilePath()), null
        ) { path, uri ->
            android.util.Log.i("ExternalStorage", "-> uri=$uri")
        }
    }


    /**
     * Turns a document, content or file URI into a filesystem path. It returns null when the URI
     * matches none of these forms, or when the storage type is not "primary".
     */
    fun getVideoPathVersonGrater10(uri: Uri): String? {
        val isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id has the form "type:rest". For example, "primary:Movies/a.mp4"
                // becomes the external storage root followed by "/Movies/a.mp4".
                val split: Array<String> = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {

                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                // The downloads document id must parse as a Long.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumn(contentUri, null, null)
            } else if (isMediaDocument(uri)) {

                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                // A type other than image, video or audio leaves contentUri null.
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                // The part of the document id after the colon is matched against the row's _id.
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {

            // MediaStore (and general)
            return getDataColumn(uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File
            return uri.path
        }
        return null
    }


    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }


    private fun getDataColumn(
        uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        // Only the _data column of the first matching row is read.
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = getApplicationContext().contentResolver.query(
                (uri ?: "") as Uri, projection, selection, selectionArgs, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            // The cursor is closed whether the query and read return normally or throw.
            cursor?.close()
        }
        return null
    }

}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Activity
import android.app.Application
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

import androidx.lifecycle.MutableLiveData

import com.game.rummy7777.R
import com.game.rummy7777.data.models.responses.SocketCommonResponse
import com.game.rummy7777.data.remote.socket.SocketEmitters
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.main.cashgames.models.RummyRejoinResponse
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.RummyLeaveTableMsgResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyLeaveTableResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyNotificaionResponse
import com.game.rummy7777.ui.poolRummyGame.model.RummyWaitOppoTimeoutResponse
import com.google.gson.Gson
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener

import io.shipbook.shipbooksdk.Log

import java.io.ByteArrayOutputStream
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

class PoolRummyViewModel(
    application: Application
) : BaseViewModel(application), HBRecorderListener ,
    ReportIssueUploadRequestBody.UploadCallback  {

    var TAG: String = "RummyPlayingViewModel"


    //Seat Index Detail
    private var bottomUserSeatIndex: Int = 0
    private var leftStartUserSeatIndex: Int = 0
    private var leftUserSeatIndex: Int = 0
    private var topUserSeatIndex: Int = 0
    private var rightUserSeatIndex: Int = 0
    private var rightEndUserSeatIndex: Int = 0


    private val dealCardToSeatIndex: BooleanArray = booleanArrayOf(
        false, false, false, false, false, false
    )

    private var setWaitingForOppoTxtMsg: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var showToastMessage: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String, String>>> = MutableLiveData()
    private var bottomUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var leftUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var leftStartUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var topUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var rightUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var rightEndUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    private var setNotificationPopupTitleAndMsg: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>> =
        MutableLiveData()

    //Screen Recording
    private var setScreenRecordingUI: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var setRecordComplateUI: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    private var setVideoName: MutableLiveData<ViewModelEvent<String?>> = MutableLiveData()
    private var hbRecorder: HBRecorder? = null
    private var resolver: ContentResolver? = null
    private var contentValues: ContentValues? = null
    private var videoUri: Uri? = null
    private var isScreenRecordingRunning = false
    private var videoPath: String = ""
    private var selectOrRecordVideoName: String = ""


    private fun handleRejoinResponseLambda(
        currentUserSeatIndex: Int,
        rummyTTT: Int,
        response: RummyRejoinResponse
    ) {

        // The rejoin timer starts one second short of the reported turn time, e.g. 30 becomes 29.
        showUserTurnTimer(currentUserSeatIndex, rummyTTT - 1, "fromRejoin")

        // Drop is only considered while the card has not been picked this turn; a null isCardPick
        // counts as picked, so nothing is posted.
        val isDropBtnVisibleVal = if (response.isCardPick() != null && response.isCardPick() == false) true else false
        if (isDropBtnVisibleVal) {
            isDropBtnVisible.postValue(
                ViewModelEvent(
                    if (response.getTurnIndex() != null && response.getTurnIndex() == bottomUserSeatIndex) true else false
                )
            )
        }

    }


    //this method handle Rummy_WOT Response
    fun handleWaitOppoTimeoutResponse(response: SocketCommonResponse?) {
        // Responses are acted on only when the flag is set and the error code is exactly "0000";
        // anything else is dropped silently.
        if (response != null && response.getFlag() && response.getErrorCode() == "0000") {

            val resData = response.getResData()

            if (resData != null) {
                Log.e(TAG, " Handle Rummy_WOT response")
                val rummpWOTResData =
                    Gson().fromJson(resData, RummyWaitOppoTimeoutResponse::class.java)
                isShowCenterNotification.postValue(ViewModelEvent(rummpWOTResData.getMsg()))
            }


        }
    }

    // Emit Leave table Socket Emitter
    fun sendLeaveTableEvent() {
        // Without a logged-in user id the leave request is not sent at all.
        val currentUserId = getLoggedInUserId() ?: return
        SocketEmitters.emitPoolLeaveTableRequest(
            bottomUserSeatIndex,
            currentUserId,
            getAccessToken()
        )
    }

    //this method handle Rummy_Notificaion Response
    fun hadleRummyNotificaionResponse(response: SocketCommonResponse?) {
        if (response != null && response.getFlag() && response.getErrorCode() == "0000") {

            val resData = response.getResData()

            if (resData != null) {
                val rummyNotificationResData =
                    Gson().fromJson(resData, RummyNotificaionResponse::class.java)
                Log.e(
                    TAG,
                    " Handle Rummy_Notificaion response msg index is -> " + rummyNotificationResData.getMsg().getIndex()
                )
                val index = rummyNotificationResData.getMsg().getIndex()
                // Indexes 3 to 8 are waiting-for-opponent texts shown inline; 14 and 29 open a
                // titled popup, while 19 and 20 open an untitled one whose message travels in the
                // title slot and whose message slot is empty.
                if (index in 3..8) {
                    setWaitingForOppoTxtMsg.postValue(ViewModelEvent(rummyNotificationResData.getMsg().getMsg()))
                } else if (index == 14) {
                    setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                true,
                                rummyNotificationResData.getMsg().getTitle(),
                                rummyNotificationResData.getMsg().getMsg()
                            )
                        )
                    )
                    android.util.Log.e("NOTI_ISSUE", " GET IN INDEX 14 ")
                    showOrHide3StrikeMsgPopup()
                } else if (index == 19 || index == 20) {
                    setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                false,
                                rummyNotificationResData.getMsg().getMsg(),
                                ""
                            )
                        )
                    )
                    showOrHide3StrikeMsgPopup()
                } else if (index == 29) {
                    setNotificationPopupTitleAndMsg.postValue(
                        ViewModelEvent(
                            Triple(
                                true,
                                rummyNotificationResData.getMsg().getTitle(),
                                rummyNotificationResData.getMsg().getMsg()
                            )
                        )
                    )
                    showOrHide3StrikeMsgPopup()
                }
            }
        }
    }

    //this method handle Rummy_LTP Response
    fun hadleLeaveTablePopupMsgResponse(response: SocketCommonResponse?) {
        if (response != null && response.getFlag() && response.getErrorCode() == "0000") {

            val resData = response.getResData()

            if (resData != null) {
                Log.e(TAG, " Handle Rummy_LTP response")
                val leaveTableMsgResData =
                    Gson().fromJson(resData, RummyLeaveTableMsgResponse::class.java)
                isShowLeaveConfirmDilaog.postValue(
                    ViewModelEvent(
                        leaveTableMsgResData.getMsg().getTitle() to leaveTableMsgResData.getMsg().getMsg()
                    )
                )
            }
        }
    }

    //this method handle Rummy_LT Response
    fun handleLeaveTableResponse(response: SocketCommonResponse?) {
        if (response != null && response.getFlag() && response.getErrorCode() == "0000") {

            val resData = response.getResData()

            if (resData != null) {
                val leaveTableResData =
                    Gson().fromJson(resData, RummyLeaveTableResponse::class.java)
                Log.e(TAG, " Handle Rummy_LT response seat is -> " + leaveTableResData.getSi())
                // The server seat index is used directly as an array index, so it must be 0..5;
                // any other value throws ArrayIndexOutOfBoundsException before any leave event is
                // posted.
                dealCardToSeatIndex[leaveTableResData.getSi()] = false
                // True when at most one seat is still dealt in
                val isLastUser = dealCardToSeatIndex.count { it } <= 1
                // Branches are tried in order, so if two seat fields hold the same index (all
                // start at 0) only the first matching branch fires; unassigned seats all equal
                // bottomUserSeatIndex until set.
                when (leaveTableResData.getSi()) {
                    bottomUserSeatIndex -> {
                        // Only the logged-in user's own leave at the bottom seat resets timers; a
                        // different uid at that seat is ignored.
                        if (leaveTableResData.getUid() == getLoggedInUserId()) {
                            resetAllUserTurnTimerProgress()
                            resetAllTurnTimerCountDown()
                            if (leaveTableResData.getReason().isNotEmpty()) {
                                // A reason of "lastuserleave", in any letter case, suppresses the
                                // bottom leave event; an empty reason also posts nothing, though
                                // timers are still reset.
                                if (leaveTableResData.getReason().lowercase() != "lastuserleave") {
                                    bottomUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                                }
                            }
                        }
                    }
                    leftUserSeatIndex -> leftUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    // The left-start seat always reports true here, unlike the other seats, which
                    // report whether at most one dealt seat remains.
                    leftStartUserSeatIndex -> leftStartUserLeaveTable.postValue(ViewModelEvent(true))
                    topUserSeatIndex -> topUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    rightUserSeatIndex -> rightUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                    rightEndUserSeatIndex -> rightEndUserLeaveTable.postValue(ViewModelEvent(isLastUser))
                }
            }
        }
    }

    // Only the user chips are shown; the other values are not used
    private fun getUserWalletOrPoint(poolModePoint: Int, virtualChips: Long, userChips: Double): String {
        // The result is truncated, not rounded, so 99.9 chips shows as "99".
        return userChips.toInt().toString()
    }


    //Screen recording methods
    fun setUpScreenRecordLib() {
        hbRecorder = HBRecorder(getApplicationContext(), this)
        // If a recording is already running when the recorder is rebuilt, the UI is switched to
        // its recording state so it matches the live session.
        if (hbRecorder!!.isBusyRecording) {
            setScreenRecordingUI.postValue(ViewModelEvent(true))
        }
    }

    fun setUpAndStartRecording() {
        // Does nothing if setUpScreenRecordLib has not created the recorder yet.
        hbRecorder?.apply {
            setAudioBitrate(128000)
            setAudioSamplingRate(44100)
            recordHDVideo(false)
            setNotificationSmallIcon(drawable2ByteArray(R.mipmap.ic_launcher))
            setNotificationTitle(getApplicationContext().getString(R.string.stop_recording_notification_title))
            setNotificationDescription(getApplicationContext().getString(R.string.stop_recording_notification_message))

        }

    }

    override fun HBRecorderOnComplete() {
        // Update gallery depending on SDK Level
        isScreenRecordingRunning = false
        // On Q and above a recording written to a MediaStore Uri must have IS_PENDING cleared to
        // appear in the gallery; older versions or file-path output need a media scan instead.
        if (hbRecorder != null && hbRecorder!!.wasUriSet()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updateGalleryUri()
            } else {
                refreshGalleryFile()
            }
        } else {
            refreshGalleryFile()
        }
        // The Uri is resolved back to a filesystem path for later upload; if that lookup yields
        // null, the previous videoPath is kept.
        if (hbRecorder != null && hbRecorder!!.wasUriSet() && videoUri != null) {
            val path = getVideoPathVersonGrater10(videoUri!!)

            if (path != null) {
                videoPath = path
            }
        } else {
            // hbRecorder?.filePath.toString() yields the text "null" when the recorder or its path
            // is null.
            videoPath = hbRecorder?.filePath.toString()
        }

        Log.e(TAG, " Record video path is -> " + videoPath)
        selectOrRecordVideoName = hbRecorder?.fileName.toString()
        setVideoName.postValue(ViewModelEvent(hbRecorder?.fileName))
        setRecordComplateUI.postValue(ViewModelEvent(true))

    }

    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        showToastMessage.postValue(ViewModelEvent("Something was wrong"))
    }


    private fun drawable2ByteArray(drawableId: Int): ByteArray? {
        val bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), drawableId)
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun startScreenRecordingTimer() {
        isScreenRecordingRunning = true
        val start = System.currentTimeMillis()
        val handler = Handler(Looper.getMainLooper())
        val r: Runnable = ScreenRecordingTimerRunnable(start, this, handler)
        // A zero delay still runs the first tick on a later main-looper pass, not inside this
        // call.
        handler.postDelayed(r, 0)
    }

    fun startScreenRecording(data: Intent?, resultCode: Int, activity: Activity) {
        // The output target must be set before startScreenRecording, since the recorder writes
        // wherever it points at start.
        setOutputPath()
        hbRecorder?.startScreenRecording(data, resultCode, activity)
        setScreenRecordingUI.postValue(ViewModelEvent(false))

    }

    private fun setOutputPath() {
        val filename = generateFileName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver = getApplicationContext().getContentResolver()
            contentValues = ContentValues()
            contentValues?.put(
                MediaStore.Video.Media.RELATIVE_PATH,
                "Movies/777Recorder"
            )
            contentValues?.put(MediaStore.Video.Media.TITLE, filename)
            contentValues?.put(MediaStore.Video.Media.DISPLAY_NAME, filename)
            contentValues?.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // On Q and above the row is inserted into MediaStore first and its Uri handed to the
            // recorder; insert may return null, which is passed on unchecked.
            videoUri =
                resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            //FILE NAME SHOULD BE THE SAME
            hbRecorder?.setFileName(filename)
            hbRecorder?.setOutputUri(videoUri)
            android.util.Log.e("VIDEO_IMP", " set video url is -> " + videoUri + " ")

        } else {
            // Before Q the folder is created up front, since the recorder only receives a
            // directory path.
            createFolder()
            hbRecorder?.setOutputPath(
                Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    .toString() + "/777Recorder"
            )
        }

    }


    /**
     * Names have second resolution, e.g. "2024-01-31-14-05-09"; two recordings started within the
     * same second get the same name.
     */
    private fun generateFileName(): String {
        val formatter =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val curDate = Date(System.currentTimeMillis())
        val date = formatter.format(curDate).replace(" ", "")
        return date
    }

    private fun createFolder() {
        val f = File(
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "777Recorder"
        )
        if (!f.exists()) {
            if (f.mkdirs()) {
                android.util.Log.i("Folder ", "created")
            }
        }
    }


    private fun updateGalleryUri() {
        contentValues?.clear()
        // Setting IS_PENDING to 0 publishes the inserted video so other apps and the gallery can
        // see it.
        contentValues?.put(MediaStore.Video.Media.IS_PENDING, 0)
        videoUri?.let {
            getApplicationContext().getContentResolver().update(
                it,
                contentValues,
                null,
                null
            )
        }
    }


    private fun refreshGalleryFile() {
        MediaScannerConnection.scanFile(
            getApplicationContext(), arrayOf(
                hbRecorder?.filePath
            ), null
        ) { path, uri ->
            android.util.Log.i("ExternalStorage", "-> uri=$uri")
        }
    }

    fun getVideoPathVersonGrater10(uri: Uri): String? {
        var selection: String?
        var selectionArgs: Array<String>?
        //DocumentProvider
        if (DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                var docId = DocumentsContract.getDocumentId(uri)
                // Document ids have the form "type:rest"; an id with no colon makes split[1]
                // throw.
                var split = docId.split(":".toRegex()).toTypedArray()
                var type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    // Only the primary volume is mapped to a path; other volumes fall through and
                    // return null.
                    return (android.os.Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
            } else if (isDownloadsDocument(uri)) {
                var id = DocumentsContract.getDocumentId(uri)
                var contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return getDataColumn(contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                // If the type is not image, video or audio, contentUri stays null and
                // getDataColumn throws on the cast.
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(contentUri, selection, selectionArgs)


            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(
        uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = getApplicationContext().getContentResolver().query(
                (uri ?: "") as Uri, projection, selection, selectionArgs,
                null
            )
            // Only the first row's _data value is returned; an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                val index: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            // The cursor is closed on every path, including when getColumnIndexOrThrow throws.
            cursor?.close()

        }
        return null
    }
}

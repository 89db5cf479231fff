package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Handler
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import kotlin.Pair
import kotlin.Triple

/**
 * Shared state for the pool rummy table screen. Every lateinit property here must be assigned
 * before it is first read, or Kotlin throws UninitializedPropertyAccessException.
 */
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    /**
     * Each event wraps its payload in ViewModelEvent, so observers can tell a fresh emission apart
     * from a value replayed after a configuration change.
     */
    lateinit var isShowLeaveConfirmDilaog : MutableLiveData<ViewModelEvent<Pair<String, String >>>

    /**
     * One leave-table stream per seat position, so each seat's view can react on its own.
     */
    lateinit var bottomUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var leftUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var leftStartUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var topUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var rightUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var rightEndUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>

    var isRejoinCallAfterComeFromBG: Boolean = false

    lateinit var isSortBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isFinishBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * Declare visibility carries two flags in a Pair rather than a single Boolean.
     */
    lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>
    lateinit var isShowCenterNotification : MutableLiveData<ViewModelEvent<String>>

    lateinit var declareConfirmMSg: String

    lateinit var isShowDeclareOrFinishMsgFrm : MutableLiveData<ViewModelEvent<Triple<Boolean,  String, String >>>
    lateinit var hideDeclareOrFinishMsgFrm : MutableLiveData<ViewModelEvent<Boolean>>

    lateinit var isShowValidDeclareFrm : MutableLiveData<ViewModelEvent<Pair<String, String >>>

    lateinit var setDealValue : MutableLiveData<ViewModelEvent<Int>>

    lateinit var isWinnerViewShow : MutableLiveData<ViewModelEvent<Triple<Int,Boolean,ArrayList<PlayerInfo>>>>
    lateinit var resetGameDataForNextRound : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var playersInfo: ArrayList<PlayerInfo>
    /**
     * Null until a recording is set up; callers must null-check before use.
     */
    var hbRecorder: HBRecorder? = null
    lateinit var setNextGameMsgAndColor: MutableLiveData<ViewModelEvent<Pair<String,Int >>>
    lateinit var setNextGameStartTimer: MutableLiveData<ViewModelEvent<Pair<String,String >>>

    /**
     * The no-argument Handler() binds to the Looper of the thread that builds this view model, so
     * the view model must be created on a thread with a Looper, normally the main thread.
     */
    val handlerNotification: Handler = Handler()

    lateinit var set3StrikeRuleIcon: MutableLiveData<ViewModelEvent<List<String>>>
    lateinit var set3StrikeRulePopupTitleAndMsg: MutableLiveData<ViewModelEvent<Pair<String,String >>>

    lateinit var showOrHide3StrikeRuleMsgPopup: MutableLiveData<ViewModelEvent<Pair<Boolean,Animation >>>
    lateinit var setNotificationPopupTitleAndMsg: MutableLiveData<ViewModelEvent<Triple<Boolean,String,String >>>

    lateinit var gameSubType: MutableLiveData<ViewModelEvent<String>>
    lateinit var callAgainRejoin: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var testok: MutableLiveData<ViewModelEvent<Boolean>>

    lateinit var callCardPick: MutableLiveData<ViewModelEvent<Boolean>>

    lateinit var videoPath: String
    lateinit var selectOrRecordVideoName: String
    /**
     * videoUri, resolver and contentValues start null and stay null until a recording target is
     * chosen.
     */
    var videoUri: Uri? = null
    var resolver: ContentResolver? = null
    var contentValues: ContentValues? = null
    /**
     * Plain var, not LiveData: changing it alone does not update the UI, which listens on
     * setScreenRecordingUI instead.
     */
    var isScreenRecordingRunning: Boolean = false
    lateinit var setScreenRecordingUI : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setScreenRecordingTimer : MutableLiveData<ViewModelEvent<String>>
    lateinit var setRecordComplateUI : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setVideoName : MutableLiveData<ViewModelEvent<String>>

    lateinit var showHideVideoUploadPB : MutableLiveData<ViewModelEvent<Boolean>>
}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Handler
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList

/**
 * Recorder and upload callbacks are delivered to this ViewModel because it implements both
 * listener interfaces.
 */
class DealRummyViewModel : BaseViewModel(),HBRecorderListener,ReportIssueUploadRequestBody.UploadCallback {


    /**
     * Reading any lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var finishThrowCardAnim : MutableLiveData<ViewModelEvent<Boolean>>

    lateinit var showDropConfirmationDialog : MutableLiveData<ViewModelEvent<Pair<String,String>>>
    lateinit var isShowLeaveConfirmDilaog : MutableLiveData<ViewModelEvent<Pair<String,String>>>
    lateinit var bottomUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var leftUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var leftStartUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var topUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var rightUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var rightEndUserLeaveTable : MutableLiveData<ViewModelEvent<Boolean>>

    // show hide btn logic integration
    lateinit var isSortBtnVisible : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDropBtnVisible : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDiscardBtnVisible : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isGroupBtnVisible : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isFinishBtnVisible : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDeclareBtnVisible : MutableLiveData<ViewModelEvent<Pair<Boolean,Boolean>>>
    lateinit var isShowCenterNotification : MutableLiveData<ViewModelEvent<String>>
    /**
     * A plain string rather than LiveData, so it is read directly when needed.
     */
    lateinit var declareConfirmMSg: String
    lateinit var isShowDeclareOrFinishMsgFrm : MutableLiveData<ViewModelEvent<Triple<Boolean,String,String>>>
    lateinit var hideDeclareOrFinishMsgFrm : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isShowValidDeclareFrm : MutableLiveData<ViewModelEvent<Pair<String,String>>>
    lateinit var isWinnerViewShow : MutableLiveData<ViewModelEvent<Triple<Int,Boolean,ArrayList<PlayerInfo>>>>
    lateinit var resetGameDataForNextRound : MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * A plain list, so changes to it reach no observer unless they are sent through one of the
     * LiveData fields.
     */
    lateinit var playersInfo : ArrayList<PlayerInfo>

    lateinit var setNextGameMsgAndColor : MutableLiveData<ViewModelEvent<Pair<String,Int>>>
    lateinit var setNextGameStartTimer : MutableLiveData<ViewModelEvent<Pair<String,String>>>
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this ViewModel, so
     * that thread must have a Looper.
     */
    val handlerNotification = Handler()


    lateinit var set3StrikeRuleIcon : MutableLiveData<ViewModelEvent<List<String>>>
    lateinit var set3StrikeRulePopupTitleAndMsg : MutableLiveData<ViewModelEvent<Pair<String,String>>>
    lateinit var showOrHide3StrikeRuleMsgPopup : MutableLiveData<ViewModelEvent<Pair<Boolean,Animation>>>
    lateinit var setNotificationPopupTitleAndMsg : MutableLiveData<ViewModelEvent<Triple<Boolean,String,String>>>

    lateinit var callAgainRejoin : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var testok : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var callCardPick : MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * Starts false.
     */
    var isRejoinCallAfterComeFromBG : Boolean = false


    /// recording
    var isScreenRecordingRunning:Boolean = false
    /**
     * Stays null until a recorder is assigned, so every use needs a null check.
     */
    var hbRecorder: HBRecorder? = null
    lateinit var videoPath: String
    lateinit var selectOrRecordVideoName: String
    lateinit var setScreenRecordingUI : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setScreenRecordingTimer : MutableLiveData<ViewModelEvent<String>>
    lateinit var setRecordComplateUI : MutableLiveData<ViewModelEvent<Boolean>>

    lateinit var setVideoName : MutableLiveData<ViewModelEvent<String>>

    /**
     * These stay null until recording output is set up.
     */
    var resolver: ContentResolver? = null
    var contentValues: ContentValues? = null
    var videoUri: Uri? = null
}

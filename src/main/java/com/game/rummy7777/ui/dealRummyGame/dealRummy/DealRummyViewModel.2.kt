package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.os.Handler
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.hbisoft.hbrecorder.HBRecorderListener

/**
 * This class implements both the screen recorder listener and the upload callback, so recording
 * and upload progress events arrive here rather than in the screen.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    /**
     * Each lateinit property must be assigned before it is first read. Reading one earlier throws
     * UninitializedPropertyAccessException, so every observer must be attached after setup.
     */
    lateinit var showDropConfirmationDialog: MutableLiveData<ViewModelEvent<Pair<String,String>>>
    lateinit var isShowLeaveConfirmDilaog: MutableLiveData<ViewModelEvent<Pair<String,String>>>

    // <--- call front player leave table remove card --->
    lateinit var bottomUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var leftUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var leftStartUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var topUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var rightUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var rightEndUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    // <--- call front player leave table remove card --->

    // <--- button visibility --->
    lateinit var isSortBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isFinishBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean,Boolean>>>
    lateinit var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>>



    // <--- Declare card --->
    lateinit var declareConfirmMSg: String
    lateinit var isShowDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Triple<Boolean,String,String>>>
    lateinit var hideDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isShowValidDeclareFrm: MutableLiveData<ViewModelEvent<Pair<String,String>>>
    // <--- Declare card --->

    // <--- Winner layout --->
    lateinit var isWinnerViewShow: MutableLiveData<ViewModelEvent<Triple<Int,Boolean,ArrayList<PlayerInfo>>>>
    lateinit var resetGameDataForNextRound: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * This is lateinit like the LiveData fields, so it must be assigned before the winner view
     * reads it.
     */
    lateinit var playersInfo: ArrayList<PlayerInfo>
    lateinit var setNextGameMsgAndColor: MutableLiveData<ViewModelEvent<Pair<String,Int>>>
    lateinit var setNextGameStartTimer: MutableLiveData<ViewModelEvent<Pair<String,String>>>

    /**
     * Handler() binds to the Looper of the thread that builds this ViewModel, so it must be
     * constructed on a thread that has one, or construction throws. Anything posted to it runs on
     * that thread.
     */
    val handlerNotification: Handler = Handler()
    // <--- Winner layout --->

    // <--- 3 strike rule notification --->
    lateinit var set3StrikeRuleIcon: MutableLiveData<ViewModelEvent<List<String>>>
    lateinit var set3StrikeRulePopupTitleAndMsg: MutableLiveData<ViewModelEvent<Pair<String, String>>>
    /**
     * The Animation may be null, so observers must handle showing or hiding the popup without one.
     */
    lateinit var showOrHide3StrikeRuleMsgPopup: MutableLiveData<ViewModelEvent<Pair<Boolean, Animation?>>>
    // <--- 3 strike rule notification --->

    // <--- other notification --->
    lateinit var setNotificationPopupTitleAndMsg: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>
    // <--- other notification --->

    // <--- call table again for rejoin --->
    lateinit var callAgainRejoin: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var testok: MutableLiveData<ViewModelEvent<Boolean>>
    // <--- call table again for rejoin --->

    // <--- card pick --->
    lateinit var callCardPick: MutableLiveData<ViewModelEvent<Boolean>>
    // <--- card pick --->

    // <--- screen recording LiveData --->
     private var videoPath: String? = null
     /**
      * This stays null until a recording or a selected video sets it, so every reader must handle
      * null.
      */
     private var selectOrRecordVideoName: String? = null

    lateinit var setScreenRecordingUI: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setScreenRecordingTimer: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRecordComplateUI: MutableLiveData<ViewModelEvent<Boolean>>

    // upload video to server
    lateinit var setVideoName: MutableLiveData<ViewModelEvent<String>>
    lateinit var showHideVideoUploadPB : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setVideoUploadProgress : MutableLiveData<ViewModelEvent<Int>>
    lateinit var videoUploadApiCallBack : MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var hideVideoUploadSuccessFailerUI : MutableLiveData<ViewModelEvent<Boolean>>
    // <--- screen recording LiveData --->

    //The interface callback animation of the dropped card is returned
    lateinit var returnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Animation?>>

    // signals that the dropped card return animation has finished
    lateinit var finishReturnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>

    // this lenth is use for check card value
    private val spade = 0
    private val diamond = 0
    private val hearts = 0
    val joker = 0

    lateinit var gameSubType: MutableLiveData<ViewModelEvent<String>>
    /**
     * The reference never changes; only the contents do. Anything holding this list sees later
     * additions and removals, so it must not be cleared while it is being iterated.
     */
    val openBunchCard = ArrayList<Item_Card>()

}

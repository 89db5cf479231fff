package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.playingscreen.model.PlayerInfo
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody.UploadCallback
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList
import java.util.List
import kotlin.Pair
import kotlin.Triple

/**
 * View model of the pool rummy table. Holds the LiveData event streams for player leave,
 * button visibility, declare and finish messages, strike rule popups, screen
 * recording and video upload state, plus the card-related values used in the game.
 */
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, UploadCallback {
    //.........................................USER LEAVE TABLE.........................................
    private lateinit var bottomUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * Each lateinit stream here throws UninitializedPropertyAccessException if it is read or
     * observed before it is assigned, so it must be created before any observer attaches.
     */
    private lateinit var leftUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var leftStartUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var topUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var rightUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var rightEndUserLeaveTable: MutableLiveData<ViewModelEvent<Boolean>>

    //.........................................BUTTON CLICK VISIBILITY.........................................
    private lateinit var isSortBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDropBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isDiscardBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isGroupBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isFinishBtnVisible: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * Unlike the other button streams, this one carries two flags in a Pair, so observers must
     * read both values.
     */
    private lateinit var isDeclareBtnVisible: MutableLiveData<ViewModelEvent<Pair<Boolean, Boolean>>>

    //.........................................SHOW MESSAGE, NOTIFICATION.........................................
    private lateinit var isShowCenterNotification: MutableLiveData<ViewModelEvent<String>>
    /**
     * Unlike its neighbours, this is a plain String rather than a stream, so changing it does not
     * notify observers. It must be assigned before its first read, or the read throws.
     */
    private lateinit var declareConfirmMSg: String
    private lateinit var isShowDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>
    private lateinit var hideDeclareOrFinishMsgFrm: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var isShowValidDeclareFrm: MutableLiveData<ViewModelEvent<Pair<String, String>>>

    //.........................................DEAL VALUE.........................................
    private lateinit var setDealValue: MutableLiveData<ViewModelEvent<Int>>

    //.........................................SHOW WINNER VIEW.........................................
    private lateinit var isWinnerViewShow: MutableLiveData<ViewModelEvent<Triple<Int, Boolean, ArrayList<PlayerInfo>>>>
    private lateinit var resetGameDataForNextRound: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * This is the same java.util.ArrayList type that the winner event carries, so one list can be
     * passed into that Triple without conversion.
     */
    private lateinit var playersInfo: ArrayList<PlayerInfo>

    //.........................................NEXT GAME NOTIFICATION.........................................
    private lateinit var setNextGameMsgAndColor: MutableLiveData<ViewModelEvent<Pair<String, Int>>>
    private lateinit var setNextGameStartTimer: MutableLiveData<ViewModelEvent<Pair<String, String>>>

    //.........................................NOTIFICATION POPUP.........................................
    private val handlerNotification = Handler(Looper.getMainLooper())
    /**
     * The payload is java.util.List rather than the Kotlin read-only List, so an observer receives
     * a mutable Java list that it can change in place.
     */
    private lateinit var set3StrikeRuleIcon: MutableLiveData<ViewModelEvent<List<String>>>
    private lateinit var set3StrikeRulePopupTitleAndMsg: MutableLiveData<ViewModelEvent<Pair<String, String>>>
    /**
     * The Animation travels inside the event together with the show or hide flag, so the observer
     * plays exactly the animation chosen for that change.
     */
    private lateinit var showOrHide3StrikeRuleMsgPopup: MutableLiveData<ViewModelEvent<Pair<Boolean, Animation>>>
    private lateinit var setNotificationPopupTitleAndMsg: MutableLiveData<ViewModelEvent<Triple<Boolean, String, String>>>

    //.........................................GAME TYPES AND STATE.........................................
    private lateinit var gameSubType: MutableLiveData<ViewModelEvent<String>>
    private lateinit var callAgainRejoin: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var testok: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var callCardPick: MutableLiveData<ViewModelEvent<Boolean>>

    //.........................................SCREEN RECORDING.........................................
    private var videoPath = ""
    private var selectOrRecordVideoName: String = ""
    private lateinit var setScreenRecordingUI: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setScreenRecordingTimer: MutableLiveData<ViewModelEvent<String>>
    private lateinit var setRecordComplateUI: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setVideoName: MutableLiveData<ViewModelEvent<String>>
    private lateinit var showHideVideoUploadPB: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var setVideoUploadProgress: MutableLiveData<ViewModelEvent<Int>>
    private lateinit var videoUploadApiCallBack: MutableLiveData<ViewModelEvent<Boolean>>
    private lateinit var hideVideoUploadSuccessFailerUI: MutableLiveData<ViewModelEvent<Boolean>>
    /**
     * The observer receives the animation object itself, so the card return animation is built
     * here and only started by the view.
     */
    private lateinit var returnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    private lateinit var finishReturnDragDropCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>

    //..............................................Cards..............................................
    private val openBunchCard: ArrayList<Item_Card> = ArrayList()
    //.........................................CARDS.........................................
    private val spade: Int
    private val diamond: Int
    private val hearts: Int
    private val joker: Int

}

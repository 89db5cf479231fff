package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.game.rummy7777.utils.CountDownAnimation
import com.hbisoft.hbrecorder.HBRecorderListener

/**
 * Live-data and layout-position properties used for the deal-rummy table animations,
 * timers, winner displays and related UI events.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    /**
     * lateinit has no default, so reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countDownAnimation: CountDownAnimation

    /**
     * These holders are var, so assigning a new MutableLiveData replaces the object, and observers
     * registered on the old instance stop getting updates.
     */
    var txtInGameCode = MutableLiveData<ViewModelEvent<String>>()
    var txtInGameExpire = MutableLiveData<ViewModelEvent<String>>()
    var txtInGamePandding = MutableLiveData<ViewModelEvent<String>>()
    var txtInGameprogress = MutableLiveData<ViewModelEvent<Int>>()
    /**
     * This is a plain field, not LiveData, so changing it notifies no observer. Readers see the
     * current value only when they read it.
     */
    var isTwoPlayerTable = false
    var hideWaitTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showTableImageAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var directSetTableImage = MutableLiveData<ViewModelEvent<Boolean>>()
    var showThrowCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var centerBunchCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showTopUserWaitingFrmAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var showAllUserWaitingFrmAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startWaitingForOppoTxtAni = MutableLiveData<ViewModelEvent<Animation>>()
    var startOppoWaitTxtDotAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var setWaitingForOppoTxtMsg = MutableLiveData<ViewModelEvent<String>>()
    var hideWaitingForOppoTxtMsg = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Sending the animation and the Int as one Pair keeps them together, so an observer never gets
     * one without the other.
     */
    var showGameTimerStartBgAnimation = MutableLiveData<ViewModelEvent<Pair<Animation, Int>>>()
    var showGameTimerTxtAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var setDisableExitBtnAnim = MutableLiveData<ViewModelEvent<Boolean>>()
    var isShowCountDownAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var hideCountDownAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startDNDAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var startExitBtnAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var startOpenCardBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var getPositionForInitCardAnimation = MutableLiveData<ViewModelEvent<Boolean>>()

    /**
     * Each array has two slots, sized for an x/y pair, and reads 0,0 until filled. The val keeps
     * the array reference fixed while its contents change in place, so anyone holding it sees the
     * updates.
     */
    val dealingCardXY = IntArray(2)
    val jokerCardXY = IntArray(2)
    val closeDeckXY = IntArray(2)
    val openDeckXY = IntArray(2)
    val finishDeckXY = IntArray(2)
    val selectedCardXY = IntArray(2)
    val userLastCardXY = IntArray(2)
    /**
     * There are six seat slots: bottom, left-start, left, top, right and right-end. The flip and
     * winner groups below use the same seats.
     */
    val bottomUserInitCardXY = IntArray(2)
    val leftStartUserInitCardXY = IntArray(2)
    val leftUserInitCardXY = IntArray(2)
    val topUserInitCardXY = IntArray(2)
    val rightUserInitCardXY = IntArray(2)
    val rightEndUserInitCardXY = IntArray(2)

    /**
     * This stays seat 0 until it is assigned.
     */
    var dealerSeatIndex = 0
    var initGameWinnerMsg = ""

    val startBottomUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startLeftStartUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startLeftUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startTopUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startRightUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()
    val startRightEndUserFlipAni = MutableLiveData<ViewModelEvent<Item_Card>>()

    val bottomuserWinnAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val bottomuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val leftstartuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val leftuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val topuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val rightuserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()
    val rightenduserWinnInitStat = MutableLiveData<ViewModelEvent<Animation>>()

    val showInitRoundWinnerNameAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    val showDealerIconAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    val hideAllUserInitCardAnim = MutableLiveData<ViewModelEvent<Animation>>()
    val hideInitWinnerNameAni = MutableLiveData<ViewModelEvent<Animation>>()
    val hideAllUserDealerIcon = MutableLiveData<ViewModelEvent<Animation>>()

    var showToastMessage = MutableLiveData<ViewModelEvent<String>>()

    var setTableId = MutableLiveData<ViewModelEvent<Triple<String, Int, Boolean>>>()
}

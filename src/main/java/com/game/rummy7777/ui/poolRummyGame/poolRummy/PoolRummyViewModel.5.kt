package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.game.rummy7777.utils.CountDownAnimation
import com.hbisoft.hbrecorder.HBRecorderListener
import kotlin.Pair

/**
 * Shared state for the pool rummy table screen. Most members are LiveData channels that carry
 * animations, text or flags to the view, each value wrapped in a ViewModelEvent.
 */
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    public fun getSetWinAmount(): MutableLiveData<ViewModelEvent<String>> {
        return setWinAmount
    }

    /**
     * Swapping in a new LiveData instance leaves any observer still attached to the old one, so it
     * gets no further values. Set this before observers subscribe.
     */
    public fun setSetWinAmount(setWinAmount: MutableLiveData<ViewModelEvent<String>>) {
        this.setWinAmount = setWinAmount
    }

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var countDownAnimation: CountDownAnimation

    /**
     * Only this class can change this flag. Outside code can read it but not write it.
     */
    var isUserPlayingStatusUpdate: Boolean = false
        private set


    /**
     * Declared var, so reassigning any of these drops existing observers, just as with
     * setSetWinAmount.
     */
    var txtInGameExpire: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var txtInGamePandding: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var txtInGameprogress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()



    var isTwoPlayerTable = false
    var hideWaitTxtAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var showTableImageAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var directSetTableImage:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var showThrowCardAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var centerBunchCardAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var showTopUserWaitingFrmAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var showAllUserWaitingFrmAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startWaitingForOppoTxtAni:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startOppoWaitTxtDotAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var setWaitingForOppoTxtMsg:  MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var hideWaitingForOppoTxtMsg:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    /**
     * Carries an animation and an Int together in a single event, so the view gets both values in
     * one update.
     */
    var showGameTimerStartBgAnimation:  MutableLiveData<ViewModelEvent<Pair<Animation,Int>>> = MutableLiveData()
    var showGameTimerTxtAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setDisableExitBtnAnim:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var isShowCountDownAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var hideCountDownAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startDNDAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()



    var startExitBtnAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var startOpenCardBtnAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()

    /**
     * The view is asked for positions through this event. The coordinate arrays below then hold
     * the answers.
     */
    var getPositionForInitCardAnimation:  MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    /**
     * Each of these is a two-element array, so it fits an x/y pair written in place, for example
     * by View.getLocationOnScreen. The reference is val and never changes, but the contents can,
     * so anything holding the array sees the latest values.
     */
    val dealingCardXY: IntArray = IntArray(2)
    val jokerCardXY: IntArray = IntArray(2)
    val closeDeckXY: IntArray = IntArray(2)
    val openDeckXY: IntArray = IntArray(2)
    val finishDeckXY: IntArray = IntArray(2)
    val selectedCardXY:  IntArray = IntArray(2)
    val userLastCardXY:  IntArray = IntArray(2)

    val bottomUserInitCardXY:  IntArray = IntArray(2)
    val leftStartUserInitCardXY: IntArray = IntArray(2)
    val leftUserInitCardXY:  IntArray = IntArray(2)
    val topUserInitCardXY:  IntArray = IntArray(2)
    val rightUserInitCardXY:  IntArray = IntArray(2)
    val rightEndUserInitCardXY: IntArray = IntArray(2)
    /**
     * Starts at seat 0 until the game sets a dealer.
     */
    var dealerSeatIndex = 0
    /**
     * Empty until a winner message is assigned, so the view should not rely on it before that.
     */
    var initGameWinnerMsg :String = ""



    /**
     * There is one flip channel per seat position, so each seat's card animation runs on its own.
     */
    val startBottomUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startLeftStartUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startLeftUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startTopUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startRightUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val startRightEndUserFlipAni: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    val bottomuserWinnAnim:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val bottomuserWinnInitStat:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val leftstartuserWinnInitStat:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val leftuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val topuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val rightuserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val rightenduserWinnInitStat: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val showInitRoundWinnerNameAnimation:  MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val showDealerIconAnimation: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val hideAllUserInitCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val hideInitWinnerNameAni: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    val hideAllUserDealerIcon: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var showToastMessage: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Sends the table id text together with an Int in a single event.
     */
    var setTableId:  MutableLiveData<ViewModelEvent<Pair<String,Int>>> = MutableLiveData()
    var setGameRound:  MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

}

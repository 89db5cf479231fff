package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.hbisoft.hbrecorder.HBRecorderListener
import java.util.ArrayList

/**
 * Holds the game-screen state and one LiveData stream per UI event. Each stream keeps only its
 * latest value, and a newly attached observer receives that value straight away.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {

    /**
     * This is a plain field, so flipping it notifies no observer. The screen only learns of a
     * change through one of the LiveData streams below.
     */
    var isUserTurn = false
    /**
     * Changing this list redraws nothing by itself. The cards reach the screen only when they are
     * posted through one of the redraw streams.
     */
    var card_BottomUser: ArrayList<Item_Card> = ArrayList()
    var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var isDirectSetAllCenterCardBg: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    /**
     * Reading any of these four before its first assignment throws
     * UninitializedPropertyAccessException, so each must be set before it is first read.
     */
    lateinit var closePileCard: Item_Card
    lateinit var openPileCard: Item_Card
    lateinit var openPilePreviousCard: String
    lateinit var throwCard: Item_Card

    //AnimationCountDownTimer
    var bottomUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    /**
     * Each seat (bottom, left start, left, top, right and right end) has its own countdown and
     * progress stream, so each seat's timer updates independently.
     */
    var leftStartUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var leftUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var rightUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var rightEndUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var topUserTurnCountDownTimer: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    var setMaximumTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var bottomUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var leftStartUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var leftUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var topUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var rightUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var rightEndUserTurnTimerProgress: MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()

    //PickThrowAnimation
    var getLoactionForCloseAndOpenPileCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, String>>> = MutableLiveData()
    var pickFromClosePileAnim: MutableLiveData<ViewModelEvent<Pair<Animation, Int>>> = MutableLiveData()
    var finishPickFromClosePileAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var pickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setPreviousCardImgInOpenPile: MutableLiveData<ViewModelEvent<Item_Card>> = MutableLiveData()
    var setTransparentImgInOpenPile: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var finishPickFromOpenPileAnim: MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var startBottomUserThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation>>> = MutableLiveData()
    var startBottomUserAutoThrowCardAnim: MutableLiveData<ViewModelEvent<Pair<Int, Animation>>> = MutableLiveData()
    var startLeftStartUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startLeftUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startTopUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startRightUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var startRightEndUserThrowCardAnim: MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()

    var setCardForReDraw: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>> = MutableLiveData()
    var reDrawGroupCard: MutableLiveData<ViewModelEvent<ArrayList<ArrayList<Int>>>> = MutableLiveData()
    var reDrawUserCard: MutableLiveData<ViewModelEvent<ArrayList<Item_Card>>> = MutableLiveData()

}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.dealRummyGame.model.Item_Card
import com.hbisoft.hbrecorder.HBRecorderListener
import kotlin.Triple

// LiveData event holders for the deal screen's player, dealing, deck and button
// animations, and the card positions used while dealing.
class DealRummyViewModel : ReportIssueUploadRequestBody.UploadCallback, BaseViewModel(),
    HBRecorderListener {

    /**
     * Starts false on every new instance. It is a plain var, not LiveData, so changing it notifies
     * no observer.
     */
    var isDndNextRoundCheck: Boolean = false

    /**
     * Each lateinit holder must be assigned before first access. Observing or posting to one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var setRightUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightUserStatus: MutableLiveData<ViewModelEvent<String>>

    lateinit var setRightEndUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var setRightEndUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int>>
    lateinit var setDirectRightEndUserFrm: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var setRightEndUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var setRightEndUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var setRightEndUserName: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightEndUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightEndUserProfile: MutableLiveData<ViewModelEvent<String>>
    lateinit var setRightEndUserStatus: MutableLiveData<ViewModelEvent<String>>

    lateinit var startBottomUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startBottomUserEachCardDealingAnimation: MutableLiveData<ViewModelEvent<TranslateAnimation>>
    lateinit var setBottomUserCardBackSideWhileDealing: MutableLiveData<ViewModelEvent<Int>>

    lateinit var startLeftStartUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startLeftUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startTopUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startRightUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startRightEndUserDealingAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var clearDealingAnimation: MutableLiveData<ViewModelEvent<String>>

    /**
     * One event carries all three values, so an observer gets them together rather than from
     * separate holders that could update out of step.
     */
    lateinit var startBottomUserCardFlipAnimation: MutableLiveData<ViewModelEvent<Triple<Int, Item_Card, Boolean>>>

    lateinit var startCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var finishCloseDecakCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var closeDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>

    lateinit var startOpenDeckBgAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var openDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>

    lateinit var startFinishDeckBgAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var finishDeckTagAnimation: MutableLiveData<ViewModelEvent<Animation>>

    lateinit var startJokerCardAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startJokerFaceAnimation: MutableLiveData<ViewModelEvent<Animation>>

    lateinit var startSortBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>
    lateinit var startDropBtnAnimation: MutableLiveData<ViewModelEvent<Animation>>

    lateinit var showSortButton: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var isDndActiveOrNot: MutableLiveData<ViewModelEvent<Boolean>>

    /**
     * Only this class can replace these position arrays, but any code holding a reference can
     * still change their elements. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leftStartUserCardXY: IntArray
        private set
    lateinit var leftUserCardXY: IntArray
        private set
    lateinit var topUserCardXY: IntArray
        private set
    lateinit var rightUserCardXY: IntArray
        private set
    lateinit var rightEndUserCardXY: IntArray
        private set
    /**
     * Unlike the single position arrays above, this has a public setter, so any caller may swap
     * the whole array of IntArray entries.
     */
    lateinit var bottomUserCardXY: Array<IntArray>

    lateinit var getPositionForDistributeCardAnimation: MutableLiveData<ViewModelEvent<Boolean>>
    lateinit var clearCenterCardAnimationOrIsShow: MutableLiveData<ViewModelEvent<Boolean>>

}

package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.game.rummy7777.ui.poolRummyGame.model.Item_Card
import com.hbisoft.hbrecorder.HBRecorderListener

// LiveData event properties that drive the card dealing, deck, joker, sort and drop
// animations, plus the card position arrays used for the pool rummy table layout.
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {

    var setRightUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setRightUserStatus = MutableLiveData<ViewModelEvent<String>>()

    var setRightEndUserFrmVisibleAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserFrmExpandAnim = MutableLiveData<ViewModelEvent<Int>>()
    var setDirectRightEndUserFrm = MutableLiveData<ViewModelEvent<Boolean>>()
        var setRightEndUserNameShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserChipsShowAnim = MutableLiveData<ViewModelEvent<Animation>>()
    var setRightEndUserName = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserWalletOrPoint = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserProfile = MutableLiveData<ViewModelEvent<String>>()
    var setRightEndUserStatus = MutableLiveData<ViewModelEvent<String>>()

    var startBottomUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    /**
     * Typed as TranslateAnimation, unlike the other dealing events, so observers can rely on the
     * translate subtype.
     */
    var startBottomUserEachCardDealingAnimation = MutableLiveData<ViewModelEvent<TranslateAnimation>>()
    var setBottomUserCardBackSideWhileDealing = MutableLiveData<ViewModelEvent<Int>>()

    var startLeftStartUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startLeftUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    var startTopUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startRightEndUserDealingAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var clearDealingAnimation = MutableLiveData<ViewModelEvent<String>>()

    /**
     * The payload bundles an Int, the card and a Boolean so one event carries everything the flip
     * needs. Keep the Triple's order in step with its observer.
     */
    var startBottomUserCardFlipAnimation = MutableLiveData<ViewModelEvent<Triple<Int, Item_Card,Boolean>>>()

    var startCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var finishCloseDecakCardAnimation = MutableLiveData<ViewModelEvent<Boolean>>()
    var closeDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startOpenDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var openDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startFinishDeckBgAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var finishDeckTagAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startJokerCardAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startJokerFaceAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    var startSortBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()
    var startDropBtnAnimation = MutableLiveData<ViewModelEvent<Animation>>()

    var showSortButton = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * Each value is wrapped in ViewModelEvent, matching every other LiveData here, rather than
     * posted as a raw Boolean.
     */
    var isDndActiveOrNot = MutableLiveData<ViewModelEvent<Boolean>>()
    /**
     * A plain field rather than LiveData, so observers are not told when it changes; it is read
     * directly when needed and starts false.
     */
    var isDndNextRoundCheck: Boolean = false

    /**
     * These arrays have length zero and are val, so they cannot be replaced and hold no elements;
     * any coordinates must come from elsewhere.
     */
    val leftStartUserCardXY = IntArray(0)
    val leftUserCardXY = IntArray(0)
    val topUserCardXY = IntArray(0)
    val rightUserCardXY = IntArray(0)
    val rightEndUserCardXY = IntArray(0)

    /**
     * Starts empty and is a var, so the whole array of per-card IntArrays is replaced rather than
     * filled in place; readers must check its size before indexing.
     */
    var bottomUserCardXY = arrayOf<IntArray>()

    var getPositionForDistributeCardAnimation =
        MutableLiveData<ViewModelEvent<Boolean>>()
    var clearCenterCardAnimationOrIsShow =
        MutableLiveData<ViewModelEvent<Boolean>>()
    var isDirectSetAllCenterCardBg =
        MutableLiveData<ViewModelEvent<Item_Card>>()

}

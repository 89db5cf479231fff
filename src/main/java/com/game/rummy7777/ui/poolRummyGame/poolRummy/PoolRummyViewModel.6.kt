package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.poolRummyGame.ReportIssueUploadRequestBody
import com.hbisoft.hbrecorder.HBRecorderListener
import kotlin.Pair

// Live-data properties that drive the seat and player UI of the pool rummy table,
// along with the flag for whether the user is playing.
class PoolRummyViewModel : BaseViewModel(), HBRecorderListener, ReportIssueUploadRequestBody.UploadCallback {
    
    private var isUserPlayingStatusUpdate=false

    fun setUserPlayingStatusUpdate(isUserPlayingStatusUpdate: Boolean) {
        this.isUserPlayingStatusUpdate=isUserPlayingStatusUpdate
    }
    /**
     * The bottom seat only gets name, wallet or point, profile and status values, with no frame,
     * expand or show-animation events like the other seats.
     */
    var setBottomUserName:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setBottomUserWalletOrPoint:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * The header wallet amount is a separate stream from the bottom seat's wallet-or-point text,
     * so each needs its own update.
     */
    var setHeaderWalletAmount:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setBottomUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Unlike the other seats' status, the bottom status carries an optional Animation, so a status
     * text can be posted with no animation by passing null as the second value.
     */
    var setBottomUserStatus:MutableLiveData<ViewModelEvent<Pair<String,Animation?>>> = MutableLiveData()
    /**
     * Each opponent seat (left-start, left, top, right) has the same group of streams: a frame
     * visibility animation, an Int expand value, a Boolean for setting the frame directly, and
     * animations for showing the name and the chips.
     */
    var setLeftStartUserFrmVisibleAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setLeftStartUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    /**
     * The Boolean event sets the frame state directly, as an alternative to the animated visible
     * and expand events above.
     */
    var setDirectLeftStartUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var setLeftStartUserNameShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setLeftStartUserChipsShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    /**
     * Name, wallet-or-point, profile and status are plain String events, so each seat's texts can
     * be updated on their own.
     */
    var setLeftStartUserName:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftStartUserWalletOrPoint:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftStartUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftStartUserStatus:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftUserFrmVisibleAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setLeftUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectLeftUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var setLeftUserNameShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setLeftUserChipsShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setLeftUserName:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftUserWalletOrPoint:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setLeftUserStatus:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setTopUserFrmVisibleAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setTopUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectTopUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var setTopUserUserNameShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setTopUserUserChipsShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setTopUserName:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setTopUserWalletOrPoint:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setTopUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setTopUserStatus:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setRightUserFrmVisibleAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setRightUserFrmExpandAnim:MutableLiveData<ViewModelEvent<Int>> = MutableLiveData()
    var setDirectRightUserFrm:MutableLiveData<ViewModelEvent<Boolean>> = MutableLiveData()
    var setRightUserNameShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setRightUserChipsShowAnim:MutableLiveData<ViewModelEvent<Animation>> = MutableLiveData()
    var setRightUserName:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setRightUserWalletOrPoint:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setRightUserProfile:MutableLiveData<ViewModelEvent<String>> = MutableLiveData()

}

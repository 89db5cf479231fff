package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.animation.Animation
import androidx.lifecycle.MutableLiveData
import com.game.rummy7777.ui.base.BaseViewModel
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.ui.dealRummyGame.ReportIssueUploadRequestBody
import com.hbisoft.hbrecorder.HBRecorderListener

/**
 * Holds one LiveData stream per UI element of the table, so the screen only observes these and
 * never reads seat state directly. The fields are var, so replacing one after observers attach
 * leaves them on the old instance, and they miss every later post.
 */
class DealRummyViewModel : BaseViewModel(), HBRecorderListener,
    ReportIssueUploadRequestBody.UploadCallback {
    /**
     * Plain field, not LiveData: changing it notifies no observer.
     */
    var isUserPlayingStatusUpdate: Boolean = false
    /**
     * Created without a value, so nothing is dispatched until the first post. The bottom seat's
     * text streams carry non-null strings.
     */
    var setWinAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setBottomUserName: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setBottomUserWalletOrPoint: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setHeaderWalletAmount: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    var setBottomUserProfile: MutableLiveData<ViewModelEvent<String>> = MutableLiveData()
    /**
     * Both the pair and each half may be null, so observers must handle text alone, an animation
     * alone, or neither.
     */
    var setBottomUserStatus: MutableLiveData<ViewModelEvent<Pair<String?, Animation?>?>> =
        MutableLiveData()

    /**
     * Each side seat repeats one set of streams. Here both the event and its content are nullable,
     * so observers must check both.
     */
    var setLeftStartUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation?>?> = MutableLiveData()
    var setLeftStartUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int?>?> = MutableLiveData()
    var setDirectLeftStartUserFrm: MutableLiveData<ViewModelEvent<Boolean?>?> =MutableLiveData()
    var setLeftStartUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setLeftStartUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setLeftStartUserName: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setLeftStartUserWalletOrPoint: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setLeftStartUserProfile: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setLeftStartUserStatus: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setLeftUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setLeftUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int?>?> = MutableLiveData()
    var setDirectLeftUserFrm: MutableLiveData<ViewModelEvent<Boolean?>?> = MutableLiveData()
    var setLeftUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setLeftUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setLeftUserName: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setLeftUserWalletOrPoint: MutableLiveData<ViewModelEvent<String?>?> = MutableLiveData()
    var setLeftUserProfile: MutableLiveData<ViewModelEvent<String?>?> = MutableLiveData()
    var setLeftUserStatus: MutableLiveData<ViewModelEvent<String?>?> = MutableLiveData()

    var setTopUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation?>?> = MutableLiveData()
    var setTopUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int?>?> = MutableLiveData()
    var setDirectTopUserFrm: MutableLiveData<ViewModelEvent<Boolean?>?> = MutableLiveData()
    var setTopUserUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setTopUserUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setTopUserName: MutableLiveData<ViewModelEvent<String?>?> = MutableLiveData()
    var setTopUserWalletOrPoint: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setTopUserProfile: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setTopUserStatus: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()

    var setRightUserFrmVisibleAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setRightUserFrmExpandAnim: MutableLiveData<ViewModelEvent<Int?>?> = MutableLiveData()
    var setDirectRightUserFrm: MutableLiveData<ViewModelEvent<Boolean?>?> =MutableLiveData()
    var setRightUserNameShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setRightUserChipsShowAnim: MutableLiveData<ViewModelEvent<Animation?>?> =MutableLiveData()
    var setRightUserName: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()
    var setRightUserWalletOrPoint: MutableLiveData<ViewModelEvent<String?>?> =MutableLiveData()

}

/*
 * Shows the pool rummy screen's report-issue flow: it follows the view model's screen-recording
 * and video-upload events and updates the layout to match. Each observer reads a ViewModelEvent
 * through getContentIfNotHandledOrReturnNull and does nothing when that gives null. A touch
 * listener lets the user drag a view by its margins. The listener stores the finger's offset from
 * the margins on ACTION_DOWN and reads it back on ACTION_MOVE, so a move relies on an earlier
 * down.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

/**
 * The binding and the view model are lateinit, so both must be assigned before the observers or
 * the touch listener run; reading either one earlier throws UninitializedPropertyAccessException.
 */
class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    /**
     * These hold the offset between the finger's raw position and the view's margins at
     * touch-down, so the view keeps the same spot under the finger instead of jumping its corner
     * to it.
     */
    private var xDelta = 0
    private var yDelta = 0

    lateinit var _rummyPlayingVM: PoolRummyViewModel
    /*-------------------- Report Issue Screen ----------------------------*/
    // Lets the user drag the view around by moving its margins with the finger.
    private fun onVideoViewTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { view, event ->
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()

            // Masking removes the pointer-index bits, so the action compares cleanly against
            // ACTION_DOWN and ACTION_MOVE.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // The cast only works when the dragged view sits in a ConstraintLayout; any
                    // other LayoutParams type throws ClassCastException.
                    val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                    xDelta = x - lParams.leftMargin
                    yDelta = y - lParams.topMargin
                }

                MotionEvent.ACTION_MOVE -> {
                    val lParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // If the finger goes down at rawX 300 while leftMargin is 100, xDelta is 200;
                    // a move to rawX 350 then sets leftMargin to 150, so the view follows the
                    // finger by 50.
                    lParams.leftMargin = x - xDelta
                    lParams.topMargin = y - yDelta

                    // Assigning layoutParams back is what makes the view lay out again with the
                    // new margins.
                    view.layoutParams = lParams
                }
            }
            _rummyPlayingBinding.mainContainer.invalidate()

            // Returning true consumes ACTION_DOWN; a view that does not consume the down gets none
            // of the later move events.
            true
        }
    }

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is started and the
     * observers go away when it is destroyed; each call adds another full set of observers.
     */
    private fun observeScreenRecording() {
        _rummyPlayingVM.setScreenRecordingUI.observe(this) { event: ViewModelEvent<Boolean> ->
            val isFromOnCreat = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            setScreenRecordingUI(isFromOnCreat)

        }
        _rummyPlayingVM.setScreenRecordingTimer.observe(this) { event: ViewModelEvent<String> ->
            val time = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.screenRecordingView.tvRecordTimer.text = time

        }
        _rummyPlayingVM.setRecordComplateUI.observe(this) { event: ViewModelEvent<Boolean> ->
            val isCompleteRecord = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            setRecordComplateUI()

        }
        _rummyPlayingVM.setVideoName.observe(this) { event: ViewModelEvent<String> ->
            val videoName = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.reportIssueView.tvVideoName.text = videoName.toString()

        }
        _rummyPlayingVM.showHideVideoUploadPB.observe(this) { event: ViewModelEvent<Boolean> ->
            val isShow = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Progress goes back to 0 before the bar is shown, so a new upload never starts from
            // the last upload's value.
            _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.progress = 0
            _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setVisibleIfTrue {
                isShow
            }
            setAndRemoveAlphaInSubmitVideoBtn(true)

        }

        _rummyPlayingVM.setVideoUploadProgress.observe(this) { event: ViewModelEvent<Int> ->
            val progress = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.progress =
                progress

        }

        _rummyPlayingVM.videoUploadApiCallBack.observe(this) { event: ViewModelEvent<Boolean> ->
            val isSuccess = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Success and failure share one result panel, and the icon and both texts below are
            // picked from isSuccess.
            _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
            _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
            _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.show()
            setAndRemoveAlphaInSelectVideoBtn()
            _rummyPlayingVM.cancelUploadVideoApiCall()
            _rummyPlayingBinding.reportIssueView.ivSubmitIcn.setBackgroundResource(
                if (isSuccess) R.drawable.ic_right_green_arrow else R.drawable.icn_wrong_show
            )
            _rummyPlayingBinding.reportIssueView.tvReportSubmit.text =
                if (isSuccess) "Report submitted!" else "Something Wrong!"
            _rummyPlayingBinding.reportIssueView.tvCustomerSupport.text =
                if (isSuccess) "Our customer support team\nwill reach you soon" else "Please Again Upload Video"

            setAndRemoveAlphaInSubmitVideoBtn(false)

        }

        _rummyPlayingVM.hideVideoUploadSuccessFailerUI.observe(this) { event: ViewModelEvent<Boolean> ->
            val isBackPressEvent = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // The reset only runs while the result panel is showing, and it puts the issue
            // container back as the starting panel for the next report.
            if (_rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.isVisible) {
                if (_rummyPlayingBinding.reportIssueView.root.isVisible){
                    _rummyPlayingBinding.reportIssueView.root.hide()
                }
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
            }
        }

        _rummyPlayingVM.showToastMessage.observe(this) { event: ViewModelEvent<String> ->
            val msg = event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // The toast uses this activity as its context and shows for LENGTH_SHORT.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

    }

}

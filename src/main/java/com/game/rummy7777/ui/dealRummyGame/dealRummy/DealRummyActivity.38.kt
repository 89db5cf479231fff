/*
 * Runs the deal rummy game screen. It lets the video view be dragged by its margins, and it
 * observes the view model's one-shot events to drive the screen-recording UI, the report-issue
 * video upload flow and toasts. Each observer reads its event through
 * getContentIfNotHandledOrReturnNull, so an event that has already been handled is ignored. Both
 * lateinit fields must be assigned before the observers are registered or any touch arrives.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.ui.base.ViewModelEvent
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    lateinit var _rummyPlayingBinding: ActivityRummyDealBinding
    lateinit var _rummyPlayingVM: DealRummyViewModel
    /**
     * Offset between the raw touch point and the view's margins, captured on ACTION_DOWN. For
     * example, a touch at raw x 300 with leftMargin 100 gives xDelta 200; moving to 350 then sets
     * leftMargin to 150.
     */
    private var xDelta = 0
    private var yDelta = 0

    // Lets the video view be dragged around inside the main container.
    private fun onVideoViewTouchListener(): OnTouchListener {
        return OnTouchListener { view: View, event: MotionEvent ->
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            // ACTION_MASK strips the pointer-index bits, so multi-touch actions still match these
            // codes; actions such as UP change nothing.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // The view must sit in a ConstraintLayout, because its params are cast to that
                    // type.
                    val lParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
                    xDelta = x - lParams.leftMargin
                    yDelta = y - lParams.topMargin
                }

                MotionEvent.ACTION_MOVE -> {
                    val layoutParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = x - xDelta
                    layoutParams.topMargin = y - yDelta
                    // Setting the params again applies the new margins to the layout.
                    view.setLayoutParams(layoutParams)
                }
            }
            _rummyPlayingBinding.mainContainer.invalidate()
            // Returning true consumes the touch, so the MOVE events that follow DOWN keep arriving
            // here.
            true
        }
    }

    /**
     * Registers every observer with this activity as lifecycle owner, so updates stop when the
     * activity is destroyed. It should be called only once, because each call adds another set of
     * observers.
     */
    private fun observeScreenRecording() {
        _rummyPlayingVM.setScreenRecordingUI.observe(this,
            Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    setScreenRecordingUI(value)
                }
            })

        _rummyPlayingVM.setScreenRecordingTimer
            .observe(this, Observer { event: ViewModelEvent<String> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.screenRecordingView.tvRecordTimer.setText(value)
                }
            })

        _rummyPlayingVM.setRecordComplateUI
            .observe(this, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    setRecordComplateUI()
                }
            })

        _rummyPlayingVM.setVideoName
            .observe(this, Observer { event: ViewModelEvent<String> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.tvVideoName.setText(value.toString())
                }
            })

        _rummyPlayingVM.showHideVideoUploadPB
            .observe(this, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setProgress(0)
                    // The bar was reset to 0 just before this, so a new upload never starts from
                    // the previous progress.
                    _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress
                        .setVisibleIfTrue { value }
                    setAndRemoveAlphaInSubmitVideoBtn(true)
                }
            })

        _rummyPlayingVM.setVideoUploadProgress
            .observe(this, Observer { event: ViewModelEvent<Int> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setProgress(value)
                }
            })

        // The value picks success (true) or failure (false) for the icon and both texts. Either
        // way, the panel switches from the submit and issue containers to the result container.
        _rummyPlayingVM.videoUploadApiCallBack
            .observe(this@DealRummyActivity, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                    _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
                    _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.show()

                    setAndRemoveAlphaInSelectVideoBtn()
                    // Tells the view model to cancel its upload call once the result has arrived.
                    _rummyPlayingVM.cancelUploadVideoApiCall()

                    _rummyPlayingBinding.reportIssueView.ivSubmitIcn.setBackgroundResource(if (value) R.drawable.ic_right_green_arrow else R.drawable.icn_wrong_show)
                    _rummyPlayingBinding.reportIssueView.tvReportSubmit
                        .setText(if (value) "Report submitted!" else "Something Wrong!")
                    _rummyPlayingBinding.reportIssueView.tvCustomerSupport
                        .setText(if (value) "Our customer support team\nwill reach you soon" else "Please Again Upload Video")
                    // Passes false here, where the upload-started handler passes true.
                    setAndRemoveAlphaInSubmitVideoBtn(false)
                }
            })

        _rummyPlayingVM.hideVideoUploadSuccessFailerUI
            .observe(this, Observer { event: ViewModelEvent<Boolean> ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    // Acts only while the result panel is showing, and restores the issue
                    // container for the next report. If the result panel is hidden, the event is
                    // still consumed but does nothing.
                    if (_rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer
                            .getVisibility() == View.VISIBLE
                    ) {
                        // The report view is hidden only when it is visible.
                        if (_rummyPlayingBinding.reportIssueView.root
                                .getVisibility() == View.VISIBLE
                        ) {
                            _rummyPlayingBinding.reportIssueView.root.hide()
                        }
                        _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                        _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.hide()
                        _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
                    }
                }
            })

        // Shows each message string from the view model as a short toast.
        _rummyPlayingVM.showToastMessage
            .observe(this@DealRummyActivity, Observer { event: ViewModelEvent<String> ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    Toast.makeText(this@DealRummyActivity, value, Toast.LENGTH_SHORT).show()
                }
            })
    }
}

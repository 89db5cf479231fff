/*
 * Runs the report-issue panel of the pool rummy screen, where the user either records the screen
 * or picks a video from the gallery before submitting a report. Recording goes from
 * startScreenRecording through the permission checks to startRecordingScreen, which opens the
 * system screen-capture consent screen; onActivityResult then hands the consent result to the view
 * model. Permission requests are asynchronous, so onRequestPermissionsResult resumes whichever
 * flow isFromSelectVideo says was waiting. hasPermissions and isFromSelectVideo carry state
 * between these steps, and hbRecorder's busy flag decides which buttons are usable.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    lateinit var _rummyPlayingVM: PoolRummyViewModel


    /**
     * Result of the latest permission check; it is also false while a request dialog is still
     * pending, because checkSelfPermission returns false right after requesting.
     */
    private var hasPermissions = false
    /**
     * Set true by getVideoFromGallery and false by startScreenRecording, so a storage grant in
     * onRequestPermissionsResult reopens the gallery or restarts recording as appropriate.
     */
    private var isFromSelectVideo = false
    private var TAG = "RummyPlayingActivity"
    private val REQUEST_RECORD_AUDIO: Int
    private val SCREEN_RECORD_REQUEST_CODE: Int
    private val SELECT_VIDEO: Int
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE: Int
    var launcherVideoGallery: ActivityResultLauncher<Intent>


    /**
     * Acts only when the panel is hidden, so repeated taps do not replay the slide-in. The issue
     * container is reset only if the submit container is not showing, so a panel that already
     * holds a chosen video keeps its submit state.
     */
    private fun showReportIssueView() {
        if (_rummyPlayingBinding.reportIssueView.root.visibility != VISIBLE) {
            reportIssueViewShowOrHide(true)
            _rummyPlayingBinding.reportIssueView.root.bringToFront()
            if (_rummyPlayingBinding.reportIssueView.clReportSubmitContainer.visibility != VISIBLE) {
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
            }
            setAndRemoveAlphaInSelectVideoBtn()
        }
    }

    /**
     * While hbRecorder is busy, both the record and select buttons drop to 0.4 alpha and are
     * disabled, so no second recording or gallery pick can start; with a null hbRecorder nothing
     * changes.
     */
    private fun setAndRemoveAlphaInSelectVideoBtn() {
        val recorder = _rummyPlayingVM.hbRecorder
        recorder?.let {
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.alpha =
                if (it.isBusyRecording) .4f else 1f
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.isEnabled =
                !it.isBusyRecording
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.alpha =
                if (!it.isBusyRecording) 1f else .4f
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.isEnabled =
                !it.isBusyRecording

        }
    }

    /**
     * True dims the submit button to 0.4, shows "Submitting..." and disables it against repeated
     * taps; false restores it.
     */
    private fun setAndRemoveAlphaInSubmitVideoBtn(isDisable: Boolean) {
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.alpha = if (isDisable) .4f else 1f
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.text =
            if (isDisable) "Submitting..." else "Submit report"
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.isEnabled = !isDisable
    }

    private fun startScreenRecording() {
        isFromSelectVideo = false
        // From Android 10 on, only the audio permission is needed for recording
        hasPermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                checkSelfPermission(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO)
            }
            checkSelfPermission(
                Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO
            ) && checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
            ) -> true
            else -> false
        }
        // When false, a request is outstanding and recording continues from
        // onRequestPermissionsResult instead.
        if (hasPermissions) {
            _rummyPlayingVM.hbRecorder?.let {
                if (!it.isBusyRecording) {
                    startRecordingScreen()
                }
            }
        }
    }

    /**
     * Recording setup in the view model runs before the consent intent; capture itself begins only
     * when onActivityResult gets RESULT_OK for SCREEN_RECORD_REQUEST_CODE.
     */
    private fun startRecordingScreen() {
        _rummyPlayingVM.setUpAndStartRecording()
        val mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val permissionIntent = mediaProjectionManager.createScreenCaptureIntent()

        startActivityForResult(permissionIntent, SCREEN_RECORD_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After audio is granted, storage is checked on every SDK level; if it is missing,
                // a storage request is raised and recording starts from the storage branch below.
                if (checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    startRecordingScreen()
                }
            } else {
                hasPermissions = false
                Toast.makeText(
                    applicationContext,
                    "Permission require for video recording",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (requestCode == PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE) {
            when {
                // On Q and later the grant result is not read, so any reply to the storage request
                // resumes the pending flow.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    hasPermissions = true
                    if (isFromSelectVideo) {
                        openGalleryView()
                    } else {
                        startRecordingScreen()
                    }
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    hasPermissions = true
                    if (isFromSelectVideo) {
                        openGalleryView()
                    } else {
                        startRecordingScreen()
                    }
                }
                else -> {
                    hasPermissions = false
                    Toast.makeText(
                        applicationContext, "Permission require for video", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * isFromOnCreat true keeps the timer text hidden; either way the panel slides out, the
     * recording overlay shows and the view model starts its timer.
     */
    private fun setScreenRecordingUI(isFromOnCreat: Boolean = false) {
        reportIssueViewShowOrHide(false)
        _rummyPlayingBinding.screenRecordingView.root.show()
        _rummyPlayingBinding.screenRecordingView.tvRecordTimer.setVisibleIfTrue {
            !isFromOnCreat
        }
        _rummyPlayingVM.startScreenRecordingTimer()
    }

    /**
     * Returns true only when already granted; otherwise it fires an asynchronous request and
     * returns false, so callers treat false as "wait for onRequestPermissionsResult", not as a
     * denial.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                this, permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), requestCode
            )
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_VIDEO) {
            val videoFileUri = data?.data
            // With a null Uri, videoPath keeps its previous value, and the name below is taken
            // from that older path.
            if (videoFileUri != null) {
                val path = _rummyPlayingVM.getVideoPathVersonGrater10(videoFileUri)
                path?.let { _rummyPlayingVM.videoPath = it }
                setRecordComplateUI()
            }
            // The name is the text after the last '/', e.g. "/storage/videos/clip.mp4" gives
            // "clip.mp4"; with no '/', lastIndexOf gives -1, so substring(0) yields the whole
            // path.
            val recordedOrSelectedVideoName =
                _rummyPlayingVM.videoPath.substring(_rummyPlayingVM.videoPath.lastIndexOf("/") + 1)
            _rummyPlayingVM.setSelectOrRecordVideoName(recordedOrSelectedVideoName)
            _rummyPlayingBinding.reportIssueView.tvVideoName.text =
                recordedOrSelectedVideoName
            Log.e(TAG, " Gallery video name is -> $recordedOrSelectedVideoName")
            Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.videoPath}")
        }

        // Checked independently of the SELECT_VIDEO branch; the consent data, result code and this
        // activity go to the view model, which starts the capture.
        if (requestCode == SCREEN_RECORD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                _rummyPlayingVM.startScreenRecording(data, resultCode, this)
            }
        }
    }

    private fun getVideoFromGallery() {
        isFromSelectVideo = true
        hasPermissions = checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
        )
        // When false, the gallery is opened later by onRequestPermissionsResult, since
        // isFromSelectVideo is already true.
        if (hasPermissions) openGalleryView()
    }

    private fun openGalleryView() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        launcherVideoGallery.launch(intent)
    }

    /**
     * Switches the panel to its submit state: recording overlay hidden, upload progress reset to 0
     * and hidden, submit button enabled again.
     */
    private fun setRecordComplateUI() {
        _rummyPlayingBinding.screenRecordingView.root.hide()
        _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
        _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.show()
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.progress = 0
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.hide()
        reportIssueViewShowOrHide(true)
        setAndRemoveAlphaInSubmitVideoBtn(false)
    }

    /**
     * The visibility checks make repeat calls no-ops, so the slide animation is attached only when
     * visibility actually changes.
     */
    private fun reportIssueViewShowOrHide(isShow: Boolean) {
        if (isShow) {
            if (_rummyPlayingBinding.reportIssueView.root.visibility != VISIBLE) {
                _rummyPlayingBinding.reportIssueView.root.animation = AnimationUtils.loadAnimation(
                    application, R.anim.dialog_slide_in_right
                )
                _rummyPlayingBinding.reportIssueView.root.show()
            }
        } else {
            if (_rummyPlayingBinding.reportIssueView.root.visibility == VISIBLE) {
                _rummyPlayingBinding.reportIssueView.root.animation = AnimationUtils.loadAnimation(
                    application, R.anim.dialog_slide_out_right
                )
                _rummyPlayingBinding.reportIssueView.root.hide()
            }
        }
    }

}

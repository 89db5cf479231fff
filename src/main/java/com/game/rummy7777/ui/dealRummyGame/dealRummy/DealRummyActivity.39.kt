/*
 * Drives the report-an-issue panel of the deal rummy screen, where the player either records the
 * screen or picks a video from the gallery and then submits it. Both paths start with
 * checkSelfPermission, which asks for a missing permission and returns false. The flow then
 * resumes in onRequestPermissionsResult, where isFromSelectVideo decides whether the gallery or
 * the recorder opens. Screen capture also needs the system consent dialog, whose answer arrives in
 * onActivityResult and is passed to the view model's recorder. Panel visibility always goes
 * through reportIssueViewShowOrHide, so the slide animation plays only on a real change.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ext.show
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import io.shipbook.shipbooksdk.Log

/**
 * Acts as its own click listener and as the pool game type callback, and keeps the recorder and
 * video path in DealRummyViewModel rather than in this class.
 */
class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    private var TAG = "RummyPlayingActivity"
    /**
     * Result of the last permission check; it is reset in onRequestPermissionsResult when the user
     * grants or denies.
     */
    private var hasPermissions = false
    private val REQUEST_RECORD_AUDIO: Int
    private val SCREEN_RECORD_REQUEST_CODE: Int
    private val SELECT_VIDEO: Int
    private val PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE: Int
    /**
     * Set before a storage permission request so that the later grant callback knows whether to
     * open the gallery (true) or start recording (false).
     */
    private var isFromSelectVideo = false

    lateinit var _rummyPlayingBinding : ActivityRummyDealBinding
    lateinit var _rummyPlayingVM : DealRummyViewModel

    /**
     * Must be assigned before openGalleryView runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcherVideoGallery: ActivityResultLauncher<Intent>

    private fun showReportIssueView() {
        // The body runs only when the panel is hidden, so opening it again leaves its current
        // state untouched.
        if (_rummyPlayingBinding.reportIssueView.root.visibility != View.VISIBLE) {
            reportIssueViewShowOrHide(true)
            _rummyPlayingBinding.reportIssueView.root.bringToFront()
            // When a recorded or selected video is waiting in the submit container, that container
            // is kept and the issue form is not shown over it.
            if (_rummyPlayingBinding.reportIssueView.clReportSubmitContainer.visibility != View.VISIBLE) {
                _rummyPlayingBinding.reportIssueView.clReportIssueContainer.show()
                _rummyPlayingBinding.reportIssueView.clSubmitSuccessContainer.hide()
            }
            // Refreshes the record and select buttons, because a recording may have started or
            // stopped while the panel was closed.
            setAndRemoveAlphaInSelectVideoBtn()
        }
    }

    private fun setAndRemoveAlphaInSelectVideoBtn() {
        // With no recorder, the buttons keep their current alpha and enabled state.
        _rummyPlayingVM.getHbRecorder()?.let {
            // While recording is busy, both entry points are dimmed to 0.4 and disabled, so a
            // second recording or a gallery pick cannot start.
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.alpha = if (!(it.isBusyRecording)) 1F else 0.4F
            _rummyPlayingBinding.reportIssueView.llRecordScreenContainer.isEnabled = !(it.isBusyRecording)
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.alpha = if (!(it.isBusyRecording)) 1F else 0.4F
            _rummyPlayingBinding.reportIssueView.btnSelectVideo.isEnabled = !(it.isBusyRecording)
        }
    }

    /**
     * Passing true gives 0.4 alpha, the text "Submitting..." and a disabled button; passing false
     * restores full alpha and "Submit report".
     */
    private fun setAndRemoveAlphaInSubmitVideoBtn(isDisable : Boolean){
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.alpha = if (isDisable) 0.4F else 1F
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.text = if (isDisable) "Submitting..." else "Submit report"
        _rummyPlayingBinding.reportIssueView.btnSubmitReport.isEnabled = !isDisable
    }

    /**
     *  Start recording the screen
     *  Android 10 and above need only the Mic permission, older versions need Mic and Storage permissions.
     */
    private fun startScreenRecording() {
        // Marks the recording path, so that a storage grant arriving later restarts recording
        // rather than opening the gallery.
        isFromSelectVideo = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermissions = checkSelfPermission(
                Manifest.permission.RECORD_AUDIO,
                REQUEST_RECORD_AUDIO
            )
        }else {
            // The && short-circuits: when audio is missing, only audio is requested, and storage
            // is checked later in the audio grant callback.
            hasPermissions = checkSelfPermission(
                Manifest.permission.RECORD_AUDIO,
                REQUEST_RECORD_AUDIO
            ) && checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
            )
        }
        // A null recorder makes the comparison false, so nothing starts.
        if (hasPermissions) {
            // Check to see if the recording is in progress, if not so start recording.
            if (_rummyPlayingVM.getHbRecorder()?.isBusyRecording?.not() == true) startRecordingScreen()
        }
    }

    /**
     *  Sets up the recorder and requests the screen capture permission.
     */
    private fun startRecordingScreen() {
        // The view model prepares the recorder before the consent screen appears; actual capture
        // begins only after onActivityResult gets RESULT_OK.
        _rummyPlayingVM.setUpAndStartRecording()
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val permissionIntent = mediaProjectionManager.createScreenCaptureIntent(); startActivityForResult(
            permissionIntent,
            SCREEN_RECORD_REQUEST_CODE
        )
    }


    /**
     *  For requesting users confirmation for recording audio and storage.
     *  permissions request Code to check what we have asked permission for. Whether it is request for Recording audio or for Storage
     *  grantResults are PERMISSION_GRANTED if given by user or PERMISSION_DENIED in case its denied
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The audio result is read from grantResults[0] because checkSelfPermission always
        // requests a single permission.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Record audio permission allowed, the storage permission is checked next.
                val hasExternalStoragePermission = checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
                )
                // When storage is still missing, checkSelfPermission has just requested it, and
                // recording resumes in the storage branch below.
                if (hasExternalStoragePermission)
                    startRecordingScreen()
            } else {
                hasPermissions = false
                Toast.makeText(
                    applicationContext,
                    "Permission require for video recording",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else if (requestCode == PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE){
            // On Android 10 and above the storage result is treated as granted whatever
            // grantResults holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasPermissions = true
                if (isFromSelectVideo) openGalleryView()
                else startRecordingScreen()
            }else{
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = true
                    if (isFromSelectVideo) openGalleryView()
                    else startRecordingScreen()
                } else {
                    hasPermissions = false
                    Toast.makeText(
                        applicationContext,
                        "Permission require for video",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     *  Shows the screen recording UI and starts its timer.
     */
    private fun setScreenRecordingUI(isFromOnCreat: Boolean = false){
        // Hides the report panel so that the recording overlay is the only visible view.
        reportIssueViewShowOrHide(false)
        _rummyPlayingBinding.apply {
            screenRecordingView.root.show()
            // When called with isFromOnCreat true, the timer label stays hidden while the timer
            // itself still starts.
            screenRecordingView.tvRecordTimer.setVisibleIfTrue { !isFromOnCreat }
        }
        _rummyPlayingVM.startScreenRecordingTimer()
    }

    /**
     *  Checks a permission and requests it if it is not granted yet.
     */
    private fun checkSelfPermission(
        permission: String,
        requestCode: Int
    ): Boolean {
        // Besides checking, this method requests the permission as a side effect, so a false
        // return means an answer is pending in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@DealRummyActivity,
                arrayOf(permission), requestCode
            )
            return false
        }
        return true
    }

    /**
     *  Handles the selected gallery video and the screen capture permission result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery picks reach this method only when launched with SELECT_VIDEO; a cancelled pick
        // is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_VIDEO) {
            val selectedVideo = data?.data //The uri with the location of the video
            selectedVideo?.let { videoUri ->
                val path  = _rummyPlayingVM.getVideoPathVersonGrater10(videoUri)
                path?.let { _rummyPlayingVM.setVideoPath(it) }
                setRecordComplateUI()
            }
            // The name is the text after the last '/': "/storage/x/clip.mp4" gives "clip.mp4", and
            // a path with no '/' gives -1 + 1 = 0, which is the whole string. When no URI came
            // back, this uses the path already stored.
            val arrFileName = _rummyPlayingVM.getVideoPath().substring(_rummyPlayingVM.getVideoPath().lastIndexOf("/") + 1)
            _rummyPlayingVM.setSelectOrRecordVideoName(arrFileName)
            _rummyPlayingBinding.reportIssueView.tvVideoName.text = arrFileName
            Log.e(TAG, " Gallery video name is -> $arrFileName")
            Log.e(TAG, " Gallery video path is -> ${_rummyPlayingVM.getVideoPath()}")
        }
        // The consent result data carries the projection token, so it is handed to the view model
        // only on RESULT_OK.
        if (requestCode == SCREEN_RECORD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                //Start screen recording
                _rummyPlayingVM.startScreenRecording(data, resultCode, this)
            }
        }
    }

    /**
     *  For select video from gallery
     * */
    private fun getVideoFromGallery() {
        // Marks the gallery path for the storage grant callback before the permission is checked.
        isFromSelectVideo = true
        hasPermissions = checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE
        )
        if (hasPermissions) openGalleryView()
    }

    private fun openGalleryView() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        launcherVideoGallery.launch(intent)
    }

    /**
     *  Set UI when record or select video done and also clear progress of seekBar
     */
    private fun setRecordComplateUI() {
        _rummyPlayingBinding.screenRecordingView.root.hide()
        _rummyPlayingBinding.reportIssueView.clReportIssueContainer.hide()
        _rummyPlayingBinding.reportIssueView.clReportSubmitContainer.show()
        // Resets the upload seek bar to 0 and hides it, so a new video never shows the progress of
        // an earlier upload.
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.setProgress(0)
        _rummyPlayingBinding.reportIssueView.sbVideoUploadProgress.hide()
        reportIssueViewShowOrHide(true)
        setAndRemoveAlphaInSubmitVideoBtn(false)
    }

    /**
     *  open report issue for/with animation and hide with animation
     */
    private fun reportIssueViewShowOrHide(isShow: Boolean){
        if (isShow){
            // The slide-in animation is attached only when the panel is actually hidden, so
            // repeated show calls do not replay it.
            if (_rummyPlayingBinding.reportIssueView.root.visibility != View.VISIBLE){
                _rummyPlayingBinding.reportIssueView.root.setAnimation(AnimationUtils.loadAnimation(application, R.anim.dialog_slide_in_right))
                _rummyPlayingBinding.reportIssueView.root.show()
            }
        }else{
            // The slide-out animation is attached only when the panel is currently visible.
            if (_rummyPlayingBinding.reportIssueView.root.visibility == View.VISIBLE){
                _rummyPlayingBinding.reportIssueView.root.setAnimation(AnimationUtils.loadAnimation(application, R.anim.dialog_slide_out_right))
                _rummyPlayingBinding.reportIssueView.root.hide()
            }
        }
    }
}

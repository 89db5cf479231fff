/*
 * Runs the pool rummy table screen: it shows or hides the player's action buttons on the bound
 * layout and opens confirmation dialogs whose answers go to the view model as drop, finish or
 * declare events. It also drives the sound settings panel, the looping background music and
 * width-based layout scaling. Both lateinit properties must be assigned before any helper here
 * runs. The declare dialog's views exist only after showDeclareDialog has run. Sound panel state
 * is kept in the preference "prefSetSound", which holds -1 when dimmed and a 0..80 volume when
 * defaulted.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyPoolBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.ConstantUtilz
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaygoo.widget.RangeSeekBar
import unnamed.customDialog
import unnamed.getContextColor

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {
    /**
     * Reading this or the view model before assignment throws
     * UninitializedPropertyAccessException, so every helper below depends on them being set first.
     */
    internal lateinit var _rummyPlayingBinding: ActivityRummyPoolBinding
    internal lateinit var _rummyPlayingVM: PoolRummyViewModel

    /**
     * These three are assigned only inside showDeclareDialog, so any code touching them must run
     * after that method's first call.
     */
    private lateinit var declareDialog: Dialog
    private lateinit var tvDeclareCountDown : TextView
    private lateinit var pbDeclareTimer : ProgressBar

    /**
     * Every use goes through safe calls, so while this is null the music code silently does
     * nothing.
     */
    private var backGroundMusic: MediaPlayer? = null

    /**
     * Keeps the latest drop or finish confirmation so isDropBtnVisible(false) can close it.
     */
    private var myCustomDialog: Dialog?=null
    private lateinit var sbSound: RangeSeekBar
    private lateinit var switchSoundEffect:SwitchButton
    private lateinit var tvSound: TextView
    private lateinit var tvWorkLabel: TextView
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var tvBackgroundMusicLabel: TextView

    /**
     * Every call dims the sound controls to 30% alpha; when isFromStart is true it stops there,
     * otherwise it also zeroes the slider and label and stores -1 as the saved volume.
     */
    private fun setAlphainSoundContainer(isFromStart: Boolean) {
        tvSoundEffectsLabel.alpha = 0.3f
        switchSoundEffect.alpha = 0.3f
        tvBackgroundMusicLabel.alpha = 0.3f
        tvSound.alpha = 0.3f
        tvWorkLabel.alpha = 0.3f
        sbSound.alpha = 0.3f
        if (isFromStart) return
        // setProgress is only called from API 24 up, so on older devices the slider keeps its old
        // position while the label reads "0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sbSound.setProgress(0F)
        }
        tvSound.text = "0"
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this.applicationContext,
            "prefSetSound", -1)

    }

    private fun removeAlphainSoundContainer() {
        tvSoundEffectsLabel.alpha = 1.0f
        switchSoundEffect.alpha = 1.0f
        tvBackgroundMusicLabel.alpha = 1.0f
        tvSound.alpha = 1.0f
        tvWorkLabel.alpha = 1.0f
        sbSound.alpha = 1.0f
    }

    /**
     * Restores full alpha, then stores the device music volume rescaled to 0..80 with integer
     * division, e.g. volume 7 of max 15 gives 7*80/15 = 37.
     */
    private fun setDefaultsSound() {
        removeAlphainSoundContainer()

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Current music volume scaled to a 0..80 range
        val current_volume =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).times(80) / audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC)


        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(this.applicationContext,
            "prefSetSound", current_volume)
        tvSound.text = SharedPreferenceExtension.getIntPreference(this, "prefSetSound").toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sbSound.setProgress(current_volume.toFloat())
        }

        // The app sound is triggered unless the on/off preference holds exactly 3.
        if (SharedPreferenceExtension.getIntPreference(this, "prefSetSoundOnOFF") != 3){
            appSound(1)
        }
    }
    private fun startGameBackgroundMusic() {
        // The same value is applied to the left and right channels.
        backGroundMusic?.setVolume(getBgMusicPercentage(), getBgMusicPercentage())
        backGroundMusic?.apply {
            isLooping = true
            // With the flag on, looping playback starts; with it off, a playing track is rewound
            // to 0 and paused so the next start begins from the top.
            if (SharedPreferenceExtension.getBooleanPreference(this@PoolRummyActivity.applicationContext, "prefSetSoundOnOFFBoolean")) {
                start()
            } else {
                if (isPlaying) {
                    seekTo(0)
                    pause()
                }
            }
        }
    }

    private fun isSortBtnVisible(isVisible: Boolean) {
        // A running animation is cleared before hiding, and only when one exists, so the hidden
        // button does not keep animating.
        if (!isVisible && _rummyPlayingBinding.bottomContainer.btnSort.animation != null)
            _rummyPlayingBinding.bottomContainer.btnSort.clearAnimation()
        _rummyPlayingBinding.bottomContainer.btnSort.setVisibleIfTrue { isVisible }
    }

    private fun isDropBtnVisible(isVisible: Boolean) {
        if (!isVisible && _rummyPlayingBinding.bottomContainer.btnDrop.animation != null)
            _rummyPlayingBinding.bottomContainer.btnDrop.clearAnimation()
        _rummyPlayingBinding.bottomContainer.btnDrop.setVisibleIfTrue { isVisible }
        // Hiding the drop button also closes any open confirmation, so a leave or finish choice
        // cannot be confirmed once dropping is no longer offered.
        if (!isVisible) myCustomDialog?.dismiss()
    }

    private fun isDiscardBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.btnDiscard.setVisibleIfTrue { isVisible }
    }

    private fun isGroupBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.btnGroupCard.setVisibleIfTrue { isVisible }
    }

    private fun isFinishBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.bottomContainer.btnFinish.setVisibleIfTrue { isVisible }
    }

    private fun isDeclareBtnVisible(isVisible: Boolean) {
        _rummyPlayingBinding.bottomContainer.btnDeclare.setVisibleIfTrue { isVisible }
    }



    /**
     * Discard and group are hidden first. Only the positive button has an action: "leaveConfirm"
     * sends dropGame, and any other isFrome value sends finishGame.
     */
    private fun showCommonCustomDialog(title: String, message: String , isFrome:String,
                                       positiveBtn : String,
                                       negativeBtn : String) {
        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)

        myCustomDialog = this.customDialog(
            title,
            message,
            getDialogPositiveBtnBg(isFrome),
            positiveBtn,
            0,
            negativeBtn,
            {
                when (it.id) {
                    R.id.tvPositiveBtn -> {
                        if(isFrome == "leaveConfirm") {
                            _rummyPlayingVM.sendDropFinishCardsEvent(ConstantUtilz.dropGame)
                        }else{
                            _rummyPlayingVM.sendDropFinishCardsEvent(ConstantUtilz.finishGame)
                        }
                    }
                }
            },
            null
        )
    }

    /**
     * For "leaveConfirm", the result is 0 when the round has not started or the user already
     * finished or dropped, and otherwise the drop background. "finishConfirm" gets the finish
     * background, and any other value gets 0.
     */
    private fun getDialogPositiveBtnBg(dialogFrom:String): Int {
        return  if(dialogFrom == "leaveConfirm"){
            if(!_rummyPlayingVM.isRoundAlreadyStarted() || _rummyPlayingVM.isUserFinishOrDropGame()){
                0
            }else{
                R.drawable.bg_drop_button
            }

        }else if(dialogFrom == "finishConfirm"){
            R.drawable.bg_finish_button
        }else{
            0
        }

    }

        private fun showDeclareDialog(){
        val context = this
        val mDialogView =   LayoutInflater.from(context).inflate(R.layout.layout_declare_dialog, null)
        val tvTitle: AppCompatTextView = mDialogView.findViewById(R.id.tvTitle)!!
        pbDeclareTimer = mDialogView.findViewById(R.id.turnProgress)!!
        // Ten progress steps per timer unit, e.g. declareTimer 30 gives max 300.
        pbDeclareTimer.max = _rummyPlayingVM.declareTimer * 10
        tvDeclareCountDown = mDialogView.findViewById(R.id.tvTurnCountDown)!!
        val tvNo: AppCompatTextView = mDialogView.findViewById(R.id.tvNegativeBtn)!!
        val tvYes: AppCompatTextView = mDialogView.findViewById(R.id.tvPositiveBtn)!!

        val builder = MaterialAlertDialogBuilder(
            context, R.style.TransparentDialog
        )
        builder.setView(mDialogView)
        // Back presses and outside touches cannot close it, so only No or Yes ends the dialog.
        builder.setCancelable(false)
        declareDialog = builder.create()
        declareDialog.setCanceledOnTouchOutside(false)

        declareDialog.window?.decorView?.setBackgroundColor(context.getContextColor(R.color.transparent))

        declareDialog.show()

        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)
        tvTitle.text = _rummyPlayingVM.declareConfirmMSg
        tvNo.text = "No"
        tvYes.text = "Yes, Declare"
        // No only dismisses, and sends nothing to the view model.
        tvNo.setOnClickListener {
            declareDialog.dismiss()
        }
        tvYes.setOnClickListener {
            // The declare event is sent before the dialog is dismissed.
            _rummyPlayingVM.sendRummyDeclareEvent()
            declareDialog.dismiss()

        }
    }


    /**
     * The wallet panel is hidden only if currently visible; the report-issue view is hidden only
     * when asked.
     */
    private fun hideWalletInfoLayout(hideReportIssueView:Boolean = false) {
        if(_rummyPlayingBinding.walletContainer.root.visibility == View.VISIBLE) {
            _rummyPlayingBinding.walletContainer.root.hide()
        }
        if(hideReportIssueView)  reportIssueViewShowOrHide(isShow = false)

    }

    // Scales a value designed for a 1280px-wide screen to the device width
    private fun getMargin(value: Int): Int {
        Log.e("WIdth_iss","  device wieht -> "+getScreenWidth()+"  ")
        // Multiplying before dividing keeps integer precision, e.g. 64 on a 1080 px screen gives
        // 1080*64/1280 = 54.
        return getScreenWidth() * value / 1280
    }

    private fun getScreenWidth(): Int {
        // System resources report the whole display's width, not the activity window's.
        return Resources.getSystem().displayMetrics.widthPixels
    }

}

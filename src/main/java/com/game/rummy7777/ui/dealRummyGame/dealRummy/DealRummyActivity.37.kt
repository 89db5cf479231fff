/*
 * Runs the on-screen side of a deal rummy table. It shows or hides the sort, drop, discard, group,
 * finish and declare controls, dims or resets the sound settings panel, plays the looping
 * background music, and opens confirmation dialogs. The sound level is shared through the
 * "prefSetSound" preference, which holds a percentage or -1 when muted. The dialogs read round
 * state and the declare timer from _rummyPlayingVM, and the declare dialog sends its event back
 * through it. The sound-panel views are lateinit, so they must be assigned before these helpers
 * run.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

import android.app.Dialog
import android.content.Context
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
import androidx.core.view.isVisible
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivityRummyDealBinding
import com.game.rummy7777.ext.hide
import com.game.rummy7777.ext.setVisibleIfTrue
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaygoo.widget.RangeSeekBar

import unnamed.customDialog
import unnamed.getContextColor

class DealRummyActivity : BaseActivity(),IRummyPoolGameTypeCallback, View.OnClickListener{

    lateinit var _rummyPlayingBinding : ActivityRummyDealBinding

    lateinit var _rummyPlayingVM : DealRummyViewModel

    /*Audio effects variables*/

    private var backGroundMusic: MediaPlayer? = null

    private lateinit var sbSound: RangeSeekBar

    private lateinit var tvBackgroundMusicLabel: TextView

    private lateinit var tvSound: TextView

    private lateinit var switchSoundEffect: SwitchButton

    private lateinit var tvSoundEffectsLabel: TextView

    private lateinit var tvWorkLabel: TextView

    private lateinit var tvDeclareCountDown: TextView

    private lateinit var pbDeclareTimer: ProgressBar

    private lateinit var declareDialog: Dialog

    private var myCustomDialog: Dialog? = null

    /**
     * Dims all six sound controls to 0.3 alpha. When isFromStart is true it stops there; otherwise
     * it also sets the slider and label to zero and stores -1 in "prefSetSound".
     */
    private fun setAlphainSoundContainer(isFromStart: Boolean) {
        tvSoundEffectsLabel.alpha = 0.3f
        switchSoundEffect.alpha = 0.3f
        tvBackgroundMusicLabel.alpha = 0.3f
        tvSound.alpha = 0.3f
        tvWorkLabel.alpha = 0.3f
        sbSound.alpha = 0.3f
        if (isFromStart) return
        // setProgress is only called on API 24 and above, so on older devices the slider keeps its
        // position while the label still shows 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) sbSound.setProgress(
            0.0f
        )
        tvSound.text = "0"
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSound",
            -1
        )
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
     * Restores full opacity and derives a starting level from the device volume, scaled so a full
     * stream maps to 80. For example, volume 6 of a maximum 15 gives 80*6/15 = 32. Multiplying
     * before the integer division keeps small volumes from truncating to 0.
     */
    private fun setDefaultsSound() {
        removeAlphainSoundContainer()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        val getCurrentMediaVolume = audioManager.getStreamVolume(3)
        val getMaxVolume = audioManager.getStreamMaxVolume(3)
        val percentage = 80 * getCurrentMediaVolume / getMaxVolume
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSound",
            percentage
        )
        tvSound.text = SharedPreferenceExtension.getIntPreference(
            this, "prefSetSound"
        ).toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) sbSound.setProgress(
            percentage.toFloat()
        )
        val soundOnOFF: Int = SharedPreferenceExtension.getIntPreference(
            this, "prefSetSoundOnOFF"
        )
        // appSound(1) is called for every stored value except 3.
        if (soundOnOFF != 3) appSound(1)
    }

    /**
     * Does nothing while backGroundMusic is null. Both channels get the same volume. When the
     * on/off preference is false, a playing track is rewound before pausing, so the next start
     * begins from the top.
     */
    private fun startGameBackgroundMusic() {
        backGroundMusic?.setVolume(getBgMusicPercentage(), getBgMusicPercentage())
        backGroundMusic?.apply {
            this!!.isLooping = true
            if (SharedPreferenceExtension.getBooleanPreference(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean"
                )
            ) {
                start()
            } else {
                if (isPlaying) {
                    seekTo(0)
                    pause()
                }
            }
        }
    }

    /**
     * Any animation attached to the sort button is cleared before the button is hidden.
     */
    private fun isSortBtnVisible(isVisible : Boolean){

        if(!isVisible){
            if(_rummyPlayingBinding.bottomContainer.btnSort.animation!=null){
                _rummyPlayingBinding.bottomContainer.btnSort.clearAnimation()
            }
        }
        _rummyPlayingBinding.bottomContainer.btnSort.setVisibleIfTrue { isVisible }
    }

    /**
     * Showing does nothing here. Hiding clears the drop button's animation and dismisses the
     * dialog held in myCustomDialog.
     */
    private fun isDropBtnVisible(isVisible : Boolean){
        if(!isVisible){
            if(_rummyPlayingBinding.bottomContainer.btnDrop.animation!=null){
                _rummyPlayingBinding.bottomContainer.btnDrop.clearAnimation()
            }
        }
        if(!isVisible){
            myCustomDialog?.dismiss()
        }
    }


    private fun isDiscardBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.btnDiscard.setVisibleIfTrue { isVisible }
    }

    private fun isGroupBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.btnGroupCard.setVisibleIfTrue { isVisible }
    }


    private fun isFinishBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.bottomContainer.btnFinish.setVisibleIfTrue { isVisible }
    }

    private fun isDeclareBtnVisible(isVisible : Boolean){
        _rummyPlayingBinding.bottomContainer.btnDeclare.setVisibleIfTrue { isVisible }
    }


    /**
     * Discard and group are hidden before the dialog opens. isFrome picks both the positive-button
     * background and the callback. The dialog is kept in myCustomDialog so that
     * isDropBtnVisible(false) can dismiss it later.
     */
    private fun showCommonCustomDialog(title : String , message : String,isFrome: String,positiveBtn : String, negativeBtn : String){
        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)
        myCustomDialog = customDialog(
            this,
            title,
            message,
            getDialogPositiveBtnBg(isFrome),
            positiveBtn,
            0,
            negativeBtn,
            commonCustomDialogCallback(isFrome,this),
            null
        )
    }

    /**
     * 0 means no background drawable. A leave confirmation uses the drop style only after the
     * round has started and while the user has neither finished nor dropped.
     */
    private fun getDialogPositiveBtnBg(dialogFrom : String): Int{
        return when(dialogFrom){
            "leaveConfirm" ->{
                if (_rummyPlayingVM.isRoundAlreadyStarted() && !_rummyPlayingVM.isUserFinishOrDropGame()){
                    R.drawable.bg_drop_button
                }else{
                    0
                }
            }
            "finishConfirm" -> R.drawable.bg_finish_button
            else -> 0
        }

    }

    /**
     * Builds a dialog that cannot be cancelled by back press or outside touch, so the user must
     * answer No or Yes. pbDeclareTimer and tvDeclareCountDown are assigned here, so code that
     * updates the countdown needs this call first.
     */
    private fun showDeclareDialog(){
        val builder = MaterialAlertDialogBuilder(
            /* context = */ this,
            /* overrideThemeResId = */ R.style.TransparentDialog
        )

        val inflater : LayoutInflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_declare_dialog,null)
        builder.setView(view)
        builder.setCancelable(false)
        val tvTitle =  view.findViewById<AppCompatTextView>(R.id.tvTitle)
        pbDeclareTimer = view.findViewById<ProgressBar>(R.id.turnProgress).apply {
            // The timer gives ten progress steps per unit; for example, a timer of 30 gives a max
            // of 300.
            max = _rummyPlayingVM.getDeclareTimer() * 10
        }
        tvDeclareCountDown = view.findViewById<TextView>(R.id.tvTurnCountDown)
       val tvNegativeBtn = view.findViewById<AppCompatTextView>(R.id.tvNegativeBtn)
        val tvPositiveBtn = view.findViewById<AppCompatTextView>(R.id.tvPositiveBtn)

        declareDialog = builder.create()
        declareDialog.setCanceledOnTouchOutside(false)
        val window = declareDialog.window
        // The decor view is made transparent so only the inflated layout is visible.
        window?.decorView?.setBackgroundColor(this.getContextColor(R.color.transparent))
        declareDialog.show()


        isDiscardBtnVisible(false)
        isGroupBtnVisible(false)

        tvTitle.text = _rummyPlayingVM.getDeclareConfirmMSg()
        tvNegativeBtn.text= "No"
        tvPositiveBtn.text = "Yes, Declare"
        tvNegativeBtn.setOnClickListener {
            declareDialog.dismiss()
        }
        // The declare event is sent before the dialog closes.
        tvPositiveBtn.setOnClickListener {
            _rummyPlayingVM.sendRummyDeclareEvent()
            declareDialog.dismiss()
        }

    }


    /**
     * The wallet panel is hidden only if it is showing. The report-issue view is hidden only when
     * the caller asks for it.
     */
    private fun hideWalletInfoLayout(hideReportIssueView : Boolean = false){
        if(_rummyPlayingBinding.walletContainer.root.isVisible){
            _rummyPlayingBinding.walletContainer.root.hide()
        }

        if(hideReportIssueView){
            reportIssueViewShowOrHide(false)
        }
    }

    /**
     * Scales a value laid out for a 1280-pixel-wide screen to the real width. For example, 100 on
     * a 1920-pixel screen gives 1920*100/1280 = 150. The multiplication comes first so that the
     * integer division loses little.
     */
    private fun getMargin(value: Int): Int {
        Log.e("WIdth_iss","  device wieht -> ${getScreenWidth()}  ")
        return getScreenWidth()*value/1280
    }

    private fun getScreenWidth():Int{
        // Resources.getSystem() reports the whole display's metrics, not the size of this
        // activity's window.
        val displayMetrics = Resources.getSystem().displayMetrics
        return displayMetrics.widthPixels
    }


}

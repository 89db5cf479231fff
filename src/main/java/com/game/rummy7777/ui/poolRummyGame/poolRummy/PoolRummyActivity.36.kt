/*
 * Builds and runs an in-game settings dialog that controls app sound, sound effects,
 * background-music volume and screen brightness. setUpSettingDialog inflates the dialog, wires its
 * switches and sliders, then restores their state from shared preferences, falling back to the
 * ringer mode when no volume was ever saved. appSound and soundEffects take a small integer code
 * (0, 1, 3 or 4), persist it, store a matching boolean and set the switch. The volume slider
 * writes "prefSetSound", which prefSound and the restore path read back later.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.game.rummy7777.R
import com.game.rummy7777.ui.base.BaseActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.game.rummy7777.utils.interfaces.IRummyPoolGameTypeCallback
import com.game.rummy7777.utils.toogle.SwitchButton
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class PoolRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback,
    View.OnClickListener {
    /**
     * Created by setUpSettingDialog; every lateinit view below is looked up from it, so none of
     * them may be used before that method has run.
     */
    private lateinit var settingDialog: Dialog
    private lateinit var switchSound: SwitchButton
    private lateinit var switchSoundEffect: SwitchButton
    private lateinit var sbSound: RangeSeekBar
    private lateinit var tvSound: TextView
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var tvBackgroundMusicLabel: TextView
    private lateinit var tvWorkLabel: TextView
    /**
     * Readable from outside but only assignable in this class; the volume slider uses a safe call,
     * so it does nothing while this is null.
     */
    var backGroundMusic: MediaPlayer ?=null
        private set

    private fun setUpSettingDialog() {
        settingDialog = Dialog(this, R.style.CustomDialog)
        settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        settingDialog.setCancelable(true)
        settingDialog.setContentView(R.layout.layout_playing_setting_info)
        // Anchors the dialog to the end edge of the screen.
        settingDialog.window?.setGravity(Gravity.END)
        switchSound = settingDialog.findViewById(R.id.switchSound)
        // Turning sound on sends code 3 to both helpers and turning it off sends 4. soundEffects
        // is called separately because appSound(3) and appSound(4) leave the effects switch alone.
        // startGameBackgroundMusic runs in both cases.
        switchSound.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                appSound(3)
                soundEffects(3)
            } else {
                appSound(4)
                soundEffects(4)
            }
            startGameBackgroundMusic()
        }

        switchSoundEffect = settingDialog.findViewById(R.id.switchSoundEffect)
        // Only the effects code changes here; the main sound code is left as it is.
        switchSoundEffect.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                soundEffects(3)
            } else {
                soundEffects(4)
            }
        }
        sbSound = settingDialog.findViewById<View>(R.id.sbSound) as RangeSeekBar

        sbSound.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {

                // The lower thumb value is truncated to an int, so 42.7 becomes 42, and that value
                // is both shown and saved as "prefSetSound".
                val pos = min.toInt()
                tvSound.text = pos.toString()
                SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSetSound", pos)
                // The same value is passed for the left and right channels, so both play at one
                // level.
                backGroundMusic?.setVolume(
                    getBgMusicPercentage(), getBgMusicPercentage()
                )

            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
        })
        val tvBrightness: TextView = settingDialog.findViewById(R.id.tvBrightness)
        val sbBrightness: RangeSeekBar = settingDialog.findViewById(R.id.sbBrightness)
        // The current system brightness seeds the label and slider, so the slider works in the
        // same units that are written back below.
        val brightness =
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        tvBrightness.text = brightness.toString()
        sbBrightness.progress = brightness.toFloat()
        sbBrightness.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                // Changing the system brightness needs the write-settings permission; ask for it otherwise
                if (Settings.System.canWrite(this@PoolRummyActivity)) {
                    val pos = min.toInt()
                    tvBrightness.text = pos.toString()
                    Settings.System.putInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        pos
                    )
                    val lp = window.attributes
                    // Window brightness takes a fraction from 0 to 1, so the slider value is
                    // divided by 255; for example 128 gives about 0.50. This changes the window at
                    // once, alongside the system setting.
                    lp.screenBrightness = min / 255.0f
                    window.attributes = lp
                } else {
                    // Without the permission nothing is stored; the user is sent to the system
                    // screen for this package to grant it.
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
        })
        tvSound = settingDialog.findViewById(R.id.tvSound)
        tvSoundEffectsLabel = settingDialog.findViewById(R.id.tvSoundEffectsLabel)

        tvBackgroundMusicLabel = settingDialog.findViewById(R.id.tvBackgroundMusicLabel)
        tvWorkLabel = settingDialog.findViewById(R.id.tvWorkLabel)



        // A stored volume of -1 with an on/off code other than 4 counts as a first run, and the
        // ringer mode then decides the sound state; otherwise the saved values are restored.
        if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1 && SharedPreferenceExtension.getIntPreference(
                this,"prefSetSoundOnOFF") != 4
        ) {
            checkDefaultSilentMode()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // prefSound maps -1 to 0, so the slider never receives the -1 marker.
                sbSound.progress = prefSound
            }
            // A stored value of zero or below shows "0" rather than the raw number.
            if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") > 0) {
                tvSound.text = SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toString()
            } else {
                tvSound.text = "0"
            }
            // Code 0 or 4 dims the sound container and clears the switch; any other code turns it
            // on.
            if (SharedPreferenceExtension.getIntPreference(this,"prefSetSoundOnOFF") != 0 && SharedPreferenceExtension.getIntPreference(this,"prefSetSoundOnOFF") != 4
            ) {
                switchSound.isChecked = true
            } else {
                setAlphainSoundContainer(true)
                switchSound.isChecked = false
            }

            // Reapplies the saved effects code, which writes the same value back to preferences
            // and syncs the effects switch.
            soundEffects(SharedPreferenceExtension.getIntPreference(this,"prefSoundEffectsOnOFF"))

        }

        // Both the close icon and a tap on the main container dismiss the dialog.
        val ivCross: ImageView = settingDialog.findViewById(R.id.ivCross)
        ivCross.setOnClickListener {
            dismissDialog(settingDialog)
        }
        val mainContainer: LinearLayout = settingDialog.findViewById(R.id.mainContainer)
        mainContainer.setOnClickListener {

            dismissDialog(settingDialog)
        }


    }

    /**
     * Read from preferences each time it is used; a stored 40 gives 40f and a stored -1 gives 0f.
     */
    private val prefSound: Float
        get() = if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1) 0f else SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toFloat()

    /**
     * Uses sbSound and tvSound in the normal-ringer branch, so it must run only after those views
     * are looked up.
     */
    private fun checkDefaultSilentMode() {
        val audioManager = baseContext
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Silent and vibrate ringer modes turn the app sound off
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> appSound(0)
            AudioManager.RINGER_MODE_VIBRATE -> {
                appSound(0)
            }
            // In normal mode a missing volume gets the defaults; otherwise the saved volume is
            // loaded into the slider and label, as appSound(3) does.
            AudioManager.RINGER_MODE_NORMAL -> if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1) {
                setDefaultsSound()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sbSound.progress = prefSound
                }
                tvSound.text = SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toString()
            }
            else -> {}
        }
    }


    /**
     * Codes 0 and 4 turn sound off, and 1 and 3 turn it on. 0 and 1 also force sound effects to
     * the same state, while 3 also loads the saved or default volume. Any other value is stored
     * but changes nothing else. The code goes to "prefSetSoundOnOFF" and a boolean copy to
     * "prefSetSoundOnOFFBoolean".
     */
    private fun appSound(isSound: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFF", isSound)
        when (isSound) {
            0 -> {
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", false)
                soundEffects(0)
                setAlphainSoundContainer(false)
            }
            1 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", true)
                soundEffects(1)
                removeAlphainSoundContainer()
            }
            3 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", true)

                removeAlphainSoundContainer()
                // -1 marks a volume that was never saved, so the defaults are applied instead of a
                // restore.
                if (SharedPreferenceExtension.getIntPreference(this,"prefSetSound") == -1) {
                    setDefaultsSound()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sbSound.progress = prefSound
                    }
                    tvSound.text = SharedPreferenceExtension.getIntPreference(this,"prefSetSound").toString()
                }
            }
            4 ->{
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFFBoolean", false)
                setAlphainSoundContainer(false)
            }
            else -> {}
        }
    }


    /**
     * Uses the same codes as appSound: 0 and 4 mean off, 1 and 3 mean on, and each pair behaves
     * the same here. The code is saved to "prefSoundEffectsOnOFF" and a boolean copy to
     * "prefSoundEffectsOnOFFBoolean". Any other value is only stored.
     */
    private fun soundEffects(isSound: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFF", isSound)
        when (isSound) {
            0 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", false)
            }
            1 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", true)
            }
            3 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", true)
            }
            4 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFFBoolean", false)
            }
            else -> {}

        }
    }

}

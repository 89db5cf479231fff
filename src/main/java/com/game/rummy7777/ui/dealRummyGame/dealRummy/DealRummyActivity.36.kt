/*
 * Builds a settings dialog pinned to the trailing edge that lets the player toggle app sound and
 * sound effects, set a music volume and change screen brightness, saving each choice through
 * SharedPreferenceExtension. Setup first wires the listeners, then looks up the text views, then
 * restores the saved state, so the restore helpers can write to every widget. appSound and
 * soundEffects are the single path for turning sound on or off: each stores an integer code,
 * mirrors it as a boolean preference and syncs the matching switch. Codes 3 and 4 come from the
 * user's switches and 0 comes from the device ringer mode. The volume preference uses -1 to mean
 * no saved value.
 */
package com.game.rummy7777.ui.dealRummyGame.dealRummy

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

class DealRummyActivity : BaseActivity(), IRummyPoolGameTypeCallback, View.OnClickListener {

    /**
     * These lateinit views are assigned only inside setUpSettingDialog, so reading any of them
     * before it runs throws UninitializedPropertyAccessException.
     */
    private lateinit var settingDialog: Dialog
    private lateinit var switchSound: SwitchButton
    private lateinit var switchSoundEffect: SwitchButton
    private lateinit var sbSound: RangeSeekBar
    private lateinit var tvWorkLabel: TextView
    private lateinit var tvSound: TextView
    private lateinit var tvSoundEffectsLabel: TextView
    private lateinit var tvBackgroundMusicLabel: TextView

    private var backGroundMusic: MediaPlayer? = null


    private fun setUpSettingDialog() {
        try {
            // The dialog can be cancelled, so back or an outside tap closes it, and its window
            // gravity is set to END so it sits on the trailing side of the screen.
            settingDialog = Dialog(this@DealRummyActivity, R.style.CustomDialog)
            settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            settingDialog.setCancelable(true)
            settingDialog.setContentView(R.layout.layout_playing_setting_info)
            val window = settingDialog.window
            if (window != null) {
                window.setGravity(Gravity.END)
            }
            switchSound = settingDialog.findViewById(R.id.switchSound)
            // Turning sound on or off forces effects to the same state (3 or 4), then asks the
            // background music to start so playback follows the new setting.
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
            // The effects switch changes only the effects code and leaves the main sound code as
            // it is.
            switchSoundEffect.setOnCheckedChangeListener { view, isChecked ->
                if (isChecked) {
                    soundEffects(3)
                } else {
                    soundEffects(4)
                }
            }
            sbSound = settingDialog.findViewById(R.id.sbSound)

            // Only onRangeChanged acts here; the touch start and stop callbacks are required by
            // the interface and left empty.
            sbSound.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // The left thumb carries the volume and its float is truncated, so 42.9 is
                    // saved and shown as 42. Saving prefSetSound replaces the -1 no-value marker,
                    // and the music volume is updated in place only when getBackGroundMusic
                    // returns a player.
                    val value = leftValue.toInt()
                    tvSound.text = "" + value
                    SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
                        applicationContext,
                        "prefSetSound",
                        value
                    )
                    getBackGroundMusic()?.let {
                        it.setVolume(getBgMusicPercentage(), getBgMusicPercentage());
                    }
                }

                override fun onStartTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {
                }

                override fun onStopTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {

                }
            })

            val tvBrightness = settingDialog.findViewById<TextView>(R.id.tvBrightness)
            val sbBrightness = settingDialog.findViewById<RangeSeekBar>(R.id.sbBrightness)
            // Settings.System.getInt without a default throws SettingNotFoundException when the
            // value is absent, and the catch block passes that exception out of setup unchanged.
            val curBrightnessValue = android.provider.Settings.System.getInt(
                contentResolver,
                android.provider.Settings.System.SCREEN_BRIGHTNESS
            )
            tvBrightness.setText("" + curBrightnessValue)
            sbBrightness.setProgress(curBrightnessValue.toFloat())
            sbBrightness.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Both the system setting and this window's own brightness are updated. The
                    // system value is an integer on a 0–255 scale, while the window attribute
                    // takes a fraction, so a slider value of 128 gives 128 / 255 ≈ 0.50.
                    if (android.provider.Settings.System.canWrite(this@DealRummyActivity)) {
                        val value = leftValue.toInt()
                        tvBrightness.text = "" + value
                        android.provider.Settings.System.putInt(
                            contentResolver,
                            android.provider.Settings.System.SCREEN_BRIGHTNESS, value
                        )
                        val lp = this@DealRummyActivity.window.attributes
                        lp.screenBrightness = leftValue / 255.0f
                        this@DealRummyActivity.window.attributes = lp
                    } else {
                        // No write-settings permission yet: open the system screen to grant it
                        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        // The package URI limits the permission screen to this app rather than the
                        // general list.
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                    }
                }

                override fun onStartTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {
                }

                override fun onStopTrackingTouch(
                    view: RangeSeekBar,
                    isLeft: Boolean
                ) {

                }
            })
            // These lookups must come before the restore block below, because
            // checkDefaultSilentMode and appSound write to tvSound.
            tvSound = settingDialog.findViewById(R.id.tvSound)
            tvSoundEffectsLabel = settingDialog.findViewById(R.id.tvSoundEffectsLabel)
            tvBackgroundMusicLabel = settingDialog.findViewById(R.id.tvBackgroundMusicLabel)
            tvWorkLabel = settingDialog.findViewById(R.id.tvWorkLabel)
            // A missing volume, with sound not switched off by the user (code 4), is treated as
            // first-time setup, so the device ringer mode picks the initial state. Otherwise the
            // saved values are replayed onto the widgets.
            if (SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSound"
                ) == -1 &&
                SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSoundOnOFF"
                ) != 4
            ) {
                checkDefaultSilentMode()
            } else {
                // setProgress is applied only on Android N and above. On older versions the slider
                // keeps its layout default, while tvSound still shows the saved number.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sbSound.setProgress(getPrefSound())
                }
                // A stored 0 and the -1 marker both display as 0.
                if (SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    ) > 0
                ) {
                    tvSound.setText("" + SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    ))
                } else {
                    tvSound.setText("0")
                }
                // Code 0 (turned off by ringer mode) and code 4 (turned off by the user) both
                // leave the switch unchecked and dim the sound container.
                if (SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSoundOnOFF"
                    ) == 0 ||
                    SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSoundOnOFF"
                    ) == 4
                ) {
                    setAlphainSoundContainer(true)
                    switchSound.isChecked = false
                } else {
                    switchSound.isChecked = true
                }
                // Replaying the stored effects code sets the effects switch again. A code outside
                // 0, 1, 3 and 4 is only stored again.
                soundEffects(
                    SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSoundEffectsOnOFF"
                    )
                )
            }

            // The close icon and a tap on the outer container both dismiss the dialog.
            val ivCross = settingDialog.findViewById<ImageView>(R.id.ivCross)
            ivCross.setOnClickListener { view -> dismissDialog(settingDialog) }

            val mainContainer = settingDialog.findViewById<LinearLayout>(R.id.mainContainer)
            mainContainer.setOnClickListener { view -> dismissDialog(settingDialog) }
        } catch (ex: Exception) {
            throw ex
        }

    }

    /**
     * Converts the stored volume to slider progress, mapping the -1 no-value marker to 0. For
     * example, a stored 65 becomes 65.0.
     */
    private fun getPrefSound(): Float {
        return if (SharedPreferenceExtension.getIntPreference(
                this@DealRummyActivity,
                "prefSetSound"
            ) == -1
        )
            0F
        else
            SharedPreferenceExtension.getIntPreference(
                this@DealRummyActivity,
                "prefSetSound"
            ).toFloat()
    }

    /**
     * Silent and vibrate both map to code 0, which mutes sound and effects. Normal mode applies
     * the default volume when none is saved and otherwise restores the saved one. On the setup
     * path this runs only when no volume is saved, so normal mode always reaches setDefaultsSound
     * there.
     */
    private fun checkDefaultSilentMode() {
        val audio = baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when (audio.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> appSound(0)
            AudioManager.RINGER_MODE_VIBRATE -> appSound(0)
            AudioManager.RINGER_MODE_NORMAL -> if (SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSound"
                ) == -1
            ) {
                setDefaultsSound()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sbSound.setProgress(getPrefSound())
                }
                tvSound.text =  ""+SharedPreferenceExtension.getIntPreference(
                    this@DealRummyActivity,
                    "prefSetSound"
                )
            }
        }

    }

    /**
     * Stores the on/off code first, then adjusts the switch, the boolean mirror and the sound
     * container. Codes 4 and 0 both switch sound off, but only 0 also turns effects off. Codes 3
     * and 1 both switch it on; 3 also restores the volume slider and 1 forces effects on. Any
     * other code is stored without touching the UI.
     */
    private fun appSound(num: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSoundOnOFF",
            num
        )
        when (num) {
            4 -> {
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
                setAlphainSoundContainer(false)
            }
            3 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
                removeAlphainSoundContainer()
                // Turning sound back on restores the saved slider value, or applies defaults when
                // no volume has been saved yet.
                if (SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    ) == -1
                ) {
                    setDefaultsSound()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sbSound.setProgress(getPrefSound())
                    }
                    tvSound.text =  ""+SharedPreferenceExtension.getIntPreference(
                        this@DealRummyActivity,
                        "prefSetSound"
                    )
                }
            }
            1 -> {
                switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
                soundEffects(1)
                removeAlphainSoundContainer()
            }
            0 -> {
                switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
                soundEffects(0)
                setAlphainSoundContainer(false)
            }
        }
    }

    /**
     * Stores the effects code and syncs the effects switch and its boolean mirror. Codes 3 and 1
     * mean on, 4 and 0 mean off, and any other code is stored with no switch change.
     */
    private fun soundEffects(num: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSoundEffectsOnOFF",
            num
        )
        when (num) {
            4 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    false
                )
            }
            3 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    true
                )
            }
            1 -> {
                switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    true
                )
            }
            0 -> {
                switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    false
                )
            }
        }
    }

}

/*
 * Shows a master sound switch, a sound-effects switch and a volume slider, and keeps them in step
 * with integer codes and boolean mirrors in shared preferences. On create it either works out a
 * starting state from the device ringer mode or restores the saved values, and only then attaches
 * the listeners. Switch toggles go through onCheckedChanged into appSound and soundEffects, which
 * store a code, set the switches and dim or undim the controls. Codes 0 and 1 come from the
 * ringer-mode path and 3 and 4 from user toggles, while a stored volume of -1 means the sound was
 * switched off.
 */
package com.game.rummy7777.ui.account.sound

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.widget.CompoundButton
import com.game.rummy7777.R
import com.game.rummy7777.databinding.ActivitySoundPreferencesBinding
import com.game.rummy7777.ext.finishActivityWithAnimations
import com.game.rummy7777.ui.base.BaseTopBarActivity
import com.game.rummy7777.utils.SharedPreferenceExtension
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class SoundPreferencesActivity : BaseTopBarActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreate before any helper runs; every helper reads it, so none may be called
     * earlier.
     */
    private lateinit var _activitySoundBinding: ActivitySoundPreferencesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSoftKeyBackgroundColorChange(this)
        _activitySoundBinding = ActivitySoundPreferencesBinding.inflate(layoutInflater)
        addContentView(_activitySoundBinding.root)
        setTopBarTitle(getString(R.string.sound_preferences))
        // Ringer mode decides only when no volume is stored (-1) and the user has not switched
        // sound off (code 4). Because setAlpha stores -1 whenever sound goes off, a user-off state
        // (4) skips this branch and is restored as off.
        if ((SharedPreferenceExtension.getIntPreference(this, "prefSetSound") == -1 && SharedPreferenceExtension.getIntPreference(
                this,
                "prefSetSoundOnOFF"
            ) != 4)
        ) {
            checkDefaultSilentMode()
        } else {
            // The slider progress is set only on API 24 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                _activitySoundBinding.sbSound.setProgress(getPrefSound())
            }
            // A negative stored volume, such as -1, is shown as 0.
            _activitySoundBinding.tvSound.text =
                "${if (SharedPreferenceExtension.getIntPreference(this, "prefSetSound") > 0) SharedPreferenceExtension.getIntPreference(this, "prefSetSound") else 0}"
            // Only codes 0 and 4 count as off, and any other stored code, including 1 and 3, shows
            // the master switch as on.
            if ((SharedPreferenceExtension.getIntPreference(this, "prefSetSoundOnOFF") != 0) && (SharedPreferenceExtension.getIntPreference(
                    this,
                    "prefSetSoundOnOFF"
                ) != 4)
            ) {
                _activitySoundBinding.switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
            } else {
                // Dims the controls like setAlpha does, but leaves the slider position and the
                // stored volume alone.
                _activitySoundBinding.tvSoundEffectsLabel.alpha = 0.3f
                _activitySoundBinding.switchSoundEffect.alpha = 0.3f
                _activitySoundBinding.tvBackgroundMusicLabel.alpha = 0.3f
                _activitySoundBinding.tvSound.alpha = 0.3f
                _activitySoundBinding.tvWorkLabel.alpha = 0.3f
                _activitySoundBinding.sbSound.alpha = 0.3f
                _activitySoundBinding.switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
            }
            // Reapplies the saved effects code; a value outside 0, 1, 3 and 4 is written back
            // unchanged and leaves the effects switch as it is.
            soundEffects(SharedPreferenceExtension.getIntPreference(this, "prefSoundEffectsOnOFF"))
        }
        // Attached after the initial state is set, so the isChecked assignments above do not reach
        // onCheckedChanged.
        _activitySoundBinding.switchSound.setOnCheckedChangeListener(this)
        _activitySoundBinding.switchSoundEffect.setOnCheckedChangeListener(this)
        _activitySoundBinding.sbSound.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // isFromUser is not checked, so every callback the slider makes stores the
                // truncated left value as the volume.
                _activitySoundBinding.tvSound.text = leftValue.toInt().toString()
                SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSound",
                    leftValue.toInt()
                )
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

        })
    }

    /**
     * Maps the -1 marker to 0 so the slider never gets a negative progress.
     */
    private fun getPrefSound(): Float {
        return if (SharedPreferenceExtension.getIntPreference(this, "prefSetSound") == -1) 0.0f else {
            SharedPreferenceExtension.getIntPreference(this, "prefSetSound").toFloat()
        }
    }


    /**
     * Silent and vibrate both give appSound(0), which turns sound and effects off, dims the
     * controls and stores -1. Normal mode keeps a stored level or derives one from the music
     * stream. Any other ringer mode changes nothing.
     */
    private fun checkDefaultSilentMode() {
        val audioManager =
            baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                appSound(0)
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                appSound(0)
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                if (SharedPreferenceExtension.getIntPreference(this, "prefSetSound") == -1)
                    setDefaultsSound()
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        _activitySoundBinding.sbSound.setProgress(getPrefSound())
                    }
                    _activitySoundBinding.tvSound.text =
                        "${SharedPreferenceExtension.getIntPreference(this, "prefSetSound")}"
                }
            }
        }
    }

    /**
     * Used when no volume is stored. It undims the controls, takes the level from the device music
     * stream and turns sound on unless the code is 3.
     */
    private fun setDefaultsSound() {
        removeAlpha()
        val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Device music volume mapped onto the 0..80 slider scale
        val deviceMusicVolume: Int =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 80 / audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            )
        // Multiplying before dividing keeps precision, e.g. stream volume 7 of max 15 gives 7 * 80
        // / 15 = 560 / 15 = 37.
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(
            applicationContext,
            "prefSetSound",
            deviceMusicVolume
        )
        _activitySoundBinding.tvSound.text =
            "${SharedPreferenceExtension.getIntPreference(this, "prefSetSound")}"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            _activitySoundBinding.sbSound.setProgress(deviceMusicVolume.toFloat())
        }
        // Code 3 is skipped so a user-enabled state set by appSound(3) is not replaced by 1.
        if (SharedPreferenceExtension.getIntPreference(this, "prefSetSoundOnOFF") != 3) {
            appSound(1)
        }
    }

    /**
     * Writes the code first, then updates the UI. Code 0 also turns effects off, code 1 turns them
     * on, and codes 3 and 4 leave effects to the caller. Any other value is only stored.
     */
    private fun appSound(value: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSetSoundOnOFF", value)
        when (value) {
            0 -> {
                _activitySoundBinding.switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
                soundEffects(0)
                setAlpha()
            }
            1 -> {
                _activitySoundBinding.switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
                soundEffects(1)
                removeAlpha()
            }
            4 -> {
                // Same UI result as 0 but keeps the effects code, which onCheckedChanged sets next
                // with soundEffects(4).
                _activitySoundBinding.switchSound.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    false
                )
                // Also zeroes the slider and stores -1, so turning sound off discards the chosen
                // level.
                setAlpha()
            }
            3 -> {
                _activitySoundBinding.switchSound.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSetSoundOnOFFBoolean",
                    true
                )
                removeAlpha()
                // After an off state setAlpha has stored -1, so switching back on usually derives
                // a fresh level from the device music volume.
                if (SharedPreferenceExtension.getIntPreference(this, "prefSetSound") == -1) {
                    setDefaultsSound()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        _activitySoundBinding.sbSound.setProgress(getPrefSound())
                    }
                    _activitySoundBinding.tvSound.text =
                        "${SharedPreferenceExtension.getIntPreference(this, "prefSetSound")}"
                }

            }
        }
    }


    /**
     * Restores full opacity on the same six views that setAlpha dims.
     */
    private fun removeAlpha() {
        _activitySoundBinding.tvSoundEffectsLabel.alpha = 1.0f
        _activitySoundBinding.switchSoundEffect.alpha = 1.0f
        _activitySoundBinding.tvBackgroundMusicLabel.alpha = 1.0f
        _activitySoundBinding.tvSound.alpha = 1.0f
        _activitySoundBinding.tvWorkLabel.alpha = 1.0f
        _activitySoundBinding.sbSound.alpha = 1.0f
    }

    /**
     * Besides dimming to 0.3, it resets the slider and label to 0 and stores -1, the marker that
     * onCreate and appSound(3) treat as no saved volume.
     */
    private fun setAlpha() {
        _activitySoundBinding.tvSoundEffectsLabel.alpha = 0.3f
        _activitySoundBinding.switchSoundEffect.alpha = 0.3f
        _activitySoundBinding.tvBackgroundMusicLabel.alpha = 0.3f
        _activitySoundBinding.tvSound.alpha = 0.3f
        _activitySoundBinding.tvWorkLabel.alpha = 0.3f
        _activitySoundBinding.sbSound.alpha = 0.3f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            _activitySoundBinding.sbSound.setProgress(0.0f)
        }
        _activitySoundBinding.tvSound.text = 0.toString()
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSetSound", -1)
    }

    /**
     * Codes 1 and 3 turn effects on and 0 and 4 turn them off, and each sets the boolean mirror to
     * match. Setting switchSoundEffect here can call onCheckedChanged again when its state
     * changes, which repeats the same code.
     */
    private fun soundEffects(value: Int) {
        SharedPreferenceExtension.setIntegerPreferenceAsynchronous(applicationContext, "prefSoundEffectsOnOFF", value)
        when (value) {
            0 -> {
                _activitySoundBinding.switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    false
                )
            }
            1 -> {
                _activitySoundBinding.switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    true
                )
            }
            3 -> {
                _activitySoundBinding.switchSoundEffect.isChecked = true
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    true
                )
            }
            4 -> {
                _activitySoundBinding.switchSoundEffect.isChecked = false
                SharedPreferenceExtension.setBooleanPreferenceAsynchronous(
                    applicationContext,
                    "prefSoundEffectsOnOFFBoolean",
                    false
                )
            }

        }
    }

    /**
     * The master switch drives both the sound code and the effects code. The effects switch
     * changes only its own code, using the user values 3 and 4.
     */
    override fun onCheckedChanged(v: CompoundButton?, ischeck: Boolean) {
        when (v?.id) {
            R.id.switchSound -> {
                if (ischeck) {
                    // appSound(3) undims the controls and restores or derives the volume before
                    // effects are turned on.
                    appSound(3)
                    soundEffects(3)
                } else {
                    // appSound(4) dims the controls and clears the volume, and effects are then
                    // stored as off too.
                    appSound(4)
                    soundEffects(4)
                }

            }
            R.id.switchSoundEffect -> {
                if (ischeck) {
                    soundEffects(3)
                } else {
                    soundEffects(4)
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling has finished the activity.
        finishActivityWithAnimations(this)
    }

}

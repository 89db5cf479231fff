package com.game.rummy7777.ext

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.game.rummy7777.R

/**
 * Starts a new activity with custom animations.
 *
 * @param activityIntent The intent to start the activity.
 */
fun AppCompatActivity.startActivityWithAnimations(activityIntent: Intent) {
    startActivity(activityIntent)
    // overridePendingTransition must follow startActivity; it applies to the transition just
    // requested, so calling it first would have nothing to act on.
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * Starts a new activity with zoom animations.
 *
 * @param activityIntent The intent to start the activity.
 */
fun AppCompatActivity.startActivityWithZoomAnimations(activityIntent: Intent) {
    startActivity(activityIntent)
    // The zoom pair replaces the slide pair for this one transition only; the next start uses
    // defaults unless overridden again.
    overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
}

/**
 * Starts a new activity for result with custom animations.
 *
 * @param resultLauncher The launcher for starting the activity.
 * @param activityIntent The intent to start the activity.
 */
fun AppCompatActivity.startActivityForResultWithAnimations(
    resultLauncher: ActivityResultLauncher<Intent>, activityIntent: Intent
) {
    resultLauncher.launch(activityIntent)
    // Called after launch so the slide applies to the launched result activity, same as the plain
    // start variant.
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * Finishes the current activity with custom animations.
 */
fun AppCompatActivity.finishActivityWithAnimations() {
    finish()
    // Must come after finish so the exit_back animation is used for closing, while the revealed
    // activity does not animate.
    overridePendingTransition(R.anim.no_animation, R.anim.exit_back)
}

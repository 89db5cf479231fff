/*
 * Supplies the activity's ViewModelStore, reading it on each call rather than caching it.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RummyPlayingActivityViewModelStore (private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? {
        return activity.viewModelStore
    }
}

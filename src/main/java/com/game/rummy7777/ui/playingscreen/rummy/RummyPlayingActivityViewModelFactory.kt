/*
 * Supplies the activity's default view model factory, read on each call rather than at
 * construction.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RummyPlayingActivityViewModelFactory (private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        return activity.defaultViewModelProviderFactory
    }
}

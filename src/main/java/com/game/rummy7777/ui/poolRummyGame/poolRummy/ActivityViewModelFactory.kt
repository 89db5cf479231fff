/*
 * Returns the activity's default ViewModel factory, reading it anew on each invoke instead of at
 * construction.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

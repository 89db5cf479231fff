/*
 * Hands out the activity's ViewModelStore, read at each invoke, so ViewModels created through it
 * share that activity's scope.
 */
package com.game.rummy7777.ui.poolRummyGame.poolRummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

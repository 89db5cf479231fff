/*
 * Returns the activity's view-model store, looked up at call time, not when the provider is built.
 */
package com.game.rummy7777.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

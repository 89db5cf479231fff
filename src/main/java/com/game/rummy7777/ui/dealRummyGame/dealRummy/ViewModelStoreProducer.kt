package com.game.rummy7777.ui.dealRummyGame.dealRummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * @usage
 * This class is used for creating the default ViewModelStore when passing the activity context.
 *
 * @param activity ComponentActivity
 * */

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Returns the activity's own store, so view models live as long as that activity's store.
        return activity.viewModelStore
    }
}

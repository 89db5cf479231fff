package com.game.rummy7777.ui.loyaltyProgram

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides a [ViewModelStore] from a host activity.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Lazy producer, so the store is fetched only when the view model is first requested.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

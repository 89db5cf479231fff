package com.game.rummy7777.ui.dealRummyGame.dealRummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * @usage
 * This class is used for creating the default ViewModelFactory when passing the activity context.
 *
 * @param activity ComponentActivity
 * */

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the factory from the activity on each call rather than caching it.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

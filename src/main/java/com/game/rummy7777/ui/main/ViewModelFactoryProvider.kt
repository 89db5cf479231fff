/*
 * Supplies the activity's default view-model factory, read anew each time the lambda is invoked
 * rather than captured at construction.
 */
package com.game.rummy7777.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

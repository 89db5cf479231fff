/*
 * Zero-argument function object whose every invoke reads the factory from the held activity at
 * call time, so nothing is cached between calls.
 */
package com.game.rummy7777.ui.powerCoin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class PowerCoinActivityFactory4(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

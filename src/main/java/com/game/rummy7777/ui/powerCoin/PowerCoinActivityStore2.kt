/*
 * Each invoke reads the store from the held activity at call time; no store is cached in this
 * object.
 */
package com.game.rummy7777.ui.powerCoin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's [ViewModelStore].
 */
class PowerCoinActivityStore2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

package com.game.rummy7777.ui.loyaltyProgram

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides [CreationExtras] for a view model, defaulting to the host activity's
 * default view model creation extras.
 */
class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer or a null result both fall back to the activity's default extras; the return
     * is never null.
     */
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}

/*
 * Supplies the CreationExtras for building a view model. It returns the producer's result when
 * that result is non-null, and otherwise the activity's default extras.
 */
package com.game.rummy7777.ui.playingscreen.rummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RummyPlayingActivityViewModelExtras (
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        var factory: CreationExtras? = null
        // The producer is invoked only once, and its result is kept in factory for the return.
        if (this.extrasProducer != null && (this.extrasProducer.invoke() as CreationExtras?).also {
                factory = it
            } != null
        ) {
            return factory
        }
        return activity.defaultViewModelCreationExtras
    }
}

package com.game.rummy7777.ui.dealRummyGame.dealRummy

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @usage
 * This class is used for creating the default CreationExtras when passing the activity context.
 *
 * @param extrasProducer Function0<CreationExtras>
 * @param activity ComponentActivity
 * */

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer returning null, falls back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

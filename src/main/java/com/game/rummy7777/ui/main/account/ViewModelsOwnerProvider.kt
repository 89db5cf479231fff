package com.game.rummy7777.ui.main.account

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {

    /**
     * Casts whatever the producer returns, which throws if it is not a ViewModelStoreOwner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner

}

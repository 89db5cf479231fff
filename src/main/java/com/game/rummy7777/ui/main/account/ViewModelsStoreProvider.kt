package com.game.rummy7777.ui.main.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    /**
     * Reading the lazy value resolves the owner on first use, and the owner's store is returned on
     * each call.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore

}

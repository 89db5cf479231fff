package com.game.rummy7777.ui.main.account

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to Observer so LiveData can add and remove it by equality.
 */
class AccountFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) = function(value)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?) =
        other is AccountFragmentObserver && function == other.function

    override fun hashCode() = function.hashCode()

}

/*
 * Adapts a lambda into a LiveData Observer that passes each emitted value straight to it. Equality
 * and hashing use the wrapped function, so two adapters around the same lambda are
 * interchangeable.
 */
package com.game.rummy7777.ui.loyaltyProgram

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards LiveData emissions to a lambda.
 */
internal class LoyaltyProgramActivityObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter is equal to this one when both report the same
     * function delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}

/*
 * Wraps a function as a LiveData Observer, forwarding each change to it.
 */
package com.game.rummy7777.ui.powerCoin

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class PowerCoinActivityObserver(private val function: (t: Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {
    public override fun onChanged(t: Any?): Unit = function(t)

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

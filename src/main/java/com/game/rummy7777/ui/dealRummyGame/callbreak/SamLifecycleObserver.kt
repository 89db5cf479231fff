/*
 * Adapts a plain function to an androidx Observer, forwarding each changed value to that function.
 */
package com.game.rummy7777.ui.dealRummyGame.callbreak

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SamLifecycleObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Two adapters that wrap the same function compare equal, and hashCode below is derived from
     * that function to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

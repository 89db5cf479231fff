/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer. onChanged calls the function
 * directly, and FunctionAdapter exposes that function for comparison.
 */
package com.game.rummy7777.ui.playingscreen.callbreak

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to a Kotlin function; equality follows the wrapped function.
internal class CallBreakPlayingSamObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Only an object that is both an Observer and a FunctionAdapter can match, so two wrappers
     * made separately around the same function count as one observer wherever equality is used.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

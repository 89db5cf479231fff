package com.game.rummy7777.ui.poolRummyGame.callbreak

import kotlin.Function

/**
 * Adapts a Kotlin function to a LiveData Observer so it can be passed where an Observer is
 * required.
 */
internal class CallBreakPlayingSamObserver0(private val function: kotlin.jvm.functions.Function1<Any, kotlin.Unit>) :
    androidx.lifecycle.Observer<Any>,
    kotlin.jvm.internal.FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(p0: Any) =
        function.invoke(p0)

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer works with
     * a fresh adapter around it.
     */
    override fun equals(other: kotlin.Any?): Boolean =
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int =
        functionDelegate.hashCode()
}

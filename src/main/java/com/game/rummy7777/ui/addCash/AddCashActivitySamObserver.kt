/*
 * Wraps a Kotlin function as a LiveData Observer. Two wrappers around the same function compare
 * equal and hash alike, so LiveData can find an observer by its function.
 */
package com.game.rummy7777.ui.addCash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddCashActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate() = function
    override fun onChanged(value: Any?) = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality depends only on the wrapped function, not on which wrapper holds it.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    override fun hashCode() = getFunctionDelegate().hashCode()

}

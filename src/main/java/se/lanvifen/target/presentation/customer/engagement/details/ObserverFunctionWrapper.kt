/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to the
 * function.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

import kotlin.jvm.functions.Function1

import kotlin.Function

internal class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return this.getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}

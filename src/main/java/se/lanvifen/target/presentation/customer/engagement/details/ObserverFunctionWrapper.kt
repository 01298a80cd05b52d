package se.lanvifen.target.presentation.customer.engagement.details

import androidx.lifecycle.Observer as e0_2

import kotlin.jvm.internal.FunctionAdapter as g_2

import kotlin.jvm.functions.Function1 as k

import kotlin.Function as e_2

/**
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
internal class ObserverFunctionWrapper(
    private val function: k<Any?, Unit>
) : e0_2<Any?>,
    g_2 {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects implementing both interfaces can be equal, because the comparison reads
        // functionDelegate from the other side.
        if (other !is e0_2<*> || other !is g_2) return false

        return this.getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): e_2<*> = function
}

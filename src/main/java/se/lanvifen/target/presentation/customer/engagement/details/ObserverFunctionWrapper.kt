package se.lanvifen.target.presentation.customer.engagement.details

import j6.e0_2

import kotlin.jvm.internal.g_2

import nk.k

import yj.e_2

/**
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
internal class ObserverFunctionWrapper(
    private val function: k
) : e0_2,
    g_2 {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects implementing both interfaces can be equal, because the comparison reads
        // functionDelegate from the other side.
        if (other !is e0_2 || other !is g_2) return false

        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: e_2
        get() = function
}

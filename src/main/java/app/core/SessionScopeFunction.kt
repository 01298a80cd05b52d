/*
 * A zero-argument function object whose call returns cl.a0_2.d().
 */
package app.core

import kotlin.jvm.internal.Lambda

class SessionScopeFunction(
    arity: Int
) : Lambda<Any?>(arity),
    () -> Any? {

    override fun invoke(): Any? {
        return cl.a0_2.d()
    }
}

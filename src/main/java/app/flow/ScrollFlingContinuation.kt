/*
 * Holds a suspended flingHelper call's state (holder, dataSource, result and label). On resume,
 * invokeSuspend saves the result, sets label's top bit while keeping its low bits, and calls
 * flingHelper again with this object.
 */
package app.flow

import continuation.ContinuationBase
import kotlin.coroutines.Continuation
import pointer.PointerScope

class ScrollFlingContinuation(
    completion: Continuation<Any?>,
) : ContinuationBase(completion) {
    var holder: kotlin.jvm.internal.c0_2? = null

    var dataSource: PointerScope? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flingHelper(null, 0L, this)
    }
}

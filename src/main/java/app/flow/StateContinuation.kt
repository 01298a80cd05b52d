/*
 * Keeps a suspended stateHelper call's state, including ref, source and ref2. On resume,
 * invokeSuspend stores the result, sets label's top bit while keeping its low bits, and calls
 * stateHelper again with this object as continuation.
 */
package app.flow

import continuation.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import pointer.PointerChange

class StateContinuation(
    completion: Continuation<Any?>,
) : ContinuationBase(completion) {
    var label: Int = 0

    var ref: Ref.ObjectRef<Any?>? = null

    var source: PointerChange? = null

    var ref2: Ref.BooleanRef? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return stateHelper(null, 0L, this)
    }
}

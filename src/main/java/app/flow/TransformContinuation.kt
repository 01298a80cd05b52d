/*
 * Keeps a suspended FlingHandler.transformStep call's state, including ref, stateRef and amount.
 * On resume it saves the result, sets label's top bit while keeping its low bits, and calls
 * transformStep again for owner with this object.
 */
package app.flow

import continuation.ContinuationBase
import kotlin.jvm.internal.Ref

class TransformContinuation(
    val owner: FlingHandler,
    completion: ContinuationBase,
) : ContinuationBase(completion) {
    var result: Any? = null

    var label: Int = 0

    var ref: Ref.FloatRef? = null

    var stateRef: ScrollLogic? = null

    var amount: Float = 0f

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return FlingHandler.transformStep(owner, null, null, 0f, 0f, this)
    }
}

/*
 * Runs one fling as a two-argument suspend lambda. invoke builds a fresh copy with the same owner
 * and velocities and then drives invokeSuspend. invokeSuspend packs both velocities into one long
 * and passes it, with the owner's scrollLogic, to a_2.a. The label field records progress, so a
 * later resume skips the packing and finishes with Unit.
 */
package app.flow

import continuation.SuspendLambda
import coroutines.TaskScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingLambda(
    val owner: ScrollableNode,
    val velocityX: Float,
    val velocityY: Float,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return FlingLambda(owner, velocityX, velocityY, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        return (create(scope as TaskScope, completion) as FlingLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ad.b_2.R(result)
                // The low half is masked because a negative velocityY widened to Long carries
                // sign-extended ones in its upper 32 bits, which would otherwise overwrite x's
                // bits.
                val logic: ScrollLogic = owner.scrollLogic
                // Packs both floats into one long, x in the high bits
                val packed: Long = (java.lang.Float.floatToRawIntBits(velocityX).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(velocityY).toLong() and 0xFFFFFFFFL)
                // Set before the call so that a resume after suspension enters branch 1.
                label = 1
                val outcome: Any? = androidx.compose.foundation.gestures.a_2.a(logic, packed, this)

                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                ad.b_2.R(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

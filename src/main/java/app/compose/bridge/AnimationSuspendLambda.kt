/*
 * Runs one of three suspending jobs, chosen by caseIndex, as a two-argument suspend lambda. invoke
 * makes a fresh instance through create and starts invokeSuspend, where label records whether the
 * single suspension point has been passed. Cases 0 and 1 pass the E or D field of an ea_2,
 * targetValue and a delta to y.b_2.b. The last case calls b on the d state of a q8_2, with either
 * a computed target or the current value.
 */
package app.compose.bridge

import app.compose.bridge.ea_2
import app.compose.bridge.q8_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimationSuspendLambda(
    val receiver: Any?,
    val targetValue: Float,
    continuation: ck.c_2<*>?,
    val caseIndex: Int,
) : ek.j_2(2, continuation),
    nk.n_2 {

    /**
     * label is 0 on first entry and is set to 1 just before the suspending call, so a resume
     * re-enters at branch 1; any other value throws.
     */
    var label: Int = 0

    /**
     * Copies receiver and targetValue into a fresh instance bound to completion. The cast fails
     * early when caseIndex 0 or 1 gets a receiver other than ea_2, or any other index gets one
     * other than q8_2.
     */
    override fun create(value: Any?, completion: ck.c_2<*>) = when (caseIndex) {
        0 -> AnimationSuspendLambda(receiver as ea_2, targetValue, completion, 0)
        1 -> AnimationSuspendLambda(receiver as ea_2, targetValue, completion, 1)
        else -> AnimationSuspendLambda(receiver as q8_2, targetValue, completion, 2)
    }

    /**
     * Every call starts a new instance at label 0; p1 must still be a cl.y_2 and p2 a ck.c_2, even
     * though create ignores p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p1 as cl.y_2, p2 as ck.c_2<*>) as AnimationSuspendLambda).invokeSuspend(Unit)
        1 -> (create(p1 as cl.y_2, p2 as ck.c_2<*>) as AnimationSuspendLambda).invokeSuspend(Unit)
        else -> (create(p1 as cl.y_2, p2 as ck.c_2<*>) as AnimationSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = receiver as ea_2
                val suspended = COROUTINE_SUSPENDED
                val x = targetValue
                val value: Any? = when (label) {
                    0 -> {
                        ad.b_2.R(result)
                        // With no E field, the lambda finishes with Unit and never suspends.
                        val animatable = state.E ?: return Unit
                        // When C is set, androidx.compose.material3.a_2.f replaces B as the value
                        // passed after targetValue.
                        val delta = if (state.C) androidx.compose.material3.a_2.f else state.B
                        label = 1
                        val animationResult = y.b_2.b(animatable, x, delta, null, this, 12)
                        // If b suspends, COROUTINE_SUSPENDED is returned up the chain, and the
                        // later resume delivers b's result through branch 1.
                        if (animationResult === suspended) return suspended
                        animationResult
                    }
                    1 -> {
                        ad.b_2.R(result)
                        result
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast only checks the result's type, and the value is then dropped so the
                // lambda returns Unit.
                value as y.g_2
                Unit
            }
            1 -> {
                val state = receiver as ea_2
                val suspended = COROUTINE_SUSPENDED
                val x = targetValue
                val value: Any? = when (label) {
                    0 -> {
                        ad.b_2.R(result)
                        // Identical to case 0 except that it reads D instead of E.
                        val animatable = state.D ?: return Unit
                        val delta = if (state.C) androidx.compose.material3.a_2.f else state.B
                        label = 1
                        val animationResult = y.b_2.b(animatable, x, delta, null, this, 12)
                        if (animationResult === suspended) return suspended
                        animationResult
                    }
                    1 -> {
                        ad.b_2.R(result)
                        result
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value as y.g_2
                Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val x: Any? = when (label) {
                    0 -> {
                        ad.b_2.R(result)
                        val state = receiver as q8_2
                        label = 1
                        val anchoredState = state.d
                        val current = anchoredState.g.getValue()
                        val offset = anchoredState.f()
                        // c combines the offset from f, targetValue and the current g value into a
                        // candidate target; both b calls below also receive Default and a c1.c_2
                        // built from targetValue.
                        val target = anchoredState.c(offset, targetValue, current)
                        // Settle on the computed target if it is accepted, otherwise on the current value
                        if (anchoredState.d.invoke(target) as Boolean) {
                            anchoredState.b(target, a0.o1_2.Default, c1.c_2(anchoredState, targetValue, null), this)
                        } else {
                            anchoredState.b(current, a0.o1_2.Default, c1.c_2(anchoredState, targetValue, null), this)
                        }
                    }
                    1 -> { ad.b_2.R(result); result }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only the suspension marker is passed on; any other result of b, including one
                // delivered on resume, becomes Unit.
                if (x === suspended) suspended else Unit
            }
        }
    }
}

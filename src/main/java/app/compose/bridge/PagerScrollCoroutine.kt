/*
 * Runs one of three suspend blocks as a hand-built coroutine state machine: variant chooses the
 * block and label records where to resume. invoke builds a fresh copy through create and starts it
 * with a Unit result. A suspending call returns COROUTINE_SUSPENDED, and a later resume re-enters
 * invokeSuspend with label 1. Variant 1 can start a variant-2 coroutine through the pager state,
 * so the variants call each other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend blocks that scroll a list or pager to [newSafeLimit]; [variant] selects which one runs. */
class PagerScrollCoroutine(
    @JvmField val receiver: Any?,
    @JvmField val newSafeLimit: Int,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once a suspending call has been made; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is not stored. The copy keeps receiver, newSafeLimit and variant, and a
     * receiver of the wrong type for its variant fails the cast.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> PagerScrollCoroutine(receiver as i0.x_2, newSafeLimit, completion as Continuation<Any?>, 0)
            1 -> PagerScrollCoroutine(receiver as j0.j0_2, newSafeLimit, completion as Continuation<Any?>, 1)
            else -> PagerScrollCoroutine(receiver as k0.c0_2, newSafeLimit, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // p1 is type-checked by the cast but otherwise unused, since create ignores its value.
            0 -> (create(p1 as cl.y_2, p2 as Continuation<*>) as PagerScrollCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as cl.y_2, p2 as Continuation<*>) as PagerScrollCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as c0.k1_2, p2 as Continuation<*>) as PagerScrollCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                val r = receiver as i0.x_2
                when (label) {
                    0 -> {
                        // getOrThrow rethrows a failure passed in on the first run.
                        value.getOrThrow()
                        // Skips the suspending call when r.e.b already reports newSafeLimit,
                        // finishing with label 1 without suspending.
                        if ((r.e.b as g1.e1_2).h() != newSafeLimit) {
                            // label is set before the call, so a later resume lands in branch 1.
                            label = 1
                            if (i0.x_2.j(r, newSafeLimit, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        kotlin.Unit
                    }
                    1 -> {
                        value.getOrThrow()
                        kotlin.Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        val adapter = (receiver as j0.j0_2).A
                        label = 1
                        val page = newSafeLimit
                        // adapter.a selects the target. With 0, adapter.c is treated as an i0.x_2
                        // and j is called on it directly. Otherwise adapter.c is a pager state
                        // whose e runs a variant-2 block created with a null completion.
                        val result = when (adapter.a) {
                            0 -> {
                                val scrolled = i0.x_2.j(adapter.c as i0.x_2, page, this)
                                if (scrolled === COROUTINE_SUSPENDED) scrolled else kotlin.Unit
                            }
                            else -> {
                                val pagerState = adapter.c as k0.c0_2
                                val scrolled = pagerState.e(a0.o1_2.Default, PagerScrollCoroutine(pagerState, page, null, 2), this)
                                if (scrolled === COROUTINE_SUSPENDED) scrolled else kotlin.Unit
                            }
                        }
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        kotlin.Unit
                    }
                    1 -> {
                        value.getOrThrow()
                        kotlin.Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val r = receiver as k0.c0_2
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        label = 1
                        // Waits on r.w.f before moving; on resume, branch 1 falls through to the
                        // same move.
                        val snapOffsetBounds = r.w.f(this)
                        if (snapOffsetBounds === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> value.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val pageLayoutInfo = 0.0
                if (pageLayoutInfo !in -0.5..0.5) {
                    f0.b_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                r.t(0.0f, r.j(newSafeLimit), true)
                kotlin.Unit
            }
        }
    }

}

/*
 * Runs one of many coroutine bodies inside a single SuspendLambda, with caseId fixed at
 * construction deciding which body runs. A call to invoke goes through create, which builds a
 * fresh instance carrying the same caseId and capture, and then starts invokeSuspend on it with a
 * Unit result. Each body reads its working object by casting capture to a case-specific type.
 * Before each call that may suspend, the body writes its resume point into state. When it is
 * resumed, the same branch is entered again and uses state to jump past that call. The instance
 * made by create owns its own state, so separate invocations never share progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.util.Log

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.compose.bridge.ea_2
import app.compose.bridge.p5_2
import app.compose.bridge.pa_2

import app.messaging.MultiHandler

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException

import x0.QueryListener

/**
 * Several coroutine bodies merged into one class; [caseId] selects the body that runs
 * and [state] holds the resume point of that body.
 */
class MultiSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 means the body has not run yet. Before a call that may suspend, it is set to the resume
     * point, which is 1 in most cases and 1 or 2 in cases 2 and 16. Any other value found on entry
     * makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var state: Int = 0

    /**
     * Values 0 to 23 each have their own branch in invokeSuspend. Any other value, including the
     * 24 set by the Function1 constructor, falls to the else branch, which runs capture as a
     * Function1.
     */
    @JvmField
    val caseId: Int

    /**
     * Each case casts this field to a different type, so pairing a caseId with a capture of the
     * wrong type ends in ClassCastException on the first run. Case 9 also writes the scope back
     * here before suspending, so that its resume path can read the scope again.
     */
    @JvmField
    var capture: Any? = null

    /**
     * Builds a case 9 body with no capture and passes arity through to SuspendLambda. create then
     * fills capture with the value it receives, which is the receiver scope.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseId = 9
    }

    /**
     * Always uses arity 2, matching the two-argument invoke, and takes the body number from the
     * caller.
     */
    constructor(capture: Any?, completion: Continuation<Any?>?, caseId: Int) : super(
        2,
        completion
    ) {
        this.caseId = caseId
        this.capture = capture
    }

    /**
     * Sets caseId to 24. No branch matches 24, so create and invokeSuspend both route this
     * instance to their else branches.
     */
    constructor(capture: Function1<*, *>, completion: Continuation<Any?>?) : super(
        2,
        completion
    ) {
        caseId = 24
        this.capture = capture
    }

    /**
     * Returns a new instance whose state starts at 0, so this object's own state is never touched.
     * Only case 9 uses value: for example, create(scope, k) on a case 9 instance returns a new
     * instance with capture = scope. Every other case ignores value and copies this instance's
     * capture. The else branch casts capture to Function1, which covers caseId 24.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            9 -> {
                val coroutine = MultiSuspendLambda(2, completion as Continuation<Any?>)
                coroutine.capture = value
                coroutine
            }

            0 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 0)
            1 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 1)
            2 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 2)
            3 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 3)
            4 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 4)
            5 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 5)
            6 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 6)
            7 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 7)
            8 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 8)
            10 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 10)
            11 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 11)
            12 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 12)
            13 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 13)
            14 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 14)
            15 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 15)
            16 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 16)
            17 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 17)
            18 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 18)
            19 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 19)
            20 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 20)
            21 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 21)
            22 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 22)
            23 -> MultiSuspendLambda(capture, completion as Continuation<Any?>, 23)
            else -> MultiSuspendLambda(capture as Function1<*, *>, completion as Continuation<Any?>)
        } as Continuation<Unit>
    }

    /**
     * p1 is the receiver and p2 the caller's continuation. The result is either the body's final
     * value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // The receiver must be a CoroutineScope or the cast throws. The value returned by
            // invokeSuspend is discarded here, because the body's while (true) loop can leave only
            // by suspending or by throwing.
            2 -> {
                val scope = p1 as CoroutineScope
                val continuation = p2 as Continuation<*>
                (create(scope, continuation) as MultiSuspendLambda).invokeSuspend(
                    Result.success(Unit)
                )
                // This body loops until it is cancelled, so it never completes normally.
                COROUTINE_SUSPENDED
            }

            else -> (create(p1, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(
                Result.success(Unit)
            )
        }
    }

    /**
     * Each branch follows the same pattern. In state 0 it checks the incoming result, sets state,
     * and makes at most one call that takes this instance as its continuation. On resume in state
     * 1, result.getOrThrow() rethrows any failure from that call. Branches without their own
     * return end by returning Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Held as Any so that branches can return it where an Any? result is expected.
        val unit: Any = Unit
        when (caseId) {
            // Passes three fresh b0_2 objects and the node to an l0_2 collector, then collects
            // node.z's interactions. The body finishes when that collect returns.
            0 -> {
                val node = capture as n0_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The value resumed from collect is ignored; only a failure changes the
                    // outcome, by being rethrown here.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val first = kotlin.jvm.internal.b0_2()
                    val second = kotlin.jvm.internal.b0_2()
                    val third = kotlin.jvm.internal.b0_2()
                    val interactions = node.z.getInteractions()
                    val collector = l0_2(first, second, third, node, 0)
                    state = 1
                    // If collect returns without suspending, the branch falls straight through to
                    // return Unit and state 1 is never used for resuming.
                    if (interactions.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = capture as u0_2
                    state = 1
                    // state is set before the call, so a resume re-enters at the state 1 path and
                    // then returns Unit.
                    if (sm.d_2.J(target, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // Trace of the loop: state 0 awaits node.J's f with state 1. A resume in state 1
            // enters the loop, which waits on a frame with state 2 when node.E is non-null. A
            // resume in state 2 calls E.d(), then awaits J again with state 1.
            2 -> {
                val node = capture as m1_2
                when (state) {
                    0, 2 -> {
                        result.getOrThrow()
                        // Calling d() here on a state 2 resume repeats what the loop does after a
                        // frame wait that did not suspend. This keeps the order frame wait, then
                        // d(), then signal wait the same on both paths.
                        if (state == 2) {
                            val job = node.E
                            if (job != null) {
                                (job as z1_2).d()
                            }
                        }
                        // When J is null, no wait happens here and control goes directly to the
                        // loop.
                        val signal = node.J
                        if (signal != null) {
                            state = 1
                            if (signal.f(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    // Resumed after the signal wait, so control continues at the top of the loop.
                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Alternates between waiting for a frame and waiting for the next signal.
                while (true) {
                    if (node.E != null) {
                        val onFrame = w_2(2)
                        state = 2
                        // state is set to 2 first, so that a resume goes through the state 2 entry
                        // above, which runs the d() call skipped by the suspension.
                        if (g1.c_2.q(context).b0(g1.u0_2(onFrame, 0), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // node.E is read again after the call rather than reused, so d() runs on
                        // whatever value the field holds at that point.
                        val job = node.E
                        if (job != null) {
                            (job as z1_2).d()
                        }
                    }
                    val signal = node.J
                    if (signal != null) {
                        state = 1
                        if (signal.f(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            3 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // capture is called with this instance as its only argument. Its return value
                    // is not kept, and the body returns Unit.
                    val block = capture as a6.t_2
                    state = 1
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            4 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Calls f on the captured target with this instance as continuation.
                    val target = capture as androidx.room.l1_2
                    state = 1
                    if (target.f(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            5 -> {
                // A null target is accepted here and handled only on the first entry.
                val target = capture as x1.q_2?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With no target, the body returns Unit without making the suspending call and
                    // without calling x1.q_2.b.
                    if (target == null) {
                        return unit
                    }
                    state = 1
                    if (cl.a0_2.m(300L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs after cl.a0_2.m completes, whether it completed directly or through a
                // resume. state 1 is set only after the null check, so target is non-null here on
                // both paths.
                x1.q_2.b(target)
            }

            6 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Reads field e of the captured p5_2 and hands it to y.b_2.b together with the
                    // literal arguments shown.
                    val animatable = (capture as p5_2).e
                    state = 1
                    if (y.b_2.b(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            7 -> {
                val node = capture as ea_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val ref = kotlin.jvm.internal.b0_2()
                    val interactions = node.z.getInteractions()
                    // A single fresh b0_2 ref and the node are given to an a1.i_2 collector with
                    // selector 3.
                    val collector = a1.i_2(ref, 3, node)
                    state = 1
                    if (interactions.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            8 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = capture as pa_2
                    state = 1
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // Loops while cl.a0_2.w(scope.coroutineContext) is true, suspending once per pass. If
            // the check is false at the start, the body returns Unit without suspending.
            9 -> {
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = capture as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = capture as CoroutineScope
                }
                // Checked again after each resume, because the resume path re-enters the loop from
                // the top.
                while (cl.a0_2.w(scope.coroutineContext)) {
                    val onFrame = w_2(2)
                    // Writes the scope back so that the state 1 path can read it again after the
                    // suspension.
                    capture = scope
                    state = 1
                    if (g1.c_2.q(context).b0(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // Unlike most branches, this one returns a value. On the first entry it returns
            // whatever cl.a0_2.l returns, which may be COROUTINE_SUSPENDED. On resume it returns
            // the resumed value instead of Unit.
            10 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Field g of the captured c0.b1_2 must be an el.h_2, or the cast throws.
                val channel = (capture as c0.b1_2).g as el.h_2
                state = 1
                return cl.a0_2.l(b_2(channel, null, 14), this)
            }

            11 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // As in case 10, the result of q, or the value it later resumes with, becomes the
                // body's result.
                val deferred = capture as cl.q_2
                state = 1
                return deferred.q(this)
            }

            12 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = capture as fl.j_2
                    state = 1
                    // Collects the captured flow with gl.s_2.c and returns Unit once collection
                    // ends.
                    if (flow.collect(gl.s_2.c, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            13 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = capture as g3.c_2
                    state = 1
                    if (target.a(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            14 -> {
                val node = capture as h8.k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Builds two flows from the node, combines them with fl.v0_2.s, and collects
                    // the combined flow with an ag.p_2 collector.
                    val source = g1.c_2.z(i2_2(node, 20))
                    val transform = gl.j_2(node, null, 2)
                    fl.c0_2.a
                    val flow = fl.v0_2.s(source, fl.b0_2(transform, null))
                    val collector = ag.p_2(node, 1)
                    state = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            15 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Field n of the captured MultiHandler must be a y.j_2. It is passed to
                    // y.c_2.i together with a spec built from the literal values on the next line.
                    val animationState = (capture as MultiHandler).n as y.j_2
                    val spec = y.c_2.p(0.0f, 400.0f, 0.5f, 1)
                    state = 1
                    if (y.c_2.i(animationState, 0.0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            16 -> {
                val node = capture as l2.g0_2
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // This case suspends with state 2 but accepts state 1 or 2 on resume. The
                    // handler is called with the node as its first argument.
                    val handler: PointerInputEventHandler = node.B
                    state = 2
                    if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            17 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val listener = capture as QueryListener
                    state = 1
                    // The listener is wrapped in an a6.v_2, and that wrapper is passed to
                    // cl.a0_2.l. The wrapper's result is not returned.
                    if (cl.a0_2.l(a6.v_2(listener, null, 9), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            18 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val node = capture as o0.v0_2
                    state = 1
                    // A fresh v.e0_2 is built on each first entry and given with the node to an
                    // a1.i_2 collector with selector 6. state is already 1 here, which does no
                    // harm because nothing suspends before collect.
                    val interactionList = v.e0_2()
                    val collected = node.a
                        .getInteractions().collect(
                            a1.i_2(
                                interactionList,
                                6, node
                            ), this
                        )
                    if (collected === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // A ClosedSendChannelException is caught whether s5.w0_2.a throws it directly or it
            // arrives as the failure on resume. It is logged, and the int returned by Log.e
            // becomes the result. Any other exception propagates.
            19 -> {
                val error: ClosedSendChannelException
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return unit
                    } catch (e: ClosedSendChannelException) {
                        error = e
                    }
                } else {
                    result.getOrThrow()
                    val service = capture as s5.w0_2
                    // The session is built from field b of the captured service before the call
                    // that may suspend.
                    val session = s5.e_2(service.b)
                    try {
                        state = 1
                        if (s5.w0_2.a(service, session, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return unit
                    } catch (e: ClosedSendChannelException) {
                        error = e
                    }
                }
                // Reached only through a ClosedSendChannelException, so this branch returns an Int
                // instead of Unit.
                return Log.e(
                    "GlanceRemoteViewService",
                    "Error when trying to start session for list items",
                    error
                )
            }

            20 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // capture must be a Context. Its package name selects which installed
                    // providers are kept.
                    val appContext = capture as Context
                    val widgets = s5.q0_2(appContext)
                    // state is set before the loops, which never suspend, so the only resume point
                    // is the call to a below.
                    state = 1
                    val packageName = appContext.packageName
                    val installedProviders = widgets.b.getInstalledProviders()
                    val arrayList = ArrayList<AppWidgetProviderInfo>()
                    for (element in installedProviders) {
                        val info = element as AppWidgetProviderInfo
                        // Keeps only providers from this app's package. For example, two installed
                        // providers with one in this package leave a list of size one.
                        if (info.provider.packageName == packageName) {
                            arrayList.add(info)
                        }
                    }
                    // The initial capacity is computed by zj.p_2.R from the filtered list and 10.
                    val arrayList2 = ArrayList<String>(zj.p_2.R(arrayList, 10))
                    for (info in arrayList) {
                        arrayList2.add(info.provider.className)
                    }
                    val classNames = zj.o_2.W0(arrayList2)
                    // The class names pass through zj.o_2.W0 and j5.k before reaching g5.e_2.a.
                    // That is the only call here that takes this instance as its continuation.
                    val updated = (widgets.c.getValue() as g5.e_2).a(j5.k(classNames, null, 1), this)
                    if (updated === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            21 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // As in case 10, the result of c, or the value it resumes with, is returned
                // directly.
                val target = (capture as w6.a_2).a
                state = 1
                return target.c(this)
            }

            22 -> {
                val first: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    first = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val data = (capture as xd.b_2).c.getData()
                    state = 1
                    // Reads one value from the data flow. On resume, the same value arrives
                    // through result instead.
                    first = fl.v0_2.o(data, this)
                    if (first === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null value gives zj.u_2.c; otherwise the result of a() on the preferences
                // object is returned.
                val preferences = first as k5.b_2?
                return if (preferences != null) preferences.a() else zj.u_2.c
            }

            23 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = capture as y.w0_2
                    state = 1
                    // Calls the static y.w0_2.w with the captured target and returns Unit
                    // afterwards.
                    if (y.w0_2.w(target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            else -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Covers caseId 24 and any other caseId without a branch. capture is called
                    // with this instance as its only argument.
                    val block = capture as Function1<Any?, Any?>
                    state = 1
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Shared exit for branches without their own return, on both the first entry and on
        // resume.
        return unit
    }
}

/*
 * Packs twelve suspend-lambda bodies into one class, chosen by kind: kinds 0 to 10, plus a default
 * branch that create turns into kind 11. invoke(p1, p2) calls create to build a fresh instance
 * with p2 as its completion, then calls that instance's invokeSuspend at once with a successful
 * Unit result. create copies kind and captured, and for most kinds sets receiver to the given
 * value; kinds 5 and 6 instead keep this instance's receiver and captured. Each body calls
 * result.getOrThrow, so a failed result is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.session.SessionWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

class SessionSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {

    // Selects the body that this instance runs.
    @JvmField
    val kind: Int

    // The first argument the body was created with.
    @JvmField
    var receiver: Any? = null

    // The value captured by the body.
    @JvmField
    val captured: Any?

    constructor(owner: j6.a0_2, target: j6.e0_2, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        // Only this constructor sets receiver, which lets create for kinds 5 and 6 carry both the
        // owner and the target into the copy.
        receiver = owner
        captured = target
    }

    /**
     * This constructor leaves receiver null; create fills it in afterwards through apply.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind is fixed at 2, and the cast below throws ClassCastException if block is not a
     * SuspendLambda.
     */
    constructor(block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        captured = block as SuspendLambda
    }

    /**
     * The copy gets the same kind, so invoke on any instance runs the same body again with new
     * arguments.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            // For kind 0, create(x, c) yields a kind-0 instance whose receiver is x and whose
            // captured is this instance's SessionWorker.
            0 -> SessionSuspendLambda(captured as SessionWorker, continuation, 0).apply { receiver = value }
            1 -> SessionSuspendLambda(captured as c1.q0_2, continuation, 1).apply { receiver = value }
            2 -> SessionSuspendLambda(captured as Function2<*, *, *>, continuation).apply { receiver = value }
            3 -> SessionSuspendLambda(captured as a0.i2_2, continuation, 3).apply { receiver = value }
            4 -> SessionSuspendLambda(captured as g5.y0_2, continuation, 4).apply { receiver = value }
            // Kinds 5 and 6 ignore value: the copy reuses this instance's receiver, so a fresh
            // call acts on the same owner.
            5 -> SessionSuspendLambda(
                receiver as j6.a0_2,
                captured as com.onetrust.otpublishers.headless.Internal.Network.e_2,
                continuation,
                5
            )
            6 -> SessionSuspendLambda(
                receiver as j6.a0_2,
                captured as j6.e0_2,
                continuation,
                6
            )
            7 -> SessionSuspendLambda(captured as ArrayList<*>, continuation, 7).apply { receiver = value }
            8 -> SessionSuspendLambda(captured as s5.a1_2, continuation, 8).apply { receiver = value }
            9 -> SessionSuspendLambda(captured as x0.f_2, continuation, 9).apply { receiver = value }
            10 -> SessionSuspendLambda(captured as x6.d_2, continuation, 10).apply { receiver = value }
            else -> SessionSuspendLambda(captured as q6.a0_2, continuation, 11).apply { receiver = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast throws; p1 becomes the receiver for every kind except
     * 5 and 6.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // These kinds hand back whatever the body returns, for example the Boolean from kind 4
            // or the built config from kind 8.
            0, 2, 3, 4, 7, 8, 9 -> {
                return (create(p1, p2 as Continuation<*>) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            10 -> {
                (create(p1, p2 as Continuation<*>) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> {
                (create(p1, p2 as Continuation<*>) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.getOrThrow()
                // The result is session.a indexed by the worker's e field, read with no further
                // checks.
                val session = receiver as a6.p_2
                val key = (captured as SessionWorker).e
                return session.a[key]
            }
            1 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val owner = captured as c1.q0_2
                // The three calls use the same scope and owner and differ only in the index given
                // to c1.p0_2, in the order 0, 1, 2.
                cl.a0_2.z(scope, null, null, c1.p0_2(owner, null, 0), 3)
                cl.a0_2.z(scope, null, null, c1.p0_2(owner, null, 1), 3)
                cl.a0_2.z(scope, null, null, c1.p0_2(owner, null, 2), 3)
                return Unit
            }
            2 -> {
                result.getOrThrow()
                // The !! throws NullPointerException if the scope's context holds no
                // ContinuationInterceptor.
                val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = cl.a0_2.b()
                val start = CoroutineStart.UNDISPATCHED
                val launched = a0.g_2(deferred, captured as Function2<*, *, *>, null)
                cl.a0_2.y(cl.x0_2.c, interceptor, start, launched)
                // An interrupted wait is retried until the deferred has completed.
                while (!deferred.L()) {
                    try {
                        return cl.a0_2.D(interceptor, a0.m0_2(deferred, null, 11))
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // This is reached once L() reports true, for example when it becomes true after an
                // interrupted D call, and then returns A() instead of calling D again.
                return deferred.A()
            }
            3 -> {
                result.getOrThrow()
                val scopeContext = (receiver as CoroutineScope).coroutineContext
                val block = captured as a0.i2_2
                // An interrupt of the thread while the block runs is reported as a cancellation.
                try {
                    val threadState = cl.v1_2()
                    // q is assigned before the state is read, so the loop below sees the handle
                    // set up for this scope's context.
                    threadState.q = cl.a0_2.v(cl.a0_2.s(scopeContext), true, threadState)
                    val state = cl.v1_2.r
                    while (true) {
                        val current = state.get(threadState)
                        // State 0 runs the block only after a compare-and-set from 0 to 0
                        // succeeds, and a failed swap rereads the state. States 2 and 3 run the
                        // block without a swap. Any other state is passed to cl.v1_2.l.
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                cl.v1_2.l(current)
                                throw NullPointerException()
                            }
                        } else if (!state.compareAndSet(threadState, current, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // k runs whether the block returns or throws, so the state set up
                            // above is always handed back.
                            threadState.k()
                        }
                    }
                } catch (e: InterruptedException) {
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            4 -> {
                result.getOrThrow()
                val current = receiver as g5.y0_2
                // Example: if receiver is a g5.c_2 with a = 3 and captured has a = 5, the result
                // is true; a receiver of any other type gives false whatever its a.
                return current is g5.c_2 && current.a <= (captured as g5.y0_2).a
            }
            5 -> {
                result.getOrThrow()
                (receiver as j6.a0_2).f(captured as com.onetrust.otpublishers.headless.Internal.Network.e_2)
                return Unit
            }
            6 -> {
                result.getOrThrow()
                (receiver as j6.a0_2).j(captured as j6.e0_2)
                return Unit
            }
            7 -> {
                result.getOrThrow()
                val preferences = (receiver as k5.b_2).g()
                val receivers = captured as ArrayList<GlanceAppWidgetReceiver>
                val receiversKey = s5.q0_2.g
                // The list stores binary names, while the per-receiver keys below use canonical
                // names; for a nested class Outer.Inner these are Outer$Inner and Outer.Inner.
                val receiverNames = receivers.map { it.javaClass.name }
                preferences.e(receiversKey, zj.o_2.W0(receiverNames))
                for (widgetReceiver in receivers) {
                    val keys = s5.q0_2.d
                    // Anonymous and local classes have no canonical name, so one such receiver
                    // throws part way through, after the earlier receivers have already been
                    // written.
                    val receiverName = widgetReceiver.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no receiver name")
                    val providerKey = s5.m0_2.a(keys, receiverName)
                    val providerName = widgetReceiver.glanceAppWidget.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no provider name")
                    preferences.f(providerKey, providerName)
                }
                // All receivers are written before h() is called once to produce the result.
                return preferences.h()
            }
            8 -> {
                result.getOrThrow()
                val config = receiver as u5.e_2
                val builder = config.b(5) as androidx.glance.appwidget.protobuf.q_2
                // The builder is brought in line with config through q_2.d only when its c field
                // is not already config.
                if (builder.c != config) {
                    builder.c()
                    androidx.glance.appwidget.protobuf.q_2.d(builder.m, config)
                }
                val mapping = captured as s5.a1_2
                val configBuilder = builder as u5.d_2
                // nextIndex is read before the writes below, so the value passed to m comes from
                // the builder's state before l is called.
                val nextIndex = (configBuilder.m as u5.e_2).p()
                configBuilder.c()
                u5.e_2.m(configBuilder.m as u5.e_2, nextIndex)
                configBuilder.c()
                u5.e_2.l(configBuilder.m as u5.e_2)
                // Only indexed entries go into the output. Example: b = {k1: 0, k2: 1} with e =
                // {1} adds just k2 with index 1.
                for (entry in mapping.b.entries) {
                    val key = entry.key as u5.i_2
                    val index = (entry.value as Number).toInt()
                    if (mapping.e.contains(index)) {
                        val itemBuilder = u5.g_2.o()
                        // As everywhere in this body, c() is called on a builder before each write
                        // through its m field.
                        itemBuilder.c()
                        u5.g_2.k(itemBuilder.m as u5.g_2, key)
                        itemBuilder.c()
                        u5.g_2.l(itemBuilder.m as u5.g_2, index)
                        configBuilder.c()
                        u5.e_2.k(configBuilder.m as u5.e_2, itemBuilder.a() as u5.g_2)
                    }
                }
                return configBuilder.a()
            }
            9 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val owner = captured as x0.f_2
                // Taking the old job out first means it reaches gl.j_2 as previous, and the slot
                // is empty when the new job is stored.
                val previous = owner.b.getAndSet(null) as cl.d1_2?
                val jobRef = owner.b
                val job = cl.a0_2.z(scope, null, null, gl.j_2(previous, owner, null, 19), 3)
                // Stored only while the slot is empty; another stored job makes this fail.
                var stored = false
                while (true) {
                    if (jobRef.compareAndSet(null, job)) {
                        stored = true
                    } else if (jobRef.get() == null) {
                        continue
                    }
                    // False means another job took the slot after getAndSet; the job from z has
                    // already been created by then.
                    return stored
                }
            }
            10 -> {
                result.getOrThrow()
                receiver as CoroutineScope
                throw NullPointerException()
            }
            else -> {
                // The receiver is cast before the result is checked, so a receiver that is not an
                // Intent throws ClassCastException even when the result has failed.
                val intent = receiver as Intent
                result.getOrThrow()
                (captured as q6.a0_2).c(intent)
                return Unit
            }
        }
    }
}

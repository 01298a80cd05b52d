/*
 * Packs many small one-argument callbacks into one class. caseId picks the body invoke runs,
 * target and argument are fixed at construction, and p1 is the value passed at call time. Each
 * body casts these three to the types it needs, so a mismatched caseId, target or argument fails
 * with a ClassCastException only when invoke runs. Most bodies return yj.z_2.a after a side
 * effect, while cases 12, 14, 8, 7 and 6 return a computed value.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View

import cl.j1_2

import app.functions.h2_2

import g1.q2_2
import g1.z0_2

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import p2.a2_2
import p2.b2_2
import p2.d1_2
import p2.e1_2
import p2.k1_2
import p2.z1_2

import r2.f2_2
import r2.m0_2

import app.util3.l0_2
import app.util3.n0_2
import app.util3.o0_2
import app.util3.q0_2
import app.util3.u0_2
import app.util3.v0_2
import app.util3.x1_2
import app.util3.y2_2
import app.util3.z2_2

// Several one-argument function bodies in one class; caseId selects the body.
class SwitchActionLambda(val target: Any?, val caseId: Int, val argument: Any?) :
    kotlin.jvm.internal.m_2(1), nk.k {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            17 -> {
                val result = yj.z_2.a
                d1_2.t(p1 as d1_2, target as e1_2, 0, 0, (argument as z1.l).z, 4)
                result
            }

            16 -> {
                val result = yj.z_2.a
                val placementScope = p1 as d1_2
                val placeable = target as e1_2
                val zIndex = (argument as x.b0_2).c.h()
                val position = 0L
                d1_2.b(placementScope, placeable)
                // The mask-and-shift copies the low 32 bits of position into both halves of the
                // packed Long. With position 0 the result is 0 in both halves.
                placeable.i0(o3.j_2.c((position and 0xffffffffL) or (position shl 32), placeable.p), zIndex, null)
                result
            }

            15 -> {
                val result = yj.z_2.a
                val error = p1 as Throwable?
                val completer = target as androidx.concurrent.futures.b_2<Any?>
                // A null error means success, and the value read from argument through A() goes to
                // completer.a. A CancellationException sets d to true and cancels the stored
                // future. The a, b and c references are cleared only when cancel(true) returns
                // true. Any other error goes to completer.b.
                if (error != null) {
                    if (error is CancellationException) {
                        completer.d = true
                        val future: t3.i_2? = completer.b
                        if (future != null && future.m.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(error)
                    }
                } else {
                    completer.a((argument as cl.e0_2).A())
                }
                result
            }

            14 -> {
                val result = s3.g_2()
                val popup = target as s3.t_2
                // The position provider is set before o() runs on the popup. The value returned is
                // a fresh s3.g_2, not the popup.
                popup.setPositionProvider(argument as s3.w_2)
                popup.o()
                result
            }

            13 -> {
                val result = yj.z_2.a
                val owner = p1 as s2.m_2
                val content = argument as nk.n_2
                val composition = target as z2_2
                // Nothing happens once composition.n is true. The first call stores the lifecycle
                // in o and registers the composition with it. Later calls push the content to m.A
                // only when the state from b() is at least CREATED. Content set while below
                // CREATED is kept in p but not applied here.
                if (!composition.n) {
                    val lifecycle = owner.a.lifecycle
                    composition.p = content
                    if (composition.o == null) {
                        composition.o = lifecycle
                        lifecycle.a(composition)
                    } else if (lifecycle.b().compareTo(j6.n_2.CREATED) >= 0) {
                        composition.m.A(o1.b_2(y2_2(composition, content, 1), true, 1330788943))
                    }
                }
                result
            }

            12 -> {
                var view = p1 as View
                val root = target as View
                // The condition is built from the starting view's nextFocusForwardId. child holds
                // the view just left and is passed to l0_2.q on the next level up.
                val condition = s2.u_2(view.nextFocusForwardId, 1)
                var found: View? = null
                var child: View? = null
                // Walk up from the view until a match is found or the root is reached.
                while (true) {
                    val match = l0_2.q(view, condition, child)
                    if (match == null && view !== root) {
                        val parent = view.parent
                        if (parent is View) {
                            child = view
                            view = parent
                            continue
                        }
                    } else {
                        found = match
                    }
                    break
                }
                // Returns true when the first match found from p1 upward is the same instance as
                // argument. If the walk reaches root, or a parent that is not a View, without a
                // match, found stays null, so a null argument then also gives true.
                found === (argument as View?)
            }

            11 -> {
                val result = yj.z_2.a
                ((target as g1.j1_2).m as Choreographer).removeFrameCallback(argument as v0_2)
                result
            }

            10 -> {
                val result = yj.z_2.a
                val owner = target as u0_2
                val callback = argument as v0_2
                // q is changed only while holding owner.o.
                synchronized(owner.o) {
                    owner.q.remove(callback)
                }
                result
            }

            9 -> {
                val result = yj.z_2.a
                val recomposer = target as x1_2
                // Under the lock c, e is set to true. Each entry still referenced in d that has a
                // pending b is passed that value through a() and then b is cleared, so the loop
                // delivers each pending value once. Finally d is emptied through h().
                synchronized(recomposer.c) {
                    recomposer.e = true
                    val references = recomposer.d
                    val items = references.c
                    val count = references.n
                    for (index in 0 until count) {
                        // Entries whose reference get() returns null are skipped. Only the first n
                        // slots of items are read.
                        val entry = (items[index] as f2_2).get() as h3.n_2?
                        if (entry != null) {
                            val pending = entry.b
                            if (pending != null) {
                                entry.a(pending)
                                entry.b = null
                            }
                        }
                    }
                    recomposer.d.h()
                }
                // After the lock is released, holder.b is reset to null and holder.a.d() runs.
                val holder = (argument as q0_2).m
                holder.b.set(null)
                holder.a.d()
                result
            }

            8 -> x1_2(target as x0.o_2, a3.b_2(argument as q0_2, 20))

            7 -> {
                val context = target as Context
                val callbacks = argument as o0_2
                // Registration goes to the application context rather than to context. The
                // returned h2_2 receives the original context, the selector 7 and the same
                // callbacks.
                context.applicationContext.registerComponentCallbacks(callbacks)
                h2_2(context, 7, callbacks)
            }

            6 -> {
                val context = target as Context
                val callbacks = argument as n0_2
                // Same steps as case 7, with n0_2 callbacks and the selector 6.
                context.applicationContext.registerComponentCallbacks(callbacks)
                h2_2(context, 6, callbacks)
            }

            5 -> {
                val result = yj.z_2.a
                val coordinates = p1 as s1.s_2
                (target as r2.h0_2).g0(coordinates.d(argument as s1.s_2))
                result
            }

            4 -> {
                val result = yj.z_2.a
                val scope = p1 as m0_2
                val node = target as k1_2
                // Rulers are written only when node.z.r.h() is positive.
                if (node.z.r.h() > 0) {
                    val size = scope.b().s()
                    val insets = (argument as p2.s_2).q
                    // size packs width in the high 32 bits and height in the low 32 bits. For
                    // example, 0x0000043800000780 gives width 1080 and height 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // For each ruler type, the c and d rulers always receive values h and i. The f
                    // and g rulers receive j and k only when values.b holds true.
                    for (type: z1_2 in androidx.compose.ui.layout.b_2.b) {
                        val values = insets.g(type) as b2_2
                        val rulers = type as a2_2
                        androidx.compose.ui.layout.b_2.a(scope, rulers.c, values.h, width, height)
                        if (values.b.value as Boolean) {
                            androidx.compose.ui.layout.b_2.a(scope, values.f, values.j, width, height)
                            androidx.compose.ui.layout.b_2.a(scope, values.g, values.k, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(scope, rulers.d, values.i, width, height)
                    }
                    // Each of the first b entries of s yields a Rect whose four edges go to the
                    // rulers from node.z.t at the same index, so s and t must stay index-aligned.
                    if (node.z.s.h()) {
                        val rects = node.z.s
                        val items = rects.a
                        val count = rects.b
                        for (index in 0 until count) {
                            val state: q2_2 = items[index] as z0_2
                            val rulers = node.z.t.get(index) as p2.r_2
                            val value = state.value as Rect
                            scope.c(rulers.b(), value.left)
                            scope.c(rulers.d(), value.top)
                            scope.c(rulers.c(), value.right)
                            scope.c(rulers.a(), value.bottom)
                        }
                    }
                }
                result
            }

            3 -> {
                val event = p1 as MotionEvent
                val filter = argument as l2.x_2
                // Only ACTION_DOWN sets state.n, choosing Dispatching or NotDispatching from the
                // filter's Boolean result. Other actions still run the filter but ignore its
                // result, so the state lasts until the next ACTION_DOWN.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val state = target as com.google.firebase.messaging.z_2
                    state.n = if (filter.a.invoke(event) as Boolean) l2.v_2.Dispatching else l2.v_2.NotDispatching
                } else {
                    filter.a.invoke(event)
                }
                yj.z_2.a
            }

            2 -> {
                val result = yj.z_2.a
                val error = p1 as Throwable?
                (target as h_2).invoke(error)
                val channel = (argument as com.google.firebase.messaging.z_2).o as el.h_2
                channel.l(false, error)
                // Complete every pending request still queued in the channel.
                do {
                    val pending = el.o_2.a(channel.c())
                    val handled = if (pending != null) {
                        val completion: j1_2 = (pending as g5.j0_2).b
                        val cause = error
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        completion.O(cl.s_2(false, cause))
                        result
                    } else {
                        null
                    }
                } while (handled != null)
                result
            }

            1 -> {
                val result = yj.z_2.a
                // Only a String equal to the file's name, not its path, triggers a send.
                if ((p1 as String) == (target as File).name) {
                    val channel = argument as el.t_2
                    val sendResult = channel.m(result)
                    // If channel.m returns an el.n_2 instead of accepting the value, the channel
                    // and value are handed to cl.a0_2.D inside an a0.g_2 with the context
                    // ck.i_2.c.
                    if (sendResult is el.n_2) {
                        cl.a0_2.D(ck.i_2.c, a0.g_2(channel, result, null, 23))
                    }
                }
                result
            }

            0 -> {
                val result = yj.z_2.a
                // compareAndSet lets only the first call send to the channel. Later calls see true
                // and skip the send.
                if ((target as AtomicBoolean).compareAndSet(false, true)) {
                    (argument as el.h_2).m(result)
                }
                result
            }

            else -> {
                val result = yj.z_2.a
                // Same call shape as case 17, but the value comes from field K of a z1.m0_2
                // argument.
                d1_2.t(p1 as d1_2, target as e1_2, 0, 0, (argument as z1.m0_2).K, 4)
                result
            }
        }
    }

}

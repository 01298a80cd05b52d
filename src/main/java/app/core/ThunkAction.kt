/*
 * Packs many small no-argument callbacks into one class. caseId selects the body invoke runs,
 * using the target and argument fixed at construction. Bodies cast target and argument to the
 * types they need, so a mismatched pair fails only when invoke runs. Most bodies perform a side
 * effect and return yj.z_2.a, while cases 10, 6, 5 and 1 return the value of their call.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent

import com.google.android.gms.internal.measurement.k4_2

import app.util2.t1_2

import r2.a2_2
import r2.g1_2
import r2.l0_2
import r2.p0_2
import r2.q0_2
import r2.u0_2
import r2.y1_2

import app.util3.h2_2

import app.coroutine.m0_2

// Several no-argument function bodies in one class; caseId selects the body.
class ThunkAction(val target: Any?, val caseId: Int, val argument: Any?) :
    kotlin.jvm.internal.m_2(0), nk.a_2 {

    override fun invoke(): Any? {
        return when (caseId) {
            10 -> {
                // A non-null provider that yields non-null bounds wins outright. In every other
                // case the fallback below is used, including a null provider or null bounds.
                val provider = target as nk.a_2?
                if (provider != null) {
                    val bounds = provider.invoke() as y1.c_2?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val coordinator = argument as g1_2
                // The fallback is built by t1_2.b from 0L and androidx.room.p0_2.U(coordinator.n),
                // but only when U0().y_3 is true. Otherwise the result is null.
                if (coordinator.U0().y_3) {
                    t1_2.b(0L, androidx.room.p0_2.U(coordinator.n))
                } else {
                    null
                }
            }

            9 -> {
                (target as w1.b_2).B.invoke(argument as w1.c_2)
                yj.z_2.a
            }

            8 -> {
                val manager = target as oc.b_2
                val listener = argument as sc.e_2
                val managerImpl = manager as oc.f_2
                // The manager's lock is taken before the service's lock. The listener is removed
                // and service.a() runs while both are held.
                synchronized(managerImpl) {
                    val service = managerImpl.b
                    synchronized(service) {
                        service.a.g("unregisterListener")
                        service.d.remove(listener)
                        service.a()
                    }
                }
                yj.z_2.a
            }

            7 -> {
                val result = yj.z_2.a
                val delegate = argument as s2.c0_2
                val scrollState = target as h2_2
                // n and o hold the last seen horizontal and vertical values. A delta is computed
                // only when both the current provider and its last value exist; otherwise that
                // axis counts as 0.
                val horizontal: z2.k? = scrollState.p
                val vertical: z2.k? = scrollState.q
                val lastHorizontal: Float? = scrollState.n
                val lastVertical: Float? = scrollState.o
                // Example: a last horizontal value of 120 and a current value of 150 give deltaX
                // 30, so the update below runs. With no stored last value, deltaX is 0.
                val deltaX =
                    if (horizontal != null && lastHorizontal != null)
                        (horizontal.a.invoke() as Number).toFloat() - lastHorizontal
                    else
                        0.0f
                val deltaY =
                    if (vertical != null && lastVertical != null)
                        (vertical.a.invoke() as Number).toFloat() - lastVertical
                    else
                        0.0f
                // When neither axis moved, no bounds or node updates happen, and only the stored
                // values are refreshed further down.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = delegate.A(scrollState.c)
                    // The nodes with ids n and o get fresh screen bounds from k() on their stored
                    // infos p and q. An IllegalStateException from either update only skips that
                    // one update.
                    val firstNode = delegate.t().b(delegate.n) as z2.r_2?
                    if (firstNode != null) {
                        try {
                            val firstInfo: x4.e_2? = delegate.p
                            if (firstInfo != null) {
                                val rect: Rect = delegate.k(firstNode)
                                firstInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The bounds update is skipped when it fails.
                        }
                    }
                    val secondNode = delegate.t().b(delegate.o) as z2.r_2?
                    if (secondNode != null) {
                        try {
                            val secondInfo: x4.e_2? = delegate.q
                            if (secondInfo != null) {
                                val rect: Rect = delegate.k(secondNode)
                                secondInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The bounds update is skipped when it fails.
                        }
                    }
                    // d is invalidated after both bounds updates and before the scrolled node is
                    // handled.
                    delegate.d.invalidate()
                    val scrolledNode = delegate.t().b(virtualId) as z2.r_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            // The horizontal and vertical providers are recorded under virtualId
                            // only when the chain down to the layout node is present. w() then
                            // runs with that layout node.
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.s.h(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.t.h(virtualId, vertical)
                                }
                                delegate.w(layoutNode)
                            }
                        }
                    }
                }
                // Stored values are refreshed on every run, moved or not, so the next call
                // measures its delta from the current values.
                if (horizontal != null) {
                    scrollState.n = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    scrollState.o = vertical.a.invoke() as Float?
                }
                result
            }

            6 -> {
                val view = target as s2.w_2
                s2.w_2.b(argument as MotionEvent, view)
            }

            5 -> s2.w_2.c(target as s2.w_2, argument as KeyEvent)

            4 -> {
                val result = yj.z_2.a
                val measurePass = target as u0_2
                val tracker: l0_2 = measurePass.q
                // h is reset to 0 before the children are walked. Each child's current order t is
                // saved into s and then set to Int.MAX_VALUE, so a child not given a new t during
                // the C0().c() call keeps MAX_VALUE. Any InLayoutBlock usage is reset to NotUsed.
                tracker.h = 0
                val children = tracker.a.A()
                val childItems = children.c
                val childCount = children.n
                for (index in 0 until childCount) {
                    val childPass = (childItems[index] as r2.h0_2).Q.q!!
                    childPass.s = childPass.t
                    childPass.t = Int.MAX_VALUE
                    if (childPass.u == r2.f0_2.InLayoutBlock) {
                        childPass.u = r2.f0_2.NotUsed
                    }
                }
                val layoutNode = tracker.a
                val alignmentChildren = layoutNode.A()
                val alignmentItems = alignmentChildren.c
                val alignmentCount = alignmentChildren.n
                for (index in 0 until alignmentCount) {
                    val childPass = (alignmentItems[index] as r2.h0_2).Q.q!!
                    // Clearing C.d on every child here means the last loop copies into C.e only
                    // what the C0().c() call sets again.
                    childPass.C.d = false
                }
                val lookahead: p0_2? = measurePass.h().a0
                // While C0().c() runs, each child's lookahead v_3 mirrors the parent lookahead's
                // v_3. Afterwards it is reset to false, but only if the parent lookahead still
                // exists.
                if (lookahead != null) {
                    val placing = lookahead.v_3
                    val list = layoutNode.o() as i1.b_2
                    val size = (list.m as i1.e_2).n
                    for (index in 0 until size) {
                        val childLookahead: p0_2? = ((list.get(index) as r2.h0_2).P.e as g1_2).S0()
                        if (childLookahead != null) {
                            childLookahead.v_3 = placing
                        }
                    }
                }
                (argument as q0_2).C0().c()
                if (measurePass.h().a0 != null) {
                    val list = layoutNode.o() as i1.b_2
                    val size = (list.m as i1.e_2).n
                    for (index in 0 until size) {
                        val childLookahead: p0_2? = ((list.get(index) as r2.h0_2).P.e as g1_2).S0()
                        if (childLookahead != null) {
                            childLookahead.v_3 = false
                        }
                    }
                }
                val placedChildren = layoutNode.A()
                val placedItems = placedChildren.c
                val placedCount = placedChildren.n
                for (index in 0 until placedCount) {
                    val childPass = (placedItems[index] as r2.h0_2).Q.q!!
                    val previousOrder = childPass.s
                    val currentOrder = childPass.t
                    // Example: a child with s 2 whose t is still Int.MAX_VALUE got no new order
                    // during the call, so m0(true) runs for it. A child with both s and t at
                    // Int.MAX_VALUE is left alone.
                    if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                        childPass.m0(true)
                    }
                }
                val finalChildren = layoutNode.A()
                val finalItems = finalChildren.c
                val finalCount = finalChildren.n
                for (index in 0 until finalCount) {
                    val childPass = (finalItems[index] as r2.h0_2).Q.q!!
                    val alignmentLines = childPass.C
                    alignmentLines.e = alignmentLines.d
                }
                result
            }

            3 -> {
                val result = yj.z_2.a
                val nodes = (target as r2.h0_2).P
                val config = argument as kotlin.jvm.internal.d0_2
                // The chain from f onward is walked only when g's flags o include mask 8. Each
                // node on it is entered only when its own n includes mask 8.
                if (((nodes.g as s1.r_2).o and 8) != 0) {
                    var node: s1.r_2? = nodes.f as a2_2
                    while (node != null) {
                        if ((node.n and 8) != 0) {
                            var current: s1.r_2? = node
                            var stack: i1.e_2? = null
                            // current walks a node and its delegates. y1_2 nodes contribute to
                            // config.c. An r2.n_2 with several mask-8 delegates pushes them onto a
                            // stack created with capacity 16, and the next current is taken from
                            // r2.f_2.f(stack).
                            while (current != null) {
                                if (current is y1_2) {
                                    // When L() is true, a new z2.m_2 with o set replaces config.c.
                                    // Then w0() may set n on whatever config.c holds, and B()
                                    // applies the node to it.
                                    if (current.L()) {
                                        val semantics = z2.m_2()
                                        config.c = semantics
                                        semantics.o = true
                                    }
                                    if (current.w0()) {
                                        (config.c as z2.m_2).n = true
                                    }
                                    current.B(config.c as z2.z_2)
                                } else if ((current.n and 8) != 0 && current is r2.n_2) {
                                    var delegate: s1.r_2? = current.A
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.n and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = i1.e_2(arrayOfNulls<s1.r_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.q
                                    }
                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = r2.f_2.f(stack)
                            }
                        }
                        node = node.p
                    }
                }
                result
            }

            2 -> {
                val result = yj.z_2.a
                (target as l2.c_2).d(argument as s1.r_2)
                result
            }

            1 -> {
                val context = target as Context
                k4_2.w(context, (argument as j5.b_2).c)
            }

            0 -> {
                val result = yj.z_2.a
                // cl.a0_2.z receives target and an m0_2 built from argument, with null for both
                // middle parameters.
                cl.a0_2.z(
                    target as cl.y_2,
                    null,
                    null,
                    m0_2
                        (argument as t_2, null, 3),
                    3
                )
                result
            }

            else -> {
                val result = yj.z_2.a
                (target as kotlin.jvm.internal.d0_2).c = (argument as x1.v_2).O0()
                result
            }
        }
    }

}

/*
 * Routes every emitted value to one of eight handlers chosen by caseIndex, which is fixed at
 * construction. Each handler casts target to the type it needs, so a target that does not match
 * its caseIndex fails with ClassCastException on the first emission, not at construction.
 */
package app.compose.bridge

import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine

class ActionFlowCollector(
    val target: Any?,
    val caseIndex: Int,
) : fl.k {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val interaction = value as e0.j_2
                val list = target as q1.o_2
                // h_2, d_2 and o_2 values are added to the list themselves, while i_2, e_2, p_2
                // and n_2 remove the element held in their a field; a value of any other subtype
                // leaves the list unchanged.
                when (interaction) {
                    is e0.h_2 -> list.add(interaction)
                    is e0.i_2 -> list.remove(interaction.a)
                    is e0.d_2 -> list.add(interaction)
                    is e0.e_2 -> list.remove(interaction.a)
                    is e0.o_2 -> list.add(interaction)
                    is e0.p_2 -> list.remove(interaction.a)
                    is e0.n_2 -> list.remove(interaction.a)
                }
            }
            1 -> {
                // A null emission becomes gl.b_2.b, so o.d is never handed null from this branch.
                val element = value ?: gl.b_2.b
                val holder = target as el.u_2
                val flowCollector = holder as el.t_2
                flowCollector.o.d(element)
            }
            2 -> {
                val owner = target as g5.x_2
                if (owner.h.b() !is g5.h0_2) {
                    g5.x_2.e(owner, true)
                }
            }
            3 -> {
                val s = target as jl.f_2
                s.p.onNext(value)
                // After forwarding, q lowers the counter held in s atomically. At 0 or below (for
                // example 1 becoming 0) the collector suspends and stores its continuation in r;
                // otherwise n is called with s.n.
                val counter = jl.f_2.q.decrementAndGet(s)
                if (counter <= 0L) {
                    suspendCancellableCoroutine<Unit> { jl.f_2.r.set(s, it) }
                } else {
                    cl.a0_2.n(s.n)
                }
            }
            4 -> {
                (target as fj.a1_2).c(value)
            }
            5 -> {
                val floatValue = (value as Number).toFloat()
                val holder = target as s2.a2_2
                holder.c.i(floatValue)
            }
            6 -> {
                val handwriting = target as x0.j_2
                // Below API level 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwriting.a().startStylusHandwriting(handwriting.b)
                }
            }
            else -> {
                val info = value as xf.f0_2
                val owner = target as xf.x0_2
                owner.h = info
                val themeId = info.a.a
                xf.x0_2.a(owner, themeId, xf.u0_2.GENERAL)
            }
        }
    }
}

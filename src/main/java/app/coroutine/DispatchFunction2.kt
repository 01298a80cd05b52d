/*
 * Packs several two-argument callables, each bound to a receiver, into one Function2 whose
 * caseIndex picks the body in invoke. The superclass constructor gets the arity, flags, owner,
 * receiver, name and signature, and every case reads its bound object through receiver. Case 0
 * compares two state values and updates the bound node when they differ, cases 1 and 2 forward to
 * one database helper, and every other index sets and returns a boolean flag.
 */
package app.coroutine

import kotlin.jvm.internal.Ref

class DispatchFunction2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val prevFocusState = p1 as x1.t_2
                val newFocusState = p2 as x1.t_2
                val focusableNode = receiver as a0.u0_2
                // Nothing runs unless the node's y_3 flag is set and the two states' b() results
                // differ, so repeated calls with the same state change nothing.
                if (focusableNode.y_3) {
                    val isFocused: Boolean = (newFocusState as x1.u_2).b()
                    if (isFocused != (prevFocusState as x1.u_2).b()) {
                        focusableNode.C?.invoke(isFocused)
                        if (isFocused) {
                            cl.a0_2.z(focusableNode.B0(), null, null, a0.m0_2(focusableNode, null, 1), 3)
                            val pinnableHolder = Ref.ObjectRef<Any?>()
                            // DispatchFunction0 case 1 writes its lookup into pinnableHolder
                            // during this call. The element is read only afterwards, and a
                            // non-null result gets a() and is kept in E.
                            r2.f_2.t(focusableNode, DispatchFunction0(pinnableHolder, 1, focusableNode))
                            val pinnedHandle = pinnableHolder.element as j0.z_2?
                            pinnedHandle?.a()

                            focusableNode.E = pinnedHandle

                            val coordinates = focusableNode.F
                            if (coordinates != null && coordinates.U0().y_3) {
                                val boundsNode = focusableNode.R0()
                                boundsNode?.N0(focusableNode.F)
                            }
                        } else {
                            // This branch undoes the gaining branch: the handle kept in E gets b()
                            // and is dropped, and the bounds node's N0 is given null.
                            focusableNode.E?.b()
                            focusableNode.E = null
                            val boundsNode = focusableNode.R0()
                            boundsNode?.N0(null)
                        }
                        r2.f_2.o(focusableNode)
                        val interactionSource = focusableNode.B
                        if (interactionSource != null) {
                            if (isFocused) {
                                // Any value still held in D is wrapped in e0.e_2 and handed to Q0
                                // before a fresh e0.d_2 is created and stored, so D never holds
                                // more than one value.
                                val focus = focusableNode.D
                                if (focus != null) {
                                    focusableNode.Q0(
                                        interactionSource,
                                        e0.e_2(
                                            focus
                                        )
                                    )
                                    focusableNode.D = null
                                }
                                val newFocus = e0.d_2()
                                focusableNode.Q0(
                                    interactionSource,
                                    newFocus
                                )
                                focusableNode.D = newFocus
                            } else {
                                val focus = focusableNode.D
                                if (focus != null) {
                                    focusableNode.Q0(interactionSource, e0.e_2(focus))
                                    focusableNode.D = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val block = p1 as Function1<Any?, Any?>
                val continuation = p2 as ck.c_2<Any?>
                return oc.c_2.j(receiver as androidx.room.m0_2, continuation, block)
            }
            2 -> {
                val block = p1 as Function1<Any?, Any?>
                val continuation = p2 as ck.c_2<Any?>
                // Identical to case 1, since both pass the receiver, continuation and block to
                // oc.c_2.j.
                return oc.c_2.j(receiver as androidx.room.m0_2, continuation, block)
            }
            else -> {
                val descriptor = p1 as rl.f_2
                val index: Int = (p2 as Number).toInt()
                val marker = receiver as vl.h_2
                // The result is true only when descriptor.i(index) is false and h(index).c() is
                // true, so any index where i is true gives false. The same value is stored on
                // marker.b and returned.
                val result: Boolean = !descriptor.i(index) && descriptor.h(index).c()
                marker.b = result
                return result
            }
        }
    }

}

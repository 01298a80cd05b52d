/*
 * Runs one of twelve no-argument actions chosen by caseIndex, each working on the bound receiver
 * or on the current thread. Most cases forward one call, return a thread check, or notify a
 * listener. Case 7 depends on the Android version. Case 9 walks the ancestors of a node, gives
 * state values to nodes found in the event set, then calls b() on both sets and sets e to false.
 * Indices 2 and 3 behave identically, and any index above 10 reports a dialog failure.
 */
package app.coroutine

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession

class MixedDispatchFunction0(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val focusableNode = receiver as a0.u0_2
                return x1.v_2.S0(focusableNode.G)
            }
            1 -> {
                androidx.room.m0_2.`_access$onClosed`(receiver as androidx.room.m0_2)
                return Unit
            }
            2 -> {
                val dispatcher = receiver as d.h0_2
                dispatcher.e()
                return Unit
            }
            3 -> {
                val dispatcher = receiver as d.h0_2
                dispatcher.e()
                return Unit
            }
            4 -> {
                val name = Thread.currentThread().name
                // Cases 4 and 5 test the current thread's name against fixed text with the flag
                // false and return that Boolean.
                return zk.l.f0(name, "Firebase Background Thread #", false)
            }
            5 -> {
                val name = Thread.currentThread().name
                return zk.l.f0(name, "Firebase Blocking Thread #", false)
            }
            6 -> {
                // true on any thread other than the main looper's.
                return !Looper.getMainLooper().isCurrentThread
            }
            7 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and above o4.a_2.g runs first. From API 29 a content capture session
                // is looked up, and null is returned below 29 or when the view has none.
                if (sdkInt >= 30) {
                    o4.a_2.g(view)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = b8.c_2.a(view)
                    if (session != null) {
                        return x0.j_2(session, view)
                    }
                }
                return null
            }
            8 -> {
                return (receiver as v0.e_2).S()
            }
            9 -> {
                val manager = receiver as x1.g_2
                val targetNodes = manager.c
                val eventNodes = manager.d
                val ownerAttachedObserver = manager.a
                val layoutNode = ownerAttachedObserver.h

                // Marks every node still left in the event node set as inactive.
                fun resetAll() {
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xFFL) < 128L) {
                                        (elements[(groupIndex shl 3) + slot] as x1.e_2).i0(x1.u_2.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (groupIndex == lastIndex) break
                            groupIndex++
                        }
                    }
                }

                // A null h resets every event node. An h whose y_3 flag is false leaves the sets
                // alone until the closing calls below.
                if (layoutNode == null) {
                    resetAll()
                } else if (layoutNode.y_3) {
                    // If the node is in targetNodes, Q0 runs before P0 reads the state that is
                    // applied during the walk.
                    if (targetNodes.c(layoutNode)) {
                        layoutNode.Q0()
                    }
                    val focusState = layoutNode.P0()

                    if (!layoutNode.c.y_3) o2.a_2.b("visitAncestors called on an unattached node")
                    var node: s1.r_2? = layoutNode.c
                    var branches: r2.h0_2? = r2.f_2.x(layoutNode)
                    var activeFocusTargetNodes = 0
                    // The outer loop moves from branch to branch via w(), skipping a whole branch
                    // when its head's o field shares no bit with 0x1400. The inner loop follows
                    // node.p within that branch, starting from layoutNode.c.
                    while (branches != null) {
                        if (((branches.P.g as s1.r_2).o and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.n
                                if ((kindSet and 0x1400) != 0) {
                                    // The counter also includes matching nodes that are not event
                                    // nodes. Example: event nodes seen while the count is 0 or 1
                                    // get focusState, and once a second node with bit 0x400 is
                                    // passed, every later event node gets ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        activeFocusTargetNodes++
                                    }

                                    if (node is x1.e_2 && eventNodes.c(node)) {
                                        if (activeFocusTargetNodes <= 1) {
                                            (node as x1.e_2).i0(focusState)
                                        } else {
                                            (node as x1.e_2).i0(x1.u_2.ActiveParent)
                                        }
                                        // Each handled node is passed to eventNodes.l before the
                                        // closing resetAll runs over whatever the set then holds.
                                        eventNodes.l(node)
                                    }
                                }

                                node = node.p
                            }
                        }

                        branches = branches.w()
                        node = branches?.P?.f as r2.a2_2?
                    }

                    resetAll()
                }

                // d() runs when there is no h or when c's P0() is Inactive, checked after all
                // event nodes have received values.
                if (ownerAttachedObserver.h == null || ownerAttachedObserver.c.P0() == x1.u_2.Inactive) {
                    ownerAttachedObserver.d()
                }

                targetNodes.b()
                eventNodes.b()
                // Both sets get b() and e is set false at the very end, on every path through this
                // case, including a null or unset h.
                manager.e = false

                return Unit
            }
            10 -> {
                val listener = receiver as xm.v_2
                listener.onConsentDialogInitialized()
                return Unit
            }
            else -> {
                val listener = receiver as xm.v_2
                listener.onConsentDialogFailed()
                return Unit
            }
        }
    }
}

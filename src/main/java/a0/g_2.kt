/*
 * Runs a set of suspend lambda bodies from one class: c, fixed at construction, picks the branch
 * that create and invokeSuspend take, with kinds 0 to 28 handled by number and any other value
 * treated as kind 29. invoke never runs the receiver instance itself; it calls create, which
 * builds a new instance with the same kind and captured values and puts the call's receiver in n
 * or o, then starts that copy through invokeSuspend. Inside a branch, m is the resume label: the
 * first entry has m at 0, and each suspension point stores the next label before calling out and
 * returns the suspended marker. A later call re-enters at that label and reads any saved locals
 * back from n or o. The branches cover emitting to collectors, Room invalidation notices and
 * trigger syncing, tooltip show and dismiss, store reads and queued updates, directory watching
 * and channel sends.
 */
package a0

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import app.compose.bridge.b4_2
import app.compose.bridge.qa_2
import app.compose.bridge.x3_2
import com.google.android.gms.internal.measurement.d4_2
import g1.n2_2
import g1.o2_2
import java.io.File
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * Several suspend lambda bodies sharing one class; [c] selects the body that runs.
 */
class g_2 : ek.j_2, nk.n_2 {
    /** State machine label of the running body. */
    @JvmField
    var m: Int = 0

    /** Which lambda body this instance runs. */
    @JvmField
    val c: Int

    // Captured values and saved locals; their meaning depends on [c].
    @JvmField
    var o: Any? = null

    /**
     * Fixed captured value: every constructor assigns it, and create passes it unchanged to each
     * new copy, so it is the one slot shared by an instance and every copy it spawns.
     */
    @JvmField
    val p: Any?

    @JvmField
    var n: Any? = null

    /**
     * Builds the kind 20 instance: o holds the cl.q_2 that is completed when the body ends, and p
     * holds the block to run. create calls this constructor again and puts the call's receiver in
     * n, which the body reads as its scope.
     */
    constructor(deferred: cl.q_2, block: nk.n_2, completion: ck.c_2?) : super(2, completion) {
        c = 20
        o = deferred
        p = block
    }

    /**
     * Returns a fresh instance for one run. Kinds 0, 1, 7, 11, 13, 18 and 21 copy n, o and p, and
     * kinds 3, 17, 19 and 22 copy o and p; both groups drop value. Kinds 2, 5, 6, 8, 9, 10, 12,
     * 14, 15, 16, 20, 23, 24, 25, 27 and 29 copy o and p and put value in n. Kinds 4, 26 and 28
     * copy p only and put value in o. For example, kind 26 called with a collector yields a copy
     * whose o is that collector.
     */
    override fun create(value: Any?, completion: ck.c_2): ck.c_2 {
        when (c) {
            0 -> return g_2(this.n, o, p, completion, 0)
            1 -> return g_2(this.n, o, p, completion, 1)
            2 -> {
                val lambda = g_2(o, p, completion, 2)
                lambda.n = value
                return lambda
            }
            3 -> return g_2(o, p, completion, 3)
            4 -> {
                val lambda = g_2(p, completion, 4)
                lambda.o = value
                return lambda
            }
            5 -> {
                val lambda = g_2(o, p, completion, 5)
                lambda.n = value
                return lambda
            }
            6 -> {
                val lambda = g_2(o, p, completion, 6)
                lambda.n = value
                return lambda
            }
            7 -> return g_2(this.n, o, p, completion, 7)
            8 -> {
                val lambda = g_2(o, p, completion, 8)
                lambda.n = value
                return lambda
            }
            9 -> {
                val lambda = g_2(o, p, completion, 9)
                lambda.n = value
                return lambda
            }
            10 -> {
                val lambda = g_2(o, p, completion, 10)
                lambda.n = value
                return lambda
            }
            // Kind 11 goes through the typed constructor, so a captured value of the wrong type
            // fails here with ClassCastException rather than inside the body.
            11 -> return g_2(this.n as nk.o_2, o as c0.g1_2, p as l2.r_2, completion)
            12 -> {
                // Kind 12 also uses its own casting constructor; the receiver still goes into n,
                // where the body reads it as the scope.
                val lambda = g_2(o as cl.d1_2, p as nk.n_2, completion)
                lambda.n = value
                return lambda
            }
            13 -> return g_2(this.n, o, p, completion, 13)
            14 -> {
                val lambda = g_2(o, p, completion, 14)
                lambda.n = value
                return lambda
            }
            15 -> {
                val lambda = g_2(o, p, completion, 15)
                lambda.n = value
                return lambda
            }
            16 -> {
                val lambda = g_2(o, p, completion, 16)
                lambda.n = value
                return lambda
            }
            17 -> return g_2(o, p, completion, 17)
            18 -> return g_2(this.n, o, p, completion, 18)
            19 -> return g_2(o, p, completion, 19)
            20 -> {
                val lambda = g_2(o as cl.q_2, p as nk.n_2, completion)
                lambda.n = value
                return lambda
            }
            21 -> return g_2(this.n, o, p, completion, 21)
            22 -> return g_2(o, p, completion, 22)
            23 -> {
                val lambda = g_2(o, p, completion, 23)
                lambda.n = value
                return lambda
            }
            24 -> {
                val lambda = g_2(o, p, completion, 24)
                lambda.n = value
                return lambda
            }
            25 -> {
                val lambda = g_2(o, p, completion, 25)
                lambda.n = value
                return lambda
            }
            26 -> {
                val lambda = g_2(p, completion, 26)
                lambda.o = value
                return lambda
            }
            27 -> {
                val lambda = g_2(o, p, completion, 27)
                lambda.n = value
                return lambda
            }
            28 -> {
                val lambda = g_2(p, completion, 28)
                lambda.o = value
                return lambda
            }
            else -> {
                // Any kind not matched above becomes kind 29, so a copy of an instance built with
                // an unknown kind runs the final branch of invokeSuspend.
                val lambda = g_2(o, p, completion, 29)
                lambda.n = value
                return lambda
            }
        }
    }

    /**
     * Starts a run: the instance from create holds the receiver, and invokeSuspend is entered with
     * m at 0 and yj.z_2.a as the incoming result. The return is either the body's result or the
     * suspended marker.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver, completion as ck.c_2) as g_2).invokeSuspend(yj.z_2.a)
    }

    /**
     * Dispatches on c. Every branch reads m: 0 means the first entry, a positive value means
     * resumption after the suspension point that set it, and a label the branch does not use
     * throws IllegalStateException. At each entry, result is passed to ad.b_2.R before the branch
     * goes on.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (this.c) {
            // Kind 0: calls cl.a0_2.m with g0_2.a, emits o to the e0.l in n, and sets M on the
            // f0_2 in p only after the emit returns. Label 1 resumes at the emit and label 2 at
            // the assignment, so a failing emit leaves M at its earlier value.
            0 -> {
                val interaction = o as e0.o_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ad.b_2.R(result)
                        (this.p as f0_2).M = interaction
                        return yj.z_2.a
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val delayMillis = g0_2.a
                    // The label is stored before the call so that, if the call suspends,
                    // resumption goes straight to the emit instead of repeating this call.
                    m = 1
                    if (cl.a0_2.m(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // Reached by falling through from label 0 or on resume at label 1; n and o are
                // captured values, so they need no saving across the suspension.
                val interactionSource = this.n as e0.l
                m = 2
                if (interactionSource.emit(interaction, this) === suspended) {
                    return suspended
                }
                (this.p as f0_2).M = interaction
                return yj.z_2.a
            }
            // Kind 1: emits o to the e0.l in n, then calls dispose on the cl.m0_2 in p when p is
            // not null. A failure from the emit skips dispose.
            1 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val interactionSource = this.n as e0.l
                    val interaction = o as e0.j_2
                    m = 1
                    if (interactionSource.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val handle = this.p as cl.m0_2?
                handle?.dispose()
                return yj.z_2.a
            }
            // Kind 2: runs an a6.j0_2 block through cl.a0_2.l and returns that call's value. The
            // block gets a fresh AtomicReference, and after the call any cl.d1_2 the reference
            // holds receives h(null).
            2 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val value: Any?
                val jobRef: AtomicReference<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    jobRef = this.n as AtomicReference<*>
                    ad.b_2.R(result)
                    value = result
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as cl.y_2
                    // A new reference per run, so each run tracks only the cl.d1_2 set during that
                    // run.
                    jobRef = AtomicReference<Any?>(null)
                    val block = a6.j0_2(o as nk.n_2, this.p as a2.d_2, scope, jobRef, null, 0)
                    // The scope is not needed after this point, so n is reused to keep the
                    // reference across the suspension; label 1 reads it back.
                    this.n = jobRef
                    m = 1
                    value = cl.a0_2.l(block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val job = jobRef.get() as cl.d1_2?
                job?.h(null)
                return value
            }
            // Kind 3: turns the table names in o into a set, emits it to tracker.h, then offers it
            // to each registered wrapper whose observer is not an androidx.room.p_2. Each such
            // observer is called through a with the names it matched, unless matched is empty.
            3 -> {
                val tracker = this.p as androidx.room.r_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val tables: Set<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tables = this.n as Set<*>
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val tableNames = o as Array<String>
                    // The set is built from a copy made by Arrays.copyOf, so it does not read the
                    // caller's array itself.
                    val elements = Arrays.copyOf(tableNames, tableNames.size)
                    tables = zj.n_2.A0(elements)
                    val invalidated = tracker.h
                    // Saved in n so the resumed call at label 1 can go through the same set.
                    this.n = tables
                    m = 1
                    if (invalidated.emit(tables, this) === suspended) {
                        return suspended
                    }
                }
                val observerMap = tracker.b
                val lock = observerMap.e
                // The lock is held only while zj.o_2.S0 reads the map values. The try/finally
                // releases it even if that call throws, and the observer calls below run with it
                // released.
                lock.lock()
                val observers = try {
                    zj.o_2.S0(observerMap.d.values)
                } finally {
                    lock.unlock()
                }
                for (entry in observers) {
                    val wrapper = entry as androidx.room.y_2
                    val observer = wrapper.a
                    if (observer !is androidx.room.p_2) {
                        var matched: Set<*> = zj.v_2.c
                        val observedNames = wrapper.c
                        val count = observedNames.size
                        // With zero observed names, matched stays zj.v_2.c. With one name, the
                        // first table that zk.s_2.S pairs with it makes matched wrapper.d. With
                        // several names, a new ak.j_2 gathers the observed names that pair with
                        // any table.
                        if (count != 0) {
                            if (count != 1) {
                                val builder = ak.j_2()
                                // For each table, the inner loop adds the first observed name that
                                // pairs with it and stops, so one table adds at most one name,
                                // though add may be called twice with the same name for two
                                // tables.
                                for (table in tables) {
                                    for (name in observedNames) {
                                        if (zk.s_2.S(name, table as String, true)) {
                                            builder.add(name)
                                            break
                                        }
                                    }
                                }
                                matched = ad.b_2.r(builder)
                            } else {
                                for (table in tables) {
                                    // Argument order here is table and then observed name, the
                                    // reverse of the several-name branch.
                                    if (zk.s_2.S(table as String, observedNames[0], true)) {
                                        matched = wrapper.d
                                        break
                                    }
                                }
                            }
                        }
                        if (!matched.isEmpty()) {
                            wrapper.a.a(matched)
                        }
                    }
                }
                return yj.z_2.a
            }
            // Kind 4: syncs per-table trigger state for the connection in o. It returns at once
            // when connection.b yields true. Otherwise, under tableStates.e, it works out one
            // operation per table. If any changed, it runs an androidx.room.k1_2 through
            // connection.a in IMMEDIATE mode before clearing f and releasing the lock.
            4 -> {
                val unit = yj.z_2.a
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val connection: androidx.room.c1_2
                val inTransaction: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resumed after syncing; the sync lock was held across the suspension.
                        val heldLock = this.n as ReentrantLock
                        val syncedStates = o as androidx.room.v_2
                        try {
                            ad.b_2.R(result)
                        } catch (t: Throwable) {
                            // Both the failing and the normal resume clear f and unlock, so no
                            // exit after label 2 leaves the lock held.
                            syncedStates.f = false
                            heldLock.unlock()
                            throw t
                        }
                        syncedStates.f = false
                        heldLock.unlock()
                        return unit
                    }
                    connection = o as androidx.room.c1_2
                    ad.b_2.R(result)
                    inTransaction = result
                } else {
                    ad.b_2.R(result)
                    connection = o as androidx.room.c1_2
                    o = connection
                    m = 1
                    // The result is read as a Boolean at the check below; true ends the body
                    // before any lock is taken.
                    inTransaction = connection.b(this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                }
                if (inTransaction as Boolean) {
                    return unit
                }
                val tracker = this.p as androidx.room.l1_2
                val tableStates = tracker.h
                val syncLock = tableStates.e
                // From here syncLock stays held until the body finishes, including while suspended
                // at label 2. Each exit below, other than suspending, unlocks, and a throw before
                // the sync call unlocks in the catch.
                syncLock.lock()
                val operations: Array<androidx.room.u_2?>?
                try {
                    // f is set while the sync runs and is reset when the sync call fails and when
                    // the body ends.
                    tableStates.f = true
                    val stateLock = tableStates.a
                    stateLock.lock()
                    try {
                        // d marks pending changes and is cleared here, so a later call skips the
                        // scan unless d is set again. A table counts as observed when its count in
                        // b is above zero.
                        if (tableStates.d) {
                            tableStates.d = false
                            val length = tableStates.b.size
                            val pending = arrayOfNulls<androidx.room.u_2>(length)
                            var changed = 0
                            for (i in 0 until length) {
                                val observed: Boolean
                                if (tableStates.b[i] > 0L) {
                                    observed = true
                                } else {
                                    observed = false
                                }
                                val triggerStates = tableStates.c
                                val operation: androidx.room.u_2
                                // An operation other than NO_OP is produced only where the
                                // observed state differs from the recorded c entry, and c is then
                                // updated to match. Example: b = [2, 0, 0] and c = [false, true,
                                // false] give [ADD, REMOVE, NO_OP] and leave c as [true, false,
                                // false].
                                if (observed != triggerStates[i]) {
                                    triggerStates[i] = observed
                                    operation = if (observed) androidx.room.u_2.ADD else androidx.room.u_2.REMOVE
                                    changed = 1
                                } else {
                                    operation = androidx.room.u_2.NO_OP
                                }
                                pending[i] = operation
                            }
                            // When nothing changed the result is null, so an array of only NO_OP
                            // entries is never passed to the sync.
                            operations = if (changed == 0) null else pending
                        } else {
                            operations = null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                } catch (t: Throwable) {
                    syncLock.unlock()
                    throw t
                }
                // A null or empty array skips the sync call and goes straight to clearing f and
                // unlocking.
                if (operations != null && operations.size != 0) {
                    val synced: Any?
                    try {
                        val mode = androidx.room.b1_2.IMMEDIATE
                        val syncBlock = androidx.room.k1_2(operations, tracker, connection, null)
                        // The connection is not needed after this call, so o and n now carry
                        // tableStates and syncLock for the resume at label 2 that unlocks.
                        o = tableStates
                        this.n = syncLock
                        m = 2
                        synced = connection.a(mode, syncBlock, this)
                    } catch (t: Throwable) {
                        tableStates.f = false
                        syncLock.unlock()
                        throw t
                    }
                    if (synced === suspended) {
                        return suspended
                    }
                }
                tableStates.f = false
                syncLock.unlock()
                return unit
            }
            // Kind 5: collects the interactions flow of the e0.k in o with an x3_2 built from a
            // new list, the receiver scope, the b4_2 in p and 0. The body ends when collect
            // returns.
            5 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as cl.y_2
                    val list = ArrayList<Any?>()
                    val interactions = (o as e0.k).interactions
                    val collector = x3_2(list, scope, this.p as b4_2, 0)
                    m = 1
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kind 6: sets the value held in d of the c0.n_2 in o to true and invokes the block in
            // p with the receiver scope. It sets the value back to false whether the block
            // returns, throws before suspending or fails on resume. Kind 7 creates instances of
            // this kind.
            6 -> {
                val pressed = (o as c0.n_2).d
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ad.b_2.R(result)
                    } catch (t: Throwable) {
                        // A failure delivered on resume still resets the value before it
                        // propagates.
                        pressed.setValue(false)
                        throw t
                    }
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as c0.k1_2
                    pressed.setValue(true)
                    try {
                        val block = this.p as nk.n_2
                        m = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        pressed.setValue(false)
                        throw t
                    }
                }
                pressed.setValue(false)
                return yj.z_2.a
            }
            // Kind 7: builds a kind 6 instance for the node in n and the block in p with no
            // completion. It wraps that instance in an r1_2 with the o1_2 in o, node.c and node.b,
            // and runs it through cl.a0_2.l.
            7 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val node = this.n as c0.n_2
                    val mutex = node.c
                    val scope = node.b
                    val priority = o as o1_2
                    val block = g_2(node, this.p as nk.n_2, null, 6)
                    m = 1
                    if (cl.a0_2.l(r1_2(priority, mutex, block, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kinds 8 and 9 share one shape: the c0.g0_2 in o is invoked with a z_2 built from the
            // receiver scope, a number and the node in p. Only the number, 10 or 11, and the cast
            // types differ.
            8 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as c0.i_2
                    val block = o as c0.g0_2
                    val node = this.p as c0.l0_2
                    val callback = z_2(scope, 10, node)
                    m = 1
                    if (block.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            9 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as c0.b2_2
                    val block = o as c0.g0_2
                    val node = this.p as c0.d2_2
                    val callback = z_2(scope, 11, node)
                    m = 1
                    if (block.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kind 10: stores the receiver scope in node.k before invoking the block, so k is
            // already set for the whole run of the block. The block receives node.l rather than
            // the receiver.
            10 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as c0.k1_2
                    val node = o as c0.d2_2
                    node.k = scope
                    val block = this.p as nk.n_2
                    val innerScope = node.l
                    m = 1
                    if (block.invoke(innerScope, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kind 11: passes the c value of the l2.r_2 in p through y1.b_2, then invokes the
            // three-argument block in n with the c0.g1_2 in o and that result.
            11 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val block = this.n as nk.o_2
                    val scope = o as c0.g1_2
                    val packedOffset = (this.p as l2.r_2).c
                    val offset = y1.b_2(packedOffset)
                    m = 1
                    if (block.invoke(scope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kind 12: calls j on the cl.d1_2 in o, then invokes the block in p with the receiver
            // scope. The scope is kept in n across the first suspension and cleared before the
            // second, since nothing reads it after label 1.
            12 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val scope: cl.y_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ad.b_2.R(result)
                        return yj.z_2.a
                    }
                    scope = this.n as cl.y_2
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    scope = this.n as cl.y_2
                    val job = o as cl.d1_2
                    this.n = scope
                    m = 1
                    if (job.j(this) === suspended) {
                        return suspended
                    }
                }
                val block = this.p as nk.n_2
                this.n = null
                m = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return yj.z_2.a
            }
            // Kind 13: invokes the block in n with o, then calls cl.a0_2.j on the scope in p with
            // a new AnchoredDragFinishedSignal. A block that throws skips that call.
            13 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val block = this.n as nk.n_2
                    val receiver = o
                    m = 1
                    if (block.invoke(receiver, this) === suspended) {
                        return suspended
                    }
                }
                cl.a0_2.j(this.p as cl.y_2, AnchoredDragFinishedSignal())
                return yj.z_2.a
            }
            // Kind 14: makes a flow from the nk.a_2 in o with g1.c_2.z and collects it with an
            // x3_2 over a fresh d0_2 holder, the receiver scope and the block in p. This is the
            // collector class kind 5 uses, built with 1 instead of 0.
            14 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as cl.y_2
                    val previous = kotlin.jvm.internal.d0_2()
                    val flow = g1.c_2.z(o as nk.a_2)
                    val collector = x3_2(previous, scope, this.p as nk.n_2, 1)
                    m = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kinds 15 and 16 both invoke the block in o with the n field of the c1.m_2 in p first
            // and the receiver scope second. Kind 16 takes its receiver as a yj.j_2, passing its c
            // part as the scope and its m part as a third argument.
            15 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as c1.u0_2
                    val block = o as nk.o_2
                    val target = (this.p as c1.m_2).n
                    m = 1
                    if (block.invoke(target, scope, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            16 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val pair = this.n as yj.j_2
                    val scope = pair.c as c1.u0_2
                    val second = pair.m
                    val block = o as nk.p_2
                    val target = (this.p as c1.m_2).n
                    m = 1
                    if (block.invoke(target, scope, second, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kind 17: calls j(null, true) on the state in o and c on the qa_2 in p. Whether that
            // ends normally or with a failure, if tooltip.b() then returns true, fl.v0_2.i runs a
            // c1.s_2 for the tooltip. A failure is rethrown only after that follow-up finishes.
            17 -> {
                val visible = o as fl.o0_2
                val tooltip = this.p as qa_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 is the follow-up on the failure path; the failure saved in n
                            // is rethrown once the follow-up resumes.
                            val pendingFailure = this.n as Throwable
                            ad.b_2.R(result)
                            throw pendingFailure
                        }
                        ad.b_2.R(result)
                        return yj.z_2.a
                    }
                    try {
                        ad.b_2.R(result)
                    } catch (t: Throwable) {
                        // A failure on resume at label 1 is kept rather than thrown, so the
                        // follow-up below still runs.
                        failure = t
                    }
                } else {
                    ad.b_2.R(result)
                    try {
                        val state = visible as fl.e1_2
                        state.j(null, true)
                        val priority = o1_2.PreventUserInput
                        m = 1
                        if (tooltip.c(priority, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                if (failure != null) {
                    if (tooltip.b()) {
                        val dismiss = c1.s_2(tooltip, null, 0)
                        this.n = failure
                        m = 3
                        if (fl.v0_2.i(visible, dismiss, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                if (tooltip.b()) {
                    val dismiss = c1.s_2(tooltip, null, 0)
                    m = 2
                    if (fl.v0_2.i(visible, dismiss, this) === suspended) {
                        return suspended
                    }
                }
                return yj.z_2.a
            }
            // Kind 18: only when focusState.b() is true at entry does it set shown to true and
            // call tooltip.c. Afterwards, if shown is true, tooltip.b() is true and focusState.b()
            // is now false, it sets shown to false and calls tooltip.a(). Example: b() true at
            // entry and false after resume takes both steps. b() false at entry skips the first
            // step, but the second still runs if shown was already true and tooltip.b() holds.
            18 -> {
                val focusState = this.n as x1.t_2
                val tooltip = this.p as qa_2
                val shown = o as g1.z0_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    if ((focusState as x1.u_2).b()) {
                        shown.setValue(true)
                        val priority = o1_2.PreventUserInput
                        m = 1
                        if (tooltip.c(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (shown.getValue() as Boolean && tooltip.b() && !(focusState as x1.u_2).b()) {
                    shown.setValue(false)
                    tooltip.a()
                }
                return yj.z_2.a
            }
            // Kind 19: calls a on the c7.s_2 in p and writes its result into c of the holder in o.
            // The holder is stored in n so the resume at label 1 can write to it.
            19 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val value: Any?
                val ref: kotlin.jvm.internal.d0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = this.n as kotlin.jvm.internal.d0_2
                    ad.b_2.R(result)
                    value = result
                } else {
                    ad.b_2.R(result)
                    ref = o as kotlin.jvm.internal.d0_2
                    val loader = this.p as c7.s_2
                    this.n = ref
                    m = 1
                    value = loader.a(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                ref.c = value
                return yj.z_2.a
            }
            // Kind 20: runs the block in p with the receiver scope and completes the cl.q_2 in o
            // through O. A throw from the block, at the first call or on resume, is caught and
            // passed to ad.b_2.A, whose result becomes the outcome. When yj.m_2.a of the outcome
            // is null, O gets the outcome itself; otherwise O gets cl.s_2(false, failure).
            20 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val outcome: Any?
                val deferred: cl.p_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = this.n as cl.p_2
                    outcome = try {
                        ad.b_2.R(result)
                        result
                    } catch (t: Throwable) {
                        ad.b_2.A(t)
                    }
                } else {
                    ad.b_2.R(result)
                    val scope = this.n as cl.y_2
                    deferred = o as cl.q_2
                    val block = this.p as nk.n_2
                    outcome = try {
                        // The deferred goes into n before the call so the resume at label 1 can
                        // complete it.
                        this.n = deferred
                        m = 1
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (t: Throwable) {
                        ad.b_2.A(t)
                    }
                }
                val failure = yj.m_2.a(outcome)
                val job: cl.j1_2 = deferred as cl.q_2
                if (failure == null) {
                    job.O(outcome)
                } else {
                    job.O(cl.s_2(false, failure))
                }
                return yj.z_2.a
            }
            // Kind 21: builds an a_2 block from the ca.k in n and the strings in o and p, runs it
            // through cl.a0_2.K with ll.d_2.m, and returns that call's value directly, suspended
            // marker included. On resume at label 1, the incoming result is the body's result.
            21 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                    return result
                }
                ad.b_2.R(result)
                val consent = this.n as ca.k
                val first = o as String
                val second = this.p as String
                m = 1
                return cl.a0_2.K(
                    ll.d_2.m,
                    com.onetrust.otpublishers.headless.cmp.api.a_2(consent, first, second, null),
                    this
                )
            }
            // Kind 22: wraps the el.h_2 channel held in m of the o9.r_2 in p with fl.d_2, attaches
            // e.l over a fresh z_2 holder with fl.q_2, and passes the combined flow to the block
            // in o. If the holder's c is still false when the block returns, the body throws. In
            // this body the holder goes only to e.l, so c depends on that wrapper running.
            22 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val collected: kotlin.jvm.internal.z_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collected = this.n as kotlin.jvm.internal.z_2
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    collected = kotlin.jvm.internal.z_2()
                    val block = o as nk.n_2
                    val channel = (this.p as o9.r_2).m as el.h_2
                    val channelFlow = fl.d_2(channel, true)
                    val onStart = e.l(collected, null)
                    val progress = fl.q_2(channelFlow, onStart)
                    this.n = collected
                    m = 1
                    if (block.invoke(progress, this) === suspended) {
                        return suspended
                    }
                }
                if (!collected.c) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return yj.z_2.a
            }
            // Kind 23: calls d on the el.x_2 in o with the element in p. A throw is caught and
            // passed through ad.b_2.A. An outcome that is a yj.l becomes el.m_2 of
            // yj.m_2.a(outcome), and the body returns el.o_2 of either that or yj.z_2.a.
            23 -> {
                val unit: Any = yj.z_2.a
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        ad.b_2.R(result)
                        unit
                    } catch (t: Throwable) {
                        ad.b_2.A(t)
                    }
                } else {
                    ad.b_2.R(result)
                    val channel = o as el.x_2
                    val element = this.p
                    outcome = try {
                        m = 1
                        if (channel.d(this, element) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (t: Throwable) {
                        ad.b_2.A(t)
                    }
                }
                var channelResult = unit
                if (outcome is yj.l) {
                    val failure = yj.m_2.a(outcome)
                    channelResult = el.m_2(failure)
                }
                return el.o_2(channelResult)
            }
            // Kind 24: invokes the g1.w1_2 in o with the receiver scope and the g1.t0_2 in p; on
            // resume at label 1 it ends with yj.z_2.a.
            24 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                    return yj.z_2.a
                }
                ad.b_2.R(result)
                val scope = this.n as cl.y_2
                val block = o as g1.w1_2
                val state = this.p as g1.t0_2
                m = 1
                // The call never completes normally, so the lambda stays suspended.
                block.invoke(scope, state, this)
                return suspended
            }
            // Kind 25: when the context in o equals ck.i_2.c, collects the flow in p directly into
            // an n2_2 over the producer in n. Otherwise it runs an o2_2 for the same flow and
            // producer under that context through cl.a0_2.K. Labels 1 and 2 mark the two paths,
            // and both end the same way.
            25 -> {
                val flow = this.p as fl.j_2
                val context = o as ck.h_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    val producer = this.n as g1.p1_2
                    if (context == ck.i_2.c) {
                        val collector = n2_2(producer, 0)
                        m = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = o2_2(flow, producer, null, 0)
                        m = 2
                        if (cl.a0_2.K(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return yj.z_2.a
            }
            // Kind 26: reads a g5.y0_2 by running g5.k(store, null, 2) through cl.a0_2.K on
            // store.c.V(), then acts on its type. A g5.c_2 has its b emitted to the collector in
            // o, a g5.z0_2 is rejected with IllegalStateException, a g5.r0_2 throws its b, and a
            // g5.h0_2 ends the body. After an emit, or for any other type, the body collects an
            // update flow into the same collector.
            26 -> {
                val unit = yj.z_2.a
                val store = this.p as g5.x_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val collector: fl.k
                val current: g5.y0_2
                // Labels 0 and 1 share the read-and-dispatch branch below. Label 2 resumes after
                // the emit with current and collector reloaded from n and o, and label 3 resumes
                // after the final collect.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ad.b_2.R(result)
                        return unit
                    }
                    current = this.n as g5.c_2
                    collector = o as fl.k
                    ad.b_2.R(result)
                } else {
                    val read: Any?
                    if (label != 0) {
                        collector = o as fl.k
                        ad.b_2.R(result)
                        read = result
                    } else {
                        ad.b_2.R(result)
                        collector = o as fl.k
                        o = collector
                        m = 1
                        read = cl.a0_2.K(store.c.V(), g5.k(store, null, 2), this)
                        if (read === suspended) {
                            return suspended
                        }
                    }
                    current = read as g5.y0_2
                    if (current is g5.c_2) {
                        val data = current.b
                        o = collector
                        this.n = current
                        m = 2
                        if (collector.emit(data, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is g5.z0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (current is g5.r0_2) {
                            throw current.b
                        }
                        if (current is g5.h0_2) {
                            return unit
                        }
                    }
                }
                // The update flow starts from store.h.a with androidx.room.n_2 around g5.k(store,
                // null, 0) and passes two fl.t_2 stages, the second given an a6.v_2 seeded with
                // current. It then goes through fl.k0_2, with g5.l(store, null) attached by
                // fl.q_2.
                val versions = store.h.a
                val readLatest = g5.k(store, null, 0)
                val updates = androidx.room.n_2(readLatest, versions)
                val dropFirst = ag.d_2(2, null, 3)
                val filtered = fl.t_2(updates, dropFirst, 2)
                val changedOnly = a6.v_2(current, null, 4)
                val untilChanged = fl.t_2(filtered, changedOnly, 1)
                val mapped = fl.k0_2(untilChanged, 2)
                val onEach = g5.l(store, null)
                val dataFlow = fl.q_2(mapped, onEach)
                // Nothing reads o or n after label 3, so they are cleared before the collect.
                o = null
                this.n = null
                m = 3
                // A collector that is an fl.g1_2 throws its c instead of collecting.
                if (collector is fl.g1_2) {
                    throw collector.c
                }
                val collected = dataFlow.collect(collector, this)
                if (collected === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 27: queues the block in p for the store's consumer and waits for the reply. The
            // message carries a new cl.a0_2.b() value, store.h.b() and the receiver's V(). The
            // body's result is whatever ack.q returns once it resumes.
            27 -> {
                val store = o as g5.x_2
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                    return result
                }
                ad.b_2.R(result)
                val scope = this.n as cl.y_2
                val ack = cl.a0_2.b()
                val lastState = store.h.b()
                val message = g5.j0_2(this.p as nk.n_2, ack, lastState, scope.V())
                val actor = store.l_2
                // The send result is checked by type: el.m_2 throws its cause, or
                // ClosedSendChannelException when that cause is null, and el.n_2 throws
                // IllegalStateException. Any other result goes on to the counter check.
                val sent = (actor.o as el.h_2).m(message)
                if (sent is el.m_2) {
                    val cause = sent.a
                    throw cause ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (sent is el.n_2) {
                    throw IllegalStateException("Check failed.")
                }
                // Only the first pending message starts the consumer.
                if (((actor.p as d9.h_2).m as AtomicInteger).getAndIncrement() == 0) {
                    // Example: a counter at 0 becomes 1, and cl.a0_2.z starts a b_2 on the actor's
                    // scope. A second message finds 1, leaves 2 and starts nothing.
                    cl.a0_2.z(actor.m as cl.y_2, null, null, b_2(actor, null, 25), 3)
                }
                m = 1
                return ack.q(this)
            }
            // Kind 28: registers an a6.d_2 for the file in p on a g5.q0_2 shared by all files with
            // the same canonical parent path. It then sends yj.z_2.a through the producer's o and
            // passes the producer and an a3.b_2 over the registration to d4_2.i.
            28 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                val producer: el.u_2
                val registration: dl.c_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ad.b_2.R(result)
                        return yj.z_2.a
                    }
                    registration = this.n as dl.c_2
                    producer = o as el.u_2
                    ad.b_2.R(result)
                } else {
                    ad.b_2.R(result)
                    producer = o as el.u_2
                    val file = this.p as File
                    val listener = a6.d_2(file, 1, producer)
                    // A file with no parent throws NullPointerException here, and getCanonicalFile
                    // can throw IOException; both happen before any listener is registered.
                    val parentFile = file.parentFile!!
                    val path = parentFile.canonicalFile.path
                    // Get-or-create and adding the listener happen under g5.q0_2.b, so concurrent
                    // callers for one directory find and extend the same g5.q0_2.
                    synchronized(g5.q0_2.b) {
                        val watchers = g5.q0_2.c
                        var existing = watchers.get(path)
                        if (existing == null) {
                            existing = g5.q0_2(path)
                            watchers.put(path, existing)
                        }
                        val watcher = existing as g5.q0_2
                        watcher.a.add(listener)
                        // Start watching the directory for its first listener.
                        if (watcher.a.size == 1) {
                            watcher.startWatching()
                        }
                    }
                    registration = dl.c_2(path, 1, listener)
                    val unit = yj.z_2.a
                    // Producer and registration are saved across the send so label 1 can pass them
                    // on.
                    o = producer
                    this.n = registration
                    m = 1
                    if ((producer as el.t_2).o.d(this, unit) === suspended) {
                        return suspended
                    }
                }
                val onClose = a3.b_2(registration, 7)
                // Nothing reads o or n after label 2, so they are cleared before the final call.
                o = null
                this.n = null
                m = 2
                if (d4_2.i(producer, onClose, this) === suspended) {
                    return suspended
                }
                return yj.z_2.a
            }
            else -> {
                // Kind 29, also reached for any kind not listed: gets a channel from the gl.d_2 in
                // p through g(scope) and passes it, with the collector in o and true, to
                // fl.v0_2.l. The body ends when that call returns.
                val unit = yj.z_2.a
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                val label = m
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ad.b_2.R(result)
                    return unit
                }
                ad.b_2.R(result)
                val scope = this.n as cl.y_2
                val collector = o as fl.k
                val channel = (this.p as gl.d_2).g(scope)
                m = 1
                val emitted = fl.v0_2.l(collector, channel, true, this)
                if (emitted === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }

    /**
     * Kind 12 constructor: o holds the cl.d1_2 waited on first, and p holds the block run
     * afterwards.
     */
    constructor(job: cl.d1_2, block: nk.n_2, completion: ck.c_2?) : super(2, completion) {
        c = 12
        o = job
        p = block
    }

    /**
     * Sets p only; o stays null until create puts the receiver there, which kinds 4, 26 and 28
     * rely on.
     */
    constructor(captured: Any?, completion: ck.c_2?, kind: Int) : super(2, completion) {
        c = kind
        p = captured
    }

    /**
     * Two captured values in o and p; create uses this form for the kinds that copy o and p,
     * whether or not they also take the receiver in n.
     */
    constructor(first: Any?, second: Any?, completion: ck.c_2?, kind: Int) : super(2, completion) {
        c = kind
        o = first
        p = second
    }

    /**
     * Three captured values in n, o and p; used by the kinds whose create copies all three and
     * drops the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ck.c_2?, kind: Int) : super(2, completion) {
        c = kind
        n = first
        o = second
        p = third
    }

    /**
     * Kind 11 constructor: n holds the three-argument block, o the scope, and p the l2.r_2 whose c
     * is turned into the offset.
     */
    constructor(block: nk.o_2, scope: c0.g1_2, offset: l2.r_2, completion: ck.c_2?) : super(2, completion) {
        c = 11
        n = block
        o = scope
        p = offset
    }
}

/*
 * Packs thirty behaviours into a single Function0. The primary constructor stores two untyped
 * arguments and a case index, and invoke switches on that index, casts both arguments to the types
 * that case expects, and runs the matching body. Most cases forward to a single call. Others
 * update state in place, walk packed hash-set or slot-table storage, or edit a back stack under a
 * lock. Each instance carries one behaviour fixed at construction, so a wrong index or argument
 * order only surfaces as a ClassCastException when invoke runs, and any index outside 0 to 28
 * falls through to the final list-item branch.
 */
package app.coroutine

import androidx.work.impl.WorkDatabase
import app.compose.bridge.c6_2
import app.compose.bridge.q8_2
import app.compose.bridge.qa_2
import app.compose.bridge.r8_2
import app.compose.bridge.t8_2
import app.compose.bridge.w3_2
import app.compose.bridge.x2_2
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.handleBackNavigation
import se.lanvifen.target.presentation.base.ui.drawables.Images
import se.lanvifen.target.presentation.base.ui.drawables.updateImageState
import se.lanvifen.target.presentation.components.onDateRangeConfirm
import se.lanvifen.target.presentation.components.onDiscountClick
import se.lanvifen.target.presentation.components.onSheetItemClick
import se.lanvifen.target.presentation.components.onTopBarActionClick
import se.lanvifen.target.presentation.components.onTopBarActionsClick
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.onBannerClick
import se.lanvifen.target.presentation.customer.engagement.components.onListItemClick
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.simcard.activate_esim.common.onSimCardSelected

/**
 * firstArg and secondArg are read only by invoke, and their expected types depend entirely on
 * caseIndex.
 */
class DispatchFunction0(val firstArg: Any?, val caseIndex: Int, val secondArg: Any?) : Function0<Any?> {

    /**
     * Binds range and uriHandler to case 15 in that order, since case 15 casts firstArg to the
     * range and secondArg to the handler.
     */
    constructor(textState: o0.t1_2?, range: c3.e_2, uriHandler: s2.w0_2) : this(range, 15, uriHandler)

    /**
     * Binds the navigator state and entry to case 18, which trims the back stack at that entry.
     */
    constructor(navigatorState: q6.m_2, entry: q6.j_2, unusedFlag: Boolean) : this(navigatorState, 18, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val backgroundNode = firstArg as a0.t_2
                val drawScope = secondArg as r2.j0_2
                // The outline is recomputed from the draw scope's c.d() result, its layout
                // direction and the scope itself, then stored on the node's F field, overwriting
                // any earlier value.
                val contentOutline = backgroundNode.A.a(drawScope.c.d(), drawScope.layoutDirection, drawScope)
                backgroundNode.F = contentOutline
                return Unit
            }
            1 -> {
                val holder = firstArg as Ref.ObjectRef<Any?>
                val focusableNode = secondArg as a0.u0_2
                // The lookup result is written into the shared holder rather than returned,
                // because DispatchFunction2 case 0 passes this function to r2.f_2.t and reads
                // holder.element after that call returns.
                holder.element = r2.f_2.i(focusableNode, p2.c1_2.a)
                return Unit
            }
            // Cases 2, 16, 17 and 20 through 28 only forward both arguments, cast, to a single
            // function and return its result.
            2 -> return onSimCardSelected(firstArg as (SimCard) -> Unit, secondArg as SimCard)
            3 -> {
                val sheetState = firstArg as q8_2
                val scope = secondArg as cl.y_2
                // The sheet state's check is asked about PartiallyExpanded, and only when it
                // answers true is a coroutine launched in scope to run c6_2. The case returns true
                // in every branch.
                if (sheetState.d.d.invoke(r8_2.PartiallyExpanded) as Boolean) {
                    cl.a0_2.z(scope, null, null, c6_2(sheetState, null, 7), 3)
                }
                return true
            }
            4 -> {
                val sheetValue = firstArg as t8_2
                val state = secondArg as w3_2
                // Nothing happens when the sheet value already equals state.a, so repeated calls
                // with the same value run neither the update nor the recompose-scope call below.
                if (sheetValue != state.a) {
                    zj.o_2.C0(state.b, a0.x_2(sheetValue, 11))
                    val recomposeScope = state.c
                    // Both the scope and its owner may be null, and the owner call is skipped
                    // quietly in either case.
                    if (recomposeScope != null) {
                        val owner = recomposeScope.a
                        owner?.r(recomposeScope, null)
                    }
                }
                return Unit
            }
            5 -> {
                val coordinatesState = firstArg as g1.z0_2<Any?>
                val offsetState = secondArg as g1.z0_2<Any?>
                // 0 when either value is missing, otherwise 1 to 4 by the relative position of the two points
                val position: Int
                // Either value being null yields 0. Both values pack two floats into one long,
                // with the high 32 bits holding the first coordinate and the low 32 bits the
                // second, so each is unpacked with a shift or mask and Float.fromBits.
                if (coordinatesState.value != null && offsetState.value != null) {
                    val origin = (coordinatesState.value as p2.y_2).B(0L)
                    val offset = (offsetState.value as y1.b_2).a
                    // Worked example: origin (10, 20) and offset (5, 30) give 5 ≤ 10 and 30 not <
                    // 20, so the result is 3, while offset (15, 5) gives 2. Ties on the first
                    // coordinate fall on the lower-or-equal side, and ties on the second count as
                    // not less.
                    position = if (Float.fromBits((offset shr 32).toInt()) <= Float.fromBits((origin shr 32).toInt())) {
                        if (Float.fromBits((offset and 0xffffffffL).toInt()) < Float.fromBits((origin and 0xffffffffL).toInt())) 1 else 3
                    } else {
                        if (Float.fromBits((offset and 0xffffffffL).toInt()) < Float.fromBits((origin and 0xffffffffL).toInt())) 2 else 4
                    }
                } else {
                    position = 0
                }
                return position
            }
            6 -> {
                val scope = firstArg as cl.y_2
                val state = secondArg as qa_2
                // Unlike case 3 there is no precondition here: the coroutine running c1.r_2 is
                // always launched and true is returned.
                cl.a0_2.z(scope, null, null, c1.r_2(state, null, 0), 3)
                return true
            }
            7 -> {
                val name = firstArg as String
                val workManager = secondArg as v7.q_2
                val workDatabase: WorkDatabase = workManager.i
                // The database work runs inside runInTransaction first, and v7.g_2.b is called
                // only after the transaction block returns, with the manager's h and k fields and
                // the same database.
                workDatabase.runInTransaction(androidx.fragment.app.j_2(workDatabase, name, workManager, 3))
                v7.g_2.b(workManager.h, workDatabase, workManager.k)
                return Unit
            }
            8 -> {
                val workManager = firstArg as v7.q_2
                val uuid = secondArg as UUID
                val workDatabase2: androidx.room.m0_2 = workManager.i
                // Same order as case 7, with transactional work on the manager's database first
                // and then the follow-up call, but here the block is built from the manager and
                // uuid.
                workDatabase2.runInTransaction(a8.f_2(workManager, 8, uuid))
                v7.g_2.b(workManager.h, workManager.i, workManager.k)
                return Unit
            }
            9 -> {
                val function = firstArg as a0.d1_2
                // The database is handed straight to the function and its result is returned
                // unchanged.
                return function.invoke(secondArg as WorkDatabase)
            }
            10 -> {
                val set = firstArg as v.j0_2<*>
                val composition = secondArg as g1.w_2
                val storage = set.b;
                val metadata = set.a;
                // Each long in metadata holds eight one-byte slot markers and the final long is
                // never scanned, so an array shorter than two longs visits nothing.
                val lastIndex = metadata.size - 2;
                if (lastIndex >= 0) {
                    var slotIndex = 0
                    while (true) {
                        var metadataAtIndex = metadata[slotIndex];

                        // Groups without any occupied slot are skipped.
                        if ((((metadataAtIndex.inv() shl 7) and metadataAtIndex) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // end is 8 for every group before lastIndex and 7 for lastIndex
                            // itself. With lastIndex 2, groups 0 and 1 scan eight slots and group
                            // 2 scans seven, after which the break below ends the loop.
                            val end = 8 - ((slotIndex - lastIndex).inv() ushr 31)

                            for (i in 0 until end) {
                                // A low byte below 128 marks an occupied slot, whose element sits
                                // at storage index group * 8 + i and is passed to composition.z.
                                // Shifting right by 8 moves the next slot's byte into place.
                                if ((0xFFL and metadataAtIndex) < 128L) {
                                    composition.z(storage[(slotIndex shl 3) + i])
                                }
                                metadataAtIndex = metadataAtIndex shr 8
                            }

                            if (end != 8) break
                        }

                        // This break ends the loop when the final group was skipped by the
                        // occupancy test. A scanned final group has already left through end != 8.
                        if (slotIndex == lastIndex) break
                        slotIndex++
                    }
                }
                return Unit
            }
            11 -> return j0.l0_2(firstArg as p1.f_2, zj.u_2.c, secondArg as p1.c_2)
            12 -> {
                val stateHolder = firstArg as g1.d0_2<*>
                val scope = secondArg as k0.c0_2
                val value = stateHolder.value as k0.p_2
                val lookup = a3.a_2((scope.d.r as j0.y_2).value as uk.g_2, value)
                return k0.q_2(scope, value, lookup)
            }
            13 -> {
                val newValue = firstArg as h3.x_2
                val state = secondArg as g1.z0_2<Any?>
                val value = state.value as h3.x_2
                // The state is written only when b differs according to c3.p0_2.b or c differs, so
                // an equal value leaves the state untouched.
                if (!c3.p0_2.b(newValue.b, value.b) || newValue.c != value.c) {
                    state.value = newValue
                }
                return Unit
            }
            14 -> {
                val textState = firstArg as o0.t1_2?
                var result = secondArg as c3.g_2
                if (textState != null) {
                    val list = textState.c
                    val text: c3.g_2?
                    if (list.isEmpty()) {
                        text = textState.b
                    } else {
                        val builder = o0.a1_2(textState.b)
                        val size = list.size
                        for (i in 0 until size) {
                            (list[i] as (Any?) -> Any?).invoke(builder)
                        }
                        text = builder.b
                    }
                    // The computed text is written back to textState.b even when null, but the
                    // return value falls back to the passed-in text in that case. A null textState
                    // returns secondArg unchanged.
                    textState.b = text
                    if (text != null) {
                        result = text
                    }
                }
                return result
            }
            15 -> {
                val range = firstArg as c3.e_2
                val uriHandler = secondArg as s2.w0_2
                val annotation = range.a as c3.n_2
                // Only the two annotation types below are handled, and any other returns Unit. For
                // c3.m_2 a listener takes priority and the uri handler is used only when none is
                // set, while c3.l has no fallback.
                if (annotation is c3.m_2) {
                    val listener = annotation.c
                    if (listener != null) {
                        listener.a(annotation)
                    } else {
                        try {
                            uriHandler.a(annotation.a)
                        } catch (ignored: IllegalArgumentException) {
                            // A link that cannot be opened is ignored.
                        }
                    }
                } else if (annotation is c3.l) {
                    val listener = annotation.c
                    if (listener != null) {
                        listener.a(annotation)
                    }
                }
                return Unit
            }
            16 -> return Http2Connection.ReaderRunnable.c(firstArg as Http2Connection, secondArg as Http2Stream)
            17 -> return Http2Connection.ReaderRunnable.a(firstArg as Http2Connection, secondArg as Ref.ObjectRef<Any?>)
            18 -> {
                val navigatorState = firstArg as q6.m_2
                val entry = secondArg as q6.j_2
                // The read and the replacement of the back stack both happen under the lock object
                // navigatorState.a, so another holder of that lock cannot change the stack in
                // between.
                synchronized(navigatorState.a) {
                    val backStack = navigatorState.b
                    val entries = backStack.value as Iterable<*>
                    val arrayList = ArrayList<Any?>()
                    // Copies entries up to but not including the first one equal to entry, so for
                    // [A, B, C] and entry B the stack becomes [A]. If entry is absent, every entry
                    // is copied.
                    for (obj in entries) {
                        if (obj == entry) {
                            break
                        }
                        arrayList.add(obj)
                    }
                    backStack.j(null, arrayList)
                }
                return Unit
            }
            19 -> {
                val inspector = firstArg as r1.b_2
                val target: Any? = secondArg
                val composer = inspector.c
                val slotTable = composer.c
                var result: Collection<*> = zj.t_2.c
                // When composer.C is false the search is skipped and the initial zj.t_2.c value is
                // returned.
                if (composer.C) {
                    val reader = slotTable.f()
                    var location: r1.f_2? = null
                    try {
                        var group = 0
                        search@ while (true) {
                            // Each group is checked first as a node, then slot by slot. A match is
                            // either the target itself or a g1.z1_2 whose a field is the target,
                            // and a node match records a null slot index.
                            val groupCount = slotTable.m
                            location = null
                            if (group >= groupCount) {
                                break
                            }
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === target || (node as? g1.z1_2)?.a === target) {
                                    location = r1.f_2(group, null)
                                    break
                                }
                            }
                            val groupSlots = reader.b
                            val slotStart = g1.e2_2.c(groupSlots, group)
                            val nextGroup = group + 1
                            // Group records take five ints each, and the fifth int of the next
                            // group marks where this group's slots end, while the last group ends
                            // at reader.e instead. For example, slotStart 10 and a next start of
                            // 14 give four slots.
                            val slotCount = (if (nextGroup < reader.c) groupSlots[nextGroup * 5 + 4] else reader.e) - slotStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value !== target && (value as? g1.z1_2)?.a !== target) {
                                    slot++
                                    continue
                                }
                                location = r1.f_2(group, slot)
                                break@search
                            }
                            group = nextGroup
                        }
                    } finally {
                        // The reader is closed in finally, so a failure during the search still
                        // releases it.
                        reader.c()
                    }
                    if (location != null) {
                        val layerIndex = location.a
                        val valueIndex = location.b
                        // composer.C is checked again before a second reader is opened. If it is
                        // false here, zj.o_2.z0 receives the initial result value.
                        if (composer.C) {
                            val reader2 = slotTable.f()
                            try {
                                result = xa.a_2.H(reader2, layerIndex, valueIndex)
                            } finally {
                                reader2.c()
                            }
                        }
                        result = zj.o_2.z0(composer.H(), result)
                    }
                }
                return result
            }
            20 -> {
                val navigator = firstArg as r6.n_2
                navigator.e(secondArg as q6.j_2, false)
                return Unit
            }
            21 -> return handleBackNavigation(firstArg as q6.a0_2, secondArg as () -> Unit)
            22 -> return updateImageState(firstArg as Images, secondArg as g1.z0_2<Any?>)
            23 -> return onDateRangeConfirm(firstArg as x2_2, secondArg as (Any?, Any?) -> Unit)
            24 -> return onDiscountClick(firstArg as (IClickAction) -> Unit, secondArg as IClickAction)
            25 -> return onSheetItemClick(firstArg as OnClickAction, secondArg as Block.ListItem)
            26 -> return onTopBarActionClick(firstArg as TopBarAction, secondArg as g1.z0_2<Any?>)
            27 -> return onTopBarActionsClick(firstArg as TopBarActions, secondArg as q6.a0_2)
            28 -> return onBannerClick(firstArg as (Block.Banner) -> Unit, secondArg as Block.Banner)
            else -> return onListItemClick(firstArg as Block.ListItem, secondArg as () -> Unit)
        }
    }
}

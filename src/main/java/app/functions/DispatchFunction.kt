/*
 * Acts as a single two-argument function object whose behaviour is chosen by dispatchId, fixed at
 * construction. Each branch casts first and second to the types it expects, so a mismatched
 * argument throws ClassCastException. Several branches turn component state into lists, maps or
 * Bundles for saving. Others update an accumulator, or just forward a Composer and an Int to a
 * named function.
 */
package app.functions

import android.os.Bundle
import android.support.v4.media.session.a_2
import androidx.room.p0_2
import com.google.android.gms.internal.measurement.d4_2
import gestures.Orientation
import input.TextValue
import java.net.NetworkInterface
import lazylayout.ItemStateHolder
import listing.ListFactory
import lists.ListState
import navigation.BackStackEntry
import navigation.NavState
import navigation.Navigator
import navigation.SavedBackStackEntry
import node.LayoutNode
import pager.PagerState
import painting.PainterInput
import runtime.Composer
import runtime.MutableFloatValue
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.MutationPolicy
import runtime.SavedValue
import saveable.SaveableRegistry
import saveable.SaveableStateHolder
import saveable.SaverScope
import se.lanvifen.target.data.util.Network
import se.lanvifen.target.onetrust.OneTrustActivityHelper
import se.lanvifen.target.onetrust.T2OneTrustEventListener
import se.lanvifen.target.presentation.PainterExtKt
import se.lanvifen.target.presentation.about.`ComposableSingletons$AboutActivityKt`
import se.lanvifen.target.presentation.about.`ComposableSingletons$AboutScreenKt`
import se.lanvifen.target.presentation.about.logging.`ComposableSingletons$LoggingScreenKt`
import se.lanvifen.target.presentation.components.box.`ComposableSingletons$DrawBoxedCornersKt`
import se.lanvifen.target.presentation.components.password.`ComposableSingletons$DrawPasswordValidationFieldsKt`
import se.lanvifen.target.presentation.customer.engagement.`ComposableSingletons$BucketKt`
import snapshot.SnapshotState
import text.SaverRegistry
import text.TextRange
import textfield.TextScrollPosition
import threading.ThreadLocalElement
import threading.ThreadState
import unit.Density
import unit.UnitContext

/**
 * One instance serves one branch. A dispatchId from 0 to 28 selects that case, and any other
 * value, negatives included, falls to the else branch.
 */
class DispatchFunction(val dispatchId: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        var result: Any? = null

        when (dispatchId) {
            // Returns the bottom padding computed for the given Density.
            0 -> result = (first as PaddingValues).calculateBottomPadding(second as Density)
            1 -> {
                (first as LayoutNode).invalidated = true
                result = Unit
            }
            // Increments an Int accumulator by one.
            2 -> result = (first as Int) + 1
            3 -> {
                val scope = first as SaverScope
                val value = second as TextValue
                // Saves the text and its selection with separate savers and returns them as a
                // two-element list, in that order.
                result = ListFactory.create(
                    SaverRegistry.save(value.text, SaverRegistry.textSaver, scope),
                    SaverRegistry.save(TextRange(value.selection), SaverRegistry.rangeSaver, scope)
                )
            }
            // Accumulator step over elements. Non-ThreadLocalElement values leave the accumulator
            // as it is. A count of 0 becomes the element itself, and a non-Int accumulator counts
            // as 1. Example: 0 then an element gives that element; 1 gives 2; an element as
            // accumulator gives 2.
            4 -> {
                result = first
                if (second is ThreadLocalElement) {
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) second else count + 1
                }
            }
            // Keeps the first non-null element: the accumulator if already set, otherwise second
            // when it is a ThreadLocalElement.
            5 -> result = (first as ThreadLocalElement?) ?: (second as? ThreadLocalElement)
            6 -> {
                val state = first as ThreadState
                if (second is ThreadLocalElement) {
                    // The element's previous value and the element itself go into values and
                    // elements at the same index, and the index then advances, so the two arrays
                    // stay paired.
                    val oldValue = second.updateContext(state.context)
                    val values = state.values
                    val index = state.index
                    values[index] = oldValue
                    val elements = state.elements
                    state.index = index + 1
                    elements[index] = second
                }
                result = state
            }
            7 -> {
                val state = second as ListState
                // Saves the list position as [index, offset].
                result = ListFactory.of(
                    (state.position.index as MutableIntValue).intValue(),
                    (state.position.offset as MutableIntValue).intValue()
                )
            }
            8 -> {
                val map = (second as ItemStateHolder).saveAll()
                // An empty saved map is reported as null rather than as an empty map.
                result = if (map.isEmpty()) null else map
            }
            9 -> {
                val pager = second as PagerState
                // Builds a three-element list: the current page; the result of p0_2.o on the
                // offset fraction with -0.5 and 0.5; and the page count.
                result = ListFactory.of(
                    pager.currentPage(),
                    p0_2.o((pager.scrollPosition.offsetFraction as MutableFloatValue).floatValue(), -0.5f, 0.5f),
                    pager.pageCount()
                )
            }
            10 -> {
                val text = first as String
                // Passes second as the Int argument and first as the String to f, in that order.
                result = OneTrustActivityHelper.f(second as Int, text)
            }
            11 -> {
                val text = first as String
                // Same argument order as the branch above, but calls d.
                result = T2OneTrustEventListener.d(second as Int, text)
            }
            12 -> result = `ComposableSingletons$DrawBoxedCornersKt`.b(first as Composer?, second as Int)
            13 -> result = `ComposableSingletons$DrawBoxedCornersKt`.a(first as Composer?, second as Int)
            14 -> {
                val position = second as TextScrollPosition
                // Saves the scroll offset and a flag that is true only for vertical orientation.
                result = ListFactory.of(
                    position.offset.floatValue(),
                    position.orientationState.value as Orientation == Orientation.Vertical
                )
            }
            15 -> result = `ComposableSingletons$DrawPasswordValidationFieldsKt`.a(first as Composer?, second as Int)
            16 -> result = `ComposableSingletons$DrawPasswordValidationFieldsKt`.b(first as Composer?, second as Int)
            17 -> {
                val scope = first as SaverScope
                val state = second as MutableValue
                // Only snapshot-backed state can be saved here; any other MutableValue throws.
                if (state !is SnapshotState) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val value = state.value
                @Suppress("UNCHECKED_CAST")
                val saved = (TextValue.autoSaver.save as (Any?, Any?) -> Any?).invoke(scope, value)
                // A null from the auto saver gives null for the whole state, so no SavedValue is
                // built with a missing value.
                result = if (saved != null) {
                    SavedValue(saved, state.policy() as MutationPolicy)
                } else {
                    null
                }
            }
            18 -> {
                val holder = second as SaveableStateHolder
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keyArray
                val values = registries.valueArray
                val metadata = registries.metadata
                // The scan stops at the second-last metadata word; lastIndex below 0 means an
                // empty table, and nothing is walked.
                val lastIndex = metadata.size - 2
                // walk the occupied slots of the registry table, eight per metadata word
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Words that pass this whole-word test are skipped without checking their
                        // slots.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 slots for every word before lastIndex and 7 for the word at
                            // lastIndex. Example: metadata size 3 gives lastIndex 1, so word 0 is
                            // read fully and word 1 yields 7 slots.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks an occupied slot; its key and value
                                // sit at word times 8 plus the slot number, e.g. word 1, slot 2 is
                                // index 10.
                                if ((slot and 0xffL) < 128L) {
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val map = (values[index] as SaveableRegistry).performSave()
                                    // A registry that saves nothing removes its earlier entry, so
                                    // stale state does not survive.
                                    if (map.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, map)
                                    }
                                }
                                // Shifts the next slot's byte into the low position.
                                slot = slot shr 8
                            }
                            // Fewer than 8 slots means the final word was just read, so the walk
                            // ends.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // No saved states at all is reported as null.
                result = if (savedStates.isEmpty()) null else savedStates
            }
            // Returns second unchanged and ignores first.
            19 -> result = second
            20 -> result = `ComposableSingletons$BucketKt`.c(first as Composer?, second as Int)
            21 -> result = `ComposableSingletons$BucketKt`.a(first as Composer?, second as Int)
            22 -> {
                val navState = second as NavState
                val controller = navState.controller
                val backStackStates = controller.backStackStates
                val backQueue = controller.backQueue
                val backStackMap = controller.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = a_2.g()
                // Only navigators that return a non-null state are listed by name. The names list
                // and the state Bundle are only attached when at least one exists.
                for ((name, navigator) in controller.navigatorProvider.navigators.toMap()) {
                    name as String
                    navigator as Navigator
                    val navigatorSavedState = navigator.onSaveState()
                    if (navigatorSavedState != null) {
                        navigatorNames.add(name)
                        d4_2.O(navigatorState, name, navigatorSavedState)
                    }
                }
                // savedState stays null until some section has data. With no navigator state,
                // empty back queue, empty maps and no handled deep link, the branch returns null.
                var savedState: Bundle?
                if (navigatorNames.isNotEmpty()) {
                    savedState = a_2.g()
                    d4_2.Q(
                        navigatorState,
                        "android-support-nav:controller:navigatorState:names",
                        navigatorNames
                    )
                    d4_2.O(
                        savedState,
                        "android-support-nav:controller:navigatorState",
                        navigatorState
                    )
                } else {
                    savedState = null
                }
                if (backQueue.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = a_2.g()
                    }
                    val backStack = ArrayList<Bundle>()
                    for (item in backQueue) {
                        val entry = item as BackStackEntry
                        // Each entry contributes its id, destination id, arguments and a freshly
                        // saved state Bundle.
                        val destinationId = entry.destination.properties.id
                        val id = entry.id
                        val stateHolder = entry.stateHolder
                        var args = stateHolder.arguments()
                        val entrySavedState = a_2.g()
                        stateHolder.savedStateController.performSave(entrySavedState)
                        val backStackEntryState = a_2.g()
                        d4_2.P(backStackEntryState, "nav-entry-state:id", id)
                        backStackEntryState.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are replaced by a new Bundle from a_2.g(), so the args
                        // slot is always filled.
                        if (args == null) {
                            args = a_2.g()
                        }
                        d4_2.O(backStackEntryState, "nav-entry-state:args", args)
                        d4_2.O(backStackEntryState, "nav-entry-state:saved-state", entrySavedState)
                        backStack.add(backStackEntryState)
                    }
                    savedState.putParcelableArrayList(
                        "android-support-nav:controller:backStack",
                        backStack
                    )
                }
                if (backStackMap.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = a_2.g()
                    }
                    // Destination ids and string ids are written in the map's iteration order, so
                    // position i in both outputs describes the same entry.
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((key, value) in backStackMap) {
                        val destinationId = (key as Number).toInt()
                        var id = value as String?
                        val nextIndex = index + 1
                        backStackDestIds[index] = destinationId
                        if (id == null) {
                            // A null id becomes an empty string, which keeps the id list the same
                            // length as the id array.
                            id = ""
                        }
                        backStackIds.add(id)
                        index = nextIndex
                    }
                    savedState.putIntArray(
                        "android-support-nav:controller:backStackDestIds",
                        backStackDestIds
                    )
                    d4_2.Q(
                        savedState,
                        "android-support-nav:controller:backStackIds",
                        backStackIds
                    )
                }
                if (backStackStates.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = a_2.g()
                    }
                    val backStackStateKeys = ArrayList<String>()
                    // Each key gets its own list under the base key plus ":" plus the key, and all
                    // keys are also stored together as one list.
                    for ((key, value) in backStackStates) {
                        val stateKey = key as String
                        val states = value as ArrayDeque<*>
                        backStackStateKeys.add(stateKey)
                        val bundle = ArrayList<Bundle>()
                        for (state in states) {
                            val record = (state as SavedBackStackEntry).record
                            val backStackEntryState = a_2.g()
                            d4_2.P(backStackEntryState, "nav-entry-state:id", record.id as String?)
                            backStackEntryState.putInt("nav-entry-state:destination-id", record.destinationId)
                            // A record without arguments gets an empty Bundle, as back queue
                            // entries do.
                            var args = record.args as Bundle?
                            if (args == null) {
                                args = a_2.g()
                            }
                            d4_2.O(backStackEntryState, "nav-entry-state:args", args)
                            d4_2.O(backStackEntryState, "nav-entry-state:saved-state", record.savedState as Bundle?)
                            bundle.add(backStackEntryState)
                        }
                        savedState.putParcelableArrayList(
                            "android-support-nav:controller:backStackStates:$stateKey",
                            bundle
                        )
                    }
                    d4_2.Q(
                        savedState,
                        "android-support-nav:controller:backStackStates",
                        backStackStateKeys
                    )
                }
                // The flag is written only when true, so its absence means false.
                if (navState.deepLinkHandled) {
                    if (savedState == null) {
                        savedState = a_2.g()
                    }
                    savedState.putBoolean(
                        "android-support-nav:controller:deepLinkHandled",
                        navState.deepLinkHandled
                    )
                }
                result = savedState
            }
            // Compares or combines two network interfaces through Network.b; nulls pass straight
            // through.
            23 -> result =
                Network.b(first as NetworkInterface?, second as NetworkInterface?)
            // Forwards the unit context and painter input to PainterExtKt.a.
            24 -> result = PainterExtKt.a(first as UnitContext?, second as PainterInput?)
            25 -> result = `ComposableSingletons$AboutActivityKt`.a(first as Composer?, second as Int)
            26 -> result = `ComposableSingletons$AboutScreenKt`.b(first as Composer?, second as Int)
            27 -> result = `ComposableSingletons$AboutScreenKt`.a(first as Composer?, second as Int)
            28 -> result = `ComposableSingletons$LoggingScreenKt`.b(first as Composer?, second as Int)
            else -> result = `ComposableSingletons$LoggingScreenKt`.a(first as Composer?, second as Int)
        }
        return result
    }
}

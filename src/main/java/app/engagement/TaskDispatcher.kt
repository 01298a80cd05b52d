/*
 * Runs one of several unrelated actions picked by taskType, each reading payload and argument as
 * its own types. The cases send a text classification's intent, build an enum descriptor, update
 * or enqueue the unique periodic widget-update work, collect JSON alternative names, and show a
 * banner in a bottom sheet. Others forward a value, remove network or constraint listeners, launch
 * a suspend block, or compute a drag position on a text line. The cases share no state, and the
 * secondary constructor always selects case 7. Every case except 1, 3 and 8 returns Unit.
 */
package app.engagement

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.serialization.json.internal.JsonException

import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.presentation.components.BottomSheetContent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.refill.refill_product_detail.ScreenProvider
import se.lanvifen.target.widget.engagement.data.local.entities.WidgetLambda

import app.activity.ActivityOptionsHelper
import app.banner.BannerContent
import app.compose.bridge.ComposableLambda
import app.concurrent.Launcher
import app.concurrent.StartMode
import app.concurrent.TaskScope
import app.coroutines.SuspendBlock
import app.events.ValueSink
import app.functions.ActionCallback
import app.functions.Function1
import app.geometry.Point
import app.main.ActionRunner
import app.runtime.ObservableState
import app.serialization.EnumTypeDescriptor
import app.serialization.EnumTypeSerializer
import app.serialization.descriptors.KindConstants
import app.serialization.descriptors.TypeDescriptor
import app.serialization.internal.NamingChecks
import app.serialization.json.AlternativeNames
import app.serialization.json.JsonFormat
import app.support.BlockRunner
import app.textinput.TextSelectionManager
import app.textlayout.SelectionHandle
import app.unit.PackedSize
import app.util5.ListUtils
import app.work.SchedulerRunner
import app.work.TaskScheduler
import app.work.UpdateTransaction
import app.work.WorkChain
import app.work.WorkController
import app.work.api.ExistingPolicy
import app.work.api.PeriodicRequest
import app.work.api.TaskLogger
import app.work.api.TaskState
import app.work.constraints.ConstraintTags
import app.work.constraints.SharedNetworkCallback
import app.work.controllers.ConstraintController
import app.work.controllers.ConstraintListener
import app.work.model.WorkSpecification
import app.work.utils.EnqueueHelper

class TaskDispatcher(
    val payload: Any?,
    val taskType: Int,
    val argument: Any?,
) : ActionCallback {

    /**
     * Puts a scope and a block into payload and argument for case 7, casting the block to
     * SuspendBlock.
     */
    constructor(scope: TaskScope, block: Function1) : this(scope, 7, block as SuspendBlock)

    override fun invoke(): Any = when (taskType) {
        0 -> {
            // send the classification's intent
            val context = payload as Context
            val classification = argument as TextClassification
            val text = classification.text
            // The request code is the text's hash, or 0 when there is no text, so the same text
            // always maps to the same request code and FLAG_UPDATE_CURRENT then updates that
            // PendingIntent.
            val code = text?.hashCode() ?: 0
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(context, code, classification.intent, flags)
            // From API 34 the send carries an options bundle prepared by ActivityOptionsHelper,
            // and a CanceledException is only logged. Below 34 the plain send lets that exception
            // propagate to the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: $pendingIntent error: $e"
                    )
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }

        1 -> {
            val enumClass = payload as EnumTypeSerializer
            val discriminator = argument as String
            val values = enumClass.values
            // The descriptor is named after the discriminator string and sized to the number of
            // enum values. Each value becomes an element under its name, in the order values
            // returns them, with false as the second argument.
            val result = EnumTypeDescriptor(discriminator, values.size)
            for (entry in values) {
                result.addElement(entry.name, false)
            }
            result
        }

        2 -> {
            // update the unique periodic work or enqueue it
            val controller = payload as WorkController
            val request = argument as PeriodicRequest
            val workSpecStore = controller.workDatabase.g()
            val chains = workSpecStore.idsAndStatesForName("EngagementWidgetUpdater")
            // More than one chain under the name cannot be updated as a unit, so it is rejected
            // before anything changes.
            if (chains.size > 1) {
                throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
            }
            val current = chains.firstOrNull()
            // With no existing work, a fresh single-request chain is enqueued with KEEP.
            if (current == null) {
                EnqueueHelper.enqueue(
                    WorkChain(
                        controller,
                        "EngagementWidgetUpdater",
                        ExistingPolicy.KEEP,
                        ListUtils.singletonListOf(request),
                        0
                    )
                )
            } else {
                val specId = current.id
                val existing = workSpecStore.find(specId)
                checkNotNull(existing) { "WorkSpec with $specId, that matches a name \"EngagementWidgetUpdater\", wasn't found" }
                // An update must keep the worker type, so a one-time worker under the same name is
                // refused.
                if (!existing.isPeriodic()) {
                    throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                }
                // A cancelled worker is not updated in place: its spec is deleted and the request
                // is enqueued anew.
                if (current.state == TaskState.CANCELLED) {
                    workSpecStore.delete(specId)
                    EnqueueHelper.enqueue(
                        WorkChain(
                            controller,
                            "EngagementWidgetUpdater",
                            ExistingPolicy.KEEP,
                            ListUtils.singletonListOf(request),
                            0
                        )
                    )
                } else {
                    // The request's spec is copied with the existing id, so the update rewrites
                    // the stored worker instead of adding another.
                    val spec = WorkSpecification.copyDefault(
                        request.workSpec,
                        current.id,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0,
                        0,
                        0L,
                        0,
                        33554430
                    )
                    val processor = controller.processor
                    val database = controller.workDatabase
                    val configuration = controller.configuration
                    val schedulers = controller.schedulers
                    val tags = request.tags
                    val workerId = spec.id
                    val stored = database.g().find(workerId)
                        ?: throw IllegalArgumentException("Worker with $workerId doesn't exist")
                    // A finished worker is left as it is; nothing is updated or scheduled.
                    if (!stored.state.isFinished()) {
                        if (stored.isPeriodic() xor spec.isPeriodic()) {
                            val message =
                                "Can't update ${if (stored.isPeriodic()) "Periodic" else "OneTime"} Worker to ${if (spec.isPeriodic()) "Periodic" else "OneTime"} Worker. Update operation must preserve worker's type."
                            throw UnsupportedOperationException(message)
                        }
                        // Whether the processor currently holds the worker is read under its lock.
                        // A worker that is not running is cancelled in every scheduler first and
                        // rescheduled after the transaction, while a running one is only updated
                        // in the database.
                        val running = synchronized(processor.lock) {
                            processor.findWorker(workerId) != null
                        }
                        if (!running) {
                            for (item in schedulers) {
                                (item as TaskScheduler).cancel(workerId)
                            }
                        }
                        // The spec, the tags and the running flag are written in one database
                        // transaction.
                        database.runInTransaction(
                            UpdateTransaction(
                                database, stored, spec, schedulers, workerId, tags, running
                            )
                        )
                        if (!running) {
                            SchedulerRunner.schedule(configuration, database, schedulers)
                        }
                    }
                }
            }
            Unit
        }

        3 -> {
            val descriptor = payload as TypeDescriptor
            val json = argument as JsonFormat
            val serialNamesMap = LinkedHashMap<String, Int>()
            // Naming checks run before any names are collected.
            NamingChecks.validate(descriptor, json)
            val count = descriptor.elementCount()
            for (i in 0 until count) {
                val annotations = descriptor.elementAnnotations(i)
                val alternatives = ArrayList<AlternativeNames>()
                for (annotation in annotations) {
                    if (annotation is AlternativeNames) {
                        alternatives.add(annotation)
                    }
                }
                // Only an element with exactly one AlternativeNames annotation contributes. With
                // none or several, singleOrNull gives null and the element is skipped.
                val serialNames = alternatives.singleOrNull()?.names ?: continue
                for (name in serialNames) {
                    val annotatedName = if (descriptor.kind == KindConstants.enumKind) {
                        "enum value"
                    } else {
                        "property"
                    }
                    // Names must be unique both across elements and within one element. If element
                    // 0 declares a and b and element 1 declares b, the second b throws, naming
                    // both elements.
                    if (serialNamesMap.containsKey(name)) {
                        val message =
                            "The suggested name '$name' for $annotatedName ${descriptor.elementName(i)} is already one of the names for $annotatedName ${descriptor.elementName(serialNamesMap.getValue(name))} in $descriptor"
                        throw JsonException(message)
                    }
                    serialNamesMap[name] = i
                }
            }
            // An empty result is returned as emptyMap instead of the mutable map; otherwise the
            // map keeps the order in which names were first seen.
            if (serialNamesMap.isEmpty()) {
                emptyMap<String, Int>()
            } else {
                serialNamesMap
            }
        }

        4 -> {
            val container = payload as IBottomSheetContainer
            val banner = argument as GlobalBanner
            val lambda2 = ScreenProvider(27)
            val runner = ActionRunner(lambda2, container)
            val bannerContent = BannerContent(runner, 9, banner)
            // Content is set before the sheet is made visible, so the banner is already in place
            // when it shows.
            container.setContent(
                BottomSheetContent(
                    ComposableLambda(bannerContent, true, -1364942621)
                )
            )
            container.setVisible(true)
            Unit
        }

        5 -> {
            (payload as ValueSink).accept(argument)
            Unit
        }

        6 -> {
            // unregister the shared callback once no listener is left
            val listener = payload as WidgetLambda
            val connectivityManager = argument as ConnectivityManager
            // Removal, the emptiness check and the reset happen as one step for all code that
            // takes SharedNetworkCallback.lock.
            synchronized(SharedNetworkCallback.lock) {
                val listeners = SharedNetworkCallback.listeners
                listeners.remove(listener)
                // Only removing the last listener unregisters the callback; earlier removals just
                // drop the listener from the shared set.
                if (listeners.isEmpty()) {
                    TaskLogger.get().debug(ConstraintTags.tag, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                    SharedNetworkCallback.request = null
                    SharedNetworkCallback.registered = false
                }
            }
            Unit
        }

        7 -> {
            val scope = payload as TaskScope
            val block = argument as SuspendBlock
            // The suspend block is wrapped in BlockRunner and started with StartMode.UNDISPATCHED,
            // and Unit is returned instead of the launch result.
            Launcher.launch(scope, null, StartMode.UNDISPATCHED, BlockRunner(block as Function1, null), 1)
            Unit
        }

        8 -> {
            // Drag position clamped to the line under the dragged handle, unspecified when unknown
            val node = payload as TextSelectionManager
            val fieldSize = ((argument as ObservableState).value as PackedSize).packed
            val dragPosition = node.dragPosition()
            // This fallback packed position is returned whenever any input below is missing or the
            // drag lies too far from the line.
            var position = 9205357640488583168L
            if (dragPosition != null) {
                val rawPosition = dragPosition.packed
                val text = node.currentText()
                // An empty text, or a missing handle, layout result or layout text, keeps the
                // fallback.
                if (text != null && text.text.length != 0) {
                    val handle = node.draggingHandle.value as SelectionHandle?
                    if (handle != null) {
                        // Selection packs the start in the high 32 bits and the end in the low 32.
                        // The cursor and start handles read the start and the end handle reads the
                        // end, so start 3 and end 7 give 7 for SelectionEnd.
                        val offset = when (handle) {
                            SelectionHandle.Cursor, SelectionHandle.SelectionStart -> node.currentValue().selection shr 32
                            SelectionHandle.SelectionEnd -> node.currentValue().selection and 0xffffffffL
                        }.toInt()
                        val layoutState = node.layoutState
                        val layoutResult = layoutState?.layoutResult()
                        if (layoutResult != null) {
                            val currentState = node.layoutState
                            val layoutText = currentState?.delegate?.text
                            if (layoutText != null) {
                                val transformed = androidx.room.p0_2.p(
                                    node.offsetMapping.toTransformed(offset), 0, layoutText.text.length
                                )
                                // x is the float stored in the high 32 bits of the drag position
                                // after it is converted with toLayout.
                                val x = Float.fromBits((layoutResult.toLayout(rawPosition) shr 32).toInt())
                                val result = layoutResult.result
                                val paragraph = result.paragraph
                                val line = paragraph.lineForOffset(transformed)
                                val lineLeft = result.lineLeft(line)
                                val lineRight = result.lineRight(line)
                                // The line's left and right edges are passed in min/max order, so
                                // the bounds stay ordered however the two edges compare.
                                val clampedX = androidx.room.p0_2.o(x, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                // A non-zero size rejects an x farther from clampedX than half of
                                // the size's high 32 bits, read as an Int and halved by integer
                                // division (101 gives 50). A zero size skips this check.
                                if (PackedSize.isEqual(fieldSize, 0L) || !(abs(x - clampedX) > (fieldSize shr 32).toInt() / 2)) {
                                    val topEdge = paragraph.lineTop(line)
                                    val centerY = (paragraph.lineBottom(line) - topEdge) / 2 + topEdge
                                    // The result packs clampedX's float bits into the high half
                                    // and the line's vertical center into the low half; a line
                                    // from 10 to 30 gives center 20.
                                    position = (clampedX.toRawBits().toLong() shl 32) or
                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                        }
                    }
                }
            }
            Point(position)
        }

        else -> {
            // Tracking stops only after a successful removal that leaves the set empty, so
            // removing an unknown listener never stops the tracker. This runs under the tracker's
            // lock.
            val controller = payload as ConstraintController
            val listener2 = argument as ConstraintListener
            val tracker = controller.tracker
            synchronized(tracker.lock) {
                val listeners = tracker.listeners as LinkedHashSet<Any?>
                if (listeners.remove(listener2) && listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
    }

}

/*
 * Keeps many unrelated behaviours in one class: the integer kind, set once by a constructor,
 * decides what the three untyped slots hold and which methods make sense to call. Most methods
 * cast primary, secondary and tertiary to the types they need, so calling a method on a holder
 * built for a different kind fails with a ClassCastException. The groups include a consent-key
 * store, image header reading from a byte buffer or a file descriptor, constraint-widget measuring
 * and layout, upload result handling, reactive completion observers, a per-thread value cache,
 * request routing into three buckets, a weak map of active resources, and building and posting a
 * notification from push message parameters. Some methods also use tertiary as a cache that they
 * fill on first use or replace on each call, such as getBinding, postFrame and putValue.
 */
package app.util

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.graphics.drawable.IconCompat
import backnav.Api33BackCallback
import backnav.Api34BackCallback
import backnav.BackHandler
import bindings.Binding
import buckets.Bucket
import builders.ArgsBuilder
import channel.AttributeSet
import channel.OptionKey
import checks.Require
import collection.HashedMap
import collection.ScatterSupport
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.b0_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Internal.a_2
import constraint.Widget
import constraint.WidgetContainer
import delegates.PropertyReader
import dispatch.ValueRunnable
import disposal.DisposableGroup
import disposal.Handle
import engine.ActiveResource
import engine.ReleaseListener
import engine.ResourceWeakRef
import engine.WorkerThreadFactory
import events.SubscriberRegistry
import functions.NullaryFunction
import functions.UnaryFunction
import headers.ParserUtils
import helpers.Utilities
import imaging.HeaderParser
import imaging.ResourceKey
import lifecycle.DispatchTask
import lifecycle.LifecycleEvent
import lifecycle.LifecycleState
import lifecycle.Owner
import lifecycle.Registry
import listeners.Subscriber
import measure.MeasureSpec
import measure.Measurer
import measurement.BatchUploadListener
import measurement.Flags
import measurement.QueuedBatch
import measurement.Scion
import measurement.ScionComponent
import measurement.StatusUpdate
import measurement.UploadEngine
import measurement.UploadRecord
import measurement.UploadResultListener
import measurement.UploadStatus
import notify.AudioAttrs
import notify.NotificationBuilder
import notify.PictureStyle
import notify.TextStyle
import org.json.JSONException
import org.json.JSONObject
import pools.BytePool
import priorities.PriorityLevel
import push.MessageParams
import reactive.CompletionObserver
import reactive.ValueObserver
import readers.ImageSource
import reflect.PropertyRef
import routing.Request
import routing.RequestSet
import routing.RouteKind
import runtime.ValueHolder
import scheduling.TaskRegistry
import screens.BaseFragment
import serial.SerialSlot
import signin.SignInDefaults
import single.DelayedSingle
import slots.SlotHelper
import snapshot.MainThread
import snapshot.SnapshotThreads
import snapshot.ThreadMap
import streams.BufferInputStream
import tasking.IndexedJob
import tasks.CompletionListener
import tasks.CompletionSource
import tasks.TaskHandle
import transport.DeliveryContext
import util.ByteBufferHelper
import util.Checks
import workers.DownloadJob
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.net.MalformedURLException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose holder whose behaviour depends on [kind]; the three slots
 * [primary], [secondary] and [tertiary] carry the per-kind state.
 */
class ActionHolder : CompletionObserver, PropertyReader, ValueObserver, ImageSource,
    UploadResultListener, BatchUploadListener, CompletionListener, ValueHolder {

    /**
     * Fixed at construction. 13 versus any other value picks the byte-buffer or file-descriptor
     * path in readOrientation, decodeBitmap and getImageType. 4 versus any other value picks the
     * observer path in onError and onSubscribe. 22 and 27 get their own toString output.
     */
    val kind: Int
    /**
     * The three slots have no fixed type; each constructor decides their contents, for example a
     * Context for kind 9, a lifecycle Registry for kind 19 and three Buckets for kind 28.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Sets only kind and leaves all three slots null, so the caller must assign them before
     * calling any method that casts them.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 9 consent-key store: secondary maps key to type code and tertiary is the storage
     * wrapper. populateDefaults must run last because it reads primary as the Context and fills
     * the map in secondary.
     */
    constructor(context: Context) {
        kind = 9
        secondary = HashMap<String, Int>()
        tertiary = b0_2(context, 1)
        primary = context
        populateDefaults()
    }

    /**
     * Slot order matches what buildTransportContext reads: backendName in primary, extras in
     * secondary, priority in tertiary.
     */
    constructor(priority: Any?, backendName: Serializable?, extras: Any?, kind: Int) {
        this.kind = kind
        tertiary = priority
        primary = backendName
        secondary = extras
    }

    constructor(title: Any?, body: Any?, icon: Any?, kind: Int) {
        this.kind = kind
        primary = title
        secondary = body
        tertiary = icon
    }

    /**
     * Kind 29: a null events set becomes an empty set. The events are copied into a new HashSet
     * before being wrapped as unmodifiable, so later changes to the caller's set do not show in
     * primary.
     */
    constructor(events: Set<*>?, userAgent: String?, region: String?) {
        kind = 29
        val effectiveEvents: Set<*> = if (events == null) Collections.EMPTY_SET else Collections.unmodifiableSet(events)
        val subs: Map<*, *> = Collections.EMPTY_MAP

        secondary = region
        tertiary = SignInDefaults.DEFAULT

        val eventSet = HashSet<Any?>(effectiveEvents)

        val iterator = subs.values.iterator()
        if (iterator.hasNext()) {
            throw com.onetrust.otpublishers.headless.Internal.Helper.b_2.b(iterator)
        }

        primary = Collections.unmodifiableSet(eventSet)
    }

    /**
     * Kind 19: Handler() with no arguments binds to the calling thread's Looper, so this
     * constructor must run on a thread that has one; postFrame later posts to that thread.
     */
    constructor(endpointId: Owner) {
        kind = 19
        primary = Registry(endpointId, true)
        secondary = Handler()
    }

    /**
     * Kinds 18, 20, 25 and 28 get their own slot setup. Every other kind sets up the
     * active-resource map with its reference queue and starts a single-thread executor that runs
     * IndexedJob with this holder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                val emptyGroup = ScatterSupport.EMPTY_GROUP
                primary = HashedMap()
            }
            20 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            25 -> {
                // Kind 25: primary holds the per-thread map and is swapped atomically; secondary
                // is a plain object used only as the lock in putValue; tertiary stays null until
                // the main thread stores a value.
                primary = AtomicReference(SnapshotThreads.emptyThreadMap)
                secondary = Any()
            }
            28 -> {
                primary = Bucket()
                secondary = Bucket()
                tertiary = Bucket()
            }
            else -> {
                // A new worker thread is created for each holder built with a kind outside the
                // listed cases.
                val executor: Executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))
                primary = HashMap<ResourceKey?, ResourceWeakRef?>()
                secondary = ReferenceQueue<ActiveResource>()
                executor.execute(IndexedJob(this, 6))
            }
        }
    }

    /**
     * Kind 11: picks the back callback by SDK level. For example, SDK 34 or higher gets
     * Api34BackCallback, SDK 33 gets Api33BackCallback, and anything lower leaves primary null.
     */
    constructor(av: BackHandler?, extras: View?) {
        kind = 11
        val sdk = Build.VERSION.SDK_INT
        val execIntent = when {
            sdk >= 34 -> Api34BackCallback()
            sdk >= 33 -> Api33BackCallback()
            else -> null
        }
        primary = execIntent
        secondary = av
        tertiary = extras
    }

    /**
     * Kind 6, used by showNotification: primary is the executor that downloads the image,
     * secondary the service used as the Context, and tertiary the message parameters.
     */
    constructor(channel: FirebaseMessagingService?, message: MessageParams?, serviceExecutor: ExecutorService?) {
        kind = 6
        primary = serviceExecutor
        secondary = channel
        tertiary = message
    }

    /**
     * Kind 10: primary is the reusable child list for collectVisibleChildren, secondary the
     * reusable MeasureSpec for measureChild, and tertiary the container laid out by applyLayout.
     */
    constructor(listener: WidgetContainer?) {
        kind = 10
        primary = ArrayList<Widget>()
        secondary = MeasureSpec()
        tertiary = listener
    }

    /**
     * Kind 21 sets only tertiary. addToPendingMap needs primary and secondary as well, so it does
     * nothing until those are assigned.
     */
    constructor(launchBoy: SubscriberRegistry?, requester: com.bumptech.glide.i_2?) {
        kind = 21
        tertiary = launchBoy
    }

    /**
     * Kind 14 file-descriptor image source: the pool and the parser list are checked for null
     * before they are stored, and tertiary wraps the descriptor for the non-13 paths of the image
     * methods.
     */
    constructor(fileDescriptor: ParcelFileDescriptor?, parser: ArrayList<*>?, byteArrayPool: BytePool?) {
        kind = 14
        Checks.notNull("Argument must not be null", byteArrayPool)
        primary = byteArrayPool
        Checks.notNull("Argument must not be null", parser)
        secondary = parser
        tertiary = com.bumptech.glide.load.data.i_2(fileDescriptor)
    }

    /**
     * Kind 8 lazy view binding: secondary keeps the factory that getBinding invokes, and an
     * observer built around this holder is added to effectiveOfflineSize.Y.
     */
    constructor(effectiveOfflineSize: BaseFragment, viewProvider: UnaryFunction) {
        kind = 8
        primary = effectiveOfflineSize
        secondary = viewProvider as kotlin.jvm.internal.j_2
        effectiveOfflineSize.Y.addObserver(
            com.onetrust.otpublishers.headless.UI.Helper.b_2(this)
        )
    }

    /**
     * Kind 22: each argument is checked by d4_2.r with its label before being stored; toString
     * prints the same labels.
     */
    constructor(locSvc: List<*>?, success: AttributeSet?, callback: Array<Array<Any?>>?) {
        kind = 22
        d4_2.r("addresses are not set", locSvc)
        primary = locSvc
        d4_2.r("attrs", success)
        secondary = success
        d4_2.r("customOptions", callback)
        tertiary = callback
    }

    private fun noopFirst() {
    }

    private fun noopSecond() {
    }

    /**
     * Reuses the MeasureSpec in secondary. It copies the widget's behaviours and size into it and
     * asks the measurer for a size. It writes the measured width, height and baseline back, and
     * returns whether the measurer asked for a solver pass.
     */
    fun measureChild(child: Int, constraintWidget: Widget, measurer: Measurer): Boolean {
        // This one MeasureSpec is shared by every call, so each input field is overwritten first.
        // measuredNeedsSolverPass is reset to false so a true left by the previous child is not
        // returned again.
        val layout = secondary as MeasureSpec
        val behaviour = constraintWidget.dimensionBehaviour
        val dimensionBehaviour = constraintWidget.resolvedMatchDefault
        layout.horizontalBehaviour = behaviour[0]
        layout.verticalBehaviour = behaviour[0x1]
        layout.horizontalDimension = constraintWidget.getWidth()
        layout.verticalDimension = constraintWidget.getHeight()
        layout.measuredNeedsSolverPass = false
        layout.measureStrategy = child
        // behaviour 3 is a match-constraint dimension
        val wrap = layout.horizontalBehaviour == 3
        val vertical = layout.verticalBehaviour == 3

        // An axis is adjusted only when it is match-constraint and the widget has a positive
        // ratio. For example, horizontal behaviour 3 with ratio 1.5 and resolvedMatchDefault[0] of
        // 4 sends horizontal behaviour 1 to the measurer.
        val measureChild = wrap && constraintWidget.dimensionRatio > 0.0f
        val measureChildVertical = vertical && constraintWidget.dimensionRatio > 0.0f

        if (measureChild && dimensionBehaviour[0] == 4) {
            layout.horizontalBehaviour = 1
        }
        if (measureChildVertical && dimensionBehaviour[1] == 4) {
            layout.verticalBehaviour = 1
        }

        measurer.measure(constraintWidget, layout)
        constraintWidget.setWidth(layout.measuredWidth)
        constraintWidget.setHeight(layout.measuredHeight)
        constraintWidget.hasBaseline = layout.measuredHasBaseline
        constraintWidget.setBaselineDistance(layout.measuredBaseline)
        // measureStrategy is reset to 0 after each measure, so the value passed in child lasts
        // only for this call.
        layout.measureStrategy = 0
        return layout.measuredNeedsSolverPass
    }

    /**
     * The task posted by the previous call, if any, is run directly first. The new task then
     * replaces it in tertiary and goes to the front of the handler's queue, ahead of other pending
     * messages.
     */
    fun postFrame(callback: LifecycleEvent) {
        (this.tertiary as DispatchTask?)?.run()

        val system = primary as Registry
        val newCallback = DispatchTask(system, callback)
        tertiary = newCallback
        val handler = secondary as Handler
        handler.postAtFrontOfQueue(newCallback)
    }

    /**
     * The main thread writes tertiary without locking. Other threads lock on secondary and either
     * overwrite their existing entry in the current map or publish a new map from newWith.
     * getCachedValue reads these values back.
     */
    fun putValue(value: Any?) {
        val context = SnapshotThreads.currentThreadId()
        if (context == MainThread.ID) {
            tertiary = value
        } else {
            synchronized(secondary!!) {
                val ref = (primary as AtomicReference<ThreadMap>).get()
                val index = ref.find(context)
                if (index >= 0) {
                    ref!!.values[index] = value
                } else {
                    (primary as AtomicReference<ThreadMap>).set(ref.newWith(context, value))
                }
            }
        }
    }

    /**
     * Rejects null with the message "Null backendName"; buildTransportContext later reports a null
     * primary as a missing backendName.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) throw NullPointerException("Null backendName")
        primary = backendName
    }

    /**
     * Sizes x to width and height with its minimums cleared, then restores the minimums, turning
     * any negative one into 0 (a minWidth of -5 comes back as 0). Finally it lays out the
     * container in tertiary using y as its pass.
     */
    fun applyLayout(x: WidgetContainer, y: Int, width: Int, height: Int) {
        val paddingX = x.minWidth
        val paddingY = x.minHeight
        x.minWidth = 0
        x.minHeight = 0
        x.setWidth(width)
        x.setHeight(height)
        x.minWidth = if (paddingX < 0) 0 else paddingX
        x.minHeight = if (paddingY < 0) 0 else paddingY
        val container = tertiary as WidgetContainer
        container.pass = y
        container.layout()
    }

    /**
     * Removes the callback in tertiary from the list stored under the event name in secondary. An
     * event with no list is left alone.
     */
    fun removeListener() {
        val playerBox = primary as HashedMap
        val eventName = secondary as String
        val listeners = playerBox.lookup(eventName) as MutableList<Any?>?
        listeners?.remove(tertiary as NullaryFunction)

        if (listeners != null && !listeners.isEmpty()) {
            playerBox.store(eventName, listeners)
        }
    }

    /**
     * Refills the reused list in primary with every child that is match-constraint (behaviour 3)
     * on either axis. For example, a child with behaviours [1, 3] is added and one with [1, 1] is
     * not. Then it marks the container's dependency graph for rebuild.
     */
    fun collectVisibleChildren(container: WidgetContainer) {
        val childList = primary as ArrayList<Widget>
        childList.clear()

        val count = container.children.size
        for (i in 0 until count) {
            val child = container.children[i] as Widget
            val dimensions = child.dimensionBehaviour
            if (dimensions[0] == 3 || dimensions[1] == 3) {
                childList.add(child)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * Schedules a runnable that carries data after the task's delay. SlotHelper.replace puts its
     * handle into the slot in primary, replacing the handle kept there before.
     */
    override fun onEvent(data: Any?) {
        val queue = primary as SerialSlot
        val task = tertiary as DelayedSingle

        SlotHelper.replace(
            queue,
            task.scheduler.schedule(
                ValueRunnable(this, 13, data),
                task.delay,
                task.unit
            )
        )
    }

    /**
     * Removes the id from the pending map while holding that map's lock. cancel(false) does not
     * interrupt a run that has already started.
     */
    override fun cancelScheduled(unusedSlot: TaskHandle) {
        val scheduler = primary as TaskRegistry
        val taskId = secondary as String
        val future: Future<*> = tertiary as ScheduledFuture<*>

        synchronized(scheduler.pending) {
            scheduler.pending.remove(taskId)
        }
        future.cancel(false)
    }

    /**
     * Tries each header parser in list order and returns the first result other than -1. It
     * returns -1 when every parser gives -1, when the list is empty, or, for kind 13, when the
     * rewound buffer is null. For example, parsers giving [-1, 6] return 6.
     */
    @Throws(IOException::class)
    override fun readOrientation(): Int {
        when (kind) {
            13 -> {
                val parser = secondary as List<HeaderParser>
                val buffer = ByteBufferHelper.rewind(primary as ByteBuffer)
                val pool = tertiary as BytePool
                val rotation = -1

                if (buffer != null) {
                    for (i in parser.indices) {
                        val currentParser = parser[i]
                        val orientation = try {
                            currentParser.bufferOrientation(buffer, pool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (orientation != rotation) {
                            return orientation
                        }
                    }
                    return rotation
                }
                return rotation
            }
            else -> {
                val parser = secondary as List<HeaderParser>
                val fileProxy = tertiary as com.bumptech.glide.load.data.i_2
                val pool = primary as BytePool
                val rotation = -1

                // Each parser gets its own stream built on the descriptor. The finally block calls
                // j() on that stream and e() on the proxy whether the parser returns or throws.
                for (i in parser.indices) {
                    val currentParser = parser[i]
                    var headerParser: com.bumptech.glide.load.resource.bitmap.a_2? = null
                    val orientation = try {
                        headerParser = com.bumptech.glide.load.resource.bitmap.a_2(
                            FileInputStream(fileProxy.e().fileDescriptor),
                            pool
                        )
                        currentParser.streamOrientation(headerParser, pool)
                    } finally {
                        headerParser?.j()
                        fileProxy.e()
                    }
                    if (orientation != rotation) {
                        return orientation
                    }
                }
                return rotation
            }
        }
    }

    /**
     * Runs on the worker thread. It classifies the upload, sends a status update for the row
     * through the service client, and then publishes the status to any thread waiting on the
     * AtomicReference in secondary.
     */
    override fun onUploadResult(status: Int, reason: Throwable?, body: ByteArray?) {
        val engine = primary as ScionComponent
        engine.checkOnWorkerThread()
        val row = tertiary as UploadRecord

        // Success needs status 200, 204 or 304 and no exception. For example, 200 with an
        // exception still counts as a failure.
        val st = if ((status == 200 || status == 204 || status == 304) && reason == null) {
            val log = (engine.scion as Scion).log
            Scion.ensureInitialized(log)
            log.verbose.logOne("[sgtm] Upload succeeded for row_id", row.rowId)
            UploadStatus.SUCCESS
        } else {
            val log = (engine.scion as Scion).log
            Scion.ensureInitialized(log)
            log.error.logThree("[sgtm] Upload failed for row_id. response, exception", row.rowId, status, reason)

            // Failures become BACKOFF only when the status appears in the comma-separated flag
            // value. For example, if the flag held "429,503", status 503 gives BACKOFF and 500
            // gives FAILURE.
            val list = (Flags.backoffStatusCodes.get(null) as String).split(",".toRegex()).toTypedArray()
            if (Arrays.asList(*list).contains(status.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }

        val statusRef = secondary as AtomicReference<UploadStatus>
        val client = (engine.scion as Scion).serviceClient()
        val rowId = row.rowId
        val update = StatusUpdate(rowId, row.origin, st.code)
        client.checkOnWorkerThread()
        client.checkInitialized()
        val request = client.buildRequest(true)
        client.runOnService(androidx.room.n0_2(client, request, update, 8))
        val log = (engine.scion as Scion).log
        Scion.ensureInitialized(log)
        log.verbose.logTwo(
            rowId,
            st,
            "[sgtm] Updated status for row_id"
        )

        // notifyAll may only be called while holding the reference's monitor, hence the
        // synchronized block. The status is set first, so a woken waiter sees the new value.
        synchronized(statusRef) {
            statusRef.set(st)
            (statusRef as java.lang.Object).notifyAll()
        }
    }

    /**
     * Returns the binding cached in tertiary when there is one. Otherwise it checks that the
     * fragment's lifecycle state is not below INITIALIZED, throwing if it is, then builds the
     * binding from x.J() with the factory in secondary and caches it.
     */
    fun getBinding(x: BaseFragment, property: PropertyRef): Binding {
        val viewBinding = tertiary as Binding?
        if (viewBinding != null) {
            return viewBinding
        }

        val lifeCycleRegistry = (primary as BaseFragment).m()
        lifeCycleRegistry.b()
        val isDestroyed = lifeCycleRegistry.p.currentState
            .compareTo(LifecycleState.INITIALIZED) < 0

        if (isDestroyed) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        val bindingBlock = secondary as kotlin.jvm.internal.j_2 as UnaryFunction
        val binding = bindingBlock.invoke(x.J()) as Binding
        tertiary = binding
        return binding
    }

    /**
     * Property-delegate entry point; thisRef must be the fragment type, or the cast throws.
     */
    override fun getValue(thisRef: Any?, property: PropertyRef): Any {
        return getBinding(thisRef as androidx.fragment.app.v_2 as BaseFragment, property)
    }

    /**
     * Kind 13 decodes from the rewound byte buffer through a stream; other kinds decode from the
     * wrapped file descriptor. A null result means BitmapFactory could not decode, or only bounds
     * were requested through options.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            13 -> {
                val byteBuffer = primary as ByteBuffer
                val buffer = ByteBufferHelper.rewind(byteBuffer)
                val stream = BufferInputStream(buffer)
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> {
                val file = tertiary as com.bumptech.glide.load.data.i_2
                val fd = file.e().fileDescriptor
                BitmapFactory.decodeFileDescriptor(fd, null, options)
            }
        }
    }

    /**
     * Runs on the upload engine's worker thread. It handles one queued batch response and picks
     * the next step. The finally block clears the uploading flag and calls finishUpload on every
     * path, including the early returns.
     */
    override fun onBatchResponse(unused: String?, status: Int, error: Throwable?, response: ByteArray?, param: Map<*, *>?) {
        val statusCode = status
        val throwable = error
        val callback = secondary as QueuedBatch
        val id = callback.id
        val engine = tertiary as UploadEngine
        val packageId = primary as String

        engine.worker().checkOnWorkerThread()
        engine.checkStarted()
        try {
            val data = response ?: ByteArray(0)

            var updateToken = false
            // Unlike onUploadResult, only 200 and 204 without an error count as success; 304 goes
            // down the retry path.
            if ((statusCode == 200 || statusCode == 204) && error == null) {
                updateToken = true
            }

            // On success the batch is deleted from the queue. If the network is connected and this
            // app still has queued batches, the next one is uploaded at once; otherwise only the
            // next run is scheduled.
            if (updateToken) {
                val store = engine.store
                UploadEngine.ensureRegistered(store)
                store.deleteQueued(id)
                engine.logger().verbose.logTwo(packageId, statusCode, "Successfully uploaded batch from upload queue. appId, status")

                val network = engine.network
                UploadEngine.ensureRegistered(network)
                if (network.isConnected()) {
                    val queueStore = engine.store
                    UploadEngine.ensureRegistered(queueStore)
                    if (queueStore.hasQueued(packageId)) {
                        engine.uploadNext(packageId)
                        return
                    }
                }
                engine.scheduleNext()
                return
            }

            val message = String(data, StandardCharsets.UTF_8)
            // Only the first 32 characters of the body are logged. For example, a 100-character
            // body logs 32 and a 10-character body logs all 10. A null body becomes an empty
            // string, and a throwable is logged instead of the body.
            val truncated = message.substring(0, minOf(32, message.length))

            val logMessage = if (throwable == null) {
                truncated
            } else {
                throwable
            }

            engine.logger().warn.logThree("Network upload failed. Will retry later. appId, status, error", packageId, statusCode, logMessage)
            val store = engine.store
            UploadEngine.ensureRegistered(store)
            store.markForRetry(id)
            engine.scheduleNext()
        } finally {
            engine.uploading = false
            engine.finishUpload()
        }
    }

    override fun reset() {
        val type = kind
    }

    /**
     * Kind 13 hands the rewound buffer to ParserUtils.imageType. Other kinds try each parser on a
     * fresh descriptor stream and return the first type that is not UNKNOWN, or UNKNOWN when none
     * matches.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            13 -> {
                val parser = secondary as List<HeaderParser>
                val remainingBytes = ByteBufferHelper.rewind(primary as ByteBuffer)

                return ParserUtils.imageType(parser, remainingBytes)
            }
            else -> {
                val parserList = secondary as List<HeaderParser>
                val resource = tertiary as com.bumptech.glide.load.data.i_2
                val pool = primary as BytePool

                for (i in parserList.indices) {
                    val holder = parserList[i]
                    var stream: com.bumptech.glide.load.resource.bitmap.a_2? = null
                    val resType = try {
                        stream = com.bumptech.glide.load.resource.bitmap.a_2(
                            FileInputStream(resource.e().fileDescriptor),
                            pool
                        )
                        holder.typeOf(stream)
                    } finally {
                        stream?.j()
                        resource.e()
                    }
                    if (resType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return resType
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Refills the key map from defaults when it is empty, then calls b on the store for every key
     * for which a_2.m returns false.
     */
    fun clearStaleKeys() {
        val localKeyMap = secondary as HashMap<String, Int>
        if (localKeyMap.isEmpty()) {
            populateDefaults()
        }

        val knownKeys = localKeyMap.keys
        if (!knownKeys.isEmpty()) {
            val keySet = localKeyMap.keys
            for (key in keySet) {
                if (!a_2.m(key)) {
                    (tertiary as b0_2).b(key)
                }
            }
        }
    }

    /**
     * Writes the string, a version of 1, the section list and the region section id to the store
     * in tertiary; null strings are passed through as they are.
     */
    fun saveGppData(gppString: String?, sectionList: String?, sid: String?) {
        val sharedPrefs = tertiary as b0_2

        OTLogger.c("GppDataStorage", 3, "Saving Gpp data to default Shared Preferences")
        OTLogger.c("OneTrust", 3, "Gpp string: $gppString")
        sharedPrefs.c("IABGPP_HDR_GppString", gppString)
        OTLogger.c("GppDataStorage", 3, "Gpp version: 1")
        sharedPrefs.a(1, "IABGPP_HDR_Version")
        OTLogger.c("GppDataStorage", 3, "Gpp Section Ids: $sectionList")
        sharedPrefs.c("IABGPP_HDR_Sections", sectionList)
        OTLogger.c("GppDataStorage", 3, "Gpp current region section id: $sid")
        sharedPrefs.c("IABGPP_GppSID", sid)
    }

    /**
     * Synchronized with onResourceReleased, so the map is never changed by both at once. The
     * replaced entry loses its resource and is cleared, and the collector does not enqueue a
     * cleared reference.
     */
    @Synchronized
    fun putResource(key: ResourceKey?, value: ActiveResource?) {
        val map = primary as HashMap<ResourceKey?, ResourceWeakRef?>
        val weakRef = secondary as ReferenceQueue<ActiveResource>

        val entry = ResourceWeakRef(key, value, weakRef)
        val old = map.put(key, entry)

        old?.resource = null
        old?.clear()
    }

    /**
     * Routing by ordinal: 0 goes to buckets 1 and 3, and 1 to buckets 2 and 3. For 2 and 3, a
     * request with a target goes to bucket 3 only; otherwise 2 goes to bucket 1 and 3 to bucket 2.
     */
    fun routeRequest(requestSpec: Request, route: RouteKind) {
        val route1 = primary as Bucket
        val route2 = secondary as Bucket
        val route3 = tertiary as Bucket

        when (route.ordinal) {
            0 -> {
                route1.enqueue(requestSpec)
                route3.enqueue(requestSpec)
            }
            1 -> {
                route2.enqueue(requestSpec)
                route3.enqueue(requestSpec)
            }
            2 -> if (requestSpec.target != null) {
                route3.enqueue(requestSpec)
            } else {
                route1.enqueue(requestSpec)
            }
            3 -> if (requestSpec.target != null) {
                route3.enqueue(requestSpec)
            } else {
                route2.enqueue(requestSpec)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same pass as clearStaleKeys, but limited to keys that start with the TCF EU prefix; all
     * other keys keep their stored values.
     */
    fun clearTcfEuKeys() {
        val encryptedKeys = secondary as HashMap<String, Int>
        if (encryptedKeys.isEmpty()) {
            populateDefaults()
        }

        val keys = encryptedKeys.keys
        if (!keys.isEmpty()) {
            val keySet = encryptedKeys.keys
            for (key in keySet) {
                if (!a_2.m(key) && key.startsWith("IABGPP_TCFEU2_")) {
                    (tertiary as b0_2).b(key)
                }
            }
        }
    }

    /**
     * Copies stored values into obj: type 10 is read as an int and type 30 as a string. Keys
     * missing from the store, and keys with any other type code, are skipped, and the store is not
     * changed.
     */
    @Throws(JSONException::class)
    fun writeStoredValues(obj: JSONObject) {
        val store = tertiary as b0_2
        val typeMap = secondary as HashMap<String, Int>

        for (key in typeMap.keys) {
            if (!a_2.m(key)) {
                when (typeMap[key]) {
                    10 -> if (store.a!!.contains(key)) {
                        obj.put(key, store.a.getInt(key, -1))
                    }
                    30 -> if (store.a!!.contains(key)) {
                        obj.put(key, store.a.getString(key, ""))
                    }
                }
            }
        }
    }

    /**
     * The AtomicBoolean lets only the first terminal signal through: the group is disposed before
     * the downstream observer is told, and later completions are ignored.
     */
    override fun onComplete() {
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as DisposableGroup).dispose()
            (tertiary as CompletionObserver).onComplete()
        }
    }

    /**
     * Kind 4 applies the same once-only guard as onComplete and reports an error that arrives
     * after termination to Utilities.reportError. Other kinds schedule the error with zero delay
     * through the slot, replacing any pending delayed value.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            4 -> {
                if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
                    (primary as DisposableGroup).dispose()
                    (tertiary as CompletionObserver).onError(e)
                } else {
                    Utilities.reportError(e)
                }
            }
            else -> {
                val queue = primary as SerialSlot
                val task = tertiary as DelayedSingle
                SlotHelper.replace(queue, task.scheduler.schedule(ValueRunnable(this, 12, e), 0L, task.unit))
            }
        }
    }

    /**
     * Kind 4 adds the handle to the group disposed on termination; other kinds put it into the
     * serial slot, replacing the handle held before.
     */
    override fun onSubscribe(d: Handle) {
        when (kind) {
            4 -> (primary as DisposableGroup).add(d)
            else -> SlotHelper.replace(primary as SerialSlot, d)
        }
    }

    /**
     * Lists every missing required slot before throwing. For example, with both null the message
     * is "Missing required properties: backendName priority". Extras in secondary are optional and
     * may be null.
     */
    fun buildTransportContext(): DeliveryContext {
        var missing = ""

        if (primary == null) {
            missing = missing + " backendName"
        }
        if (tertiary == null) {
            missing = missing + " priority"
        }

        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        return DeliveryContext(
            primary as String,
            secondary as ByteArray?,
            tertiary as PriorityLevel
        )
    }

    /**
     * Fills the key-to-type map with a type code per key: 10 keys are read and written as ints,
     * and 30 keys as strings, by the other store methods. Calling it again overwrites entries
     * instead of adding duplicates.
     */
    fun populateDefaults() {
        val keyToType = secondary as HashMap<String, Int>

        keyToType["IABGPP_HDR_GppString"] = 30
        keyToType["IABGPP_HDR_Version"] = 10
        keyToType["IABGPP_HDR_Sections"] = 30
        keyToType["IABGPP_GppSID"] = 30
        keyToType["IABGPP_2_String"] = 30
        keyToType["IABGPP_6_String"] = 30
        keyToType["IABGPP_7_String"] = 30
        keyToType["IABGPP_8_String"] = 30
        keyToType["IABGPP_9_String"] = 30
        keyToType["IABGPP_10_String"] = 30
        keyToType["IABGPP_12_String"] = 30
        keyToType["IABGPP_11_String"] = 30
        keyToType["IABGPP_TCFEU2_CmpSdkID"] = 10
        keyToType["IABGPP_TCFEU2_CmpSdkVersion"] = 10
        keyToType["IABGPP_TCFEU2_PolicyVersion"] = 10
        keyToType["IABGPP_TCFEU2_gdprApplies"] = 10
        keyToType["IABGPP_TCFEU2_PublisherCC"] = 30
        keyToType["IABGPP_TCFEU2_PurposeOneTreatment"] = 10

        val context = primary as Context
        val storeName = "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER"
        val storeMode = 0
        val rawStore = context.getSharedPreferences(storeName, storeMode)

        // When c_2.c returns true, the raw preferences are wrapped using the active profile id
        // before the flag is read; otherwise they are read directly.
        val tablet = com.bumptech.glide.c_2.c(context)
        val sharedPrefs: SharedPreferences = if (tablet) {
            val profileId = rawStore.getString("OT_ACTIVE_PROFILE_ID", "")
            com.onetrust.otpublishers.headless.Internal.Preferences.b_2(context, rawStore, profileId)
        } else {
            rawStore
        }

        val i2v2flag = sharedPrefs.getBoolean(
            "IS_IAB2_V2_TEMPLATE_FLAG",
            false
        )

        c4_2.n("Is iab2V2TypeFlag = ", 3, "IAB2V2Flow", i2v2flag)

        // The stored flag decides which one of the two non-standard keys is added to the map.
        val v2key = when (i2v2flag) {
            true -> "IABGPP_TCFEU2_UseNonStandardTexts"
            false -> "IABGPP_TCFEU2_UseNonStandardStacks"
        }
        keyToType[v2key] = 10

        keyToType["IABGPP_TCFEU2_VendorConsents"] = 30
        keyToType["IABGPP_TCFEU2_VendorLegitimateInterests"] = 30
        keyToType["IABGPP_TCFEU2_PurposeConsents"] = 30
        keyToType["IABGPP_TCFEU2_PurposeLegitimateInterests"] = 30
        keyToType["IABGPP_TCFEU2_SpecialFeaturesOptIns"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions"] = 30
        keyToType["IABGPP_TCFEU2_PublisherConsent"] = 30
        keyToType["IABGPP_TCFEU2_PublisherLegitimateInterests"] = 30
        keyToType["IABGPP_TCFEU2_PublisherCustomPurposesConsents"] = 30
        keyToType["IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions1"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions2"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions3"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions4"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions5"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions6"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions7"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions8"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions9"] = 30
        keyToType["IABGPP_TCFEU2_PublisherRestrictions10"] = 30

        keyToType["IABGPP_TCFEU2_PublisherRestrictions11"] = 30

        keyToType["IABGPP_USP1_Version"] = 10
        keyToType["IABGPP_USP1_Notice"] = 30
        keyToType["IABGPP_USP1_OptOut"] = 30
        keyToType["IABGPP_USP1_LSPACovered"] = 30
    }

    /**
     * Like writeStoredValues, but b is also called on every key that passes a_2.m, whether or not
     * it was stored or its type was exported.
     */
    @Throws(JSONException::class)
    fun exportAndClear(obj: JSONObject) {
        val store = tertiary as b0_2
        val typeMap = secondary as HashMap<String, Int>

        for (key in typeMap.keys) {
            if (!a_2.m(key)) {
                when (typeMap[key]) {
                    10 -> if (store.a!!.contains(key)) {
                        obj.put(key, store.a.getInt(key, -1))
                    }
                    30 -> if (store.a!!.contains(key)) {
                        obj.put(key, store.a.getString(key, ""))
                    }
                }
                store.b(key)
            }
        }
    }

    /**
     * Needs a subscriber in primary and a non-empty method name in secondary. Under the registry's
     * lock it creates the set for that name on first use; a subscriber already in the set is not
     * added again.
     */
    fun addToPendingMap() {
        val ownerIdentity = primary as Subscriber?
        val methodName = secondary as String?
        if (ownerIdentity != null && !TextUtils.isEmpty(methodName)) {
            val handler = tertiary as SubscriberRegistry
            synchronized(handler.subscribers) {
                val receivers: MutableSet<Any?>
                if (handler.subscribers.containsKey(methodName)) {
                    receivers = handler.subscribers.get(methodName) as MutableSet<Any?>
                } else {
                    receivers = HashSet<Any?>()
                    handler.subscribers.put(methodName, receivers)
                }

                if (!receivers.contains(ownerIdentity)) {
                    receivers.add(ownerIdentity)
                }
            }
        }
    }

    /**
     * The entry is removed, and the cacheable and resource checks are made, under the lock. The
     * listener is called after the lock is released. Non-cacheable entries and entries whose
     * resource is already null stop at the removal.
     */
    fun onResourceReleased(ref: ResourceWeakRef) {
        val resource = synchronized(this) {
            val records = primary as HashMap<ResourceKey?, ResourceWeakRef?>
            records.remove(ref.key)
            if (!ref.cacheable) {
                return
            }
            ref.resource ?: return
        }

        val wrapped = ActiveResource(resource, true, false, ref.key, tertiary as ReleaseListener)
        (tertiary as ReleaseListener).onReleased(ref.key, wrapped)
    }

    /**
     * Kind 27 prints only the parts that are set. For example, with only a uri the result is
     * "NavDeepLinkRequest{ uri=x }". Kind 22 uses deepToString so the nested option arrays print
     * their contents.
     */
    override fun toString(): String {
        when (kind) {
            27 -> {
                val mime = tertiary as String?
                val url = secondary as String?

                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=").append(uri.toString())
                }
                if (url != null) {
                    builder.append(" action=").append(url)
                }
                if (mime != null) {
                    builder.append(" mimetype=").append(mime)
                }
                builder.append(" }")

                return builder.toString()
            }
            22 -> {
                val tokens = com.bumptech.glide.d_2.J(this)
                tokens.e("addrs", primary as List<*>?)
                tokens.e("attrs", secondary as AttributeSet?)
                tokens.e(
                    "customOptions",
                    Arrays.deepToString(tertiary as Array<Array<Any?>>)
                )
                return tokens.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * True only when the request has a target and is held by the first or the second bucket; an
     * untargeted request always gives false.
     */
    fun matchesEither(request: Request): Boolean {
        val untargeted = request.target == null
        val queued = ((primary as Bucket).items as RequestSet).contains(request) ||
            ((secondary as Bucket).items as RequestSet).contains(request)

        return !untargeted && queued
    }

    /**
     * Reverse of writeStoredValues: keys missing from obj are left unchanged in the store. optInt
     * gives 0 for a value that is not a number.
     */
    fun loadValues(obj: JSONObject) {
        val repository = tertiary as b0_2
        val keyMap = secondary as HashMap<String, Int>

        for (key in keyMap.keys) {
            if (!a_2.m(key)) {
                when (keyMap[key]) {
                    10 -> if (obj.has(key)) {
                        val value = obj.optInt(key)
                        repository.a(value, key)
                    }
                    30 -> if (obj.has(key)) {
                        val value = obj.optString(key)
                        repository.c(key, value)
                    }
                }
            }
        }
    }

    /**
     * Non-main threads read the current map without the lock used by putValue. A thread that never
     * stored a value gets null, while the main thread gets tertiary directly.
     */
    fun getCachedValue(): Any? {
        val context = SnapshotThreads.currentThreadId()
        if (context == MainThread.ID) {
            return tertiary
        }

        val ref = (primary as AtomicReference<ThreadMap>).get()
        val index = ref.find(context)
        return if (index >= 0) {
            ref!!.values[index]
        } else {
            null
        }
    }

    /**
     * Linear scan that returns the value of the first pair whose key equals OptionKey.MATCH_KEY,
     * or null when there is none; each inner array must have at least two elements.
     */
    fun findCustomOption(): Any? {
        val options = tertiary as Array<Array<Any?>>

        var i = 0
        while (i < options.size) {
            val key = options[i][0]

            if (OptionKey.MATCH_KEY == key) {
                return options[i][1]
            }
            i++
        }
        return null
    }

    /**
     * Returns false without posting only when the device is not locked and this process is in the
     * foreground. Otherwise it builds and posts the notification and returns true, or returns true
     * without posting when the message asks for no UI.
     */
    fun showNotification(): Boolean {
        val payload = tertiary as MessageParams

        if (payload.getBoolean("gcm.n.noui")) {
            return true
        }

        val service = secondary as FirebaseMessagingService
        val keyguardManager = service.getSystemService("keyguard") as KeyguardManager
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            val pid = android.os.Process.myPid()
            val activityManager = service.getSystemService("activity") as ActivityManager
            val isForeground = activityManager.runningAppProcesses
                ?.find { it.pid == pid }
                ?.let { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
                ?: false

            if (isForeground) {
                return false
            }
        }

        val imageUrl = payload.getString("gcm.n.image")
        var downloader: com.google.firebase.messaging.s_2? = null

        // The image download is submitted to the executor in primary straight away, so it runs
        // while the rest of the notification is built; it is awaited near the end.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                downloader = com.google.firebase.messaging.s_2(URL(imageUrl))
            } catch (err: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
            }
        }

        val async = downloader
        if (async != null) {
            val pool = primary as ExecutorService
            val permit = CompletionSource()
            val task = DownloadJob(async, 4, permit)
            async.m = pool.submit(task)
            async.n = permit.task
        }

        // Each PendingIntent takes the next request code from this counter, so two intents never
        // share a code and overwrite each other.
        val requestCodes = com.google.firebase.messaging.e_2.a

        val iconMetaBundle: Bundle = try {
            val pkgManager = service.packageManager
            val packageName = service.packageName
            val metaFlags = 128
            val info = pkgManager.getApplicationInfo(packageName, metaFlags)
            info?.metaData ?: Bundle.EMPTY
        } catch (err: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $err")
            Bundle.EMPTY
        }

        var channelId = payload.getString("gcm.n.android_channel_id")

        var targetsOreo = true
        try {
            val appInfo = service.packageManager.getApplicationInfo(service.packageName, 0)
            if (appInfo.targetSdkVersion < 26) {
                targetsOreo = false
            }
        } catch (err: PackageManager.NameNotFoundException) {
            targetsOreo = false
        }

        // The channel is resolved in order: the message's channel if the app created it, then the
        // manifest default if that exists, then a fallback channel that is created when missing.
        // The channel stays null below SDK 26 or when the app targets below 26.
        if (!targetsOreo || Build.VERSION.SDK_INT < 26) {
            channelId = null
        } else {
            val channelManager = service.getSystemService(NotificationManager::class.java)
            var resolved = false
            if (!TextUtils.isEmpty(channelId)) {
                if (channelManager.getNotificationChannel(channelId) != null) {
                    resolved = true
                } else {
                    Log.w("FirebaseMessaging", "Notification Channel requested ($channelId) has not been created by the app. Manifest configuration, or default, value will be used.")
                }
            }
            if (!resolved) {
                channelId = iconMetaBundle.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(channelId)) {
                    if (channelManager.getNotificationChannel(channelId) != null) {
                        resolved = true
                    } else {
                        Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.")
                    }
                } else {
                    Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.")
                }
            }
            if (!resolved) {
                channelId = "fcm_fallback_notification_channel"
                if (channelManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                    val labelId = service.resources.getIdentifier(
                        "fcm_fallback_notification_channel_label",
                        "string",
                        service.packageName
                    )
                    // A missing label resource (identifier 0) gives the fallback channel the name
                    // "Misc".
                    val channelName = if (labelId == 0) {
                        Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.")
                        "Misc"
                    } else {
                        service.getString(labelId)
                    }
                    val channel = NotificationChannel("fcm_fallback_notification_channel", channelName, 3)
                    channelManager.createNotificationChannel(channel)
                }
            }
        }

        val appContext = service.packageName
        val res = service.resources
        val manager = service.packageManager
        val builder = NotificationBuilder(service, channelId)

        val titleText = payload.getLocalizedString(res, appContext, "gcm.n.title")
        if (!TextUtils.isEmpty(titleText)) {
            builder.contentTitle = NotificationBuilder.limitCharSequence(titleText)
        }

        // The body is set both as content text and as the text of the expanded style.
        val bodyText = payload.getLocalizedString(res, appContext, "gcm.n.body")
        if (!TextUtils.isEmpty(bodyText)) {
            builder.contentText = NotificationBuilder.limitCharSequence(bodyText)
            val style = TextStyle(3)
            style.text = NotificationBuilder.limitCharSequence(bodyText)
            builder.setStyle(style)
        }

        // The icon is searched as a drawable, then as a mipmap, each checked with e_2.a. Then come
        // the manifest default icon, then the app's own icon, then the platform default icon.
        val iconName = payload.getString("gcm.n.icon")
        var iconId = 0
        if (!TextUtils.isEmpty(iconName)) {
            var drawableId = res.getIdentifier(iconName, "drawable", appContext)
            if (drawableId == 0 || !com.google.firebase.messaging.e_2.a(res, drawableId)) {
                drawableId = res.getIdentifier(iconName, "mipmap", appContext)
                if (drawableId == 0 || !com.google.firebase.messaging.e_2.a(res, drawableId)) {
                    Log.w("FirebaseMessaging", "Icon resource $iconName not found. Notification will use default icon.")
                    drawableId = 0
                }
            }
            iconId = drawableId
        }

        if (iconId == 0) {
            iconId = iconMetaBundle.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (iconId == 0 || !com.google.firebase.messaging.e_2.a(res, iconId)) {
                try {
                    iconId = manager.getApplicationInfo(appContext, 0).icon
                } catch (err: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $err")
                }
            }
            if (iconId == 0 || !com.google.firebase.messaging.e_2.a(res, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon
            }
        }
        builder.notification.icon = iconId

        // sound2 takes precedence over sound. "default", or a name with no raw resource, gives the
        // system default URI; any other name gives a URI to the app's raw resource.
        var soundName = payload.getString("gcm.n.sound2")
        if (TextUtils.isEmpty(soundName)) {
            soundName = payload.getString("gcm.n.sound")
        }

        val soundUri = if (TextUtils.isEmpty(soundName)) {
            null
        } else if (
            "default" == soundName ||
            res.getIdentifier(soundName, "raw", appContext) == 0
        ) {
            RingtoneManager.getDefaultUri(2)
        } else {
            Uri.parse("android.resource://" + appContext + "/raw/" + soundName)
        }

        val notifRef = builder.notification
        if (soundUri != null) {
            notifRef.sound = soundUri
            notifRef.audioStreamType = -1
            val audioAttrs = AudioAttrs.newBuilder()
            val withSdkFlag = AudioAttrs.setContentType(audioAttrs, 4)
            val withDefaults = AudioAttrs.setUsage(withSdkFlag, 5)
            notifRef.audioAttributes = AudioAttrs.build(withDefaults)
        }

        val clickAction = payload.getString("gcm.n.click_action")
        var tapIntent: Intent? = null
        // click_action gives an intent for that action limited to this package. Otherwise
        // link_android, then link, gives a view intent, and failing both the app's launch intent
        // is used. When even that is missing, no content intent is set.
        if (!TextUtils.isEmpty(clickAction)) {
            tapIntent = Intent(clickAction)
            tapIntent.setPackage(appContext)
            tapIntent.flags = 268435456
        } else {
            var link = payload.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = payload.getString("gcm.n.link")
            }
            val targetUri = if (!TextUtils.isEmpty(link)) Uri.parse(link) else null
            tapIntent = if (targetUri != null) {
                val intent = Intent("android.intent.action.VIEW")
                intent.setPackage(appContext)
                intent.data = targetUri
                intent
            } else {
                val launchIntent = manager.getLaunchIntentForPackage(appContext)
                if (launchIntent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
                launchIntent
            }
        }

        var contentIntent: PendingIntent? = null
        if (tapIntent != null) {
            tapIntent.addFlags(67108864)
            // Keys with the notification and analytics prefixes are removed, so only the message's
            // own data reaches the activity as extras.
            val bundle = payload.data as Bundle
            val filtered = Bundle(bundle)
            for (key in bundle.keySet()) {
                if (key.startsWith("google.c.") ||
                    key.startsWith("gcm.n.") ||
                    key.startsWith("gcm.notification.")
                ) {
                    filtered.remove(key)
                }
            }
            tapIntent.putExtras(filtered)

            if (payload.getBoolean("google.c.a.e")) {
                tapIntent.putExtra("gcm.n.analytics_data", payload.analyticsData())
            }

            // FLAG_IMMUTABLE combined with FLAG_ONE_SHOT
            val flags = 67108864
            contentIntent = PendingIntent.getActivity(
                service,
                requestCodes.incrementAndGet(),
                tapIntent,
                flags or 1073741824
            )
        }
        builder.contentIntent = contentIntent

        var dismissIntent: PendingIntent? = null
        // The dismiss intent is created only when analytics is enabled for the message; it carries
        // the analytics data wrapped inside a receive intent for this package.
        if (payload.getBoolean("google.c.a.e")) {
            val dismiss = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
            dismiss.putExtras(payload.analyticsData())
            val flags = 67108864
            val wrapped = Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(service.packageName)
                .putExtra("wrapped_intent", dismiss)
            dismissIntent = PendingIntent.getBroadcast(
                service,
                requestCodes.incrementAndGet(),
                wrapped,
                flags or 1073741824
            )
        }
        if (dismissIntent != null) {
            builder.notification.deleteIntent = dismissIntent
        }

        // A color that cannot be parsed falls back to the manifest default color resource. When
        // that is absent or missing too, no color is set.
        val colorStr = payload.getString("gcm.n.color")
        var notificationColor: Int? = null
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                notificationColor = Color.parseColor(colorStr)
            } catch (err: IllegalArgumentException) {
                Log.w("FirebaseMessaging", "Color is invalid: $colorStr. Notification will use default color.")
                notificationColor = null
            }
        }
        if (notificationColor == null) {
            val colorId = iconMetaBundle.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorId != 0) {
                try {
                    notificationColor = service.getColor(colorId)
                } catch (err: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    notificationColor = null
                }
            }
        }
        if (notificationColor != null) {
            builder.color = notificationColor
        }

        val ongoingValue = payload.getBoolean("gcm.n.sticky")
        // A sticky message turns off auto-cancel, so tapping does not dismiss the notification.
        builder.setAutoCancel(!ongoingValue)

        builder.localOnly = payload.getBoolean("gcm.n.local_only")

        val ticker = payload.getString("gcm.n.ticker")
        if (ticker != null) {
            builder.notification.tickerText = NotificationBuilder.limitCharSequence(ticker)
        }

        // Out-of-range values are logged and ignored: priority must be in -2 to 2, visibility in
        // -1 to 1, and count 0 or more. For example, priority 3 leaves the builder's priority
        // unchanged.
        var priority = payload.getInteger("gcm.n.notification_priority")
        if (priority != null) {
            if (priority < -2 || priority > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid $priority. Skipping setting notificationPriority.")
                priority = null
            }
        }
        if (priority != null) {
            builder.priority = priority
        }

        var visibility = payload.getInteger("gcm.n.visibility")
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.visibility = visibility
        }

        var count = payload.getInteger("gcm.n.notification_count")
        if (count != null) {
            if (count < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: $count. Skipping setting notificationCount.")
                count = null
            }
        }
        if (count != null) {
            builder.number = count
        }

        val timestamp = payload.eventTime()
        if (timestamp != null) {
            builder.showWhen = true
            val timeValue: Long = timestamp
            builder.notification.`when` = timeValue
        }

        val vibration = payload.vibrateTimings()
        if (vibration != null) {
            builder.notification.vibrate = vibration
        }

        val lights = payload.lightSettings()
        if (lights != null) {
            val ledArgb = lights[0]
            val pulse = lights[1]
            val off = lights[2]
            val notif = builder.notification
            notif.ledARGB = ledArgb
            notif.ledOnMS = pulse
            notif.ledOffMS = off
            // Bit 1 of the flags is set only when both durations are non-zero. For example,
            // [color, 500, 1000] sets it and [color, 0, 1000] clears it.
            val enablePulse = pulse != 0 && off != 0
            val flagCleared = notif.flags and 1.inv()
            val flagSet = flagCleared or if (enablePulse) 1 else 0
            notif.flags = flagSet
        }

        // The default sound, vibration and light bits add up independently. For example, sound and
        // lights give 1 or 4 = 5, and the light bit also sets flag 1.
        var defaults = 0
        if (payload.getBoolean("gcm.n.default_sound")) {
            defaults = defaults or 1
        }
        if (payload.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (payload.getBoolean("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        builder.notification.defaults = defaults
        if ((defaults and 4) != 0) {
            builder.notification.flags = builder.notification.flags or 1
        }

        // Without a tag, uptime makes the tag unique, so the new notification does not replace an
        // earlier one. Posting with the same tag and id 0 replaces an existing notification.
        var tag = payload.getString("gcm.n.tag")
        if (TextUtils.isEmpty(tag)) {
            val uptime = SystemClock.uptimeMillis()
            tag = "FCM-Notification:$uptime"
        }

        // The image is awaited for at most 5 seconds. On interruption or timeout the download is
        // closed, and the interrupt flag is restored after an interruption; any failure still
        // posts the notification, just without the image.
        if (downloader != null) {
            try {
                val bitmapFuture = downloader!!.n
                Require.notNull(bitmapFuture)
                val bitmap = Utilities.awaitResult(bitmapFuture, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val style = PictureStyle(3)
                val iconRef = if (bitmap == null) {
                    null
                } else {
                    IconCompat(1).apply { b = bitmap }
                }
                style.picture = iconRef
                style.largeIcon = null
                style.largeIconSet = true
                builder.setStyle(style)
            } catch (err: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: ${err.cause}")
            } catch (err: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                downloader!!.close()
                Thread.currentThread().interrupt()
            } catch (err: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                downloader!!.close()
            }
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }

        val notificationManager = service.getSystemService("notification") as NotificationManager
        val id = 0
        notificationManager.notify(tag, id, builder.build())
        return true
    }

    /**
     * True when any of the three buckets holds a request.
     */
    fun hasPending(): Boolean {
        val pendingSet = (primary as Bucket).items as RequestSet
        val authenticatedSet = (tertiary as Bucket).items as RequestSet
        val failedSet = (secondary as Bucket).items as RequestSet

        return !(pendingSet.isEmpty() && authenticatedSet.isEmpty() && failedSet.isEmpty())
    }

    companion object {
        @JvmStatic
        fun createDefaultOptions(): ArgsBuilder = ArgsBuilder(23).apply {
            attributes = AttributeSet.NONE

            val arr = Array(0) { arrayOfNulls<Any?>(2) }
            customOptions = arr
        }
    }
}

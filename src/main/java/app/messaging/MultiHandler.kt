/*
 * Gathers many unrelated callbacks into one class with two untyped slots, [qualityMode] and
 * [resampler]. A constructor fills the slots, and the methods for that variant cast them back.
 * Most methods do not check [mode], so calling a method meant for another variant fails at its
 * cast. The variants cover HTTP/2 frame logging through a java.util.logging Logger, Crashlytics
 * cached-report handling, analytics event routing, Messenger binder wrapping, and reuse of Glide
 * request managers per lifecycle. They also cover forwarding values and errors to a downstream
 * wh.o_2, action-mode delegation and lazy merging of attribute entries.
 */
package app.messaging

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import io.reactivex.exceptions.CompositeException
import java.io.File
import java.io.IOException
import java.util.EnumMap
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger

// One class behind several small adapters: [mode] selects the variant, [qualityMode] and
// [resampler] hold that variant's state.
@Suppress("UNCHECKED_CAST")
class MultiHandler : n.a_2, p2.v1_2, ed.b_2, wh.o_2, l7.f_2, nb.a_2,
    nb.f_2, pc.c_2, p1.j_2 {

    /**
     * Set once by the constructor. Only a, c and onError branch on it, each testing for 5.
     */
    val mode: Int
    /**
     * Mutable because createCheckpoint replaces it with the merged result.
     */
    var qualityMode: Any? = null
    /**
     * Also used as a pending-entries map that putEntry creates on demand and createCheckpoint
     * clears.
     */
    var resampler: Any? = null

    /**
     * Both slots stay null for this variant.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    companion object {
        // Hex of the buffer, cut to its first 64 bytes.
        @JvmStatic
        fun bufferPreview(buffer: zl.j_2): String {
            val size = buffer.m
            // A buffer of 64 bytes or fewer prints in full. A 100-byte buffer prints only its
            // first 64 bytes, followed by "...".
            if (size <= 64L) {
                return buffer.t0().e()
            }
            return buffer.u0(Math.min(size, 64L).toInt()).e() + "..."
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: z8.h_2
        ): i9.z_2 {
            // The h9.b_2 built from width, height and options is passed as the decoder's header
            // listener.
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, h9.b_2(width, height, options))
            // A source that decodes to a still image yields another Drawable type, which is
            // rejected here instead of being wrapped.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException(
                    "Received unexpected drawable type for animated image, failing: $drawable"
                )
            }
            return i9.z_2(drawable, 2)
        }
    }

    /**
     * Each log method checks isLoggingEnabled first, so no message text is built when the level is
     * off. These methods work only for the mode-28 variant, which stores a Logger and a Level.
     */
    fun logRstStream(direction: Int, streamId: Int, errorCode: qh.a_2?) {
        if (isLoggingEnabled()) {
            (qualityMode as Logger).log(
                resampler as Level,
                kg.a_2.y(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            )
        }
    }

    fun logSettings(direction: Int, settings: g1.l0_2) {
        if (isLoggingEnabled()) {
            val logger = qualityMode as Logger
            val level = resampler as Level
            // The text always reports ack=false, whatever the frame carried.
            val builder = StringBuilder().append(kg.a_2.y(direction)).append(" SETTINGS: ack=false settings=")
            // EnumMap prints settings in enum declaration order. Only settings for which
            // settings.a reports their id are added, each with the value stored at that id in
            // settings.b.
            val map = EnumMap<oh.n_2, Int>(oh.n_2::class.java)
            for (setting in oh.n_2.values()) {
                if (settings.a(setting.c)) {
                    val id = setting.c
                    map[setting] = settings.b[id]
                }
            }
            logger.log(level, builder.append(map.toString()).toString())
        }
    }

    fun logWindowUpdate(direction: Int, increment: Long, streamId: Int) {
        if (isLoggingEnabled()) {
            (qualityMode as Logger).log(
                resampler as Level,
                kg.a_2.y(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment
            )
        }
    }

    /**
     * The identity map starts with capacity 1 and compares keys by reference, not equals. Putting
     * the same key object again replaces its value.
     */
    fun putEntry(key: mh.a_2, value: Any?) {
        if (resampler == null) {
            resampler = IdentityHashMap<mh.a_2, Any?>(1)
        }
        (resampler as IdentityHashMap<mh.a_2, Any?>)[key] = value
    }

    /**
     * Mode 5 forwards the value directly. Other modes first pass it to the side callback. If that
     * throws, the error goes downstream instead and the value is dropped.
     */
    override fun a(o: Any?) {
        when (mode) {
            5 -> {
                (qualityMode as wh.o_2).a(o)
                return
            }
            else -> {
                val downstream = qualityMode as wh.o_2
                try {
                    ((resampler as ji.a_2).c as ai.b_2).accept(o)
                } catch (e: Throwable) {
                    v7.s_2.D(e)
                    downstream.onError(e)
                    return
                }
                downstream.a(o)
                return
            }
        }
    }

    /**
     * Reads the context through the nd.j_2 chain and takes the value from the other pc.c_2. Both
     * go to oc.l.
     */
    override fun b(): Any? {
        val context = ((qualityMode as nd.j_2).m as ca.k).m
        val value = (resampler as pc.c_2).b()
        return oc.l(context, value as oc.m_2)
    }

    override fun c(disposable: yh.a_2) {
        when (mode) {
            5 -> (qualityMode as wh.o_2).c(disposable)
            else -> (qualityMode as wh.o_2).c(disposable)
        }
    }

    override fun d(actionMode: n.b_2, menu: Menu): Boolean {
        return (qualityMode as n.a_2).d(actionMode, menu)
    }

    override fun e(o: Any?): Any? {
        return (resampler as nk.k).invoke(o)
    }

    override fun f(key: p1.b_2, value: Any?): Any? {
        return (qualityMode as nk.n_2).invoke(key, value)
    }

    /**
     * Two items count as equal when keyOf.b maps them to equal keys. Kotlin's == compares those
     * keys with equals.
     */
    override fun g(o: Any?, o1: Any?): Boolean {
        val keyOf = qualityMode as j0.s_2
        return keyOf.b(o) == keyOf.b(o1)
    }

    /**
     * Calls w4.b0_2.c on the delegate's L before passing the call on. n makes the same call after
     * its own cleanup.
     */
    override fun h(actionMode: n.b_2, menu: Menu): Boolean {
        val group = (resampler as j.z_2).L
        // static read kept for its class-initialization side effect
        w4.l0_2.a
        w4.b0_2.c(group)
        return (qualityMode as n.a_2).h(actionMode, menu)
    }

    override fun i(event: l7.e_2) {
        u7.m0_2.f(event, resampler as Array<Any?>)
    }

    /**
     * The boolean picks the path. With false, files in storage.c that match nd.m_2.r are deleted,
     * the three report directories are emptied, and controller.q is completed with null. The
     * result is then an already-built task from v7.s_2.u.
     */
    override fun j(o: Any?): nb.n_2 {
        val send = o as Boolean
        val controller = resampler as nd.m_2
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val storage = controller.g
            val filter = nd.m_2.r
            // The result of delete is ignored, so a file that cannot be deleted stays without an
            // error.
            for (file in td.c_2.k((storage.c as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportStore = (controller.m.b as td.a_2).b
            td.a_2.a(td.c_2.k((reportStore.e as File).listFiles()))
            td.a_2.a(td.c_2.k((reportStore.f as File).listFiles()))
            td.a_2.a(td.c_2.k((reportStore.g as File).listFiles()))
            controller.q.c(null)
            return v7.s_2.u(null)
        }
        // Level 3 is Log.DEBUG. With true, data collection is notified through h, and the send is
        // chained as a task on qualityMode.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val dataCollection = controller.b
        if (!send) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (dataCollection.h as nb.h_2).c(null)
        return (qualityMode as nb.g_2).j(controller.e.a, nd.j_2(this, 2))
    }

    override fun k(actionMode: n.b_2, item: MenuItem): Boolean {
        return (qualityMode as n.a_2).k(actionMode, item)
    }

    /**
     * Returns the stored string as is, which is null for variants that left the slot empty.
     */
    override fun l(): String? {
        return qualityMode as String?
    }

    /**
     * Resets the counts, then walks the linked entries from backing.e until the end marker
     * Int.MAX_VALUE, counting elements per key. After a key has been seen 7 times, every later
     * element with that key is removed. For example, nine elements sharing one key leave the first
     * seven and remove the last two. The count is not raised on removal, so it stays at 7.
     */
    override fun m(entries: p2.u1_2) {
        val counts = resampler as v.d0_2
        counts.a()
        val backing = entries.m as v.f0_2
        val elements = backing.b
        val links = backing.c
        var index = backing.e
        while (index != Int.MAX_VALUE) {
            // The next index, held in the link's bits from 31 upward, is read before any removal.
            // This way the walk does not depend on the current slot after entries.remove.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (qualityMode as j0.s_2).b(element)
            val slot = counts.d(key)
            // A negative slot means the key has not been counted yet, so it starts at 0.
            var count = if (slot >= 0) {
                counts.c[slot]
            } else {
                0
            }
            if (count == 7) {
                entries.remove(element)
            } else {
                count++
                counts.h(count, key)
            }
            index = next
        }
    }

    override fun n(actionMode: n.b_2) {
        (qualityMode as n.a_2).n(actionMode)
        val delegate = resampler as j.z_2
        if (delegate.H != null) {
            delegate.w.decorView.removeCallbacks(delegate.I)
        }
        if (delegate.G != null) {
            val running = delegate.J
            running?.b()
            val animator = w4.l0_2.a(delegate.G)
            animator.a(0.0f)
            delegate.J = animator
            animator.d(j.r_2(this, 2))
        }
        (delegate.y as j.k).onSupportActionModeFinished(delegate.F)
        // F is cleared only after onSupportActionModeFinished, so that callback still receives it.
        delegate.F = null
        val group = delegate.L
        // static read kept for its class-initialization side effect
        w4.l0_2.a
        w4.b0_2.c(group)
        delegate.J()
    }

    /**
     * A failed task is returned unchanged. A successful one whose result bundle holds
     * "google.messenger" leads to a new rpc.a call with the stored data. Any other result is
     * returned as is.
     */
    override fun o(task: nb.g_2): Any? {
        val rpc = qualityMode as na.b_2
        val data = resampler as Bundle?
        if (!task.i()) {
            return task
        }
        val bundle = task.g() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) rpc.a(data).j(na.h_2.n, na.d_2.o) else task
    }

    override fun onError(e: Throwable) {
        var error = e
        when (mode) {
            5 -> {
                try {
                    ((resampler as ji.a_2).c as re.s_2).accept(error)
                } catch (inner: Throwable) {
                    v7.s_2.D(inner)
                    error = CompositeException(error, inner)
                }
                (qualityMode as wh.o_2).onError(error)
                return
            }
            else -> {
                (qualityMode as wh.o_2).onError(error)
                return
            }
        }
    }

    /**
     * Events without a "name" are ignored, and missing params become an empty Bundle. When params
     * "_o" equals "clx", the event goes to the qualityMode receiver, otherwise to resampler. A
     * null receiver drops it.
     */
    override fun p(id: Int, bundle: Bundle) {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: $id, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: ld.b_2? = if ("clx" == params.getString("_o")) {
                qualityMode as hm.d_2?
            } else {
                resampler as ic.f_2?
            }
            receiver?.d(params, name)
        }
    }

    /**
     * The map key comes from the og.d_2 mapper, so a second value with the same mapped key
     * overwrites the first.
     */
    fun put(key: kg.e_2) {
        (qualityMode as ConcurrentHashMap<Any?, kg.e_2>).put(
            (resampler as og.d_2).e(key),
            key
        )
    }

    /**
     * Entries already pending win over the base attributes. For example, base {A:1, B:2} with
     * pending {B:3} gives {A:1, B:3}. Clearing resampler makes later calls return the same object
     * until putEntry adds more. Keys are matched by identity.
     */
    fun createCheckpoint(): mh.b_2 {
        if (resampler != null) {
            val merged = resampler as IdentityHashMap<mh.a_2, Any?>
            for (entry in (qualityMode as mh.b_2).a.entries) {
                if (!merged.containsKey(entry.key)) {
                    merged[entry.key as mh.a_2] = entry.value
                }
            }
            qualityMode = mh.b_2(merged)
            resampler = null
        }
        return qualityMode as mh.b_2
    }

    /**
     * The flag on the state is set before cancel(false), so a task that has already started is not
     * interrupted.
     */
    fun cancelFuture() {
        (qualityMode as mh.n1_2).m = true
        (resampler as ScheduledFuture<*>).cancel(false)
    }

    /**
     * createNewFile returns false without an error when the file already exists. An IOException is
     * logged and swallowed.
     */
    fun createMarkerFile() {
        val name = qualityMode as String
        try {
            val storage = resampler as td.c_2
            File(storage.c as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    /**
     * Keeps one request manager per lifecycle key. A new manager gets a wrapped lifecycle, with an
     * o9.k listener registered on it. The manager is started at once only when the parent is
     * visible.
     */
    fun getOrCreate(
        context: Context,
        glide: com.bumptech.glide.b_2,
        lifecycle: j6.o_2,
        childFragmentManager: androidx.fragment.app.r0_2,
        isParentVisible: Boolean
    ): com.bumptech.glide.k {
        v9.l.a()
        v9.l.a()
        val requestManagers = qualityMode as HashMap<j6.o_2, com.bumptech.glide.k>
        val existing = requestManagers[lifecycle]
        if (existing == null) {
            val glideLifecycle = o9.i_2(lifecycle)
            val treeNode = o9.l()
            val manager = com.bumptech.glide.k(glide, glideLifecycle, treeNode, context)
            requestManagers[lifecycle] = manager
            glideLifecycle.e(o9.k(this, lifecycle))
            if (isParentVisible) {
                manager.onStart()
            }
            return manager
        }
        return existing
    }

    fun isLoggingEnabled(): Boolean {
        return (qualityMode as Logger).isLoggable(resampler as Level)
    }

    fun logData(direction: Int, streamId: Int, buffer: zl.j_2, length: Int, endStream: Boolean) {
        if (isLoggingEnabled()) {
            (qualityMode as Logger).log(
                resampler as Level,
                kg.a_2.y(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream +
                    " length=" + length + " bytes=" + bufferPreview(buffer)
            )
        }
    }

    /**
     * The debug data is written into a fresh buffer so it can be previewed. A null errorCode
     * prints as "null".
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: qh.a_2?, debugData: zl.m_2) {
        if (isLoggingEnabled()) {
            val logger = qualityMode as Logger
            val level = resampler as Level
            val directionName = kg.a_2.y(direction)
            val code = errorCode.toString()
            val length = debugData.d()
            val buffer = zl.j_2()
            buffer.w0(debugData)
            logger.log(
                level,
                directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code +
                    " length=" + length + " bytes=" + bufferPreview(buffer)
            )
        }
    }

    fun logPing(direction: Int, payload: Long) {
        if (isLoggingEnabled()) {
            (qualityMode as Logger).log(
                resampler as Level,
                kg.a_2.y(direction) + " PING: ack=false bytes=" + payload
            )
        }
    }

    /**
     * Same slots as the next constructor, but the arguments come in a different order. Callers
     * must match their order.
     */
    constructor(resampler: Any?, mode: Int, qualityMode: Any?) {
        this.mode = mode
        this.resampler = resampler
        this.qualityMode = qualityMode
    }

    constructor(qualityMode: Any?, flag: Boolean, resampler: Any?, mode: Int) {
        this.mode = mode
        this.qualityMode = qualityMode
        this.resampler = resampler
    }

    /**
     * Reading the descriptor may itself throw RemoteException. Afterwards exactly one slot is
     * non-null: a platform Messenger in qualityMode or an na.g_2 in resampler. Any other
     * descriptor is logged and rejected.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        mode = 17
        val descriptor = binder.interfaceDescriptor
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            qualityMode = Messenger(binder)
            resampler = null
        } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
                throw RemoteException()
            }
            resampler = na.g_2(binder)
            qualityMode = null
        }
    }

    constructor(cacheSize: o9.n_2) {
        mode = 23
        this.qualityMode = HashMap<Any?, Any?>()
        this.resampler = cacheSize
    }

    /**
     * 25 nests two handlers built from og.c_2 and og.b_2. 28 creates the logging variant at
     * Level.FINE, with a logger named after oh.m_2. Any other mode gets two fresh AtomicIntegers.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            25 -> {
                qualityMode = MultiHandler(og.c_2())
                resampler = MultiHandler(og.b_2(0))
            }
            28 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(oh.m_2::class.java.name)
                com.google.android.gms.internal.measurement.d4_2.r("level", level)
                resampler = level
                com.google.android.gms.internal.measurement.d4_2.r("logger", logger)
                qualityMode = logger
            }
            else -> {
                qualityMode = AtomicInteger()
                resampler = AtomicInteger()
            }
        }
    }

    constructor(context: Context) {
        mode = 8
        this.qualityMode = context
        this.resampler = null
    }

    /**
     * The registry receives both arguments, a mode-25 handler as its n field and an empty
     * ConcurrentHashMap as o.
     */
    constructor(client: ci.b_2, primary: ng.a_2, secondary: ng.b_2) {
        mode = 27
        val defaultRegistry = MultiHandler(25)
        val registry = og.a_2(0)
        registry.c = primary
        registry.m = secondary
        registry.n = defaultRegistry
        registry.o = ConcurrentHashMap<Any, Any>()
        qualityMode = client
        resampler = registry
    }

    constructor(status: mh.l1_2, value: Any?) {
        mode = 14
        com.google.android.gms.internal.measurement.d4_2.r("status", status)
        qualityMode = status
        resampler = value
    }

    constructor(keyMapper: og.d_2) {
        mode = 26
        qualityMode = ConcurrentHashMap<Any?, Any?>()
        resampler = keyMapper
    }

    /**
     * The counts created here are reused and reset by each call to m.
     */
    constructor(keyOf: j0.s_2) {
        mode = 2
        qualityMode = keyOf
        // static read kept for its class-initialization side effect
        v.n0_2.a
        resampler = v.d0_2()
    }

    constructor(first: el.h_2, second: el.b_2) {
        mode = 16
        // static reads kept for their class-initialization side effect
        el.d_2.c
        el.e_2.c
        qualityMode = first
        resampler = second
    }

    constructor(attributes: mh.b_2) {
        mode = 13
        qualityMode = attributes
    }

    constructor(state: mh.n1_2, future: ScheduledFuture<*>) {
        mode = 15
        qualityMode = state
        com.google.android.gms.internal.measurement.d4_2.r("future", future)
        resampler = future
    }

    /**
     * Attaches the watcher, then sets a shared editable factory that is created once under a
     * double-checked lock. Class.forName is called with initialize set to false, and any failure
     * of that lookup is ignored. The factory is published to b only after c is set.
     */
    constructor(editText: EditText) {
        mode = 11
        qualityMode = editText
        val watcher = m5.g_2(editText)
        resampler = watcher
        editText.addTextChangedListener(watcher)
        if (m5.a_2.b == null) {
            synchronized(m5.a_2.a) {
                if (m5.a_2.b == null) {
                    val factory = m5.a_2()
                    try {
                        m5.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            m5.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class may be missing; the factory works without it
                    }
                    m5.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(m5.a_2.b)
    }
}

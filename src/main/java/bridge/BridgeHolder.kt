/*
 * Holds one untyped delegate and exposes several unrelated operations, each of which casts that
 * delegate to the type it expects, so which methods can be called depends on how the instance was
 * built. The Int constructor picks the delegate by variant: variant 17 gives the nested holder
 * that getCachedPattern reads, variant 15 wraps a variant-17 holder for matchesRule, variant 10
 * supplies the persister buildRecords uses, and any unlisted number builds the handler
 * unregisterFrameMetrics expects. Calling a method on an instance built for another purpose fails
 * with a ClassCastException. The Crashlytics methods share state: c stores the handler that d
 * later reads.
 */
package bridge

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import com.google.android.gms.internal.measurement.j4_2
import com.google.firebase.messaging.p_2
import com.google.firebase.perf.metrics.Trace
import java.lang.ref.WeakReference
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import qf.b0_2
import qf.e0_2
import qf.z_2

class BridgeHolder : ld.b_2, md.a_2, ld.a_2, k7.b_2, l7.f_2, nb.e_2, nb.a_2 {
    var delegate: Any? = null

    constructor()

    constructor(openHelper: l7.d_2) {
        delegate = openHelper
    }

    /**
     * Used by toProto to wrap each subtrace, so the recursion reuses the same code.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // Creates the delegate that belongs to the given variant.
    constructor(variant: Int) {
        when (variant) {
            28 -> {
                this.delegate = nb.n_2()
            }

            10 -> {
                this.delegate = v.r_2(null)
            }

            // Nests two holders: this.delegate is cacheHolder, and cacheHolder.delegate is the
            // em.a_2 built with cacheHolder and 134, which is the chain getCachedPattern walks.
            17 -> {
                val cacheHolder = BridgeHolder()
                cacheHolder.delegate = em.a_2(cacheHolder, 134)
                delegate = cacheHolder
            }

            25 -> {
                this.delegate = BridgeHolder(28)
            }

            // A missing X.509 factory is reported as IllegalStateException rather than the checked
            // CertificateException.
            21 -> {
                try {
                    delegate =
                        CertificateFactory.getInstance("X.509")
                } catch (e: CertificateException) {
                    throw IllegalStateException(
                        "Couldn't find X.509 CertificateFactory!?!",
                        e
                    )
                }
            }

            15 -> {
                this.delegate = BridgeHolder(17)
            }

            20 -> {
                this.delegate = null
            }

            else -> {
                // Fills the handler's fields b, c, d and a in turn; unregisterFrameMetrics later
                // reads c as the reference list and d as the listener.
                val handler = na.m_2()
                handler.b = arrayOfNulls<SparseIntArray>(9)
                handler.c = ArrayList<Any?>()
                handler.d = j4.h_2(handler)
                handler.a = 1
                delegate = handler
            }
        }
    }

    /**
     * Requires the default-variant delegate.
     */
    fun unregisterFrameMetrics(activity: Activity) {
        val handler: na.m_2 = delegate as na.m_2
        val references = handler.c as ArrayList<Any?>
        val it: MutableIterator<*> = references.iterator()
        // Compares referents by identity and drops only the first match; the break also stops the
        // iterator after the list has been changed under it.
        while (it.hasNext()) {
            val next = it.next() as WeakReference<*>
            if (next.get() === activity) {
                references.remove(next)
                break
            }
        }
        // The listener is removed from the window even when no reference to the activity was
        // found.
        activity.window.removeOnFrameMetricsAvailableListener(
            handler.d as j4.h_2
        )
    }

    /**
     * Requires a Trace delegate and converts it recursively: subtraces become nested results of
     * their own BridgeHolder, so a trace with two subtraces yields two nested entries.
     */
    fun toProto(): e0_2 {
        val builder: b0_2 = e0_2.O()
        builder.o(
            (delegate as Trace).o
        )
        builder.m((delegate as Trace).v.c)
        val trace = delegate as Trace
        builder.n(trace.v.c(trace.w))
        // Each counter is added with its c value and the current value read from its m.
        for (counter in (delegate as Trace).p.values as Collection<jf.c_2>) {
            builder.l(
                counter.c,
                counter.m.get()
            )
        }
        val subtraces =
            (delegate as Trace).s
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                builder.k(BridgeHolder(subtrace as Trace).toProto())
            }
        }
        val attributes = (delegate as Trace).getAttributes()
        builder.i()
        e0_2.z(builder.m as e0_2).putAll(attributes)
        val sessionTrace = delegate as Trace
        // Copies the session list while holding its lock and skips null entries, so later steps
        // see a fixed snapshot.
        val sessions = synchronized(sessionTrace.r) {
            val nonNullSessions = ArrayList<Any?>()
            for (session in sessionTrace.r as List<mf.a_2?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val perfSessions: Array<z_2>? = mf.a_2.b(sessions)
        // When mf.a_2.b returns null, no sessions are written to the result.
        if (perfSessions != null) {
            val sessionList = Arrays.asList(*perfSessions)
            builder.i()
            e0_2.B(builder.m as e0_2, sessionList)
        }
        return builder.g() as e0_2
    }

    // Looks up a compiled pattern in the cache and compiles and stores it when missing.
    fun getCachedPattern(regex: String): Pattern {
        val cacheHolder = delegate as BridgeHolder
        val cached = synchronized(cacheHolder) {
            (cacheHolder.delegate as em.a_2).get(regex)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val storeHolder = delegate as BridgeHolder
            synchronized(storeHolder) {
                (storeHolder.delegate as em.a_2).put(regex, compiled)
            }
            return compiled
        }
        return pattern
    }

    /**
     * Calls messaging.i(true) and reads store.k under the store's lock, so the two steps run as a
     * unit for other callers locking the same store; returns null when no entry exists.
     */
    fun getTokenResult(): j8.f_2? {
        val messaging: p_2 = delegate as p_2
        val store: j8.d_2 =
            messaging.p as j8.d_2
        val entry: j8.b_2? = synchronized(store) {
            messaging.i(true)
            store.k((messaging.n as j8.a_2).a)
        }
        return if (entry != null) j8.f_2(entry) else null

    }

    /**
     * Accepts a name only if it fits the configured database. With a null databaseName only
     * ":memory:" is allowed, so "app.db" throws IllegalArgumentException; otherwise the names must
     * be equal or give equal results from zk.l.H0 with '/'.
     */
    override fun b(fileName: String): k7.a_2 {
        val db: l7.d_2 = delegate as l7.d_2
        val databaseName = db.databaseName
        if (databaseName == null) {
            require((fileName == ":memory:"))
            {
                "This driver is configured to open an in-memory database but a file-based named '" +
                        fileName + "' was requested."
            }
        } else {
            require(
                ((databaseName == fileName)
                        || (zk.l.H0('/', databaseName, databaseName) == zk.l.H0('/', fileName, fileName)))
            )
            {
                "This driver is configured to open a database named '${db.databaseName}' but '${fileName}' was requested."
            }
        }
        return n7.a_2(db.M())
    }

    override fun o(container: nb.g_2): Any? {
        // Copies the delegate list before passing it on, so v7.s_2.u never receives the delegate
        // list itself.
        val listOf: MutableList<Any?> = ArrayList()
        listOf.addAll(delegate as List<Any?>)
        return v7.s_2.u(listOf)
    }

    override fun a(task: Any?) {
        task as Void?
        ((delegate as BridgeHolder).delegate as nb.h_2).a.o()
    }

    override fun l(): String {
        val program: n7.e_2 = delegate as n7.e_2
        return program.m
    }

    fun matchesRule(string: CharSequence, rule: kg.g_2): Boolean {
        val normalizedPattern = rule.m
        // An empty pattern returns false without touching the cache.
        if (normalizedPattern.length == 0) return false
        return (delegate as BridgeHolder).getCachedPattern(normalizedPattern)
            .matcher(string)
            .run {
                // Because matches() must also hold, the result is true only when the whole input
                // matches.
                lookingAt() && matches()
            }
    }

    /**
     * Replaces whatever delegate was set before; d depends on this call having happened.
     */
    override fun c(handler: nd.q_2) {
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    override fun d(params: Bundle, origin: String) {
        // Returns quietly when no handler has been registered through c.
        val handler: nd.q_2 = delegate as nd.q_2? ?: return
        try {
            // The breadcrumb is the "$A$:" prefix followed by the JSON from eventToJson; its
            // timestamp is the current time minus the d field of the handler's a.
            val crashlyticsMessage: String = "\$A\$:" + eventToJson(params, origin)
            val crashlytics = handler.a
            val timestamp = System.currentTimeMillis() - crashlytics.d
            crashlytics.o.a.a(nd.p_2(crashlytics, timestamp, crashlyticsMessage, 0))
        } catch (jsonException: JSONException) {
            Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null
            )
        }
    }

    override fun e(): Boolean {
        return true
    }

    /**
     * Binds each argument by its type code in program.o, starting at index 1 so index 0 is never
     * bound. For o = [0, 1, 3], p[1] goes through c(1, …) and r[2] through o(2, …). Codes outside
     * 1 to 5 bind nothing, and a null blob or string entry throws at the !!.
     */
    override fun i(statement: l7.e_2) {
        val program: n7.e_2 = delegate as n7.e_2
        val size: Int = program.o.size
        var index = 1
        while (index < size) {
            when (program.o[index]) {
                5 -> statement.f(index)
                4 -> {
                    val blobArg: ByteArray? = program.s[index]
                    statement.d(blobArg!!, index)
                }

                3 -> {
                    val stringArg: String? = program.r[index]
                    statement.o(index, stringArg!!)
                }

                2 -> {
                    val doubleArg: Double = program.q[index]
                    statement.a(index, doubleArg)
                }

                1 -> {
                    val longArg: Long = program.p[index]
                    statement.c(index, longArg)
                }
            }
            ++index
        }
    }

    override fun j(params: Bundle) {
        (delegate as ed.d_2).b(params, "clx", "_ae")
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(params: Bundle, bundle: String): String {
            val jsonObject: JSONObject = JSONObject()
            val jsonObject2: JSONObject = JSONObject()
            for (key: String in params.keySet()) {
                jsonObject2.put(key, params.get(key))
            }
            jsonObject.put("name", bundle)
            jsonObject.put("parameters", jsonObject2)
            return jsonObject.toString()
        }
    }

    /**
     * Requires a v.r_2 delegate that persists state per uuid between calls, and returns one record
     * per meta in blocks, keyed by meta.a.
     */
    fun buildRecords(
        blocks: ib.b4_2,
        statsHelper: s2.w_2
    ): j4_2 {
        val persister = delegate as v.r_2
        val metaInfos = blocks.m as List<*>
        val records: v.r_2 = v.r_2(metaInfos.size)
        var i: Int = 0
        val n: Int = metaInfos.size
        while (i < n) {
            val meta: l2.t_2 = metaInfos[i] as l2.t_2
            val uuid: Long = meta.a
            val state: l2.s_2? = persister.b(uuid) as l2.s_2?
            var startTimestampMs: Long
            var timeSpentInBlockingMs: Long
            var lastFetchedAtMillis: Boolean
            // Without stored state the record takes the meta's own b and d values and a false
            // flag; stored state supplies its a and c, and statsHelper.F converts its b.
            if (state == null) {
                startTimestampMs = meta.b
                timeSpentInBlockingMs = meta.d
                lastFetchedAtMillis = false
            } else {
                startTimestampMs = state.a
                lastFetchedAtMillis = state.c
                timeSpentInBlockingMs = statsHelper.F(state.b)
            }
            val record: l2.r_2 = l2.r_2(
                meta.a,
                meta.b,
                meta.d,
                meta.e,
                meta.f,
                startTimestampMs,
                timeSpentInBlockingMs,
                lastFetchedAtMillis,
                meta.g,
                meta.i,
                meta.j,
                meta.k
            )
            records.e(meta.a, record)
            val down = meta.e
            // The state written here is what the next call reads for the same uuid; when meta.e is
            // false, persister.f(uuid) is called instead.
            if (down) {
                persister.e(uuid, l2.s_2(meta.b, meta.c, down))
            } else {
                persister.f(uuid)
            }
            i++
        }
        return j4_2(records, blocks)
    }
}

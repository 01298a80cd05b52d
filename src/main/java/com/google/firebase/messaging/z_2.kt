/*
 * Packs many unrelated roles into one class: each constructor fixes a kind number and fills four
 * untyped state slots, and each method casts those slots to the types its role stored. Roles
 * include a fragment registry keyed by who-strings, a view-model lookup, cached permission checks,
 * a Handler-driven pending-record timeout, nested variable scopes for an evaluator, a Bundle
 * persisted as JSON in SharedPreferences, consent and SDK-status bookkeeping, TC string syncing
 * into IABTCF or IABGPP preference keys, network and profile callbacks, pointer dispatch, a
 * dependency sort, a platform notification builder and socket streams. A method only works on an
 * instance built by its role's constructor.
 */
package com.google.firebase.messaging

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.r0_2
import androidx.fragment.app.v0_2
import androidx.fragment.app.z0_2

import cl.c1_2
import cl.d1_2

import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.u_2
import com.google.android.gms.internal.measurement.v5_2
import com.google.android.gms.internal.measurement.z3_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import app.messaging.k1_2

import j6.a1_2
import j6.b1_2
import j6.q0_2
import j6.t0_2
import j6.w0_2
import j6.y0_2

import java.io.IOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import app.core2.b2_2
import app.core2.i2_2
import app.core2.n4_2
import app.core2.u4_2
import app.core2.v2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.util2.t1_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import se.landetor.android.R

import zl.o0_2
import zl.p0_2

/**
 * Multi-purpose holder: [kind] selects the role and the four state slots hold that role's data.
 */
class z_2 : p0_2, OTCallback, Callback<Any?>, n.a_2 {

    /**
     * Fixed at construction. toString, onSuccess, onFailure(OTResponse) and processPendingUpdate
     * branch on it directly; the other methods do not check it and simply assume the slots hold
     * what their role's constructor put there.
     */
    val kind: Int
    /**
     * Slot types vary by kind and every access is a cast, so calling a method on an instance built
     * for another role fails with ClassCastException, or with NullPointerException where a slot is
     * read with !!. A null slot cast to a nullable type passes silently.
     */
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null

    companion object {
        /**
         * Kind-0 instance created on first use by getDefaultInstance; kind 0 takes the else branch
         * of the Int constructor, so stateA to stateC stay null and stateD gets an empty
         * ArrayDeque.
         */
        @JvmField
        var defaultInstance: z_2? = null

        /**
         * Kind-22 instance created on first use by getSecondaryInstance; its stateA is a plain
         * lock object and its stateB a main-looper Handler, which is what cancelPending,
         * resumePending, scheduleTimeout and postWithDelay cast those slots to.
         */
        @JvmField
        var secondaryInstance: z_2? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one instance; every
         * later call returns the cached object without creating another.
         */
        @JvmStatic
        @Synchronized
        fun getDefaultInstance(): z_2 {
            if (defaultInstance == null) {
                defaultInstance = z_2(0)
            }
            return defaultInstance!!
        }

        /**
         * Builds the kind-22 instance on the first call and returns the same object afterwards.
         * Its Handler is bound to the main looper in the constructor, so the instance can be
         * created from any thread while its timeout messages are still handled on the main thread.
         */
        @JvmStatic
        fun getSecondaryInstance(): z_2 {
            if (secondaryInstance == null) {
                secondaryInstance = z_2(22)
            }
            return secondaryInstance!!
        }

        /**
         * Returns defaultStatus unchanged unless useCategoryIds is set. Otherwise it returns 2 as
         * soon as any id in CookiesCategoryIds passes consentHelper.H; failing that, it takes the
         * last id in the array and returns 1 when a_2.m holds for it, else the SDK's status for
         * that group. Example: ids ["C1", "C2"] with neither passing H ask the SDK for C2. A
         * missing array or empty array leaves the last id as the empty default.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun resolveConsentStatus(
            obj: JSONObject,
            useCategoryIds: Boolean,
            defaultStatus: Int,
            consentHelper: a1.e_2,
            sdk: OTPublishersHeadlessSDK
        ): Int {
            if (useCategoryIds) {
                // The trim predicate it <= ' ' strips spaces and control characters from both ends
                // of each id before H sees it; the later lookup by last id is not trimmed.
                if (!ic.e_2.t(obj) && obj.has("CookiesCategoryIds")) {
                    val categoryIds = obj.getJSONArray("CookiesCategoryIds")
                    for (index in 0 until categoryIds.length()) {
                        if (consentHelper.H(categoryIds.getString(index).trim { it <= ' ' })) {
                            return 2
                        }
                    }
                }
                // The array is looked up again because the earlier local lives only inside the
                // first if-block; the same has() and t() guards apply.
                val categoryIds = if (!ic.e_2.t(obj) && obj.has("CookiesCategoryIds")) {
                    obj.getJSONArray("CookiesCategoryIds")
                } else {
                    null
                }
                val lastCategoryId = if (categoryIds != null && categoryIds.length() > 0) {
                    categoryIds.getString(categoryIds.length() - 1)
                } else {
                    ""
                }
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(lastCategoryId)) {
                    return 1
                }
                return sdk.getConsentStatusForGroupId(lastCategoryId)
            }
            return defaultStatus
        }

        /**
         * Only when h() on the vendor helper is true and OT_GENERAL_VENDORS_TOGGLE_CONFIGURED is
         * set does it pass consent to vendorsJson.a for every vendor name and store the resulting
         * object under OT_GENERAL_VENDORS; with logOnly it logs the object and stops before
         * writing. In all other cases nothing is written, and which of the two log texts appears
         * depends only on the toggle flag, not on h().
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun saveGeneralVendors(consent: Boolean, logOnly: Boolean, consentHelper: a1.e_2) {
            val optOutEnabled = (consentHelper.n as com.onetrust.otpublishers.headless.Internal.Helper.a_2).h()
            val vendorHelper = consentHelper.n as com.onetrust.otpublishers.headless.Internal.Helper.a_2
            val preferences = vendorHelper.b.h()
            val toggleConfigured = preferences.getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false)
            val message: String
            if (optOutEnabled && toggleConfigured) {
                val vendorsJson = com.onetrust.otpublishers.headless.Internal.Helper.i_2(vendorHelper.c())
                val names = vendorsJson.a.names()
                val vendors: JSONObject?
                if (ic.e_2.s(names)) {
                    vendors = null
                } else {
                    for (index in 0 until names.length()) {
                        // Each name is sent with the same consent value, so after this loop every
                        // vendor present in the stored object has been given that value through
                        // vendorsJson.a; the object in field a is then taken as the result.
                        vendorsJson.a(names.getString(index), consent)
                    }
                    vendors = vendorsJson.a
                }
                if (logOnly) {
                    OTLogger.c("GeneralVendors", 4, "General Vendors saved as :$vendors")
                    return
                }
                if (vendors == null) {
                    return
                }
                val vendorsString = vendors.toString()
                // apply() updates the in-memory preferences at once and writes the file in the
                // background, so a read right after this call already sees the new vendors string.
                vendorHelper.b.h().edit().putString("OT_GENERAL_VENDORS", vendorsString).apply()
                message = "General Vendors saved as :$vendors"
            } else {
                if (toggleConfigured) {
                    OTLogger.c("GeneralVendors", 3, "General Vendors consent not saved : No Vendors configured")
                    return
                }
                message = "General Vendors consent not saved : Vendor Opt-out disabled from admin settings"
            }
            OTLogger.c("GeneralVendors", 4, message)
        }
    }

    /**
     * Sets only the kind; all four slots stay null, so only methods that assign a slot before
     * reading it can run on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Searches every active state manager in the who-keyed map in stateB. A manager whose
     * fragment's p equals who is returned directly; otherwise the search recurses into
     * stateManager.c.E.c with the same who, so matches nested at any depth are found. Null values,
     * which removeActiveFragment leaves in the map, are skipped. HashMap iteration order decides
     * which match is returned if several exist.
     */
    fun findFragmentByWho(who: String): androidx.fragment.app.v_2? {
        for (value in (stateB as HashMap<*, *>).values) {
            val stateManager = value as z0_2?
            if (stateManager != null) {
                var fragment: androidx.fragment.app.v_2? = stateManager.c
                if (who != stateManager.c.p) {
                    fragment = stateManager.c.E.c.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Finds the wrapper whose b is the very same mode object, compared by identity rather than
     * equals, by a linear scan of stateC. When none matches, a new n.f_2 is built with the Context
     * in stateB and appended, so later calls for the same mode, from d, h, k or n, get that same
     * wrapper back.
     */
    fun getActionModeWrapper(mode: n.b_2): n.f_2 {
        val wrappers = stateC as ArrayList<n.f_2?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = n.f_2(stateB as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Collects only the non-null managers from the active map, skipping the null placeholders that
     * removeActiveFragment stores; order follows HashMap iteration and carries no meaning.
     */
    fun getActiveFragments(): ArrayList<z0_2> {
        val list = ArrayList<z0_2>()
        for (value in (stateB as HashMap<*, *>).values) {
            val stateManager = value as z0_2?
            if (stateManager != null) {
                list.add(stateManager)
            }
        }
        return list
    }

    /**
     * Unlike getActiveFragments, keeps one entry for every map key, adding null where a
     * placeholder sits, so the list size always equals the map size and callers must handle null
     * entries.
     */
    fun getActiveFragmentList(): ArrayList<androidx.fragment.app.v_2?> {
        val list = ArrayList<androidx.fragment.app.v_2?>()
        for (value in (stateB as HashMap<*, *>).values) {
            val stateManager = value as z0_2?
            if (stateManager != null) {
                list.add(stateManager.c)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * Returns a copy so the caller can iterate while addFragment changes the list. The copy is
     * made under the list's own lock, the same lock addFragment takes. An empty list returns
     * Collections.emptyList(), which is immutable, so callers must not add to the result.
     */
    fun getAddedFragments(): List<androidx.fragment.app.v_2?> {
        val added = stateA as ArrayList<androidx.fragment.app.v_2?>
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    /**
     * Runs under the lock object in stateD. If the store in stateA already holds an instance of
     * modelClass under key, that model is reused, and when the factory is a t0_2 whose d is
     * non-null, q0_2.b is called with the model, factory.e and that d. Otherwise a new model is
     * created with extras from stateC plus the key under a1_2.b, stored under key, and any model
     * it replaces has its clear hook run.
     */
    fun getViewModel(key: String, modelClass: vk.d_2): w0_2 {
        var viewModel: w0_2?
        synchronized(stateD as o6.c_2) {
            val store = stateA as b1_2
            viewModel = store.a.get(key) as w0_2?
            if (modelClass.isInstance(viewModel)) {
                val factory = stateB as y0_2?
                if (factory is t0_2) {
                    val lifecycle: j6.o_2? = factory.d
                    if (lifecycle != null) {
                        val registry: h7.e_2 = factory.e!!
                        q0_2.b(viewModel!!, registry, lifecycle)
                    }
                }
            } else {
                val extras = m6.d_2(stateC as m6.c_2)
                val keyExtra: fe.d_2 = a1_2.b
                extras.a.put(keyExtra, key)
                val factory = stateB as y0_2
                // The nested catches let factories that do not implement the newer create method
                // still work: an AbstractMethodError from c falls back to b with the class
                // converted by d4_2.C, and a second one falls back to a with no extras at all.
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(d4_2.C(modelClass), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(d4_2.C(modelClass))
                    }
                }
                // put returns the model previously stored under key; that old model is cleared so
                // only the new one stays live. For a key that was empty put returns null and
                // nothing is cleared.
                val previous = (stateA as b1_2).a.put(key, viewModel) as w0_2?
                previous?.`clear$lifecycle_viewmodel_release`()
            }
        }
        return viewModel as w0_2
    }

    /**
     * Caches the result in stateC on the first call, with null meaning not yet checked, so later
     * calls skip the permission query. The debug log for a missing permission is written on every
     * call while FirebaseMessaging debug logging is enabled, not just the first.
     */
    fun checkNetworkStatePermission(context: Context): Boolean {
        if (stateC as Boolean? == null) {
            stateC = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
        }
        if (!(stateC as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return stateC as Boolean
    }

    /**
     * Same caching pattern as checkNetworkStatePermission, but stored in stateB; both checks can
     * share one instance because each uses its own slot.
     */
    fun checkWakeLockPermission(context: Context): Boolean {
        if (stateB as Boolean? == null) {
            stateB = context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
        }
        if (!(stateB as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return stateB as Boolean
    }

    /**
     * True only when a current record sits in stateC and its a.get() returns this exact callback,
     * compared by identity; a null callback or no current record always gives false.
     */
    fun isPendingFor(callback: kc.e_2?): Boolean {
        val current = stateC as kc.l?
        return current != null && callback != null && current.a.get() === callback
    }

    /**
     * Keys the manager by the fragment's p. If a non-null manager is already stored under that key
     * the call returns without change; a key holding the null placeholder is overwritten. When the
     * fragment's M flag is set, the fragment goes to stateD's a if L is set or to e if not, and M
     * is cleared so this is done once per flag.
     */
    fun addActiveFragment(stateManager: z0_2) {
        val fragment = stateManager.c
        val who = fragment.p
        val active = stateB as HashMap<String?, z0_2?>
        if (active[who] != null) {
            return
        }
        active[fragment.p] = stateManager
        if (fragment.M) {
            if (fragment.L) {
                (stateD as v0_2).a(fragment)
            } else {
                (stateD as v0_2).e(fragment)
            }
            fragment.M = false
        }
        if (r0_2.G(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * Removal stores null under the key instead of deleting it, which is why the lookup methods
     * skip or report null entries. The slot is only cleared when it still holds this exact
     * manager, so a newer manager registered under the same who is left in place. Independently of
     * that, a fragment with L set is first passed to stateD's e.
     */
    fun removeActiveFragment(stateManager: z0_2) {
        val active = stateB as HashMap<String?, z0_2?>
        val fragment = stateManager.c
        if (fragment.L) {
            (stateD as v0_2).e(fragment)
        }
        if (active[fragment.p] === stateManager && active.put(fragment.p, null) != null && r0_2.G(2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Under the lock in stateA, and only for the current record, sets its c flag and drops every
     * queued message tagged with the record, which removes its pending timeout. If c is already
     * set, a repeat call does nothing; a callback that is not current is ignored.
     */
    fun cancelPending(callback: kc.e_2?) {
        synchronized(stateA!!) {
            if (isPendingFor(callback)) {
                val current = stateC as kc.l
                if (!current.c) {
                    current.c = true
                    (stateB as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Counterpart of cancelPending: when c is set it is cleared and scheduleTimeout is called
     * again. The new timeout uses the record's full duration b, not the time that was left when
     * cancelPending ran.
     */
    fun resumePending(callback: kc.e_2?) {
        synchronized(stateA!!) {
            if (isPendingFor(callback)) {
                val current = stateC as kc.l
                if (current.c) {
                    current.c = false
                    scheduleTimeout(current)
                }
            }
        }
    }

    // Runs the initialization at most once, guarded by the mutex.
    suspend fun runSuspendTask() {
        // The first L() check avoids taking the mutex once the work is done. The second check
        // after h() is needed because a caller that waited on the mutex may find another caller
        // already finished fetchGroupData, and must not run it again.
        if ((stateB as cl.q_2).L()) {
            return
        }
        val mutex = stateA as nl.c_2
        mutex.h()
        try {
            if ((stateB as cl.q_2).L()) {
                return
            }
            // If fetchGroupData throws, O(Unit) is skipped while the finally block still calls
            // j(null), so the next call sees L() unchanged and tries the work again.
            fetchGroupData()
            (stateB as cl.q_2).O(Unit)
        } finally {
            mutex.j(null)
        }
    }

    /**
     * Posts message 0 carrying the record to the Handler in stateB after its duration; earlier
     * messages for the same record are removed first, so at most one timeout per record is queued.
     * Example: b = -1 waits 1500 ms, b = 0 or -5 waits 2750 ms, b = 4000 waits 4000 ms, and b = -2
     * returns before anything is removed.
     */
    fun scheduleTimeout(record: kc.l) {
        val handler = stateB as Handler
        var duration = record.b
        // -2 schedules no timeout; other non-positive values pick a default duration
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * A non-null bundle replaces the entry under key and a null bundle deletes it; in both cases
     * the bundle that was there before, or null, is returned.
     */
    fun saveBundle(bundle: Bundle?, key: String): Bundle? {
        val bundles = stateC as HashMap<String, Bundle>
        if (bundle != null) {
            return bundles.put(key, bundle)
        }
        return bundles.remove(key)
    }

    /**
     * Promotes the queued record in stateD to current in stateC and empties the queue slot. If
     * a.get() still yields a callback, message 0 with callback.a is sent to kc.h_2.x; otherwise
     * the current slot is set back to null so isPendingFor finds nothing. With no queued record
     * the call does nothing.
     */
    fun flushPendingWork() {
        val next = stateD as kc.l?
        if (next != null) {
            stateC = next
            stateD = null
            val callback = next.a.get() as kc.e_2?
            if (callback != null) {
                val handler = kc.h_2.x
                handler.sendMessage(handler.obtainMessage(0, callback.a))
                return
            }
            stateC = null
        }
    }

    /**
     * Only while stateB is Dispatching does it forward changes to l2.q_2.h, using the position
     * from T(0L) on the coordinates in stateA and a new l2.w_2 around the filter; missing
     * coordinates throw IllegalStateException. The state is then always set to NotDispatching, so
     * a second call in a row forwards nothing.
     */
    fun notifyLayoutDispatched(changes: l2.k) {
        if (stateB === l2.v_2.Dispatching) {
            val coordinates = stateA as p2.y_2?
                ?: throw IllegalStateException("layoutCoordinates not set")
            l2.q_2.h(changes, coordinates.T(0L), l2.w_2(stateD as l2.x_2, 1), true)
        }
        stateB = l2.v_2.NotDispatching
    }

    /**
     * Loads at most once: while stateC is null, the JSON array stored under the key in stateA is
     * decoded into a Bundle, each element holding a name n, a type code t and a value string v. A
     * bad element is logged and dropped on its own; a bad outer array loses everything. When
     * nothing was decoded, the empty default Bundle from stateB is cached. Callers always get a
     * copy, never the cached Bundle.
     */
    fun loadPersistedBundle(): Bundle {
        val store = stateD as ib.z0_2
        if (stateC == null) {
            val key = stateA as String
            val preferences = store.y()
            val service = store.m as k1_2
            val persisted = preferences.getString(key, null)
            if (persisted != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(persisted)
                    for (index in 0 until array.length()) {
                        try {
                            val entry = array.getJSONObject(index)
                            val name = entry.getString("n")
                            val type = entry.getString("t")
                            // Type codes match savePersistedBundle. Example:
                            // {"n":"x","t":"l","v":"42"} gives putLong("x", 42), while a v of
                            // "4.2" with t = "l" throws NumberFormatException and only that
                            // element is lost; an unknown code is logged and skipped.
                            when (type) {
                                "d" -> bundle.putDouble(name, entry.getString("v").toDouble())
                                "l" -> bundle.putLong(name, entry.getString("v").toLong())
                                "s" -> bundle.putString(name, entry.getString("v"))
                                "ia" -> {
                                    // Array entries are restored only when service.o.E(null,
                                    // ib.a0_2.Q0) passes; otherwise the element is skipped without
                                    // a log.
                                    o8_2.a()
                                    if (service.o.E(null, ib.a0_2.Q0)) {
                                        // v holds the text of Arrays.toString, such as "[1, 2,
                                        // 3]", which JSONArray parses back; optInt gives 0 for any
                                        // position it cannot read as a number.
                                        val values = JSONArray(entry.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (position in 0 until length) {
                                            ints[position] = values.optInt(position)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                "la" -> {
                                    o8_2.a()
                                    if (service.o.E(null, ib.a0_2.Q0)) {
                                        val values = JSONArray(entry.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (position in 0 until length) {
                                            longs[position] = values.optLong(position)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> {
                                    val log = service.q
                                    k1_2.l(log)
                                    log.r.b("Unrecognized persisted bundle type. Type", type)
                                }
                            }
                        } catch (e: JSONException) {
                            val log = service.q
                            k1_2.l(log)
                            log.r.a("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val log = service.q
                            k1_2.l(log)
                            log.r.a("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    stateC = bundle
                } catch (e: JSONException) {
                    val log = service.q
                    k1_2.l(log)
                    log.r.a("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // Reached both when the key has no stored value and when the outer array failed to
            // parse, so both cases fall back to the default Bundle.
            if (stateC == null) {
                stateC = stateB as Bundle?
            }
        }
        val bundle = stateC as Bundle?
        ra.v_2.g(bundle)
        return Bundle(bundle)
    }

    /**
     * Hands the statement to the evaluator in stateB with this instance as the scope, so the
     * evaluator can read and write this scope's variables.
     */
    fun evaluateOne(statement: o_2?): o_2 {
        return (stateB as u_2).c(this, statement)
    }

    /**
     * Runs the statements in order and returns the last result, or o_2.a when none are given. Each
     * statement is first turned into a value by t1_2.O; only results of type p_2 or n_2 are then
     * evaluated again by the evaluator in stateA against scope, other results are returned as they
     * are.
     */
    fun evaluateStatements(scope: z_2, vararg statements: z3_2): o_2 {
        var result: o_2 = o_2.a
        for (statement in statements) {
            result = t1_2.O(statement)
            oc.c_2.W(stateC as z_2?)
            if (result is com.google.android.gms.internal.measurement.p_2
                || result is com.google.android.gms.internal.measurement.n_2
            ) {
                result = (stateA as u_2).c(scope, result)
            }
        }
        return result
    }

    /**
     * Evaluates the block's entries in the order of indices from q(), each against this scope via
     * the evaluator in stateB. The first result of type g_2 stops the loop and is returned;
     * otherwise the last result is returned, or o_2.a for an empty block.
     */
    fun evaluateAll(block: com.google.android.gms.internal.measurement.e_2): o_2 {
        var result: o_2 = o_2.a
        val iterator = block.q()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            result = (stateB as u_2).c(this, block.s(index))
            if (result is com.google.android.gms.internal.measurement.g_2) {
                break
            }
        }
        return result
    }

    /**
     * Writes the bundle as a JSON array of {n, v, t} objects under the key in stateA, or removes
     * the key when the bundle is null or empty. Example: {a=5L, b="hi"} becomes
     * [{"n":"a","v":"5","t":"l"},{"n":"b","v":"hi","t":"s"}], in keySet order. Null values and
     * unsupported types are skipped with a log, and arrays are written only when the E(null, Q0)
     * check passes.
     */
    fun savePersistedBundle(bundle: Bundle?) {
        val key = stateA as String
        val store = stateD as ib.z0_2
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val preferences = store.y()
        val service = store.m as k1_2
        val editor = preferences.edit()
        if (copy.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (name in copy.keySet()) {
                val value = copy.get(name)
                if (value != null) {
                    try {
                        val entry = JSONObject()
                        entry.put("n", name)
                        o8_2.a()
                        if (service.o.E(null, ib.a0_2.Q0)) {
                            if (value is String) {
                                entry.put("v", value.toString())
                                entry.put("t", "s")
                            } else if (value is Long) {
                                entry.put("v", value.toString())
                                entry.put("t", "l")
                            } else if (value is IntArray) {
                                // Arrays.toString writes an int array {1, 2} as "[1, 2]", a form
                                // loadPersistedBundle parses back with JSONArray.
                                entry.put("v", Arrays.toString(value))
                                entry.put("t", "ia")
                            } else if (value is LongArray) {
                                entry.put("v", Arrays.toString(value))
                                entry.put("t", "la")
                            } else {
                                if (value !is Double) {
                                    val log = service.q
                                    k1_2.l(log)
                                    log.r.b("Cannot serialize bundle value to SharedPreferences. Type", value.javaClass)
                                    continue
                                }
                                entry.put("v", value.toString())
                                entry.put("t", "d")
                            }
                        } else {
                            // When the E check fails only String, Long and Double are stored; an
                            // IntArray or LongArray reaches the continue below and is logged as
                            // not serializable.
                            entry.put("v", value.toString())
                            if (value is String) {
                                entry.put("t", "s")
                            } else if (value is Long) {
                                entry.put("t", "l")
                            } else {
                                if (value !is Double) {
                                    val log = service.q
                                    k1_2.l(log)
                                    log.r.b("Cannot serialize bundle value to SharedPreferences. Type", value.javaClass)
                                    continue
                                }
                                entry.put("t", "d")
                            }
                        }
                        array.put(entry)
                    } catch (e: JSONException) {
                        val log = service.q
                        k1_2.l(log)
                        log.r.b("Cannot serialize bundle value to SharedPreferences", e)
                    }
                }
            }
            // A non-empty bundle whose values were all skipped still stores "[]", which loads back
            // as an empty Bundle rather than the default.
            editor.putString(key, array.toString())
        }
        editor.apply()
        // The cache holds the whole copy, so values that could not be serialized stay visible
        // through loadPersistedBundle until the process restarts and the stored JSON is read
        // again.
        stateC = copy
    }

    /**
     * Returns a new kind-5 scope whose parent is this instance and which shares this scope's
     * evaluator from stateB, so name lookups and putInChain in the child fall back to this scope.
     */
    fun createChild(): z_2 {
        return z_2(this, stateB as u_2?)
    }

    /**
     * Checks the boolean consents in stateA first, giving 1 for true and 0 for false, then the
     * integer statuses in stateC, and returns -1 when neither holds groupId. A null stateA or
     * stateC makes the !! throw; the kind-13 constructor fills both with JSON objects.
     */
    @Throws(JSONException::class)
    fun getConsentStatus(groupId: String): Int {
        val savedStatuses = stateC as JSONObject?
        val consents = stateA as JSONObject?
        Log.d("OTCMP", "getConsentStatus111: $consents")
        if (consents!!.has(groupId)) {
            return if (consents.optBoolean(groupId)) 1 else 0
        }
        if (savedStatuses!!.has(groupId)) {
            return savedStatuses.getInt(groupId)
        }
        return -1
    }

    /**
     * Walks up the parent chain in stateA until some scope's own map in stateC has the name; false
     * comes only after the root, whose parent is null, also lacks it. Only keys are checked, and
     * the put methods never store null values.
     */
    fun containsKeyRecursive(name: String): Boolean {
        if ((stateC as HashMap<*, *>).containsKey(name)) {
            return true
        }
        val parent = stateA as z_2?
        if (parent != null) {
            return parent.containsKeyRecursive(name)
        }
        return false
    }

    /**
     * With a non-empty status JSON: if its text does not contain sdkId, the SDK's group is found
     * and consentHelper.d for that group is returned, else -1 with a log. If it does contain it, a
     * stored 2 becomes 2 with keepAlwaysActive and 1 without, and any other value is returned
     * unchanged. Example: {"s1":2}, sdkId "s1", keepAlwaysActive false gives 1. When a_2.m holds
     * for the JSON, only the group fallback applies.
     */
    @Throws(JSONException::class)
    fun getSdkStatus(sdkId: String, statusJson: String?, keepAlwaysActive: Boolean): Int {
        val consentHelper = stateB as a1.e_2
        val isEmpty = com.onetrust.otpublishers.headless.Internal.a_2.m(statusJson)
        var groupStatus: Int? = null
        if (!isEmpty) {
            val statuses = JSONObject(statusJson)
            if (!statusJson!!.contains(sdkId)) {
                val groupId = findGroupIdBySdkId(sdkId)
                if (groupId != null) {
                    groupStatus = consentHelper.d(groupId)
                }
                if (groupStatus != null) {
                    return groupStatus
                }
                ad.b_2.l("Invalid SDK_ID passed - ", 4, sdkId, "SdkListHelper")
                return -1
            }
            if (statuses.getInt(sdkId) == 2) {
                if (keepAlwaysActive) {
                    return 2
                }
                return 1
            }
            OTLogger.c(
                "SdkListHelper", 4,
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.l("SDK_ID ", sdkId, "  Status ")
                    .append(statuses.get(sdkId)).toString()
            )
            return statuses.getInt(sdkId)
        }
        val groupId = findGroupIdBySdkId(sdkId)
        if (groupId != null) {
            groupStatus = consentHelper.d(groupId)
        }
        if (groupStatus != null) {
            return groupStatus
        }
        return -1
    }

    /**
     * Writes to the nearest scope that already defines name: if this scope's map lacks it and an
     * ancestor has it, the call is passed up; otherwise it stays here. Example: root holds x,
     * child.putInChain("x", v) changes root's x, while a new name y is created in the child. Names
     * present in a scope's stateD map are never written, and a null value deletes the local entry
     * instead of storing null.
     */
    fun putInChain(name: String, value: o_2?) {
        val values = stateC as HashMap<String, o_2?>
        if (!values.containsKey(name)) {
            val parent = stateA as z_2?
            if (parent != null && parent.containsKeyRecursive(name)) {
                parent.putInChain(name, value)
                return
            }
        }
        if ((stateD as HashMap<*, *>).containsKey(name)) {
            return
        }
        if (value == null) {
            values.remove(name)
            return
        }
        values[name] = value
    }

    /**
     * An override in stateC, written by updateSdkStatus, wins over the stored
     * OT_INTERNAL_SDK_STATUS_MAP; otherwise the stored text goes to getSdkStatus. A JSONException
     * from either step is logged and reported as -1.
     */
    fun getSdkStatusFromPrefs(sdkId: String, keepAlwaysActive: Boolean): Int {
        val updatedStatuses = stateC as JSONObject?
        val statusJson = (stateA as SharedPreferences).getString("OT_INTERNAL_SDK_STATUS_MAP", "")
        ad.b_2.l("SDK Status Object - ", 4, statusJson, "SdkListHelper")
        try {
            if (updatedStatuses != null && updatedStatuses.has(sdkId)) {
                return updatedStatuses.getInt(sdkId)
            }
            return getSdkStatus(sdkId, statusJson, keepAlwaysActive)
        } catch (e: JSONException) {
            com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                "Error while getting sdk status ", e,
                "SdkListHelper", 6
            )
            return -1
        }
    }

    /**
     * Like putInChain, but never passes the write to a parent, so it creates or replaces a local
     * entry that shadows any same name further up; protected names in stateD are still refused.
     */
    fun putLocal(name: String, value: o_2?) {
        val values = stateC as HashMap<String, o_2?>
        if ((stateD as HashMap<*, *>).containsKey(name)) {
            return
        }
        if (value == null) {
            values.remove(name)
            return
        }
        values[name] = value
    }

    /**
     * Closing the socket in stateA makes any thread blocked reading or writing on it fail with an
     * exception, which ends work on the source and sink built over it.
     */
    override fun cancel() {
        (stateA as Socket).close()
    }

    /**
     * Wraps each menu object in an o.z_2 once and caches it in stateD, so onCreateActionMode and
     * onPrepareActionMode receive the same wrapper for the same menu; the mode wrapper comes from
     * getActionModeWrapper.
     */
    override fun d(mode: n.b_2, menu: Menu): Boolean {
        val callback = stateA as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = stateD as v.s0_2<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = o.z_2(stateB as Context, menu as o.k)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Returns the value from the nearest scope that defines name, walking parents through stateA,
     * so a local entry hides the same name further up. When the root also lacks it, an
     * IllegalArgumentException built by s2.h0_2.j from the name and " is not defined" is thrown.
     */
    fun getValueRecursive(name: String): o_2? {
        val values = stateC as HashMap<*, *>
        if (values.containsKey(name)) {
            return values[name] as o_2?
        }
        val parent = stateA as z_2?
            ?: throw IllegalArgumentException(s2.h0_2.j(name, " is not defined"))
        return parent.getValueRecursive(name)
    }

    /**
     * Returns the string in stateD, or "activate" when the slot holds none.
     */
    fun getActivationAction(): String {
        val action = stateD as String?
        if (action != null) {
            return action
        }
        return "activate"
    }

    /**
     * Scans every group in the stored OTT_INTERNAL_SDK_GROUP_MAP and keeps the last key whose
     * value text contains sdkId as a substring, so key iteration order decides the winner when
     * several match. Example: {"C1":["a","b"],"C2":["ab"]} with sdkId "a" matches both keys. An
     * empty stored map returns null; no match returns the initial ""; a parse error returns
     * whatever was found before it.
     */
    fun findGroupIdBySdkId(sdkId: String): String? {
        val preferences = stateA as SharedPreferences
        var groupId = ""
        val groupMapJson = preferences.getString("OTT_INTERNAL_SDK_GROUP_MAP", "")
        if (groupMapJson!!.isEmpty()) {
            OTLogger.c("SdkListHelper", 3, "Empty sdkMap found")
            return null
        }
        try {
            val groupMap = JSONObject(groupMapJson)
            val keys = groupMap.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (groupMap.get(key).toString().contains(sdkId)) {
                    groupId = key
                }
            }
            return groupId
        } catch (e: JSONException) {
            com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                "Error while fetching groupId by sdkId : ", e,
                "SdkListHelper", 6
            )
            return groupId
        }
    }

    /**
     * Returns the sink that the socket constructor built around this instance; any other kind
     * fails the cast.
     */
    override fun getSink(): o0_2 {
        return stateD as am.g_2
    }

    /**
     * Returns the source built by the socket constructor, the counterpart of getSink.
     */
    override fun getSource(): zl.q0_2 {
        return stateC as am.h_2
    }

    /**
     * Same lookup and menu cache as d, but calls onPrepareActionMode, so both calls for one menu
     * share a single wrapper.
     */
    override fun h(mode: n.b_2, menu: Menu): Boolean {
        val callback = stateA as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = stateD as v.s0_2<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = o.z_2(stateB as Context, menu as o.k)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    // Kind 6 copies the synced TC string data into the IAB preference keys; other kinds load the general vendor labels.
    @Throws(JSONException::class)
    fun processPendingUpdate() {
        // Kind 6 relies on the Context constructor's else branch: stateA the default
        // SharedPreferences, stateB the Context, stateC the consent helper and stateD a p_2 store.
        // The else branch below instead needs the Context in stateD, as the kind-9 constructor
        // sets it.
        when (kind) {
            6 -> {
                val preferences = stateA as SharedPreferences
                val context = stateB as Context
                val consentHelper = stateC as a1.e_2
                // When a_2.m holds for the stored OT_SYNC_GROUP_ID it is replaced by "" before
                // logging, and the whole sync block is skipped.
                var syncGroupId = (consentHelper.m as p_2).h().getString("OT_SYNC_GROUP_ID", "")
                if (com.onetrust.otpublishers.headless.Internal.a_2.m(syncGroupId)) {
                    syncGroupId = ""
                }
                OTLogger.c("IABTCStringParser", 3, "gac value: $syncGroupId")
                if (!com.onetrust.otpublishers.headless.Internal.a_2.m(syncGroupId)) {
                    // Sync groups are read from fetch.syncGroups in the profile data from l0();
                    // when either level is missing, the empty default object means no group id can
                    // match.
                    var syncGroups = JSONObject()
                    val profileData = consentHelper.l0()
                    if (profileData.has("fetch")) {
                        val fetch = profileData.getJSONObject("fetch")
                        if (fetch.has("syncGroups")) {
                            syncGroups = fetch.getJSONObject("syncGroups")
                        }
                    }
                    OTLogger.c("IABTCStringParser", 3, "gac value:1 $syncGroups")
                    if (syncGroups.has(syncGroupId)) {
                        val syncGroup = syncGroups.getJSONObject(syncGroupId)
                        if (syncGroup.has("tcStringV2Decoded")) {
                            val decoded = syncGroup.getJSONObject("tcStringV2Decoded")
                            val editor = preferences.edit()
                            val defaultUserPreferences = context.getSharedPreferences(
                                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                0
                            )
                            val multiProfileEnabled = com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(
                                java.lang.Boolean.FALSE,
                                qg.l.c(context), "OT_ENABLE_MULTI_PROFILE"
                            )
                            // OT_MOBILE_DATA is read from the active profile's preferences when
                            // OT_ENABLE_MULTI_PROFILE is set in the preferences from qg.l.c,
                            // otherwise from the default-user file.
                            var profilePreferences: SharedPreferences? = null
                            if (multiProfileEnabled) {
                                val profileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                profilePreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                                    context,
                                    defaultUserPreferences, profileId
                                )
                            }
                            var parsedMobileData: JSONObject? = null
                            try {
                                val mobileDataJson = (if (multiProfileEnabled) profilePreferences!! else defaultUserPreferences)
                                    .getString("OT_MOBILE_DATA", "")
                                if (!com.onetrust.otpublishers.headless.Internal.a_2.m(mobileDataJson)) {
                                    parsedMobileData = JSONObject(mobileDataJson)
                                }
                            } catch (e: JSONException) {
                                com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                                    "error while getting mobile data json, err: ",
                                    e, "OneTrust", 6
                                )
                            }
                            // Missing or unreadable mobile data becomes an empty object, which
                            // leaves gppEnabled false and selects the IABTCF_ key family.
                            val mobileData = parsedMobileData ?: JSONObject()
                            val gppData = mobileData.optJSONObject("gppData")
                            var gppEnabled = false
                            if (!ic.e_2.t(gppData)) {
                                val general = gppData.optJSONObject("general")
                                if (!ic.e_2.t(general)) {
                                    gppEnabled = general.optBoolean("isEnabled")
                                }
                            }
                            // gppEnabled picks one key family for every value written below:
                            // IABGPP_TCFEU2_ names, plus IABGPP_2_String for the TC string, when
                            // gppData.general.isEnabled is true, otherwise IABTCF_ names. Example:
                            // with it on, cmpId goes to IABGPP_TCFEU2_CmpSdkID.
                            val cmpSdkIdKey = if (gppEnabled) "IABGPP_TCFEU2_CmpSdkID" else "IABTCF_CmpSdkID"
                            val cmpSdkVersionKey = if (gppEnabled) "IABGPP_TCFEU2_CmpSdkVersion" else "IABTCF_CmpSdkVersion"
                            val policyVersionKey = if (gppEnabled) "IABGPP_TCFEU2_PolicyVersion" else "IABTCF_PolicyVersion"
                            val useNonStandardStacksKey = if (gppEnabled) "IABGPP_TCFEU2_UseNonStandardStacks" else "IABTCF_UseNonStandardStacks"
                            val useNonStandardTextsKey = if (gppEnabled) "IABGPP_TCFEU2_UseNonStandardTexts" else "IABTCF_UseNonStandardTexts"
                            val gdprAppliesKey = if (gppEnabled) "IABGPP_TCFEU2_gdprApplies" else "IABTCF_gdprApplies"
                            val purposeOneTreatmentKey = if (gppEnabled) "IABGPP_TCFEU2_PurposeOneTreatment" else "IABTCF_PurposeOneTreatment"
                            val purposeConsentsKey = if (gppEnabled) "IABGPP_TCFEU2_PurposeConsents" else "IABTCF_PurposeConsents"
                            val purposeLegitimateInterestsKey = if (gppEnabled) "IABGPP_TCFEU2_PurposeLegitimateInterests" else "IABTCF_PurposeLegitimateInterests"
                            val publisherCountryKey = if (gppEnabled) "IABGPP_TCFEU2_PublisherCC" else "IABTCF_PublisherCC"
                            val specialFeaturesKey = if (gppEnabled) "IABGPP_TCFEU2_SpecialFeaturesOptIns" else "IABTCF_SpecialFeaturesOptIns"
                            val vendorConsentsKey = if (gppEnabled) "IABGPP_TCFEU2_VendorConsents" else "IABTCF_VendorConsents"
                            val vendorLegitimateInterestsKey = if (gppEnabled) "IABGPP_TCFEU2_VendorLegitimateInterests" else "IABTCF_VendorLegitimateInterests"
                            val tcStringKey = if (gppEnabled) "IABGPP_2_String" else "IABTCF_TCString"
                            // Each decoded field is copied only when present and nothing is
                            // removed, so a key the decoded object omits keeps its older stored
                            // value.
                            if (decoded.has("cmpId")) {
                                editor.putInt(cmpSdkIdKey, decoded.getInt("cmpId"))
                            }
                            if (decoded.has("cmpVersion")) {
                                editor.putInt(cmpSdkVersionKey, decoded.getInt("cmpVersion"))
                            }
                            if (decoded.has("tcfPolicyVersion")) {
                                editor.putInt(policyVersionKey, decoded.getInt("tcfPolicyVersion"))
                            }
                            // IS_IAB2_V2_TEMPLATE_FLAG decides which key receives the
                            // useNonStandardStacks value; booleans from the decoded object are
                            // always stored as 1 or 0.
                            val iab2V2Template = (consentHelper.m as p_2).h().getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false)
                            c4_2.n("Is iab2V2TypeFlag = ", 3, "IAB2V2Flow", iab2V2Template)
                            if (iab2V2Template) {
                                if (decoded.has("useNonStandardStacks")) {
                                    editor.putInt(useNonStandardTextsKey, if (decoded.getBoolean("useNonStandardStacks")) 1 else 0)
                                }
                            } else if (decoded.has("useNonStandardStacks")) {
                                editor.putInt(useNonStandardStacksKey, if (decoded.getBoolean("useNonStandardStacks")) 1 else 0)
                            }
                            if (decoded.has("gdprApplies")) {
                                editor.putInt(gdprAppliesKey, if (decoded.getBoolean("gdprApplies")) 1 else 0)
                            }
                            if (decoded.has("purposeOneTreatment")) {
                                editor.putInt(purposeOneTreatmentKey, if (decoded.getBoolean("purposeOneTreatment")) 1 else 0)
                            }
                            if (decoded.has("publisherCC")) {
                                editor.putString(publisherCountryKey, decoded.getString("publisherCC"))
                            }
                            // The current string is read from IABTCF_TCString whichever key family
                            // is in use. When the decoded tcString differs,
                            // OT_SHOW_SYNC_NOTIFICATION is set to 12 in the profile preferences if
                            // multi-profile is on, else in the default-user file.
                            val storedTcString = preferences.getString("IABTCF_TCString", "")
                            if (decoded.has("tcString") && decoded.optString("tcString", "") != storedTcString) {
                                OTLogger.c(
                                    "IABTCStringParser", 3,
                                    "TC string in device and consent profile do not match, updated value"
                                )
                                val defaultPreferences = context.getSharedPreferences(
                                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    0
                                )
                                val multiProfile = com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(
                                    java.lang.Boolean.FALSE,
                                    qg.l.c(context), "OT_ENABLE_MULTI_PROFILE"
                                )
                                var notificationPreferences: SharedPreferences? = null
                                if (multiProfile) {
                                    val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                    notificationPreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                                        context,
                                        defaultPreferences, profileId
                                    )
                                }
                                val generalPreferences = context.getSharedPreferences(
                                    "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0
                                )
                                if (com.bumptech.glide.c_2.c(context)) {
                                    val profileId = generalPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                    val userPreferences = context.getSharedPreferences(
                                        "com.onetrust.otpublishers.headless.preference.OTT_USER_"
                                            + com.onetrust.otpublishers.headless.Internal.profile.b_2(context)
                                            .n(profileId), 0
                                    )
                                    generalPreferences.edit()
                                    userPreferences.edit()
                                }
                                val otherGeneralPreferences = context.getSharedPreferences(
                                    "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0
                                )
                                if (com.bumptech.glide.c_2.c(context)) {
                                    val profileId = otherGeneralPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                    val userPreferences = context.getSharedPreferences(
                                        "com.onetrust.otpublishers.headless.preference.OTT_USER_"
                                            + com.onetrust.otpublishers.headless.Internal.profile.b_2(context)
                                            .n(profileId), 0
                                    )
                                    otherGeneralPreferences.edit()
                                    userPreferences.edit()
                                }
                                OTLogger.c("ContentValues", 3, "saveSyncNotificationShowFlag: true")
                                (if (multiProfile) notificationPreferences!! else defaultPreferences).edit()
                                    .putInt("OT_SHOW_SYNC_NOTIFICATION", 12).apply()
                            }
                            // The editor's writes only take effect at its apply() further down, so
                            // the comparison above always saw the previously stored string, not
                            // this one.
                            if (decoded.has("tcString")) {
                                editor.putString(tcStringKey, decoded.getString("tcString"))
                            }
                            (stateD as p_2).h().edit().putBoolean("OT_SAVED_TC_STRING_TYPE_DEFAULT", false).apply()
                            var specialFeatureOptIns: String? = null
                            if (decoded.has("specialFeatureOptins")) {
                                specialFeatureOptIns = decoded.getString("specialFeatureOptins")
                                editor.putString(specialFeaturesKey, specialFeatureOptIns)
                            }
                            // The raw bit strings are also kept in locals so that
                            // updateVendorConsents and updatePurposeConsents can refresh the
                            // cached vendor and purpose JSON once the preferences have been
                            // written.
                            var purposeLegitimateInterests: String? = null
                            var purposeConsents: String? = null
                            if (decoded.has("purpose")) {
                                val purpose = decoded.getJSONObject("purpose")
                                if (purpose.has("consents")) {
                                    purposeConsents = purpose.getString("consents")
                                    editor.putString(purposeConsentsKey, purposeConsents)
                                }
                                if (purpose.has("legitimateInterests")) {
                                    purposeLegitimateInterests = purpose.getString("legitimateInterests")
                                    editor.putString(purposeLegitimateInterestsKey, purposeLegitimateInterests)
                                }
                            }
                            var vendorConsents: String? = null
                            var vendorLegitimateInterests: String? = null
                            if (decoded.has("vendor")) {
                                val vendor = decoded.getJSONObject("vendor")
                                if (vendor.has("consents")) {
                                    vendorConsents = vendor.getString("consents")
                                    editor.putString(vendorConsentsKey, vendorConsents)
                                }
                                if (vendor.has("legitimateInterests")) {
                                    vendorLegitimateInterests = vendor.getString("legitimateInterests")
                                    editor.putString(vendorLegitimateInterestsKey, vendor.getString("legitimateInterests"))
                                }
                            }
                            val publisherConsentKey = if (gppEnabled) "IABGPP_TCFEU2_PublisherConsent" else "IABTCF_PublisherConsent"
                            val publisherLegitimateInterestsKey = if (gppEnabled) "IABGPP_TCFEU2_PublisherLegitimateInterests" else "IABTCF_PublisherLegitimateInterests"
                            val publisherCustomConsentsKey = if (gppEnabled) "IABGPP_TCFEU2_PublisherCustomPurposesConsents" else "IABTCF_PublisherCustomPurposesConsents"
                            val publisherCustomLegitimateInterestsKey = if (gppEnabled) "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests" else "IABTCF_PublisherCustomPurposesLegitimateInterests"
                            val publisherRestrictionsKey = if (gppEnabled) "IABGPP_TCFEU2_PublisherRestrictions" else "IABTCF_PublisherRestrictions"
                            if (decoded.has("publisher")) {
                                val publisher = decoded.getJSONObject("publisher")
                                if (publisher.has("restrictions")) {
                                    val restrictions = publisher.getJSONObject("restrictions")
                                    // Restrictions are copied for purposes 1 to 11 only, each
                                    // under a key built by s2.h0_2.j from the restrictions key and
                                    // the purpose number; purpose numbers absent from the object
                                    // are left untouched.
                                    for (purposeId in 1..11) {
                                        val purposeKey = purposeId.toString()
                                        val restrictionKey = s2.h0_2.j(publisherRestrictionsKey, purposeKey)
                                        if (restrictions.has(purposeKey)) {
                                            editor.putString(restrictionKey, restrictions.getString(purposeKey))
                                        }
                                    }
                                }
                                if (publisher.has("consents")) {
                                    editor.putString(publisherConsentKey, publisher.getString("consents"))
                                }
                                if (publisher.has("legitimateInterests")) {
                                    editor.putString(publisherLegitimateInterestsKey, publisher.getString("legitimateInterests"))
                                }
                                if (publisher.has("customPurpose")) {
                                    val customPurpose = publisher.getJSONObject("customPurpose")
                                    if (customPurpose.has("consents")) {
                                        editor.putString(publisherCustomConsentsKey, customPurpose.getString("consents"))
                                    }
                                    if (customPurpose.has("legitimateInterests")) {
                                        editor.putString(publisherCustomLegitimateInterestsKey, customPurpose.getString("legitimateInterests"))
                                    }
                                }
                            }
                            // All values put on the editor since it was opened are committed
                            // together here; nothing from it is visible to readers before this
                            // call.
                            editor.apply()
                            // created and lastUpdated share one try, so a failure on created also
                            // skips lastUpdated; the error is logged and the remaining steps still
                            // run.
                            try {
                                if (decoded.has("created")) {
                                    consentHelper.L(decoded.getString("created"))
                                }
                                if (decoded.has("lastUpdated")) {
                                    consentHelper.a0(decoded.getString("lastUpdated"))
                                }
                            } catch (e: JSONException) {
                                com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                                    "Error on saving tcstring created and updated date. Error msg = ",
                                    e, "IABTCStringParser", 6
                                )
                            }
                            updateVendorConsents(vendorConsents, vendorLegitimateInterests)
                            updatePurposeConsents(purposeConsents, purposeLegitimateInterests, specialFeatureOptIns)
                            // Saved as a boolean under isServiceSpecific, choosing profile or
                            // default-user preferences as above, except that
                            // OT_ENABLE_MULTI_PROFILE is read here from the default-user file
                            // itself.
                            if (decoded.has("isServiceSpecific")) {
                                val serviceSpecific = decoded.getBoolean("isServiceSpecific")
                                c4_2.n("saving IsServiceSpecific value: ", 3, "IABTCStringParser", serviceSpecific)
                                val defaultPreferences = context.getSharedPreferences(
                                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    0
                                )
                                val generalPreferences = context.getSharedPreferences(
                                    "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0
                                )
                                var servicePreferences: SharedPreferences? = null
                                val multiProfile = com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(
                                    java.lang.Boolean.FALSE,
                                    generalPreferences, "OT_ENABLE_MULTI_PROFILE"
                                )
                                if (multiProfile) {
                                    val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                    servicePreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                                        context,
                                        defaultPreferences, profileId
                                    )
                                }
                                (if (multiProfile) servicePreferences!! else defaultPreferences).edit()
                                    .putBoolean("isServiceSpecific", serviceSpecific).apply()
                            }
                            // When a_2.m does not hold for the text from e0() and Models.a_2
                            // accepts the parsed object, its Groups array is passed to
                            // Helper.e_2.k with an empty JSON object and false.
                            val cachedData = a1.e_2(context, 27).e0()
                            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(cachedData)) {
                                val data = JSONObject(cachedData)
                                if (com.onetrust.otpublishers.headless.Internal.Models.a_2(context).a(data)) {
                                    com.onetrust.otpublishers.headless.Internal.Helper.e_2(context)
                                        .k(data.getJSONArray("Groups"), JSONObject(), false)
                                }
                            }
                        }
                        // Runs whether or not the sync group had tcStringV2Decoded. The gacString
                        // is stored only when UseGoogleVendors is set and a_2.m does not hold for
                        // it, and always under IABTCF_AddtlConsent in the default preferences,
                        // regardless of the GPP key family.
                        val useGoogleVendors = consentHelper.K().optBoolean("UseGoogleVendors", false)
                        OTLogger.c("IABTCStringParser", 3, "gac value: $useGoogleVendors$syncGroup")
                        if (useGoogleVendors && syncGroup.has("gacString")) {
                            val gacString = syncGroup.getString("gacString")
                            if (gacString != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(gacString)) {
                                PreferenceManager.getDefaultSharedPreferences(context).edit()
                                    .putString("IABTCF_AddtlConsent", gacString).apply()
                                ca.k(context, 1, false).M()
                            }
                        }
                    }
                }
                return
            }
            else -> {
                // Other kinds read the general vendor labels from
                // preferenceCenterData.generalVendors.general in OT_MOBILE_DATA and keep them in
                // the slots: text in stateA, vendorListLabelText in stateB,
                // vendorListPrivacyPolicyText in stateC. A missing section leaves the slots
                // unchanged; optString yields "" for an absent field.
                try {
                    val context = stateD as Context
                    val preferencesName = "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER"
                    val defaultPreferences = context.getSharedPreferences(preferencesName, 0)
                    val multiProfile = com.bumptech.glide.c_2.c(context)
                    var profilePreferences: SharedPreferences? = null
                    if (multiProfile) {
                        val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        profilePreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                            context,
                            defaultPreferences, profileId
                        )
                    }
                    var parsedMobileData: JSONObject? = null
                    try {
                        val mobileDataJson = (if (multiProfile) profilePreferences!! else defaultPreferences)
                            .getString("OT_MOBILE_DATA", "")
                        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(mobileDataJson)) {
                            parsedMobileData = JSONObject(mobileDataJson)
                        }
                    } catch (e: JSONException) {
                        k4_2.b(e, StringBuilder("error while getting mobile data json, err: "), "OneTrust", 6)
                    }
                    val mobileData = parsedMobileData ?: JSONObject()
                    val preferenceCenterData = if (mobileData.has("preferenceCenterData")) {
                        mobileData.getJSONObject("preferenceCenterData")
                    } else {
                        JSONObject()
                    }
                    if (preferenceCenterData.has("generalVendors")) {
                        val generalVendors = preferenceCenterData.getJSONObject("generalVendors")
                        if (generalVendors.has("general")) {
                            val general = generalVendors.getJSONObject("general")
                            stateA = general.optString("text")
                            stateC = general.optString("vendorListPrivacyPolicyText")
                            stateB = general.optString("vendorListLabelText")
                        }
                    }
                } catch (e: JSONException) {
                    oc.c_2.e("Error while parsing General Vendor labels:", e, "GeneralVendors", 6)
                }
                return
            }
        }
    }

    /**
     * Sends consented to the SDK for each id mapped to groupId in the stored group map; an unknown
     * group gives an empty array and no calls, and a JSONException for one id is logged without
     * stopping the rest.
     */
    fun updateSdkConsentStatuses(groupId: String, sdk: OTPublishersHeadlessSDK, consented: Boolean) {
        val sdkIds = getSdksByGroup(groupId)
        for (index in 0 until sdkIds.length()) {
            try {
                sdk.updateSDKConsentStatus(sdkIds.get(index).toString(), consented)
            } catch (e: JSONException) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                    "Error while Updating consent of SDK ", e,
                    "SdkListHelper", 6
                )
            }
        }
    }

    /**
     * Forwards a click to the callback in stateA with the mode's wrapper and a new o.r_2 around
     * the item; unlike menu wrappers, item wrappers are not cached, so each click gets a new one.
     */
    override fun k(mode: n.b_2, item: MenuItem): Boolean {
        return (stateA as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            o.r_2(stateB as Context, item as p4.a_2)
        )
    }

    /**
     * Recomputes each cached vendor's consent and legIntStatus from the bit strings: vendor id N
     * reads character N-1 as a digit, and an id beyond the string's length, or a string for which
     * a_2.m holds, gives 0. Fields absent or negative in the cache stay untouched. Example:
     * consents "0110" give vendor 3 consent 1 and vendor 7 consent 0. The list is written back
     * only if some value changed.
     */
    @Throws(JSONException::class)
    fun updateVendorConsents(vendorConsents: String?, vendorLegitimateInterests: String?) {
        val consentsLength = if (!com.onetrust.otpublishers.headless.Internal.a_2.m(vendorConsents)) vendorConsents!!.length else -1
        val legitimateInterestsLength =
            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(vendorLegitimateInterests)) vendorLegitimateInterests!!.length else -1
        val preferences = ((stateC as a1.e_2).m as p_2).h()
        var vendorList: JSONObject? = null
        val vendorListJson = preferences.getString("OT_IAB_ACTIVE_VENDORLIST", null)
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(vendorListJson)) {
            vendorList = JSONObject(vendorListJson)
        }
        // Nothing happens until a vendor list has been stored under OT_IAB_ACTIVE_VENDORLIST; the
        // statuses are filled in on a later call once it exists.
        if (vendorList == null) {
            OTLogger.c(
                "IABTCStringParser", 4,
                "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched."
            )
            return
        }
        val keys = vendorList.keys()
        var changed = false
        while (keys.hasNext()) {
            val key = keys.next()
            val vendor = vendorList.getJSONObject(key)
            val vendorId = vendor.getInt("id")
            val consent = vendor.optInt("consent", -1)
            var consentChanged = false
            if (consent >= 0) {
                var parsed = 0
                if (vendorConsents != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(vendorConsents)
                    && vendorId > 0 && vendorId <= consentsLength
                ) {
                    // A character that is not a digit makes toInt throw NumberFormatException out
                    // of this method; the loop does not catch it.
                    parsed = vendorConsents[vendorId - 1].toString().toInt()
                }
                if (parsed != consent) {
                    vendor.put("consent", parsed)
                    consentChanged = true
                }
            }
            val legIntStatus = vendor.optInt("legIntStatus", -1)
            var legIntChanged = false
            if (legIntStatus >= 0) {
                var parsed = 0
                if (vendorLegitimateInterests != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(vendorLegitimateInterests)
                    && vendorId > 0 && vendorId <= legitimateInterestsLength
                ) {
                    parsed = vendorLegitimateInterests[vendorId - 1].toString().toInt()
                }
                if (parsed != legIntStatus) {
                    vendor.put("legIntStatus", parsed)
                    legIntChanged = true
                }
            }
            if (!consentChanged && !legIntChanged) {
                continue
            }
            vendorList.put(key, vendor)
            changed = true
        }
        if (changed) {
            android.support.v4.media.session.a_2.d(vendorList, (stateD as p_2).h().edit(), "OT_IAB_ACTIVE_VENDORLIST")
        }
    }

    /**
     * Rewrites the cached consentable purposes from the bit strings: ids 1 to 11 read
     * purposeConsents, ids 2 to 11 read purposeLegitimateInterests, and ids 1 and 2 read
     * specialFeatureOptIns, each only where that id already exists in the cache. A position past
     * the string's end or a null string gives 0. Example: consents "1011" give purpose 2 the value
     * 0 and purpose 9 the value 0. The result is always written back, even when nothing was
     * cached.
     */
    @Throws(JSONException::class)
    fun updatePurposeConsents(purposeConsents: String?, purposeLegitimateInterests: String?, specialFeatureOptIns: String?) {
        var specialFeaturesLength = -1
        val consentsLength = if (purposeConsents != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(purposeConsents)) {
            purposeConsents.length
        } else {
            -1
        }
        val legitimateInterestsLength =
            if (purposeLegitimateInterests != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(purposeLegitimateInterests)) {
                purposeLegitimateInterests.length
            } else {
                -1
            }
        if (specialFeatureOptIns != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(specialFeatureOptIns)) {
            specialFeaturesLength = specialFeatureOptIns.length
        }
        val storedPurposes = ((stateC as a1.e_2).m as p_2).h().getString("OTT_IAB_CONSENTABLE_PURPOSES", "")
        val parsedPurposes = if (!com.onetrust.otpublishers.headless.Internal.a_2.m(storedPurposes)) {
            JSONObject(storedPurposes)
        } else {
            null
        }
        val consentablePurposes = parsedPurposes ?: JSONObject()
        val purposes = consentablePurposes.optJSONObject("purposes") ?: JSONObject()
        val legitimateInterests = consentablePurposes.optJSONObject("purposeLegitimateInterests") ?: JSONObject()
        val specialFeatures = consentablePurposes.optJSONObject("special_feature_opt_ins") ?: JSONObject()
        for (purposeId in 1..11) {
            if (purposes.has(purposeId.toString())) {
                var value = 0
                if (purposeConsents != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(purposeConsents)
                    && purposeId > 0 && purposeId <= consentsLength
                ) {
                    value = purposeConsents[purposeId - 1].toString().toInt()
                }
                purposes.put(purposeId.toString(), value)
            }
        }
        // The range starts at 2, so a cached entry for purpose 1 is never updated from
        // purposeLegitimateInterests.
        for (purposeId in 2..11) {
            if (legitimateInterests.has(purposeId.toString())) {
                legitimateInterests.put(
                    purposeId.toString(),
                    if (purposeLegitimateInterests != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(purposeLegitimateInterests)
                        && purposeId > 0 && purposeId <= legitimateInterestsLength
                    ) purposeLegitimateInterests[purposeId - 1].toString().toInt() else 0
                )
            }
        }
        for (featureId in 1..2) {
            if (specialFeatures.has(featureId.toString())) {
                specialFeatures.put(
                    featureId.toString(),
                    if (specialFeatureOptIns != null && !com.onetrust.otpublishers.headless.Internal.a_2.m(specialFeatureOptIns)
                        && featureId > 0 && featureId <= specialFeaturesLength
                    ) specialFeatureOptIns[featureId - 1].toString().toInt() else 0
                )
            }
        }
        consentablePurposes.put("purposes", purposes)
        consentablePurposes.put("purposeLegitimateInterests", legitimateInterests)
        consentablePurposes.put("special_feature_opt_ins", specialFeatures)
        android.support.v4.media.session.a_2.d(consentablePurposes, (stateD as p_2).h().edit(), "OTT_IAB_CONSENTABLE_PURPOSES")
    }

    override fun n(mode: n.b_2) {
        (stateA as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    /**
     * Looks at each group in culture.DomainData.Groups whose ShowSDKListLink is absent or true and
     * whose FirstPartyCookies is non-empty. Every SdkId in it gets a status: 2 if the group Status
     * contains "always"; otherwise, when no banner is due, a previous status from
     * getSdkStatusFromPrefs is kept unless it is -1 or 2; in the remaining cases 1, or 0 for
     * Status "inactive". Results merge into the stored maps, so ids from groups no longer sent
     * stay stored.
     */
    @Throws(JSONException::class)
    fun saveSdkGroupMap(obj: JSONObject) {
        val preferences = stateA as SharedPreferences
        val savedGroups = JSONArray()
        if (obj.getJSONObject("culture").getJSONObject("DomainData").has("Groups")) {
            val groups = obj.getJSONObject("culture").getJSONObject("DomainData").getJSONArray("Groups")
            if (groups.length() > 0) {
                val groupMapJson = preferences.getString("OTT_INTERNAL_SDK_GROUP_MAP", null)
                val groupMap = if (!com.onetrust.otpublishers.headless.Internal.a_2.m(groupMapJson)) {
                    JSONObject(groupMapJson)
                } else {
                    JSONObject()
                }
                val statusMapJson = preferences.getString("OT_INTERNAL_SDK_STATUS_MAP", "")
                val statusMap = if (!com.onetrust.otpublishers.headless.Internal.a_2.m(statusMapJson)) {
                    JSONObject(statusMapJson)
                } else {
                    JSONObject()
                }
                // shouldShowBanner is asked once, before the loop, from a new SDK object on the
                // Context in stateD; every group uses that one answer.
                val shouldShowBanner = OTPublishersHeadlessSDK(stateD as Context).shouldShowBanner()
                for (groupIndex in 0 until groups.length()) {
                    val sdkIds = ArrayList<String?>()
                    if ((!groups.getJSONObject(groupIndex).has("ShowSDKListLink")
                            || groups.getJSONObject(groupIndex).getBoolean("ShowSDKListLink"))
                        && groups.getJSONObject(groupIndex).getJSONArray("FirstPartyCookies").length() > 0
                    ) {
                        for (sdkIndex in 0 until groups.getJSONObject(groupIndex).getJSONArray("FirstPartyCookies").length()) {
                            val sdkId = groups.getJSONObject(groupIndex).getJSONArray("FirstPartyCookies").getJSONObject(sdkIndex)
                                .optString("SdkId")
                            sdkIds.add(sdkId)
                            var status: Int
                            if (groups.getJSONObject(groupIndex).optString("Status").contains("always")) {
                                status = 2
                            } else {
                                status = if (!shouldShowBanner) {
                                    getSdkStatusFromPrefs(sdkId, true)
                                } else {
                                    -1
                                }
                                if (shouldShowBanner || -1 == status || 2 == status) {
                                    status = if (groups.getJSONObject(groupIndex).optString("Status") != "inactive") 1 else 0
                                }
                            }
                            // The group map entry is replaced on every SDK with the list built so
                            // far, so after the inner loop it holds all of the group's ids.
                            statusMap.put(sdkId, status)
                            groupMap.put(groups.getJSONObject(groupIndex).optString("CustomGroupId"), sdkIds)
                        }
                        OTLogger.c("SdkListHelper", 4, "Saving SDK Status map = $statusMap")
                        // The status map is saved after each qualifying group, so a JSONException
                        // in a later group still leaves the earlier groups' statuses stored; the
                        // group map is only saved after the loop.
                        preferences.edit().putString("OT_INTERNAL_SDK_STATUS_MAP", statusMap.toString()).apply()
                        savedGroups.put(groupMap)
                    }
                }
                android.support.v4.media.session.a_2.d(groupMap, preferences.edit(), "OTT_INTERNAL_SDK_GROUP_MAP")
            }
        }
    }

    /**
     * Reports a network failure to the app's callback in stateB as an OTError response with code 3
     * and the err_ott_callback_failure text from the request handler's resources; the throwable's
     * message only goes to the log.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        OTLogger.c("NetworkRequestHandler", 6, " network call response error out = " + error.message)
        (stateB as OTCallback)
            .onFailure(
                OTResponse(
                    "OTError", 3,
                    (stateD as com.onetrust.otpublishers.headless.Internal.Network.g_2).a.resources
                        .getString(R.string.err_ott_callback_failure), ""
                )
            )
    }

    /**
     * Turns the HTTP response into either a failure callback or a background parse. A body for
     * which a_2.m holds gives code 2 with SDK_VERSION in the warning text replaced by stateA; a
     * body that is not JSON or lacks any of culture, domain and profile gives code 7. Only a body
     * with all three keys goes to a Network.d_2 task on a new thread, along with a Handler on the
     * main looper.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val callback = stateB as OTCallback
        val requestHandler = stateD as com.onetrust.otpublishers.headless.Internal.Network.g_2
        val body = response.body() as String?
        OTLogger.c("NetworkRequestHandler", 4, " OTT response? = $body")
        if (response.raw() != null) {
            // Elapsed time is split into whole seconds and a millisecond remainder: 2345 ms gives
            // 2 and 345, printed as 2.345 s; 1050 ms prints as 1.050 s thanks to the %03d padding.
            val elapsedMillis = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
            val remainderMillis = elapsedMillis % 1000L
            OTLogger.c(
                "OneTrust", 3,
                String.format("%s %d.%03d s", "Time taken for OT SDK setup data fetch: ", seconds, remainderMillis)
            )
        }
        val sdkVersion = stateA as String?
        val warning = requestHandler.a.resources.getString(R.string.warn_ot_failure)
        val failure: OTResponse?
        if (com.onetrust.otpublishers.headless.Internal.a_2.m(body)) {
            // stateA must hold the version text here; if it is null, !! throws
            // NullPointerException instead of reporting the failure.
            val message = warning.replace("SDK_VERSION", sdkVersion!!)
            failure = OTResponse("OTError", 2, message, "")
        } else {
            failure = try {
                val data = JSONObject(body)
                if (data.has("culture") && data.has("domain") && data.has("profile")) {
                    null
                } else {
                    OTLogger.c(
                        "OneTrust", 6,
                        "SDK Initialization failed, Cannot parse the data received from Server because it is corrupted"
                    )
                    OTResponse(
                        "OTError", 7,
                        "SDK Initialization failed, Cannot parse the data received from Server because it is corrupted",
                        ""
                    )
                }
            } catch (e: JSONException) {
                OTLogger.c(
                    "OneTrust", 6,
                    "SDK Initialization failed, Cannot parse the data received from Server because it is corrupted"
                        + e.toString()
                )
                OTResponse(
                    "OTError", 7,
                    "SDK Initialization failed, Cannot parse the data received from Server because it is corrupted",
                    ""
                )
            }
        }
        if (failure != null) {
            callback.onFailure(failure)
        } else {
            val sdk = stateC as OTPublishersHeadlessSDK?
            val handler = Handler(Looper.getMainLooper())
            val task = com.onetrust.otpublishers.headless.Internal.Network.d_2(
                requestHandler,
                response, body, callback, handler, sdk, 0
            )
            Thread(task).start()
        }
    }

    /**
     * Kind 8 passes the response straight to the callback in stateB; every other kind logs the
     * profile-switch success first. A null callback is skipped in both branches.
     */
    override fun onSuccess(response: OTResponse) {
        when (kind) {
            8 -> {
                val callback = stateB as OTCallback?
                callback?.onSuccess(response)
                return
            }
            else -> {
                OTLogger.c(
                    "MultiprofileConsent", 3,
                    "Switch profile with data download successful, returning app callback."
                )
                val callback = stateB as OTCallback?
                callback?.onSuccess(response)
                return
            }
        }
    }

    /**
     * For each event in newStatuses that savedStatuses also has, writes the new status into
     * savedStatuses and sends a broadcast named after the event with the status in
     * OTT_EVENT_STATUS. Events missing from savedStatuses are never sent. Example: saved {E:1},
     * new {E:1} sends nothing once OTT_LAST_GIVEN_CONSENT parses to non-zero, such as "5"; with
     * "0" it sends E again.
     */
    @Throws(JSONException::class)
    fun broadcastConsentChanges(newStatuses: JSONObject, savedStatuses: JSONObject) {
        val context = stateD as Context
        val keys = newStatuses.keys()
        while (keys.hasNext()) {
            val event = keys.next()
            val status = newStatuses.getInt(event)
            if (savedStatuses.has(event)) {
                val savedStatus = savedStatuses.getInt(event)
                var preferences: SharedPreferences = context.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
                )
                var profilePreferences: SharedPreferences? = null
                val multiProfile = com.onetrust.otpublishers.headless.Internal.Helper.b_2.u(
                    java.lang.Boolean.FALSE, qg.l.c(context),
                    "OT_ENABLE_MULTI_PROFILE"
                )
                if (multiProfile) {
                    val profileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                        context,
                        preferences, profileId
                    )
                }
                if (multiProfile) {
                    preferences = profilePreferences!!
                }
                // The default "0" applies when no consent time is stored; a value for which a_2.m
                // holds is treated as 0L, and any other non-numeric text makes toLong throw.
                val lastGivenConsent = preferences.getString("OTT_LAST_GIVEN_CONSENT", "0")
                val lastGivenConsentTime =
                    if (com.onetrust.otpublishers.headless.Internal.a_2.m(lastGivenConsent)) 0L else lastGivenConsent!!.toLong()
                if (0L != lastGivenConsentTime) {
                    if (savedStatus == status) {
                        continue
                    }
                }
                savedStatuses.put(event, status)
                OTLogger.c("OTConsentChanges", 4, "Sending $event broadcast, value = $status")
                val intent = Intent(event)
                intent.putExtra("OTT_EVENT_STATUS", status)
                // setPackage limits delivery to receivers in this app's own package.
                intent.setPackage(context.applicationContext.packageName)
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * Throws IllegalStateException when the fragment is already in the added list. The add itself
     * happens under the list's own lock, the lock getAddedFragments copies under; the fragment's v
     * flag is set afterwards.
     */
    fun addFragment(fragment: androidx.fragment.app.v_2) {
        val added = stateA as ArrayList<androidx.fragment.app.v_2>
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(added) {
            added.add(fragment)
        }
        fragment.v = true
    }

    /**
     * Returns the stored id list for groupId, parsed again from the entry's text; a missing map,
     * unknown group or parse error returns a new empty array.
     */
    fun getSdksByGroup(groupId: String): JSONArray {
        val groupMapJson = (stateA as SharedPreferences).getString("OTT_INTERNAL_SDK_GROUP_MAP", "")
        val sdkIds = JSONArray()
        if (!com.onetrust.otpublishers.headless.Internal.a_2.m(groupMapJson)) {
            try {
                val groupMap = JSONObject(groupMapJson)
                if (groupMap.has(groupId)) {
                    return JSONArray(groupMap.get(groupId).toString())
                }
            } catch (e: JSONException) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                    "Error while fetching Sdks by group : ", e,
                    "SdkListHelper", 6
                )
            }
        }
        return sdkIds
    }

    /**
     * Records consented as 1 or 0 in the override object in stateC, which getSdkStatusFromPrefs
     * reads before the stored map; the stored map itself is not changed here. Ids absent from the
     * stored map, or stored as 2, are left without an override. A stored value that is not valid
     * JSON is logged.
     */
    fun updateSdkStatus(sdkId: String, consented: Boolean) {
        val updatedStatuses = stateC as JSONObject?
        val statusJson = (stateA as SharedPreferences).getString("OT_INTERNAL_SDK_STATUS_MAP", "")
        try {
            val statuses = JSONObject(statusJson)
            if (statuses.has(sdkId) && 2 != statuses.getInt(sdkId)) {
                updatedStatuses!!.put(sdkId, if (consented) 1 else 0)
                OTLogger.c("SdkListHelper", 4, "Updated SDK status for  - " + sdkId + " To " + updatedStatuses.get(sdkId))
            }
        } catch (e: JSONException) {
            com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                "Error while updating sdk status ", e,
                "SdkListHelper", 6
            )
        }
    }

    /**
     * Kind 1 shows the socket's text. Kind 12 builds a LinkProperty description from stateB
     * through com.bumptech.glide.c_2.b, then the url in stateA and the action description in
     * stateD. Other kinds use the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                return (stateA as Socket).toString()
            }
            12 -> {
                val builder = StringBuilder("LinkProperty{linkTextProperty=")
                com.bumptech.glide.c_2.b(stateB as a7.b_2, builder, "url=")
                return com.onetrust.otpublishers.headless.Internal.Helper.b_2.i(
                    builder.append(stateA as String?)
                        .append("actionDescription="), stateD as String?, '}'
                )
            }
            else -> return super.toString()
        }
    }

    /**
     * Parses statusJson, then has broadcastConsentChanges walk the overrides in stateC against it:
     * each override whose SDK id the parsed map also has is broadcast and copied into that map
     * when it differs, or always before any consent was given. The merged map is what gets stored.
     * If parsing fails, nothing is stored; if only the broadcast step fails, the parsed map is
     * still stored.
     */
    fun saveSdkStatusMap(statusJson: String) {
        var statuses: JSONObject? = null
        try {
            statuses = JSONObject(statusJson)
            broadcastConsentChanges(stateC as JSONObject, statuses)
        } catch (e: JSONException) {
            com.onetrust.otpublishers.headless.Internal.Helper.b_2.r(
                "Error while Saving sdk status ", e,
                "SdkListHelper", 6
            )
        }
        if (statuses != null) {
            android.support.v4.media.session.a_2.d(statuses, (stateA as SharedPreferences).edit(), "OT_INTERNAL_SDK_STATUS_MAP")
        }
    }

    /**
     * When a.get() still yields the record's callback, drops the record's queued timeout and sends
     * message 1 with event as arg1 and callback.a to kc.h_2.x, returning true; otherwise returns
     * false and leaves queued messages in place.
     */
    fun postWithDelay(record: kc.l, event: Int): Boolean {
        val callback = record.a.get() as kc.e_2?
        if (callback != null) {
            (stateB as Handler).removeCallbacksAndMessages(record)
            val handler = kc.h_2.x
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.a))
            return true
        }
        return false
    }

    // Depth-first visit that appends each node after its dependencies; throws on a cycle.
    fun visitDependencies(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already in sorted is finished, so shared dependencies are emitted once; a node in
        // visiting is on the current path, so reaching it again is a cycle. Example: with A
        // depending on B and B on C, visiting A gives sorted [C, B, A]; A and B depending on each
        // other throws.
        if (sorted.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val dependencies = (stateB as v.s0_2<Any?, Any?>).get(node) as ArrayList<*>?
        if (dependencies != null) {
            val size = dependencies.size
            for (index in 0 until size) {
                visitDependencies(dependencies[index], sorted, visiting)
            }
        }
        visiting.remove(node)
        sorted.add(node)
    }

    /**
     * If any pointer's b() holds, the event only goes through notifyLayoutDispatched and this
     * method returns. Otherwise changes go to l2.q_2.h with the position from T(0L) and
     * a6.d_2(this, 3, filter). If stateB is Dispatching after that call, every pointer's a() is
     * called when consumeAll is set, and the motion event's m becomes the inverse of filter.c.
     */
    fun dispatchPointerEvent(changes: l2.k, consumeAll: Boolean) {
        val filter = stateD as l2.x_2
        val pointers = changes.a as List<*>
        val size = pointers.size
        for (index in 0 until size) {
            if ((pointers[index] as l2.r_2).b()) {
                notifyLayoutDispatched(changes)
                return
            }
        }
        val coordinates = stateA as p2.y_2?
            ?: throw IllegalStateException("layoutCoordinates not set")
        l2.q_2.h(changes, coordinates.T(0L), a6.d_2(this, 3, filter), false)
        if (stateB === l2.v_2.Dispatching) {
            if (consumeAll) {
                val count = pointers.size
                for (index in 0 until count) {
                    (pointers[index] as l2.r_2).a()
                }
            }
            val motionEvent: j4_2? = changes.b
            if (motionEvent != null) {
                motionEvent.m = !filter.c
            }
        }
    }

    /**
     * Takes one of two paths: with a non-empty list in stateC, store.g().a runs a g5.i_2 built
     * with this instance; with an empty or missing list, g5.x_2.f(store, false) is used. Either
     * result is handed to store.h.d.
     */
    suspend fun fetchGroupData() {
        val store = stateD as g5.x_2
        val initTasks = stateC as List<*>?
        val result: g5.c_2
        if (initTasks != null && !initTasks.isEmpty()) {
            result = store.g().a(g5.i_2(store, this, null)) as g5.c_2
        } else {
            result = g5.x_2.f(store, false) as g5.c_2
        }
        (stateD as g5.x_2).h.d(result)
    }

    /**
     * Looks up who only in this manager's own map, without descending into nested fragments as
     * findFragmentByWho does; a key holding the null placeholder also gives null.
     */
    fun findFragmentById(who: String): androidx.fragment.app.v_2? {
        val stateManager = (stateB as HashMap<*, *>)[who] as z0_2?
        if (stateManager != null) {
            return stateManager.c
        }
        return null
    }

    /**
     * Fills the slots from the Context by kind: 7 keeps preferences, a consent helper, an empty
     * override object and the Context; 9 keeps only the Context; 13 loads stored CMP consent and
     * legitimate-interest maps; any other kind keeps the Context, a consent helper, a p_2 store
     * and the default SharedPreferences.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                stateC = JSONObject()
                stateD = context
                val preferencesName = "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER"
                val defaultPreferences = context.getSharedPreferences(preferencesName, 0)
                val multiProfile = com.bumptech.glide.c_2.c(context)
                var profilePreferences: SharedPreferences? = null
                if (multiProfile) {
                    val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                        context,
                        defaultPreferences, profileId
                    )
                }
                // The profile or default-user file is chosen once here, so every later read and
                // write by this instance goes to that file even if the active profile changes.
                stateA = if (multiProfile) profilePreferences else defaultPreferences
                stateB = a1.e_2(context, 27)
                return
            }
            9 -> {
                stateD = context
                return
            }
            13 -> {
                stateA = JSONObject()
                stateB = JSONObject()
                stateC = JSONObject()
                stateD = JSONObject()
                stateA = JSONObject()
                stateB = JSONObject()
                val preferencesName = "com.onetrust.otpublishers.headless.preference" + "CMP_Prefs"
                var preferences: SharedPreferences = context.getSharedPreferences(preferencesName, 0)
                val multiProfile = com.bumptech.glide.c_2.c(context)
                var profilePreferences: SharedPreferences? = null
                if (multiProfile) {
                    val profileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences = com.onetrust.otpublishers.headless.Internal.Preferences.b_2(
                        context,
                        preferences, profileId
                    )
                }
                if (multiProfile) {
                    preferences = profilePreferences!!
                }
                // A stored map replaces the empty default only when the preference holds a
                // non-empty string; text that is not valid JSON makes the constructor throw
                // JSONException.
                val consentStatusJson = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
                if (consentStatusJson != null && consentStatusJson.length != 0) {
                    stateC = JSONObject(consentStatusJson)
                }
                val legitimateInterestJson = preferences.getString("OT_CMP_LI_STATUS_MAP", "")
                if (legitimateInterestJson != null && legitimateInterestJson.length != 0) {
                    stateD = JSONObject(legitimateInterestJson)
                }
                return
            }
            else -> {
                stateB = context
                stateC = a1.e_2(context, 27)
                stateD = p_2(context)
                stateA = PreferenceManager.getDefaultSharedPreferences(context)
                return
            }
        }
    }

    override fun onFailure(response: OTResponse) {
        when (kind) {
            8 -> {
                (stateC as com.onetrust.otpublishers.headless.Internal.Network.g_2)
                    .d(stateA as String?, stateB as OTCallback?, stateD as OTResponse?)
                return
            }
            else -> {
                val profileHelper = stateD as com.onetrust.otpublishers.headless.Internal.profile.b_2
                val profileId = stateA as String?
                val sdk = stateC as OTPublishersHeadlessSDK?
                val callback = stateB as OTCallback?
                OTLogger.c(
                    "MultiprofileConsent", 3,
                    "Switch profile with data download failed, so switching profile without data download now."
                )
                profileHelper.c(profileId, sdk)
                if (callback != null) {
                    callback.onSuccess(
                        OTResponse(
                            "OTSuccess", 9,
                            profileHelper.c.resources.getString(R.string.ott_data_parsed_with_existing_data), ""
                        )
                    )
                }
                return
            }
        }
    }

    /**
     * Callback for the setup-data request: onResponse and onFailure(Call) read the request handler
     * in stateD, the version text in stateA, the app callback in stateB and the SDK object in
     * stateC.
     */
    constructor(
        requestHandler: com.onetrust.otpublishers.headless.Internal.Network.g_2,
        sdkVersion: String?,
        callback: OTCallback?,
        sdk: OTPublishersHeadlessSDK?
    ) {
        kind = 10
        stateD = requestHandler
        stateA = sdkVersion
        stateB = callback
        stateC = sdk
    }

    /**
     * Profile-switch callback: onFailure calls profileHelper.c with the profile id and SDK, then
     * reports success code 9 with the existing-data message; onSuccess passes the response on
     * after logging.
     */
    constructor(
        profileHelper: com.onetrust.otpublishers.headless.Internal.profile.b_2,
        callback: OTCallback?,
        sdk: OTPublishersHeadlessSDK?,
        profileId: String?
    ) {
        kind = 11
        stateD = profileHelper
        stateB = callback
        stateA = profileId
        stateC = sdk
    }

    /**
     * On onFailure(OTResponse) the url, callback and stored response are handed to
     * requestHandler.d; on onSuccess the response goes straight to the callback.
     */
    constructor(
        callback: OTCallback?,
        requestHandler: com.onetrust.otpublishers.headless.Internal.Network.g_2,
        url: String?,
        response: OTResponse?
    ) {
        kind = 8
        stateB = callback
        stateC = requestHandler
        stateA = url
        stateD = response
    }

    /**
     * Stores four values in slot order under any kind; the caller must place each value in the
     * slot the intended methods cast it from.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        stateA = first
        stateB = second
        stateC = third
        stateD = fourth
    }

    /**
     * Variable scope: stateC holds the local values, stateD the names that putLocal and putInChain
     * refuse to write, stateA the parent scope (null at the root) and stateB the evaluator.
     */
    constructor(parent: z_2?, evaluator: u_2?) {
        kind = 5
        stateC = HashMap<String, o_2?>()
        stateD = HashMap<String, Any?>()
        stateA = parent
        stateB = evaluator
    }

    /**
     * Persisted-bundle role: the key in stateA (checked by ra.v_2.d first), an empty default
     * Bundle in stateB for when nothing loads, the store in stateD; stateC stays null until the
     * first load or save fills the cache.
     */
    constructor(store: ib.z0_2, key: String) {
        kind = 20
        stateD = store
        ra.v_2.d(key)
        stateA = key
        stateB = Bundle()
    }

    /**
     * If the scope's V() context holds an element under c1_2.c, its X is called with
     * a6.d_2(handler, 2, this) right away during construction.
     */
    constructor(scope: cl.y_2, handler: a6.h_2, block: a0.b_2) {
        kind = 16
        stateA = scope
        stateB = block
        stateC = com.bumptech.glide.d_2.a(Integer.MAX_VALUE, 6, null)
        stateD = d9.h_2(12)
        val job = scope.V().get(c1_2.c) as d1_2?
        if (job != null) {
            job.X(a6.d_2(handler, 2, this))
        }
    }

    /**
     * stateD gets a new o6.c_2 per instance, so getViewModel calls are serialized per instance
     * only, not across instances sharing one store.
     */
    constructor(store: b1_2, factory: y0_2, defaultExtras: m6.c_2) {
        kind = 25
        stateA = store
        stateB = factory
        stateC = defaultExtras
        stateD = o6.c_2()
    }

    /**
     * stateC and stateD are the source and sink built around this instance and returned by
     * getSource and getSink; stateB starts as a new AtomicInteger at zero.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 1
        stateA = socket
        stateB = AtomicInteger()
        stateC = am.h_2(this)
        stateD = am.g_2(this)
    }

    /**
     * Starts in the Unknown dispatch state; stateA must get coordinates before
     * dispatchPointerEvent or notifyLayoutDispatched forwards anything, or they throw
     * IllegalStateException.
     */
    constructor(filter: l2.x_2) {
        kind = 23
        stateD = filter
        stateB = l2.v_2.Unknown
    }

    /**
     * Copies the compat builder into a platform Notification.Builder kept in stateB, with the
     * builder's extras gathered in stateD. Actions become platform actions carrying their extras;
     * invisible actions are also written into the android.car.EXTENSIONS bundle of both the
     * builder's extras and stateD. Calls needing newer platform versions are gated on SDK_INT 28,
     * 29 and 31.
     */
    constructor(builder: j4.p_2) {
        this.kind = 21
        ArrayList<Any?>()
        stateD = Bundle()
        stateC = builder
        val context = builder.a
        var people = builder.t as ArrayList<Any?>?
        val persons = builder.c as ArrayList<*>?
        val invisibleActions = builder.d as ArrayList<*>
        stateA = context
        val channelId = builder.q
        val notificationBuilder = Notification.Builder(context, channelId)
        stateB = notificationBuilder
        val notification = builder.s
        // Each flag test masks one bit of notification.flags and passes it to the matching setter;
        // for example flags 0x12 turn on setOngoing (bit 2) and setAutoCancel (0x10) but leave
        // setOnlyAlertOnce (8) off.
        notificationBuilder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults).setContentTitle(builder.e)
            .setContentText(builder.f).setContentInfo(null).setContentIntent(builder.g).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(builder.i).setProgress(0, 0, false)
        val largeIcon = builder.h
        val largeIconImage: Icon? = if (largeIcon == null) null else largeIcon.e(context)
        notificationBuilder.setLargeIcon(largeIconImage)
        notificationBuilder.setSubText(null).setUsesChronometer(false).setPriority(builder.j)
        for (action in builder.b as ArrayList<j4.j_2>) {
            val sdkInt = Build.VERSION.SDK_INT
            // An action without an icon object gets one from its resource id e unless that id is
            // 0; the icon is stored back on the action so the later invisible-action loop reuses
            // it.
            if (action.b == null) {
                val iconResource = action.e
                if (iconResource != 0) {
                    action.b = IconCompat.a(iconResource)
                }
            }
            val actionIcon = action.b
            val allowGeneratedReplies = action.c
            val actionExtras = action.a
            val icon: Icon? = if (actionIcon != null) actionIcon.e(null) else null
            val actionBuilder = Notification.Action.Builder(icon, action.f, action.g)
            val extras = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            // allowGeneratedReplies is set both on the action builder and in the extras, and
            // semanticAction is always written as 0.
            extras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            extras.putInt("android.support.action.semanticAction", 0)
            if (sdkInt >= 28) {
                j4.q_2.a(actionBuilder)
            }
            if (sdkInt >= 29) {
                j4.e_2.d(actionBuilder)
            }
            if (sdkInt >= 31) {
                j4.r_2.a(actionBuilder)
            }
            extras.putBoolean("android.support.action.showsUserInterface", action.d)
            actionBuilder.addExtras(extras)
            (stateB as Notification.Builder).addAction(actionBuilder.build())
        }
        val builderExtras = builder.n
        if (builderExtras != null) {
            (stateD as Bundle).putAll(builderExtras)
        }
        val sdkInt = Build.VERSION.SDK_INT
        (stateB as Notification.Builder).setShowWhen(builder.k)
        (stateB as Notification.Builder).setLocalOnly(builder.m)
        (stateB as Notification.Builder).setGroup(null)
        (stateB as Notification.Builder).setSortKey(null)
        (stateB as Notification.Builder).setGroupSummary(false)
        (stateB as Notification.Builder).setCategory(null)
        (stateB as Notification.Builder).setColor(builder.o)
        (stateB as Notification.Builder).setVisibility(builder.p)
        (stateB as Notification.Builder).setPublicVersion(null)
        (stateB as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        // Below API 28, the list from builder.c is placed ahead of builder.t in one merged list
        // before the people are added to the builder.
        if (sdkInt < 28) {
            val personUris: ArrayList<Any?>?
            if (persons == null) {
                personUris = null
            } else {
                val size = persons.size
                personUris = ArrayList(size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    throw com.onetrust.otpublishers.headless.Internal.Helper.b_2.b(iterator)
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris
                } else {
                    val size = personUris.size
                    val capacity = people.size + size
                    val merged = v.f_2<Any?>(capacity)
                    merged.addAll(personUris)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (person in people) {
                (stateB as Notification.Builder).addPerson(person as String)
            }
        }
        // Invisible actions are stored as bundles keyed "0", "1" and so on, each with icon, title,
        // actionIntent, extras, remoteInputs, showsUserInterface and semanticAction; an existing
        // car extensions bundle in builder.n is extended rather than replaced.
        if (invisibleActions.size > 0) {
            if (builder.n == null) {
                builder.n = Bundle()
            }
            var carExtensions = builder.n.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before the actions bundle is added, so stateD and builder.n end up
            // with separate car extension bundles that both contain the same actions bundle.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (index in 0 until invisibleActions.size) {
                val key = Integer.toString(index)
                val action = invisibleActions[index] as j4.j_2
                val actionBundle = Bundle()
                if (action.b == null) {
                    val iconResource = action.e
                    if (iconResource != 0) {
                        action.b = IconCompat.a(iconResource)
                    }
                }
                val actionIcon = action.b
                val actionExtras = action.a
                actionBundle.putInt("icon", if (actionIcon != null) actionIcon.b() else 0)
                actionBundle.putCharSequence("title", action.f)
                actionBundle.putParcelable("actionIntent", action.g)
                val extras = if (actionExtras != null) Bundle(actionExtras) else Bundle()
                extras.putBoolean("android.support.allowGeneratedReplies", action.c)
                actionBundle.putBundle("extras", extras)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.d)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            if (builder.n == null) {
                builder.n = Bundle()
            }
            builder.n.putBundle("android.car.EXTENSIONS", carExtensions)
            (stateD as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        val sdkVersion = Build.VERSION.SDK_INT
        (stateB as Notification.Builder).setExtras(builder.n)
        (stateB as Notification.Builder).setRemoteInputHistory(null)
        (stateB as Notification.Builder).setBadgeIconType(0)
        (stateB as Notification.Builder).setSettingsText(null)
        (stateB as Notification.Builder).setShortcutId(null)
        (stateB as Notification.Builder).setTimeoutAfter(0L)
        (stateB as Notification.Builder).setGroupAlertBehavior(0)
        // This must run after the earlier setSound, setDefaults, setLights and setVibrate calls,
        // since it clears them whenever builder.q is non-empty.
        if (!TextUtils.isEmpty(builder.q)) {
            (stateB as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        if (sdkVersion >= 28) {
            val iterator = persons!!.iterator()
            if (iterator.hasNext()) {
                throw com.onetrust.otpublishers.headless.Internal.Helper.b_2.b(iterator)
            }
        }
        if (sdkVersion >= 29) {
            j4.e_2.b(stateB as Notification.Builder, builder.r)
            j4.e_2.c(stateB as Notification.Builder)
        }
    }

    /**
     * Looks up the provider named by balancer.n in the registry and builds the delegate in stateB
     * from it with helper; an unknown name fails here with an IllegalStateException naming the
     * policy.
     */
    constructor(balancer: u4_2, helper: b2_2) {
        kind = 27
        stateD = balancer
        stateA = helper
        val registry = balancer.m as mh.p0_2
        val policyName = balancer.n as String?
        val provider = registry.b(policyName)
        stateC = provider
        if (provider == null) {
            throw IllegalStateException(
                a0.r_2.y(
                    "Could not find policy '", policyName,
                    "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."
                )
            )
        }
        stateB = provider.b(helper)
    }

    /**
     * Sets default slots by kind: 2 the added list, active map and bundle map; 4 an evaluator with
     * root and child scopes; 12 a7.b_2(1); 18 the dependency graph; 22 a lock and main-looper
     * Handler; 28 three n4_2 values and v2.n; any other kind leaves stateA to stateC null with an
     * empty ArrayDeque in stateD.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                stateA = ArrayList<Any?>()
                stateB = HashMap<Any?, Any?>()
                stateC = HashMap<Any?, Any?>()
                return
            }
            // Root scope in stateC and child in stateB share one evaluator. require and
            // runtime.counter, starting at 0.0, are put in the root, so the child finds them
            // through getValueRecursive; internal.platform is registered in the module map.
            4 -> {
                val evaluator = u_2(0)
                stateA = evaluator
                val root = z_2(null, evaluator)
                stateC = root
                stateB = root.createChild()
                val modules = v5_2(1)
                stateD = modules
                root.putInChain("require", t9_2(modules))
                (modules.c as HashMap<Any?, Any?>).put("internal.platform", h1_2.c)
                root.putInChain("runtime.counter", com.google.android.gms.internal.measurement.h_2(0.0))
                return
            }
            12 -> {
                stateB = a7.b_2(1)
                return
            }
            // stateB is the node-to-dependency-list map read by visitDependencies; the empty list
            // and set in stateC and stateD have the shapes of its sorted and visiting arguments.
            18 -> {
                stateA = v3.d_2(10)
                stateB = v.s0_2<Any?, Any?>(0)
                stateC = ArrayList<Any?>()
                stateD = HashSet<Any?>()
                return
            }
            22 -> {
                stateA = Any()
                // The Handler runs on the main looper with kc.k(this, 0) as its callback, so the
                // timeout messages posted by scheduleTimeout are handled on the main thread.
                stateB = Handler(Looper.getMainLooper(), kc.k(this, 0))
                return
            }
            28 -> {
                val defaults = v2.n
                stateB = n4_2.a()
                stateC = n4_2.a()
                stateD = n4_2.a()
                stateA = defaults
                return
            }
            else -> {
                stateA = null
                stateB = null
                stateC = null
                stateD = ArrayDeque<Any?>()
                return
            }
        }
    }

    /**
     * Action-mode adapter: the callback in stateA gets wrappers built with the Context in stateB,
     * mode wrappers are cached in stateC and menu wrappers in stateD.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 26
        stateB = context
        stateA = callback
        stateC = ArrayList<n.f_2?>()
        stateD = v.s0_2<Any?, Any?>(0)
    }

    /**
     * stateC keeps a list made from initTasks by zj.o_2.S0, and fetchGroupData takes the task path
     * only when it is non-empty; stateA is the mutex and stateB the value whose L() marks the work
     * done.
     */
    constructor(store: g5.x_2, initTasks: List<*>) {
        kind = 15
        stateD = store
        stateA = nl.d_2.a()
        stateB = cl.a0_2.b()
        stateC = zj.o_2.S0(initTasks)
    }

    /**
     * Keeps the owner in stateD, a new plain Object in stateA and an empty HashSet in stateB.
     */
    constructor(owner: i2_2) {
        kind = 29
        stateD = owner
        stateA = Any()
        stateB = HashSet<Any?>()
    }
}

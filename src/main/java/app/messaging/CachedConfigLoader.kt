/*
 * Extends a7.x1_2 with two behaviours fixed at construction. Each override checks [mode] and
 * handles only its own mode, passing the other to the superclass. [target] holds the collaborator
 * for that mode, and each override casts it back to that type.
 */
package app.messaging

import androidx.room.i0_2
import java.util.LinkedHashMap

// Mode 0 loads an app's EES config from the database on a cache miss; mode 1 reports entry
// changes to the backing store and sizes entries by their c value.
class CachedConfigLoader : a7.x1_2 {

    /**
     * 0 when built from an ib.e1_2 and 1 when built from a size and a p8.e_2. It never changes
     * after construction.
     */
    val mode: Int
    val target: Any?

    constructor(
        configLoader: ib.e1_2
    ) : super(20) {
        mode = 0
        target = configLoader
    }

    constructor(
        maxSize: Int,
        cache: p8.e_2
    ) : super(maxSize) {
        mode = 1
        target = cache
    }

    /**
     * In mode 0, a missing database row gives null. Otherwise the row's bytes go through loader.D
     * and then loader.C, and the result is read back from loader.v. So the return is whatever that
     * map holds for appId afterwards, or null if it holds nothing.
     */
    override fun c(key: Any?): Any? {
        when (mode) {
            0 -> {
                val appId = key as String
                ra.v_2.d(appId)
                val loader = target as ib.e1_2
                loader.v()
                ra.v_2.d(appId)
                val store = loader.n.n
                ib.f4_2.T(store)
                val row = store.A0(appId)
                val config: com.google.android.gms.internal.measurement.f0_2?
                if (row == null) {
                    config = null
                } else {
                    val logger = (loader.m as ib.k1_2).q
                    ib.k1_2.l(logger)
                    logger.z.b("Populate EES config from database on cache miss. appId", appId)
                    loader.C(appId, loader.D(appId, row.m as ByteArray?))
                    val cache = loader.v
                    // The whole map is copied while cache.g is held, so the lookup below reads a
                    // stable copy rather than the live map.
                    val snapshot = synchronized(cache.g as o9.n_2) {
                        val size = (cache.f as i0_2).a.entries.size
                        val map = LinkedHashMap<Any?, Any?>(size)
                        for (entry in (cache.f as i0_2).a.entries) {
                            map[entry.key] = entry.value
                        }
                        map
                    }
                    config = snapshot[appId] as com.google.android.gms.internal.measurement.f0_2?
                }
                return config
            }
            else -> return super.c(key)
        }
    }

    /**
     * Mode 1 passes the key and the value's a, b and c fields to the store's q and ignores
     * previous.
     */
    override fun d(key: Any?, value: Any?, previous: Any?) {
        when (mode) {
            1 -> {
                val entryKey = key as p8.a_2
                val entry = value as p8.d_2
                ((target as p8.e_2).m as androidx.room.b0_2).q(entryKey, entry.a, entry.b, entry.c)
            }
            else -> super.d(key, value, previous)
        }
    }

    override fun o(key: Any?, value: Any?): Int {
        return when (mode) {
            1 -> (value as p8.d_2).c
            else -> super.o(key, value)
        }
    }
}

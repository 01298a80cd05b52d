/*
 * Picks one of thirty behaviors by the kind fixed at construction and runs it on each invoke call.
 * Kinds outside 0 to 28 take the final branch. Every branch first casts its argument to the type
 * it expects, so passing the wrong type throws ClassCastException. The behaviors include parent
 * lookups, builder flag setters, map-entry formatting, a DataStore corruption handler, a timing
 * update, and packing of float pairs into 64-bit Long values.
 */
package app.navigation.internal

import android.util.Log
import androidx.datastore.core.CorruptionException
import java.util.Arrays
import q1.r_2
import q6.e0_2
import q6.w_2
import se.landetor.app.LandetorApp
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.applySemanticsDefault
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.semanticsWeightOne
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.semanticsWeightTwo
import se.lanvifen.target.presentation.refill.refill_product_detail.ScreenProvider
import ul.m_2
import json2.t_2
import y.s1_2

// Runs one of several small functions, selected by [kind].
@Suppress("TooManyFunctions")
class ActionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val destination = p1 as w_2
            val parent = destination.n
            // Yields the parent only when its q.b matches the destination's own m.b; a missing
            // parent or a mismatch gives null. Kind 1 repeats this exactly.
            if (parent != null && parent.q.b == destination.m.b) parent else null
        }
        1 -> {
            val destination = p1 as w_2
            val parent = destination.n
            if (parent != null && parent.q.b == destination.m.b) parent else null
        }
        2 -> {
            val builder = p1 as e0_2
            builder.c = true
            Unit
        }
        3 -> (p1 as w_2).m.b
        4 -> {
            p1 as Boolean
            // The value read from LandetorApp.defaultIndex is discarded; this kind always yields
            // false.
            LandetorApp.defaultIndex
            false
        }
        5 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String?
            var value = entry.value
            if (value is Array<*>) {
                // Arrays.toString gives readable contents, so key "a" with arrayOf(1, 2) formats
                // as "a : [1, 2]"; other values use their own toString.
                value = Arrays.toString(value)
            }
            "$key : $value"
        }
        6 -> {
            val builder = p1 as rl.a_2
            // Registers five names in this order, each paired with an m_2 wrapping ScreenProvider
            // ids 18 through 22.
            rl.a_2.a(builder, "JsonPrimitive", m_2(ScreenProvider(18)))
            rl.a_2.a(builder, "JsonNull", m_2(ScreenProvider(19)))
            rl.a_2.a(builder, "JsonLiteral", m_2(ScreenProvider(20)))
            rl.a_2.a(builder, "JsonObject", m_2(ScreenProvider(21)))
            rl.a_2.a(builder, "JsonArray", m_2(ScreenProvider(22)))
            Unit
        }
        7 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as ul.j_2?
            val builder = StringBuilder()
            t_2.a(key, builder)
            builder.append(':').append(value).toString()
        }
        8 -> applySemanticsDefault(p1 as z2.z_2)
        9 -> semanticsWeightOne(p1 as z2.z_2)
        10 -> semanticsWeightTwo(p1 as z2.z_2)
        11 -> {
            p1 as List<*>
            Unit
        }
        12 -> {
            p1 as h3.j_2
            Unit
        }
        13 -> {
            val exception = p1 as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
            // Logs the corruption as a warning, then returns ag.l.b rather than throwing.
            ag.l.b
        }
        14 -> {
            val builder = p1 as e0_2
            builder.b = true
            Unit
        }
        15 -> {
            p1 as y.h_2
            Unit
        }
        16 -> {
            val callback = p1 as y.w0_2
            // r is read before and after the d call, and the branches below run only when d
            // changed it.
            val prevTime = callback.r
            ((s1_2.b as Lazy<*>).value as r_2).d(callback, s1_2.a_3, callback.s)
            val absTime = callback.r
            if (prevTime != absTime) {
                val jankTracker = callback.z
                if (jankTracker != null) {
                    // If the tracker's a lies past the new time, A() is called. Otherwise g
                    // records the time and, when b is null, h becomes H((1.0 - e.a(0)) * r).
                    // Without a tracker, D() runs only for a nonzero time.
                    if (jankTracker.a > absTime) {
                        callback.A()
                    } else {
                        jankTracker.g = absTime
                        if (jankTracker.b == null) {
                            jankTracker.h = qk.a_2.H((1.0 - jankTracker.e.a(0)) * callback.r)
                        }
                    }
                } else if (absTime != 0L) {
                    callback.D()
                }
            }
            Unit
        }
        17 -> {
            (p1 as Function0<*>).invoke()
            Unit
        }
        18 -> y.k(p1 as Float)
        19 -> y.k((p1 as Int).toFloat())
        // toInt truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
        20 -> (p1 as y.k).a.toInt()
        21 -> y.k((p1 as o3.f_2).c)
        22 -> o3.f_2((p1 as y.k).a)
        23 -> {
            val packed = (p1 as o3.g_2).a
            // The high 32 bits hold the first float's raw bits and the low 32 bits hold the
            // second's, so 0x3F80000040000000 unpacks to 1.0 and 2.0. Kinds 25 and 27 unpack the
            // same way.
            y.l(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        24 -> {
            val vector = p1 as y.l
            // The mask stops sign extension. For example, -1.0 has raw bits 0xBF800000, a negative
            // Int, and its widened Long would otherwise set every high bit and overwrite the first
            // value.
            o3.g_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
        }
        25 -> {
            val packed = (p1 as y1.e_2).a
            y.l(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        26 -> {
            val vector = p1 as y.l
            y1.e_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
        }
        27 -> {
            val packed = (p1 as y1.b_2).a
            y.l(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        28 -> {
            val vector = p1 as y.l
            y1.b_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
        }
        else -> {
            val packed = (p1 as o3.j_2).a
            // Unlike the packing kinds, each 32-bit half is read as an Int and converted
            // numerically, so 0x0000000300000004 gives 3.0 and 4.0.
            y.l((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
    }
}

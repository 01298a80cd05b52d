package se.lanvifen.target.data.remote.common.data

import Ma.d_2

import R6.i_2

import android.os.Build
import android.os.Bundle

import c2.I_2

/**
 * Nulls are not allowed for this type.
 */
object T2MoneyType : I_2<T2Money>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T2Money? {
        // Below API 33, the untyped getParcelable is used. From TIRAMISU on, reading goes through
        // d_2.b.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key)
        } else {
            d_2.b(bundle, key) as T2Money?
        }
    }

    override fun parseValue(value: String): T2Money {
        return i_2().e(T2Money::class.java, value)
    }

    override fun put(bundle: Bundle, key: String, value: T2Money) {
        bundle.putParcelable(key, value)
    }
}

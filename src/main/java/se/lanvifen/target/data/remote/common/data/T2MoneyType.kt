package se.lanvifen.target.data.remote.common.data

import com.google.gson.Gson

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

/**
 * Nulls are not allowed for this type.
 */
object T2MoneyType : NavType<T2Money>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T2Money? {
        // Below API 33, the untyped getParcelable is used. From TIRAMISU on, reading goes through
        // the typed getParcelable.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key)
        } else {
            bundle.getParcelable(key, T2Money::class.java)
        }
    }

    override fun parseValue(value: String): T2Money {
        return Gson().fromJson(value, T2Money::class.java)
    }

    override fun put(bundle: Bundle, key: String, value: T2Money) {
        bundle.putParcelable(key, value)
    }
}

/*
 * Lets navigation carry an Address argument: put and get store it in a Bundle as a Parcelable,
 * while parseValue builds an Address from a JSON string through Gson.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.StringReader

/**
 * Navigation argument type for passing an [Address], parsed from JSON when given as a string.
 */
object AddressParamType : NavType<Address?>(isNullableAllowed = true) {

    override fun put(bundle: Bundle, key: String, value: Address?) {
        bundle.putParcelable(key, value)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Address? {
        // Below Tiramisu only the untyped, deprecated getParcelable exists; newer levels are given
        // the Address class explicitly.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key)
        } else {
            bundle.getParcelable(key, Address::class.java)
        }
    }

    override fun parseValue(value: String): Address? {
        return Gson().fromJson(StringReader(value), TypeToken.get(Address::class.java))
    }
}

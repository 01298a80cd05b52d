/*
 * Lets navigation pass a CustomerCallHistoryItems argument, which may not be null. Values are
 * stored in and read from a Bundle as a Parcelable, while a string form is parsed as JSON with
 * Gson.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.StringReader

internal object CustomerCallHistoryParamType : NavType<CustomerCallHistoryItems>(false) {
    override fun put(bundle: Bundle, key: String, value: CustomerCallHistoryItems) = bundle.putParcelable(key, value)
    override fun get(bundle: Bundle, key: String): CustomerCallHistoryItems? = when {
        // The typed getParcelable overload with a class argument exists only from API 33
        // (Tiramisu), so older versions use the untyped call.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> bundle.getParcelable(key)
        else -> bundle.getParcelable(key, CustomerCallHistoryItems::class.java)
    }

    override fun parseValue(value: String): CustomerCallHistoryItems {
        return Gson().fromJson(StringReader(value), TypeToken.get(CustomerCallHistoryItems::class.java))
    }
}

/*
 * Lets navigation carry a Product as a non-nullable argument. The false passed to NavType makes it
 * non-nullable. put and get store it in a Bundle as a Parcelable, and parseValue builds one from a
 * JSON string with Gson.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken


import java.io.StringReader

object ProductParamType : NavType<Product>(false) {
    override fun get(bundle: Bundle, key: String): Product? {
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // deprecated untyped call.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        } else {
            bundle.getParcelable(key, Product::class.java)
        }
    }


    override fun parseValue(value: String): Product = Gson().fromJson(StringReader(value), TypeToken.get(Product::class.java))

    override fun put(bundle: Bundle, key: String, value: Product) {
        bundle.putParcelable(key, value)
    }
}

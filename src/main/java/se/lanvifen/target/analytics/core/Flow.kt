/*
 * Collects analytics parameters into a Bundle owned by each Flow instance and reads them back as a
 * map or as JSON-like text. addParameter and addParameterError write to that bundle. They accept a
 * fixed set of value types, lowercase strings unless asked not to, and drop nulls and unsupported
 * types. asMap and toString both read the same bundle through Bundle.toMap, so any earlier write
 * shows up in both.
 */
package se.lanvifen.target.analytics.core

import android.os.Build
import android.os.Bundle
import timber.log.Timber

abstract class Flow {
    val bundle: Bundle = Bundle()

    /**
     * Stores the value under key and replaces any earlier entry; Boolean, Float and other unlisted
     * types reach the warning branch and are not stored.
     */
    fun addParameter(key: String, value: Any?, ignoreLowerCase: Boolean = false) {
        if (value == null) {
            Timber.w("addParameter($key, null}): Value is null")
            return
        }
        when (value) {
            is String -> {
                // Kotlin's lowercase() does not depend on locale, so "Login OK" becomes "login
                // ok".
                bundle.putString(key, applyLowerCase(value, ignoreLowerCase))
            }
            is Long -> {
                bundle.putLong(key, value)
            }
            is Double -> {
                bundle.putDouble(key, value)
            }
            is Int -> {
                bundle.putInt(key, value)

            }
            is Bundle -> {
                bundle.putBundle(key, value)
            }
            is Array<*> -> {
                // Elements that are not Bundles are discarded, and an array with no Bundles is
                // dropped without a warning.
                value.filterIsInstance<Bundle>()
                        .toTypedArray()
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            bundle.putParcelableArray(key, it)
                        }
            }
            else -> {
                Timber.w("addParameter($key, $value): Invalid type")
            }
        }
    }

    /**
     * Error fields keep their case; a null error or a null field adds nothing.
     */
    fun addParameterError(error: ErrorStatementValues?) {
        error?.errorCode?.let {
            addParameter(FlowKeys.ERROR_CODE.key, it, ignoreLowerCase = true)
        }
        error?.errorStatus?.let {
            addParameter(FlowKeys.ERROR_STATUS.key, it, ignoreLowerCase = true)
        }
        error?.errorMessage?.let {
            addParameter(FlowKeys.ERROR_MESSAGE.key, it, ignoreLowerCase = true)
        }
    }

    private fun getObject(bundle: Bundle, key: String): Any? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.get(key)
        } else {
            @Suppress("DEPRECATION")
            bundle.get(key)
        }
    }

    /**
     * The map is built from a HashMap, so key order is not kept and null values are left out.
     */
    fun asMap(): Map<String, Any> {
        return this.bundle.toMap()
    }

    override fun toString(): String {
        return asMap().map {
            val value = it.value
            // Only Int values inside nested bundles stay unquoted, and every other value is
            // quoted, so a top-level Long 5 renders as "5".
            if (value is Array<*> && value.isArrayOf<Bundle>()) {
                val bundles = value
                        .filterIsInstance<Bundle>().joinToString { bundle ->
                            bundle.toMap().map { entry ->
                                if (entry.value is Int) {
                                    "\"${entry.key}\": ${entry.value}"
                                } else {
                                    "\"${entry.key}\": \"${entry.value}\""
                                }
                            }.joinToString(prefix = "{", postfix = "}")
                        }
                "\"${it.key}\": [$bundles]"
            } else {
                "\"${it.key}\": \"${value}\""
            }
        }.joinToString(prefix = "{", postfix = "}")
    }

    private fun Bundle.toMap(): Map<String, Any> {
        val result = HashMap<String, Any>()

        keySet().forEach { key ->
            val value = getObject(this, key)
            value?.let {
                result[key] = value
            }
        }

        return result
    }

    private fun applyLowerCase(string: String, ignoreLowerCase: Boolean = false) = if (ignoreLowerCase) string else string.lowercase()
}

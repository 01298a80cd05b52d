package se.braveto.identityserver.haapi.android.sdk.internal

import org.json.JSONArray
import org.json.JSONObject

import se.braveto.identityserver.haapi.android.driver.internal.HaapiError
import se.braveto.identityserver.haapi.android.driver.internal.HttpClient

/**
 * True only for a Failure caused by UseDpopNonceException; successes and other failures give
 * false.
 */
internal val HttpClient.Response.hasErrorUseDpopAndShouldRetry
    get() = this is HttpClient.Response.Failure && throwable is HaapiError.UseDpopNonceException

/**
 * Values are checked and converted before insertion; an unsupported type throws
 * IllegalArgumentException, and org.json drops keys whose value is null.
 */
internal fun Map<String, *>.jsonObject(): JSONObject = JSONObject().apply {
    for ((key, value) in this@jsonObject) {
        put(key, value.wrapWithException())
    }
}

internal fun Any?.wrapWithException(): Any? =
    this?.let {
        // Nested values are walked only so unsupported leaves throw; the recursive results are
        // discarded.
        when (this) {
            is JSONObject -> apply { keys().forEach { key -> get(key).wrapWithException() } }
            is JSONArray -> apply { (0 until length()).forEach { i -> get(i).wrapWithException() } }
            is Collection<*> -> JSONArray(apply { forEach { it.wrapWithException() } })
            is Array<*> -> JSONArray(apply { forEach { it.wrapWithException() } })
            is Map<*, *> -> JSONObject(apply { values.forEach { it.wrapWithException() } })
            is Boolean -> this
            is Byte -> this
            is Char -> this
            is Double -> this
            is Float -> this
            is Int -> this
            is Long -> this
            is Short -> this
            is String -> this
            else -> throw IllegalArgumentException("$this cannot be wrapped.")
        }
    }

package se.braveto.identityserver.haapi.android.sdk.internal

import java.net.HttpURLConnection

import org.json.JSONArray
import org.json.JSONObject

/**
 * Recursively walks an input object graph and wraps any elements that are
 * of type Map, Collection or array into equivalent JSONObject and JSONArray wrappers.
 *
 * Null, primitive values, strings, JSONObject and JSONArray are allowed along with Map,
 * Collection and array, but any other type throws an exception.
 */
fun Map<String, Any?>.jsonObject() = JSONObject().apply {
    // JSONObject.put with a null value removes the key, so null map entries do not appear in the
    // result.
    this@jsonObject.forEach { (key, value) ->
        put(key, value.wrapWithException())
    }
}
/**
 * Nested values are checked recursively, but the recursive results are discarded. The JSONArray
 * and JSONObject constructors do the wrapping. A nested value of another type, such as a Date
 * inside a list, still throws.
 */
fun Any?.wrapWithException(): Any? {
    val value = this
    val result = when(value) {
        is JSONObject -> { value.keys().forEach { value[it].wrapWithException() }; value }
        is JSONArray -> { repeat(value.length()) { value[it].wrapWithException() }; value }
        null -> null
        is Collection<*> -> { value.forEach { it.wrapWithException() }; JSONArray(value) }
        is Array<*> -> { value.forEach { it.wrapWithException() }; JSONArray(value) }
        is Map<*, *> -> { value.values.forEach { it.wrapWithException() }; JSONObject(value) }
        is Boolean, is Byte, is Char, is Double, is Float, is Int, is Long, is Short, is String -> value
        else -> throw IllegalArgumentException("$value cannot be wrapped.")
    }

    return result
}
/**
 * contentType is null when the header is absent, and callers get an empty string instead.
 */
internal fun HttpURLConnection.safeContentType(): String =
    if (contentType != null) contentType else ""

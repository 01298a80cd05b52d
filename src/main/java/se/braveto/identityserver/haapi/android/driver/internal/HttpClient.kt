package se.braveto.identityserver.haapi.android.driver.internal

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import se.braveto.identityserver.haapi.android.driver.HaapiLogger

/**
 * Error codes compared with the "error" value parsed from a failure body.
 */
const val ERROR_ACCESS_DENIED = "access_denied"
const val ERROR_UNSUPPORTED_DEVICE = "unsupported_device"
const val ERROR_USE_DPOP_NONCE = "use_dpop_nonce"

/**
 * Only 2xx counts as success, so redirects are failures too.
 */
internal val HttpURLConnection.isSuccessful get() = responseCode in 200..299

/**
 * Never null; empty when the response has no Content-Type.
 */
internal fun HttpURLConnection.safeContentType(): String = contentType.orEmpty()

/**
 * Every exception thrown while reading or parsing the error body, including a null error stream,
 * is caught and returned as a Failure instead of thrown.
 */
internal val HttpURLConnection.extractFailure: HttpClient.Response
    get() = try {
        errorStream
            .stringFrom
            .let { body ->
                if (body.isEmpty()) {
                    // An empty body yields fixed placeholder texts and a null body.
                    HttpClient.Response.Failure(
                        code = responseCode,
                        headers = headerFields,
                        contentType = safeContentType(),
                        error = "UNKNOWN",
                        description = "UNKNOWN ERROR DESCRIPTION",
                        body = null,
                        exception = HttpClientError.NoStreamDataException("Request failed for $responseCode")
                    )
                } else {
                    // A body that is not JSON becomes an empty object, so the fallbacks below
                    // apply.
                    val json = body.toJsonObject

                    // "error" wins over "error_code"; with neither, the raw body text, such as a
                    // plain "Bad gateway", becomes the error.
                    val error = when {
                        json.has("error") -> json["error"].toString()
                        json.has("error_code") -> json["error_code"].toString()
                        else -> body
                    }

                    // "error_description" wins; otherwise the "errors" array is kept as JSON text,
                    // else empty.
                    val description = when {
                        json.has("error_description") -> json["error_description"].toString()
                        json.has("errors") -> {
                            try {
                                // Throws when "errors" is not an array, leaving the description
                                // empty.
                                json.getJSONArray("errors").toString()
                            } catch (e: Exception) {
                                HaapiLogger.error(
                                    this::class.java,
                                    DriverFollowUpTag.HAAPI_DRIVER_HTTP,
                                    "Failed to get the JSONArray for `errors`",
                                    exception = e
                                )
                                ""
                            }
                        }
                        else -> ""
                    }

                    val headerFields = headerFields

                    HttpClient.Response.Failure(
                        code = responseCode,
                        headers = headerFields,
                        contentType = safeContentType(),
                        error = error,
                        description = description,
                        body = body,
                        exception = when (error) {
                            // Both codes map to the same unsupported-device exception.
                            ERROR_ACCESS_DENIED,
                            ERROR_UNSUPPORTED_DEVICE -> HaapiError.UnsupportedDeviceException(
                                error = error,
                                errorDescription = description
                            )
                            // Without a dpop-nonce header the !! throws, and the outer catch
                            // returns that exception as the Failure.
                            ERROR_USE_DPOP_NONCE -> HaapiError.UseDpopNonceException(
                                error = error,
                                errorDescription = description,
                                dpopNonceHeader = headerFields.dpopNonce()!!
                            )
                            else -> {
                                val wwwAuthenticateHeader = headerFields["Www-Authenticate"]?.firstOrNull()

                                // A 401 whose Www-Authenticate carries error="use_dpop_nonce" is
                                // handled like the body error code.
                                if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && wwwAuthenticateHeader?.contains("error=\"use_dpop_nonce\"") == true) {
                                    HaapiError.UseDpopNonceException(
                                        error = error,
                                        errorDescription = description,
                                        dpopNonceHeader = headerFields.dpopNonce()!!
                                    )
                                } else {
                                    HaapiError.GenericErrorException(error = error, errorDescription = description)
                                }
                            }
                        }
                    )
                }
            }
    } catch (e: Exception) {
        // The exception message becomes the error and its cause's message the description.
        HttpClient.Response.Failure(
            code = responseCode,
            headers = headerFields,
            contentType = safeContentType(),
            error = e.message ?: "Error",
            description = e.cause?.message ?: "",
            body = null,
            exception = e
        )
    }

/**
 * Never throws on bad JSON; logs a masked copy when warnings are enabled.
 */
private val String.toJsonObject: JSONObject
    get() = try {
        JSONObject(this)
    } catch (e: JSONException) {
        if (HaapiLogger.isWarningEnabled())
            HaapiLogger.warning(
                caller = this::class.java,
                followUpTag = DriverFollowUpTag.HAAPI_DRIVER_HTTP,
                message = "Failed to create a JSONObject for `${HaapiLogger.maskedValue(this)}` due to $e"
            )
        JSONObject()
    }

// Assumes UTF_8
internal val InputStream.stringFrom: String
    get() = BufferedReader(InputStreamReader(this, StandardCharsets.UTF_8)).use {
        // Reads the whole stream into memory; use closes it even on failure.
        it.readText()
    }

/**
 * Null values are not stored, since put with null removes the key; an unsupported value throws
 * IllegalArgumentException.
 */
fun Map<String, Any?>.jsonObject(): JSONObject {
    val jsonObject = JSONObject()
    for ((key, value) in this) {
        jsonObject.put(key, value.wrapWithException())
    }
    return jsonObject
}

// Returns this map as a map of String values when no value has another type, otherwise null
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toMapStringValues(): Map<String, String>? =
    if (values.firstOrNull { it !is String } == null) this as Map<String, String> else null

// Checks recursively that the value can be stored in a JSON structure, converting collections, arrays and maps
fun Any?.wrapWithException(): Any? {
    // Null is accepted and passed through.
    if (this == null) {
        return null
    }
    when (this) {
        is JSONObject -> {
            // JSON containers are only checked and returned unchanged.
            for (key in keys()) {
                get(key).wrapWithException()
            }
        }
        is JSONArray -> {
            for (index in 0 until length()) {
                get(index).wrapWithException()
            }
        }
        is Collection<*> -> {
            for (element in this) {
                element.wrapWithException()
            }
            // Elements are checked first, so a bad nested value throws before conversion.
            return JSONArray(this)
        }
        is Array<*> -> {
            for (element in this) {
                element.wrapWithException()
            }
            return JSONArray(this)
        }
        is Map<*, *> -> {
            for (value in values) {
                value.wrapWithException()
            }
            return JSONObject(this)
        }
        is Boolean, is Byte, is Char, is Double, is Float, is Int, is Long, is Short, is String -> Unit
        else -> throw IllegalArgumentException("$this cannot be wrapped.")
    }
    // Primitives, strings and JSON containers are returned as they are.
    return this
}

/*
 * Sends blocking HTTP requests through HttpURLConnection and turns every outcome into a Response.
 * request copies the headers, drops null parameters and lets an AuthenticationMethod add
 * credentials. It then writes the parameters either as JSON or as a URL-encoded form. A 2xx body
 * becomes a Success; any other code goes to extractFailure, which takes the error and description
 * from the JSON body and maps known error codes to HaapiError exceptions. Nonces found in response
 * headers are pushed onto a shared stack for later proofs, and the wrapWithException helpers check
 * that parameter values fit in JSON.
 */
package se.curity.identityserver.haapi.android.driver.internal

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import se.curity.identityserver.haapi.android.driver.HaapiLogger

/**
 * Error codes that extractFailure compares with the error field to choose the exception of a
 * Failure.
 */
const val ERROR_ACCESS_DENIED = "access_denied"
const val ERROR_UNSUPPORTED_DEVICE = "unsupported_device"
const val ERROR_USE_DPOP_NONCE = "use_dpop_nonce"

/**
 * Only 200 to 299 count as success; every other code is read by extractFailure.
 */
internal val HttpURLConnection.isSuccessful get() = responseCode in 200..299

/**
 * contentType is null when the response has no Content-Type header, so callers get an empty string
 * instead.
 */
internal fun HttpURLConnection.safeContentType(): String = contentType.orEmpty()

/**
 * The response headers by name, in any case: Android's HttpURLConnection gives such a map, the
 * JVM's keys it by the names as the server wrote them (the status line under null).
 */
internal val HttpURLConnection.headerMap: Map<String, List<String>>
    get() = headerFields.filterKeys { it != null }.toSortedMap(String.CASE_INSENSITIVE_ORDER)

/**
 * Reads an error response into a Failure. The error is the body's error or error_code, or else the
 * whole body. The description is error_description, or else the errors array as text, or else
 * empty. For example, a 400 with {"error":"use_dpop_nonce"} gives the error use_dpop_nonce and a
 * UseDpopNonceException carrying the nonce from the headers.
 */
internal val HttpURLConnection.extractFailure: HttpClient.Response
    get() = try {
        errorStream
            .stringFrom
            .let { body ->
                if (body.isEmpty()) {
                    // An empty error body leaves nothing to parse, so fixed placeholder texts and
                    // a NoStreamDataException are used for it.
                    HttpClient.Response.Failure(
                        code = responseCode,
                        headers = headerMap,
                        contentType = safeContentType(),
                        error = "UNKNOWN",
                        description = "UNKNOWN ERROR DESCRIPTION",
                        body = null,
                        exception = HttpClientError.NoStreamDataException("Request failed for $responseCode")
                    )
                } else {
                    // A body that is not JSON becomes an empty object, so no key matches and the
                    // error is the raw body text.
                    val json = body.toJsonObject

                    val error = when {
                        // toString also keeps values that are not strings readable: a numeric
                        // error 42 becomes "42".
                        json.has("error") -> json["error"].toString()
                        json.has("error_code") -> json["error_code"].toString()
                        else -> body
                    }

                    val description = when {
                        json.has("error_description") -> json["error_description"].toString()
                        json.has("errors") -> {
                            try {
                                // getJSONArray throws when errors is present but is not an array;
                                // that case is logged and the description stays empty.
                                json.getJSONArray("errors").toString()
                            } catch (e: Exception) {
                                HaapiLogger.error(
                                    this::class.java,
                                    DriverFollowUpTag.HAAPI_DRIVER_HTTP,
                                    "Failed to get the JSONArray for `errors`",
                                    t = e
                                )
                                ""
                            }
                        }
                        else -> ""
                    }

                    val headerFields = headerMap

                    HttpClient.Response.Failure(
                        code = responseCode,
                        headers = headerFields,
                        contentType = safeContentType(),
                        error = error,
                        description = description,
                        body = body,
                        exception = when (error) {
                            // access_denied and unsupported_device both end as an
                            // UnsupportedDeviceException.
                            ERROR_ACCESS_DENIED,
                            ERROR_UNSUPPORTED_DEVICE -> HaapiError.UnsupportedDeviceException(
                                error = error,
                                errorDescription = description
                            )
                            // The nonce is read from the headers through dpopNonce; if it is
                            // missing, the !! throws and the catch below yields a Failure carrying
                            // that exception.
                            ERROR_USE_DPOP_NONCE -> HaapiError.UseDpopNonceException(
                                error = error,
                                errorDescription = description,
                                dpopNonce = headerFields.dpopNonce()!!
                            )
                            else -> {
                                // The header map is case-insensitive, so this matches
                                // WWW-Authenticate however the server spells it.
                                val wwwAuthenticateHeader = headerFields["Www-Authenticate"]?.firstOrNull()

                                // A 401 can ask for a nonce only through the WWW-Authenticate
                                // challenge while its body carries another error; that case gets
                                // the same exception.
                                if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED && wwwAuthenticateHeader?.contains("error=\"use_dpop_nonce\"") == true) {
                                    HaapiError.UseDpopNonceException(
                                        error = error,
                                        errorDescription = description,
                                        dpopNonce = headerFields.dpopNonce()!!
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
        // Any exception while reading or parsing becomes a Failure with the exception's message as
        // the error. This includes a null errorStream, which fails the non-null receiver check of
        // stringFrom.
        HttpClient.Response.Failure(
            code = responseCode,
            headers = headerMap,
            contentType = safeContentType(),
            error = e.message ?: "Error",
            description = e.cause?.message ?: "",
            body = null,
            exception = e
        )
    }

/**
 * Text that is not JSON is logged with its value masked, when warnings are enabled, and gives an
 * empty JSONObject instead of throwing.
 */
private val String.toJsonObject: JSONObject
    get() = try {
        JSONObject(this)
    } catch (e: JSONException) {
        if (HaapiLogger.isWarningEnabled())
            HaapiLogger.warning(
                sender = this::class.java,
                followUpTag = DriverFollowUpTag.HAAPI_DRIVER_HTTP,
                message = "Failed to create a JSONObject for `${HaapiLogger.maskedValue(this)}` due to $e"
            )
        JSONObject()
    }

// Assumes UTF_8
internal val InputStream.stringFrom: String
    get() = BufferedReader(InputStreamReader(this, StandardCharsets.UTF_8)).use {
        // Reads the whole stream as UTF-8 text; use closes the reader, and with it the stream.
        it.readText()
    }

/**
 * Each value goes through wrapWithException, which throws IllegalArgumentException for a value
 * that JSON cannot hold.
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
    if (values.all { it is String }) this as Map<String, String> else null

// Checks recursively that the value can be stored in a JSON structure, converting collections, arrays and maps
fun Any?.wrapWithException(): Any? {
    // null passes through unchanged; JSONObject.put with a null value removes the key, so such
    // entries do not appear in the object.
    if (this == null) {
        return null
    }
    // Existing JSON objects and arrays are only checked and are returned as they are. Collections,
    // arrays and maps are checked and then wrapped: listOf(1, "a") becomes a JSONArray of two
    // values, while a list holding a Date throws.
    when (this) {
        is JSONObject -> {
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
    // Primitives, strings and values that are already JSON come back unchanged.
    return this
}

/**
 * Blocking HTTP client over the connections that [provider] opens. Every outcome, a transport error
 * included, comes back as a [Response]; an error status is a [Response.Failure] read by
 * [extractFailure]. A DPoP nonce in any response is pushed on [dPoPNonceStack], so the next proof
 * can carry it. The suspend overloads run the same request on the given coroutine context.
 */
class HttpClient internal constructor(
    private val provider: (url: URL) -> HttpURLConnection,
    internal var interceptor: Interceptor<Response>?,
    private val dPoPNonceStack: DPoPNonceStack = DPoPNonceStack()
) {
    /**
     * Sees every request before it is sent.
     */
    internal var requestInterceptor: Interceptor<Request>? = null

    /**
     * The latest DPoP nonce received, or null when none came yet.
     */
    internal val dPoPNonce: String?
        get() = dPoPNonceStack.peek()

    /**
     * Nonces received from the server, the latest on top. Shared between the clients of one
     * configuration.
     */
    class DPoPNonceStack {
        // Used as a stack: push, peekFirst and pollFirst all work on the front, so the newest
        // nonce is the one that is read.
        private val nonces = ArrayDeque<String>()

        // Synchronized, because several threads may push to and read from the same stack.
        @Synchronized
        fun push(nonce: String) = nonces.push(nonce)

        @Synchronized
        fun peek(): String? = nonces.peekFirst()

        @Synchronized
        fun pop(): String? = nonces.pollFirst()
    }

    /**
     * What requestInterceptor receives: the method, the URL, and the headers and parameters as the
     * caller passed them.
     */
    data class Request(
        val method: String,
        val url: URL,
        val headerFields: Map<String, String>,
        val parameters: Map<String, Any?>
    )

    /**
     * Every call returns one of these two; a Failure with code 0 means a transport error with no
     * HTTP response.
     */
    sealed class Response {
        abstract val responseCode: Int

        /**
         * A 2xx response; [response] is its body.
         */
        open class Success(
            override val responseCode: Int,
            val headerFields: Map<String, List<String>>,
            val contentType: String,
            val response: String
        ) : Response() {
            /**
             * The nonce in this response's headers, read through the same dpopNonce lookup that
             * request uses to fill the stack.
             */
            val dPoPNonce: String?
                get() = headerFields.dpopNonce()
        }

        /**
         * Any other outcome: the error and its description from the body, the body itself when
         * there was one, and the exception that stands for the failure.
         */
        open class Failure(
            code: Int,
            headers: Map<String, List<String>>,
            contentType: String,
            error: String,
            description: String,
            body: String?,
            exception: Throwable
        ) : Response() {
            /**
             * The constructor arguments are stored under these names; rawJsonString is null for an
             * empty error body and for a transport failure.
             */
            override val responseCode = code
            val headerFields = headers
            val contentType = contentType
            val error = error
            val errorDescription = description
            val rawJsonString = body
            val throwable = exception

            /**
             * Parses the body again on each read; it is null when there was no body or the body is
             * not a JSON object.
             */
            val bodyAsJsonObject: JSONObject?
                get() = rawJsonString?.let {
                    try {
                        JSONObject(it)
                    } catch (e: JSONException) {
                        null
                    }
                }
        }
    }

    /**
     * The blocking forms run the whole exchange on the calling thread.
     */
    internal fun get(url: URL, headers: Map<String, String>, authenticationMethod: AuthenticationMethod?): Response =
        request("GET", url, headers, emptyMap(), authenticationMethod)

    internal fun post(
        url: URL,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        authenticationMethod: AuthenticationMethod?
    ): Response = request("POST", url, headers, parameters, authenticationMethod)

    /**
     * The suspend forms switch to the given context and run the blocking call there, so the
     * caller's thread is not held.
     */
    internal suspend fun get(
        url: URL,
        headers: Map<String, String>,
        authenticationMethod: AuthenticationMethod? = null,
        onCoroutineContext: CoroutineContext
    ): Response = withContext(onCoroutineContext) { get(url, headers, authenticationMethod) }

    /**
     * DELETE sends no parameters.
     */
    internal suspend fun delete(
        url: URL,
        headers: Map<String, String>,
        authenticationMethod: AuthenticationMethod? = null,
        onCoroutineContext: CoroutineContext
    ): Response = withContext(onCoroutineContext) {
        request("DELETE", url, headers, emptyMap(), authenticationMethod)
    }

    internal suspend fun post(
        url: URL,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        authenticationMethod: AuthenticationMethod? = null,
        onCoroutineContext: CoroutineContext
    ): Response = withContext(onCoroutineContext) { post(url, headers, parameters, authenticationMethod) }

    /**
     * PUT writes its parameters as a body, just as POST does.
     */
    internal suspend fun put(
        url: URL,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        authenticationMethod: AuthenticationMethod? = null,
        onCoroutineContext: CoroutineContext
    ): Response = withContext(onCoroutineContext) {
        request("PUT", url, headers, parameters, authenticationMethod)
    }

    /**
     * HttpURLConnection has no PATCH, so it goes out as a POST with X-HTTP-Method-Override.
     */
    internal suspend fun patch(
        url: URL,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        authenticationMethod: AuthenticationMethod? = null,
        onCoroutineContext: CoroutineContext
    ): Response = post(url, headers + ("X-HTTP-Method-Override" to "PATCH"), parameters, authenticationMethod, onCoroutineContext)

    /**
     * The shared path of every method. The order is: request interceptor, open the connection, set
     * the method, headers and credentials, write the body, read the response, disconnect, then
     * record any nonce and call the response interceptor.
     */
    private fun request(
        method: String,
        url: URL,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        authenticationMethod: AuthenticationMethod?
    ): Response {
        // The interceptor sees the request before credentials are added, so headers or fields
        // added by the authentication method are not in it.
        requestInterceptor?.intercept(Request(method, url, headers, parameters))
        // A provider that throws ends the call here with a code-0 Failure; no nonce is recorded
        // and the response interceptor is not called.
        val connection = try {
            provider(url)
        } catch (e: Exception) {
            return transportFailure(e)
        }
        val response = try {
            connection.requestMethod = method
            connection.doInput = true
            val requestHeaders = headers.toMutableMap()
            val requestParameters = mutableMapOf<String, Any>()
            // Null parameters are dropped: a=1 with b=null sends only a=1.
            parameters.forEach { (name, value) -> if (value != null) requestParameters[name] = value }
            // Client credentials may add headers or form fields, so they go in before either is
            // written.
            authenticationMethod?.applyCredentialsTo(connection, requestHeaders, requestParameters)
            // Headers are set after the credentials step, so headers added by the authentication
            // method go out too.
            requestHeaders.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (requestParameters.isNotEmpty()) {
                // The body is JSON only when the header under the exact key Content-Type is
                // exactly application/json. Any other value, such as one with a charset, gets a
                // form body in which each name and value is URL-encoded, so "a b" becomes a+b.
                val body = if (requestHeaders["Content-Type"] == "application/json") {
                    requestParameters.jsonObject().toString()
                } else {
                    requestParameters.entries.joinToString("&") { (name, value) ->
                        URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                    }
                }
                // doOutput must be set before outputStream is opened; use closes the stream once
                // the body is written.
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray(StandardCharsets.UTF_8)) }
            }
            // Reading the response code completes the request; a GET with no body is sent at this
            // point.
            if (connection.isSuccessful) {
                Response.Success(
                    connection.responseCode,
                    connection.headerMap,
                    connection.safeContentType(),
                    connection.inputStream.stringFrom
                )
            } else {
                connection.extractFailure
            }
        } catch (e: Exception) {
            // An IO or other error while sending or reading also becomes a code-0 Failure.
            transportFailure(e)
        } finally {
            // Runs on every path, after the body has been fully read into a string.
            connection.disconnect()
        }
        val headerFields = when (response) {
            is Response.Success -> response.headerFields
            is Response.Failure -> response.headerFields
        }
        // A nonce in the headers of any response, success or failure, is pushed before the
        // interceptor runs, so it is already current when the interceptor sees the response.
        headerFields.dpopNonce()?.let { dPoPNonceStack.push(it) }
        interceptor?.intercept(response)
        return response
    }

    /**
     * A Failure with no HTTP response: code 0, no headers, the exception's message as the error
     * and its cause's message as the description.
     */
    private fun transportFailure(e: Exception): Response.Failure =
        Response.Failure(0, emptyMap(), "", e.message ?: "Error", e.cause?.message ?: "", null, e)
}

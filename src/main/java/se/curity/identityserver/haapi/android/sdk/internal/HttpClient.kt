/*
 * Sends HTTP requests over HttpURLConnection and returns each outcome as a Result. Each verb
 * method takes a connection from the provider, sets its method and whether a body is written, and
 * then calls request. That method applies the optional authentication method's credentials, writes
 * the headers and a JSON or form body, and reads the response. Any response with a status code,
 * error statuses included, becomes a success handed to the optional interceptor, and only
 * exceptions become failures. The connection is disconnected after every request.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import java.net.HttpURLConnection
import android.net.Uri
import se.curity.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.curity.identityserver.haapi.android.sdk.HaapiManagerUnsupportedContentTypeException
import se.curity.identityserver.haapi.android.sdk.toMapStringValues
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.net.URI
import java.net.URL
import kotlin.coroutines.CoroutineContext

/**
 * Gives the response's Content-Type, or an empty string when the connection reports none.
 */
internal fun HttpURLConnection.safeContentType(): String =
    if (contentType != null) contentType else ""

internal class HttpClient(
    val provider: (url: URL) -> HttpURLConnection,
    val authenticationMethod: AuthenticationMethod?,
    val httpSuccessInterceptor: HttpSuccessInterceptor?
) {
    internal interface HttpSuccessInterceptor {
        fun interceptHttpSuccess(httpSuccess: HttpSuccess)
    }

    suspend fun get(
        uri: URI,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
    ): Result<HttpSuccess> {
        return getOrDelete("GET", uri, headers, onCoroutineContext)
    }

    suspend fun delete(
        uri: URI,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
    ): Result<HttpSuccess> {
        return getOrDelete("DELETE", uri, headers, onCoroutineContext)
    }

    /**
     * If the URL cannot be built or the provider throws, the result is a failure and no request is
     * made. The empty parameter map means request writes no body.
     */
    private suspend fun getOrDelete(
        requestMethod: String,
        uri: URI,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext
    ): Result<HttpSuccess> {
        val httpURLConnection = try {
            provider(uri.toURL())
        } catch (e: Exception) {
            return Result.failure(e)
        }
        httpURLConnection.apply {
            this@apply.requestMethod = requestMethod
            doInput = true
            doOutput = false
        }

        val parameters = mapOf<String, Any?>()
        return request(httpURLConnection, headers, parameters, onCoroutineContext)
    }

    suspend fun post(
        uri: URI,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        onCoroutineContext: CoroutineContext,
    ): Result<HttpSuccess> {
        val httpURLConnection = try {
            provider(uri.toURL())
        } catch (e: Exception) {
            return Result.failure(e)
        }
        httpURLConnection.apply {
            requestMethod = "POST"
            doInput = true
            doOutput = true
        }

        return request(httpURLConnection, headers, parameters, onCoroutineContext)
    }

    /**
     * Sent as a POST on a copy of the headers with X-HTTP-Method-Override set to PATCH, which
     * replaces any such header from the caller.
     */
    suspend fun patch(
        uri: URI,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        onCoroutineContext: CoroutineContext,
    ): Result<HttpSuccess> {
        val modifiedHeaders : MutableMap<String, String> = headers.toMutableMap()
        modifiedHeaders["X-HTTP-Method-Override"] = "PATCH"
        return post(uri, modifiedHeaders, parameters, onCoroutineContext)
    }

    suspend fun put(
        uri: URI,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        onCoroutineContext: CoroutineContext
    ): Result<HttpSuccess> {
        val httpURLConnection = try {
            provider(uri.toURL())
        } catch (e: Exception) {
            return Result.failure(e)
        }
        httpURLConnection.apply {
            requestMethod = "PUT"
            doInput = true
            doOutput = true
        }

        return request(httpURLConnection, headers, parameters, onCoroutineContext)
    }

    private suspend fun request(
        httpURLConnection: HttpURLConnection,
        headers: Map<String, String>,
        parameters: Map<String, Any?>,
        onCoroutineContext: CoroutineContext
    ): Result<HttpSuccess> {
        return withContext(onCoroutineContext) {
            try {
                try {
                    val mutableHeaders = headers.toMutableMap()
                    val mutableParams = parameters.toMutableMap()
                    // The credentials may change the header and parameter copies, so what is sent
                    // comes from the copies and the caller's maps stay untouched.
                    authenticationMethod?.applyCredentialsTo(httpURLConnection, mutableHeaders, mutableParams as MutableMap<String, Any>)

                    mutableHeaders.forEach { (key, value) -> httpURLConnection.setRequestProperty(key, value) }

                    // A body is written only when parameters remain after the credentials are
                    // applied. Its encoding follows the caller's Content-Type header, not one
                    // added by the credentials.
                    if (mutableParams.isNotEmpty()) {
                        val body: ByteArray =
                            if (headers["Content-Type"] == "application/json") {
                                mutableParams.toMap().jsonObject().toString().toByteArray()
                            } else {
                                // For example, {a=1, b=x y} builds ?a=1&b=x%20y, and removing the
                                // question mark leaves a=1&b=x%20y. appendQueryParameter
                                // percent-encodes any '?' inside keys or values, so only the
                                // leading one is removed. When toMapStringValues gives null, the
                                // request stops with HaapiManagerUnsupportedContentTypeException.
                                val parametersAsStrings = mutableParams.toMapStringValues()
                                    ?: throw HaapiManagerUnsupportedContentTypeException("${headers["Content-Type"]} supports only have Map<String, String>")

                                Uri.Builder().apply {
                                    parametersAsStrings.forEach { (key, value) ->
                                        appendQueryParameter(key, value)
                                    }
                                }.build().toString().replace("?", "").toByteArray()
                            }

                        httpURLConnection.outputStream.write(body)
                    }

                    // Reading the status code sends the request if it has not gone out yet.
                    val httpStatusCode = httpURLConnection.responseCode
                    val responseHeaders = httpURLConnection.headerFields
                    val contentType = httpURLConnection.safeContentType()
                    val responseText = httpURLConnection.inputStream.bufferedReader().use { it.readText() }
                    val httpSuccess = HttpSuccess(httpStatusCode, responseHeaders, contentType, responseText)
                    // The interceptor sees each response that reached here, on the given coroutine
                    // context, before the result is returned.
                    httpSuccessInterceptor?.interceptHttpSuccess(httpSuccess)
                    Result.success(httpSuccess)
                } catch (_: FileNotFoundException) {
                    // Error status codes make the input stream unavailable; the body is on the error stream
                    val httpStatusCode = httpURLConnection.responseCode
                    val responseHeaders = httpURLConnection.headerFields
                    val contentType = httpURLConnection.safeContentType()
                    // An error status with no error stream gives an empty text.
                    val responseText = httpURLConnection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                    val httpSuccess = HttpSuccess(httpStatusCode, responseHeaders, contentType, responseText)
                    httpSuccessInterceptor?.interceptHttpSuccess(httpSuccess)
                    Result.success(httpSuccess)
                } catch (se: Exception) {
                    // Any other exception, whether from the credentials, writing or reading,
                    // becomes a failure, and disconnect still runs.
                    Result.failure(se)
                }
            } finally {
                // Each connection serves one request and is closed even when the request fails.
                httpURLConnection.disconnect()
            }
        }
    }
}

/*
 * Sends GET and form-encoded POST requests over connections from the injected provider, letting
 * the optional authentication method add credentials to the header and form maps before anything
 * is written. Every response is first passed to the optional interceptor. Any status other than
 * 200 is then turned into a HaapiException by extractError, and a Content-Type that does not start
 * with application/json is rejected. The connection is disconnected in a finally block whether the
 * call returns or throws.
 */
package se.curity.identityserver.haapi.android.driver.internal

import kotlin.Pair
import kotlin.sequences.Sequence

import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL

import org.jose4j.lang.InvalidAlgorithmException
import org.jose4j.lang.InvalidKeyException
import org.json.JSONException

import se.curity.identityserver.haapi.android.driver.HaapiException
import se.curity.identityserver.haapi.android.driver.UnexpectedTokenAccessException
import se.curity.identityserver.haapi.android.driver.UnsupportedDeviceException
import se.curity.identityserver.haapi.android.driver.UseDPoPNonceException

internal class InternalClient(
    val provider: (url: URL) -> HttpURLConnection,
    val authenticationMethod: AuthenticationMethod?,
    val responseInfoInterceptor: ResponseInfoInterceptor?
) {
    /**
     * Error codes and keys read from the JSON body of a non-200 response.
     */
    companion object {
        private const val ERROR_RESPONSE_KEY = "error"
        private const val ERROR_DESCRIPTION_RESPONSE_KEY = "error_description"
        private const val UNSUPPORTED_DEVICE_RESPONSE_KEY = "unsupported_device"
        private const val ACCESS_DENIED = "access_denied"
        private const val USE_DPOP_NONCE = "use_dpop_nonce"
    }

    @Throws(InvalidAlgorithmException::class, InvalidKeyException::class)
    fun getString(
        url: URL,
        headers: Sequence<Pair<String, String>> = emptySequence(),
    ): String {
        val conn = provider(url)
        try {
            // Headers are copied into mutable maps so the authentication method can add or replace
            // entries; duplicate header names keep only the last pair.
            val headersMutable = headers.toMap().toMutableMap()
            val formMutable = mutableMapOf<String, Any>()

            authenticationMethod?.applyCredentialsTo(conn, headersMutable, formMutable)

            // Request properties can only be set before the connection opens, so this has to run
            // before connect().
            headersMutable.forEach { conn.setRequestProperty(it.key, it.value) }

            conn.connect()
            // The interceptor sees the status and headers of every response, failures included,
            // because it runs before the status check.
            if (responseInfoInterceptor != null) {
                responseInfoInterceptor.interceptResponseInfo(ResponseInfo(conn.responseCode, conn.headerFields))
            }
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                throw extractError(conn)
            }

            val contentType = conn.getHeaderField("Content-Type")
            // This is a prefix check, so a value such as application/json; charset=UTF-8 is
            // accepted.
            if (contentType == null || !contentType.startsWith("application/json")) {
                throw UnexpectedTokenAccessException(
                    "Challenge response has content-type " +
                            "'${conn.getHeaderField("Content-Type")}', expected 'application/json'"
                )
            }

            return conn.inputStream.getStringFrom()
        } finally {
            conn.disconnect()
        }
    }

    @Throws(ProtocolException::class, InvalidAlgorithmException::class, InvalidKeyException::class)
    fun postAndGetResponse(
        url: URL,
        headers: Sequence<Pair<String, String>> = emptySequence(),
        form: Sequence<Pair<String, String>>
    ): InternalClientResponse {
        val conn = provider(url)
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true

            val headersMutable = headers.toMap().toMutableMap()
            val formMutable = form.toMap<String, Any>().toMutableMap()

            authenticationMethod?.applyCredentialsTo(conn, headersMutable, formMutable)

            headersMutable.forEach { conn.setRequestProperty(it.key, it.value) }

            // Getting outputStream opens the connection, so the headers are set first. The body is
            // written and its stream closed before connect(), which then has no further effect on
            // the already open connection.
            formMutable.map { Pair<String, String>(it.key, it.value.toString()) }.asSequence().writeFormEncoded(conn.outputStream)

            conn.connect()
            if (responseInfoInterceptor != null) {
                responseInfoInterceptor.interceptResponseInfo(ResponseInfo(conn.responseCode, conn.headerFields))
            }
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                throw extractError(conn)
            }

            val contentType = conn.getHeaderField("Content-Type")
            if (contentType == null || !contentType.startsWith("application/json")) {
                throw UnexpectedTokenAccessException(
                    "Challenge-reply response has content-type " +
                            "'${conn.getHeaderField("Content-Type")}', expected 'application/json'"
                )
            }

            return InternalClientResponse(
                conn.responseCode, conn.headerMap, conn.contentType, conn.inputStream.getStringFrom()
            )
        } finally {
            conn.disconnect()
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun extractError(conn: HttpURLConnection): HaapiException {
        // A missing or empty error stream gives an empty body, which skips the JSON checks and
        // produces the generic exception.
        val responseBody = conn.errorStream?.getStringFrom() ?: ""
        if (responseBody.isNotEmpty()) {
            // A body that is not JSON parses to an empty object, so error becomes "" and falls
            // through to the generic exception.
            val jsonResponse = responseBody.toJson()
            val error: String = if (jsonResponse.has(ERROR_RESPONSE_KEY)) {
                jsonResponse[ERROR_RESPONSE_KEY].toString()
            } else {
                ""
            }
            when (error) {
                // Both codes map to UnsupportedDeviceException; for example
                // {"error":"access_denied"} with no error_description gives the message
                // "Unsupported device".
                UNSUPPORTED_DEVICE_RESPONSE_KEY, ACCESS_DENIED -> {
                    val errorDescription = if (jsonResponse.has(ERROR_DESCRIPTION_RESPONSE_KEY)) {
                        jsonResponse[ERROR_DESCRIPTION_RESPONSE_KEY].toString()
                    } else {
                        "Unsupported device"
                    }
                    return UnsupportedDeviceException(errorDescription)
                }

                USE_DPOP_NONCE -> {
                    // The nonce comes from the DPoP-Nonce response header; if that header is
                    // absent, the error is reported as unexpected instead.
                    val dpopNonce = conn.headerMap.dpopNonce()
                    if (dpopNonce == null) {
                        return UnexpectedTokenAccessException("Missing DPoP-Nonce in headerFields.")
                    } else {
                        return UseDPoPNonceException(dpopNonce)
                    }
                }

                else -> {
                    // continue
                }
            }
        }
        // Generic case: for example, status 400 with body {"error":"x"} yields "...has status
        // '400', expected 200: {"error":"x"}".
        return UnexpectedTokenAccessException(
            "Challenge-reply response has status '${conn.responseCode}', expected ${HttpURLConnection.HTTP_OK}: "
                    + responseBody
        )
    }

    data class ResponseInfo(val statusCode: Int, val headers: Map<String, List<String>>)
    /**
     * Receives the status code and header fields of each response before it is checked.
     */
    internal interface ResponseInfoInterceptor {
        fun interceptResponseInfo(responseInfo: ResponseInfo)
    }
}

/*
 * Sends HAAPI requests as DPoP-bound calls through the driver's HttpClient and keeps a server
 * session id between them. Each verb method asks the token manager for an access token and proof
 * for its method and URI, passing the client's current DPoP nonce. It then adds the HAAPI headers,
 * sends the request and stores any new Set-Session-Id from a successful response. When the failure
 * is a DPoP nonce error, it resends once. The session id is the only state kept between calls, and
 * clearSession drops it so later requests carry no Session-Id header.
 */
package se.curity.identityserver.haapi.android.sdk.internal

import org.json.JSONArray
import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.internal.HaapiError
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import kotlinx.coroutines.withContext
import se.curity.identityserver.haapi.android.driver.DpopAccessAndProofTokens
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.HaapiTokenManager
import se.curity.identityserver.haapi.android.sdk.internal.SdkFollowUpTag.HAAPI_SDK_HTTP
import java.net.URI
import kotlin.coroutines.CoroutineContext

/**
 * True only for a Failure whose throwable is UseDpopNonceException; a Success or any other failure
 * gives false, so the verb methods return it without retrying.
 */
internal val HttpClient.Response.hasErrorUseDpopAndShouldRetry
    get() = this is HttpClient.Response.Failure && throwable is HaapiError.UseDpopNonceException

/**
 * Builds a JSONObject from the map after checking each value with wrapWithException. For example,
 * mapOf("a" to listOf(1, "x")) gives {"a":[1,"x"]}, while a Date value throws
 * IllegalArgumentException. A null value is passed to put as null, and Android's JSONObject then
 * leaves the key out.
 */
internal fun Map<String, *>.jsonObject(): JSONObject = JSONObject().apply {
    for ((key, value) in this@jsonObject) {
        put(key, value.wrapWithException())
    }
}

/**
 * Null, JSON types, primitives and strings come back unchanged, and collections, arrays and maps
 * become a JSONArray or JSONObject. Nested values are walked only to check their types: the
 * results of the inner calls are discarded, and the JSONArray or JSONObject constructor does the
 * conversion. Any other type reached throws IllegalArgumentException.
 */
internal fun Any?.wrapWithException(): Any? =
    this?.let {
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

internal class HaapiHttpClient(
    private val haapiTokenManager: HaapiTokenManager
) {

    /**
     * Holds the id from the latest successful response that carried a different Set-Session-Id; it
     * is null until then and after clearSession.
     */
    private var sessionId: String? = null
    private val httpClient = haapiTokenManager.httpClient

    /**
     * Returns a new mutable copy of the caller's headers with Authorization, DPoP, Accept and,
     * when a session exists, Session-Id set, replacing any caller header of the same name. Because
     * it is a copy, patch can add its override header without changing the caller's map.
     */
    private fun Map<String, String>.appendHaapiHeaders(token: DpopAccessAndProofTokens): MutableMap<String, String> {
        HaapiLogger.info(javaClass, HAAPI_SDK_HTTP, "Appending HAAPI headers.")
        // Copied to a local so the nullable var can be smart-cast in the check below.
        val sessionId = sessionId
        return toMutableMap().apply {
            put("Authorization", "DPoP ${token.accessTokenString}")
            put("DPoP", token.proofTokenString)
            put("Accept", "application/vnd.auth+json")
            if (sessionId != null) {
                put("Session-Id", sessionId)
            }

            if (HaapiLogger.isDebugEnabled()) {
                HaapiLogger.debug(
                    this@appendHaapiHeaders.javaClass,
                    HAAPI_SDK_HTTP,
                    "Appending HAAPI headers: ${HaapiLogger.maskedValue(toMap())}"
                )
            }
        }
    }

    /**
     * Runs the token manager on the given context and reads the client's nonce at call time, so a
     * retry picks up whatever nonce the client holds by then.
     */
    private suspend fun getDpopTokensFor(
        method: String,
        uri: URI,
        onCoroutineContext: CoroutineContext
    ): DpopAccessAndProofTokens {
        HaapiLogger.info(HaapiHttpClient::class.java, HAAPI_SDK_HTTP, "Get Haapi Access Token.")

        return withContext(onCoroutineContext) {
            haapiTokenManager.getDpopTokensFor(
                method,
                uri,
                httpClient.dPoPNonce
            )
        }
    }

    /**
     * Only a Success can update the session id; failures leave it as it was.
     */
    private fun processHttpClientResult(httpResult: HttpClient.Response) {
        if (httpResult !is HttpClient.Response.Success) return

        tryStoreSessionId(httpResult)
    }

    private fun tryStoreSessionId(httpSuccess: HttpClient.Response.Success) {
        HaapiLogger.info(HaapiHttpClient::class.java, HAAPI_SDK_HTTP, "Setting new session id.")

        // Only the first value of the header is used; when the header is missing or carries the
        // same id, the stored id stays.
        val newSessionId = httpSuccess
            .headerFields["Set-Session-Id"]
            ?.firstOrNull()

        if (newSessionId != null && newSessionId != sessionId) {
            sessionId = newSessionId
            if (HaapiLogger.isDebugEnabled()) {
                HaapiLogger.debug(
                    HaapiHttpClient::class.java,
                    HAAPI_SDK_HTTP,
                    "A new session id is set - ${HaapiLogger.maskedValue(newSessionId)}"
                )
            }
        }
    }

    fun clearSession() {
        HaapiLogger.info(HaapiHttpClient::class.java, HAAPI_SDK_HTTP, "ClearSession is invoked.")
        sessionId = null
    }

    /**
     * Callers pass isRetrying as false. On a nonce failure the method calls itself once with true,
     * and that second result is returned as is even if it fails the same way, so at most two
     * requests go out. For example, if the first DELETE fails with UseDpopNonceException, new
     * tokens are fetched and the request is resent once.
     */
    suspend fun delete(
        uri: URI,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
        isRetrying: Boolean
    ): HttpClient.Response {
        val dpopTokensFuture = getDpopTokensFor("DELETE", uri, onCoroutineContext)
        val dpopTokens = dpopTokensFuture

        val url = uri.toURL()
        val haapiHeaders = headers.appendHaapiHeaders(dpopTokens)
        val httpResult = httpClient.delete(url, haapiHeaders, onCoroutineContext = onCoroutineContext)

        // Runs on every response, including one that is then retried, before the retry decision.
        processHttpClientResult(httpResult)

        return if (isRetrying || !httpResult.hasErrorUseDpopAndShouldRetry) {
            httpResult
        } else {
            HaapiLogger.debug(
                HaapiHttpClient::class.java,
                HAAPI_SDK_HTTP,
                "Server responded with fresh nonce error. Refreshing and retrying request."
            )
            // The retry passes the caller's original headers, so the HAAPI headers are rebuilt
            // from the new tokens and the current session id.
            delete(uri, headers, onCoroutineContext, true)
        }
    }

    suspend fun get(
        uri: URI,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
        isRetrying: Boolean
    ): HttpClient.Response {
        val dpopTokens = getDpopTokensFor("GET", uri, onCoroutineContext)

        val url = uri.toURL()
        val haapiHeaders = headers.appendHaapiHeaders(dpopTokens)
        val httpResult = httpClient.get(url, haapiHeaders, onCoroutineContext = onCoroutineContext)

        processHttpClientResult(httpResult)

        return if (isRetrying || !httpResult.hasErrorUseDpopAndShouldRetry) {
            httpResult
        } else {
            HaapiLogger.debug(
                HaapiHttpClient::class.java,
                HAAPI_SDK_HTTP,
                "Server responded with fresh nonce error. Refreshing and retrying request."
            )
            get(uri, headers, onCoroutineContext, true)
        }
    }

    suspend fun patch(
        uri: URI,
        parameters: Map<String, Any?>,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
        isRetrying: Boolean
    ): HttpClient.Response {
        // The proof is requested for POST rather than PATCH, and the header added below carries
        // PATCH in X-HTTP-Method-Override.
        val token = getDpopTokensFor("POST", uri, onCoroutineContext)
        val haapiHeaders = headers.appendHaapiHeaders(token).apply {
            put("X-HTTP-Method-Override", "PATCH")
        }
        val httpResult = httpClient.patch(
            uri.toURL(),
            haapiHeaders,
            parameters,
            onCoroutineContext = onCoroutineContext
        )

        processHttpClientResult(httpResult)

        return if (isRetrying || !httpResult.hasErrorUseDpopAndShouldRetry) {
            httpResult
        } else {
            HaapiLogger.debug(
                HaapiHttpClient::class.java,
                HAAPI_SDK_HTTP,
                "Server responded with fresh nonce error. Refreshing and retrying request."
            )
            patch(uri, parameters, headers, onCoroutineContext, true)
        }
    }

    /**
     * Sends the parameters with the request, using the same token, header and single-retry flow as
     * delete.
     */
    suspend fun post(
        uri: URI,
        parameters: Map<String, Any?>,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
        isRetrying: Boolean
    ): HttpClient.Response {
        val dpopTokens = getDpopTokensFor("POST", uri, onCoroutineContext)

        val httpResult = httpClient.post(
            uri.toURL(),
            headers.appendHaapiHeaders(dpopTokens),
            parameters,
            onCoroutineContext = onCoroutineContext
        )

        processHttpClientResult(httpResult)

        return if (isRetrying || !httpResult.hasErrorUseDpopAndShouldRetry) {
            httpResult
        } else {
            HaapiLogger.debug(
                HaapiHttpClient::class.java,
                HAAPI_SDK_HTTP,
                "Server responded with fresh nonce error. Refreshing and retrying request."
            )
            post(uri, parameters, headers, onCoroutineContext, true)
        }
    }

    suspend fun put(
        uri: URI,
        parameters: Map<String, Any?>,
        headers: Map<String, String>,
        onCoroutineContext: CoroutineContext,
        isRetrying: Boolean
    ): HttpClient.Response {
        // The proof is bound to PUT, and the rest follows post.
        val dpopTokens = getDpopTokensFor("PUT", uri, onCoroutineContext)

        val httpResult = httpClient.put(
            uri.toURL(),
            headers.appendHaapiHeaders(dpopTokens),
            parameters,
            onCoroutineContext = onCoroutineContext
        )

        processHttpClientResult(httpResult)

        return if (isRetrying || !httpResult.hasErrorUseDpopAndShouldRetry) {
            httpResult
        } else {
            HaapiLogger.debug(
                HaapiHttpClient::class.java,
                HAAPI_SDK_HTTP,
                "Server responded with fresh nonce error. Refreshing and retrying request."
            )
            put(uri, parameters, headers, onCoroutineContext, true)
        }
    }

}

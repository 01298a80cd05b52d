/*
 * Adds DPoP-bound HAAPI headers to OkHttp requests whose URI passes the origin predicate, and
 * learns session and nonce state from the responses. Each allowed request gets Authorization and
 * DPoP headers built for its method, URI and current nonce, plus the HAAPI Accept type and any
 * stored session ID. Responses update the volatile session ID and nonce, and each new nonce is
 * also pushed onto the config's shared nonce stack. A 401 asking for a DPoP nonce triggers one
 * resend, and any failure leaves intercept as an IOException.
 */
package se.curity.identityserver.haapi.android.driver.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.HaapiTokenManager
import se.curity.identityserver.haapi.android.driver.internal.DriverFollowUpTag
import se.curity.identityserver.haapi.android.driver.internal.HttpClientError
import java.io.IOException
import java.net.URI

internal class OkHttpHaapiInterceptor(
    private val haapiTokenManager: HaapiTokenManager,
    private val originPredicate: (URI) -> Boolean) : Interceptor {

    /**
     * Set from each Set-Session-Id response header and sent back as Session-Id; volatile because
     * concurrent calls read and write it.
     */
    @Volatile private var sessionId: String? = null

    @Volatile private var dpopNonce: String? = null

    init {
        // Starts from a nonce popped from the config's shared stack, so the interceptor can reuse
        // a nonce pushed earlier.
        dpopNonce = haapiTokenManager.config.dPoPNonceStack.pop()
    }

    @Throws(IOException::class)
    private fun interceptCore(chain: Interceptor.Chain) : Response {
        val requestUri = chain.request().url.toUri()

        return if (originPredicate(requestUri)) {
            sendRequestWithHaapiHeaders(chain).let { response ->
                if (response.shouldRetry()) {
                    response.close()
                    sendRequestWithHaapiHeaders(chain)
                } else {
                    response
                }
            }
        } else {
            HaapiLogger.debug(OkHttpHaapiInterceptor::class.java, DriverFollowUpTag.HAAPI_DRIVER_HTTP, "Skipping adding HAAPI headers because the request is not to an allowed origin")
            chain.proceed(chain.request())
        }
    }

    private fun processResponse(response: Response)
    {
        response.header("Set-Session-Id")?.let {
            if (HaapiLogger.isDebugEnabled()) {
                HaapiLogger.debug(OkHttpHaapiInterceptor::class.java, DriverFollowUpTag.HAAPI_DRIVER_HTTP, "Storing session ID '${HaapiLogger.maskedValue(it)}'")
            }
            sessionId = it
        }

        response.header("dpop-nonce")?.let { dpopNonce ->
            this.dpopNonce = dpopNonce
            haapiTokenManager.config.dPoPNonceStack.push(dpopNonce)
        }
    }

    private fun sendRequestWithHaapiHeaders(chain: Interceptor.Chain) : Response {
        val verb = chain.request().method
        val requestUri = chain.request().url.toUri()

        // dpopNonce is null until a nonce has been popped or received, and the proof is built for
        // this exact method and URI.
        val addedHeadersForProvidedDpopNonce = haapiTokenManager.getDpopTokensFor(verb, requestUri, dpopNonce)

        val authRequest = chain.request().newBuilder()
            .header("Authorization", "DPoP ${addedHeadersForProvidedDpopNonce.accessTokenString}")
            .header("DPoP", addedHeadersForProvidedDpopNonce.proofTokenString)
            .header("Accept", "application/vnd.auth+json")

        sessionId?.let {
            if (HaapiLogger.isDebugEnabled()) {
                HaapiLogger.debug(OkHttpHaapiInterceptor::class.java, DriverFollowUpTag.HAAPI_DRIVER_HTTP, "Adding session ID '${HaapiLogger.maskedValue(it)}' to request")
            }
            authRequest.header("Session-Id", it)
        }
        val actualRequest = authRequest.build()

        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                OkHttpHaapiInterceptor::class.java,
                DriverFollowUpTag.HAAPI_DRIVER_HTTP,
                "HAAPI headers added, forwarding '$verb' request to '$requestUri'"
            )
        }

        val response = chain.proceed(actualRequest)
        // Runs for every response, including a 401 that will be retried, so its nonce is stored
        // before the resend.
        processResponse(response)

        return response
    }

    /**
     * After this, requests carry no Session-Id until a response sets a new one.
     */
    fun clearSessionIdentifier() {
        sessionId = null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            interceptCore(chain)
        } catch (e : Exception) {
            // An UnexpectedException is unwrapped when its system exception is already an
            // IOException, and any other non-IOException is wrapped in one.
            when (e) {
                is IOException -> throw e
                is HttpClientError.UnexpectedException -> {
                    when (val systemException = e.systemException) {
                        is IOException -> throw systemException
                        else -> throw IOException(e)
                    }
                }
                else -> throw IOException(e)
            }
        }
}

// A 401 asking for a DPoP nonce means the request should be sent again with the nonce just received.
private fun Response.shouldRetry() = code == 401 &&
        header("Www-Authenticate")?.let { wwwAuthenticateHeader ->
            wwwAuthenticateHeader.contains("error=\"use_dpop_nonce\"")
        } ?: false

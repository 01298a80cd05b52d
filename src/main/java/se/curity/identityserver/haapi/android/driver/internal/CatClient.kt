/*
 * Talks to the token endpoint's cat path in two steps: requestChallenge GETs a challenge for the
 * client id and returns it with its SHA-256 hash, and requestCat POSTs a challenge string with a
 * certificate chain in PEM form and returns the issued cat plus any DPoP nonce. Both calls go
 * through the injected HttpClient and share only the constructor values, so nothing is kept
 * between them and the caller carries the challenge from the first call into the second. A failure
 * that is already a HaapiError or HttpClientError is rethrown unchanged, and any other failure is
 * wrapped in HaapiError.UnexpectedException.
 */
package se.curity.identityserver.haapi.android.driver.internal

import android.net.Uri
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.internal.DriverFollowUpTag.HAAPI_DRIVER_FLOW
import org.json.JSONObject
import java.net.URI
import java.net.URL
import java.security.cert.Certificate

internal class CatClient(
    private val tokenEndpointUri: URI,
    private val clientId: String,
    private val httpClient: HttpClient
) {

    /**
     * Holds the challenge text as received and the SHA-256 digest of its UTF-8 bytes, both built
     * by extractChallengeFrom.
     */
    class ChallengeResponse(val challengeString: String, val challengeHash: ByteArray)
    /**
     * dpopNonce is copied from the success response as it is and may be null.
     */
    data class CatResponse(val cat: String, val dpopNonce: String?)

    fun requestChallenge(): ChallengeResponse {
        HaapiLogger.info(
            CatClient::class.java,
            HAAPI_DRIVER_FLOW,
            "Requesting CAT challenge"
        )

        /**
         * The cat segment is appended to the existing path and client_id is added as a query
         * parameter, so a token endpoint path /oauth/token becomes
         * /oauth/token/cat?client_id=<clientId>, with the value encoded by Uri.Builder.
         */
        val catEndpoint = Uri.parse(tokenEndpointUri.toString()).let {
            it.buildUpon().appendPath("cat").appendQueryParameter("client_id", clientId).build()
        }.toString()
        val url = URL(catEndpoint)

        val headers = sequenceOf("Accept" to "application/json")
        val httpResponse = httpClient.get(url, headers.toMap(), null)

        HaapiLogger.info(
            CatClient::class.java,
            HAAPI_DRIVER_FLOW,
            "Received CAT challenge response."
        )

        return when (httpResponse) {
            is HttpClient.Response.Failure -> {
                HaapiLogger.error(
                    CatClient::class.java,
                    HAAPI_DRIVER_FLOW,
                    "Did not receive a CAT challenge, instead an error.",
                    httpResponse.throwable
                )
                // Errors already in these types pass through as they are, so they are not wrapped
                // a second time.
                if (httpResponse.throwable is HaapiError || httpResponse.throwable is HttpClientError) {
                    throw httpResponse.throwable
                }
                // Any other throwable is wrapped together with the error code and description that
                // the failure carried.
                throw HaapiError.UnexpectedException(
                    httpResponse.throwable as Exception,
                    httpResponse.errorDescription,
                    httpResponse.error
                )
            }
            is HttpClient.Response.Success -> {
                // Throws if the body is not JSON or has no non-blank challenge field.
                val challengeResponse = extractChallengeFrom(httpResponse.response)

                // The guard skips building the masked message when debug logging is off.
                if (HaapiLogger.isDebugEnabled()) {
                    HaapiLogger.debug(
                        CatClient::class.java,
                        HAAPI_DRIVER_FLOW,
                        "Received CAT challenge with: ${HaapiLogger.maskedValue(challengeResponse.challengeString)}",
                    )
                }

                challengeResponse
            }
        }
    }

    fun requestCat(challenge: String, certChain: List<Certificate>): CatResponse {
        HaapiLogger.info(
            CatClient::class.java,
            HAAPI_DRIVER_FLOW,
            "Replying to CAT challenge and requesting HAAPI Access Token."
        )

        // Unlike the challenge request, the reply goes to the bare cat path with no client_id in
        // the query.
        val catEndpoint = Uri.parse(tokenEndpointUri.toString()).let {
            it.buildUpon().appendPath("cat").build()
        }.toString()
        val url = URL(catEndpoint)

        val headers = sequenceOf("Accept" to "application/json")
        // Body fields for the POST are the challenge echoed back and the certificate chain
        // rendered by toPem as the challenge response.
        val body = sequenceOf(
            FIELD_CHALLENGE to challenge,
            FIELD_CHALLENGE_RESPONSE to certChain.toPem()
        )
        val httpResponse = httpClient.post(url, headers.toMap(), body.toMap(), null)

        HaapiLogger.info(
            CatClient::class.java,
            HAAPI_DRIVER_FLOW,
            "Received response for CAT challenge reply."
        )

        return when (httpResponse) {
            is HttpClient.Response.Failure -> {
                // An invalid Android environment is reported as an unsupported device
                if (httpResponse.error == ERROR_INVALID_INPUT &&
                    httpResponse.errorDescription == ERROR_DESC_INVALID_ANDROID_ENVIRONMENT
                ) {
                    // Both the code and the description must match exactly, and any other
                    // invalid_input error falls through to the generic handling below.
                    throw HaapiError.UnsupportedDeviceException(
                        httpResponse.error,
                        httpResponse.errorDescription
                    )
                }

                // If it is already an HaapiError | HttpClientError, pass up
                if (httpResponse.throwable is HaapiError || httpResponse.throwable is HttpClientError) {
                    HaapiLogger.error(
                        CatClient::class.java,
                        HAAPI_DRIVER_FLOW,
                        "Did not receive a HAAPI Access Token, but an error instead.",
                        httpResponse.throwable
                    )
                    throw httpResponse.throwable
                }
                throw HaapiError.UnexpectedException(
                    httpResponse.throwable as Exception,
                    httpResponse.errorDescription,
                    httpResponse.error
                )
            }
            is HttpClient.Response.Success -> {
                // optString yields an empty string when cat is absent, which ensureNonEmpty turns
                // into UnexpectedTokenAccessException, and a body that is not JSON makes the
                // JSONObject constructor throw.
                val catResponse = CatResponse(
                    JSONObject(httpResponse.response).optString(FIELD_CAT).ensureNonEmpty(),
                    httpResponse.dPoPNonce
                )

                if (HaapiLogger.isDebugEnabled()) {
                    // The token and the nonce both go through maskedValue before they are put in
                    // the log line.
                    val redactedResponse = mapOf(
                        "HAAPIAccessToken" to HaapiLogger.maskedValue(catResponse.cat),
                        "nonce" to HaapiLogger.maskedValue(httpResponse.dPoPNonce)
                    )
                    HaapiLogger.debug(
                        CatClient::class.java,
                        HAAPI_DRIVER_FLOW,
                        "Received HAAPI Access Token $redactedResponse",
                    )
                }

                catResponse
            }
        }
    }
}

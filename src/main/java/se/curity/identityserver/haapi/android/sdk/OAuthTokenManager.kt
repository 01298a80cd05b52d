package se.curity.identityserver.haapi.android.sdk

import se.curity.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.curity.identityserver.haapi.android.driver.internal.AuthenticationMethod
import se.curity.identityserver.haapi.android.driver.internal.toAuthenticationMethod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.KeyPairGetDeleting
import se.curity.identityserver.haapi.android.driver.internal.DefaultKeyPairStoreWrapper
import se.curity.identityserver.haapi.android.driver.internal.DpopHelper
import se.curity.identityserver.haapi.android.driver.internal.HaapiError
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import se.curity.identityserver.haapi.android.driver.internal.KeyPairGeneratorStorage
import se.curity.identityserver.haapi.android.sdk.internal.SdkFollowUpTag
import se.curity.identityserver.haapi.android.sdk.internal.TokensParser
import se.curity.identityserver.haapi.android.sdk.models.oauth.ErrorTokenResponse
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.curity.identityserver.haapi.android.sdk.models.oauth.TokenResponse
import java.net.URI

/**
 * Passes this configuration's client id, token endpoint and clock into the chosen client
 * authentication method.
 */
internal fun OAuthTokenConfigurable.toAuthenticationMethod(
  clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration
): AuthenticationMethod? {
  return clientAuthenticationMethodConfiguration.toAuthenticationMethod(
    this.clientId,
    this.tokenEndpointUri,
    this.currentTimeMillisProvider
  )
}

/**
 * Object for retrieving, renewing and revoking an access or refresh token.
 */
class OAuthTokenManager
/**
 * The primary constructor takes the key pair access and the HTTP client directly; the public
 * constructor builds default instances of both from the configuration.
 */
internal constructor(private val oauthTokenConfiguration: OAuthTokenConfigurable,
                     private val keyPairGetDeleting: KeyPairGetDeleting,
                     internal val httpClient: HttpClient,
                     val clientAuthenticationMethodConfiguration:
                     ClientAuthenticationMethodConfiguration =
                             ClientAuthenticationMethodConfiguration.None) {
    /**
     * Secondary constructor for the [OAuthTokenManager].
     *
     * Using this a new [HttpClient], [DefaultKeyPairStoreWrapper] and [KeyPairGeneratorStorage]
     * instance is being provided if needed additionally for customization in need.
     *
     * @param [oauthTokenConfiguration] the [OAuthTokenConfigurable] configuration.
     */
    constructor(oauthTokenConfiguration: OAuthTokenConfigurable,
                httpClient: HttpClient = HttpClient(oauthTokenConfiguration.httpUrlConnectionProvider, null),
                clientAuthenticationMethodConfiguration: ClientAuthenticationMethodConfiguration =
                        ClientAuthenticationMethodConfiguration.None) : this(
            oauthTokenConfiguration,
            OAuthKeyPairGetDeleting(
                    concreteKeyPairGetDeleting = DefaultKeyPairStoreWrapper(),
                    optionalKeyPairGetDeleting = oauthTokenConfiguration.tokenBoundConfiguration?.storage?.let {
                        // Left null when there is no token-bound configuration or it has no
                        // storage.
                        KeyPairGeneratorStorage(
                                it)
                    }),
            httpClient,
            clientAuthenticationMethodConfiguration)

    // Exposes the parsed token together with the raw HTTP fields, which are copied from the
    // original success. The generated `equals` and `hashCode` use only the two constructor
    // properties.
    data class SuccessTokenResponseContent
    internal constructor(val successfulTokenResponse: SuccessfulTokenResponse,
                         private val originalResponseSuccess: HttpClient.Response.Success)
        : HttpClient.Response.Success(originalResponseSuccess.responseCode,
                                      originalResponseSuccess.headerFields,
                                      originalResponseSuccess.contentType,
                                      originalResponseSuccess.response)

    // Error counterpart of the success wrapper: the parsed error response together with every
    // field of the original failure, copied into the superclass.
    data class ErrorTokenResponseContent
    internal constructor(val errorTokenResponse: ErrorTokenResponse,
                         private val originalResponseFailure: HttpClient.Response.Failure)
        : HttpClient.Response.Failure(originalResponseFailure.responseCode,
                                      originalResponseFailure.headerFields,
                                      originalResponseFailure.contentType,
                                      originalResponseFailure.error,
                                      originalResponseFailure.errorDescription,
                                      originalResponseFailure.rawJsonString,
                                      originalResponseFailure.throwable)

    /**
     * Listener interface used for getting callbacks whenever the provided
     * [OAuthTokenConfigurable.tokenEndpointResponseListener] has received success or failure
     * responses from the Authorization Server at the `token_endpoint`.
     *
     * See [TokenEndpointResponseListener.onSuccess] and [TokenEndpointResponseListener.onError]
     *
     * Will give access to the complete response [HttpClient.Response.Success] or
     * [HttpClient.Response.Failure] returned from the HTTP request.
     */
    interface TokenEndpointResponseListener {
        /**
         * OnSuccess callback.
         *
         * Will be executed for any `token_endpoint` success response, providing the complete
         * [HttpClient.Response.Success] including the [HttpClient.Response.Success.headerFields],
         * [HttpClient.Response.Success.contentType] and
         * [HttpClient.Response.Success.response]
         *
         * @param value The [SuccessTokenResponseContent] holding all data from the `token_endpoint`
         * success response.
         */
        fun onSuccess(value: SuccessTokenResponseContent)

        /**
         * OnTokenError callback.
         *
         * Will be executed for any `token_endpoint` error response and providing the complete
         * [HttpClient.Response.Failure] including the [HttpClient.Response.Failure.headerFields],
         * [HttpClient.Response.Failure.contentType], [HttpClient.Response.Failure.error],
         * [HttpClient.Response.Failure.errorDescription] and
         * [HttpClient.Response.Failure.rawJsonString].
         *
         * @param value The [ErrorTokenResponseContent] holding all data from the `token_endpoint`
         * error response.
         */
        fun onTokenError(value: ErrorTokenResponseContent)

        /**
         * OnError callback.
         *
         * Will be executed for any unknown or other not expected error responses.
         * [HttpClient.Response.Failure] including the [HttpClient.Response.Failure.headerFields],
         * [HttpClient.Response.Failure.contentType], [HttpClient.Response.Failure.error],
         * [HttpClient.Response.Failure.errorDescription] and
         * [HttpClient.Response.Failure.rawJsonString].
         *
         * @param value The [HttpClient.Response.Failure] describing the unexpected response.
         */
        fun onError(value: HttpClient.Response.Failure)
    }

    // Returns null when token binding is not configured or no key pair is stored under the alias;
    // requests are then sent without a `DPoP` header.
    private fun dpopHelperLookup(): DpopHelper? {
        val tag = SdkFollowUpTag.HAAPI_SDK_OAUTH
        HaapiLogger.info(this::class.java,
                         tag,
                         "Lookup KeyPair and build DpopHelper.")
        val tokenBoundConfig = this.oauthTokenConfiguration.tokenBoundConfiguration
                               ?: run {
                                   HaapiLogger.info(this::class.java, tag, "TokenBoundConfiguration is not set.")
                                   return null
                               }
        val keyPair = this.keyPairGetDeleting.getKeyPair(tokenBoundConfig.keyAlias) ?: run {
            HaapiLogger.info(this::class.java, tag, "No Stored KeyPair was found.")
            return null
        }
        HaapiLogger.info(this::class.java, tag, "FoundKeyPair. Using it.")
        // The check skips building the masked alias string when debug output is off.
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(this::class.java,
                              tag,
                              "Successfully loaded KeyPair for alias: ${HaapiLogger.maskedValue(tokenBoundConfig.keyAlias)}")
        }
        return DpopHelper(keyPair = keyPair,
                          jwsAlgorithm = tokenBoundConfig.keyPairAlgorithmConfig.jwtAlgorithmName,
                          currentTimeMillisProvider = tokenBoundConfig.currentTimeMillisProvider)
    }

    /**
     * Get the [TokenEndpointResponseListener] instance in case one is provided
     * as [OAuthTokenConfigurable.tokenEndpointResponseListener]
     *
     * @return [TokenEndpointResponseListener] instance or `null`.
     */
    private val listener: TokenEndpointResponseListener?
        get() = this.oauthTokenConfiguration.tokenEndpointResponseListener

    // Sends a form-encoded POST. The result is returned as is, and client authentication is chosen
    // from the configuration together with the method configuration passed in.
    private suspend fun postOAuthRequestToUri(uri: URI,
                                              extraRequestParameters: Map<String, String>,
                                              dPoPHelper: DpopHelper?,
                                              dPoPNonce: String?,
                                              onCoroutineContext: CoroutineContext): HttpClient.Response {
        val requestParameters = mutableMapOf(
                // Setting the `client_id` parameter with precendence by default.
                "client_id" to this.oauthTokenConfiguration.clientId).also {
            // Inside the filter, `it` is still the map being built, so an extra `client_id` is
            // dropped and the configured value always wins.
            it.putAll(extraRequestParameters.filterKeys { key -> !it.keys.contains(key) })
        }

        val headers = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded",
                                   "Accept" to "application/json")

        dPoPHelper?.let {
            // A fresh proof is built on every call, so the retry gets a new proof that carries the
            // new nonce rather than reusing the rejected one.
            headers["DPoP"] = it.generateProofToken(method = "POST",
                                                    uri = uri,
                                                    nonce = dPoPNonce,
                                                    accessToken = null)
        }

        // Client authentication is added by the HTTP client, not placed in the form parameters
        // built above.
        return this@OAuthTokenManager.httpClient.post(url = uri.toURL(),
                                                      headers = headers,
                                                      parameters = requestParameters,
                                                      authenticationMethod = this.oauthTokenConfiguration.toAuthenticationMethod(
                                                              this.clientAuthenticationMethodConfiguration),
                                                      onCoroutineContext = onCoroutineContext)
    }

    // Returns a parsed success or error, and notifies the configured listener when one is set.
    // Only a `UseDpopNonceException` failure triggers a single retry.
    private suspend fun requestToken(parameters: Map<String, String>,
                                     dpopHelper: DpopHelper?,
                                     dPoPNonce: String?,
                                     isRetrying: Boolean,
                                     onCoroutineContext: CoroutineContext): TokenResponse {
        val tag = SdkFollowUpTag.HAAPI_SDK_OAUTH
        HaapiLogger.info(this::class.java,
                         tag,
                         "Fetching access token.")
        // The masked parameter and helper strings are built only when debug logging is enabled.
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(this::class.java,
                              tag,
                              "Fetching access token with: ${
                                  HaapiLogger.maskedValue(parameters)
                              } Provided DpopHelper: ${
                                  HaapiLogger.maskedValue(dpopHelper?.toString())
                              }")
        }
        val tokenEndpointUri = this.oauthTokenConfiguration.tokenEndpointUri

        val responseResult = this.postOAuthRequestToUri(tokenEndpointUri,
                                                        parameters,
                                                        dpopHelper,
                                                        dPoPNonce,
                                                        onCoroutineContext)

        // The retry happens at most once: the second call passes `true`, so a repeated nonce error
        // there falls through to the `Failure` branch and is returned as a token error instead of
        // recursing again.
        if (!isRetrying && responseResult is HttpClient.Response.Failure && responseResult.throwable is HaapiError.UseDpopNonceException) {
            HaapiLogger.debug(this::class.java,
                    tag,
                    "Retrying last request after updating/refreshing for UseDpopNonce error.")
            // The nonce is read back from the shared client after the failed call, not from this
            // response, so the retry depends on the client having stored the nonce the server
            // asked for.
            val newDpopServerNonce = this.httpClient.dPoPNonce
            return this.requestToken(parameters,
                                     dpopHelper,
                                     newDpopServerNonce,
                                     // Indicated that request is retried.
                                     true,
                                     onCoroutineContext)
        } else when (responseResult) {
            is HttpClient.Response.Success -> {
                // Only the media type counts, so parameters such as a charset are ignored when
                // matching JSON.
                if (responseResult.contentType?.substringBefore(';')?.trim()
                                ?.equals("application/json", ignoreCase = true) == true) {
                    HaapiLogger.info(this::class.java, tag, "Received requested token.")
                    // The listener is told only when the body parses to a successful response; a
                    // 2xx JSON body that parses to an error is returned without any callback.
                    return TokensParser.parse(JSONObject(responseResult.response)).also {
                        if (it is SuccessfulTokenResponse) {
                            this.listener?.onSuccess(SuccessTokenResponseContent(it,
                                                                                 responseResult))
                        }
                    }
                } else {
                    HaapiLogger.info(this::class.java, tag, "Response does not contain the requested token.")
                    // A 2xx response that is not JSON is turned into a synthetic `content_type`
                    // error, and the listener receives it through `onError`, with the raw body as
                    // `rawJsonString`.
                    return ErrorTokenResponse("content_type",
                                              "Expecting `application/json` content type.").also {
                        this.listener?.onError(HttpClient.Response.Failure(responseResult.responseCode,
                                                                           responseResult.headerFields,
                                                                           responseResult.contentType,
                                                                           it.error,
                                                                           it.errorDescription,
                                                                           responseResult.response,
                                                                           HaapiError.GenericErrorException(error = it.error,
                                                                                                            errorDescription = it.errorDescription)))
                    }
                }
            }

            is HttpClient.Response.Failure -> {
                HaapiLogger.error(this::class.java, tag, "Response does not contain the requested token.")
                // A JSON error body is parsed as a token response. Without one, the failure's own
                // `error` and `errorDescription` are used instead.
                return (responseResult.bodyAsJsonObject?.let { TokensParser.parse(it) }
                        ?: ErrorTokenResponse(responseResult.error,
                                              responseResult.errorDescription)).also {
                    // `onTokenError` fires only for error results, so a failure body that happens
                    // to parse as a success is returned without a callback.
                    if (it is ErrorTokenResponse) {
                        this.listener?.onTokenError(ErrorTokenResponseContent(it, responseResult))
                    }
                }
            }
        }
    }

    // Throws `IllegalStateException` when no revocation endpoint is configured, and
    // `OAuthException` on a 4xx response.
    private suspend fun revokeToken(token: String,
                                    oAuthTokenType: OAuthTokenType,
                                    onCoroutineContext: CoroutineContext = Dispatchers.IO) {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(this::class.java,
                              SdkFollowUpTag.HAAPI_SDK_OAUTH,
                              "Revoking token type: ${oAuthTokenType.hint}")
        }

        // This throws before any request is sent, so nothing goes over the network without a
        // configured endpoint.
        val revokeEndpointUri = this.oauthTokenConfiguration.revocationEndpointUri
                                ?: throw IllegalStateException(
                                        "Cannot revoke the token because 'revokeEndpointURI' is not configured.")

        val mapParam = mapOf("token" to token,
                             "token_type_hint" to oAuthTokenType.hint)

        val revocationResult = this.postOAuthRequestToUri(uri = revokeEndpointUri,
                                                          extraRequestParameters = mapParam,
                                                          dPoPHelper = null,
                                                          dPoPNonce = null,
                                                          onCoroutineContext = onCoroutineContext)

        // Only 4xx failures throw. Any other result, including failures with other status codes,
        // reaches the success log below.
        if (revocationResult is HttpClient.Response.Failure && (revocationResult.responseCode in 400 until 500)) {
            // The body may be missing or not be valid JSON; `error_uri` is optional.
            val errorUri = revocationResult.rawJsonString?.let { rawJson ->
                try {
                    JSONObject(rawJson)
                } catch (e: Exception) {
                    null
                }?.opt("error_uri")?.toString()
            }

            throw OAuthException(error = revocationResult.error,
                                 errorDescription = revocationResult.errorDescription,
                                 errorUri = errorUri).also {
                HaapiLogger.error(this::class.java,
                                  SdkFollowUpTag.HAAPI_SDK_OAUTH,
                                  "The token revocation failed.",
                                  it)
            }
        }

        HaapiLogger.debug(this::class.java,
                          SdkFollowUpTag.HAAPI_SDK_OAUTH,
                          "The token was revoked successfully.")
    }

    // Does nothing when token binding is not configured; otherwise it deletes the key pair under
    // the configured alias.
    private fun tryToDeleteKeyPair() {
        val tag = SdkFollowUpTag.HAAPI_SDK_OAUTH
        HaapiLogger.info(this::class.java,
                         tag,
                         "Try deleting KeyPair.")
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(this::class.java,
                              tag,
                              "Try deleting KeyPair for alias: ${
                                  HaapiLogger.maskedValue(oauthTokenConfiguration.tokenBoundConfiguration?.keyAlias)
                              }")
        }
        // Without a token-bound configuration there is no alias, so no deletion is attempted.
        this@OAuthTokenManager.oauthTokenConfiguration.tokenBoundConfiguration?.keyAlias?.let {
            this@OAuthTokenManager.keyPairGetDeleting.deleteKeyPair(it)
        }
    }

    /**
     * Retrieve the access and refresh tokens by exchanging an authorization code.
     *
     * @param authorizationCode The authorization code to exchange.
     * @param onCoroutineContext The [CoroutineContext] to run the implied HTTP token requests.
     * @param additionalParameters optional **key-value** pairs
     * @return `Success` or `Error` [TokenResponse] with the provided authorization code.
     */
    @Suppress("MemberVisibilityCanBePrivate", "WeakerAccess")
    suspend fun fetchAccessToken(authorizationCode: String,
                                 onCoroutineContext: CoroutineContext = Dispatchers.IO,
                                 additionalParameters: Map<String, String>? = null): TokenResponse {
        HaapiLogger.info(this::class.java,
                         SdkFollowUpTag.HAAPI_SDK_OAUTH,
                         "fetchAccessToken() is invoked.")

        // Look up the stored key pair and instantiate the `DpopHelper`.
        val dpopHelper = this.dpopHelperLookup()
        // Build the token request parameters.
        val tokenRequestParameters = mutableMapOf("grant_type" to "authorization_code",
                                                  "code" to authorizationCode,
                                                  "redirect_uri" to this.oauthTokenConfiguration.appRedirect).also {
            // Keys already set (`grant_type`, `code`, `redirect_uri`) cannot be overridden by the
            // caller's extras; a null map adds nothing.
            it.putAll(additionalParameters?.filterKeys { key -> !it.keys.contains(key) }
                      ?: emptyMap())
        }
        // Request the tokens using the authorization code response value.
        return this.requestToken(tokenRequestParameters,
                                 dpopHelper,
                                 this.httpClient.dPoPNonce,
                                 isRetrying = false,
                                 onCoroutineContext)
    }

    /**
     * Renew the current access and refresh tokens by using the refresh_token returned by
     * [fetchAccessToken], or [refreshAccessToken].
     *
     * @param refreshToken The refresh_token returned by [fetchAccessToken], or [refreshAccessToken].
     * @param onCoroutineContext The [CoroutineContext] to run the implied HTTP token requests.
     * @param additionalParameters optional **key-value** pairs
     * @return `Success` or `Error` [TokenResponse] with the provided refresh token.
     */
    @Suppress("MemberVisibilityCanBePrivate", "WeakerAccess")
    suspend fun refreshAccessToken(refreshToken: String,
                                   onCoroutineContext: CoroutineContext = Dispatchers.IO,
                                   additionalParameters: Map<String, String>? = null): TokenResponse {
        HaapiLogger.info(this::class.java,
                         SdkFollowUpTag.HAAPI_SDK_OAUTH,
                         "refreshAccessToken() is invoked.")

        // Look up the stored key pair and instantiate the `DpopHelper`.
        val dpopHelper = this.dpopHelperLookup()
        // Build the token request parameters.
        val tokenRequestParameters =
            mutableMapOf("grant_type" to "refresh_token",
                         "refresh_token" to refreshToken,
                         "redirect_uri" to this.oauthTokenConfiguration.appRedirect).also {
                // As in the code exchange, the caller's extras can only add new keys, never
                // replace the grant type, the refresh token or the redirect URI.
                it.putAll(additionalParameters?.filterKeys { key -> !it.keys.contains(key) }
                          ?: emptyMap())
            }
        // Renew the tokens using the refresh token
        return this.requestToken(tokenRequestParameters,
                                 dpopHelper,
                                 this.httpClient.dPoPNonce,
                                 isRetrying = false,
                                 onCoroutineContext)
    }

    /**
     * Notify the Authorization Server that the access token is no longer in use and should be revoked.
     *
     * @param accessToken token value to be revoked.
     * @param onCoroutineContext The [CoroutineContext] to run the implied HTTP token requests.
     */
    suspend fun revokeAccessToken(accessToken: String,
                                  onCoroutineContext: CoroutineContext = Dispatchers.IO) {
        HaapiLogger.info(this::class.java,
                         SdkFollowUpTag.HAAPI_SDK_OAUTH,
                         "revokeAccessToken() is invoked.")
        this.revokeToken(token = accessToken,
                         oAuthTokenType = OAuthTokenType.AccessToken,
                         onCoroutineContext)
        // The key pair is deleted only if the revocation returned without throwing; a 4xx error or
        // a missing revocation endpoint leaves it stored. Once it is deleted, later token requests
        // are sent without a DPoP proof.
        this.tryToDeleteKeyPair()
    }

    /**
     * Notify the Authorization Server that the refresh token is no longer in use and should be revoked.
     *
     * @param refreshToken refresh token value to be revoked.
     * @param onCoroutineContext The [CoroutineContext] to run the implied HTTP token requests.
     */
    suspend fun revokeRefreshToken(refreshToken: String,
                                   onCoroutineContext: CoroutineContext = Dispatchers.IO) {
        HaapiLogger.info(this::class.java,
                         SdkFollowUpTag.HAAPI_SDK_OAUTH,
                         "revokeRefreshToken() is invoked.")
        this.revokeToken(token = refreshToken,
                         oAuthTokenType = OAuthTokenType.RefreshToken,
                         onCoroutineContext)
        // Same ordering as for the access token: the key pair is kept whenever the revocation
        // throws.
        this.tryToDeleteKeyPair()
    }
}

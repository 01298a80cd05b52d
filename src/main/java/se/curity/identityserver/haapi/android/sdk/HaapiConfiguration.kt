/*
 * Provides the concrete configuration as a data class implementing both HaapiConfigurable and
 * OAuthTokenConfigurable, so one object can be passed where either is expected. Callers must give
 * the client id, the base, token and authorization endpoint URIs, both nullable providers and the
 * redirect. Other settings have defaults, including a connection factory that instruments with
 * Firebase Performance and adjusts timeouts, the system clock and a new DPoP nonce stack.
 */
package se.curity.identityserver.haapi.android.sdk

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

import se.curity.identityserver.haapi.android.driver.TokenBoundConfiguration
import se.curity.identityserver.haapi.android.driver.internal.HttpClient
import se.curity.identityserver.haapi.android.sdk.internal.adjustTimeout

/**
 * Key store alias used when the caller passes none.
 */
private const val DEFAULT_KEY_STORE_ALIAS = "haapi-entry-alias"
/**
 * Ten-second minimum token TTL, applied when minTokenTtl is omitted.
 */
private val DEFAULT_MIN_TOKEN_TTL: Duration = Duration.ofSeconds(10)

/**
 * Default arguments are evaluated on each construction, so every instance built without a
 * dPoPNonceStack gets its own new stack, while copy() keeps the existing one unless replaced.
 */
data class HaapiConfiguration(
    override val keyStoreAlias: String = DEFAULT_KEY_STORE_ALIAS,
    override val clientId: String,
    override val baseUri: URI,
    override val tokenEndpointUri: URI,
    override val authorizationEndpointUri: URI,
    override val authorizationParametersProvider: AuthorizationParametersProvider?,
    override val httpHeadersProvider: HttpHeadersProvider?,
    override val appRedirect: String,
    override val isAutoRedirect: Boolean = true,
    // Opens an instrumented connection with adjusted timeouts
    override val httpUrlConnectionProvider: HttpUrlConnectionProvider = {
        val connection = FirebasePerfUrlConnection.instrument(it.openConnection()) as HttpURLConnection
        connection.adjustTimeout()
        connection
    },
    override val minTokenTtl: Duration = DEFAULT_MIN_TOKEN_TTL,
    override val currentTimeMillisProvider: CurrentTimeMillisProvider = {
        System.currentTimeMillis()
    },
    override val revocationEndpointUri: URI? = null,
    override val useAttestation: Boolean = true,
    override val tokenBoundConfiguration: TokenBoundConfiguration? = null,
    override val dPoPNonceStack: HttpClient.DPoPNonceStack = HttpClient.DPoPNonceStack(),
    override val tokenEndpointResponseListener: OAuthTokenManager.TokenEndpointResponseListener? = null,
    override val applicationContext: Context? = null,
) : HaapiConfigurable, OAuthTokenConfigurable

/*
 * Plain holder for OAuthTokenConfigurable that returns each constructor argument unchanged as the
 * matching property, with no checks or defaults.
 */
package se.curity.identityserver.haapi.android.sdk

import se.curity.identityserver.haapi.android.driver.TokenBoundConfiguration
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * Revocation URI, token-bound configuration and response listener may be null, and the rest are
 * required.
 */
internal class ConcreteOAuthTokenConfigurable(
    override val clientId: String,
    override val tokenEndpointUri: URI,
    override val appRedirect: String,
    override val httpUrlConnectionProvider: (URL) -> HttpURLConnection,
    override val currentTimeMillisProvider: () -> Long,
    override val revocationEndpointUri: URI?,
    override val tokenBoundConfiguration: TokenBoundConfiguration?,
    override val tokenEndpointResponseListener: OAuthTokenManager.TokenEndpointResponseListener?
) : OAuthTokenConfigurable

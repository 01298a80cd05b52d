/*
 * Interface holding an OAuth client's settings: client id, redirect, token and optional revocation
 * endpoints, token binding, an optional response listener, a URL-to-connection factory and a time
 * source.
 */
package se.curity.identityserver.haapi.android.sdk

import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import se.curity.identityserver.haapi.android.driver.TokenBoundConfiguration

/**
 * Settings read by toAuthenticationMethod: clientId, tokenEndpointUri and
 * currentTimeMillisProvider.
 */
interface OAuthTokenConfigurable {

  val tokenBoundConfiguration: TokenBoundConfiguration?
  val tokenEndpointResponseListener: OAuthTokenManager.TokenEndpointResponseListener?
  val httpUrlConnectionProvider: (URL) -> HttpURLConnection
  val currentTimeMillisProvider: () -> Long
  val clientId: String
  val appRedirect: String
  val tokenEndpointUri: URI
  /**
   * Nullable, unlike tokenEndpointUri, so an implementation may leave the revocation endpoint
   * unset.
   */
  val revocationEndpointUri: URI?

}

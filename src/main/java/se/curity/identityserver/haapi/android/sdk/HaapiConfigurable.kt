/*
 * Declares, as read-only properties, what a client configuration must expose: endpoints, client id
 * and redirect, key store alias, token lifetime and binding, attestation, DPoP nonce state and
 * pluggable providers.
 */
package se.curity.identityserver.haapi.android.sdk

import android.content.Context

import java.net.URI
import java.time.Duration

import se.curity.identityserver.haapi.android.driver.TokenBoundConfiguration
import se.curity.identityserver.haapi.android.driver.internal.HttpClient

interface HaapiConfigurable {
    val appRedirect: String
    val authorizationEndpointUri: URI
    val authorizationParametersProvider: AuthorizationParametersProvider?
    val baseUri: URI
    val clientId: String
    /**
     * Injected clock, which HaapiConfiguration defaults to System.currentTimeMillis().
     */
    val currentTimeMillisProvider: CurrentTimeMillisProvider
    val dPoPNonceStack: HttpClient.DPoPNonceStack
    val httpHeadersProvider: HttpHeadersProvider?
    val httpUrlConnectionProvider: HttpUrlConnectionProvider
    val isAutoRedirect: Boolean
    val keyStoreAlias: String
    val minTokenTtl: Duration
    val tokenBoundConfiguration: TokenBoundConfiguration?
    val tokenEndpointUri: URI
    val useAttestation: Boolean
    val applicationContext: Context?
}

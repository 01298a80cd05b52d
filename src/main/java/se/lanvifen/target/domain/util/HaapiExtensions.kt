/*
 * Builds the Curity HAAPI SDK configuration from a brand's Curity settings. It parses the brand's
 * URL strings into URIs and supplies a connection factory that wraps each connection for Firebase
 * performance monitoring.
 */
package se.lanvifen.target.domain.util

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import se.curity.identityserver.haapi.android.sdk.HaapiConfiguration
import se.curity.identityserver.haapi.android.sdk.OAuthAuthorizationParameters
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.disableSslTrustVerification
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLConnection

/**
 * The URI constructors throw URISyntaxException on a malformed URL, so a bad brand URL fails when
 * this is called.
 */
fun BrandRepository.Curity.toHaapiConfiguration() = HaapiConfiguration(
    keyStoreAlias,
    clientId,
    URI(baseUrl),
    URI(tokenEndpointUrl),
    URI(authorizationEndpointUrl),
    { OAuthAuthorizationParameters(scope) },
    httpHeadersProvider,
    redirectURI,
    followRedirect,
    { url ->
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        // The value is in milliseconds, so connecting gives up after 8 seconds.
        connection.connectTimeout = 8_000
        // Trust verification can be turned off through the brand configuration
        if (isSSLTrustVerificationEnabled) {
            connection as HttpURLConnection
        } else {
            connection.disableSslTrustVerification() as HttpURLConnection
        }
    }
)

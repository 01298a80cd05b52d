package se.braveto.identityserver.haapi.android.driver.internal

import android.util.Base64
import se.braveto.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import java.net.URI
import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * Captures the CN value up to the first comma. A CN that contains an escaped comma is cut off at
 * that comma.
 */
private val cnPatternRegex = "CN=([^,]+)".toRegex()

internal fun X509Certificate.getHostnameAndPublicKeyHash(): Pair<String?, String> {
    // Group 1 is the CN value. Hostname is null when the subject has no CN, while the hash below
    // is always present.
    val hostname = cnPatternRegex.find(subjectDN.name)?.groups?.elementAtOrNull(1)?.value
    // SHA-256 of the encoded public key is 32 bytes, which Base64 turns into a 44-character
    // string. NO_WRAP keeps it on one line.
    val publicKeyHash = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(publicKey.encoded),
        Base64.NO_WRAP
    )

    return Pair(hostname, publicKeyHash)
}

internal fun ClientAuthenticationMethodConfiguration.toAuthenticationMethod(
    clientId: String,
    tokenEndpointUri: URI,
    currentTimeMillisProvider: () -> Long
): AuthenticationMethod? {
    // None maps to null, meaning no client authentication is applied.
    return when (this) {
        is ClientAuthenticationMethodConfiguration.None -> null
        is ClientAuthenticationMethodConfiguration.Secret -> AuthenticationMethod.Secret(
            clientId,
            secret
        )
        is ClientAuthenticationMethodConfiguration.Mtls -> AuthenticationMethod.Mtls(
            clientKeyStore,
            clientKeyStorePassword,
            serverTrustStore
        )
        is ClientAuthenticationMethodConfiguration.MtlsKeyHash -> AuthenticationMethod.MtlsKeyHash(
            clientKeyStore,
            clientKeyStorePassword,
            serverKeyPinnings,
            isValidatingHostname
        )
        is ClientAuthenticationMethodConfiguration.SignedJwt -> AuthenticationMethod.SignedJwt(
            clientId,
            clientId,
            tokenEndpointUri.toString(),
            algorithmHeaderValue,
            key,
            currentTimeMillisProvider
        )
    }
}

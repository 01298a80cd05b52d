/*
 * Builds the object that attaches client credentials to an outgoing token request.
 * toAuthenticationMethod maps each configuration variant to one AuthenticationMethod subclass, or
 * to null for None. The caller then invokes applyCredentialsTo on each request, before headers and
 * form fields are written to the connection. Secret and SignedJwt write into the header and
 * parameter maps. The two mutual-TLS variants replace the connection's SSL socket factory and
 * leave both maps untouched. The key-hash variant accepts the server by comparing SHA-256 hashes
 * of certificate public keys, from getHostnameAndPublicKeyHash, with the configured pinnings.
 */
package se.curity.identityserver.haapi.android.driver.internal

import se.curity.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.internal.DriverFollowUpTag.HAAPI_DRIVER_FLOW
import java.net.HttpURLConnection
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import java.net.URI
import java.security.MessageDigest

internal sealed class AuthenticationMethod {

    /**
     * Implementations change the given maps or the connection in place. The caller must copy the
     * maps onto the connection after this call, or the added values never reach the request.
     */
    abstract fun applyCredentialsTo(
        httpURLConnection: HttpURLConnection,
        headers: MutableMap<String, String>,
        parameters: MutableMap<String, Any>
    )

    data class Secret(
        val clientId: String,
        val secret: String
    ) : AuthenticationMethod() {

        override fun applyCredentialsTo(
            httpURLConnection: HttpURLConnection,
            headers: MutableMap<String, String>,
            parameters: MutableMap<String, Any>
        ) {
            // The client id and secret are joined with a colon and Base64 encoded. For example,
            // "app" and "pw" give "Basic YXBwOnB3".
            headers["Authorization"] = "Basic " + Base64.getEncoder().encodeToString("$clientId:$secret".toByteArray())
        }
    }

    /**
     * A new assertion is built on every call from currentTimeMillisProvider, so each request
     * carries its own issue time. toAuthenticationMethod passes the client id as both subject and
     * issuer.
     */
    data class SignedJwt(
        val subject: String,
        val issuer: String,
        val audience: String,
        val algorithmHeaderValue: String,
        val key: Key,
        val currentTimeMillisProvider: () -> Long
    ) : AuthenticationMethod() {

        override fun applyCredentialsTo(
            httpURLConnection: HttpURLConnection,
            headers: MutableMap<String, String>,
            parameters: MutableMap<String, Any>
        ) {
            val jwt = JwtGenerator.buildJWTClientAssertion(
                subject,
                issuer,
                audience,
                algorithmHeaderValue,
                key,
                currentTimeMillisProvider()
            )

            // The assertion goes out as form parameters next to the caller's parameters, not as a
            // header.
            parameters["client_assertion_type"] = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer"
            parameters["client_assertion"] = jwt
        }
    }

    /**
     * Presents the client certificate from clientKeyStore and accepts only server chains that the
     * trust manager built from serverTrustStore validates.
     */
    data class Mtls(
        val clientKeyStore: KeyStore,
        val clientKeyStorePassword: CharArray,
        val serverTrustStore: KeyStore
    ) : AuthenticationMethod() {

        override fun applyCredentialsTo(
            httpURLConnection: HttpURLConnection,
            headers: MutableMap<String, String>,
            parameters: MutableMap<String, Any>
        ) {
            // Without TLS there is no handshake to carry the certificate, so a plain HTTP
            // connection is left as it is and goes out without client authentication.
            if (httpURLConnection is HttpsURLConnection) {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                trustManagerFactory.init(serverTrustStore)

                val keyManagerFactory = KeyManagerFactory.getInstance(
                    KeyManagerFactory.getDefaultAlgorithm()
                )
                keyManagerFactory.init(clientKeyStore, clientKeyStorePassword)

                val sslContext = SSLContext.getInstance("SSL")
                // A null random source makes the context use its default SecureRandom.
                sslContext.init(keyManagerFactory.keyManagers, trustManagerFactory.trustManagers, null)

                // The factory is set on this connection only, so every call builds a fresh
                // SSLContext from the stores.
                httpURLConnection.sslSocketFactory = sslContext.socketFactory
            }
        }
    }

    /**
     * Same client side as Mtls, but the server is accepted by matching pinned public-key hashes
     * instead of a trust store.
     */
    data class MtlsKeyHash(
        val clientKeyStore: KeyStore,
        val clientKeyStorePassword: CharArray,
        val serverKeyPinnings: Set<ClientAuthenticationMethodConfiguration.MtlsKeyHash.KeyPinning>,
        val isValidatingHostname: Boolean
    ) : AuthenticationMethod() {

        val cnPatternRegex = "CN=([^,]+)".toRegex()
        override fun applyCredentialsTo(
            httpURLConnection: HttpURLConnection,
            headers: MutableMap<String, String>,
            parameters: MutableMap<String, Any>
        ) {
            if (httpURLConnection is HttpsURLConnection) {
                val platformTrustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // The platform trust manager is initialised from an empty, freshly loaded
                // keystore, so it holds no trusted certificates. It serves only checkClientTrusted
                // and getAcceptedIssuers below.
                val defaultPlatformTrustStore = KeyStore.getInstance(KeyStore.getDefaultType())
                defaultPlatformTrustStore.load(null, null)
                platformTrustManagerFactory.init(defaultPlatformTrustStore)

                // firstNotNullOf throws NoSuchElementException if the factory yields no
                // X509TrustManager.
                val defaultX509TrustManager = platformTrustManagerFactory.trustManagers.firstNotNullOf {
                    it as? X509TrustManager
                }

                val trustManager = arrayOf(object :
                    X509TrustManager {
                    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        defaultX509TrustManager.checkClientTrusted(chain, authType)
                    }

                    override fun checkServerTrusted(
                        serverCertificates: Array<out X509Certificate>?,
                        authType: String?
                    ) {
                        // This is where the server certificate pinning is done.
                        // The default trust manager's server check is not called; the pinned keys are compared
                        // and each certificate before the pinned one must be signed by the next one in the
                        // chain, so an expired certificate with a pinned key is accepted.
                        if (serverCertificates.isNullOrEmpty()) {
                            throw IllegalArgumentException("There is no server certificates to assert the connection.")
                        }

                        // Scans the chain in the order the server sent it, usually leaf first, and
                        // stops at the first certificate that satisfies any pinning.
                        val matchingCertificate = serverCertificates.firstNotNullOfOrNull { certificate ->

                            val serverCertificateValue = certificate.getHostnameAndPublicKeyHash()

                            // With hostname validation on, the CN and the hash must match the same
                            // pinning entry. A pinning with the right hash but another hostname
                            // does not count.
                            val isMatchingKeyPinning = serverKeyPinnings.any { keyPinning ->
                                if (isValidatingHostname) {
                                    keyPinning.hostname == serverCertificateValue.first &&
                                            keyPinning.publicKeyHash == serverCertificateValue.second
                                } else {
                                    // Not validating Cn, only validating public key hash.
                                    keyPinning.publicKeyHash == serverCertificateValue.second
                                }
                            }

                            certificate.takeIf { isMatchingKeyPinning }
                        }

                        // Throwing here rejects the server chain, so the TLS handshake fails and
                        // the request ends as a transport failure.
                        if (matchingCertificate == null) {
                            HaapiLogger.error(
                                javaClass,
                                HAAPI_DRIVER_FLOW,
                                "NO certificate found " +
                                        "with a public key that matches any of the provided server key pinnings."
                            )

                            throw CertificateException(
                                "MTLS failed because NO certificate found " +
                                        "with a public key that matches any of the provided server key pinnings."
                            )
                        } else {
                            // Example: for the chain [leaf, intermediate, root] with the
                            // intermediate pinned, matchingIndex is 1, so only the leaf is
                            // verified against the intermediate's key. Certificates above the
                            // pinned one are never checked, and a pinned leaf runs the loop zero
                            // times.
                            val matchingIndex = serverCertificates.indexOf(matchingCertificate)
                            for (index in 0 until matchingIndex) {
                                try {
                                    serverCertificates[index].verify(serverCertificates[index + 1].publicKey)
                                } catch (e: GeneralSecurityException) {
                                    throw CertificateException(
                                        "MTLS failed because the server certificate chain does not lead " +
                                                "to the certificate that matches the server key pinnings.",
                                        e
                                    )
                                }
                            }
                            // The debug line includes the full certificate text, while the info
                            // line only reports the match.
                            HaapiLogger.debug(
                                javaClass,
                                HAAPI_DRIVER_FLOW,
                                "There is a matching server public key with one of the key pinnings: " +
                                        "$matchingCertificate"
                            )
                            HaapiLogger.info(
                                javaClass,
                                HAAPI_DRIVER_FLOW,
                                "There is a matching server public key with one of the key pinnings."
                            )
                        }
                    }

                    // Delegates to the trust manager built from the empty keystore.
                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return defaultX509TrustManager.acceptedIssuers
                    }
                })

                val keyManagerFactory = KeyManagerFactory.getInstance(
                    KeyManagerFactory.getDefaultAlgorithm()
                )
                keyManagerFactory.init(clientKeyStore, clientKeyStorePassword)

                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(keyManagerFactory.keyManagers, trustManager, null)

                httpURLConnection.sslSocketFactory = sslContext.socketFactory
            }
        }
    }
}

/**
 * Captures the CN value up to the first comma. A CN that contains an escaped comma is cut off at
 * that comma.
 */
private val cnPatternRegex = "CN=([^,]+)".toRegex()

/**
 * Produces the value pair that MtlsKeyHash compares with each KeyPinning: the first element
 * against the hostname, the second against publicKeyHash.
 */
internal fun X509Certificate.getHostnameAndPublicKeyHash(): Pair<String?, String> {
    // Group 1 is the CN value. Hostname is null when the subject has no CN, while the hash below
    // is always present.
    val hostname = cnPatternRegex.find(subjectDN.name)?.groups?.elementAtOrNull(1)?.value
    // SHA-256 of the encoded public key is 32 bytes, which Base64 turns into a 44-character
    // string. NO_WRAP keeps it on one line.
    val publicKeyHash = android.util.Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(publicKey.encoded),
        android.util.Base64.NO_WRAP
    )

    return Pair(hostname, publicKeyHash)
}

/**
 * The when covers every configuration type, so a new configuration type must get a branch here.
 * For SignedJwt, the audience is tokenEndpointUri.toString(), so the assertion is bound to that
 * exact endpoint string.
 */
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

package se.curity.identityserver.haapi.android.driver

import java.security.Key
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.X509KeyManager

/**
 * The configuration for the method by which the client authenticates to the server.
 *
 * @see [SignedJwt]
 * @see [Mtls]
 * @see [Secret]
 * @see [MtlsKeyHash]
 * @see [None]
 */
public sealed class ClientAuthenticationMethodConfiguration {

    /**
     * JWT Assertion: The client authenticates itself with a signed JSON Web Token (JWT).
     *
     * Implemented by [Symmetric] for HMAC-based or [Asymmetric] for key pair (private/public keys) signing.
     */
    public sealed interface SignedJwt {

        /** The value of the `alg` header of the signed JWT. */
        public val algorithmHeaderValue: String

        /** The key used to sign the JWT. */
        public val key: Key

        /**
         * Symmetric key based JWT authentication
         *
         * @param secretKey The [String] representation of the user provided secret key.
         * @param signatureAlgorithm The type of hmac with sha algorithm to be used for client authentication JWT
         *     assertion flow.
         */
        public data class Symmetric(val secretKey: String, val signatureAlgorithm: SignatureAlgorithm) :
            ClientAuthenticationMethodConfiguration(), SignedJwt {

            public enum class SignatureAlgorithm(public val identifier: String) {
                HS256("HS256"),
                HS384("HS384"),
                HS512("HS512")
            }

            /**
             * Fixed at construction from the enum. For example, HS384 gives the header "HS384".
             */
            override val algorithmHeaderValue: String = signatureAlgorithm.identifier

            override val key: Key
                get() {
                    // The key bytes are the UTF-8 encoding, so non-ASCII characters take more than
                    // one byte each. For example, "é" contributes two bytes. Recomputed on every
                    // read.
                    val keyBytes: ByteArray = secretKey.toByteArray(Charsets.UTF_8)
                    return org.jose4j.keys.HmacKey(keyBytes)
                }
        }

        /**
         * Asymmetric key based JWT authentication
         *
         * @param clientKeyStore The [KeyStore] containing the client's key entries.
         * @param clientKeyStorePassword The password for [clientKeyStore].
         * @param alias The alias of the private key in [clientKeyStore] used to sign the JWT.
         * @param algorithmIdentifier The signature algorithm used to sign the JWT.
         */
        public data class Asymmetric(
            val clientKeyStore: KeyStore,
            val clientKeyStorePassword: CharArray,
            val alias: String,
            val algorithmIdentifier: ClientAuthenticationMethodConfiguration.SignedJwt.Asymmetric.AlgorithmIdentifier
        ) : ClientAuthenticationMethodConfiguration(), SignedJwt {

            /**
             * Fails at construction with IllegalArgumentException for an empty store.
             * KeyStore.size() throws KeyStoreException if the store was never loaded.
             */
            init {
                require(clientKeyStore.size() != 0) { "ClientKeyStore cannot be empty" }
            }

            /**
             * Fixed at construction. Each identifier equals its constant's name, for example ES256
             * gives "ES256".
             */
            override val algorithmHeaderValue: String = algorithmIdentifier.identifier

            public enum class AlgorithmIdentifier(public val identifier: String) {
                RS256("RS256"),
                RS384("RS384"),
                RS512("RS512"),
                PS256("PS256"),
                PS384("PS384"),
                PS512("PS512"),
                ES256("ES256"),
                ES384("ES384"),
                ES512("ES512")
            }

            /**
             * Rebuilt on every read: each access creates and initializes a new KeyManagerFactory,
             * so callers that need the key repeatedly should keep the result.
             */
            override val key: Key
                get() {
                    val keyManagerFactory: KeyManagerFactory =
                        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    // The same password unlocks the store and recovers its key entries, so an
                    // entry protected by a different password cannot be read here and init throws.
                    keyManagerFactory.init(clientKeyStore, clientKeyStorePassword)
                    // Takes the first X509KeyManager that can return a private key for alias; key
                    // managers of other types, or ones without that alias, are skipped.
                    val keyManager: X509KeyManager? =
                        keyManagerFactory.keyManagers
                            .firstNotNullOfOrNull { manager ->
                                (manager as? X509KeyManager)?.takeIf { keyManager ->
                                    keyManager.getPrivateKey(alias) != null
                                }
                            }
                    // Throws IllegalArgumentException when no key manager holds a private key for
                    // alias, for example when alias names only a certificate entry.
                    return requireNotNull(keyManager?.getPrivateKey(alias)) {
                        "Cannot perform JWT assertion because there is no private key for the given alias!"
                    }
                }
        }
    }

    /**
     * Mutual TLS (mTLS) - Certificate CA: The client authenticates itself using a client certificate during the TLS
     * handshake, and the server's certificate is verified against the given trust store.
     *
     * Consider using [MtlsKeyHash] if you need to pin the server's public keys instead of relying on certificate
     * authorities.
     *
     * @param clientKeyStore The [KeyStore] containing the client's key entries.
     * @param clientKeyStorePassword The password for [clientKeyStore].
     * @param serverTrustStore The [KeyStore] containing the certificate authorities that can verify the server's TLS
     *    certificate.
     */
    public data class Mtls(
        val clientKeyStore: KeyStore,
        val clientKeyStorePassword: CharArray,
        val serverTrustStore: KeyStore
    ) : ClientAuthenticationMethodConfiguration() {

        /**
         * Only emptiness is checked here. Whether the entries are usable keys or trusted
         * certificates is not checked.
         */
        init {
            require(clientKeyStore.size() != 0) { "ClientKeyStore cannot be empty" }
            require(serverTrustStore.size() != 0) { "ServerTrustStore cannot be empty" }
        }
    }

    /**
     * Mutual TLS (mTLS) - Public key pinning: The client authenticates itself using a client certificate during the
     * TLS handshake, and the server is verified against a set of pinned public key hashes.
     *
     * Consider using the [Mtls] strategy to trust CA certificates if such control is not needed.
     *
     * @param clientKeyStore The [KeyStore] containing the client's key entries
     * @param clientKeyStorePassword The password for [clientKeyStore]
     * @param serverKeyPinnings The set of [KeyPinning.publicKeyHash] to [KeyPinning.hostname]s used to verify the
     *    server. Must not be empty.
     * @param isValidatingHostname Whether the client should validate the hostname presented in the TLS certificate.
     *    Defaults to `true`.
     */
    public data class MtlsKeyHash(
        val clientKeyStore: KeyStore,
        val clientKeyStorePassword: CharArray,
        val serverKeyPinnings: Set<KeyPinning>,
        val isValidatingHostname: Boolean = true
    ) : ClientAuthenticationMethodConfiguration() {

        init {
            require(clientKeyStore.size() != 0) { "ClientKeyStore cannot be empty" }
            // At least one pin is required. Because this is a Set of data-class values, two pins
            // with equal hostname and hash count once.
            require(serverKeyPinnings.isNotEmpty()) { "The `serverKeyPinnings` cannot be empty." }
        }

        /**
         * Associates a hostname with the hash of the public key that the server must present.
         *
         * @param hostname The domain name of the server to which the public key is associated. For instance,
         *    `id.example.com`
         * @param publicKeyHash The hash of the server's public key
         */
        public data class KeyPinning(val hostname: String, val publicKeyHash: String)
    }

    /**
     * Client secret: A shared secret between the client and the authorization server is used to authenticate the
     * client.
     *
     * @param secret The [String] representation of the client's secret.
     */
    public data class Secret(val secret: String) : ClientAuthenticationMethodConfiguration()

    /** No authentication is performed by the client. */
    public object None : ClientAuthenticationMethodConfiguration()
}

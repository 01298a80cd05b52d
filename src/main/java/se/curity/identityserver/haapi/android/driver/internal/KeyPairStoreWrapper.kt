package se.curity.identityserver.haapi.android.driver.internal

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import se.curity.identityserver.haapi.android.driver.KeyPairAlgorithmConfig
import se.curity.identityserver.haapi.android.driver.KeyPairGetDeleting

/**
 * Asymmetric KeyPair store abstraction.
 */
internal interface KeyPairStoreWrapper : KeyPairGetDeleting {

    /**
     * Pairs a generated key with the certificate chain returned alongside it, in the order the
     * store gives.
     */
    data class Result(
        val keyPair: KeyPair,
        val certificateChain: List<Certificate>
    )

    /**
     * @return Aliases of all stored KeyPairs.
     */
    fun aliases(): List<String>

    /**
     * Generates a KeyPair stored under `alias`, along with its certificate chain.
     *
     * @param challenge the attestation challenge
     * @param alias the alias string under which the key should be stored at
     * @param config Keypair generation configuration
     * @return [Result] the KeyPair along with its certificate chain
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class
    )
    /**
     * The challenge is the attestation challenge for the new key, so callers needing attestation
     * must use this rather than generateKeyPair.
     */
    fun generate(
        challenge: ByteArray,
        alias: String,
        config: KeyPairAlgorithmConfig
    ): Result

    /**
     * Generates a KeyPair using the rules passed in `config`. It will be stored under key `alias`.
     *
     * @param alias the alias string under which the key should be stored at
     * @param config keypair generation config
     * @return the generated KeyPair
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Unlike generate, this takes no challenge and returns no certificate chain, and declares
     * fewer checked exceptions.
     */
    fun generateKeyPair(
        alias: String,
        config: KeyPairAlgorithmConfig
    ): KeyPair
}

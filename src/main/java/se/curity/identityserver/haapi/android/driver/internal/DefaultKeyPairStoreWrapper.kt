/*
 * Generates, loads, lists and deletes signing key pairs in a KeyStore, by default the Android
 * Keystore, under aliases given by the caller. Every operation reopens the store through
 * getKeyStore, so no KeyStore state is held between calls. Both public generate methods go through
 * the private generateKeyPair, which builds a KeyGenParameterSpec from the config and, when
 * generate passes a challenge, asks for key attestation so the store keeps an attestation
 * certificate chain for the alias. The list, load and delete methods log exceptions and return an
 * empty or null result, while the generate methods let exceptions escape.
 */
package se.curity.identityserver.haapi.android.driver.internal

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.KeyPairAlgorithmConfig
import se.curity.identityserver.haapi.android.driver.internal.DriverFollowUpTag.HAAPI_DRIVER_KEYSTORE
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

internal class DefaultKeyPairStoreWrapper(
    private val type: String = "AndroidKeyStore",
    private val parameters: KeyStore.LoadStoreParameter? = null
) : KeyPairStoreWrapper
{
    /**
     * Constructs the default implementation of [DefaultKeyPairStoreWrapper]
     */
    constructor() : this("AndroidKeyStore", null)

    /** @see KeyPairStoreWrapper.aliases */
    override fun aliases(): List<String> = try {
        // Any failure, including a store that cannot be loaded, yields an empty list, so callers
        // cannot tell an empty store from an error.
        getKeyStore().aliases().toList()
    } catch (e: Exception) {
        HaapiLogger.error(
            DefaultKeyPairStoreWrapper::class.java,
            HAAPI_DRIVER_KEYSTORE,
            "Failed to aliases() due to exception",
            e
        )

        listOf()
    }

    /**
     * Filters all stored keypair aliases starting with [prefix]
     *
     * @return A list of aliases with [prefix] at start
     */
    fun aliases(prefix: String): List<String> = aliases().filter { alias ->
        alias.startsWith(prefix)
    }

    /** @see KeyPairStoreWrapper.generate */
    override fun generate(
        challenge: ByteArray,
        alias: String,
        config: KeyPairAlgorithmConfig
    ): KeyPairStoreWrapper.Result {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                DefaultKeyPairStoreWrapper::class.java,
                HAAPI_DRIVER_KEYSTORE,
                "Generating KeyPair / attestation certificate chain for: ${HaapiLogger.maskedValue(alias)}"
            )
        }

        // The chain is read only after generation, because the attestation certificates exist only
        // once the key pair has been created under alias.
        return generateKeyPair(alias, config, challenge).let { keyPair ->
            KeyPairStoreWrapper.Result(
                keyPair,
                getKeyStore().getCertificateChain(alias).toList()
            )
        }
    }

    /** @see KeyPairStoreWrapper.generateKeyPair */
    override fun generateKeyPair(alias: String, config: KeyPairAlgorithmConfig): KeyPair {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                DefaultKeyPairStoreWrapper::class.java,
                HAAPI_DRIVER_KEYSTORE,
                "Generating KeyPair / certificate chain for: ${HaapiLogger.maskedValue(alias)}"
            )
        }

        // Passing null leaves the attestation challenge unset, so no attestation is requested.
        return generateKeyPair(alias, config,null)
    }

    /** @see KeyPairStoreWrapper.getKeyPair */
    override fun getKeyPair(alias: String): KeyPair? {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                DefaultKeyPairStoreWrapper::class.java,
                HAAPI_DRIVER_KEYSTORE,
                "Try to load KeyPair for alias: ${HaapiLogger.maskedValue(alias)}"
            )
        }

        return try {
            // Keys are read without a password, and if the entry is missing or is not a private
            // key, the as? cast gives null and so does the method.
            val key = getKeyStore().getKey(alias, null)

            (key as? PrivateKey)?.let { keyEntry ->
                val certificate = getKeyStore().getCertificateChain(alias).first()
                // getKey returns only the private key, so the public half is taken from the first
                // certificate in the alias's chain.
                KeyPair(certificate.publicKey, keyEntry)
            }
        } catch (e: Exception) {
            HaapiLogger.error(
                DefaultKeyPairStoreWrapper::class.java,
                HAAPI_DRIVER_KEYSTORE,
                "Failed to load KeyPair due to exception",
                e
            )

            null
        }
    }

    /** @see KeyPairStoreWrapper.deleteKeyPair */
    override fun deleteKeyPair(alias: String) {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                DefaultKeyPairStoreWrapper::class.java,
                HAAPI_DRIVER_KEYSTORE,
                "Deleting KeyPai for alias: ${HaapiLogger.maskedValue(alias)}"
            )
        }

        try {
            // Failures are only logged, so the caller gets no signal that the entry may still
            // exist.
            getKeyStore().deleteEntry(alias)
        } catch (e: Exception) {
            HaapiLogger.error(
                DefaultKeyPairStoreWrapper::class.java,
                HAAPI_DRIVER_KEYSTORE,
                "Failed to delete KeyPair due to exception",
                e
            )
        }
    }

    private fun generateKeyPair(
        alias: String,
        config: KeyPairAlgorithmConfig,
        challenge: ByteArray?
    ): KeyPair {
        // The key may only sign and verify, and its algorithm parameters, such as curve or key
        // size, come from config.
        val defaultBuilder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )

        defaultBuilder.setAlgorithmParameterSpec(config.algorithmParameterSpec)

        // Only these three digests are authorized for the key, so the keystore refuses to sign
        // with any other digest.
        defaultBuilder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)

        challenge?.let { data ->
            defaultBuilder.setAttestationChallenge(data)
        }
        val spec = defaultBuilder.build()

        // The provider here is always AndroidKeyStore, whatever type the store is opened with for
        // reading.
        val keyPairGenerator = KeyPairGenerator.getInstance(config.algorithmType, "AndroidKeyStore")
        keyPairGenerator.initialize(spec)

        return keyPairGenerator.generateKeyPair()
    }

    // A new KeyStore instance is loaded on each call
    internal fun getKeyStore(): KeyStore = KeyStore.getInstance(type).apply { load(parameters) }
}

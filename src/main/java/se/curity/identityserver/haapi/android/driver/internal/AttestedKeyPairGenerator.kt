package se.curity.identityserver.haapi.android.driver.internal

import java.security.KeyPair
import java.security.cert.Certificate
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.KeyPairAlgorithmConfig

/**
 * All Keystore work is delegated to keyPairStoreWrapper, with the same config used for every key
 * created.
 */
internal class AttestedKeyPairGenerator(
    val keyPairStoreWrapper: KeyPairStoreWrapper,
    val config: KeyPairAlgorithmConfig
) : KeyPairGenerating {

    internal data class GenerationResult(
        val keyPair: KeyPair,
        val certificateChain: List<Certificate>
    )

  /**
   * Generates and returns a key pair for use with the Android Keystore along with the attestation
   * based on the given [challenge].
   *
   * @param challenge The challenge to be used during key creation for generating the attestation.
   * @param alias The alias to be used for accessing the key pair within the Keystore.
   * @return The new key pair with attestation as a [KeyPairStoreWrapper.Result].
   */
    fun generate(
        challenge: ByteArray,
        alias: String
    ): KeyPairStoreWrapper.Result {
        /**
         * The guard skips building the log message when debug is off; the alias goes through
         * maskedValue rather than being logged as is.
         */
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                AttestedKeyPairGenerator::class.java,
                DriverFollowUpTag.HAAPI_DRIVER_ATTESTATION,
                "Generating a KeyPair / attestation certificate chain for alias: " + HaapiLogger.maskedValue(
                    alias
                )
            )
        }

        try {
            // The challenge goes to the wrapper with the key request so the returned result can
            // carry an attestation built from it.
            return keyPairStoreWrapper.generate(challenge, alias, config)
        } catch (e: Exception) {
            HaapiLogger.error(
                AttestedKeyPairGenerator::class.java,
                DriverFollowUpTag.HAAPI_DRIVER_ATTESTATION,
                "Failed generating attested KeyPair for alias: " + HaapiLogger.maskedValue(alias),
                e
            )
            // Any failure, checked or unchecked, is logged once and reaches the caller as
            // HaapiError.KeyStoreException with the original exception as its cause.
            throw HaapiError.KeyStoreException(e)
        }
    }

    /**
     * Generates a key pair for use with the Android Keystore.
     *
     * @param alias The alias to be used for accessing the key pair within the Keystore.
     * @return The new key pair.
     */
    @Throws(HaapiError::class)
    override fun generateKeyPair(alias: String): KeyPair {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                AttestedKeyPairGenerator::class.java,
                DriverFollowUpTag.HAAPI_DRIVER_ATTESTATION,
                "Generating attested KeyStore backed KeyPair for alias: " + HaapiLogger.maskedValue(
                    alias
                )
            )
        }

        try {
            return keyPairStoreWrapper.generateKeyPair(alias, config)
        } catch (e: Exception) {
            HaapiLogger.error(
                AttestedKeyPairGenerator::class.java,
                DriverFollowUpTag.HAAPI_DRIVER_ATTESTATION,
                "Failed generating attested KeyPair for alias: " + HaapiLogger.maskedValue(alias),
                e
            )
            throw HaapiError.KeyStoreException(e)
        }
    }

    /**
     * Retrieve specified key pair from the key store.
     *
     * @param alias The alias to be used for accessing the key pair within the Keystore.
     * @return The stored key pair.
     */
    @Throws(HaapiError.KeyStoreException::class)
    override fun getKeyPair(alias: String): KeyPair? {
        try {
            if (HaapiLogger.isDebugEnabled()) {
                HaapiLogger.debug(
                    AttestedKeyPairGenerator::class.java,
                    DriverFollowUpTag.HAAPI_DRIVER_ATTESTATION,
                    "Try to load stored KeyPair for alias: " + HaapiLogger.maskedValue(alias)
                )
            }

            return keyPairStoreWrapper.getKeyPair(alias)
        } catch (e: Exception) {
            // Failures are wrapped but not logged here, and the debug call sits inside the try, so
            // its errors are wrapped too.
            throw HaapiError.KeyStoreException(e)
        }
    }

    override fun deleteKeyPair(alias: String) {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                AttestedKeyPairGenerator::class.java,
                DriverFollowUpTag.HAAPI_DRIVER_ATTESTATION,
                "Deleting attested KeyStore backed KeyPair for alias: " + HaapiLogger.maskedValue(
                    alias
                )
            )
        }

        // Unlike the other operations, a failure here is neither logged nor wrapped, so callers
        // see the wrapper's own exception type.
        keyPairStoreWrapper.deleteKeyPair(alias)
    }
}

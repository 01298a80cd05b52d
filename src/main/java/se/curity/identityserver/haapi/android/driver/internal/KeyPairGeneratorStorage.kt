/*
 * Keeps software-generated key pairs in a plain Storage: each pair is Java-serialized,
 * Base64-encoded and stored under an alias that adjustingKey has prefixed. getKeyPair reverses
 * that path. Every read, write and delete goes through adjustingKey, so deleteAll can find all
 * entries by PREFIX alone. Generation failures are logged and surface as
 * HaapiError.UnsupportedHaapiException.
 */
package se.curity.identityserver.haapi.android.driver.internal

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.KeyPair
import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.KeyPairAlgorithmConfig
import se.curity.identityserver.haapi.android.driver.Storage

/**
 * Adds Android Keystore missing abstractions support capability. This [KeyPairGenerating] will
 * generate a new non-secure KeyPair and store it using the given [Storage].
 */
internal class KeyPairGeneratorStorage(
    internal val storage: Storage,
    private val keyPairAlgorithmConfig: KeyPairAlgorithmConfig,
    private val genKeyPairGenerator: GenKeyPair = EphemeralKeyPairGenerator(keyPairAlgorithmConfig)
) : KeyPairGenerating {

    /**
     * Assumes the P-256 key pair algorithm configuration.
     *
     * @param storage the storage for keeping the generated non-secure AndroidKeystore compatible
     * KeyPair
     */
    constructor(storage: Storage) : this(storage, KeyPairAlgorithmConfig.ES256)

    private fun adjustingKey(originalKey: String): String {
        // Adding the prefix only when it is missing keeps this idempotent: "abc" becomes
        // "HAAPI_KP_FALLBACKabc", and "HAAPI_KP_FALLBACKabc" stays unchanged. Both aliases
        // therefore map to the same storage entry.
        return if (originalKey.startsWith(prefix = PREFIX)) {
            originalKey
        } else {
            "$PREFIX$originalKey"
        }
    }

    /**
     * Deletes all KeyPairs stored by this storage implementation.
     *
     * The implementation is coupled with the adjusted key.
     */
    internal fun deleteAll() {
        // Only entries whose keys carry PREFIX are removed, and every key this class writes
        // carries it, so other Storage entries are left alone.
        storage.getAll().filter { entry ->
            entry.key.startsWith(prefix = PREFIX)
        }.forEach { entry ->
            storage.delete(key = entry.key)
        }
    }

    override fun deleteKeyPair(alias: String) {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                javaClass,
                DriverFollowUpTag.HAAPI_DRIVER_STORAGE,
                "Deleting Storage KeyPair for config alias: ${HaapiLogger
                    .maskedValue(adjustingKey(alias))}"
            )
        }
        // The alias is prefixed the same way as in generateKeyPair and getKeyPair, so the delete
        // reaches the entry those methods use.
        storage.delete(key = adjustingKey(alias))
    }

    override fun generateKeyPair(alias: String): KeyPair {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                javaClass,
                DriverFollowUpTag.HAAPI_DRIVER_STORAGE,
                "Generating and storing KeyPair for alias: ${HaapiLogger
                    .maskedValue(adjustingKey(alias))}"
            )
        }
        return try {
            // The pair comes from the injected generator, which defaults to
            // EphemeralKeyPairGenerator with the configured algorithm (ES256 in the secondary
            // constructor).
            val keyPairToStore = genKeyPairGenerator.genKeyPair()
            // The stored text is Base64 of Java object serialization bytes. getKeyPair must read
            // it back with ObjectInputStream and Base64.DEFAULT to match.
            val keyPairJsonString = ByteArrayOutputStream().apply {
                ObjectOutputStream(this).writeObject(keyPairToStore)
            }.toByteArray().let {
                Base64.encodeToString(it, Base64.DEFAULT)
            }
            storage.set(value = keyPairJsonString, key = adjustingKey(alias))
            keyPairToStore
        } catch (ex: HaapiError.UnsupportedHaapiException) {
            HaapiLogger.error(
                javaClass, DriverFollowUpTag.HAAPI_DRIVER_STORAGE, "Failed generating KeyPair.", ex
            )
            // This type is rethrown as it is, so it is not wrapped a second time by the generic
            // handler below.
            throw ex
        } catch (ex: Exception) {
            HaapiLogger.error(
                javaClass, DriverFollowUpTag.HAAPI_DRIVER_STORAGE, "Failed generating KeyPair.", ex
            )
            // Any other failure, such as a serialization or storage error, is logged and wrapped
            // so callers see a single exception type.
            throw HaapiError.UnsupportedHaapiException(ex)
        }
    }

    override fun getKeyPair(alias: String): KeyPair? {
        if (HaapiLogger.isDebugEnabled()) {
            HaapiLogger.debug(
                javaClass,
                DriverFollowUpTag.HAAPI_DRIVER_STORAGE,
                "Loading stored KeyPair for alias: ${HaapiLogger.maskedValue(adjustingKey(alias))}."
            )
        }
        // A missing entry gives null without decoding anything.
        return storage.get(adjustingKey(alias))?.let {
            val keyPariBase64String = it
            val keyPair = Base64.decode(keyPariBase64String, Base64.DEFAULT)
                .let { bytes ->
                    ByteArrayInputStream(bytes)
                }.let { byteArrayInputStream ->
                    try {
                        ObjectInputStream(byteArrayInputStream).readObject()
                    } catch (ex: Exception) {
                        HaapiLogger.error(
                            javaClass,
                            DriverFollowUpTag.HAAPI_DRIVER_STORAGE,
                            "Failed to load Storage KeyPair.",
                            ex
                        )
                        // Only a failure while reading the object removes the stored entry before
                        // rethrowing. A Base64 decode failure above is not caught here.
                        storage.delete(adjustingKey(alias))
                        throw ex
                    }
                }
            // A readable object that is not a KeyPair yields null, and its entry is kept.
            if (keyPair is KeyPair) {
                keyPair
            } else {
                null
            }
        }
    }

    companion object {
        const val PREFIX = "HAAPI_KP_FALLBACK"
    }
}

package se.curity.identityserver.haapi.android.driver.internal

import android.security.keystore.KeyProperties
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec

/**
 * Types of algorithms used for generating a key pair, and defining the type of possible signatures
 * for a JWT.
 */
internal enum class KeyPairAlgorithmConfig(
    val jwtAlgorithmName: String,
    val algorithmParameterSpec: AlgorithmParameterSpec,
    val algorithmType: String
) {
    ES256("ES256", ECGenParameterSpec("secp256r1"), KeyProperties.KEY_ALGORITHM_EC),
    ES384("ES384", ECGenParameterSpec("secp384r1"), KeyProperties.KEY_ALGORITHM_EC),
    /**
     * The JWT name ES512 pairs with the P-521 curve (secp521r1), not a 512-bit curve, so the name
     * and the curve size differ.
     */
    ES512("ES512", ECGenParameterSpec("secp521r1"), KeyProperties.KEY_ALGORITHM_EC),
}

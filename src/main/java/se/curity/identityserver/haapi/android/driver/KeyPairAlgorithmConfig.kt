/*
 * Key pair choices for signing: each pairs a JWS algorithm name with the elliptic curve spec and
 * key type used to generate the keys.
 */
package se.curity.identityserver.haapi.android.driver

import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec

enum class KeyPairAlgorithmConfig constructor(
    val jwtAlgorithmName: String,
    val algorithmParameterSpec: AlgorithmParameterSpec,
    val algorithmType: String
) {
    ES256("ES256", ECGenParameterSpec("secp256r1"), "EC"),
    ES384("ES384", ECGenParameterSpec("secp384r1"), "EC"),
    ES512("ES512", ECGenParameterSpec("secp521r1"), "EC");
}

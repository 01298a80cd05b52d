/*
 * Builds a signed compact JWT for client authentication. It converts the millisecond clock to
 * whole seconds for iat and exp, rejecting an expiry that overflows a long. It then puts subject,
 * issuer, a random jti, audience and both times into a JSON payload. Finally it sets the algorithm
 * header and key before serializing.
 */
package se.curity.identityserver.haapi.android.driver.internal

import java.security.Key
import java.security.SecureRandom

import org.jose4j.json.JsonUtil
import org.jose4j.jws.JsonWebSignature

/**
 * Holds no state; each call creates its own JsonWebSignature and SecureRandom.
 */
object JwtGenerator {

    @Suppress("UNCHECKED_CAST")
    fun buildJWTClientAssertion(
        subject: String,
        issuer: String,
        audience: String,
        algorithmHeaderValue: String,
        key: Key,
        currentTimeMillis: Long,
        secondsToExpire: Long = 300,
    ): String {

        return JsonWebSignature().apply {
            // Integer division truncates: 12_345 ms gives iat 12 and, with 300, exp 312.
            val issuedAtSeconds = currentTimeMillis / 1000
            val expiresAtSeconds = issuedAtSeconds + secondsToExpire
            // Fails on long overflow instead of wrapping around
            if (((issuedAtSeconds xor expiresAtSeconds) and (secondsToExpire xor expiresAtSeconds)) < 0L) {
                // The test is negative only when the sum's sign differs from the signs of both
                // operands, which is how signed overflow shows.
                throw ArithmeticException("long overflow adding: $issuedAtSeconds + $secondsToExpire = $expiresAtSeconds")
            }
            setPayload(
                JsonUtil.toJson(
                    mutableMapOf<String, Any>(
                        "sub" to subject,
                        "iss" to issuer,
                        "jti" to SecureRandom().let { random ->
                            ByteArray(16).run {
                                // 16 random bytes become 32 lowercase hex characters, two per byte
                                // even when negative.
                                random.nextBytes(this)
                                joinToString("") { "%02x".format(it) }
                            }
                        },
                        "aud" to audience,
                        "iat" to issuedAtSeconds,
                        "exp" to expiresAtSeconds
                    )
                )
            )
            setAlgorithmHeaderValue(algorithmHeaderValue)
            // The compact serialization is read only after payload, algorithm and key are all set,
            // since that read produces the signature.
            setKey(key)
        }.compactSerialization
    }
}

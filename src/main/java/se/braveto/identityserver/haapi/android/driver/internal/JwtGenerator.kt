package se.braveto.identityserver.haapi.android.driver.internal

import em.b_2

import java.security.Key
import java.security.SecureRandom
import java.util.LinkedHashMap

import km.g_2

import nm.a_2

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

        return g_2().apply {
            // Integer division truncates: 12_345 ms gives iat 12 and, with 300, exp 312.
            val issuedAtSeconds = currentTimeMillis / 1000
            val expiresAtSeconds = issuedAtSeconds + secondsToExpire
            // Fails on long overflow instead of wrapping around
            if (((issuedAtSeconds xor expiresAtSeconds) and (secondsToExpire xor expiresAtSeconds)) < 0L) {
                throw ArithmeticException("long overflow adding: $issuedAtSeconds + $secondsToExpire = $expiresAtSeconds")
            }
            i = a_2.b(
                b_2.b(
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
                        "exp" to expiresAtSeconds
                    )
                ),
                j
            )
            val headers = b
            (headers.o as LinkedHashMap<String, Any?>).put("alg", algorithmHeaderValue)
            headers.m = null
            headers.p = null
            val currentKey = d
            if (currentKey != null) {
                // The comparison result is not used
                key.equals(currentKey)
            }
            d = key
        }.c()
    }
}

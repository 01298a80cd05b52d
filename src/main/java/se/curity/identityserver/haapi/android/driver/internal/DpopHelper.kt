/*
 * Builds DPoP proof tokens as signed JWS strings. The payload carries a fresh jti, the HTTP
 * method, the htu value from htuFrom and the issue time, plus the nonce and the access-token hash
 * when these are given. The token is signed with the private key, and the public key is embedded
 * as a jwk header. Two helpers are equal when their keys, algorithm and clock provider match.
 */
package se.curity.identityserver.haapi.android.driver.internal

import java.net.URI
import java.security.KeyPair
import java.util.Objects

import org.jose4j.json.JsonUtil
import org.jose4j.jwk.JsonWebKey
import org.jose4j.jws.JsonWebSignature

import se.curity.identityserver.haapi.android.driver.HaapiLogger

internal class DpopHelper(internal val keyPair: KeyPair,
                          val jwsAlgorithm: String,
                          private val currentTimeMillisProvider: () -> Long)
{
    fun generateProofToken(method: String, uri: URI, nonce: String?, accessToken: String?) : String
    {
        HaapiLogger.debug(DpopHelper::class.java,DriverFollowUpTag.HAAPI_DRIVER_FLOW,
                          "Generating Dpop proof of possession for: $uri")
        // jose4j signs when compactSerialization is read, so the payload, headers and key set in
        // this block all take effect at that point.
        return JsonWebSignature().apply {
            // iat is in seconds, so a clock reading of 12345678 ms gives 12345.
            payload = JsonUtil.toJson(
                mapOf<String, Any>(
                    "jti" to newJti(),
                    CLAIM_HTM to method,
                    CLAIM_HTU to htuFrom(uri),
                    "iat" to currentTimeMillisProvider.invoke() / 1000
                ).run {
                    nonce?.let { plus(CLAIM_NONCE to it) } ?: this
                }.run {
                    // ath ties the proof to one access token; it is left out when no token is
                    // passed.
                    accessToken?.let { plus(CLAIM_ATH to it.base64UrlEncodedsOfSha256Hash()) } ?: this
                }
            )
            setHeader(HEADER_TYP, TYPE_DPOP)
            algorithmHeaderValue = jwsAlgorithm
            key = keyPair.private
            // Only the public parameters of the key go into the jwk header, so the receiver can
            // check the signature without the private key.
            headers.setObjectHeaderValue(HEADER_JWK,
                JsonWebKey.Factory.newJwk(keyPair.public).toParams(JsonWebKey.OutputControlLevel.PUBLIC_ONLY))
        }.compactSerialization
    }

    override fun equals(other: Any?): Boolean =
        other is DpopHelper &&
        keyPair.private == other.keyPair.private &&
        keyPair.public == other.keyPair.public &&
        jwsAlgorithm == other.jwsAlgorithm &&
        currentTimeMillisProvider == other.currentTimeMillisProvider

    /**
     * The clock provider is left out of the hash; equal helpers still hash alike, because equality
     * also needs the same keys and algorithm.
     */
    override fun hashCode(): Int = Objects.hash(keyPair.private, keyPair.public, jwsAlgorithm)

    companion object {
        const val CLAIM_HTM = "htm"
        const val CLAIM_HTU = "htu"
        const val CLAIM_NONCE = "nonce"
        const val CLAIM_ATH = "ath"
        const val TYPE_DPOP = "dpop+jwt"
        const val HEADER_JWK = "jwk"
        const val HEADER_TYP = "typ"
    }
}

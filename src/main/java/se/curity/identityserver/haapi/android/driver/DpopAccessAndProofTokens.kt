/*
 * An access token with its DPoP proof token and the server's nonce, if any.
 */
package se.curity.identityserver.haapi.android.driver

data class DpopAccessAndProofTokens(
    val accessTokenString: String,
    val proofTokenString: String,
    val dpopNonce: String?
)

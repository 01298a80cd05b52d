/*
 * Carries a DPoP nonce, which also becomes the exception message.
 */
package se.curity.identityserver.haapi.android.driver

class UseDPoPNonceException(val dpopNonce: String) : HaapiException(dpopNonce, null)

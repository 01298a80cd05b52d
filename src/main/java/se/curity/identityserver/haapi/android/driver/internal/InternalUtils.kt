package se.curity.identityserver.haapi.android.driver.internal

import java.net.URI
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/**
 * SHA-256 gives 32 bytes, encoded as 43 characters without padding; non-ASCII characters are
 * replaced before hashing.
 */
fun String.base64UrlEncodedsOfSha256Hash(): String =
    MessageDigest
        .getInstance("SHA-256")
        .digest(toByteArray(StandardCharsets.US_ASCII))
        .let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

/**
 * A fresh unique identifier for a DPoP proof's "jti" claim.
 */
internal fun newJti(): String = UUID.randomUUID().toString()

/**
 * The DPoP "htu" claim: the request URI without its query and fragment.
 */
internal fun htuFrom(uri: URI): String = URI(uri.scheme, uri.authority, uri.path, null, null).toString()

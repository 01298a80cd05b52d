package se.braveto.identityserver.haapi.android.driver.internal

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64

/**
 * SHA-256 gives 32 bytes, encoded as 43 characters without padding; non-ASCII characters are
 * replaced before hashing.
 */
fun String.base64UrlEncodedsOfSha256Hash(): String =
    MessageDigest
        .getInstance("SHA-256")
        .digest(toByteArray(StandardCharsets.US_ASCII))
        .let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

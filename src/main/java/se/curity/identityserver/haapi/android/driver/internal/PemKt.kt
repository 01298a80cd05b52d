/*
 * Turns certificates into PEM text: each DER encoding is Base64-encoded, wrapped at 64 characters
 * and framed by BEGIN/END CERTIFICATE lines.
 */
@file:JvmName("PemKt")

package se.curity.identityserver.haapi.android.driver.internal

import java.security.cert.Certificate
import java.util.Base64

/**
 * Base64-encodes DER bytes, split into lines of 64 characters.
 */
private fun derToB64(der: ByteArray): String {
    val s = Base64.getEncoder().encodeToString(der)
    return s.chunked(64).joinToString("\n")
}

internal fun List<Certificate>.toPem(): String {
    // Certificates are joined with a single newline, in list order, with no trailing newline.
    return joinToString(separator = "\n") { t ->
        "-----BEGIN CERTIFICATE-----\n${
            t.encoded.let {
                derToB64(it)
            }
        }\n-----END CERTIFICATE-----"
    }
}

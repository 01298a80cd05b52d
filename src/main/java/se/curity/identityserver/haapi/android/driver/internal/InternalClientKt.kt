/*
 * Provides UTF-8 stream and form helpers for the HTTP client: reading a whole body as text,
 * writing URL-encoded form pairs, lenient JSON parsing, and reading the DPoP nonce header.
 */
@file:JvmName("InternalClientKt")

package se.curity.identityserver.haapi.android.driver.internal

import kotlin.Pair
import kotlin.sequences.Sequence

import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

private val UTF_8 = StandardCharsets.UTF_8
private val EMPTY_JSON = JSONObject("{}")

internal fun InputStream.getStringFrom(): String {
    // Reads the entire stream as UTF-8 text and closes it.
    return reader(UTF_8).buffered().use {
        it.readText()
    }
}

internal fun Sequence<Pair<String, String>>.writeFormEncoded(stream: OutputStream) {
    stream.bufferedWriter(UTF_8).use {
        // Each name and value is URL-encoded and the pairs are joined with &; for example ("a
        // b","x&y") becomes a+b=x%26y. Closing the writer also closes the stream.
        it.append(joinToString("&") { (name, value) ->
            URLEncoder.encode(name, UTF_8.name()) + "=" + URLEncoder.encode(value, UTF_8.name())
        })
    }
}

internal fun String.toJson() = try {
    JSONObject(this)
} catch (ex: JSONException) {
    // Invalid JSON returns this one shared empty object instead of throwing.
    EMPTY_JSON
}

internal fun Map<String, List<String>>.dpopNonce(): String? {
    // Returns null when the header is absent or has no values; otherwise returns its first value.
    return this["DPoP-Nonce"]?.firstOrNull()
}

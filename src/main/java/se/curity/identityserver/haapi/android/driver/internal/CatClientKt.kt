/*
 * Holds the JSON field names and error strings that CatClient sends and matches against, plus the
 * helpers that turn a challenge response body into a ChallengeResponse with a SHA-256 hash and
 * reject blank values.
 */
@file:JvmName("CatClientKt")

package se.curity.identityserver.haapi.android.driver.internal

import org.json.JSONObject
import se.curity.identityserver.haapi.android.driver.UnexpectedTokenAccessException
import java.security.MessageDigest

internal const val FIELD_CHALLENGE = "challenge"
internal const val FIELD_CAT = "cat"
internal const val FIELD_CHALLENGE_RESPONSE = "challenge_response"
internal const val ERROR_INVALID_INPUT = "invalid_input"
internal const val ERROR_DESC_INVALID_ANDROID_ENVIRONMENT = "Invalid Android Environment"

internal fun extractChallengeFrom(body: String): CatClient.ChallengeResponse {
    val challenge = JSONObject(body).optString(FIELD_CHALLENGE).ensureNonEmpty()
    return CatClient.ChallengeResponse(challenge, sha256(challenge.toByteArray()))
}

private fun sha256(text: ByteArray) = MessageDigest.getInstance("SHA-256").digest(text)

internal fun String.ensureNonEmpty(): String {
    // Blank also covers whitespace-only text, so "  " is rejected just like a missing field.
    if (this.isBlank()) {
        throw UnexpectedTokenAccessException("Missing challenge on challenge request")
    }

    return this
}

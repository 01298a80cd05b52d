/*
 * Carries the status, headers, content type and body text of a reply, plus its DPoP-Nonce header
 * value.
 */
package se.curity.identityserver.haapi.android.driver.internal

internal data class InternalClientResponse(
    val responseCode: Int,
    val headerFields: Map<String, kotlin.collections.List<String>>,
    val contentType: String?,
    val response: String,
) {
    val dpopNonce: String? = headerFields.dpopNonce()
}

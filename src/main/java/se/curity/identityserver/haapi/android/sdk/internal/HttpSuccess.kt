package se.curity.identityserver.haapi.android.sdk.internal

/**
 * A successful HTTP response with its status code, header fields, content type and body.
 */
data class HttpSuccess(
    val responseCode: Int,
    val headerFields: Map<String, List<String>?>,
    val contentType: String,
    val response: String
)

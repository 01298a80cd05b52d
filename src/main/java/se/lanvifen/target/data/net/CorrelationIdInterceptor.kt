/*
 * Adds a random UUID correlation header to each outgoing OkHttp request, unless the request
 * already has a non-empty one.
 */
package se.lanvifen.target.data.net

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class CorrelationIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithCorrelationId = chain.request().newBuilder().apply {
            // A correlation id the caller already set is kept, and an empty value counts as
            // missing.
            if (chain.request().header(Headers.X_CORRELATION_ID).isNullOrEmpty()) {
                header(Headers.X_CORRELATION_ID, UUID.randomUUID().toString())
            }
        }.build()
        return chain.proceed(requestWithCorrelationId)
    }
}

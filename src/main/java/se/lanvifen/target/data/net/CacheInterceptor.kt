/*
 * Proceeds with the request first, then rewrites the response's Cache-Control header only when the
 * Retrofit method behind the request carries CacheEnabled. Requests without a Retrofit invocation
 * tag, and unannotated methods, get the response back unchanged.
 */
package se.lanvifen.target.data.net

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Sets a Cache-Control header on responses of methods annotated with [CacheEnabled].
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request itself is sent unaltered; only the response is changed.
        val originalResponse = chain.proceed(request)

        // Only Retrofit sets the Invocation tag, and CacheEnabled has runtime retention, so
        // isAnnotationPresent can see it.
        return request.tag(Invocation::class.java)?.method()?.let { method ->
            if (method.isAnnotationPresent(CacheEnabled::class.java)) {
                // Ten minutes each for max-age and max-stale become 600 seconds in the header
                // value, along with only-if-cached.
                val cacheControl = CacheControl.Builder()
                    .maxAge(10, TimeUnit.MINUTES)
                    .maxStale(10, TimeUnit.MINUTES)
                    .onlyIfCached()
                    .build()
                originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build()
            } else {
                originalResponse
            }
        } ?: originalResponse
    }
}

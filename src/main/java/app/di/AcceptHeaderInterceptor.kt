package app.di

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every API for JSON, unless the request already names what it accepts. */
class AcceptHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}

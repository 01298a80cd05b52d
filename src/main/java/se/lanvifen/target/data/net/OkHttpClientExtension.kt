package se.lanvifen.target.data.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Adds the interceptor after all interceptors already added to the builder.
 */
internal fun OkHttpClient.Builder.addNewInterceptor(interceptor: Interceptor): OkHttpClient.Builder =
    build().newBuilder().addInterceptor(interceptor)

@file:JvmName("ApiVersionInterceptorKt")

package se.lanvifen.target.data.net

import okhttp3.Request
import retrofit2.Invocation
import se.lanvifen.target.data.di.ApiVersion

// Retrieves the API version from the [ApiVersion] annotation on the request's method,
// if the annotation is present. Otherwise returns null
fun Request.getAnnotatedApiVersion(): String? {
    // Retrofit tags its requests with an Invocation. Requests built elsewhere have none, so this
    // yields null.
    val apiVersionAnnotation: Invocation? = tag(Invocation::class.java)
    val method = apiVersionAnnotation?.method()
    // getAnnotation only finds ApiVersion if it has runtime retention.
    val annotation = method?.getAnnotation(ApiVersion::class.java)

    return annotation?.version
}

// Sets the given API version as the X-Version header unless the header is already set.
fun Request.Builder.setDefaultApiVersion(apiVersion: String): Request.Builder {
    // Add the apiVersion as default header value
    if (build().header("X-Version") == null) {
        // build() creates a throwaway Request only to read its headers. It throws if no URL has
        // been set on the builder yet.
        addHeader("X-Version", apiVersion)
    }

    return this
}

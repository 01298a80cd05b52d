package se.lanvifen.target.data.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor modifies the 'X-Version' header based on the API version requested.
 * It checks if the API version is annotated in the request and updates the header accordingly.
 */
class ApiVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newRequestBuilder = request.newBuilder()

        // Gets the API version from the annotated @ApiVersion
        val apiVersion = request.getAnnotatedApiVersion()

        // Updates the X-Version header with the new API version
        if (apiVersion != null) {
            // Removing first leaves exactly one X-Version. addHeader alone would add a second
            // value next to any default already set.
            newRequestBuilder.removeHeader("X-Version")
                .addHeader("X-Version", apiVersion)
        }

        // Without the annotation the request goes on with its headers unchanged.
        return chain.proceed(newRequestBuilder.build())
    }
}

/*
 * Adds the app installation id header to each request when the brand repository has a value.
 * Otherwise the request is sent without it.
 */
package se.lanvifen.target.data.net

import okhttp3.Interceptor
import okhttp3.Response
import se.lanvifen.target.data.repository.BrandRepository

class InstallationIdInterceptor(
    private val brandRepository: BrandRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
        // addHeader appends, so any installation id header already on the request stays too.
        brandRepository.appId.value.orElse(null)?.let { appId ->
            newRequest.addHeader(Headers.X_INSTALLATIONS_ID, appId)
        }
        return chain.proceed(newRequest.build())
    }
}

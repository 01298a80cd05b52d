package app.di

import okhttp3.Interceptor
import okhttp3.Response
import se.lanvifen.target.data.repository.SessionRepository

/**
 * The body of an API's own header interceptor (ApiHeaderInterceptor): sends the session's client
 * id with each request of that API, unless the request already names one. The variant tells the
 * APIs apart; all of them send the same session header.
 */
class HeaderChainFunction(
    private val helpers: ApiClientHelpers,
    private val sessionRepository: SessionRepository,
    val variant: Int,
) : (Interceptor.Chain) -> Response {
    override fun invoke(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val clientId = sessionRepository.clientId
        if (clientId.isNullOrEmpty() || request.header("X-Client-Id") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("X-Client-Id", clientId).build())
    }
}

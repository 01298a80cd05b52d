/*
 * Adds bearer and issuer headers to each request based on session state and method annotations.
 * NoAuthorization methods, and KeepAuthorization methods while logged out, get no Authorization
 * header and the anonymous issuer instead. Every other request needs an access token; without one
 * the chain stops and a local 401 JSON response is returned. The issuer comes from the current
 * token's payload, falling back to the brand's anonymous URL.
 */
package se.lanvifen.target.data.net.okhttp

import timber.log.Timber
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation
import se.lanvifen.target.data.exceptions.MissingAccessTokenException
import se.lanvifen.target.data.net.KeepAuthorization
import se.lanvifen.target.data.net.NoAuthorization
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository

class AddAuthorizationHeaderInterceptor(
    private val sessionRepository: SessionRepository,
    private val brandRepository: BrandRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isLoggedIn = sessionRepository.isLoggedIn
        val invocation = request.tag(Invocation::class.java)
        val isNoAuthorization =
            invocation?.method()?.isAnnotationPresent(NoAuthorization::class.java) == true
        val isKeepAuthorization =
            invocation?.method()?.isAnnotationPresent(KeepAuthorization::class.java) == true

        // Computed before the branch below, though only the authorized path uses it; runBlocking
        // holds the OkHttp thread while the token is read.
        val issuer =
            runBlocking { sessionRepository.token?.jwtPayload?.iss } ?: getAnonymousUrl()

        // Example: a KeepAuthorization method called while logged out takes this path, while the
        // same method called when logged in gets the bearer token.
        if (isNoAuthorization || (!isLoggedIn && isKeepAuthorization)) {
            val modRequest = request.newBuilder()
                .removeHeader("Authorization")
                .header("X-Curity-Issuer", getAnonymousUrl())
                .build()
            return chain.proceed(modRequest)
        }

        val token = runBlocking {
            sessionRepository.accessToken
        } ?: run {
            val e = MissingAccessTokenException("Request URL: (${request.url}), isLoggedIn: $isLoggedIn")
            Timber.e(e, "Missing AccessToken")
            // This response never reaches the server, yet callers see a 401 as if the server had
            // rejected the call.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("Unauthorized")
                .body("{\"error\": \"Unauthorized\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                .build()
        }


        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .addHeader("X-Curity-Issuer", issuer)
            .build()

        return chain.proceed(newRequest)
    }

    private fun getAnonymousUrl() =
        brandRepository.curity.value.anonymousUrl
}

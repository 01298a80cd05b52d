/*
 * Adds to every request a bearer token taken from the stored session, and always an
 * X-Curity-Issuer header. The issuer is the token's JWT iss claim; when there is no token or no
 * claim, it is the anonymous URL from the brand repository's Curity settings.
 */
package se.lanvifen.target.data.net

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository

class AuthInterceptor(private val sessionRepository: SessionRepository, private val brandRepository: BrandRepository) : Interceptor {
    private fun getAnonymousUrl(): String {
        // The cast throws if the current curity value is null or not a Curity.
        return (brandRepository.curity.value as BrandRepository.Curity).anonymousUrl
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val (token, url) = runBlocking(EmptyCoroutineContext) {
            val token = sessionRepository.token
            if (token !== null) Pair(token.accessToken, token.jwtPayload?.iss) else Pair(null, null)
        }

        return chain.request().newBuilder().apply {
            if (token != null) addHeader("Authorization", "Bearer $token")
            // Added even without a token, so anonymous requests still name an issuer.
            addHeader("X-Curity-Issuer", url ?: getAnonymousUrl())
        }.build().run(chain::proceed)
    }
}

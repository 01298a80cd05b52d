/*
 * Fetches a nonce from the brand's nonce endpoint using the stored ID token, and exposes it as an
 * RxJava Single. Before the request, the token must be present and unexpired, and it is refreshed
 * first when the session says a refresh is due. Every failure is thrown as an exception inside the
 * coroutine, and it reaches subscribers as onError.
 */
package se.lanvifen.target.domain.use_case.auth

import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.remote.models.auth.IdTokenException
import se.lanvifen.target.data.remote.models.auth.NonceTokenException
import se.lanvifen.target.data.remote.models.auth.RefreshTokenException
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import io.reactivex.rxjava3.core.Single
class GetNonceUseCase(
    private val sessionRepository: SessionRepository,
    private val brandRepository: BrandRepository,
    private val authApiService: AuthApiService,
    private val refreshToken: RefreshAndSaveTokenUseCase,
) {
    private suspend fun fetchNonce(): String {
        val idToken = sessionRepository.idToken
        // The cast throws when curity does not hold a Curity, so the request fails before any
        // token check runs.
        val url = (brandRepository.curity.value as BrandRepository.Curity).nonceEndpointUrl

        if (idToken.isNullOrEmpty()) {
            throw IdTokenException("Id Token is null or empty", null, true)
        }

        // Comparing with true treats a null flag as not expired, and the refresh check below
        // treats null the same way.
        if (sessionRepository.isIdTokenExpired == true) {
            throw IdTokenException("ID Token is expired", null, true)
        }

        if (sessionRepository.isTimeToRefreshToken == true) {
            // Blocks the IO thread until the refresh finishes. If the refresh fails, its error is
            // rethrown wrapped, with the original error as the cause.
            runCatching { refreshToken.invoke(true).ignoreElement().blockingAwait() }.onFailure {
                throw RefreshTokenException("Failed to refresh token", it, true)
            }
        }

        val response = authApiService.getNonce(url, idToken)

        if (!response.isSuccessful) {
            throw NonceTokenException("Failed to get nonce token")
        }

        val nonce = response.body()?.nonce

        if (nonce.isNullOrEmpty()) {
            throw NonceTokenException("Nonce token was null or empty")
        }

        return nonce
    }

    operator fun invoke(): Single<String> {
        val context = Dispatchers.IO
        // The Single's lifecycle is managed by its Disposable, so the context must not carry a Job
        if (context[Job] != null) {
            throw IllegalArgumentException("Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context")
        }
        // Each subscription runs fetchNonce anew on the IO dispatcher, and disposing the Single
        // cancels that coroutine.
        return rxSingle(context) { fetchNonce() }
    }
}

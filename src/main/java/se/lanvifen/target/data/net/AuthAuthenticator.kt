/*
 * OkHttp authenticator that, when a request is challenged, returns a retry carrying a refreshed
 * bearer token, or, for anonymous sessions, a retry without an Authorization header. An atomic
 * flag lets only one caller refresh at a time. Other callers poll until it clears and then rebuild
 * the request from the token now stored in the session. A failed refresh tries to switch the
 * client to anonymous mode and saves a tokenless session. After two earlier responses in the chain
 * it stops retrying.
 */
package se.lanvifen.target.data.net

import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import se.lanvifen.target.data.local.entities.curity.OAuthToken.Token
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.local.entities.session.Session.State
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase

class AuthAuthenticator(
    private val sessionRepository: SessionRepository,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val updateClientType: UpdateClientTypeUseCase
) : Authenticator {

    private var request: Request? = null

    /**
     * Set only by the caller that wins compareAndSet in authenticate, and cleared once that
     * caller's refresh returns.
     */
    private var tokenRefreshInProgress = AtomicBoolean(false)

    /**
     * Only checks that a stored refresh token exists; the use case does the refresh, and the new
     * token is saved as an AUTHORIZED_USER session before its access token is returned.
     */
    private fun refreshToken(refreshToken: String?): String? {
        if (refreshToken.isNullOrEmpty()) return null
        return try {
            val action = Session.Action.SYSTEM
            // blockingGet blocks the OkHttp thread until the refresh completes; any failure,
            // including a failed cast, goes to the catch block.
            val token = refreshTokenUseCase.invoke(action).blockingGet() as Token
            sessionRepository.saveSession(token, action, State.AUTHORIZED_USER).blockingAwait()
            token.accessToken
        } catch (e: Exception) {
            Timber.e(e)

            // Fall back and try as anonymously logged in
            var state = State.UNAUTHORIZED
            // The state stays UNAUTHORIZED unless switching the client type to anonymous succeeds.
            try {
                updateClientType(BrandRepository.ClientType.ANONYMOUSLY).blockingAwait()
                state = State.AUTHORIZED_ANONYMOUSLY
            } catch (error: Exception) {
                Timber.e(error, "Failed to refresh token")
            }
            // A tokenless session is saved in either case, so the failed token is not reused.
            sessionRepository.saveSession(null, Session.Action.SYSTEM, state).blockingAwait()
            null
        }
    }

    /**
     * Reads the session after any refresh: anonymous sessions lose the header, others get the
     * stored access token, and header() replaces any existing value.
     */
    private fun buildRequest(requestBuilder: Request.Builder): Request {
        return if (sessionRepository.session.isAnonymously) {
            requestBuilder.removeHeader("Authorization")
        } else {
            requestBuilder.header("Authorization", "Bearer ${sessionRepository.accessToken}")
        }.build()
    }

    /**
     * A null result means OkHttp makes no retry and hands the challenged response back to the
     * caller.
     */
    private fun refreshToken(response: Response): Request? {
        return refreshToken(sessionRepository.refreshToken)?.let {
            response.request.newBuilder()
                .header("Authorization", "Bearer $it")
                .build()
        } ?: run {
            Timber.w("Missing new token when refreshing.")

            var state = State.UNAUTHORIZED
            try {
                updateClientType(BrandRepository.ClientType.ANONYMOUSLY).blockingAwait()
                state = State.AUTHORIZED_ANONYMOUSLY
            } catch (e: Exception) {
                Timber.e(e)
            }
            sessionRepository.saveSession(null, Session.Action.SYSTEM, state).blockingAwait()
            null
        }
    }

    // Counts this response together with all responses that preceded it
    private fun responseCount(response: Response?): Int {
        // Starts at one for the given response; for example, a response with one prior response
        // yields 2.
        var result = 1
        var prior = response?.priorResponse
        while (prior != null) {
            result++
            prior = prior.priorResponse
        }
        return result
    }

    /**
     * Polls every 100 ms with no timeout until the refreshing caller clears the flag.
     */
    private suspend fun waitForRefresh(response: Response) {
        while (tokenRefreshInProgress.get()) {
            delay(100)
        }

        request = buildRequest(response.request.newBuilder())
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val count = responseCount(response)
        // A count of 3 means two retries have already been made; returning null ends the retries.
        if (count >= 3) return null
        // Anonymous retries still pass through responseCount, so they also stop at the third
        // response.
        if (sessionRepository.session.isAnonymously) {
            return response.request.newBuilder().removeHeader("Authorization").build()
        }

        // runBlocking lets the suspend delay in waitForRefresh run on the calling OkHttp thread.
        return runBlocking(EmptyCoroutineContext) {
            request = null
            val result: Request?
            if (tokenRefreshInProgress.compareAndSet(false, true)) {
                // Only the winner of compareAndSet refreshes; the flag is cleared after
                // refreshToken returns.
                result = refreshToken(response)
                tokenRefreshInProgress.set(false)
            } else {
                // Callers that lose the race rebuild the request from whatever token the
                // refreshing caller saved.
                waitForRefresh(response)
                result = buildRequest(response.request.newBuilder())
            }
            result
        }
    }
}

/*
 * Refreshes the OAuth token of a signed-in session by sending the stored refresh token, client id
 * and device secret to the brand's token endpoint, then saving the returned token into the
 * session. refreshToken wraps the work in an RxJava Single. refreshTokenOrFail rejects anonymous
 * sessions at once; otherwise it launches an IO coroutine that waits on an AtomicBoolean so that
 * refreshes run one at a time, and then reports the result to the emitter. doRefreshToken checks
 * its inputs and makes the network call on one dedicated thread.
 */
package se.lanvifen.target.domain.repository

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.remote.models.auth.RefreshTokenException
import se.lanvifen.target.data.repository.AuthRepository
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.util.extensions.secondsToMilliseconds
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicBoolean

class AuthRepositoryImpl(
    private val preferences: TargetPreferences,
    private val brandRepository: BrandRepository,
    private val sessionRepository: SessionRepository,
    private val authApiService: AuthApiService
) : AuthRepository {

    private val scope = CoroutineScope(Dispatchers.IO)

    // Token refresh requests are all made from one dedicated thread.
    private val myContext = newSingleThreadContext("AuthRepositoryRefresh")

    /**
     * Serves as a lock across refreshes: the coroutine that wins compareAndSet sets it, and the
     * finally block clears it, so a failed refresh doesn't leave later callers waiting forever.
     */
    private val tokenRefreshInProgress = AtomicBoolean(false)

    companion object {
        // Polling interval for waiting coroutines, so a waiter notices a released lock within
        // about 100 ms.
        const val REFRESH_TOKEN_LOCK_DELAY_MS = 100L
    }

    /**
     * All inputs are read first, and a missing one fails with isInvalidRefresh = true before any
     * network call is made.
     */
    private suspend fun doRefreshToken(action: Session.Action): OAuthToken.Token {
        val refreshToken = sessionRepository.refreshToken
        val url = brandRepository.curity.value.tokenEndpointUrl
        val clientId: String = getClientId()
        val deviceSecret = getDeviceSecret()

        if (refreshToken.isNullOrEmpty()) {
            throw RefreshTokenException("refreshToken is missing", isInvalidRefresh = true)
        }

        if (url.isEmpty()) {
            throw RefreshTokenException("tokenEndpointUrl is missing", isInvalidRefresh = true)
        }

        if (clientId.isEmpty() || deviceSecret.isNullOrEmpty()) {
            throw RefreshTokenException("clientId or deviceSecret is missing", isInvalidRefresh = true)
        }

        return withContext(myContext) {
            val grantType = "refresh_token"
            val errorInfo = "Failed to refresh token with these settings:\n" +
                    "url: $url\n" +
                    "grantType: $grantType\n" +
                    "clientId: $clientId\n" +
                    "refreshToken: <redacted>\n" +
                    "deviceSecret: <redacted>"

            try {
                val response = authApiService.refreshToken(
                    url = url,
                    grantType = grantType,
                    clientId = clientId,
                    refreshToken = refreshToken,
                    deviceSecret = deviceSecret
                )

                // The expiry in the body is converted with secondsToMilliseconds before the token
                // is saved or returned, and a null expiry stays null.
                val tokenBody = response.body()?.let {
                    it.copy(expiresInMillis = it.expiresInMillis?.secondsToMilliseconds())
                }

                if (response.isSuccessful && tokenBody != null) {
                    // blockingAwait makes the save finish before the token is returned, so a
                    // caller that receives the token finds it already stored; it blocks the
                    // refresh thread meanwhile.
                    sessionRepository.saveSession(
                        tokenBody,
                        action,
                        Session.State.AUTHORIZED_USER
                    ).blockingAwait()
                    tokenBody
                } else {
                    Timber.d(errorInfo)
                    // Reading the error body can throw too; that failure is logged and becomes
                    // null, so the exception below still gets thrown.
                    val errorResponseAsString = try {
                        response.errorBody()?.string()
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to get error response as string.")
                        null
                    }
                    throw RefreshTokenException(
                        "Failed to refresh token\nResponse:\n$errorResponseAsString",
                        isInvalidRefresh = true
                    )
                }
            } catch (e: Exception) {
                Timber.d(errorInfo)
                // Every failure in the block is wrapped once more, including the
                // RefreshTokenException thrown just above. isInvalidRefresh is carried over from a
                // wrapped RefreshTokenException and is null for any other exception.
                throw RefreshTokenException("Failed to refresh token", e, isInvalidRefresh = (e as? RefreshTokenException)?.isInvalidRefresh)
            }
        }
    }

    /**
     * A value in preferences takes precedence, and the brand's curity configuration is the
     * fallback.
     */
    private fun getClientId() = preferences.clientId ?: brandRepository.curity.value.clientId

    private fun getDeviceSecret() =
        preferences.secret ?: brandRepository.curity.value.deviceSecret

    override fun refreshToken(action: Session.Action): Single<OAuthToken.Token> =
        Single.create { emitter: SingleEmitter<OAuthToken.Token> -> refreshTokenOrFail(action, emitter) }

    private fun refreshTokenOrFail(
        action: Session.Action, emitter: SingleEmitter<OAuthToken.Token>
    ) {
        val emitterImpl = emitter
        val currentSession = sessionRepository.session
        if (currentSession.isAnonymously) {
            // An anonymous session has no refresh token to use.
            val error = RefreshTokenException("Unable to refresh token as anonymous user", isInvalidRefresh = true)

            // tryOnError returns false when the subscriber has already disposed; the error then
            // goes to RxJava's global handler rather than being lost.
            if (!emitterImpl.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // Stays null when the refresh throws, so the emitter gets either an error or a success,
        // never both.
        var latestToken: OAuthToken.Token? = null

        scope.launch {

            // Only one coroutine at a time can swap false to true; the others sleep and retry.
            while (!tokenRefreshInProgress.compareAndSet(false, true)) {
                // Wait until any other refresh has finished.
                delay(REFRESH_TOKEN_LOCK_DELAY_MS)
            }

            try {
                latestToken = doRefreshToken(action)
            } catch (e: Exception) {
                if (!emitterImpl.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            } finally {
                tokenRefreshInProgress.set(false)
            }

            // Runs after finally, so the lock is already released when the subscriber is notified.
            latestToken?.let { emitterImpl.onSuccess(it) }
        }
    }

    override fun revokeToken(): Completable = Completable.error(Exception("Not yet implemented"))
}

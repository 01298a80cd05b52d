/*
 * Logs the user out by revoking the stored refresh token at the brand's revoke endpoint, then
 * resetting the local session and signing in anonymously. The returned Completable starts the
 * server call on a coroutine in this instance's IO scope and only completes or fails once the
 * local reset has finished; a failed revoke is only logged. Before clearing, the brand's client
 * type is switched to anonymous, and if that fails the session is cleared as UNAUTHORIZED instead
 * of AUTHORIZED_ANONYMOUSLY. The reset always runs in order: session clear, HAAPI clear, then
 * anonymous login.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.auth.AuthApiService
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.HaapiRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase
import timber.log.Timber

class RevokeTokenUseCase(
    private val sessionRepository: SessionRepository,
    private val brandRepository: BrandRepository,
    private val authApiService: AuthApiService,
    private val loginAnonymously: LoginAnonymouslyUseCase,
    private val haapiRepository: HaapiRepository,
    private val preferences: TargetPreferences
) {

    /**
     * Shared across calls and not tied to the emitter, so disposing the returned Completable does
     * not cancel a revoke that has already been launched.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * A stored client id wins over the brand configuration; the cast throws if the brand's curity
     * value is not a Curity.
     */
    private val clientId: String
        get() = preferences.clientId ?: (brandRepository.curity.value as BrandRepository.Curity).clientId

    private val deviceSecret: String
        get() = preferences.secret ?: (brandRepository.curity.value as BrandRepository.Curity).deviceSecret

    operator fun invoke(action: Session.Action): Completable = Completable.create { emitter ->
        val refreshToken = sessionRepository.refreshToken
        // Read on subscribe inside create, so a failing cast here reaches the subscriber as
        // onError rather than escaping.
        val revokeEndpointUrl = (brandRepository.curity.value as BrandRepository.Curity).revokeEndpointUrl

        // A null or empty token skips the network call and goes straight to the synchronous reset
        // below.
        if (!refreshToken.isNullOrEmpty()) {
            // Revoke on the server, then reset the local session even if revoking failed
            scope.launch {
                try {
                    val response = authApiService.revokeToken(
                        revokeEndpointUrl,
                        clientId,
                        refreshToken,
                        deviceSecret
                    )
                    // A non-successful response is only logged, not thrown, so the reset in
                    // finally still runs.
                    if (!response.isSuccessful) {
                        Timber.e(Exception("Failed to revoke token"))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        // Fallback state used when switching the client type to anonymous fails.
                        var state = Session.State.UNAUTHORIZED
                        try {
                            brandRepository.updateClientType(BrandRepository.ClientType.ANONYMOUSLY).blockingAwait()
                            state = Session.State.AUTHORIZED_ANONYMOUSLY
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        // Completable.defer delays calling loginAnonymously.invoke until the
                        // session and HAAPI clears have completed.
                        sessionRepository.clear(action, state)
                            .andThen(Completable.defer { Completable.fromAction { haapiRepository.clear() } })
                            .andThen(Completable.defer { loginAnonymously.invoke(action) })
                            .blockingAwait()
                        // Signalled from the IO coroutine, so subscribers see completion on that
                        // thread unless they observe elsewhere.
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
            // Leaves create while the coroutine is still running; the Completable stays pending
            // until the coroutine signals.
            return@create
        }

        // Same reset as above, but it blocks the subscribing thread through each blockingAwait.
        try {
            var state = Session.State.UNAUTHORIZED
            try {
                brandRepository.updateClientType(BrandRepository.ClientType.ANONYMOUSLY).blockingAwait()
                state = Session.State.AUTHORIZED_ANONYMOUSLY
            } catch (e: Exception) {
                Timber.e(e)
            }
            sessionRepository.clear(action, state)
                .andThen(Completable.defer { Completable.fromAction { haapiRepository.clear() } })
                .andThen(Completable.defer { loginAnonymously.invoke(action) })
                .blockingAwait()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}

/*
 * Refreshes the token only when the session is logged in and a refresh is due or forced; otherwise
 * it fails with RefreshAndSaveTokenException. On a refresh failure other than an unknown host
 * error, the session is saved as UNAUTHORIZED before the original error is emitted.
 */
package se.lanvifen.target.domain.use_case.auth

import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.util.extensions.isUnknownHostException
import se.lanvifen.target.domain.exceptions.RefreshAndSaveTokenException
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase
import se.lanvifen.target.refactor.defaultSchedulers

data class RefreshAndSaveTokenUseCase(
    private val getSession: GetSessionUseCase,
    private val refreshToken: RefreshTokenUseCase,
    private val saveToken: SaveTokenUseCase,
) {
    operator fun invoke(forceRefresh: Boolean = false): Single<*> {
        // The session is read once when invoke is called, not on subscription, so a later
        // subscriber sees the state from that moment.
        val session = getSession()
        return if (
            session.isLoggedIn &&
            (session.isTimeToRefreshToken || forceRefresh)
        ) {
            (refreshToken(Session.Action.SYSTEM)).defaultSchedulers()
                .onErrorResumeNext { error ->
                    if (error.isUnknownHostException()) {
                        // no network: pass the error on without clearing the token
                        Single.error(error)
                    } else {
                        Timber.e(RefreshAndSaveTokenException("Failed to refresh token", error))
                        saveToken(Session.Action.SYSTEM, Session.State.UNAUTHORIZED)
                            .andThen(Single.error(error))
                    }
                }
        } else {
            // For example, forceRefresh = true with a logged-out session still lands here, because
            // isLoggedIn must hold first.
            Single.error<Any>(RefreshAndSaveTokenException("Unable to refresh - too soon or not logged in"))
        }
    }
}

/*
 * Checks the current session's ID token on the IO dispatcher. When the state is AUTHORIZED_USER
 * and the token is missing, empty or expired, it revokes the session and then fails with
 * IdTokenException. Sessions in any other state complete without a check.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxCompletable
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.auth.IdTokenException
import se.lanvifen.target.domain.use_case.session.GetSessionUseCase

data class ValidateIdTokenUseCase(
    private val getSession: GetSessionUseCase,
    private val revokeToken: RevokeTokenUseCase
) {

    operator fun invoke(): Completable = rxCompletable(Dispatchers.IO) {
        val session = getSession.invoke()
        if (session.state == Session.State.AUTHORIZED_USER) {
            val idToken = session.oAuthToken?.idToken
            if (idToken.isNullOrEmpty() || session.isIdTokenExpired) {
                // This blocks until the revoke and anonymous re-login finish, so the error arrives
                // only after the reset. If the revoke fails, its own error is thrown instead.
                revokeToken.invoke(Session.Action.SYSTEM).blockingAwait()
                throw IdTokenException("ID Token is null, empty, or expired", null, true)
            }
        }
    }
}

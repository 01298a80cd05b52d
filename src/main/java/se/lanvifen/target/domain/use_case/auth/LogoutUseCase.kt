/*
 * Logs out by revoking the user token. If revocation fails, it logs the error, calls clearHaapi
 * and then logs in anonymously, ignoring errors from both steps, so that path always completes.
 */
package se.lanvifen.target.domain.use_case.auth

import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.domain.use_case.haapi.actions.ClearHaapiUseCase
import se.lanvifen.target.domain.use_case.haapi.authenticator.LoginAnonymouslyUseCase

class LogoutUseCase(
    private val revokeTokenUseCase: RevokeTokenUseCase,
    private val clearHaapi: ClearHaapiUseCase,
    private val loginAnonymously: LoginAnonymouslyUseCase,
) {

    operator fun invoke(): Completable {
        return revokeTokenUseCase(Session.Action.USER).onErrorResumeNext { e ->
            // on error, execute this call instead
            Timber.e(e)
            Completable.fromAction { clearHaapi() }
                .onErrorComplete()
                .andThen(Completable.defer { loginAnonymously(Session.Action.USER).onErrorComplete() })
        }
    }
}

/*
 * A thin wrapper that passes the session action to AuthRepository.refreshToken and returns its
 * Single, whose item type is left unspecified.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.repository.AuthRepository

class RefreshTokenUseCase(
    private val authRepository: AuthRepository
) {

    operator fun invoke(action: Session.Action): Single<*> {
        return authRepository.refreshToken(action)
    }

}

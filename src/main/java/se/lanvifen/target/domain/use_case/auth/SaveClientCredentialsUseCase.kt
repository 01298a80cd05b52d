/*
 * Passes a client id and secret, either possibly null, to the session repository and returns its
 * Completable unchanged.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Completable
import se.lanvifen.target.data.repository.SessionRepository

class SaveClientCredentialsUseCase(
    private val sessionRepository: SessionRepository
) {

    operator fun invoke(clientId: String?, secret: String?): Completable =
        sessionRepository.saveClientCredentials(clientId, secret)
}

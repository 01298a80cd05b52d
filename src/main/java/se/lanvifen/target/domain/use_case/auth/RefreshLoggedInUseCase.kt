/*
 * Delegates to SessionRepository.refresh() and returns its Completable unchanged.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Completable
import se.lanvifen.target.data.repository.SessionRepository

class RefreshLoggedInUseCase(
    private val sessionRepository: SessionRepository,
) {

    operator fun invoke(): Completable {
        return sessionRepository.refresh()
    }
}

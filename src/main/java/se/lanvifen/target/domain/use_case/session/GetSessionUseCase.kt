/*
 * Returns the repository's current session snapshot, not a stream of changes.
 */
package se.lanvifen.target.domain.use_case.session

import se.lanvifen.target.data.repository.SessionRepository

class GetSessionUseCase(private val sessionRepository: SessionRepository) {
    operator fun invoke() = sessionRepository.session
}

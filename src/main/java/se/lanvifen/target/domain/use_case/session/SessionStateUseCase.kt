/*
 * Reads only the state field of the repository's current session, once per call, without
 * observing.
 */
package se.lanvifen.target.domain.use_case.session

import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.repository.SessionRepository

class SessionStateUseCase(private val sessionRepository: SessionRepository) {
    operator fun invoke(): Session.State = sessionRepository.session.state
}

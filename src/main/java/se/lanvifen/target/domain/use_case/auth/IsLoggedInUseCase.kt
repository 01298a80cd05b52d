/*
 * Reports whether the current session is logged in, either once from the current session or as a
 * stream that maps each session the repository emits.
 */
package se.lanvifen.target.domain.use_case.auth

import io.reactivex.rxjava3.core.Observable
import se.lanvifen.target.data.repository.SessionRepository

class IsLoggedInUseCase(
    private val sessionRepository: SessionRepository
) {

    operator fun invoke(): Boolean {
        return sessionRepository.session.isLoggedIn
    }

    fun observe(): Observable<Boolean> {
        return sessionRepository.sessionObservable.map { session -> session.isLoggedIn }
    }

}

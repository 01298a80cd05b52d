/*
 * Returns the repository's observable of recently refilled numbers, with no arguments and no extra
 * processing.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class ObserveRecentRefilledMsisdnUseCase(
    private val refillRepository: RefillRepository
) {
    operator fun invoke() = refillRepository.observeRecentRefilledMsisdnUseCase()
}

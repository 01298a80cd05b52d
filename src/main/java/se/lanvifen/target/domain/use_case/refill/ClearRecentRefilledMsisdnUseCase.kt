/*
 * Clears the stored recently refilled numbers by calling the repository's clear method with no
 * argument.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class ClearRecentRefilledMsisdnUseCase(
    private val refillRepository: RefillRepository
) {
    operator fun invoke() {
        refillRepository.clearRecentRefilledMsisdn()
    }
}

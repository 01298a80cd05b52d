/*
 * Passes one number to the repository's clearRecentRefilledMsisdn overload to remove it from the
 * recently refilled numbers.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class RemoveRecentRefilledMsisdnUseCase(
    private val refillRepository: RefillRepository
) {
    operator fun invoke(msisdn: String) {
        refillRepository.clearRecentRefilledMsisdn(msisdn)
    }
}

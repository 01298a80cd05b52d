/*
 * Hands a refilled msisdn to RefillRepository to store as the most recent one, adding no logic.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class SetRecentRefilledMsisdnUseCase(private val refillRepository: RefillRepository) {
    operator fun invoke(msisdn: String) {
        refillRepository.setRecentRefilledMsisdn(msisdn)
    }
}

/*
 * Checks whether a number can be refilled, normalising it with toSimpleMsisdnFormat before it
 * reaches the repository.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository
import se.lanvifen.target.data.util.extensions.toSimpleMsisdnFormat

class GetRefillEligibilityUseCase(private val repository: RefillRepository) {

    operator fun invoke(
        msisdn: String,
        correlationId: String? = null,
        flow: String? = null,
    ) = repository.getRefillEligibility(msisdn.toSimpleMsisdnFormat(), correlationId, flow)
}

/*
 * Fetches payment options for one refill plan. The number is normalised with toSimpleMsisdnFormat,
 * then passed to the repository with the plan id and the optional tracing values.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository
import se.lanvifen.target.data.util.extensions.toSimpleMsisdnFormat

class GetRefillPaymentOptionsUseCase(private val repository: RefillRepository) {

    operator fun invoke(
        msisdn: String,
        refillPlanId: String,
        correlationId: String? = null,
        flow: String? = null,
    ) = repository.getRefillPaymentOptions(msisdn.toSimpleMsisdnFormat(), refillPlanId, correlationId, flow)
}

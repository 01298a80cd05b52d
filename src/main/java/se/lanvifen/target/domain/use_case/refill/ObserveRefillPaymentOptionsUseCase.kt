/*
 * Returns the repository's stream of payment options for a number and a refill plan, passing the
 * number as given.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class ObserveRefillPaymentOptionsUseCase(private val repository: RefillRepository) {

    operator fun invoke(
        msisdn: String,
        refillPlanId: String,
    ) = repository.observeRefillPaymentOptions(msisdn, refillPlanId)
}

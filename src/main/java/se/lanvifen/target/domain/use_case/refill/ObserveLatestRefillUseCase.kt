/*
 * Returns the repository's stream of the latest refill for a number, passing the number unchanged.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class ObserveLatestRefillUseCase(private val repository: RefillRepository) {
    operator fun invoke(msisdn: String) = repository.observeLatestRefill(msisdn)
}

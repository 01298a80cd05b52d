/*
 * Returns the repository's stream of refill options for a number, passed without normalisation.
 */
package se.lanvifen.target.domain.use_case.refill

import se.lanvifen.target.data.repository.RefillRepository

class ObserveRefillOptionsUseCase(private val repository: RefillRepository) {

    operator fun invoke(msisdn: String) = repository.observeRefillOptions(msisdn)
}

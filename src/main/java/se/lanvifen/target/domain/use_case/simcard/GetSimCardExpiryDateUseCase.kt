/*
 * Forwards the identifier to the repository's getSimCardExpiryDate and returns its result
 * unchanged.
 */
package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.repository.SimCardRepository

class GetSimCardExpiryDateUseCase(
        private val repository: SimCardRepository
) {
    operator fun invoke(identifier: String) = repository.getSimCardExpiryDate(identifier)

}

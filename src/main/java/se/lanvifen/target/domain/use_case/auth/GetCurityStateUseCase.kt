/*
 * Returns the repository's StateFlow of sign-in server settings unchanged; collectors get its
 * current value and any later ones.
 */
package se.lanvifen.target.domain.use_case.auth

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.repository.BrandRepository

class GetCurityStateUseCase(private val brandRepository: BrandRepository) {
    operator fun invoke(): StateFlow<BrandRepository.Curity> {
        return brandRepository.curity
    }
}

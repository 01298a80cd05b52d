/*
 * Reads the client type from the brand repository's property anew on every call.
 */
package se.lanvifen.target.domain.use_case.client

import se.lanvifen.target.data.repository.BrandRepository

class GetClientTypeUseCase(
    private val brandRepository: BrandRepository
) {

    operator fun invoke(): BrandRepository.ClientType {
        return brandRepository.clientType
    }
}

/*
 * Hands a URL to the Swish repository to consume and returns its Boolean outcome unchanged.
 */
package se.lanvifen.target.domain.use_case.swish

import se.lanvifen.target.data.repository.SwishRepository

class SwishReturnUrlConsumerUseCase(private val swishRepository: SwishRepository) {
    operator fun invoke(url: String): Boolean {
        return swishRepository.consumeReturnUrl(url)
    }
}

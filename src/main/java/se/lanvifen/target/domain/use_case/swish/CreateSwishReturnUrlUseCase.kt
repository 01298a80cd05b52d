/*
 * Asks the Swish repository to build a return URL for a session id and returns it.
 */
package se.lanvifen.target.domain.use_case.swish

import se.lanvifen.target.data.repository.SwishRepository

class CreateSwishReturnUrlUseCase(private val swishRepository: SwishRepository) {
    operator fun invoke(sessionId: String): String {
        return swishRepository.createReturnUrl(sessionId)
    }
}

/*
 * Reads the repository's deep link session id on each call, without storing it.
 */
package se.lanvifen.target.domain.use_case.swish

import se.lanvifen.target.data.repository.SwishRepository

class GetDeepLinkSessionIdUseCase(private val swishRepository: SwishRepository) {
    operator fun invoke() = swishRepository.deepLinkSessionId
}

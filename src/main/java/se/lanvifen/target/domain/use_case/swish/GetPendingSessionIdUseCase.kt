/*
 * Reads the repository's pending session id on every call and returns it.
 */
package se.lanvifen.target.domain.use_case.swish

import se.lanvifen.target.data.repository.SwishRepository

class GetPendingSessionIdUseCase(private val swishRepository: SwishRepository) {
    operator fun invoke() = swishRepository.pendingSessionId
}

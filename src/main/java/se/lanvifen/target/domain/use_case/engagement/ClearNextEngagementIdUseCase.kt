/*
 * Clears the stored next engagement id through the repository and keeps no state of its own.
 */
package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.repository.EngagementRepository

class ClearNextEngagementIdUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke() {
        engagementRepository.clearNextEngagementId()
    }
}

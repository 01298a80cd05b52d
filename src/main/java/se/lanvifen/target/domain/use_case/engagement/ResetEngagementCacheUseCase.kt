/*
 * Asks the repository to reset its engagement cache, and the repository defines how this affects
 * later reads.
 */
package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.repository.EngagementRepository

class ResetEngagementCacheUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke() {
        engagementRepository.resetCache()
    }
}

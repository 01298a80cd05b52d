/*
 * Stores the given id as the next engagement id through the repository, passing it on without any
 * checks.
 */
package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.repository.EngagementRepository

class SetNextEngagementIdUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke(engagementId: String) {
        engagementRepository.setNextEngagementId(engagementId)
    }
}

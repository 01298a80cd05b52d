/*
 * Exposes the repository's stream of engagement items unchanged, and its return type is inferred
 * from it.
 */
package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.repository.EngagementRepository

class ObserveEngagementsUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke() = engagementRepository.observeItems()
}

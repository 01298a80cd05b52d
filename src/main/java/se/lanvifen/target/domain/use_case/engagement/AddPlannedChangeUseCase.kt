/*
 * Forwards a planned change to the engagement repository and keeps no state of its own.
 */
package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.repository.EngagementRepository

class AddPlannedChangeUseCase {
    /**
     * Must be assigned before invoke is called, since reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var engagementRepository: EngagementRepository

    operator fun invoke(plannedChange: PlannedChange) {
        engagementRepository.addPlannedChange(plannedChange)
    }
}

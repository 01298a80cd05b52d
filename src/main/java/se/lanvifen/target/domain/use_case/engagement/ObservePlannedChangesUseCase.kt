/*
 * Exposes the repository's stream of planned change lists without transforming it.
 */
package se.lanvifen.target.domain.use_case.engagement

import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.repository.EngagementRepository

import io.reactivex.rxjava3.core.Flowable
class ObservePlannedChangesUseCase {
    /**
     * Must be assigned before invoke is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var engagementRepository: EngagementRepository

    operator fun invoke(): Flowable<List<PlannedChange>> {
        return engagementRepository.observePlannedChanges()
    }
}

/*
 * Streams the next engagement id from the repository as Optional values, with no mapping,
 * filtering or caching added here.
 */
package se.lanvifen.target.domain.use_case.engagement

import java.util.Optional

import se.lanvifen.target.data.repository.EngagementRepository

import io.reactivex.rxjava3.core.Flowable
class ObserveNextEngagementIdUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke(): Flowable<Optional<String>> =
        engagementRepository.observeNextEngagementIdUseCase()
}

/*
 * Looks up one bundle by id in the first engagement value the repository emits and returns it
 * wrapped in an Optional. A source that fails, or completes without emitting, yields an empty
 * Optional instead of an error. A missing engagement, a null bundle list or an id with no match
 * also yields an empty Optional.
 */
package se.lanvifen.target.domain.use_case.engagement

import java.util.Optional

import se.lanvifen.target.data.remote.models.customer.engagements.BundleCustomerEngagement
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.repository.EngagementRepository

import io.reactivex.rxjava3.core.Single
class GetBundleDetailsUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke(id: String): Single<Optional<BundleCustomerEngagement>> =
        // An error from the source becomes an empty Optional
        engagementRepository.observeItems().firstOrError()
            .onErrorReturn { _: Throwable -> Optional.ofNullable<Engagement>(null) }
            .flatMap { optionalEngagement ->
                val engagement = optionalEngagement.orElse(null)
                // find returns the first bundle whose id equals the argument, so when ids repeat
                // the earliest entry wins.
                val engagementBundle = engagement?.bundle?.find { it.id == id }
                Single.just(Optional.ofNullable(engagementBundle))
            }
}

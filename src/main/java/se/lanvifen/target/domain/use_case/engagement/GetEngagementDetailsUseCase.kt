/*
 * Fetches the details for one product from the repository. skipCache defaults to false and is
 * passed through unchanged, so the repository decides how caching is bypassed.
 */
package se.lanvifen.target.domain.use_case.engagement

import java.util.Optional

import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.repository.EngagementRepository

import io.reactivex.rxjava3.core.Single
class GetEngagementDetailsUseCase(private val engagementRepository: EngagementRepository) {
    operator fun invoke(
        productId: String,
        skipCache: Boolean = false,
    ): Single<EngagementDetails> =
        engagementRepository.details(productId, skipCache)
}

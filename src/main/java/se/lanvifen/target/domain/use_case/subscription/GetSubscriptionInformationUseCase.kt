/*
 * Forwards a product id and an engagement id, in that order, to the repository lookup and returns
 * its result.
 */
package se.lanvifen.target.domain.use_case.subscription

import se.lanvifen.target.data.repository.SubscriptionRepository

class GetSubscriptionInformationUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {
    operator fun invoke(productId: String, engagementId: String) =
        subscriptionRepository.getSubscriptionInformation(productId, engagementId)
}

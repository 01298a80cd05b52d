/*
 * Passes an engagement id straight to the subscription repository and returns that call's result
 * unchanged.
 */
package se.lanvifen.target.domain.use_case.subscription

import se.lanvifen.target.data.repository.SubscriptionRepository

class GetAvailableReplacementProductsUseCase(
    private val subscriptionRepository: SubscriptionRepository
) {
    operator fun invoke(engagementId: String) =
        subscriptionRepository.getAvailableReplacementProducts(engagementId)
}

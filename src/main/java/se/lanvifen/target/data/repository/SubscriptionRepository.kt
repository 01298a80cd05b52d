/*
 * Declares one-shot lookups keyed by an engagement id: the replacement products available for it,
 * and the information for one product within it.
 */
package se.lanvifen.target.data.repository

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.products.subscriptions.AvailableProductResponse
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationResponse

interface SubscriptionRepository {

    fun getAvailableReplacementProducts(engagementId: String): Single<AvailableProductResponse>

    fun getSubscriptionInformation(
        productId: String,
        engagementId: String
    ): Single<SubscriptionInformationResponse>
}

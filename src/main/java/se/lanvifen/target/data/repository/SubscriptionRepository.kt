package se.lanvifen.target.data.repository

import si.d0_2

interface SubscriptionRepository {

    fun getAvailableReplacementProducts(engagementId: String): d0_2<GetAvailableReplacementProductsResult>

    /**
     * Both ids are Strings, so a swapped argument order still compiles; passing them by name
     * avoids that.
     */
    fun getSubscriptionInformation(
        productId: String,
        engagementId: String
    ): d0_2<GetSubscriptionInformationResult>
}

/*
 * Groups four optional subscription information blocks, each defaulting to null, so a response may
 * carry any subset of them.
 */
package se.lanvifen.target.data.remote.models.products.subscriptions

data class SubscriptionInformationResponse(
    val prepaidInformation: PrepaidInformation? = null,
    val postpaidInformation: PostpaidInformation? = null,
    val mobileBroadbandInformation: MobileBroadbandInformation? = null,
    val fixedBroadbandInformation: FixedBroadbandInformation? = null
)

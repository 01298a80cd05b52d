/*
 * Order line items, each subtype fixing its OrderItemType; Unknown takes unrecognised types.
 */
package se.lanvifen.target.data.remote.models.order

sealed class OrderItemResponse(val type: OrderItemType) {

    data class SubscriptionMobileVoice(
        val id: String,
        val productId: String,
        val productName: String,
        val tracking: TrackingResponse?,
    ) : OrderItemResponse(OrderItemType.SUBSCRIPTION_MOBILE_VOICE)

    /**
     * Returned by the Moshi factory when the type label is unregistered.
     */
    data object Unknown : OrderItemResponse(OrderItemType.UNKNOWN)
}

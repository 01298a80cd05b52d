/*
 * Models the cart item kinds as a sealed hierarchy. Each kind fixes its ItemType, and Unknown
 * serves items that match no known type.
 */
package se.lanvifen.target.data.remote.models.cart

sealed class CartItemResponse(val type: ItemType) {

    data object Unknown : CartItemResponse(ItemType.UNKNOWN)

    data class SubscriptionMobileVoice(
        val configurations: List<ConfigurationResponse>,
        val id: String,
        val productId: String,
        val name: String,
        val prices: List<PriceResponse>,
        val tracking: TrackingResponse?,
    ) : CartItemResponse(ItemType.SUBSCRIPTION_MOBILE_VOICE)
}

/*
 * Models cart item responses as a sealed hierarchy, where each subtype fixes its ItemType tag
 * through the base constructor.
 */
package se.lanvifen.target.data.remote.models.cart

sealed class ItemResponse(val type: ItemType) {
    data class SubscriptionMobileVoice(
        val configurations: List<ConfigurationResponse>,
        val name: String,
        val prices: List<PriceResponse>,
    ) : ItemResponse(ItemType.SUBSCRIPTION_MOBILE_VOICE)

    /**
     * Singleton case that carries only the UNKNOWN type tag.
     */
    object Unknown : ItemResponse(ItemType.UNKNOWN)
}

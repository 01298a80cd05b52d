/*
 * Decoded cart with its id, brand, sales channel, item groups and prices.
 */
package se.lanvifen.target.data.remote.models.cart

data class CartResponse(
    val id: String,
    val brand: Brand,
    val salesChannel: SalesChannel,
    val groups: List<GroupResponse>,
    val prices: List<PriceResponse>
)

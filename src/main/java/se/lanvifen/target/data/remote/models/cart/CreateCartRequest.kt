/*
 * Cart-creation body whose items default to an empty list when omitted.
 */
package se.lanvifen.target.data.remote.models.cart

data class CreateCartRequest(
    val salesChannel: SalesChannel,
    val items: List<CartItemResponse> = emptyList()
)

/*
 * Request body naming, by id, the cart to create an order from.
 */
package se.lanvifen.target.data.remote.models.cart

data class CreateOrderFromCartRequest(
    val cartId: String
)

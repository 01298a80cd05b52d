/*
 * Decoded order whose only field is its identifier.
 */
package se.lanvifen.target.data.remote.models.cart

data class OrderResponse(
    val id: String
)

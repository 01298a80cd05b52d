/*
 * Minimal order reply holding only an id, returned by cancelOrder.
 */
package se.lanvifen.target.data.remote.models.order

data class OrderResponse(
    val id: String,
)
